/*
 * Declares an empty marker extension point that has no methods.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

public interface IQueryTunnelOamDetailByFDNTaskExtPoint {
}
