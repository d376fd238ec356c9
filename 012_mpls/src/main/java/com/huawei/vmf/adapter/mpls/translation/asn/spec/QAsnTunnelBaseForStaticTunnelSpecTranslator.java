/*
 * Maps single fields between a QAsnTunnelBase record and a StaticTunnel model, with one decode or
 * encode method per field, for the static tunnel translator. Decoders for direction, user label
 * and policy binding pass the raw value through AsnTranslatorUtil together with a static-tunnel
 * mask table, the model and the context. Key decoding is handed to MplsAsnUtil. Encoding builds
 * the tunnel key with an FDN parser and writes fixed constants for several type fields.
 * Tunnel-name handling goes to an extension-point service when one is registered; otherwise the
 * name is copied directly.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnTunnelBaseForStaticTunnelSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLspHopForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelBaseForStaticTunnelTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

public class QAsnTunnelBaseForStaticTunnelSpecTranslator extends AbstractAsnSpecTranslator<QAsnTunnelBaseForStaticTunnelTranslator>
{
    /**
     * The parser is fetched once per translator instance, and encodeKeyProperties uses it to build
     * the record's tunnel key from the model.
     */
    private IFdnParser<StaticTunnel> staticTunnFdnParser = MplsUtil.getStaticTunnelFdnParser();
    
    public void decodeKeyProperties(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Without a tunnel key there is nothing to derive key fields from, so the model's keys
        // stay unset.
        if (asn.oTunnelKey == null)
        {
            return;
        }
        MplsAsnUtil.decodeStaticCRTunnelKeys(asn.oTunnelKey, mo, context);
    }

    
    public void decodePoDirection(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // When poDirection is null, the model's direction is left as it was.
        if (null != asn.poDirection)
        {
            // The mask table comes from the LSP-hop translator, while the user-label and
            // policy-binding decoders use the tunnel-base translator's table.
            mo.setDirection(AsnTranslatorUtil.integerValue(asn.poDirection, "direction", QAsnLspHopForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
        }
    }
    
    public void decodeIPosition(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void decodeISignalType(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }

    
    public void decodeITransportType(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    public void decodeStrDescription(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Like other string fields, the bytes are decoded with the null-safe AsnUtil.strValue
        // helper.
        mo.setTunnelDescription(AsnUtil.strValue(asn.strDescription));        
    }
    
    public void decodeUserLabel(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setUserLabel(AsnTranslatorUtil.strValue(asn.userLabel, "userLabel", QAsnTunnelBaseForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
        
    }
    
    public void decodeIBindingTnlIf(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    /**
     * Unlike the other decoders, this one takes the model first. Integer.valueOf boxes the raw int
     * flag so that parseBoolean receives an Integer.
     */
    public void decodeIPolicyBinding(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
    {
        mo.setResvForBinding(AsnTranslatorUtil.parseBoolean(Integer.valueOf(asn.iPolicyBinding), "resvForBinding", QAsnTunnelBaseForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
    }
    
    public void encodeIPolicyBinding(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
    {
        // Mirrors decodeIPolicyBinding by turning the model's boolean back into the int flag.
        asn.iPolicyBinding = AsnUtil.intValue(mo.getResvForBinding());
    }
    
    public void encodeIBindingTnlIf(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Every encoded static tunnel gets binding-interface value 1, whatever the model holds.
        asn.iBindingTnlIf = 1;
    }
    
    public void encodeIPosition(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // With a null record there is nothing to write. A null model or a missing LSR role is
        // encoded as position -1.
        if (null == asn)
         { return; }
        
        if (null != mo && null != mo.getLsrRole())
        {
            asn.iPosition = mo.getLsrRole();
        }
        else
        {
            asn.iPosition = -1;
        }
    }
    
    public void encodePoDirection(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Copied with no null check, unlike decodePoDirection.
        asn.poDirection = mo.getDirection();
    }
    
    public void encodeISignalType(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The signal type is always written as 1, and the transport type below also always becomes
        // 1.
        asn.iSignalType = 1;
    }
    
    
    public void encodeITransportType(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.iTransportType = 1;
    }
    
    
    public void encodeStrDescription(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.strDescription = AsnUtil.getBytes(mo.getTunnelDescription());        
    }
    
    public void encodeUserLabel(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.userLabel = AsnUtil.getBytes(mo.getUserLabel());
    }
    
    
    public void encodeKeyProperties(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The parser builds the whole key first, and then its poSerialNum is replaced with the
        // model's serial number. A null key from the parser would make the next line throw.
        asn.oTunnelKey = staticTunnFdnParser.getUniResID(mo);
        asn.oTunnelKey.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
    }


	@SuppressWarnings("unchecked")
	public void decodeStrTunnelName(QAsnTunnelBase asn, StaticTunnel mo, IAsnTranslationContext context) {
		// The extension service is looked up again on every call, so whether delegation happens is
		// decided for each translation.
		Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnTunnelBaseForStaticTunnelSpecTranslator.class);
		if(null != extPoint){
			((IQAsnTunnelBaseForStaticTunnelSpecTranslator)extPoint).decodeStrTunnelName(asn, mo, context);
		}else{
		
			// Fallback path: the record's tunnel-name bytes are decoded straight into the model.
			mo.setTunnelName(AsnUtil.strValue(asn.strTunnelName));
		}
	}


	@SuppressWarnings("unchecked")
	public void encodeStrTunnelName(StaticTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context) {
		Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnTunnelBaseForStaticTunnelSpecTranslator.class);
		if(null != extPoint){
			((IQAsnTunnelBaseForStaticTunnelSpecTranslator)extPoint).encodeStrTunnelName(mo, asn, context);
		}else{
			// Fallback path: the model's tunnel name is converted to bytes with no further
			// processing.
			asn.strTunnelName = AsnUtil.getBytes(mo.getTunnelName());
		}
	}
    
}
