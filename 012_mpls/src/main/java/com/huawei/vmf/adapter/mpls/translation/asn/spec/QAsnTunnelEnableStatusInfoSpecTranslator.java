package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelEnableStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelEnableStatusInfoTranslator;

/**
 * <p>
 * Title: QAsnTunnelEnableStatusInfoSpecTranslator
 * </p>
 * <p>
 * Description: the QAsnTunnelEnableStatusInfo to RsvpTeTunnel Spec Translator
 * </p>
 */
public class QAsnTunnelEnableStatusInfoSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnTunnelEnableStatusInfoTranslator>
{
    /**
     * <p>
     * decode iEnableStatus
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeIEnableStatus(QAsnTunnelEnableStatusInfo asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {        
        // The masks table decides whether adminStatus is recorded as changed; absent values are
        // handled by the framework.
        mo.setAdminStatus(AsnTranslatorUtil.integerValue(asn.iEnableStatus,
                "adminStatus", QAsnTunnelEnableStatusInfoTranslator.z_rsvpTeTunnelMasks, mo, context));
    }
    
    /**
     * <p>
     * decode keyProperties 
     * </p>
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeKeyProperties(QAsnTunnelEnableStatusInfo asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {
        RsvpTeTunnelFdnParser parser = new RsvpTeTunnelFdnParser(); 
        // Only device, vrID and tunnel name are copied; unlike the base translator, the serial
        // number and FDN are left unset on the mo.
        RsvpTeTunnel temp = parser.getIndexMo(asn.oNotifyTnlKey);
        mo.setDevID(temp.getDevID());
        mo.setVrID(temp.getVrID());
        mo.setTunnelName(temp.getTunnelName());
    }
    
	/**
	 * <p>
	 * decode QAsnTunnelEnableStatusInfoSpecKeys 
	 * </p>
	 * @param asn asn
	 * @param mo mo
	 * @param context context
	 * @throws VMFException if has errors
	 */
	public void decodeQAsnTunnelEnableStatusInfoSpecKeys(QAsnTunnelEnableStatusInfo asn, RsvpTeTunnel mo,
			final IAsnTranslationContext context) throws VMFException
	{
	}

    /**
     * <p>
     * Encode iEnableStatus
     * </p>
     * 
     * @param mo MO object.
     * @param asn ASN object.
     * @param context ASN translation context.
     * @throws VMFException if has errors
     */
    public void encodeIEnableStatus(RsvpTeTunnel mo, QAsnTunnelEnableStatusInfo asn,
            final IAsnTranslationContext context) throws VMFException
    {
        // The admin status is converted directly, with no mask check, so it is always written into
        // the asn.
        asn.iEnableStatus = AsnUtil.intValue(mo.getAdminStatus());
    }
  
    /**
     * <p>
     * encode oNotifyTnlKey
     * </p>
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnTunnelEnableStatusInfo asn,
            final IAsnTranslationContext context) throws VMFException
    {
        RsvpTeTunnelFdnParser parser = new RsvpTeTunnelFdnParser(); 
        // This is the inverse of decodeKeyProperties, and it must produce a key that getIndexMo
        // can parse back.
        asn.oNotifyTnlKey = parser.getUniResID(mo);
    }
    
}
