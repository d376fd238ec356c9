// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_dmf;

public class AsnDmsUtilResultRsp
{
    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();
}
