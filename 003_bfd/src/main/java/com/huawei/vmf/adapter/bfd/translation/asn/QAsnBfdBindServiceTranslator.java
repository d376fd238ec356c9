/*
 * Translates a BFD bind-service record, which holds one optional sub-record per kind of bound
 * object, to and from a single BfdCfgSession. decode writes the key fields, then calls
 * decodeBfdCfgSession. That method decodes the spec keys, stops on a delete, and passes each
 * present sub-record to its own translator, all writing into the same session and context. encode
 * writes the keys and the bind service type, then encodeBfdCfgSession chooses which sub-records to
 * fill from asn.iBindServiceType and the session's link type. It creates default-filled
 * sub-records where none exist.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindIpLink;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindPwe3;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeLsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeTunnel;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllPw;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVrfIp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVsiPw;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindServiceSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

public class QAsnBfdBindServiceTranslator extends AbstractAsnTranslator<QAsnBfdBindService, BfdCfgSession>
{
    
    public static final Object[][] z_bfdCfgSessionMasks = new Object[][] {,};
    
    public static final Object[][] z_qasnBfdBindServiceMasks = new Object[][] {,};
    
    /**
     * Each sub-translator is created once with this translator and reused for every decode and
     * encode. The IP-link and PWE3 sub-translators also store the session in the context and run
     * their own add-or-delete check.
     */
    private IAsnTranslator<QAsnBfdBindIpLink, BfdCfgSession> qasnBfdBindIpLinkTranslator = new QAsnBfdBindIpLinkTranslator();
    
    private IAsnTranslator<QAsnBfdBindPwe3, BfdCfgSession> qasnBfdBindPwe3Translator = new QAsnBfdBindPwe3Translator();
    
    private QAsnBfdBindServiceSpecTranslator qasnBfdBindServiceSpecTranslator = new QAsnBfdBindServiceSpecTranslator();
    
    private IAsnTranslator<QAsnBfdBindTeLsp, BfdCfgSession> qasnBfdBindTeLspTranslator = new QAsnBfdBindTeLspTranslator();
    
    private IAsnTranslator<QAsnBfdBindTeTunnel, BfdCfgSession> qasnBfdBindTeTunnelTranslator = new QAsnBfdBindTeTunnelTranslator();
    
    private IAsnTranslator<QAsnBfdBindVllPw, BfdCfgSession> qasnBfdBindVllPwTranslator = new QAsnBfdBindVllPwTranslator();
    
    private IAsnTranslator<QAsnBfdBindVrfIp, BfdCfgSession> qasnBfdBindVrfIpTranslator = new QAsnBfdBindVrfIpTranslator();
    
    private IAsnTranslator<QAsnBfdBindVsiPw, BfdCfgSession> qasnBfdBindVsiPwTranslator = new QAsnBfdBindVsiPwTranslator();
    
    public Class<QAsnBfdBindService> getAsnClass()
    {
        return QAsnBfdBindService.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }
    
    /**
     * Does nothing when either argument is null.
     */
    @Override
    public void decode(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindServiceSpecTranslator.decodeKeyProperties(asn, mo, context);
            decodeBfdCfgSession(asn, mo, context);
            // isDelete is asked here and again inside decodeBfdCfgSession. On a delete the bind
            // service type is never decoded.
            if (this.isDelete(0, null, context))
            {
                return;
            }
            // The bind service type is decoded only after every present sub-record has already
            // written into mo.
            qasnBfdBindServiceSpecTranslator.decodeIBindServiceType(asn, mo, context);
        }
    }
    
    /**
     * Sub-records are decoded in a fixed order: IP link, VRF IP, VLL PW, TE tunnel, TE LSP, VSI
     * PW, then PWE3. They all write the same mo, so where two of them set the same property the
     * later one wins. Because this method is public, it can be called without decode's
     * key-property step.
     */
    public void decodeBfdCfgSession(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        qasnBfdBindServiceSpecTranslator.decodeQAsnBfdBindServiceSpecKeys(asn, mo, context);
        // On a delete, decoding stops after the spec keys, so none of the sub-records are decoded.
        if (this.isDelete(0, null, context))
        {
            return;
        }
        this.decodePoBfdBindIpLink(asn, mo, context);
        this.decodePoBfdBindVrfIp(asn, mo, context);
        this.decodePoBfdBindVllPw(asn, mo, context);
        this.decodePoBfdBindTeTunnel(asn, mo, context);
        this.decodePoBfdBindTeLsp(asn, mo, context);
        this.decodePoBfdBindVsiPw(asn, mo, context);
        this.decodePoBfdBindPwe3(asn, mo, context);
    }
    
    /**
     * Does nothing when either argument is null. The bind service type is encoded before
     * encodeBfdCfgSession because that method branches on asn.iBindServiceType.
     */
    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindServiceSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindServiceSpecTranslator.encodeIBindServiceType(mo, asn, context);
            encodeBfdCfgSession(mo, asn, context);
        }
    }
    
    /**
     * Requires mo's link type to be non-null, since intValue() is called on it. The checks are
     * independent ifs, so one call can fill several sub-records. For example, a service type of 1
     * with link type 3 encodes both the IP link and the TE tunnel. Service type 2 selects VRF IP,
     * and link types 2, 3 and 5 select TE LSP, TE tunnel and VSI PW.
     */
    public void encodeBfdCfgSession(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn.iBindServiceType == 2)
        {
            this.encodePoBfdBindVrfIp(mo, asn, context);
        } 
        if (asn.iBindServiceType == 1)
        {
            this.encodePoBfdBindIpLink(mo, asn, context);
        }
        // Link type 4 fills two sub-records, PWE3 first and then VLL PW.
        if (mo.getLinkType().intValue() == 4)
        {
            this.encodePoBfdBindPwe3(mo, asn, context);
            this.encodePoBfdBindVllPw(mo, asn, context);
        }
        if (mo.getLinkType().intValue() == 3)
        {
            this.encodePoBfdBindTeTunnel(mo, asn, context);
        }
        if (mo.getLinkType().intValue() == 2)
        {
            this.encodePoBfdBindTeLsp(mo, asn, context);
        }
        if (mo.getLinkType().intValue() == 5)
        {
            this.encodePoBfdBindVsiPw(mo, asn, context);
        }
    }
    
    /**
     * Each decodePo helper skips an absent sub-record, so only the sub-records the message carries
     * change mo.
     */
    private void decodePoBfdBindIpLink(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindIpLink)
        {
            return;
        }
        qasnBfdBindIpLinkTranslator.decode(asn.poBfdBindIpLink, mo, context);
    }
    
    private void decodePoBfdBindPwe3(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindPwe3)
        {
            return;
        }
        qasnBfdBindPwe3Translator.decode(asn.poBfdBindPwe3, mo, context);
    }
    
    private void decodePoBfdBindTeLsp(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindTeLsp)
        {
            return;
        }
        qasnBfdBindTeLspTranslator.decode(asn.poBfdBindTeLsp, mo, context);
    }
    
    private void decodePoBfdBindTeTunnel(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindTeTunnel)
        {
            return;
        }
        qasnBfdBindTeTunnelTranslator.decode(asn.poBfdBindTeTunnel, mo, context);
    }
    
    private void decodePoBfdBindVllPw(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVllPw)
        {
            return;
        }
        qasnBfdBindVllPwTranslator.decode(asn.poBfdBindVllPw, mo, context);
    }
    
    private void decodePoBfdBindVrfIp(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVrfIp)
        {
            return;
        }
        qasnBfdBindVrfIpTranslator.decode(asn.poBfdBindVrfIp, mo, context);
    }
    
    private void decodePoBfdBindVsiPw(QAsnBfdBindService asn, BfdCfgSession mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVsiPw)
        {
            return;
        }
        qasnBfdBindVsiPwTranslator.decode(asn.poBfdBindVsiPw, mo, context);
    }
    
    /**
     * Each encodePo helper reuses an existing sub-record and only creates one when it is missing.
     * A new one is filled with AsnUtil defaults before the sub-translator writes into it.
     */
    private void encodePoBfdBindIpLink(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindIpLink)
        {
            asn.poBfdBindIpLink = new QAsnBfdBindIpLink();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindIpLink);
        }
        qasnBfdBindIpLinkTranslator.encode(mo, asn.poBfdBindIpLink, context);
    }
    
    private void encodePoBfdBindPwe3(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindPwe3)
        {
            asn.poBfdBindPwe3 = new QAsnBfdBindPwe3();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindPwe3);
        }
        qasnBfdBindPwe3Translator.encode(mo, asn.poBfdBindPwe3, context);
    }
    
    private void encodePoBfdBindTeLsp(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindTeLsp)
        {
            asn.poBfdBindTeLsp = new QAsnBfdBindTeLsp();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindTeLsp);
        }
        qasnBfdBindTeLspTranslator.encode(mo, asn.poBfdBindTeLsp, context);
    }
    
    private void encodePoBfdBindTeTunnel(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindTeTunnel)
        {
            asn.poBfdBindTeTunnel = new QAsnBfdBindTeTunnel();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindTeTunnel);
        }
        qasnBfdBindTeTunnelTranslator.encode(mo, asn.poBfdBindTeTunnel, context);
    }
    
    private void encodePoBfdBindVllPw(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVllPw)
        {
            asn.poBfdBindVllPw = new QAsnBfdBindVllPw();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindVllPw);
        }
        qasnBfdBindVllPwTranslator.encode(mo, asn.poBfdBindVllPw, context);
    }
    
    private void encodePoBfdBindVrfIp(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVrfIp)
        {
            asn.poBfdBindVrfIp = new QAsnBfdBindVrfIp();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindVrfIp);
        }
        qasnBfdBindVrfIpTranslator.encode(mo, asn.poBfdBindVrfIp, context);
    }
    
    /**
     * This last encode helper is reached only when the session's link type is 5.
     */
    private void encodePoBfdBindVsiPw(BfdCfgSession mo, QAsnBfdBindService asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.poBfdBindVsiPw)
        {
            asn.poBfdBindVsiPw = new QAsnBfdBindVsiPw();
            AsnUtil.setDefaultAsnValue(asn.poBfdBindVsiPw);
        }
        qasnBfdBindVsiPwTranslator.encode(mo, asn.poBfdBindVsiPw, context);
    }
    
}
