package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesBoardMapList;
import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Collection;
import java.util.HashMap;

/**
 * Extension point for querying free CES board map resources.
 */
public interface IQQueryCesFreeBoardMapTaskExtPoint {
	/**
	 * 返回空闲的link资源。	
	 * @param neId	网元id
	 * @param aCESBoardMapSel	查询结果
	 * @param aCESBoardMapRsp	查询结果
	 * @return link资源列表
	 */
	Collection<?> makeBoardMapList(int neId, HashMap<Integer, HashMap<String, Integer>> aCESBoardMapSel, QAsnCesBoardMapList aCESBoardMapRsp) throws VMFException;
}
