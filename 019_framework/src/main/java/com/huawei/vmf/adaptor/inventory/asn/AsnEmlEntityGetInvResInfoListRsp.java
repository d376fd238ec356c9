package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;
import java.util.Vector;

/**
 * The inventory information of several entities (AsnEmlEntityInvResInfo).
 */
public class AsnEmlEntityGetInvResInfoListRsp
{
    public BigInteger iErrCode;
    /**
     * Raw Vector: elements are AsnEmlEntityInvResInfo only by use, so readers must cast.
     */
    public Vector lstEntityInfo = new Vector();
}
