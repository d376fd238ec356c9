// Stand-in for a platform message struct.
package com.huawei.network.qasn.asndatasource;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

public class AsnDelayLoadRsp
{
    public AsnSingleReturn result = new AsnSingleReturn();
    public AsnObjectTreeNodeList lstNode = new AsnObjectTreeNodeList();
}
