/*
 * Answers each device request in a list with a fixed reply and reads nothing: every response
 * repeats the request's neID, sets the IPv6 flag to 1 and reports success with code 0 and an empty
 * reason. The constructor ignores its arguments.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_link_model.QAsnIpDevice;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceReq;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceReqList;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceRsp;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceRspList;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import java.util.Iterator;

public class QAsnGetIPDeviceTask extends AbstractQTask<QAsnGetIPDeviceReqList, QAsnGetIPDeviceRspList>
{
	
	private static final int BOOLEAN_TRUE = 1;
	
	public QAsnGetIPDeviceTask(QAsnGetIPDeviceReqList req, QAsnGetIPDeviceRspList rsp)
	{
	}

	
	@Override
	protected void executeTask(QAsnGetIPDeviceReqList reqList,
			QAsnGetIPDeviceRspList rspList, Task notifyTob)
	{
		Iterator<QAsnGetIPDeviceReq> reqIte = reqList.iterator();
		while (reqIte.hasNext())
		{
			QAsnGetIPDeviceReq req = reqIte.next();
			QAsnGetIPDeviceRsp rsp = new QAsnGetIPDeviceRsp();
			QAsnIpDevice asn =new QAsnIpDevice();
			asn.neID = req.neID;
			// This flag is set to 1 for every device, whatever neID was asked for.
			asn.iEnableIpv6 = BOOLEAN_TRUE;
			rsp.oIpDevice = asn;
			rsp.result.isSuccess = true;
			rsp.result.retCode = 0;
			rsp.result.reason = new byte[0];
			// Responses are added in request order, one for each request.
			rspList.add(rsp);
		}
	}

}
