/*
 * Maps the bandwidth attribute of a static CR tunnel onto the tunnel itself and back. Decoding
 * stops on a delete and lets the spec translator fill the keys, type, remaining bandwidth, CBS,
 * PBS and PIR, while CIR is set here from iValue. Encoding writes the same fields plus the
 * extended attribute list, and merges change bits for all four rates into poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnBandWidthAttrForStaticTunnelSpecTranslator;

/**
 * Bandwidth of a static CR tunnel: CIR, CBS, PBS and PIR, the remaining CT0 bandwidth and the
 * bandwidth of the PWs it carries.
 */
public class QAsnBandWidthAttrForStaticTunnelTranslator extends AbstractAsnTranslator<QAsnBandWidthAttr, StaticTunnel>
{
    /**
     * Bits 32, 64, 128 and 256 mark which rate changed in poOperMask, and each property in the
     * table below owns one of them.
     */
    public static final int RI_IVALUE_CHG = 32;

    public static final int RI_POIPIR_CHG = 64;

    public static final int RI_POICBS_CHG = 128;

    public static final int RI_POIPBS_CHG = 256;

    /**
     * Change bits of the static tunnel, by property.
     */
    public static final Object[][] z_staticTunnelMasks = {{"cir", RI_IVALUE_CHG}, {"pir", RI_POIPIR_CHG},
        {"cbs", RI_POICBS_CHG}, {"pbs", RI_POIPBS_CHG}};

    private final QAsnBandWidthAttrForStaticTunnelSpecTranslator spec =
        new QAsnBandWidthAttrForStaticTunnelSpecTranslator();

    @Override
    public void decode(QAsnBandWidthAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo || isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeQAsnBandWidthAttrSpecKeys(asn, mo, context);
        spec.decodeIType(asn, mo, context);
        spec.decodeIRemainValue(asn, mo, context);
        // A missing iValue leaves the stored CIR untouched rather than clearing it.
        if (null != asn.iValue)
        {
            mo.setCir(longValue(asn.iValue, "cir", z_staticTunnelMasks, mo, context));
        }
        spec.decodePoiCBS(asn, mo, context);
        spec.decodePoiPBS(asn, mo, context);
        spec.decodePoiPIR(asn, mo, context);
        // Only the CIR bit is applied at this point, while encode maps all four rates; the
        // decoding of CBS, PBS and PIR goes through the spec calls above.
        setChanged(mo, new Object[][] {{"cir", RI_IVALUE_CHG}}, asn.poOperMask, context);
    }

    @Override
    public void encode(StaticTunnel mo, QAsnBandWidthAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeIType(mo, asn, context);
        spec.encodeIRemainValue(mo, asn, context);
        // iValue is overwritten from the CIR on every encode, whereas decode skips a null iValue.
        asn.iValue = AsnUtil.getBytes(mo.getCir());
        spec.encodePoiCBS(mo, asn, context);
        spec.encodePoiPBS(mo, asn, context);
        spec.encodePoiPIR(mo, asn, context);
        // The extended attribute list is written on encode only, and decode has no matching step.
        spec.encodePoExAttrList(mo, asn, context);
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_staticTunnelMasks, 0, 0));
    }

    @Override
    public Class<QAsnBandWidthAttr> getAsnClass()
    {
        return QAsnBandWidthAttr.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }
}
