package com.huawei.vmf.adapter.asn.inventory;

import java.util.Vector;

/**
 * Asks for the network resource counts (PTN restrictions) of the listed NE IDs.
 */
public class AsnQueryPTNRestrictReq
{
    /**
     * An untyped Vector of NE IDs; it is null until a caller sets it.
     */
    public Vector objList;
}
