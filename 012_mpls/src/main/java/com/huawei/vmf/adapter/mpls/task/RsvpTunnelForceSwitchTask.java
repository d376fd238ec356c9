/*
 * Forces a hot-standby switch on the RSVP-TE tunnels named by FDN in the request and reports one
 * result entry per tunnel. Each FDN is parsed into a device ID and a tunnel name, then wrapped as
 * a switch object carrying the requested action. The whole batch goes to the device data layer in
 * one call. The returned map of failed objects to errors is matched back to the tunnels in request
 * order to fill lstFail and the overall result.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.act.RsvpTeHotStandbySwitch;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class RsvpTunnelForceSwitchTask extends AbstractQTask<QAsnRsvpTunnelForceSwitchingReq, QAsnRsvpTunnelForceSwitchingRsp>
{

	@Override
	protected void executeTask(QAsnRsvpTunnelForceSwitchingReq req, QAsnRsvpTunnelForceSwitchingRsp rsp, Task task)
	{
		// The list is built in request order, and the second loop relies on this to pair each
		// object with the request key at the same index.
		Collection<RsvpTeHotStandbySwitch> mos = new ArrayList<RsvpTeHotStandbySwitch>(req.lstTunnelKey.size());
		TunnelUniResIDParser tunnelParser = new TunnelUniResIDParser();
		for(int i = 0; i < req.lstTunnelKey.size(); i++)
		{
			QAsnUniResID resID = (QAsnUniResID) req.lstTunnelKey.get(i);
			// The parser is reused, so its getters must be read straight after each deserialize,
			// before the next call replaces its state.
			tunnelParser.deserialize(new String(resID.strFDN));
			RsvpTeHotStandbySwitch hsbSwitch = new RsvpTeHotStandbySwitch();
			hsbSwitch.setTunnelName(tunnelParser.getTunnelName());
			hsbSwitch.setDevID(tunnelParser.getDevID());
			hsbSwitch.setSwitchMode(req.iAction);
			mos.add(hsbSwitch);
		}
		
		rsp.oResult.result = 0;
		Map<VmfMO, ErrorInfo> errorInfo = null;
		try
		{
			// If this throws, the batch is abandoned: only the overall result carries the error,
			// and lstFail gets no entries.
			errorInfo = MplsDevDao.newInstance().executeRsvpHsbSwitchAction(mos);
		}
		catch(VMFException e)
		{
			getLogger().error("SwitchStatusTask executeSwitchStatusAction failed!", e);
			AsnTranslatorUtil.addRspResultError(rsp.oResult, e);

			return;
		}
		
		
		int i = 0;
		for(RsvpTeHotStandbySwitch mo : mos)
		{
			QAsnTunnelKeyResult asn = new QAsnTunnelKeyResult();
			asn.result = new QAsnErrInfo();
			
			if(null != errorInfo && !errorInfo.isEmpty())
			{
				// The lookup uses the switch object itself, so it depends on
				// RsvpTeHotStandbySwitch equality. A tunnel with no entry in the map counts as a
				// success.
				ErrorInfo error = errorInfo.get(mo);
				
				if(null != error)
				{
					// Each failing tunnel also overwrites the overall result, so when several
					// tunnels fail, the last one in list order decides it.
					asn.result.errCode = error.getErrorCode();
					if(error.getErrorMessage() != null)
					{
						asn.result.strOperDesc = error.getErrorMessage().getBytes();
					}
					else
					{
						getLogger().error("errormessage is null.");	
					}
					
					//如果有一条下发失败，总结果为失败
					rsp.oResult.result = error.getErrorCode();
				}
				else
				{
					asn.result.errCode = 0;
				}
				
			}
			else
			{
				asn.result = new QAsnErrInfo();
				asn.result.errCode = 0;
			}
			
			asn.oTunnelKey.neID = mo.getDevID();
			asn.oTunnelKey.poSerialNum = (null == mo.getSerialNum()) ? null : mo.getSerialNum().getBytes();
			
			// Re-parses the request FDN for this tunnel, and serialize gives the FDN written back,
			// with the object class taken from the parser. Every tunnel is added to lstFail,
			// including those that succeeded.
			tunnelParser.deserialize(new String(((QAsnUniResID) req.lstTunnelKey.get(i++)).strFDN));
			asn.oTunnelKey.strFDN = tunnelParser.serialize().getBytes();
			asn.oTunnelKey.strMOC = tunnelParser.getMOType().getBytes();
			rsp.lstFail.add(asn);
		}
	}
	
}
