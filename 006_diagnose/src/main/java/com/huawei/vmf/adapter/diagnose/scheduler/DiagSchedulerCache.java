/*
 * Keeps the process-wide registry of live diagnostic messages and the per-device counters that
 * limit how many run at once. push records a message under its test name and hands it to the set
 * queue. stop and stopSmartPing mark registered messages stopped and submit them again, so their
 * next run tears them down. A message calls getToken or getSmartPingToken before its set step, and
 * its teardown calls the matching release method; the counts only fall back through those release
 * calls. All three maps are plain HashMaps, read and written only inside blocks on INSTANCE_LOCK.
 */
package com.huawei.vmf.adapter.diagnose.scheduler;

import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 描述 :<br>
 * 单例的单粒度的大缓存<br>
 * 相关的接口<br>
 * 
 */

public final class DiagSchedulerCache
{

	private static final Logger LOGGER = LoggerFactory
			.getLogger(DiagSchedulerCache.class);

	/**
	 * 单例变量
	 */
	private static final DiagSchedulerCache INSTANCE = new DiagSchedulerCache();

	/**
	 * Single lock shared by MAPMSG, DEVMAP and SMARTDEVMAP, so a token check and the count update
	 * that follows it happen as one step.
	 */
	private static final Object INSTANCE_LOCK = new Object();

	/**
	 * Ceiling on concurrent non-smart-ping messages per device, checked in getToken.
	 */
	private static final int DEV_MAX_EXCUTE_NUMBER = 50;

	//smartping的同一个设备同一种类型的ping 并发个数最大为5
	private static final int DEV_MAX_SMART_PING_NUMBER = 5;

	//smartping的同一个设备的 ping 并发个数最大为96
	private static final int DEV_MAX_SMART_PINGS_NUMBER = 96;

	/**
	 * Starting count for a newly seen device or smart-ping key, and also the floor: release drops
	 * an entry once its count falls below this.
	 */
	private static final int DEV_MIN_EXCUTE_NUMBER = 1;

	/**
	 * 存放诊断相关的消息
	 */
	private final Map<String, DiagSchedulerMsg> MAPMSG;

	/**
	 * 存放各设备下后台任务数量的列表
	 */
	private final Map<Integer, DevHandler> DEVMAP;

	//存放smartPing下各设备下任务数量的列表
	private final Map<Integer, Map<String, DevHandler>> SMARTDEVMAP;

	private DiagSchedulerCache()
	{
		this.MAPMSG = new HashMap<String, DiagSchedulerMsg>();
		this.DEVMAP = new HashMap<Integer, DevHandler>();
		this.SMARTDEVMAP = new HashMap<Integer, Map<String, DevHandler>>();
	}

	/**
	 * 
	 * 描述 :<br>
	 * 获取本对象的单例对象<br>
	 * 
	 * @return
	 */
	public static DiagSchedulerCache getInstance()
	{
		return INSTANCE;
	}

	/**
	 * 存放消息
	 * 
	 * @param oDiagMsg
	 */
	public void push(final DiagSchedulerMsg oDiagMsg)
	{
		if (null == oDiagMsg || null == oDiagMsg.getTestCase())
		{
			return;
		}

		final String strTestName = oDiagMsg.getTestCase().getTestName();

		synchronized (INSTANCE_LOCK)
		{
			// A message with the same test name replaces the earlier entry, so stop and
			// stopSmartPing can only reach the newest one.
			this.MAPMSG.put(strTestName, oDiagMsg);

			// Submitted while the lock is still held, so stop cannot find the entry before the
			// message has been handed to the set queue.
			DiagSchedulerQueue.getInstance().getSetQueue().execute(oDiagMsg);
		}

		LOGGER.info("Enter into DiagSchedulerCache push(), " + "The testName is " + strTestName);

	}

	/**
	 * 根据消息移除消息
	 * 
	 * @param oDiagMsg
	 */
	public void remove(final DiagSchedulerMsg oDiagMsg)
	{
		if (null == oDiagMsg || null == oDiagMsg.getTestCase())
		{
			return;
		}

		final String strTestName = oDiagMsg.getTestCase().getTestName();

		synchronized (INSTANCE_LOCK)
		{
			// Removal is by test name, so if a newer message has replaced this one under the same
			// name, the newer entry is the one dropped.
			if (this.MAPMSG.containsKey(strTestName))
			{
				this.MAPMSG.remove(strTestName);
			}

		}

		LOGGER.info("Enter into DiagSchedulerCache remove(), " + "The testName is " + strTestName);

	}

