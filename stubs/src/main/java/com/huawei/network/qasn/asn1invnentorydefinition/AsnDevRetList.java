// Stand-in for a platform message struct.
package com.huawei.network.qasn.asn1invnentorydefinition;

import java.util.Vector;

public class AsnDevRetList extends Vector
{
}
