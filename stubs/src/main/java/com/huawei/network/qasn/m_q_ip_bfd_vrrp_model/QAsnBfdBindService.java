// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

public class QAsnBfdBindService
{
    public int iBindServiceType;
    public QAsnBfdBindIpLink poBfdBindIpLink;
    public QAsnBfdBindPwe3 poBfdBindPwe3;
    public QAsnBfdBindTeLsp poBfdBindTeLsp;
    public QAsnBfdBindTeTunnel poBfdBindTeTunnel;
    public QAsnBfdBindVllPw poBfdBindVllPw;
    public QAsnBfdBindVrfIp poBfdBindVrfIp;
    public QAsnBfdBindVsiPw poBfdBindVsiPw;
}
