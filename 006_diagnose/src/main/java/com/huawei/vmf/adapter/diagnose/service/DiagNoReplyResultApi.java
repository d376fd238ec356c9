/*
 * Builds result reports for LSP and PW ping and traceroute diagnostics and publishes each report
 * twice: first through DiagCommon's non-reliable event, then as a reliable event on a session from
 * MessageSessionFactory. Ping reports copy sent and received counts from a NoReplyPingResultInfo
 * and derive pass or fail plus a loss rate scaled by 10000. Traceroute reports walk hops 1 to the
 * TTL of a second NoReplyPingResultInfo and look each hop up in the trace result's hop map. They
 * group hops by the address the destination LSR ID converts to and emit one tracert entry per
 * distinct address. The class keeps no per-call state, so callers share the one instance from
 * getInstance.
 */
package com.huawei.vmf.adapter.diagnose.service;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwTracertRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.NoReplyPingResultInfo;
import com.huawei.vmf.adapter.diagnose.common.NoReplyTraceResultInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless singleton; its only fields are static finals, so its methods can be called on the
 * shared instance without setup or call order.
 */
public final class DiagNoReplyResultApi {

	// 采用slf4j方式打印LOG
	private static final Logger LOGGER = LoggerFactory.getLogger(DiagResultApi.class);
	
	//单件的唯一实例
	private static final DiagNoReplyResultApi INSTANCE = new DiagNoReplyResultApi();

	private DiagNoReplyResultApi() {

	}

	/**
	 * 
	 * 功能描述：取单件实例
	 * 
	 * @return
	 */
	public static DiagNoReplyResultApi getInstance() {
		return INSTANCE;
	}
	 //发送LSP Ping结果
    public void sendLspPingRpt(DiagSchedulerMsg oDiagMsg,NoReplyPingResultInfo resultInfo)
    {    	
    	// The report is filled completely before either send, because the same object is handed to
    	// both publish calls below.
    	QAsnLspPingRpt lspPingRpt = new QAsnLspPingRpt();

    	lspPingRpt.sessionID  = oDiagMsg.getTestCase().getSessionID().getBytes(); 
    	lspPingRpt.testCaseID = oDiagMsg.getTestCase().getResID();
    	// A ping counts as failed only when no reply came back: zero received gives isSuccess
    	// false with the fixed failure code, and any reply gives success with code 0.
    	if (0 == resultInfo.getRxNum()) {
    		lspPingRpt.result.isSuccess  = false;
    		lspPingRpt.result.retCode    = 555798761;
    		lspPingRpt.result.reason     = "".getBytes();
    	} else {
    		lspPingRpt.result.isSuccess  = true;
    		lspPingRpt.result.retCode    = 0;
    		lspPingRpt.result.reason     = "".getBytes();
    	}
    	lspPingRpt.finished = true; //是否结束标记
    	lspPingRpt.statistic.neID       = oDiagMsg.getDevID();
    	lspPingRpt.statistic.rxNum      = resultInfo.getRxNum();
    	lspPingRpt.statistic.txNum      = resultInfo.getTxNum();
    	// These three counters are set to -1 rather than counted, since the result info supplies
    	// only sent and received totals.
    	lspPingRpt.statistic.txFailNum  = -1;
    	lspPingRpt.statistic.timeoutNum = -1;
    	lspPingRpt.statistic.initFailNum= -1;
   	    // Loss rate is (sent minus received) times 10000 over sent, in integer arithmetic. For
   	    // example, 5 sent and 4 received gives 1*10000/5 = 2000, and 3 sent and 2 received
   	    // truncates to 3333. With zero sent, the division is skipped and lossRate keeps its
   	    // default.
   	    if (0 != lspPingRpt.statistic.txNum) {//丢包率
    		lspPingRpt.statistic.lossRate = (lspPingRpt.statistic.txNum - lspPingRpt.statistic.rxNum)*10000/ lspPingRpt.statistic.txNum;
    	}
    	
    	// The report goes out first through DiagCommon without delivery guarantees, then again
    	// below as a reliable event; a failure on the reliable path is only logged and does not
    	// undo the first send.
    	DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_PING,lspPingRpt);		
		
