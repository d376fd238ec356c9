package com.huawei.vmf.adaptor.inventory.asn;

import com.swimap.imap.common.asn1.common.ASNULList;

/**
 * Asks for the CCU upgrade file information of the listed devices.
 */
public class AsnCCUGetUpgradeFileReq
{
    public ASNULList lstIDevID;
}
