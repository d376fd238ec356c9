// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_model;

public class ConfigPhyFlexE
{
    public byte[] bandwidth;
    public Integer clientId;
    public byte[] ctpKey;
    public Integer groupID;
    public byte[] ipAdress;
    public byte[] mask;
    public byte[] poCtpName;
    public Integer poOperMask;
}
