/*
 * Per-NE LAG ID bookkeeping: generate, check, mark used and free IDs, reload or load them when an
 * NE comes online, clear them on decommission, and expose the raw ID bytes and LAG list.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.vmf.adapter.fservice.ifm.model.Lag;

import java.util.List;

/**
 * LAG ID分配
 * 
 * 
 */
public interface ILagIDMgrExtPoint {

    int generateLagID(int neId);

    boolean checkUsedLagID(int neId, int lagId);

    boolean setLagIDInUse(int neId, int lagId);

    void setLagIDFree(int neId, int lagId);

    void neDecommission(int neId);

    void allDataDecommission(int neId);

    void reloadUsedID(int neId);
    
    /**
     * 上线后读取数据库中所有设备的
     * 已使用LAGID到缓存中
     * 
     *
     */
    void getLagIDMgrOnLineForNe(int neID);
    
    byte[] getNeLagID(int neId);
    
    List<Lag> getAll(final int neId);
}
