package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 机框信息MO类.<br>
 */
public class LogicChassis extends LogicEntity {

    private static final long serialVersionUID = 1L;

    protected Integer chassisID;

    protected Integer chassisType;

    /**
     * The property name of chassisID.<br>
     */
    public static final String CHASSIS_ID = "chassisID";

    /**
     * The property name of chassisType.<br>
     */
    public static final String CHASSIS_TYPE = "chassisType";

    /**
     * 机框类型定义.<br>
     * 
     */
    public static final class CHASSIS_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 125501576.<br>
         */
        public static final Integer SHELF9800_U16 = 125501576;

        /**
         * 125894792.<br>
         */
        public static final Integer SHELF9600_U32 = 125894792;

        /**
         * 125960328.<br>
         */
        public static final Integer SHELF9600_U64 = 125960328;

        /**
         * 124977288.<br>
         */
        public static final Integer SHELF9600_U16 = 124977288;

        /**
         * 130547848.<br>
         */
        public static final Integer SHELF9800_U32 = 130547848;

        /**
         * 130613384.<br>
         */
        public static final Integer SHELF9800_U64 = 130613384;

        /**
         * 39900.<br>
         */
        public static final Integer FNAME8090_UNKNOWN = 39900;

        /**
         * 39901.<br>
         */
        public static final Integer FNAME8090_WHOLE = 39901;

        /**
         * 39902.<br>
         */
        public static final Integer FNAME8090_NE5000_EX = 39902;

        /**
         * 39903.<br>
         */
        public static final Integer FNAME8090_CLUSTER_CENTRAL = 39903;

    }

    /**
     * Constructor 1.
     * 
     */
    public LogicChassis() {
        super();
    }

    /**
     * Constructor 2.
     * 
     * @param mo
     */
    public LogicChassis(LogicChassis mo) {
        super(mo);
        if (null == mo) {
            return;
        }
        // Both chassisID and chassisType are copied. Because equals and hashCode use chassisID,
        // a copy equals its source.
        this.chassisID = mo.getChassisID();
        this.chassisType = mo.getChassisType();
    }

    /**
     * Getter method for attribute chassisId.
     * 
     * @return the attribute value.
     */
    public Integer getChassisID() {
        return this.chassisID;
    }

    /**
     * Getter method for attribute chassisType.
     * 
     * @return the attribute value.
     */
    public Integer getChassisType() {
        return this.chassisType;
    }

    /**
     * Setter method for attribute chassisId.
     * 
     * @param chassisId
     *            the new attribute value to set.
     */
    public void setChassisID(Integer chassisId) {
        this.chassisID = chassisId;
    }

    /**
     * Setter method for attribute chassisType.
     * 
     * @param chassisType
     *            the new attribute value to set.
     */
    public void setChassisType(Integer chassisType) {
        this.chassisType = chassisType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.chassisID == null) ? 0 : this.chassisID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This null check must come before any dereference; the later getDevID().intValue() calls
        // throw if either devID is null.
        if (obj == null) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LogicChassis other = (LogicChassis) obj;
        // DevIDs are compared as int values rather than as Integer references, so boxed values
        // outside the cached range still compare equal.
        if (this.getDevID().intValue() != other.getDevID().intValue()) {
            return false;
        }
        // A null chassisID equals only another null chassisID.
        if (this.chassisID == null) {
            if (other.chassisID != null) {
                return false;
            }
        } else if (!this.chassisID.equals(other.chassisID)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LogicChassis []" + super.toString();
    }

}
