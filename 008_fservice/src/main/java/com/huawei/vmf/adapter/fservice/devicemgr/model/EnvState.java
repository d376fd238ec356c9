/*
 * Lists the environment kinds a device can run in, each carrying a fixed integer code from 0 to 3,
 * with Invalid mapped to -1.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

/**
 * 设备环境状态
 */
public enum EnvState {
	/**
	 * 运营商环境
	 */
	Operator(0),

	/**
	 * Enterprise版环境
	 */
	Enterprise(1),

	/**
	 * Lite版
	 */
	Lite(2),

	/**
	 * SPN许可
	 */
	SpnLic(3),

	/**
	 * 无效类型
	 */
	Invalid(-1);

	private final int typeValue;

	private EnvState(int typeValue) {

		this.typeValue = typeValue;

	}

	public int getTypeValue() {
		return typeValue;
	}

}
