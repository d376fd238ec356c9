/*
 * Describes one protection group by its number, protection type, primary and slave boards, switch
 * status, label, memo and owner. Only groupNo extends the inherited VmfMO identity in equals and
 * hashCode, and the string constants give the field names. userLabel, memo and owner are
 * protected, so subclasses can read and write them without the accessors.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * <pre>
 * 模块保护组
 * 
 * </pre>
 */
public class ProtectGroup extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    public static final String GROUP_NO = "groupNo";

    public static final String USER_LABEL = "userLabel";
    
    public static final String  MEMO = "memo";

    public static final String  PROTECT_GTYPE = "protectGType";

    public static final String OWNER = "owner";

    public static final String SWITCH_STATUS = "switchStatus";

    public static final String  PRIMARY_BOARD = "primaryBoard";

    public static final String SLAVE_BOARD = "slaveBoard";

    /**
     * Holds the known protectGType code. setProtectGType does not check its argument against it.
     */
    public static final class PROTECT_GTYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer MAIN_BOARD_PROTECT = 0;
    }
    private Integer groupNo;
    protected String userLabel;
    protected String memo;
    private Integer protectGType;
    protected String owner;
    private String switchStatus;
    private String primaryBoard;
    private String slaveBoard;
    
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
        ProtectGroup other = (ProtectGroup) obj;
        // Only groupNo is compared here. Two groups with the same number but different boards or
        // switch status are equal when their VmfMO parts are, and two null numbers compare equal.
        return Objects.equals(groupNo, other.groupNo);
    }
    
    /**
     * Returns FeatureName.DEVM for every group.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
    public Integer getGroupNo() {
        return groupNo;
    }
    public String getMemo() {
        return memo;
    }
    
    public String getOwner() {
        return owner;
    }
    
    public String getPrimaryBoard() {
        return primaryBoard;
    }
    
    public Integer getProtectGType() {
        return protectGType;
    }
    
    public String getSlaveBoard() {
        return slaveBoard;
    }
    
    public String getSwitchStatus() {
        return switchStatus;
    }
    
    public String getUserLabel() {
        return userLabel;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes groupNo to match equals. A null groupNo adds 0, so the result is 31 times the
        // inherited hash.
        result = prime * result + ((groupNo == null) ? 0 : groupNo.hashCode());
        return result;
    }
    /**
     * Changing groupNo changes both equals and hashCode. A group already stored in a hash-based
     * collection can then no longer be found under its old hash.
     */
    public void setGroupNo(Integer groupNo) {
        this.groupNo = groupNo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
    
    public void setPrimaryBoard(String primaryBoard) {
        this.primaryBoard = primaryBoard;
    }
    
    public void setProtectGType(Integer protectGType) {
        this.protectGType = protectGType;
    }
    
    public void setSlaveBoard(String slaveBoard) {
        this.slaveBoard = slaveBoard;
    }
    
    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }
    
    /**
     * Subclasses can also assign this protected field directly, so this setter is not the only way
     * it changes.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }
}
