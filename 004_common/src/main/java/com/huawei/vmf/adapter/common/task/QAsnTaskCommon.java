/*
 * Shared integer task manager ids for message tasks; each constant has a distinct value.
 */
package com.huawei.vmf.adapter.common.task;

public class QAsnTaskCommon
{
    public static final int TASKMGR_ID = 5;
    
    public static final int BACKGROUND_TASKMGR_ID = 3;
    
    public static final int VMF_TASKMGR_ID = 1;
    
    public static final int VMF_4UTRAFFIC_TASKMGR_ID = 11;
    
    /**
     * 与God互通的taskmgrid
     * */
    public static final int TASKMGR_ID_FOR_CLIENT = 6;
}
