/*
 * Modifies tunnel protection groups through the base single-MO config flow, translating each
 * request item into a PtnTunnelGroup. executeTask stores the request first, because the composite
 * service's conflict check and encode both read it from that field. decode queues the translated
 * groups for deploy checking in the transaction context. encode answers every request item: each
 * starts as a success, and each group in the context's modify record is re-encoded with its own
 * result and replaces the request entry that has the same FDN.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.TunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelGroup;
import com.huawei.vmf.adapter.mpls.translation.asn.aps.QAsnTunnelPGInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class ModifyProtectionGroupTask
		extends
		AbstractSingleMoConfigQTask<QAsnModifyProtectionGroupReq, QAsnModifyProtectionGroupRsp, QAsnTunnelPGInfo, QAsnTunnelPGInfo, PtnTunnelGroup> {
	/**
	 * Set by executeTask before the base flow runs; read later by the composite service and by
	 * encode.
	 */
	private QAsnModifyProtectionGroupReq req;

	public ModifyProtectionGroupTask() {
		super(PtnTunnelGroup.class, EOperationType.MODIFY,
				new QAsnTunnelPGInfoTranslator(), new QAsnTunnelPGInfoTranslator());
		// The deploy-status conflict check runs only when the request's task flag reads
		// TUNNEL_E2E. While no request is stored, the check is skipped.
		addMoCompositeService(PtnTunnelGroup.class,
				new DefaultCompositeService<PtnTunnelGroup>(PtnTunnelGroup.class) {
					@Override
					protected boolean isNeedVerifyMoDeployStatusConflict() {
						return null != req && "TUNNEL_E2E".equals(StringUtil.globalString(req.strTaskFlag));
					}
				});
	}

	/**
	 * Only translates the items and hands them to the transaction context for the deploy-status
	 * check. The base class carries out the modification with them.
	 */
	@Override
	protected void decode(QAsnModifyProtectionGroupReq req, Task task, IAsnTranslationContext context) throws VMFException {
		Collection<QAsnTunnelPGInfo> decodeAsns = getDecodeAsns(req);
		Collection<PtnTunnelGroup> toCheckMos = new ArrayList<PtnTunnelGroup>(decodeAsns.size());
		for (QAsnTunnelPGInfo decodeAsn : decodeAsns) {
			PtnTunnelGroup toCheckMo = (PtnTunnelGroup)getDecodeTranslator().decode(decodeAsn, context);
			toCheckMos.add(toCheckMo);
		}
		
		context.getTransactionContext().addDeployMo2Check(toCheckMos);
	}
	
	
	@Override
	protected void encode(QAsnModifyProtectionGroupRsp rsp, IAsnTranslationContext context) {
		// Keyed by FDN so that a modified group's encoded entry overwrites the request's entry for
		// the same group. Because this is a HashMap, the response order need not follow the
		// request order.
		Map<String,QAsnTunnelPGInfo> rspPGInfos = new HashMap<String,QAsnTunnelPGInfo>();
		for (int i = 0; i < req.lstProtectionGroupInfo.size(); i++) {
			QAsnTunnelPGInfo qasnTunnelPGInfo = (QAsnTunnelPGInfo) req.lstProtectionGroupInfo.get(i);
			// Every request item starts as a success. Only groups found in the change record get a
			// real per-object result below.
			qasnTunnelPGInfo.poOperResult = getSuccessOperResult(qasnTunnelPGInfo.oProtectionGrouplKey);
			rspPGInfos.put(getProtectionGroupFDN(qasnTunnelPGInfo.oProtectionGrouplKey), qasnTunnelPGInfo);
		}
		Context ctx = context.getTransactionContext();
		IMOChangeRecord<PtnTunnelGroup> tpRecord = ctx.addChangeRecord(PtnTunnelGroup.class);
		Set<PtnTunnelGroup> tps = tpRecord.getModifies();
		OperResult operResult = ctx.getOperResult();
		rsp.oReturn = AsnTranslatorUtil.getMosQAsnErrInfoReturn(tps, operResult);
		// For example, if the request holds FDNs A and B and only A is in the modify set, A is
		// answered with its re-encoded group and its own result, while B keeps the request item
		// with error code 0.
		if(!CollectionUtils.isEmpty(tps)){
			QAsnTunnelPGInfoTranslator translator = new QAsnTunnelPGInfoTranslator();
			try {
				for (PtnTunnelGroup tp : tps) {
					QAsnTunnelPGInfo asn = (QAsnTunnelPGInfo) translator.encode(tp, context);
					asn.poOperResult = AsnTranslatorUtil.getMoQAsnErrInfo(tp, operResult);
					rspPGInfos.put(getProtectionGroupFDN(asn.oProtectionGrouplKey),asn);
				}
			} catch (VMFException e) {
				getLogger().error("ModifyProtectionGroupTaskExtPoint encode failed!", e);
				AsnTranslatorUtil.addRspResultError(rsp.oReturn, e);
			}
		}
		rsp.lstProtectionGroupInfo.addAll(rspPGInfos.values());
	}

	@Override
	protected Integer getAsnBestEffort(QAsnModifyProtectionGroupReq req) {
		return req.bestEffort;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnModifyProtectionGroupReq req) {
		return req.strTaskFlag;
	}

	@Override
	protected Collection<QAsnTunnelPGInfo> getDecodeAsns(QAsnModifyProtectionGroupReq req) {
		return req.lstProtectionGroupInfo;
	}

	/**
	 * Intentionally empty, because encode fills lstProtectionGroupInfo itself.
	 */
	@Override
	protected void setEncodeAsns(Collection<QAsnTunnelPGInfo> encodeAsns,
			QAsnModifyProtectionGroupRsp rsp, IAsnTranslationContext context) {
	}

	@Override
	protected void executeTask(QAsnModifyProtectionGroupReq req, QAsnModifyProtectionGroupRsp rsp, Task task) {
		this.req = req;
		super.executeTask(req, rsp, task);
	}
	
	/**
	 * Builds a result with error code 0 and an empty description. It names the device ID and the
	 * working tunnel of the TunnelGroup that the parser builds from the key.
	 */
	private QAsnErrInfo getSuccessOperResult(QAsnUniResID oProtectionGrouplKey) {
		QAsnErrInfo operResult = new QAsnErrInfo();
		TunnelGroupFdnParser parser = new TunnelGroupFdnParser();
		TunnelGroup tpg = parser.getIndexMo(oProtectionGrouplKey);
		operResult.objID = new QAsnTinyIntList();
		operResult.objID.add(tpg.getDevID());
		operResult.objName = AsnUtil.getBytes(tpg.getWorkingTunnel());
		operResult.errCode = 0;
		operResult.strOperDesc = AsnUtil.getBytes("");
		return operResult;
	}
	
	private String getProtectionGroupFDN(QAsnUniResID oProtectionGrouplKey) {
		return AsnUtil.strValue(oProtectionGrouplKey.strFDN);
	}
}
