/*
 * Answers a slot-information query. It decodes the request into index objects for each type, reads
 * matching slots, boards and sub cards through the default DAO, pairs each slot with its board and
 * each derived sub slot with its sub card, and translates every pair into a QAsnNESlotInfo record.
 * Records with the same neID and shelfID are merged, and each record's slot list is then reordered
 * so that occupied entries come first, each part ordered by slot ID and then sub slot ID. An
 * optional IInventoryUtilExtPoint may act on the encoded list before setQueryResults appends it to
 * the response. Subclasses supply the request type and decodeIndexs.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Holder;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 
 * 查询槽位相关基类
 * 
 */
public abstract class AbstractQQuerySlotInfoTask<ReqAsnType extends FStruct>
        extends AbstractQQuerySingleMoTypeTask<ReqAsnType, QAsnGetSlotInfoRsp, Holder>
{
    /**
     * 查询子的全部数据标识
     */
    public static final int ALL = Integer.MAX_VALUE;

    /**
     * 构造方法
     * 
     * @param asnTranslator ASN与基础对象转换器
     */
    protected AbstractQQuerySlotInfoTask(AbstractAsnTranslator<?, ?> asnTranslator)
    {
        // The raw cast lets any generic AbstractAsnTranslator be handed to the superclass. encode
        // later calls getAsnTranslator().encode with a Pair and a QAsnNESlotInfo, so at run time
        // the translator passed here must accept that pair and that target type.
        super((IAsnTranslator) asnTranslator);
    }

    /**
     * Reports QAsnNESlotInfo as the ASN type of this query, matching the objects that encode
     * builds and that setQueryResults appends.
     */
    protected Class<? extends FStruct> getQueryAsnType() {
        return QAsnNESlotInfo.class;
    }

    /**
     * Error handling works only on the response's result field, delegating to the superclass
     * overload that takes that field directly.
     */
    @Override
    protected void handleErrorResult(VMFException e, QAsnGetSlotInfoRsp rsp) {
        handleErrorResult(e, rsp.result);
    }

    /**
     * The same delegation for initialisation: only rsp.result is set up here, and neSlotInfoList
     * is filled later by setQueryResults.
     */
    @Override
    protected void initRspResult(QAsnGetSlotInfoRsp rsp) {
        initRspResult(rsp.result);
    }

    /**
     * 解析请求
     * 
     * @param req 请求报文
     * @param context 转换上下文
     * @return 查询条件
     * @throws VMFException 转换出错
     */
    protected abstract Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> decodeIndexs(ReqAsnType req,
            IAsnTranslationContext context) throws VMFException;

    /**
     * 查询槽位
     * 
     * @param moIndexes 索引
     * @return 槽位
     * @throws VMFException 失败
     */
    protected Collection<Slot> querySlot(Collection<Slot> moIndexes)
            throws VMFException
    {
        // A null or empty index collection skips the DAO entirely. CollectionUtils.isEmpty treats
        // null as empty, which is the case when decodeIndexs put no Slot key in its map.
        if (CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }
        // Bit flags recording which optional key fields an index carries. devID is matched by
        // every query, so the mask only ranges from 0 to 3.
        final int CHASSIS_ID = 1;
        final int SLOT_ID = 2;
        // Indexes are grouped by mask so that each group becomes one queryByFields call whose
        // column list fits every member.
        Map<Integer, List<Slot>> boardMap = new HashMap<Integer, List<Slot>>();
        for (Slot moIndex : moIndexes)
        {
            int mask = 0;
            Integer classisId = moIndex.getChassisID();
            {
                // A chassis ID that is null or equal to ALL (Integer.MAX_VALUE) is a wildcard, so
                // chassisID is left out of the match. Example: devID 5, chassis ALL, slot 3 gives
                // mask 2, is queried by devID and slotID only, and returns slot 3 in every chassis
                // of that device.
                if (null != classisId && AbstractQQuerySlotInfoTask.ALL != classisId)
                {
                    mask |= CHASSIS_ID;
                }
            }
            // The slot ID has no wildcard value: any non-null slot ID, ALL included, is used as a
            // match field.
            if (null != moIndex.getSlotID())
            {
                mask |= SLOT_ID;
            }
            // A mask's list is created the first time that mask appears; later indexes with the
            // same mask join it in input order.
            List<Slot> boardList = boardMap.get(mask);
            if (null == boardList)
            {
                boardList = new LinkedList<Slot>();
                boardMap.put(mask, boardList);
            }
            boardList.add(moIndex);
        }
        // One DAO instance serves every group query below.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        Collection<Slot> results = new LinkedList<Slot>();
        Set<Entry<Integer, List<Slot>>> entrySet = boardMap.entrySet();
        List<String> columnList = new LinkedList<String>();
        // Groups are visited in HashMap order, so results come back in no guaranteed mask order.
        // Results from different groups are concatenated, and an entity matched by more than one
        // group appears once per group.
        for (Entry<Integer, List<Slot>> entry : entrySet)
        {
            // The column list is reused across groups, so it is cleared and restarted with devID,
            // which every group matches on.
            columnList.clear();
            columnList.add("devID");
            int mask = entry.getKey();
            // Mask 0 gives {devID}, 1 gives {devID, chassisID}, 2 gives {devID, slotID} and 3
            // gives all three columns.
            if (CHASSIS_ID == (mask & CHASSIS_ID))
            {
                columnList.add("chassisID");
            }
            if (SLOT_ID == (mask & SLOT_ID))
            {
                columnList.add("slotID");
            }
            List<Slot> boardList = entry.getValue();
            // The whole group is passed as match templates, and only the listed columns are
            // compared. These names must be spelled as the DAO expects for Slot.
            Collection<Slot> boards = dao.queryByFields(Slot.class, columnList.toArray(new String[0]), boardList, false);
            results.addAll(boards);
        }
        return results;
    }

    /**
     * 查询配置板卡
     * 
     * @param moIndexes 索引
     * @return 配置板卡
     * @throws VMFException 失败
     */
    protected Collection<Board> queryBoard(Collection<Board> moIndexes)
            throws VMFException
    {
        // Null or empty Board indexes, including a decoded map without a Board key, yield an empty
        // list without a DAO call.
        if (CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }
        // The grouping follows querySlot exactly: one queryByFields call is made for each distinct
        // combination of chassis ID and slot ID that is present.
        final int CHASSIS_ID = 1;
        final int SLOT_ID = 2;
        Map<Integer, List<Board>> boardMap = new HashMap<Integer, List<Board>>();
        for (Board moIndex : moIndexes)
        {
            int mask = 0;
            Integer classisId = moIndex.getChassisID();
            {
                // As in querySlot, a null or ALL chassis ID drops chassisID from the match
                // columns, while any non-null slot ID adds slotID.
                if (null != classisId && AbstractQQuerySlotInfoTask.ALL != classisId)
                {
                    mask |= CHASSIS_ID;
                }
            }
            if (null != moIndex.getSlotID())
            {
                mask |= SLOT_ID;
            }
            List<Board> boardList = boardMap.get(mask);
            if (null == boardList)
            {
                boardList = new LinkedList<Board>();
                boardMap.put(mask, boardList);
            }
            boardList.add(moIndex);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        Collection<Board> results = new LinkedList<Board>();
        Set<Entry<Integer, List<Board>>> entrySet = boardMap.entrySet();
        List<String> columnList = new LinkedList<String>();
        for (Entry<Integer, List<Board>> entry : entrySet)
        {
            columnList.clear();
            columnList.add("devID");
            int mask = entry.getKey();
            if (CHASSIS_ID == (mask & CHASSIS_ID))
            {
                columnList.add("chassisID");
            }
            if (SLOT_ID == (mask & SLOT_ID))
            {
                columnList.add("slotID");
            }
            List<Board> boardList = entry.getValue();
            // A board queried here without a chassis still needs getChild to find an exact devID,
            // chassisID and slotID match with a returned slot before it reaches the output.
            Collection<Board> boards = dao.queryByFields(Board.class, columnList.toArray(new String[0]), boardList, false);
            results.addAll(boards);
        }
        return results;
    }

    /**
     * 查询子卡
     * 
     * @param moIndexes 索引
     * @return 子卡
     * @throws VMFException 失败
     */
    protected Collection<SubCard> querySubCard(Collection<SubCard> moIndexes)
            throws VMFException
    {
        // Null or empty SubCard indexes return an empty list, which getSubSlotsFromSubCards then
        // turns into no sub slots.
        if (CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }
        final int CHASSIS_ID = 1;
        final int SLOT_ID = 2;
        Map<Integer, List<SubCard>> boardMap = new HashMap<Integer, List<SubCard>>();
        for (SubCard moIndex : moIndexes)
        {
            int mask = 0;
            Integer classisId = moIndex.getChassisID();
            {
                // Sub cards are selected by device, chassis and slot only, so every sub card in a
                // matching slot is returned, whatever its sub slot ID.
                if (null != classisId && AbstractQQuerySlotInfoTask.ALL != classisId)
                {
                    mask |= CHASSIS_ID;
                }
            }
            if (null != moIndex.getSlotID())
            {
                mask |= SLOT_ID;
            }
            List<SubCard> boardList = boardMap.get(mask);
            if (null == boardList)
            {
                boardList = new LinkedList<SubCard>();
                boardMap.put(mask, boardList);
            }
            boardList.add(moIndex);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        Collection<SubCard> results = new LinkedList<SubCard>();
        Set<Entry<Integer, List<SubCard>>> entrySet = boardMap.entrySet();
        List<String> columnList = new LinkedList<String>();
        for (Entry<Integer, List<SubCard>> entry : entrySet)
        {
            columnList.clear();
            columnList.add("devID");
            int mask = entry.getKey();
            if (CHASSIS_ID == (mask & CHASSIS_ID))
            {
                columnList.add("chassisID");
            }
            if (SLOT_ID == (mask & SLOT_ID))
            {
                columnList.add("slotID");
            }
            List<SubCard> boardList = entry.getValue();
            // These sub cards are the only source of sub slots in queryMoInfo, so a position with
            // no sub card produces no sub slot entry at all.
            Collection<SubCard> boards = dao.queryByFields(SubCard.class, columnList.toArray(new String[0]), boardList, false);
            results.addAll(boards);
        }
        return results;
    }

    @Override
    protected Collection<?> queryMoInfo(ReqAsnType req, QAsnGetSlotInfoRsp rsp, Task task)
            throws VMFException
    {
        // One fresh translation context is shared by decodeIndexs and encode, so anything decoding
        // records in it is available when the pairs are translated.
        IAsnTranslationContext context = new AsnTranslationContext();
        Map<Class<? extends PhyEntity>, List<? extends PhyEntity>> moIndexes = this.decodeIndexs(req, context);

        // The unchecked casts rely on decodeIndexs storing, under each class key, a list of that
        // same type. A missing key gives null, which each query method turns into an empty list.
        Collection<Slot> slots = this.querySlot((Collection<Slot>) moIndexes.get(Slot.class));
        Collection<Board> boards = this.queryBoard((Collection<Board>) moIndexes.get(Board.class));
        Collection<SubCard> subCards = this.querySubCard((Collection<SubCard>) moIndexes.get(SubCard.class));
        // Sub slots are derived from the sub cards found rather than queried, so each sub slot
        // below pairs with a sub card at the same position.
        Collection<SubSlot> subSlots = this.getSubSlotsFromSubCards(subCards);
        
        // Slot and board pairs come before sub slot and sub card pairs. This order decides the
        // order of merged records and the order of entries that sortInsert treats as equal.
        List<Pair<?, ?>> pairs = new ArrayList<Pair<?, ?>>();
        pairs.addAll(this.genSlotBoardPairs(slots, boards));
        pairs.addAll(this.genSubSlotSubCardPairs(subSlots, subCards));
        
        Collection<?> phyData = this.encode(pairs, context);
        // The extension point is optional. When a service is registered, it receives the request
        // and the encoded list before that list is returned.
        IInventoryUtilExtPoint interfaceUtilExtPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
            interfaceUtilExtPoint.getLogicBoardInfo(req, phyData);
        }
        return phyData;
    }

    /**
     * 查询槽位信息
     * 
     * @param dao dao
     * @param moIndexs 查询条件
     * @return 槽位信息
     * @throws VMFException 异常
     */
    @SuppressWarnings("unused")
    private Collection<Slot> querySlots(IDao dao, List<Slot> moIndexs)
            throws VMFException
    {
        Collection<Slot> rstSlots = new ArrayList<Slot>();
        
        if (CollectionUtils.isEmpty(moIndexs))
        {
            return rstSlots;
        }
        
        List<Slot> indexesWithKeys = new ArrayList<Slot>();
        List<Slot> indexesWithSlotIDNoChassID = new ArrayList<Slot>();
        List<Slot> indexesWithChassIDNoSlotID = new ArrayList<Slot>();
        List<Slot> indexesOnlyWithDevID = new ArrayList<Slot>();
        
        this.classifySoltsIndexes(moIndexs, indexesWithKeys, 
                indexesWithSlotIDNoChassID, indexesWithChassIDNoSlotID, indexesOnlyWithDevID);
        
        if (!CollectionUtils.isEmpty(indexesWithKeys))
        {
            rstSlots.addAll(dao.queryByKey(Slot.class, indexesWithKeys, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithSlotIDNoChassID))
        {
            String[] fieldNames = {"devID", "slotID"};
            rstSlots.addAll(dao.queryByFields(Slot.class, fieldNames, indexesWithSlotIDNoChassID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithChassIDNoSlotID))
        {
            String[] fieldNames = {"devID", "chassisID"};
            rstSlots.addAll(dao.queryByFields(Slot.class, fieldNames, indexesWithChassIDNoSlotID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesOnlyWithDevID))
        {
            String[] fieldNames = {"devID"};
            rstSlots.addAll(dao.queryByFields(Slot.class, fieldNames, indexesOnlyWithDevID, false));
        }
        return rstSlots;
    }

    /**
     * 按索引方式分组
     * 
     * @param moIndexs 查询条件
     * @param indexesWithKeys 全部索引
     * @param indexesWithSlotIDNoChassID 槽位索引
     * @param indexesWithChassIDNoSlotID 机箱索引
     * @param indexesOnlyWithDevID 网元索引
     */
    private void classifySoltsIndexes(List<Slot> moIndexs, List<Slot> indexesWithKeys, 
            List<Slot> indexesWithSlotIDNoChassID, List<Slot> indexesWithChassIDNoSlotID, 
            List<Slot> indexesOnlyWithDevID)
    {
        for (Slot slot : moIndexs)
        {
            if (slot.getChassisID() != null && slot.getSlotID() != null)
            {
                indexesWithKeys.add(slot);
            }
            else if (slot.getSlotID() != null)
            {
                indexesWithSlotIDNoChassID.add(slot);
            }
            else if (slot.getChassisID() != null)
            {
                indexesWithChassIDNoSlotID.add(slot);
            }
            else
            {
                indexesOnlyWithDevID.add(slot);
            }
        }
    }

    /**
     * 查询板卡信息
     * 
     * @param dao dao
     * @param moIndexs 查询条件
     * @return 板卡信息
     * @throws VMFException 异常
     */
    @SuppressWarnings("unused")
    private Collection<Board> queryBoards(IDao dao, List<Board> moIndexs)
            throws VMFException
    {
        Collection<Board> rstBoards = new ArrayList<Board>();
        
        if (CollectionUtils.isEmpty(moIndexs))
        {
            return rstBoards;
        }
        
        List<Board> indexesWithKeys = new ArrayList<Board>();
        List<Board> indexesWithSlotIDNoChassID = new ArrayList<Board>();
        List<Board> indexesWithChassIDNoSlotID = new ArrayList<Board>();
        List<Board> indexesOnlyWithDevID = new ArrayList<Board>();
        
        this.classifyBoardsIndexes(moIndexs, indexesWithKeys, 
                indexesWithSlotIDNoChassID, indexesWithChassIDNoSlotID, indexesOnlyWithDevID);
        
        if (!CollectionUtils.isEmpty(indexesWithKeys))
        {
            rstBoards.addAll(dao.queryByKey(Board.class, indexesWithKeys, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithSlotIDNoChassID))
        {
            String[] fieldNames = {"devID", "slotID"};
            rstBoards.addAll(dao.queryByFields(Board.class, fieldNames, indexesWithSlotIDNoChassID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithChassIDNoSlotID))
        {
            String[] fieldNames = {"devID", "chassisID"};
            rstBoards.addAll(dao.queryByFields(Board.class, fieldNames, indexesWithChassIDNoSlotID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesOnlyWithDevID))
        {
            String[] fieldNames = {"devID"};
            rstBoards.addAll(dao.queryByFields(Board.class, fieldNames, indexesOnlyWithDevID, false));
        }
        return rstBoards;
    }

    /**
     * 按索引方式分组
     * 
     * @param moIndexs 查询条件
     * @param indexesWithKeys 全部索引
     * @param indexesWithSlotIDNoChassID 槽位索引
     * @param indexesWithChassIDNoSlotID 机箱索引
     * @param indexesOnlyWithDevID 网元索引
     */
    private void classifyBoardsIndexes(List<Board> moIndexs, List<Board> indexesWithKeys, 
            List<Board> indexesWithSlotIDNoChassID, List<Board> indexesWithChassIDNoSlotID, 
            List<Board> indexesOnlyWithDevID)
    {
        for (Board board : moIndexs)
        {
            if (board.getChassisID() != null && board.getSlotID() != null)
            {
                indexesWithKeys.add(board);
            }
            else if (board.getSlotID() != null)
            {
                indexesWithSlotIDNoChassID.add(board);
            }
            else if (board.getChassisID() != null)
            {
                indexesWithChassIDNoSlotID.add(board);
            }
            else
            {
                indexesOnlyWithDevID.add(board);
            }
        }
    }

    /**
     * 查询子卡信息
     * 
     * @param dao dao
     * @param moIndexs 查询条件
     * @return 子卡信息
     * @throws VMFException 异常
     */
    @SuppressWarnings("unused")
    private Collection<SubCard> querySubCards(IDao dao, List<SubCard> moIndexs)
            throws VMFException
    {
        Collection<SubCard> rstSubCards = new ArrayList<SubCard>();
        
        if (CollectionUtils.isEmpty(moIndexs))
        {
            return rstSubCards;
        }
        
        List<SubCard> indexesWithChassisAndSlot = new ArrayList<SubCard>();
        List<SubCard> indexesWithSlotIDNoChassID = new ArrayList<SubCard>();
        List<SubCard> indexesWithChassIDNoSlotID = new ArrayList<SubCard>();
        List<SubCard> indexesOnlyWithDevID = new ArrayList<SubCard>();
        
        this.classifySubCardsIndexes(moIndexs, indexesWithChassisAndSlot,
                indexesWithSlotIDNoChassID, indexesWithChassIDNoSlotID, indexesOnlyWithDevID);
        
        if (!CollectionUtils.isEmpty(indexesWithChassisAndSlot))
        {
            String[] fieldNames = new String[] {"devID", 
                    "chassisID", "slotID"};
            rstSubCards.addAll(dao.queryByFields(SubCard.class, fieldNames, indexesWithChassisAndSlot, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithSlotIDNoChassID))
        {
            String[] fieldNames = {"devID", "slotID"};
            rstSubCards.addAll(dao.queryByFields(SubCard.class, fieldNames, indexesWithSlotIDNoChassID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesWithChassIDNoSlotID))
        {
            String[] fieldNames = {"devID", "chassisID"};
            rstSubCards.addAll(dao.queryByFields(SubCard.class, fieldNames, indexesWithChassIDNoSlotID, false));
        }
        
        if (!CollectionUtils.isEmpty(indexesOnlyWithDevID))
        {
            String[] fieldNames = {"devID"};
            rstSubCards.addAll(dao.queryByFields(SubCard.class, fieldNames, indexesOnlyWithDevID, false));
        }
        return rstSubCards;
    }

    /**
     * 按索引方式分组
     * 
     * @param moIndexs 查询条件
     * @param indexesWithChassisAndSlot 机框机槽索引
     * @param indexesWithSlotIDNoChassID 槽位索引
     * @param indexesWithChassIDNoSlotID 机箱索引
     * @param indexesOnlyWithDevID 网元索引
     */
    private void classifySubCardsIndexes(List<SubCard> moIndexs, List<SubCard> indexesWithChassisAndSlot,
            List<SubCard> indexesWithSlotIDNoChassID, List<SubCard> indexesWithChassIDNoSlotID,
            List<SubCard> indexesOnlyWithDevID)
    {
        for (SubCard subCard : moIndexs)
        {
            if (subCard.getChassisID() != null && subCard.getSlotID() != null)
            {
                indexesWithChassisAndSlot.add(subCard);
            }
            else if (subCard.getSlotID() != null)
            {
                indexesWithSlotIDNoChassID.add(subCard);
            }
            else if (subCard.getChassisID() != null)
            {
                indexesWithChassIDNoSlotID.add(subCard);
            }
            else
            {
                indexesOnlyWithDevID.add(subCard);
            }
        }
    }
    
    /**
     * 根据子卡构造子槽位信息
     * 
     * @param subCards 子卡
     * @return 子槽位信息
     */
    protected Collection<SubSlot> getSubSlotsFromSubCards(Collection<SubCard> subCards)
    {
        // One SubSlot is built per non-null sub card by copying devID, chassisID, slotID and
        // subSlotID, so two sub cards at the same position give two equal sub slots. A null
        // collection would make the enhanced for loop throw NullPointerException; queryMoInfo
        // always passes querySubCard's non-null result.
        List<SubSlot> subSlots = new ArrayList<SubSlot>();
        for (SubCard subCard : subCards)
        {
            if (null == subCard)
            {
                continue;
            }
            SubSlot subSlot = new SubSlot();
            subSlot.setDevID(subCard.getDevID());
            subSlot.setChassisID(subCard.getChassisID());
            subSlot.setSlotID(subCard.getSlotID());
            subSlot.setSubSlotID(subCard.getSubSlotID());
            subSlots.add(subSlot);
        }
        return subSlots;
    }
    
    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetSlotInfoRsp rsp)
    {
        // Appends rather than replaces, so entries already in neSlotInfoList stay ahead of these
        // results.
        rsp.neSlotInfoList.addAll(queryAsns);
    }

    /**
     * 把槽位板卡转换为ASN
     * 
     * @param moPairs 槽位板卡
     * @param context 转换上下文
     * @return ASN
     * @throws VMFException 失败
     */
    protected Collection<? extends FStruct> encode(List<Pair<?, ?>> moPairs, IAsnTranslationContext context)
            throws VMFException
    {
        // With no pairs, an empty list is returned and the translator is never called.
        if (CollectionUtils.isEmpty(moPairs))
        {
            return Collections.emptyList();
        }
        List<QAsnNESlotInfo> destAsns = new ArrayList<QAsnNESlotInfo>();
        for (Pair<?, ?> moPair : moPairs)
        {
            // Each pair is translated into a new record before any merging, so the translator
            // never sees an earlier merged record.
            QAsnNESlotInfo asn = new QAsnNESlotInfo();
            this.getAsnTranslator().encode(moPair, asn, context);
            
            // A record with the same neID and shelfID as one already collected is folded into it.
            // Example: NE 7 shelf 1 slot 2, then NE 7 shelf 1 slot 4 give one record holding both
            // slot entries.
            QAsnNESlotInfo tmpNeSlotInfo = this.getSameChassisSlotInfos(asn, destAsns);
            // A new record whose shelfID is null never matches and is always added as its own
            // entry.
            if (null == tmpNeSlotInfo)
            {
                destAsns.add(asn);
            }
            else
            {
                // Only slotInfoList is carried over on a merge; the other fields of the later
                // record are discarded, and the first record's values remain.
                tmpNeSlotInfo.slotInfoList.addAll(asn.slotInfoList);
            }
        }
        
        // Sorting runs once after all merges, because merging appends slot entries in pair order.
        return this.sort(destAsns);
    }

    /**
     * 组装槽位板卡信息
     * 
     * @param slots 槽位
     * @param boards 板卡
     * @return 槽位板卡
     */
    protected List<Pair<Slot, Board>> genSlotBoardPairs(Collection<Slot> slots, Collection<Board> boards)
    {
        // With no slots the result is empty even when boards were found, since a board only
        // reaches the output through a slot.
        if (CollectionUtils.isEmpty(slots))
        {
            return Collections.emptyList();
        }
        List<Pair<Slot, Board>> pairs = new ArrayList<Pair<Slot, Board>>();
        for (Slot slot : slots)
        {
            if (null == slot)
            {
                continue;
            }
            // A slot with no matching board still gets a pair, with null as the board, so empty
            // slots appear in the output.
            pairs.add(new Pair<Slot, Board>(slot, this.getChild(slot, boards)));
        }
        return pairs;
    }
    
    /**
     * 组装子槽位子卡对信息
     * 
     * @param subSlots 槽位
     * @param subCards 板卡
     * @return 槽位板卡
     */
    protected List<Pair<SubSlot, SubCard>> genSubSlotSubCardPairs(
            Collection<SubSlot> subSlots, Collection<SubCard> subCards)
    {
        // With no sub slots the result is empty; queryMoInfo gets that when no sub cards were
        // found.
        if (CollectionUtils.isEmpty(subSlots))
        {
            return Collections.emptyList();
        }
        List<Pair<SubSlot, SubCard>> pairs = new ArrayList<Pair<SubSlot, SubCard>>();
        for (SubSlot subSlot : subSlots)
        {
            if (null == subSlot)
            {
                continue;
            }
            // Because sub slots are copied from sub cards, a match is normally found. When two sub
            // cards share one position, both sub slots are paired with the first of them.
            pairs.add(new Pair<SubSlot, SubCard>(subSlot, this.getChild(subSlot, subCards)));
        }
        return pairs;
    }

    /**
     * 查询槽位下的板卡
     * 
     * @param slot 槽位
     * @param boards 全部板列表
     * @return 槽位下的板卡
     */
    private Board getChild(Slot slot, Collection<Board> boards)
    {
        // A linear search returns the first board whose devID, chassisID and slotID equal the
        // slot's under Objects.equals, where two nulls count as equal. Null boards are skipped,
        // and null is returned when nothing matches. The cost per call is the number of boards.
        if (CollectionUtils.isEmpty(boards))
        {
            return null;
        }
        for (Board board : boards)
        {
            if (null == board)
            {
                continue;
            }
            if (!Objects.equals(slot.getDevID(), board.getDevID()))
            {
                continue;
            }
            if (!Objects.equals(slot.getChassisID(), board.getChassisID()))
            {
                continue;
            }
            if (!Objects.equals(slot.getSlotID(), board.getSlotID()))
            {
                continue;
            }
            // The first match wins, so a later board at the same position is never paired.
            return board;
        }
        return null;
    }
    
    /**
     * 查询子槽位下的子卡
     * 
     * @param subSlot 槽位
     * @param subCards 全部子卡列表
     * @return 子槽位下的子卡
     */
    private SubCard getChild(SubSlot subSlot, Collection<SubCard> subCards)
    {
        // The same search as the board overload, with subSlotID as a fourth key, keeps sub cards
        // in the same slot but a different sub slot apart.
        if (CollectionUtils.isEmpty(subCards))
        {
            return null;
        }
        for (SubCard subCard : subCards)
        {
            if (null == subCard)
            {
                continue;
            }
            if (!Objects.equals(subSlot.getDevID(), subCard.getDevID()))
            {
                continue;
            }
            if (!Objects.equals(subSlot.getChassisID(), subCard.getChassisID()))
            {
                continue;
            }
            if (!Objects.equals(subSlot.getSlotID(), subCard.getSlotID()))
            {
                continue;
            }
            if (!Objects.equals(subSlot.getSubSlotID(), subCard.getSubSlotID()))
            {
                continue;
            }
            return subCard;
        }
        return null;
    }
    
    /**
     * 把转换后的槽位按机箱ID汇总
     * 
     * @param redundantNeSlotInfo 多余的槽位
     * @param neSlotInfos 机箱集合
     * @return 统一机箱的槽位
     */
    private QAsnNESlotInfo getSameChassisSlotInfos(QAsnNESlotInfo redundantNeSlotInfo, 
            Collection<QAsnNESlotInfo> neSlotInfos)
    {
        // Returns the first collected record that has the same neID and a non-null, equal shelfID,
        // or null so that the caller adds the new record.
        for (QAsnNESlotInfo neSlotInfo : neSlotInfos)
        {
            // Collected records without a shelf ID are skipped, which keeps them from absorbing
            // later records.
            if (neSlotInfo.shelfID == null)
            {
                continue;
            }
            if (neSlotInfo.neID != redundantNeSlotInfo.neID ||
                    !neSlotInfo.shelfID.equals(redundantNeSlotInfo.shelfID))
            {
                continue;
            }
            return neSlotInfo;
        }
        return null;
    }
    
    /**
     * 槽位已占用和未占用排序
     * 
     * @param originalNeSlots 原始槽位
     * @return 已占用槽位在前、未占用槽位在后的槽位信息
     */
    private List<QAsnNESlotInfo> sort(List<QAsnNESlotInfo> originalNeSlots)
    {
        // Reorders each record's slotInfoList in place and returns the same list object; the order
        // of the records themselves is unchanged.
        if (CollectionUtils.isEmpty(originalNeSlots))
        {
            return originalNeSlots;
        }
        for (QAsnNESlotInfo originalNeSlot : originalNeSlots)
        {
            // Each record gets two buckets: entries whose occupyState equals OCCUPY_STATE, and
            // every other entry, a null state included, since equals is called on the constant.
            List<QAsnSlotInfo> sortedOccupySlots = new LinkedList<QAsnSlotInfo>();
            List<QAsnSlotInfo> sortedUnOccupySlots = new LinkedList<QAsnSlotInfo>();
            for (Object originalSlot : originalNeSlot.slotInfoList)
            {
                // The cast requires every element of slotInfoList to be a QAsnSlotInfo; any other
                // type throws ClassCastException.
                if (QAsnNESlotInfoTranslator.OCCUPY_STATE.equals(
                        ((QAsnSlotInfo)originalSlot).occupyState))
                {
                    this.sortInsert((QAsnSlotInfo)originalSlot, sortedOccupySlots);
                }
                else
                {
                    this.sortInsert((QAsnSlotInfo)originalSlot, sortedUnOccupySlots);
                }
            }
            // The list is cleared and refilled rather than replaced, so the record keeps the same
            // list object, with occupied entries first and unoccupied ones after, each in
            // ascending order.
            originalNeSlot.slotInfoList.clear();
            originalNeSlot.slotInfoList.addAll(sortedOccupySlots);
            originalNeSlot.slotInfoList.addAll(sortedUnOccupySlots);
        }
        return originalNeSlots;
    }
    
    /**
     * 按槽位号、子槽位号有序插入
     * 
     * @param originalSlot 原始槽位
     * @param sortedSlots 已排序槽位
     */
    private void sortInsert(QAsnSlotInfo originalSlot, List<QAsnSlotInfo> sortedSlots)
    {
        // One step of an insertion sort: it walks the sorted bucket and inserts before the first
        // entry that the new one is strictly smaller than, so equal entries keep their arrival
        // order. Example: slot IDs [1, 3, 3] and a new 2 stop at index 1, giving [1, 2, 3, 3]; a
        // new 3 with no sub slot passes both 3s and lands at index 3.
        int insertIndex = 0;
        for (QAsnSlotInfo sortedSlot : sortedSlots)
        {
            int result = 0;
            Integer originalSubSlotID = originalSlot.subSlotID;
            Integer sortedSubSlotID = sortedSlot.subSlotID;
            // The slot ID is the primary ordering key.
            if (originalSlot.slotID < sortedSlot.slotID)
            {
                result = -1;
            }
            else if (originalSlot.slotID == sortedSlot.slotID)
            {
                // Sub slot IDs break ties only when both are non-null and not negative; otherwise
                // result stays 0 and the entries count as equal. Example: slot 4 with sub slot 0
                // and slot 4 with a null sub slot compare equal, so arrival order decides.
                if (null != originalSubSlotID && originalSubSlotID >= 0
                        && null != sortedSubSlotID && sortedSubSlotID >= 0)
                {
                    if (originalSubSlotID < sortedSubSlotID)
                    {
                        result = -1;
                    }
                    else if (originalSubSlotID > sortedSubSlotID)
                    {
                        result = 1;
                    }
                }
            }
            else
            {
                result = 1;
            }
            // Only a strictly smaller entry stops the walk; results 0 and 1 both move the
            // insertion point past the current entry.
            if (result == -1)
            {
                break;
            }
            insertIndex++;
        }
        // On the LinkedList buckets built in sort, add at an index walks the list again, so each
        // insert is linear and filling a bucket takes quadratic time.
        sortedSlots.add(insertIndex, originalSlot);
    }
}
