/*
 * Models one port of an LMSP group, linked to its group by groupID and named by ifName. It holds
 * nullable Integer codes for its role, switch state and local or remote indication, plus a
 * protected-path string. Nested holder classes list the codes, and the string constants give
 * property names as keys. A port's identity is the superclass's equality plus groupID and ifName.
 */
package com.huawei.vmf.adapter.fservice.ptnlmsp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class LmspPort extends VmfMO {

    /**
     * Each key spells the name of the matching field.
     */
    public static final String GROUP_ID = "groupID";
    public static final String IF_NAME = "ifName";
    public static final String PROTECT_TYPE = "protectType";
    public static final String SWITCH_STATE = "switchState";
    public static final String PROTECTED_PATH = "protectedPath";
    public static final String LR_INDI = "lrIndi";

    public static final class PROTECT_TYPE_ENUM {
        public static final Integer WORK = 0;
        public static final Integer PROTECT = 1;
    }

    /**
     * Several of these boxed codes, such as 240, lie above the small-value Integer cache, so
     * compare them to switchState with equals rather than ==.
     */
    public static final class SWITCH_STATE_ENUM {
        public static final Integer LPS_LP = 240;
        public static final Integer LPS_FS = 224;
        public static final Integer LPS_SF = 208;
        public static final Integer LPS_SD = 176;
        public static final Integer LPS_MS = 128;
        public static final Integer LPS_WTR = 96;
        public static final Integer LPS_EXER = 64;
        public static final Integer LPS_DNR = 16;
        public static final Integer LPS_NR = 0;
    }

    public static final class LR_INDI_ENUM {
        public static final Integer FAR = 2;

        public static final Integer NEAR = 1;

        public static final Integer NONE = 0;
    }

    protected Integer groupID;

    protected String ifName;

    protected Integer protectType;

    protected Integer switchState;

    protected Integer lrIndi;

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }

    public void setProtectType(Integer protectType) {
        this.protectType = protectType;
    }

    public Integer getProtectType() {
        return protectType;
    }

    public void setSwitchState(Integer switchState) {
        this.switchState = switchState;
    }

    public Integer getSwitchState() {
        return switchState;
    }

    public void setLrIndi(Integer lrIndi) {
        this.lrIndi = lrIndi;
    }

    public Integer getLrIndi() {
        return lrIndi;
    }

    public void setProtectedPath(String protectedPath) {
        this.protectedPath = protectedPath;
    }

    public String getProtectedPath() {
        return protectedPath;
    }

    /**
     * Declared after its accessors; like protectType, switchState and lrIndi, it is left out of
     * equals and hashCode.
     */
    protected String protectedPath;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LMSP;
    }

    /**
     * Combines the superclass hash with groupID and then ifName, where null adds 0, matching the
     * fields that equals checks. Example: a super hash of 1, a groupID of 2 and an ifName hashing
     * to 3 give 31 * (31 * 1 + 2) + 3 = 1026.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (null == groupID ? 0 : groupID.hashCode());
        result = prime * result + (null == ifName ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Requires super.equals and the exact same class, then compares groupID and then ifName, where
     * null matches only null; the first mismatch returns false.
     */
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
        LmspPort other = (LmspPort) obj;
        if (null == groupID) {
            if (null != other.groupID) {
                return false;
            }
        } else if (!groupID.equals(other.groupID)) {
            return false;
        }
        if (null == ifName) {
            if (null != other.ifName) {
                return false;
            }
        } else if (!ifName.equals(other.ifName)) {
            return false;
        }
        return true;
    }
}
