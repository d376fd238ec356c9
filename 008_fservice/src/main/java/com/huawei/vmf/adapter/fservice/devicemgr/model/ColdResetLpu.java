/*
 * Holds a single board position string as a VmfMO, with FeatureName.DEVM as its feature. equals
 * and hashCode add only boardPosition to what the superclass compares, so two objects with the
 * same position are equal once the superclass check passes.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 功能描述：冷复位LPU
 * 
 */
public class ColdResetLpu extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * boardPosition
     */
    public static final String BOARD_POSTION = "boardPosition";

    
    /**
     * 单板位置信息
     */
    private String boardPosition;
    

    /**
     * @return the boardPosition
     */
    public String getBoardPosition() {
        return boardPosition;
    }

    /**
     * @param boardPosition the boardPosition to set
     */
    public void setBoardPosition(String boardPosition) {
        this.boardPosition = boardPosition;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int results = super.hashCode();
        // A null boardPosition adds 0, so the result is then 31 times the superclass hash,
        // matching the null handling in equals.
        results = prime * results
                + ((boardPosition == null) ? 0 : boardPosition.hashCode());
        return results;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!super.equals(object)) {
            return false;
        }
        // An exact class comparison keeps a subclass instance from ever equalling a ColdResetLpu,
        // which keeps equals symmetric.
        if (getClass() != object.getClass()) {
            return false;
        }
        ColdResetLpu other = (ColdResetLpu) object;
        if (boardPosition == null) {
            if (other.boardPosition != null) {
                return false;
            }
        } else if (!boardPosition.equals(other.boardPosition)) {
            return false;
        }
        return true;
    }

}
