/*
 * Maps a static CR tunnel change-attribute ASN record, which holds old and new tunnel-info
 * sub-records, to and from one StaticTunnel model. Decoding matches the pair translator: spec keys
 * first, then the old and then the new sub-record through a shared info translator, unless the
 * context reports a delete. Encoding first sets an IS_MODIFY_OR_RTP flag on the context and writes
 * key properties. If any of tunnel ID, LSR role, ingress or egress LSR ID is missing, it looks up
 * the stored tunnel by key and encodes that instead. It then fills both sub-records from the model
 * and sets their change masks, using empty mask arrays.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelChangeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnStaticCRTunnelChangeAttrSpecTranslator;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
* QAsnStaticCRTunnelChangeAttrTranslator.java
* QAsnStaticCRTunnelChangeAttrModel和StaticTunnelModel的QAsnStaticCRTunnelChangeAttr翻译器
*/
public class QAsnStaticCRTunnelChangeAttrTranslator //NOPMD
    extends AbstractAsnTranslator<QAsnStaticCRTunnelChangeAttr, StaticTunnel>
{
    
    /**
     * One instance handles both the old and the new sub-record.
     */
    private IAsnTranslator<QAsnStaticCRTunnelInfo, StaticTunnel> qasnStaticCRTunnelInfoTranslator =
        new QAsnStaticCRTunnelInfoTranslator();   
    
    
    /** qasnStaticCRTunnelChangeAttr 的属性掩码数组 */
    public static final Object[][] z_qasnStaticCRTunnelChangeAttrMasks = {};

    /** staticTunnel 的属性掩码数组 */
    public static final Object[][] z_staticTunnelMasks = {};

    /** QAsnStaticCRTunnelChangeAttrSpecTranslator */
    private QAsnStaticCRTunnelChangeAttrSpecTranslator qasnStaticCRTunnelChangeAttrSpecTranslator =
            new QAsnStaticCRTunnelChangeAttrSpecTranslator();

    /** {@inheritDoc} */
    @Override
    public void decode(QAsnStaticCRTunnelChangeAttr asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // A null record or model leaves the model unchanged.
        if (asn == null || mo == null)
        {
            return;
        }

        // 解码SpecProperites
        qasnStaticCRTunnelChangeAttrSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 解码staticTunnel
        decodeStaticTunnel(asn, mo, context);

        if (isDelete(0, null, context))
        {
            return;
        }
        
    }

    private void decodeOStaticCRTunnelInfoNew(QAsnStaticCRTunnelChangeAttr asn,
        StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn.oStaticCRTunnelInfoNew)
        {
            return;
        }
        // An absent new sub-record is skipped rather than created, unlike in encode.
        qasnStaticCRTunnelInfoTranslator.decode(asn.oStaticCRTunnelInfoNew, mo, context);
    }
    
    private void decodeOStaticCRTunnelInfoOld(QAsnStaticCRTunnelChangeAttr asn,
        StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn.oStaticCRTunnelInfoOld)
        {
            return;
        }
        qasnStaticCRTunnelInfoTranslator.decode(asn.oStaticCRTunnelInfoOld, mo, context);
    }
    /**
     * decode STATIC_TUNNEL
     * 
     * @param asn
     *            原型
     * @param mo
     *            模型
     * @param context
     *            翻译上下文
     * @throws VMFException
     *             VMF异常
     */
    public void decodeStaticTunnel(QAsnStaticCRTunnelChangeAttr asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Keys are decoded before the delete check, so deletes still carry them.
        qasnStaticCRTunnelChangeAttrSpecTranslator.decodeQAsnStaticCRTunnelChangeAttrSpecKeys(asn, mo, context);

        // For a delete, decoding stops after the keys and neither sub-record is read.
        if (isDelete(0, null, context))
        {
            return;
        }

        // Old is decoded first, then new, both into the same model.
        decodeOStaticCRTunnelInfoOld(asn, mo, context);
        decodeOStaticCRTunnelInfoNew(asn, mo, context);
    }

    /** {@inheritDoc} */
    @Override
    public void encode(StaticTunnel mo, QAsnStaticCRTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        // The flag is set before the null check, so the context carries it even when encode
        // returns early.
        context.addProperty("IS_MODIFY_OR_RTP", true);
        // Nothing is encoded for a null record or model, although the flag above is already set.
        if (asn == null || mo == null)
        {
            return;
        }
        
        // Key properties come from the caller's object, before any database lookup can replace mo.
        qasnStaticCRTunnelChangeAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
        
        // 主键属性不全时，从数据库查询完整的静态隧道后再编码
        if(null == mo.getTunnelId() || null == mo.getLsrRole() || 
                null == mo.getIngressLsrId() || null == mo.getEgressLsrId())
        {
            // The caller's model is used as the key for the query, and the third argument is
            // false.
            Collection<StaticTunnel> staticTunnels = MplsDao.newInstance().queryByKey(StaticTunnel.class,
                Arrays.asList(mo), false);
            if (!CollectionUtils.isEmpty( staticTunnels))
            {
                // The first stored tunnel found replaces only the local mo. The caller's object is
                // not changed, and with no result the partial model is encoded as given.
                mo = staticTunnels.iterator().next();
            }
        }
        
        // 编码staticTunnel
        encodeStaticTunnel(mo, asn, context);
        
    }
    
    private void encodeOStaticCRTunnelInfoNew(StaticTunnel mo, QAsnStaticCRTunnelChangeAttr asn, IAsnTranslationContext context)
            throws VMFException
    {
        // An absent sub-record is created with default ASN values so the info translator has a
        // target and the poOperMask read in encodeStaticTunnel cannot meet null.
        if (null == asn.oStaticCRTunnelInfoNew)
        {
            asn.oStaticCRTunnelInfoNew = new QAsnStaticCRTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticCRTunnelInfoNew);

        }

        qasnStaticCRTunnelInfoTranslator.encode(mo, asn.oStaticCRTunnelInfoNew, context);
    }
    
    private void encodeOStaticCRTunnelInfoOld(StaticTunnel mo, QAsnStaticCRTunnelChangeAttr asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == asn.oStaticCRTunnelInfoOld)
        {
            asn.oStaticCRTunnelInfoOld = new QAsnStaticCRTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticCRTunnelInfoOld);

        }

        qasnStaticCRTunnelInfoTranslator.encode(mo, asn.oStaticCRTunnelInfoOld, context);
        
    }
    
    /**
     * encode STATIC_TUNNEL
     * 
     * @param mo
     *            STATIC_TUNNEL
     * @param asn
     *            原型
     * @param context
     *            翻译上下文
     * @throws VMFException
     *             VMF异常
     */
    public void encodeStaticTunnel(StaticTunnel mo, QAsnStaticCRTunnelChangeAttr asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Sets the model change mask from an empty mask array, with both numeric arguments zero.
        setChangeMask(mo, context, z_staticTunnelMasks, 0, 0);
        encodeOStaticCRTunnelInfoOld(mo,asn,context);
        // Must follow encodeOStaticCRTunnelInfoOld, which makes sure oStaticCRTunnelInfoOld exists
        // before its poOperMask is used.
        setChangeMask(asn.oStaticCRTunnelInfoOld.poOperMask, z_qasnStaticCRTunnelChangeAttrMasks,"oStaticCRTunnelInfoOld");
        encodeOStaticCRTunnelInfoNew(mo,asn,context);
        // Same rule for the new sub-record: the preceding call creates it if needed, then its mask
        // is set.
        setChangeMask(asn.oStaticCRTunnelInfoNew.poOperMask, z_qasnStaticCRTunnelChangeAttrMasks,"oStaticCRTunnelInfoNew");
    }

    @Override
    public Class<QAsnStaticCRTunnelChangeAttr> getAsnClass()
    {
        return QAsnStaticCRTunnelChangeAttr.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }
}
