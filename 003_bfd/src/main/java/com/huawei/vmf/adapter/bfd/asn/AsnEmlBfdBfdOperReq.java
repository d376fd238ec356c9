package com.huawei.vmf.adapter.bfd.asn;

/**
 * Request to create, modify or delete one link BFD session: the session as the element manager
 * gives it.
 */
public class AsnEmlBfdBfdOperReq
{
    /**
     * Null until set, unlike the other messages, which pre-fill their fields.
     */
    public AsnEmlBfdBfdInfo oBfdInfo;
}
