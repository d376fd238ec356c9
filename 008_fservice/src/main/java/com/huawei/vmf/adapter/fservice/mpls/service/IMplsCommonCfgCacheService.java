package com.huawei.vmf.adapter.fservice.mpls.service;

/**
 * Lookups between devices and their MPLS LSR IDs, answered from the cache of the MPLS common
 * configurations.
 */
public interface IMplsCommonCfgCacheService
{
    /**
     * @param lsrId an LSR ID
     * @return the device with that LSR ID, null when none
     */
    Integer getDevIDByLsrId(String lsrId);

    /**
     * @param devID a device
     * @return the LSR ID of the device, null when none
     */
    String getLsrIdByDevID(Integer devID);
}
