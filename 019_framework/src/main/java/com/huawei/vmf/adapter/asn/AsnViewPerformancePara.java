package com.huawei.vmf.adapter.asn;

public class AsnViewPerformancePara
{
}
