// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.util.Vector;

public class QAsnGetIfPrimaryIPv6LstByDevIDRsp
{
    public Vector<QAsnResIfIPv6> lstIfIP = new Vector<>();
    public QAsnSingleReturn oRetErrorCode = new QAsnSingleReturn();
}
