package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 设备链接用户实体.
 * 
 */
public class DCUser extends VmfMO
{

	/**
	 * 序列号ID.
	 */
	private static final long serialVersionUID = 3194267992323371135L;
	/**
	 * neUser字段.
	 */
	public static final String NE_USER_FIELD = "neUser";
	/**
	 * password字段.
	 */
	public static final String PWD_FIELD = "password";
	/**
	 * connMode 字段.
	 */
	public static final String CONN_MODE = "connMode";

	/**
	 * 连接模式.
	 */
	private int connMode;

	/**
	 * neUser 字段用户名.
	 */
	private String neUser;

	/**
	 * 密码.
	 */
	private String password;

	/**
	 * 获取连接模式.
	 * 
	 * @return 连接模式.
	 */
	public int getConnMode()
	{
		// A primitive int, so an unset mode reads as 0 rather than null.
		return connMode;
	}

	/**
	 * 设置连接模式.
	 * 
	 * @param connMode
	 *            连接模式.
	 */
	public void setConnMode(int connMode)
	{
		this.connMode = connMode;
	}

	/**
	 * 获取用户名.
	 * 
	 * @return 用户名.
	 */
	public String getNeUser()
	{
		return neUser;
	}

	/**
	 * 设置用户名.
	 * 
	 * @param neUser
	 *            用户名.
	 */
	public void setNeUser(String neUser)
	{
		this.neUser = neUser;
	}

	/**
	 * 获取密码.
	 * 
	 * @return 密码.
	 */
	public String getPassword()
	{
		// Returned as stored; no masking or copying is done here.
		return password;
	}

	/**
	 * 设置密码.
	 * 
	 * @param password
	 *            密码.
	 */
	public void setPassword(String password)
	{
		// Kept as a plain String field on a serializable object, so it travels with any serialized
		// copy.
		this.password = password;
	}

	/**
	 * 获取特性名.
	 * 
	 * @return 特性名.
	 */
	@Override
	public FeatureName getFeatureName()
	{
		// No equals or hashCode is defined here, so comparison is whatever the base class
		// provides.
		return FeatureName.AAA;
	}
}
