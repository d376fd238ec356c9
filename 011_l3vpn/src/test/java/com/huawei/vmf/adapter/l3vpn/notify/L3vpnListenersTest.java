/*
 * Exercises the L3VPN change handlers and listeners against the framework's change records, DAO
 * and publisher. Each test builds MOs keyed to one device and stores any prerequisite rows through
 * the default DAO. Where a publish is checked, it first subscribes to the published MO type
 * through heard(). It then feeds a Context holding creates or deletes to a handler, and inspects
 * either the change records the handler added or the last context published. The subscription has
 * to come before the handler runs, because heard() captures only contexts published after it
 * registers.
 */
package com.huawei.vmf.adapter.l3vpn.notify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.TpTunnel;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * How the L3VPN adapter hears MO changes: routing MOs reported with their VRF, deleted interfaces
 * leaving their VRFs, tunnel changes reaching the VRFs of the tunnel policy, and deleted VRFs
 * reaching their interfaces.
 */
class L3vpnListenersTest
{
    /**
     * Device id given, with virtual router id 0, to every MO this class builds through keyed().
     */
    private static final int DEV = 74;

    /**
     * Sets the device and virtual-router part of an MO's key and returns the same object, so the
     * builders can chain it onto a constructor.
     */
    private static <T extends VmfMO> T keyed(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    private static L3vpnInstance vrf(String name)
    {
        L3vpnInstance vrf = keyed(new L3vpnInstance());
        vrf.setVrfName(name);
        return vrf;
    }

    private static L3vpnIf binding(String vrfName, String ifName)
    {
        L3vpnIf vrfIf = keyed(new L3vpnIf());
        vrfIf.setVrfName(vrfName);
        vrfIf.setIfName(ifName);
        return vrfIf;
    }

    private static Interface ifm(String name)
    {
        Interface ifm = keyed(new Interface());
        ifm.setIfName(name);
        return ifm;
    }

    /**
     * Writes one MO through the default DAO: the MO is recorded as a create in a fresh context's
     * DB change record, then merge is called for its class; the cast is unchecked because
     * getClass() yields Class<? extends VmfMO>, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private static void store(VmfMO mo) throws Exception
    {
        Context context = new Context();
        context.addDBChangeRecord((Class<VmfMO>) mo.getClass()).addCreate(mo);
        DaoFactory.getInstance().getDefaultVmfDao(context).merge(mo.getClass(), false);
    }

    /**
     * @return the contexts published with changes of the type from now on
     */
    private static List<Context> heard(Class<? extends VmfMO> type)
    {
        // Filled by the listener below; callers keep the reference and read it after triggering a
        // publish.
        List<Context> heard = new ArrayList<Context>();
        // Registration is never undone here, so the list keeps collecting every later context of
        // the type; tests therefore read its last entry.
        MOChangePublisher.getInstance().registry(new AbstractMOChangeListener()
        {
            @Override
            public Collection<Class<? extends VmfMO>> getTrackMoType()
            {
                // The explicit type witness makes singletonList produce a Collection<Class<?
                // extends VmfMO>>, matching the override's return type.
                return Collections.<Class<? extends VmfMO>>singletonList(type);
            }

            @Override
            public void handleChanges(Context context)
            {
                heard.add(context);
            }
        });
        return heard;
    }

    @Test
    void changedStaticRouteIsReportedAsAModifyOfItsVrfUnlessTheVrfIsDeleted()
    {
        // A static route of VRF rtvpn offered as a create; the pre-handler must turn it into a
        // modify of the L3vpnInstance named by the route's vrfName, carrying the route as a
        // key-ref MO.
        SrRoute route = keyed(new SrRoute());
        route.setVrfName("rtvpn");
        route.setPrefix("10.0.0.0");
        Context context = new Context();
        context.addChangeRecord(SrRoute.class).addCreate(route);
        new AddVrfKeyRefPreHandler().prepareChangeRecord(context);
        // addChangeRecord here reads back the L3vpnInstance record the pre-handler filled; its
        // first modify is expected to be the only VRF touched.
        L3vpnInstance vrf = context.addChangeRecord(L3vpnInstance.class).getModifies().iterator().next();
        assertEquals("rtvpn", vrf.getVrfName());
        assertEquals(route, vrf.getKeyRefMos(SrRoute.class).get(0));

        // The same route deleted together with its VRF: with the VRF itself among the deletes, the
        // handler must add no modify for it.
        Context deleted = new Context();
        deleted.addChangeRecord(L3vpnInstance.class).addDelete(vrf("rtvpn"));
        deleted.addChangeRecord(SrRoute.class).addDelete(route);
        new AddVrfKeyRefPreHandler().prepareChangeRecord(deleted);
        assertFalse(deleted.addChangeRecord(L3vpnInstance.class).hasModify());
    }

    @Test
    void deletedInterfaceLeavesItsVrf() throws Exception
    {
        // Stores the binding of GigabitEthernet0/2/1 in VRF ifvpn; the listener is expected to
        // remove this row and report ifvpn as modified.
        store(binding("ifvpn", "GigabitEthernet0/2/1"));
        List<Context> heard = heard(L3vpnInstance.class);
        Context context = new Context();
        context.addChangeRecord(Interface.class).addDelete(ifm("GigabitEthernet0/2/1"));
        // Both phases are driven by hand, in the order prepare then handle, on the same context.
        IfmDeleteChangeListener listener = new IfmDeleteChangeListener();
        listener.prepareChangeRecord(context);
        listener.handleChanges(context);

        // The stored binding, looked up by its key, must be gone once the listener ran; a null
        // context is passed for this read-only query.
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(L3vpnIf.class, Arrays.asList(binding("ifvpn", "GigabitEthernet0/2/1")), false).isEmpty());
        assertTrue(heard.get(heard.size() - 1).addChangeRecord(L3vpnInstance.class).isModified(vrf("ifvpn")));
    }

