// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_migrate_model;

public class QAsnSinglePropertyReturn
{
    public QAsnPropertyValue checkValue = new QAsnPropertyValue();
    public byte[] propertyName;
    public int retCode;
}
