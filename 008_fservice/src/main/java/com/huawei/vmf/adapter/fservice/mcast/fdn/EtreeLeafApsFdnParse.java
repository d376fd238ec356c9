/*
 * Adapts ETreeLeafAps objects to the AbstractFdnParser contract by delegating to
 * EtreeLeafApsUniResIDParse. getFdn builds a parser from the object's key fields and serializes
 * it. getIndexMo checks the FDN type, then copies the parsed keys into a new object. The instance
 * name carries a numeric instance id in both directions.
 */
package com.huawei.vmf.adapter.fservice.mcast.fdn;

import com.huawei.vmf.adapter.common.fdn.EtreeLeafApsUniResIDParse;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.fservice.mcast.model.ETreeLeafAps;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * Etreeleaf pg的FDN转换类
 *
 *
 */
public class EtreeLeafApsFdnParse extends AbstractFdnParser<ETreeLeafAps>{

    /**
     * FDN 类型--用于getFdnType方法判断EtreeLeafAps的FDN类型
     */
    public static final String FdnTYPE = "ETREELEAFAPS";


    /**
     * @param mo ETreeLeafAps对象
     * @return FDN
     */
    @Override
    public String getFdn(ETreeLeafAps mo) {
        // Each Integer key is unboxed, and the instance name is parsed with Integer.parseInt. A
        // null key or a non-numeric name such as "a1" makes this throw instead of returning an
        // FDN.
        EtreeLeafApsUniResIDParse etreeLeafApsUniResIdParse = new EtreeLeafApsUniResIDParse(mo.getDevID().intValue(),
                mo.getVrID().intValue(), mo.geteTreeLeafApsId().intValue(), Integer.parseInt(mo.getInstanceName()));
        return etreeLeafApsUniResIdParse.serialize();
    }

    /**
     *
     * @param fdn FDN
     * @return ETreeLeafAps对象，FDN类型不匹配时只含默认值
     */
    @Override
    public ETreeLeafAps getIndexMo(String fdn) {
        ETreeLeafAps eTreeLeafApsMO = new ETreeLeafAps();
        String moType = FDNUtil.getFdnType(fdn);
        // The comparison is an exact, case-sensitive match, and a null type does not match.
        if (FdnTYPE.equals(moType)) {
            EtreeLeafApsUniResIDParse etreeLeafApsUniResIdParse = new EtreeLeafApsUniResIDParse();
            etreeLeafApsUniResIdParse.deserialize(fdn);
            eTreeLeafApsMO.setDevID(etreeLeafApsUniResIdParse.getDevID());
            eTreeLeafApsMO.setVrID(etreeLeafApsUniResIdParse.getVrID());
            eTreeLeafApsMO.seteTreeLeafApsId(etreeLeafApsUniResIdParse.geteTreeLeafApsId());
            // The id goes back through String.valueOf, so an instance name of "3" round-trips, but
            // "03" comes back as "3".
            eTreeLeafApsMO.setInstanceName(String.valueOf(etreeLeafApsUniResIdParse.getInstanceId()));
        }
        return eTreeLeafApsMO;
    }

    @Override
    public Class<ETreeLeafAps> getMoClass() {
        return ETreeLeafAps.class;
    }
}
