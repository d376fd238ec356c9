package com.huawei.vmf.adapter.fservice.l3vpn.model;

/**
 * 强制手工倒换 自动frr
 *
 */
public class ForceSwitchAutoFrr extends BaseForceSwitchFrr {
}
