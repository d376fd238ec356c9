/*
 * A plain mutable holder pairing one managed object with an array of names; it does no checks, and
 * both fields start null.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

public class VmfMoData {
	private VmfMO mo;

	private String[] filteNames;

	public VmfMO getMo() {
		return mo;
	}

	public void setMo(VmfMO mo) {
		this.mo = mo;
	}

	public String[] getFilteNames() {
		return filteNames;
	}

	public void setFilteNames(String[] filteNames) {
		this.filteNames = filteNames;
	}

}
