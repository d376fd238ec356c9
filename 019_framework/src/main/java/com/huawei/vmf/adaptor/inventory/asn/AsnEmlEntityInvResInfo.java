/*
 * Plain holder of one entity's inventory data, set and read through its public fields, with no
 * checks or conversion of its own.
 */
package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The inventory information of an entity: its place, states, names, versions and optical data.
 */
public class AsnEmlEntityInvResInfo
{
    /**
     * Device, frame, slot, subslot and port numbers name the entity, as in
     * AsnEntityGetEntityResInfoReq.
     */
    public BigInteger iDevID;
    public BigInteger iFrameNum;
    public BigInteger iSlotNum;
    public BigInteger iSubSlotNum;
    public BigInteger iPortNum;
    public BigInteger iAdminStatus;
    public BigInteger iOperStatus;
    public BigInteger iMediumType;
    public BigInteger iOpticalIsEquipped;
    public BigInteger iTransferMode;
    /**
     * Texts are kept as raw bytes.
     */
    public byte[] strDevName;
    public byte[] strTypeName;
    public byte[] strDescr;
    public byte[] strSerialNo;
    public byte[] strHardVersion;
    public byte[] strSoftVersion;
    public byte[] strExInfo;
}
