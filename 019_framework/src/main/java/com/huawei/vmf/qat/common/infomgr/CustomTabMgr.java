package com.huawei.vmf.qat.common.infomgr;

/**
 * The tabs customised for function-tree nodes.
 */
public interface CustomTabMgr
{
    /**
     * @param funcnodeName name of the function-tree node
     * @return whether the node of the device type and version has customised tabs
     */
    boolean hasCustomTabInfoById(String deviceType, String deviceVersion, String funcnodeName);
}
