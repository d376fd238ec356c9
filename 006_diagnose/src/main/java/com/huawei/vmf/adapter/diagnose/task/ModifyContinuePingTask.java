/*
 * Applies changes to continuous-ping test configurations, one request entry per test. executeTask
 * first looks up device names for all entries. For each entry it then decodes the ASN test info
 * into an NqaIcmp, works out the changed attributes from the operation mask, adds a modify record
 * to one NestingContext per device, and pre-fills the entry as a success in the response. A single
 * deploy runs every device context. execDone then marks the entries whose NqaIcmp reports an error
 * and fills the overall result from the counts. The request's own entry objects serve as the
 * response entries and as the keys of moMap.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnContinuePingParamTranslator;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改连续Ping测试配置
 * 
 *
 */
public class ModifyContinuePingTask extends AbstractQTask<QAsnModifyContinuePingReq, QAsnModifyContinuePingRsp> {
    
    private final DiagCommon diagCommon = DiagCommon.getInstance();
    
    /**
     * A single service holds one deploy job per device, so all changes go out in one deploy call.
     */
    private final IMOService depolyService;
    
    /**
     * Keyed by the device ID as a string, so all tests on one device share one NestingContext.
     */
    private final Map<String, NestingContext> contextMap;
    
    /**
     * Links each request/response entry to the NqaIcmp deployed for it, so execDone can read that
     * object's error.
     */
    private final Map<QAsnSetTestInfo, NqaIcmp> moMap;
    
    /**
     * Replaced at the start of executeTask with names keyed by neID. initContinuePingRsp reads it
     * for each entry.
     */
    private Map<Integer, String> devNameMap = new HashMap<Integer, String>();
    
    /**
     * 构造函数
     */
    public ModifyContinuePingTask() {
        depolyService = new DefaultMOService();
        contextMap = new HashMap<String, NestingContext>();
        moMap = new HashMap<QAsnSetTestInfo, NqaIcmp>();
    }
    
    @Override
    protected void executeTask(QAsnModifyContinuePingReq req, QAsnModifyContinuePingRsp rsp, Task task) {
        getLogger().info("Enter into ModifyContinuePingTask executeTask()...");
        
        devNameMap = diagCommon.queryDevNameByTestInfoList(req.lstTestInfo);
        
        QAsnSetTestInfoList setTestList = req.lstTestInfo;
        if (null == rsp.lstTestInfo) {
            rsp.lstTestInfo = new QAsnSetTestInfoList();
        }
        
        for (Object object : setTestList) {
            QAsnSetTestInfo testInfo = (QAsnSetTestInfo)object;
            IAsnTranslationContext asnTransContext = diagCommon.getContext();
            
            // A decode failure is only logged. The object, possibly only partly filled, is still
            // registered and deployed.
            NqaIcmp icmpPingMo = createNqaIcmp(testInfo, asnTransContext);
            
            Collection<String> propertyNames = createModifyProperties(testInfo);
            pushNestContext(icmpPingMo, propertyNames);
            initContinuePingRsp(testInfo, rsp, icmpPingMo);
        }
        
        try {
            // A deploy failure is only logged. Each entry's outcome comes from its own ErrorInfo
            // in execDone.
            depolyService.deploy();
        } catch (VMFException e) {
            getLogger().error("ModifyContinuePingTask executeTask(). Modify NqaIcmp failed: " + e.getErrorMessage());
        }
        
        execDone(rsp);
    }
    
