/*
 * Reads the remote LDP peer count for one device from the database into a map the caller supplies,
 * under the key l2vpn_t_ldp_peer.
 */
package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ILdpPeerNStatistService;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpPeerNStatist;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class LdpPeerNStatistService implements ILdpPeerNStatistService{
	
	private Logger logger = RunLogger.getLogger(this.getClass());
	public static final String REMOTE_PEER_NUM = "l2vpn_t_ldp_peer";


	/**
	 * Queries LdpPeerNStatist rows against a condition with only devID set, passing devID and vrID
	 * as field names. Each row writes the same key, so the map ends with the last row's count:
	 * rows of 3 then 5 leave 5. With no rows the map is untouched. A database error is logged
	 * without rethrowing and also leaves the map unchanged.
	 */
	public void queryLdpPeerStatistic(int neID, Map<String, Long> mapLdpPeer) throws VMFException {
		// construct fields
		String[] ldpPeerStatisticFieldNames = { "devID", "vrID" };
		
		//construct conditions
		List<LdpPeerNStatist> LdpPeerStatisticConditions = new ArrayList<LdpPeerNStatist>();
		LdpPeerNStatist ldpPeerStatistic = new LdpPeerNStatist();
		ldpPeerStatistic.setDevID(neID);
		LdpPeerStatisticConditions.add(ldpPeerStatistic);
		
		//query
		try
		{
	        MplsDao dao = MplsDao.newInstance();
			Collection<LdpPeerNStatist> ldpPeerStatistics =
	                dao.queryByFields(LdpPeerNStatist.class, ldpPeerStatisticFieldNames, LdpPeerStatisticConditions, false);
	        if(!CollectionUtils.isEmpty(ldpPeerStatistics))
	        {
	            for(LdpPeerNStatist ldpPeer : ldpPeerStatistics)
	            {
	                mapLdpPeer.put(REMOTE_PEER_NUM, ldpPeer.getRemotePeerNum());
	            }
	        }
	        
		}
		catch  (VMFException e)
		{
			logger.error("get ldp peer number DB error");
		}
	}
}
