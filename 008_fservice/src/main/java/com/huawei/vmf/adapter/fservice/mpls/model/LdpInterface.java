/*
 * Describes one interface's LDP settings within a VRF, under the MPLS feature. An interface is
 * identified by the parent's fields plus vrfName and ifName. helloSendTime is carried and printed
 * but left out of equals and hashCode, so changing it does not change identity.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LDP Interface
 */
public class LdpInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String IF_NAME = "ifName";

    public static final String HELLO_SEND_TIME = "helloSendTime";

    private String vrfName;

    private String ifName;

    /**
     * Boxed so an unset value stays null; changing it leaves equality and the hash untouched.
     */
    private Integer helloSendTime;

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        LdpInterface other = (LdpInterface) obj;
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    public Integer getHelloSendTime()
    {
        return helloSendTime;
    }

    public String getIfName()
    {
        return ifName;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * Uses the same two fields as equals, in order. With parent hash h, null vrfName and null
     * ifName give 31*(31*h) = 961h.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }

    public void setHelloSendTime(Integer helloSendTime)
    {
        this.helloSendTime = helloSendTime;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    /**
     * Also prints helloSendTime, so two instances that are equal can still print differently.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", helloSendTime=");
        builder.append(helloSendTime);
        builder.append("]");
        return builder.toString();
    }
}
