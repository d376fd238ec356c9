/*
 * Models one UP board entry for the CU controller feature as an upId number paired with an upSlot
 * string, and reports BRASCUCONTROLLER as its feature name. Two entries are equal only when
 * VmfMO's comparison passes, both are exactly this class, and both fields match. hashCode is built
 * from the same fields.
 */
package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ResUPBoardCfgNode
 */
public class ResUpBoardCfgNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String UP_ID = "upId";

    public static final String UP_SLOT = "upSlot";

    private Integer upId;

    private String upSlot;

    /**
     * Getter method for property <tt>upId</tt>.
     *
     * @return upId
     */
    public Integer getUpId() {
        return upId;
    }

    /**
     * Setter method for property <tt>upId</tt>.
     *
     * @param argUpId property upId
     */
    public void setUpId(Integer argUpId) {
        this.upId = argUpId;
    }

    /**
     * Getter method for property <tt>upSlot</tt>.
     *
     * @return upSlot
     */
    public String getUpSlot() {
        return upSlot;
    }

    /**
     * Setter method for property <tt>upSlot</tt>.
     *
     * @param argUpSlot property upSlot
     */
    public void setUpSlot(String argUpSlot) {
        this.upSlot = argUpSlot;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    /**
     * Starts from the parent hash and folds in upId and then upSlot with factor 31, where a null
     * field adds 0. With parent hash h, upId 3 and no slot, the result is 31*(31*h+3)+0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((upId == null) ? 0 : upId.hashCode());
        result = prime * result + ((upSlot == null) ? 0 : upSlot.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!super.equals(obj)){
            return false;
        }

        // An exact class match means a subclass instance never equals this one, even when its upId
        // and upSlot are the same.
        if(getClass() != obj.getClass()){
            return false;
        }

        ResUpBoardCfgNode other = (ResUpBoardCfgNode) obj;
        // Objects.equals treats two nulls as equal, so two entries missing the same fields compare
        // equal once the parent check passes.
        return Objects.equals(upId, other.upId) && Objects.equals(upSlot, other.upSlot);
    }
}
