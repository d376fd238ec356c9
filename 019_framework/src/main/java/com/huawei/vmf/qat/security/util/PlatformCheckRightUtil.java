package com.huawei.vmf.qat.security.util;

import com.huawei.vmf.qat.security.support.SessionDataHolder;

/**
 * Checks, before a command of the configuration tool runs on a device, that it comes from a user
 * logged in to the session and carries the token of the request.
 */
public final class PlatformCheckRightUtil
{
    private PlatformCheckRightUtil()
    {
    }

    /**
     * @param token token of the request
     * @param deviceIp IP of the device
     * @param devId id of the device
     * @param cmdCode code of the command
     * @param isThrow whether a missing right throws rather than returns false
     * @return whether the command may run
     * @throws SecurityException when it may not and isThrow is set
     */
    public static boolean checkRight(String token, String deviceIp, int devId, int cmdCode, boolean isThrow)
    {
        // Needs a non-empty token and a user set on the current thread through SessionDataHolder.
        boolean hasRight = null != token && !token.isEmpty() && null != SessionDataHolder.getUserInfo();
        if (!hasRight && isThrow)
        {
            // The message names the command code and device id, never the token.
            throw new SecurityException("no right for command " + cmdCode + " on device " + devId);
        }
        return hasRight;
    }
}
