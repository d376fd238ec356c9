/*
 * Model object for one dynamic flow of the IFIT feature: its match fields (addresses, masks,
 * protocol, ports, VPN), its measurement settings and an interface name. Each public string
 * constant names one property and equals that field's name, for code that addresses properties by
 * name. Identity is the parent's identity plus flowId alone; equals and hashCode ignore every
 * other field.
 */
package com.huawei.vmf.adapter.fservice.ifit.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DynamicFlow extends VmfMO
{
    /**
     * Property-name keys: each string matches the field of the same name below, so renaming a
     * field means changing its key too.
     */
    public static final String FLOW_ID = "flowId";

    public static final String FLOW_TYPE = "flowType";

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String SOURCE_IP = "sourceIp";

    public static final String DESTINATION_IP = "destinationIp";

    public static final String SOURCE_MASK = "sourceMask";

    public static final String DESTINATION_MASK = "destinationMask";

    public static final String PROTOCOL = "protocol";

    public static final String SOURCE_PORT = "sourcePort";

    public static final String DESTINATION_PORT = "destinationPort";

    public static final String VPN_NAME = "vpnName";

    public static final String INTERVAL = "interval";

    public static final String INTERFACE_NAME = "interfaceName";

    public static final String MEASURE_MODE = "measureMode";

    public static final String LOSS_MEASURE_ENABLE = "lossMeasureEnable";

    public static final String DELAY_MEASURE_ENABLE = "delayMeasureEnable";

    /**
     * The sole identity key besides what VmfMO contributes; equals and hashCode dereference it, so
     * it must be set before the object is compared, hashed or put into a hash collection.
     */
    private Long flowId;

    /**
     * Text fields are stored as given; nothing in this class checks their format.
     */
    private String flowType;

    private String addressFamily;

    private String sourceIp;

    private String destinationIp;

    /**
     * Masks, protocol, ports and interval are wrapper Integers, so each can be null as distinct
     * from 0.
     */
    private Integer sourceMask;

    private Integer destinationMask;

    private Integer protocol;

    private Integer sourcePort;

    private Integer destinationPort;

    private String vpnName;

    private Integer interval;

    private String interfaceName;

    private String measureMode;

    /**
     * Boolean wrappers give three states: true, false or null.
     */
    private Boolean lossMeasureEnable;

    private Boolean delayMeasureEnable;

    public Long getFlowId()
    {
        return flowId;
    }

    public void setFlowId(Long flowId)
    {
        this.flowId = flowId;
    }

    public String getFlowType()
    {
        return flowType;
    }

    public void setFlowType(String flowType)
    {
        this.flowType = flowType;
    }

    public String getAddressFamily()
    {
        return addressFamily;
    }

    public void setAddressFamily(String addressFamily)
    {
        this.addressFamily = addressFamily;
    }

    public String getSourceIp()
    {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp)
    {
        this.sourceIp = sourceIp;
    }

    public String getDestinationIp()
    {
        return destinationIp;
    }

    public void setDestinationIp(String destinationIp)
    {
        this.destinationIp = destinationIp;
    }

    public Integer getSourceMask()
    {
        return sourceMask;
    }

    public void setSourceMask(Integer sourceMask)
    {
        this.sourceMask = sourceMask;
    }

    public Integer getDestinationMask()
    {
        return destinationMask;
    }

    public void setDestinationMask(Integer destinationMask)
    {
        this.destinationMask = destinationMask;
    }

    public Integer getProtocol()
    {
        return protocol;
    }

    public void setProtocol(Integer protocol)
    {
        this.protocol = protocol;
    }

    public Integer getSourcePort()
    {
        return sourcePort;
    }

    public void setSourcePort(Integer sourcePort)
    {
        this.sourcePort = sourcePort;
    }

    public Integer getDestinationPort()
    {
        return destinationPort;
    }

    public void setDestinationPort(Integer destinationPort)
    {
        this.destinationPort = destinationPort;
    }

    public String getVpnName()
    {
        return vpnName;
    }

    public void setVpnName(String vpnName)
    {
        this.vpnName = vpnName;
    }

    public Integer getInterval()
    {
        return interval;
    }

    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }

    public String getInterfaceName()
    {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public String getMeasureMode()
    {
        return measureMode;
    }

    public void setMeasureMode(String measureMode)
    {
        this.measureMode = measureMode;
    }

    public Boolean getLossMeasureEnable()
    {
        return lossMeasureEnable;
    }

    public void setLossMeasureEnable(Boolean lossMeasureEnable)
    {
        this.lossMeasureEnable = lossMeasureEnable;
    }

    public Boolean getDelayMeasureEnable()
    {
        return delayMeasureEnable;
    }

    public void setDelayMeasureEnable(Boolean delayMeasureEnable)
    {
        this.delayMeasureEnable = delayMeasureEnable;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison means only exact DynamicFlow instances can be equal, and a null
        // argument returns false before the parent check runs.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DynamicFlow that = (DynamicFlow) o;

        // Two flows with the same flowId are equal even when every match or measurement field
        // differs, so changing those fields does not change a flow's identity in sets or maps.
        return flowId.equals(that.flowId);

    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Uses the same inputs as equals, combined with the usual 31 multiplier, so equal flows
        // hash alike.
        result = 31 * result + flowId.hashCode();
        return result;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Ties this model to the IFIT feature, as Global and StaticInstance do.
        return FeatureName.IFIT;
    }
}
