// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.util.Vector;

public class QAsnNEPairList extends Vector
{
}
