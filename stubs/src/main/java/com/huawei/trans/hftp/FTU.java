// Stand-in for the platform's device file transfer: one file to transfer.
package com.huawei.trans.hftp;

/**
 * One file to transfer: its name on the device, its path on this side, and the service asking.
 */
public class FTU
{
    private String sourceFile;

    private String sinkFile;

    private int serviceType;

    public String getSourceFile()
    {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile)
    {
        this.sourceFile = sourceFile;
    }

    public String getSinkFile()
    {
        return sinkFile;
    }

    public void setSinkFile(String sinkFile)
    {
        this.sinkFile = sinkFile;
    }

    public void setServiceType(int serviceType)
    {
        this.serviceType = serviceType;
    }

    @Override
    public String toString()
    {
        return sourceFile + " -> " + sinkFile + " (service " + serviceType + ")";
    }
}
