/*
 * Contract that queries hardware information records by input, smeid and slot.
 */
package com.huawei.vmf.adapter.fservice.panel.service;

import com.huawei.vmf.adapter.fservice.inventory.model.HardWareInfo;

import java.util.List;

public interface IDevmService {
    public List<HardWareInfo> queryHardWareInfo(String input, String smeid, String slot);
}
