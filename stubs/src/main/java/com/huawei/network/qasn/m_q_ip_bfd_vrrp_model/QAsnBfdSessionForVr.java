// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

public class QAsnBfdSessionForVr
{
    public QAsnBfdKeyForVr oBfdKeyForVR;
}
