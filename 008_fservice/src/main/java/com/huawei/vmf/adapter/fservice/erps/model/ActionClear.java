/*
 * Adds nothing to ActionSwitchInfo; its type alone marks a Clear command.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

/**
 * 功能描述: 人工命令执行Clear命令时结构
 *
 */
public class ActionClear extends ActionSwitchInfo {
	private static final long serialVersionUID = 1L;

}
