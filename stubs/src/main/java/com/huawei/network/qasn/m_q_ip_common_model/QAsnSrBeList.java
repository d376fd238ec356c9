// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.util.Vector;

public class QAsnSrBeList extends Vector
{
}
