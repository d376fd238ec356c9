/*
 * Turns port fault reports into port and interface status updates in the inventory database and
 * publishes the resulting changes. The base-class hooks are filled in here. getEntKey parses a
 * port FDN into a key of devID, chassis, subslot, relative position and name, and query looks
 * ports up by those fields. setStatus routes a warning ID either to optical-module presence or to
 * port admin/oper status, and updateStatus merges the marked properties back through a
 * context-bound DAO. Port status is refreshed from the device through PortQuery where possible and
 * copied onto the matching Interface record. handleICUFaults is a separate path that resolves the
 * boards named in fault parameters to their ports and refreshes each one.
 */
package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SlotUniResIDParser;
import com.huawei.vmf.adapter.common.global.UnitedConfiguration;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;
import com.huawei.vmf.adapter.inventory.netconf.PortQuery;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class PortFault extends AbsPhyEntityFault
{
    private static final Logger logger = LoggerFactory.getLogger(PortFault.class);
    /**光模块拔出 */
    private static final int OPTICAL_REMOVE_WARNINGID = 2505220;
    /** 端口down*/
    private static final int PORT_DOWN_WARNINGID = 2505274;
    /** 端口down*/
    private static final int PORT_DOWN_WARNINGID_1 = 1101787;
    private static final int PORT_R_LOS = 2600246;
    private static final int hW_PORT_OPTICAL_POSITION_INVALID = 2609017;

    private static final int hW_PORT_OPTICAL_POSITION_VALID = 2609018;
    /** 可插拔板的模式变化*/
    private static final int hW_PORT_COMBO_CHANGEMODE = 155521153;
    /**光模块不在位*/
    private static final int OPTICAL_NOT_EQUIPPED=0;
    /**光模块在位*/
    private static final int OPTICAL_EQUIPPED = 1;
    /**光模块传输模式未知*/
    private static final int OPTICAL_TRANSMODE_UNKNOWN = 0;

    /**
     * Fills the inherited alarms collection with the warning IDs this class takes; setStatus then
     * decides per ID whether a report changes optical presence or port status.
     */
    public PortFault ()
    {
        alarms.add(PORT_DOWN_WARNINGID_1);
        alarms.add(OPTICAL_REMOVE_WARNINGID);
        alarms.add(hW_PORT_OPTICAL_POSITION_INVALID);
        alarms.add(hW_PORT_OPTICAL_POSITION_VALID);
        alarms.add(hW_PORT_COMBO_CHANGEMODE);
        alarms.add(3074752);
        alarms.add(3065541);
        alarms.add(1100353);
        alarms.add(1100354);
        alarms.add(3067844);
        alarms.add(3067848);
        alarms.add(PORT_R_LOS);
    }

    /**
     * 处理ICU单板上报的故障，刷新其端口状态
     *
     * @param faults
     */
    public void handleICUFaults(Collection <AsnForwardFaultRptStrc> faults) {
        // Null or empty input returns before any database access.
        if (CollectionUtils.isEmpty(faults)) {
            return;
        }
        
        // Collects one Board key (devID plus position) per board position named in a fault's
        // parameter; these keys drive a single batched board query below.
        List< Board > boardIndex = new ArrayList<Board>();
        for (AsnForwardFaultRptStrc cfgTrap : faults) {
            String fdn = StringUtil.globalString(cfgTrap.strFdn);
            String faultPara = StringUtil.globalString(cfgTrap.strPara);
            logger.info("handle ICU fault, fdn=" + fdn + "faultPara=" + faultPara);
            // The FDN is parsed as a slot identifier only to obtain the device ID; the boards
            // themselves come from the parameter string.
            SlotUniResIDParser parser = new SlotUniResIDParser();
            parser.deserialize(fdn);
            int devId = parser.getDevID();
            String boardInfo = null;
            // The parameter must be exactly one key=value pair: "k=1-3" gives boardInfo "1-3",
            // while a string with no '=' or with two of them is skipped.
            String[] paraArray = faultPara.split("=");
            if (null != paraArray && paraArray.length == 2) {
                boardInfo = paraArray[1];
            }
            
            if (null == boardInfo) {
                continue;
            }
            
            // Each '-'-separated piece is a board position, so "1-3" yields two Board keys on
            // devId, one at position 1 and one at position 3.
            String[] boardInfoArray = boardInfo.split("-");
            if (null != boardInfoArray && boardInfoArray.length > 0) {
                for (String boardPosition : boardInfoArray) {
                    Board board = new Board();
                    board.setDevID(devId);
                    board.setEntPosition(boardPosition);
                    boardIndex.add(board);
                }
            }
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Board> boards = null;
        try
         {
            // On a query error boards stays null, so the empty check below ends the method before
            // ports are touched.
            boards = dao.queryByFields(Board.class, new String[] {"devID", "entPosition"},
                boardIndex, false);
         }
         catch (VMFException e)
         {
            logger.error("query board database error. ", e);
         }
        
        if (CollectionUtils.isEmpty(boards)) {
            logger.info("icu alarm board list is empty.");
            return;
         }
        
        List<Port> portIndex = new ArrayList<Port>();
        for (Board board : boards) {
            // Only boards whose mapped type name contains "ICU" contribute ports; the other boards
            // named by the same fault are dropped.
            String typeName = InventoryTypeMappingCache.getTypeName(Board.class, board.getBoardType());
            if (typeName.indexOf("ICU") >= 0) {
                Port port = new Port();
                port.setDevID(board.getDevID());
                port.setChassisID(board.getChassisID());
                port.setSlotID(board.getSlotID());
                // Ports are matched by slot with subSlotID fixed at -1, so a port stored under
                // another subslot value in that slot is not returned.
                port.setSubSlotID(-1);
                portIndex.add(port);
            }
        }
        
        Collection<Port> icuPortList = null;
        try
         {
            // A failed query leaves icuPortList null, which processIcuFaults treats as empty.
            icuPortList = dao.queryByFields(Port.class, 
                    new String[] {"devID", "chassisID", 
                        "slotID", "subSlotID"},
                portIndex, false);
         }
         catch (VMFException e)
         {
            logger.error("query port database error. ", e);
         }
        processIcuFaults(icuPortList);
    }

    /**
     * 刷新ICU单板端口的状态，并更新状态有变化的端口
     * @param icuPortList
     */
    private void processIcuFaults(Collection <Port> icuPortList)
    {
        if (CollectionUtils.isEmpty(icuPortList)) {
            logger.info("icu alarm port list is empty.");
            return;
         }
        
        Map<PhyEntity, Integer> port2Id = new HashMap<PhyEntity, Integer>();
        try {
            for (Port icuPort : icuPortList) {
                // Copies the port before refreshing it, so the old operStatus survives for the
                // comparison below.
                Port dbEntity = new Port(icuPort);
                // Flag -1 matches neither fallback branch in setPortStatus, so a port the device
                // query cannot answer keeps its stored status and is not reported.
                setPortStatus(icuPort, -1);
                if (!icuPort.getOperStatus().equals(dbEntity.getOperStatus())) {
                    // Only ports whose operStatus actually changed are merged; the -1 value is
                    // never read, because updateStatus uses only the map keys.
                    port2Id.put(icuPort, -1);
                }
            }
            updateStatus(port2Id);
        } catch (Exception e) {
            logger.error("handle alarm has error: ", e);
        }
    }

    /**
     * Compares the stored and refreshed copies of one port and publishes a single alarm-change
     * notification with a modify entry for each of operStatus and opticalIsEquipped that differs;
     * when neither differs, nothing is published.
     */
    @Deprecated
    @Override
    public void notifyPhyEntityStatChange(PhyEntity dbEntity, PhyEntity entity)
    {
        logger.info("begin to notify port stat change");
        Context ctx = new Context();
        IMOChangeRecord<Port> moChangeRecord = ctx.addChangeRecord(Port.class);
        Port dbPort = (Port)dbEntity;
        Port port = (Port)entity;
        // The new port must carry an operStatus. opticalIsEquipped is compared only when both
        // copies have a value, so a missing value never counts as a change.
        if (!port.getOperStatus().equals(dbPort.getOperStatus()))
        {
            moChangeRecord.addModify(port, new PropertyChangeItem("operStatus", port.getOperStatus(),
                dbPort.getOperStatus()));
        }
        
        if (null != port.getOpticalIsEquipped()
            && null != dbPort.getOpticalIsEquipped()
            && !port.getOpticalIsEquipped().equals(dbPort.getOpticalIsEquipped()))
        {
            moChangeRecord.addModify(port, new PropertyChangeItem("opticalIsEquipped",
                port.getOpticalIsEquipped(), dbPort.getOpticalIsEquipped()));
        }
        
        if (moChangeRecord.hasChanges())
        {
            MOChangePublisher.getInstance().notifyAlarmChanges(ctx);
        }
        logger.info("end to notify port stat change");
    }
    
    /**
     * Batch form: walks the FDNs of the old map, pairs each with the same FDN in the new map and
     * skips any FDN missing from either side. Every operStatus or opticalIsEquipped difference
     * goes into one context, so a single notification covers all ports.
     */
    @Override
    public void notifyPhyEntityStatChange(Map<String, PhyEntity> oldEnt, Map<String, PhyEntity> newEnt)
    {
        logger.info("begin to notify port stat change");
        Context ctx = new Context();
        IMOChangeRecord<Port> moChangeRecord = ctx.addChangeRecord(Port.class);
        for (String fdn : oldEnt.keySet())
        {
            Port oldOne = (Port)oldEnt.get(fdn);
            Port newOne = (Port)newEnt.get(fdn);
            if (null != newOne && null != oldOne)
            {
                if (!newOne.getOperStatus().equals(oldOne.getOperStatus()))
                {
                    moChangeRecord.addModify(newOne, new PropertyChangeItem("operStatus", newOne.getOperStatus(),
                        oldOne.getOperStatus()));
                }
                
                if (null != newOne.getOpticalIsEquipped() && null != oldOne.getOpticalIsEquipped()
                    && !newOne.getOpticalIsEquipped().equals(oldOne.getOpticalIsEquipped()))
                {
                    moChangeRecord.addModify(newOne, new PropertyChangeItem("opticalIsEquipped",
                        newOne.getOpticalIsEquipped(), oldOne.getOpticalIsEquipped()));
                }
            }
        }
        
        // Publishing only when something changed keeps an unchanged batch silent.
        if (moChangeRecord.hasChanges())
        {
            MOChangePublisher.getInstance().notifyAlarmChanges(ctx);
        }
        logger.info("end to notify port stat change");
    }
    
    @Override
    protected String getPhyEntityType()
    {
        return "PP";
    }
    
    /**
     * Looks up one port by the five key fields parsed from the FDN and returns the first match, or
     * null when nothing matches or the query throws.
     */
    @Override
    @Deprecated
    protected PhyEntity query(String fdn)
    {
        Port port = null;
        try
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Port> ports = dao.queryByFields(Port.class, new String[] {"devID", "chassisID", "subSlotID", "parentRelPosition", "name"}, getPortConditions(Arrays.asList(fdn)), false);
            return(ports.isEmpty() ?  null : ports.iterator().next());
            
        }
        catch(VMFException e)
        {
            logger.error("query ports failed ", e);
        }
        return port;
    }
    
    /**
     * The first group of IDs changes optical-module presence and the second refreshes admin/oper
     * status; an ID in neither group leaves the port untouched. flag is passed through to the
     * chosen setter, where 1 and 2 select the two states.
     */
    @Override
    protected void setStatus(PhyEntity entity, int warningId, int flag) {
        Port port = (Port)entity;
        switch (warningId)
        {
            case 1100353:
            case 1100354:
            case OPTICAL_REMOVE_WARNINGID:
            case 3065541:
                setOpticalEquipped(port, flag);
                break;
            case PORT_DOWN_WARNINGID:
            case 3074752:
            case hW_PORT_OPTICAL_POSITION_INVALID:
            case hW_PORT_OPTICAL_POSITION_VALID:
            case hW_PORT_COMBO_CHANGEMODE:
            case PORT_DOWN_WARNINGID_1:
            case PORT_R_LOS:
                setPortStatus(port, flag);
                break;
        }
    }
    
    /**
     * Marks each non-null status property of the port as modified in a fresh context and merges it
     * into the Port table through a DAO bound to that context; warningId is not used.
     */
    @Deprecated
    @Override
    protected void updateStatus(PhyEntity entity, int warningId) {
        Port port = (Port)entity;
        Context ctx = new Context();
        IMOChangeRecord<Port> portChangeRecord = ctx.addChangeRecord(Port.class);
        if (null != port.getAdminStatus()) {
            portChangeRecord.addModify(port, new PropertyChangeItem("adminStatus"));
        }
        if (null != port.getOperStatus()) {
            portChangeRecord.addModify(port, new PropertyChangeItem("operStatus"));
        }
        if (null != port.getOpticalIsEquipped()) {
            portChangeRecord.addModify(port, new PropertyChangeItem("opticalIsEquipped"));
        }
        if (null != port.getOptTransMode()) {
            portChangeRecord.addModify(port, new PropertyChangeItem("optTransMode"));
        }
        
        try {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            dao.merge(Port.class, false);
            
        } catch (VMFException e) {
            logger.error("Update port status error!", e);
        }
    }
    
    /**
     * Batch version: gathers modify entries for every port key of the map into one change record,
     * so a single merge writes them all. Properties left null on a port are not marked and
     * therefore not written.
     */
    @Override
    protected void updateStatus(Map <PhyEntity, Integer> ent2Id)
    {
        // A null or empty map skips the database entirely.
        if (CollectionUtils.isEmpty(ent2Id))
        {
            return;
        }
        Context ctx = new Context();
        IMOChangeRecord<Port> portChangeRecord = ctx.addChangeRecord(Port.class);
        for (PhyEntity ent : ent2Id.keySet())
        {
            Port port = (Port)ent;
            
        if (null != port.getAdminStatus())
        {
            portChangeRecord.addModify(port, new PropertyChangeItem("adminStatus"));
        }
        if (null != port.getOperStatus())
        {
            portChangeRecord.addModify(port, new PropertyChangeItem("operStatus"));
        }
        if (null != port.getOpticalIsEquipped())
        {
            portChangeRecord.addModify(port, new PropertyChangeItem("opticalIsEquipped"));
        }
        if (null != port.getOptTransMode())
        {
            portChangeRecord.addModify(port, new PropertyChangeItem("optTransMode"));
        }
        }
        try
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            dao.merge(Port.class, false);
            
        }
        catch(VMFException e)
        {
            logger.error("Update port status error!", e);
        }
    }
    
    /**
     * Turns each FDN into a Port key through getEntKey, keeping input order and any duplicates, so
     * queryByFields gets one condition per FDN.
     */
    private Collection<Port> getPortConditions(Collection<String> fdnSet)
    {
        Collection<Port> conditions = new ArrayList<Port>(fdnSet.size());
        for (String fdn : fdnSet)
        {
            Port port = (Port)getEntKey(fdn);
            conditions.add(port);
        }
        return conditions;
    }
    
    /**
     * Flag 1 marks the optical module absent with an unknown transmission mode, and flag 2 marks
     * it present in single mode; any other flag leaves both values as they were.
     */
    private void setOpticalEquipped(Port port, int flag)
    {
        if (flag == 1)
        {
            port.setOpticalIsEquipped(OPTICAL_NOT_EQUIPPED);
            port.setOptTransMode(OPTICAL_TRANSMODE_UNKNOWN);
        }
        else if (flag == 2)
        {
            port.setOpticalIsEquipped(OPTICAL_EQUIPPED);
            port.setOptTransMode(Port.OPT_TRANS_MODE_ENUM.SINGLE_MODE);
        }
    }
    
    /**
     * Prefers live values from the device: when PortQuery returns a port, its admin and oper
     * status are copied whatever the flag. Only when the device query yields nothing does flag
     * decide: 1 sets admin INACTIVE and oper 3, 2 sets oper 2, and any other flag changes nothing.
     * The interface is updated in every case.
     */
    private void setPortStatus(Port port, int flag)
    {
        Port devPort = PortQuery.query(port.getDevID(), port.getEntityClass(), port.getEntPosition());
        if (null != devPort) {
            logger.info("query port status success.");
            port.setAdminStatus(devPort.getAdminStatus());
            port.setOperStatus(devPort.getOperStatus()); 
        } else {
            logger.info("query failed, just set alarm estate.");
            if (flag == 1)
            {
                port.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.INACTIVE);
                port.setOperStatus(3);
            }
            else if (flag == 2)
            {
                port.setOperStatus(2);
            }
        }

        setInterfaceStatus(port);
    }

    /**
     * Copies the port's status onto the Interface with the same devID, vrID and name (as ifName).
     * It merges and publishes at once in its own context, separately from the port update.
     */
    private void setInterfaceStatus(Port port)
    {
        Interface inf = new Interface();
        inf.setDevID(port.getDevID());
        inf.setVrID(port.getVrID());
        inf.setIfName(port.getName());
        Context ctx = new Context();
        IMOChangeRecord<Interface> changeRecord = ctx.addChangeRecord(Interface.class);
        int adminStatus = UnitedConfiguration.encodeAdminStatus(port.getAdminStatus());
        // Only encoded values 0 and 1 are written. Any other encoding leaves that property out of
        // the change record, and when neither property qualifies nothing is merged or published.
        if (adminStatus == 1 || adminStatus == 0) {
            inf.setIfAdminStatus(adminStatus);
            changeRecord.addModify(inf, new PropertyChangeItem("ifAdminStatus"));
        }
        int operStatus = UnitedConfiguration.encodeOperStatus(port.getOperStatus());
        if (operStatus == 1 || operStatus == 0) {
            inf.setIfOperStatus(operStatus);
            changeRecord.addModify(inf, new PropertyChangeItem("ifOperStatus"));
        }
        logger.info("setInterfaceStatus. adminStatus : " + adminStatus + " operStatus : " + operStatus);
        try {
            if (changeRecord.hasChanges()) {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
                dao.merge(Interface.class, false);
                MOChangePublisher.getInstance().notifyAlarmChanges(ctx);
            }
        } catch (VMFException e) {
            logger.error("Update port status error!", e);
        }
    }

    /**
     * Batch lookup on the same five fields as the single-FDN query; a query error yields an empty
     * list instead of an exception.
     */
    @Override
    protected Collection <PhyEntity> query(Collection <String> fdn)
    {
        List <PhyEntity> entities = new ArrayList <PhyEntity>();
        try
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Port> ports = dao.queryByFields(Port.class, new String[] {"devID", "chassisID", "subSlotID", "parentRelPosition", "name"}, getPortConditions(fdn), false);
            entities.addAll(ports);
            
        }
        catch(VMFException e)
        {
            logger.error("query ports failed ", e);
        }
        return entities;
    }

    /**
     * Parses a port FDN into the key fields the queries match on: devID, frame ID as chassisID,
     * subslot, port ID as parentRelPosition and CLI name as name.
     */
    @Override
    protected PhyEntity getEntKey(String fdn)
    {
        PortUniResIDParser parser = new PortUniResIDParser();
        parser.deserialize(fdn);
        Port port = new Port();
        port.setDevID(parser.getDevID());
        port.setChassisID(parser.getFrameID());
        port.setSubSlotID(parser.getSubSlotID());
        port.setParentRelPosition(parser.getPortID());
        port.setName(parser.getCliName());
        return port;
    }

    /**
     * Two ports are equal when devID, chassisID, subSlotID and parentRelPosition all match; name
     * is not compared, and a null argument gives false.
     */
    @Override
    protected Boolean isEqual(PhyEntity ent1, PhyEntity ent2)
    {
        if (null == ent1 || null == ent2)
        {
            return false;
        }
       
       Port port1 = (Port) ent1;
       Port port2 = (Port) ent2;
       
       if (port1.getDevID().equals(port2.getDevID()) && port1.getChassisID().equals(port2.getChassisID())
           && port1.getSubSlotID().equals(port2.getSubSlotID())
           && port1.getParentRelPosition().equals(port2.getParentRelPosition()))
       {
           return true;
       }

        return false;
    }
}
