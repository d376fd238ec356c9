// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_dctools;

public class QAsnDevicePropertiesLstRsp
{
    public int iErrorCode;
    public QAsnDevicePropertiesList lstDeviceProperties = new QAsnDevicePropertiesList();
}
