/*
 * Adds nothing to ActionSwitchInfo; its type alone marks west-port FS.
 */
package com.huawei.vmf.adapter.fservice.erps.model;

/**
 * 西向口配置人工命令执行FS(强制倒换)命令时结构
 *
 */
public class ActionWestPortFS extends ActionSwitchInfo {
	private static final long serialVersionUID = 1L;

}
