package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.vmf.adapter.framework.service.QueryResult;

import java.util.Collection;

import net.commustru.fstru.FStruct;

/**
 * IQAsnGetTPNameTaskExtPoint上报全量接口数据背景比较色扩展点
 * 
 */
public interface IQAsnGetTPNameTaskExtPoint {

	/**
	 * check LAGFDN
	 * 
	 * 
	 * @param fdn
	 */
	public boolean isLagFdn(String fdn);

	/**
	 * 请求lag name信息
	 * 
	 * @param fdns
	 * @param req
	 * @param qr
	 */
	public void getLagNameInfo(Collection<String> fdns, FStruct req,
			QueryResult qr);
}
