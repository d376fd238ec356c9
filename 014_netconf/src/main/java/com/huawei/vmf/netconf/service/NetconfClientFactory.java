/*
 * Static factory that builds and closes NETCONF clients. Each of the four getters first rejects a
 * null or empty creator with IllegalArgumentException. It then creates an OpsNetconfClient, a
 * DefaultNetconfClient that records the calling thread's name, or a DevTypePnPClient that carries
 * its own CommunicateArg. close and directCloseSession cast the client to DefaultNetconfClient
 * before delegating, so they require that class. Both testConnective overloads first look the
 * device up in CommunicationArgumentMgr and return COMMUNICATEARG_VERIFY_FAIL when it is not
 * registered.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;
import com.huawei.vmf.netconf.session.SessionPool;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NETCONF机制连接客户端创建
 */

public final class NetconfClientFactory {
	private static Logger logger = LoggerFactory.getLogger(NetconfClientFactory.class);

	/**
	 * 关闭NetconfClient
	 * 
	 * @param client
	 *            客户端
	 */
	public static void close(INetconfClient client) {
		// Logging comes before the null check, so a null client is still logged.
		logger.debug("close netconf client:{}", client);
		// A null client is ignored without error.
		if (client == null) {
			return;
		}
		((DefaultNetconfClient) (client)).close();
	}

	/**
	 * 当session抛异常时直接关闭，不进行池共享
	 * 
	 * @param client
	 */
	public static void directCloseSession(INetconfClient client) {
		if (client == null) {
			return;
		}
		// Unlike close, this method logs only a non-null client.
		logger.debug("directCloseSession netconf client:{}", client);
		((DefaultNetconfClient) (client)).directCloseSession();
	}

	/**
	 * 获取使用本客户端会话（不经过会话池）的NetconfClient
	 * 
	 * @param creator
	 *            creator标注
	 * @param ip
	 *            设备ip
	 * @param shared
	 *            true为短连接，false为长连接。
	 * @return
	 */
	public static INetconfClient getNetconfClient(String creator, String ip, boolean shared) {
		// Only creator is validated; ip is passed on unchecked.
		if (creator == null || "".equals(creator)) {
			throw new IllegalArgumentException("creator can't be null or empty string.");
		}
		// Builds the client directly, without a device ID, thread name or session check handles.
		return new OpsNetconfClient(creator, ip, shared);
	}

	/**
	 * 直接关闭NetconfClient及其会话
	 * 
	 * @param client
	 *            客户端
	 */
	public static void realClose(INetconfClient client) {
		logger.debug("real close netconf client:{}", client);
		if (client == null) {
			return;
		}
		client.close();
	}

	/**
	 * 是否已登记设备通信参数，不建立连接
	 * 
	 * @param ip
	 * @return 0表示已登记，否则COMMUNICATEARG_VERIFY_FAIL
	 */
	public static int testConnective(String ip) {
		// Only registration is checked and no connection is opened, so a registered but
		// unreachable device still yields SUCCESS.
		if (CommunicationArgumentMgr.getCommunicateArg(ip) == null) {
			return NetconfErrCode.COMMUNICATEARG_VERIFY_FAIL;
		}
		return NetconfErrCode.SUCCESS;
	}

	/**
	 * 获取NetconfClient
	 * 
	 * @param devId
	 *            设备ID
	 * @param creator
	 *            creator标注
	 * @param ip
	 *            设备ip
	 * @param shared
	 *            true为短连接，false为长连接。
	 * @return
	 */
	public static INetconfClient getNetconfClient(int devId, String creator, String ip, boolean shared,
			List<ISessionCheckHandle> sessionCheckServiceList) {
		if (creator == null || "".equals(creator)) {
			throw new IllegalArgumentException("creator can't be null or empty string.");
		}
		// The name recorded is that of the thread that creates the client, not of whichever thread
		// later uses it.
		DefaultNetconfClient client = new DefaultNetconfClient(devId, ip, Thread.currentThread().getName(), creator,
				shared, sessionCheckServiceList);
		return client;
	}

	/**
	 * 获取NetconfClient
	 * 
	 * @param creator
	 *            creator标注
	 * @param ip
	 *            设备ip
	 * @param shared
	 *            true为短连接，false为长连接。
	 * @return
	 */
	public static INetconfClient getNetconfClient(String creator, String ip, boolean shared,
			List<ISessionCheckHandle> sessionCheckServiceList) {
		if (creator == null || "".equals(creator)) {
			throw new IllegalArgumentException("creator can't be null or empty string.");
		}
		// Same as the devId overload, minus the device ID.
		DefaultNetconfClient client = new DefaultNetconfClient(ip, Thread.currentThread().getName(), creator,
				shared, sessionCheckServiceList);
		return client;
	}

	/**
	 * 获取NetconfClient
	 * 
	 * @param creator
	 *            creator标注
	 * @param ip
	 *            设备ip
	 * @param shared
	 *            true为短连接，false为长连接。
	 * @param commArg
	 *            设备通信参数
	 * @return
	 */
	public static INetconfClient getDevTypePnPClient(String creator, String ip, boolean shared, CommunicateArg commArg,
			List<ISessionCheckHandle> sessionCheckServiceList) {
		if (creator == null || "".equals(creator)) {
			throw new IllegalArgumentException("creator can't be null or empty string.");
		}
		// commArg travels with the client, so this path does not consult CommunicationArgumentMgr.
		DevTypePnPClient client = new DevTypePnPClient(ip, Thread.currentThread().getName(), creator, shared, commArg,
				sessionCheckServiceList);
		return client;
	}

	/**
	 * session状态查询
	 * 
	 * @param ip
	 * @return
	 */
	public static int testConnective(String ip, List<ISessionCheckHandle> sessionCheckServiceList) {
		CommunicateArg arg = CommunicationArgumentMgr.getCommunicateArg(ip);
		if (arg == null) {
			return NetconfErrCode.COMMUNICATEARG_VERIFY_FAIL;
		}
		// Passes a timeout of 0L, whereas SessionMgr.testDevCommunicateArg passes the arguments'
		// response timeout.
		return SessionPool.testConnective(arg, 0L, sessionCheckServiceList);
	}
}
