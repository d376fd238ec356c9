// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnResourceReq
{
    public AsnDistinguishedResource res = new AsnDistinguishedResource();
    public AsnResourceReqSeqOf attrList = new AsnResourceReqSeqOf();
}
