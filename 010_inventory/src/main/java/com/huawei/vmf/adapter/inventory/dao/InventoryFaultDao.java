/*
 * Brings stored inventory records for boards (moc "CP"), subcards ("SC") and ports ("PP",
 * including optical modules on ports) in line with the live device when a fault report arrives.
 * alarmUpdateDate and alarmDeteleDate turn the FDN and moc into a key entity through getEntityKey
 * and find the matching stored record through the IDao. They then poll the device with a
 * DefaultMOService query limited to a few attributes. Differences are recorded as create, modify
 * or delete entries on the caller's Context change records. Updates compare polled and stored
 * values in updateEntityFromDev and doPortChange. Deletes remove an entity the device no longer
 * reports, together with its subcards, ports, RU module records and, in the nemgr app mode, laser
 * data.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SlotUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubCardUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.common.DefaultConstants;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Has no instance fields; each public call builds its own DefaultMOService and query context, so
 * calls share only the IDao and Context passed in.
 */
public class InventoryFaultDao {

    private static final Logger LOGGER = LoggerFactory.getLogger(InventoryFaultDao.class);
    
    public static final int DEFAULTVRID = 0;
    
    //是否是nemgr场景
    public static final String NEMGR_VMF_APPNAME = "nemgr_vmf";
    
    
    /**
     * 是否是对于InventoryFault数据采集
     */
    public static final String QUERYFROMINVENTORYFAULTKEY = "isQueryFromInventoryFault";

    /**
     * 是否是对于光器件数据采集
     */
    public static final String QUERYFROMOPTICAL = "isQueryFromOptical";
    
    
    /**
     * Value written to opticalIsEquipped on both port copies when the device reports no value, and
     * the value that counts as already reset in that check.
     */
    private static final int OPTICAL_NOT_EQUIPPED = 0;

    /**
     * Returns true when nothing needs doing: an unknown moc, a board or subcard or port that is
     * not stored, or a device that returned no board, subcard or port. Returns false when the
     * optical path cannot find its slot or stored port, when the poll throws VMFException, or when
     * updateEntityFromDev fails. The fdn must carry a numeric NE component; other failures of the
     * parsers or DAO propagate as VMFException.
     */
    public boolean alarmUpdateDate(AsnForwardFaultRptStrc asnForwardFaultRptStrc,
            String fdn, String moc, IDao dao, Context context, boolean isOptical) throws VMFException {
        boolean result = true;
        IMOService pollService = new DefaultMOService();
        // The generic UID parser is used only to read the NE value; the typed parsers in
        // getEntityKey read the rest of the FDN.
        StrUIDParser parser = new StrUIDParser();
        parser.parse(fdn);

        // A non-numeric NE value throws NumberFormatException here, which this method does not
        // catch.
        int devID = Integer.parseInt(parser.strValue("NE"));
        // The query context is bound to devID, and the same devID is used later to read the poll
        // results back.
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
                devID);    

        // 端口信息
        Port portFromDB = null;
        
        // 单板信息
        Board boardFromDB = null;
        
        // 子卡信息
        SubCard subCardFromDB = null;   
        
        //端口光口信息
        OpticalInfo optFromDB = null;
        
        

        // getEntityKey returns null for any moc other than CP, SC and PP, and such faults are
        // treated as handled.
        Object obj = this.getEntityKey(fdn, moc);
        if (obj == null) {
            LOGGER.info("other moc type discard,fdn: {}, moc: {} ", fdn, moc);           
            return true;
        }
        // The optical path casts the key to Port whatever the moc is, so a board or subcard key
        // here raises ClassCastException.
        if (isOptical) {
            Port portTemp = (Port) obj;
            // Both stored-position formats start with the slot ID, so without it no lookup is
            // possible and the fault is reported as not handled.
            if (portTemp.getSlotID() == null){
                return false;
            }
            // 从数据库查询出端口
            portFromDB = queryPortByEntiPositon(portTemp, dao);
            if (portFromDB == null) {
                return false;
            }
            //从数据库查询出光口
            optFromDB = queryOpticalByEntiPositon(portTemp, dao);
            
            // 设置端口的设备查询条件            
            Port portFliter = new Port();
            portFliter.setDevID(portFromDB.getDevID());
            portFliter.setEntPosition(portFromDB.getEntPosition());
            portFliter.setEntityClass(portFromDB.getEntityClass());
            // An OpticalInfo with the same position is attached to the filter so that optical data
            // for this port is part of the query.
            OpticalInfo opticalInfo = new OpticalInfo();
            opticalInfo.setEntPosition(portFromDB.getEntPosition());
            Collection<OpticalInfo> opticalCollection = Arrays
                    .asList(opticalInfo);
            portFliter.setOpticalInfos(opticalCollection);

            // 如果是nemgr场景，需要增加Attribute:"laser"
            if (DefaultConstants.getAppName().equals(NEMGR_VMF_APPNAME)) {
               
                queryContext.addQueryAttributes(FeatureName.DEVM, portFliter,
                        Arrays.asList("operStatus", "adminStatus",
                        "optTransMode", "opticalIsEquipped", "mediumType",
                        "laser", "opticalInfo"));
            }
            else {
                queryContext.addQueryAttributes(FeatureName.DEVM, portFliter,
                        Arrays.asList("operStatus", "adminStatus",
                        "optTransMode", "opticalIsEquipped", "mediumType",
                        "opticalInfo"));
            }
            // Marks the query context as an optical collection, in addition to the inventory-fault
            // flag set for every path below.
            queryContext.getContext().addProperty(QUERYFROMOPTICAL, true);
        } else {
            if ("CP".equals(moc)) {
                // The board is looked up by devID, chassisID and slotID, and only the first stored
                // match is used; a missing board is logged and the fault counted as handled.
                Board boardTemp = (Board) obj;
                Collection<Board> boards = dao.queryByFields(Board.class,
                        new String[] { "devID", "chassisID", "slotID" }, Arrays.asList(boardTemp), false);
                if (CollectionUtils.isEmpty(boards)) {
                    LOGGER.error("query board form db is not exist,fdn:{}", fdn);
                    return true;
                }
                boardFromDB = boards.iterator().next();
                Board boardFlit = new Board();
                boardFlit.setDevID(boardFromDB.getDevID());
                boardFlit.setEntPosition(boardFromDB.getEntPosition());
                boardFlit.setEntityClass(boardFromDB.getEntityClass());
                queryContext.addQueryAttributes(FeatureName.DEVM,
                        boardFlit,
                        Arrays.asList("operStatus"));
            } else if ("SC".equals(moc)) {
                SubCard subCardTemp = (SubCard) obj;
                // The subcard is found through the two position formats tried in
                // querySubCardByEntiPositon; if neither matches, the fault counts as handled.
                subCardFromDB = querySubCardByEntiPositon(subCardTemp, dao);
                if (subCardFromDB == null) {
                    return true;
                }
                SubCard subCardFlit = new SubCard();
                subCardFlit.setDevID(subCardFromDB.getDevID());
                subCardFlit.setEntPosition(subCardFromDB.getEntPosition());
                subCardFlit.setEntityClass(subCardFromDB.getEntityClass());
                queryContext.addQueryAttributes(FeatureName.DEVM,
                        subCardFlit,
                        Arrays.asList("operStatus"));
            } else if ("PP".equals(moc)) {
                // A non-optical port follows the same lookup as the optical path. Later, only its
                // admin and oper status are compared, because isOptical is false.
                Port portTemp = (Port) obj;
                portFromDB = queryPortByEntiPositon(portTemp, dao);
                if (portFromDB == null) {
                    return true;
                }
                Port portFliter = new Port();
                portFliter.setDevID(portFromDB.getDevID());
                portFliter.setEntPosition(portFromDB.getEntPosition());
                portFliter.setEntityClass(portFromDB.getEntityClass());
                queryContext.addQueryAttributes(FeatureName.DEVM, portFliter,
                        null);
            } else {
                LOGGER.info("is other moc type,fdn:{}, moc is {}", fdn, moc);
                return true;
            }
        }
        // Set on every path that reaches the poll.
        queryContext.getContext().addProperty(QUERYFROMINVENTORYFAULTKEY,
                true);

