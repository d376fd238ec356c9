// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.util.Vector;

public class QAsnTPStatisticCfgList extends Vector<QAsnTPStatisticCfg>
{
}
