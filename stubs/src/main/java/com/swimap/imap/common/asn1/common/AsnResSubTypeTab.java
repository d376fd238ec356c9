// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.math.BigInteger;

public class AsnResSubTypeTab
{
    public BigInteger iMainTypeID;
    public BigInteger iSubTypeID;
    public byte[] strName;
}
