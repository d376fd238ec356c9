/*
 * Extension point for the CP-info query task: one method receives the CP-info request, the
 * response and the running Task, and returns nothing. Any result therefore has to be left in the
 * response or the Task.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;

public interface IQueryLogicCPInfoTaskExtPoint {
    
    /**
     * 根据qasn 反馈信息确定CP
     * 
     * @param request
     * @param response
     * @param t void
     */
    public abstract void queryCPInfo(QAsnGetCPInfoReq request, QAsnGetCPInfoRsp response, Task t);
}
