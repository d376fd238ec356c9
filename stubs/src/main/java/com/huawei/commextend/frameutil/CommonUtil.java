// Stand-in for the platform's node settings: which side of the network manager this node serves.
package com.huawei.commextend.frameutil;

/**
 * Node settings: the system property "node.side" is "EMS" (the default), "NBI" or "SBI".
 */
public final class CommonUtil
{
    private CommonUtil()
    {
    }

    /**
     * @return whether this node serves the element-management side
     */
    public static boolean isNodeInEMSide()
    {
        return "EMS".equalsIgnoreCase(System.getProperty("node.side", "EMS"));
    }
}
