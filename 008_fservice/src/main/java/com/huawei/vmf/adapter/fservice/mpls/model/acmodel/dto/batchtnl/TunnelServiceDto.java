/*
 * Holds the service attributes of a tunnel taken from a JSON payload: service class, outbound
 * limit, a reserved-for-binding marker and a statistics switch. All four are Strings stored as
 * given, unknown JSON keys are ignored, and absent keys stay null.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelServiceDto implements Serializable
{

    /**
     * 序列化 ID
     */
    private static final long serialVersionUID = -2927493524329881695L;

    @JsonProperty("service-class")
    private String serviceClass;

    @JsonProperty("outbound-limit")
    private String outboundLimit;

    /**
     * This marker is text rather than a boolean, so its value is kept exactly as sent.
     */
    @JsonProperty("reserved-for-binding")
    private String reservedForBinding;

    /**
     * This switch is also text and is stored without conversion to a boolean.
     */
    @JsonProperty("statistic-enable")
    private String statisticEnable;

    public String getServiceClass()
    {
        return serviceClass;
    }

    public void setServiceClass(String serviceClass)
    {
        this.serviceClass = serviceClass;
    }

    public String getOutboundLimit()
    {
        return outboundLimit;
    }

    public void setOutboundLimit(String outboundLimit)
    {
        this.outboundLimit = outboundLimit;
    }

    public String getReservedForBinding()
    {
        return reservedForBinding;
    }

    public void setReservedForBinding(String reservedForBinding)
    {
        this.reservedForBinding = reservedForBinding;
    }

    public String getStatisticEnable()
    {
        return statisticEnable;
    }

    public void setStatisticEnable(String statisticEnable)
    {
        this.statisticEnable = statisticEnable;
    }

    @Override
    public String toString()
    {
        // String concatenation prints unset fields as "null", so this method does not fail on a
        // partly filled object.
        return "TunnelServiceDto [serviceClass=" + serviceClass + ", outboundLimit=" + outboundLimit
                + ", reservedForBinding=" + reservedForBinding + ", statisticEnable=" + statisticEnable + "]";
    }

}
