// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnNodeTab
{
    public byte[] strNodeType;
    public byte[] strParentSubmapID;
    public byte[] strNodeID;
}
