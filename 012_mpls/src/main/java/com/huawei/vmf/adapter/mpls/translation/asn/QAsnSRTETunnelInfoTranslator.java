/*
 * Translates an SR-TE tunnel between the QAsnSRTETunnelInfo ASN structure and the SrTeTunnel model
 * with its SrTeTunnelAdv advanced part, handing each of four sub-structures to its own translator.
 * Decoding fills the tunnel from the tunnel base first and stops once the top-level mask reports a
 * delete; otherwise backup data goes into the advanced object and MPLS-TE and SR-TE attributes go
 * into the tunnel. Encoding builds the sub-structures, collects one change bit per sub-structure
 * from the mask table and folds them into the top-level operation mask. After decoding, postDecode
 * sets the tunnel's FDN and clears hot-standby constraint properties when hot standby has just
 * been turned off.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnSRTETunnelInfoTranslator extends AbstractAsnTranslator<QAsnSRTETunnelInfo, SrTeTunnel> {
    public static final int RI_OTUNNELBASE_CHG = 0x01;

    public static final int RI_OMPLSTEATTR_CHG = 0x02;

    public static final int RI_OSRTEATTR_CHG = 0x08;

    public static final int RI_OTUNNELBACKUP_CHG = 0x10;

    /**
     * Pairs each sub-structure field name with its change bit; encodeSrTeTunnel and
     * encodeSrTeTunnelAdv look up a name here to decide which bit that sub-structure adds to the
     * top-level mask.
     */
    public static final Object[][] z_qasnSrTeTunnelInfoMasks = {{"oTunnelBase", RI_OTUNNELBASE_CHG},
            {"oMplsTeAttr", RI_OMPLSTEATTR_CHG}, {"oSRTeAttr", RI_OSRTEATTR_CHG},
            {"oTunnelBackup", RI_OTUNNELBACKUP_CHG}};

    /**
     * Holds no entries, so the advanced-object change-mask calls get no property-to-bit pairs from
     * it; the tunnel table below is empty in the same way.
     */
    public static final Object[][] z_srTeTunnelAdvMasks = new Object[0][];

    public static final Object[][] z_srTeTunnelMasks = new Object[0][];

    /**
     * One sub-translator per ASN sub-structure, created with the instance and reused by every
     * decode and encode call; the backup translator targets SrTeTunnelAdv while the other three
     * target SrTeTunnel.
     */
    private IAsnTranslator<QAsnBackupAttr, SrTeTunnelAdv> qasnBackupAttrTranslator = new QAsnBackupAttrSrTeTranslator();

    private IAsnTranslator<QAsnMplsTeAttr, SrTeTunnel> qasnMplsTeAttrTranslator = new QAsnMplsTeAttrSrTeTranslator();

    private IAsnTranslator<QAsnSRTETeAttr, SrTeTunnel> qasnSRTETeAttrTranslator = new QAsnSRTETeAttrTranslator();

    private IAsnTranslator<QAsnTunnelBase, SrTeTunnel> qasnTunnelBaseTranslator = new QAsnTunnelBaseSrTeTranslator();


    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // The tunnel part must run first: it decodes the tunnel base, and the delete check right
        // after it reads the same top-level mask, so a deleted tunnel leaves its advanced object
        // untouched.
        decodeSrTeTunnel(asn, mo, context);
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        // Reuses the advanced object already attached by decodeSrTeTunnel, creating and attaching
        // one only if none exists, so both passes write into the same instance.
        SrTeTunnelAdv srTeTunnelAdv = mo.getSrTeTunnelAdv();
        if (null == srTeTunnelAdv) {
            srTeTunnelAdv = new SrTeTunnelAdv();
            mo.setSrTeTunnelAdv(srTeTunnelAdv);
        }
        decodeSrTeTunnelAdv(asn, srTeTunnelAdv, context);
        // Marks the tunnel's srTeTunnelAdv property as changed so the attached advanced object
        // travels with the tunnel's changes.
        setChanged(mo, "srTeTunnelAdv", srTeTunnelAdv, context);
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }
    }

    public void decodeSrTeTunnel(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        decodeOTunnelBase(asn, mo, context);
        // 如果所有隧道的基础配置已删除，则无需转换其它数据
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }
        // Backup attributes belong to the advanced object, so it is fetched or created here before
        // the backup sub-structure is decoded.
        SrTeTunnelAdv srTeTunnelAdv = mo.getSrTeTunnelAdv();
        if (null == srTeTunnelAdv) {
            srTeTunnelAdv = new SrTeTunnelAdv();
            mo.setSrTeTunnelAdv(srTeTunnelAdv);
        }
        decodeOTunnelBackup(asn, srTeTunnelAdv, context);

        decodeOMplsTeAttr(asn, mo, context);
        decodeOSrTeAttr(asn, mo, context);
        // Applies the tunnel-level mask table, which is empty, against the top-level operation
        // mask after all sub-translators have written their fields.
        setChanged(mo, z_srTeTunnelMasks, asn.poOperMask, context);
    }

    public void decodeSrTeTunnelAdv(QAsnSRTETunnelInfo asn, SrTeTunnelAdv mo, IAsnTranslationContext context)
            throws VMFException {
        // Expects the context to hold the decoded SrTeTunnel under its class name; without it the
        // getDevID call throws NullPointerException. The device, VR and tunnel name copied from it
        // give the advanced object its identity.
        SrTeTunnel srTeTunnel = (SrTeTunnel)context.getProperty(SrTeTunnel.class.getName());
        mo.setDevID(srTeTunnel.getDevID());
        mo.setVrID(srTeTunnel.getVrID());
        mo.setTunnelName(srTeTunnel.getTunnelName());
        // Publishes the advanced object in the context under its class name so translators running
        // later in the same decode can find it.
        context.addProperty(SrTeTunnelAdv.class.getName(), mo);

        // A delete on the top-level mask stops here, before any change flags are set on the
        // advanced object.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        setChanged(mo, z_srTeTunnelAdvMasks, asn.poOperMask, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(SrTeTunnel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        // The advanced part is encoded only when the tunnel has one; otherwise oTunnelBackup stays
        // as the caller passed it and adds no bit.
        encodeSrTeTunnel(mo, asn, context);
        SrTeTunnelAdv srTeTunnelAdv = mo.getSrTeTunnelAdv();
        if (null != srTeTunnelAdv) {
            encodeSrTeTunnelAdv(srTeTunnelAdv, asn, context);
        }
    }

    public void encodeSrTeTunnel(SrTeTunnel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // 设置变更掩码
        int mask = 0;
        // Example: if the base and SR-TE sub-structures each report a change through
        // setChangeMask, their bits 0x01 and 0x08 are ORed into mask giving 0x09, which
        // getOperMask then combines with the existing top-level mask.
        mask |= setChangeMask(mo, context, z_srTeTunnelMasks);

        // Each encode helper creates its sub-structure if absent, so the poOperMask read on the
        // following line always has a non-null object to read from.
        encodeOTunnelBase(mo, asn, context);
        mask |= setChangeMask(asn.oTunnelBase.poOperMask, z_qasnSrTeTunnelInfoMasks, "oTunnelBase");
        encodeOMplsTeAttr(mo, asn, context);
        mask |= setChangeMask(asn.oMplsTeAttr.poOperMask, z_qasnSrTeTunnelInfoMasks, "oMplsTeAttr");
        encodeOSrTeAttr(mo, asn, context);
        mask |= setChangeMask(asn.oSRTeAttr.poOperMask, z_qasnSrTeTunnelInfoMasks, "oSRTeAttr");
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    public void encodeSrTeTunnelAdv(SrTeTunnelAdv mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // 设置变更掩码
        int mask = 0;
        mask |= setChangeMask(mo, context, z_srTeTunnelAdvMasks);

        // The backup sub-structure follows the same pattern, contributing bit 0x10 when it reports
        // a change.
        encodeOTunnelBackup(mo, asn, context);
        mask |= setChangeMask(asn.oTunnelBackup.poOperMask, z_qasnSrTeTunnelInfoMasks, "oTunnelBackup");
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    /**
     * {@inheritDoc}
     */
    public Class<QAsnSRTETunnelInfo> getAsnClass() {
        return QAsnSRTETunnelInfo.class;
    }

    /**
     * {@inheritDoc}
     */
    public Class<SrTeTunnel> getMoClass() {
        return SrTeTunnel.class;
    }

    @Override
    protected void postDecode(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context) {
        // The FDN is derived from the fields decode just filled, using the router-type parser, so
        // it is computed only after decoding.
        IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        mo.setFdn(fdnParser.getFdn(mo));

        Context ctx = context.getTransactionContext();
        SrTeTunnelAdv adv = mo.getSrTeTunnelAdv();
        if (null == adv) {
            return;
        }
        boolean hotStandbyEnable = parseBoolean(adv.getHotStandbyEnable());
        SrTeTunnelPathConstraint constraint = mo.getSrTeTunnelPathConstraint();
        // Clears the six hot-standby constraint properties in the database only when
        // hotStandbyEnable changed in this transaction and is now off or null; an unchanged flag
        // or a switch to enabled leaves the constraint as it is.
        if (isBackTypeChanged(ctx, adv) && !hotStandbyEnable) {
            String[] propertyNames =
                    new String[] {"hotStandbyExcludeAny", "hotStandbyExplicitPathName", "hotStandbyHopLimit",
                        "hotStandbyIncludeAll", "hotStandbyIncludeAny", "hotStandbyLspId"};
            // 热备关闭时清空约束中的热备属性
            AsnTranslatorUtil.addModifyDbNull(ctx, constraint, propertyNames);
        }
    }

    private void decodeOMplsTeAttr(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        // An absent sub-structure is skipped, leaving the model fields it would set unchanged; the
        // other decode helpers below follow the same rule.
        if (null == asn.oMplsTeAttr) {
            return;
        }
        qasnMplsTeAttrTranslator.decode(asn.oMplsTeAttr, mo, context);
    }

    private void decodeOSrTeAttr(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oSRTeAttr) {
            return;
        }
        qasnSRTETeAttrTranslator.decode(asn.oSRTeAttr, mo, context);
    }

    private void decodeOTunnelBackup(QAsnSRTETunnelInfo asn, SrTeTunnelAdv mo, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oTunnelBackup) {
            return;
        }
        qasnBackupAttrTranslator.decode(asn.oTunnelBackup, mo, context);
    }

    private void decodeOTunnelBase(QAsnSRTETunnelInfo asn, SrTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oTunnelBase) {
            return;
        }
        qasnTunnelBaseTranslator.decode(asn.oTunnelBase, mo, context);
    }

    /**
     * 隧道备份类型是否有变更。
     * 
     * @param ctx
     *            上下文
     * @param adv
     *            隧道高级属性
     * @return true，备份类型变更；否则未变更
     */
    private boolean isBackTypeChanged(Context ctx, SrTeTunnelAdv adv) {
        // Fetches the SrTeTunnelAdv change record from the transaction context and casts it to the
        // typed form needed to ask about a single property.
        @SuppressWarnings("unchecked")
        IMOChangeRecord<SrTeTunnelAdv> advRecord = (IMOChangeRecord<SrTeTunnelAdv>)ctx
            .addChangeRecord(SrTeTunnelAdv.class);
        return advRecord.isModified(adv, "hotStandbyEnable");
    }

    private boolean parseBoolean(Boolean b) {
        return (null != b) && b;
    }

    private void encodeOMplsTeAttr(SrTeTunnel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // Creates a default-initialised sub-structure when missing so the sub-translator always
        // has a target and encodeSrTeTunnel can read its poOperMask; the three helpers below do
        // the same for their structures.
        if (null == asn.oMplsTeAttr) {
            asn.oMplsTeAttr = new QAsnMplsTeAttr();
            AsnUtil.setDefaultAsnValue(asn.oMplsTeAttr);
        }
        qasnMplsTeAttrTranslator.encode(mo, asn.oMplsTeAttr, context);
    }

    private void encodeOSrTeAttr(SrTeTunnel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oSRTeAttr) {
            asn.oSRTeAttr = new QAsnSRTETeAttr();
            AsnUtil.setDefaultAsnValue(asn.oSRTeAttr);
        }
        qasnSRTETeAttrTranslator.encode(mo, asn.oSRTeAttr, context);
    }

    private void encodeOTunnelBackup(SrTeTunnelAdv mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oTunnelBackup) {
            asn.oTunnelBackup = new QAsnBackupAttr();
            AsnUtil.setDefaultAsnValue(asn.oTunnelBackup);
        }
        qasnBackupAttrTranslator.encode(mo, asn.oTunnelBackup, context);
    }

    private void encodeOTunnelBase(SrTeTunnel mo, QAsnSRTETunnelInfo asn, IAsnTranslationContext context)
            throws VMFException {
        if (null == asn.oTunnelBase) {
            asn.oTunnelBase = new QAsnTunnelBase();
            AsnUtil.setDefaultAsnValue(asn.oTunnelBase);
        }
        qasnTunnelBaseTranslator.encode(mo, asn.oTunnelBase, context);
    }

}
