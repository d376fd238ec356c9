// Stand-in for a platform message struct.
package com.huawei.network.qasn.asndatasource;

import java.util.Vector;

/**
 * A list of AsnObjectTreeNode.
 */
public class AsnObjectTreeNodeList extends Vector
{
}
