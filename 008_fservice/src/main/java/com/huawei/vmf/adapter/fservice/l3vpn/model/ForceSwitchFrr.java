/*
 * Forced FRR switch request; fields and equality inherited.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

/**
 * FRR
 *
 */
public class ForceSwitchFrr extends BaseForceSwitchFrr {
    private static final long serialVersionUID = 1L;
}
