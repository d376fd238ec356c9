/*
 * Models a slot as a Holder whose inherited parentRelPosition field holds the slot ID. setParent
 * copies devID and the chassis ID from the containing Chassis.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public class Slot extends Holder {

    private static final long serialVersionUID = 1L;

    public static final String SLOT_ID = "slotID";

    public Slot() {
        
    }
    
    public Slot(Slot mo) {
        super(mo);
        
        if (mo == null)
            return;
    }

    /**
     * There is no separate slotID field: getSlotID and setSlotID read and write parentRelPosition.
     */
    public Integer getSlotID() {
        return this.parentRelPosition;
    }

    public void setParent(Chassis parent) {
        // A null parent, or one without a parentRelPosition, leaves devID and chassisID unchanged.
        // Otherwise the chassis's own parentRelPosition becomes this slot's chassisID.
        if (parent == null || parent.getParentRelPosition() == null) {
            return;
        }
        this.setDevID(parent.getDevID());
        this.chassisID = parent.getParentRelPosition();
    }

    public void setSlotID(Integer slotID) {
        this.parentRelPosition = slotID;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Slot [devID=");
        builder.append(getDevID());
        builder.append(", chassisID=");
        builder.append(getChassisID());
        builder.append(", slotID=");
        builder.append(getParentRelPosition());
        // The value labelled slotIndex comes from getEntIndex, not from the slot ID printed just
        // before it.
        builder.append(", slotIndex=");
        builder.append(getEntIndex());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", entPosition=");
        builder.append(getEntPosition());
        builder.append("]");
        return builder.toString();
    }

}
