// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import java.math.BigInteger;

public class QAsnPortTipInfo
{
    public int portID;
    public BigInteger parity;
    public BigInteger isFixedBand;
    public BigInteger waveBand;
    public BigInteger waveNo;
    public BigInteger isShowInboard;
    public BigInteger monWavelength;
}
