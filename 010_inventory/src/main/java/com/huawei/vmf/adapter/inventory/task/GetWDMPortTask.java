/*
 * Serves a query for WDM port data, either for the devices named in the request's key list or for
 * every stored link when no keys are given. executeTask reads matching WdmLink rows from the
 * database and then calls convert2NBI. convert2NBI swaps each link's port and device identifiers
 * for mapped ids, so it must run before convert2Asn. convert2Asn then copies each link into an ASN
 * port record appended to the response. A database failure marks the response as failed, and an
 * empty result returns early with the port list untouched.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetWDMPortByResRsp;
import com.huawei.network.qasn.m_q_inventory_port.WdmPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.WdmPortLst;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmLink;
import com.huawei.vmf.adapter.inventory.common.GetIdMappingService;
import com.huawei.vmf.adapter.inventory.common.IDMappingModel;
import com.huawei.vmf.adapter.inventory.common.IdMappingRsp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class GetWDMPortTask extends AbstractQTask<QAsnGetWDMPortByResReq, QAsnGetWDMPortByResRsp> 
{
	//日志对象
	private static Logger logger = LoggerFactory.getLogger(GetWDMPortTask.class);	

	@Override
	protected void executeTask(QAsnGetWDMPortByResReq rsAsnReq, QAsnGetWDMPortByResRsp rsAsnRsp,  Task internalTask) 
	{
		// The response starts as a success with an empty reason, and only the database-failure
		// branch below overwrites these values.
		logger.info("ento GetWDMPortTask");
		rsAsnRsp.poOperResult = new QAsnSingleReturn();
		
		rsAsnRsp.poOperResult.retCode = 0;
		rsAsnRsp.poOperResult.isSuccess = true;
		rsAsnRsp.poOperResult.reason  = AsnUtil.getBytes("");
		
		// Starts as an empty list so that a failed query leaves nothing to convert, and the
		// emptiness check below returns early.
		Collection<WdmLink> links = new ArrayList<WdmLink>();
		try
		{
			// A missing or empty key list is not an error: it falls through to loading every
			// WdmLink.
			if(null != rsAsnReq.lstKey && 0 != rsAsnReq.lstKey.size())
			{
				Collection<WdmLink> mos = new ArrayList<WdmLink>(rsAsnReq.lstKey.size());
				Iterator iter = rsAsnReq.lstKey.iterator();
				while(iter.hasNext())
				{
					// Only the neID of each key is used; every other part of the resource ID is
					// ignored when building the filter.
					QAsnUniResID res = (QAsnUniResID)(iter.next());
					WdmLink mo = new WdmLink();
					
					mo.setDevID(res.neID);						
					mos.add(mo); 		
				}
			
				// The WdmLink objects built above serve only as match values for the devID field,
				// so the result holds the links on any of the requested devices.
				links = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
			    		.queryByFields(WdmLink.class, new String[] {"devID"}, mos, false);
			}
			else
			{
			 	links = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryAll(WdmLink.class);
			}
		}
		catch(VMFException e)
		{
			logger.error("query db exception : {}",e);
			rsAsnRsp.portInfoLst = null;
			
			rsAsnRsp.poOperResult.retCode = VmfErrorCode.FAIL;
			rsAsnRsp.poOperResult.isSuccess = false;
			rsAsnRsp.poOperResult.reason  = AsnUtil.getBytes("exception : " + e.toString());
		}
		
		// Covers both an empty query result and the failure path; the operation result set earlier
		// is kept as the reply.
		if (CollectionUtils.isEmpty(links))
		{
			logger.info("query db is null.");
			return;
		}
		
		//转换为南向idmapping过的EMS数据
		convert2NBI(links);

		WdmPortLst portLst = convert2Asn(links);

		rsAsnRsp.portInfoLst.addAll(portLst);
	}
	
	/**
	 * Rewrites the links in place in two passes: first it collects native ids and resolves them in
	 * two batch lookups, then it matches each link against the returned mappings. Port ids are
	 * looked up as they are, while device ids get an "NE=" prefix, so device 42 is looked up as
	 * "NE=42". A link with no matching mapping keeps its original values.
	 */
	private void convert2NBI(Collection<WdmLink> links)
	{
		List<String> ifFdns = new ArrayList<String>(links.size());
		List<String> neFdns = new ArrayList<String>(links.size());
		
		for (Object obj : links)
		{
			WdmLink mo = (WdmLink)obj;
			ifFdns.add(mo.getPortId());
			neFdns.add("NE=" + mo.getDevID());
		}
		
		GetIdMappingService mappingService = new GetIdMappingService();
		IdMappingRsp ifUuids = mappingService.getIdByNativeID(ifFdns);
		IdMappingRsp neUuids = mappingService.getIdByNativeID(neFdns);
		
		Collection<IDMappingModel> ifMap = ifUuids.getIdMappings();
		Collection<IDMappingModel> neMap = neUuids.getIdMappings();
		
		for (Object obj : links)
		{
			WdmLink mo = (WdmLink)obj;
			for (Object ifobj : ifMap)
			{
				IDMappingModel model = (IDMappingModel)ifobj;
				// A linear scan per link, so the cost grows with links times mappings; if several
				// mappings share a native id, the last match wins.
				if (model.getNativeId().equals(mo.getPortId()))
				{
					mo.setPortId(model.getId());
					// The port id and the uuid both receive the same mapped id, and convert2Asn
					// later writes portId into both ASN fields.
					mo.setUuid(model.getId());
				}
			}
			
			for (Object ifobj : neMap)
			{
				IDMappingModel model = (IDMappingModel)ifobj;
				// The key has to be rebuilt exactly as in the first pass, "NE=" plus devID, or no
				// device mapping will ever match.
				if (model.getNativeId().equals("NE=" + mo.getDevID()))
				{
					mo.setDevNativeId(model.getId());
				}
			}
		}

	}
	
	/**
	 * Turns each link into one WdmPortInfo in iteration order, converting every string field to
	 * bytes with AsnUtil.
	 */
	private WdmPortLst convert2Asn(Collection<WdmLink> links)
	{
		WdmPortLst portLst = new WdmPortLst();
		
		for (Object obj : links)
		{
			WdmLink mo = (WdmLink)obj;
			WdmPortInfo info = new WdmPortInfo();
			
			info.devName = AsnUtil.getBytes(mo.getDevName());
			// The link's interface name fills both ethIfName and ifName.
			info.ethIfName = AsnUtil.getBytes(mo.getIfName());
			
			info.portId = AsnUtil.getBytes(mo.getPortId());
			info.ifName = AsnUtil.getBytes(mo.getIfName());
			info.rxOtuTti = AsnUtil.getBytes(mo.getRxOtuTti());
			info.txOtuTti = AsnUtil.getBytes(mo.getTxOtuTti());
			
			// This is the mapped device id set by convert2NBI; it stays unset if no mapping
			// matched.
			info.neid = AsnUtil.getBytes(mo.getDevNativeId());
			info.uuid = AsnUtil.getBytes(mo.getPortId());
			
			portLst.add(info);			
		}

		return portLst;
	}

}
