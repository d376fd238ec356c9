// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.math.BigInteger;

public class AsnMapIfUpdateNodeReq
{
    public BigInteger iUserID;
    public AsnNodeAttrList oNodeSet = new AsnNodeAttrList();
}
