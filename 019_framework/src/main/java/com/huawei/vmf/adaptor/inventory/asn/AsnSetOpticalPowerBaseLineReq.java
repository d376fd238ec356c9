package com.huawei.vmf.adaptor.inventory.asn;

public class AsnSetOpticalPowerBaseLineReq
{
}
