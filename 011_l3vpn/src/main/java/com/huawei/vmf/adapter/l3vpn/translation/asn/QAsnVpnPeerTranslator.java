/*
 * Translates between the QAsnVpnPeer record and the VpnPeer model in both directions.
 * decodeVpnPeer takes device, VR, VRF and address family from a VpnInstAF, either given to the
 * constructor or read from the translation context. It then copies peer address, label and ECMP
 * settings, and records add or delete plus field changes from poOperMask through z_vpnPeerMasks.
 * encodeVpnPeer does the reverse and builds poOperMask from the model's recorded changes with the
 * same table.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeer;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnVpnPeerTranslator extends AbstractAsnTranslator<QAsnVpnPeer, VpnPeer> {
    
    /**
     * 字段RI_VPNPEER_ADD新增
     */
    public static final int RI_VPNPEER_ADD = 1;

    /**
     * 字段RI_VPNPEER_DEL删除
     */
    public static final int RI_VPNPEER_DEL = (1 << 1);

    /**
     * 字段RI_VPNPEER_PEERLABLE变化
     */
    public static final int RI_VPNPEER_PEERLABLE_CHG = (1 << 3);

    /**
     * 字段RI_VPNPEER_PEERLSRID变化
     */
    public static final int RI_VPNPEER_PEERLSRID_CHG = (1 << 2);

    /**
     * RI_VPNPEER_ECMP变化
     */
    public static final int RI_VPNPEER_ECMP_CHG = (1 << 4);
    
    /**
     * RI_VPNPEER_MINACTIVENUM变化
     */
    public static final int RI_VPNPEER_MINACTIVENUM_CHG = (1 << 5);

    public static final Object[][] z_qasnVpnPeerMasks = { { "peerLabel", RI_VPNPEER_PEERLABLE_CHG },
        { "peerLsrId", RI_VPNPEER_PEERLSRID_CHG }, { "poIsEcmp ", RI_VPNPEER_ECMP_CHG },
        {"poMinActiveNum", RI_VPNPEER_MINACTIVENUM_CHG}};

    public static final String strPeerAddr = "peerAddr";
    public static final String strlabel = "label";

    /**
     * Maps VpnPeer field names to change bits in both directions. For example, a changed label
     * sets bit 3 (value 8), and a changed peerAddr sets bit 2 (value 4).
     */
    public static final Object[][] z_vpnPeerMasks = { { strPeerAddr, RI_VPNPEER_PEERLSRID_CHG },
        { strlabel, RI_VPNPEER_PEERLABLE_CHG }, { "tunnelGroupEnable", RI_VPNPEER_ECMP_CHG },
        { "minActiveNum", RI_VPNPEER_MINACTIVENUM_CHG } };
    /**
     * Once filled from the context, the instance stays set, so later decodes on the same
     * translator reuse it instead of reading the context again.
     */
    private VpnInstAF vpnInstAF = null;

    public QAsnVpnPeerTranslator(VpnInstAF vpnInstAF) {
        this.vpnInstAF = vpnInstAF;
    }

    public QAsnVpnPeerTranslator() {
        
    }

    /**
     * @param in
     *            入参 QAsnVpnPeer
     * @param out
     *            出参 VpnPeer
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException
     */
    @Override
    public void decode(QAsnVpnPeer in, VpnPeer out, IAsnTranslationContext transCtx)
        throws VMFException {
        if (in == null || out == null) {
            return;
        }
        this.decodeVpnPeer(in, out, transCtx);
    }

    /**
     * @param in
     *            入参 QAsnVpnPeer
     * @param out
     *            出参 VpnPeer
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException
     */
    public void decodeVpnPeer(QAsnVpnPeer in, VpnPeer out, IAsnTranslationContext transCtx)
        throws VMFException {
        if (null == vpnInstAF) {
            vpnInstAF = (VpnInstAF) transCtx.getProperty(VpnInstAF.class.getName());
        }
        
        // With no VpnInstAF from either source, out is left unfilled and no add, delete or change
        // state is recorded.
        if (null == vpnInstAF) {
            return;
        }
        
        out.setDevID(vpnInstAF.getDevID());
        out.setVrID(vpnInstAF.getVrID());
        out.setVrfName(vpnInstAF.getVrfName());
        out.setAfType(vpnInstAF.getAfType());
        
        out.setPeerAddr(strValue(in.peerLsrId));
        out.setLabel(intValue(Integer.valueOf(in.peerLabel)));

        // ECMP counts as enabled only when poIsEcmp is exactly 1, and only then is the minimum
        // active number copied.
        boolean tunnelGrpEnable = 1 == in.poIsEcmp;
        out.setTunnelGroupEnable(new Boolean(tunnelGrpEnable));
        
        if (tunnelGrpEnable) {
            out.setminActiveNum(in.poEcmpActiveNum);
        }
        
        // Publishing out lets later steps of the same translation read this VpnPeer from the
        // context.
        transCtx.addProperty(VpnPeer.class.getName(), out);
        EOperationType operType = setAddOrDeleted(out, RI_VPNPEER_ADD, RI_VPNPEER_DEL, in.poOperMask, transCtx);
        
        // Deploy status is decoded before the delete check, so deleted peers carry it too.
        out.setDeployStatus(integerValue(in.poDeployStatus, "poDeployStatus", (Object[][]) null, out, transCtx));
        
        // 删除时直接返回
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        // Field change flags are applied only for non-delete operations.
        this.setChanged(out, z_vpnPeerMasks, in.poOperMask, transCtx);
        
    }

    /**
     * @param in
     *            入参 VpnPeer
     * @param out
     *            出参 QAsnVpnPeer
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException
     */
    @Override
    public void encode(VpnPeer in, QAsnVpnPeer out, IAsnTranslationContext transCtx)
        throws VMFException {
        if (in == null || out == null) {
            return;
        }
        this.encodeVpnPeer(in, out, transCtx);
        // The operation result is filled after the fields and mask are encoded.
        out.poOperResult = getQAsnSingleReturn(in, transCtx);
    }

    /**
     * 处理业务MO
     * @param in
     *            入参 VpnPeer
     * @param out
     *            出参 QAsnVpnPeer
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException
     */
    public void encodeVpnPeer(VpnPeer in, QAsnVpnPeer out, IAsnTranslationContext transCtx)
        throws VMFException {
        int mask = 0;
        out.peerLsrId = getBytes(in.getPeerAddr());
        out.peerLabel = intValue(in.getLabel());
        
        // 处理ECMP
        out.poIsEcmp = intValue(in.getTunnelGroupEnable());
        
        out.poDeployStatus = in.getDeployStatus();
        
        // The minimum active number is sent only when the ECMP flag is nonzero; otherwise
        // poEcmpActiveNum keeps its current value.
        if (out.poIsEcmp != 0) {
            out.poEcmpActiveNum = in.getminActiveNum();
        }

        // 设置新老字段的变更
        mask |= setChangeMask(in, transCtx, z_vpnPeerMasks, RI_VPNPEER_ADD, RI_VPNPEER_DEL);
        out.poOperMask = getOperMask(out.poOperMask, mask);
        
    }

    public Class<QAsnVpnPeer> getAsnClass() {
        return QAsnVpnPeer.class;
    }

    public Class<VpnPeer> getMoClass() {
        return VpnPeer.class;
    }

}
