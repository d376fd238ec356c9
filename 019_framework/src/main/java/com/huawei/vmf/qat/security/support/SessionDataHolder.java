package com.huawei.vmf.qat.security.support;

/**
 * Data of the session the current thread works for.
 */
public final class SessionDataHolder
{
    /**
     * True on each thread until set, so a thread that never sets it reads from the cache.
     */
    private static final ThreadLocal<Boolean> PRIMARY_USE_DB_CACHE = ThreadLocal.withInitial(() -> Boolean.TRUE);

    /**
     * No default: null until set. Neither value is removed here, so a reused thread keeps the last
     * one.
     */
    private static final ThreadLocal<UserInfo> USER_INFO = new ThreadLocal<UserInfo>();

    private SessionDataHolder()
    {
    }

    /**
     * @return whether the session reads device data from the database cache (the default) rather than
     *         from the device
     */
    public static boolean isPrimaryUseDBCache()
    {
        return PRIMARY_USE_DB_CACHE.get();
    }

    /**
     * @param use whether the session of the current thread reads from the database cache
     */
    public static void setPrimaryUseDBCache(boolean use)
    {
        PRIMARY_USE_DB_CACHE.set(use);
    }

    /**
     * @return the user logged in to the session, null when none is
     */
    public static UserInfo getUserInfo()
    {
        return USER_INFO.get();
    }

    /**
     * @param userInfo the user logged in to the session of the current thread, null for none
     */
    public static void setUserInfo(UserInfo userInfo)
    {
        USER_INFO.set(userInfo);
    }
}
