/*
 * Holds a port's location IDs (chassis, slot, sub-slot, port), its wavelength numbers, direction,
 * connection relation and description as plain fields with getters and setters, and defines the
 * string keys that name those attributes. The position accessors read and write the inherited
 * entPosition, so equals and hashCode see whatever setPosition stored. Equality and hashing first
 * require the parent class's check to pass. They then rest on entPosition, and the chassis, slot,
 * sub-slot and parentRelPosition IDs serve as the other way to match.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import java.util.Objects;

/**
 * Physical port equipment
 */
public class AdmPort extends PlaceableUnit {
    private static final long serialVersionUID = 7114438828267735242L;
    /**
     * Attribute key strings; most match the name of the field they label below, and POSITION
     * points at the inherited entPosition.
     */
    public static final String CHASSISID = "chassisID"; // chassisID EntityID
    public static final String SLOTID = "slotID"; // SLOTID
    public static final String SUBSLOTID = "subSlotID"; // subslotID EntityID
    public static final String PORTID = "portID"; // portID EntityID
    public static final String POSITION = "entPosition"; // entPosition EntityID
    public static final String CONECTRELATION = "conectRelation"; // Connection
                                                                  // relation
    public static final String DIRECTION = "direction"; // Optical port
                                                        // direction
    public static final String WAVEBAND = "waveBand"; // Wave attribute
    public static final String WAVELENGTHNO = "waveLengthNo"; // Wave number
    public static final String DESCRIPTION = "descriton"; // Description
    public static final String WAVELENGTHNOTX = "waveLengthNoTX"; // Transmit
                                                                 // Wave number
    public static final String WAVELENGTHNORX = "waveLengthNoRX";// Receive wave number
    
    private Integer chassisID; // chassisID EntityID
    private Integer slotID; // SLOTID
    private Integer subSlotID; // subslotID EntityID
    private Integer portID; // portID
    private String position; // entPosition
    private String conectRelation; // Connection relation
    private String direction; // Optical port
    private Integer waveBand; // Wave attribute
    private Integer waveLengthNo; // Wave number
    private Integer waveLengthNoTX; // Transmit Wave number
    private Integer waveLengthNoRX; // Receive wavelength number
    private String description;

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

    // Backed by the inherited entPosition field
    public String getPosition() {
        return entPosition;
    }

    /**
     * Writes the inherited entPosition, which equals and hashCode below compare.
     */
    public void setPosition(String position) {
        this.entPosition = position;
    }

    public String getConectRelation() {
        return conectRelation;
    }

    public void setConectRelation(String conectRelation) {
        this.conectRelation = conectRelation;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Integer getWaveBand() {
        return waveBand;
    }

    public void setWaveBand(Integer waveBand) {
        this.waveBand = waveBand;
    }

    public Integer getWaveLengthNo() {
        return waveLengthNo;
    }

    public void setWaveLengthNo(Integer waveLengthNo) {
        this.waveLengthNo = waveLengthNo;
    }
    
    /**
     * Overrides the inherited getter so it reads the description field declared in this class.
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
	public void setDescription(String description) {
        this.description = description;
    }

    public Integer getWaveLengthNoTX() {
		return waveLengthNoTX;
	}

	public void setWaveLengthNoTX(Integer waveLengthNoTX) {
		this.waveLengthNoTX = waveLengthNoTX;
	}

	public Integer getWaveLengthNoRX() {
		return waveLengthNoRX;
	}

	public void setWaveLengthNoRX(Integer waveLengthNoRX) {
		this.waveLengthNoRX = waveLengthNoRX;
	}

	@Override
    public boolean equals(Object obj) {
        // Identity short-cut; otherwise super.equals runs before the class check, so the parent's
        // rules must hold as well.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class match: an instance of a subclass never equals an AdmPort.
        if (getClass() != obj.getClass())
            return false;
        AdmPort other = (AdmPort) obj;
        // && binds tighter than ||, so a matching position alone is enough for equality, whatever
        // the location IDs say. Null positions never count as a match.
        return Objects.equals(chassisID, other.chassisID)
                && Objects.equals(slotID, other.slotID)
                && Objects.equals(subSlotID, other.subSlotID)
                && Objects.equals(parentRelPosition, other.parentRelPosition)
                || (entPosition != null && entPosition.equals(other.entPosition));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Position is mixed in first, and the location IDs are added only when position is null.
        // Two ports with the same non-null position therefore hash alike whatever their IDs; with
        // entPosition p the result is 31 * super.hashCode() + p.hashCode().
        result = prime * result + (entPosition == null ? 0 : entPosition.hashCode());
        if(entPosition == null) {
        	result = prime * result + (chassisID == null ? 0 : chassisID.hashCode());
        	result = prime * result + (slotID == null ? 0 : slotID.hashCode());
        	result = prime * result + (subSlotID == null ? 0 : subSlotID.hashCode());
        	result = prime * result + (parentRelPosition == null ? 0 : parentRelPosition.hashCode());
        }
        return result;
    }
}
