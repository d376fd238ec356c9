/*
 * Routes pseudo-wire no-reply diagnose reports into the shared DiagNoReplyScheduleCache singleton.
 * receiveResult and receiveNoReplyResult both lead to one dispatch that sends ping reports to the
 * ping update and every other diagnose type to the tracert update. isInNoReplyTestCaseCache lets a
 * caller check whether a report's index is known to that cache.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwNoReplyRpt;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;

public class NoReplyPwTask

{
    
    /**
     * Eagerly built shared instance; the class has no instance fields, so every caller reaches the
     * same cache through it.
     */
    private static final NoReplyPwTask INSTANCE = new NoReplyPwTask();
    
    public static NoReplyPwTask getInstance()
    {
        return INSTANCE;
    }
    
    /**     
     * @功能描述     收到无回显上报     
     * @param result
     * @param task    void
     */
    public void receiveResult(QAsnPwNoReplyRpt result, Task task)
    {
        receiveNoReplyResult(result);
    }
    
    public void receiveNoReplyResult(QAsnPwNoReplyRpt result)
    {
        
        // Only diagnose type 1 takes the ping path; 0, 2 or any other value is treated as a
        // tracert result.
        if (1 == result.iDiagType.intValue())
        {
            statisticPingResult(result);
        }
        else
        {
            statisticTraceResult(result);
        }
    }
    
    /**     
     * @功能描述     处理pingResult 
     * @param result    void
     */
    private void statisticPingResult(QAsnPwNoReplyRpt result)
    {
        
        DiagNoReplyScheduleCache.getInstance().updatePwPingResult(result);
    }
    
    /**     
     * @功能描述     处理traceResult 
     * @param result    void
     */
    private void statisticTraceResult(QAsnPwNoReplyRpt result)
    {
        DiagNoReplyScheduleCache.getInstance().updatePwTracertResult(result);
    }
    
    /**     
     * @功能描述     判断消息体是否存在于无回显保存模型中     
     * @param result
     * @return    Boolean  true：结果可以识别，false 不识别
     */
    public Boolean isInNoReplyTestCaseCache(QAsnPwNoReplyRpt result)
    {
        // The numeric index is looked up as its decimal string, e.g. index 17 is checked as key
        // "17".
        int iKeyID = result.iIndex.intValue();
        return DiagNoReplyScheduleCache.getInstance().isInCache(String.valueOf(iKeyID));
    }
}
