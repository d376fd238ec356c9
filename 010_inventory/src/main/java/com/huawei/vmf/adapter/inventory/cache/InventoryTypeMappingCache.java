/*
 * Caches, for each physical entity class, a map from type name to numeric type id, read from the
 * matching type model tables, and grows it as devices report unknown types. The cache fills
 * lazily: getTypeId, getTypeName and dealMoveInDevice each call load while it is empty. On a cache
 * miss with a usable systemOid, getTypeId derives an id from the OID. It then either renames an
 * existing board or subcard type that holds that id, or registers a new type; both paths merge
 * through a DAO Context, update the cache and push the type to the inventory service and the
 * topology notifiers. dealMoveInDevice reconciles the stored chassis, boards and subcards of
 * moved-in devices against the cache.
 */
package com.huawei.vmf.adapter.inventory.cache;

import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfDataReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfDataRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.BoardType;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.ChassisType;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntityTypeMapping;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.PortType2InvPortType;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCardType;
import com.huawei.vmf.adapter.inventory.compatibility.BoardTypeNotifier;
import com.huawei.vmf.adapter.inventory.compatibility.SubCardNotifier;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 将现网内的boardtype、subcardtype、chassistype缓存，提高效率，减少不必要查询
 * 
 */
public class InventoryTypeMappingCache {
    private static final Logger LOGGER = LoggerFactory.getLogger(InventoryTypeMappingCache.class);

    /**
     * Pairs each entity class with the model class that stores its types. load runs one queryAll
     * per entry, and the register and rename paths use it to pick the class to merge. Port is
     * listed, so its names are cached, but registerTypeId and updateTypeName act only on chassis,
     * board and subcard.
     */
    private static final Map<Class<? extends PhyEntity>, Class<?>> MO_TYPE_MAPPING_CLAZZES;

    /**
     * Maps entity class to a map of type name to type id. An empty outer map means nothing is
     * loaded yet, and that is what triggers load; a failed load clears it so the next caller
     * retries.
     */
    private static Map<Class<? extends PhyEntity>, Map<String, Integer>> phyEntityTypeInfos = new HashMap<Class<? extends PhyEntity>, Map<String, Integer>>();

    static {
        MO_TYPE_MAPPING_CLAZZES = new HashMap<Class<? extends PhyEntity>, Class<?>>();

        MO_TYPE_MAPPING_CLAZZES.put(Chassis.class, ChassisType.class);
        MO_TYPE_MAPPING_CLAZZES.put(Board.class, BoardType.class);
        MO_TYPE_MAPPING_CLAZZES.put(SubCard.class, SubCardType.class);
        MO_TYPE_MAPPING_CLAZZES.put(Port.class, PortType2InvPortType.class);
    }

    /**
     * 根据虚拟化的BOARD/SUBCACRD/CHASSIST 的typeName从当前版本的与其对应的type模型中获取typeId。
     *
     * @param typeName
     * @param phyEntityClass
     * @param systemOid
     */
    public static Integer getTypeId(String typeName, Class<? extends PhyEntity> phyEntityClass, String systemOid) {
        // Reads all type tables on first use; if that read fails the cache stays empty and this
        // lookup misses.
        if (phyEntityTypeInfos.isEmpty()) {
            load();
        }
        Integer typeId = getCacheTypeId(typeName, phyEntityClass);
        // A miss is resolved only when systemOid is present and is not the literal "NA"; otherwise
        // null is returned and nothing is registered.
        if (null == typeId && null != systemOid && !"NA".equals(systemOid)) {
            LOGGER.info("full sync devm typeID:InventoryTypeMappingCache.getTypeId for typeName={},className={},,systemoid={}",typeName,phyEntityClass.getName(), systemOid);
            //缓存中不存在的情况：根据systemOid计算typeid
            typeId = getNewTypeId(systemOid);
            // For boards and subcards the derived id may already belong to a type cached under
            // another name; that type is then renamed to the reported name rather than given a
            // second entry with the same id. Example: the cache holds "OLD" to 1200000034 and a
            // board reports "NEW" with an OID ending .12.34, so updateTypeName turns "OLD" into
            // "NEW".
            if (phyEntityClass.equals(SubCard.class) || phyEntityClass.equals(Board.class)) {
                String typeNameMayExist = getTypeName(phyEntityClass, typeId);
                if (null != typeNameMayExist && !typeNameMayExist.equals(typeName)) {
                    updateTypeName(typeName, typeNameMayExist, typeId, phyEntityClass);
                    return typeId;
                }
            }
            // Chassis, and boards or subcards whose derived id is free, are registered here; for
            // Port, registerTypeId does nothing, so the derived id is returned uncached and is
            // derived again on the next call.
            registerTypeId(typeName, typeId, phyEntityClass);
            return typeId;
        }
        return typeId;
    }

