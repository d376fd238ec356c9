/*
 * Single lookup from SR-TE tunnel keys to EVPN managed objects, grouped per key; isCompatible
 * marks older-format data, and failures surface as VMFException.
 */
package com.huawei.vmf.adapter.fservice.evpn.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.util.Collection;
import java.util.Map;

public interface IEvpnService {
	
	/**
	 * 根据Tunnel Key获取EVPN Tunnel
	 * @param isCompatible 是否为老版本数据
	 */
	Map<SrTeTunnel, Collection<VmfMO>> getEvpnBySrTeTunnelKey(Collection<SrTeTunnel> keySet, Boolean isCompatible) throws VMFException;

}
