// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.math.BigInteger;

public class QAsnAssociateTunnelGroupBase
{
    public BigInteger iGroupID;
    public QAsnUniResID oTunnelGroupKey;
    public Integer poVrID;
    public byte[] strOriginalTunnelName;
}
