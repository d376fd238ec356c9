package com.huawei.vmf.adapter.fservice.sync.service;

import com.huawei.vmf.adapter.common.exception.OperResult;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.List;
import java.util.Set;

/**
 * Entry points for starting and cancelling device sync. Every method except
 * manualSyncDeviceAndWait only queues the work and returns before it runs.
 */
public interface ISyncService
{
    /**
     * 
     * 手工同步设备，仅以异步的方式进行同步，调用线程只负责传入同步计划，不负责执行<br>
     * 
     * @param devID
     * @param listeners
     * @throws VMFException
     */
    void manualSyncDevice(int devID, ISynchronizeJobProgressListener... listeners)
        throws VMFException;

    /**
     * 
     * 手工同步设备的指定feature，以异步的方式进行同步，调用线程只负责传入同步计划，不负责执行<br>
     * 
     * @param devID
     * @param syncFeatureNames
     * @param listeners
     * @throws VMFException
     */
    void manualSyncDevice(int devID, List<String> syncFeatureNames, ISynchronizeJobProgressListener... listeners)
        throws VMFException;

    /**
     * 
     * 手工同步设备，以异步的方式进行同步，调用线程只负责传入同步计划，不负责执行，指定同步后是否修改控制链路配置<br>
     * 
     * @param devID
     * @param listeners
     * @throws VMFException
     */
    default void manualSyncDevice(int devID, List<String> syncFeatureNames, boolean canCover, ISynchronizeJobProgressListener... listeners)
            throws VMFException
	{
		// The default ignores canCover and delegates to the form without it. An implementation
		// that must honour canCover has to override this.
		manualSyncDevice(devID, syncFeatureNames, listeners);
	}

    /**
     * 
     * 手工同步设备，以同步的方式进行同步，调用线程会等待，直到上报同步结果后才返回<br>
     * 
     * @param devID
     * @throws VMFException
     */
    void manualSyncDeviceAndWait(int devID)
        throws VMFException;

    /**
     * 同步单个feature, 以异步方式进行同步，调用线程只负责传入同步计划，不负责触发同步<br>
     * 
     * @param devID
     * @param fname
     * @param listeners
     * @throws VMFException
     */
    void singleFeatureSync(int devID, FeatureName fname, ISynchronizeJobProgressListener... listeners)
        throws VMFException;

    /**
     * 同步单个feature，以异步方式进行同步，调用线程只负责传入同步计划，不负责触发同步,指定同步后是否修改控制链路配置<br>
     * 
     * @param devID
     * @param fname
     * @param canCover
     * @param listeners
     * @throws VMFException
     */
    void singleFeatureSync(int devID, FeatureName fname, boolean canCover, ISynchronizeJobProgressListener... listeners)
        throws VMFException;

    /**
     * 同步单个feature，可强制同步，以异步方式进行同步，调用线程只负责传入同步计划，不负责触发同步<br>
     * 
     * @param devID
     * @param fname
     * @param canCover
     * @param listeners
     * @throws VMFException
     */
    void singleFeatureSyncCanCover(int devID, FeatureName fname, boolean canCover, boolean force, ISynchronizeJobProgressListener... listeners)
        throws VMFException;

    /**
     * 取消设备的同步<br>
     * 
     * @param devID
     * @return
     */
    int cancelSyncDevice(int devID);

    /**
     * 取消设备的全量手工同步<br>
     * 
     * @param neIds 设备NEID集合
     * @return OperResult<Integer>返回结果
     */
    OperResult<Integer> cancelDevFullSync(Set<Integer> neIds);
}
