/*
 * Domains a function-tree node can belong to, each with the display text getDescription returns;
 * for example BOTH gives "Both".
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

public enum NodeDomain {
	BOTH("Both"),
	LR("LR"),
	VR("VR"),
	LR_ADMIN("LR_ADMIN"),
	PR_ADMIN("PR_ADMIN");
	
	private String description;
	
	private NodeDomain(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

}
