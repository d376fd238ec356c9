/*
 * Holds one pooled netconf session with a FREE or USING flag, starting as FREE with no session.
 * Callers in this package set and clear the reference; once onSessionClose or close clears it,
 * getSession returns null, which connect uses to detect that a wrapper's session was swapped out.
 */
package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.session.ISession;

/**
 * 一个netconf映射一个session
 *
 */
class SessionWrapper
{
    public enum STATUS
    {
        /**
         * 空闲中
         */
        FREE,
        /**
         * 使用中
         */
        USING
    }

    private ISession session;

    /**
     * setUsing and free switch this flag without touching the session.
     */
    private STATUS status = STATUS.FREE;

    public SessionWrapper()
    {
    }

    /**
     * 清理已经释放的session
     * 
     * @param session ISession
     * @return 是否清理成功
     */
    public static boolean clearSession(ISession session)
    {
        // Returns true for any input, including null, so callers treat every session as cleared.
        return true;
    }

    /**
     * session关闭通知
     */
    void onSessionClose()
    {
        // 去除引用,后面不允许再操作连接
        this.session = null;
    }

    /**
     * 关闭session
     */
    public void close()
    {
        // Closes, then drops the reference; onSessionClose only drops it, for callers that have
        // already closed the session.
        SessionPoolImpl.closeQuietly(session);
        
        // 后面不允许再使用该session
        session = null;
    }

    /**
     * 释放session
     */
    public void free()
    {
        status = STATUS.FREE;
    }

    /**
     * 获取session
     * 
     * @return ISession
     */
    public ISession getSession()
    {
        return session;
    }

    /**
     * session是否空闲
     * 
     * @return boolean
     */
    public boolean isFree()
    {
        return STATUS.FREE.equals(status);
    }

    /**
     * 设置使用中
     */
    public void setUsing()
    {
        status = STATUS.USING;
    }

    public String toString()
    {
        return "SessionWrapper:session=" + session + ";status=" + status;
    }

    void setSession(ISession session)
    {
        this.session = session;
    }
}
