/*
 * Answers whether a board on a device has sub-cards by asking the shared InventorySubCardCache
 * singleton.
 */
package com.huawei.vmf.adapter.inventory.service;

import com.huawei.vmf.adapter.fservice.inventory.service.IInventorySubCardService;
import com.huawei.vmf.adapter.inventory.cache.InventorySubCardCache;

/**
 * 单板与子卡关系服务
 */
public class InventorySubCardService implements IInventorySubCardService {
    @Override
    public boolean hasSubCardBoard(Integer devID, Integer boardID) {
        return InventorySubCardCache.getInstance().hasSubCardBoard(devID, boardID);
    }
}
