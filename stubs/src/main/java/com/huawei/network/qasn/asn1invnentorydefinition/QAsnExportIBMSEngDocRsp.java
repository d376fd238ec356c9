// Stand-in for a platform message struct.
package com.huawei.network.qasn.asn1invnentorydefinition;

import java.math.BigInteger;

public class QAsnExportIBMSEngDocRsp
{
    public BigInteger iReturnCode;
    public AsnDevRetList lstRet = new AsnDevRetList();
}
