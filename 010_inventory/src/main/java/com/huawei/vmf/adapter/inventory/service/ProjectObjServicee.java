/*
 * Declares one method that returns a map from string keys to integer values.
 */
package com.huawei.vmf.adapter.inventory.service;

import java.util.Map;

public interface ProjectObjServicee {
    
    /**
     * 获取项目对象MAP
     */
    public Map<String, Integer> getProtectObjMap();
    
}
