/*
 * Routes LSP no-reply reports to the no-reply schedule cache through one shared instance.
 * receiveResult copies the report's index into srcTunnelID before dispatching.
 * receiveNoReplyResult sends diag type 1 to the ping statistics and every other type to the trace
 * statistics. isInNoReplyTestCaseCache checks whether the report's index is a key in that cache.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;

/**
 * 
 * 处理没有响应的LSP结果通知
 * 
 */
public class NoReplyLspTask {
    
    /**
     * 单例
     */
    private static final NoReplyLspTask INSTANCE = new NoReplyLspTask();
    
    public static NoReplyLspTask getInstance() {
        return NoReplyLspTask.INSTANCE;
    }
    
    /**
     * LSP诊断无响应结果通知接口
     * 
     * @param rpt 请求消息体
     * @param task 任务
     */
    public void receiveResult(QAsnTunnelNoReplyRpt rpt, Task task) {
        // The cache updates receive the report with srcTunnelID set to the index.
        rpt.srcTunnelID = rpt.iIndex;
        receiveNoReplyResult(rpt);
    }
    
    /*
     * 接收无响应结果
     */
    public void receiveNoReplyResult(QAsnTunnelNoReplyRpt rpt) {
        // 获得对应的诊断类型
        if (1 == rpt.iDiagType.intValue()) {
            statisticPingResult(rpt);
        } else {
            // Any diag type other than 1 is treated as a trace result.
            statisticTraceResult(rpt);
        }
    }
    
    /*
     * 统计LSP诊断 Ping结果
     */
    private void statisticPingResult(QAsnTunnelNoReplyRpt rpt) {
        DiagNoReplyScheduleCache.getInstance().updateLspPingResult(rpt);
    }
    
    /*
     * 统计LSP诊断 Trace结果
     */
    private void statisticTraceResult(QAsnTunnelNoReplyRpt rpt) {
        DiagNoReplyScheduleCache.getInstance().updateLspTraceResult(rpt);
    }
    
    /**
     * 判断测试用例ID是否在无响应Cache中
     * 
     * @param rpt 无响应结果通知
     * @return 是否在Cache中
     */
    public Boolean isInNoReplyTestCaseCache(QAsnTunnelNoReplyRpt rpt) {
        // The cache key is the index written in decimal; for example, index 42 is looked up as
        // "42".
        int iKeyID = rpt.iIndex.intValue();
        return DiagNoReplyScheduleCache.getInstance().isInCache(String.valueOf(iKeyID));
    }
}
