/*
 * Translates IGP shortcut and advertisement settings in both directions between the ASN bean
 * QAsnIgpAttr and the RsvpTeTunnelAdv model. Decoding needs the parent RsvpTeTunnel to be in the
 * translation context already. It copies that tunnel's device, VR and name keys, stores the
 * advertisement in the context, and decides add or delete from poOperMask. Fields are filled only
 * when the result is not a delete. The model-side mask table links field names to change bits for
 * setChanged on decode and setChangeMask on encode. Encode writes the plain fields, lets the spec
 * translator handle advertise-enable and metric value, then may override the metric pair.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnIgpAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnIgpAttrSpecTranslator;

public class QAsnIgpAttrTranslator extends AbstractAsnTranslator<QAsnIgpAttr, RsvpTeTunnelAdv>
{
    /**
     * po_ri_iShortcutType_chg(0x00000001),
     */
    public static final int RI_ISHORTCUTTYPE_CHG = 1;
    /**
     * Each bit is a distinct power of two, so changes can be ORed into one mask; for example, a
     * changed shortcut type and path type give 1 | 8 = 9.
     */
    public static final int RI_IADVERTISEENABLE_CHG = 2;
    public static final int RI_IADVERTISEHOLDTIME_CHG = 4;
    public static final int RI_IPATHTYPE_CHG = 8;
    public static final int RI_IIGPMETRICTYPE_CHG = 16;
    public static final int RI_IIGPMETRICVALUE_CHG = 32;

    /**
     * ASN-side field-to-bit table; validRelative0 and iIgpMetricValue share bit 32, so a change to
     * either sets the same bit.
     */
    public static final Object[][] z_qasnIgpAttrMasks =
    { { "iShortcutType", RI_ISHORTCUTTYPE_CHG }, { "iAdvertiseEnable", RI_IADVERTISEENABLE_CHG },

            { "iAdvertiseHoldTime", RI_IADVERTISEHOLDTIME_CHG }, { "iPathType", RI_IPATHTYPE_CHG },
            { "iIgpMetricType", RI_IIGPMETRICTYPE_CHG }, { "validRelative0", RI_IIGPMETRICVALUE_CHG },
            { "iIgpMetricValue", RI_IIGPMETRICVALUE_CHG } }; // 属性Bit码表

    /**
     * Model-side table used by setChanged and setChangeMask below; validRelative0 shares bit 32
     * with the metric value, and igpMetricType has its own bit 16.
     */
    public static final Object[][] z_rsvpTeTunnelAdvMasks =
    { { "shortcutType", RI_ISHORTCUTTYPE_CHG }, { "advertiseEnable", RI_IADVERTISEENABLE_CHG },

            { "advertiseHoldTime", RI_IADVERTISEHOLDTIME_CHG }, { "pathMetricType", RI_IPATHTYPE_CHG },
            { "validRelative0", RI_IIGPMETRICVALUE_CHG }, { "igpMetricType", RI_IIGPMETRICTYPE_CHG } }; // 属性Bit码表

    private QAsnIgpAttrSpecTranslator qasnIgpAttrSpecTranslator = new QAsnIgpAttrSpecTranslator();

    @Override
    public void decode(QAsnIgpAttr asnBean, RsvpTeTunnelAdv mo, IAsnTranslationContext ctx) throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            // The hold-time branch in decodeRsvpTeTunnelAdv reads mo.getAdvertiseEnable(), so this
            // spec call is placed before it.
            qasnIgpAttrSpecTranslator.decodeIAdvertiseEnable(asnBean, mo, ctx);

            decodeRsvpTeTunnelAdv(asnBean, mo, ctx);

            // The same delete test decodeRsvpTeTunnelAdv applies is repeated here, because its
            // early return does not stop this method; without it the metric value would be decoded
            // for a deleted advertisement.
            if (isDelete(0, asnBean.poOperMask, ctx))
            {
                return;
            }
            qasnIgpAttrSpecTranslator.decodeIIgpMetricValue(asnBean, mo, ctx);

        }
    }

    /**
    * decodeRsvpTeTunnelAdv
    * @param asnBean QAsnIgpAttr
    * @param mo RsvpTeTunnelAdv
    * @param ctx IAsnTranslationContext
    */
    public void decodeRsvpTeTunnelAdv(QAsnIgpAttr asnBean, RsvpTeTunnelAdv mo, IAsnTranslationContext ctx)
            throws VMFException
    {

        // Precondition: a RsvpTeTunnel must be stored under its class name in ctx, otherwise
        // rsvpTeTunnel is null and the next line throws NullPointerException.
        RsvpTeTunnel rsvpTeTunnel = (RsvpTeTunnel) ctx.getProperty(RsvpTeTunnel.class.getName());
        mo.setDevID(rsvpTeTunnel.getDevID());
        mo.setVrID(rsvpTeTunnel.getVrID());
        mo.setTunnelName(rsvpTeTunnel.getTunnelName());
        // Stores this model in the context under its class name, the same way the parent tunnel
        // was read above.
        ctx.addProperty(RsvpTeTunnelAdv.class.getName(), mo);
        // Keys are already set at this point, so a delete still carries device, VR and tunnel
        // name, and every other field is skipped.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asnBean.poOperMask, ctx);
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        //1,设置最短路径
        mo.setShortcutType(integerValue(asnBean.iShortcutType, "shortcutType", z_rsvpTeTunnelAdvMasks, mo, ctx));
        //2,设置通告保持时间
        boolean advertiseEnable = false;
        // A null or FALSE advertiseEnable both take the else branch, which passes a null hold
        // time, so the ASN hold time is read only when advertising is on.
        if ((null != mo.getAdvertiseEnable()) && mo.getAdvertiseEnable())
        {
            advertiseEnable = true;
            // The int from the bean is widened through AsnUtil.parseOverflowIntToLong before the
            // long conversion against the mask table.
            long advertiseHoldTime = AsnUtil.parseOverflowIntToLong(asnBean.iAdvertiseHoldTime);
            mo.setAdvertiseHoldTime(longValue(advertiseHoldTime, "advertiseHoldTime", z_rsvpTeTunnelAdvMasks, mo, ctx));
        }
        else
        {
            mo.setAdvertiseHoldTime(longValue((Long) null, "advertiseHoldTime", z_rsvpTeTunnelAdvMasks, mo, ctx));
        }

        //3,设置路径开销  
        if (-1 != asnBean.iIgpMetricType)
        {
            // 3 对应相对开销类型
            if (3 == (asnBean.iIgpMetricType))
            {
                // The relative type forces validRelative0 to false and the relative metric value
                // to 0, whatever the bean's metric value is.
                mo.setValidRelative0(AsnTranslatorUtil.parseBoolean(false, "validRelative0", z_rsvpTeTunnelAdvMasks,
                        mo, ctx));
                mo.setIgpMetricType(integerValue(RsvpTeTunnelAdv.IGP_METRIC_TYPE_ENUM.RELATIVE,
                        "igpMetricType",
                        z_rsvpTeTunnelAdvMasks,
                        mo,
                        ctx));
                mo.setRelativeIgpMetricValue(AsnTranslatorUtil.integerValue(0,
                        "relativeIgpMetricValue",
                        z_rsvpTeTunnelAdvMasks,
                        mo,
                        ctx));
            }
            else
            {
                // validRelative0 is set true only when the value is 0 and advertising was off; for
                // example, type 1, value 0, advertise disabled gives validRelative0 true and
                // igpMetricType 1, while the same input with advertising on leaves validRelative0
                // as it was.
                if (0 == (asnBean.iIgpMetricValue))
                {
                    if (!advertiseEnable)
                    {
                        mo.setValidRelative0(AsnTranslatorUtil.parseBoolean(true, "validRelative0", z_rsvpTeTunnelAdvMasks,
                                mo, ctx));
                    }
                }

                mo.setIgpMetricType(integerValue(asnBean.iIgpMetricType, "igpMetricType", z_rsvpTeTunnelAdvMasks, mo,
                        ctx));
            }
        }

        //4,路径开销类型
        mo.setPathMetricType(integerValue(asnBean.iPathType, "pathMetricType", z_rsvpTeTunnelAdvMasks, mo, ctx));

        // 要将z_rsvpTeTunnelAdvMasks的属性与相应的bit写入下
        setChanged(mo, z_rsvpTeTunnelAdvMasks, asnBean.poOperMask, ctx);
    }

    @Override
    public void encode(RsvpTeTunnelAdv mo, QAsnIgpAttr asnBean, IAsnTranslationContext ctx) throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            encodeRsvpTeTunnelAdv(mo, asnBean, ctx);

            qasnIgpAttrSpecTranslator.encodeIAdvertiseEnable(mo, asnBean, ctx);
            qasnIgpAttrSpecTranslator.encodeIIgpMetricValue(mo, asnBean, ctx);

            // This runs last, so it overwrites what the earlier encoders wrote. Only an explicit
            // FALSE matches, not null; the absolute metric value then goes out with type NONE.
            if (Boolean.FALSE.equals(mo.getValidRelative0()))
            {
                asnBean.iIgpMetricValue = AsnUtil.intValue(mo.getAbsoluteIgpMetricValue());
                asnBean.iIgpMetricType = RsvpTeTunnelAdv.IGP_METRIC_TYPE_ENUM.NONE;
            }
        }
    }

    /**
    * encodeRsvpTeTunnelAdv
    * @param mo RsvpTeTunnelAdv
    * @param asnBean QAsnIgpAttr
    * @param ctx IAsnTranslationContext
    */
    public void encodeRsvpTeTunnelAdv(RsvpTeTunnelAdv mo, QAsnIgpAttr asnBean, IAsnTranslationContext ctx)
            throws VMFException
    {
        // Writes shortcut, hold time, path type and metric type; the metric value is left to the
        // spec translator in encode.
        int mask = 0;
        //1,设置最短路径
        asnBean.iShortcutType = intValue(mo.getShortcutType());
        asnBean.iAdvertiseHoldTime = intValue(mo.getAdvertiseHoldTime());
        asnBean.iPathType = intValue(mo.getPathMetricType());
        asnBean.iIgpMetricType = intValue(mo.getIgpMetricType());
        // The change bits found for the model-side table are merged into any operation mask the
        // bean already holds, rather than replacing it.
        mask |= setChangeMask(mo, ctx, z_rsvpTeTunnelAdvMasks, 0, 0);
        asnBean.poOperMask = getOperMask(asnBean.poOperMask, mask);
    }

    /**
     * The ASN class and the model class together name the pair of types this translator converts.
     */
    public Class<QAsnIgpAttr> getAsnClass()
    {
        return QAsnIgpAttr.class;
    }

    /**
    * getMoClass  
    * @return Class<RsvpTeTunnelAdv>
    */
    public Class<RsvpTeTunnelAdv> getMoClass()
    {
        return RsvpTeTunnelAdv.class;
    }

}
