package com.huawei.vmf.qat.common.infomgr.impl;

import com.huawei.vmf.qat.common.infomgr.CustomTabMgr;

/**
 * The custom tabs of the packages' function nodes: the packages define none, every page shows its schema tabs.
 */
public class CustomTabMgrImpl implements CustomTabMgr
{
    @Override
    public boolean hasCustomTabInfoById(String deviceType, String deviceVersion, String funcnodeName)
    {
        // Every node of every device type and version answers false, whatever the arguments, null
        // included.
        return false;
    }
}
