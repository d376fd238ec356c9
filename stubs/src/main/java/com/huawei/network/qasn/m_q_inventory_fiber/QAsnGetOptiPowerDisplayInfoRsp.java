// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetOptiPowerDisplayInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnOptiPowerResNameInfoList resName = new QAsnOptiPowerResNameInfoList();
}
