/*
 * Declares MPLS OAM helpers for PW and tunnel records and for deploying tunnel OAM. The record
 * methods take a transaction Context with a list of OAM objects, or a NestingContext for the
 * tunnel extension. Only the list-based record methods declare VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.common;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelOAMInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnConfigOAMInfoReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnConfigOAMInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.HashMap;
import java.util.List;

public interface IMplsUtilExtPoint
{
    void addPwOamModifyRecord(Context context, List<MplsOamPw> oamPws)
            throws VMFException;

    void addTunnelOamDeployRecord(Context context, List<MplsOamTunnel> oamTunnels)
            throws VMFException;

    /**
     * Takes the tunnel, the context and an EOperationType, returns nothing and declares no checked
     * exception.
     */
    void setDeployTunnelKeyrefOamContext(StaticTunnel tunnel, Context context,
                                         EOperationType operationType);

    /**
     * Returns void, so any outcome the caller reads has to come through the passed request,
     * response or String-keyed QAsnErrInfo map, or through other state.
     */
    void deployUnbidirectionOam(QAsnTunnelOAMInfo oamInfo,
                                QAsnConfigOAMInfoReq request,
                                QAsnConfigOAMInfoRsp response,
                                HashMap<String, QAsnErrInfo> errInfos);

    void addTunnelOamExtDeployRecord(MplsOamTunnelExt oamTunnelExt, NestingContext context);

    /**
     * The flag is a boxed Boolean and can be null, and an implementation that unboxes a null flag
     * would throw NullPointerException.
     */
    void addPwOamRecord(Context context, List<MplsOamPw> oamPws, Boolean flag)
            throws VMFException;
}
