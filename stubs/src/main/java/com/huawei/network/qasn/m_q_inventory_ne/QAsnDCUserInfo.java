// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_ne;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.math.BigInteger;

public class QAsnDCUserInfo
{
    public int neID;
    public byte[] userName;
    public byte[] psd;
    public BigInteger connMode;
    public BigInteger supportedConnMode;
    public QAsnSingleReturn result = new QAsnSingleReturn();
}
