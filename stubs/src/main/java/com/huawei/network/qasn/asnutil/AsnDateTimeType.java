// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnutil;

import java.math.BigInteger;

public class AsnDateTimeType
{
    public BigInteger year;
    public BigInteger month;
    public BigInteger day;
    public BigInteger hour;
    public BigInteger minute;
    public BigInteger second;
}
