/*
 * Looks up the VLAN ID for an IP address in a VRF on a device by polling the device's ARP table.
 * executeTask builds the lookup key from the request. getArpTableFromDev runs the poll through the
 * MO service and returns the first matching ARP entry, whose peVid becomes the response VLAN ID.
 * Any VMFException, including the not-found case, ends up in the response result code.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableGetVLANRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpTable;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类功能描述：根据收到的IP和VRF名称，获取VLAN ID
 */
public class GetVlanByIPndVPNTask extends AbstractQTask<QAsnQueryARPTableGetVLANReq, QAsnQueryARPTableGetVLANRsp>
{
    @Override
    protected void executeTask(QAsnQueryARPTableGetVLANReq req, QAsnQueryARPTableGetVLANRsp rsp, Task task)
    {
        // Set to success first; only the catch block below changes it.
        rsp.result.result = 0;
        
        ArpTable arpTable = new ArpTable();
		arpTable.setDevID(req.neID);
		arpTable.setVrfName(new String(req.vrfName));
		arpTable.setIpAddr(new String(req.ipAddr));

		try
		{
			ArpTable arpItem = getArpTableFromDev(arpTable);
			rsp.vlanID = AsnUtil.intValue(arpItem.getPeVid());
		}
		catch (VMFException e)
		{
			getLogger().error("GetArpTableByIPTask failed", e);
			rsp.result.result = e.getErrorCode();
		}
    }
    
    private ArpTable getArpTableFromDev(ArpTable arp) throws VMFException
{
    List<ArpTable> arpTables = new ArrayList<ArpTable>();

	/* 查询ARP表项信息 */
    IMOService pollService = new DefaultMOService();
	/* 获取指定设备轮询Job */
	QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(arp.getDevID());
	// A device without a registered query context gets a new one, added to the service before the
	// query attributes are attached.
	if (queryContext == null)
	{
		queryContext = new QuerySchemaTranslatorContext(arp.getDevID());
		pollService.addQueryJob(queryContext);
	}

	ArpTable arpCondtion = new ArpTable();
	arpCondtion.setDevID(arp.getDevID());
	arpCondtion.setVrfName(arp.getVrfName());
	arpCondtion.setIpAddr(arp.getIpAddr());
	// The filter holds the device, VRF and IP; the list names the attributes requested for each
	// matching entry.
	queryContext.addQueryAttributes(FeatureName.ARP, arpCondtion,
			Arrays.asList("ipAddr", "macAddr", "styleType", "ifName", "peVid"));

	pollService.poll();
	// The results are read from the context registered for the device after the poll.
	arpTables.addAll(pollService.getQueryContext(arp.getDevID()).getQueryResult(
					ArpTable.class));
	
	ArpTable arpItem =  new ArpTable();
	// Takes the first result; when none comes back the record is reported as not existing.
	if (arpTables.isEmpty())
	{
		throw new VMFException(1107499886);
	}
	arpItem=arpTables.get(0);
	
    return arpItem;
}
}
