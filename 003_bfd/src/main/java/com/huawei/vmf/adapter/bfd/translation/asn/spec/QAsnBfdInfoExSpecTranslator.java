/*
 * Converts between the extended ASN.1 BFD info record and BfdCfgSession, covering the session key,
 * the BFD name and the local discriminator. The key FDN is parsed and built with a single
 * BfdKeyParser field that holds the device ID and BFD name between calls. Each decode or encode
 * therefore overwrites the values left by the previous call.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoEx;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoExTranslator;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

/**
 * QAsnBfdInfoEx的翻译器<br/>
 * 
 */
public class QAsnBfdInfoExSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdInfoExTranslator>
{
    
    private final BfdKeyParser parser = new BfdKeyParser();
    
    public void decodeKeyProperties(QAsnBfdInfoEx asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.oBfdKey)
        {
            return;
        }
        
        // deserialize fills the shared parser, and the device ID and session name are read from it
        // right after, before any other call can change it.
        String strFdn = AsnUtil.strValue(asn.oBfdKey.strFDN);
        parser.deserialize(strFdn);
        
        mo.setDevID(parser.getDevID());
        mo.setSessName(parser.getBfdName());
        mo.setVrID(0);
    }
    
    public void decodePoLocalID(QAsnBfdInfoEx asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poLocalID)
        {
            return;
        }
        // The int is widened to a long, so a negative local ID such as -1 stays -1.
        mo.setLocalDiscr((long)asn.poLocalID.intValue());
    }
    
    public void decodeQAsnBfdInfoExSpecKeys(QAsnBfdInfoEx asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.postrBfdName)
        {
            return;
        }
        else
        {
            // A name already on the session, such as one decodeKeyProperties took from the key
            // FDN, takes precedence over postrBfdName.
            if (mo.getSessName() == null)
            {
                mo.setSessName(AsnUtil.strValue(asn.postrBfdName));
            }
        }
        
    }
    
    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdInfoEx asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDevID())
        {
            return;
        }
        
        // asn.oBfdKey must already exist, because its fields are assigned directly.
        asn.oBfdKey.neID = mo.getDevID();
        asn.oBfdKey.strMOC = "BFD".getBytes();
        
        parser.setDevID(mo.getDevID());
        parser.setBfdName(mo.getSessName());
        asn.oBfdKey.strFDN = parser.serialize().getBytes();
    }
    
    public void encodePoLocalID(BfdCfgSession mo, QAsnBfdInfoEx asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getLocalDiscr())
        {
            return;
        }
        // 本端标识只在32位整数范围内编码
        if (mo.getLocalDiscr() <= Integer.MAX_VALUE)
        {
            asn.poLocalID = (int)(long)mo.getLocalDiscr();
        }
    }
}
