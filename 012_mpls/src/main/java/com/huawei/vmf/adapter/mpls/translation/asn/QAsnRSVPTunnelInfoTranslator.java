/*
 * Encoding publishes the tunnel, and its advanced child when present, in the context, then runs
 * one nested translator per sub-record. Each absent sub-record is created with defaults, and its
 * poOperMask is turned into the matching bit of z_qasnRSVPTunnelInfoMasks. The bits are ORed and
 * merged into the top-level poOperMask. Decoding reads the base first and stops on a delete. It
 * then makes sure the advanced child exists and is keyed and recorded, runs the nested decoders
 * for the parts present, and finally passes the child to setChanged with the tunnel.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBWReoptimizationAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnIgpAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPathConstraintAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPrimaryAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;

import java.util.Vector;

import net.commustru.fstru.FStruct;

/**
 * Translates an RSVP-TE tunnel record to and from an RsvpTeTunnel. The base record, the RSVP-TE
 * attributes and the path constraint map onto the tunnel; the primary, backup, IGP, bandwidth and
 * re-optimization attributes map onto its RsvpTeTunnelAdv child.
 */
public class QAsnRSVPTunnelInfoTranslator extends AbstractAsnTranslator<QAsnRSVPTunnelInfo, RsvpTeTunnel>
{
    /**
     * Bits of the top-level poOperMask, one per sub-record. The table below names the sub-record
     * each bit belongs to.
     */
    public static final int RI_OTUNNELBASE_CHG = 0x01;

    public static final int RI_ORSVPTEATTR_CHG = 0x02;

    public static final int RI_OPATHCONSTRAINTATTR_CHG = 0x04;

    public static final int RI_OPRIMARYATTR_CHG = 0x08;

    public static final int RI_OTUNNELBACKUP_CHG = 0x10;

    public static final int RI_OMPLSTEATTR_CHG = 0x20;

    public static final int RI_OIGPATTR_CHG = 0x40;

    public static final int RI_POBWREOPTIMIZATIONATTR_CHG = 0x80;

    /**
     * Change bit of each sub-record in poOperMask.
     */
    public static final Object[][] z_qasnRSVPTunnelInfoMasks = {{"oTunnelBase", RI_OTUNNELBASE_CHG},
        {"oRsvpTeAttr", RI_ORSVPTEATTR_CHG}, {"oPathConstraintAttr", RI_OPATHCONSTRAINTATTR_CHG},
        {"oPrimaryAttr", RI_OPRIMARYATTR_CHG}, {"oTunnelBackup", RI_OTUNNELBACKUP_CHG},
        {"oMplsTeAttr", RI_OMPLSTEATTR_CHG}, {"oIgpAttr", RI_OIGPATTR_CHG},
        {"poBWReoptimizationAttr", RI_POBWREOPTIMIZATIONATTR_CHG}};

    /**
     * Nested translators are created once per instance and reused on every call. The first three
     * work on the tunnel, the rest on its advanced child.
     */
    private final IAsnTranslator<QAsnTunnelBase, RsvpTeTunnel> tunnelBaseTranslator = new QAsnTunnelBaseTranslator();

    private final IAsnTranslator<QAsnRsvpTeAttr, RsvpTeTunnel> rsvpTeAttrTranslator = new QAsnRsvpTeAttrTranslator();

    private final IAsnTranslator<QAsnPathConstraintAttr, RsvpTeTunnel> pathConstraintTranslator =
        new QAsnPathConstraintAttrTranslator();

    private final IAsnTranslator<QAsnPrimaryAttr, RsvpTeTunnelAdv> primaryTranslator = new QAsnPrimaryAttrTranslator();

    private final IAsnTranslator<QAsnBackupAttr, RsvpTeTunnelAdv> backupTranslator = new QAsnBackupAttrTranslator();

    private final IAsnTranslator<QAsnIgpAttr, RsvpTeTunnelAdv> igpTranslator = new QAsnIgpAttrTranslator();

    private final IAsnTranslator<QAsnBandWidthAttr, RsvpTeTunnelAdv> bandWidthTranslator =
        new QAsnBandWidthAttrTranslator();

    private final IAsnTranslator<QAsnBWReoptimizationAttr, RsvpTeTunnelAdv> reoptimizationTranslator =
        new QAsnBWReoptimizationAttrTranslator();

