package com.huawei.vmf.adapter.fservice.sync.service;

/**
 * Callback for sync progress. The feature is passed as an int code, not a FeatureName.
 */
public interface ISynchronizeJobProgressListener
{
    /**
     * 
     * 处理同步进度通知<br>
     * 
     * @param devID
     * @param feature
     * @param progress
     * @param currentStatus
     */
    void handleProgress(int devID, int feature, int progress, String currentStatus);
}
