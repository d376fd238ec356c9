// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnEmsIfGetNodeByDevIDReq
{
    public ASNULList aDevIDSet = new ASNULList();
}
