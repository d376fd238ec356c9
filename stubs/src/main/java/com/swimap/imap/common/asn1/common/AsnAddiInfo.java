// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

public class AsnAddiInfo
{
    public byte[] columnName;
    public byte[] value;
}
