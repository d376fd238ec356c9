/*
 * Maps E-Tree VSIs, held as VplsInstance objects, to and from FDNs through EtreeUniResIDParser,
 * using device, VR and instance name as the key. When parsing an ETREE FDN, it also attaches a
 * VplsLdpInst that shares the same key and is marked for LDP signalling.
 */
package com.huawei.vmf.adapter.fservice.mcast.fdn;

import com.huawei.vmf.adapter.common.fdn.EtreeUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;

/**
 * Etree VSI的FDN转换类
 *
 */
public class EtreeVsiFdnParser extends AbstractFdnParser<VplsInstance>{

    /**
     * @param mo Etree vsi实例
     * @return FDN
     */
    @Override
    public String getFdn(VplsInstance mo) {
        // Only the device, VR and instance name reach the FDN, so changes to any other field of
        // the instance do not change the result.
        EtreeUniResIDParser etreeUniResIDParser = new EtreeUniResIDParser(mo.getDevID().intValue(),
                mo.getVrID().intValue(), mo.getInstanceName());
        return etreeUniResIDParser.serialize();
    }

    /**
     * <p>FDN转Etree VSI</p>
     * <p>转换后的VPLS的state未填写</p>
     * @param fdn fdn中包括了3层key, NE -> VR -> Etree
     * @return EtreeVsi 包含VplsLdpInst不一定有值
     */
    @Override
    public VplsInstance getIndexMo(String fdn) {
        VplsInstance vsi = new VplsInstance();
        
        String moType = FDNUtil.getFdnType(fdn);
        // Only an exact "ETREE" type is parsed. For any other type, the returned instance has no
        // key, no service type and no attached LDP instance.
        if ("ETREE".equals(moType)) {
            EtreeUniResIDParser etreeUniResIDParser = new EtreeUniResIDParser();
            etreeUniResIDParser.deserialize(fdn);
            vsi.setDevID(etreeUniResIDParser.getDevID());
            vsi.setVrID(etreeUniResIDParser.getVrID());
            vsi.setInstanceName(etreeUniResIDParser.getVsiName());
            // The service type is fixed to P2_MP_ETREE because the FDN type has already been
            // confirmed as ETREE.
            vsi.setServiceType(VplsInstance.SERVICE_TYPE_ENUM.P2_MP_ETREE);

            VplsLdpInst ldpInst = new VplsLdpInst();
            // The LDP record copies its key from vsi after vsi is filled, so both objects carry
            // the same device, VR and name. The signal is fixed to LDP.
            ldpInst.setDevID(vsi.getDevID());
            ldpInst.setVrID(vsi.getVrID());
            ldpInst.setInstanceName(vsi.getInstanceName());
            ldpInst.setVplsPwLdpSignal(VplsLdpInst.VPLS_PW_LDP_SIGNAL_ENUM.PW_LDP_SIGNAL);
            vsi.setVplsLdpInst(ldpInst);
        }
        return vsi;
    }

    @Override
    public Class<VplsInstance> getMoClass() {
        return VplsInstance.class;
    }
}
