package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

/**
 * 单板MO类.
 * 
 */
public class LogicBoard extends LogicCard {

    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * 
     */
    public LogicBoard() {
        super();
    }

    /**
     * 拷贝构造函数.
     * 
     * @param mo
     */
    public LogicBoard(LogicBoard mo) {
        // The superclass copy runs first; this class then copies its own boardType.
        super(mo);
        if (null == mo) {
            return;
        }
        this.boardType = mo.boardType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!super.equals(object)) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        LogicBoard other = (LogicBoard) object;
        // Equal by entIndex when either holds one; otherwise both chassisID and slotID must match.
        if (this.entIndex != null || other.entIndex != null) {
            return ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex);
        }
        return ObjectUtils.nullSafeEquals(this.chassisID, other.chassisID)
                && ObjectUtils.nullSafeEquals(this.slotID, other.slotID);
    }

    /**
     * With a non-null entIndex only entIndex is mixed in, since equals may accept objects with
     * differing chassis and slot. With a null entIndex, chassisID and slotID are mixed in as well.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int results = super.hashCode();
        // For the same reason, objects equal only by chassis and slot hash alike only when both
        // hold a null entIndex.
        results = prime * results + ((this.entIndex == null) ? 0 : this.entIndex.hashCode());
        if (this.entIndex == null) {
            results = prime * results + ((this.chassisID == null) ? 0 : this.chassisID.hashCode());
            results = prime * results + ((this.slotID == null) ? 0 : this.slotID.hashCode());
        }
        return results;
    }

    @Override
    public String toString() {
        return "Board []" + super.toString();
    }

    /**
     * Setter method for attribute boardType.
     * 
     * @param boardType
     *            the new attribute value to set.
     */
    public void setBoardType(Integer boardType) {
        // boardType is copied by the copy constructor, so a copied board keeps its boardType.
        this.boardType = boardType;
    }

    /**
     * Getter method for attribute boardType.
     * 
     * @return the attribute value.
     */
    public Integer getBoardType() {
        return this.boardType;
    }

    /**
     * The enumeration of boardType.<br>
     */
    public static final class BOARD_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Client service processor board A type.<br>
         * 
         */
        public static final Integer CR55_ICUA = 37030;

        /**
         * Central switch board A.<br>
         * 
         */
        public static final Integer CR52_SFUA = 37021;

        /**
         * Central switch board C.<br>
         * 
         */
        public static final Integer CR52_SFUC = 37026;

        /**
         * Central switch board F.<br>
         * 
         */
        public static final Integer CR52_SFUF = 37024;

        /**
         * Central switch board G.<br>
         * 
         */
        public static final Integer CR52_SFUG = 37025;

        /**
         * Central switch board A type.<br>
         * 
         */
        public static final Integer CR55_SFUA = 37028;

        /**
         * Central switch board I 100G A type.<br>
         * 
         */
        public static final Integer CR55_SFUI100_A = 37032;

        /**
         * Central switch unit F 100G B type.<br>
         * 
         */
        public static final Integer CR56_SFUF100_B = 37031;

        /**
         * Central switches board D.<br>
         * 
         */
        public static final Integer CR52_SFUD = 37023;

        /**
         * SRU board A.<br>
         * 
         */
        public static final Integer CR52_SRUA = 37022;

        /**
         * SFEB board.<br>
         * 
         */
        public static final Integer CR52_SFEB = 37034;

        /**
         * SFEA board.<br>
         * 
         */
        public static final Integer CR52_SFEA = 37027;

        /**
         * SPC board C.<br>
         * 
         */
        public static final Integer CR52_SPUC = 37016;

        /**
         * ECU 100G board A.<br>
         * 
         */
        public static final Integer CR55_ECU100_A = 37033;

        /**
         * ECU board A.<br>
         * 
         */
        public static final Integer CR55_ECUA = 37029;

        /**
         * Database control board.<br>
         * 
         */
        public static final Integer CR55_MPUAB = 37039;

        /**
         * I 100G board A.<br>
         * 
         */
        public static final Integer CR56_LPUI100_A = 37019;

        /**
         * I 100G board B.<br>
         * 
         */
        public static final Integer CR56_LPUI100_B = 37020;

        /**
         * Line processor board I.<br>
         * 
         */
        public static final Integer CR52_LPUI = 37012;

        /**
         * LPUK line processor board.<br>
         * 
         */
        public static final Integer CR52_LPUK = 37013;

        /**
         * LPU-M Line processor board.<br>
         * 
         */
        public static final Integer CR52_LPUM = 33141;

        /**
         * LPU-N Line processor board.<br>
         * 
         */
        public static final Integer CR52_LPUN = 37015;

        /**
         * LPU-E line processor board.<br>
         * 
         */
        public static final Integer CR52_LPUE = 37008;

        /**
         * F 100G card, configured in CR56.<br>
         * 
         */
        public static final Integer CR56_LPUF100_A = 37017;

        /**
         * F 100G card.<br>
         * 
         */
        public static final Integer CR56_LPUF100_B = 37018;

        /**
         * LPUC line board.<br>
         * 
         */
        public static final Integer CR52_LPUC = 37007;

        /**
         * MPU board B.<br>
         * 
         */
        public static final Integer CR52_MPUB = 37002;

        /**
         * MPUB board of CR56 device.<br>
         * 
         */
        public static final Integer CR56_MPUB4 = 37004;

        /**
         * H-type tributary board.<br>
         * 
         */
        public static final Integer CR52_LPUH = 37011;

        /**
         * TI board.<br>
         * 
         */
        public static final Integer CR52_LPUG = 37010;

        /**
         * N, S-type broadband board.<br>
         * 
         */
        public static final Integer CR52_LPUF = 37009;

        /**
         * B-type broadband board.<br>
         * 
         */
        public static final Integer CR52_LPUB = 37006;

        /**
         * A line processor board.<br>
         * 
         */
        public static final Integer CR52_LPUA = 29009;

        /**
         * MPU board A.<br>
         * 
         */
        public static final Integer CR52_MPUA = 37001;

        /**
         * MPUA board of CR55 device.<br>
         * 
         */
        public static final Integer CR55_MPUA = 37003;

        /**
         * Cabinet power box.<br>
         * 
         */
        public static final Integer POWER = 29006;

        /**
         * Fan board.<br>
         * 
         */
        // CHECKSTYLE:OFF AvoidMagicNumberCheck
        public static final Integer FAN = 22620;
        // CHECKSTYLE:ON AvoidMagicNumberCheck

        /**
         * LCD board.<br>
         * 
         */
        public static final Integer LCD = 29008;

        /**
         * Clock board.<br>
         * 
         */
        // CHECKSTYLE:OFF AvoidMagicNumberCheck
        public static final Integer CLOCK = 37035;
        // CHECKSTYLE:ON AvoidMagicNumberCheck

        /**
         * Unknown type.<br>
         * 
         */
        // CHECKSTYLE:OFF AvoidMagicNumberCheck
        public static final Integer UNKNOWN = 37000;
        // CHECKSTYLE:ON AvoidMagicNumberCheck

    }

    public static final String BOARD_TYPE = "boardType";

    private Integer boardType;

}
