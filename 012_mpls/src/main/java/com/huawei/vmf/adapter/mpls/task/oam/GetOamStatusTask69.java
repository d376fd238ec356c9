package com.huawei.vmf.adapter.mpls.task.oam;

import com.huawei.vmf.adapter.extendpoint.mpls.task.IQueryTunnelOamDetailByFDNTaskExtPoint;

/**
 * Registered as the extension point of the tunnel OAM detail query by FDN, telling that this
 * adapter answers it; the extension point declares no methods, so its presence is all it gives.
 */
public class GetOamStatusTask69 implements IQueryTunnelOamDetailByFDNTaskExtPoint
{
}
