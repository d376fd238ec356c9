// Stand-in for a platform message struct.
package com.huawei.network.qasn.asndatasource;

/**
 * A node of a resource object tree: the resource's FDN, MOC and name.
 */
public class AsnObjectTreeNode
{
    public byte[] strFdn;
    public byte[] strMoc;
    public byte[] strName;
}
