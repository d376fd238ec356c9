// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_otnxc;

import java.util.Vector;

public class QAsnOTNXCPairList extends Vector
{
}
