package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * Sets the baselines (standard powers) of the optical module of a port, named by device, frame, slot,
 * subslot and port number; the powers are in 0.01 dBm.
 */
public class AsnSetOpticalPowerBaseLineReq
{
    public BigInteger iDevID;
    public BigInteger iFrameNum;
    public BigInteger iSlotNum;
    public BigInteger iSubSlotNum;
    public BigInteger iPortNum;
    /**
     * In 0.01 dBm, so -350 means -3.50 dBm.
     */
    public BigInteger iInPowerBaseLine;
    public BigInteger iOutPowerBaseLine;
}