	/**
	 * 
	 * 描述 :<br>
	 * 停止一系列的业务<br>
	 * 
	 * @param listResID
	 */
	public void stop(final Collection<Integer> listResID)
	{
		// Null or empty input returns without taking the lock.
		if (CollectionUtils.isEmpty(listResID))
		{
			return;
		}

		synchronized (INSTANCE_LOCK)
		{
			String strTestName = null;
			DiagSchedulerMsg oMsg = null;

			for (final Integer resID : listResID)
			{
				// Plain tests are registered as "NEDiag" followed by the resource ID, e.g. resID
				// 12 looks up "NEDiag12"; IDs with no registered message are skipped without any
				// log.
				strTestName = "NEDiag" + resID;

				if (this.MAPMSG.containsKey(strTestName))
				{
					oMsg = this.MAPMSG.get(strTestName);
					oMsg.setStopped(true);
					// The stop is not carried out here: the stopped flag sends the message's next
					// run down its stop path, which deletes the test and releases its token.
					DiagSchedulerQueue.getInstance().getSetQueue().execute(oMsg);
					LOGGER.info("Enter into DiagSchedulerCache stop(), "
							+ "The testName is "
							+ strTestName
							+ " is stoped.");

				}

			}

		}

	}

	/**
	 * Grants a non-smart-ping slot on a device. An unknown device gets a new counter at 1; a known
	 * one is raised until it reaches 50. For example a device at 49 moves to 50 and is granted,
	 * and the next call, finding 50, returns false, leaving the caller to retry later. The boxed
	 * Boolean returned here is never null.
	 */
	public Boolean getToken(final int iDevID)
	{
		synchronized (INSTANCE_LOCK)
		{
			if (this.DEVMAP.containsKey(iDevID))
			{
				final DevHandler handler = this.DEVMAP.get(iDevID);
				int iRunning = handler.getRuningNum();

				if (DEV_MAX_EXCUTE_NUMBER > iRunning)
				{
					++iRunning;
					handler.setRuningNum(iRunning);

					LOGGER.info("Enter into DiagSchedulerCache getToken(), " + "The DevID is " + iDevID
							+ ", iRunning = " + iRunning);

					return true;
				}
				LOGGER.info("Return getToken() false, " + "The DevID is " + iDevID + ", Max excute number.");

				return false;

			}
			final DevHandler handler = new DevHandler();
			handler.setDevID(iDevID);
			handler.setRuningNum(DEV_MIN_EXCUTE_NUMBER);

			this.DEVMAP.put(iDevID, handler);

			LOGGER.info("Enter into DiagSchedulerCache getToken(), " + "The DevID is " + iDevID + ", iRunning = "
					+ DEV_MIN_EXCUTE_NUMBER);

			return true;

		}

	}

	/**
	 * 获取smartping的token
	 * @param iDevID
	 * @param strSmartID
	 * @return
	 */
	public Boolean getSmartPingToken(final int iDevID, final String strSmartID)
	{
		synchronized (INSTANCE_LOCK)
		{
			if (this.SMARTDEVMAP.containsKey(iDevID))
			{
				//根据devID取出元素
				Map<String, DevHandler> MAPTESTCASE = this.SMARTDEVMAP.get(iDevID);

				// Sums the counts of every smart-ping key on the device. The device-wide cap of 96
				// is checked first, so a key still under its own cap of 5 is refused once the
				// total reaches 96; e.g. nineteen keys at 5 and one at 1 make 96, and even that
				// last key is refused.
				int iTotalRunning = 0;
				Set<Map.Entry<String, DevHandler>> set = MAPTESTCASE.entrySet();
				Iterator<Map.Entry<String, DevHandler>> iterator = set.iterator();

				while (iterator.hasNext())
				{
					Map.Entry<String, DevHandler> entry = iterator.next();
					iTotalRunning += entry.getValue().getRuningNum();
				}
				//首先检查设备总运行的ping数目
				if (DEV_MAX_SMART_PINGS_NUMBER <= iTotalRunning)
				{
					LOGGER.info("Return getSmartPingToken() false, " + "The DevID is " + iDevID
							+ ", Max excute number.");
					return false;
				}

				if (MAPTESTCASE.containsKey(strSmartID))
				{
					// Same handler object as MAPTESTCASE.get(strSmartID); its count is raised in
					// place, so no put is needed.
					final DevHandler handler = this.SMARTDEVMAP.get(iDevID).get(strSmartID);
					int iRunning = handler.getRuningNum();
					//判断同一设备下同一种类型的运行的ping数目
					if (DEV_MAX_SMART_PING_NUMBER > iRunning)
					{
						++iRunning;
						handler.setRuningNum(iRunning);

						LOGGER.info("Enter into DiagSchedulerCache getSmartPingToken(), " + "The DevID is " + iDevID
								+ ", iRunning = " + iRunning);

						return true;
					}
					LOGGER.info("Return getSmartPingToken() false, " + "The DevID is " + iDevID
							+ ", Max excute number.");

					return false;
				}
				else
				{
					// A new key on a known device starts at 1; the device total was below 96
					// before the key is added.
					final DevHandler handler = new DevHandler();
					handler.setDevID(iDevID);
					handler.setRuningNum(DEV_MIN_EXCUTE_NUMBER);

					MAPTESTCASE.put(strSmartID, handler);

					LOGGER.info("Enter into DiagSchedulerCache getSmartPingToken(), " + "The DevID is " + iDevID
							+ ", iRunning = " + DEV_MIN_EXCUTE_NUMBER);

					return true;
				}
			}
			// The first smart-ping slot on a device creates both the device's key map and the
			// key's counter.
			Map<String, DevHandler> MAPTESTCASE = new HashMap<String, DevHandler>();
			final DevHandler handler = new DevHandler();
			handler.setDevID(iDevID);
			handler.setRuningNum(DEV_MIN_EXCUTE_NUMBER);

			MAPTESTCASE.put(strSmartID, handler);
			this.SMARTDEVMAP.put(iDevID, MAPTESTCASE);

			LOGGER.info("Enter into DiagSchedulerCache getSmartPingToken(), " + "The DevID is " + iDevID
					+ ", iRunning = " + DEV_MIN_EXCUTE_NUMBER);

			return true;

		}

	}

