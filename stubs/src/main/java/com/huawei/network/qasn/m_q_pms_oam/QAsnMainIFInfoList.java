// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

import java.util.Vector;

public class QAsnMainIFInfoList extends Vector
{
}
