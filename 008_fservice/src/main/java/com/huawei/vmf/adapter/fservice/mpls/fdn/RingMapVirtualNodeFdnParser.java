/*
 * Converts the mapping between a ring and a virtual node to and from its FDN. The FDN is keyed by
 * device ID, VR ID, ring ID and virtual node ID, with RingMapVirtualNodeUniResIDParser doing the
 * encoding and decoding.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.RingMapVirtualNodeUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * 段与节点的对应关系FDN转换实现类
 * 
 */
public class RingMapVirtualNodeFdnParser extends
        AbstractFdnParser<RingMapVirtualNode> {
    @Override
    public String getFdn(RingMapVirtualNode mo) {
        // The constructor order is device ID, VR ID, ring ID, then virtual node ID.
        RingMapVirtualNodeUniResIDParser parser = new RingMapVirtualNodeUniResIDParser(
                mo.getDevID(), mo.getVrID(), mo.getRingId(),
                mo.getVirtualNodeId());
        return parser.serialize();
    }

    @Override
    public RingMapVirtualNode getIndexMo(String fdn) {
        RingMapVirtualNode mo = new RingMapVirtualNode();
        String moType = FDNUtil.getFdnType(fdn);
        // Only VIRTUALNODE FDNs are parsed; others return an empty mapping with no FDN set rather
        // than null.
        if ("VIRTUALNODE".equals(moType)) {
            RingMapVirtualNodeUniResIDParser parser = new RingMapVirtualNodeUniResIDParser();
            parser.deserialize(fdn);
            mo.setRingId(parser.getRingId());
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            mo.setVirtualNodeId(parser.getVirtualNodeId());
            mo.setFdn(fdn);
        }
        return mo;
    }

    @Override
    public Class<RingMapVirtualNode> getMoClass() {
        return RingMapVirtualNode.class;
    }

}
