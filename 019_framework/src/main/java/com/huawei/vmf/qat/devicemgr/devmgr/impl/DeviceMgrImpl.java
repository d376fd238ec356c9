/*
 * Caches the record of each device by its IP in a concurrent map shared by lookups and updates. A
 * lookup fills the map from the network manager's integration on a miss. A package load writes a
 * fresh record over the entry, and later lookups return that record instead.
 */
package com.huawei.vmf.qat.devicemgr.devmgr.impl;

import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The devices the sessions work on, by IP: taken from the network manager's devices, their type and version
 * updated once their package is loaded.
 */
public class DeviceMgrImpl implements DeviceMgr
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceMgrImpl.class);

    private final Map<String, DeviceInfo> devices = new ConcurrentHashMap<String, DeviceInfo>();

    private final DeviceMgrIntegration deviceMgrIntegration;

    /**
     * @param deviceMgrIntegration the network manager's devices
     */
    public DeviceMgrImpl(DeviceMgrIntegration deviceMgrIntegration)
    {
        this.deviceMgrIntegration = deviceMgrIntegration;
    }

    @Override
    public DeviceInfo getCurrentDeviceInfo(String httpSessionId, String deviceIp)
    {
        // A null IP returns null without asking the integration. A cached record is returned at
        // once, so the integration is asked only when the IP is not yet in the map.
        DeviceInfo device = null == deviceIp ? null : devices.get(deviceIp);
        if (null != device || null == deviceIp)
        {
            return device;
        }
        try
        {
            // Resolves the IP to an id, then the id to a record. If either call throws, nothing is
            // cached and null is returned, so the next lookup for that IP asks the integration
            // again.
            device = deviceMgrIntegration.getDeviceInfoByDeviceId(deviceMgrIntegration.getDevIDByDevIP(deviceIp));
            devices.put(deviceIp, device);
        }
        catch (QatOperException e)
        {
            LOGGER.error("no device at {}", deviceIp, e);
        }
        return device;
    }

    @Override
    public void updateDevInStub(String deviceIp, int devId, String deviceType, String deviceVersion)
    {
        // Builds a new record with only id, type and version. Because the entry is replaced rather
        // than changed, a patch version the integration gave before is not kept.
        DeviceInfo device = new DeviceInfo();
        device.setDeviceID(devId);
        device.setDeviceType(deviceType);
        device.setDeviceVersion(deviceVersion);
        devices.put(deviceIp, device);
    }
}
