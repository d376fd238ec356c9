/*
 * Sets the MPLS LSR ID of each requested device to an IP address obtained from a separate port-IP
 * query. executeTask turns the node IDs into NE resource IDs and sends the query through an MDP
 * session. On success it hands the reply to setLsrID, which converts each returned address to
 * dotted form and deploys an MplsCommonCfg modify for each device. All devices share one Context.
 * setLsrIDRsp reads its MplsCommonCfg change record back to build the node/LSR-ID pairs and the
 * final result.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnLsrNodeIDPair;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPortIpInfo;
import com.huawei.vmf.adapter.common.exception.MdpCommunicationException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetLsrIdTask extends AbstractQTask<QAsnSetLsrIDReq, QAsnSetLsrIDRsp>{

	private Logger logger = LoggerFactory.getLogger(this.getClass());  
	private static final String DEVID = "devID";
	private static final String DEFAULT_AMOUNT = "=";
	private static final int TIMEOUT = 180;
	
	@Override
	protected void executeTask(QAsnSetLsrIDReq req, QAsnSetLsrIDRsp rsp,
			Task task) {
		// The response starts as a success with an empty error list, and later steps overwrite
		// these on failure.
		rsp.oResult.result = 0;
		rsp.oResult.errList = new QAsnErrInfoList();
		
		if(CollectionUtils.isEmpty(req.lstNodeID)){
			getLogger().error("QAsnSetLsrIDReq lstNodeID is empty.");
			rsp.oResult.result = 1107499865;
			return;
		}
		
		List<Integer> devIdList = new ArrayList<Integer>(req.lstNodeID.size());
		
		for(Object id : req.lstNodeID){
			// Each entry is cast to Integer, so a node ID of any other type throws
			// ClassCastException here.
			devIdList.add((Integer)id);
		}
		
		QAsnGetPortIpInfoReq getPortIpInfoReq = new QAsnGetPortIpInfoReq();
		QAsnGetPortIpInfoRsp getPortIpInfoRsp = new QAsnGetPortIpInfoRsp();
		logger .info("getPortIpInfoReq req.lstNodeID.size() : " + devIdList.size());
		for(int i = 0; i < devIdList.size(); i++){
			QAsnUniResID mplsUniResID = new QAsnUniResID();
			mplsUniResID.neID =	devIdList.get(i);
			// The FDN is "NE=" followed by the device ID, so device 12 gives "NE=12", and the MOC
			// is "NE".
			mplsUniResID.strFDN =
					StringUtil.globalByte(new StringBuilder().append("NE").append(DEFAULT_AMOUNT).append(devIdList.get(i)).toString());
			mplsUniResID.strMOC = StringUtil.globalByte("NE");
			getPortIpInfoReq.olstPortIp.add(mplsUniResID);
		}
		
		// This one Context collects every device's change record for the whole request and is read
		// later by setLsrIDRsp.
		Context context = new Context();
		try{
			// Any exception from the query ends the task with an error result, not only
			// MdpCommunicationException.
			getPortIpInfo(getPortIpInfoReq, getPortIpInfoRsp, context);
		}catch(Exception e){
			logger.error("Get LSRID error. error is {}", e);
			rsp.oResult.result = 1107499878;
			return;
		}
		
		// A non-zero result from the query is passed through unchanged, including its error list.
		if(getPortIpInfoRsp.result.result != 0){
			rsp.oResult.result = getPortIpInfoRsp.result.result;
			rsp.oResult.errList = getPortIpInfoRsp.result.errList;
			return;
		}
		
		// setLsrIDRsp must run after setLsrID, because it reads the change records that setLsrID
		// adds.
		if(getPortIpInfoRsp.olstPortIpInfo.size() != 0){
			setLsrID(getPortIpInfoRsp, rsp, context);
			setLsrIDRsp(rsp, context);
		}else {
			getLogger().error("getPortIpInfoRsp.olstPortIpInfo is empty.");
			rsp.oResult.result = 1107499878;
		}
		
	}

	private void setLsrID(QAsnGetPortIpInfoRsp getPortIpInfoRsp, QAsnSetLsrIDRsp rsp,
			Context context) {
		for(Object obj : getPortIpInfoRsp.olstPortIpInfo){
			QAsnPortIpInfo portIpInfo = (QAsnPortIpInfo)obj;
			MplsCommonCfg mplsCommonCfg = new MplsCommonCfg();
			
			String lsrId = changeTypeToIP(portIpInfo);
			
			mplsCommonCfg.setDevID(portIpInfo.portIndex.neID);
			mplsCommonCfg.setMplsLsrID(lsrId);
			
			context.addProperty("mplsLsrID", mplsCommonCfg);
			
			// The modify is recorded on the shared context, which setLsrIDRsp reads, and again on
			// a per-device NestingContext, which is the one deployed.
			context.addChangeRecord(MplsCommonCfg.class).addModify(mplsCommonCfg, new PropertyChangeItem("mplsLsrID"));
			
			// This NestingContext is scoped to one device, registers MplsCommonCfg under the MPLS
			// feature and is linked back to the shared context through setTotalContext.
			NestingContext mplsContext = new NestingContext(mplsCommonCfg.getDevID(), true);
			mplsContext.addFeatureMoType(FeatureName.MPLS, MplsCommonCfg.class);
			mplsContext.addChangeRecord(MplsCommonCfg.class).addModify(mplsCommonCfg, new PropertyChangeItem("mplsLsrID"));
			
			mplsContext.setTotalContext(context);
			
			// A new service is created per device, so each device is deployed separately, in the
			// order the query returned them.
			IMOService deployService = new DefaultMOService();
			deployService.addDeployJob(mplsContext);
			try
			{
				deployService.deploy();
			}
			catch(VMFException e)
			{
				logger.error("exception = "+e);
				QAsnErrInfo errInfo = new QAsnErrInfo();
				errInfo.errCode = e.getErrorCode();
				errInfo.strOperDesc = AsnUtil.getBytes(e.getErrorMessage());
				rsp.oResult.result = 1107525652;
				// Appended to the end of the error list. The return also skips any remaining devices.
				rsp.oResult.errList.add(errInfo);
				return;
			}
		}
	}

	private String changeTypeToIP(QAsnPortIpInfo portIpInfo) {
		int  portIpInt =  AsnUtil.intValue(portIpInfo.portIp);
		int portIpLast = portIpInt & 0xFF;  
		int portIpThird = (portIpInt >> 8) & 0xFF;  
		int portIpSecond = (portIpInt >> 16) & 0xFF;
		int portIpFirst = (portIpInt >> 24) & 0xFF; 
		
		String lsrId = portIpFirst + "." + portIpSecond + "." + portIpThird + "." + portIpLast;
		return lsrId;
	}

	private void getPortIpInfo(QAsnGetPortIpInfoReq getPortIpInfoReq,
			 QAsnGetPortIpInfoRsp getPortIpInfoRsp,Context context) throws MdpCommunicationException
	{
		// The header selects the command and the receiver for the port-IP query. sendMessage fills
		// getPortIpInfoRsp with the reply and waits up to TIMEOUT.
		MSGHead head = new MSGHead();
		head.cmdCode = 11545840;
		head.receiverProcID = '\u0bce';
		head.receiverModule = 0;
		head.msgType = 6;
		MdpSessionImpl mplsmessageSession = new MdpSessionImpl();
		mplsmessageSession.sendMessage(head, getPortIpInfoReq, getPortIpInfoRsp, TIMEOUT);
	}
	
	public void setLsrIDRsp(QAsnSetLsrIDRsp rsp, Context context)
	{
		// getAllChanges covers every MplsCommonCfg change in the shared context, one for each
		// device that setLsrID reached before any early return.
		Set<MplsCommonCfg> mos = context.getChangeRecord(MplsCommonCfg.class).getAllChanges();
		
		if(CollectionUtils.isEmpty(mos)){
			getLogger().error("mos is empty.");
			return;
		}
		
		for(MplsCommonCfg mo : mos)
		{
			QAsnLsrNodeIDPair asn = new QAsnLsrNodeIDPair();
			asn.neID =  mo.getDevID();
			asn.strLsrID = StringUtil.globalByte(mo.getMplsLsrID());
			rsp.lstLsrNodeIDPair.add(asn);
		}
		OperResult operResult = context.getOperResult();
		// Assigning here replaces the whole rsp.oResult. The result code and errList set in
		// setLsrID on a deploy failure give way to a result derived from the changed objects and
		// the context's operation result.
		rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
	}
}
