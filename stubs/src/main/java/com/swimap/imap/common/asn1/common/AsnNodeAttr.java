// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnNodeAttr
{
    public byte[] strParentSubmapID;
    public byte[] strNodeID;
    public byte[] strSymbolType;
}
