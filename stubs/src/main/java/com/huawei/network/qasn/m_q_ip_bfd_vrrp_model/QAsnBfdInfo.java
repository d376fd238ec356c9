// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnBfdInfo
{
    public QAsnUniResID bfdFdn = new QAsnUniResID();
    public int iAdminStatus;
    public int iBfdDeployStatus;
    public int iDetectMult;
    public int iLocalID;
    public int iMinRxInterval;
    public int iMinTxInterval;
    public int iRemoteID;
    public int iServiceType;
    public int iSessionStatus;
    public int iSessionType;
    public int iTosExp;
    public int iWtr;
    public boolean isCommit;
    public int isProcessIf;
    public Boolean isProcessPst;
    public int neID;
    public Integer poAutoNegotiate;
    public QAsnBfdBindService poBfdBindService;
    public Integer poOperMask;
    public QAsnSingleReturn poOperResult;
    public byte[] postrRemoteID;
    public byte[] strDescription;
    public byte[] strName;
}
