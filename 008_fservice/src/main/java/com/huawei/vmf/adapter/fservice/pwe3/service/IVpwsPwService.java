/*
 * Maps one VpwsPw to an Integer type code through a single method.
 */
package com.huawei.vmf.adapter.fservice.pwe3.service;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

public interface IVpwsPwService {

    public Integer getVpwsPwType(VpwsPw vpwsPw);
}
