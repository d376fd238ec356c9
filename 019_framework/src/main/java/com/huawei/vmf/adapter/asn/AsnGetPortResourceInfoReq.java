package com.huawei.vmf.adapter.asn;

public class AsnGetPortResourceInfoReq
{
}
