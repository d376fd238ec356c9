/*
 * Renames MPLS rings by changing only their userLabel. Each protection-group item in the request
 * becomes an MplsRing with the new label and is recorded as a userLabel change in a local Context.
 * All changes are then merged in one DAO call. On success, each request item is sent back with
 * that ring's result taken from the Context's OperResult. On failure, only the error is returned.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

public class ModifyProtectionGroupForMplsRingTask
		extends
		AbstractQTask<QAsnModifyProtectionGroupReq, QAsnModifyProtectionGroupRsp> {

	@Override
	protected void executeTask(QAsnModifyProtectionGroupReq req,
			QAsnModifyProtectionGroupRsp rsp, Task task) {
		MplsRingFdnParser fdnParser = new MplsRingFdnParser();

		Context ctx = new Context();
		IMOChangeRecord<MplsRing> record = ctx.addChangeRecord(MplsRing.class);

		// One change item is shared by all rings, so every recorded modification covers only the
		// userLabel property.
		PropertyChangeItem changedItem = new PropertyChangeItem("userLabel");
		for (Object ringObj : req.lstProtectionGroupInfo) {
			QAsnTunnelPGInfo asn = (QAsnTunnelPGInfo)ringObj;
			MplsRing ring = fdnParser.getIndexMo(asn.oProtectionGrouplKey);
			ring.setUserLabel(AsnUtil.strValue(asn.userLabel));
			record.addModify(ring, changedItem);
		}

		// The merge works from the changes recorded in ctx, so it must run after the loop has
		// added every ring.
		try {
			MplsDao.newInstance(ctx).merge(MplsRing.class, false);
		} catch (VMFException e) {
			getLogger().error(
					"ModifyProtectionGroupForMplsRingTask modify mplsring failed!",e);
			AsnTranslatorUtil.addRspResultError(rsp.oReturn, e);
			// Returning here leaves lstProtectionGroupInfo empty, so the error placed in oReturn
			// is the caller's only result.
			return;
		}

		OperResult operResult = ctx.getOperResult();
		rsp.oReturn = AsnTranslatorUtil.getMosQAsnErrInfoReturn(record.getModifies(), operResult);
		for (Object ringObj : req.lstProtectionGroupInfo) {
			QAsnTunnelPGInfo asn = (QAsnTunnelPGInfo)ringObj;
			// The ring is rebuilt from the same key and passed with operResult to
			// getMoQAsnErrInfo, which fills the item's poOperResult before the item is echoed
			// back.
			MplsRing ring = fdnParser.getIndexMo(asn.oProtectionGrouplKey);
			record.addModify(ring, changedItem);
			asn.poOperResult = AsnTranslatorUtil.getMoQAsnErrInfo(ring, operResult);
			rsp.lstProtectionGroupInfo.add(asn);
		}
	}
}
