package com.huawei.vmf.adapter.fservice.l3vpn.model;

/**
 * 清除强制手工倒换 自动frr
 *
 */
public class ClearForceSwitchAutoFrr extends BaseForceSwitchFrr {
}
