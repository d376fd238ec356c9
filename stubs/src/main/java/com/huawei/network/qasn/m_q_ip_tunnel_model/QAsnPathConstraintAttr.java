// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnStrList;
import java.util.Vector;

public class QAsnPathConstraintAttr
{
    public int iTieBreakingType;
    public Vector<QAsnAffinityAttr> lstAffinityAttr;
    public Vector<QAsnHopLimitAttr> lstHopLimitAttr;
    public Vector<QAsnTunnelExPathAttr> lstTunnelExPathAttr;
    public Integer poOperMask;
    public QAsnStrList polstIncludeAllAffName;
}
