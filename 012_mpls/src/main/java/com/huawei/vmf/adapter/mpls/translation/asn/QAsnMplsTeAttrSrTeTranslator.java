/*
 * Translates the MPLS TE attribute record of an SR-TE tunnel in both directions. Bandwidth lives
 * on the tunnel's SrTeTunnelAdv child, which decode creates when missing. The QoS EXP lives on the
 * tunnel itself. Each side has its own mask table, and encode combines both results into one
 * poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelQosAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelAdv;

import java.util.Vector;

/**
 * MPLS TE attributes of an SR-TE tunnel: the bandwidth (CT0 value and PIR, kept in its advanced
 * attributes) and the EXP of its QoS; an EXP of 255 means none.
 */
public class QAsnMplsTeAttrSrTeTranslator extends AbstractAsnTranslator<QAsnMplsTeAttr, SrTeTunnel>
{
    public static final int RI_LSTBANDWIDTHATTR_CHG = 0x1;

    public static final int RI_OQOSATTR_CHG = 0x2;

    /**
     * The wire value for no EXP: encode writes it for a null EXP, and decode ignores it.
     */
    private static final int EXP_VALUE_INVALID = 255;

    /**
     * The EXP bit 0x2 and the bandwidth bit 0x1 do not overlap, so encode can OR the results of
     * the two tables into one mask.
     */
    public static final Object[][] z_srTeTunnelMasks = {{"expValue", RI_OQOSATTR_CHG}};

    public static final Object[][] z_srTeTunnelAdvMasks = {{"mplsTunnelBandwidth", RI_LSTBANDWIDTHATTR_CHG},
        {"pir", RI_LSTBANDWIDTHATTR_CHG}};

    @Override
    public void decode(QAsnMplsTeAttr asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo || isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        // Only the first list element is read. A null or empty list leaves the advanced attributes
        // untouched.
        if (null != asn.lstBandWidthAttr && !asn.lstBandWidthAttr.isEmpty())
        {
            SrTeTunnelAdv adv = mo.getSrTeTunnelAdv();
            if (null == adv)
            {
                // The child is attached before its fields are set, so the decoded values end up on
                // the tunnel's child.
                adv = new SrTeTunnelAdv();
                mo.setSrTeTunnelAdv(adv);
            }
            QAsnBandWidthAttr bandWidth = asn.lstBandWidthAttr.get(0);
            adv.setMplsTunnelBandwidth(longValue(bandWidth.iValue, "mplsTunnelBandwidth", z_srTeTunnelAdvMasks, adv,
                context));
            adv.setPir(longValue(bandWidth.poiPIR, "pir", z_srTeTunnelAdvMasks, adv, context));
            setChanged(adv, z_srTeTunnelAdvMasks, asn.poOperMask, context);
        }
        // An EXP of 255 is skipped: a received 5 sets expValue to 5, while 255 keeps the stored
        // value.
        if (null != asn.oQosAttr && EXP_VALUE_INVALID != asn.oQosAttr.iLspValue)
        {
            mo.setExpValue(integerValue(asn.oQosAttr.iLspValue, "expValue", z_srTeTunnelMasks, mo, context));
        }
        setChanged(mo, z_srTeTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(SrTeTunnel mo, QAsnMplsTeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        int mask = setChangeMask(mo, context, z_srTeTunnelMasks, 0, 0);
        SrTeTunnelAdv adv = mo.getSrTeTunnelAdv();
        if (null != adv)
        {
            QAsnBandWidthAttr bandWidth = new QAsnBandWidthAttr();
            AsnUtil.setDefaultAsnValue(bandWidth);
            // Both values are converted with AsnUtil.getBytes before going into the bandwidth
            // record.
            bandWidth.iValue = AsnUtil.getBytes(adv.getMplsTunnelBandwidth());
            bandWidth.poiPIR = AsnUtil.getBytes(adv.getPir());
            // A fresh one-element list replaces any earlier list. Without advanced attributes, the
            // list in the record is left as given.
            asn.lstBandWidthAttr = new Vector<QAsnBandWidthAttr>();
            asn.lstBandWidthAttr.add(bandWidth);
            mask |= setChangeMask(adv, context, z_srTeTunnelAdvMasks, 0, 0);
        }
        if (null == asn.oQosAttr)
        {
            asn.oQosAttr = new QAsnTunnelQosAttr();
            AsnUtil.setDefaultAsnValue(asn.oQosAttr);
        }
        // A null EXP is sent as 255.
        asn.oQosAttr.iLspValue = null == mo.getExpValue() ? EXP_VALUE_INVALID : mo.getExpValue();
        // If both tables report their bit, the mask passed to getOperMask is 0x2 | 0x1 = 0x3.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    @Override
    public Class<QAsnMplsTeAttr> getAsnClass()
    {
        return QAsnMplsTeAttr.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
