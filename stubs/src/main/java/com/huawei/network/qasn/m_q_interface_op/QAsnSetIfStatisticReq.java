// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfgList;

public class QAsnSetIfStatisticReq
{
    public QAsnTPStatisticCfgList lstStatisticCfg;
}
