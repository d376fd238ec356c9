package com.huawei.vmf.adapter.asn;

/**
 * The port counts of one port type: all, used, idle and protection ports, and the use in percent.
 */
public class AsnPortTypeInfo
{
    public int porttype;
    /**
     * Text form of the port type, as raw bytes, beside the numeric porttype.
     */
    public byte[] poStrPortType;
    public int allNum;
    public int usedNum;
    public int idleNum;
    public int protectPortNum;
    public int utilization;
}
