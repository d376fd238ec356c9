// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.util.Vector;

public class QAsnGroupflexephyinfoList extends Vector
{
}
