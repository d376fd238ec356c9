/*
 * Sets user marker values on optical ports and a memo on one port of a device, then writes an
 * operation log. execute checks the caller's right first and returns at once on refusal, without
 * logging. Otherwise setPortMarker and then setPortMemo run, each adding a change record to the
 * one shared Context, merging through the DAO and publishing that Context. The outcome travels in
 * the response error code, which execute passes to writeOperLog from its finally block; a
 * VMFException skips the remaining step and its code replaces the response code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.ImapRight;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnUserMarkerPair;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <br>操作用户标秘集任务
 * <br>
 * */
public class DoSetPortMarkerFieldTask {
    
    private static Logger logger = LoggerFactory.getLogger(DoSetPortMarkerFieldTask.class);
    
    private AsnAddPortMarkerFieldReq req;
    
    private AsnAddPortMarkerFieldRsp resp;
    
    /**
     * Both setPortMarker and setPortMemo add their change records to this one Context and publish
     * it.
     */
    private Context ctx;
    
    private MSGHead msghead;
    
    private Task task;
    
    public DoSetPortMarkerFieldTask(AsnAddPortMarkerFieldReq req, AsnAddPortMarkerFieldRsp resp, Task task) {
        super();
        this.req = req;
        this.resp = resp;
        this.ctx = new Context();
        this.msghead = task.getMsg().mheader;
        this.task = task;
    }
    
    /**
     * <br>实现类执行方法
     * <br>
     * */
    public void execute() {
        
        // Cleared first because setPortMemo reads any non-zero code as a port lookup failure, and
        // execute hands this value on as ret.
        resp.iErrCode = BigInteger.valueOf(0);
        int ret = VmfErrorCode.FAIL;
        
        // 鉴权
        int devID = req.iDevID.intValue();
        // A non-zero result is copied into the response and ends the task, so no update and no
        // operation log happen.
        int rightRet = ImapRight.checkRightForMainType(WriteLog.getUserIDFromTask(task), task, devID, 8394971, -1, -1,
                201, 16);
        if (0 != rightRet) {
            resp.iErrCode = BigInteger.valueOf(rightRet);
            return;
        }
        
        try {
            
            setPortMarker();
            setPortMemo();
            
            // No exception does not mean success: decodeMemo may have left the not-found code in
            // the response, and that value is what gets logged.
            ret = resp.iErrCode.intValue();
        }
        catch (VMFException e) {
            
            ret = e.getErrorCode();
            handleError(e);
            logger.error("set port mark field failed: ", e);
        }
        finally {
            writeOperLog(ret);
        }
        
    }
    
    /**
     * <br>根据异常构造返回码
     * <br>
     * */
    public void handleError(VMFException e) {
        resp.iErrCode = BigInteger.valueOf(e.getErrorCode());
    }
    
    /*
     * 解析出用户标签
     */
    private void decodeMarker(OpticalInfo mo, AsnUserMarkerPair asnPair) {
        // Every marker pair in the request gets the same device, chassis, slot, subslot and port
        // key; only the marker value differs between them.
        mo.setDevID(req.iDevID.intValue());
        mo.setChassisID(req.iFrameNum.intValue());
        mo.setSlotID(req.iSlotNum.intValue());
        mo.setSubSlotID(req.iSubSlotNum.intValue());
        mo.setParentRelPosition(req.iPortNum.intValue());
        
        byte[] strPortName = req.strPortName;
        String portName = new String(strPortName);
        // Example: slot 1, subslot 0, port 3 and port name "GE1/0/3:2" give split number 2 and
        // position "1/0/3:2"; without a usable split number the position stays unset.
        int splitNum = decodeSplitNum(portName);
        if (-1 != splitNum) {
            String entPosition = req.iSlotNum.intValue() + "/" + req.iSubSlotNum.intValue() + "/" + req.iPortNum.intValue()
                    + ":" + splitNum;
            mo.setEntPosition(entPosition);
        }
        String value = new String(asnPair.strFieldVaule);
        mo.setStrUserMark(value);
    }
    
