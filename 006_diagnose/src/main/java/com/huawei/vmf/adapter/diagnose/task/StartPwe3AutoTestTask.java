/*
 * Handles a start request for PWE3 test management and answers with one result per usable
 * parameter entry. For each entry it parses the service FDN into a device ID and interface ID.
 * Entries that carry a source SAP key are rejected. For the rest it builds a VLL AutoTest and
 * deploys it through a per-device NestingContext, all under one Context shared across the loop. A
 * failing entry gets an error list with the device's NE name, and the overall result becomes FAIL.
 * Malformed entries are logged and skipped with no result entry.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMErrorResult;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMPara;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.diagnose.Activator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.diagnose.model.AutoTest;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.CollectionUtils;

public class StartPwe3AutoTestTask
    extends
    AbstractQTask<QAsnStartTMReq, QAsnStartTMRsp>
{
    /**
     * Every AutoTest created here gets this fixed test name.
     */
    private static final String TEST_NAME = "NULL";

    @Override
    protected void executeTask(QAsnStartTMReq req, QAsnStartTMRsp rsp, Task task)
    {
        // The overall result starts at 0. A null request or empty list returns with that value and
        // no entries.
        rsp.oRetrun = new QAsnErrInfoReturn();
        rsp.oRetrun.result = 0;
        if (null == req || CollectionUtils.isEmpty(req.lstPara))
        {
            getLogger().error("StartTMAutoTestTask----->executeTask error, req is empty");
            return;
        }

        // One Context collects the AutoTest creations of every entry in this request.
        Context context = new Context();
        for (Object obj : req.lstPara)
        {
            QAsnTMPara qAsnTMPara = (QAsnTMPara) obj;

            // Skipped entries add nothing to lstTMResult, so the response can hold fewer results
            // than the request had entries.
            if (null == qAsnTMPara || null == qAsnTMPara.oSrvIndex || null == qAsnTMPara.oSinkSapKey
                || 0 == qAsnTMPara.oSrvIndex.strFDN.length)
            {
                getLogger().error("StartTMAutoTestTask.executeTask() error, qAsnTMPara is empty");
                continue;
            }

            QAsnTMErrorResult errorResult = new QAsnTMErrorResult();
            errorResult.oSrvIndex = qAsnTMPara.oSrvIndex;
            errorResult.oReturn.result = 0;

            Pwe3UniResIDParser parser = new Pwe3UniResIDParser();
            parser.deserialize(StringUtil.globalString(qAsnTMPara.oSrvIndex.strFDN));

            // A non-empty source SAP key rejects the entry before any deploy. The same fixed code
            // goes into both the entry result and its error info, and the overall result is set to
            // FAIL.
            if (0 != qAsnTMPara.oSrcSapKey.strFDN.length)
            {
                // srcSapKey should not be set
                errorResult.oReturn.result = 603980277;
                errorResult.oReturn.errList = new QAsnErrInfoList();
                QAsnErrInfo qErrInfo = new QAsnErrInfo();
                qErrInfo.errCode = 603980277;
                qErrInfo.objName = StringUtil.globalByte(queryNeName(parser.getDevID()));
                errorResult.oReturn.errList.add(qErrInfo);
                rsp.oRetrun.result = VmfErrorCode.FAIL;
                rsp.lstTMResult.add(errorResult);
                continue;
            }

            ErrorInfo errInfo = configPwe3TM(qAsnTMPara, parser, context);

            // A non-zero code from the deploy is copied into the entry's error list. A null error
            // message is sent as empty bytes.
            if (null != errInfo && 0 != errInfo.getErrorCode()
                && 0 == errorResult.oReturn.result)
            {
                errorResult.oReturn.result = errInfo.getErrorCode();
                errorResult.oReturn.errList = new QAsnErrInfoList();
                QAsnErrInfo qErrInfo = new QAsnErrInfo();
                qErrInfo.objName = StringUtil.globalByte(queryNeName(parser.getDevID()));
                qErrInfo.errCode = errInfo.getErrorCode();
                qErrInfo.strOperDesc = null == errInfo.getErrorMessage() ? "".getBytes()
                    : errInfo.getErrorMessage().getBytes();
                errorResult.oReturn.errList.add(qErrInfo);
                rsp.oRetrun.result = VmfErrorCode.FAIL;
            }
            // Successful entries are still added, with result 0.
            rsp.lstTMResult.add(errorResult);
        }
    }

    /**
     * Records the AutoTest as created in both the shared context and a per-device nesting context
     * linked to it, then deploys. A deploy exception is only logged. Either way, the returned
     * value is whatever error info the service holds for this AutoTest.
     */
    private ErrorInfo configPwe3TM(QAsnTMPara qAsnTMPara, Pwe3UniResIDParser parser,
        Context context)
    {
        AutoTest autoTest = new AutoTest();

        autoTest.setDevID(parser.getDevID());
        autoTest.setServiceName(parser.getIfID());
        autoTest.setServiceType(AutoTest.SERVICE_TYPE_ENUM.VLL);
        autoTest.setTestName(TEST_NAME);

        String ifName = DiagnoseUtil.getIfName(StringUtil.globalString(qAsnTMPara.oSinkSapKey.strFDN));
        autoTest.setIfName(ifName);

        IMOChangeRecord recorder = context.addChangeRecord(autoTest.getClass());
        recorder.addCreate(autoTest);

        // Per-device context nested in the overall context
        NestingContext nestingContext = new NestingContext(autoTest.getDevID(), false);

        nestingContext.setTotalContext(context);
        nestingContext.setConfigDev(true);

        // Registers AutoTest under the DGNTL feature for this nesting context, before its create
        // record is added.
        nestingContext.addFeatureMoTypeFirst(FeatureName.DGNTL, AutoTest.class);

        nestingContext.addChangeRecord(AutoTest.class).addCreate(autoTest);

        // A new service per entry, so its deploy and error lookup concern only this entry's
        // nesting context.
        IMOService moService = new DefaultMOService();
        try {
            moService.addDeployJob(nestingContext);
            moService.deploy();
        } catch (VMFException e) {
            getLogger().error("StartPwe3AutoTestTask configPwe3TM(), deploy AutoTest failed. nestingContext = " + nestingContext, e);
        }

        return moService.getErrorInfo(autoTest);
    }

    /**
     * Copies a create into the nesting context's record only when the shared context has already
     * recorded the same AutoTest as created.
     */
    @SuppressWarnings({"unchecked"})
    private void addChangeMo(AutoTest autoTest, NestingContext nestingContext,
        EOperationType operType)
    {
        Class<AutoTest> moClazz = (Class<AutoTest>) autoTest.getClass();
        Context totalContext = nestingContext.getTotalContext();
        IMOChangeRecord<AutoTest> totalDevChangeRecord = totalContext.getChangeRecord(moClazz);
        IMOChangeRecord<AutoTest> newDevChangeRecord = nestingContext.addChangeRecord(moClazz);

        if (totalDevChangeRecord.isCreated(autoTest))
        {
            newDevChangeRecord.addCreate(autoTest);
        }
    }

    /**
     * Returns an empty string when the device service throws, and the error entry is then sent
     * with that empty NE name.
     */
    public String queryNeName(int iDevID)
    {
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        String strNeName = "";

        try {
            strNeName = deviceService.getDevNameByID(iDevID);
        } catch (VMFException e) {
            getLogger().error("StartPwe3AutoTestTask queryNeName(), deviceService.getDevNameByID failed.", e);
        }

        return strNeName;
    }
}
