// Stand-in for the host platform's device manager: an in-memory table of the managed devices.
package standin.host;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;

/**
 * The devices the host manages. They are added with addDevice, or at start from the setting
 * {@code standin.devices} = "id:name:ip:typeName:version[:typeID:versionID:sysOID],…" (the address is 127.0.0.1 in
 * every run and test); a device given without the last three has type ID 0, version ID 0 and an empty sysOID.
 */
public class DeviceServiceStandIn implements IDeviceService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceServiceStandIn.class);

    private final Map<Integer, DevSysInfo> devices = new ConcurrentHashMap<>();

    private final Set<Integer> locked = ConcurrentHashMap.newKeySet();

    /**
     * Reads the devices of the setting standin.devices.
     */
    public DeviceServiceStandIn()
    {
        for (String dev : System.getProperty("standin.devices", "").split(","))
        {
            String[] fields = dev.split(":");
            if (fields.length == 5)
            {
                addDevice(Integer.parseInt(fields[0]), fields[1], fields[2], fields[3], fields[4]);
            }
            else if (fields.length == 8)
            {
                addDevice(Integer.parseInt(fields[0]), fields[1], fields[2], fields[3], fields[4],
                    Integer.parseInt(fields[5]), Integer.parseInt(fields[6]), fields[7]);
            }
        }
    }

    /**
     * Adds or replaces a managed device.
     *
     * @param devID device id
     * @param name device name
     * @param ip management address
     * @param typeName device type
     * @param version product version
     * @return the device
     */
    public DevSysInfo addDevice(int devID, String name, String ip, String typeName, String version)
    {
        return addDevice(devID, name, ip, typeName, version, 0, 0, "");
    }

    /**
     * Adds or replaces a managed device of a known type.
     *
     * @param devID device id
     * @param name device name
     * @param ip management address
     * @param typeName device type
     * @param version product version
     * @param typeID device type ID
     * @param versionID device version ID
     * @param sysOID the device type's system object ID
     * @return the device
     */
    public DevSysInfo addDevice(int devID, String name, String ip, String typeName, String version, int typeID,
        int versionID, String sysOID)
    {
        DevSysInfo dev = new DevSysInfo();
        dev.setDevTypeID(typeID);
        dev.setDevVersionID(versionID);
        dev.setDevSysOID(sysOID);
        dev.setDevID(devID);
        dev.setDevName(name);
        dev.setDevIP(ip);
        dev.setRealTypeName(typeName);
        dev.setDevProductVersion(version);
        dev.setRealProductVersion(version);
        devices.put(devID, dev);
        return dev;
    }

    private DevSysInfo get(int devID) throws VMFException
    {
        DevSysInfo dev = devices.get(devID);
        if (dev == null)
        {
            throw new VMFException(VmfErrorCode.MO_NOT_EXIST, "device not found: " + devID);
        }
        return dev;
    }

    @Override
    public List<DevSysInfo> getAllDevices()
    {
        return new ArrayList<>(devices.values());
    }

    @Override
    public List<DevSysInfo> getDevices(List<Integer> devIDs)
    {
        return devIDs.stream().map(devices::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public DevSysInfo getDevSysInfo(int devID) throws VMFException
    {
        // an unknown device is answered with null, which the callers test for
        return devices.get(devID);
    }

    @Override
    public int getDevIDByIP(String devIP) throws VMFException
    {
        return devices.values().stream().filter(d -> devIP.equals(d.getDevIP())).findFirst()
                .orElseThrow(() -> new VMFException(VmfErrorCode.MO_NOT_EXIST, "no device at " + devIP)).getDevID();
    }

    @Override
    public String getDevIPByID(int devID) throws VMFException
    {
        return get(devID).getDevIP();
    }

    @Override
    public DevTypeInfo getDevTypeAndVersion(int devID) throws VMFException
    {
        DevSysInfo dev = get(devID);
        DevTypeInfo type = new DevTypeInfo();
        type.setDevTypeID(dev.getDevTypeID());
        type.setDevTypeName(dev.getRealTypeName());
        type.setDevVersionID(dev.getDevVersionID());
        type.setDevVersionName(dev.getDevProductVersion());
        type.setDevSysOID(dev.getDevSysOID());
        // the host's type data gives each device type its licence equivalent; here one unit per device
        type.setDevEquivalentNum(1.0);
        return type;
    }

    @Override
    public DevTypeInfo getDevTypeInfoBySysOID(String sysOID) throws VMFException
    {
        for (DevSysInfo dev : devices.values())
        {
            if (sysOID.equals(dev.getDevSysOID()))
            {
                return getDevTypeAndVersion(dev.getDevID());
            }
        }
        throw new VMFException(VmfErrorCode.MO_NOT_EXIST, "unknown sysOID " + sysOID);
    }

    @Override
    public String transformDevSysOID(String sysOID)
    {
        return sysOID;
    }

    @Override
    public String getDevNameByID(int devID) throws VMFException
    {
        return get(devID).getDevName();
    }

    @Override
    public String getDevNameByEncapImap(int devID)
    {
        DevSysInfo dev = devices.get(devID);
        return dev == null ? null : dev.getDevName();
    }

    @Override
    public boolean isMultiChassisDevice(int devID) throws VMFException
    {
        get(devID);
        return false;
    }

    @Override
    public Map<Integer, Integer> getMultiChassisDevices(List<Chassis> chassisList)
    {
        return new HashMap<>();
    }

    @Override
    public void lockDevice(int devID) throws VMFException
    {
        if (!locked.add(devID))
        {
            throw new VMFException(VmfErrorCode.TE_ERR_OPERATION_FAIL, "device locked: " + devID);
        }
    }

    @Override
    public void unlockDevice(int devID)
    {
        locked.remove(devID);
    }

    @Override
    public Map<String, List<String>> getManagedDeviceTypesAndVersions()
    {
        Map<String, List<String>> result = new HashMap<>();
        for (DevSysInfo dev : devices.values())
        {
            result.computeIfAbsent(dev.getRealTypeName(), k -> new ArrayList<>()).add(dev.getDevProductVersion());
        }
        return result;
    }

    @Override
    public boolean isVirtualCluster(int devID)
    {
        return false;
    }

    @Override
    public void modifyDevCapability(int devID, String capability)
    {
        DevSysInfo dev = devices.get(devID);
        if (dev != null)
        {
            dev.setStrVCManageCapability(capability);
        }
    }

    @Override
    public void sendMessageToClient(int userId, boolean isOnline)
    {
        LOGGER.info("message to client of user {}: online={}", userId, isOnline);
    }

    @Override
    public Collection<DevSysInfo> findByFields(String[] regionNames, DevSysInfo devInfo)
    {
        BeanWrapperImpl wanted = new BeanWrapperImpl(devInfo);
        return devices.values().stream().filter(dev -> {
            BeanWrapperImpl have = new BeanWrapperImpl(dev);
            for (String name : regionNames)
            {
                if (!Objects.equals(wanted.getPropertyValue(name), have.getPropertyValue(name)))
                {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }
}
