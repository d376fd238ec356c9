// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_op;

import java.util.Vector;

public class QAsnGetIPDeviceRspList extends Vector<QAsnGetIPDeviceRsp>
{
}
