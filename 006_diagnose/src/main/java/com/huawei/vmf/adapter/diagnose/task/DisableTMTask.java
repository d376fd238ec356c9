/*
 * Handles a request to stop a test on a service by deleting an AutoTest record on the device that
 * the service index names, then reports the outcome in the response. executeTask checks the
 * request and parses the service FDN into a device ID and an interface ID. It builds the AutoTest
 * to delete, wraps it in a NestingContext and deploys it through a DefaultMOService. It then reads
 * that object's error back from the same service. Any error is copied into both the overall return
 * and a per-service result entry, with the device name looked up by queryNeName.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMErrorResult;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnDisableTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.diagnose.Activator;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.diagnose.model.AutoTest;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * PTN79设备Pwe3的DisableTM功能实现
 *
 */
public class DisableTMTask extends AbstractQTask<QAsnDisableTMReq, QAsnStartTMRsp> {
    
    /**
     * 自动测试名称
     */
    private static final String TEST_NAME = "NULL";
    
    @Override
    protected void executeTask(QAsnDisableTMReq req, QAsnStartTMRsp rsp, Task task) {
        // The overall return starts at 0, so each early return below leaves a response that
        // reports 0 and adds nothing to lstTMResult.
        rsp.oRetrun = new QAsnErrInfoReturn();
        rsp.oRetrun.result = 0;
        if (null == req) {
            getLogger().error("DisableTMTask.executeTask() req error, req is empty");
            return;
        }
        if (null == req.oSrvIndex || null == req.oSinkSapKey) {
            getLogger().error("DisableTMTask.executeTask() oSinkSapKey error, oSinkSapKey is empty where dev is ptn79");
            return;
        }
        
        // A non-empty source SAP FDN is rejected, so only the service index and the sink key are
        // accepted on this path.
        if (0 != req.oSrcSapKey.strFDN.length) {
            getLogger()
                    .error("DisableTMTask.executeTask() oSrcSapKey error, oSrcSapKey is not empty where dev is ptn79");
            return;
        }
        AutoTest autoTest = new AutoTest();
        Pwe3UniResIDParser parser = new Pwe3UniResIDParser();
        // The FDN is turned from its ASN byte form into a string before parsing. The parsed
        // interface ID becomes the AutoTest service name.
        parser.deserialize(StringUtil.globalString(req.oSrvIndex.strFDN));
        autoTest.setDevID(parser.getDevID());
        autoTest.setServiceName(parser.getIfID());
        autoTest.setServiceType(AutoTest.SERVICE_TYPE_ENUM.VLL);
        autoTest.setTestName(TEST_NAME); 
        
        // One context per request, keyed by the parsed device ID and marked as a device
        // configuration change. It carries a single delete record for this AutoTest, and the DGNTL
        // feature is registered first for the AutoTest type.
        NestingContext nestingContext = new NestingContext(autoTest.getDevID(), false);
        nestingContext.setConfigDev(true);
        nestingContext.addChangeRecord(AutoTest.class).addDelete(autoTest);
        nestingContext.addFeatureMoTypeFirst(FeatureName.DGNTL, AutoTest.class);
        
        IMOService deployService = new DefaultMOService();
        // A deploy failure is only logged. The result is still built below from getErrorInfo, so
        // the caller learns of the failure through the error code.
        try {
            deployService.addDeployJob(nestingContext);
            deployService.deploy();
        } catch (VMFException vmfException) {
            getLogger().error(
                    "DisableTMTask executeTask(), deploy AutoTest failed. nestingContext = " + nestingContext,
                    vmfException);
        }
        
        QAsnTMErrorResult errorResult = new QAsnTMErrorResult();
        errorResult.oSrvIndex = req.oSrvIndex;
        errorResult.oReturn.result = 0;
        // The lookup uses the same autoTest instance that was registered for deletion. A null
        // ErrorInfo or code 0 leaves both results at 0.
        ErrorInfo errorInfo = deployService.getErrorInfo(autoTest);
        if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
            rsp.oRetrun.result = errorInfo.getErrorCode();
            rsp.oRetrun.errList = new QAsnErrInfoList();
            
            errorResult.oReturn.result = errorInfo.getErrorCode();
            errorResult.oReturn.errList = new QAsnErrInfoList();
            // One QAsnErrInfo object is added to both the per-service list and the overall list.
            QAsnErrInfo qErrInfo = new QAsnErrInfo();
            qErrInfo.objName = StringUtil.globalByte(queryNeName(parser.getDevID()));
            qErrInfo.errCode = errorInfo.getErrorCode();
            // A null message becomes an empty byte array. getBytes uses the platform default
            // charset.
            qErrInfo.strOperDesc = null == errorInfo.getErrorMessage() ? "".getBytes()
                    : errorInfo.getErrorMessage().getBytes();
            errorResult.oReturn.errList.add(qErrInfo);
            rsp.oRetrun.errList.add(qErrInfo);
        }
        // The per-service entry is appended on both success and failure once the request passes
        // validation.
        rsp.lstTMResult.add(errorResult);
    }
    
    /**
     * 查询设备名
     * 
     * @param iDevID 设备id
     * @return String 设备名
     */
    public String queryNeName(int iDevID) {
        // Returns the empty string when getDevNameByID throws; otherwise it returns whatever the
        // device service gives back.
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        String strNeName = "";
        try {
            strNeName = deviceService.getDevNameByID(iDevID);
        } catch (VMFException e) {
            getLogger().error(
                    "StartPwe3AutoTestTask queryNeName(), deviceService.getDevNameByID failed.", e);
        }
        return strNeName;
    }
}
