/*
 * Model object for a named static IFIT instance: the flow match fields, the measurement settings
 * and two collections of interfaces, one specified and one auto-selected. Each string constant
 * names one property and matches its field name, including FLOW_SPECIFIED_INTERFACE for the
 * flowSpecifiedInterfaces collection. Identity is the parent's identity plus name alone.
 * addFlowSpecifiedInterfaces grows the auto-selected collection in place and creates it on first
 * use, while the setters replace a collection outright.
 */
package com.huawei.vmf.adapter.fservice.ifit.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class StaticInstance extends VmfMO
{
    public static final String NAME = "name";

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

    public static final String INTERFACE_BIND_MODE = "interfaceBindMode";

    public static final String MEASURE_MODE = "measureMode";

    public static final String LOSS_MEASURE_ENABLE = "lossMeasureEnable";

    public static final String DELAY_MEASURE_ENABLE = "delayMeasureEnable";

    /**
     * The constant's name is singular but its value is plural: the string is the collection's
     * property name.
     */
    public static final String FLOW_SPECIFIED_INTERFACE = "flowSpecifiedInterfaces";

    public static final String FLOW_AUTO_SELECT_INTERFACES = "flowAutoSelectInterfaces";

    /**
     * The sole identity key besides VmfMO's; equals and hashCode dereference it, so it must be set
     * before the object is compared or hashed.
     */
    private String name;

    private String flowType;

    private String addressFamily;

    private String sourceIp;

    private String destinationIp;

    private Integer sourceMask;

    private Integer destinationMask;

    private Integer protocol;

    private Integer sourcePort;

    private Integer destinationPort;

    private String vpnName;

    /**
     * A wrapper Integer, so it can be null; INTERVAL_ENUM in this class defines the codes 0 to 3.
     */
    private Integer interval;

    private String interfaceBindMode;

    private String measureMode;

    private Boolean lossMeasureEnable;

    private Boolean delayMeasureEnable;

    /**
     * The setter stores the caller's reference, so later changes made through the caller's
     * collection or through this object are seen by both.
     */
    private Collection<FlowSpecifiedInterface> flowSpecifiedInterfaces;

    /**
     * Stays null until it is set or until addFlowSpecifiedInterfaces first adds to it.
     */
    private Collection<FlowAutoSelectInterface> flowAutoSelectInterfaces;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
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

    public String getInterfaceBindMode()
    {
        return interfaceBindMode;
    }

    public void setInterfaceBindMode(String interfaceBindMode)
    {
        this.interfaceBindMode = interfaceBindMode;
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

    public Collection<FlowSpecifiedInterface> getFlowSpecifiedInterfaces()
    {
        return flowSpecifiedInterfaces;
    }

    public void setFlowSpecifiedInterfaces(Collection<FlowSpecifiedInterface> flowSpecifiedInterfaces)
    {
        this.flowSpecifiedInterfaces = flowSpecifiedInterfaces;
    }

    public Collection<FlowAutoSelectInterface> getFlowAutoSelectInterfaces()
    {
        return flowAutoSelectInterfaces;
    }

    public void setFlowAutoSelectInterfaces(Collection<FlowAutoSelectInterface> flowAutoSelectInterfaces)
    {
        this.flowAutoSelectInterfaces = flowAutoSelectInterfaces;
    }

    /**
     * Appends the given items to flowAutoSelectInterfaces; flowSpecifiedInterfaces is not touched.
     */
    public void addFlowSpecifiedInterfaces(Collection<FlowAutoSelectInterface> flowAutoSelectInterfaces)
    {
        // Spring's CollectionUtils.isEmpty is true for null or empty, so either input leaves the
        // field as it was, including leaving it null.
        if (CollectionUtils.isEmpty(flowAutoSelectInterfaces))
        {
            return;
        }

        if (null == this.flowAutoSelectInterfaces)
        {
            // Created only when there is something to add: adding two items to a null field yields
            // a new list holding those two, and adding one more gives three, with duplicates kept.
            this.flowAutoSelectInterfaces = new ArrayList<>();
        }

        // If a collection was supplied through the setter, this adds to that same object, so it
        // must accept addAll.
        this.flowAutoSelectInterfaces.addAll(flowAutoSelectInterfaces);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        StaticInstance that = (StaticInstance) o;

        // Instances with the same name are equal regardless of every other field, the interface
        // collections included.
        return name.equals(that.name);

    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Built from the same inputs as equals, so equal instances hash alike.
        result = 31 * result + name.hashCode();
        return result;
    }

    /**
     * Four Integer codes, 0 to 3, one per constant; the numbers in the constant names are not the
     * codes themselves.
     */
    public static final class INTERVAL_ENUM
    {
        public static final Integer INTERVAL10 = 0;

        public static final Integer INTERVAL30 = 1;

        public static final Integer INTERVAL60 = 2;

        public static final Integer INTERVAL300 = 3;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Ties this model to the IFIT feature, as DynamicFlow and Global do.
        return FeatureName.IFIT;
    }

}
