// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.math.BigInteger;

public class AsnResAttrTab
{
    public BigInteger iAttrGID;
    public BigInteger iResAttrID;
    public byte[] strValue;
}
