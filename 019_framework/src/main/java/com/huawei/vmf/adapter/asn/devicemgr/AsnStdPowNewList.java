package com.huawei.vmf.adapter.asn.devicemgr;

import java.util.Vector;

public class AsnStdPowNewList extends Vector
{
}
