/*
 * Answers a per-device ARP lookup by IP address, with one alternate path. When the request holds
 * exactly one parameter with vrfID -1 and an ipAddr containing "RbpName:", RBS profiles are read
 * from the database instead and returned as name/value pairs inside a single ARP item. Otherwise
 * each parameter becomes an ArpTable key, and getArpTableFromDev polls the devices for those keys.
 * Each polled entry whose device id and IP equal a requested key is copied into its own one-item
 * table in the response. Failures set rsp.result.result to an error code; it starts at 0.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpItem;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpItemList;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpParam;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnNEArpTable;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableReq;
import com.huawei.network.qasn.m_q_ip_servdiagnose_op.QAsnQueryARPTableRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpTable;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * <p>Title: GetArpTableByIPTask</p>
 * 
 */
public class GetArpTableByIPTask extends AbstractQTask<QAsnQueryARPTableReq, QAsnQueryARPTableRsp> {

	@Override
	protected void executeTask(QAsnQueryARPTableReq req, QAsnQueryARPTableRsp rsp, Task task) {
	
		//只有一个参数、vrfID为-1且ipAddr中含"RbpName:"时，从数据库查询RBS配置，而不查询ARP表
		rsp.result.result = 0;
		
		 // Only a single-parameter request can take the RBS path; with two or more parameters, the
		 // "RbpName:" marker is treated as an ordinary IP string.
		 if( 1 == req.neArpParamList.size() )
        {
            QAsnNEArpParam param = (QAsnNEArpParam)req.neArpParamList.get(0);
            // The marker may sit anywhere in the string, since any index of 0 or more passes; the
            // bytes are decoded with the platform default charset.
            if( ( -1 == param.vrfID ) && (0 <=new String(param.ipAddr).indexOf("RbpName:")) )
            {
                try
                {
                    getRbsProfileFromDB(param, rsp);
                }
                catch (VMFException ve) 
                {
                    // A VMFException keeps its own error code; any other exception maps to the
                    // fixed code below.
                    rsp.result.result = ve.getErrorCode();
                    getLogger().error("getRbsProfileFromDev failed, VMFException:{} ", ve.getErrorMessage());
                } catch (Exception e) {
                	rsp.result.result = 1107499878;//内部错误码
                	getLogger().error("getRbsProfileFromDev failed, Exception:{}.", e.getMessage());
				}
                // The RBS path returns here, so no device poll happens for it.
                return ;
            }               
            
        }
		
		
		// One key is built per parameter; the parameter's vrfID goes into the key's VrID field.
		Collection<ArpTable> lstDevID = new LinkedList<ArpTable>();
		for(int i=0;i<req.neArpParamList.size();i++)
		{
		    ArpTable arpTable = new ArpTable();
			arpTable.setDevID(((QAsnNEArpParam)req.neArpParamList.get(i)).neID);
			arpTable.setVrID(((QAsnNEArpParam)req.neArpParamList.get(i)).vrfID);
			arpTable.setIpAddr((new String(((QAsnNEArpParam)req.neArpParamList.get(i)).ipAddr)));
			lstDevID.add(arpTable);
		}
		try {
			Collection<ArpTable> allArpTables = getArpTableFromDev(lstDevID);
			for(ArpTable arp:allArpTables){
				// Every polled entry is compared with every key, so a device with two matching IPs
				// yields two separate tables, and an entry equal to two identical keys is added
				// twice.
				for(ArpTable reqArp:lstDevID){
					if((reqArp.getDevID().intValue()==arp.getDevID().intValue()) && (reqArp.getIpAddr().equals( arp.getIpAddr()))){
						QAsnNEArpTable qAsnTable = new QAsnNEArpTable();
						qAsnTable.neID = arp.getDevID();
						qAsnTable.arpItemList = new QAsnNEArpItemList();
						
						QAsnNEArpItem arpItem = new QAsnNEArpItem();
						arpItem.vrfID = arp.getVrID();
						arpItem.vrfName = AsnUtil.getBytes(arp.getVrfName());
						arpItem.ipAddr = AsnUtil.getBytes(arp.getIpAddr());
						arpItem.macAddr = AsnUtil.getBytes(arp.getMacAddr());
						arpItem.result.result = 0;
						qAsnTable.arpItemList.add(arpItem);
						rsp.arpTableList.add(qAsnTable);
					}
				}
			}
		} catch (VMFException e) {
			// Only VMFException is caught here; other exceptions propagate out of executeTask.
			getLogger().error("GetArpTableByIPTask failed", e);
			rsp.result.result = e.getErrorCode();
		}
	}
	
	
    /**
     * Adds to rsp one table for param.neID, whose single item carries one name/value pair (profile
     * name, backup id) per matching RbsProfile row. The query template holds the device id and
     * VrID 0.
     */
    private void getRbsProfileFromDB(QAsnNEArpParam param, QAsnQueryARPTableRsp rsp)
        throws Exception
    {
        getLogger().info("getRbsProfileFromDB begin");
        Collection<RbsProfile> rbsProfileMos = null;
        rbsProfileMos = new ArrayList<RbsProfile>(1);
        RbsProfile rbsProfileMo = new RbsProfile();
        rbsProfileMo.setDevID(param.neID);
        rbsProfileMo.setVrID(0);
        rbsProfileMos.add(rbsProfileMo);
        Collection<RbsProfile> rbsProfiles = null;                  

        String strRbpName = new String(param.ipAddr);

	// "RbpName:" is 8 characters, so a longer string carries a profile name after the marker. For
	// example, "RbpName:rbp1" gives "rbp1", and the query matches devID and rbpName; the bare
	// marker matches every profile of the device by devID alone.
	if( strRbpName.length() > 8 )
	{
		String rbpName = strRbpName.substring(strRbpName.indexOf("RbpName:") + 8);
		rbsProfileMo.setRbpName(rbpName);	

    		rbsProfiles = DaoFactory.getInstance()
            .getDefaultDao(DaoFactory.VMF_DB,null)
            .queryByFields(RbsProfile.class, 
		new String[]{"devID", "rbpName"},
            rbsProfileMos, false);
	}
	else
	{
    		rbsProfiles = DaoFactory.getInstance()
            .getDefaultDao(DaoFactory.VMF_DB,null)
            .queryByFields(RbsProfile.class, 
		new String[]{"devID"},
            rbsProfileMos, false);
	}
        	
  
            // The item carries empty IP, MAC and VRF name, so only the extension attributes hold
            // data; with no matching profiles, the list stays empty but the table is still added.
            QAsnNEArpItem qAsnNEArpItem = new QAsnNEArpItem();
            qAsnNEArpItem.poExAttrList = new QAsnNVSList();
            qAsnNEArpItem.ipAddr = "".getBytes();
            qAsnNEArpItem.macAddr = "".getBytes();
            qAsnNEArpItem.vrfName = "".getBytes();
            qAsnNEArpItem.result.result = 0;
            for (RbsProfile rbsProfile : rbsProfiles)
            {
                QAsnNameAndValueString qAsnNameAndValueString = new QAsnNameAndValueString();
                qAsnNameAndValueString.name = AsnUtil.getBytes(rbsProfile.getRbpName());
                qAsnNameAndValueString.value = AsnUtil.getBytes(rbsProfile.getBackupId());
                qAsnNEArpItem.poExAttrList.add(qAsnNameAndValueString);
            }
            QAsnNEArpTable qAsnNEArpTable = new QAsnNEArpTable();
            qAsnNEArpTable.neID = param.neID;
            qAsnNEArpTable.arpItemList.add(qAsnNEArpItem);
            qAsnNEArpTable.result.result = 0;          
            rsp.arpTableList.add(qAsnNEArpTable);
        
    }
	
	
	
