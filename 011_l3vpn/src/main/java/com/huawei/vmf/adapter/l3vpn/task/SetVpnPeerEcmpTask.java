/*
 * Handles a request that turns tunnel-group ECMP on or off for VPN peers. Decode groups the
 * request entries by VRF FDN into L3VPN instances, each given an IPv4 unicast address family with
 * the peers attached, and records those objects as modifications in the transaction context. The
 * inherited MODIFY processing then acts on those change records. Encode reads the changed
 * instances back to build a per-peer response and an overall result. An optional extension can
 * register deployment-state handling on the same translation context during decode.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmp;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpRsp;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.IModifyL3vpnTaskExt;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 
 * VMF适配层处理多业务转发等价路由组功能同步操作任务类。<br>
 * 
 */
public class SetVpnPeerEcmpTask extends AbstractConfigQTask<QAsnSetVpnPeerEcmpReq, QAsnSetVpnPeerEcmpRsp> {

	/**
	 * Overall result code reported in place of the computed one whenever the changed instances
	 * yield a nonzero result.
	 */
	private static final int TE_ERR_OPERERROR_FAILED = 0x42008120;

	/**
	 * VMF适配层处理多业务转发等价路由组功能同步操作任务类。<br>
	 */
	public SetVpnPeerEcmpTask() {
		// Registers a default composite service for L3vpnInstance, the top-level type recorded in
		// decode.
		super(EOperationType.MODIFY);
		addMoCompositeService(L3vpnInstance.class, new DefaultCompositeService(L3vpnInstance.class));
	}

	/**
	 * Logger instance
	 */
	Logger logger = LoggerFactory.getLogger(SetVpnPeerEcmpTask.class);

	@Override
	protected void decode(QAsnSetVpnPeerEcmpReq req, Task task, IAsnTranslationContext asnTranslatorContext) {
		// A missing or empty list returns before any change record is added, leaving encode
		// nothing to report.
		if (null == req.vpnPeerEcmpList || 0 == req.vpnPeerEcmpList.size()) {
			logger.error("peerecmplist in req`s size is 0.. return");
			return;
		}
		QAsnVpnPeerEcmpList asnVpnPeerEcmpList = req.vpnPeerEcmpList;
		L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
		Context ctx = asnTranslatorContext.getTransactionContext();
		// 增加VpnInstAF修改记录
		IMOChangeRecord<VpnPeer> peerRecord = ctx.addChangeRecord(VpnPeer.class);
		// Records are created for all three types even if every entry is skipped below.
		IMOChangeRecord<VpnInstAF> vrfAfRecord = ctx.addChangeRecord(VpnInstAF.class);
		IMOChangeRecord<L3vpnInstance> l3vpnRecord = ctx.addChangeRecord(L3vpnInstance.class);
		Map<String, L3vpnInstance> vpns = new HashMap<String, L3vpnInstance>();
		for (Object object : asnVpnPeerEcmpList) {
			QAsnVpnPeerEcmp asnVpnPeerEcmp = (QAsnVpnPeerEcmp) object;

			String l3vpnKey = StringUtil.globalString(asnVpnPeerEcmp.vrfKey.strFDN);

			// Entries whose VRF FDN has no text are skipped.
			if (!StringUtils.hasText(l3vpnKey)) {
				continue;
			}
			L3vpnInstance l3vpnInst = vpns.get(l3vpnKey);
			// Only the first entry for an FDN builds the instance and its IPv4 unicast family;
			// later entries reuse it. Example: three entries with the same FDN and different peer
			// LSR IDs yield one instance holding three peers.
			if (l3vpnInst == null) {
				l3vpnInst = parser.getIndexMo(asnVpnPeerEcmp.vrfKey);
				VpnInstAF af = new VpnInstAF();
				af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
				af.setDevID(AsnUtil.intValue(asnVpnPeerEcmp.vrfKey.neID));
				af.setVrfName(l3vpnInst.getVrfName());
				af.setVrID(l3vpnInst.getVrID());
				l3vpnInst.addVpnInstAFs(Arrays.asList(af));
				vpns.put(l3vpnKey, l3vpnInst);
			}
			// Peers attach to the first address family in the instance's collection.
			VpnInstAF instAf = l3vpnInst.getVpnInstAFs().iterator().next();

			VpnPeer vpnPeer = new VpnPeer();
			vpnPeer.setDevID(AsnUtil.intValue(asnVpnPeerEcmp.vrfKey.neID));
			vpnPeer.setVrfName(l3vpnInst.getVrfName());
			vpnPeer.setVrID(l3vpnInst.getVrID());
			// The peer stores the VRF's FDN; encode rebuilds the returned key and its MOC from it.
			vpnPeer.setFdn(AsnUtil.strValue(asnVpnPeerEcmp.vrfKey.strFDN));
			vpnPeer.setLabel(asnVpnPeerEcmp.peerLabel);
			vpnPeer.setPeerAddr(AsnUtil.strValue(asnVpnPeerEcmp.peerLsrId));
			vpnPeer.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
			vpnPeer.setTunnelGroupEnable(AsnUtil.parseBoolean(asnVpnPeerEcmp.isEcmp));

			instAf.addVpnPeers(Arrays.asList(vpnPeer));
		}
		// Modifications are recorded after grouping, so each instance and family is registered
		// once; each peer is marked as changed only in tunnelGroupEnable.
		for (Map.Entry<String, L3vpnInstance> l3vpn : vpns.entrySet()) {
			L3vpnInstance l3vpnInst = l3vpn.getValue();
			VpnInstAF instAf = l3vpnInst.getVpnInstAFs().iterator().next();
			l3vpnRecord.addModify(l3vpnInst, new PropertyChangeItem("vpnInstAFs"));
			vrfAfRecord.addModify(instAf, new PropertyChangeItem("vpnPeers"));
			for (VpnPeer vpnPeer : instAf.getVpnPeers()) {
				peerRecord.addModify(vpnPeer, new PropertyChangeItem("tunnelGroupEnable"));
			}
		}

		// The extension point is optional; when none is registered, decode finishes without it.
		Object modifyL3vpnTaskExtExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(
				IModifyL3vpnTaskExt.class);
		if (null != modifyL3vpnTaskExtExtPoit) {
			getLogger().info("configDevByMODeployState is true.");
			((IModifyL3vpnTaskExt) modifyL3vpnTaskExtExtPoit).registerConfigDevByMODeployState(asnTranslatorContext);
		}
	}

