/*
 * Holds one board's resource ID, operational state, slot type and hardware revision as a
 * device-management object. Equality and hashing combine the inherited result with resID only, so
 * the other three fields are plain data that never change identity.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class VSUBoardView extends VmfMO {
    /**
     * Identity key for this type: equals and hashCode use it on top of the superclass result, and
     * a null value matches only another null.
     */
    private String resID;

    private Integer entOperState;

    private String slotType;

    private String hardwareRev;

    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public Integer getEntOperState() {
        return entOperState;
    }

    public void setEntOperState(Integer entOperState) {
        this.entOperState = entOperState;
    }

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public String getHardwareRev() {
        return hardwareRev;
    }

    public void setHardwareRev(String hardwareRev) {
        this.hardwareRev = hardwareRev;
    }

    /**
     * Uses instanceof rather than getClass, so a subclass instance can compare equal when
     * super.equals and resID agree; entOperState, slotType and hardwareRev are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof VSUBoardView)) {
            return false;
        }
        VSUBoardView other = (VSUBoardView) obj;
        if (resID == null) {
            if (other.resID != null) {
                return false;
            }
        } else if (!resID.equals(other.resID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with inherited hash h and resID "a" (String hash 97) the result is 31*h+97; a
        // null resID gives 31*h.
        result = prime * result + ((resID == null) ? 0 : resID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VSUBoardView [getDevID()=");
        builder.append(getDevID());
        builder.append(", resID=");
        builder.append(resID);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }


}
