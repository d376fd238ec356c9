// Stand-in for the platform's messaging: the header of a message.
package com.huawei.communicate.core;

/**
 * Header of a message between processes.
 */
public class MSGHead
{
    public int cmdCode;
}
