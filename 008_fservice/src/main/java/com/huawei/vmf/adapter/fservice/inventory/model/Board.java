/*
 * Extends the card record with a board type ID and a creation time, and adds a table of integer
 * type codes in BOARD_TYPE_ENUM. The copy constructor lets Card's constructor copy the inherited
 * fields and then adds its own two. Equality requires the parent chain's check and an exact class
 * match, then accepts either a shared entIndex or the same VR, chassis and slot. hashCode adds
 * entPosition to the parent's hash.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

/**
 * 单板设备。
 * 
 */
public class Board extends Card {
    private static final long serialVersionUID = 1L;
    /**
     * 单板类型表字段
     */
    public static final String BOARD_TYPE = "boardType";
    /**
     * Key string for the boardCreateTime field.
     */
    public static final String BOARD_CREATETIME = "boardCreateTime";
    /**
     * 单板类型ID
     */
    private Integer boardType; // boardType
    
    /**
     * 单板创建时间
     */
    private Integer boardCreateTime; // boardCreateTime

    public Board() {
        super();
    }

    /**
     * Card's constructor has already copied the slot, chassis and base fields. The fields
     * declared here, boardType and boardCreateTime, are copied.
     */
    public Board(Board mo) {
        super(mo);
        // Card's constructor has already handled a null source; this guard keeps the field reads
        // below from throwing on one.
        if (mo == null) {
            return;
        }
        this.boardType = mo.boardType;
        this.boardCreateTime = mo.boardCreateTime;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!super.equals(obj))
            return false;

        if (getClass() != obj.getClass())
            return false;
        Board other = (Board) obj;
        // Either branch is enough. Boards with entIndex 5 on both sides are equal even if their
        // slots differ. Boards whose entIndex is null on both sides also pass this first test,
        // because nullSafeEquals treats two nulls as equal.
        return ObjectUtils.nullSafeEquals(entIndex, other.entIndex)
                || (ObjectUtils.nullSafeEquals(this.getVrID(), other.getVrID()) && ObjectUtils.nullSafeEquals(chassisID, other.chassisID) && ObjectUtils.nullSafeEquals(
                        slotID, other.slotID));
    }

    public Integer getBoardType() {
        return boardType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // The hash ignores chassis and slot: boards with the same entIndex are equal whatever
        // those hold.
        result = prime * result + (entPosition == null ? 0 : entPosition.hashCode());
        return result;
    }

    public void setBoardType(Integer boardType) {
        this.boardType = boardType;
    }

    @Override
    public String toString() {
        // Puts the label in front of Card's string, which holds chassis and slot followed by the
        // parent's text.
        return "Board []" + super.toString();
    }

    public void setBoardCreateTime(Integer boardCreateTime) {
        this.boardCreateTime = boardCreateTime;
    }

    public Integer getBoardCreateTime() {
        return boardCreateTime;
    }

    /**
     * 单板类型枚举
     */
    public static final class BOARD_TYPE_ENUM {

        /**
         * The codes are boxed Integer values, so compare them with a board type using equals; ==
         * compares object references.
         */
        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 37000; // 未知

        public static final Integer POWER = 29006;// 电源

        public static final Integer LCD = 29008;// 液晶显示板

        public static final Integer FAN = 22620;// 风扇

        public static final Integer CLOCK = 37035;// 时钟板

        public static final Integer CR52_LPUA = 29009;// LPUA板

        public static final Integer CR52_LPUB = 37006;// LPUB板

        public static final Integer CR52_LPUC = 37007;// LPUC板

        public static final Integer CR52_LPUE = 37008;// LPUE板

        public static final Integer CR52_LPUF = 37009;// LPUF板

        public static final Integer CR52_LPUG = 37010;// LPUG板

        public static final Integer CR52_LPUH = 37011;// LPUH板

        public static final Integer CR52_LPUI = 37012;// LPUI板

        public static final Integer CR52_LPUK = 37013;// LPUK板

        public static final Integer CR52_LPUM = 33141;// LPUM板

        public static final Integer CR52_LPUN = 37015;// LPUN板

        public static final Integer CR52_MPUA = 37001;// 主控板

        public static final Integer CR52_MPUB = 37002;// 主控板

        public static final Integer CR52_SFEB = 37034;// SWP报文转发控制板

        public static final Integer CR52_SFEA = 37027;// SWP报文转发控制板

        public static final Integer CR52_SFUA = 37021;// SwP富交换单元板

        public static final Integer CR52_SFUC = 37026;// SwP富交换单元板

        public static final Integer CR52_SFUD = 37023;// SwP富交换单元板

        public static final Integer CR52_SFUF = 37024;// SwP富交换单元板

        public static final Integer CR52_SFUG = 37025;// SwP富交换单元板

        public static final Integer CR52_SPUC = 37016;// C款SwP路由与智能接口单元板

        public static final Integer CR52_SRUA = 37022;// A款SwP路由与智能接口单元板

        public static final Integer CR55_MPUAB = 37039; // 控制板

        public static final Integer CR55_MPUA = 37003; // 控制板

        public static final Integer CR55_SFUA = 37028; // 交换板

        public static final Integer CR55_SFUI100_A = 37032; // 交换板

        public static final Integer CR55_ECUA = 37029; // 风扇板

        public static final Integer CR55_ICUA = 37030; // 电源板

        public static final Integer CR55_ECU100_A = 37033; // 风扇板

        public static final Integer CR56_MPUB4 = 37004;

        public static final Integer CR56_LPUF100_A = 37017;
        public static final Integer CR56_LPUF100_B = 37018; // LPUF100

        public static final Integer CR56_LPUI100_A = 37019;
        public static final Integer CR56_LPUI100_B = 37020;

        public static final Integer CR56_SFUF100_B = 37031;
    }
}
