/*
 * Two optional QoS hooks with do-nothing defaults, so an implementer overrides only the ones it
 * needs.
 */
package com.huawei.vmf.adapter.extendpoint.qos.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.qos.model.QosPolicyApplyCE;

import java.util.Collection;
import java.util.List;

public interface CEIQosService {
	
	   /**
	    * Returns null by default, but the same signature is abstract in IQosService, so a class
	    * implementing both interfaces must override it.
	    */
	   default Object  decodeCTPQos(CTPInfo ctpInfo, VmfMO fservVMFObj, int operTyp) throws VMFException{ return null; }
	   
	   
	   default void delEVPNUniQos(Integer gatewayDevId,List<String> ifLst,Collection<QosPolicyApplyCE> qosServices) throws VMFException{ 
		   
	   }

}
