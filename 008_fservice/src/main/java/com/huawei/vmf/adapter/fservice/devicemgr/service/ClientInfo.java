/*
 * Mutable holder pairing a command code, a sender IP and a user ID; all three are primitive ints,
 * so an unset field reads 0.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.service;

/**
 * <br>
 * <p>
 * 类名称：ClientInfo.java<br/>
 * </p>
 */
public class ClientInfo {

    private int cmdCode;  // 命令编码
    /**
     * The sender address is held as an int, not as a dotted String.
     */
    private int senderProcIP;  // 发送端的IP地址
    private int userId;  // 用户操作ID

    public int getCmdCode() {
        return cmdCode;
    }
    
    public void setCmdCode(int cmdCode) {
        this.cmdCode = cmdCode;
    }
    
    public int getSenderProcIP() {
        return senderProcIP;
    }
    
    public void setSenderProcIP(int senderProcIP) {
        this.senderProcIP = senderProcIP;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }

}
