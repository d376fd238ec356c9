// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnBandWidthAttr
{
    public byte[] iRemainValue;
    public int iType;
    public QAsnNVSList poExAttrList;
    public Integer poOperMask;
    public byte[] poiCBS;
    public byte[] poiPBS;
    public byte[] poiPIR;
}
