// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

public class QAsnIfStaticBindTbl
{
    public int iCeID;
    public int iVlanID;
    public byte[] strIfName;
    public byte[] strIpAddr;
}