    /**
     * Reverse lookup by a linear scan over the class's name map. If several names share the id,
     * the one HashMap iteration reaches first is returned; null comes back when the class has no
     * cached entries or no name has this id.
     */
    public static String getTypeName(Class<?> clazz, int typeId) {
        if (phyEntityTypeInfos.isEmpty()) {
            load();
        }

        Map<String, Integer> moTypeMappingsMap = phyEntityTypeInfos.get(clazz);
        if (CollectionUtils.isEmpty(moTypeMappingsMap)) {
            LOGGER.warn("moTypeMappingsMap is empty. clazz={}", clazz);
            return null;
        }

        for (Map.Entry<String, Integer> moTypeMappingsMapEntry : moTypeMappingsMap.entrySet()) {
            if (moTypeMappingsMapEntry.getValue().equals(typeId)) { return moTypeMappingsMapEntry.getKey(); }
        }

        return null;
    }

    /**
     * Plain cache read with no load and no registration; returns null both for a class with no
     * entries and for an unknown name.
     */
    private static Integer getCacheTypeId(String typeName, Class<? extends PhyEntity> phyEntityClass) {
        // 读取缓存
        Map<String, Integer> phyEntityTypeInfo = phyEntityTypeInfos.get(phyEntityClass);
        if (CollectionUtils.isEmpty(phyEntityTypeInfo)) {
            LOGGER.warn("phyEntityTypeInfo is empty. phyEntityClass={}", phyEntityClass);
            return null;
        }

        return phyEntityTypeInfo.get(typeName);
    }

    /**
     * Builds an id from the last two dot-separated OID segments as second-to-last times 10^8 plus
     * last; for example "a.b.12.34" gives 12 * 100000000 + 34 = 1200000034. A result above
     * Integer.MAX_VALUE is clamped to it by the double-to-int cast, and a non-numeric segment
     * throws NumberFormatException.
     */
    private static Integer getNewTypeId(String systemOid) {
        // typeid = 倒数第二段 * 10^8 + 最后一段
        int endindex = systemOid.lastIndexOf('.');
        // Searching back from endindex - 1 skips the last dot; with no earlier dot startindex is
        // -1, so the segment starts at index 0 and "7.9" gives 700000009.
        int startindex = systemOid.lastIndexOf('.', endindex - 1);
        String resTypeId = systemOid.substring(startindex + 1, endindex);
        String resID = systemOid.substring(endindex + 1);
        return (int) (Double.parseDouble(resTypeId) * Math.pow(10, 8) + Double.parseDouble(resID));
    }

