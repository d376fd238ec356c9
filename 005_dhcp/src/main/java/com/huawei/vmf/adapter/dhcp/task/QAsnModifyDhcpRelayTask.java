/*
 * Applies DHCP relay changes for a list of SAPs within the configuration-task framework. decode
 * resolves each SAP's port to an Interface, records it as modified and hands the SAP to
 * DhcpExtPoint. encode later reads the transaction's change records and operation result to build
 * the reply. Errors on DhcpRelaySourceOptAddr changes take priority over interface errors.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.service.DhcpExtPoint;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpRelayTranslator;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Set;

public class QAsnModifyDhcpRelayTask
		extends AbstractConfigQTask<QAsnModifyDhcpRelayReq, QAsnModifyDhcpRelayRsp> {
	final QAsnDhcpRelayTranslator dhcpRelayTranslator = new QAsnDhcpRelayTranslator();
	/**
	 * One DhcpExtPoint serves every SAP in a request, and decode hands the SAPs to it in list
	 * order.
	 */
	final DhcpExtPoint dhcpExt = new DhcpExtPoint();

	public QAsnModifyDhcpRelayTask() {
		// Marks the task as a MODIFY operation and registers a default composite service for
		// Interface, the type whose changes decode records.
		super(EOperationType.MODIFY);
		this.addMoCompositeService(Interface.class, new DefaultCompositeService(
				Interface.class));
	}

	@Override
	protected void decode(QAsnModifyDhcpRelayReq req, Task task, IAsnTranslationContext asnTranslatorContext) throws VMFException {

		InterfaceFdnParser fdnParser = new InterfaceFdnParser();

		for (Object o : req.olstDhcpRelayInfo) {
			// Every element must be a QAsnSAP; another type makes this cast throw
			// ClassCastException and stops decoding.
			QAsnSAP sap = (QAsnSAP) o;
			// 根据portIndex查询接口
			Interface ifm = fdnParser.getIndexMo(sap.ctpKey);
			asnTranslatorContext.addProperty(Interface.class.getName(), ifm);

			// 记录变更
			IMOChangeRecord<Interface> recorder = asnTranslatorContext
					.getTransactionContext().addChangeRecord(Interface.class);
			// The modify record carries an ifName item with null old and new values, so the
			// interface enters the change set that encode later checks.
			recorder.addModify(ifm,
					new PropertyChangeItem("ifName", null, null));

			// Called only after the interface has been stored as a property and recorded as
			// modified.
			dhcpExt.decodeModify(ifm, asnTranslatorContext, sap);
		}
	}

	@Override
	protected void encode(QAsnModifyDhcpRelayRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
		rsp.result.result = 0;

		Context context = asnTranslatorContext.getTransactionContext();
		OperResult operResult = context.getOperResult();

                boolean isSourceOptAddrSuccess = true;
		// 先看下DhcpRelaySourceOptAddrs中有没有错误，如果有直接返回该错误，不再检查接口结果。
		Set<DhcpRelaySourceOptAddr> DhcpRelaySourceOptAddrs = context
				.getChangeRecord(DhcpRelaySourceOptAddr.class).getAllChanges();
		// An empty source-address change set skips this check and falls through to the interface
		// results.
		if (!DhcpRelaySourceOptAddrs.isEmpty()) {
			QAsnErrInfoReturn sourceOptAddrResult = AsnTranslatorUtil
					.getMosQAsnErrInfoReturn(DhcpRelaySourceOptAddrs, operResult);
			if (0 != sourceOptAddrResult.result) {
				rsp.result = sourceOptAddrResult;
                                isSourceOptAddrSuccess = false;
			}
		}

                // Interface results are read only when no source-address error was found, so at
                // most one error is reported.
                if (isSourceOptAddrSuccess){
                    Set<Interface> interfaces = context.getChangeRecord(Interface.class)
                            .getAllChanges();

                    QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces, operResult);

                    // A non-zero result replaces the preset success code; zero leaves it at 0.
                    if (oResult.result != 0) {
                            rsp.result = oResult;
                    }
                }
            getLogger().info("QAsnModifyDhcpRelayTask end.");
	}

	@Override
	protected Integer getAsnBestEffort(QAsnModifyDhcpRelayReq req) {

		return req.bestEffort;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnModifyDhcpRelayReq req) {
		// No task flag is supplied for this request type.
		return null;
	}
}
