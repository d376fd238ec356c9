/*
 * Declares type lookups in both directions: from a name, a PhyEntity subclass and an interface
 * name to an integer ID, and from a class and hardware type back to a name. It also declares one
 * void step over a collection of device IDs.
 */
package com.huawei.vmf.adapter.fservice.inventory.service;

import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;

import java.util.Collection;

public interface IInventoryTypeService
{
    Integer getTypeId(String name, Class<? extends PhyEntity> objCls, String specificInterfaceName);
    
    String getTypeName(Class<?> objCls, int hardwareType);
    
    /**
     * 处理迁入设备
     */
    void dealMoveInDevice(Collection<Integer> devList);
    

}
