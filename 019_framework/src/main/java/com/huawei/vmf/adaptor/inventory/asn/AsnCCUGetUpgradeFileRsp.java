package com.huawei.vmf.adaptor.inventory.asn;

import java.util.Vector;

/**
 * The CCU upgrade file information per device (AsnCCUUpgradeFile) and the errors per device
 * (AsnErrObject).
 */
public class AsnCCUGetUpgradeFileRsp
{
    /**
     * Both lists start empty, so a new response never has them null.
     */
    public Vector<AsnCCUUpgradeFile> lstData = new Vector<AsnCCUUpgradeFile>();
    public Vector<AsnErrObject> lstErrInfo = new Vector<AsnErrObject>();
}
