// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnCPExInfoTemplate
{
    public QAsnNVSList exAttribList;
    public byte[] bomNumber;
    public byte[] clei;
    public byte[] hardwareVersion;
    public byte[] itemNumber;
    public byte[] manufactured;
    public byte[] physicalType;
    public byte[] serialNo;
    public byte[] version;
    public Integer sfpInfoList;
}
