// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnMplsTeLinkInfo
{
    public int iTeIfMetric;
    public QAsnUniResID oInterfaceKey;
    public QAsnStrList poAffinityNameList;
    public byte[] poBc0bandwidth;
    public Integer poDynBc0BwPercent;
    public Integer poDynMaxBwPercent;
    public QAsnNVSList poExAttrList;
    public byte[] poMaxReservableVale;
    public Integer poOperMask;
    public QAsnErrInfo poOperResult;
    public QAsnSrlgGroupList poSrlgGroupList;
    public byte[] strAdminGroups;
}
