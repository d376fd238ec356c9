/*
 * Holds one EAPS group as a flat record of its left and right end devices, with each side's ID,
 * name, IP, interface name, index and state, plus a switch command string. Getters and setters do
 * no checks. Identity rests only on the group ID and the two device IDs. equals and hashCode read
 * just those three fields, so two views that differ in names, addresses, interface data, states or
 * the command still count as equal and hash alike. The string constants spell the field names.
 */
package com.huawei.vmf.adapter.fservice.eaps.view;

import java.io.Serializable;

public class EapsGroupView implements Serializable, Cloneable{
    /**
     * Fixed serial version. Changing it makes instances serialized under the old value fail to
     * deserialize against this class.
     */
    private static final long serialVersionUID = -1609699531335963471L;
    /**
     * Each key constant below holds the exact spelling of its matching field, so renaming a field
     * also needs its constant changed to keep the two in step.
     */
    public static final String GROUP_ID = "groupID";
    public static final String LEFT_DEV_ID = "leftDevID";
    public static final String LEFT_DEV_NAME = "leftDevName";
    public static final String LEFT_DEV_IP = "leftDevIP";
    public static final String LEFT_IF_NAME = "leftIfName";
    public static final String LEFT_IF_INDEX = "leftIfIndex";
    public static final String LEFT_IF_STATE = "leftIfState";
    public static final String RIGHT_DEV_ID = "rightDevID";
    public static final String RIGHT_DEV_NAME = "rightDevName";
    public static final String RIGHT_DEV_IP = "rightDevIP";
    public static final String RIGHT_IF_NAME = "rightIfName";
    public static final String RIGHT_IF_INDEX = "rightIfIndex";
    public static final String RIGHT_IF_STATE = "rightIfState";
    public static final String SWITCH_CMD = "switchCmd";

    
    /**
     * All fields are boxed types and start as null. The setters accept null, and equals and
     * hashCode treat null as a value of its own rather than failing on it.
     */
    private Integer groupID;
    private Integer leftDevID;
    private String leftDevName;
    private String leftDevIP;
    private String leftIfName;
    /**
     * The interface indexes are the only Long fields, and they take no part in equals, hashCode or
     * toString.
     */
    private Long leftIfIndex;
    private Integer leftIfState;
    private Integer rightDevID;
    private String rightDevName;
    private String rightDevIP;
    private String rightIfName;
    private Long rightIfIndex;
    private Integer rightIfState;
    private String switchCmd;

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public Integer getLeftDevID() {
        return leftDevID;
    }

    public void setLeftDevID(Integer leftDevID) {
        this.leftDevID = leftDevID;
    }

    public String getLeftDevName() {
        return leftDevName;
    }

    public void setLeftDevName(String leftDevName) {
        this.leftDevName = leftDevName;
    }

    public String getLeftDevIP() {
        return leftDevIP;
    }

    public void setLeftDevIP(String leftDevIP) {
        this.leftDevIP = leftDevIP;
    }

    public String getLeftIfName() {
        return leftIfName;
    }

    public void setLeftIfName(String leftIfName) {
        this.leftIfName = leftIfName;
    }

    public Long getLeftIfIndex() {
        return leftIfIndex;
    }

    public void setLeftIfIndex(Long leftIfIndex) {
        this.leftIfIndex = leftIfIndex;
    }

    public Integer getLeftIfState() {
        return leftIfState;
    }

    public void setLeftIfState(Integer leftIfState) {
        this.leftIfState = leftIfState;
    }

    public Integer getRightDevID() {
        return rightDevID;
    }

    public void setRightDevID(Integer rightDevID) {
        this.rightDevID = rightDevID;
    }

    public String getRightDevName() {
        return rightDevName;
    }

    public void setRightDevName(String rightDevName) {
        this.rightDevName = rightDevName;
    }

    public String getRightDevIP() {
        return rightDevIP;
    }

    public void setRightDevIP(String rightDevIP) {
        this.rightDevIP = rightDevIP;
    }

    public String getRightIfName() {
        return rightIfName;
    }

    public void setRightIfName(String rightIfName) {
        this.rightIfName = rightIfName;
    }

    public Long getRightIfIndex() {
        return rightIfIndex;
    }

    public void setRightIfIndex(Long rightIfIndex) {
        this.rightIfIndex = rightIfIndex;
    }

    public Integer getRightIfState() {
        return rightIfState;
    }

    public void setRightIfState(Integer rightIfState) {
        this.rightIfState = rightIfState;
    }

    public String getSwitchCmd() {
        return switchCmd;
    }

    public void setSwitchCmd(String switchCmd) {
        this.switchCmd = switchCmd;
    }

    /**
     * Mixes the same three fields that equals compares, with null counting as 0, so equal views
     * always hash alike. Example with groupID 1, leftDevID 2 and rightDevID 3: 31*1+1 = 32,
     * 31*32+2 = 994, 31*994+3 = 30817. The int arithmetic wraps silently on overflow, which only
     * changes how hash values spread.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.groupID == null) ? 0 : this.groupID.hashCode());
        result = prime * result + ((this.leftDevID == null) ? 0 : this.leftDevID.hashCode());
        result = prime * result + ((this.rightDevID == null) ? 0 : this.rightDevID.hashCode());
        return result;
    }

    /**
     * Two views are equal only when they have the same runtime class and matching groupID,
     * leftDevID and rightDevID, where null matches only null. Every other field is ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The instanceof test also rejects null, which keeps the getClass call below from
        // throwing.
        if (!(obj instanceof EapsGroupView))
        {
            return false;
        }
        
        // Rejects subclasses, so an instance of a subtype never equals a plain EapsGroupView even
        // with the same IDs, which keeps equals symmetric.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        
        EapsGroupView other = (EapsGroupView) obj;
        // Each of the three ID checks returns false on the first mismatch, so later IDs are read
        // only when the earlier ones agree.
        if (this.groupID == null)
        {
            if (other.groupID != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.groupID.equals(other.groupID))
            {
                return false;
            }
        }

        if (this.leftDevID == null)
        {
            if (other.leftDevID != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.leftDevID.equals(other.leftDevID))
            {
                return false;
            }
        }
        
        if (this.rightDevID == null)
        {
            if (other.rightDevID != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.rightDevID.equals(other.rightDevID))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a bracketed name=value list in field declaration order, printing null for unset
     * fields. Both interface indexes are left out.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("EapsGroupView [groupID=");
        builder.append(this.groupID);
        builder.append(", leftDevID=");
        builder.append(this.leftDevID);
        builder.append(", leftDevName=");
        builder.append(this.leftDevName);
        builder.append(", leftDevIP=");
        builder.append(this.leftDevIP);
        builder.append(", leftIfName=");
        builder.append(this.leftIfName);
        builder.append(", leftIfState=");
        builder.append(this.leftIfState);
        builder.append(", rightDevID=");
        builder.append(this.rightDevID);
        builder.append(", rightDevName=");
        builder.append(this.rightDevName);
        builder.append(", rightDevIP=");
        builder.append(this.rightDevIP);
        builder.append(", rightIfName=");
        builder.append(this.rightIfName);
        builder.append(", rightIfState=");
        builder.append(this.rightIfState);
        builder.append(", switchCmd=");
        builder.append(this.switchCmd);
        builder.append("]");
        return builder.toString();
    }


}
