/*
 * Converts a PW template index object to an FDN string and back. Each direction first looks up a
 * registered IPwTemplateFdnParserExtPoint and, if one exists, hands the whole job to it. Otherwise
 * PwtmpUniResIDParser carries three fields both ways: device ID, VR ID and template name. The two
 * default paths mirror each other, so a field added to one must also be added to the other for
 * FDNs to round-trip.
 */
package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.common.fdn.PwtmpUniResIDParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.PwTemplate;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * 
 * PW模板FDN解析类
 * 
 */
public class PwTemplateFdnParser extends AbstractFdnParser<PwTemplate>
{
    /**
     * 默认构造函数
     */
    public PwTemplateFdnParser()
    {
        
    }
    
    /**
     * get MO class
     * {@inheritDoc}
     */
    @Override
    public Class<PwTemplate> getMoClass()
    {
        return PwTemplate.class;
    }
    
    /**
     * get the FDN of PW template
     * {@inheritDoc}
     */
    @Override
    public String getFdn(PwTemplate iMo)
    {
       // The extension service is looked up on every call rather than cached, so a service
       // registered at any time is picked up by the next call.
       Object service =  ExtendPointServiceMgr.getInstance().getExtendPoitService(IPwTemplateFdnParserExtPoint.class);
       if(null !=service)
       {
           return ((IPwTemplateFdnParserExtPoint) service).getFdn(iMo);
       }
        PwtmpUniResIDParser idParse = new PwtmpUniResIDParser();
        
        idParse.setDevID(iMo.getDevID());
        idParse.setVrID(iMo.getVrID());
        idParse.setPwTemplateName(iMo.getPwTemplateName());
        return idParse.serialize();
    }
    
    /**
     * get the index MO of PW template
     * {@inheritDoc}
     */
    @Override
    public PwTemplate getIndexMo(String fdn)
    {
       Object service =  ExtendPointServiceMgr.getInstance().getExtendPoitService(IPwTemplateFdnParserExtPoint.class);
       if(null !=service)
       {
           return ((IPwTemplateFdnParserExtPoint) service).getIndexMo(fdn);
       }
        PwTemplate mo = new PwTemplate();
        // The result keeps the FDN string exactly as given, alongside the three fields parsed from
        // it.
        mo.setFdn(fdn);
        
        PwtmpUniResIDParser idParse = new PwtmpUniResIDParser();
        idParse.deserialize(fdn);
        mo.setDevID(idParse.getDevID());
        mo.setVrID(idParse.getVrID());
        mo.setPwTemplateName(idParse.getPwTemplateName());
        
        return mo;
    }
}
