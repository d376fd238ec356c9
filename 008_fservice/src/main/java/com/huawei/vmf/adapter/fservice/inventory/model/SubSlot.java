/*
 * Models a sub slot as a Holder carrying slot and board IDs, with the sub slot number kept in the
 * inherited parentRelPosition field. setParent(Board) fills the location from a board, and
 * SubCard.setParent(SubSlot) later reads these values to place a sub card under this slot.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public class SubSlot extends Holder
{
    private static final long serialVersionUID = 1L;

    public static final String SLOT_ID = "slotID";

    public static final String SUBSLOT_ID = "subSlotID";

    private Integer boardID;

    private Integer slotID;

    public SubSlot()
    {
    }

    /**
     * super(mo) must run before the null check; on a null source only slotID and boardID stay
     * unset here.
     */
    public SubSlot(SubSlot mo)
    {
        super(mo);
        if (null == mo)
        {
            return;
        }
        this.slotID = mo.getSlotID();
        this.boardID = mo.getBoardID();
    }

    public Integer getBoardID()
    {
        return boardID;
    }

    public Integer getSlotID()
    {
        return slotID;
    }

    /**
     * Reads parentRelPosition, so this getter and setSubSlotID share state with any code using the
     * relative position.
     */
    public Integer getSubSlotID()
    {
        return parentRelPosition;
    }

    public void setBoardID(Integer boardID)
    {
        this.boardID = boardID;
    }

    /**
     * Copies nothing unless the board exists and has a chassis ID. Otherwise it takes device,
     * chassis and slot from the board and boardID from the board's relative position, leaving this
     * slot's own position untouched.
     */
    public void setParent(Board parent)
    {
        if (parent == null || parent.getChassisID() == null)
        {
            return;
        }
        this.setDevID(parent.getDevID());
        this.chassisID = parent.getChassisID();
        this.slotID = parent.getSlotID();
        this.boardID = parent.getParentRelPosition();
    }
    
    
    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }

    public void setSubSlotID(Integer subSlotID)
    {
        this.parentRelPosition = subSlotID;
    }

    @Override
    public String toString()
    {
        // Lists device, chassis, slot, board, index and name; the sub slot number is not included.
        final StringBuilder builder = new StringBuilder();
        builder.append("SubSlot [devID=");
        builder.append(this.getDevID());
        builder.append(", chassisID=");
        builder.append(this.chassisID);
        builder.append(", slotID=");
        builder.append(this.slotID);
        builder.append(", boardID=");
        builder.append(this.boardID);
        builder.append(", index=");
        builder.append(this.entIndex);
        builder.append(", name=");
        builder.append(this.name);
        builder.append("]");
        return builder.toString();
    }

}
