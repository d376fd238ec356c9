/*
 * Port detail task whose only change from QAsnGetPortDetailInfoTask is an override of
 * queryPortInfoFromDB that returns the superclass result unchanged.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

/**
 * 批量获取端口状态信息的任务类；
 * 
 * 
 */
public class QAsnGetPortDetailInfoTaskVRP extends
		QAsnGetPortDetailInfoTask {


	public QAsnGetPortDetailInfoTaskVRP(
			QAsnGetPortDetailInfoReq req,
			QAsnGetPortDetailInfoRsp rsp) {
		super(req, rsp);
	}

	/**
	 * 依据MO的对象ID在DB查找已经查询出的端口信息；
	 * 
	 * @param indexes
	 *            查询索引；
	 * 
	 * @return 端口MO
	 */
	@Override
	protected Collection<Interface> queryPortInfoFromDB(
			Collection<Interface> indexes) {
		// Adds no filtering, so results match QAsnGetPortDetailInfoTask's for the same indexes.
		Collection<Interface> ifms = super.queryPortInfoFromDB(indexes);

		return ifms;
	}
}
