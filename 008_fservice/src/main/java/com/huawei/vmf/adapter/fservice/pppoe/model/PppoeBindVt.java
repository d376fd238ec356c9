/*
 * Records which virtual interface name is bound to an interface, as a VmfMO for the
 * BRASPPPOXACCESS feature; equality and hash use the inherited state plus ifName only.
 */
package com.huawei.vmf.adapter.fservice.pppoe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PppoeBindVt extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * String keys equal to the ifName and bindVtName field names.
	 */
	public static final String IF_NAME = "ifName";

	public static final String BIND_VT_NAME = "bindVtName";	
	
	/**
	 * 接口
	 */
	private String ifName;
	
	/**
	 * 虚接口
	 */
	private String bindVtName;
	
	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public String getBindVtName() {
		return bindVtName;
	}

	public void setBindVtName(String bindVtName) {
		this.bindVtName = bindVtName;
	}
	
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.BRASPPPOXACCESS;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Parent hash times 31 plus ifName's hash, with a null ifName counting as 0.
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		PppoeBindVt other = (PppoeBindVt) obj;
		// bindVtName is not compared, so two bindings that differ only in it are equal.
		return Objects.equals(ifName, other.ifName);
	}

	
}
