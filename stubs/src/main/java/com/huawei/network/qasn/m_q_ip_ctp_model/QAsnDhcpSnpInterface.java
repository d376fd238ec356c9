// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

public class QAsnDhcpSnpInterface
{
    public int iAlarmArpEnable;
    public int iAlarmCheckIpEnable;
    public int iAlarmIpEnable;
    public int iAlarmMacEnable;
    public int iCheckArpEnable;
    public int iMaxUserNum;
    public int iSnpEnable;
    public byte[] strIfName;
}
