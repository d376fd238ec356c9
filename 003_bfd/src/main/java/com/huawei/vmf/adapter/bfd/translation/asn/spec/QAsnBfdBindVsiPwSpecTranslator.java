/*
 * Maps the ASN.1 record for BFD over a VSI pseudowire to and from BfdCfgSession. Decoding parses
 * the pseudowire FDN into a VplsLdpPw to recover the VSI name, VC ID and peer IP, and it copies
 * the remote peer, TTL and TTL mode. Encoding builds a VplsLdpPw from the session and turns it
 * into the pseudowire FDN. A VplsPwFdnParser is created on each call.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVsiPw;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindVllPwTranslator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindVsiPwTranslator;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsVsiFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.math.BigInteger;

public class QAsnBfdBindVsiPwSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdBindVsiPwTranslator>
{
    
    private final IFdnParser<VplsInstance> vplsVsiFdnParser = (IFdnParser<VplsInstance>)new VplsVsiFdnParser();
    
    /**
     * asn.poVsiPwFdn must be non-null, because its neID and strFDN are read without a check.
     */
    public void decodeKeyProperties(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo)
        {
            return;
        }
        mo.setDevID(asn.poVsiPwFdn.neID);
        mo.setVrID(0);
        
        String strFdn = AsnUtil.strValue(asn.poVsiPwFdn.strFDN);
        VplsPwFdnParser vplsPwFdnParser = new VplsPwFdnParser();
        
        VplsLdpPw vplspwMo = vplsPwFdnParser.getIndexMo(strFdn);
        if (null == vplspwMo)
        {
            return;
        }
        String strVsiName = vplspwMo.getInstanceName();
        
        String strVcID = null;
        if (null != vplspwMo.getNegotiationPwId())
        {
            strVcID = vplspwMo.getNegotiationPwId().toString();
        }
        
        String peerIp = vplspwMo.getPeerIp();
        // Values equal to "--" are treated as absent and skipped. The VC ID goes through
        // Long.parseLong, so a pseudowire ID of 100 becomes the BigInteger 100. A null ID leaves
        // vcId unchanged.
        if (strVcID != null && !"--".equals(strVcID))
        {
            mo.setVcId(BigInteger.valueOf(Long.parseLong(strVcID)));
        }
        if (!"--".equals(strVsiName))
        {
            mo.setVsiName(strVsiName);
        }
        if (!"--".equals(peerIp))
        {
            mo.setPeerIp(peerIp);
        }
    }
    
    public void decodePoStrRemotePeerIp(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo)
        {
            return;
        }
        if (null != asn.poStrRemotePeerIp)
        {
            mo.setRemotePeer(AsnUtil.strValue(asn.poStrRemotePeerIp));
        }
        else
        {
            return;
        }
    }
    
    public void decodePoTtl(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poTtl)
        {
            return;
        }
        mo.setPwTtl(AsnTranslatorUtil.integerValue(asn.poTtl,
            "pwTtl",
            QAsnBfdBindVllPwTranslator.z_qasnBfdBindVllPwMasks,
            mo,
            context));
    }
    
    public void decodePoTtlMode(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poTtlMode)
        {
            return;
        }
        
        // Only 1 means automatic TTL calculation. Any other value, such as 2, decodes as false.
        // encodePoTtlMode writes back 1 or 0, so a 2 returns as 0.
        mo.setAutoCalc(asn.poTtlMode.intValue() == 1 ? true : false);
    }
    
    public void decodeQAsnBfdBindVsiPwSpecKeys(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        
    }
    
    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindVsiPw asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDevID())
        {
            return;
        }
        
        VplsInstance vplssMo = new VplsInstance();
        vplssMo.setDevID(mo.getDevID());
        vplssMo.setVrID(0);
        
        if (null != mo.getVsiName())
        {
            vplssMo.setInstanceName(mo.getVsiName());
        }
        
        // Each pseudowire key field is copied only when the session has it. Missing fields keep
        // the new object's defaults when the FDN is built.
        VplsLdpPw pwMo = new VplsLdpPw();
        if (null != mo.getVsiName())
        {
            pwMo.setInstanceName(mo.getVsiName());
        }
        pwMo.setDevID(mo.getDevID());
        if (null != mo.getVrID())
        {
            pwMo.setVrID(mo.getVrID());
        }
        if (null != mo.getVcId())
        {
            // BigInteger.longValue keeps only the low 64 bits of a value that does not fit in a
            // long.
            pwMo.setNegotiationPwId(mo.getVcId().longValue());
        }
        if (null != mo.getPeerIp())
        {
            pwMo.setPeerIp(mo.getPeerIp());
        }
        
        VplsPwFdnParser pwfdn = new VplsPwFdnParser();
        
        String fdn = pwfdn.getFdn(pwMo);
        // A new identifier is always created and given the device ID and the MOC "BFD". When the
        // parser returns no FDN, strFDN keeps its default.
        asn.poVsiPwFdn = new QAsnUniResID();
        if (null != fdn)
        {
            asn.poVsiPwFdn.strFDN = fdn.getBytes();
        }
        asn.poVsiPwFdn.neID = mo.getDevID();
        asn.poVsiPwFdn.strMOC = "BFD".getBytes();
    }
    
    public void encodePoStrRemotePeerIp(BfdCfgSession mo, QAsnBfdBindVsiPw asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getRemotePeer())
        {
            return;
        }
        
        // Stored as getBytes output. decodePoStrRemotePeerIp reads it back through
        // AsnUtil.strValue.
        asn.poStrRemotePeerIp = mo.getRemotePeer().getBytes();
    }
    
    public void encodePoTtl(BfdCfgSession mo, QAsnBfdBindVsiPw asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.poTtl = mo.getPwTtl();
    }
    
    public void encodePoTtlMode(BfdCfgSession mo, QAsnBfdBindVsiPw asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getAutoCalc())
        {
            return;
        }
        // true is written as 1 and false as 0. A null autoCalc returns earlier and leaves
        // poTtlMode untouched.
        asn.poTtlMode = mo.getAutoCalc().booleanValue() ? 1 : 0;
    }
}
