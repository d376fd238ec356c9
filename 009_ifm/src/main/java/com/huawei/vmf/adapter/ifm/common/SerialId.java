/*
 * Parses serial interface names into a value holding a position string plus E1, set and sub
 * numbers, and builds related Cpos and E1 names from that string. parse tries the four-number
 * pattern first, then the three-number pattern, and returns null for null or non-matching input.
 * Each captured piece is pulled out with a replaceFirst group reference and stored through the
 * setters. equals and hashCode use all four fields, so "Serial 1/0/0/2:3" and "Serial1/0/0/2:3"
 * are equal once parsed.
 */
package com.huawei.vmf.adapter.ifm.common;

public class SerialId {
    /**
     * Group 1 is three slash-separated numbers, group 2 the E1 number, group 3 the set number, and
     * the optional group 5 the sub-number. The character before the sub-number is matched by an
     * unescaped dot, so any one character is accepted there. Example: "Serial1/0/0/2:3.5" gives
     * "1/0/0", 2, 3 and 5.
     */
    public static final String SERIAL_IF_REG = "Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5})/(\\d{1,5}):(\\d{1,5})(.(\\d{1,5}))?";
    /**
     * Without the E1 number: group 2 is the set number and the optional group 4 is the sub-number.
     * "Serial1/0/0:3" matches only this pattern, because the first one needs a fourth number
     * before the colon.
     */
    public static final String E1_SERIAL_IF_REG = "Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5}):(\\d{1,5})(.(\\d{1,5}))?";
    public static final String SERIAL = "Serial";
    /**
     * parse stores this as e1Number for the three-number form. It also equals the default
     * subNumber, since 0xffffffff as an int is -1.
     */
    public static final int INVALID_SUB_NUMBER = -1;
    /**
     * slot id ,subcard id, port id
     */
    private String cposId;
    /**
     * E1Number
     */
    private int e1Number;
    /**
     * set number
     */
    private int setNumber;
    /**
     * subNumber
     */
    private int subNumber = 0xffffffff;
    
    public static SerialId parse(String serialIfName) {
        if (null == serialIfName) {
            return null;
        }
        
        if (serialIfName.matches(SERIAL_IF_REG)) {
            // matches has already checked the whole name, so replaceFirst turns the entire string
            // into just the referenced group. Groups are at most five digits, so parseInt cannot
            // overflow.
            String cposId = serialIfName.replaceFirst(SERIAL_IF_REG, "$1");
            int e1Number = Integer.parseInt(serialIfName.replaceFirst(SERIAL_IF_REG, "$2"));
            int setNumber = Integer.parseInt(serialIfName.replaceFirst(SERIAL_IF_REG, "$3"));
            // When the optional part is absent, "$5" expands to nothing and the result is empty,
            // so subNumber keeps its default of -1.
            String subNumStr = serialIfName.replaceFirst(SERIAL_IF_REG, "$5");
            SerialId trunkSerialId = new SerialId();
            trunkSerialId.setCposId(cposId);
            trunkSerialId.setE1Number(e1Number);
            trunkSerialId.setSetNumber(setNumber);
            if (subNumStr != null && !subNumStr.isEmpty()) {            
                trunkSerialId.setSubNumber(Integer.parseInt(subNumStr));
            }
            return trunkSerialId;           
        } else if (serialIfName.matches(E1_SERIAL_IF_REG)) {
            String cposId = serialIfName.replaceFirst(E1_SERIAL_IF_REG, "$1");
            int e1Number = INVALID_SUB_NUMBER;
            int setNumber = Integer.parseInt(serialIfName.replaceFirst(E1_SERIAL_IF_REG, "$2"));
            String subNumStr = serialIfName.replaceFirst(E1_SERIAL_IF_REG, "$4");
            SerialId trunkSerialId = new SerialId();
            trunkSerialId.setCposId(cposId);
            trunkSerialId.setE1Number(e1Number);
            trunkSerialId.setSetNumber(setNumber);
            if (subNumStr != null && !subNumStr.isEmpty()) {
                trunkSerialId.setSubNumber(Integer.parseInt(subNumStr));
            }
            return trunkSerialId;
        } 
        
        return null;
    }
    
    /**
     * For cposId "1/0/0" this gives "Cpos1/0/0" with no space, while getE1 gives "E1 1/0/0" with a
     * space.
     */
    public String getCpos() {
        return "Cpos" + cposId;
    }

    public String getE1() {
        return "E1 " + cposId ;
    }
    
    public String getCposId() {
        return cposId;
    }
    
    public void setCposId(String cposId) {
        this.cposId = cposId;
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
    
    public int getSubNumber() {
        return subNumber;
    }
    
    public void setSubNumber(int subNumber) {
        this.subNumber = subNumber;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // cposId is dereferenced here and in equals, so it must be set first; parse always sets it
        // from group 1.
        result = prime * result + cposId.hashCode();
        result = prime * result + e1Number;
        result = prime * result + setNumber;
        result = prime * result + subNumber;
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
        SerialId other = (SerialId) obj;
        if (!cposId.equals(other.cposId)) {
            return false;
        }
        if (e1Number != other.e1Number) {
            return false;
        }
        if (setNumber != other.setNumber) {
            return false;
        }
        if (subNumber != other.subNumber) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SerialId [cposId=" + cposId + ", e1Number=" + e1Number
                + ", setNumber=" + setNumber + ", subNumber=" + subNumber + "]";
    }
}
