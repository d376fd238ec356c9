// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import java.util.Vector;

public class QAsnTrafficDescriptorInfoList extends Vector<QAsnTrafficDescriptorInfo>
{
}
