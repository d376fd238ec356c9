/*
 * Reacts to changes of Interface objects by updating and reporting the ports behind them. doChange
 * runs two stages in order. In the first, which runs only when the inventory utility extension
 * point is registered, interfaces whose ifDescr changed have their Port rows loaded and renamed.
 * Those ports are encoded with the translator set in initTranslators, sent as events and a
 * notification, and then reported to the performance resource service. In the second, unless an
 * apply-difference service reports that Ethernet sub-interface deletion is unsupported, changed
 * admin and operational statuses are copied onto stored Port rows and merged through a
 * context-bound DAO.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_common.QAsnColumn;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoTemplate;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetPortInfoReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.exception.AsnTransformException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.ptnperformance.service.IPmsResourceChange;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class IfmChangeListener extends AbstractPhyEntityChangeListener<Interface>
{
	/**
	 * Returned by getTrackMoType to register this listener for Interface change records.
	 */
	private static final Collection moTypes = Arrays.asList(Interface.class);

	
    public Collection getTrackMoType()
    {
        return moTypes;
    }
    
    protected void doChange(IMOChangeRecord<Interface> moChangeRecord)
        throws VMFException {
	 logger.info("do IfmChangeListener.doChange");
	 // The extension point is only tested for presence; none of its methods are called here.
	 Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
	            IInventoryUtilExtPoint.class);
	 if(null != interfaceUtilExtPoint)
	 {
		 // An AsnTransformException from this stage leaves doChange before the status update below
		 // runs.
		 doQAsnPortInfoReq(moChangeRecord);
	 }
	 Object applyDiff = ExtendPointServiceMgr.getInstance().getExtendPoitService(IApplyDifference.class);	
	 // With no apply-difference service registered, the status sync still runs; it is skipped only
	 // when the service exists and rejects sub-interface deletion.
	 if(applyDiff != null && !((IApplyDifference)applyDiff).isEthSubIfSupportDelete())
	 {
	   return ;
	 }
	 
	 updatePortStatue(moChangeRecord);	 
    }
    
    /**
     * Matches changed physical interfaces to stored ports by the key devID_ifName (device 5,
     * interface GE0/0/1 gives "5_GE0/0/1"). It sets each port's statuses and merges them. At every
     * stage it returns quietly when there is nothing to do or the DAO fails.
     */
    private void updatePortStatue(IMOChangeRecord<Interface> moChangeRecord)
    {
        if(null == moChangeRecord)
        {
            //Param Error
            return;
        }
        
        // Only interfaces whose ifAdminStatus or ifOperStatus changed take part.
        Collection<Interface> interfaces =  moChangeRecord.getPropertyChangedMO("ifAdminStatus", "ifOperStatus");
	    
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        Collection<Port> ports = new ArrayList<Port>();
        Map<String, Interface> interfaceMap = new HashMap<String, Interface>();
        for(Interface tempInterface : interfaces)
        {
	     if(null == tempInterface.getFdn() || tempInterface.getFdn().isEmpty())
	     {
	    	   // Interfaces without an FDN get one from the parser so the sub-interface test below
	    	   // has something to inspect.
	    	   tempInterface.setFdn(interfaceFdnParser.getFdn(tempInterface));
	     }
	     
            // LP or SUBIF counts only when it appears after the first character. Such interfaces,
            // and any still lacking an FDN, have no port row to update.
            if(null == tempInterface.getFdn() || tempInterface.getFdn().indexOf("LP") > 0
                    || tempInterface.getFdn().indexOf("SUBIF") > 0)
            {
                // subInterface donot need handle
                continue;
            }
            
            Integer devID = tempInterface.getDevID();
    		String ifName = tempInterface.getIfName();
    		Integer adminStatue = tempInterface.getIfAdminStatus();
    		
    		// Admin status is required because the mapping depends on it; a missing operational
    		// status is allowed and handled later.
    		if(null ==  devID || null == ifName || null == adminStatue)
    		{
    			continue;
    		}
    		
    		String indexStr = devID + "_" + ifName;
    	    
            // A later interface with the same key replaces the earlier map entry, although a probe
            // port is still added for each.
            interfaceMap.put(indexStr, tempInterface);
    		
            // Probe carrying only the two lookup fields used by queryByFields.
            Port portMo = new Port();
            portMo.setDevID(devID);
            portMo.setName(ifName);
            ports.add(portMo);
    	    
        }
        
        
        if(interfaceMap.isEmpty() || ports.isEmpty())
        {
            return;
        }
        
        Collection<Port>  portsFromDB = null;
        // The read uses a DAO without a context; the write below needs one bound to the Context
        // that holds the change record.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        try
        {
            portsFromDB  = dao.queryByFields(Port.class,new String[]{"devID","name"},ports,false);
        }
        catch (VMFException e)
        {
        	 logger.error("query Ports By Fields error. ", e);
             return;
        }
        
        if(null == portsFromDB || portsFromDB.isEmpty())
        {
            return;
        }
        
        Context context = new Context();
    	// Ports queued in this record are what the merge below persists.
    	IMOChangeRecord<Port> changeRecord  = context.addChangeRecord(Port.class);
    	boolean isNeedAddModify = false;
        for(Port port : portsFromDB)
        {
        	Integer devID = port.getDevID();
        	String ifName = port.getName();
        	String indexStr = devID + "_" + ifName;
    	   
    	    Interface oInterface = interfaceMap.get(indexStr);
    	    
    	   // The flag is recomputed for each port, so only that port's result decides whether it
    	   // is queued.
    	   isNeedAddModify = isPortNeedAddToModifyLst(port, oInterface,indexStr);

    	    Collection<String> changeItems = Arrays.asList("adminStatus","operStatus");
    	    
    	   if(isNeedAddModify)
    	   {
    	      changeRecord.addModify(port, changeItems );
    	   }
        }


    	if(null == changeRecord.getModifies())
    	{
    	    return;
    	}
	    
        IDao idao = DaoFactory.getInstance().getDefaultVmfDao(context);
        try
        {
            // Writes the Port modifications collected in the context's change record.
            idao.merge(false, Port.class);
            logger.info("update port statue success.");
        }
        catch (VMFException e)
        {
        	 logger.error("update port statue error. ", e);
             return;
        }
        
        return;
    }

    /**
     * Sets the port's statuses in place from the interface and returns true. It returns false
     * without touching the port when the port, the interface or its admin status is missing, for
     * example a DB port whose key has no map entry.
     */
    private boolean isPortNeedAddToModifyLst(Port port, Interface oInterface, String indexStr)
    {
        boolean isNeedRefresh = false;
        if(null == port || null == oInterface || null ==  oInterface.getIfAdminStatus())
        {
            logger.error("oInterface is null. indexStr = " + indexStr);
            return isNeedRefresh;
        }

        isNeedRefresh = true;

        // admin status

        if(Interface.IF_ADMIN_STATUS_ENUM.UP.intValue() == oInterface.getIfAdminStatus())
        {
            port.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.ACTIVE);
        }
        else
        {
            port.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.INACTIVE);
        }

        // if oper status is null , need update oper status

        if(null == oInterface.getIfOperStatus())
        {
            // port is inactive ,need update oper status
             if(Port.ENT_ADMIN_STATE_ENUM.INACTIVE.equals(port.getAdminStatus()))
             {
            	 // Without an operational status, an inactive port is forced to FAULT while an
            	 // active port keeps its stored operStatus.
            	 port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.FAULT);
             }
             return isNeedRefresh;
        }

        // Operational UP maps to NORMAL; any other reported value maps to FAULT.
        if(Interface.IF_OPER_STATUS_ENUM.UP.intValue() == oInterface.getIfOperStatus())
        {
            port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.NORMAL);
            
        }
        else
        {
        	 port.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.FAULT);
        }


        return isNeedRefresh;
    }
    
    
	@Override
	protected void doCreate(Set<Interface> createMos) throws VMFException 
	{
	}
	
	/**
	 * delete Interface without notify
	 * @param deleteMos the mos to be deleted
	 */
	@Override
	protected void doDelete(Set<Interface> deleteMos) throws VMFException 
	{
	}
	
	@Override
	protected void initAsnResReqTranslator()
	{
	}
	
	@Override
	protected void initChangeNotifiedAttributeNames()
	{
	}
	
	@Override
	protected void initTranslators()
	{
	    // Lets encode turn Port objects into QAsnPortInfo structures for doQAsnPortInfoReq.
	    setTranslator(QAsnPortInfo.class, new QAsnPortInfoTranslator());
	}
	

	/**
	 * Keeps modified interfaces whose change items include ifDescr. Their ports are loaded and
	 * renamed by queryPortByIfm, then encoded and sent, and the performance service is told of the
	 * new names.
	 */
	private void doQAsnPortInfoReq(IMOChangeRecord<Interface> moChangeRecord)
			throws AsnTransformException
	        {
	            List<Interface> ifmInfoChgMos = getModifyMos(moChangeRecord);
	            if (CollectionUtils.isEmpty(ifmInfoChgMos))
	            {
	                return;
	            }
	            Collection<Interface> descrChanges = new ArrayList<Interface>();
	            // An item built from the attribute name alone is passed to contains to detect an
	            // ifDescr change.
	            PropertyChangeItem operChange = new PropertyChangeItem("ifDescr");
	            for (Interface ifm : ifmInfoChgMos) {
	                Collection<PropertyChangeItem> changeItem = moChangeRecord.getModifyPropertyItems(ifm);
	                if (CollectionUtils.isEmpty(changeItem) || !changeItem.contains(operChange))
	                {
	                    continue;
	                }
	                descrChanges.add(ifm);
	            }
	            Collection<Port> portInfoChgMos = queryPortByIfm(descrChanges);
	            // With no ports found, the method returns before any send, so the
	            // performance-service notice is skipped as well.
	            if (CollectionUtils.isEmpty(portInfoChgMos))
	            {
	                return;
	            }
	            QAsnSetPortInfoReq portInfoRpt = new QAsnSetPortInfoReq();
	            QAsnPortInfoTemplate temp = new QAsnPortInfoTemplate();
	            // The attribute template carries a column only for name, the field that
	            // queryPortByIfm rewrote.
	            QAsnColumn col = new QAsnColumn();
	            col.strCondition = StringUtil.globalByte("name");
	            temp.name = col;
	            // encode drops null ports and stops at its first translation failure, so this list
	            // can be shorter than the input.
	            portInfoRpt.portInfoList.addAll(encode(portInfoChgMos));
	            portInfoRpt.attrTemplate = temp;
	            // An empty list after encoding suppresses all three sends, but the name notice
	            // below still runs.
	            if(!CollectionUtils.isEmpty(portInfoRpt.portInfoList))
	            {
	                // The same request is sent as two reliable events with different codes and as
	                // one notification.
	                sendReliableEvent(69865, portInfoRpt);
	                sendNotification(portInfoRpt, '\u03c0', (byte) 0, 2621633);
	                sendReliableEvent(2621633, portInfoRpt);
	            }
	            notifyPmsResNameChange(descrChanges);
	        }
	    
	    /**
	     * Only interfaces whose type is in the physical-interface type set produce probe ports.
	     * Matching ports are re-read by devID and name, so the service receives stored objects.
	     */
	    private void notifyPmsResNameChange(Collection<Interface> ifms)
	    {
	
	        if (CollectionUtils.isEmpty(ifms)) {
	            return;
	        }
	
	        Collection<Port> ports = new HashSet<Port>(ifms.size());
	        for (Interface ifm : ifms)
	        {
	            if(U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(ifm.getiQIfType()))
	            {
	                Port port = new Port();
	                port.setDevID(ifm.getDevID());
	                port.setName(ifm.getIfName());
	                ports.add(port);
	            }
	        }
	        
	        Collection<Port> existPorts = null;
	        try {
	            // Uses getDefaultDao, unlike the getDefaultVmfDao calls elsewhere in this class.
	            existPorts = DaoFactory.getInstance().getDefaultDao(null).queryByFields(Port.class,
	                                                                                    new String[]{"devID", "name"},
	                                                                                    ports, false);
	        } catch (VMFException e) {
	            logger.error("query db for port error", e);
	            return;
	        }
	        
	        IPmsResourceChange pmsResourceChange = (IPmsResourceChange) Activator.getService(IPmsResourceChange.class);
	        pmsResourceChange.notifyPmsResourceNameChange(existPorts);
	    }
	    
	    /**
	     * Encodes the ports into QAsnPortInfo structures, skipping null entries.
	     * @param mos the ports to encode
	     */
	    protected List<QAsnPortInfo> encode(Collection<Port> mos) {
	        // Null or empty input yields an immutable empty list.
	        if (CollectionUtils.isEmpty(mos)) {
	            return Collections.emptyList();
	        }
	        List<QAsnPortInfo> asns = new ArrayList<QAsnPortInfo>();
	        // One translation context is shared by all ports in a call. A VMFException ends the
	        // loop, but the ports encoded so far are still returned.
	        try {
	            IAsnTranslationContext context = new AsnTranslationContext();
	            for (Port mo : mos) {
	                if(null == mo)
	                {
	                    continue;
	                }
	                asns.add((QAsnPortInfo) encode(QAsnPortInfo.class, mo, context));
	            }
	        } catch (VMFException e) {
	            logger.error("Encode mo to asn error. asnClazz=" + QAsnPortInfo.class.getName() + ", mo=" + mos, e);
	        }
	
	        return asns;
	    }
	
	    /**
	     * Returns null for empty input and an empty list if the query fails. Otherwise it returns
	     * the DB ports with names overwritten for reporting only; nothing is persisted here.
	     */
	    private Collection<Port> queryPortByIfm(Collection<Interface> indexs)
	    {
	        if(CollectionUtils.isEmpty(indexs))
	        {
	            return null;
	        }
	        Collection<Port> portIndexs = new ArrayList<Port>(indexs.size());
	        Map<String, Interface> portMap = new HashMap<String, Interface>();
	        for(Interface ifm : indexs)
	        {
	            Port port = new Port();
	            port.setDevID(ifm.getDevID());
	            port.setVrID(ifm.getVrID());
	            port.setName(ifm.getIfName());
	            portIndexs.add(port);
	            // The key joins devID, vrID and ifName with underscores (7_0_GE1/0/1), while the
	            // DB query matches only devID and name.
	            portMap.put(ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName(), ifm);
	        }
	        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
	        String[] fieldNames = {"devID", "name"};
	        Collection<Port> portList = new ArrayList<Port>();
	        try {
	            portList = dao.queryByFields(Port.class, fieldNames, portIndexs,  false);
	            if (!CollectionUtils.isEmpty(portList))
	            {
	                for(Port port : portList)
	                {
	                	String key = port.getDevID() + "_" + port.getVrID() + "_" + port.getName();
	                    Interface ifm = portMap.get(key);
	                    if(null != ifm && !StringUtil.isEmpty(ifm.getIfDescr()))
	                    {
	                        port.setName(ifm.getIfDescr());
	                        continue;
	                    }
	                    // Without a matching interface or a non-empty description, the name
	                    // becomes PORT- plus the parent position, so position 3 gives PORT-3.
	                    port.setName("PORT-" + port.getParentRelPosition());
	                }
	            }
	        } catch (VMFException e) {
	            logger.error("IfmChangeListener queryPortByIfm", e);
	        }
	
	        return portList;
	    }

	
	
}
