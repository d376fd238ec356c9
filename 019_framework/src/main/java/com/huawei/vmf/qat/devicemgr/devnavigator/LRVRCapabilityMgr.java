package com.huawei.vmf.qat.devicemgr.devnavigator;

/**
 * Whether a device type and version splits into logical (LR) and virtual (VR) systems.
 */
public interface LRVRCapabilityMgr
{
    /**
     * Whether the type and version has more than one logical system.
     */
    boolean isSupportMultiLR(String deviceType, String deviceVersion);

    /**
     * Unlike multi-LR, also keyed by the device IP.
     */
    boolean isSupportMultiVR(String deviceType, String deviceVersion, String deviceIp);

    /**
     * @return whether the package has a function tree not split by domain
     */
    boolean isAdminTreeFileExist(String deviceType, String deviceVersion, String deviceIp);
}
