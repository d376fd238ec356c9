/*
 * Declares one conversion from QAsnUniResID resource statistics to L3vpnInstance objects, given a
 * Boolean flag and an untyped vmfMO object.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

import java.util.Collection;

public interface IVrfPmsService {
    Collection<L3vpnInstance> decodeVrfResStat(Collection<QAsnUniResID> vrfResStats, Boolean isRealResult, Object vmfMO);
}
