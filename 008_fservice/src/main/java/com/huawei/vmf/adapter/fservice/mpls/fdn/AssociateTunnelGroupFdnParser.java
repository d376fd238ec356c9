/*
 * Converts an associated tunnel group between its model object and its FDN string in both
 * directions. AssociateTunnelGroupUniResIDParser does the encoding and decoding, and the device
 * ID, VR ID and group ID are the key parts carried each way.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.AssociateTunnelGroupUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 绑定隧道组fdn转换实现类
 *
 */
public class AssociateTunnelGroupFdnParser extends
        AbstractFdnParser<AssociateTunnelGroup> {

    @Override
    public String getFdn(AssociateTunnelGroup mo) {
        // The constructor takes device ID, VR ID and group ID in that order, and serialize builds
        // the FDN from them.
        AssociateTunnelGroupUniResIDParser parser 
        = new AssociateTunnelGroupUniResIDParser(mo.getDevID(),mo.getVrID(),mo.getGroupId());
        return parser.serialize();
    }

    @Override
    public AssociateTunnelGroup getIndexMo(String fdn) {
        AssociateTunnelGroup mo = new AssociateTunnelGroup();
        String moType = FDNUtil.getFdnType(fdn);
        // An FDN of another type skips parsing and yields an empty object with no FDN set, not
        // null.
        if (AssociateTunnelGroupUniResIDParser.MOC_TYPE.equals(moType)) {
            AssociateTunnelGroupUniResIDParser parser 
            = new AssociateTunnelGroupUniResIDParser();
            parser.deserialize(fdn);
            // A matching FDN that carries no group ID yields null rather than a partly filled
            // object.
            if(null == parser.getGroupID()){
                return null;
            }
            mo.setGroupId(parser.getGroupID());
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            mo.setFdn(fdn);
        }
        
        return mo;
    }

    @Override
    public Class<AssociateTunnelGroup> getMoClass() {
        return AssociateTunnelGroup.class;
    }

}
