/*
 * Turns each continuous-ping test in an add request into an NqaIcmp object and queues it as a
 * create change, with one nesting context per device. All queued contexts are then deployed in a
 * single call, and a result for each test plus an overall count is written into the response.
 * executeTask runs the steps in order: it queries device names first, then decodes, registers and
 * echoes each test, and runs deploy only after the loop. contextMap groups the changes by device,
 * and moMap links each response entry to its object so execDone can ask the deploy service for
 * that object's error.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingRsp;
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
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.HashMap;
import java.util.Map;

/**
 * 连续PING新增任务类，负责将NqaIcmp MO创建变更下发到网元设备
 */
public class AddContinuePingTask extends AbstractQTask<QAsnAddContinuePingReq, QAsnAddContinuePingRsp>
{
	/**
	 * Shared helper that supplies translation contexts, device name lookups and the result filling
	 * used below.
	 */
	private final DiagCommon	diagCommon	= DiagCommon.getInstance();
	
	/**
	 * Collects one deploy job per device context; deploy() and getErrorInfo() must be called on
	 * this same instance that received the jobs in pushNestContext.
	 */
	private final IMOService	depolyService	= new DefaultMOService();
	
	/**
	 * Keyed by the device ID as a string, so tests for the same device share one context.
	 */
	private final Map<String, NestingContext> contextMap = new HashMap<String, NestingContext>();
	
    /**
     * Keyed by the very test objects placed in the response, so execDone can find each object
     * again while walking the response list.
     */
    private final Map<QAsnSetTestInfo, NqaIcmp>        moMap       =   new HashMap<QAsnSetTestInfo, NqaIcmp>();
	
	private Map<Integer, String> devNameMap = new HashMap<>();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void executeTask(QAsnAddContinuePingReq req, QAsnAddContinuePingRsp rsp, Task task)
	{
	    getLogger().info("Enter into AddContinuePingTask executeTask()...");
	    QAsnSetTestInfoList setTestList = req.lstTestInfo;
	    if(null == rsp.lstTestInfo)
        {
            rsp.lstTestInfo = new QAsnSetTestInfoList();
        }
	    // 对 每个待配置 设备 查询设备名称
	    devNameMap = diagCommon.queryDevNameByTestInfoList(req.lstTestInfo);
	    for (Object object : setTestList)
        {
	        QAsnSetTestInfo testInfo =   (QAsnSetTestInfo)object;
	        IAsnTranslationContext asnTransContext = diagCommon.getContext(); 
	        NqaIcmp icmpPingMo = createNqaIcmp(testInfo,asnTransContext);
	        // Registration has to happen before deploy, which acts only on jobs already added to
	        // the service.
	        pushNestContext(icmpPingMo);
	        // The request's own test object is reused as the response entry and is preset to
	        // success until execDone finds an error for it.
	        initContinuePingRsp(testInfo,rsp,icmpPingMo);
        }
	    // deploy
	    try
        {
            // A failure here is only logged; execDone still runs and reports the error the service
            // holds for each object.
            depolyService.deploy();
        }
        catch (VMFException e)
        {
            getLogger().error("AddContinuePingTask executeTask(). Deploy NqaIcmp failed: " + e.getErrorMessage());
        }
	    execDone(rsp);
	}

    /**
     * 获取配置结果并封装到QAsnAddContinuePingRsp对象中
     * @param rsp
     */
    private void execDone(QAsnAddContinuePingRsp rsp)
    {
        // Every response entry is counted, so for three tests of which one has an error,
        // fillResultByNum receives 3 and 1.
        int moNum = rsp.lstTestInfo.size();
        int errorNum = 0;
        for (Object object : rsp.lstTestInfo)
        {
            QAsnSetTestInfo pingResult = (QAsnSetTestInfo)object;
            NqaIcmp mo = moMap.get(pingResult);
            ErrorInfo error = depolyService.getErrorInfo(mo);
            if (!isSuccess(error))
            {
                pingResult.poResult.isSuccess = false;
                pingResult.poResult.reason = AsnUtil.getBytes(error.getErrorMessage());
                pingResult.poResult.retCode = error.getErrorCode();
                errorNum++;
            }
        }
        if(null == rsp.result)
        {
            rsp.result = new QAsnSingleReturn();
        }
        // The overall result is first set to success and then adjusted from the two counts.
        diagCommon.execSuccess(rsp.result);
        diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }

    /**
     * 将MO创建记录加入所属设备的上下文，每个设备只创建一个上下文
     * @param mo
     */
    private void pushNestContext(NqaIcmp mo)
    {
        String strDevID = AsnUtil.strValue(mo.getDevID());
        NestingContext context = null;
        // Example: tests on devices A, A and B give two contexts; A's second test reuses the first
        // context, and both creates are recorded in it.
        if(contextMap.containsKey(strDevID))
        {
            context = contextMap.get(strDevID);
        }else
        {
            // Only a newly built context is handed to addDeployJob, so each device gets one deploy
            // job.
            context = new NestingContext(mo.getDevID(), false);
            context.addFeatureMoType(FeatureName.NQA, NqaIcmp.class);
            //将上下文加入调度器
            depolyService.addDeployJob(context);
            //新增NestingContext
            contextMap.put(strDevID, context);
        }
        
        IMOChangeRecord<NqaIcmp> moChangeRecord = context.addChangeRecord(NqaIcmp.class);
        moChangeRecord.addCreate(mo);
    }
	
	private void initContinuePingRsp(QAsnSetTestInfo testInfo, QAsnAddContinuePingRsp rsp, NqaIcmp icmpPingMo)
    {
	    if(null == rsp.lstTestInfo)
	    {
	        rsp.lstTestInfo = new QAsnSetTestInfoList();
	    }
	    testInfo.poResult = new QAsnSingleReturn();
	    testInfo.poResult.isSuccess = true;
	    testInfo.poResult.retCode = 0;
	    // Reads the map filled at the start of executeTask, keyed by the test's neID.
	    testInfo.postrDevName = AsnUtil.getBytes(devNameMap.get(testInfo.neID)); 
        rsp.lstTestInfo.add(testInfo);
        moMap.put(testInfo, icmpPingMo);
    }

    private NqaIcmp createNqaIcmp(QAsnSetTestInfo testInfo, IAsnTranslationContext asnTransContext)
    {
        NqaIcmp continuePingMo = new NqaIcmp();
        QAsnContinuePingParamTranslator translator = new QAsnContinuePingParamTranslator();
        try
        {
            // If decoding throws, the error is logged and the partly filled object is still
            // returned, registered and deployed.
            translator.decode(testInfo, continuePingMo, asnTransContext);
        }
        catch (VMFException e)
        {
            getLogger().error("AddContinuePingTask createNqaIcmp(), decode NqaIcmp MO failed " + e.getErrorMessage());
        }
        return continuePingMo;
    }
}
