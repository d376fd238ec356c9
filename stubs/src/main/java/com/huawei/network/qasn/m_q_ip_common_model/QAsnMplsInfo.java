// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnMplsInfo
{
    public QAsnNVSList poExAttrList;
    public int poOperbit;
    public int iMpls;
    public int iMplsLdp;
    public int iMplsTe;
    public int iRsvpTe;
    public byte[] poiLSRID;
    public int poiPHPMode;
}
