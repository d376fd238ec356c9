/*
 * Adds nothing to ActionSwitchInfo; its type alone marks west-port MS.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

/**
 * 西向口配置人工命令执行MS(人工倒换)命令时结构
 *
 */
public class ActionWestPortMS extends ActionSwitchInfo {
	private static final long serialVersionUID = 1L;

}
