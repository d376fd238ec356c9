package com.huawei.vmf.qat.extendpoint.devmgr.external;

import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;

import java.util.List;
import java.util.Map;

/**
 * The devices of the network manager, as the configuration tool sees them (an extension point of the
 * network manager).
 */
public interface DeviceMgrIntegration
{
    /**
     * @throws QatOperException when there is no such device
     */
    DeviceInfo getDeviceInfoByDeviceId(Integer devId) throws QatOperException;

    /**
     * @throws QatOperException when there is no such device
     */
    int getDevIDByDevIP(String deviceIp) throws QatOperException;

    /**
     * @param deviceIp IP of the device
     * @return the name of its device type, null if unknown
     * @throws QatOperException when there is no such device
     */
    String getDevTypeNameByDevIP(String deviceIp) throws QatOperException;

    /**
     * @return the types of the managed devices, each with its versions
     */
    Map<String, List<String>> getManagedDeviceTypesAndVersions();

    /**
     * Whether the type and version splits into logical systems.
     */
    boolean isSupportMultiLR(String deviceType, String deviceVersion);

    /**
     * Keyed by type and version only; LRVRCapabilityMgr also takes the device IP.
     */
    boolean isSupportMultiVR(String deviceType, String deviceVersion);
}
