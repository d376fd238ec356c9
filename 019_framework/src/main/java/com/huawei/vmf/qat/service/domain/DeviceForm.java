package com.huawei.vmf.qat.service.domain;

/**
 * The device a feature page works on, as the client sends it.
 */
public class DeviceForm
{
    private String devId;

    /**
     * DevInstanceLayerInfo copies this address together with vrId. ConfigFrameUtil serves every
     * domain of the device with this same address.
     */
    private String deviceIp;

    private String deviceName;

    /**
     * Device type and version choose the package whose schema genSchemaId names.
     */
    private String deviceType;

    private String deviceVersion;

    private String officeName;

    private String vrId;

    private int type;

    /**
     * Defaults to the name of NORMAL, so a form sent without a view type reads as a view of the
     * device alone. The field must hold a ViewType name.
     */
    private String viewType = ViewType.NORMAL.name();

    private String e2eViewId;

    /**
     * @return the device id, digits
     */
    public String getDevId()
    {
        return devId;
    }

    public void setDevId(String devId)
    {
        this.devId = devId;
    }

    public String getDeviceIp()
    {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp)
    {
        this.deviceIp = deviceIp;
    }

    /**
     * @return the device name, HTML entities escaped
     */
    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion()
    {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion)
    {
        this.deviceVersion = deviceVersion;
    }

    public String getOfficeName()
    {
        return officeName;
    }

    public void setOfficeName(String officeName)
    {
        this.officeName = officeName;
    }

    /**
     * @return the virtual system the page works in, null for the device itself
     */
    public String getVrId()
    {
        return vrId;
    }

    public void setVrId(String vrId)
    {
        this.vrId = vrId;
    }

    /**
     * @return the kind of system the page works in
     */
    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * @return the name of a ViewType
     */
    public String getViewType()
    {
        return viewType;
    }

    public void setViewType(String viewType)
    {
        this.viewType = viewType;
    }

    public String getE2eViewId()
    {
        return e2eViewId;
    }

    public void setE2eViewId(String e2eViewId)
    {
        this.e2eViewId = e2eViewId;
    }
}
