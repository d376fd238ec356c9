// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

import java.math.BigInteger;

public class QAsnMainIFInfo
{
    public byte[] strIfFDN;
    public BigInteger bMainIFFlag;
    public byte[] strMainIFDN;
    public byte[] strMainIName;
    public BigInteger isubIFVlanID;
}
