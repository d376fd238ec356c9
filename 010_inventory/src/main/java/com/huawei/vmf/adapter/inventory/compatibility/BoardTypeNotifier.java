/*
 * Registers one board type with two other modules. Each notify method builds an ASN.1 request from
 * the type's ID and name and sends it as a synchronous message over a new session. notifyInventory
 * and notifyTopo do not depend on each other. Each logs a failure and returns without throwing, so
 * the caller cannot tell whether registration succeeded.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.fservice.inventory.model.BoardType;
import com.swimap.imap.common.asn1.common.AsnResSubTypeTab;
import com.swimap.imap.common.asn1.common.AsnTopoRegisterStaticInfoReq;
import com.swimap.imap.common.asn1.common.AsnTopoRegisterStaticInfoReqSeqOf1;
import com.swimap.imap.common.asn1.common.AsnTopoRespMsg;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoardTypeNotifier {
	protected static final Logger logger = LoggerFactory
			.getLogger(BoardTypeNotifier.class);
	private BoardType boardType;

	public BoardTypeNotifier(BoardType boardType) {
		this.boardType = boardType;
	}

	/**
	 * 通知inventory,同步消息,若有错误，记录错误继续
	 */
	public void notifyInventory() {

		QAsnBoardDataReq req = new QAsnBoardDataReq();
		QAsnBoardRecord record = new QAsnBoardRecord();
		// The same name goes into both the short and the full name fields. getBytes encodes it
		// with the platform default charset.
		record.iBoardID = BigInteger.valueOf(boardType.getBoardTypeID());
		record.strBoardName = boardType.getBoardTypeName().getBytes();
		record.strDataOwner = "IP".getBytes();
		record.strFullName = boardType.getBoardTypeName().getBytes();
		req.recordList.add(record);
		QAsnBoardDataRsp rsp = new QAsnBoardDataRsp();
		IMessageSession session = new MdpSessionImpl();
		// This call blocks until a reply fills rsp. The returned int is the transport status, kept
		// apart from the result code inside rsp.
		int result = session.sendSyncMessage('\u0bcf',
				(byte) 8, BoardTypeMgr.QCMD_INV_BOARD_INSERT, req, rsp);
		// A nonzero value from either status counts as failure, but only the transport status is
		// written to the log.
		if (result != 0 || rsp.result.result != 0) {
			logger.error("notify inventory to register boardType error,ret = "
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
		// Topo identifies the type by the main type fixed for slots, with the board type ID as the
		// sub type.
		tab.iMainTypeID = BigInteger
				.valueOf(BoardTypeMgr.SLOT_MAIN_TYPE);
		tab.iSubTypeID = BigInteger.valueOf(boardType.getBoardTypeID());
		tab.strName = boardType.getBoardTypeName().getBytes();
		req.lstResSubType.add(tab);
		IMessageSession session = new MdpSessionImpl();
		int result = session.sendSyncMessage('3',
				(byte) 0,
				259, req, rsp);
		if (result != 0 || rsp.iReturnCode.intValue() != 0) {
			logger.error("notify topo to register boardType error,ret = "
					+ result);
		}
	}
}
