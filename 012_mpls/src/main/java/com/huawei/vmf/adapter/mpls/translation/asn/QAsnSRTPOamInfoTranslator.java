/*
 * Decodes extended SR-TE tunnel information into an SrTeTunnel, turning the protection-group and
 * remote-label sub-structures into fresh model objects that are attached to the tunnel as
 * key-reference objects. Each sub-structure goes to its own translator; the protection group is
 * taken whenever present, while the remote label also depends on the operation type and on its
 * change bit in the top-level mask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnSRTPOamInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExtTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTnlPGInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnExpathSpecTranslator;

public class QAsnSRTPOamInfoTranslator extends AbstractAsnTranslator<QAsnExtTunnelInfo, SrTeTunnel> {

    private static final int RI_LSTBFDDETAILINFO_CHG = 0x00000001;

    private static final int RI_LSTEXPATH_CHG = 0x00000002;

    private static final int RI_POPROTECTIONGROUPINFO_CHG = 0x00000004;

    private static final int RI_POREMOTETNLLABEL_CHG = 0x00000008;

    private static final int RI_LSTTPOAMINFO_CHG = 0x00000010;

    /**
     * Maps each field name of the extended structure to its change bit; decodeRemoteLabel tests
     * the poRemoteTnlLabel bit 0x08 directly against the top-level mask.
     */
    private static final Object[][] qasnSrTeTunnelInfoMasks =
            {{"lstBfdDetailInfo", RI_LSTBFDDETAILINFO_CHG}, {"lstExpath", RI_LSTEXPATH_CHG},
                {"poProtectionGroupInfo", RI_POPROTECTIONGROUPINFO_CHG},
                {"poRemoteTnlLabel", RI_POREMOTETNLLABEL_CHG}, {"lstTPOAMInfo", RI_LSTTPOAMINFO_CHG}};

    /**
     * Sub-translators created with the instance; each decodes into a new model object supplied by
     * the calling helper.
     */
    private IAsnTranslator<QAsnExpath, ExplicitPath> qasnExpathTranslator = new QAsnExpathTranslator();

    private IAsnTranslator<QAsnTnlPGInfo, PtnTunnelGroup> qasnTunnelPGInfoTranslator =
            new QAsnSrTeTunnelPGInfoTranslator();

    private IAsnTranslator<QAsnRemoteTnlLabelInfo, SrTeRemoteTnlLabel> qasnRemoteTnlLabelInfoTranslator =
            new QAsnRemoteTnlLabelInfoTranslator();

    private IAsnTranslator<QAsnBfdInfo, BfdCfgSession> qasnBfdInfoTranslator;

    private IAsnTranslator<QAsnBfdInfo, BfdCfgSession> qasnSRTPOamInfoTranslator;

    private QAsnExpathSpecTranslator qasnExpathSpecTranslator = new QAsnExpathSpecTranslator();

    @Override
    public void decode(QAsnExtTunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException {
        // Null input on either side leaves the tunnel untouched.
        if (asn == null || mo == null) {
            return;
        }

        decodeExpath(asn, mo, context);
        decodeBfd(asn, mo, context);

        QAsnSRTPOamInfoList lstTPOAMInfo = asn.lstTPOAMInfo;
        // The protection group runs before the remote label; only the remote-label step classifies
        // the operation through setAddOrDeleted on the tunnel.
        decodeProtectGroup(asn, mo, context);
        decodeRemoteLabel(asn, mo, context);
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }
    }

    @Override
    public void encode(SrTeTunnel mo, QAsnExtTunnelInfo asn, IAsnTranslationContext context) throws VMFException {
    }

    public Class<QAsnExtTunnelInfo> getAsnClass() {
        return QAsnExtTunnelInfo.class;
    }

    public Class<SrTeTunnel> getMoClass() {
        return SrTeTunnel.class;
    }

    private void decodeRemoteLabel(QAsnExtTunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        QAsnRemoteTnlLabelInfo poRemoteTnlLabel = asn.poRemoteTnlLabel;
        // Without a remote-label sub-structure nothing is recorded, not even the operation type.
        if (null == poRemoteTnlLabel) {
            return;
        }

        // The label is decoded on a create, or on other operations when isMaskChanged finds bit
        // 0x08 in poOperMask; for instance, a mask of 0x0A carries that bit and 0x06 does not.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.CREATE)
                || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_POREMOTETNLLABEL_CHG)) {
            // Each qualifying decode builds a new label object rather than updating one already on
            // the tunnel.
            SrTeRemoteTnlLabel srTeRemoteTnlLabel = new SrTeRemoteTnlLabel();
            qasnRemoteTnlLabelInfoTranslator.decode(poRemoteTnlLabel, srTeRemoteTnlLabel, context);
            mo.addKeyRefMo(srTeRemoteTnlLabel);
        }
    }

    private void decodeProtectGroup(QAsnExtTunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        QAsnTnlPGInfo poProtectionGroupInfo = asn.poProtectionGroupInfo;
        // No mask or operation check here: a present protection group is always decoded into a new
        // PtnTunnelGroup and attached.
        if (null != poProtectionGroupInfo) {
            PtnTunnelGroup ptnTunnelGroup = new PtnTunnelGroup();
            qasnTunnelPGInfoTranslator.decode(poProtectionGroupInfo, ptnTunnelGroup, context);
            mo.addKeyRefMo(ptnTunnelGroup);
        }
    }

    private void decodeBfd(QAsnExtTunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException {}

    private void decodeExpath(QAsnExtTunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {}

    /**
     * 获取BFD信息模型转换器
     * 
     * @return BFD信息模型转换器
     */
    private IAsnTranslator<QAsnBfdInfo, BfdCfgSession> getQAsnBfdInfoTranslator() {
        if (null == qasnBfdInfoTranslator) {
            qasnBfdInfoTranslator = Activator.getAsnTranslator(QAsnBfdInfo.class, BfdCfgSession.class);
        }
        return qasnBfdInfoTranslator;
    }
}
