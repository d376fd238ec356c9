package com.huawei.vmf.adapter.asn.devicemgr;

public class AsnPowerPortInfo
{
}
