/*
 * Maps a change message that holds an old and a new static tunnel record onto one StaticLsp by
 * handing each half to a QAsnStaticLspTunnelInfoTranslator. Decode runs the key hook, checks for
 * deletion, then decodes the old half and afterwards the new half into the same model. Encode runs
 * the key hook, creates any missing half with default values, encodes the model into both halves
 * and sets the change masks. The mask tables it passes are empty.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelChangeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

public class QAsnStaticLspChangeAttrTranslator 
						extends AbstractAsnTranslator<QAsnStaticTunnelChangeAttr,StaticLsp>
{
    /**
     * Both mask tables are empty, so setChangeMask gets no field-to-bit pairs from this class.
     */
    public static final Object[][] z_qasnStaticLspChangeAttrMasks={
    };
    
    public static final Object[][] z_staticLspMasks={
    };
    
    private QAsnStaticLspChangeAttrSpecTranslator changeAttrSpecTrans = new QAsnStaticLspChangeAttrSpecTranslator();
    
    /**
     * Built in the constructor and shared by both halves in both directions.
     */
    private IAsnTranslator<QAsnStaticTunnelInfo,StaticLsp> staticLspTrans;
    
    
    public QAsnStaticLspChangeAttrTranslator()
    {
        staticLspTrans = new QAsnStaticLspTunnelInfoTranslator();
    }
    
    @Override
    public void decode(QAsnStaticTunnelChangeAttr asn, StaticLsp mo,
            IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        changeAttrSpecTrans.decodeKeyProperties(asn,mo, context);
        
        decodeStaticLsp(asn,mo, context);
        if(isDelete(0, null, context))
        {
            return;
        }
    }
	
    public void decodeStaticLsp(QAsnStaticTunnelChangeAttr asn,StaticLsp mo, IAsnTranslationContext context) throws VMFException{
        
        changeAttrSpecTrans.decodeQAsnStaticLspChangeAttrSpecKeys(asn,mo,context);
        // When isDelete reports a deletion, neither tunnel half is decoded.
        if(isDelete(0, null, context))
        {
            return;
        }
        
        // The old half is decoded first and the new half after it, both into the same model
        // object.
        decodeStaticLspInfoOld(asn,mo,context);
        
        decodeStaticLspInfoNew(asn,mo,context);
        
        
    }
	
    @Override
    public void encode(StaticLsp mo, QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context)throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        changeAttrSpecTrans.encodeKeyProperties(mo,asn, context);
        
        encodeStaticLsp(mo,asn, context);
    }
    
    public void encodeStaticLsp(StaticLsp mo ,QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException{
        // The model mask is set before either half is encoded.
        setChangeMask(mo, context, z_staticLspMasks);
        encodeStaticLspInfoOld(mo, asn, context);
        // oStaticTunnelInfoOld cannot be null here, because encodeStaticLspInfoOld creates it when
        // it is missing.
        setChangeMask(asn.oStaticTunnelInfoOld.poOperMask, z_qasnStaticLspChangeAttrMasks, "oStaticTunnelInfoOld");
        
        encodeStaticLspInfoNew(mo, asn, context);
        setChangeMask(asn.oStaticTunnelInfoNew.poOperMask, z_qasnStaticLspChangeAttrMasks, "oStaticTunnelInfoNew");
    }
    
    private void decodeStaticLspInfoNew(QAsnStaticTunnelChangeAttr asn,StaticLsp mo, IAsnTranslationContext context) throws VMFException{
        // A missing half is skipped without error.
        if(null == asn.oStaticTunnelInfoNew){
            return;
        }
        staticLspTrans.decode(asn.oStaticTunnelInfoNew, mo, context);
    }
    
    private void decodeStaticLspInfoOld(QAsnStaticTunnelChangeAttr asn,StaticLsp mo, IAsnTranslationContext context) throws VMFException{
        if(null == asn.oStaticTunnelInfoOld){
            return;
        }
        staticLspTrans.decode(asn.oStaticTunnelInfoOld,mo, context);
    }
    
    private void encodeStaticLspInfoNew(StaticLsp mo,QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException{
        if( null == asn.oStaticTunnelInfoNew){
            // Creates the half and fills it with default ASN values, so the tunnel translator
            // always writes into an initialised object.
            asn.oStaticTunnelInfoNew = new QAsnStaticTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticTunnelInfoNew);
        }
        staticLspTrans.encode(mo, asn.oStaticTunnelInfoNew, context);
    }
    
    private void encodeStaticLspInfoOld(StaticLsp mo,QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context) throws VMFException{
        if(null == asn.oStaticTunnelInfoOld){
            asn.oStaticTunnelInfoOld = new QAsnStaticTunnelInfo();
            AsnUtil.setDefaultAsnValue(asn.oStaticTunnelInfoOld);
        }
        staticLspTrans.encode(mo, asn.oStaticTunnelInfoOld, context);
    }

	public Class<QAsnStaticTunnelChangeAttr> getAsnClass()
	{
		return QAsnStaticTunnelChangeAttr.class;
	}

	public Class<StaticLsp> getMoClass() 
	{
		return StaticLsp.class;
	}
}
