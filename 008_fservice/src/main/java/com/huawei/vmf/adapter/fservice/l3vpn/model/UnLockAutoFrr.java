/*
 * Adds no members; all state and behaviour come from BaseForceSwitchFrr.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

public class UnLockAutoFrr extends BaseForceSwitchFrr
{
    
}
