package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResReq;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.Collection;

/**
 * Extension point that parses a QAsnGetL3vpnPortResReq for its parameters and returns the L3VPN
 * port resources.
 */
public interface IQueryL3vpnPortResTaskExtPoint
{
	  /**
	   * @Title: getPortResList
	   * 
	   * @Description:解析qasn请求 获取参数
	   * @param objList
	   * @param request
	   * @return    Collection<Port>                  
	   */
	  public Collection<Port> getPortResList(QAsnGetL3vpnPortResReq request, Collection<Port> objList);
}
