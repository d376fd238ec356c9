/*
 * Declares mediation operations to store device-type information and to look up a YANG namespace
 * by device type and base version.
 */
package com.huawei.vmf.adapter.fservice.mediation.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;

public interface IMediationService {
    void updateDevTypeInfo(DevTypeInfo devVersion) throws VMFException;

    String getYangNamespace(String devType, Integer baseVersion) throws VMFException;
}
