/*
 * Abstract card record that adds chassis ID, slot ID and up-time to the placeable-unit fields,
 * plus a queryAllChassisID flag. The copy constructor passes the source to the parent first, then
 * copies up-time, slot and chassis when the source is not null.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 单板设备。
 * 
 */
public abstract class Card extends PlaceableUnit {
    private static final long serialVersionUID = 1L;
    /**
     * 卡视图表字段字段
     */
    protected String upTime; // upTime
    
    /**
     * Defaults to false and is reached only through its getter and setter.
     */
    private boolean queryAllChassisID;

    public boolean isQueryAllChassisID() {
		return queryAllChassisID;
	}

	public void setQueryAllChassisID(boolean queryAllChassisID) {
		this.queryAllChassisID = queryAllChassisID;
	}

	/**
	 * 板卡槽号位置
	 */
	public static final String SLOT_ID = "slotID";
    /**
     * Protected so that Board.equals can compare slot and chassis directly.
     */
    protected Integer slotID; // SLOTID
    
    /**
     * 板卡框号
     */
    public static final String CHASSIS_ID = "chassisID";
    protected Integer chassisID; // chassisID EntityID

    public Card() {
        super();
    }

    public Card(Card mo) {
        super(mo);
        if (mo == null) {
            return;
        }
        this.upTime = mo.getUpTime();
        this.slotID = mo.getSlotID();
        this.chassisID = mo.getChassisID();
    }
    
    public Integer getSlotID() {
        return slotID;
    }

    public void setSlotID(Integer slotID) {
        this.slotID = slotID;
    }
    
    public Integer getChassisID() {
        return chassisID;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public void setChassisID(Integer chassisID) {
        this.chassisID = chassisID;
    }

    public String getUpTime() {
        return upTime;
    }

    @Override
    public String toString() {
        // Appends the parent's toString after the chassis and slot values.
        return "Card [chassisID=" + chassisID + ", slotID=" + slotID + "]" + super.toString();
    }
}
