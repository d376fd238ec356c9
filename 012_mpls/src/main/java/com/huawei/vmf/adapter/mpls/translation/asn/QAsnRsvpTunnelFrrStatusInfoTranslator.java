/*
 * Translates between QAsnRsvpTunnelFrrStatusInfo and an Lsp MO, mapping FRR status to
 * mplsTunnelLocalProtectInUse. Decoding depends on an RsvpTeTunnel already being in the context,
 * as the route-tunnel and backup-status translators leave it. It copies devID, vrID and tunnelName
 * from that tunnel into the LSP, then decodes the LSP's own keys and stores the LSP under Lsp's
 * class name. A delete stops decoding before iNeID. Encoding writes the keys, then the FRR status
 * with its change bits, then iNeID.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTunnelFrrStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.Lsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRsvpTunnelFrrStatusInfoSpecTranslator;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnRsvpTunnelFrrStatusInfo与MO模型Lsp的转换器
 */
public class QAsnRsvpTunnelFrrStatusInfoTranslator
        extends AbstractAsnTranslator<QAsnRsvpTunnelFrrStatusInfo, Lsp> {
    /**
     * QAsnRsvpTunnelFrrStatusInfo的标识位掩码映射表
     */
    public static final Object[][] z_qasnRsvpTunnelFrrStatusInfoMasks = new Object[][] {
            { "oNotifyTnlKey", 1 },
            { "iFrrStatus", 2 },
            { "iNeID", 4 },
            { "strfrrNodeLsrID", 8 } };

    /**
     * lsp的标识位掩码映射表
     */
    public static final Object[][] z_lspMasks = new Object[][] { { "mplsTunnelLocalProtectInUse", 2 } };

    /**
     * The RI_ constants repeat the bit values of the ASN mask table; only iFrrStatus, bit 2, has
     * an MO counterpart in z_lspMasks.
     */
    public static final int RI_ONOTIFYTNLKEY_CHG = 1;

    public static final int RI_IFRRSTATUS_CHG = 2;

    public static final int RI_INEID_CHG = 4;

    public static final int RI_STRFRRNODEIP_CHG = 8;

    private QAsnRsvpTunnelFrrStatusInfoSpecTranslator qasnRsvpTunnelFrrStatusInfoSpecTranslator = new QAsnRsvpTunnelFrrStatusInfoSpecTranslator();

    @Override
    public void decode(QAsnRsvpTunnelFrrStatusInfo asn, Lsp mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // 1、解码key(perfKey) --- 属性
        qasnRsvpTunnelFrrStatusInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 2、decodeLsp --- 自关联类
        decodeLsp(asn, mo, context);

        // Checked after decodeLsp, so the keys and the context entry are set even for a delete;
        // iNeID is decoded only otherwise.
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        // 4、解码属性 --- 属性
        qasnRsvpTunnelFrrStatusInfoSpecTranslator.decodeINeID(asn, mo, context);

    }

    /**
     * asn转mo-自关联   
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    public void decodeLsp(QAsnRsvpTunnelFrrStatusInfo asn, Lsp mo, IAsnTranslationContext context)
            throws VMFException {
        // Precondition: an RsvpTeTunnel must already be stored under this key. If none is, the
        // getDevID call below throws NullPointerException.
        RsvpTeTunnel rsvpTeTunnel = (RsvpTeTunnel) context.getProperty(RsvpTeTunnel.class.getName());
        // 关联属性devid和vrid赋值
        mo.setDevID(rsvpTeTunnel.getDevID());
        mo.setVrID(rsvpTeTunnel.getVrID());
        // 关联外键tunnelName的赋值
        mo.setTunnelName(rsvpTeTunnel.getTunnelName());

        // Runs after devID, vrID and tunnelName are copied, so the spec keys are applied to an LSP
        // that already carries its tunnel's identity.
        qasnRsvpTunnelFrrStatusInfoSpecTranslator.decodeQAsnRsvpTunnelFrrStatusInfoSpecKeys(asn, mo, context);
        // mo名称属性值和Fdn作为key，存放在context中，编码时fdn的关联属性需要
        context.addProperty(Lsp.class.getName(), mo);

        // On DELETE, mplsTunnelLocalProtectInUse and the change flags are left unset.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if(operType.equals(EOperationType.DELETE)){
            return ;
        }

        // 3、解码属性 --- 属性
        mo.setMplsTunnelLocalProtectInUse(integerValue(asn.iFrrStatus, "mplsTunnelLocalProtectInUse", z_lspMasks, mo,
                context));

        // modify属性赋值
        setChanged(mo, z_lspMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(Lsp mo, QAsnRsvpTunnelFrrStatusInfo asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // 1、编码key(perfKey) --- 属性
        qasnRsvpTunnelFrrStatusInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 2、encodeLsp --- 自关联类
        encodeLsp(mo, asn, context);

        // 4、编码属性 --- 属性
        qasnRsvpTunnelFrrStatusInfoSpecTranslator.encodeINeID(mo, asn, context);

    }

    public void encodeLsp(Lsp mo, QAsnRsvpTunnelFrrStatusInfo asn, IAsnTranslationContext context)
   throws VMFException {

        int mask = 0;
        // 3 --- 属性
        asn.iFrrStatus = intValue(mo.getMplsTunnelLocalProtectInUse());

        // 属性编码及标识位赋值
        mask |= setChangeMask(mo, context, z_lspMasks, 0, 0);

        // The bits from setChangeMask for z_lspMasks, where mplsTunnelLocalProtectInUse is bit 2,
        // are merged with the existing poOperMask rather than replacing it.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    public Class<QAsnRsvpTunnelFrrStatusInfo> getAsnClass() {
        return QAsnRsvpTunnelFrrStatusInfo.class;
    }

    public Class<Lsp> getMoClass() {
        return Lsp.class;
    }
}
