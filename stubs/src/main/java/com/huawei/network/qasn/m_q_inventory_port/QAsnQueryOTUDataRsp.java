// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import java.math.BigInteger;

public class QAsnQueryOTUDataRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public BigInteger waveLen;
    public BigInteger inPwr;
    public BigInteger outPwr;
    public BigInteger minInpwr;
    public BigInteger maxInpwr;
    public BigInteger laserState;
    public BigInteger autoCloseState;
    public BigInteger fecType;
    public BigInteger berCoef;
    public BigInteger berExp;
}
