package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The CCU software version and upgrade file names of one device.
 */
public class AsnCCUUpgradeFile
{
    public BigInteger iDevID;
    public byte[] softwareVersion;
    public byte[] localUpgradeFilename;
    public byte[] remoteUpgradeFilename;
    public byte[] remoteUpgradePath;
}
