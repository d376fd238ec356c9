// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_healthcheck_model;

import java.util.Vector;

public class QAsnHealthCheckTaskItemResultList extends Vector
{
}
