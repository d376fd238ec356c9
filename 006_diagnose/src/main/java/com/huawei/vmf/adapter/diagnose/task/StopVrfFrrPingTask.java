/*
 * Stops a VRF FRR ping whose schedule is tracked in DiagNoReplyScheduleCache. After it validates
 * the destination IP, it looks up the device's LSR ID and builds a key from the LSR ID, VRF name
 * and destination IP. If that key is registered, it removes the key and stops the mapped resource
 * on the device, and any nonzero stop code goes into the response. An unknown key counts as
 * already stopped and is reported as success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopVrfFrrPingReq;
import com.huawei.vmf.adapter.common.fdn.L3vpnStaticFrrUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

public class StopVrfFrrPingTask extends
        AbstractQTask<QAsnStopVrfFrrPingReq, QAsnSingleReturn>{

	/**diag common*/
    DiagCommon diagCommon = DiagCommon.getInstance();
    
    @Override
    protected void executeTask(QAsnStopVrfFrrPingReq req, QAsnSingleReturn rsp,
            Task task) {
    	this.getLogger().info("Enter into StopVrfFrrPingTask(), do stop(). The TestCaseID is " + req.testCaseID);
    	//check Params
    	if(!checkParams(req, rsp)){
    		return;
    	}
    	
        String lsrid = diagCommon.queryLsrIDByDevID(req.vpnFrrKey.neID);
        
        String frrPingKey = generateFrrPingKey(lsrid, req);
        
        DiagNoReplyScheduleCache scheduleCache = DiagNoReplyScheduleCache.getInstance();
        if (scheduleCache.containsVrfFrrPingKey(frrPingKey)) {
        	// The cache maps the key to the resource ID as a string. The key is removed before
        	// stop runs, so it is gone even when stop returns an error.
        	int resId = Integer.parseInt(scheduleCache.removeVrfFrrPingKey(frrPingKey));
            int ulRet = scheduleCache.stop(req.vpnFrrKey.neID, resId);
            if (0 != ulRet) {
                rsp.isSuccess = false;
                rsp.retCode = ulRet;
            } else {
                rsp.isSuccess = true;
                rsp.retCode = 0;
            }
        } else {
            rsp.isSuccess = true;
            rsp.retCode = 0;
        }
    }

    /*********************************************************** Utilities Methods. ***********************************************************/
    /**
     * checkParams
     * @param req
     * @param rsp
     * @return true:参数检查通过,false:参数检查失败
     */
    private boolean checkParams(QAsnStopVrfFrrPingReq req, QAsnSingleReturn rsp){
    	String ip = AsnUtil.strValue(req.destIP);
    	if(!DiagnoseUtil.isValidIp(ip)){
    		rsp.isSuccess = false;
            // This fixed error code is returned when the destination IP fails
            // DiagnoseUtil.isValidIp.
            rsp.retCode = 44276;
    		return false;
    	}
    	return true;
    }
    
    /**
     * generateFrrPingKey
     * @param lsrid
     * @param req
     * @return frrPingKey
     */
	private String generateFrrPingKey(String lsrid, QAsnStopVrfFrrPingReq req){
    	String destIp = AsnUtil.strValue(req.destIP);
    	
    	L3vpnStaticFrrUniResIDParser parser = new L3vpnStaticFrrUniResIDParser();
    	// The VRF name comes from parsing the FRR key's FDN string.
    	parser.deserialize(AsnUtil.strValue(req.vpnFrrKey.strFDN));
    	String vrfName = parser.getVrfID();
    	
    	StringBuilder sb = new StringBuilder();
        String spliter = "|";
        String remote = destIp;
        sb.append(lsrid).append(spliter).append(vrfName).append(spliter).append(remote);
        return sb.toString();
	}
	
}
