/*
 * Returns an Object session for a device and session name, and an int connect status.
 */
package com.huawei.vmf.extendpoint.framework;

public abstract interface ISessionFactory
{
	public abstract Object GetSession(Integer deviceId,
			String sessionName, Boolean reconnect);

	public abstract int getConnectStatus(Integer deviceId);

}
