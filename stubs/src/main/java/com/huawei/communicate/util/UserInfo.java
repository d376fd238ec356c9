// Stand-in for the platform's session service: the user of a session token.
package com.huawei.communicate.util;

/**
 * The user a session token belongs to.
 */
public class UserInfo
{
    private final int userID;

    private final String terminalIp;

    /**
     * @param userID id of the user
     * @param terminalIp address of the terminal the user works at
     */
    public UserInfo(int userID, String terminalIp)
    {
        this.userID = userID;
        this.terminalIp = terminalIp;
    }

    public int getUserID()
    {
        return userID;
    }

    public String getTerminalIp()
    {
        return terminalIp;
    }
}
