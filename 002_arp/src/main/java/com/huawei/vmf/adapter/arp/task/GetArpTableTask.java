/*
 * Lists the ARP entries of requested L3VPN instances. executeTask parses each requested resource
 * ID into an L3vpnInstance key. getArpTableFromDev loads the stored instances for those keys and
 * polls their devices for ARP entries in one pass. getArpTables then groups the polled entries
 * back per requested key by device id and VRF name. Each requested key yields one response item,
 * whose entries become QAsnArpItem objects that include an out-interface resource ID.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItem;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItemList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnArpItem;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnArpItemList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetArpTableRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * <p>Title: GetArpTableTask</p>
 * 
 */
public class GetArpTableTask extends AbstractQTask<QAsnGetArpTableReq, QAsnGetArpTableRsp> {

	@Override
	protected void executeTask(QAsnGetArpTableReq req, QAsnGetArpTableRsp rsp, Task task) {
		L3vpnInstanceFdnParser fdnParser=new L3vpnInstanceFdnParser();
		InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
		Collection<L3vpnInstance> l3vpnKeys = new LinkedList<L3vpnInstance>();
		for(Object fdnAsn:req.l3vpnKeyList)
		{
			// Each element must be a QAsnUniResID, otherwise the cast throws ClassCastException.
			L3vpnInstance l3vpn = fdnParser.getIndexMo((QAsnUniResID)fdnAsn);
			l3vpnKeys.add(l3vpn);
		}
		rsp.result.result = 0;
		try {
			Collection<ArpTable> allArpTables = getArpTableFromDev(l3vpnKeys);
			for(L3vpnInstance vrf:l3vpnKeys){
				// Entries are filtered from the single polled collection; nothing is polled again
				// per instance.
				Collection<ArpTable> arpTables = getArpTables(vrf,allArpTables);
				QAsnL3vpnArpItem qasnL3vpnArpItem = new QAsnL3vpnArpItem();
				AsnUtil.setDefaultAsnValue(qasnL3vpnArpItem);
				qasnL3vpnArpItem.neID = vrf.getDevID();
				qasnL3vpnArpItem.poVrID = vrf.getVrID();
				qasnL3vpnArpItem.vrfID = AsnUtil.intValue(vrf.getVrfName());
				qasnL3vpnArpItem.vrfName = AsnUtil.getBytes(vrf.getVrfName());
				qasnL3vpnArpItem.vrfKey = fdnParser.getUniResID(vrf);

				for(ArpTable arpTable:arpTables){			
					QAsnArpItem qasnArpItem = new QAsnArpItem();
					AsnUtil.setDefaultAsnValue(qasnArpItem);
					qasnArpItem.ipAddr = AsnUtil.getBytes(arpTable.getIpAddr());
					qasnArpItem.macAddr = AsnUtil.getBytes(arpTable.getMacAddr());
					qasnArpItem.type = arpTable.getStyleType();

					// The out-interface key combines the instance's device and VrID with the
					// entry's ifName, and is then turned into a resource ID.
					Interface mo = new Interface();
					mo.setDevID(vrf.getDevID());
					mo.setVrID(vrf.getVrID());		
					mo.setIfName(arpTable.getIfName());
					qasnArpItem.poOutIf = interfaceFdnParser.getUniResID(mo);
					qasnArpItem.poVlan = AsnUtil.intValue(arpTable.getPeVid());		
					// The list is created lazily; an instance with no entries keeps arpItem as set
					// by setDefaultAsnValue.
					if(null == qasnL3vpnArpItem.arpItem){
						qasnL3vpnArpItem.arpItem = new QAsnArpItemList();
					}
					qasnL3vpnArpItem.arpItem.add(qasnArpItem);
				}
				if(null == rsp.arpList){
					rsp.arpList = new QAsnL3vpnArpItemList();
				}
				rsp.arpList.add(qasnL3vpnArpItem);
			}
		} catch (VMFException e) {
			getLogger().error("GetArpTableTask failed", e);
			rsp.result.result = e.getErrorCode();
		}
	}
	
	private Collection<ArpTable> getArpTables(L3vpnInstance vrf, Collection<ArpTable> allArpTables){
		Collection<ArpTable> arpTables = new ArrayList<ArpTable>();
		for(ArpTable arpTable:allArpTables){
			// A match requires both an equal device id and an equal VRF name.
			if(vrf.getDevID().equals(arpTable.getDevID()) && vrf.getVrfName().equals(arpTable.getVrfName())){
				arpTables.add(arpTable);
			}
		}
		return arpTables;
	}
	
	private Collection<ArpTable> getArpTableFromDev(Collection<L3vpnInstance> l3vpnKeys) throws VMFException{
		List<ArpTable> arpTables= new ArrayList<ArpTable>();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		Set<Integer> devIDs = new HashSet<Integer>();
		// Only instances found in the database are polled; a requested key without a stored row
		// still gets an item in executeTask, but with no entries.
		Collection<L3vpnInstance> vrfs = dao.queryByKey(L3vpnInstance.class, l3vpnKeys, false);
		IMOService pollService = new DefaultMOService();
		for(L3vpnInstance vrf:vrfs)
		{		
			devIDs.add(vrf.getDevID());
			QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(vrf.getDevID());
			if(queryContext==null)
			{
				queryContext = new QuerySchemaTranslatorContext(vrf
						.getDevID());
				pollService.addQueryJob(queryContext);
			}
			ArpTable arpTable = new ArpTable();
			arpTable.setDevID(vrf.getDevID());
			arpTable.setVrID(vrf.getVrID());	
			arpTable.setVrfName(vrf.getVrfName());
			// The query key holds device, VrID and VRF name, and requests the IP, MAC, type,
			// interface name and VLAN attributes.
			queryContext.addQueryAttributes(FeatureName.ARP, arpTable,
					  Arrays.asList("ipAddr","macAddr","styleType","ifName","peVid"));
		}
		pollService.poll();
		for(Integer devid:devIDs){
			// Each device's results are read once, after the single poll.
			arpTables.addAll(pollService.getQueryContext(devid).getQueryResult(ArpTable.class));
		}
		return arpTables;
	}
}
