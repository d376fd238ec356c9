// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.math.BigInteger;

public class QAsnPortAvaiBandInfo
{
    public BigInteger avaiBandwidth;
    public QAsnUniResID portIndex;
}
