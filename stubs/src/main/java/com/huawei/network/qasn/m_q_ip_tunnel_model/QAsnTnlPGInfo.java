// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnTnlPGInfo
{
    public byte[] strProtTnlName;
    public byte[] strWorkRvsTnlName;
    public byte[] strProtRvsTnlName;
    public int iBridgeType;
    public int iSwitchType;
    public int iRevertMode;
    public int iWtr;
    public int iHoldoff;
}
