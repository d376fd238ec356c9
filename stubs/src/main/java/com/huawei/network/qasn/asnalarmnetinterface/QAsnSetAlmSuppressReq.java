// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnalarmnetinterface;

public class QAsnSetAlmSuppressReq
{
}
