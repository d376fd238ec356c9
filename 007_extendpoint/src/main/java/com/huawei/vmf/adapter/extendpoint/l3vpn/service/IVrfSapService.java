/*
 * Declares lookups and deletions linking interfaces to L3VPN instances. getVrfBySap returns a map
 * from Interface to collections of L3vpnInstance. Each delete method receives the caller's
 * transaction Context.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.service;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

import java.util.Collection;
import java.util.Map;

public interface IVrfSapService
{
    Map<Interface, Collection<L3vpnInstance>> getVrfBySap(final Collection<Interface> interfaces);

    void deleteVrfDatasByIfm(final Collection<Interface> interfaces, Context context);

    void deleteVrfDatasByVPNAndIfm(Context context, final L3vpnInstance l3vpnInstance, final Interface ifm);

    void deleteTunnelFormPeer(Context context, L3vpnInstance l3vpnInstance);
}
