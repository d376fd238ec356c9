// Stand-in for the network manager's device extension point (DeviceMgrIntegration): the host's devices.
package standin.host;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The devices of the host's device service, as the configuration tool sees them; no device type has LR or VR
 * partitions.
 */
public class DeviceMgrIntegrationStandIn implements DeviceMgrIntegration
{
    /**
     * Error code of a device that can't be found.
     */
    static final int NO_DEVICE = 1107525641;

    private final IDeviceService deviceService;

    /**
     * @param deviceService the host's devices
     */
    public DeviceMgrIntegrationStandIn(IDeviceService deviceService)
    {
        this.deviceService = deviceService;
    }

    @Override
    public DeviceInfo getDeviceInfoByDeviceId(Integer devId) throws QatOperException
    {
        try
        {
            DevSysInfo dev = deviceService.getDevSysInfo(devId);
            if (null == dev)
            {
                throw new QatOperException(NO_DEVICE, "device not found: " + devId);
            }
            DeviceInfo device = new DeviceInfo();
            device.setDeviceID(dev.getDevID());
            device.setDeviceType(dev.getRealTypeName());
            device.setDeviceVersion(dev.getDevProductVersion());
            device.setDevPatchVersion(dev.getDevPatchVersion());
            return device;
        }
        catch (VMFException e)
        {
            throw new QatOperException(NO_DEVICE, e.getMessage());
        }
    }

    @Override
    public int getDevIDByDevIP(String deviceIp) throws QatOperException
    {
        try
        {
            return deviceService.getDevIDByIP(deviceIp);
        }
        catch (VMFException e)
        {
            throw new QatOperException(NO_DEVICE, e.getMessage());
        }
    }

    @Override
    public String getDevTypeNameByDevIP(String deviceIp) throws QatOperException
    {
        return getDeviceInfoByDeviceId(getDevIDByDevIP(deviceIp)).getDeviceType();
    }

    @Override
    public Map<String, List<String>> getManagedDeviceTypesAndVersions()
    {
        try
        {
            return deviceService.getManagedDeviceTypesAndVersions();
        }
        catch (VMFException e)
        {
            return Collections.emptyMap();
        }
    }

    @Override
    public boolean isSupportMultiLR(String deviceType, String deviceVersion)
    {
        return false;
    }

    @Override
    public boolean isSupportMultiVR(String deviceType, String deviceVersion)
    {
        return false;
    }
}
