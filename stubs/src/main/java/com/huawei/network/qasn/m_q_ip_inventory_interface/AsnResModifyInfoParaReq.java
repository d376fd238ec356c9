// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_inventory_interface;

import java.math.BigInteger;

public class AsnResModifyInfoParaReq
{
    public BigInteger iDevID;
    public byte[] strIfName;
    public byte[] strMemo;
}
