package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;
import java.util.Vector;

/**
 * Names a port by device, frame, slot, subslot and port number (and name), with the user label and the
 * user marker fields to set on it.
 */
public class AsnAddPortMarkerFieldReq
{
    public BigInteger iDevID;
    public BigInteger iFrameNum;
    public BigInteger iSlotNum;
    public BigInteger iSubSlotNum;
    public BigInteger iPortNum;
    public byte[] strPortName;
    public byte[] strUserLabel;
    /**
     * Has no initial value, unlike the response lists, so it stays null until set.
     */
    public Vector<AsnUserMarkerPair> oPortUserMarkerList;
}
