/*
 * Reports device synchronization progress over one shared messaging session. sendProgressToClient
 * packs the command code, NE identifier, client id, progress, info text and result into a response
 * and sends it asynchronously. It then calls refreshNESyncState, which sends a topology status
 * update marking the NE as syncing, or cleared once progress reaches FINISH_PROGRESS. The
 * deprecated overload forwards with client id 0.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.adapter.asn.common.AsSyncOneDevRsp;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.swimap.imap.common.asn1.common.AsnSeviceState;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfo;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfoReq;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProgressSender {
	private static final Logger logger = LoggerFactory.getLogger(ProgressSender.class);
	
	public static final long DEFAULT_CLIENT_ID = 0;
	
	public static final int DEFAULT_TASK_ID = 0;
	
	/**
	 * Progress value that refreshNESyncState treats as finished.
	 */
	public static final int FINISH_PROGRESS = 100;
	
	public static final int TOPO_CMD_UPDATE_DEV_POLLSTATUS_BY_EMS = 0x00000108;
	
	/**
	 * 同步设备结束通知命令字
	 */
	public static final int VMF_SYNC_END_NOTIFY = 0x00B02917;
	
	/**
	 * oper、polling底层状态类型
	 * 网元设备同步服务状态
	 */
	public static final BigInteger NE_STATUS_SYNC = BigInteger.valueOf(0x0C);
	
	/**
	 * One session shared by every call and thread, used for both the progress message and the
	 * topology update.
	 */
	private static MdpSessionImpl commu = new MdpSessionImpl();
	
	/**
	 * 上报同步进度给asn
	 * @param cmdCode
	 * @param neID
	 * @param clientId
	 * @param progress
	 * @param syncInfo
	 * @param result
	 */
	public static void sendProgressToClient(int cmdCode, int neID, long clientId, int progress, String syncInfo, int result)
	{
		AsSyncOneDevRsp para = new AsSyncOneDevRsp();
		para.result.retCode = BigInteger.valueOf(result);
		para.neID = BigInteger.valueOf(neID);
		para.iClientId = BigInteger.valueOf(clientId);
		para.progress = BigInteger.valueOf(progress);
		para.syncInfo = StringUtil.globalByte(syncInfo);
		// Success is derived from result alone: 0 means success and any other value means failure.
		para.result.isSuccess = (0 == result);
		
		commu.sendAyncMessage('\u0bbb', (byte) 0, cmdCode, para);
        
		try
		{
			// The status update runs after the progress message is sent; any exception from it is
			// logged and swallowed, so the caller never sees it.
			refreshNESyncState(neID,progress); 
		}
		catch(Exception e)
		{
			logger.info("refreshNESyncState error, neid = " + neID);
		}
	}
	
	/**
	 * 更新同步状态
	 * @param neID
	 * @param progress
	 */
	private static void  refreshNESyncState(int neID,int progress)
	{
		AsnTopoStatusInfoReq asnReq = new AsnTopoStatusInfoReq();
		AsnTopoStatusInfo asnTopoStatusInfo = new AsnTopoStatusInfo();

		// 0x0004 is sent while syncing and 0x0000 only when progress is exactly 100; any other
		// value, including one above 100, counts as still syncing.
		int syncState = 0x0004; // 网元服务状态同步或其它
		if (ProgressSender.FINISH_PROGRESS == progress)
		{
			syncState = 0x0000;
		}
		
		
		// 设置nativeid
		NEUniResIDParser parser = new NEUniResIDParser(neID);
		// The NE id is serialized into the object identifier that names the target of the status
		// change.
		String fdn = parser.serialize();		
		asnTopoStatusInfo.strObjID = AsnUtil.getBytes(fdn);
		
		AsnSeviceState nESyncState = new AsnSeviceState();
		nESyncState.iStatus = BigInteger.valueOf(syncState);
		nESyncState.iStatusMask = NE_STATUS_SYNC;
		nESyncState.iPos = BigInteger.valueOf(2);
		asnTopoStatusInfo.oStatus.add(nESyncState);
		
		asnReq.add(asnTopoStatusInfo);
		logger.info("refreshWebTopoNeState AsnTopoStatusInfoReq is:{}", asnReq);
		
		int ret = commu.sendAyncMessage('3', (byte) 0, ProgressSender.TOPO_CMD_UPDATE_DEV_POLLSTATUS_BY_EMS, asnReq);
		// A non-zero return code is only logged, not thrown.
		if (0 == ret)
		{
			logger.info("refreshWebTopoNeState send device status change message to NeStateAgent succeed.");
		}
		else 
		{
			logger.error("refreshWebTopoNeState send device status change message to NeStateAgent failed, returnCode = {}",ret);
		}
	}

	/**
	 * 按掩码计算取值
	 * @param valObj
	 * @param maskObj
	 * @return BigInteger
	 */
	private static BigInteger calcValWithMask(BigInteger valObj, BigInteger maskObj)
	{
		if ((null == valObj) || (null == maskObj))
		{
			return BigInteger.ZERO;
		}
		
		int val = valObj.intValue();
		int mask = maskObj.intValue();
		
		// calcStartPosByMask gives the 1-based lowest set bit, and the value is shifted into the
		// mask's field: value 1 with mask 0x0C starts at 3 and gives 4.
		int startPos = calcStartPosByMask(mask);
		int valWithMask = val << (startPos - 1);
		
		if (valWithMask > mask)
		{
			valWithMask = valWithMask & mask;
		}
		return BigInteger.valueOf(valWithMask);
	}

	/**
	 * 获取掩码起始位
	 * @param mask
	 * @return int
	 */
	private static int calcStartPosByMask(int mask)
	{
		int maskStartPos = 0;
		// Scans from bit 0 upward and stops at the first set bit; a mask of 0 returns 0.
		for (int pos = 0; pos < 32; pos++)
		{
			if (((mask >> pos) & 1) == 1)
			{
				maskStartPos = pos + 1;
				break;
			}
		}
		return maskStartPos;
	}

	/**
	 * 上报同步进度给asn
	 * @param cmdCode
	 * @param neID
	 * @param progress
	 * @param syncInfo
	 * @param result
	 */
	@Deprecated
	public static void sendProgressToClient(int cmdCode, int neID, int progress, String syncInfo, int result)
	{
		// Forwards with DEFAULT_CLIENT_ID, which is 0.
		sendProgressToClient(cmdCode, neID, DEFAULT_CLIENT_ID, progress, syncInfo, result);
	}

}
