/*
 * Turns change records for Port objects into outgoing ASN reports and follow-up work. doChange is
 * the entry point: it first splits qualifying renames into a delete plus a create. It then runs
 * the modify handlers in a fixed order: speed refresh, port info, special info, PMS index and
 * name, client admin status, and the optical-equipped push. Deleted and created ports go last.
 * Create and delete each send two plain notifications with unshifted port IDs. They then add
 * DOMIN_ID to each port ID in the same report objects before the reliable event, so the order of
 * these steps decides which IDs each receiver sees.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_port.QAsnCreatePortRpt;
import com.huawei.network.qasn.m_q_inventory_port.QAsnDelPortRpt;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfoChgRpt;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetPortInfoReq;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnMibIndexChangedRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResAttrChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResMibIndexPair;
import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.PortCacheManager;
import com.huawei.vmf.adapter.inventory.fault.AlarmFreshDevTask;
import com.huawei.vmf.adapter.inventory.notifyclient.ClientMessageSenderUtil;
import com.huawei.vmf.adapter.inventory.task.GetOTNPortInfoTask;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortInfoTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortResAttrTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortResMibIndexTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortSpecialInfoTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortUniResIDTranslator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.commustru.fstru.FStruct;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortChangeListener extends AbstractPhyEntityChangeListener<Port>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PortChangeListener.class);
    public static final int WDM_DOMIN_TYPE = 3;
    /**
     * 3 << 16 = 196608, which places the domain type above the low 16 bits. For example, port ID 5
     * is sent as 196613 in reliable events and in indexes built by transPortIndex.
     */
    public static final int DOMIN_ID = WDM_DOMIN_TYPE << 16;
    private static final int QUERY_FROM_DB = 1;
    /**
     * Getting only Port records from the framework depends on this single-element list.
     */
    private static final Collection MO_TYPES = Collections.singletonList(Port.class);
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public Collection getTrackMoType() {
        return MO_TYPES;
    }
    @Override
    protected void doChange(IMOChangeRecord<Port> moChangeRecord) throws VMFException
    {
    	LOGGER.info("do PortChangeListener.doChange");
        // Only MOs whose "name" property changed are candidates for the delete-plus-create split
        // below.
        Collection<Port> modifies = moChangeRecord.getPropertyChangedMO("name");
        Set<Port> crts = new HashSet<Port>(modifies.size());
        Set<Port> dels = new HashSet<Port>(modifies.size());
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
		// The split and the E2E push at the end both run only when no IInventoryUtilExtPoint
		// service is registered.
		if (null == interfaceUtilExtPoint) {
			for (Port port : modifies) {
				Pattern p = Pattern
						.compile("^(FlexE-50\\|100G|FlexE-100G|FlexE-50G|100GE|50\\|100GE|50GE)([0-9/]+)$");
				// A name matching one of the listed prefixes followed only by digits and slashes,
				// such as "100GE0/1/2", is treated as a new port. The clone, whose name is then
				// set by EntityInfoUtil.setPortName, is reported as deleted.
				if (p.matcher(port.getName()).find()) {
					crts.add(port);
					//reported as a create event, so the modify event must be cancelled.
					moChangeRecord.cancelModify(port);
					Port portDel = (Port) port.clone();
					EntityInfoUtil.getInstance().setPortName(portDel);
					dels.add(portDel);
					LOGGER.info("do PortChangeListener.doChange create port {} and delete port {}.", port, portDel); 
				}
			}
		}
        // The modify handlers run before the delete and create below, and the delete runs before
        // the create. Receivers therefore see the removal of the clone before the new port.
        doSpeedChange(moChangeRecord);
        doQAsnPortInfoReq(moChangeRecord);
		doQAsnPortSpecialInfoChgRpt(moChangeRecord);
		notifyIndexChangedToPms(moChangeRecord);
		notifyNameChangeToPms(moChangeRecord);
		notifyAdminStatusChangeToClient(moChangeRecord);
		if (null == interfaceUtilExtPoint) {
			notifyPortChangeToE2E(moChangeRecord);
		}
        if (!CollectionUtils.isEmpty(dels))
        {
            doDelete(dels);
        }
        if (!CollectionUtils.isEmpty(crts))
        {
        	doCreate(crts);
        }
    }

    private void doSpeedChange(IMOChangeRecord<Port> moChangeRecord) {
        Collection<Port> modifies = moChangeRecord.getPropertyChangedMO("portSpeed");//刷新端口指标
        Collection<Port> modifies2 = moChangeRecord.getPropertyChangedMO("speedSwitchMode");//刷新端口指标
        //刷新端口
        if(!CollectionUtils.isEmpty(modifies) || !CollectionUtils.isEmpty(modifies2)){
            // Sizes the set for the worst case where no two ports share a device. Duplicate devIDs
            // collapse, so each device gets one refresh task.
            int size = modifies.size() + modifies2.size();
            Set<Integer> devIDs = new HashSet<>(size);
            for(Port port : modifies){
                devIDs.add(port.getDevID());
            }
            for(Port port : modifies2){
                devIDs.add(port.getDevID());
            }
            for(Integer devID : devIDs){
                //刷指标
                AlarmFreshDevTask syncTask = new AlarmFreshDevTask(devID, Arrays.asList(FeatureName.IFM,FeatureName.ETHERNET,FeatureName.FLEXE));
                // The tasks run asynchronously on the shared pool, so doChange does not wait for
                // the refresh to finish.
                ThreadPool.getInstance().execute(syncTask);
            }
        }
    }

    private void notifyAdminStatusChangeToClient(IMOChangeRecord<Port> moChangeRecord) {
        Collection<Port> modifies = moChangeRecord.getPropertyChangedMO("adminStatus");
        if(!CollectionUtils.isEmpty(modifies)){
            // Any adminStatus change pushes the device list to clients; the port IDs are not sent.
            ClientMessageSenderUtil.sendMessageToClient(getDevIDStrFromSet(modifies));
        }
    }

    private String getDevIDStrFromSet(Collection<Port> modifies) {
        // Appends every device ID followed by a comma, without removing duplicates. Two ports on
        // device 7 and one on device 9 give "7,7,9,", trailing comma included.
        StringBuffer devIDBuf = new StringBuffer();
        for (Port port : modifies) {
            devIDBuf.append(port.getDevID()).append(',');
        }
        LOGGER.info("do PortChangeListener.notify admin status change, notify client devID {}", devIDBuf.toString());
        return devIDBuf.toString();
    }

    @Override
    protected void doCreate(Set<Port> createMos) throws VMFException
    {
    	LOGGER.info("do PortChangeListener.doCreate");
        // this create:
        // 1. notify to up-layer
        // 2. add this new entity to cache
        QAsnCreatePortRpt rpt = new QAsnCreatePortRpt();
        // Encoding goes through the QAsnPortInfo translator registered in initTranslators. An
        // empty result stops here, before any notification or cache update.
        rpt.portInfoList.addAll(encode(QAsnPortInfo.class, createMos));
        if(CollectionUtils.isEmpty(rpt.portInfoList))
        {
            return;
        }
        // Both notifications go out before the ID shift below, so they carry the port IDs exactly
        // as encoded.
        sendNotification(rpt,'\u03c0',(byte)0,2191397);
        sendNotification(rpt,'\u0bcf',(byte)8,2191397);
        List<Integer> neids = new ArrayList<>();
        int iCount = rpt.portInfoList.size();
        for (int i = 0; i < iCount; i++) {
            QAsnPortInfo asnPortInfo = (QAsnPortInfo)rpt.portInfoList.get(i);
            if(null != asnPortInfo.portIndex)
            {
                // Builds the distinct NE list in first-seen order; neids.get(0) later keys the
                // cache.
                if(!neids.contains(asnPortInfo.portIndex.neID))
                {
                    neids.add(asnPortInfo.portIndex.neID);
                }
                int portID = asnPortInfo.portIndex.portID;
                // Modifies the portIndex objects held in rpt in place. The reliable event
                // therefore carries the shifted IDs, while the earlier notifications did not.
                portID += DOMIN_ID;
                asnPortInfo.portIndex.portID = portID;
            }
        }
        if (null != rpt.portInfoList && !rpt.portInfoList.isEmpty()) {    
            String serilNo = String.valueOf(System.currentTimeMillis());
            // The serial number is attached only to the first port info's extra attributes, after
            // the notifications were sent. It is the same value stored with the whole createMos
            // set in the port cache.
            QAsnPortInfo port = (QAsnPortInfo)rpt.portInfoList.get(0);
            QAsnNVSList list = port.exAttribList;
            if(null == list)
            {
                list = new QAsnNVSList();
                port.exAttribList = list;
            }
            QAsnNameAndValueString keyValue = new  QAsnNameAndValueString();
            keyValue.name = "serialNO".getBytes();
            keyValue.value = serilNo.getBytes();
            list.add(keyValue);
            // All created MOs are cached under the first NE ID only, even when the report spans
            // several NEs.
            new PortCacheManager().put(String.valueOf(neids.get(0)), createMos, serilNo);
            sendReliableEvent(2191397, rpt, neids);
        }
    }

    @Override
    protected void doDelete(Set<Port> deleteMos) throws VMFException
    {
    	LOGGER.info("do PortChangeListener.doDelete {}", deleteMos);
        // this delete:
        // 1. notify to up-layer
        // 2. then send reliable event out
        QAsnDelPortRpt rpt = new QAsnDelPortRpt();
        //此处进行制作端口索引对象
        List<FStruct> asnPortInfos = encode(QAsnPortInfo.class, deleteMos);
        for (FStruct asnPortInfo : asnPortInfos) {
            rpt.portIndexList.add(((QAsnPortInfo)asnPortInfo).portIndex);
        }
        if(CollectionUtils.isEmpty(rpt.portIndexList))
        {
        	LOGGER.info("do PortChangeListener.doDelete portIndexList is empty");
            return;
        }
        // This first notification is sent before the no-fiber-delete flag is set, so only the
        // second notification can carry that flag.
        sendNotification(rpt,'\u03c0',(byte)0,2191375);
        // Only the first port in set iteration order decides the flag for the whole report.
        Port port = !CollectionUtils.isEmpty(deleteMos) ? deleteMos.iterator().next() : null;
        Object point = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        // The flag is set only when the port sits on a main board, no extension point is
        // registered, and the split-port attribute is known and false. A null split-port value
        // leaves the flag unset.
        if(null != port
        		&& isPortOnMainBoard(port)
        		&& null == point
        		&& null != port.getIsSplitPort() 
        		&& !port.getIsSplitPort())
        {
        	LOGGER.info("Port {} is on the main board and is not splitPort", port);
        	rpt.poNoNeedDelFiber = true;
        	rpt._poNoNeedDelFiber = true;
        }
        sendNotification(rpt,'\u0bcf',(byte)8,2191375);
        //删除端口指标
        notifyResDelToPms(deleteMos);
        List<Integer> neids = new ArrayList<>();
        int iCount = rpt.portIndexList.size();
        for (int i = 0; i < iCount; i++) {
            // As in doCreate, the shift changes the indexes inside rpt in place, after the
            // notifications, so only the reliable event sees DOMIN_ID-based IDs.
            QAsnPortIndex portIndex = (QAsnPortIndex)rpt.portIndexList.get(i);
            if(null != portIndex)
            {
                if(!neids.contains(portIndex.neID))
                {
                    neids.add(portIndex.neID);
                }
                int portID = portIndex.portID;
                portID += DOMIN_ID;
                portIndex.portID = portID;
            }
        }
        sendReliableEvent(2191375, rpt, neids);
    }
    
    /**
     * Looks up the boards in the port's device, chassis and slot. It answers true if any of them
     * has entity class "mpuModule", compared ignoring case. A failed query is logged and gives the
     * same false result as finding no board.
     */
    private static boolean isPortOnMainBoard(Port portMo)
    {
    	
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Board boardMo = new Board();
        boardMo.setDevID(portMo.getDevID());
        boardMo.setChassisID(portMo.getChassisID());
        boardMo.setSlotID(portMo.getSlotID());
        Collection<Board> boards = null;
        try {
            boards = dao.queryByFields(Board.class, new String[] {"devID","chassisID","slotID"}, Arrays.asList(boardMo), false);
        } catch (VMFException e) {
            LOGGER.error("Query Board MO from DB failed", e);
        }
        if(CollectionUtils.isEmpty(boards))
        {
        	return false;
        }
        for(Board board: boards)
        {
            if("mpuModule".equalsIgnoreCase(board.getEntityClass()))
            {
            	return true;
            }
        }
    	return false;
    }
    
    /**
     * Matches purely on device, chassis and slot equality and does not look at the entity class.
     * The caller's list decides which boards count as main boards; getMainBoard produces such a
     * list.
     */
    private static boolean isPortOnMainBoard(Port portMo, Collection<Board> boardMos)
    {
    	if(CollectionUtils.isEmpty(boardMos))
    	{
    		return false;
    	}
    	 for(Board board: boardMos)
         {
            if(portMo.getDevID().equals(board.getDevID())
            		&& portMo.getChassisID().equals(board.getChassisID())
            		&& portMo.getSlotID().equals(board.getSlotID()))
            {
            	return true;
            }
         }
    	return false;
    }
    /**
     * Returns null when the query fails or finds no boards at all. It returns an empty list when
     * boards exist but none is an "mpuModule", so callers must handle both cases.
     */
    private static Collection<Board> getMainBoard(Integer devID, Integer chassisID)
    {
    	
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Board boardMo = new Board();
        boardMo.setDevID(devID);
        boardMo.setChassisID(chassisID);
        Collection<Board> boards = null;
        try {
            boards = dao.queryByFields(Board.class, new String[] {"devID","chassisID"}, Arrays.asList(boardMo), false);
        } catch (VMFException e) {
            LOGGER.error("Query Board MO from DB failed", e);
        }
        Collection<Board> mainBoards = new ArrayList<>();
        if(CollectionUtils.isEmpty(boards))
        {
        	LOGGER.error("getMainBoard boards is null.");
        	return null;
        }
        for(Board board: boards)
        {
            if("mpuModule".equalsIgnoreCase(board.getEntityClass()))
            {
            	mainBoards.add(board);
            }
        }
    	return mainBoards;
    }
    /** 
     * {@inheritDoc}
     */
    @Override
    protected void initAsnResReqTranslator()
    {
        
    }
    /** 
     * {@inheritDoc}
     */
    @Override
    protected void initChangeNotifiedAttributeNames()
    {
        // Links each PMS report type to the Port attribute whose change triggers it: entIndex for
        // MIB index changes and name for attribute changes.
        addChangeNotifiedAttributeNames(QAsnMibIndexChangedRpt.class, "entIndex");
        addChangeNotifiedAttributeNames(QAsnResAttrChangeRpt.class, "name");
    }
    
    @Override
    protected void initTranslators(){
    	// encode(type, mos) resolves its translator from this map. Every ASN type passed to encode
    	// in this class must be registered here.
    	setTranslator(QAsnPortInfo.class, new QAsnPortInfoTranslator());
        setTranslator(QAsnResMibIndexPair.class, new QAsnPortResMibIndexTranslator());
        setTranslator(QAsnResAttr.class, new QAsnPortResAttrTranslator());
        setTranslator(QAsnUniResID.class, new QAsnPortUniResIDTranslator());
        setTranslator(QAsnPortSpecialInfo.class, new QAsnPortSpecialInfoTranslator());
    }

	void doQAsnPortSpecialInfoChgRpt(
			IMOChangeRecord<Port> moChangeRecord)
			throws AsnTransformException {
		// Uses the same modified-MO list as doQAsnPortInfoReq, encoded with the special-info
		// translator. Nothing is sent when encoding yields no entries.
		List<Port> portSpecialInfoChgMos = getModifyMos(moChangeRecord);
		QAsnPortSpecialInfoChgRpt portSpecialInfoRpt = new QAsnPortSpecialInfoChgRpt();
		portSpecialInfoRpt.portSpecialInfoList.addAll(encode(
				QAsnPortSpecialInfo.class, portSpecialInfoChgMos));
		if (!CollectionUtils.isEmpty(portSpecialInfoRpt.portSpecialInfoList)) {
			sendNotification(
					portSpecialInfoRpt,
					'\u03c0',
					(byte) 0,
					65550);
			sendNotification(
					portSpecialInfoRpt,
					'\u0bcf',
					(byte) 8,
					65550);
		}
    }
	
	private void doQAsnPortInfoReq(IMOChangeRecord<Port> moChangeRecord) throws AsnTransformException {
		List<Port> portInfoChgMos = getModifyMos(moChangeRecord);
		QAsnSetPortInfoReq portInfoRpt = new QAsnSetPortInfoReq();
		portInfoRpt.portInfoList.addAll(encode(QAsnPortInfo.class, portInfoChgMos));
		if (!CollectionUtils.isEmpty(portInfoRpt.portInfoList)) {
			// This reliable event is sent before the two notifications, all three using the same
			// request object.
			sendReliableEvent(69865,portInfoRpt);
			sendNotification(portInfoRpt,'\u03c0',(byte)0,2621633);
			sendNotification(portInfoRpt,'\u0bcf',(byte)8,2621633);
		}
    }
	
	private void notifyPortChangeToE2E(IMOChangeRecord<Port> moChangeRecord) throws VMFException {
		Map<Port, Map<String, PropertyChangeItem>> changePorts = moChangeRecord.getModifiesDetails();
		List<Port> portInfoChgMos = new ArrayList<>(changePorts.size());
		for (Map.Entry<Port, Map<String, PropertyChangeItem>> changePortsEntry : changePorts.entrySet()) {
			Map<String, PropertyChangeItem> changeItems = changePortsEntry.getValue();
			for (Map.Entry<String, PropertyChangeItem> changeItemEntry : changeItems.entrySet()) {
				// Selects ports whose opticalIsEquipped property changed, but skips changes from a
				// null old value to a null, empty or "-"-prefixed new value. For example, old null
				// to new "-1" is skipped, old null to new "1" is kept, and old "0" to new null is
				// kept. The break adds each port at most once.
				if (null != changeItemEntry.getValue()
						&& !(null == changeItemEntry.getValue().getOldValue() && (null == changeItemEntry.getValue().getNewValue()
								|| changeItemEntry.getValue().getNewValue().toString().isEmpty() || changeItemEntry
								.getValue().getNewValue().toString().startsWith(
										"-"))) && "opticalIsEquipped".equals(changeItemEntry.getKey())) {
					portInfoChgMos.add(changePortsEntry.getKey());
					break;
				}
			}
		}
		if (CollectionUtils.isEmpty(portInfoChgMos)) {
			return;
		}
		String[] fields = new String[] { "devID", "entPosition" };
		IDao dao = DaoFactory.getInstance().getDefaultDao(null);
		// Re-reads the ports from the database by devID and entPosition, so the indexes below come
		// from stored rows rather than the change record.
		Collection<Port> portInfoDBMos = dao.queryByFields(Port.class, fields, portInfoChgMos, false);
		if (CollectionUtils.isEmpty(portInfoDBMos)) {
			return;
		}
		QAsnSetOTNPortInfoReq asnOTNPortRpt = new QAsnSetOTNPortInfoReq();
		QAsnGetOTNPortInfoReq queryAsnReq = new QAsnGetOTNPortInfoReq();
		QAsnGetOTNPortInfoRsp queryAsnRsp = new QAsnGetOTNPortInfoRsp();
		GetOTNPortInfoTask queryTask = new GetOTNPortInfoTask();
		// Asks GetOTNPortInfoTask to answer from the database. The task runs synchronously here,
		// and its response list is forwarded unchanged.
		queryAsnReq.qryType = QUERY_FROM_DB;
		for (Port portInfo : portInfoDBMos) {
			queryAsnReq.portIndexList.add(transPortIndex(portInfo));
		}
		queryTask.execute(queryAsnReq, queryAsnRsp, null);
		asnOTNPortRpt.portInfoList = queryAsnRsp.portInfoList;
		sendReliableEvent(2621642,asnOTNPortRpt);
	}
	
	/**
	 * The port ID comes from parentRelPosition plus DOMIN_ID, so a relative position of 2 becomes
	 * 196610. A null slot ID leaves slotID at its default value.
	 */
	private QAsnPortIndex transPortIndex(Port portInfo) {
		QAsnPortIndex portIndex = new QAsnPortIndex();
		portIndex.neID = portInfo.getDevID();
		portIndex.shelfID = portInfo.getChassisID();
		if(null != portInfo.getSlotID())
		{
			portIndex.slotID = portInfo.getSlotID();
		}
		portIndex.subSlotID = portInfo.getSubSlotID();
		int portID = portInfo.getParentRelPosition();
		portID += DOMIN_ID;
		portIndex.portID = portID;
		return portIndex;
	}
}
