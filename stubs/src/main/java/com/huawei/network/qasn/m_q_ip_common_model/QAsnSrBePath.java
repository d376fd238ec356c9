// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

public class QAsnSrBePath
{
    public int neID;
    public long iInLabel;
    public int iOutLabel;
    public byte[] strOutIFIP;
    public byte[] strNextHop;
}
