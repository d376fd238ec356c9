/*
 * Declares a hook for reporting remaining bandwidth: one method for a VPWS instance, using its
 * PWE3 service and the ASN translation context, and two methods for port bandwidth after a static
 * CR tunnel modify or create response.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateStaticCRTnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyStaticCRTnlRsp;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;
import java.util.Set;

/**
 * The two returnPortRemainingBandwidth overloads differ by response type: the modify variant takes
 * any Collection of tunnels, while the create variant takes a Set.
 */
public interface IQueryRemainingBandwidth
{
    /**
     * 查询VPWS剩余带宽
     * 
     * @param vpws
     * @param pwe3service
     * @param context
     */
    void returnTnlRemainingBandwidth(VpwsInstance vpws, QAsnPwe3Service pwe3service,
            IAsnTranslationContext context);
    
    /**
     * 查询端口剩余带宽
     * 
     * @param response
     * @param stOldInHill
     */
    void returnPortRemainingBandwidth(QAsnModifyStaticCRTnlRsp response, Collection<StaticTunnel> stOldInHill);
    
    /**
     * 查询端口剩余带宽
     * 
     * @param response
     * @param tnSet
     */
    void returnPortRemainingBandwidth(QAsnCreateStaticCRTnlRsp response, Set<StaticTunnel> tnSet);
}
