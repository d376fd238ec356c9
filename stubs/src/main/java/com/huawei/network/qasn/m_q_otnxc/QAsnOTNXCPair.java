// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_otnxc;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;

/**
 * An OTN cross-connection: the port it comes from and the port it goes to.
 */
public class QAsnOTNXCPair
{
    public QAsnPortIndex srcPort;
    public QAsnPortIndex dstPort;
}
