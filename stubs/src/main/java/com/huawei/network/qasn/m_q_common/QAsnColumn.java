// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

public class QAsnColumn
{
    public byte[] strCondition;
}
