/*
 * FlexE model object carrying an interface name, card position, group ID, client ID and bandwidth.
 * Identity is the superclass key plus ifName only, so the other four fields can change without
 * making a different object. toString lists every field together with the device ID read from the
 * superclass.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * A FlexE logic interface (client) of a device, keyed by its name: the card it is configured on,
 * its FlexE group, client ID and bandwidth (Mbit/s); -1 marks a value not given.
 */
public class LogicInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;

    private String ifName;

    private String cardPosition;

    /**
     * Boxed like clientID and bandwidth, so null stays distinct from the -1 marker.
     */
    private Integer groupID;

    private Integer clientID;

    private Integer bandwidth;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FLEXE;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getCardPosition()
    {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition)
    {
        this.cardPosition = cardPosition;
    }

    public Integer getGroupID()
    {
        return groupID;
    }

    public void setGroupID(Integer groupID)
    {
        this.groupID = groupID;
    }

    public Integer getClientID()
    {
        return clientID;
    }

    public void setClientID(Integer clientID)
    {
        this.clientID = clientID;
    }

    public Integer getBandwidth()
    {
        return bandwidth;
    }

    public void setBandwidth(Integer bandwidth)
    {
        this.bandwidth = bandwidth;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Short-circuit order keeps the cast safe: it runs only after the superclass check and the
        // exact-class check have both passed.
        return super.equals(obj) && getClass() == obj.getClass() && Objects.equals(ifName, ((LogicInterface) obj).ifName);
    }

    @Override
    public int hashCode()
    {
        // Objects.hashCode returns 0 for a null ifName; for example a base hash of 4 with a null
        // name gives 124. The four other fields are left out to match equals.
        return 31 * super.hashCode() + Objects.hashCode(ifName);
    }

    @Override
    public String toString()
    {
        // getDevID comes from the superclass; the remaining values are this object's own fields
        // and print as null when unset.
        return "LogicInterface [devID=" + getDevID() + ", ifName=" + ifName + ", cardPosition=" + cardPosition
            + ", groupID=" + groupID + ", clientID=" + clientID + ", bandwidth=" + bandwidth + "]";
    }
}
