/*
 * Holds one device's login and description data (address, port, user, passwords, protocol version,
 * name, type and two version strings) as a VmfMO. Its identity for hashing and equality is the
 * inherited state plus devID alone, so the other fields are plain values that never change either
 * result. It reports its feature as QOS.
 */
package com.huawei.vmf.adapter.fservice.pathview.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DeviceTelnetPara extends VmfMO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * String key equal to the devID field name.
	 */
	public static final String DEV_ID = "devID";

	private Integer devID; // 设备ID
	
	private String IP;//登录或者远程IP(pathview)/本地监听IP(agent)
	
	private Integer port;//登录或者远程Port(pathview)/本地监听Port(agent)
	
	private String username;//登录用户
	
	private String pwd;//登录密码
	
	private String PrivilegePwd;//特权密码
	
	private Integer ProtocolVersion;
	
	private String devName;
	
	private String Devtype;
	
	private String devPlatformVersion;
	
	private String devProductVersion;
	

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the parent's hash so the inherited identity counts, then folds in devID with
		// multiplier 31, a null devID counting as 0; for example, a parent hash of 7 with devID 5
		// gives 31*7+5 = 222.
		int result = super.hashCode();
		result = prime * result + ((devID == null) ? 0 : devID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// An exact class match rather than instanceof, so a subclass instance never equals a
		// DeviceTelnetPara.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeviceTelnetPara other = (DeviceTelnetPara) obj;
		// Only devID is compared, which matches hashCode; Objects.equals treats two null devIDs as
		// equal.
		return Objects.equals(devID, other.devID);
	}

	/**
	 * Overrides the parent's accessor, so callers working through VmfMO read this class's own
	 * devID field.
	 */
	@Override
	public Integer getDevID() {
		return devID;
	}

	@Override
	public void setDevID(Integer devID) {
		this.devID = devID;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getPrivilegePwd() {
		return PrivilegePwd;
	}

	public void setPrivilegePwd(String privilegePwd) {
		PrivilegePwd = privilegePwd;
	}

	public Integer getProtocolVersion() {
		return ProtocolVersion;
	}

	public void setProtocolVersion(Integer protocolVersion) {
		ProtocolVersion = protocolVersion;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevtype() {
		return Devtype;
	}

	public void setDevtype(String devtype) {
		Devtype = devtype;
	}

	public String getDevPlatformVersion() {
		return devPlatformVersion;
	}

	public void setDevPlatformVersion(String devPlatformVersion) {
		this.devPlatformVersion = devPlatformVersion;
	}

	public String getDevProductVersion() {
		return devProductVersion;
	}

	public void setDevProductVersion(String devProductVersion) {
		this.devProductVersion = devProductVersion;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.QOS;
	}
	
}
