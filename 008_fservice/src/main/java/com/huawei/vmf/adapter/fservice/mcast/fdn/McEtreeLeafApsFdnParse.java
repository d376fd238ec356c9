/*
 * Converts between an MceTreeLeafAps object and its ETREELEAFAPS FDN string, handing the encoding
 * to EtreeLeafApsUniResIDParse in both directions: getFdn fills it from the object's device, VR,
 * leaf APS id and numeric instance name, and getIndexMo reads those four values back.
 */
package com.huawei.vmf.adapter.fservice.mcast.fdn;

import com.huawei.vmf.adapter.common.fdn.EtreeLeafApsUniResIDParse;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.fservice.mcast.model.MceTreeLeafAps;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * ETREELEAFAPS 的 FDN 与 MO 互相转换<br>
 */
public class McEtreeLeafApsFdnParse extends AbstractFdnParser<MceTreeLeafAps> {
    
    public static final String FdnTYPE = "ETREELEAFAPS";
    
    @Override
    public String getFdn(MceTreeLeafAps mo) {
        // instanceName must hold a decimal integer, else Integer.valueOf throws
        // NumberFormatException; a null Integer getter fails on intValue with
        // NullPointerException.
        EtreeLeafApsUniResIDParse etreeLeafApsUniResIdParse = 
            new EtreeLeafApsUniResIDParse(mo.getDevID().intValue(), mo.getVrID().intValue(), mo.geteTreeLeafApsId().intValue(),
                Integer.valueOf(mo.getInstanceName()).intValue());
        return etreeLeafApsUniResIdParse.serialize();
    }
    
    @Override
    public MceTreeLeafAps getIndexMo(String fdn) {
        MceTreeLeafAps eTreeLeafApsMO = new MceTreeLeafAps();
        String moType = FDNUtil.getFdnType(fdn);
        // For any other FDN type, a blank object with no fields set is returned, never null.
        if (FdnTYPE.equals(moType)) {
            EtreeLeafApsUniResIDParse parse = new EtreeLeafApsUniResIDParse();
            parse.deserialize(fdn);
            eTreeLeafApsMO.setDevID(parse.getDevID());
            eTreeLeafApsMO.setVrID(parse.getVrID());
            eTreeLeafApsMO.seteTreeLeafApsId(parse.geteTreeLeafApsId());
            eTreeLeafApsMO.setInstanceName(String.valueOf(parse.getInstanceId()));
        }
        return eTreeLeafApsMO;
    }
    
    @Override
    public Class<MceTreeLeafAps> getMoClass() {
        return MceTreeLeafAps.class;
    }
}
