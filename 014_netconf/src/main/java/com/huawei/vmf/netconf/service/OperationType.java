/*
 * Edit operations for an RPC, mapped by getType to codes 1 to 5 in declaration order.
 */
package com.huawei.vmf.netconf.service;

/**
 * <功能详述>指定rpc的操作类型。
 */
public enum OperationType {
	MERGE (1),
	REPLACE (2),
	CREATE (3),
	DELETE (4),
	NONE (5)
	;
	
	private int type;

	
	private OperationType(int type){
		this.type = type;
	}
	
	public int getType(){
		return type;
	}
}
