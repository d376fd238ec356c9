/*
 * Kinds of function-tree node; FEATURE and CONTENT change how FuncTreeNodeInfo reads its name.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

public enum FuncTreeNodeType {
	CONTENT,
	CUSTOMURL,
	FEATURE,
	MANAGER,
	URL;
}
