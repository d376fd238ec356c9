/*
 * Builds a prefixed board type from the one given to the constructor, checks a cache for it, and
 * registers a board type in three steps: cache insert, an asynchronous insert message to the
 * inventory service, then a database merge. getNewType and isNewType both add the same 400000000
 * offset to the wrapped type's ID, so isNewType looks up exactly the type getNewType builds.
 * saveNewType works only on its argument, and its send and save errors are logged, never thrown.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.BoardType;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 单板类型管理类
 * 
 *
 */
public class BoardTypeMgr {
	protected static final Logger logger = LoggerFactory
			.getLogger(BoardTypeMgr.class);
	private BoardType boardType;
	public static final int SLOT_MAIN_TYPE = 4;
	public final static int QCMD_INV_BOARD_INSERT = 0xB00767;

	public BoardTypeMgr(BoardType boardType) {
		this.boardType = boardType;
	}

	/**
	 * BoardTypeID的格式为"4"+"00000000"+type，即 4 * 10^8 + type，type 占后八位。
	 */
	public BoardType getNewType() {
		// Example: a board type ID of 123 gives 400000123; the name is copied unchanged.
		int subTypeID = 400000000 + boardType.getBoardTypeID();
		return new BoardType(subTypeID, boardType.getBoardTypeName());
	}

	public boolean isNewType() {
		int subTypeID = 400000000 + boardType.getBoardTypeID();
		// True when the cache already holds the prefixed ID, e.g. 400000123 for a base ID of 123.
		return BoardTypeCache.containsType(subTypeID);
	}

	public void saveNewType(BoardType boardType) {

		// 更新boardType缓存
		BoardTypeCache.insert(boardType);

		// 主动发消息给Inventory
		sendMsgToInvForAddResSub(
				boardType.getBoardTypeID(),
				boardType.getTypeName());

		// 保存单板类型
		Context ctx = new Context();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
		try {
			// The create is recorded on ctx, and the DAO was built from that same ctx, so merge
			// writes this pending BoardType change.
			ctx.addChangeRecord(BoardType.class)
					.addCreate(boardType);
			dao.merge(BoardType.class, false);
		} catch (VMFException e) {
			logger.error("insert boardType to db error!", e);
		}
	}

	/**
	 * 添加未识别的单板
	 * 
	 * @param iSubType
	 *            单板类型
	 * @param strCardName
	 *            单板名称
	 */
	private void sendMsgToInvForAddResSub(int iSubType, String strCardName) {

		QAsnBoardDataReq asnBoardReq = new QAsnBoardDataReq();
		QAsnBoardRecord oBoardRecord = new QAsnBoardRecord();
		oBoardRecord.iBoardID = BigInteger.valueOf(iSubType);
		// The name is encoded with the platform default charset and used as both the short and the
		// full name.
		oBoardRecord.strBoardName = strCardName.getBytes();
		oBoardRecord.strFullName = strCardName.getBytes();
		oBoardRecord.strDataOwner = "IP".getBytes();
		asnBoardReq.recordList.add(oBoardRecord);

		IMessageSession session = new MdpSessionImpl();
		int result = session.sendAyncMessage('\u0bcf',
				(byte) 0, QCMD_INV_BOARD_INSERT, asnBoardReq);

		// A non-zero result means the send failed; it is only logged, so saveNewType still goes on
		// to save the type.
		if (0 != result) {
			logger.error("sendMsgToInvForAddResSub: SendNotifyMsg failed. iRec = "
					+ result);
		}
	}

}
