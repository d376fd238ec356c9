// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

import java.util.Vector;

public class QAsnResNameAndFdnList extends Vector
{
}
