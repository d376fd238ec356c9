// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import java.math.BigInteger;

public class QAsnPortPowerInfo
{
    public QAsnPortIndexInfo port = new QAsnPortIndexInfo();
    public BigInteger inputPower;
    public BigInteger outputPower;
}
