package com.huawei.vmf.nemgr.asn.netconf;

import java.util.Vector;

/**
 * A SEQUENCE OF AsnConfNetconfResultForMutil: one result a device.
 */
public class AsnConfNetconfResultListForMutil extends Vector<AsnConfNetconfResultForMutil>
{
}
