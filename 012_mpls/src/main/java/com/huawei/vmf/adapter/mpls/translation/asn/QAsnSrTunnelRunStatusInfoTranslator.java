/*
 * Encodes an SR-TE tunnel's run state into a tunnel run-status ASN record. It writes the tunnel's
 * resource ID as the notify key and turns the operational status into a 1 or 0 flag. Decoding
 * leaves the model unchanged.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.Objects;

public class QAsnSrTunnelRunStatusInfoTranslator extends AbstractAsnTranslator<QAsnTunnelRunStatusInfo, SrTeTunnelAcModel>
{
    /**
     * This parser uses the default constructor, not a ROUTER SBI type, and it is shared by all
     * encode calls on this instance.
     */
    private IFdnParser<SrTeTunnelAcModel> fdnParser = new SRTeTunnelFdnParser();
    
    @Override
    public void decode(QAsnTunnelRunStatusInfo asn, SrTeTunnelAcModel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // intentionally empty
    }

    @Override
    public void encode(SrTeTunnelAcModel mo, QAsnTunnelRunStatusInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // If either side is null, nothing is written.
        if (asn == null || mo == null)
        {
            return;
        }
        
        asn.oNotifyTnlKey = fdnParser.getUniResID(mo);
        
        // Only the exact string "operate-up" gives 1; any other status, including null, gives 0,
        // since Objects.equals is null-safe.
        asn.iRunStatus = Objects.equals(mo.getOperStatus(), "operate-up") ? 1 : 0;
    }

    @Override
    public Class<QAsnTunnelRunStatusInfo> getAsnClass()
    {
        return QAsnTunnelRunStatusInfo.class;
    }

    @Override
    public Class<SrTeTunnelAcModel> getMoClass()
    {
        return SrTeTunnelAcModel.class;
    }

}