    @Test
    void changedTunnelOfAPolicyReachesTheVrfsUsingThePolicy() throws Exception
    {
        // A stored IPv4 unicast family of VRF tpvpn naming tunnel policy tp7; the tunnel below
        // reaches the VRF only through this policy name.
        VpnInstAF af = keyed(new VpnInstAF());
        af.setVrfName("tpvpn");
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        af.setTnlPolicyName("tp7");
        store(af);
        List<Context> heard = heard(L3vpnInstance.class);
        // A tunnel created under the same policy tp7; handleChanges alone, with no preparation
        // step, must publish the VRF change.
        TpTunnel tunnel = keyed(new TpTunnel());
        tunnel.setTnlPolicyName("tp7");
        tunnel.setTunnelName("Tunnel7");
        Context context = new Context();
        context.addChangeRecord(TpTunnel.class).addCreate(tunnel);
        new TpTunnelChangeListener().handleChanges(context);

        L3vpnInstance vrf = heard.get(heard.size() - 1).addChangeRecord(L3vpnInstance.class).getModifies().iterator().next();
        assertEquals("tpvpn", vrf.getVrfName());
        assertEquals(tunnel, vrf.getKeyRefMos(TpTunnel.class).get(0));
    }

    @Test
    void deletedVrfReachesItsInterfaces() throws Exception
    {
        // Subscribes to Interface before the delete, so the context the VRF listener publishes is
        // captured.
        List<Context> heard = heard(Interface.class);
        L3vpnInstance vrf = vrf("delvpn");
        // The deleted VRF carries its interface binding in memory, and nothing for delvpn is
        // stored.
        vrf.addL3vpnIfs(Arrays.asList(binding("delvpn", "GigabitEthernet0/2/2")));
        Context context = new Context();
        context.addChangeRecord(L3vpnInstance.class).addDelete(vrf);
        new L3vpnInstanceChangeListener().handleChanges(context);

        Interface ifm = heard.get(heard.size() - 1).addChangeRecord(Interface.class).getModifies().iterator().next();
        // The published modify is the interface of the binding, and it carries the deleted VRF as
        // its key-ref MO.
        assertEquals(ifm("GigabitEthernet0/2/2"), ifm);
        assertEquals(vrf, ifm.getKeyRefMos(L3vpnInstance.class).get(0));
    }
}
