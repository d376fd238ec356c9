/*
 * Immutable value that pairs a user id and a function-tree node name with the number of times that
 * user opened the node, as the function-node service returns it. All three values are set once in
 * the constructor.
 */
package com.huawei.vmf.qat.extendpoint.functionnodemgr.domain;

/**
 * How often a user opened a function-tree node.
 */
public class CustomFunctionNodeInfo
{
    private final String userID;

    private final String functionNodeName;

    private final int clickNumber;

    public CustomFunctionNodeInfo(String userID, String functionNodeName, int clickNumber)
    {
        this.userID = userID;
        this.functionNodeName = functionNodeName;
        this.clickNumber = clickNumber;
    }

    public String getUserID()
    {
        return userID;
    }

    public String getFunctionNodeName()
    {
        return functionNodeName;
    }

    public int getClickNumber()
    {
        return clickNumber;
    }
}
