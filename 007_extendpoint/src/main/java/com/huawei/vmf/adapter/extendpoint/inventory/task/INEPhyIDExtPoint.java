/*
 * Extension point that takes a project-alarm object-info response and returns nothing, so any
 * result is left in shared objects.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoRsp;

public interface INEPhyIDExtPoint {
	public void getProjectAlarmNEPhyID(QAsnGetProjectAlarmObjInfoRsp response);
}
