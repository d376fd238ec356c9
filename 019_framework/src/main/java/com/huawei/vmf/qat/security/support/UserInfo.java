package com.huawei.vmf.qat.security.support;

/**
 * The user logged in to a session.
 */
public class UserInfo
{
    /**
     * Fixed for the life of the object; there is no setter.
     */
    private final String userID;

    public UserInfo(String userID)
    {
        this.userID = userID;
    }

    public String getUserID()
    {
        return userID;
    }
}
