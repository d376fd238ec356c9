/*
 * Answers a request for the ECMP tunnel-group state of VPN peers by querying the devices and
 * encoding per-peer states and per-VRF errors. executeTask turns each request key into an IPv4
 * unicast VpnPeer MO. getVpnPeerFromDev groups the peers by device and queries the VRF's address
 * families, each family's peers and each peer's tunnel group state in one poll. It returns the VRF
 * instances that came back with families, plus the instances that failed. encode walks those
 * instances against the shared transaction context. It emits one state entry per peer and one
 * error entry per failed VRF, then sets the overall result to success, failure or partial success.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpState;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpStateList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerKey;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class GetVpnPeerEcmpStateFromDevTask extends
		AbstractQTask<QAsnGetVpnPeerEcmpStateReq, QAsnGetVpnPeerEcmpStateRsp> {
	
	/**
	 * Result code reported when some peers were encoded but at least one instance had an error.
	 */
	private static final int GET_ECMP_OPERERROR_PART_SUCCESS = 1107329313;
	
	@Override
	protected void executeTask(final QAsnGetVpnPeerEcmpStateReq req,
			final QAsnGetVpnPeerEcmpStateRsp rsp, final Task task) {
		
		L3vpnInstanceFdnParser vrfParser = new L3vpnInstanceFdnParser();
		// Each key's VRF part is parsed. Keys whose VRF name comes back empty are skipped without
		// any error entry. The rest become IPv4 unicast VpnPeer MOs addressed by the key's peer
		// LSR ID.
		Collection<VpnPeer> VpnPeers = new ArrayList<VpnPeer>(req.vpnPeerKeyList.size());
		for (Object ob : req.vpnPeerKeyList) {
			QAsnVpnPeerKey VpnPeerKey = (QAsnVpnPeerKey) ob;
			L3vpnInstance vrf = vrfParser.getIndexMo(VpnPeerKey.vrfKey);
			if (StringUtil.isEmpty(vrf.getVrfName())) {
			    continue;
			}
			VpnPeer vrfPeer = new VpnPeer();
			vrfPeer.setDevID(vrf.getDevID());
			vrfPeer.setVrID(vrf.getVrID());
			vrfPeer.setVrfName(vrf.getVrfName());
			vrfPeer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
			vrfPeer.setPeerAddr(StringUtil.globalString(VpnPeerKey.peerLsrId));
			VpnPeers.add(vrfPeer);
		}
		
		// Preset success. encode replaces rsp.result with a new object when there are results to
		// encode, and a VMFException from encode overwrites this code.
		rsp.result.result = 0;
		
		// getVpnPeerFromDev records per-MO errors in this context, and encode reads them back from
		// it. Both calls therefore need this same object.
		IAsnTranslationContext asnContext = new AsnTranslationContext();
		Context context = new Context();
		asnContext.setTransactionContext(context);
		
		// Only encode can throw VMFException here, because getVpnPeerFromDev catches poll failures
		// itself.
		try {
			Collection<L3vpnInstance> resultVpnPeers = getVpnPeerFromDev(VpnPeers, asnContext);
            encode(resultVpnPeers, rsp, asnContext);
		} catch (VMFException e) {
			getLogger().error("getVpnPeerFromDev failed", e);
			rsp.result.result = e.getErrorCode();
		}
	}
	
	
	private void encode(final Collection<L3vpnInstance> l3vpnInstancers,
            final QAsnGetVpnPeerEcmpStateRsp rsp,
            final IAsnTranslationContext asnContext) throws VMFException {
	    
	    // allSuccess drops on any instance error; allFail drops once any peer state is encoded.
	    // Together they choose the final result code.
	    Boolean allSuccess = true;
	    Boolean allFail = true;
        
        // An empty result is reported with the same failure code as a run where nothing encoded.
        if (CollectionUtils.isEmpty(l3vpnInstancers)) {
            getLogger().error("l3vpnInstancers is empty.");
            rsp.result.result = VmfErrorCode.FAIL;
            return;
        }
        
        // The result object is replaced only after the empty check. The empty path therefore keeps
        // the object preset in executeTask and never gets an errList.
        rsp.result = new QAsnErrInfoReturn();
        Context cxt = asnContext.getTransactionContext();
        L3vpnInstanceFdnParser parse = new L3vpnInstanceFdnParser();
        // 封装VPN实例错误信息
        for (L3vpnInstance l3vpnInstance : l3vpnInstancers) {
            // A non-zero error code marks the instance failed. It clears allSuccess and, when
            // error details exist, adds an entry naming the device and VRF. It never clears
            // allFail.
            int err = cxt.getMoErrorCode(l3vpnInstance);
            ErrorInfo errorInfo = cxt.getOperResult().getMoOperResult(l3vpnInstance);
            if (err != 0) {
                allSuccess = false;
                if (null != errorInfo) {
                    QAsnErrInfo ErrInfo = new QAsnErrInfo();
                    ErrInfo.errCode = errorInfo.getErrorCode();
                    ErrInfo.strOperDesc = AsnUtil.getBytes(errorInfo.getErrorMessage());
                    ErrInfo.objID.add(l3vpnInstance.getDevID());
                    ErrInfo.objName = StringUtil.globalByte("VrfName:" + l3vpnInstance.getVrfName());
                    // The error list is created on the first error, so a response without errors
                    // leaves errList unset.
                    if (null == rsp.result.errList) {
                        rsp.result.errList = new QAsnErrInfoList();
                    }
                    rsp.result.errList.add(ErrInfo);
                }
                continue;
            }
            // Any exception while walking one instance is logged, and the loop moves to the next
            // instance without touching either flag.
            try {
                // 查询成功填写业务数据
                Collection<VpnInstAF> vrfAfs = l3vpnInstance.getVpnInstAFs();
                // 不存在VPN实例地址族,跳过即可.
                if (CollectionUtils.isEmpty(vrfAfs)) {
                    continue;
                }
                for (VpnInstAF vrfAf : vrfAfs) {
                    Collection<VpnPeer> peers = vrfAf.getVpnPeers();
                    // 不存在VPN实例邻居对,跳过.
                    if (CollectionUtils.isEmpty(peers)) {
                        continue;
                    }
                    for (VpnPeer peer : peers) {
                        QAsnVpnPeerEcmpState VpnPeerEcmpState = new QAsnVpnPeerEcmpState();
                        VpnPeerEcmpState.vpnPeerKey.vrfKey = parse.getUniResID(l3vpnInstance);
                        VpnPeerEcmpState.vpnPeerKey.peerLsrId = peer.getPeerAddr().getBytes();
                        if (null != peer.getTunnelGroupState()) {
                            // The tunnel group state maps DOWN to 0, UP to 1 and any other text to
                            // -1. A null state leaves ecmpState at its default.
                            if ("DOWN".equals(peer.getTunnelGroupState())) {
                                VpnPeerEcmpState.ecmpState = 0;
                            } else if ("UP".equals(peer.getTunnelGroupState())) {
                                VpnPeerEcmpState.ecmpState = 1;
                            } else {
                                VpnPeerEcmpState.ecmpState = -1;
                            }
                        }
                        // Each peer entry carries an operation result derived from its owning VRF
                        // instance and the shared context.
                        VpnPeerEcmpState.poOperResult = AsnTranslatorUtil.getQAsnSingleReturn(l3vpnInstance, asnContext);
                        if (null == rsp.vpnPeerEcmpStateList) {
                            rsp.vpnPeerEcmpStateList = new QAsnVpnPeerEcmpStateList();
                        }
                        rsp.vpnPeerEcmpStateList.add(VpnPeerEcmpState);
                        // Encoding any single peer clears allFail.
                        allFail = false;
                    }
                }
            } catch (Exception e) {
                getLogger().error("encode error", e);
            }
        }
        // allFail is checked first, so a run with no encoded peer is FAIL even if no instance
        // reported an error. That happens, for example, when every VRF has no peers. Example: one
        // failed instance plus one with two peers leaves both flags false, which gives the
        // part-success code.
        if (allFail) {
            getLogger().error("Encode GetVpnPeerEcmpStateFromDevTask failed.");
            rsp.result.result = VmfErrorCode.FAIL;
        } else if (allSuccess) {
            getLogger().info("Encode GetVpnPeerEcmpStateFromDevTask success.");
            rsp.result.result = 0;
        } else {
            getLogger().error("Encode GetVpnPeerEcmpStateFromDevTask part success.");
            rsp.result.result = GET_ECMP_OPERERROR_PART_SUCCESS;
        }
        
	}

	/**
	 * 从设备查询VPN邻居的隧道组状态
	 * 
	 * @param vpnPeers
	 * @param asnContext
	 * @return Collection<L3vpnInstance>
	 */
	private Collection<L3vpnInstance> getVpnPeerFromDev(Collection<VpnPeer> vpnPeers,
			IAsnTranslationContext asnContext) {
		// Returns a new list that may be empty, never null; empty input skips the poll.
		Collection<L3vpnInstance> resultL3vpnInstances = new ArrayList<L3vpnInstance>();
		if (CollectionUtils.isEmpty(vpnPeers)) {
			return resultL3vpnInstances;
		}
		IMOService pollService = new DefaultMOService();
		
		// 根据设备分组
		Map<Integer, List<VpnPeer>> vpwsDevMap = groupVmfMOByDevId(vpnPeers);
		// The three attribute lists query one level each: the VRF's address families, the family's
		// peers, and each peer's tunnel group state.
		Collection<String> queryVrfNames = Arrays.asList("vpnInstAFs");
		Collection<String> queryAfNames = Arrays.asList("vpnPeers");
		Collection<String> queryVpnPeers = Arrays.asList("tunnelGroupState");
		
		// 添加查询属性
		for (Map.Entry<Integer, List<VpnPeer>> entryDevMap : vpwsDevMap.entrySet()) {
		    
			QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entryDevMap.getKey());
			pollService.addQueryJob(queryContext);

			for (VpnPeer vpnPeer : entryDevMap.getValue()) {
			    // A fresh VRF and IPv4 unicast family are built and queried for every peer, even
			    // when several peers share a VRF on the same device.
			    L3vpnInstance vrf = new L3vpnInstance();
				vrf.setDevID(vpnPeer.getDevID());
				vrf.setVrfName(vpnPeer.getVrfName());
				vrf.setVrID(vpnPeer.getVrID());
				
				VpnInstAF af = new VpnInstAF();
	            af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
	            af.setVrfName(vpnPeer.getVrfName());
	            queryContext.addQueryAttributes(FeatureName.L3VPN, vrf, queryVrfNames);
	            queryContext.addQueryAttributes(FeatureName.L3VPN, af, queryAfNames);
				
				queryContext.addQueryAttributes(FeatureName.L3VPN, vpnPeer, queryVpnPeers);
			}
		}
		
		// A poll failure is only logged. The query results and error infos are still read below,
		// so the task continues with whatever the poll produced.
		try {
			pollService.poll();
		} catch (VMFException e) {
			getLogger().error("PollService failed", e);
		}
		// 封装查询结果
		resultL3vpnInstances = encodeQueryResult(vpwsDevMap, pollService, resultL3vpnInstances);
		// 获取出错的MO信息
		Map<VmfMO, ErrorInfo> mapError = pollService.getAllErrorInfos();

		// 设置transactionContext
		for (Map.Entry<VmfMO, ErrorInfo> entry : mapError.entrySet()) {
			// Each failed MO is recorded in the shared context. Failed VRF instances are also
			// added to the result, so encode visits them and looks up their error in the same
			// context.
			asnContext.getTransactionContext().addMoOperResult(entry.getKey(), entry.getValue());
			if (entry.getKey().getClass().equals(L3vpnInstance.class)) {
				resultL3vpnInstances.add((L3vpnInstance) entry.getKey());
			}
		}

		return resultL3vpnInstances;
	}
	
	/**
	 * 汇总各设备查询结果中带地址族的VPN实例
	 * 
	 * @param vpwsDevMap
	 * @param pollService
	 * @param resultL3vpnInstances
	 * @return Collection<L3vpnInstance>
	 */
	private Collection<L3vpnInstance> encodeQueryResult(
			Map<Integer, List<VpnPeer>> vpwsDevMap, IMOService pollService,
			Collection<L3vpnInstance> resultL3vpnInstances) {
	    
		// Keeps each returned instance whose address-family collection is non-null. An empty
		// collection is still kept, and encode later skips it.
		for (Map.Entry<Integer, List<VpnPeer>> entry : vpwsDevMap.entrySet()) {
		    
			QuerySchemaTranslatorContext queryContext = pollService
					.getQueryContext(entry.getKey());
			Collection<L3vpnInstance> vpnInstances = queryContext.getQueryResult(L3vpnInstance.class);
			if (CollectionUtils.isEmpty(vpnInstances)) {
				continue;
			}
			for (L3vpnInstance l3vpnInstance : vpnInstances) {
			    if (null == l3vpnInstance.getVpnInstAFs()) {
			        continue;
			    }
				resultL3vpnInstances.add(l3vpnInstance);
			}
		}
		return resultL3vpnInstances;
	}
	
	/**
     * 根据MO集合中MO的骨干MO的deviceId对MO进行按骨干MO的deviceId进行分组，生成以deviceId为key的Map进行返回
     * 
     * @param mos
     *            需要分组的MO集合
     * @return 以deviceId为key的Map进行返回
     */
    private <T extends VmfMO> Map<Integer, List<T>> groupVmfMOByDevId(Collection<T> mos) {
        // Empty or null input yields an immutable empty map. Otherwise the MOs are bucketed by
        // getDevID in input order, e.g. devIDs 7, 7, 2 give {7=[first, second], 2=[third]}.
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyMap();
        }
        Map<Integer, List<T>> moMap  = new HashMap<Integer, List<T>>();
        for (T mo : mos) {
            List<T> list = moMap.get(mo.getDevID());
            if (list == null) {
                list = new ArrayList<T>();
                moMap.put(mo.getDevID(), list);
            }
            list.add(mo);
        }
        return moMap;
    }
}
