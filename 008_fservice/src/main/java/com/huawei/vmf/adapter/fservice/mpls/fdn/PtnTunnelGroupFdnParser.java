/*
 * Converts a PTN tunnel group to and from an FDN. Encoding builds the FDN directly with
 * StrUIDFactory, putting the device ID under NE and the working tunnel name under TPG. Decoding
 * reads it back with ProtectionGroupUniResIDParser, treating the protection group name as the
 * working tunnel name.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.ProtectionGroupUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * PTN隧道组信息
 * 
 */
public class PtnTunnelGroupFdnParser extends AbstractFdnParser<PtnTunnelGroup> {
    @Override
    public String getFdn(PtnTunnelGroup mo) {
        StrUIDFactory factory = new StrUIDFactory();

        factory.append("NE", mo.getDevID());

        // 组名称
        StrLinker linker = new StrLinker();
        // A null working tunnel name is written as an empty string, and the VR ID is not part of
        // the built FDN.
        linker.append((mo.getWorkTnlName() == null) ? "" : mo
                .getWorkTnlName());

        factory.append("TPG", linker.getStr());

        return factory.getStr();
    }

    @Override
    public PtnTunnelGroup getIndexMo(String fdn) {
        PtnTunnelGroup mo = new PtnTunnelGroup();
        String moType = FDNUtil.getFdnType(fdn);
        // FDNs whose type is not TPG yield an empty group.
        if ("TPG".equals(moType)) {
            ProtectionGroupUniResIDParser parser = new ProtectionGroupUniResIDParser();
            parser.deserialize(fdn);
            mo.setDevID(parser.getDevID());
            mo.setVrID(parser.getVrID());
            mo.setFdn(fdn);
            mo.setWorkTnlName(parser.getProtectionGroupName());
        }
        return mo;
    }

    @Override
    public Class<PtnTunnelGroup> getMoClass() {
        return null;
    }

}
