/*
 * Static helpers that build a MSGHead, either addressed to a process and task module with a
 * command code, or carrying the command code alone.
 */
package com.huawei.vmf.adapter.common.imap;

import com.huawei.communicate.core.MSGHead;

/**
 * 与底层通信模块有关的共通方法
 * 
 */
public class MSGCommon {
    private MSGCommon() {

    }

    /**
     * 获取接口需要的一个参数MSGHead
     * 
     * @param procID
     * @param taskmgr
     * @param cmd
     * @return
     */
    public static MSGHead getMSGHead(char procID, byte taskmgr, int cmd) {
        MSGHead head = new MSGHead();
        head.cmdCode = cmd;
        head.receiverProcID = procID;
        head.receiverModule = taskmgr;
        return head;
    }

    /**
     * 传入cmd，创建一个只带命令字的msghead
     * 
     * @param cmd
     * @return
     */
    public static MSGHead getMSGHead(int cmd) {
        // The receiver fields are left at whatever MSGHead sets by default.
        MSGHead head = new MSGHead();
        head.cmdCode = cmd;
        return head;
    }

}
