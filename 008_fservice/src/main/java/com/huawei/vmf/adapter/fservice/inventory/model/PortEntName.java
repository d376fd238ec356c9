/*
 * Holds one port's chassis, slot, sub-slot and port IDs, plus the name and type name of the
 * device, chassis, board, sub-card and port that contain it. Each static string constant spells
 * the name of one field, so code that refers to fields by name can use them instead of literals.
 * Only the four numeric IDs extend the inherited identity in equals and hashCode. The ten name
 * fields are plain data and never affect equality. getFeatureName reports FeatureName.DEVM for
 * every instance.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Device-management view of one port, carrying its numeric position (chassis, slot, sub-slot,
 * port) next to the names and type names of each enclosing level. Its identity is VmfMO's with the
 * position.
 */
public class PortEntName extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant holds the exact spelling of the matching field below; for example, CHASS_ID is
     * "chassisID" for the field chassisID. Renaming a field means updating its constant too.
     */
    public static String CHASS_ID = "chassisID";
    public static String SLOT_ID = "slotID";
    public static String SUB_SLOT_ID = "subSlotID";
    public static String PORT_ID = "portID";
    public static String DEV_NAME = "devName";
    public static String DEV_TYPE_NAME = "devTypeName";
    public static String CHASSIS_NAME = "chassisName";
    public static String CHASSIS_TYPE_NAME = "chassisTypeName";
    public static String BOARD_NAME = "boardName";
    public static String BOARD_TYPE_NAME = "boardTypeName";
    public static String SUB_CARD_NAME = "subCardName";
    public static String SUB_CARD_TYPE_NAME = "subCardTypeName";
    public static final String PORT_NAME = "portName";
    public static String PORT_TYPE_NAME = "portTypeName";

    /**
     * These IDs are Integer, so an unset ID stays null. Together with the VmfMO part they are all
     * that equals and hashCode look at.
     */
    private Integer chassisID;
    private Integer slotID;
    private Integer subSlotID;
    private Integer portID;
    /**
     * None of the name or type-name fields takes part in equality. Two objects with the same IDs
     * but different names are therefore equal.
     */
    private String devName;
    private String devTypeName;
    private String chassisName;
    private String chassisTypeName;
    private String boardName;
    private String boardTypeName;
    private String subCardName;
    private String subCardTypeName;
    private String portName;
    private String portTypeName;
    
    /**
     * Returns FeatureName.DEVM whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        
        return FeatureName.DEVM;
    }
    
    public Integer getChassisID() {
        
        return chassisID;
    }
    
    public void setChassisID(Integer chassisID) {
        
        this.chassisID = chassisID;
    }
    
    public Integer getSlotID() {
        
        return slotID;
    }
    
    public void setSlotID(Integer slotID) {
        
        this.slotID = slotID;
    }
    
    public Integer getSubSlotID() {
        
        return subSlotID;
    }
    
    public void setSubSlotID(Integer subSlotID) {
        
        this.subSlotID = subSlotID;
    }
    
    public Integer getPortID() {
        
        return portID;
    }
    
    public void setPortID(Integer portID) {
        
        this.portID = portID;
    }
    
    public String getDevName() {
        
        return devName;
    }
    
    public void setDevName(String devName) {
        
        this.devName = devName;
    }
    
    public String getDevTypeName() {
        
        return devTypeName;
    }
    
    public void setDevTypeName(String devTypeName) {
        
        this.devTypeName = devTypeName;
    }
    
    public String getChassisName() {
        
        return chassisName;
    }
    
    public void setChassisName(String chassisName) {
        
        this.chassisName = chassisName;
    }
    
    public String getChassisTypeName() {
        
        return chassisTypeName;
    }
    
    public void setChassisTypeName(String chassisTypeName) {
        
        this.chassisTypeName = chassisTypeName;
    }
    
    public String getBoardName() {
        
        return boardName;
    }
    
    public void setBoardName(String boardName) {
        
        this.boardName = boardName;
    }
    
    public String getBoardTypeName() {
        
        return boardTypeName;
    }
    
    public void setBoardTypeName(String boardTypeName) {
        
        this.boardTypeName = boardTypeName;
    }
    
    public String getSubCardName() {
        
        return subCardName;
    }
    
    public void setSubCardName(String subCardName) {
        
        this.subCardName = subCardName;
    }
    
    public String getSubCardTypeName() {
        
        return subCardTypeName;
    }
    
    public void setSubCardTypeName(String subCardTypeName) {
        
        this.subCardTypeName = subCardTypeName;
    }
    
    public String getPortName() {
        
        return portName;
    }
    
    public void setPortName(String portName) {
        
        this.portName = portName;
    }
    
    public String getPortTypeName() {
        
        return portTypeName;
    }
    
    public void setPortTypeName(String portTypeName) {
        
        this.portTypeName = portTypeName;
    }
    
    @Override
    public boolean equals(Object obj) {
        // obj.getClass() is reached only after super.equals(obj) has returned true, so a null obj
        // has to be rejected there first. Matching the exact class also keeps a subclass instance
        // from equalling a PortEntName.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        PortEntName other = (PortEntName) obj;
        // Objects.equals counts two null IDs as equal. For example, chassis 1, slot 2, sub-slot
        // null, port 3 matches another object with those same four values, whatever the names.
        return Objects.equals(chassisID, other.chassisID) && Objects.equals(slotID, other.slotID)
            && Objects.equals(subSlotID, other.subSlotID) && Objects.equals(portID, other.portID);
    }

    @Override
    public int hashCode() {
        // This hashes the same four IDs that equals compares, plus the inherited hash, so equal
        // objects hash alike. Changing an ID while the object sits in a HashSet or serves as a
        // HashMap key leaves it filed under its old hash.
        return Objects.hash(super.hashCode(), chassisID, slotID, subSlotID, portID);
    }
}
