/*
 * Single-method contract taking input, ncid, VRF name and a pnp flag.
 */
package com.huawei.vmf.adapter.fservice.panel.service;

public interface ICompatiblePnpService {

    public void hanldCompatiblePnp(String input, String ncid, String vrfName, boolean pnp);
}
