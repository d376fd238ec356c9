/*
 * Translates between the QAsnRouteTunnel ASN record and the RsvpTeTunnel MO in both directions. It
 * shares the work with a spec helper that handles keys, the LSP key reference and the transport,
 * signal, position and binding-interface fields. Decoding fills keys first, then the tunnel's own
 * fields, then the LSP reference. When the operation mask marks a delete, it stops before the
 * helper's remaining fields. Decoding also stores the MO in the context under RsvpTeTunnel's class
 * name, where the FRR status translator reads it back. Encoding runs the same steps in the same
 * order without a delete shortcut, and folds change bits into poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteTunnel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRouteTunnelSpecTranslator;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnRouteTunnel与MO模型RsvpTeTunnel的转换器
 */
public class QAsnRouteTunnelTranslator extends AbstractAsnTranslator<QAsnRouteTunnel, RsvpTeTunnel> {
    /**
     * QAsnRouteTunnel的标识位掩码映射表
     */
    public static final Object[][] z_qasnRouteTunnelMasks = new Object[][] {};

    /**
     * rsvpTeLsp的标识位掩码映射表
     */
    public static final Object[][] z_rsvpTeLspMasks = new Object[][] {};

    /**
     * rsvpTeTunnel的标识位掩码映射表
     */
    public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] {};

    /**
     * One helper instance per translator, used by both decode and encode for keys, the LSP
     * reference and the four external fields.
     */
    private QAsnRouteTunnelSpecTranslator qasnRouteTunnelSpecTranslator = new QAsnRouteTunnelSpecTranslator();

    @Override
    public void decode(QAsnRouteTunnel asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException {
        // A null asn or mo makes decode a no-op, so the context gets no tunnel entry.
        if (asn == null || mo == null) {
            return;
        }

        // 1、解码key(perfKey) --- 属性
        qasnRouteTunnelSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 2、decodeRsvpTeTunnel --- 自关联类
        decodeRsvpTeTunnel(asn, mo, context);

        // 3、解码key(perfKey) --- 自关联类
        qasnRouteTunnelSpecTranslator.decodeKeyRefMoRsvpTeLsp(asn, mo, context);

        // Checked after the self-association step, so a deleted tunnel still gets its keys, name,
        // LSP reference and context entry. Only the four external fields below are skipped.
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        // 4、解码 --- 外关联类
        qasnRouteTunnelSpecTranslator.decodeITransportType(asn, mo, context);
        qasnRouteTunnelSpecTranslator.decodeISignalType(asn, mo, context);
        qasnRouteTunnelSpecTranslator.decodeIPosition(asn, mo, context);
        qasnRouteTunnelSpecTranslator.decodeIBindingTnlIf(asn, mo, context);
    }

    /**
     * asn转mo-自关联
     * 
     * @param asn
     *            QAsnRouteTunnel
     * @param mo
     *            RsvpTeTunnel
     * @param context
     *            IAsnTranslationContext
     * @throws VMFException
     *             VMFException
     */
    public void decodeRsvpTeTunnel(QAsnRouteTunnel asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        // 0、mo名称属性值和Fdn作为key，存放在context中，编码时fdn的关联属性需要
        mo.setTunnelName(strValue(asn.strTunnelName));
        // Stored before the delete check, so even a deleted tunnel is available under
        // RsvpTeTunnel's class name. The FRR status translator's decodeLsp copies devID, vrID and
        // tunnelName from it.
        context.addProperty(RsvpTeTunnel.class.getName(), mo);

        // On DELETE only the tunnel name has been decoded, and no attribute values or change flags
        // are set.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // 4 --- 属性
        mo.setMplsTunnelIngressLSRId(strValue(asn.strIngressLsrID, "mplsTunnelIngressLSRId", z_rsvpTeTunnelMasks, mo,
                context));
        mo.setMplsTunnelEgressLSRId(strValue(asn.strEgressLsrID, "mplsTunnelEgressLSRId", z_rsvpTeTunnelMasks, mo,
                context));
        mo.setMplsTunnelIndex(integerValue(asn.iTunnelID, "mplsTunnelIndex", z_rsvpTeTunnelMasks, mo, context));
        mo.setMplsTunnelEgressLSRId(strValue(asn.strDestinationIP, "mplsTunnelEgressLSRId", z_rsvpTeTunnelMasks, mo,
                context));

        // modify属性赋值
        setChanged(mo, z_rsvpTeTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnRouteTunnel asn, IAsnTranslationContext context) throws VMFException {
        // Same null guard as decode; unlike decode, encode has no delete check, so every step
        // below runs.
        if (asn == null || mo == null) {
            return;
        }

        // 1、编码key(perfKey) --- 属性
        qasnRouteTunnelSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 2、encodeRsvpTeTunnel --- 自关联类
        encodeRsvpTeTunnel(mo, asn, context);

        // 3、编码key(perfKey) --- 自关联类
        qasnRouteTunnelSpecTranslator.encodeKeyRefMoRsvpTeLsp(mo, asn, context);

        // 4、编码 --- 外关联类
        qasnRouteTunnelSpecTranslator.encodeITransportType(mo, asn, context);
        qasnRouteTunnelSpecTranslator.encodeISignalType(mo, asn, context);
        qasnRouteTunnelSpecTranslator.encodeIPosition(mo, asn, context);
        qasnRouteTunnelSpecTranslator.encodeIBindingTnlIf(mo, asn, context);
    }

    /**
     * mo转asn-自关联
     * 
     * @param mo
     *            RsvpTeTunnel
     * @param asn
     *            QAsnRouteTunnel
     * @param context
     *            IAsnTranslationContext
     * @throws VMFException
     *             VMFException
     */
    public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnRouteTunnel asn, IAsnTranslationContext context)
            throws VMFException {

        // Starts at zero, so only the bits returned by setChangeMask are merged into poOperMask.
        int mask = 0;
        // 1 --- 属性赋值
        asn.strTunnelName = getBytes(mo.getTunnelName());
        // 2 --- 属性赋值
        asn.strIngressLsrID = getBytes(mo.getMplsTunnelIngressLSRId());
        // 3 --- 属性赋值
        asn.strEgressLsrID = getBytes(mo.getMplsTunnelEgressLSRId());
        // 4 --- 属性赋值
        asn.iTunnelID = intValue(mo.getMplsTunnelIndex());
        // 5 --- 属性赋值
        asn.strDestinationIP = getBytes(mo.getMplsTunnelEgressLSRId());

        // 属性编码及标识位赋值
        mask |= setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);

        // The existing poOperMask is passed in together with the new bits rather than being
        // overwritten by them.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    /**
     * Returns the class literal matching the ASN type parameter; getMoClass below does the same
     * for the MO type.
     */
    public Class<QAsnRouteTunnel> getAsnClass() {
        return QAsnRouteTunnel.class;
    }

    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }
}
