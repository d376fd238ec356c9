/*
 * Parses names such as "Trunk-Serial 2/5:1" into three ints (trunk id, E1 number and set number)
 * and builds the matching Cpos-Trunk name. parse returns null for null or any name that does not
 * fully match the pattern; otherwise it fills the fields through the setters. equals and hashCode
 * compare all three ints.
 */
package com.huawei.vmf.adapter.ifm.common;

public class TrunkSerialId {
    
    /**
     * Groups 1, 2 and 3 are 1 to 5 digits each, so parseInt cannot overflow. There is no optional
     * sub-number, so "Trunk-Serial2/5:1.3" does not match and parse returns null.
     */
    public static final String TRUNK_SERIAL_IF_REG = "Trunk-Serial\\s*(\\d{1,5})/(\\d{1,5}):(\\d{1,5})";
    public static final String TRUNK_SERIAL = "Trunk-Serial"; 
    /**
     * trunk id
     */
    private int cposTrunkId;
    /**
     * E1Number
     */
    private int e1Number;
    /**
     * set number
     */
    private int setNumber;
    
    public static TrunkSerialId parse(String trunkSerialIfName) {
        if (null == trunkSerialIfName) {
            return null;
        }
        
        if (trunkSerialIfName.matches(TRUNK_SERIAL_IF_REG)) {
            // The full match has already passed, so each replaceFirst leaves only one group's
            // digits, for example "2", "5" and "1" for "Trunk-Serial 2/5:1".
            int cposTrunkId = Integer.parseInt(trunkSerialIfName.replaceFirst(TRUNK_SERIAL_IF_REG, "$1"));
            int e1Number = Integer.parseInt(trunkSerialIfName.replaceFirst(TRUNK_SERIAL_IF_REG, "$2"));
            int setNumber = Integer.parseInt(trunkSerialIfName.replaceFirst(TRUNK_SERIAL_IF_REG, "$3"));
            TrunkSerialId trunkSerialId = new TrunkSerialId();
            trunkSerialId.setCposTrunkId(cposTrunkId);
            trunkSerialId.setE1Number(e1Number);
            trunkSerialId.setSetNumber(setNumber);
            return trunkSerialId;           
        }
        return null;
    }
    
    /**
     * Gives "Cpos-Trunk2" for trunk id 2. An instance built with the constructor and no setters
     * gives "Cpos-Trunk0", because the int fields default to 0.
     */
    public String getCposTrunk() {
        return "Cpos-Trunk" + cposTrunkId;
    }

    public int getCposTrunkId() {
        return cposTrunkId;
    }
    
    public void setCposTrunkId(int cposTrunkId) {
        this.cposTrunkId = cposTrunkId;
    }
    
    public int getE1Number() {
        return e1Number;
    }
    
    public void setE1Number(int e1Number) {
        this.e1Number = e1Number;
    }
    
    public int getSetNumber() {
        return setNumber;
    }
    
    public void setSetNumber(int setNumber) {
        this.setNumber = setNumber;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // All fields are primitive ints, so hashing and equality work even when no setter was
        // called.
        result = prime * result + cposTrunkId;
        result = prime * result + e1Number;
        result = prime * result + setNumber;
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TrunkSerialId other = (TrunkSerialId) obj;
        if (cposTrunkId != other.cposTrunkId) {
            return false;
        }
        if (e1Number != other.e1Number) {
            return false;
        }
        if (setNumber != other.setNumber) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TrunkSerialId [cposTrunkId=" + cposTrunkId + ", e1Number="
                + e1Number + ", setNumber=" + setNumber + "]";
    }

    
}
