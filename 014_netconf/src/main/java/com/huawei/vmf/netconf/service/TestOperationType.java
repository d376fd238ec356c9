/*
 * Test-option values for an RPC, numbered 0 to 2 and read back through getType.
 */
package com.huawei.vmf.netconf.service;

/**
 * <功能详述> ncc框架的test-option定义。
 */
public enum TestOperationType {
	NONE(0),
	/**先test后set*/
	TEST_THEN_SET(1),
	/**直接set*/
	SET(2);
	
	private int type;
	TestOperationType(int type){
		this.type = type;
	}
	
	public int getType(){
		return type;
	}
}
