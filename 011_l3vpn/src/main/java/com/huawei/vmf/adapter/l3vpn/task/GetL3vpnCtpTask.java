/*
 * Resolves the CTP resource IDs in the request to interfaces and passes them to the interface
 * service's SAP processing under a GET context. The SAP processing result is translated into
 * QAsnSAP entries for the response. Any VMFException sets the result to its error code.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

public class GetL3vpnCtpTask extends AbstractQTask<QAsnGetL3vpnCtpReq, QAsnGetL3vpnCtpRsp> {
	
	/**
	 * Fetches the interface service from Activator on every call.
	 */
	public IInterfaceService getIfService()
	{
		return Activator.getService(IInterfaceService.class);
	}
	
	/**
	 * 
	 *业务实现接口
	 */
	@Override
	protected void executeTask(QAsnGetL3vpnCtpReq req, QAsnGetL3vpnCtpRsp rsp, Task task) {
	    try{
	        // A fresh transaction context and GET operation type are set before SAP processing
	        // uses the context.
	        AsnTranslationContext context = new AsnTranslationContext();  		        
	        context.setTransactionContext(new Context());
	        context.setOperType(EOperationType.GET);

	        Collection<Interface> ifmList = queryInterfaces(req.ctpKeyList);		
	        Collection<Interface> sapFromDB = this.getIfService().processSAP(ifmList, context);
	        Collection<QAsnSAP> sapList = Utility.INSTANCE.translateInterfaces(sapFromDB);		
	        // Only a non-empty translation is appended to the response.
	        if (CollectionUtils.isNotEmpty(sapList)) {					
	            rsp.sapList.addAll(sapList);
	        }
	        // Success is written only after every step has finished.
	        rsp.result.result = 0;
	    }catch(VMFException e){
	        rsp.result.result = e.getErrorCode();
	        getLogger().error("GetSAPStatus failed!", e);
	    }
	}
	
	private Collection<Interface> queryInterfaces(QAsnUniResIDList resIdList) throws VMFException
	{
		// The lookup goes through Utility's interface service, while SAP processing uses the one
		// returned by getIfService.
		return Utility.INSTANCE.getIfService().getNeIfUniResIDList(resIdList);
	}   
}
