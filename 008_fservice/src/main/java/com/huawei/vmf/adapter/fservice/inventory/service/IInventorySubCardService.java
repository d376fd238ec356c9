package com.huawei.vmf.adapter.fservice.inventory.service;

public interface IInventorySubCardService
{
    /**
     * 判断一个插槽内是否已经存在了某块子板
     * @param slotID 插槽号
     * @param maType 设备类型ID
     * @return true：已存在
     *         false：不存在
     */
    boolean hasSubCardBoard(Integer slotID, Integer maType);
}
