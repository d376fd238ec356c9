/*
 * Fetches the latest results of running continuous-ping tests for a list of (device, suite, case)
 * keys. For each key, executeTask builds an NqaResult whose admin name is "_diagEx." plus the
 * suite ID and whose test name is the case ID. It registers that object and a matching NqaIcmp in
 * one query context per device and pre-fills a success entry in the response. After one poll of
 * all query jobs, execDone fills in each entry: a query error is copied in, a test whose NqaIcmp
 * is absent from the device's results is marked as missing, and otherwise the result with the
 * highest running index is encoded. The two maps are filled by executeTask before execDone reads
 * them.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnContinuePingParamTranslator;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaHop;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaResult;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 获取当前正在执行的连续Ping测试结果
 *
 */
public class GetCurPingResultTask extends AbstractQTask<QAsnGetCurPingResultReq, QAsnGetCurPingResultRsp> {
    
    private final DiagCommon diagCommon = DiagCommon.getInstance();
    
    /**
     * A single service collects the query jobs of every device so they run in one poll.
     */
    private final IMOService queryService;
    
    /**
     * Keyed by the device ID as a string. There is one query context per device, shared by all
     * keys on that device.
     */
    private final Map<String, QuerySchemaTranslatorContext> contextMap;
    
    /**
     * Links each response entry to the NqaResult built for it. Lookups depend on
     * QAsnPingResultInfo's equals and hashCode.
     */
    private final Map<QAsnPingResultInfo, NqaResult> moMap;
    
    private final String errorMsg = null;
    
    /**
     * 构造函数
     */
    public GetCurPingResultTask() {
        queryService = new DefaultMOService();
        contextMap = new HashMap<String, QuerySchemaTranslatorContext>();
        moMap = new HashMap<QAsnPingResultInfo, NqaResult>();
    }
    
    @Override
    protected void executeTask(QAsnGetCurPingResultReq req, QAsnGetCurPingResultRsp rsp, Task task) {
        getLogger().info("Enter into GetCurPingResultTask executeTask()...");
        
        QAsnContinuePingKeyPairList testList = req.continuePingList;
        // initContinuePingRsp repeats this check, so the list exists whichever method runs first.
        if (null == rsp.lstPingResult) {
            rsp.lstPingResult = new QAsnPingResultList();
        }
        
        for (Object obj : testList) {
            QAsnContinuePingKeyPair pingKey = (QAsnContinuePingKeyPair)obj;
            int iDevID = pingKey.neID;
            int iSuiteID = pingKey.iSuiteResID;
            int iResID = pingKey.iCaseResID;
            // The order is: build the key object, register it for querying, then add the response
            // entry mapped to it. execDone relies on that mapping to find each entry's object.
            NqaResult resultMo = createNqaResult(iDevID, iSuiteID, iResID);
            pushQueryContext(resultMo);
            initContinuePingRsp(pingKey, rsp, resultMo);
        }
        
        try {
            // A poll failure is only logged. Each entry's outcome is then decided in execDone from
            // its own ErrorInfo.
            queryService.poll();
        } catch (VMFException e) {
            getLogger().error("GetCurPingResultTask executeTask(). queryService.poll() failed", e.getErrorMessage());
        }
        
        execDone(rsp);
    }
    
    private void initContinuePingRsp(QAsnContinuePingKeyPair pingKey, QAsnGetCurPingResultRsp rsp, NqaResult resultMo) {
        if (null == rsp.lstPingResult) {
            rsp.lstPingResult = new QAsnPingResultList();
        }
        // 预先填充测试标识和默认成功结果
        QAsnPingResultInfo result = new QAsnPingResultInfo();
        result.neID = pingKey.neID;
        result.iCaseResID = pingKey.iCaseResID;
        result.iSuiteResID = pingKey.iSuiteResID;
        result.poResult = new QAsnSingleReturn();
        result.poResult.isSuccess = true;
        result.poResult.retCode = 0;
        rsp.lstPingResult.add(result);
        moMap.put(result, resultMo);
    }
    