    @Override
    public void decode(QAsnRSVPTunnelInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The base record identifies the tunnel and puts it into the context, where the nested
        // translators read it.
        if (null != asn.oTunnelBase)
        {
            tunnelBaseTranslator.decode(asn.oTunnelBase, mo, context);
        }
        // This check comes after the base decode, so a deleted tunnel still gets its identity but
        // none of its other attributes or advanced child.
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        // An existing child is reused, so attributes missing from this record keep their values.
        // Otherwise a new child is attached.
        RsvpTeTunnelAdv adv = mo.getRsvpTeTunnelAdv();
        if (null == adv)
        {
            adv = new RsvpTeTunnelAdv();
            mo.setRsvpTeTunnelAdv(adv);
        }
        // Must follow the base decode, because the child's key is copied from the tunnel's device,
        // VR and name.
        decodeRsvpTeTunnelAdv(asn, mo, adv, context);
        // The backup switches come first: the secondary affinity, hop limit and explicit path are
        // stored by them.
        if (null != asn.oTunnelBackup)
        {
            backupTranslator.decode(asn.oTunnelBackup, adv, context);
        }
        if (null != asn.oPrimaryAttr)
        {
            primaryTranslator.decode(asn.oPrimaryAttr, adv, context);
        }
        if (null != asn.oIgpAttr)
        {
            igpTranslator.decode(asn.oIgpAttr, adv, context);
        }
        if (null != asn.oMplsTeAttr && null != asn.oMplsTeAttr.lstBandWidthAttr)
        {
            // Every bandwidth element is decoded into the same child, in list order.
            for (QAsnBandWidthAttr bandWidth : asn.oMplsTeAttr.lstBandWidthAttr)
            {
                bandWidthTranslator.decode(bandWidth, adv, context);
            }
        }
        if (null != asn.poBWReoptimizationAttr)
        {
            reoptimizationTranslator.decode(asn.poBWReoptimizationAttr, adv, context);
        }
        // Tunnel-level attributes are decoded after the advanced ones and write to the tunnel, not
        // the child.
        if (null != asn.oRsvpTeAttr)
        {
            rsvpTeAttrTranslator.decode(asn.oRsvpTeAttr, mo, context);
        }
        if (null != asn.oPathConstraintAttr)
        {
            pathConstraintTranslator.decode(asn.oPathConstraintAttr, mo, context);
        }
        // Runs last, once the child holds all decoded values, passing it to setChanged under the
        // tunnel's rsvpTeTunnelAdv property name.
        setChanged(mo, "rsvpTeTunnelAdv", adv, context);
    }

