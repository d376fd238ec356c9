package com.huawei.vmf.adapter.asn.inventory;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

import java.util.Vector;

/**
 * The network resource counts per NE (AsnPTNRestrict).
 */
public class AsnQueryPTNRestrictRsp
{
    /**
     * result is null until set; only the list starts filled, as an empty Vector.
     */
    public AsnSingleReturn result;
    public Vector<AsnPTNRestrict> ptnRestrictList = new Vector<AsnPTNRestrict>();
}
