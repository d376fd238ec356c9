package com.huawei.vmf.adapter.bfd.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

/**
 * Answer to a BFD query: the sessions found and the result.
 */
public class AsnEmlBfdBfdQueryRsp
{
    /**
     * Both fields start non-null; an empty list means no session was found.
     */
    public AsnEmlBfdBfdInfoList lstBfdInfo = new AsnEmlBfdBfdInfoList();

    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();
}