	/**
	 * Shares one query context per device id: the first key for a device creates and registers a
	 * context, and later keys for that device add attributes to the same one. For example, keys
	 * (5, A), (5, B) and (7, C) give two contexts and one poll, and results are read from devices
	 * 5 and 7.
	 */
	private Collection<ArpTable> getArpTableFromDev(Collection<ArpTable> arpKeys) throws VMFException{
		List<ArpTable> arpTables= new ArrayList<ArpTable>();
		Set<Integer> devIDs = new HashSet<Integer>();
		IMOService pollService = new DefaultMOService();
		for(ArpTable arp:arpKeys)
		{		
			devIDs.add(arp.getDevID());
			QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(arp.getDevID());
			if(queryContext==null)
			{
				queryContext = new QuerySchemaTranslatorContext(arp
						.getDevID());
				pollService.addQueryJob(queryContext);
			}
			ArpTable arpTable = new ArpTable();
			arpTable.setDevID(arp.getDevID());
			arpTable.setVrID(arp.getVrID());	
			arpTable.setIpAddr(arp.getIpAddr());
			queryContext.addQueryAttributes(FeatureName.ARP, arpTable,
					  Arrays.asList("vrfName","ipAddr","macAddr","styleType","ifName","peVid"));
		}
		// poll runs once, after all attributes are queued; the results read below are available
		// only after it.
		pollService.poll();
		for(Integer devid:devIDs){
			// Results are read per distinct device id, so each device's results are added once
			// even when several keys share that device.
			arpTables.addAll(pollService.getQueryContext(devid).getQueryResult(ArpTable.class));
		}
		return arpTables;
	}
}
