// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_migrate_model;

public class QAsnPropertyValue
{
    public Integer poIntValue;
    public int valueType;
}
