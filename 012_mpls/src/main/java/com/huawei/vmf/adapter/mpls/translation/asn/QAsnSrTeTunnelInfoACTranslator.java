/*
 * Builds a new tunnel base record from an AC-model SR-TE tunnel and attaches it to the SR-TE
 * tunnel record, replacing any base already there. Default values are set first, so fields this
 * code does not assign keep those defaults. The key comes from an AC-type FDN parser held by the
 * instance. The admin and running states are added only when the instance was built with
 * withStatus true.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

/**
 * Encodes an SR-TE tunnel of the AC model as an SR-TE tunnel record: its base record (key, name,
 * tunnel ID, ends, label and, when asked, its admin and running states).
 */
public class QAsnSrTeTunnelInfoACTranslator extends OnlyEncodeAsnTranslator<QAsnSRTETunnelInfo, SrTeTunnelAcModel>
{
    private static final String UP = "up";

    /**
     * Whether the admin and running states are encoded.
     */
    private final boolean withStatus;

    /**
     * One parser per translator instance, reused by every encode call.
     */
    @SuppressWarnings("unchecked")
    private final IFdnParser<SrTeTunnelAcModel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.AC);

    /**
     * @param withStatus whether the admin and running states are encoded
     */
    public QAsnSrTeTunnelInfoACTranslator(boolean withStatus)
    {
        this.withStatus = withStatus;
    }

    @Override
    public void encode(SrTeTunnelAcModel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        QAsnTunnelBase base = new QAsnTunnelBase();
        AsnUtil.setDefaultAsnValue(base);
        base.oTunnelKey = fdnParser.getUniResID(mo);
        base.strTunnelName = getBytes(mo.getSymTunnelName());
        base.iTunnelID = intValue(mo.getTunnelId());
        // A missing source or destination gives a null ingress or egress ID rather than an error.
        base.strIngressLsrID = null == mo.getSource() ? null : getBytes(mo.getSource().getIpAddress());
        base.strEgressLsrID = null == mo.getDestination() ? null : getBytes(mo.getDestination().getIpAddress());
        // The destination IP takes the same value as the egress ID just computed, so it is null
        // whenever the destination is missing.
        base.strDestinationIP = base.strEgressLsrID;
        base.userLabel = getBytes(mo.getUserLabel());
        base.iSignalType = QAsnTunnelBaseSrTeTranslator.SIGNAL_TYPE_SR_TE;
        if (withStatus)
        {
            // contains is a case-sensitive substring test: an admin status of "up" gives 1, while
            // "down", "UP" or null give 0. The running state follows the same rule.
            base.iEnableStatus = null != mo.getAdminStatus() && mo.getAdminStatus().contains(UP) ? 1 : 0;
            base.iRunStatus = null != mo.getOperStatus() && mo.getOperStatus().contains(UP) ? 1 : 0;
        }
        asn.oTunnelBase = base;
    }

    @Override
    public Class<QAsnSRTETunnelInfo> getAsnClass()
    {
        return QAsnSRTETunnelInfo.class;
    }

    @Override
    public Class<SrTeTunnelAcModel> getMoClass()
    {
        return SrTeTunnelAcModel.class;
    }
}
