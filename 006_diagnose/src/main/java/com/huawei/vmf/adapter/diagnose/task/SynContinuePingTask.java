/*
 * Fetches continuous ping (NQA ICMP) test data for a list of devices in one batch. For each device
 * ID it creates an NqaIcmp MO and adds it to a per-device query context registered with the MO
 * service; it also adds an empty result entry to the response. A single poll then runs all queued
 * queries. Afterwards execDone uses the MO map to read each entry's error or query results,
 * encodes the tests it finds into the entry, and fills the overall result from success and error
 * counts.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSynResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSynResultInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnContinuePingParamTranslator;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class SynContinuePingTask extends AbstractQTask<QAsnSynContinuePingReq, QAsnSynContinuePingRsp> {

    /**diag common*/
	private final DiagCommon diagCommon = DiagCommon.getInstance();
	
	/**mo service*/
	private final IMOService queryService = new DefaultMOService();
    
    /**querycontext map*/
    private final Map<String,QuerySchemaTranslatorContext> contextMap = new HashMap<String,QuerySchemaTranslatorContext>();
    /**rsp object -> mo map*/
    private final Map<QAsnSynResultInfo,NqaIcmp> moMap = new HashMap<QAsnSynResultInfo,NqaIcmp>();
    /**dev id-> dev name map*/
    private Map<Integer,String> devNameMap = new HashMap<Integer,String>();
    
    @Override
    protected void executeTask(QAsnSynContinuePingReq req, QAsnSynContinuePingRsp rsp, Task task) {
        this.getLogger().info("Enter into SynContinuePingTask executeTask()...");
        
        QAsnNEIDList neIDList = req.lstDevID ;
        devNameMap = diagCommon.queryDevNameByNeIdList(neIDList);
        rsp.lstSynResultInfo = new QAsnSynResultInfoList() ;
        // response Container(one request neId one rsp result)
        for (Object obj: neIDList) {
            Integer neID = (Integer)obj;
            NqaIcmp mo = createNqaIcmp(neID);
            this.pushQueryContext(mo);
            this.initContinuePingRsp(neID, rsp, mo);
        }
        // execute batch query
        try {
            // A poll failure is only logged. execDone still runs and relies on each MO's error
            // info to set per-device codes.
            this.queryService.poll();
        } catch (VMFException e) {
            this.getLogger().error("SynContinuePingTask executeTask(). queryService.poll() failed"+e.getErrorMessage());
        }
        
        //execute success
        this.execDone(rsp);
    }

    /**
     * initContinuePingRsp
     * @param neID
     * @param rsp
     * @param mo
     */
    private void initContinuePingRsp(Integer neID, QAsnSynContinuePingRsp rsp, NqaIcmp mo) {
        if(null == rsp.lstSynResultInfo){
            rsp.lstSynResultInfo = new QAsnSynResultInfoList();
        }
        QAsnSynResultInfo result = new QAsnSynResultInfo();
        result.neID = neID;
        result.lstTestInfo = new QAsnSetTestInfoList();
        // Code 0 stays unless execDone finds an error for this MO.
        result.iRetCode=0;
        rsp.lstSynResultInfo.add(result);
        // Links the entry to its MO so execDone can fetch the error info and device ID after the
        // poll.
        this.moMap.put(result, mo);
    }
    
    /** 
     * done
     * @param rsp
     */
    private void execDone(QAsnSynContinuePingRsp rsp){
        // The count covers every entry, including repeated device IDs; for instance, three entries
        // with one error give moNum 3 and errorNum 1.
        int moNum = rsp.lstSynResultInfo.size();
    	int errorNum = 0 ;
    	for (Object object : rsp.lstSynResultInfo) {
    		QAsnSynResultInfo synResult = (QAsnSynResultInfo)object;
    		NqaIcmp mo = moMap.get(synResult);
        	ErrorInfo error = this.queryService.getErrorInfo(mo);
        	if(isSuccess(error)){
        		String strDevID = AsnUtil.strValue(mo.getDevID());
        		// Results are read from the whole device context, so two entries for the same
        		// device both receive all of its NqaIcmp results.
        		QuerySchemaTranslatorContext context = this.contextMap.get(strDevID);
        		Collection<NqaIcmp> nqaIcmps = context.getQueryResult(NqaIcmp.class);
        		this.encodeNqaIcmp(synResult, nqaIcmps);
    		}else{
    			synResult.iRetCode = error.getErrorCode();
    			errorNum ++ ;
    		}
		}
    	
    	if(null == rsp.result){
            rsp.result = new QAsnSingleReturn() ;
        }
    	// execSuccess runs first, then fillResultByNum applies the totals to rsp.result.
    	diagCommon.execSuccess(rsp.result);
    	diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }
    
    /**
     * pushQueryContext
     * @param mo
     */
    private void pushQueryContext(NqaIcmp mo){
        String strDevID = AsnUtil.strValue(mo.getDevID());
        QuerySchemaTranslatorContext  queryContext = null;
        if(this.contextMap.containsKey(strDevID)){
            queryContext = this.contextMap.get(strDevID);
        }else{
            // A context is created and registered as a query job only once per device ID string;
            // later MOs for that device join the same job.
            queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
            this.queryService.addQueryJob(queryContext);
            this.contextMap.put(strDevID, queryContext);
        }
        queryContext.addQueryAttributes(FeatureName.NQA, mo, null);
    }

    /**
     * encodeNqaIcmp
     * @param synResult
     * @param mos
     */
    private void encodeNqaIcmp(QAsnSynResultInfo synResult, Collection<NqaIcmp> mos){
    	// Spring's isEmpty is also true for null, so the entry keeps the empty test list set in
    	// initContinuePingRsp.
    	if(CollectionUtils.isEmpty(mos)){
    		return;
    	}
    	if(null == synResult.lstTestInfo){
    		synResult.lstTestInfo = new QAsnSetTestInfoList() ;
    	}
    	IAsnTranslationContext asnTransContext = diagCommon.getContext();
    	QAsnContinuePingParamTranslator translator = new QAsnContinuePingParamTranslator() ;
    	try {
    	    // Entries are gathered first and added together. If encoding any MO throws, none of
    	    // this device's tests are added and its return code stays 0.
    	    Collection<QAsnSetTestInfo > asnList = new ArrayList<QAsnSetTestInfo>();
    		for (NqaIcmp mo : mos) {
				QAsnSetTestInfo testInfo = (QAsnSetTestInfo) translator.encode(mo, asnTransContext) ;
				// filter the test information which do not exist mapping logical MO.
    			if((testInfo.iSuiteResID != -1) && (testInfo.iCaseResID != -1)){
    			    // Device names come from the map filled at the start of executeTask, keyed by
    			    // the encoded test's device ID.
    			    testInfo.postrDevName = AsnUtil.getBytes(devNameMap.get(testInfo.neID));
    			    asnList.add(testInfo);
                }
				
			}
    		synResult.lstTestInfo.addAll(asnList);
        } catch (VMFException e) {
            this.getLogger().info("SynContinuePingTask encodeNqaIcmp(). Encode NqaIcmp fail " + e.getErrorMessage());
        } 
    }
    
    /**
     * createNqaIcmp
     * @param neID
     * @return NqaIcmp
     */
    private NqaIcmp createNqaIcmp(Integer neID){
    	NqaIcmp mo = new NqaIcmp();
    	// Only the device ID is set; pushQueryContext uses it to pick the device's query context.
    	mo.setDevID(neID);
    	return mo;
    }
}
