/*
 * Port-detail query hook returning an int from a req/rsp pair, plus a step that writes a port's
 * level and speed from an Interface into a QAsnPortDetailInfo.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import net.commustru.fstru.FStruct;

public interface IQAsnGetPortDetailInfoFor98VRPTaskExtPoint {
		
	public int doQuery(FStruct req, FStruct rsp);
	
	/**
	 * 将端口的级别和端口速率编码到返回结构体
	 * @param intf
	 * @param res
	 */
	public void encodePortLevelAndSpeedForOSN98VpMppingPort(Interface intf, QAsnPortDetailInfo res);
}
