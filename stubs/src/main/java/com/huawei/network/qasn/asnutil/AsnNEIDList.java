// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnutil;

import java.util.Vector;

public class AsnNEIDList extends Vector
{
}