    /**
     * Each row of the translator's mask table holds an MO attribute name and its mask value. An
     * attribute is listed when isMaskChanged reports its mask in the request's poOperMask. A null
     * or zero mask returns an empty list, and rows with a null name or mask are skipped.
     */
    private Collection<String> createModifyProperties(QAsnSetTestInfo testInfo) {
        Object[][] paraMasks = QAsnContinuePingParamTranslator.getMasks();
        Integer asnMask = testInfo.poOperMask;
        Collection<String> modifiedProperties = new ArrayList<String>();
        if (null == asnMask || 0 == asnMask) {
            return modifiedProperties;
        }
        for (Object[] obj : paraMasks) {
            String moAttrName = (String)obj[0];
            Integer maskValue = (Integer)obj[1];
            if (null == maskValue || null == moAttrName) {
                continue;
            }
            if (AsnTranslatorUtil.isMaskChanged(asnMask, maskValue)) {
                modifiedProperties.add(moAttrName);
            }
        }
        return modifiedProperties;
    }
    
    /**
     * The first object for a device creates a context for the NQA feature and the NqaIcmp type and
     * adds it as a deploy job; later objects reuse it. Each object gets a modify record limited to
     * the given property names.
     */
    private void pushNestContext(NqaIcmp mo, Collection<String> propertyNames) {
        String strDevID = AsnUtil.strValue(mo.getDevID());
        NestingContext context = null;
        if (contextMap.containsKey(strDevID)) {
            context = contextMap.get(strDevID);
        } else {
            context = new NestingContext(mo.getDevID(), false);
            context.addFeatureMoType(FeatureName.NQA, NqaIcmp.class);
            depolyService.addDeployJob(context);
            contextMap.put(strDevID, context);
        }
        IMOChangeRecord<NqaIcmp> moChangeRecord = context.addChangeRecord(NqaIcmp.class);
        moChangeRecord.addModify(mo, propertyNames);
    }
    
    /**
     * Writes the default success and the device name into the request entry itself, then adds that
     * same object to the response.
     */
    private void initContinuePingRsp(QAsnSetTestInfo testInfo, QAsnModifyContinuePingRsp rsp, NqaIcmp icmpPingMo) {
        if (null == rsp.lstTestInfo) {
            rsp.lstTestInfo = new QAsnSetTestInfoList();
        }
        // 预先填充默认成功结果和设备名
        testInfo.poResult = new QAsnSingleReturn();
        testInfo.poResult.isSuccess = true;
        testInfo.poResult.retCode = 0;
        testInfo.postrDevName = AsnUtil.getBytes(devNameMap.get(testInfo.neID));
        rsp.lstTestInfo.add(testInfo);
        moMap.put(testInfo, icmpPingMo);
    }
    
    /**
     * Entries without an error keep their pre-filled success. Failed entries get the error's
     * message and code, and are counted for the overall result.
     */
    private void execDone(QAsnModifyContinuePingRsp rsp) {
        int moNum = rsp.lstTestInfo.size();
        int errorNum = 0;
        for (Object object : rsp.lstTestInfo) {
            QAsnSetTestInfo pingResult = (QAsnSetTestInfo)object;
            NqaIcmp mo = moMap.get(pingResult);
            ErrorInfo error = depolyService.getErrorInfo(mo);
            if (!isSuccess(error)) {
                pingResult.poResult.isSuccess = false;
                pingResult.poResult.reason = AsnUtil.getBytes(error.getErrorMessage());
                pingResult.poResult.retCode = error.getErrorCode();
                errorNum++;
            }
        }
        // 填充返回值信息
        if (null == rsp.result) {
            rsp.result = new QAsnSingleReturn();
        }
        diagCommon.execSuccess(rsp.result);
        diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }
    
    /**
     * A new translator is used for each entry. The NqaIcmp is returned even if decoding threw.
     */
    private NqaIcmp createNqaIcmp(QAsnSetTestInfo req, IAsnTranslationContext asnTransContext) {
        NqaIcmp continuePingMo = new NqaIcmp();
        QAsnContinuePingParamTranslator translator = new QAsnContinuePingParamTranslator();
        try {
            translator.decode(req, continuePingMo, asnTransContext);
        } catch (VMFException e) {
            getLogger()
                    .error("ModifyContinuePingTask createNqaIcmp(). decode NqaIcmp MO failed", e.getErrorMessage());
        }
        return continuePingMo;
    }
}
