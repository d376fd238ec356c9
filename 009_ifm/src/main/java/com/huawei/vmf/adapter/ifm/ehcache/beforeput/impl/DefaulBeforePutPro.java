/*
 * Default step before caching: beforePut hands off to put, which returns the incoming objects
 * unchanged in a new ArrayList.
 */
package com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl;

import com.huawei.vmf.adapter.ifm.ehcache.beforeput.IBeforePutPro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *
 * Description: [默认处理器]
 */
public class DefaulBeforePutPro implements IBeforePutPro {
    @Override
    public List<Object> beforePut(String devID, String type, Collection<?> objects, String serialNo) {
        return put(devID, type, objects, serialNo);
    }

    /**
     * Subclasses call this once they have reshaped the input; a null collection makes the
     * ArrayList constructor throw NullPointerException.
     */
    protected List<Object> put(String devID, String type, Collection<?> objects, String serialNo) {
        return new ArrayList<>(objects);
    }
}
