// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.asnutil.AsnNEIDList;

public class QAsnTrafficDescriptorAttr
{
    public int activeState;
    public int frameDiscard;
    public AsnNEIDList paraList = new AsnNEIDList();
    public int qosLevel;
    public int serviceType;
    public byte[] strNativeEmsName;
    public byte[] strOwner;
    public byte[] strUserLabel;
    public int tdType;
}
