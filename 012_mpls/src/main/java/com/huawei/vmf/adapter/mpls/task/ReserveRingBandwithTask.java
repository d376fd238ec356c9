/*
 * Handles a request to reserve bandwidth on MPLS rings as one modify operation on MplsRing
 * objects, using the same ASN translator type both to decode request entries and to encode
 * response entries. The base task reads the entries through getDecodeAsns. postDecode then keeps
 * only those RingPayload deletions that the device reports holding. On the way back, encode lets
 * the base class fill the response and sets the overall result from the MplsRing change record.
 * When nothing was encoded, it instead echoes each requested ring key with a zero error.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwith;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwithList;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingPayload;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingReservedBandwithTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class ReserveRingBandwithTask 
extends AbstractSingleMoConfigQTask<QAsnReserveRingBandwithReq, QAsnReserveRingBandwithRsp, QAsnSPRingReservedBandwith, QAsnSPRingReservedBandwith, MplsRing>{

	/**
	 * Kept so that encode can rebuild response entries from the request when the encoded list
	 * comes back empty.
	 */
	private QAsnReserveRingBandwithReq req;
	
	public ReserveRingBandwithTask(QAsnReserveRingBandwithReq req)
	{
		super(MplsRing.class, EOperationType.MODIFY, new QAsnSPRingReservedBandwithTranslator(), new QAsnSPRingReservedBandwithTranslator());
		this.req = req;
	}
	
	@Override
	protected void encode(QAsnReserveRingBandwithRsp rsp,  IAsnTranslationContext context)
	{
		try
		{
			// A failure here is only logged, and the code below still sets rsp.result and, if
			// needed, the fallback list.
			super.encode(rsp, context);
		}
		catch(Exception e)
		{
			getLogger().error("ReserveRingBandwithTask encode error"+e);
		}
		Context ctx = context.getTransactionContext();
		IMOChangeRecord<MplsRing> record = ctx.getChangeRecord(MplsRing.class);
		// The overall result comes from the MplsRing objects modified in this transaction,
		// together with the transaction's operation result.
		rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(record.getModifies(), ctx.getOperResult());
		
		// Fallback: one entry per request item, in request order, each with errCode 0 and an empty
		// description and name, carrying over only ringKey. For example, a request naming three
		// rings yields three success entries.
		if((null == rsp.bandwithList) || rsp.bandwithList.isEmpty())
		{
			rsp.bandwithList = new QAsnSPRingReservedBandwithList();
			int len = req.bandwithList.size();
			for(int i = 0; i<len; i++)
			{
				QAsnSPRingReservedBandwith bandWith = (QAsnSPRingReservedBandwith)req.bandwithList.get(i);
				QAsnSPRingReservedBandwith rspBandWith = new QAsnSPRingReservedBandwith();
				rspBandWith.poResult = new QAsnErrInfo();
				rspBandWith.poResult.errCode = 0;
				
				rspBandWith.poResult.strOperDesc = "".getBytes();
				rspBandWith.poResult.objID = new QAsnTinyIntList();
				rspBandWith.poResult.objName = "".getBytes();
				rspBandWith.ringKey = bandWith.ringKey;
				rsp.bandwithList.add(rspBandWith);
			}
		}
	}

	@Override
	protected Integer getAsnBestEffort(QAsnReserveRingBandwithReq req) {
		// Returns null, so the request supplies no best-effort value.
		return null;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnReserveRingBandwithReq req) {
		return req.strTaskFlag;
	}

	@Override
	protected Collection<QAsnSPRingReservedBandwith> getDecodeAsns(QAsnReserveRingBandwithReq req) {
		return req.bandwithList;
	}

	@Override
	protected void setEncodeAsns(Collection<QAsnSPRingReservedBandwith> encodeAsns,QAsnReserveRingBandwithRsp rsp,IAsnTranslationContext context) {
		// Appends to the existing list, so rsp.bandwithList must already be non-null when the base
		// class calls this.
		rsp.bandwithList.addAll(encodeAsns);
	}
	
	@Override
	protected void postDecode(QAsnReserveRingBandwithReq req, Task task, IAsnTranslationContext context) throws VMFException {
		super.postDecode(req, task, context);
		// Only deletions of RingPayload objects recorded during decoding are examined. Added or
		// modified payloads are left as they are.
		IMOChangeRecord<RingPayload> payloadChangeRecord = context.getTransactionContext().getChangeRecord(RingPayload.class);
		Set<RingPayload> payLoads = payloadChangeRecord.getDeletes();
		if(CollectionUtils.isEmpty(payLoads)){
			getLogger().error("payLoads is empty.");
			return;
		}
		
		// Both loops walk this copy, so cancelDelete does not change the collection being
		// iterated.
		List<RingPayload> tmpPayloads = new ArrayList<RingPayload>();
		tmpPayloads.addAll(payLoads);
		
		// Asks the device data layer which of the payloads marked for deletion it actually holds.
		Collection<RingPayload> devRingPayLoads = MplsDevDao.newInstance().loadRingPayload(payLoads);
		// If nothing is found, every pending payload delete is cancelled.
		if(CollectionUtils.isEmpty(devRingPayLoads)){
			getLogger().error("devRingPayLoads is empty.");
			for(RingPayload payload : tmpPayloads){
				payloadChangeRecord.cancelDelete(payload);
			}
		}
		else {
			getLogger().info("devRingPayLoads is not empty.");
			for(RingPayload payload : tmpPayloads){
				// The membership test relies on RingPayload equality. A payload missing from the
				// loaded set has its delete cancelled, so only payloads the device reports stay
				// marked for deletion.
				if(!devRingPayLoads.contains(payload)){
					payloadChangeRecord.cancelDelete(payload);
				}
			}
		}
	}
}
