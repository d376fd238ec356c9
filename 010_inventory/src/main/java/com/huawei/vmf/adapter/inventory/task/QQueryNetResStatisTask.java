/*
 * Builds a per-NE resource statistics report. For each NE ID in the request, executeTask clears a
 * shared string-keyed map, and accessQueryService lets the optional IS-IS and tunnel statistics
 * extension services fill it with counts. encodeNetResource then copies the counts into one
 * AsnPTNRestrict appended to the response. NetResource ties each statistic to its map key and its
 * numeric ID. Missing counts are reported as -1, a failed service call is stored in the same map
 * under RES_ERR and becomes a failed per-NE result, and the overall response result is success
 * regardless.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnutil.AsnSingleReturn;
import com.huawei.vmf.adapter.asn.inventory.AsnPTNRestrict;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictReq;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ITunnelStatisticService;
import com.huawei.vmf.adapter.extendpoint.route.service.IIsisGlobalStatService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QQueryNetResStatisTask extends AbstractQTask<AsnQueryPTNRestrictReq, AsnQueryPTNRestrictRsp> {

	private static Logger logger = LoggerFactory.getLogger(QQueryNetResStatisTask.class);
	
	/**
	 * -1 fills any count the services did not supply, and it marks errAttrID as no error on
	 * successful NEs.
	 */
	private static final long DEFAULT_RESNUM = -1;
	/**
	 * Map key reserved for the error code. It shares the map with the counts, so it must differ
	 * from every NetResource key.
	 */
	public static final String RES_ERR = "err";

	/**
	 * Version prefix compared by shouldBeFiltered; DEV_VERSION_LEN matches its length of 11
	 * characters.
	 */
	public static final String BEGIN_DEV_VERSION = "V800R010C10";
	public static final int DEV_VERSION_LEN = 11;

	/**
	 * The id of NE is the errAttrID reported when the query for an NE failed. The other ids and
	 * the descs are read by the encode methods below.
	 */
	public enum NetResource {
		NE(1, "neName"), NODE(2, "nodeNum"), ISIS_PEER(3, "isisPeerNum"), DCN_LINK(4, "dcnLinkNum"), DCN_NODE(5, "dcnNodeNum"), TUNNEL(
				6, "tunnelNum"), L2VPN_PW(7, "l2VpnPwNum"), L2VPN_TLDP_PEER(8, "l2VpnTldpPeerNum"), L3VPN_VRF(9,
				"l3VpnVrfNum"), L3VPN_LOC_PRI_ROUTE(10, "l3VpnLocPriRouteNum"), L3VPN_PRI_ROUTE(11, "l3VpnPriRouteNum"), L3VPN_BGP_PEER(
				12, "l3VpnBgpPeerNum");

		private final int id;//资源编号，出错时作为错误属性ID返回
		private final String desc;//资源在统计结果表中的键
		
		NetResource(int _id, String _desc) {
			id = _id;
			desc = _desc;
		}

		public int getResId() {
			return id;
		}

		public String getResDesc() {
			return desc;
		}
	}

	/*
	 * True when the device version is older than BEGIN_DEV_VERSION.
	 */
	private boolean shouldBeFiltered(int neID) {
		String currentDevVersion = null;
		try {
			// Any failure while fetching the version, including a null anywhere along the call
			// chain, makes the method return false, so the NE is not filtered.
			currentDevVersion = Activator.getDeviceService().getDevTypeAndVersion(neID).getDevVersionName();
		} catch (Exception e) {
			logger.error("Get current device version failed", e);
			return false;
		}

		// Versions shorter than the prefix cannot be compared and are also not filtered.
		if (currentDevVersion.length() < DEV_VERSION_LEN) {
			logger.warn("Unexpected device version: {}", currentDevVersion);
			return false;
		}

		currentDevVersion = currentDevVersion.substring(0, DEV_VERSION_LEN);

		// Compares the first 11 characters case-insensitively and lexicographically. For example,
		// V800R009C10SPC100 trims to V800R009C10, which sorts before V800R010C10, so the method
		// returns true.
		return (currentDevVersion.compareToIgnoreCase(BEGIN_DEV_VERSION) < 0 ? true : false);
	}

	public static AsnSingleReturn buildAsnSingleReturn(boolean isSuccess, int retCode, String reason) {
		AsnSingleReturn asnSingleReturn = new AsnSingleReturn();
		asnSingleReturn.isSuccess = isSuccess;
		// A null reason becomes an empty byte array; getBytes uses the platform default charset.
		asnSingleReturn.reason = (reason != null ? reason.getBytes() : "".getBytes());
		asnSingleReturn.retCode = BigInteger.valueOf(retCode);

		return asnSingleReturn;
	}

	@Override
	protected void executeTask(AsnQueryPTNRestrictReq req, AsnQueryPTNRestrictRsp rsp, Task task) {
		Map<String, Long> resourceMap = new HashMap<String, Long>();

		for (Object obj : req.objList) {
			// Each request object must be a BigInteger, and intValue keeps only its low 32 bits.
			int neID = ((BigInteger) obj).intValue();

			// The map is reused across NEs, so clearing it stops one NE's counts or error from
			// leaking into the next.
			resourceMap.clear();
			accessQueryService(neID, resourceMap);
			encodeNetResource(neID, resourceMap, rsp);
		}

		// Set after the loop and without any condition, so per-NE failures show only in each
		// entry's own result.
		rsp.result = buildAsnSingleReturn(true, 0, null);
	}

	private void accessQueryService(int neID, Map<String, Long> resourceMap) {
		try {
	        // Each service is looked up on every call and is optional; an absent service leaves
	        // its counts missing, and they later encode as -1.
	        Object extIsisGlobalStatPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
	        		IIsisGlobalStatService.class);			
	        if (extIsisGlobalStatPoint != null) {
	        	((IIsisGlobalStatService)extIsisGlobalStatPoint).queryISISStatistic(neID, resourceMap);
	        }
	        
	        Object extTunnelStatisticPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
	        		ITunnelStatisticService.class);	                    
	        if (extTunnelStatisticPoint != null) {
	        	((ITunnelStatisticService)extTunnelStatisticPoint).queryTunnelStatistic(neID, resourceMap);
	        }					
		} catch (VMFException e) {
			logger.error("accessQueryService failed", e);
			// If the IS-IS call throws, the tunnel call is skipped, and counts already written
			// stay in the map beside the error code.
			resourceMap.put(RES_ERR, (long)e.getErrorCode());
		}
	}

	private BigInteger encodeResourceItem(NetResource resource, Map<String, Long> resourceMap) {
		Long resc = resourceMap.get(resource.getResDesc());

		// A missing key yields -1 rather than null, so every count field is always set.
		return (resc != null ? BigInteger.valueOf(resc) : BigInteger.valueOf(DEFAULT_RESNUM));
	}

	private void encodeNodeNumWithAttrId(AsnPTNRestrict asnPTNRestrict, Map<String, Long> resourceMap) {
		// Unlike encodeResourceItem, a missing node count leaves nodeNum untouched and sets
		// errAttrID to NODE's id, 2.
		Long resc = resourceMap.get(NetResource.NODE.getResDesc());
		
		if (resc != null) {
			asnPTNRestrict.nodeNum = BigInteger.valueOf(resc);
		} else {
			asnPTNRestrict.errAttrID = BigInteger.valueOf(NetResource.NODE.getResId());
		}

	}
	
	private void encodeNetResource(int neID, Map<String, Long> resourceMap, AsnQueryPTNRestrictRsp rsp) {
		AsnPTNRestrict asnPTNRestrict = new AsnPTNRestrict();

		asnPTNRestrict.neID = BigInteger.valueOf(neID);
		asnPTNRestrict.nodeNum = encodeResourceItem(NetResource.NODE, resourceMap);
		asnPTNRestrict.isisPeerNum = encodeResourceItem(NetResource.ISIS_PEER, resourceMap);
		asnPTNRestrict.dcnLinkNum = encodeResourceItem(NetResource.DCN_LINK, resourceMap);
		asnPTNRestrict.dcnNodeNum = encodeResourceItem(NetResource.DCN_NODE, resourceMap);
		asnPTNRestrict.tunnelNum = encodeResourceItem(NetResource.TUNNEL, resourceMap);
		asnPTNRestrict.l2VpnPwNum = encodeResourceItem(NetResource.L2VPN_PW, resourceMap);
		asnPTNRestrict.l2VpnTldpPeerNum = encodeResourceItem(NetResource.L2VPN_TLDP_PEER, resourceMap);
		asnPTNRestrict.l3VpnVrfNum = encodeResourceItem(NetResource.L3VPN_VRF, resourceMap);
		asnPTNRestrict.l3VpnLocPriRouteNum = encodeResourceItem(NetResource.L3VPN_LOC_PRI_ROUTE, resourceMap);
		asnPTNRestrict.l3VpnPriRouteNum = encodeResourceItem(NetResource.L3VPN_PRI_ROUTE, resourceMap);
		asnPTNRestrict.l3VpnBgpPeerNum = encodeResourceItem(NetResource.L3VPN_BGP_PEER, resourceMap);
		// Counts are encoded even on error, so a failed NE can still carry values written before
		// the exception.
		if (resourceMap.get(RES_ERR) == null) {
			asnPTNRestrict.errAttrID = BigInteger.valueOf(DEFAULT_RESNUM);
			asnPTNRestrict.result = buildAsnSingleReturn(true, 0, null);
		} else {
			asnPTNRestrict.errAttrID = BigInteger.valueOf(NetResource.NE.getResId());
			// The error code was stored as a long and is narrowed back to int for retCode.
			asnPTNRestrict.result = buildAsnSingleReturn(false, resourceMap.get(RES_ERR).intValue(), null);
		}
				
		rsp.ptnRestrictList.add(asnPTNRestrict);
	}
}
