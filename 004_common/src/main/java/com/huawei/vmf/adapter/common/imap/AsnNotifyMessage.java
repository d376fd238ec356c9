/*
 * Bundles a message head, a notification payload and a reliability flag into one value passed as a
 * unit; all three fields are public and mutable.
 */
package com.huawei.vmf.adapter.common.imap;

import com.huawei.communicate.core.MSGHead;

import net.commustru.fstru.FStruct;

/**
 * 协议消息的实体类
 * 
 */
public class AsnNotifyMessage
{    
    public MSGHead head;
    public FStruct notify;
    public boolean isReliable;
    
    public AsnNotifyMessage(MSGHead head, FStruct notify, boolean isReliable)
    {
        this.head = head;
        this.notify = notify;
        this.isReliable = isReliable;
    }
}