    @SuppressWarnings("unchecked")
    private synchronized static void load() {

        // Re-checked under the class lock so that callers who all saw an empty cache trigger only
        // one round of queries.
        if (!phyEntityTypeInfos.isEmpty()) { return; }

        List<PhyEntityTypeMapping> tmpMoTypeMappings = null;
        Map<String, Integer> tmpMoTypeMappingsMap = null;

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            for (Map.Entry<Class<? extends PhyEntity>, Class<?>> moTypeMappingClazzesEntry : MO_TYPE_MAPPING_CLAZZES.entrySet()) {
                tmpMoTypeMappings = (List<PhyEntityTypeMapping>) dao.queryAll(moTypeMappingClazzesEntry.getValue(),
                        false);

                tmpMoTypeMappingsMap = new HashMap<String, Integer>();
                for (PhyEntityTypeMapping tmpMoTypeMapping : tmpMoTypeMappings) {
                    // If two rows share a type name, the later row's id overwrites the earlier one
                    // in the per-class map.
                    tmpMoTypeMappingsMap.put(tmpMoTypeMapping.getTypeName(), tmpMoTypeMapping.getTypeId());
                }

                phyEntityTypeInfos.put(moTypeMappingClazzesEntry.getKey(), tmpMoTypeMappingsMap);
            }
        } catch (VMFException e) {
            LOGGER.error("Query mo type mapping object error. MO_TYPE_MAPPING_CLAZZES={}{}", MO_TYPE_MAPPING_CLAZZES, e);

            // A failed query also discards the classes already filled, so the cache is loaded
            // all-or-nothing and the next isEmpty check reloads everything.
            phyEntityTypeInfos.clear();
        }
    }

    /**
     * Sends one insert record for a chassis, board or subcard type over a synchronous message
     * session. It returns 1 when either the send status or the response status is nonzero, and 0
     * otherwise. Any other mapping type sends nothing and returns 0. Names are encoded with the
     * platform default charset through getBytes.
     */
    private static int notifyInventory(PhyEntityTypeMapping type) {
        int result = 0;
        if (type instanceof ChassisType) {
            QAsnShelfDataReq asnShelfDataReq = new QAsnShelfDataReq();
            QAsnShelfRecord oShelfRecord = new QAsnShelfRecord();

            oShelfRecord.iShelfID = java.math.BigInteger.valueOf(((ChassisType) type).getChassisTypeID().intValue());
            // A null chassis type name is sent as "--" in both the name and the description
            // fields.
            String chassisTypeName = ((ChassisType) type).getChassisTypeName() == null ? "--" : ((ChassisType) type).getChassisTypeName();
            oShelfRecord.strShelfName = chassisTypeName.getBytes();
            oShelfRecord.strTypedesc = chassisTypeName.getBytes();
            oShelfRecord.strDataOwner = "IP".getBytes();
            asnShelfDataReq.recordList.add(oShelfRecord);
            QAsnShelfDataRsp rsp = new QAsnShelfDataRsp();
            IMessageSession session = new MdpSessionImpl();

            result = session.sendSyncMessage('\u0bcf', (byte) 0,
                    11536873, asnShelfDataReq, rsp);
            if ((result != 0) || (rsp.result.result != 0)) {
                LOGGER.error(
                        "[notifyInventory]Send QCMD_INV_FRAME_INSERT(11536873) to InventoryDM(3023) failed, result=({},{})",
                        result, rsp.result.result);
                return 1;
            }
        } else if (type instanceof BoardType) {
            QAsnBoardDataReq asnBoardReq = new QAsnBoardDataReq();
            QAsnBoardRecord oBoardRecord = new QAsnBoardRecord();
            oBoardRecord.iBoardID = java.math.BigInteger.valueOf(((BoardType) type).getTypeId());
            oBoardRecord.strBoardName = ((BoardType) type).getBoardTypeName().getBytes();
            oBoardRecord.strFullName = ((BoardType) type).getBoardTypeName().getBytes();
            oBoardRecord.strDataOwner = "IP".getBytes();
            asnBoardReq.recordList.add(oBoardRecord);
            QAsnBoardDataRsp rsp = new QAsnBoardDataRsp();
            IMessageSession session = new MdpSessionImpl();

            result = session.sendSyncMessage('\u0bcf', (byte) 0,
                    11536231, asnBoardReq, rsp);
            if ((result != 0) || (rsp.result.result != 0)) {
                LOGGER.error(
                        "[notifyInventory]Send QCMD_INV_BOARD_INSERT(11536231) to InventoryDM(3023) failed, result=({},{})",
                        result, rsp.result.result);
                return 1;
            }
        } else if (type instanceof SubCardType) {
            QAsnSubBoardDataReq req = new QAsnSubBoardDataReq();
            QAsnBoardRecord record = new QAsnBoardRecord();
            record.iBoardID = java.math.BigInteger.valueOf(((SubCardType) type).getSubCardTypeID().intValue());
            record.strBoardName = ((SubCardType) type).getSubCardTypeName().getBytes();
            record.strFullName = ((SubCardType) type).getSubCardTypeName().getBytes();
            record.strDataOwner = "IP".getBytes();
            req.recordList.add(record);
            QAsnSubBoardDataRsp rsp = new QAsnSubBoardDataRsp();
            IMessageSession session = new MdpSessionImpl();

            result = session.sendSyncMessage('\u0bcf', (byte) 0,
                    11536237, req, rsp);
            if ((result != 0) || (rsp.result.result != 0)) {
                LOGGER.error(
                        "[notifyInventory]Send QCMD_INV_SUBBOARD_INSERT(11536237) to InventoryDM(3023) failed, result=({},{})",
                        result, rsp.result.result);
                return 1;
            }
        }
        return result;
    }

    /**
     * Persists a new type and caches it, for chassis, board and subcard only. It is synchronized
     * on the class lock together with load and updateTypeName, and the cache is re-checked inside,
     * so a name registered concurrently is not created twice.
     */
    private synchronized static void registerTypeId(String typeName, Integer typeId,
                                                    Class<? extends PhyEntity> phyEntityClass) {
        //只管理board，subcard，chassis的typeid
        if (phyEntityClass.equals(Chassis.class)
                || phyEntityClass.equals(Board.class)
                || phyEntityClass.equals(SubCard.class)) {
            //如果同时已经有存在就不需要再去register
            if (null == getCacheTypeId(typeName, phyEntityClass)) {
                Class<?> phyEntityType = MO_TYPE_MAPPING_CLAZZES.get(phyEntityClass);

                // Defaults to a chassis type and is replaced for boards and subcards, so the
                // created row matches phyEntityClass.
                PhyEntityTypeMapping newType = new ChassisType(typeId, typeName);
                if (phyEntityClass.equals(Board.class)) {
                    newType = new BoardType(typeId, typeName);
                } else if (phyEntityClass.equals(SubCard.class)) {
                    newType = new SubCardType(typeId, typeName);
                }

                Context ctx = new Context();
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
                // The create is queued in the Context's change record, and merge on the DAO bound
                // to that same Context writes it for the model class.
                IMOChangeRecord addChangeRecord = ctx.addChangeRecord(phyEntityType);
                addChangeRecord.addCreate(newType);
                try {
                    dao.merge(phyEntityType, false);

                    // Notifications run only after merge succeeds; a VMFException from merge
                    // returns before them and before the cache update, so a later call retries the
                    // registration.
                    notifyInventory(newType);

                    notifyTopo(newType);
                } catch (VMFException e) {
                    LOGGER.error("registe type id error. typeName={}, typeId={}{}", typeName, typeId, e);
                    return;
                }
                Map<String, Integer> phyEntityTypeInfo = phyEntityTypeInfos.get(phyEntityClass);
                if (null == phyEntityTypeInfo) {
                    phyEntityTypeInfo = new HashMap<String, Integer>();
                }

                phyEntityTypeInfo.put(typeName, typeId);
            }
        }
    }

    /**
     * Renames the type that owns typeId from oldTypeName to devTypeName and keeps the id, for
     * boards and subcards only. A modify record is merged, carrying a property change of property,
     * new value and old value. Only after that succeeds is the old cache key swapped for the new
     * one and the renamed type pushed to inventory and topology.
     */
    private synchronized static void updateTypeName(String devTypeName, String oldTypeName, Integer typeId,
                                                    Class<? extends PhyEntity> phyEntityClass) {
        if (phyEntityClass.equals(SubCard.class) || phyEntityClass.equals(Board.class)) {
            Class<?> phyEntityType = MO_TYPE_MAPPING_CLAZZES.get(phyEntityClass);
            PhyEntityTypeMapping aType = null;

            PropertyChangeItem changedItem = null;
            if (phyEntityClass.equals(SubCard.class)) {
                aType = new SubCardType(typeId, devTypeName);

                changedItem = new PropertyChangeItem("subCardTypeName", devTypeName, oldTypeName);
            }
            if (phyEntityClass.equals(Board.class)) {
                aType = new BoardType(typeId, devTypeName);

                changedItem = new PropertyChangeItem("boardTypeName", devTypeName, oldTypeName);
            }

            Context ctx = new Context();
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            IMOChangeRecord addChangeRecord = ctx.addChangeRecord(phyEntityType);
            addChangeRecord.addModify(aType, changedItem);
            try {
                dao.merge(phyEntityType, false);
                LOGGER.info("update type id success. typeName={}, typeId={}", devTypeName, typeId);
            } catch (VMFException e) {
                LOGGER.error("update type id error. typeName={}, typeId={}{}", devTypeName, typeId, e);
                return;
            }
            Map<String, Integer> phyEntityTypeInfo = phyEntityTypeInfos.get(phyEntityClass);
            if (null == phyEntityTypeInfo) {
                phyEntityTypeInfo = new HashMap<String, Integer>();
            }
            // Drops the old name so the id is not left cached under two names.
            if (phyEntityTypeInfo.containsKey(oldTypeName)) {
                phyEntityTypeInfo.remove(oldTypeName);
            }

            phyEntityTypeInfo.put(devTypeName, typeId);

            // Notifications follow the cache update here, so the cache already shows the new name
            // even if a notification fails.
            notifyInventory(aType);

            notifyTopo(aType);
        }
    }

    /**
     * Only board and subcard types reach topology; chassis types go to inventory alone.
     */
    private static void notifyTopo(PhyEntityTypeMapping type) {
        if (type instanceof BoardType) {
            BoardTypeNotifier boardTypeNotifier = new BoardTypeNotifier((BoardType) type);
            boardTypeNotifier.notifyTopo();
        }
        if (type instanceof SubCardType) {
            SubCardNotifier subCardNotifier = new SubCardNotifier((SubCardType) type);
            subCardNotifier.notifyTopo();
        }
    }


    /**
     * Reconciles the chassis, boards and subcards stored for the given device ids with the cached
     * map, keyed by each entity's vendor type. An unknown vendor type is registered with the
     * entity's own type id. A known one whose id differs overwrites the entity's type field.
     * Changed entities are merged per class at the end, one Context each, with only the type
     * property marked modified. Query and merge errors propagate as VMFException.
     */
    @SuppressWarnings("unchecked")
    public static void dealMoveInDevice(Collection<Integer> devList) throws VMFException {
        if (phyEntityTypeInfos.isEmpty()) {
            load();
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        //根据devid获取该devid下的所有的记录并根据vendortype获取对应的typeid与原先的进行比较，不一致则需要更新
        Collection<Chassis> chassisLst = dao.queryByNeID(Chassis.class, devList, false);
        Collection<Board> boardLst = dao.queryByNeID(Board.class, devList, false);
        Collection<SubCard> subCardLst = dao.queryByNeID(SubCard.class, devList, false);

        Collection<Chassis> updateChassiss = new ArrayList<Chassis>();
        Collection<Board> updateBoard = new ArrayList<Board>();
        Collection<SubCard> updateSubCard = new ArrayList<SubCard>();
        for (Chassis chassis : chassisLst) {
            Integer typeId = getCacheTypeId(chassis.getVendorType(), Chassis.class);
            //如果不存在，则需要将对应的id与typename注册到数据库和缓存中
            if (null == typeId && null != chassis.getChassisType()) {
                registerTypeId(chassis.getVendorType(), chassis.getChassisType(), Chassis.class);
                continue;
            }
            //如果typeid与现有的不一致，则需要更改
            if (AsnUtil.intValue(typeId) != AsnUtil.intValue(chassis.getChassisType())) {
                chassis.setChassisType(typeId);
                updateChassiss.add(chassis);

                PhyEntityTypeMapping newType = new ChassisType(typeId, chassis.getVendorType());
                notifyInventory(newType);

                notifyTopo(newType);
            }
        }
        for (Board board : boardLst) {
            // Same rule as for chassis: adopt the board's id when its vendor type is unknown,
            // otherwise correct the board to the cached id.
            Integer typeId = getCacheTypeId(board.getVendorType(), Board.class);
            if (null == typeId && null != board.getBoardType()) {
                registerTypeId(board.getVendorType(), board.getBoardType(), Board.class);
                continue;
            }
            if (AsnUtil.intValue(typeId) != AsnUtil.intValue(board.getBoardType())) {
                board.setBoardType(typeId);
                updateBoard.add(board);

                PhyEntityTypeMapping newType = new BoardType(typeId, board.getVendorType());
                notifyInventory(newType);

                notifyTopo(newType);
            }
        }
        for (SubCard subCard : subCardLst) {
            // Same rule again for subcards, whose topology notification does fire, unlike the
            // chassis case.
            Integer typeId = getCacheTypeId(subCard.getVendorType(), SubCard.class);
            if (null == typeId && null != subCard.getSubCardType()) {
                registerTypeId(subCard.getVendorType(), subCard.getSubCardType(), SubCard.class);
                continue;
            }
            if (AsnUtil.intValue(typeId) != AsnUtil.intValue(subCard.getSubCardType())) {
                subCard.setSubCardType(typeId);
                updateSubCard.add(subCard);

                PhyEntityTypeMapping newType = new SubCardType(typeId, subCard.getVendorType());
                notifyInventory(newType);

                notifyTopo(newType);
            }
        }
        // The merges run after every notification has been sent, so a failed merge throws after
        // inventory and topology have already been told about the corrected ids.
        if (!CollectionUtils.isEmpty(updateChassiss)) {
            Context ctx = new Context();
            IDao updateDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            IMOChangeRecord<Chassis> addChangeRecord = ctx.addChangeRecord(Chassis.class);
            // Only chassisType is marked modified for each queued chassis.
            updateChassiss.forEach(chassis -> addChangeRecord.addModify(chassis, Arrays.asList("chassisType")));
            updateDao.merge(Chassis.class, false);
        }
        if (!CollectionUtils.isEmpty(updateBoard)) {
            Context ctx = new Context();
            IDao updateDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            IMOChangeRecord<Board> addChangeRecord = ctx.addChangeRecord(Board.class);
            updateBoard.forEach(board -> addChangeRecord.addModify(board, Arrays.asList("boardType")));
            updateDao.merge(Board.class, false);
        }

        if (!CollectionUtils.isEmpty(updateSubCard)) {
            Context ctx = new Context();
            IDao updateDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            IMOChangeRecord<SubCard> addChangeRecord = ctx.addChangeRecord(SubCard.class);
            updateSubCard.forEach(subCard -> addChangeRecord.addModify(subCard, Arrays.asList("subCardType")));
            updateDao.merge(SubCard.class, false);
        }
    }
}
