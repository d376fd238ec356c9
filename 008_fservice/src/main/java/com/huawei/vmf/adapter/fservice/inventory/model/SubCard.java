/*
 * Models a sub card as a Card extended with board, sub card type, sub slot and extended sub slot
 * IDs. Its position is set either field by field or by one of the setParent overloads. Each
 * overload copies device, chassis and slot from a Card or a SubSlot parent and takes the board or
 * sub slot from that parent's relative position. Identity rests on inherited state: equals first
 * needs Card's equality, then accepts a match on entIndex or on the chassis, slot and sub slot
 * triple, and hashCode adds entPosition to Card's hash. Two nested holders group public string and
 * Integer constants.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import org.springframework.util.ObjectUtils;

public class SubCard extends Card
{
    private static final long serialVersionUID = 1L;

    /**
     * Attribute-name keys; each string equals the name of the matching field declared below, so a
     * renamed field leaves its key pointing at the old name.
     */
    public static final String BOARD_ID = "boardID";

    public static final String SUB_CARD_TYPE = "subCardType";

    public static final String SUB_SLOT_ID = "subSlotID";

    public static final String EXTEND_SUB_SLOT_ID = "extendSubSlotID";

    /**
     * setParent(Card) fills this from the card's relative position, while setParent(SubSlot)
     * copies the sub slot's own boardID.
     */
    private Integer boardID;

    private Integer subCardType;

    /**
     * Part of the positional key in equals; setParent(SubSlot) takes it from the sub slot's
     * relative position, the same value SubSlot.getSubSlotID returns.
     */
    private Integer subSlotID;

    private Integer extendSubSlotID;

    public SubCard()
    {

    }

    /**
     * super(mo) runs before the null check because Java requires the super call first; on a null
     * source this class's own fields simply stay null.
     */
    public SubCard(SubCard mo)
    {
        super(mo);
        if (null == mo)
        {
            return;
        }
        this.boardID = mo.getBoardID();
        this.subSlotID = mo.getSubSlotID();
        this.extendSubSlotID = mo.getExtendSubSlotID();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Card's equality must hold first; only then are the sub card fields compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match, so a subclass instance never equals a plain SubCard here.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SubCard other = (SubCard) obj;
        // Either test is enough. Example: entIndex 5 against 7, with chassis 1, slot 3 and sub
        // slot 0 on both sides, still compares equal. nullSafeEquals treats two nulls as equal, so
        // two null entIndex values match on the first test alone.
        return ObjectUtils.nullSafeEquals(this.entIndex, other.entIndex)
                || (ObjectUtils.nullSafeEquals(this.chassisID, other.chassisID)
                        && ObjectUtils.nullSafeEquals(this.slotID, other.slotID)
                        && ObjectUtils.nullSafeEquals(this.subSlotID, other.subSlotID));
    }

    public Integer getBoardID()
    {
        return boardID;
    }

    public Integer getSubCardType()
    {
        return subCardType;
    }

    public Integer getSubSlotID()
    {
        return subSlotID;
    }

    public Integer getExtendSubSlotID()
    {
        return extendSubSlotID;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The hash mixes in entPosition only: equal sub cards share it, while either their
        // entIndex or their chassis, slot and sub slot IDs may differ.
        result = prime * result + ((this.entPosition == null) ? 0 : this.entPosition.hashCode());
        return result;
    }

    public void setBoardID(Integer boardID)
    {
        this.boardID = boardID;
    }

    /**
     * Places this sub card directly on a card: copies device, chassis and slot, and takes boardID
     * from the card's relative position. subSlotID is left as it was, and a null card changes
     * nothing.
     */
    public void setParent(Card card)
    {
        if (card == null)
        {
            return;
        }
        this.setDevID(card.getDevID());
        this.chassisID = card.getChassisID();
        this.slotID = card.getSlotID();
        this.boardID = card.getParentRelPosition();
    }

    /**
     * Places this sub card in a sub slot: device, chassis, slot and board come from the sub slot,
     * and subSlotID from its relative position. A null sub slot changes nothing, and unlike
     * SubSlot.setParent(Board) no chassis ID check guards the copy.
     */
    public void setParent(SubSlot subSlot)
    {
        if (subSlot == null)
        {
            return;
        }
        this.setDevID(subSlot.getDevID());
        this.chassisID = subSlot.getChassisID();
        this.slotID = subSlot.getSlotID();
        this.boardID = subSlot.getBoardID();
        this.subSlotID = subSlot.getParentRelPosition();
    }

    public void setSubCardType(Integer subCardType)
    {
        this.subCardType = subCardType;
    }

    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }

    public void setExtendSubSlotID(Integer extendSubSlotID)
    {
        this.extendSubSlotID = extendSubSlotID;
    }

    @Override
    public String toString()
    {
        // Own fields come first, and Card's text is appended after the closing bracket.
        return "SubCard [boardID=" + boardID + ", subSlotID=" + subSlotID + ", extendSubSlotID=" + extendSubSlotID + "]" + super.toString();
    }

    /**
     * Groups public string constants under one name; the holder has no methods or state of its
     * own.
     */
    public static final class CWDM_BAND_VENDOR_TYPE
    {

        private static final long serialVersionUID = 1L;

        public static final String DMD1_1471 = "CR5D1DMD1M01";

        public static final String DMD1_1491 = "CR5D1DMD1M02";

        public static final String DMD1_1511 = "CR5D1DMD1M03";

        public static final String DMD1_1531 = "CR5D1DMD1M04";

        public static final String DMD1_1551 = "CR5D1DMD1M05";

        public static final String DMD1_1571 = "CR5D1DMD1M06";

        public static final String DMD1_1591 = "CR5D1DMD1M07";

        public static final String DMD1_1611 = "CR5D1DMD1M08";

        public static final String DMD2_1471_1491 = "CR5D2DMD2M01";

        public static final String DMD2_1511_1531 = "CR5D2DMD2M02";

        public static final String DMD2_1551_1571 = "CR5D2DMD2M03";

        public static final String DMD2_1591_1611 = "CR5D2DMD2M04";

        public static final String MR4_1471_1491_1511_1531 = "CR5D3DMR4M01";

        public static final String MR4_1551_1571_1591_1611 = "CR5D3DMR4M02";

        public static final String MD8_1471_1611 = "CR5D08CWDM70";

        public static final String SBM401_CWDM = "CR5DBMC4XV91";

        public static final String SBM402_CWDM = "CR5DBMC4XV92";
    }

    /**
     * Boxed Integer constants, most above the small Integer cache range, so compare them with
     * equals: == compares references and can fail for equal numbers.
     */
    public static final class CARD_HARD_TYPE_ENUM
    {

        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 38000;

        public static final Integer PM = 38001;

        public static final Integer CE_FAN = 38037;

        public static final Integer CE_POWER = 38036;

        public static final Integer CFCARD = 33027;

        public static final Integer D1_MV_CARD = 38019;

        public static final Integer ETH_10_G_LAN = 22799;

        public static final Integer ETH_10_G_WAN = 22800;

        public static final Integer ETH_10_XGE_CARD = 22801;

        public static final Integer ETH_100_G_CARD = 38028;

        public static final Integer ETH_100_GC_CARD = 38035;

        public static final Integer ETH_2_X10_G_LAN_CARD = 22813;

        public static final Integer ETH_2_X10_G_WAN_CARD = 22814;

        public static final Integer ETH_24_XGE_CARD = 22820;

        public static final Integer ETH_24X_GF_CARD = 38029;

        public static final Integer ETH_2X10_GX_CARD = 38023;

        public static final Integer ETH_48_XGE_CARD = 22816;

        public static final Integer ETH_5_XGE_CARD = 32029;

        public static final Integer ETH_5X10_GX_CARD = 38026;

        public static final Integer ETH_LAN_WAN_4_X10_G_CARD = 38020;

        public static final Integer LAN_WAN_2X10_GX_CARD = 38022;

        public static final Integer LAN_WAN_5X10_GX_CARD = 38025;

        public static final Integer OFC100_A_CARD = 38033;

        public static final Integer OFC100_B_CARD = 38032;

        public static final Integer OFC40_CARD = 38031;

        public static final Integer OFCA_CARD = 33013;

        public static final Integer OFCB_CARD = 38034;

        public static final Integer OTN_2X10_GX_CARD = 38024;

        public static final Integer P1_MZ_CARD = 38018;

        public static final Integer POS_1_X10_G_CARD = 38005;

        public static final Integer POS_1_X25_G_CARD = 22849;

        public static final Integer POS_2_X10_G_CARD = 22815;

        public static final Integer POS_2_X25_G_CARD = 22850;

        public static final Integer POS_2X10_GX_CARD = 38006;

        public static final Integer POS_4_X155_M_CARD = 32030;

        public static final Integer POS_4_X25_G_CARD = 22802;

        public static final Integer POS_4_X622_M_CARD = 22811;

        public static final Integer POS_40_GZ_CARD = 38027;

        public static final Integer POS_8_X155_M_CARD = 22819;
    }

}
