package com.huawei.vmf.qat.extendpoint.functionnodemgr.external;

import com.huawei.vmf.qat.extendpoint.functionnodemgr.domain.CustomFunctionNodeInfo;

import java.util.List;

/**
 * The function-tree nodes each user opens, as the network manager records them.
 */
public interface ICustomFunctionNodeService
{
    /**
     * @return the nodes the user opened, with how often; null or empty if none
     */
    List<CustomFunctionNodeInfo> getCustomFunctionNodeFromDB(String userID);
}
