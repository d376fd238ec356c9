// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_oper;

import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAtomIfDetail;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnErrInfoRetVal;
import java.util.Vector;

public class QAsnGetAtomIfDetailRsp
{
    public Integer iDevID;
    public Vector<QAsnAtomIfDetail> ifDetailLst = new Vector<>();
    public Vector<QAsnErrInfoRetVal> oResult = new Vector<>();
}
