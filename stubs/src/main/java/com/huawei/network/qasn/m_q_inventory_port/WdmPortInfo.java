// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

public class WdmPortInfo
{
    public byte[] devName;
    public byte[] ethIfName;
    public byte[] portId;
    public byte[] ifName;
    public byte[] rxOtuTti;
    public byte[] txOtuTti;
    public byte[] neid;
    public byte[] uuid;
}
