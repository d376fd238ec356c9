package com.huawei.vmf.adapter.asn.devicemgr;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

/**
 * The standard optical powers asked for (AsnStdPowNew).
 */
public class AsnSetStdPowNewRsp
{
    public AsnSingleReturn result = new AsnSingleReturn();
    /**
     * Starts as an empty list rather than null; each element is an AsnStdPowNew.
     */
    public AsnStdPowNewList stdPowerList = new AsnStdPowNewList();
}
