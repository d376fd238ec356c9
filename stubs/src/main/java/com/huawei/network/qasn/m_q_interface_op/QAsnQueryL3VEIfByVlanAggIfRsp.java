// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndexList;

public class QAsnQueryL3VEIfByVlanAggIfRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnL3VEIfIndexAndVlanAggrIfIndexList lstIfPair = new QAsnL3VEIfIndexAndVlanAggrIfIndexList();
}
