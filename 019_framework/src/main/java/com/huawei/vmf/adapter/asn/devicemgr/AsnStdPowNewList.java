package com.huawei.vmf.adapter.asn.devicemgr;

import java.util.Vector;

/**
 * A list of AsnStdPowNew.
 */
public class AsnStdPowNewList extends Vector
{
}
