package com.huawei.vmf.adapter.common.uflight;

import com.huawei.uflight.progressbar.CancelListnerKey;
import com.huawei.uflight.progressbar.GuageMgr;
import com.huawei.uflight.progressbar.TaskCanceledListener;
import com.huawei.uflight.progressbar.TaskProgressInfo;

/**
 * uflight进度条通用类
 * 
 * ClassName:UflightProgressHelper 
 */
public class UflightProgressHelper {
    private UflightProgressHelper()
    {
    }
    
    /**
     * 通知进度条
     * @param progress 进度条信息
     * @param missionID 任务ID
     */
    public static void notifyProgressInfo(TaskProgressInfo progress, int missionID)
    {
        // Every call resolves the GuageMgr instance by APP_NAME, so progress and cancel listeners
        // all go to the same per-app manager.
        GuageMgr.getInstance(ProcessInfoHelper.APP_NAME).sendProgress(missionID, progress);
    }
    
    /**
     * 生成取消进度条监听的键
     * @param missionID 任务ID
     * @param procID 进程ID
     * @param procHandle 进程句柄
     * @param module 模块号
     * @return key 取消监听器的键
     */
    public static CancelListnerKey generateCancelListnerKey(int missionID, 
                                                       char procID,
                                                       char procHandle,
                                                       byte module)
    {
        // The key is built only from these four values. removeCancelListener needs a key made from
        // the same values that were used to add the listener.
        CancelListnerKey key = new CancelListnerKey();
        key.setMissionID(missionID);
        key.setModule(module);
        key.setProcHandle(procHandle);
        key.setProcID(procID);
        
        return key;
    }
    
    /**
     * 注册取消进度条的监听
     * @param key 监听器的键
     * @param lstr 取消监听器
     */
    public static void addCancelListener(final CancelListnerKey key,
                                         final TaskCanceledListener lstr)
    {
        // Pair each add with a removeCancelListener using the same key once the mission ends.
        GuageMgr.getInstance(ProcessInfoHelper.APP_NAME).addCancelListener(key, lstr);
    }
    
    /**
     * 移除取消进度条的监听
     * @param key 监听器的键
     */
    public static void removeCancelListener(CancelListnerKey key)
    {
        GuageMgr.getInstance(ProcessInfoHelper.APP_NAME).removeCancelListener(key);
    }
}
