/*
 * Adds nothing to BaseForceSwitchFrr and inherits all of its behaviour.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

public class LockAutoFrr extends BaseForceSwitchFrr{
}
