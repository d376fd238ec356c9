package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;
import java.util.Vector;

/**
 * The total result of handing over the CCU upgrade package, with the errors (AsnErrObject).
 */
public class AsnCUUPassUpgradeFileRsp
{
    public BigInteger iTotalErr;
    /**
     * Starts empty; iTotalErr has no initial value and stays null until set.
     */
    public Vector<AsnErrObject> lstErrInfo = new Vector<AsnErrObject>();
}
