package com.huawei.vmf.nemgr.asn.netconf;

import java.util.Vector;

/**
 * Response listing the NETCONF parameter templates.
 */
public class AsnNetconfTemplResp
{
    public AsnResult oResult = new AsnResult();

    /**
     * Starts empty, so a response with no templates needs no list set.
     */
    public Vector<AsnNetconfTemplate> oNetconfTmplLst = new Vector<>();
}
