// Stand-in for the platform's messaging: the identity of a process.
package com.huawei.communicate.core.info;

/**
 * Identity of a process.
 */
public class ProcessInfo
{
    private final Character procID;

    /**
     * @param procID id of the process, the receiverProcID of the messages sent to it
     */
    public ProcessInfo(char procID)
    {
        this.procID = procID;
    }

    public Character getProcID()
    {
        return procID;
    }
}
