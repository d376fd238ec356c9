// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_dctools;

/**
 * The MML access of a device: its name, account, protocol, gateway address and port.
 */
public class QAsnDeviceProperties
{
    public int neID;
    public byte[] neName;
    public byte[] userName;
    public int devProtocol;
    public long gatewayIP;
    public int port;
}
