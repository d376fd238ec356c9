// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import java.util.Vector;

public class QAsnPortList extends Vector
{
}