        pollService.addQueryJob(queryContext);
        Collection<Board> boardsFromDev = null;
        Collection<SubCard> subCardsFromDev = null;
        Collection<Port> portsFromDev = null;
        Collection<OpticalInfo> optsFromDev = null;
        try {
            // Results are read per entity class from the context for devID. A VMFException at this
            // point returns false before any change is recorded.
            pollService.poll();
            boardsFromDev = pollService.getQueryContext(devID).getQueryResult(
                    Board.class);
            subCardsFromDev = pollService.getQueryContext(devID)
                    .getQueryResult(SubCard.class);
            portsFromDev = pollService.getQueryContext(devID).getQueryResult(
                    Port.class);
            optsFromDev = pollService.getQueryContext(devID).getQueryResult(
                    OpticalInfo.class);
        } catch (VMFException e) {
            LOGGER.error("query entity from NE error. ", e);
            return false;
        }
        // Optical results alone do not lead to an update. At least one board, subcard or port must
        // come back from the device.
        if (CollectionUtils.isEmpty(boardsFromDev)
                && CollectionUtils.isEmpty(subCardsFromDev)
                && CollectionUtils.isEmpty(portsFromDev)) {
            LOGGER.info("queryfromdev is empty,fdn:{} ", fdn);
            return result;
        }
        result = updateEntityFromDev(boardsFromDev, subCardsFromDev,
                portsFromDev, context, portFromDB, boardFromDB, subCardFromDB,
                optsFromDev, optFromDB, isOptical);
        return result;
    }

    /**
     * Compares polled entities with their stored counterparts and adds modify or create entries to
     * the Context; callers pass null for groups they did not poll. Only the first polled board and
     * the first polled subcard are considered. Any exception in the comparisons is caught, logged
     * and turned into false, and entries already added to the Context are not removed here.
     */
    private boolean updateEntityFromDev(
            Collection<Board> boardsFromDev,
            Collection<SubCard> subCardsFromDev,
            Collection<Port> portsFromDev,
            Context context,
            Port portFromDB,
            Board boardFromDB,
            SubCard subCardFromDB,
            Collection<OpticalInfo> optsFromDev,
            OpticalInfo optFromDB,
            boolean isOptical) {
        try {
            // 判断是否需要更新board的状态
            if (!(CollectionUtils.isEmpty(boardsFromDev))
                    && (boardFromDB != null)) {
                Board boardFromDev = boardsFromDev.iterator().next();
                // When the device does not report the entity index, the stored index is copied in
                // so the modify entry carries it.
                if (boardFromDev.getEntIndex() == null) {
                    boardFromDev.setEntIndex(boardFromDB.getEntIndex());
                    LOGGER.info("boardFromDev.getEntIndex()={}",
                            boardFromDev.getEntIndex());
                }
                // A polled board without devID is skipped. Otherwise devID and entPosition must
                // both equal the stored values before operStatus is compared.
                if (boardFromDev.getDevID() != null) {
                    if (boardFromDev.getDevID().equals(boardFromDB.getDevID())
                            && boardFromDev.getEntPosition().equals(
                                    boardFromDB.getEntPosition())) {
                        // isEquals treats two null statuses as equal and one null against a value
                        // as a change.
                        if (isEquals(boardFromDev.getOperStatus(),
                                boardFromDB.getOperStatus())) {
                            LOGGER.info(
                                    "board oper status not change, devid is {}, entity position is {}, oper status is {}",
                                    boardFromDev.getDevID(),
                                    boardFromDev.getEntPosition(),
                                    boardFromDev.getOperStatus());
                        } else {
                            // The modify entry carries the polled board with only operStatus named
                            // as changed.
                            IMOChangeRecord<Board> record = context
                                    .addChangeRecord(Board.class);
                            record.addModify(boardFromDev,
                                    new PropertyChangeItem("operStatus"));
                        }
                    }
                }
            }
            // 判断是否需要更新subcard的状态
            if (!CollectionUtils.isEmpty(subCardsFromDev)) {
                SubCard subCardFromDev = subCardsFromDev.iterator().next();
                if (subCardFromDev.getDevID().equals(subCardFromDB.getDevID())
                        && subCardFromDev.getEntPosition().equals(
                                subCardFromDB.getEntPosition())) {
                    if (isEquals(subCardFromDev.getOperStatus(),
                            subCardFromDB.getOperStatus())) {
                        LOGGER.info(
                                "sub card oper status not change, devid is {} , entity position is {}, oper status is {}",
                                subCardFromDev.getDevID(),
                                subCardFromDev.getEntPosition(),
                                subCardFromDev.getOperStatus());
                    } else {
                        IMOChangeRecord<SubCard> record = context
                                .addChangeRecord(SubCard.class);
                        record.addModify(subCardFromDev,
                                new PropertyChangeItem("operStatus"));
                    }
                }
            }
            // 判断是否需要更新port的状态
            if (!CollectionUtils.isEmpty(portsFromDev)) {
                // The first port with a null devID, or one whose devID or position differs from
                // the stored port, ends the whole method with true. Any ports after it are then
                // skipped. For example, with results [matching port, other port], only the first
                // is processed.
                Iterator<Port> portIter = portsFromDev.iterator();
                while (portIter.hasNext()) {
                    Port portFromDev = portIter.next();
                    if (portFromDev.getDevID() == null) {
                        return true;
                    }
                    if (!(portFromDev.getDevID().equals(portFromDB.getDevID()))
                            || !(portFromDev.getEntPosition().equals(portFromDB
                                    .getEntPosition())))
                        return true;
                    // Each matching port is compared field by field against the same stored port.
                    doPortChange(portFromDev, portFromDB, optsFromDev, optFromDB, isOptical, context); 
                }
            }
        } catch (Exception e) {
            LOGGER.info(e.getMessage(), e);
            return false;
        }
        return true;
    }

    /**
     * Records what changed on one port. The optical block runs only when isOptical is set; admin
     * and oper status are compared for every port. Where a change is found, the stored copy is
     * updated in memory and the polled port is added as a modify, naming the property. One port
     * can therefore get several modify entries, one per changed property.
     */
    private void doPortChange(Port portFromDev, Port portFromDB, Collection<OpticalInfo> optsFromDev,
            OpticalInfo optFromDB ,boolean isOptical, Context context) {
        // One Port change record is fetched up front and reused for every property compared below.
        IMOChangeRecord<Port> record = context.addChangeRecord(Port.class);
        if (isOptical) {
            // A missing transmission mode from the device counts as UNKNOWN. If the stored value
            // is non-null and not UNKNOWN, both copies are set to UNKNOWN and the change recorded.
            // A stored null or UNKNOWN records nothing.
            if (portFromDev.getOptTransMode() == null) {
                if (portFromDB.getOptTransMode() != null && 
                        !Port.OPT_TRANS_MODE_ENUM.UNKNOWN.equals(portFromDB.getOptTransMode())) {                   
                        LOGGER
                        .info(
                                "port opt trans mode status changed, devid is {}, entity position is {}, trans mode is {}",
                                portFromDev.getDevID(),
                                portFromDev.getEntPosition(),
                                portFromDev.getOptTransMode());
                        portFromDB.setOptTransMode(
                                Port.OPT_TRANS_MODE_ENUM.UNKNOWN);
                        portFromDev.setOptTransMode(
                                Port.OPT_TRANS_MODE_ENUM.UNKNOWN);
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "optTransMode"));
                }
            } else {
                // A stored null differs from any reported mode, so it is recorded as a change.
                if (portFromDev.getOptTransMode().equals(
                        portFromDB.getOptTransMode())) {
                    LOGGER
                            .info(
                                    "port opt trans mode status not change, devid is {}, entity position is {}, trans mode is {}",
                                    portFromDev.getDevID(),
                                    portFromDev.getEntPosition(),
                                    portFromDev.getOptTransMode());
                } else {
                    LOGGER
                            .info(
                                    "port opt trans mode status changed, devid is {}, entity position is {}, trans mode is {}",
                                    portFromDev.getDevID(),
                                    portFromDev.getEntPosition(),
                                    portFromDev.getOptTransMode());
                    portFromDB.setOptTransMode(portFromDev.getOptTransMode());
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "optTransMode"));
                }
            }

            // Same rule as the transmission mode, with OPTICAL_NOT_EQUIPPED as the reset value.
            // For example, stored 1 and device null sets both copies to 0 and records a change,
            // while stored 0 and device null records nothing.
            if (portFromDev.getOpticalIsEquipped() == null) {
                if (portFromDB.getOpticalIsEquipped() != null
                        && !(portFromDB.getOpticalIsEquipped() == OPTICAL_NOT_EQUIPPED)) {
                    LOGGER
                            .info(
                                    "port optical is equipped status changed, devid is {}, entity position is {}, is equipped is {}",
                                    portFromDev.getDevID(),
                                    portFromDev.getEntPosition(),
                                    portFromDev.getOpticalIsEquipped());        
                        portFromDB.setOpticalIsEquipped(OPTICAL_NOT_EQUIPPED);
                        portFromDev.setOpticalIsEquipped(OPTICAL_NOT_EQUIPPED);
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "opticalIsEquipped"));
                }
            } else {
                if (portFromDev.getOpticalIsEquipped().equals(
                        portFromDB.getOpticalIsEquipped())) {
                    LOGGER
                            .info(
                                    "port optical is equipped status not change, devid is {}, entity position is {}, is equipped is {}",
                                    portFromDev.getDevID(),
                                    portFromDev.getEntPosition(),
                                    portFromDev.getOpticalIsEquipped());
                } else {
                    LOGGER
                            .info(
                                    "port optical is equipped status changed, devid is {}, entity position is {}, is equipped is {}",
                                    portFromDev.getDevID(),
                                    portFromDev.getEntPosition(),
                                    portFromDev.getOpticalIsEquipped());
                    // Only the stored copy is changed here; the polled port already holds the new
                    // value that the modify entry carries.
                    portFromDB.setOpticalIsEquipped(portFromDev
                            .getOpticalIsEquipped());
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "opticalIsEquipped"));
                }
            }

            // Same rule again for the medium type, with NOT_SUPPORTED as the value used when the
            // device reports none.
            if (portFromDev.getMediumType() == null) {
                if (portFromDB.getMediumType() != null &&
                        !Port.MEDIUM_TYPE_ENUM.NOT_SUPPORTED.equals(portFromDB.getMediumType())) {
                    LOGGER
                    .info(
                            "port medium type changed, devid is {}, entity position is {}, medium type is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getMediumType()); 
                    portFromDB.setMediumType(Port.MEDIUM_TYPE_ENUM.NOT_SUPPORTED);
                    portFromDev.setMediumType(Port.MEDIUM_TYPE_ENUM.NOT_SUPPORTED);
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "mediumType"));
                }                
            } else {
                if (portFromDev.getMediumType().equals(
                        portFromDB.getMediumType())) {
                    LOGGER
                    .info(
                            "port medium type not change, devid is {}, entity position is {}, medium type is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getMediumType());
                } else {
                    LOGGER
                    .info(
                            "port medium type changed, devid is {}, entity position is {}, medium type is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getMediumType()); 
                    portFromDB.setMediumType(portFromDev
                            .getMediumType());
                    record.addModify(portFromDev, new PropertyChangeItem(
                            "mediumType"));
                }
            }
            // 判断是否需要更新光器件的状态
            if (!(CollectionUtils.isEmpty(optsFromDev))) {
                OpticalInfo optFromDev;
                for (Iterator<OpticalInfo> it = optsFromDev.iterator(); it
                        .hasNext();) {
                    optFromDev = it.next();
                    if (optFromDev.getDevID().equals(portFromDB.getDevID())
                            && optFromDev.getEntPosition().equals(
                                    portFromDB.getEntPosition())) {
                        IMOChangeRecord<OpticalInfo> optRecord = context
                                .addChangeRecord(OpticalInfo.class);
                        // A create is added only when no stored optical record was found. The port
                        // is then marked as changed in opticalInfo; an existing stored record is
                        // left alone here.
                        if (null == optFromDB) {
                            LOGGER
                                    .info(
                                            "port optical is need create, devid is {}, entity position is {}",
                                            optFromDev.getDevID(),
                                            optFromDev.getEntPosition());
                            optRecord.addCreate(optFromDev);
                            record.addModify(
                                    portFromDev,
                                    new PropertyChangeItem("opticalInfo"));
                        }
                    }
                }
            }
        }

        // Counted as unchanged only when the device value is non-null and equal to the stored one.
        // A null from the device falls into the changed branch and is recorded.
        if (portFromDev.getAdminStatus() != null
                && portFromDev.getAdminStatus().equals(
                        portFromDB.getAdminStatus())) {
            LOGGER
                    .info(
                            "port admin status not change, devid is {}, entity position is {}, admin status is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getAdminStatus());
        } else {
            LOGGER
                    .info(
                            "port admin status changed, devid is {}, entity position is {}, admin status is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getAdminStatus());

            record.addModify(portFromDev,
                    new PropertyChangeItem("adminStatus"));
        }
        // Same null rule as the admin status.
        if (portFromDev.getOperStatus() != null
                && portFromDev.getOperStatus().equals(
                        portFromDB.getOperStatus())) {
            LOGGER
                    .info(
                            "port oper status not change, devid is {}, entity position is {}, oper status is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getOperStatus());
        } else {
            LOGGER
                    .info(
                            "port oper status changed, devid is {}, entity position is {}, oper status is {}",
                            portFromDev.getDevID(),
                            portFromDev.getEntPosition(),
                            portFromDev.getOperStatus());
            record.addModify(portFromDev, new PropertyChangeItem("operStatus"));
        }
    }

    
    /**
     * Looks up the stored optical module for a port without changing the port. It tries
     * "slot/subslot/port" first, then "chassis/slot/subslot/port", with a subslot of -1 replaced
     * by 0. For example, slot 3, subslot -1, port 5 and chassis 0 try "3/0/5" and then "0/3/0/5".
     * Returns the first match, or null when both lookups are empty or the DAO throws VMFException.
     */
    private OpticalInfo queryOpticalByEntiPositon(Port port, IDao dao){
        Collection<OpticalInfo> opticalinfoFromDB = null;
        try {
            OpticalInfo opticalinfo = new OpticalInfo();
            opticalinfo.setDevID(port.getDevID());
            // getSubSlotID and getSlotID must be set; the two-part and three-part positions are
            // built from them directly.
            int subslotID = (port.getSubSlotID().intValue() == -1 ? 0 : port.getSubSlotID().intValue());
            opticalinfo.setEntPosition(port.getSlotID() + "/" + subslotID + "/" + port.getParentRelPosition());
            opticalinfoFromDB = dao.queryByFields(OpticalInfo.class, new String[] {
               "devID", "entPosition" }, Arrays.asList(opticalinfo), false);
            if (CollectionUtils.isEmpty(opticalinfoFromDB)) {
                opticalinfo.setEntPosition(port.getChassisID() + "/" + port.getSlotID() + "/" + subslotID + "/" + port.getParentRelPosition());
                opticalinfoFromDB = dao.queryByFields(OpticalInfo.class, new String[] { "devID", "entPosition" }, Arrays
                        .asList(opticalinfo), false);
                if (CollectionUtils.isEmpty(opticalinfoFromDB)) {
                    LOGGER.error("query db failed,opticalinfoFromDB is Empty");
                    return null;
                }
            }
        } catch (VMFException e) {
            LOGGER.error("query db failed,opticalinfoFromDB is Empty");
            return null;
        }
        return opticalinfoFromDB.iterator().next();
    
    }
    
    /**
     * Same two-format lookup as for optical modules, but it writes each tried position onto the
     * passed port. The caller's object therefore ends up holding the last format tried. Returns
     * the first stored match or null.
     */
    private Port queryPortByEntiPositon(Port port, IDao dao){
        Collection<Port> portsFromDB = null;
        try {
            int subslotID = (port.getSubSlotID().intValue() == -1 ? 0 : port.getSubSlotID().intValue());
            port.setEntPosition(port.getSlotID() + "/" + subslotID + "/" + port.getParentRelPosition());

            portsFromDB = dao.queryByFields(Port.class, new String[] {
                    "devID", "entPosition" }, Arrays.asList(port), false);
            if (CollectionUtils.isEmpty(portsFromDB)) {
                port.setEntPosition(port.getChassisID() + "/" + port.getSlotID() + "/" + subslotID + "/" + port.getParentRelPosition());
                portsFromDB = dao.queryByFields(Port.class, new String[] { 
                        "devID", "entPosition" }, Arrays.asList(port), false);
                if (CollectionUtils.isEmpty(portsFromDB)) {
                    LOGGER.error("query db failed,opticalinfoFromDB is Empty");
                    return null;
                }
            }
        } catch (VMFException e) {
            LOGGER.error("query from DB failed");
            return null;
        }
        return portsFromDB.iterator().next();
    }
    
    /**
     * Looks up a stored subcard by "slot/subslot", then "chassis/slot/subslot", mapping subslot -1
     * to 0. For example, slot 2, subslot -1 and chassis 1 try "2/0" and then "1/2/0". The position
     * is written onto the passed subcard, and the result is the first match or null.
     */
    private SubCard querySubCardByEntiPositon(SubCard subCard, IDao dao){
        Collection<SubCard> subCardFromDB = null;
        try {
            int subslotID = (subCard.getSubSlotID().intValue() == -1 ? 0 : subCard.getSubSlotID().intValue());
            subCard.setEntPosition(subCard.getSlotID() + "/" + subslotID);

            subCardFromDB = dao.queryByFields(SubCard.class, new String[] {
                    "devID", "entPosition" }, Arrays.asList(subCard), false);
            if (CollectionUtils.isEmpty(subCardFromDB)) {
                subCard.setEntPosition(subCard.getChassisID() + "/" + subCard.getSlotID() + "/" + subslotID);
                subCardFromDB = dao.queryByFields(SubCard.class, new String[] { 
                        "devID", "entPosition" }, Arrays.asList(subCard), false);
                if (CollectionUtils.isEmpty(subCardFromDB)) {
                    LOGGER.error("query db failed,sub card infoFromDB is Empty");
                    return null;
                }
            }
        } catch (VMFException e) {
            LOGGER.error("query from DB failed");
            return null;
        }
        return subCardFromDB.iterator().next();
    }    
    
    /**
     * Polls rxPower and txPower for the stored optical module of a port and records its delete
     * only when the device returns none. A VMFException from the poll propagates. The result is
     * false only when a slot ID is set but no stored optical record is found. In every other case
     * it is true, including when the device still reports the module and nothing is recorded.
     */
    private boolean alarmDeleteOptical(
            AsnForwardFaultRptStrc asnForwardFaultRptStrc,
            String fdn,
            String moc,
            IDao dao,
            Context context,
            Object obj,
            int devID)
            throws VMFException {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
                devID);

        Port port = (Port) obj;
        // This bare key is used only when the port has no slot ID; its entPosition is then left
        // unset in the filter below.
        OpticalInfo opticalinfo = new OpticalInfo();
        opticalinfo.setDevID(port.getDevID());
        opticalinfo.setVrID(port.getVrID());
        opticalinfo.setChassisID(port.getChassisID());
        if (port.getSlotID() != null) {
            opticalinfo = queryOpticalByEntiPositon(port, dao);
            if (opticalinfo == null)
                return false;
        }
        OpticalInfo opticalinfoFlit = new OpticalInfo();
        opticalinfoFlit.setDevID(opticalinfo.getDevID());
        opticalinfoFlit.setEntPosition(opticalinfo.getEntPosition());
        queryContext.addQueryAttributes(FeatureName.DEVM, opticalinfoFlit,
                Arrays.asList("rxPower", "txPower"));

        pollService.addQueryJob(queryContext);
        pollService.poll();

        Collection<OpticalInfo> opticals = pollService.getQueryContext(devID)
                .getQueryResult(OpticalInfo.class);
        if (CollectionUtils.isEmpty(opticals)) {
            IMOChangeRecord<OpticalInfo> recordOptical = context
                    .addChangeRecord(OpticalInfo.class);
            // In the delete branch, opticalinfo is the stored record whenever a slot ID was
            // present.
            recordOptical.addDelete(opticalinfo);

            // 如果是nemgr场景，需要删除对应的laser数据
            if (DefaultConstants.getAppName().equals(NEMGR_VMF_APPNAME)) {
                // The laser key takes its slot ID from the stored optical record and every other
                // field from the port key.
                Laser laser = new Laser();
                laser.setDevID(port.getDevID());
                laser.setVrID(port.getVrID());
                laser.setChassisID(port.getChassisID());
                laser.setSlotID(opticalinfo.getSlotID());
                laser.setSubSlotID(port.getSubSlotID());
                laser.setParentRelPosition(port.getParentRelPosition());
                IMOChangeRecord<Laser> recordLaser = context
                        .addChangeRecord(Laser.class);
                recordLaser.addDelete(laser);
            }

        }

        return true;
    }
    
    /**
     * Polls operStatus for a stored board. If the device returns no board, it records deletes for
     * the board, its subcards, its ports and their RU module records. Otherwise it refreshes the
     * board's status. Returns false only when no stored board is found by name or by slot; a
     * VMFException from the DAO or the poll propagates.
     */
    private boolean alarmDeleteCP(
            AsnForwardFaultRptStrc asnForwardFaultRptStrc,
            String fdn,
            String moc,
            IDao dao,
            Context context,
            Object obj,
            int devID)
            throws VMFException {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
                devID);

        LOGGER.debug("Got asnForwardFaultRptStrc={}", asnForwardFaultRptStrc);
        Board board = (Board) obj;
        Collection<Board> boardFromDbTemp = null;
        // The alarm parameter text is searched for a physical name; when one is found, the key
        // board is renamed and looked up by devID and name first.
        String physicalName = getPhysicalNameViaAlarmPara(StringUtil.globalString(asnForwardFaultRptStrc.strPara));
        if (Objects.nonNull(physicalName)) {
            board.setName(physicalName);
            boardFromDbTemp = dao.queryByFields(Board.class,
                    new String[] { "devID", "name" }, Collections.singletonList(board), false);
        }
        // The fallback by chassisID and slotID also runs when no name was found, because
        // boardFromDbTemp then stays null.
        if (CollectionUtils.isEmpty(boardFromDbTemp)) {
            LOGGER.error("alarmDeleteCP {} not exist in DB by name", board);
            if (Objects.nonNull(board.getSlotID())) {
                boardFromDbTemp = dao.queryByFields(Board.class,
                        new String[] { "devID", "chassisID", "slotID" }, Collections.singletonList(board),
                        false);
            }
            if (CollectionUtils.isEmpty(boardFromDbTemp)) {
                LOGGER.error("alarmDeleteCP {} not exist in DB by slotID", board);
                return false;
            }
        }

        // The first stored match replaces the key, so the delete and the filter use stored values.
        board = boardFromDbTemp.iterator().next();
        Board boardFilter = new Board();
        boardFilter.setDevID(board.getDevID());
        boardFilter.setEntityClass(board.getEntityClass());
        boardFilter.setEntPosition(board.getEntPosition());
        queryContext.addQueryAttributes(FeatureName.DEVM, boardFilter,
                Arrays.asList("operStatus"));

        pollService.addQueryJob(queryContext);
        pollService.poll();

        Collection<Board> boardFromDev = pollService.getQueryContext(devID)
                .getQueryResult(Board.class);
        // A device that returns no board for the filter is the signal that the board is gone.
        if (CollectionUtils.isEmpty(boardFromDev)) {
            IMOChangeRecord<Board> boardRecord = context
                    .addChangeRecord(Board.class);
            boardRecord.addDelete(board);
            //删除ru module info begin
            this.deleteRuModuleInfoByCP(board, dao, context);
            //删除ru module info end
            SubCard subCard = new SubCard();
            subCard.setDevID(board.getDevID());
            subCard.setChassisID(board.getChassisID());
            subCard.setSlotID(board.getSlotID());
            Port port = new Port();
            port.setDevID(board.getDevID());
            port.setChassisID(board.getChassisID());
            port.setSlotID(board.getSlotID());
            IMOChangeRecord<SubCard> subCardRecord = context
                    .addChangeRecord(SubCard.class);
            subCardRecord.addDelete(subCard);
            IMOChangeRecord<Port> portRecord = context
                    .addChangeRecord(Port.class);
            portRecord.addDelete(port);
            //删除ru module info begin
            this.deletRuModulesBySubCard(subCard, dao, context);
            this.delRuModulesByPorts(port, dao, context);
            //删除ru module info end

        } else {
            LOGGER.info("board exist in dev, update board status");
            // Only the board arguments are passed, so only the board block runs; its boolean
            // result is ignored and this method still returns true.
            updateEntityFromDev(boardFromDev, null,
                    null, context, null, board, null, null, null, false);

        }
        return true;
    }

    // ALARM_PHYSICAL_NAME=ETP1BS7
    private static final String ALARM_PHYSICAL_NAME = "ALARM_PHYSICAL_NAME";

    /**
     * Builds a regex from the resource text for ALARM_PHYSICAL_NAME followed by "=" and captures
     * the longest run of non-"=" characters that ends in a digit. With K as the resource text,
     * "K=ABC12,X=1" backtracks past ",X" and yields "ABC12". A null strPara or a text with no
     * match gives null.
     */
    private String getPhysicalNameViaAlarmPara(String strPara) {
        Pattern p = Pattern.compile(VMFResourceManger.getResString(ALARM_PHYSICAL_NAME) + "=([^=]+\\d)");
        return Optional.ofNullable(strPara).map(p::matcher).filter(Matcher::find).map(m -> m.group(1)).orElse(null);
    }

    /**
     * Polls operStatus for a stored subcard. If the device returns none, it records deletes for
     * the subcard, its ports and the related RU module records; otherwise it refreshes the
     * subcard's status. Returns false only when a slot ID is set but neither position format is
     * stored; a VMFException propagates.
     */
    private boolean alarmDeleteSubCard(
            AsnForwardFaultRptStrc asnForwardFaultRptStrc,
            String fdn,
            String moc,
            IDao dao,
            Context context,
            Object obj,
            int devID)
            throws VMFException {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);

        SubCard subCard = (SubCard) obj;
        Collection<SubCard> subCardFromDB = null;
        
        if (subCard.getSlotID() != null) {
            // Unlike querySubCardByEntiPositon, the subslot is used as is. For example, slot 2,
            // subslot -1 and chassis 1 try "2/-1" and then "1/2/-1".
            subCard.setEntPosition(subCard.getSlotID() + "/" + subCard.getSubSlotID());
            subCardFromDB = dao.queryByFields(SubCard.class, new String[] { "devID", "entPosition" }, Arrays
                    .asList(subCard), false);
            if (CollectionUtils.isEmpty(subCardFromDB)) {
                subCard.setEntPosition(subCard.getChassisID() + "/" + subCard.getSlotID() + "/" + subCard.getSubSlotID());
                subCardFromDB = dao.queryByFields(SubCard.class, new String[] { "devID", "entPosition" }, Arrays
                        .asList(subCard), false);
                if (CollectionUtils.isEmpty(subCardFromDB)) {
                    LOGGER.error("query db failed,sub card info FromDB is Empty");
                    return false;
                }
            }            
            // Without a slot ID, the key itself, with no entPosition, is used for the filter and
            // the delete.
            subCard = subCardFromDB.iterator().next();
        }        
        SubCard subCardFlit = new SubCard();
        subCardFlit.setDevID(subCard.getDevID());
        subCardFlit.setEntPosition(subCard.getEntPosition());
        subCardFlit.setEntityClass(subCard.getEntityClass());
        queryContext.addQueryAttributes(FeatureName.DEVM, subCardFlit, Arrays.asList("operStatus"));

        pollService.addQueryJob(queryContext);
        pollService.poll();

        Collection<SubCard> subCardFromDev = pollService.getQueryContext(devID).getQueryResult(SubCard.class);
        if (CollectionUtils.isEmpty(subCardFromDev)) {
            IMOChangeRecord<SubCard> record = context.addChangeRecord(SubCard.class);
            record.addDelete(subCard);
            // The port delete key carries devID, chassisID, slotID and subSlotID from the subcard,
            // without a port position.
            Port port = new Port();
            port.setDevID(subCard.getDevID());
            port.setChassisID(subCard.getChassisID());
            port.setSlotID(subCard.getSlotID());
            port.setSubSlotID(subCard.getSubSlotID());
            IMOChangeRecord<Port>portRecord = context.addChangeRecord(Port.class);
            portRecord.addDelete(port);
            //删除ru module info begin
            this.deletRuModulesBySubCard(subCard, dao, context);
            // With parentRelPosition unset, the port lookup uses three fields when subSlotID is -1
            // and four otherwise.
            this.delRuModulesByPorts(port, dao, context);
            //删除ru module info end
        } else {
            LOGGER.info("subcard exist in dev");
            // Only the subcard arguments are passed, so only the subcard block runs, and its
            // result is ignored.
            updateEntityFromDev(null, subCardFromDev,
                    null, context, null, null, subCard, null, null, false);
        }

        return true;
    }
    /**
     * 删除单板的时候，同步删除无线单元信息
     */
    private boolean deleteRuModuleInfoByCP(Board boardDelete, IDao dao, Context context) throws VMFException{
        // Re-reads the stored boards and makes one RuModuleInfo key per board from its devID, with
        // phyIndex set to the board's entIndex. A board without a slot ID widens the query to
        // every board in the chassis. A null board adds nothing, and the method always returns
        // true.
        List<RuModuleInfo> ruModuleInfos = new LinkedList<RuModuleInfo>();
        if (boardDelete != null) {
            String[] boardAttributes = null;
            if (boardDelete.getSlotID() == null) {
                boardAttributes = new String[] { "devID", "chassisID" };
            } else {
                boardAttributes = new String[] { "devID", "chassisID", "slotID" };
            }
            Collection<Board> boardDeletes = dao.queryByFields(Board.class, boardAttributes, Arrays.asList(boardDelete), false);
            if (!CollectionUtils.isEmpty(boardDeletes)) {
                RuModuleInfo ruModuleInfo = null;
                //这里可能查询出多条，然后删除多条记录
                for (Board board : boardDeletes) {
                    ruModuleInfo = new RuModuleInfo();
                    ruModuleInfo.setDevID(board.getDevID());                    
                    ruModuleInfo.setPhyIndex(board.getEntIndex());
                    ruModuleInfos.add(ruModuleInfo);
                } 
            }
        }
        delRuModuleInfos(ruModuleInfos, context);    
        return true;
    }
    
    
    /**
     * 删除子卡关联的无线单元信息
     */
    private boolean deletRuModulesBySubCard(SubCard subCardDelete, IDao dao, Context context) throws VMFException{
        // The query key narrows with each field present: chassis only when the slot is null,
        // chassis and slot when the subslot is null, and down to the subslot otherwise. Each
        // stored match gives one RuModuleInfo key of devID and its entIndex as phyIndex.
        List<RuModuleInfo> ruModuleInfos = new LinkedList<RuModuleInfo>();

        //1.查询出所有的子卡信息
        String[] subCardAttributes = null;
        if (subCardDelete.getSlotID() == null) {
            subCardAttributes = new String[] { "devID", "chassisID" };
        }else if (subCardDelete.getSubSlotID() == null) {
            subCardAttributes = new String[] { "devID", "chassisID", "slotID" };
        }else {
            subCardAttributes = new String[] { "devID", "chassisID", "slotID","subSlotID" };
        }
        Collection<SubCard> subCardDeletes = dao.queryByFields(SubCard.class, subCardAttributes, Arrays.asList(subCardDelete), false);    
        if (!CollectionUtils.isEmpty(subCardDeletes)) {
            RuModuleInfo ruModuleInfo = null;
            for (SubCard subCard : subCardDeletes) {                            
                ruModuleInfo = new RuModuleInfo();
                ruModuleInfo.setDevID(subCard.getDevID());
                ruModuleInfo.setPhyIndex(subCard.getEntIndex());
                ruModuleInfos.add(ruModuleInfo);                     
            }  
        }
        delRuModuleInfos(ruModuleInfos, context);
        return true;
    }
    
    /**
     * A change record is requested only when there is something to delete, and every listed key
     * gets its own delete entry; always returns true.
     */
    private boolean delRuModuleInfos(List<RuModuleInfo> ruModuleInfos, Context context){
        if (!CollectionUtils.isEmpty(ruModuleInfos)) {
            IMOChangeRecord<RuModuleInfo> ruModuleInfoRecord =  context.addChangeRecord(RuModuleInfo.class);                
            for (RuModuleInfo ruModuleInfoTemp : ruModuleInfos) {
                ruModuleInfoRecord.addDelete(ruModuleInfoTemp);
            }
        }
        return true;
    }
    
    /**
     * Picks the DAO query fields from what the port key holds. No slot gives chassis; no subslot
     * gives chassis and slot. A subslot of -1 drops subSlotID and adds parentRelPosition only when
     * it is set. Any other subslot adds subSlotID and, when set, parentRelPosition. Each stored
     * port found gives one RuModuleInfo key.
     */
    private boolean delRuModulesByPorts(Port portDelete, IDao dao, Context context) throws VMFException{
        List<RuModuleInfo> ruModuleInfos = new LinkedList<RuModuleInfo>();
        if (portDelete != null) {
            String[] portAttributes = null;
            if (portDelete.getSlotID() == null) {
                portAttributes = new String[] { "devID", "chassisID" };
            }else if (portDelete.getSubSlotID() == null) {
                portAttributes = new String[] { "devID", "chassisID", "slotID" };
            }else if (portDelete.getSubSlotID() == -1&&portDelete.getParentRelPosition() == null) {
                portAttributes = new String[] { "devID", "chassisID", "slotID" };
            }else if (portDelete.getSubSlotID() == -1&&portDelete.getParentRelPosition() != null) {
                portAttributes = new String[] { "devID", "chassisID", "slotID","parentRelPosition" };
            }else if (portDelete.getSubSlotID() != -1&&portDelete.getParentRelPosition() == null) {
                portAttributes = new String[] { "devID", "chassisID", "slotID","subSlotID" };
            }else {
                portAttributes = new String[] { "devID", "chassisID", "slotID","subSlotID","parentRelPosition" };
            }
            Collection<Port> portDeletes = dao.queryByFields(Port.class, portAttributes, Arrays.asList(portDelete), false);
            if (!CollectionUtils.isEmpty(portDeletes)) {
                RuModuleInfo ruModuleInfo = null;
                for (Port portTemp : portDeletes) {                            
                    ruModuleInfo = new RuModuleInfo();
                    ruModuleInfo.setDevID(portTemp.getDevID());
                    ruModuleInfo.setPhyIndex(portTemp.getEntIndex());
                    ruModuleInfos.add(ruModuleInfo);            
                } 
            }  
        }
                
        delRuModuleInfos(ruModuleInfos, context);
        return true;
    }
    
    /**
     * Dispatches a delete fault: optical ports go to alarmDeleteOptical, and CP and SC go to their
     * own handlers. A non-optical PP or any other known moc is logged and reported as true without
     * changes. The NE value must be numeric, as in alarmUpdateDate.
     */
    public boolean alarmDeteleDate(AsnForwardFaultRptStrc asnForwardFaultRptStrc,
            String fdn, String moc, IDao dao, Context context, boolean isOptical) throws VMFException {
        boolean result = true;
        com.huawei.commextend.frameutil.uid.StrUIDParser parser = new com.huawei.commextend.frameutil.uid.StrUIDParser();
        parser.parse(fdn);
        int devID = Integer.parseInt(parser.strValue("NE"));
        Object obj = this.getEntityKey(fdn, moc);
        if (obj == null) {
            LOGGER.info("other moc type discard,fdn: {}", fdn);
            return true;
        }
        if (isOptical) {
           result = this.alarmDeleteOptical(asnForwardFaultRptStrc, fdn, moc, dao, context, obj, devID);
        } else {
            if ("CP".equals(moc)) {
                result = this.alarmDeleteCP(asnForwardFaultRptStrc, fdn, moc, dao, context, obj, devID);
            } else if ("SC".equals(moc)) {
                result = this.alarmDeleteSubCard(asnForwardFaultRptStrc, fdn, moc, dao, context, obj, devID);
            } else {                
                LOGGER.info("other entity type,nothing todo! fdn:{}", fdn);
                return result;
            }
        }
        return result;
    }
    /**
     * get单板、子卡、端口信息
     */
    private Object getEntityKey(String fdn, String moc) {
        // Builds a key entity with devID, chassisID and slot fields read from the FDN by the
        // parser that matches the moc, and always sets vrID to 0. Returns null for any other moc,
        // which both callers treat as nothing to do.
        PhyEntity entity = null;
        if ("CP".equals(moc)) {
            SlotUniResIDParser parser = new SlotUniResIDParser();
            parser.deserialize(fdn);
            Board board = new Board();
            board.setDevID(parser.getDevID());
            board.setVrID(0);
            board.setChassisID(parser.getFrameID());
            board.setSlotID(parser.getSlotID());
            entity = board;
        } else if ("SC".equals(moc)) {
            SubCardUniResIDParser parser = new SubCardUniResIDParser();
            parser.deserialize(fdn);
            SubCard subCard = new SubCard();
            subCard.setDevID(parser.getDevID());
            subCard.setVrID(0);
            subCard.setChassisID(parser.getFrameID());
            subCard.setSlotID(parser.getSlotID());
            subCard.setSubSlotID(parser.getSubSlotID());
            entity = subCard;
        } else if ("PP".equals(moc)) {
            PortUniResIDParser parser = new PortUniResIDParser();
            parser.deserialize(fdn);
            Port port = new Port();
            port.setDevID(parser.getDevID());
            port.setVrID(0);
            port.setChassisID(parser.getFrameID());
            // The subslot is copied as parsed; the lookups elsewhere decide how a value of -1 is
            // handled.
            port.setSlotID(parser.getSlotID());
            port.setSubSlotID(parser.getSubSlotID());
            //portid需要与放入到parentRelPosition上
            port.setParentRelPosition(parser.getPortID());
            entity = port;
        } else {
            LOGGER.info("other fdn type, fdn:{}", fdn);
        }
        return entity;
    }

      /**
     * 比较两个数据是否相等
     * 
     * @param iDevVal 设备状态值
     * @param iDbVal  数据库状态值
     * @return 是否相等
     */
    private Boolean isEquals(Integer iDevVal, Integer iDbVal)
    {
        // Two nulls count as equal, a null against a value counts as different, and otherwise
        // Integer.equals compares the values.
        if (null == iDevVal && null == iDbVal)
        {
            return true;
        }
        if (null != iDevVal && null != iDbVal)
        {
            return iDevVal.equals(iDbVal);
        }
        return false;
    }



}
