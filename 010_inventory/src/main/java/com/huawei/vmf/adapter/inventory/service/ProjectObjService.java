/*
 * Stores a batch of project objects through a change record in a new transaction Context, applying
 * the first element's operation type (1 create, 2 update, 3 delete) to the whole batch. It then
 * sends two notifications. On an EMS-side node, it sets or clears each affected device's topology
 * maintenance bit through an asynchronous message to a status agent. It then asks the fault
 * process to refresh project alarm groups, using a library name chosen by platform and operating
 * system. The private helpers classify an object as NE, board or port and build its FDN index from
 * device, slot and port numbers.
 */
package com.huawei.vmf.adapter.inventory.service;

import com.huawei.commextend.frameutil.CommonUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SlotUniResIDParser;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.swimap.imap.common.asn1.common.AsnSendMsgToTrapDllReq;
import com.swimap.imap.common.asn1.common.AsnSeviceState;
import com.swimap.imap.common.asn1.common.AsnTopoStatus;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfo;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfoReq;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProjectObjService{
    /**
     * maStatus value 0x10 marking maintenance; sendMessageToNMAgent tests the literal 16, which
     * equals this value.
     */
    public static final int MASTATUS_MAINTAIN = 0x10;
    /**
     * In-service maStatus 0, matching the literal 0 tested in sendMessageToNMAgent.
     */
    public static final int MASTATUS_IN_SERVICE = 0x0;
    public static final int DSM_TRAP_REOCESS_CMDCODE = 2270; //const  0x08DE    
    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * Sent for a create and for an update to maStatus 16; 0x20 & 0xE0 = 0x20, so the value lies
     * inside the mask sent with it.
     */
    public static final int TOPO_STATUS_MAINTENANCE = 0x20;         // 32=2^5可维护
    public static final int TOPO_STATUS_NORMAL = 0x0;               // 正常
    public static final int TOPO_MAINTENANCE_STATUS_MASK = 0xE0;    // 第6-8bit是【维护态】、【被远程设备管理态】，【设备告警态】。11100000
    public static final int TOPO_MAINTENANCE_STATUS_POS = 1;        // 第二个bit位【设备维护态】
    /**
     * Destination process and task of the fault-process request; a non-zero send result there
     * becomes a VMFException.
     */
    private static final char FAULT_PROCESS_ID = '8';
    /**
     * Command code of the status message that sendMessageToNMAgent sends to the agent.
     */
    public static final int TOPO_CMD_UPDATE_DEV_POLLSTATUS_BY_EMS = 0x0108;
    private static final byte FAULT_PROCESS_TASKMGR = 1;

    /**
     * The first pair is used when no IInventoryUtilExtPoint service is registered and the second
     * pair when one is, each with the .dll name on Windows and the .so name otherwise.
     */
    private static final String DMS_TRAP_PROCESS_CALLED_DLL = "rsalarmdll.dll";
    private static final String DMS_TRAP_PROCESS_CALLED_SO = "librsalarmdll.so";
    private static final String DMS_ITUTTRAP_PROCESS_CALLED_DLL = "vrpitutparser.dll";
    private static final String DMS_ITUTTRAP_PROCESS_CALLED_SO = "libvrpitutparser.so";
    private IDeviceService devService = null;
    
    private static Logger logger = LoggerFactory.getLogger(ProjectObjService.class);
    /**
     * Compiled once and shared; finds the first run of three slash-separated digit groups in a
     * port name, e.g. "GE0/1/2" yields "0/1/2".
     */
    private static final Pattern pattern = Pattern.compile("\\d+/\\d+/\\d+");
    /**
     * Returns at once for a null or empty list, and also when operType is not 1, 2 or 3, in which
     * case nothing is merged and no message is sent.
     */
    public void operate(List<ProjectObj> objList) throws VMFException {
        if(null == objList || objList.isEmpty()) {
            return;
        }
                    
        Context ctx = new Context();
        IMOChangeRecord<ProjectObj> record = ctx.addChangeRecord(ProjectObj.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        int operType = 0;
        // Only the first element's operType is read, so a mixed batch is handled entirely as that
        // one type.
        if(1 == (operType = objList.get(0).getOperType())) { // create
            // Finds which objects already exist by key; the removal below relies on ProjectObj
            // equals and hashCode matching these results.
            Collection<ProjectObj> projectExistLst = dao.queryByKeyNoCheck(ProjectObj.class, objList, false);
            if(!projectExistLst.isEmpty()) {
                //将已经存在的从objList剔除掉。只有为存在的对象入库
                objList = new LinkedList<ProjectObj>(objList);
                // The removal works on a new LinkedList, so the caller's list is not changed. The
                // reassigned objList also limits the agent message to the newly created objects,
                // e.g. 3 objects with 1 existing leaves 2 to create and notify.
                Set<ProjectObj> set = new HashSet<ProjectObj>(projectExistLst);
                objList.removeAll(set);
            }
            record.addCreate(objList);
        } else if (2 == operType ){ // update        
            // Every persistent property is marked as modified for each object, so no field is
            // treated as unchanged.
            Collection<String> properties = dao.getPersistentProperties(ProjectObj.class);
            for (ProjectObj projectObj : objList) {
                record.addModify(projectObj,properties);
            }
        } else if(3 == operType ){ //delete
            record.addDelete(objList);
        } else {
            return;
        }        
        // The merge runs before either message, so if the fault-process notification later throws,
        // the merge has already happened.
        dao.merge(ProjectObj.class, false);

        //发送到网管做状态管理
        sendMessageToNMAgent(operType,objList);
        
        //通知故障管理 网管需要
        sendMessageToTrapReceiver();
    }
    /**
     * Returns unless the node is on the EMS side. Otherwise it builds one status entry per object
     * and sends all entries in one asynchronous request. Skipped objects add nothing, but the
     * request is still sent even if it ends up empty. A non-zero result is only logged.
     */
    public void sendMessageToNMAgent(int operType,List<ProjectObj> objList){
        if(!CommonUtil.isNodeInEMSide()){//如果只是NBI侧或者SBI侧，不需要通知虚网管
            return;
        }
        AsnTopoStatusInfoReq asnReq = new AsnTopoStatusInfoReq();
        for(ProjectObj proObj: objList){
            Integer devID = proObj.getDevID();
            //构建发送结构
            AsnTopoStatusInfo objectStatus = new AsnTopoStatusInfo();
            // The object ID is "NE=" plus the device ID, e.g. devID 12 gives "NE=12", encoded with
            // the platform default charset.
            objectStatus.strObjID = ("NE="+devID).getBytes();
            //服务状态
            AsnTopoStatus objectStates = new AsnTopoStatus();
            // A create sets maintenance (0x20) and a delete sets normal (0). An update sets
            // maintenance for maStatus 16 and normal for maStatus 0, and skips the object for a
            // null or any other maStatus.
            AsnSeviceState objectState = new AsnSeviceState();
            if (1 == operType) { // create
                objectState.iStatus = BigInteger.valueOf(TOPO_STATUS_MAINTENANCE);
            }else if ( 2 == operType ){ // update
                if(null != proObj.getMaStatus() && 16 == proObj.getMaStatus().intValue()){
                    objectState.iStatus = BigInteger.valueOf(TOPO_STATUS_MAINTENANCE);
                }else if(null != proObj.getMaStatus() && 0 == proObj.getMaStatus().intValue()){
                    objectState.iStatus = BigInteger.valueOf(TOPO_STATUS_NORMAL);
                }else{
                    continue;
                }
            }else if(3 == operType ){ //delete
                objectState.iStatus = BigInteger.valueOf(TOPO_STATUS_NORMAL);
            }else{
                continue;
            }
            // Every entry carries mask 0xE0 and position 1; only iStatus differs between objects.
            objectState.iStatusMask = BigInteger.valueOf(TOPO_MAINTENANCE_STATUS_MASK);
            objectState.iPos = BigInteger.valueOf(TOPO_MAINTENANCE_STATUS_POS);
            objectStates.add(objectState);
            objectStatus.oStatus = objectStates;
            asnReq.add(objectStatus);
        }
        IMessageSession session = new MdpSessionImpl();
        int resultFromAgent = session.sendAyncMessage('\u0fcb', (byte) 0, TOPO_CMD_UPDATE_DEV_POLLSTATUS_BY_EMS, asnReq);
        if(resultFromAgent == 0){
            logger.info("send device status change message to NeStateAgent succeed.");
        }else{
            logger.error("send device status change message to NeStateAgent failed, returnCode = "+resultFromAgent);
        }
    }
    
    /*
     * 给TRAP Receiver告知请求看网管相应设备TRAP告警添加项目告警组的情况
     */
    public void sendMessageToTrapReceiver() throws VMFException
    {
        
        // Sends one refresh command that names no objects. For example, a Linux host with no
        // IInventoryUtilExtPoint service gets librsalarmdll.so as the library name.
        AsnSendMsgToTrapDllReq asnReq = new AsnSendMsgToTrapDllReq();
        asnReq.lMsgCmd = BigInteger.valueOf(DSM_TRAP_REOCESS_CMDCODE);
        String cmdDesc = "VMF Notify faultProcess to resfreh projectAlarm";
        asnReq.strCmdDesc = cmdDesc.getBytes();
        // The OS check is a case-insensitive substring test, so any os.name containing "windows"
        // selects the .dll name.
        String osName = System.getProperty("os.name");
        
        //假如能取到扩展点，说明是ITUT平台，发送到vrpitutparser.dll
        Object inventoryUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != inventoryUtilExtPoint)
        {
            if (osName.toLowerCase().contains("windows"))
            {
                asnReq.strDllName = DMS_ITUTTRAP_PROCESS_CALLED_DLL.getBytes();
            }
            else
            {
                asnReq.strDllName = DMS_ITUTTRAP_PROCESS_CALLED_SO.getBytes();
            }
        }
        else{
            if (osName.toLowerCase().contains("windows"))
            {
                asnReq.strDllName = DMS_TRAP_PROCESS_CALLED_DLL.getBytes();
            }
            else
            {
                asnReq.strDllName = DMS_TRAP_PROCESS_CALLED_SO.getBytes();
            }
        }
        
        IMessageSession session = MessageSessionFactory.getSession();
        int result = session.sendAyncMessage(FAULT_PROCESS_ID, FAULT_PROCESS_TASKMGR, DSM_TRAP_REOCESS_CMDCODE, asnReq);
        // Unlike the agent message, a failure here is thrown with the send result as its code, so
        // operate passes it to its caller after the merge.
        if (result != 0) {
            throw new VMFException(result,"send request to fault process fail:" + result);
        }
        logger.info("sendMessageToTrapReceiver Succes : {}",asnReq.toString());
    }
    /**
     * An object is an NE when both card description and port name are null or empty. It is a board
     * when it has a card description but no port name. An object with a port name is neither.
     */
    private boolean isNE(ProjectObj obj){
        String cardDesc = obj.getPoCardDesc();
        String portName = obj.getPortName();
        if((null == cardDesc || cardDesc.equals("")) && (null == portName || portName.equals(""))){
            //NE
            return true;
        }
        else 
            return false;
    }
    private boolean isBoard(ProjectObj obj){
        String cardDesc = obj.getPoCardDesc();
        String portName = obj.getPortName();
        if(null != cardDesc && !cardDesc.equals("") && (null == portName || portName.equals(""))){
            //Board
            return true;
        }
        else
            return false;
    }
    /**
     * Leaves the FDN unchanged when devID is null; otherwise serializes an NE-level ID from the
     * device ID alone.
     */
    private void encodeNEFdn(ProjectObj obj){
        Integer devID = obj.getDevID();
        if(null == devID){
            return ;
        }
        NEUniResIDParser parser = new NEUniResIDParser(devID);
        obj.setObjIndexFdn(parser.serialize());
    }
    /**
     * The card description must hold frame and slot separated by a dot, e.g. "1.3" gives frame 1
     * and slot 3. Without a dot, or with a non-numeric part, the parse throws at runtime.
     */
    private void encodeBoardFdn(ProjectObj obj){
        Integer devID = obj.getDevID();
        if(null == devID){
            return ;
        }
        int frame,slotID;
        String cardDesc = obj.getPoCardDesc();
        String [] position = cardDesc.split("\\."); 
        frame = Integer.parseInt(position[0]);
        slotID = Integer.parseInt(position[1]);
        SlotUniResIDParser parser = new SlotUniResIDParser(devID,frame,slotID);

        obj.setObjIndexFdn(parser.serialize());
    }
    /**
     * Only the first digit triple in the port name is used, read as slot, sub-slot and port, with
     * the chassis ID taken from the object. E.g. "GE0/1/2" gives slot 0, sub-slot 1 and port 2. If
     * the name has no triple, the FDN is left unchanged.
     */
    private void encodePortFdn(ProjectObj obj){
        String portName = obj.getPortName();
        Matcher matcher = pattern.matcher(portName);
        String position = null;  
        if(matcher.find()){  
            position = matcher.group();
            String [] array = position.split("/");
            String slotID = array[0];
            String subSlotID = array[1];
            String portID = array[2];
            
            PortUniResIDParser parser = new PortUniResIDParser(obj.getDevID(),obj.getChassisID(),Integer.parseInt(slotID),Integer.valueOf(Integer.parseInt(subSlotID)),Integer.parseInt(portID),null);
            
            obj.setObjIndexFdn(parser.serialize());
        }
        
    }
}
