// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

public class QAsnIFInfo
{
    public int neID;
    public byte[] strIFName;
    public byte[] strIFFDN;
}
