/*
 * Maps a static CR tunnel pair ASN record, which holds an old and a new tunnel-info sub-record, to
 * and from one StaticTunnel model. Decoding runs the spec translator for key properties and spec
 * keys first. Unless the context reports a delete, it then decodes the old and then the new
 * sub-record into the same model through one shared info translator. Encoding writes key
 * properties and a model change mask. It then creates each missing sub-record with default ASN
 * values, encodes the same model into both, and sets a change mask on each sub-record's
 * poOperMask. Both mask arrays used here are empty.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTnlPair;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnStaticCRTnlPairSpecTranslator;

/**
* QAsnStaticCRTnlPairTranslator.java
* QAsnStaticCRTnlPairModel和StaticTunnelModel的QAsnStaticCRTnlPair翻译器
*/
public class QAsnStaticCRTnlPairTranslator //NOPMD
    extends AbstractAsnTranslator<QAsnStaticCRTnlPair, StaticTunnel>
{
    
    /**
     * One info translator instance serves both the old and the new sub-record, in decode and in
     * encode.
     */
    private IAsnTranslator<QAsnStaticCRTunnelInfo, StaticTunnel> qasnStaticCRTunnelInfoTranslator =
        new QAsnStaticCRTunnelInfoTranslator(); 
 
    /** qasnStaticCRTnlPair 的属性掩码数组 */
    public static final Object[][] z_qasnStaticCRTnlPairMasks = {};

    /** staticTunnel 的属性掩码数组 */
    public static final Object[][] z_staticTunnelMasks = {};

    /** QAsnStaticCRTnlPairSpecTranslator */
    private QAsnStaticCRTnlPairSpecTranslator qasnStaticCRTnlPairSpecTranslator =
            new QAsnStaticCRTnlPairSpecTranslator();
    

    /** {@inheritDoc} */
    @Override
    public void decode(QAsnStaticCRTnlPair asn, StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // A null record or model leaves the model untouched and skips the delete check.
        if (asn == null || mo == null)
        {
            return;
        }

        // 解码SpecProperites
        qasnStaticCRTnlPairSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 解码staticTunnel
        decodeStaticTunnel(asn, mo, context);

        if (isDelete(0, null, context))
        {
            return;
        }
    }
    
    private void decodeOStaticCRTunnelNew(QAsnStaticCRTnlPair asn,
        StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn.oStaticCRTunnelNew)
        {
            return;
        }
        // A missing new sub-record is skipped, so the model keeps whatever earlier steps wrote.
        qasnStaticCRTunnelInfoTranslator.decode(asn.oStaticCRTunnelNew, mo, context);
    }
    
    private void decodeOStaticCRTunnelOld(QAsnStaticCRTnlPair asn,
        StaticTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn.oStaticCRTunnelOld)
        {
            return;
        }
        qasnStaticCRTunnelInfoTranslator.decode(asn.oStaticCRTunnelOld, mo, context);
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
    public void decodeStaticTunnel(QAsnStaticCRTnlPair asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Spec keys are decoded before the delete check, so a delete still carries the tunnel's
        // keys.
        qasnStaticCRTnlPairSpecTranslator.decodeQAsnStaticCRTnlPairSpecKeys(asn, mo, context);

        // When the context marks this as a delete, only the keys are decoded and the sub-records
        // are ignored.
        if (isDelete(0, null, context))
        {
            return;
        }
        
        // Both sub-records write into the same model, the old one first and then the new one.
        decodeOStaticCRTunnelOld(asn, mo, context);
        decodeOStaticCRTunnelNew(asn, mo, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public void encode(StaticTunnel mo, QAsnStaticCRTnlPair asn, IAsnTranslationContext context) throws VMFException
    {
        // A null record or model skips all encoding, including the change masks.
        if (asn == null || mo == null)
        {
            return;
        }

        // 编码SpecProperites
        qasnStaticCRTnlPairSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码staticTunnel
        encodeStaticTunnel(mo, asn, context);
        
    }
    
    private void encodeOStaticCRTunnelNew(StaticTunnel mo, QAsnStaticCRTnlPair asn, IAsnTranslationContext context)
            throws VMFException
    {
        // The sub-record is created with default ASN values when absent. This gives the info
        // translator a target and makes sure its poOperMask exists for the mask call in
        // encodeStaticTunnel.
        if (null == asn.oStaticCRTunnelNew)
        {
            asn.oStaticCRTunnelNew = new QAsnStaticCRTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticCRTunnelNew);

        }

        qasnStaticCRTunnelInfoTranslator.encode(mo, asn.oStaticCRTunnelNew, context);
    }
    
    private void encodeOStaticCRTunnelOld(StaticTunnel mo, QAsnStaticCRTnlPair asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (null == asn.oStaticCRTunnelOld)
        {
            asn.oStaticCRTunnelOld = new QAsnStaticCRTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticCRTunnelOld);

        }

        qasnStaticCRTunnelInfoTranslator.encode(mo, asn.oStaticCRTunnelOld, context);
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
    public void encodeStaticTunnel(StaticTunnel mo, QAsnStaticCRTnlPair asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Sets the model change mask from an empty mask array, with both numeric arguments zero.
        setChangeMask(mo, context, z_staticTunnelMasks, 0, 0);
        
        encodeOStaticCRTunnelOld(mo, asn, context);
        // Must come after encodeOStaticCRTunnelOld, which guarantees oStaticCRTunnelOld is not
        // null before its poOperMask is read.
        setChangeMask(asn.oStaticCRTunnelOld.poOperMask, z_qasnStaticCRTnlPairMasks,"oStaticCRTunnelOld");
        
        encodeOStaticCRTunnelNew(mo, asn, context);
        // Same ordering rule for the new sub-record: it is created or reused just above, then its
        // mask is set.
        setChangeMask(asn.oStaticCRTunnelNew.poOperMask, z_qasnStaticCRTnlPairMasks,"oStaticCRTunnelNew");
    }

    @Override
    public Class<QAsnStaticCRTnlPair> getAsnClass()
    {
        return QAsnStaticCRTnlPair.class;
    }

    @Override
    public Class<StaticTunnel> getMoClass()
    {
        return StaticTunnel.class;
    }

}
