package com.huawei.vmf.adapter.fservice.eaps.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * LmspGroup attributes
 * 
 * 
 */
public class LmspGroup extends VmfMO {
    private static final long serialVersionUID = 432569232029987467L;

    /**
     * Properties
     */
    public static final String GROUP_ID = "groupId";

    public static final String P_CHANNEL = "pChannel";

    public static final String W_CHANNEL = "wChannel";

    public static final String P_STATE = "pState";

    public static final String W_STATE = "wState";

    public static final String SWITCH_CMD = "switchCmd";

    public static final String SWITCH_RESULT = "switchResult";

    /**
     * group id.
     */
    private Integer groupId;

    /**
     * channel0 if_name.
     */
    private String pChannel;

    /**
     * channel1 if_name.
     * 
     */
    private String wChannel;

    /**
     * channel0 state.
     * 
     */
    private Integer pState;

    /**
     * channel1 state.
     * 
     */
    private Integer wState;

    /**
     * switch command.
     * 
     */
    private String switchCmd;

    /**
     * switch result.
     * 
     */
    private String switchResult;

    /**
     * get groupId
     * 
     * @return groupId
     */
    public Integer getGroupId() {
        return groupId;
    }

    /**
     * set groupId
     * 
     * @param groupId groupId
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * get channel0 if_name
     * 
     * @return channel0 if_name
     */
    public String getpChannel() {
        return pChannel;
    }

    /**
     * set channel0 if_name
     * 
     * @param pChannel channel0 if_name
     */
    public void setpChannel(String pChannel) {
        this.pChannel = pChannel;
    }

    /**
     * get wChannel
     * 
     * @return wChannel
     */
    public String getwChannel() {
        return wChannel;
    }

    /**
     * set wChannel
     * 
     * @param wChannel wChannel
     */
    public void setwChannel(String wChannel) {
        this.wChannel = wChannel;
    }

    /**
     * get pState
     * 
     * @return pState
     */
    public Integer getpState() {
        return pState;
    }

    /**
     * set pState
     * 
     * @param pState pState
     */
    public void setpState(Integer pState) {
        this.pState = pState;
    }

    /**
     * get wState
     * 
     * @return wState
     */
    public Integer getwState() {
        return wState;
    }

    /**
     * set wState
     * 
     * @param wState wState
     */
    public void setwState(Integer wState) {
        this.wState = wState;
    }

    /**
     * get switchCmd
     * 
     * @return switchCmd
     */
    public String getSwitchCmd() {
        return switchCmd;
    }

    /**
     * set switchCmd
     * 
     * @param switchCmd switchCmd
     */
    public void setSwitchCmd(String switchCmd) {
        this.switchCmd = switchCmd;
    }

    /**
     * get switchResult
     * 
     * @return switchResult
     */
    public String getSwitchResult() {
        return switchResult;
    }

    /**
     * set switchResult
     * 
     * @param switchResult switchResult
     */
    public void setSwitchResult(String switchResult) {
        this.switchResult = switchResult;
    }

    /**
     * get Feature Name
     * 
     * @return LMSP
     */
    public FeatureName getFeatureName() {
        return FeatureName.LMSP;
    }

    /**
     * Two groups are equal when the parent's fields and groupId match; channels, states and switch
     * fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (!(obj instanceof LmspGroup)) return false;
        // Exact class match keeps equals symmetric if LmspGroup is subclassed.
        if (getClass() != obj.getClass()) return false;
        LmspGroup other = (LmspGroup) obj;
        // Null groupId on both sides counts as equal; null on one side only is unequal.
        if (groupId == null) {
            if (other.groupId != null) return false;
        } else if (!groupId.equals(other.groupId)) return false;
        return true;
    }

    /**
     * Hashes the same fields equals compares, so equal groups share a hash. A null groupId adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: a parent hash of 3 with groupId 5 gives 31 * 3 + 5 = 98.
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the identifying fields: device, VR and groupId.
        StringBuilder builder = new StringBuilder();
        builder.append("LmspGroup [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", groupId=");
        builder.append(groupId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Active is 1 and inactive is 2, so 0 matches neither state.
     */
    public static final class P_STATE_ENUM {

        public static final Integer ACTIVE = 1;

        public static final Integer INACTIVE = 2;

    }

    /**
     * Same values as P_STATE_ENUM; the two classes are kept apart only by name.
     */
    public static final class W_STATE_ENUM {

        public static final Integer ACTIVE = 1;

        public static final Integer INACTIVE = 2;

    }
}
