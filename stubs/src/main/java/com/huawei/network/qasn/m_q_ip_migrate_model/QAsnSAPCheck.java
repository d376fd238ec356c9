// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_migrate_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.Vector;

public class QAsnSAPCheck
{
    public QAsnUniResID ctpKey;
    public Vector<QAsnSinglePropertyReturn> lstCheckCtpProperty = new Vector<>();
}
