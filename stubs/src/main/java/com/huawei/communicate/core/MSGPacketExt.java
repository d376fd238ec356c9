// Stand-in for the platform's messaging: a message with its header.
package com.huawei.communicate.core;

import net.commustru.fstru.FStruct;

/**
 * A message: header and body.
 */
public class MSGPacketExt
{
    public MSGHead mheader;

    /** The message struct carried by the message. */
    public FStruct body;

    public int getCmdCode()
    {
        return mheader.cmdCode;
    }
}
