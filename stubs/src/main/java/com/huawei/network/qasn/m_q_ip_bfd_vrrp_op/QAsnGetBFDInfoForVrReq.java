// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import java.util.Vector;

public class QAsnGetBFDInfoForVrReq
{
    public Vector<QAsnBfdKeyForVr> lstBfdVrKey = new Vector<QAsnBfdKeyForVr>();
}
