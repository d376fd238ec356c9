// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnInterfaceMplsInfo
{
    public QAsnUniResID iInterfaceKey = new QAsnUniResID();
    public int iInterfaceMpls;
    public int iInterfaceMplsTe;
    public int iTunnelStatus;
    public QAsnStrList poAdministrativeNameGroup;
    public QAsnNVSList poExAttrList;
    public Integer poMplsMtu;
    public Integer poOperMask;
    public QAsnErrInfo poOperResult;
    public QAsnPortBandWidthInfo poPortBandWidthInfo;
    public QAsnMplsBFDAttr poRSVPBFDAttr;
    public Integer poRSVPTE;
    public Integer poRSVPTEAuthMode;
    public byte[] poRSVPTEAuthPassword;
    public Integer poRSVPTEHello;
    public Integer poiInterfaceLDP;
    public Integer poiLabelAdvertiseMode;
}
