/*
 * Registers one subcard type with two other modules, in the same way as board types but with the
 * subboard insert command and the subslot main type. Each notify method builds an ASN.1 request
 * from the subcard's ID and name and sends it synchronously over a new session. It only logs a
 * nonzero status and does not throw, so callers are never told of a failure.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataRsp;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCardType;
import com.swimap.imap.common.asn1.common.AsnResSubTypeTab;
import com.swimap.imap.common.asn1.common.AsnTopoRegisterStaticInfoReq;
import com.swimap.imap.common.asn1.common.AsnTopoRegisterStaticInfoReqSeqOf1;
import com.swimap.imap.common.asn1.common.AsnTopoRespMsg;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubCardNotifier {
	protected static final Logger logger = LoggerFactory
			.getLogger(SubCardNotifier.class);

	private SubCardType subCardType;

	public SubCardNotifier(SubCardType subCardType) {
		this.subCardType = subCardType;
	}

	/**
	 * 通知inventory,同步消息,若有错误，记录错误继续
	 */
	public void notifyInventory() {
		QAsnSubBoardDataReq req = new QAsnSubBoardDataReq();
		QAsnBoardRecord record = new QAsnBoardRecord();
		// The subcard travels in the same record type used for boards. Its ID goes in the board ID
		// field and its name fills both name fields.
		record.iBoardID = BigInteger.valueOf(subCardType.getSubCardTypeID());
		record.strBoardName = subCardType.getSubCardTypeName().getBytes();
		record.strDataOwner = "IP".getBytes();
		record.strFullName = subCardType.getSubCardTypeName().getBytes();
		req.recordList.add(record);

		QAsnSubBoardDataRsp rsp = new QAsnSubBoardDataRsp();

		IMessageSession session = new MdpSessionImpl();
		// This call blocks until the reply arrives. result holds the transport status, while
		// rsp.result.result holds the receiver's own code.
		int result = session.sendSyncMessage('\u0bcf',
				(byte) 8, SubCardTypeMgr.QCMD_INV_SUBBOARD_INSERT, req, rsp);
		if (result != 0 || rsp.result.result != 0) {
			logger.error("notify inventory to register subcard Type error,ret = "
					+ result);
		}
	}

	/**
	 * 通知topo,同步消息,若有错误，记录错误继续
	 */
	public void notifyTopo() {
		AsnTopoRespMsg rsp = new AsnTopoRespMsg();
		AsnTopoRegisterStaticInfoReq req = new AsnTopoRegisterStaticInfoReq();
		req.lstResSubType = new AsnTopoRegisterStaticInfoReqSeqOf1();
		AsnResSubTypeTab tab = new AsnResSubTypeTab();
		tab.iMainTypeID = BigInteger
				.valueOf(SubCardTypeMgr.SUBSLOT_MAIN_TYPE);
		// Topo keys the entry by the subslot main type, with the subcard type ID as the sub type.
		tab.iSubTypeID = BigInteger.valueOf(subCardType.getSubCardTypeID());
		tab.strName = subCardType.getSubCardTypeName().getBytes();
		req.lstResSubType.add(tab);
		IMessageSession session = new MdpSessionImpl();
		int result = session.sendSyncMessage('3',
				(byte) 0,
				259, req, rsp);
		// The log shows only the transport status, even when the failure came from iReturnCode.
		if (result != 0 || rsp.iReturnCode.intValue() != 0) {
			logger.error("notify topo to register subcard Type error,ret = "
					+ result);
		}
	}
}
