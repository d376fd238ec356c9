/*
 * Describes option 82 formatting for one interface and VLAN as a deployable DHCP object. Identity
 * is the inherited DeployableMO identity plus ifName, vlanId and optType, so one interface and
 * VLAN can hold one entry per option type. Each entry carries its own optFormat and optional
 * userDefineText. The string constants name the fields, and the two nested classes list the
 * Integer codes meant for optType and optFormat.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpIntfOpt82Formate extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's text is exactly the name of the matching field below.
     */
    public static final String IF_NAME = "ifName";

    public static final String VLAN_ID = "vlanId";

    public static final String OPT_TYPE = "optType";

    public static final String OPT_FORMAT = "optFormat";

    public static final String USER_DEFINE_TEXT = "userDefineText";

    private String ifName;

    private Integer vlanId;

    private Integer optType;

    /**
     * Holds one of the OPT_FORMAT_ENUM codes; it is not part of equals or hashCode, so changing it
     * keeps the object's identity.
     */
    private Integer optFormat;

    private String userDefineText;

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    public Integer getOptType() {
        return optType;
    }

    public void setOptFormat(Integer optFormat) {
        this.optFormat = optFormat;
    }

    public Integer getOptFormat() {
        return optFormat;
    }

    public void setUserDefineText(String userDefineText) {
        this.userDefineText = userDefineText;
    }

    public String getUserDefineText() {
        return userDefineText;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    /**
     * Mixes the same three fields that equals compares, in the order ifName, vlanId, optType; a
     * null field adds 0 before the next multiply by 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
        result = prime * result + ((optType == null) ? 0 : optType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Compares with getClass rather than instanceof, so a subclass instance never equals this
        // one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DhcpIntfOpt82Formate other = (DhcpIntfOpt82Formate) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vlanId, other.vlanId)
                && Objects.equals(optType, other.optType);
    }

    /**
     * Codes for optType: three distinct values, 0 to 2.
     */
    public static final class OPT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer CIRCUIT_ID = 0;

        public static final Integer REMOTE_ID = 1;

        public static final Integer CIRCUIT_REMOTE = 2;
    }

    /**
     * Codes for optFormat: eight distinct values, 0 to 7.
     */
    public static final class OPT_FORMAT_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer DEFAULT = 0;

        public static final Integer COMMON = 1;

        public static final Integer EXTEND = 2;

        public static final Integer USER_DEFINED = 3;

        public static final Integer TYPE1 = 4;

        public static final Integer TYPE2 = 5;

        public static final Integer CN_TELECOM = 6;

        public static final Integer SELF_DEFINE = 7;
    }
}
