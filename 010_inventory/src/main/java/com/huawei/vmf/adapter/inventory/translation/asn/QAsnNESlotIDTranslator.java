/*
 * Decodes a slot query condition into lookup templates for slots, sub-slots, boards and sub-cards.
 * Each decode helper builds entities that share the request's device ID and a normalised chassis
 * ID, one per non-null slot ID. When the slot list is empty or starts with Integer.MAX_VALUE, it
 * instead returns a single template with no slot set. put merges every list into the caller's map
 * under its entity class. encode leaves its target untouched.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 功能描述: 查询板卡时，slot查询条件的转换。处理机箱对象可能为空的情况。<p>
 */
public class QAsnNESlotIDTranslator
        extends
        AbstractAsnTranslator<QAsnNESlotID, Map<Class<? extends PhyEntity>, List<? extends PhyEntity>>>
{

    @Override
    public void decode(QAsnNESlotID asn, Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> moIndexes,
            IAsnTranslationContext context) throws VMFException
    {
        // A null request or map leaves the map unchanged. Each list is appended under its class
        // key; a list is empty, and so adds nothing, only when every listed slot ID is null.
        if (null == asn || null == moIndexes)
        {
            return;
        }

        // 槽位 列表
        put(moIndexes,Slot.class,decodeSlotIndex(asn));

        // 子槽位 列表
        put(moIndexes,SubSlot.class,decodeSubSlotIndex(asn));

        // 板卡 列表
        put(moIndexes,Board.class,decodeBoardIndex(asn));
        
        // 子卡 列表
        put(moIndexes,SubCard.class,decodeSubCardIndex(asn));
    }

    /**
     * 翻译到List<Board>列表
     * 
     * @param asn
     * @return List<Board>
     */
    protected List<Board> decodeBoardIndex(QAsnNESlotID asn)
    {
        // A first element equal to Integer.MAX_VALUE marks the list as a wildcard, and then one
        // board with only device and chassis set is returned. For example, neID 7, shelfID 2 and
        // slots [3, null, 5] give boards (7,2,3) and (7,2,5). Slots [MAX, 4] give a single board
        // (7,2) with no slot.
        List<Board> boardIndexes = new ArrayList<Board>();
        // A shelf ID that is null, negative or MAX_VALUE becomes a null chassis ID.
        Integer chassisID = getChassisID(asn.shelfID);
        if (!CollectionUtils.isEmpty(asn.slotIDList)
                && !(asn.slotIDList.size() > 0 && Integer.MAX_VALUE == (Integer) asn.slotIDList.get(0)))
        {
            for (Object slotID : asn.slotIDList)
            {
                if (null == slotID)
                {
                    continue;
                }
                Board tmpBoard = new Board();
                tmpBoard.setDevID(asn.neID);
                tmpBoard.setChassisID(chassisID);
                // getSlotID turns a MAX_VALUE element to null, so a wildcard after the first
                // position yields a board without a slot.
                tmpBoard.setSlotID(getSlotID((Integer) slotID));
                boardIndexes.add(tmpBoard);
            }
        }
        else
        {
            Board board = new Board();
            board.setDevID(asn.neID);
            board.setChassisID(chassisID);
            boardIndexes.add(board);
        }
        return boardIndexes;
    }

    /**
     * 翻译到List<Slot>列表
     * 
     * @param asn
     * @return List<Slot>
     */
    protected List<Slot> decodeSlotIndex(QAsnNESlotID asn)
    {
        // Slot templates use the same wildcard and null-skipping rules as decodeBoardIndex.
        List<Slot> slotIndexes = new ArrayList<Slot>();
        Integer chassisID = getChassisID(asn.shelfID);
        if (!CollectionUtils.isEmpty(asn.slotIDList)
                && !(asn.slotIDList.size() > 0 && Integer.MAX_VALUE == (Integer) asn.slotIDList.get(0)))
        {
            for (Object slotID : asn.slotIDList)
            {
                if (null == slotID)
                {
                    continue;
                }
                Slot tmpSlot = new Slot();
                tmpSlot.setDevID(asn.neID);
                tmpSlot.setChassisID(chassisID);
                // Slots store the requested number as their parent-relative position; the other
                // three kinds use setSlotID.
                tmpSlot.setParentRelPosition(getSlotID((Integer) slotID));
                slotIndexes.add(tmpSlot);
            }
        }
        else
        {
            Slot slot = new Slot();
            slot.setDevID(asn.neID);
            slot.setChassisID(chassisID);
            slotIndexes.add(slot);
        }
        return slotIndexes;
    }

    /**
     * 翻译到List<SubCard>列表
     * 
     * @param asn
     * @return List<SubCard>
     */
    protected List<SubCard> decodeSubCardIndex(QAsnNESlotID asn)
    {
        // Sub-card templates follow the board rules, and no sub-slot ID is set on them.
        List<SubCard> subCardIndexes = new ArrayList<SubCard>();
        Integer chassisID = getChassisID(asn.shelfID);
        if (!CollectionUtils.isEmpty(asn.slotIDList)
                && !(asn.slotIDList.size() > 0 && Integer.MAX_VALUE == (Integer) asn.slotIDList.get(0)))
        {
            for (Object slotID : asn.slotIDList)
            {
                if (null == slotID)
                {
                    continue;
                }
                SubCard tmpSubCard = new SubCard();
                tmpSubCard.setDevID(asn.neID);
                tmpSubCard.setChassisID(chassisID);
                tmpSubCard.setSlotID(getSlotID((Integer) slotID));
                subCardIndexes.add(tmpSubCard);
            }
        }
        else
        {
            SubCard subCard = new SubCard();
            subCard.setDevID(asn.neID);
            subCard.setChassisID(chassisID);
            subCardIndexes.add(subCard);
        }
        return subCardIndexes;
    }
    
    /**
     * 翻译到List<SubSlot>列表
     * @param asn
     * @return List<SubSlot>
     */
    protected List<SubSlot> decodeSubSlotIndex(QAsnNESlotID asn)
    {
        // Sub-slot templates follow the board rules, likewise carrying only device, chassis and
        // slot.
        List<SubSlot> subSlotIndexes = new ArrayList<SubSlot>();
        Integer chassisID = getChassisID(asn.shelfID);
        if (!CollectionUtils.isEmpty(asn.slotIDList)
                && !(asn.slotIDList.size() > 0 && Integer.MAX_VALUE == (Integer) asn.slotIDList.get(0)))
        {
            for (Object slotID : asn.slotIDList)
            {
                if (null == slotID)
                {
                    continue;
                }
                SubSlot tmpSubSlot = new SubSlot();
                tmpSubSlot.setDevID(asn.neID);
                tmpSubSlot.setChassisID(chassisID);
                tmpSubSlot.setSlotID(getSlotID((Integer) slotID));
                subSlotIndexes.add(tmpSubSlot);
            }
        }
        else
        {
            SubSlot tmpSubSlot = new SubSlot();
            tmpSubSlot.setDevID(asn.neID);
            tmpSubSlot.setChassisID(chassisID);
            subSlotIndexes.add(tmpSubSlot);
        }
        return subSlotIndexes;
    }

    protected void put(Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> map,Class<? extends PhyEntity> key,List<? extends PhyEntity> values)
    {
        // A null or empty list is ignored, so no key ever maps to an empty list created here.
        // Existing lists are appended to, not replaced, so decoding twice into one map repeats the
        // entries.
        if(CollectionUtils.isEmpty(values))
        {
            return;
        }
        List<PhyEntity> list = (List<PhyEntity>) map.get(key);
        if(null == list)
        {
            // A missing key gets a new mutable list that later calls can append to.
            list = new ArrayList<PhyEntity>();
            map.put(key, list);
        }
        list.addAll(values);
    }
    
    @Override
    public void encode(Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> mo, QAsnNESlotID asn,
            IAsnTranslationContext context) throws VMFException
    {
        return;
    }

    public Class<QAsnNESlotID> getAsnClass()
    {
        return QAsnNESlotID.class;
    }

    @Deprecated
    public Class<Map<Class<? extends PhyEntity>, List<? extends PhyEntity>>> getMoClass()
    {
        // Returns null, because a parameterised map type has no class literal of its own.
        return null;
    }

    /**
     * 负责将机箱ID转换为VMF设计的机箱ID，如果机箱ID为ASN值MAX,则转化为null。<p>
     * 
     * @param chassisID
     *            ASN范围的机箱ID
     * @return 返回VMF中定义的机箱ID
     */
    private Integer getChassisID(Integer chassisID)
    {
        // For example, 3 stays 3, while -1, MAX_VALUE and null all become null.
        if (null == chassisID || Integer.MAX_VALUE == chassisID || chassisID < 0)
        {
            return null;
        }
        return chassisID;
    }

    /**
     * 负责将ASN的槽位值转换成VMF的槽位定义，如果是ASN的MAX值，则返回null。<p>
     * 
     * @param slotID
     *            ASN中的槽位定义
     * @return 转换到VMF中后的槽位定义
     */
    private Integer getSlotID(Integer slotID)
    {
        // slotID must be non-null because it is unboxed for the comparison; the decode loops skip
        // null elements before calling.
        if (Integer.MAX_VALUE == slotID)
        {
            return null;
        }
        return slotID;
    }

}
