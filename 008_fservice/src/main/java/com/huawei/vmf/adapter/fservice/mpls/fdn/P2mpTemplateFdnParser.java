/*
 * Converts a P2MP TE template to and from its FDN using P2mpTemplateUniResIDParser, keyed by
 * template name, device ID and VR ID.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.P2mpTemplateUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.P2mpTeTemplate;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 模板FDN
 * 
 */
public class P2mpTemplateFdnParser extends AbstractFdnParser<P2mpTeTemplate> {
    @Override
    public String getFdn(P2mpTeTemplate mo) {
        P2mpTemplateUniResIDParser parser = new P2mpTemplateUniResIDParser();
        parser.setTemplateName(mo.getTemplateName());
        parser.setDevID(mo.getDevID());
        parser.setVrID(mo.getVrID());
        return parser.serialize();
    }

    @Override
    public P2mpTeTemplate getIndexMo(String fdn) {
        P2mpTeTemplate mo = new P2mpTeTemplate();
        mo.setFdn(fdn);

        // No FDN type is checked here, so any string is handed to the template parser. The result
        // holds whatever the parser extracts, with the given FDN stored as is.
        P2mpTemplateUniResIDParser parser = new P2mpTemplateUniResIDParser();
        parser.deserialize(fdn);
        mo.setVrID(parser.getVrID());
        mo.setDevID(parser.getDevID());
        mo.setTemplateName(parser.getTemplateName());

        return mo;
    }

    @Override
    public Class<P2mpTeTemplate> getMoClass() {
        return P2mpTeTemplate.class;
    }

}
