// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

public class QAsnOptiPowerResNameInfo
{
    public byte[] neName;
    public byte[] shelfidName;
    public byte[] slotName;
    public byte[] slotidName;
    public byte[] portidName;
    public byte[] portName;
}