    private void execDone(QAsnGetCurPingResultRsp rsp) {
        int moNum = rsp.lstPingResult.size();
        int errorNum = 0;
        for (Object object : rsp.lstPingResult) {
            QAsnPingResultInfo pingResult = (QAsnPingResultInfo)object;
            NqaResult mo = moMap.get(pingResult);
            // A null ErrorInfo or one that isSuccess accepts means the query for this object
            // worked, so its context holds the device's results.
            ErrorInfo error = queryService.getErrorInfo(mo);
            
            if (isSuccess(error)) {
                String strDevID = AsnUtil.strValue(mo.getDevID());
                // Uses the same string key as pushQueryContext, so the context found here is the
                // one this object was queried through.
                QuerySchemaTranslatorContext context = contextMap.get(strDevID);
                // contains compares this freshly built key object (device, admin name, test name)
                // with the NqaIcmp objects returned for the device.
                NqaIcmp nqa = createNqaIcmpByResult(mo);
                if (!context.getQueryResult(NqaIcmp.class).contains(nqa)) {
                    pingResult.poResult.isSuccess = false;
                    // 没有该配置
                    pingResult.poResult.retCode = 0x42038014;
                    pingResult.poResult.reason = AsnUtil.getBytes(getReasonString(nqa.getDevID())); // 没有该配置
                    errorNum++;
                    continue;
                }
                // May return null when no NqaResult matches. In that case encodeNqaResult leaves
                // the pre-filled success entry unchanged.
                NqaResult resultMo = getCurPingResult(context, mo);
                encodeNqaResult(pingResult, resultMo);
            } else {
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
        // execSuccess sets the overall result first. fillResultByNum then applies the totals:
        // moNum entries, of which errorNum failed.
        diagCommon.execSuccess(rsp.result);
        diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }
    
    /**
     * Takes the device-specific message for code 2819 from diagCommon, or falls back to an English
     * text when there is none. It formats the message with the "Device.strRpcError" resource,
     * passing the reason and the code as string arguments. For example, with no device message the
     * arguments are "No such NQA test entry." and "2819".
     */
    private String getReasonString(int devID) {
        // 没有这条记录
        String reason = diagCommon.getNeErrorMsg(devID, 2819);
        if (reason == null) {
            reason = "No such NQA test entry.";
        }
        String format = VMFResourceManger.getResString("Device.strRpcError");
        return String.format(format, reason, String.valueOf(2819));
    }
    
    /**
     * The first object for a device creates the context and adds it as a query job; later objects
     * on that device reuse it. The NqaResult is added with a null attribute list, and the NqaIcmp
     * is added asking only for "trapFlag". execDone reads both types back from this context.
     */
    private void pushQueryContext(NqaResult mo) {
        String strDevID = AsnUtil.strValue(mo.getDevID());
        QuerySchemaTranslatorContext queryContext = null;
        if (contextMap.containsKey(strDevID)) {
            queryContext = contextMap.get(strDevID);
        } else {
            queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
            queryService.addQueryJob(queryContext);
            contextMap.put(strDevID, queryContext);
        }
        NqaIcmp nqa = createNqaIcmpByResult(mo);
        queryContext.addQueryAttributes(FeatureName.NQA, mo, null); // 添加查询条件
        queryContext.addQueryAttributes(FeatureName.NQA, nqa, Arrays.asList(new String[] {"trapFlag"}));
    }
    
    /**
     * Copies only the three key fields, so the object can be compared against the queried NqaIcmp
     * entries.
     */
    private NqaIcmp createNqaIcmpByResult(NqaResult result) {
        NqaIcmp nqa = new NqaIcmp();
        nqa.setDevID(result.getDevID());
        nqa.setAdminName(result.getAdminName());
        nqa.setTestName(result.getTestName());
        return nqa;
    }
    
    /**
     * Example: device 5, suite 12, case 3 gives admin name "_diagEx.12" and test name "3".
     */
    private NqaResult createNqaResult(int iDevID, int suiteId, int testId) {
        NqaResult result = new NqaResult();
        result.setDevID(iDevID);
        result.setAdminName("_diagEx." + suiteId);
        result.setTestName(String.valueOf(testId));
        return result;
    }
    
    /**
     * Fills only the fields the result provides. The begin time becomes epoch seconds. A
     * completions value equal to SUCCESS maps to SUCCESS and any other non-null value maps to
     * FAIL. Only the first hop's destination IP is used.
     */
    private void encodeNqaResult(QAsnPingResultInfo resultInfo, NqaResult result) {
        if (null == result) {
            return;
        }
        if (null != result.getTestBeginTime()) {
            resultInfo.iExecTime = getTime(result.getTestBeginTime());
        }
        if (null != result.getCompletions()) {
            if (NqaResult.COMPLETIONS_ENUM.SUCCESS.intValue() == result.getCompletions().intValue()) {
                resultInfo.iResult = QAsnContinuePingParamTranslator.RESULT_ENUM.SUCCESS;
            } else {
                resultInfo.iResult = QAsnContinuePingParamTranslator.RESULT_ENUM.FAIL;
            }
        }
        Collection<NqaHop> hops = result.getNqaHops();
        if (!CollectionUtils.isEmpty(hops)) {
            NqaHop hop = hops.iterator().next();
            if (null != hop.getDestIpAddr()) {
                resultInfo.postrDestIp = AsnUtil.getBytes(hop.getDestIpAddr());
            }
        }
    }
    
    /**
     * Parses with the pattern "yyyy-MM-dd'T'HH:mm:ss" in the JVM default time zone and returns
     * whole seconds since the epoch, cast to int. Unparsable text gives 0. Example: a time 100000
     * ms after the epoch returns 100.
     */
    private int getTime(String testBeginTime) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date time;
        try {
            time = format.parse(testBeginTime);
        } catch (ParseException e) {
            return 0;
        }
        if (null == time) {
            return 0;
        }
        return (int)(time.getTime() / 1000);
    }
    
    /**
     * Scans the queried NqaResult objects for the same admin name and test name and keeps the one
     * with the highest running index. For example, among matches with indexes 2, 5 and 3 it
     * returns the one with 5. Each match is removed through the iterator, whether or not it is
     * kept.
     */
    private NqaResult getCurPingResult(QuerySchemaTranslatorContext context, NqaResult mo) {
        Collection<NqaResult> queryResults = context.getQueryResult(NqaResult.class);
        NqaResult curResult = null;
        for (Iterator<NqaResult> it = queryResults.iterator(); it.hasNext();) {
            NqaResult result = it.next();
            if (result.getAdminName().equals(mo.getAdminName()) && result.getTestName().equals(mo.getTestName())) {
                if (null == curResult || curResult.getRunningIndex() < result.getRunningIndex()) {
                    curResult = result;
                }
                it.remove();
            }
        }
        return curResult;
    }
}
