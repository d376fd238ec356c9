package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * Names an entity (frame, card, subcard or port) by device, frame, slot, subslot and port number.
 */
public class AsnEntityGetEntityResInfoReq
{
    /**
     * Uses the same five place numbers as the inventory result AsnEmlEntityInvResInfo.
     */
    public BigInteger iDevID;
    public BigInteger iFrameNum;
    public BigInteger iSlotNum;
    public BigInteger iSubSlotNum;
    public BigInteger iPortNum;
}
