// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import java.util.Vector;

public class QAsnEmlGetTunnelIfInfoRsp
{
    public Vector<QAsnEmlNeMplsTunnelInfo> lstMplsTunnelInfo = new Vector<>();
}
