/*
 * Answers a port-information query. Each requested port index becomes a Port key. Ports are found
 * either by position or by CLI name and device. Positional results are de-duplicated, given
 * optical-module data and filtered. Each remaining port is then paired with its Interface and
 * encoded into the response. Two optional extension points change this flow: the 98VRP one expands
 * indexes without a subSlotID into two keys and post-processes the encoded result, while the
 * inventory-util one excludes more ports and renames them with a default operation status.
 * getSlaveGE, queryOptionInfoByPort and queryInterfaceByETH read from the default VMF DAO and log
 * their VMFException instead of rethrowing it.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.service.IInventoryService;
import com.huawei.vmf.adapter.inventory.dao.PortDao;
import com.huawei.vmf.adapter.inventory.service.InventoryService;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortIndexTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortInfoTranslator;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QQueryPortInfoTask extends AbstractQQueryMoTypeWithInterfaceTask<QAsnGetPortInfoReq, QAsnGetPortInfoRsp, Port>{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(QQueryPortInfoTask.class);
	
	/**
	 * Prefix for the fallback port name; for example parentRelPosition 3 gives "PORT-3".
	 */
	private static final String PORT = "PORT-";
	
	/**
	 * Operation status written to both the port and its interface when the inventory-util
	 * extension point renames ports.
	 */
	private static final Integer DEFAULT_OPER_STATE = -1;
	
	private static IInventoryService inventoryService = new InventoryService();
	
    QQueryPortInfoTask(){
        super(new QAsnPortInfoTranslator());
    }
    
    protected Class<? extends FStruct> getQueryAsnType() {
        return QAsnPortInfo.class;
    }

	/**
	 * Both overrides delegate to overloads that take the response's result field, so the outcome
	 * is recorded there.
	 */
	@Override
	protected void handleErrorResult(VMFException e, QAsnGetPortInfoRsp rsp) {
		handleErrorResult(e, rsp.result);
		
	}

	@Override
	protected void initRspResult(QAsnGetPortInfoRsp rsp) {
		initRspResult(rsp.result);
	}
	
	/**
	 * 判断是否获取FDDI物理板下其链路类型为FlexE的端口信息请求
	 * @param task  当前任务
	 * @return true获取FDDI物理板下端口信息请求，false其他请求。
	 */
	private boolean isPortInfoForFDDI(Task task){
		// The request counts as the FDDI case only when its message command code equals this fixed
		// value; any other code gives false.
		if(0x00b00b35 == task.getMsg().getCmdCode()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 判断端口硬件类型是否为FlexE相关。
	 * @param port
	 * @return true与FlexE相关的端口，false其他类型的类型。
	 */
	private boolean isFlexELogicPort(Port port){
		// Matching is exact and case-sensitive against three hard-type strings; a null hard type
		// gives false because equals is called on the literals.
		if("FLEXETH".equals(port.getPortHardType())
				|| "FlexEPROXYPort".equals(port.getPortHardType())
				|| "FlexEPort".equals(port.getPortHardType())){
			return true;
		}else{
			return false;
		}
	}

	@Override
	protected Collection<?> queryMoInfo(QAsnGetPortInfoReq req,
			QAsnGetPortInfoRsp rsp, Task task) throws VMFException {
		LOGGER.info("queryMoInfo() begin");
		// moIndexes collects positional keys for indexes without a CLI name; portList below
		// collects name and device keys for the rest.
		List<Port> moIndexes = new ArrayList<Port>();
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTemplate(req.attrTemplate);
        IAsnTranslator<QAsnPortIndex,Port> asnPortIndexTranslator = new QAsnPortIndexTranslator();
        
        //判断是否为分发FDDI物理板下端口信息请求。
        boolean isPortInfoForFDDI = isPortInfoForFDDI(task);
        
        List<Port> portList = new ArrayList<Port>();
        // Set only by the single-key branch, so it ends as the neID of the last such index or
        // stays null, in which case getSlaveGE returns null and no slave port is dropped.
        Integer neid = null;
        
        //获取98VRP设备的扩展点实现，如果不为null则调用其doQuery方法对结果进行处理
        Object getPortInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortInfoFor98VRPTaskExtPoint.class);
        
        //将端口信息按cliName和位置信息分别加入到两个list中
        for (Object asn : req.portIndexList) {
            boolean bsubSlotIDIsNull = false;
            QAsnPortIndex index = (QAsnPortIndex)asn;
            if(null == index.subSlotID){
            	//subSlotID为空时，flag置为true
            	bsubSlotIDIsNull = true;
            }
            if(null == index.cliname){
                // The expansion changes the request's own index object, whose subSlotID is left at
                // 0 after this block.
                if(bsubSlotIDIsNull && null != getPortInfoTaskForVRP){
                	//VRP设备需要封装两个PortIndex，一个subSlotID为255，一个subSlotID为0
                    index.subSlotID = 255;
                    Port tmpPortIndex255 = new Port();
                    asnPortIndexTranslator.decode(index, tmpPortIndex255, context);
                    moIndexes.add(tmpPortIndex255);
                    index.subSlotID = 0;
                    Port tmpPortInfo0 = new Port();
                    asnPortIndexTranslator.decode(index, tmpPortInfo0, context);
                    moIndexes.add(tmpPortInfo0);
                }else{
                    Port tmpPortIndex = new Port();
                    asnPortIndexTranslator.decode(index, tmpPortIndex, context);
                    moIndexes.add(tmpPortIndex);
                    neid = ((QAsnPortIndex)asn).neID;
                }
            }else{
                // Named ports carry only name and devID, the two fields the query below matches
                // on.
                Port port = new Port();
                port.setName(new String(index.cliname));
                port.setDevID((index.neID));
                portList.add(port);
            }
        }
        Collection<Port> mosByName = new ArrayList<Port>();
        try {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // With no named ports or no DAO, mosByName stays the empty list; a VMFException is
            // logged and likewise leaves it empty.
            if (!portList.isEmpty() && null != dao ) {
                // Ports found by name skip all the filtering in the loop further down and go
                // straight to interface pairing.
                mosByName = dao.queryByFields(Port.class,new String[] {"name", "devID"}, portList, false);
            }
        } catch (VMFException e) {
            LOGGER.error("query port by name: exception happen!", e);
        }
        //获取指定设备下的slave主控板出局对外端口，该端口不显示。
        String slavePortName = getSlaveGE(neid);
        //扩展点 定制版本加载端口，扩展点无实现时为null
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
            
        if(!moIndexes.isEmpty()){
			try {
               
	            Collection<Port> mosByKey = queryMoInfosNoCheck(moIndexes);
	            
	            // The HashSet collapses results that Port's equals and hashCode treat as
	            // duplicates before split filtering, optical lookup and name filtering.
	            HashSet<Port> mosByKeyNoSame = new HashSet<Port>();
	            mosByKeyNoSame.addAll(mosByKey);
	            
	            //拆分端口场景处理
	            EntityInfoUtil.getInstance().filterPortsBySplitID(moIndexes,mosByKeyNoSame);
	
	            //获取端口光模块信息
	            queryOptionInfoByPort(mosByKeyNoSame);
	            //过滤端口
	            for(Port port : mosByKeyNoSame){
	            	// Nameless ports are logged and skipped, since the name checks and the
	            	// Interface lookup both need a name.
	            	if (port.getName() == null) {
	            		LOGGER.info("Unkown port name: {}", port.toString());
	            		continue;
	            	}
	                // Names containing "0/0/0" not preceded by a digit are always dropped, as is the slave main-board port
	                // from getSlaveGE, for example "GigabitEthernet5/0/0" when the slave board
	                // sits in slot 5.
	                if(port.getName().matches(".*(?<!\\d)0/0/0.*") || (!StringUtil.isEmpty(slavePortName) && (slavePortName.equals(port.getName())))){
	                    continue;
	                }
	                // With the inventory-util extension point present, ports at parentRelPosition
	                // 0 are dropped before its shouldPortExcluded check is even asked.
	                if (null != interfaceUtilExtPoint && port.getParentRelPosition() == 0)
	                {
	                    continue;
	                }
	                //过滤部分类型的端口
                    if (null != interfaceUtilExtPoint && (((IInventoryUtilExtPoint) interfaceUtilExtPoint).shouldPortExcluded(port))) 
                    {
                    	continue;
                    }
	               
	                // FlexE logic ports are dropped only for the FDDI command code; for other
	                // requests they pass.
	                if(isPortInfoForFDDI && isFlexELogicPort(port)){
	                	//FDDI端口信息请求中FlexE逻辑端口不上报，直接丢弃。
	                	LOGGER.debug("queryMoInfo() PortName:{}, PortHardType:{}", port.getName(),port.getPortHardType());
	                	continue;
	                }
	                // Survivors are appended after any ports already found by name, merging both
	                // lookups into one collection.
	                mosByName.add(port);
	            }
            } catch (IllegalArgumentException e) {
            	LOGGER.error("queryMoInfo() failed.", e);
            }
        	
        }
        List<Object> motypeWithInterface = new ArrayList<Object>();
        //根据port查interfaceIndex，中间表索引组成
        if (!CollectionUtils.isEmpty(mosByName)) {
        	// Each Interface key takes the port's devID and vrID, and its name as ifName.
        	Collection<Interface> ifmIndexs = new ArrayList<Interface>(mosByName.size());
        	for (Port port : mosByName) {
        		Interface ifm = new Interface();
    			ifm.setDevID(port.getDevID());
    			ifm.setVrID(port.getVrID());
    			ifm.setIfName(port.getName());
    			ifmIndexs.add(ifm);
        	}
        	
        	// The cast holds because queryInterfaceByETH returns an ArrayList on every path; if no
        	// port remains, motypeWithInterface stays empty.
        	motypeWithInterface = (List<Object>)queryInterfaceByETH(ifmIndexs);
        }
        
        List<Pair<Port,Interface>> pairs = genPairs(mosByName,motypeWithInterface);

        if (null != interfaceUtilExtPoint && !CollectionUtils.isEmpty(pairs)) {
            for (Object mo : pairs) {
                if (mo instanceof Pair<?,?>) {
                	@SuppressWarnings("unchecked")
					Pair<Port,Interface> moPair = (Pair<Port,Interface>)mo;
                    Port port = moPair.getKey();
                    Interface ifm = moPair.getValue();
                    //默认策略：parentRelPosition
                    String name = PORT + port.getParentRelPosition();
                    //ifDescr不为空时，端口名称取ifDescr
    		    	if (null != ifm && null != ifm.getIfDescr() && !ifm.getIfDescr().isEmpty()) {
    		    		name = ifm.getIfDescr();
    		    	}
                    port.setName(name);
                    port.setOperStatus(DEFAULT_OPER_STATE);
                    // The interface side of a pair may be null, in which case only the port status
                    // is set.
                    if (null != ifm) {
                        ifm.setIfOperStatus(DEFAULT_OPER_STATE);
                    }
                }
            }
        }
        if(null != pairs){
            // Stored in the translation context under this key so that encoding can reach the
            // port-to-interface pairs.
            context.addProperty("portToInerfacePairs", pairs);
        }
        Collection<?> result = encode(pairs, context);
        // The VRP hook receives the already-encoded results, and its return value replaces them.
        if(null != getPortInfoTaskForVRP){
            result = ((IQAsnGetPortInfoFor98VRPTaskExtPoint) getPortInfoTaskForVRP).doQuery(result);
        }
        LOGGER.info("queryMoInfo() end");
        return result;
	}
	
	/**
	 * Builds the name of the slave main board's outgoing port on device neID from the first board
	 * with that devID and SLAVE standby status; slot 2 gives "GigabitEthernet2/0/0". Returns null
	 * for a null neID, when no slave board is found, or when the query throws.
	 */
	private String getSlaveGE(Integer neID){
	    if(null == neID){
	        return null;
	    }
	    ArrayList<Board> lstBoard = new ArrayList<Board>();
	    Board board = new Board();
	    board.setDevID(neID);
	    board.setStandbyStatus(PhyEntity.ENT_STANDBY_STATE_ENUM.SLAVE);
        lstBoard.add(board);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID","standbyStatus" };
        try {
            Collection<Board> boardList = dao.queryByFields(Board.class, fieldNames, lstBoard, false);
            if(CollectionUtils.isEmpty(boardList)){
                return null;
            }
            String slotID = boardList.iterator().next().getSlotID().toString();
            return "GigabitEthernet"+slotID+"/0/0";
            
        } catch (VMFException e) {
            LOGGER.error("QQueryPortInfoTask getSlaveGE is fail.", e);
            return null;
        }
	}
	
	/**
	 * Looks up Interface rows for the given keys and returns an ArrayList in every case: empty on
	 * empty input, on an empty result or after a logged VMFException.
	 */
	private Collection<Object> queryInterfaceByETH(Collection<Interface> ifmIndexs){
		Collection<Object> res = new ArrayList<Object>();
		
		if (CollectionUtils.isEmpty(ifmIndexs)) {
			return res;
		}
		
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            Collection<Interface> resIfms = dao.queryByKeyNoCheck(Interface.class, ifmIndexs,true);
            if (!CollectionUtils.isEmpty(resIfms)) {
            	res.addAll(resIfms);
            }
            return res;
        } catch (VMFException e) {
        	LOGGER.error("QQueryEthPortResTask by queryInterfaceByETH is fail: ", e);
        	return res;
        }
	}

	@Override
	protected List<Object> queryMotypeWithInterface() throws VMFException {
        // Uses the extended PortDao rather than the default DAO to fetch ports joined with their
        // interfaces.
        PortDao dao = (PortDao) (DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, PortDao.class));
        return (List<Object>)dao.queryPortLstJoinInterface();
	}

	@Override
	protected void setQueryResults(Collection<?> queryAsns,
			QAsnGetPortInfoRsp rsp) {
		 // Appends, so entries already in portInfoList are kept.
		 rsp.portInfoList.addAll(queryAsns);		
	}
	
	/**
	 * Attaches optical-module records to the given ports in place; a failed query is logged and
	 * leaves the ports unchanged.
	 */
	private void queryOptionInfoByPort(Collection<Port> portIndexs) {
		if (CollectionUtils.isEmpty(portIndexs)) {
			return;
		}
		
		Collection<OpticalInfo> opticalLst = new ArrayList<OpticalInfo>(portIndexs.size());
		// Maps each port to itself so that a port rebuilt from an optical record's keys can find
		// the original instance.
		Map<Port,Port> portMap = new HashMap<Port,Port>();
		for (Port port : portIndexs) {
			// 添加查询条件
			OpticalInfo optical = new OpticalInfo();
			optical.setDevID(port.getDevID());
			optical.setChassisID(port.getChassisID());
			optical.setSlotID(port.getSlotID());
			optical.setSubSlotID(port.getSubSlotID());
			optical.setParentRelPosition(port.getParentRelPosition());
			// The port's entPosition goes into the optical record's position; the reverse mapping
			// below must pair the same two fields.
			optical.setPosition(port.getEntPosition());
			opticalLst.add(optical);
			
			portMap.put(port, port);
		}
		
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            Collection<OpticalInfo> resOpticals = dao.queryByKeyNoCheck(OpticalInfo.class, opticalLst,true);
            if (!CollectionUtils.isEmpty(resOpticals)) {
            	for (OpticalInfo optical : resOpticals) {
            		Port tmpPort = new Port();
        			tmpPort.setDevID(optical.getDevID());
        			tmpPort.setChassisID(optical.getChassisID());
        			tmpPort.setSlotID(optical.getSlotID());
        			tmpPort.setSubSlotID(optical.getSubSlotID());
        			tmpPort.setParentRelPosition(optical.getParentRelPosition());
        			tmpPort.setEntPosition(optical.getPosition());
        			
            		// The lookup succeeds only when Port's equals and hashCode treat a port
            		// carrying just these six fields as equal to the original; optical records
            		// with no match are ignored.
            		Port extPort = portMap.get(tmpPort);
                    if (null != extPort) {
                    	// Each match is added as a one-element list, so a port hit by several
                    	// records gets several addOpticalInfo calls.
                    	ArrayList<OpticalInfo> optLst = new ArrayList<OpticalInfo>();
                    	optLst.add(optical);
                    	extPort.addOpticalInfo(optLst);
                    }
            	}
            }
        } catch (VMFException e) {
        	LOGGER.error("QQueryEthPortResTask by queryPortDetailInfo is fail: ", e);
        }
	}
	
	/**
     * 过滤掉非业务端口，即在vmf中不存在或没有InterfaceIndex的端口
     * 
     * @param portList
     */
    private Collection<Port> filterNonServicePort(Collection<Port> portList)
    {
    	if (null == portList || portList.isEmpty())
    	{
    		return portList;
    	}
    	try
		{
    		String[] fields = {"devID", "chassisID", "slotID", "subSlotID", "parentRelPosition", "entPosition", "name"};
    		Collection<Port> newPortList = inventoryService.queryWithInterface(portList, fields);
    		int filterPortNumber = 0;
    		if (null == newPortList || 0 == newPortList.size()) {
    			filterPortNumber = portList.size();
    		}
    		else {
    			filterPortNumber = portList.size() - newPortList.size();
    		}
    		
    		if (filterPortNumber > 0) {
    			Set<Integer> devIdSet = new HashSet<Integer>();
        		StringBuffer devIDList = new StringBuffer();
    			for (Port port : portList) {
    				boolean isAddSuccess = devIdSet.add(port.getDevID());
    				if (isAddSuccess) {
    					devIDList.append(port.getDevID()).append(" ");
            		}
    			}
    			LOGGER.info("filter non-service port success. devIDList : {}. filter non-service port total number : {}", devIDList.toString(), filterPortNumber);
    		}
    		
    		return newPortList;
		}
		catch (VMFException e)
		{
			LOGGER.error("Query DevName by devId failed.", e);
			return portList;
		}
    	
    }
}