    /*
     * 解析出Memo
     */
    private Port decodeMemo() throws VMFException {
        Port mo = new Port();
        mo.setDevID(req.iDevID.intValue());
        mo.setChassisID(req.iFrameNum.intValue());
        mo.setSlotID(req.iSlotNum.intValue());
        mo.setSubSlotID(req.iSubSlotNum.intValue());
        mo.setParentRelPosition(req.iPortNum.intValue());
        
        byte[] strPortName = req.strPortName;
        String portName = new String(strPortName);
        int splitNum = decodeSplitNum(portName);
        if (-1 != splitNum) {
            String entPosition = req.iSlotNum.intValue() + "/" + req.iSubSlotNum.intValue() + "/" + req.iPortNum.intValue()
                    + ":" + splitNum;
            mo.setEntPosition(entPosition);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Looks up the stored port by the key fields just set and takes the first match, so the
        // memo is written onto the stored object and its other fields keep their stored values.
        Collection<Port> ports = dao.queryByKeyNoCheck(Port.class, Arrays.asList(mo), false);
        // No matching port sets the response error code but throws nothing. The unmodified key
        // object is returned, and execute takes the response error code as ret.
        if (ports.isEmpty()) {
            resp.iErrCode = BigInteger.valueOf(1107498871L);
            return mo;
        }
        
        mo = ports.iterator().next();
        
        byte[] strUserLabel = req.strUserLabel;
        String memo = new String(strUserLabel);
        mo.setMemo(memo);
        
        return mo;
    }
    
    /*
     * 解析出子端口索引
     */
    private int decodeSplitNum(String portName) {
        int splitNum = -1;
        // The colon must come after the first character: ":5" and "GE0/0/1" both give -1, and a
        // non-numeric suffix such as "GE0/0/1:x" also gives -1 after a warning.
        if (portName.indexOf(":") > 0) {
            String str = portName.substring(portName.indexOf(":") + 1);
            try {
                splitNum = Integer.parseInt(str);
            }
            catch (NumberFormatException ex) {
                logger.warn("parse string to integer exception, return default value:{}", str);
            }
        }
        return splitNum;
    }
    
    /*
     * 给光口对象填上用户标签
     */
    private void setPortMarker() throws VMFException {
        // A missing or empty marker list skips the optical update entirely, so no change record is
        // added to ctx and nothing is published.
        if (null == req.oPortUserMarkerList) {
            return;
        }
        if (req.oPortUserMarkerList.isEmpty()) {
            return;
        }
        
        IMOChangeRecord<OpticalInfo> record = ctx.addChangeRecord(OpticalInfo.class);
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        
        // 将所有端口都添加用户标签
        List<AsnUserMarkerPair> lstUserMarker = req.oPortUserMarkerList;
        for (AsnUserMarkerPair asnPair : lstUserMarker) {
            OpticalInfo optical = new OpticalInfo();
            decodeMarker(optical, asnPair);
            
            record.addModify(optical, Arrays.asList("strUserMark"));
        }
        
        // Merge runs once after all pairs are recorded, and the change is then published from the
        // same ctx.
        dao.merge(OpticalInfo.class, false);
        
        MOChangePublisher.getInstance().notifyChanges(ctx);
    }
    
    /*
     * 设置Memo
     */
    private void setPortMemo() throws VMFException {
        // When no port was found, the response error code is set and nothing is merged.
        Port port = decodeMemo();
        if (0 != resp.iErrCode.signum()) {
            return;
        }
        
        IMOChangeRecord<Port> record = ctx.addChangeRecord(Port.class);
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        // Only the memo property is listed as changed, on the stored port that decodeMemo loaded.
        record.addModify(port, new PropertyChangeItem("memo"));
        
        dao.merge(Port.class, false);
        
        MOChangePublisher.getInstance().notifyChanges(ctx);
    }
    
    /*
     * 记录操作日志
     */
    private void writeOperLog(int ret) {
    	int userID = WriteLog.getUserIDFromTask(task);
        // These command and object type numbers match the ones passed to the rights check in
        // execute.
        int cmdID = 8394971;
        int otid = 201;
        int ostid = 16;
        String devName = "";
        String portName = "";
        String markerValue = "";
        byte[] strUserLabel = req.strUserLabel;
        String memo = new String(strUserLabel);
        // 获取端口用户标签值
        List<AsnUserMarkerPair> lstUserMarker = req.oPortUserMarkerList;
        if (null != lstUserMarker) {
            // Only the last pair's value remains in markerValue for the log text.
            for (AsnUserMarkerPair asnPair : lstUserMarker) {
                markerValue = new String(asnPair.strFieldVaule);
            }
        }
        //获取端口名称
        try {
            devName = Activator.getDeviceService().getDevSysInfo(req.iDevID.intValue()).getDevName();
            // Repeats the port query to get the port name; if no port matches, this also writes
            // the not-found code into the response after ret was fixed. A VMFException from the
            // device lookup leaves both names empty, and one from decodeMemo leaves portName
            // empty.
            portName = decodeMemo().getName();
        }
        catch (VMFException e) {
            logger.error("getDevSysInfo fail. ", e);
        }
        Long.valueOf(msghead.senderProcIP);
        // Any non-zero ret, including the not-found code, is logged as result 2.
        int result = (0 == ret) ? 0 : 2; // 成功或者失败
        String operateObject = WriteLog.getString("operateObjectUserPower");
        // Arguments fill the template in this order: port name, device name, slot, subslot, port,
        // memo and last marker value.
        String operateDesc = MessageFormat.format(WriteLog.getString("operateLogUserPortMarker"), portName, devName, req.iSlotNum.toString(), req.iSubSlotNum.toString(), req.iPortNum.toString(), memo, markerValue);
        WriteLog.writeLog(userID, cmdID, ret, result, task, otid, ostid, operateObject, operateDesc);
    }
   
}