    /**
     * Keys the advanced attributes to the tunnel and records them with the tunnel's operation.
     */
    private void decodeRsvpTeTunnelAdv(QAsnRSVPTunnelInfo asn, RsvpTeTunnel mo, RsvpTeTunnelAdv adv,
        IAsnTranslationContext context) throws VMFException
    {
        adv.setDevID(mo.getDevID());
        adv.setVrID(mo.getVrID());
        adv.setTunnelName(mo.getTunnelName());
        // The child is published under its class name before setAddOrDeleted, so it is in the
        // context for the nested decoders that follow.
        context.addProperty(RsvpTeTunnelAdv.class.getName(), adv);
        // Takes the tunnel record's own poOperMask, since the child is keyed from the same
        // top-level record.
        setAddOrDeleted(adv, 0, 0, asn.poOperMask, context);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnRSVPTunnelInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The tunnel goes into the context before any nested encoder runs, so they can look it up
        // by class name.
        context.addProperty(RsvpTeTunnel.class.getName(), mo);
        // Collects one bit per sub-record. For example, if only the base and IGP records
        // contribute, the result is 0x01 | 0x40 = 0x41.
        int mask = 0;
        // A sub-record already in the message is reused. A new one gets defaults, so fields its
        // translator does not write still hold values.
        asn.oTunnelBase = null == asn.oTunnelBase ? newAsn(new QAsnTunnelBase()) : asn.oTunnelBase;
        tunnelBaseTranslator.encode(mo, asn.oTunnelBase, context);
        // The oTunnelBase entry of the table is combined with the base record's own poOperMask to
        // get this sub-record's contribution.
        mask |= setChangeMask(asn.oTunnelBase.poOperMask, z_qasnRSVPTunnelInfoMasks, "oTunnelBase");
        asn.oRsvpTeAttr = null == asn.oRsvpTeAttr ? newAsn(new QAsnRsvpTeAttr()) : asn.oRsvpTeAttr;
        rsvpTeAttrTranslator.encode(mo, asn.oRsvpTeAttr, context);
        mask |= setChangeMask(asn.oRsvpTeAttr.poOperMask, z_qasnRSVPTunnelInfoMasks, "oRsvpTeAttr");
        asn.oPathConstraintAttr =
            null == asn.oPathConstraintAttr ? newAsn(new QAsnPathConstraintAttr()) : asn.oPathConstraintAttr;
        pathConstraintTranslator.encode(mo, asn.oPathConstraintAttr, context);
        mask |= setChangeMask(asn.oPathConstraintAttr.poOperMask, z_qasnRSVPTunnelInfoMasks, "oPathConstraintAttr");
        RsvpTeTunnelAdv adv = mo.getRsvpTeTunnelAdv();
        // Without an advanced child, the primary, backup, IGP, MPLS TE and re-optimization
        // sub-records are left as given and add no bits.
        if (null != adv)
        {
            mask |= encodeRsvpTeTunnelAdv(adv, asn, context);
        }
        // The combined bits are passed with the record's existing poOperMask to getOperMask, and
        // its result becomes the new mask.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    private int encodeRsvpTeTunnelAdv(RsvpTeTunnelAdv adv, QAsnRSVPTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The child is published before its sub-encoders run, just as encode does for the tunnel.
        context.addProperty(RsvpTeTunnelAdv.class.getName(), adv);
        int mask = 0;
        // Encode runs primary, backup, IGP, bandwidth, then re-optimization, whereas decode runs
        // backup before primary.
        asn.oPrimaryAttr = null == asn.oPrimaryAttr ? newAsn(new QAsnPrimaryAttr()) : asn.oPrimaryAttr;
        primaryTranslator.encode(adv, asn.oPrimaryAttr, context);
        mask |= setChangeMask(asn.oPrimaryAttr.poOperMask, z_qasnRSVPTunnelInfoMasks, "oPrimaryAttr");
        asn.oTunnelBackup = null == asn.oTunnelBackup ? newAsn(new QAsnBackupAttr()) : asn.oTunnelBackup;
        backupTranslator.encode(adv, asn.oTunnelBackup, context);
        mask |= setChangeMask(asn.oTunnelBackup.poOperMask, z_qasnRSVPTunnelInfoMasks, "oTunnelBackup");
        asn.oIgpAttr = null == asn.oIgpAttr ? newAsn(new QAsnIgpAttr()) : asn.oIgpAttr;
        igpTranslator.encode(adv, asn.oIgpAttr, context);
        mask |= setChangeMask(asn.oIgpAttr.poOperMask, z_qasnRSVPTunnelInfoMasks, "oIgpAttr");
        asn.oMplsTeAttr = null == asn.oMplsTeAttr ? newAsn(new QAsnMplsTeAttr()) : asn.oMplsTeAttr;
        // The bandwidth list is always replaced by a single element built from the child, so any
        // incoming list content is dropped.
        asn.oMplsTeAttr.lstBandWidthAttr = new Vector<QAsnBandWidthAttr>();
        QAsnBandWidthAttr bandWidth = newAsn(new QAsnBandWidthAttr());
        bandWidthTranslator.encode(adv, bandWidth, context);
        asn.oMplsTeAttr.lstBandWidthAttr.add(bandWidth);
        // The MPLS TE bit comes from the bandwidth element's poOperMask rather than from the MPLS
        // TE record itself.
        mask |= setChangeMask(bandWidth.poOperMask, z_qasnRSVPTunnelInfoMasks, "oMplsTeAttr");
        asn.poBWReoptimizationAttr = null == asn.poBWReoptimizationAttr ? newAsn(new QAsnBWReoptimizationAttr())
            : asn.poBWReoptimizationAttr;
        reoptimizationTranslator.encode(adv, asn.poBWReoptimizationAttr, context);
        mask |= setChangeMask(asn.poBWReoptimizationAttr.poOperMask, z_qasnRSVPTunnelInfoMasks,
            "poBWReoptimizationAttr");
        return mask;
    }

    /**
     * Sets defaults and returns the same object, so creation fits inside a conditional expression.
     */
    private static <T extends FStruct> T newAsn(T asn)
    {
        AsnUtil.setDefaultAsnValue(asn);
        return asn;
    }

    @Override
    public Class<QAsnRSVPTunnelInfo> getAsnClass()
    {
        return QAsnRSVPTunnelInfo.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
