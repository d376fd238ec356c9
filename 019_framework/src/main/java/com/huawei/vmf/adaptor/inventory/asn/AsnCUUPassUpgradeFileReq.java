package com.huawei.vmf.adaptor.inventory.asn;

/**
 * Hands the CCU upgrade package server (address and password) to the listed devices.
 */
public class AsnCUUPassUpgradeFileReq
{
    /**
     * The list type extends a raw Vector, so its elements are not type checked.
     */
    public AsnDevUpgradeInfoList lstDevInfo;
}
