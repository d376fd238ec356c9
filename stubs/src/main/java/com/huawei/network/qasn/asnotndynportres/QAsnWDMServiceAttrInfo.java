// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

public class QAsnWDMServiceAttrInfo
{
    public long attrID;
    public long attrValue;
}
