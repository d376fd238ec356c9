/*
 * Error behavior options for an RPC; getType gives NONE code 0 and the others 1 to 3.
 */
package com.huawei.vmf.netconf.service;

/**
 * <功能详述>标识该rpc出错后的行为。
 */
public enum ErrorOperationType {
	NONE(0),
	/**停止继续执行，但已经执行成功的内容不回滚*/
	STOP_ON_ERROR(1),
	/**停止继续执行，并将已经执行成功的内容回滚到执行之前的状态*/
	ROLLBACK_ON_ERROR(2),
	/**忽略错误继续执行rpc中的其他内容*/
	CONTINUE_ON_ERROR(3)
	;
	private int type;

	private ErrorOperationType(int type){
		this.type = type;
	}
	
	public int getType(){
		return type;
	}
}
