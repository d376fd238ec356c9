/*
 * Answers an ARP table query for a list of L3VPN instances. executeTask turns each requested key
 * into an instance and keeps those whose VRF name is numeric. getArpTableFromDev loads the kept
 * instances through the default DAO, queues one ARP attribute query per instance on a per-device
 * query context, and polls them together. The merged entries are split back per instance by
 * getArpTables and packed into the response. A caught VMFException replaces the success code with
 * its error code.
 */
package com.huawei.vmf.adapter.dhcp.task;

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

import org.apache.commons.lang.StringUtils;

//ARP地址请求处理
public class GetArpTableTask extends AbstractQTask<QAsnGetArpTableReq, QAsnGetArpTableRsp>
{
    @Override
    protected void executeTask(QAsnGetArpTableReq req, QAsnGetArpTableRsp rsp, Task task)
    {
        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        Collection<L3vpnInstance> l3vpnKeys = new LinkedList<L3vpnInstance>();
        //构造一级索引,此处不处理非数字配置的l3vpn
        for (Object fdnAsn : req.l3vpnKeyList)
        {
            // Each key becomes an index instance carrying the device, VR and VRF name that the
            // later lookups and matching use.
            L3vpnInstance l3vpn = fdnParser.getIndexMo((QAsnUniResID) fdnAsn);
            // The VRF name is later converted to the numeric vrfID with AsnUtil.intValue, which is
            // why non-numeric names are dropped here.
            if(!StringUtils.isNumeric(l3vpn.getVrfName())){
                continue;
            }
            l3vpnKeys.add(l3vpn);
        }
        
        // Success is preset; only the catch below overwrites it, and any items already added to
        // arpList stay in the response.
        rsp.result.result = 0;
        
        try
        {
        
        	Collection<ArpTable> allArpTables = getArpTableFromDev(l3vpnKeys);
	        for(L3vpnInstance vrf:l3vpnKeys)
	        {
	        	// Picks this instance's entries out of the combined result of all devices.
	        	Collection<ArpTable> arpTables = getArpTables(vrf,allArpTables);
	        	
	        	QAsnL3vpnArpItem qasnL3vpnArpItem = new QAsnL3vpnArpItem();
	            // Defaults are applied first so that fields not set explicitly below still hold a
	            // value.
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
	                // This Interface exists only to build the outgoing-interface resource ID from
	                // the instance's device and VR plus the entry's interface name.
	                Interface mo = new Interface();
            		mo.setDevID(vrf.getDevID());
            		mo.setVrID(vrf.getVrID());
            		mo.setIfName(arpTable.getIfName());
	                qasnArpItem.poOutIf = interfaceFdnParser.getUniResID(mo);
	                qasnArpItem.poVlan = AsnUtil.intValue(arpTable.getPeVid());
	                // The item list is created on the first ARP entry. An instance with no entries
	                // is still added to the response below.
	                if(null == qasnL3vpnArpItem.arpItem)
	                {
		                qasnL3vpnArpItem.arpItem = new QAsnArpItemList();
		            }
		            qasnL3vpnArpItem.arpItem.add(qasnArpItem);
	            }
	            if(null == rsp.arpList) {
	                rsp.arpList = new QAsnL3vpnArpItemList();
	            }
	            rsp.arpList.add(qasnL3vpnArpItem);
	        }
        }catch(VMFException e){
        	getLogger().error("GetArpTableTask failed",e);
        	rsp.result.result = e.getErrorCode();
        }
        
    }
    
    /**
     * Linear scan matching on device ID and VRF name only, not VR ID. For example, with VRF "100"
     * on devices 1 and 2, device 1's instance receives only device 1's entries.
     */
    private Collection<ArpTable> getArpTables(L3vpnInstance vrf,Collection<ArpTable> allArpTables){
    	Collection<ArpTable> arpTables = new ArrayList<ArpTable>();
    	for(ArpTable arpTable:allArpTables){
    		if(vrf.getDevID().equals(arpTable.getDevID())
    				&& vrf.getVrfName().equals(arpTable.getVrfName())){
    			arpTables.add(arpTable);
    		}
    	}
    	return arpTables;
    }
    
    private Collection<ArpTable> getArpTableFromDev(Collection<L3vpnInstance> l3vpnKeys) throws VMFException{
    	List<ArpTable> arpTables = new ArrayList<ArpTable>();
    	//获取v层默认实现的Dao
        final IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Collects each device once, so each device's query result is read exactly once after
        // polling.
        Set<Integer> devIDs = new HashSet<Integer>();
        Collection<L3vpnInstance> vrfs = dao.queryByKey(L3vpnInstance.class,l3vpnKeys,true);
        IMOService service = new DefaultMOService();
    	for(L3vpnInstance vrf:vrfs)
    	{
    		devIDs.add(vrf.getDevID());
    		// Reusing an existing context puts every VRF on the same device into one query job
    		// instead of one job per VRF.
    		QuerySchemaTranslatorContext queryContext = service.getQueryContext(vrf.getDevID());
    		if(queryContext == null){
    			queryContext = new QuerySchemaTranslatorContext(vrf.getDevID());
    			service.addQueryJob(queryContext);
    		}
    		
    		// The template's device, VR and VRF name select which ARP entries are queried. The
    		// list names the five attributes copied into each response item.
    		ArpTable arpTable = new ArpTable();
    		arpTable.setDevID(vrf.getDevID());
    		arpTable.setVrID(vrf.getVrID());
    		arpTable.setVrfName(vrf.getVrfName());
    		queryContext.addQueryAttributes(FeatureName.ARP,arpTable,Arrays.asList("ipAddr","macAddr","styleType","ifName","peVid"));
    	}
    	
    	// Runs all queued jobs. Query results are read only after this call.
    	service.poll();
    	
    	for(Integer devid:devIDs){
    		// A device's result holds the entries for all of its queried VRFs, which is why
    		// getArpTables filters them again per instance.
    		arpTables.addAll(service.getQueryContext(devid).getQueryResult(ArpTable.class));
    	}
        
        return arpTables;
    }
}
