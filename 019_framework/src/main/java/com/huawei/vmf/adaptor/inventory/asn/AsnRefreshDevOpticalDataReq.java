package com.huawei.vmf.adaptor.inventory.asn;

import com.swimap.imap.common.asn1.common.ASNULList;

/**
 * Asks to refresh the optical module data of the listed devices.
 */
public class AsnRefreshDevOpticalDataReq
{
    public ASNULList lstDevID;
}
