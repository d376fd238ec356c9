// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import java.util.Vector;

public class QAsnGetIfPrimaryIPLstByDevIDRsp
{
    public Vector<QAsnResIfIP> lstIfIP = new Vector<>();
}
