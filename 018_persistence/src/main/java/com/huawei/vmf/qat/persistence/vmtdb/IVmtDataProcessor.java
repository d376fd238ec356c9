/*
 * Marker type with no methods, extended by both the config and the query processor interfaces.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

public interface IVmtDataProcessor
{
}
