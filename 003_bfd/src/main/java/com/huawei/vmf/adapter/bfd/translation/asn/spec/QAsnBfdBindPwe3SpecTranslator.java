/*
 * Translates the PWE3 binding of a BFD session: the PW role maps to the pwSecondary flag, and the
 * PWE3 FDN carries the outgoing interface. Decoding parses the FDN with a parser object held in a
 * field, so deserialize has to run before getInterfaceName reads the result. Encoding gets the FDN
 * from the PWE3 service for devID and outIfName; the service is looked up through Activator on
 * first use and cached. The FDN is not built when the context property isGetBfdInfoByDevID is
 * "true".
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindPwe3;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindPwe3Translator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;

public class QAsnBfdBindPwe3SpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdBindPwe3Translator>
{
    /**
     * A single instance is reused across calls; getInterfaceName returns what the preceding
     * deserialize call parsed.
     */
    private Pwe3UniResIDParser pwe3UniResIDParser = new Pwe3UniResIDParser();
    
    private IPwe3Service pwe3Service;
    public void decodeKeyProperties(QAsnBfdBindPwe3 asn, BfdCfgSession mo,
            IAsnTranslationContext context)
    {
        if(null==asn||null==mo||null==asn.strPwe3Fdn)
        {
            return;
        }
        String fdn =AsnUtil.strValue(asn.strPwe3Fdn.strFDN);
        pwe3UniResIDParser.deserialize(fdn);
        mo.setOutIfName(pwe3UniResIDParser.getInterfaceName());
    }

    /**
     * Any pwRole other than 2, including the 1 written for false, decodes to false.
     */
    public void decodePwRole(QAsnBfdBindPwe3 asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if(null == asn || null == mo )
        {
            return;
        }
        // 角色2表示备PW
        mo.setPwSecondary(asn.pwRole==2);
    }
    
    public void decodeQAsnBfdBindPwe3SpecKeys(QAsnBfdBindPwe3 asn,
            BfdCfgSession mo, IAsnTranslationContext context)
    {
    }

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindPwe3 asn,
            IAsnTranslationContext context)
    {
        if(null==asn||null==mo||null==mo.getDevID())
        {
            return;
        }
        // The cast throws ClassCastException if the property is not a String; null or any value
        // other than "true" goes on to build the FDN.
        String isGetBfdByDevID = (String) context.getProperty("isGetBfdInfoByDevID");
        if("true".equals(isGetBfdByDevID))
        {
            return;
        }
        if(null==asn.strPwe3Fdn)
        {
            asn.strPwe3Fdn = new QAsnUniResID();
        }
        asn.strPwe3Fdn.neID=mo.getDevID();
        asn.strPwe3Fdn.strMOC="PWE3".getBytes();
        // fdn starts as "--", so when the service throws, the error is logged and "--" is still
        // written; a null result leaves strFDN unchanged.
        String fdn = "--";
        try
        {
            fdn = this.getDeviceService().getPwe3ServiceFdn(mo.getDevID(), mo.getOutIfName());
        }
        catch (VMFException e)
        {
            this.getLogger().error("get pwe3 fdn error", e);
        }
        if(null != fdn){
        	asn.strPwe3Fdn.strFDN=fdn.getBytes();
        }
        // The serial number is cleared on every encode, so the record is identified by neID, MOC
        // and FDN.
        asn.strPwe3Fdn.poSerialNum=null;
    }

    public void encodePwRole(BfdCfgSession mo, QAsnBfdBindPwe3 asn, IAsnTranslationContext context)
    {
        // A null pwSecondary writes nothing and keeps the previous pwRole, while the IP-link
        // encoder defaults a null flag to true.
        if(null == asn || null == mo ||null == mo.getPwSecondary())
        {
            return;
        }
        if(mo.getPwSecondary())
        {
            asn.pwRole=2;
        }
        else
        {
            asn.pwRole=1;
        }
    }
    
    /**
     * The service is cached after the first non-null lookup; a null result means a new lookup on
     * the next call.
     */
    private IPwe3Service getDeviceService() throws VMFException
    {
        if (pwe3Service == null)
        {
            pwe3Service = Activator.getService(IPwe3Service.class);
        }
        
        return pwe3Service;
    }
}
