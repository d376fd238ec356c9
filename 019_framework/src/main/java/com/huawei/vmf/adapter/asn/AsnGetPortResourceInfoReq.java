package com.huawei.vmf.adapter.asn;

import com.huawei.network.qasn.asnutil.AsnNEIDList;

/**
 * Asks for the port resources (count, used, idle per port type) of the listed NEs.
 */
public class AsnGetPortResourceInfoReq
{
    /**
     * The NEs whose port resources are asked for.
     */
    public AsnNEIDList neList;
}
