// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_model;

import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroup;
import java.math.BigInteger;

public class QAsnGveGroupInfo
{
    public BigInteger iDevID;
    public BigInteger iGroupID;
    public QAsnVeGroup oVeInfo;
}
