package com.huawei.vmf.nemgr.asn.netconf;

import java.util.Vector;

/**
 * Response with the NETCONF parameters of the devices asked for, in request order.
 */
public class AsnNetconfParaResp
{
    public AsnResult oResult = new AsnResult();

    /**
     * Starts empty, never null. It holds one entry for each device, in request order.
     */
    public Vector<AsnNetconfBasePara> lstNetconfPara = new Vector<>();
}
