/*
 * Records broadcast, multicast and unicast suppression for one sub-interface in a VSI, where each
 * traffic class is given either as an absolute value or as a percentage. suppressType decides
 * which: the combined setters route a value into the _absolute or _percent field by the current
 * type, and the combined getters read from the field that type selects. setSuppressType therefore
 * has to be called before setBroadcast, setMulticast or setUnicast. Equality is keyed on subIfName
 * rather than vsiName, and the record is reported under the MAC feature.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

//VSI下子接口的抑制信息
public class VsiMacSuppress extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Keys for the split fields use underscores, matching the field names rather than camel case.
     */
    public static final String BROADCAST = "broadcast";

    public static final String BROADCAST_ABSOLUTE = "broadcast_absolute";

    public static final String BROADCAST_PERCENT = "broadcast_percent";

    public static final String ISENABLE = "isEnable";

    public static final String MULTICAST = "multicast";

    public static final String MULTICAST_ABSOLUTE = "multicast_absolute";

    public static final String MULTICAST_PERCENT = "multicast_percent";

    public static final String SUBIFNAME = "subIfName";

    public static final String SUPPRESSTYPE = "suppressType";

    public static final String UNICAST = "unicast";

    public static final String UNICAST_ABSOLUTE = "unicast_absolute";

    public static final String UNICAST_PERCENT = "unicast_percent";

    public static final String VSI_NAME = "vsiName";

    /**
     * The raw combined values are kept here, but getBroadcast and its siblings never return them;
     * they read the _absolute or _percent fields instead. All fields are public, so writing them
     * directly skips the routing that the combined setters do.
     */
    public Integer broadcast;

    public Integer broadcast_absolute;

    public Integer broadcast_percent;

    public Boolean isEnable;

    public Integer multicast;

    public Integer multicast_absolute;

    public Integer multicast_percent;

    public String subIfName;

    /**
     * In the getters, 2 selects the absolute fields, and 1, any other value or null select the
     * percent fields.
     */
    public Integer suppressType;

    public Integer unicast;

    public Integer unicast_absolute;

    public Integer unicast_percent;

    public String vsiName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VsiMacSuppress other = (VsiMacSuppress) obj;
        // Records on the same sub-interface are equal whatever their VSI name or suppression
        // values.
        return Objects.equals(subIfName, other.subIfName);
    }

    /**
     * Example: with suppressType 2 this returns broadcast_absolute; with 1 or null it returns
     * broadcast_percent.
     */
    public Integer getBroadcast() {
        return ((this.suppressType != null && this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE))
                ? broadcast_absolute : broadcast_percent);
    }

    public Integer getBroadcast_absolute() {
        return this.broadcast_absolute;
    }

    public Integer getBroadcast_percent() {
        return this.broadcast_percent;
    }

    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    public Boolean getIsEnable() {
        return this.isEnable;
    }

    /**
     * Same selection rule as getBroadcast, applied to the multicast pair.
     */
    public Integer getMulticast() {
        return ((this.suppressType != null && this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE))
                ? multicast_absolute : multicast_percent);
    }

    public Integer getMulticast_absolute() {
        return this.multicast_absolute;
    }

    public Integer getMulticast_percent() {
        return this.multicast_percent;
    }

    public String getSubIfName() {
        return this.subIfName;
    }

    public Integer getSuppressType() {
        return this.suppressType;
    }

    /**
     * Same selection rule, applied to the unicast pair.
     */
    public Integer getUnicast() {
        return ((this.suppressType != null && this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE))
                ? unicast_absolute : unicast_percent);
    }

    public Integer getUnicast_absolute() {
        return this.unicast_absolute;
    }

    public Integer getUnicast_percent() {
        return this.unicast_percent;
    }

    public String getVsiName() {
        return this.vsiName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // subIfName is the only field hashed, matching equals.
        result = 31 * result + ((subIfName == null) ? 0 : subIfName.hashCode());
        return result;
    }

    /**
     * With type 2, setBroadcast(500) stores 500 in broadcast_absolute and clears
     * broadcast_percent; with type 1 it does the reverse. With a null type both are cleared, so
     * getBroadcast then returns null even though broadcast holds 500.
     */
    public void setBroadcast(Integer iBroadcast) {
        this.broadcast = iBroadcast;
        if (this.suppressType == null) {
            this.broadcast_absolute = null;
            this.broadcast_percent = null;
        } else if (this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE)) {
            this.broadcast_absolute = iBroadcast;
            this.broadcast_percent = null;
        } else {
            this.broadcast_absolute = null;
            this.broadcast_percent = iBroadcast;
        }

    }

    /**
     * The direct setters leave the paired field and the raw combined value as they were.
     */
    public void setBroadcast_absolute(Integer iBroadcast) {
        this.broadcast_absolute = iBroadcast;
    }

    public void setBroadcast_percent(Integer iBroadcast) {
        this.broadcast_percent = iBroadcast;
    }

    public void setIsEnable(Boolean bIsEnable) {
        this.isEnable = bIsEnable;
    }

    public void setMulticast(Integer iMulticast) {
        this.multicast = iMulticast;
        if (this.suppressType == null) {
            this.multicast_absolute = null;
            this.multicast_percent = null;
        } else if (this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE)) {
            this.multicast_absolute = iMulticast;
            this.multicast_percent = null;
        } else {
            this.multicast_absolute = null;
            this.multicast_percent = iMulticast;
        }
    }

    public void setMulticast_absolute(Integer iMulticast) {
        this.multicast_absolute = iMulticast;
    }

    public void setMulticast_percent(Integer iMulticast) {
        this.multicast_percent = iMulticast;
    }

    public void setSubIfName(String strSubIfName) {
        this.subIfName = strSubIfName;
    }

    /**
     * Changing the type does not move values already routed: after setBroadcast(500) under type 2,
     * switching to 1 makes getBroadcast return broadcast_percent, which is null.
     */
    public void setSuppressType(Integer iSuppressType) {
        this.suppressType = iSuppressType;
    }

    public void setUnicast(Integer iUnicast) {
        this.unicast = iUnicast;
        if (this.suppressType == null) {
            this.unicast_absolute = null;
            this.unicast_percent = null;
        } else if (this.suppressType.equals(SUPPRESS_TYPE_ENUM.ABSOLUTE_VALUE)) {
            this.unicast_absolute = iUnicast;
            this.unicast_percent = null;
        } else {
            this.unicast_absolute = null;
            this.unicast_percent = iUnicast;
        }
    }

    public void setUnicast_absolute(Integer iUnicast) {
        this.unicast_absolute = iUnicast;
    }

    public void setUnicast_percent(Integer iUnicast) {
        this.unicast_percent = iUnicast;
    }

    public void setVsiName(String strVsiName) {
        this.vsiName = strVsiName;
    }

    /**
     * Codes for suppressType; only ABSOLUTE_VALUE is tested in the getters and setters.
     */
    public static final class SUPPRESS_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ABSOLUTE_VALUE = 2;

        public static final Integer PERCENT = 1;
    }

}
