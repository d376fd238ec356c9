// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

public class QAsnSetWDMPortAttrReq
{
    public QAsnPort port;
    public QAsnWDMServiceAttrInfoList attrInfoList;
}
