// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.math.BigInteger;

public class AsnResourceBatchReq
{
    public AsnResourceTreeReq delResList = new AsnResourceTreeReq();
    public BigInteger iSyncAlm;
    public AsnResourceTreeReq addResList = new AsnResourceTreeReq();
}
