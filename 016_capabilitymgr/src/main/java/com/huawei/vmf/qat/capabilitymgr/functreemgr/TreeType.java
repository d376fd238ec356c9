/*
 * Kinds of function tree, each mapped to the lowercase label getDescription returns, such as ADMIN
 * to "admintree".
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

public enum TreeType {
	ADMIN("admintree"),
	WINDOW("window"),
	WORKSPACE("workspace"),
	BOARD("board");
	
	private String description;
	
	private TreeType(String description){
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

}
