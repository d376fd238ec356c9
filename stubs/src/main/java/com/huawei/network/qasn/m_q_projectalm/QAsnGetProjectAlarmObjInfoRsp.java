// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetProjectAlarmObjInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnProjectAlarmObjInfoList objStatusList = new QAsnProjectAlarmObjInfoList();
}