	/**
	 * 释放Token
	 * @param iDevID
	 */
	public void releaseToken(final int iDevID)
	{

		synchronized (INSTANCE_LOCK)
		{
			if (this.DEVMAP.containsKey(iDevID))
			{
				final DevHandler handler = this.DEVMAP.get(iDevID);

				int iRunning = handler.getRuningNum();
				// Pre-decrements and drops the device once the count falls below 1, e.g. 1 becomes
				// 0 and the entry is removed, so a later getToken starts afresh at 1. A device
				// with no entry is ignored.
				if (DEV_MIN_EXCUTE_NUMBER > --iRunning)
				{
					this.DEVMAP.remove(Integer.valueOf(iDevID));
				}
				else
				{
					handler.setRuningNum(iRunning);
				}

			}

		}

	}

	/**
	 * 释放smartPingToken
	 * @param iDevID
	 */
	public void releaseSmartPingToken(final int iDevID, final String StrSmartPingID)
	{

		synchronized (INSTANCE_LOCK)
		{
			if (this.SMARTDEVMAP.containsKey(iDevID))
			{
				Map<String, DevHandler> MAPTESTCASE = this.SMARTDEVMAP.get(iDevID);

				if (MAPTESTCASE.containsKey(StrSmartPingID))
				{
					final DevHandler handler = MAPTESTCASE.get(StrSmartPingID);

					int iRunning = handler.getRuningNum();
					// Same rule per key: the release that brings a key to 0 removes that key.
					if (DEV_MIN_EXCUTE_NUMBER > --iRunning)
					{
						//同一设备下该类型已无运行的ping，移除该类型
						MAPTESTCASE.remove(StrSmartPingID);
					}
					else
					{
						handler.setRuningNum(iRunning);
					}
				}
				// Runs whether or not the key was found, so the device entry goes as soon as its
				// map holds no key.
				if (MAPTESTCASE.isEmpty())
				{
					//只要是相同的设备下所有ping类型为空的时候做下面操作
					this.SMARTDEVMAP.remove(Integer.valueOf(iDevID));
				}
			}
		}
	}

	public void stopSmartPing(byte[] sessionID, final Collection<Integer> listResID)
	{
		if (CollectionUtils.isEmpty(listResID))
		{
			LOGGER.info("the listResID to stop is empty");
			return;
		}

		String strTestName = null;
		DiagSchedulerMsg oMsg = null;

		synchronized (INSTANCE_LOCK)
		{
			for (final Integer resID : listResID)
			{
				// Smart-ping entries are found by the name DiagnoseUtil builds from the session ID
				// and resource ID, not by the "NEDiag" form that stop uses.
				strTestName = DiagnoseUtil.combineSmartTestName(sessionID, resID);
				if (this.MAPMSG.containsKey(strTestName))
				{
					oMsg = this.MAPMSG.get(strTestName);
					oMsg.setStopped(true);
					// As in stop, the teardown is left to the message's next run.
					DiagSchedulerQueue.getInstance().getSetQueue().execute(oMsg);
					LOGGER.info("Enter into DiagSchedulerCache stopSmartPing(), " + "The testName is " + strTestName
							+ " is stoped.");

				}
			}

		}
	}

}
