/*
 * Fills the key and signal-type ASN structure for an SR-TE tunnel: encode writes the tunnel's
 * unique resource ID, taken from a router-type FDN parser, into oTunnelKey together with a fixed
 * signal type, then runs the change-mask step against an empty tunnel mask table.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnSRTETunnelKeyAndSignalTypeInfoTranslator
        extends AbstractAsnTranslator<QAsnTunnelKeyAndSignalTypeInfo, SrTeTunnel> {
    public static final int RI_ISETUPPRIORITY_CHG = 0x04;

    public static final int RI_IRRENABLE_CHG = 0x10;

    public static final Object[][] z_qasnTunnelKeyAndSignalTypeInfoMasks = new Object[0][];


    public static final Object[][] z_srTeTunnelMasks = new Object[0][];

    /**
     * Created once per translator and shared by every encode call; it always uses the router
     * southbound type.
     */
    private final IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnTunnelKeyAndSignalTypeInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(SrTeTunnel mo, QAsnTunnelKeyAndSignalTypeInfo asn, IAsnTranslationContext context)
            throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        // 编码关键属性
        encodeKeyProperties(mo, asn, context);
        // Key fields are written before the change-mask step, so the structure carries its
        // identity whatever that step yields.
        encodeSrTeTunnel(mo, asn, context);
    }

    public void encodeKeyProperties(SrTeTunnel mo, QAsnTunnelKeyAndSignalTypeInfo asn,
            IAsnTranslationContext context) throws VMFException {
        // The key comes from the FDN parser's unique resource ID for the tunnel rather than from
        // any single model field.
        asn.oTunnelKey = fdnParser.getUniResID(mo);
        // SR-TE隧道的信令类型
        asn.iSignalType = 7;
    }

    /**
     * The value returned by setChangeMask is not written to asn, so this step adds no bits to the
     * ASN structure.
     */
    public void encodeSrTeTunnel(SrTeTunnel mo, QAsnTunnelKeyAndSignalTypeInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // 设置变更掩码
        setChangeMask(mo, context, z_srTeTunnelMasks);
    }

    /**
     * {@inheritDoc}
     */
    public Class<QAsnTunnelKeyAndSignalTypeInfo> getAsnClass() {
        return QAsnTunnelKeyAndSignalTypeInfo.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class<SrTeTunnel> getMoClass() {
        return SrTeTunnel.class;
    }
}
