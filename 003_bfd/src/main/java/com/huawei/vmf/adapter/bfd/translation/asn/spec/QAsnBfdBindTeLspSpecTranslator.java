/*
 * Translates the TE LSP binding of a BFD session: iLspStatus maps to teBackup, and the tunnel FDN
 * maps to devID, vrID and tunnelName. Decoding resolves the FDN to an RsvpTeTunnel with a
 * field-held parser, and encoding gets the FDN from a new QAsnBfdBindTeTunnelFdnSpecTranslator.
 * teBackup is written by two decoders, decodeILspStatus from the status and decodeKeyProperties
 * from the tunnel's bypass setting, so the final value depends on which of them runs later.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeLsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindTeLspTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.mpls.fdn.LdpLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnBfdBindTeLspSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnBfdBindTeLspTranslator>
{
    /**
     * LDP LSP的FDN解析器
     */
    private IFdnParser<LdpLsp> ldpLspFdnParser = (IFdnParser) new LdpLspFdnParser();
    
    /**
     * Used by decodeKeyProperties to resolve the tunnel FDN string to a tunnel MO.
     */
    private IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
    
    private Logger logger = LoggerFactory.getLogger(QAsnBfdBindTeLspSpecTranslator.class);
    /**
     * Status 2 decodes to true and any other value to false, which mirrors encodeILspStatus
     * writing 1 for false.
     */
    public void decodeILspStatus(QAsnBfdBindTeLsp asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if(null == asn || null == mo)
        {
            return;
        }
        mo.setTeBackup(asn.iLspStatus==2);
    }
    
    public void decodeKeyProperties(QAsnBfdBindTeLsp asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.strTunnelFdn)
        {
            return;
        }
        // 解析设备ID
        mo.setDevID(asn.strTunnelFdn.neID);
        // devID and vrID 0 are set before resolution, so they are kept even when the FDN does not
        // resolve.
        mo.setVrID(0);
        String fdn = AsnUtil.strValue(asn.strTunnelFdn.strFDN);
        RsvpTeTunnel teMo = rsvpTeTunnelFdnParser.getIndexMo(fdn);
        if(null == teMo)
        {
            return;
        }
        mo.setTunnelName(AsnTranslatorUtil.strValue(teMo.getTunnelName(), "tunnelName",
                QAsnBfdBindTeLspTranslator.z_qasnBfdBindTeLspMasks, mo, context));
        // teBackup is overwritten from bypassEnable only when the tunnel carries advanced data;
        // otherwise the value from decodeILspStatus stays.
        if(null != teMo.getRsvpTeTunnelAdv())
        {
            mo.setTeBackup(AsnTranslatorUtil.parseBoolean(
                    teMo.getRsvpTeTunnelAdv().getBypassEnable(), "teBackup",
                    QAsnBfdBindTeLspTranslator.z_qasnBfdBindTeLspMasks, mo, context));
        }
    }

    public void decodeQAsnBfdBindTeLspSpecKeys(QAsnBfdBindTeLsp asn,
            BfdCfgSession mo, IAsnTranslationContext context)
    {
    }
    
    public void encodeILspStatus(BfdCfgSession mo, QAsnBfdBindTeLsp asn,
            IAsnTranslationContext context)
    {
        if(null == asn || null == mo)
        {
            return;
        }
        
        // A null getTeBackup() is treated as false, in line with the null checks in the other encoders.
        if(Boolean.TRUE.equals(mo.getTeBackup()))
        {
            asn.iLspStatus = 2;
        }
        else
        {
            asn.iLspStatus = 1;
        }
    }
    
    /**
     * Requires a non-null mo and asn.strTunnelFdn; unlike the other methods, there is no early
     * null return here.
     */
    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindTeLsp asn,
            IAsnTranslationContext context)
    {
        // 设置设备ID
        asn.strTunnelFdn.neID = mo.getDevID();
        // neID and strMOC are set before the FDN lookup, so they stay updated even when the lookup
        // fails.
        asn.strTunnelFdn.strMOC = "BFD".getBytes();
        String fdn=null;
        try
        {
           // A VMFException is logged and leaves fdn null.
           fdn = new QAsnBfdBindTeTunnelFdnSpecTranslator().getTunnelFdn(mo);
        }
        catch (VMFException e)
        {
           logger.error("get tunnel fdn exception. " + e);
        }
        // A null FDN leaves any existing strFDN in place next to the new neID and MOC.
        if(null == fdn)
        {
            return ;
        }
        asn.strTunnelFdn.strFDN = fdn.getBytes();
    }
}
