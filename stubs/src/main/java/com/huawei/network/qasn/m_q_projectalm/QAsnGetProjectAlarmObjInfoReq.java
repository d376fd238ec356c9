// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

public class QAsnGetProjectAlarmObjInfoReq
{
}
