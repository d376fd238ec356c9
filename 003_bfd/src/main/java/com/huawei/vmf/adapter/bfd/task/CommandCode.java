/*
 * Integer command codes for BFD tasks, used as the cmdCode values in BfdTask's @TaskDes
 * annotations, where each code selects one handler method. It also holds the task manager ID,
 * which those annotations repeat as the literal 5, and three BFD event codes. The values are plain
 * hex int literals, and the 0x and 0X prefixes mean the same in Java.
 */
package com.huawei.vmf.adapter.bfd.task;

/**
 * Changing a value here changes the cmdCode declared on the matching BfdTask handler, because
 * BfdTask reads these constants. getBfdByResKey is the exception: it uses a literal and is not
 * affected.
 */
public class CommandCode
{
    /**
     *VMF的任务管理ID
     */
    public static final int VMF_TASKMGR_ID = 5;

    /**
     * 创建BFD
     */
    public static final int QCMD_CREATEBFD = 0x00B0062B;

    /**
     * 删除BFD
     */
    public static final int QCMD_DELETEBFD = 0X00B0062D;
    
    /**
     * 查询BFD
     */
    public static final int QCMD_QUERYBFDBYKEY = 0X00B00627;
    
    /**
     * 修改BFD
     */
    public static final int QCMD_MODIFYBFD = 0X00B0062C;
    
    /**
     * 查询BFD（根据设备ID）
     */
    public static final int QCMD_QUERYBFDBYDEVID = 0X00B00629;
    
    /**
     * 查询BFD实体分配的本端标识
     */
    public static final int QCMD_ASSIGNBFDLOCALID = 0X00B00562;
    
    /**
     * BFD会话刷新
     */
    public static final int QCMD_QUERYBFDSESSIONREFRESH = 0X00B00891;
    
    /**
     * 新增BFD事件
     */
    public static final int QEVENT_BFD_ADD = 0X00010073;
    
    /**
     * 删除BFD事件
     */
    public static final int QEVENT_BFD_DELETE = 0X00010080;

    /**
     * 修改BFD事件
     */
    public static final int QEVENT_BFD_MODIFY = 0X0001007F;
    
    /**
     * 根据VR查询BFD信息
     */
    public static final int QCMD_GETBFDINFOFORVR = 0X00B00628;

    /**
     * 查询BFD会话状态
     */
    public static final int QCMD_GET_BFD_SESSION_STATUS = 0X00B00B0D;
    
    /**
     * 根据peerip查询Bfd信息
     */
    public static final int EML_BFD_PEERIP_QUERY = 0XC880;

    /**
     * 根据pw查询Bfd信息
     */
    public static final int EML_BFD_PW_QUERY = 0XCB38;
    
    /**
     * 获取BFD discriminatorID List
     */
    public static final int EML_CMD_BFD_QUERY_DISCRIMINATORID_BY_ID = 0X830279;

    /**
     * 根据peerip新建Bfd信息
     */
    public static final int EML_BFD_PEERIP_ADD = 0XC883;

    /**
     * 根据peerip删除Bfd信息
     */
    public static final int EML_BFD_PEERIP_DELETE = 0xC885;

    /**
     * 根据peerip修改Bfd信息
     */
    public static final int EML_BFD_MODIFY_TO_EM = 0X8303FF;
}
