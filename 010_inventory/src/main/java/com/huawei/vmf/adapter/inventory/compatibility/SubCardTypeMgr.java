/*
 * Handles sub-card types the same way as board types: the type ID gets a 500000000 offset, the
 * sub-card cache is checked or updated, an asynchronous sub-board insert request goes to the
 * inventory service, and the type is merged into the database. isNewType is static and takes the
 * raw ID, adding the offset itself, while getNewType reads the type given to the constructor.
 * saveNewType uses only its argument; the cache is updated before messaging and saving, whose
 * errors are only logged.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCardType;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 子卡类型管理类
 * 
 */
public class SubCardTypeMgr {
  protected static final Logger logger = LoggerFactory
      .getLogger(SubCardTypeMgr.class);
  private SubCardType subCardType;
  public static final int SUBSLOT_MAIN_TYPE = 5;

  public final static int QCMD_INV_SUBBOARD_INSERT = 0xB0076D;

  public SubCardTypeMgr(SubCardType subCardType) {
    this.subCardType = subCardType;
  }

  public static boolean isNewType(int typeID) {
    // Example: raw ID 42 is looked up as 500000042; true means the cache already holds it.
    int subTypeID = 500000000 + typeID;
    return SubCardTypeCache.containsType(subTypeID);
  }

  /**
   * SubCardTypeID的格式为"5"+"00000000"+type，即 5 * 10^8 + type，type 占后八位。
   */
  public SubCardType getNewType() {
    // Uses the same offset as isNewType, so isNewType(subCardType.getSubCardTypeID()) checks for
    // exactly the type built here.
    int subTypeID = 500000000 + subCardType.getSubCardTypeID();
    return new SubCardType(subTypeID, subCardType.getSubCardTypeName());
  }

  /**
   * 插入子卡类型
   */
  public void saveNewType(SubCardType subCardType) {
    // 更新subCardType缓存
    SubCardTypeCache.insert(subCardType);
    // 主动发消息给Inventory
    sendMsgToInvForAddResSub(subCardType.getSubCardTypeID(),
        subCardType.getTypeName());

    // 保存子卡类型
    Context ctx = new Context();
    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
    try {
      // The create is registered on ctx, and the DAO was built from that same ctx, so merge writes
      // this pending SubCardType change.
      ctx.addChangeRecord(SubCardType.class)
          .addCreate(subCardType);
      dao.merge(SubCardType.class, false);
    } catch (VMFException e) {
      logger.error("insert boardType to db error!", e);
    }
  }

  /**
   * 添加未识别的子卡
   * 
   * @param iSubType
   *          子卡类型
   * @param strCardName
   *          子卡名称
   */
  private void sendMsgToInvForAddResSub(int iSubType, String strCardName) {

    QAsnSubBoardDataReq asnSubBoardReq = new QAsnSubBoardDataReq();
    QAsnBoardRecord oBoardRecord = new QAsnBoardRecord();
    // The full ID passed in is sent as a BigInteger; the name is encoded with the platform default
    // charset for both name fields.
    oBoardRecord.iBoardID = BigInteger.valueOf(iSubType);
    oBoardRecord.strBoardName = strCardName.getBytes();
    oBoardRecord.strFullName = strCardName.getBytes();
    oBoardRecord.strDataOwner = "IP".getBytes();
    asnSubBoardReq.recordList.add(oBoardRecord);
    // A new session is opened for each call, and the request is sent asynchronously, so only the
    // immediate send result can be checked.
    IMessageSession session = new MdpSessionImpl();
    int result = session.sendAyncMessage('\u0bcf',
        (byte) 0,
        QCMD_INV_SUBBOARD_INSERT,
        asnSubBoardReq);
    // A non-zero result is only logged; saveNewType does not see it and still saves the type.
    if (0 != result) {
      logger.error("sendMsgToInvForAddResSub: SendNotifyMsg failed. iRec = "
          + result);
    }
  }
}
