// Stand-in for a platform message struct.
package com.huawei.network.qasn.asndatasource;

public class AsnDelayLoadReq
{
    public byte[] strParentFdn;
}
