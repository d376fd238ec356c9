/*
 * Exposes OTN and WDM port, OTU and cross-connect commands as task-manager handlers, each bound to
 * a command code by @TaskDes, plus static helpers for the port tasks. A handler signals the
 * tracker that the task has begun, builds a fresh task object that fills the response, then
 * reports the status the task left in that response. Because the status is read only after the
 * task returns, the field read must match where each response type keeps it. The helpers treat
 * null, -1, empty and "--" as absent and shift port IDs across the 0x30000 offset, and
 * PathIndexKey lets Ports serve as hash keys by their location.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnGetWDMPortAttrWithLevelReq;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrRsp;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetOTNPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryRoutePortNameRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTNPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetOTUDataRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnCreateOXCsReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnCreateOXCsRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetBoardsOXCRuleReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetBoardsOXCRuleRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.math.BigInteger;

import org.springframework.util.ObjectUtils;

// 处理OTN端口的请求

public class OTNPortTask {

    @TaskDes(taskmgrID=5, cmdCode=0x0028004C, cmdForServer=1)
    public void getOTNPortInfo(QAsnGetOTNPortInfoReq req, QAsnGetOTNPortInfoRsp rsp, Task task){

        // No try/finally surrounds execute, so the end callback runs only when the task returns
        // normally; a new task object per call means no state carries over between requests.
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetOTNPortInfoTask getOTNPortInfoTask = new GetOTNPortInfoTask();
        getOTNPortInfoTask.execute(req, rsp, task);
        // The status is read from rsp.result.result after execute, so it reflects what the task
        // wrote; other response types keep it in result.retCode, errorInfo.result or directly in
        // result.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);

    }

    @TaskDes(taskmgrID=5, cmdCode=0x002802D0, cmdForServer=1)
    public void getWDMPortAttr(QAsnGetWDMPortAttrReq req, QAsnGetWDMPortAttrRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetWDMPortAttrTask getWDMPortAttrTask = new GetWDMPortAttrTask();
        getWDMPortAttrTask.execute(req, rsp, task);
        // This response type carries its status in result.retCode rather than result.result.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);

    }


    @TaskDes(taskmgrID=5, cmdCode=0x00B00840, cmdForServer=1)
    public void getWDMPortAttrWithLevel(QAsnGetWDMPortAttrWithLevelReq req, QAsnGetWDMPortAttrRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetWDMPortAttrWithLevelTask getWDMPortAttrWithLevelTask = new GetWDMPortAttrWithLevelTask();
        getWDMPortAttrWithLevelTask.execute(req, rsp, task);
        // Shares the QAsnGetWDMPortAttrRsp response type with getWDMPortAttr, so the status comes
        // from the same result.retCode field.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);

    }
    
    @TaskDes(taskmgrID=5, cmdCode=0x002802D1, cmdForServer=1)
    public void setWDMPortAttr(QAsnSetWDMPortAttrReq req, QAsnSetWDMPortAttrRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        SetWDMPortAttrTask setWDMPortAttrTask = new SetWDMPortAttrTask();
        setWDMPortAttrTask.execute(req, rsp, task);
        // A set response keeps its status in errorInfo.result.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errorInfo.result);

    }

    @TaskDes(taskmgrID=5, cmdCode=0x00B00D95, cmdForServer=1)
    public void queryOTUData(QAsnQueryOTUDataReq req, QAsnQueryOTUDataRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetOTUDataTask getOTUDataTask = new GetOTUDataTask();
        getOTUDataTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);

    }

    
    @TaskDes(taskmgrID=5, cmdCode=0x0028004D, cmdForServer=1)
    public void setOTNPortInfo(QAsnSetOTNPortInfoReq req, QAsnErrInfoReturn rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        SetOTNPortInfoTask setOTNPortInfoTask = new SetOTNPortInfoTask();
        setOTNPortInfoTask.execute(req, rsp, task);
        // QAsnErrInfoReturn is itself the error record, so its result field is read with no nested
        // holder.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);

    }

    
    @TaskDes(taskmgrID=5, cmdCode=0x00B00DB9, cmdForServer=1)
    public void getPortEntName(QAsnQueryRoutePortNameReq req, QAsnQueryRoutePortNameRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetPortEntNameTask getPortEntNameTask = new GetPortEntNameTask();
        getPortEntNameTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);

    }
   

    @TaskDes(taskmgrID=5, cmdCode=0x00B00D96, cmdForServer=1)
    public void setOTUData(QAsnSetOTUDataReq req, QAsnSetOTUDataRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        // Unlike most handlers here, this task receives the request and response in its
        // constructor as well as in execute.
        SetOTUDataTask setOTUDataTask = new SetOTUDataTask(req, rsp);
        setOTUDataTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);

    }

    @TaskDes(taskmgrID=5, cmdCode=0x00B00C00, cmdForServer=1)
    public void getPortTipInfo(QAsnGetPortTipInfoReq req, QAsnGetPortTipInfoRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetPortTipInfoTask getPortTipTask = new GetPortTipInfoTask();
        getPortTipTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);

    }

    @TaskDes(taskmgrID=5, cmdCode=0x00B00970, cmdForServer=1)
    public void getOTNXCByCPIndex(QAsnGetOTNXCByCPIndexListReq req, QAsnGetOTNXCByCPIndexListRsp rsp, Task task){

        TrackerWrapper.getInstance().taskBeginCallBack();
        GetOTNXCByCPIndexTask getOTNXCByCPIndexTask = new GetOTNXCByCPIndexTask();
        getOTNXCByCPIndexTask.execute(req, rsp, task);
        // This overload takes the response plus the field path "errorInfo.result" instead of a
        // code that has already been read.
        TrackerWrapper.getInstance().taskEndCallBack(rsp, "errorInfo.result");

    }

    @TaskDes(taskmgrID=5, cmdCode=0x0028006F, cmdForServer=1)
    public void getBoardsOXCRule(QAsnGetBoardsOXCRuleReq req, QAsnGetBoardsOXCRuleRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetBoardsOXCRuleTask getBoardsOXCRuleTask = new GetBoardsOXCRuleTask();
        // This task and the two that follow are started through executeTask rather than execute.
        getBoardsOXCRuleTask.executeTask(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errorInfo.result);
    }

    @TaskDes(taskmgrID=5, cmdCode=0x00280044, cmdForServer=1)
    public void getOTNXCByNeID(QAsnGetOTNXCReq req, QAsnGetOTNXCRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetOTNXCByNeIDTask getOTNXCByNeIDTask = new GetOTNXCByNeIDTask();
        getOTNXCByNeIDTask.executeTask(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errorInfo.result);
    }

    @TaskDes(taskmgrID=5, cmdCode=0x00280070, cmdForServer=1)
    public void createOXCs(QAsnCreateOXCsReq req, QAsnCreateOXCsRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        CreateOXCsTask createOXCsTask = new CreateOXCsTask(req, rsp);
        createOXCsTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errorInfo.result);
    }

    @TaskDes(taskmgrID=5, cmdCode=0x00B02D4D, cmdForServer=1)
    public void getWdmPort(QAsnGetWDMPortByResReq req, QAsnGetWDMPortByResRsp rsp, Task task) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetWDMPortTask port = new GetWDMPortTask();
        port.executeTask(req, rsp, task);
        // The end callback fires only when the task has set poOperResult; when it is null, no end
        // is reported for this request.
        if (rsp.poOperResult != null) {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.poOperResult.retCode);
        }
    }
    

    
    /**
     * BigInteger.intValue keeps only the low 32 bits, so besides -1, any value whose low 32 bits
     * are all ones, such as 4294967295, also counts as invalid.
     */
    public static boolean validBigInteger(BigInteger val) {
        return val != null && val.intValue() != -1;
    }
    
    /**
     * -1 serves as the absent marker, like null; validLong applies the same rule to longs.
     */
    public static boolean validInteger(Integer val) {
        return val != null && val.intValue() != -1;
    }
    
    public static boolean validLong(Long val) {
        return val != null && val.longValue() != -1;
    }
    
    /**
     * An empty string and "--" both count as no value, along with null.
     */
    public static boolean validString(String val) {
        return val != null && !val.isEmpty() && !"--".equals(val);
    }
    
    /**
     * Removes the 0x30000 offset from an ASN port ID.
     * @param asnPortID
     * @return int, -1 if the ID is invalid
     */
    public static int portIDConvertorAsn2Mo(int asnPortID) {
        // The int is boxed here, so only the -1 check can fail. For example, 0x30005 gives 5, and
        // an input below the offset such as 0x10 gives -0x2FFF0.
        if (validInteger(asnPortID)) {
            return asnPortID - 0x30000;
        }
        
        return -1;
    }
    
    /**
     * Adds the 0x30000 offset to an MO port ID.
     * @param moPortID
     * @return int, -1 if the ID is invalid
     */
    public static int portIDConvertorMo2Asn(int moPortID) {
        if (validInteger(moPortID)) {
            // Bitwise OR rather than addition: 5 becomes 0x30005, and an ID that already has those
            // bits set, such as 0x30005, is returned unchanged.
            return moPortID | 0x30000;
        }
        
        return -1;
    }

    public static boolean isPortIDHavingOffset(int portID) {
        // For non-negative IDs this is true exactly when portID is at least 0x30000: 0x30000 gives
        // true and 0x2FFFF gives false.
        return 0 <= portID - 0x30000;
    }

    /**
     * 端口定位键.
     * 按设备ID、机箱ID(CHASS_SUPPORT时)、槽位ID、子槽位ID(SUB_SLOT_SUPPORT时)和端口位置比较端口.
     */
    public final static class PathIndexKey {
        /**
         * Both flags are static and shared by every key, and equals and hashCode read them on each
         * call. Changing one while keys sit in a HashMap or HashSet changes their hash codes and
         * can make entries unreachable. With the defaults, the chassis ID is ignored and the
         * subslot ID is compared.
         */
        public static boolean CHASS_SUPPORT = false;
        public static boolean SUB_SLOT_SUPPORT = true;

        /**
         * Must be non-null, because equals and hashCode dereference it unchecked. The fields are
         * read on every call, so changing a location field of a stored Port changes the key.
         */
        private final Port port;

        public PathIndexKey(Port port) {
            this.port = port;
        }

        /*
         * 自定义equals
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;

            // The getClass check above guarantees this cast. Each field that hashCode mixes in is
            // compared below under the same flag, so keys that are equal always hash alike.
            PathIndexKey other = (PathIndexKey) obj;

            // 此处需与 hashCode相契合
            return  ObjectUtils.nullSafeEquals(this.port.getDevID(), other.port.getDevID())
                    && equalsChassID(other.port)
                    && ObjectUtils.nullSafeEquals(this.port.getSlotID(), other.port.getSlotID())
                    && equalsSubslotID(other.port)
                    && ObjectUtils.nullSafeEquals(this.port.getParentRelPosition(), other.port.getParentRelPosition());
        }

        /*
         * 同步自定义 hashcode
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // A null field contributes 0, the same as an ID of 0, which is allowed because equals
            // still tells the two apart. Example with default flags, devID 1, slot 2, subslot 0,
            // position 3: 31+1=32, 32*31+2=994, 994*31+0=30814, 30814*31+3=955237.
            result = prime * result + ((port.getDevID() == null) ? 0 : port.getDevID().intValue());
            // The chassis term is mixed in only under CHASS_SUPPORT, mirroring equalsChassID.
            if (CHASS_SUPPORT) {
                result = prime * result + ((port.getChassisID() == null) ? 0 : port.getChassisID().intValue());
            }
            result = prime * result + ((port.getSlotID() == null) ? 0 : port.getSlotID().intValue());
            if (SUB_SLOT_SUPPORT) {
                result = prime * result + ((port.getSubSlotID() == null) ? 0 : port.getSubSlotID().intValue());
            }
            result = prime * result + ((port.getParentRelPosition() == null) ? 0 : port.getParentRelPosition().intValue());
            return result;
        }

        /**
         * Returns true without comparing when SUB_SLOT_SUPPORT is off; otherwise two null subslot
         * IDs match, and any other pair must be equal by nullSafeEquals.
         */
        private boolean equalsSubslotID(Port otherPort) {
            if (SUB_SLOT_SUPPORT) {
                if (port.getSubSlotID() == null && otherPort.getSubSlotID() == null) {
                    return true;
                } else {
                    return ObjectUtils.nullSafeEquals(this.port.getSubSlotID(), otherPort.getSubSlotID());
                }
            } else {
                return true;
            }
        }

        /**
         * Same rule as equalsSubslotID, keyed on CHASS_SUPPORT and the chassis ID.
         */
        private boolean equalsChassID(Port otherPort) {
            if (CHASS_SUPPORT) {
                if (port.getChassisID() == null && otherPort.getChassisID() == null) {
                    return true;
                } else {
                    return ObjectUtils.nullSafeEquals(this.port.getChassisID(), otherPort.getChassisID());
                }
            } else {
                return true;
            }
        }
    }
}
