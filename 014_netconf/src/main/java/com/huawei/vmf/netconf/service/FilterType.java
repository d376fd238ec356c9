/*
 * Filter kinds; codes don't follow declaration order, so XPATH is 2.
 */
package com.huawei.vmf.netconf.service;

/**
 * <功能详述>rpc过滤类型。
 */
public enum FilterType {
	SUBTREE (1),
	OTHERS (3),
	XPATH	(2)
	;
	private int type;

	private FilterType(int type){
		this.type = type;
	}
	
	public int getType(){
		return type;
	}
}
