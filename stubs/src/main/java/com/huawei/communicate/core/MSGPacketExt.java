// Stand-in for the platform's messaging: a message with its header.
package com.huawei.communicate.core;

/**
 * A message: header and body.
 */
public class MSGPacketExt
{
    public MSGHead mheader;

    public int getCmdCode()
    {
        return mheader.cmdCode;
    }
}
