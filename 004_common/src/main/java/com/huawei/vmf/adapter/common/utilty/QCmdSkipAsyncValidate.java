/*
 * Lets a thread flag itself for skipping a validation, and lets worker threads check that flag
 * through their parent. A registering thread puts itself into a shared concurrent map and stays
 * there until it calls clear itself. A worker stores its parent with setParentThreadInfo before
 * calling isSkip.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.common.common.VmfCommonContants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 
 * 标记当前线程所属cmd消息是否需要跳过可变命令校验标识
 * 
 */
public class QCmdSkipAsyncValidate
{
    /**线程与线程的映射MAP, 可以用ConcurrentHashMap实现线程安全*/
    private static final Map<Thread, Thread> THREAD_THREAD_MAP = new ConcurrentHashMap<Thread, Thread>();
    
    private static final ThreadLocal<Thread> PARENT_THREAD_INFO = new ThreadLocal<Thread>();
    
    //注册一个线程需要被跳过
    public static void registerThread(boolean bNeedSkip)
    {
        if (bNeedSkip)
        {
            THREAD_THREAD_MAP.put(Thread.currentThread(), Thread.currentThread());
        }
    }
    
    //将线程是否需要跳过的标记清除
    public static void clear()
    {
        THREAD_THREAD_MAP.remove(Thread.currentThread());
    }

    public static void setParentThreadInfo(Thread thread)
    {
        PARENT_THREAD_INFO.set(thread);
    }

    /**
     * 是否需要跳过校验
     * @return boolean 是否跳过
     */
    public static boolean isSkip()
    {
        /**根据父线程是否已注册判断*/
        Thread parentTh =  PARENT_THREAD_INFO.get();
        // True only when this thread has a recorded parent, that parent is still registered, and
        // the application name equals a fixed value.
        return parentTh != null
                && (THREAD_THREAD_MAP.containsKey(parentTh))
                && "nemgr_v8ptn".equals(VmfCommonContants.APP_NAME);
    }
}