	/**
	 * The result code comes from all changed instances; if it is nonzero, it is replaced by
	 * TE_ERR_OPERERROR_FAILED and errList collects only the instances whose own error code is
	 * nonzero.
	 */
	@Override
	protected void encode(QAsnSetVpnPeerEcmpRsp rsp, IAsnTranslationContext asnTranslatorContext) {
		Context ctx = asnTranslatorContext.getTransactionContext();
		Collection<L3vpnInstance> l3vpns = ctx.getChangeRecord(L3vpnInstance.class).getAllChanges();
		QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
		oResult.result = AsnTranslatorUtil.getMosResultCode(l3vpns, ctx.getOperResult());

		if (oResult.result != 0) {
			oResult.result = TE_ERR_OPERERROR_FAILED;
			oResult.errList = new QAsnErrInfoList();
			for (VmfMO l3vpn : l3vpns) {
				QAsnErrInfo errorInfo = AsnTranslatorUtil.getMoQAsnErrInfo(l3vpn, ctx.getOperResult());
				if (errorInfo.errCode != 0) {
					oResult.errList.add(errorInfo);
				}
			}
		}
		rsp.result = oResult;

		// The result is already set, so an empty change record still returns a response that
		// carries a result.
		if (CollectionUtils.isEmpty(l3vpns)) {
			logger.error("l3vpns is empty.");
			return;
		}
		for (L3vpnInstance l3vpn : l3vpns) {
			Collection<VpnInstAF> isfs = l3vpn.getVpnInstAFs();
			if (CollectionUtils.isEmpty(isfs)) {
				continue;
			}
			for (VpnInstAF iaf : isfs) {
				Collection<VpnPeer> vpnPeers = iaf.getVpnPeers();
				if (CollectionUtils.isEmpty(vpnPeers)) {
					continue;
				}
				// One response entry per peer carries the owning instance's operation result, so
				// all peers of an instance share it.
				for (VpnPeer vpnPeer : vpnPeers) {
					QAsnVpnPeerEcmp asnVpnPeerEcmp = new QAsnVpnPeerEcmp();
					asnVpnPeerEcmp.poOperResult = AsnTranslatorUtil.getQAsnSingleReturn(l3vpn, asnTranslatorContext);
					Boolean flag = vpnPeer.getTunnelGroupEnable();
					// Tri-state mapping: null gives -1, true gives 1, false gives 0.
					asnVpnPeerEcmp.isEcmp = null == flag ? -1 : (flag ? 1 : 0);
					asnVpnPeerEcmp.peerLabel = vpnPeer.getLabel();
					asnVpnPeerEcmp.peerLsrId = AsnUtil.getBytes(vpnPeer.getPeerAddr());
					asnVpnPeerEcmp.vrfKey = new QAsnUniResID();
					asnVpnPeerEcmp.vrfKey.neID = vpnPeer.getDevID();
					asnVpnPeerEcmp.vrfKey.strFDN = AsnUtil.getBytes(vpnPeer.getFdn());
					asnVpnPeerEcmp.vrfKey.strMOC = AsnUtil.getBytes(FDNUtil.getFdnType(vpnPeer.getFdn()));
					rsp.vpnPeerEcmpList.add(asnVpnPeerEcmp);
				}
			}
		}
	}

	/**
	 * Returns null for every request; no task flag is read from it.
	 */
	@Override
	protected byte[] getAsnTaskFlag(QAsnSetVpnPeerEcmpReq req) {
		return null;
	}

	/**
	 * Returns null for every request; no best-effort value is read from it.
	 */
	@Override
	protected Integer getAsnBestEffort(QAsnSetVpnPeerEcmpReq req) {
		return null;
	}
}
