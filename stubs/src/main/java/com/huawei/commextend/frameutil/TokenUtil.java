// Stand-in for the platform's session service: issues session tokens and tells their users.
package com.huawei.commextend.frameutil;

import com.huawei.communicate.util.UserInfo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Session tokens, "session;terminal address;creation time;user id", as messages carry them.
 */
public final class TokenUtil
{
    private static final Map<String, UserInfo> SESSIONS = new ConcurrentHashMap<>();

    private TokenUtil()
    {
    }

    /**
     * Opens a session.
     *
     * @param userID the user
     * @param terminalIp address of the user's terminal
     * @return the session token
     */
    public static String createToken(int userID, String terminalIp)
    {
        String token = UUID.randomUUID() + ";" + terminalIp + ";" + System.currentTimeMillis() + ";" + userID;
        SESSIONS.put(token, new UserInfo(userID, terminalIp));
        return token;
    }

    /**
     * @param token a session token
     * @param ip address of the process that sent it; sessions here are not bound to a process
     * @return whether the token belongs to an open session
     */
    public static boolean isValid(String token, String ip)
    {
        return null != token && SESSIONS.containsKey(token);
    }

    /**
     * @param token a session token
     * @return its user, null for an unknown token
     */
    public static UserInfo getUserInfo(String token)
    {
        return null == token ? null : SESSIONS.get(token);
    }
}
