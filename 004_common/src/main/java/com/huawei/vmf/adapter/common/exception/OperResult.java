/*
 * Holds one ErrorInfo per operated object in a synchronized map. It also hands each added error's
 * code and message to TrackerWrapper, so the current task's tracker records it.
 */
package com.huawei.vmf.adapter.common.exception;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 操作结果统一集合类
 */
public class OperResult<T> {
    private Map<T, ErrorInfo> allMoOperResults = 
            Collections.synchronizedMap(new HashMap<T, ErrorInfo>());
    
    public OperResult() {
    }
    
    public void addOperResult(T o, ErrorInfo errorInfo) {
        addOperResult(o, errorInfo, true);
    }
    
    /**
     * A null key returns before anything is recorded; with replace false, an existing entry is
     * kept.
     */
    public void addOperResult(T o, ErrorInfo errorInfo ,boolean replace) {
        if (null == o) {
            return;
        }
        //将errorInfo信息添加到trackerInfo中
        TrackerWrapper.getInstance().addErrorInfo2ExtInfo(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        synchronized (allMoOperResults) {
            if (replace || null == allMoOperResults.get(o)) {
                allMoOperResults.put(o, errorInfo);
            }
        }
    }
    
    public ErrorInfo getOperResult(T o) {
        return allMoOperResults.get(o);
    }
    
    public Map<T, ErrorInfo> getOperResults() {
        synchronized (allMoOperResults) {
            // Copied under the map's lock, so callers can iterate the result without racing
            // concurrent adders.
            return new HashMap<T,ErrorInfo>(allMoOperResults);
        }
    }
}
