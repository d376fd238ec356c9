/*
 * Extension point that derives a Port resource collection from a VPLS port-resource request and an
 * input Port collection.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResReq;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.Collection;

public interface IQueryVplsPortResTaskExtPoint
{
    public Collection<Port> getPortResList(QAsnGetVplsPortResReq request, Collection<Port> objList);
}
