package com.huawei.vmf.adapter.asn.inventory;

public class AsnQueryPTNRestrictRsp
{
}
