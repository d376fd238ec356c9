package com.huawei.vmf.adapter.extendpoint.inventory.translation.asn;

/**
 * Marker interface with no members; only its type is used to identify an implementation.
 */
public interface IQAsnCPRptReImplExtPoint
{
    // Extension point without members
}