    	try {
    		IMessageSession session = MessageSessionFactory.getSession();
    		session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_PING, lspPingRpt);
    	} catch(VMFException e) {
    		LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
    	}
          
    }


    //发送LSP Traceroute结果
    public void sendLspTraceRpt(DiagSchedulerMsg oDiagMsg,NoReplyTraceResultInfo resultInfo,NoReplyPingResultInfo ttlResultInfo)
    {
    	QAsnLspTracertRpt lspTraceRpt = new QAsnLspTracertRpt();
    	lspTraceRpt.sessionID  = oDiagMsg.getTestCase().getSessionID().getBytes();
    	lspTraceRpt.testCaseID = oDiagMsg.getTestCase().getResID();
    	
		// The traceroute report as a whole is always marked successful; pass or fail is carried
		// per hop in each tracert entry.
		lspTraceRpt.result.isSuccess  = true;
		lspTraceRpt.result.retCode    = 0;
		lspTraceRpt.result.reason     = "".getBytes();
		
    	lspTraceRpt.finished = true; //是否结束标记
    	// Fills lspTraceRpt.tracertList in place, so this must run before the report is sent.
    	noReplyLspTraceSumTTL(oDiagMsg,resultInfo,ttlResultInfo,lspTraceRpt);
    	
    	DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE,lspTraceRpt);		
		
    	try {
    		IMessageSession session = MessageSessionFactory.getSession();
    		session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE, lspTraceRpt);
    	} catch(VMFException e) {
    		LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
    	}
        
    }
    //合并LSP Traceroute结果
    private void noReplyLspTraceSumTTL(DiagSchedulerMsg oDiagMsg,NoReplyTraceResultInfo resultInfo,NoReplyPingResultInfo ttlResultInfo,QAsnLspTracertRpt lspTraceRpt)
    { 
    	String  destIP = null;
    	// A LinkedHashMap keeps addresses in the order of their first hop, which fixes both list
    	// order and pktSeq numbering.
    	LinkedHashMap<String, ArrayList<NoReplyPingResultInfo>> hm = new LinkedHashMap<String, ArrayList<NoReplyPingResultInfo>>();
    	// Hops run from 1 up to and including the TTL of ttlResultInfo; a TTL of 0 or less
    	// produces an empty tracert list.
    	for(int iHop = 1; iHop <= ttlResultInfo.getTTL(); iHop++)
    	{ 		
    		// The hop map is keyed by the hop number as a decimal string, e.g. "3" for the third
    		// hop.
    		NoReplyPingResultInfo pingResult = resultInfo.getMapHotResult().get(String.valueOf(iHop));
    		destIP = null;
    		    try {
    				// If the conversion throws VMFException, the hop is logged and left out; an
    				// empty or null address also skips the hop.
    				destIP = IpAddressUtil.long2Ip(pingResult.getDestLsrID());
    				if( null == destIP || destIP.isEmpty()) {  //TODO 对于表项为空的处理
    					continue;
    				}else {
    					// Hops that resolve to an address already seen are appended to that
    					// address's list instead of making a new entry.
    					if(hm.containsKey(destIP)) {
    						hm.get(destIP).add(pingResult);
    					}else {
    						ArrayList<NoReplyPingResultInfo> arr = new ArrayList<NoReplyPingResultInfo>();
    						arr.add(pingResult);
    						hm.put(destIP, arr);
    					}
    					
    				}
    			} catch (VMFException e) {
    				LOGGER.error("noReplyLspTraceSumTTL get destIP: ",e);
    			}  							
    	}
		 // Worked case: hops 1 to 4 resolving to A, B, B, C yield three entries with pktSeq 1, 2,
		 // 3, and B's entry reflects hop 3.
		 Iterator<Map.Entry<String,ArrayList<NoReplyPingResultInfo>>> itertor = hm.entrySet().iterator();
		 int ttl_NMS = 0;
		 while(itertor.hasNext()) {
			 Map.Entry<String,ArrayList<NoReplyPingResultInfo>> entry = itertor.next();
			 String destIpAddr = entry.getKey();	
			 QAsnTracert qasnTracert = new QAsnTracert();
			 ArrayList<NoReplyPingResultInfo>  detailList= entry.getValue();
			 // Delay figures are not gathered on this path, so all three are set to -1.
			 qasnTracert.maxDelay = -1; 
			 qasnTracert.minDelay = -1;
			 qasnTracert.avgDelay = -1;
			 // pktSeq numbers the distinct addresses from 1 in the order of their first hop. It is
			 // not the original hop number.
			 ttl_NMS++;
			 qasnTracert.pktSeq = ttl_NMS;
			 // Each pass overwrites the same fields, so the entry ends up with the values of the
			 // last hop grouped under this address.
			 for(NoReplyPingResultInfo rDetail : detailList) {
				 qasnTracert.neID              = oDiagMsg.getDevID();
				 qasnTracert.midIp             = AsnUtil.getBytes(destIpAddr);
				 qasnTracert.poiLossRatio      = rDetail.getLossRate();
				 qasnTracert.poiSentPackets    = rDetail.getTxNum();
				 qasnTracert.poiReceivedPackets= rDetail.getRxNum();
				
			 }
			 qasnTracert.poResult = new QAsnSingleReturn();
			 // Per-hop pass or fail follows the same rule as the ping report: zero received
			 // packets marks the hop failed with the fixed code.
			 if(0 == qasnTracert.poiReceivedPackets){
					qasnTracert.poResult.isSuccess = false;
					qasnTracert.poResult.retCode   = 555798761;
			 }else {
					qasnTracert.poResult.isSuccess=true;
					qasnTracert.poResult.retCode=0;
			}
			lspTraceRpt.tracertList.add(qasnTracert);
		 }
    	
    }
    //合并单独一个结果
    private void combineResult2(DiagSchedulerMsg oDiagMsg,NoReplyTraceResultInfo resultInfo, NoReplyPingResultInfo ttlResultInfo,int iHop, QAsnTracert qasnTracert)
    {
		LOGGER.info("Enter into DiagNoReplyScheduleCache combineResult() and the srcTunnelID is:"+resultInfo.getKeyID());	
		qasnTracert.neID = oDiagMsg.getDevID();
    	// Unlike the grouped builders, this uses the caller's hop number directly as pktSeq and
    	// fills one entry from ttlResultInfo alone.
    	qasnTracert.pktSeq = iHop;
    	try {
			// If address conversion throws, midIp is left as it was and the remaining fields are
			// still filled.
			qasnTracert.midIp = IpAddressUtil.long2Ip(ttlResultInfo.getDestLsrID()).getBytes();
		} catch (VMFException e) {
			LOGGER.error("combineResult2  set midIp: ",e.getErrorMessage());
		}		
    	qasnTracert.poiLossRatio     = ttlResultInfo.getLossRate(); 
    	
    	qasnTracert.poiSentPackets   = ttlResultInfo.getTxNum();
    	qasnTracert.poiReceivedPackets=ttlResultInfo.getRxNum();
    	qasnTracert.poResult = new QAsnSingleReturn();
    	if(0 == qasnTracert.poiReceivedPackets){
			qasnTracert.poResult.isSuccess = false;
			qasnTracert.poResult.retCode = 555798761;
    	}else {
			qasnTracert.poResult.isSuccess=true;
			qasnTracert.poResult.retCode=0;
    	}
    }
	 //发送PW Ping结果
    public void sendPwPingRpt(DiagSchedulerMsg oDiagMsg,NoReplyPingResultInfo resultInfo)
    {
    	
    	// Same pass or fail rule and loss-rate formula as the LSP ping report, but the statistics
    	// sit under pwPingResult.pingStatistic.
    	QAsnPwe3PwPingRpt pwPingRpt = new QAsnPwe3PwPingRpt();
    	
    	pwPingRpt.testCaseID = oDiagMsg.getTestCase().getResID();
    	pwPingRpt.sessionID  = oDiagMsg.getTestCase().getSessionID().getBytes();
    	
    	if (0 == resultInfo.getRxNum()) {
    		pwPingRpt.result.isSuccess  = false;
    		pwPingRpt.result.retCode    = 555798761;
    		pwPingRpt.result.reason     = "".getBytes();
    	} else {
    		pwPingRpt.result.isSuccess  = true;
    		pwPingRpt.result.retCode    = 0;
    		pwPingRpt.result.reason     = "".getBytes();
    	}
    	pwPingRpt.finished = true; //是否结束标记
    	
        //填写诊断结果
        int iDevID = oDiagMsg.getTestCase().getDevID();
        // The NE ID here comes from the test case, whereas the LSP reports take it from the
        // scheduler message.
        pwPingRpt.pwPingResult.pingStatistic.neID        = iDevID;
        pwPingRpt.pwPingResult.pingStatistic.txNum       = resultInfo.getTxNum();
        pwPingRpt.pwPingResult.pingStatistic.rxNum       = resultInfo.getRxNum();
        pwPingRpt.pwPingResult.pingStatistic.txFailNum   = -1;
        pwPingRpt.pwPingResult.pingStatistic.timeoutNum  = -1;
        pwPingRpt.pwPingResult.pingStatistic.initFailNum = -1;
        // Loss rate is scaled by 10000 the same way, e.g. 10 sent and 7 received gives 3000; it is
        // left unset when nothing was sent.
        if (0 != pwPingRpt.pwPingResult.pingStatistic.txNum) {//丢包率
        	pwPingRpt.pwPingResult.pingStatistic.lossRate = (pwPingRpt.pwPingResult.pingStatistic.txNum - pwPingRpt.pwPingResult.pingStatistic.rxNum)*10000/pwPingRpt.pwPingResult.pingStatistic.txNum;
        }
        pwPingRpt.pwPingResult.pingStatistic.avgDelay    = resultInfo.getAvgDelay();
        pwPingRpt.pwPingResult.pingStatistic.maxDelay    = resultInfo.getMaxDelay();
        pwPingRpt.pwPingResult.pingStatistic.minDelay    = resultInfo.getMinDelay();
        
        // A single ping entry summarises the run; pktLen and pktSeq are -1, and its delay is the
        // maximum delay of the run.
        QAsnPing pwPing = new QAsnPing();
        pwPing.neID              = iDevID;
        pwPing.destination       = resultInfo.getDestIP().getBytes();
        pwPing.pktLen            = -1;
        pwPing.pktSeq            = -1;
        pwPing.ttl               = resultInfo.getTTL();
        pwPing.delay             = resultInfo.getMaxDelay();
        pwPingRpt.pwPingResult.pingList.add(pwPing);
    	
        // Pw的FDN
        pwPingRpt.pwPingResult.pwKey.neID     = iDevID;
        // The PW key identifies the pseudowire by the test case's FDN with the fixed object class
        // "PW".
        pwPingRpt.pwPingResult.pwKey.strFDN   = oDiagMsg.getTestCase().getFdn().getBytes();
        pwPingRpt.pwPingResult.pwKey.strMOC   = "PW".getBytes();
        
        DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_PING,pwPingRpt);		
		
    	try {
    		IMessageSession session = MessageSessionFactory.getSession();
    		session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, pwPingRpt);
    	} catch(VMFException e) {
    		LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
    	}
    }


    //发送PW Traceroute结果
    public void sendPwTracertRpt(DiagSchedulerMsg oDiagMsg,NoReplyTraceResultInfo resultInfo,NoReplyPingResultInfo ttlResultInfo)
    {
    	QAsnPwe3PwTracertRpt pwTraceRpt = new QAsnPwe3PwTracertRpt();
    	pwTraceRpt.sessionID  = oDiagMsg.getTestCase().getSessionID().getBytes();
    	pwTraceRpt.testCaseID = oDiagMsg.getTestCase().getResID();
    	
		// As with the LSP traceroute, the top-level result is always success and per-hop status
		// lives in each entry.
		pwTraceRpt.result.isSuccess  = true;
		pwTraceRpt.result.retCode    = 0;
		pwTraceRpt.result.reason     = "".getBytes();
    	
    	pwTraceRpt.finished = true; //是否结束标记
    	
        // Pw的FDN
    	pwTraceRpt.pwTracertResult.pwKey.neID   = oDiagMsg.getTestCase().getDevID();
    	pwTraceRpt.pwTracertResult.pwKey.strFDN = oDiagMsg.getTestCase().getFdn().getBytes();
    	pwTraceRpt.pwTracertResult.pwKey.strMOC = "PW".getBytes();
    	// Must run after the report header is set and before sending, since it appends to
    	// pwTraceRpt.pwTracertResult.tracertList.
    	noReplyPwe3TraceSumTTL(oDiagMsg,resultInfo, ttlResultInfo,pwTraceRpt);
    	
    	DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE,pwTraceRpt);		
		
    	try {
    		IMessageSession session = MessageSessionFactory.getSession();
    		session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, pwTraceRpt);
    	} catch(VMFException e) {
    		LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
    	} 	
    }
    //合并PW Traceroute结果
    private void noReplyPwe3TraceSumTTL(DiagSchedulerMsg oDiagMsg,NoReplyTraceResultInfo resultInfo,NoReplyPingResultInfo ttlResultInfo,QAsnPwe3PwTracertRpt pwe3TraceRpt)
    { 
    	String destIP = null;
    	// Insertion order of this map decides the order of entries in the PW tracert list.
    	LinkedHashMap<String, ArrayList<NoReplyPingResultInfo>> hm = new LinkedHashMap<String, ArrayList<NoReplyPingResultInfo>>();

    	// Hop walk matches the LSP version: hops 1 to TTL inclusive, looked up in the hop map by
    	// decimal string key.
    	for(int iHop = 1; iHop <= ttlResultInfo.getTTL(); iHop++)
    	{ 		
    		NoReplyPingResultInfo pingResult = resultInfo.getMapHotResult().get(String.valueOf(iHop));
    		destIP = null;
    		    try {
    				// A VMFException from conversion is logged and that hop is dropped; an empty
    				// or null address is skipped silently.
    				destIP = IpAddressUtil.long2Ip(pingResult.getDestLsrID());
    				if( null == destIP || destIP.isEmpty()) {  //TODO 对于表项为空的处理
    					continue;
    				}else {
    					if(hm.containsKey(destIP)) {
    						hm.get(destIP).add(pingResult);
    					}else {
    						ArrayList<NoReplyPingResultInfo> arr = new ArrayList<NoReplyPingResultInfo>();
    						arr.add(pingResult);
    						hm.put(destIP, arr);
    					}
    					
    				}
    			} catch (VMFException e) {
    				LOGGER.error("noReplyPwe3TraceSumTTL get destIP: ",e);
    			}  							
    	}
		 Iterator<Map.Entry<String,ArrayList<NoReplyPingResultInfo>>> itertor = hm.entrySet().iterator();
		 int ttl_NMS = 0;
		 while(itertor.hasNext()) {
			 Map.Entry<String,ArrayList<NoReplyPingResultInfo>> entry = itertor.next();	
			 String destIpAddr = entry.getKey();	
			 QAsnTracert qasnTracert = new QAsnTracert();
			 ArrayList<NoReplyPingResultInfo>  detailList= entry.getValue();
			 qasnTracert.maxDelay = -1; 
			 qasnTracert.minDelay = -1;
			 qasnTracert.avgDelay = -1;	
			 // Sequence numbers follow the first hop of each distinct address, starting at 1.
			 ttl_NMS++;
			 qasnTracert.pktSeq = ttl_NMS;
			 // The last hop grouped under an address supplies the loss ratio and packet counts for
			 // its entry.
			 for(NoReplyPingResultInfo rDetail : detailList) {
				 qasnTracert.neID              = oDiagMsg.getDevID();
				 qasnTracert.midIp             = AsnUtil.getBytes(destIpAddr);
				 qasnTracert.poiLossRatio      = rDetail.getLossRate();
				 qasnTracert.poiSentPackets    = rDetail.getTxNum();
				 qasnTracert.poiReceivedPackets= rDetail.getRxNum();
				
			 }
			 // Zero received packets marks the hop failed with the fixed code; otherwise it passes
			 // with code 0.
			 qasnTracert.poResult = new QAsnSingleReturn();
			 if(0 == qasnTracert.poiReceivedPackets){
					qasnTracert.poResult.isSuccess = false;
					qasnTracert.poResult.retCode   = 555798761;
			 }else {
					qasnTracert.poResult.isSuccess=true;
					qasnTracert.poResult.retCode=0;
			}
			 // Entries go into the PW-specific tracert list inside pwTracertResult, not a
			 // top-level list as in the LSP report.
			 pwe3TraceRpt.pwTracertResult.tracertList.add(qasnTracert);
		 }
    }
    
}
