package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 单板信息MO类基类，包括线卡、主控板、桥接板、支路板、风扇等.
 * 
 */

public abstract class LogicCard extends LogicPlaceableUnit {

    private static final long serialVersionUID = 1L;

    // 机框号
    protected Integer chassisID;

    // 槽号
    protected Integer slotID;

    // 运行时间
    protected String upTime;

    /**
     * The property name of chassisID.<br>
     */
    public static final String CHASSIS_ID = "chassisID";

    /**
     * The property name of slotID.<br>
     */
    public static final String SLOT_ID = "slotID";

    /**
     * Constructor 1.
     */
    public LogicCard() {
        super();
    }

    /**
     * Constructor 2.
     * 
     * @param mo
     */
    public LogicCard(LogicCard mo) {
        // The superclass copies first; a null source then leaves chassisID, slotID and upTime
        // null.
        super(mo);
        if (null == mo) {
            return;
        }
        this.chassisID = mo.getChassisID();
        this.slotID = mo.getSlotID();
        this.upTime = mo.getUpTime();
    }

    /**
     * Getter method for attribute chassisID.
     * 
     * @return the attribute value.
     */
    public Integer getChassisID() {
        return this.chassisID;
    }

    /**
     * Getter method for attribute slotID.
     * 
     * @return the attribute value.
     */
    public Integer getSlotID() {
        return this.slotID;
    }

    /**
     * Getter method for attribute upTime.
     * 
     * @return the attribute value.
     */
    public String getUpTime() {
        return this.upTime;
    }

    /**
     * Setter method for attribute chassisID.
     * 
     * @param chassisId
     *            the new attribute value to set.
     */
    public void setChassisID(Integer chassisId) {
        this.chassisID = chassisId;
    }

    /**
     * Setter method for attribute slotId.
     * 
     * @param slotId
     *            the new attribute value to set.
     */
    public void setSlotID(Integer slotId) {
        this.slotID = slotId;
    }

    /**
     * Setter method for attribute upTime.
     * 
     * @param upTime
     *            the new attribute value to set.
     */
    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    /**
     * Only chassisID and slotID are printed here; upTime is omitted and the superclass text
     * follows.
     */
    @Override
    public String toString() {
        return "Card [chassisID=" + this.chassisID + ", slotID=" + this.slotID + "]"
                + super.toString();
    }

}
