package com.huawei.vmf.common.pnp.service;

import com.huawei.vmf.common.pnp.domain.PnpPatchForm;
import com.huawei.vmf.common.pnp.domain.PnpResult;

import java.util.List;
import java.util.Map;

/**
 * The plug-and-play service (an OSGi service): finds, loads and patches the packages devices are
 * managed with.
 */
public interface PnpHandler
{
    /**
     * @return whether a package for the device type and version is at hand
     */
    boolean existPackage(String deviceType, String deviceVersion, String deviceIp, Integer devId);

    /**
     * Loads the package of a device.
     *
     * @param pnpVersion version of the package format asked for
     * @return the package, or the error
     */
    PnpResult getPackage(String deviceType, String deviceVersion, String deviceIp, Integer devId,
        String pnpVersion);

    /**
     * Applies to the package the patch the device runs.
     */
    void pnppPatch(PnpPatchForm pnpPatchForm);

    /**
     * @return the device types with packages, each with its versions
     */
    Map<String, List<String>> getDeviceTypesAndVersions();
}
