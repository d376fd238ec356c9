package com.huawei.vmf.adapter.fservice.nqa.model;

/**
 * Start policy of an ICMP (continuous ping) NQA test; it adds nothing to StartPolicy.
 */
public class StartPolicyIcmp extends StartPolicy {

    /**
     * It inherits the StartPolicy identity, and the exact-class equals keeps the two types apart.
     */
    private static final long serialVersionUID = 1L;
}
