// Stand-in for a platform message struct.
package com.huawei.network.qasn.asn1invnentorydefinition;

import java.math.BigInteger;

public class AsnDevRet
{
    public int iDevID;
    public BigInteger iRet;
}
