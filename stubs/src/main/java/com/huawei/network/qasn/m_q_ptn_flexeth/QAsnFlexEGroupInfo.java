// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

import java.math.BigInteger;

public class QAsnFlexEGroupInfo
{
    public BigInteger neId;
    public BigInteger groupIndex;
    public BigInteger poGroupNum;
    public byte[] poTimeslotNegotiationMode;
    public byte[] poLeftBandwidth;
    public byte[] poTotalBandwidth;
    public QAsnGroupflexephyinfoList poGroupflexephyinfos = new QAsnGroupflexephyinfoList();
}
