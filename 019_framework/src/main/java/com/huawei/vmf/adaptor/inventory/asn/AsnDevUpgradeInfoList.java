package com.huawei.vmf.adaptor.inventory.asn;

import java.util.Vector;

/**
 * A list of AsnDevUpgradeInfo.
 */
public class AsnDevUpgradeInfoList extends Vector
{
}
