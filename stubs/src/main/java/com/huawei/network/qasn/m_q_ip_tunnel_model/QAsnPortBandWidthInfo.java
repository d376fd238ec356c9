// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.Vector;

public class QAsnPortBandWidthInfo
{
    public Vector<QAsnPortBandWidthBCInfo> bclist = new Vector<>();
    public int maxReservableVale;
    public QAsnUniResID oInterfaceKey;
}
