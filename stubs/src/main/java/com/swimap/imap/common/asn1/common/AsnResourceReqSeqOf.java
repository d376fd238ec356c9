// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.util.Vector;

public class AsnResourceReqSeqOf extends Vector
{
}
