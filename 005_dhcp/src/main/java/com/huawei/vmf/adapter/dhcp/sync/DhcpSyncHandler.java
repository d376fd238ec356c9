/*
 * Registers DHCP with the sync framework by reporting the feature name and the ordered set of DHCP
 * object types to synchronize.
 */
package com.huawei.vmf.adapter.dhcp.sync;

import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpGlobal;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.LinkedHashSet;

/**
 * dhcp Sync Handler
 */
public class DhcpSyncHandler extends AbstractFeatureSyncHandler {
    /**
     * Field initializers run before a constructor body, so moTypes already exists here even though
     * it is declared below.
     */
    public DhcpSyncHandler() {
        moTypes.add(DhcpRelayIfCfg.class);
        moTypes.add(DhcpIntfOpt82Formate.class);
        moTypes.add(DhcpOpt82Intf.class);
        moTypes.add(DhcpRelayVpnCfg.class);
        moTypes.add(DhcpInterface.class);
        moTypes.add(DhcpSnpInterface.class);
        moTypes.add(DhcpSnpGlobal.class);
    }
    
    /**
     * The LinkedHashSet keeps the insertion order used in the constructor and drops duplicate
     * classes; getTopMoClasses hands out this same instance.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<>();

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return moTypes;
    }
}
