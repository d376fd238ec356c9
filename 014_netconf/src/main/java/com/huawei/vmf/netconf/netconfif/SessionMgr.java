/*
 * Singleton that keeps the older integer-return session API on top of CommunicationArgumentMgr and
 * SessionPool. addDevSessionPool registers device arguments and deleteDevSessionPool removes them.
 * getSession hands out a SessionImpl wrapping a session from a registered ISessionFactory if there
 * is one, otherwise from SessionPool. releaseSession returns that session to the pool and clears
 * the wrapper. isSessionConnected and releaseSession cast their Session argument, so it must be a
 * SessionImpl.
 */
package com.huawei.vmf.netconf.netconfif;

import com.huawei.vmf.extendpoint.framework.ISessionFactory;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.ISessionCheckHandle;
import com.huawei.vmf.netconf.session.SessionPool;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * session池管理接口。
 */
public class SessionMgr {

	/**
	 * 单例对象实体。
	 */
	private static final SessionMgr sessionMgr = new SessionMgr();

	/**
	 * 日志输出。
	 */
	private Logger log = LoggerFactory
			.getLogger(SessionMgr.class.getName());

	/**
	 * 构造方法（私有化）。
	 */
	private SessionMgr() {

	}

	/**
	 * 获取session池管理实例。
	 * 
	 * @return session池管理对象。
	 */
	public static SessionMgr newInstance() {
		// Every call returns the same instance, despite the method's name.
		return sessionMgr;
	}

	/**
	 * 添加session池对应的设备通信参数。
	 * @param communicateArg
	 *            设备的通信参数。
	 * @param sessionNum
	 *            sessionNum, 兼容原接口，忽略
	 * @param bVerity
	 *            bVerity, 兼容原接口，忽略
	 * @return 错误码。
	 */
	public int addDevSessionPool(CommunicateArg communicateArg, int sessionNum,
			boolean bVerity) {
		int ret = 0;
		try {
			CommunicationArgumentMgr.addCommunicateArg(communicateArg);
		} catch (NetconfException e) {
			log.error("add device session pool exception.", e);
			// A failed registration is logged and reported through its error code rather than
			// thrown.
			ret = e.getErrorCode();
		}

		return ret;
	}

	/**
	 * 兼容原接口，超时参数忽略，等效于addDevSessionPool。
	 * 
	 */
	public int addDevSessionPool(CommunicateArg communicateArg, int sessionNum,
			boolean bVerity, int logInTimeout, int sessionTimeout) {
		return addDevSessionPool(communicateArg, sessionNum, bVerity);
	}

	/**
	 * 删除设备的session池。
	 * 
	 * @param devIp
	 *            设备ip。
	 * @return 错误码。
	 */
	public int deleteDevSessionPool(String devIp) {
		// Pool entries are dropped before the device arguments, and the result is always 0 because
		// neither call's outcome is checked.
		SessionPool.onDevDelete(devIp);
		CommunicationArgumentMgr.delCommunicateArg(devIp);
		return 0;
	}

	/**
	 * 获取session实体。
	 * @param devIp
	 *            设备ip。
	 * @param timeout
	 *            兼容原接口，忽略。
	 * @return session实体。
	 * @throws NetconfException
	 */
	public Session getSession(String devIp, int timeout, List<ISessionCheckHandle> sessionCheckServiceList)
			throws NetconfException {
		Session ret = null;
		ISessionFactory sessionFactory = (ISessionFactory)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(ISessionFactory.class);
		// A registered framework factory takes priority, and the pool, the thread name and
		// sessionCheckServiceList are then bypassed.
		if(sessionFactory != null) {
			ISession iSession = (ISession) sessionFactory.GetSession(-1, devIp, false);
			ret = new SessionImpl(iSession);
		} else {
			try {
				// The session comes from SessionPool, using the calling thread's name and the
				// device's registered arguments; a NetconfException is logged and rethrown
				// unchanged.
				ISession session = SessionPool.getSession(Thread.currentThread()
						.getName(), CommunicationArgumentMgr
						.getCommunicateArg(devIp), false, sessionCheckServiceList);
				ret = new SessionImpl(session);
			} catch (NetconfException e) {
				log.error("get netconf session exception.", e);
				throw e;
			}
		}

		return ret;
	}

	/**
	 * 检测session的连接状态
	 * 
	 * @param session
	 *            session实体。
	 * @return True表示没有断开，False表示断开。
	 */
	public boolean isSessionConnected(Session session) {
		// A Session that is not a SessionImpl raises ClassCastException here. A released wrapper
		// holds null and counts as disconnected.
		ISession realSession = ((SessionImpl) session).getSession();
		if (realSession != null) {
			return realSession.isConnected();
		}
		return false;
	}

	/**
	 * 释放session，交还给session池。
	 * 
	 * @param session
	 *            session信息。
	 * @return 错误码。
	 */
	public int releaseSession(Session session) {
		// A null session is treated as already released and reports success.
		if (session == null) {
			log.debug("release null session.");
			return 0;
		}

		ISession realSession = ((SessionImpl) session).getSession();

		// Because the wrapper is cleared after the session is returned to the pool, releasing the
		// same wrapper a second time does nothing.
		if (realSession != null) {
			SessionPool.releaseSession(realSession);
			((SessionImpl) session).setSession(null);
		}

		return 0;
	}

	/**
	 * 测试连接是否正常。
	 * @param communicateArg 通信参数。
	 * @param sessionCheckServiceList 校验句柄list
	 * @return 错误码。
	 */
	public int testDevCommunicateArg(CommunicateArg communicateArg, List<ISessionCheckHandle> sessionCheckServiceList) {
		// The connectivity test uses the arguments' own response timeout.
		return SessionPool.testConnective(communicateArg, communicateArg
				.getResponseTimeout(), sessionCheckServiceList);
	}
}
