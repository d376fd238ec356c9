/*
 * Reads DHCP relay, option 82, DHCP interface, ND interface and DHCP snooping records from the VMF
 * database through queries inherited from DefaultDao. Each method turns its input keys into bare
 * model objects that carry only key values. The keys come from an Interface (device ID, interface
 * name and sometimes VR ID) or an L3vpnInstance (device ID and VRF name). Those objects go, with
 * an array of field names, to queryByFields, or to queryByKey for snooping interfaces. Single-key
 * methods return either the first row or the whole result, while batch methods build one filter
 * per key so one query covers them all. No state is kept between calls, and newInstance is how
 * callers obtain a DAO bound to the VMF database.
 */
package com.huawei.vmf.adapter.dhcp.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.ServerAddr;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;

/**
 * DHCP dao
 * 
 */
public class DhcpDao extends DefaultDao {

    /**
     * <br/>
     * 
     * @param sf sessionFactory
     * @param relationMgr RelationMetaMgr
     */
    protected DhcpDao(SessionFactory sf, RelationMetaMgr relationMgr) {
        // Protected, so code outside this package and its subclasses gets the DAO through
        // newInstance rather than constructing it.
        super(sf, relationMgr);
    }

    /**
     * <br/>
     * 
     * @return DhcpDao新实例
     */
    public static DhcpDao newInstance() {
        // Asks the shared DaoFactory for the extension DAO of this class on the VMF database, with
        // a new Context on every call. The cast only holds if getExtendDao returns a DhcpDao for
        // DhcpDao.class; otherwise a ClassCastException is thrown here.
        return (DhcpDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, new Context(), DhcpDao.class);
    }

    /**
     * Returns null both for a null key and when no row matches, so callers cannot tell those two
     * cases apart from the result.
     */
    public DhcpRelayIfCfg queryDhcpRelayIfCfg(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpRelayIfCfg> dhcpRelayFilter = new ArrayList<DhcpRelayIfCfg>();
        // Only device ID and interface name are set on the filter, and they are exactly the two
        // fields named in the array passed to queryByFields.
        DhcpRelayIfCfg dhcpRelay = new DhcpRelayIfCfg();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setInterfaceName(interfaceKey.getIfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpRelayIfCfg> dhcpRelayResult = queryByFields(DhcpRelayIfCfg.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        // If several rows match, only the first in the returned collection's iteration order is
        // kept.
        if (dhcpRelayResult != null && !dhcpRelayResult.isEmpty()) {
            return dhcpRelayResult.iterator().next();
        }
        return null;
    }

    /**
     * Batch form: one filter object per interface lets a single queryByFields call cover every
     * key. A null or empty input returns a new mutable empty list without querying. Rows come back
     * as one flat collection, so pairing them with interfaces is left to the caller, by device ID
     * and name.
     */
    public Collection<DhcpRelayIfCfg> queryDhcpRelayIfCfg(Collection<Interface> interfaceKeys) throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpRelayIfCfg>();
        }
        // Presized to the key count, since exactly one filter is added per interface.
        Collection<DhcpRelayIfCfg> dhcpRelayFilter = new ArrayList<DhcpRelayIfCfg>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpRelayIfCfg dhcpRelay = new DhcpRelayIfCfg();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setInterfaceName(interfaceKey.getIfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpRelayIfCfg> dhcpRelayResult = queryByFields(DhcpRelayIfCfg.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Relay settings scoped to a VPN instance, matched on device ID and VRF name; null on null
     * input or when nothing matches.
     */
    public DhcpRelayVpnCfg queryDhcpRelayVpnCfg(L3vpnInstance l3vpn) throws VMFException {
        if (null == l3vpn) {
            return null;
        }
        Collection<DhcpRelayVpnCfg> dhcpRelayFilter = new ArrayList<DhcpRelayVpnCfg>();
        DhcpRelayVpnCfg dhcpRelay = new DhcpRelayVpnCfg();
        dhcpRelay.setDevID(l3vpn.getDevID());
        dhcpRelay.setVrfName(l3vpn.getVrfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpRelayVpnCfg> dhcpRelayResult = queryByFields(DhcpRelayVpnCfg.class, new String[] {
            "devID", "vrfName"}, dhcpRelayFilter, false);
        if (dhcpRelayResult != null && !dhcpRelayResult.isEmpty()) {
            return dhcpRelayResult.iterator().next();
        }
        return null;
    }

    /**
     * Batch counterpart of queryDhcpRelayVpnCfg, named in the plural rather than overloaded; empty
     * or null input gives a new empty list.
     */
    public Collection<DhcpRelayVpnCfg> queryDhcpRelayVpnCfgs(Collection<L3vpnInstance> l3vpns) throws VMFException {
        if (null == l3vpns || l3vpns.isEmpty()) {
            return new ArrayList<DhcpRelayVpnCfg>();
        }
        Collection<DhcpRelayVpnCfg> dhcpRelayFilter = new ArrayList<DhcpRelayVpnCfg>(l3vpns.size());
        for (L3vpnInstance l3vpn : l3vpns) {
            DhcpRelayVpnCfg dhcpRelay = new DhcpRelayVpnCfg();
            dhcpRelay.setDevID(l3vpn.getDevID());
            dhcpRelay.setVrfName(l3vpn.getVrfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpRelayVpnCfg> dhcpRelayResult = queryByFields(DhcpRelayVpnCfg.class, new String[] {
            "devID", "vrfName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Unlike queryDhcpRelayIfCfg, this returns the full result collection rather than its first
     * row. A null key gives null, not an empty list.
     */
    public Collection<DhcpRelayServerAddr> queryDhcpRelayServerAddr(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpRelayServerAddr> dhcpRelayFilter = new ArrayList<DhcpRelayServerAddr>();
        DhcpRelayServerAddr dhcpRelay = new DhcpRelayServerAddr();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setInterfaceName(interfaceKey.getIfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpRelayServerAddr> dhcpRelayResult = queryByFields(DhcpRelayServerAddr.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    public Collection<DhcpRelaySourceOptAddr> queryRelaySourceOptAddr(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpRelaySourceOptAddr> dhcpRelayFilter = new ArrayList<DhcpRelaySourceOptAddr>();
        DhcpRelaySourceOptAddr dhcpRelay = new DhcpRelaySourceOptAddr();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setInterfaceName(interfaceKey.getIfName());
        // isVendor false and optionCode 0 are also listed in the field array, so only rows holding
        // exactly those values are asked for. For example, rows with option codes 0 and 82 on the
        // same interface would return only the code-0 row.
        dhcpRelay.setIsVendor(false);
        dhcpRelay.setOptionCode(0);
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpRelaySourceOptAddr> dhcpRelayResult = queryByFields(DhcpRelaySourceOptAddr.class, new String[] {
            "devID", "interfaceName", "isVendor", "optionCode"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Batch form of queryRelaySourceOptAddr; every filter repeats the same fixed isVendor false
     * and optionCode 0, so the batch and single queries select the same kind of row.
     */
    public Collection<DhcpRelaySourceOptAddr> queryRelaySourceOptAddrs(Collection<Interface> interfaceKeys)
        throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpRelaySourceOptAddr>();
        }
        Collection<DhcpRelaySourceOptAddr> dhcpRelayFilter = new ArrayList<DhcpRelaySourceOptAddr>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpRelaySourceOptAddr dhcpRelay = new DhcpRelaySourceOptAddr();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setInterfaceName(interfaceKey.getIfName());
            dhcpRelay.setIsVendor(false);
            dhcpRelay.setOptionCode(0);
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpRelaySourceOptAddr> dhcpRelayResult = queryByFields(DhcpRelaySourceOptAddr.class, new String[] {
            "devID", "interfaceName", "isVendor", "optionCode"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Batch form of queryDhcpRelayServerAddr, keyed by device ID and interface name; null or empty
     * input yields a new empty list.
     */
    public Collection<DhcpRelayServerAddr> queryDhcpRelayServerAddrs(Collection<Interface> interfaceKeys)
        throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpRelayServerAddr>();
        }
        Collection<DhcpRelayServerAddr> dhcpRelayFilter = new ArrayList<DhcpRelayServerAddr>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpRelayServerAddr dhcpRelay = new DhcpRelayServerAddr();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setInterfaceName(interfaceKey.getIfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpRelayServerAddr> dhcpRelayResult = queryByFields(DhcpRelayServerAddr.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Server addresses under a VPN instance are stored as ServerAddr rows matched on device ID and
     * VRF name. The interface-scoped addresses above are DhcpRelayServerAddr rows instead. Returns
     * the whole result, or null for a null key.
     */
    public Collection<ServerAddr> queryDhcpRelayServerVpnAddr(L3vpnInstance l3vpn) throws VMFException {
        if (null == l3vpn) {
            return null;
        }
        Collection<ServerAddr> dhcpRelayFilter = new ArrayList<ServerAddr>();
        ServerAddr dhcpRelay = new ServerAddr();
        dhcpRelay.setDevID(l3vpn.getDevID());
        dhcpRelay.setVrfName(l3vpn.getVrfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<ServerAddr> dhcpRelayResult = queryByFields(ServerAddr.class, new String[] {
            "devID", "vrfName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Batch form of queryDhcpRelayServerVpnAddr; one ServerAddr filter per VPN instance.
     */
    public Collection<ServerAddr> queryDhcpRelayServerVpnAddrs(Collection<L3vpnInstance> l3vpns) throws VMFException {
        if (null == l3vpns || l3vpns.isEmpty()) {
            return new ArrayList<ServerAddr>();
        }
        Collection<ServerAddr> dhcpRelayFilter = new ArrayList<ServerAddr>(l3vpns.size());
        for (L3vpnInstance l3vpn : l3vpns) {
            ServerAddr dhcpRelay = new ServerAddr();
            dhcpRelay.setDevID(l3vpn.getDevID());
            dhcpRelay.setVrfName(l3vpn.getVrfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<ServerAddr> dhcpRelayResult = queryByFields(ServerAddr.class, new String[] {
            "devID", "vrfName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Gateway-address rows for one interface, returned as the full collection; null for a null
     * key.
     */
    public Collection<DhcpRelayGiaddr> queryDhcpRelayGiaddr(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpRelayGiaddr> dhcpRelayFilter = new ArrayList<DhcpRelayGiaddr>();
        DhcpRelayGiaddr dhcpRelay = new DhcpRelayGiaddr();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setInterfaceName(interfaceKey.getIfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpRelayGiaddr> dhcpRelayResult = queryByFields(DhcpRelayGiaddr.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Batch form of queryDhcpRelayGiaddr; null or empty input yields a new empty list.
     */
    public Collection<DhcpRelayGiaddr> queryDhcpRelayGiaddrs(Collection<Interface> interfaceKeys) throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpRelayGiaddr>();
        }
        Collection<DhcpRelayGiaddr> dhcpRelayFilter = new ArrayList<DhcpRelayGiaddr>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpRelayGiaddr dhcpRelay = new DhcpRelayGiaddr();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setInterfaceName(interfaceKey.getIfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpRelayGiaddr> dhcpRelayResult = queryByFields(DhcpRelayGiaddr.class, new String[] {
            "devID", "interfaceName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * The option 82 models name their field ifName rather than interfaceName. The setter and the
     * string in the field array must name the same property for the match to line up.
     */
    public DhcpOpt82Intf queryDhcpOption82Intf(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpOpt82Intf> dhcpRelayFilter = new ArrayList<DhcpOpt82Intf>();
        DhcpOpt82Intf dhcpRelay = new DhcpOpt82Intf();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setIfName(interfaceKey.getIfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpOpt82Intf> dhcpRelayResult = queryByFields(DhcpOpt82Intf.class, new String[] {
            "devID", "ifName"}, dhcpRelayFilter, false);
        if (dhcpRelayResult != null && !dhcpRelayResult.isEmpty()) {
            return dhcpRelayResult.iterator().next();
        }
        return null;
    }

    /**
     * Batch overload of queryDhcpOption82Intf that returns every matching row instead of the
     * first.
     */
    public Collection<DhcpOpt82Intf> queryDhcpOption82Intf(Collection<Interface> interfaceKeys) throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpOpt82Intf>();
        }
        Collection<DhcpOpt82Intf> dhcpRelayFilter = new ArrayList<DhcpOpt82Intf>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpOpt82Intf dhcpRelay = new DhcpOpt82Intf();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setIfName(interfaceKey.getIfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpOpt82Intf> dhcpRelayResult = queryByFields(DhcpOpt82Intf.class, new String[] {
            "devID", "ifName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Returns every format row stored for the interface, not just one; null for a null key.
     */
    public Collection<DhcpIntfOpt82Formate> queryDhcpOption82Formates(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpIntfOpt82Formate> dhcpRelayFilter = new ArrayList<DhcpIntfOpt82Formate>();
        DhcpIntfOpt82Formate dhcpRelay = new DhcpIntfOpt82Formate();
        dhcpRelay.setDevID(interfaceKey.getDevID());
        dhcpRelay.setIfName(interfaceKey.getIfName());
        dhcpRelayFilter.add(dhcpRelay);
        Collection<DhcpIntfOpt82Formate> dhcpRelayResult = queryByFields(DhcpIntfOpt82Formate.class, new String[] {
            "devID", "ifName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * Batch form of queryDhcpOption82Formates, matched on device ID and ifName.
     */
    public Collection<DhcpIntfOpt82Formate> queryDhcpOption82Formates(Collection<Interface> interfaceKeys)
        throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpIntfOpt82Formate>();
        }
        Collection<DhcpIntfOpt82Formate> dhcpRelayFilter = new ArrayList<DhcpIntfOpt82Formate>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpIntfOpt82Formate dhcpRelay = new DhcpIntfOpt82Formate();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setIfName(interfaceKey.getIfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        Collection<DhcpIntfOpt82Formate> dhcpRelayResult = queryByFields(DhcpIntfOpt82Formate.class, new String[] {
            "devID", "ifName"}, dhcpRelayFilter, false);
        return dhcpRelayResult;
    }

    /**
     * This query also lists vrID as a match field, unlike the relay and option 82 queries here.
     * For example, a key with device d, VR 1 and interface eth1 does not select a row stored under
     * VR 0 with the same device and name.
     */
    public DhcpInterface queryDhcpInterface(Interface interfaceKey) throws VMFException {
        if (null == interfaceKey) {
            return null;
        }
        Collection<DhcpInterface> dhcpInterfaceFilter = new ArrayList<DhcpInterface>();
        DhcpInterface dhcpInterface = new DhcpInterface();
        dhcpInterface.setDevID(interfaceKey.getDevID());
        dhcpInterface.setVrID(interfaceKey.getVrID());
        dhcpInterface.setInterfaceName(interfaceKey.getIfName());
        dhcpInterfaceFilter.add(dhcpInterface);
        Collection<DhcpInterface> dhcpInterfaceResult = queryByFields(DhcpInterface.class, new String[] {
            "devID", "vrID", "interfaceName"}, dhcpInterfaceFilter, false);
        if (dhcpInterfaceResult != null && !dhcpInterfaceResult.isEmpty()) {
            return dhcpInterfaceResult.iterator().next();
        }
        return null;
    }

    /**
     * Batch form of queryDhcpInterface; each filter carries device ID, VR ID and interface name.
     */
    public Collection<DhcpInterface> queryDhcpInterface(Collection<Interface> interfaceKeys) throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<DhcpInterface>();
        }
        Collection<DhcpInterface> dhcpInterfaceFilter = new ArrayList<DhcpInterface>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            DhcpInterface dhcpInterface = new DhcpInterface();
            dhcpInterface.setDevID(interfaceKey.getDevID());
            dhcpInterface.setVrID(interfaceKey.getVrID());
            dhcpInterface.setInterfaceName(interfaceKey.getIfName());
            dhcpInterfaceFilter.add(dhcpInterface);
        }
        Collection<DhcpInterface> dhcpInterfaceResult = queryByFields(DhcpInterface.class, new String[] {
            "devID", "vrID", "interfaceName"}, dhcpInterfaceFilter, false);
        return dhcpInterfaceResult;
    }

    /**
     * Neighbor discovery interface rows matched on device ID and ifName; null or empty input
     * returns a new empty list without querying.
     */
    public Collection<NdIfTable> queryNdIfTables(Collection<Interface> interfaceKeys) throws VMFException {
        if (null == interfaceKeys || interfaceKeys.isEmpty()) {
            return new ArrayList<NdIfTable>();
        }
        Collection<NdIfTable> ndIfTablenewCond = new ArrayList<NdIfTable>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys) {
            NdIfTable ndIfTable = new NdIfTable();
            ndIfTable.setDevID(interfaceKey.getDevID());
            ndIfTable.setIfName(interfaceKey.getIfName());
            ndIfTablenewCond.add(ndIfTable);
        }
        Collection<NdIfTable> ndIfTables = queryByFields(NdIfTable.class, new String[] {
            "devID", "ifName"}, ndIfTablenewCond, false);
        return ndIfTables;
    }

    /**
     * The result starts as null and is replaced only when the query yields at least one row.
     */
    public NdIfTable queryNdIfTable(Interface interfaceKey) throws VMFException {
        NdIfTable ndIfTable = null;
        if (null == interfaceKey) {
            return null;
        }
        Collection<NdIfTable> ndIfTablenewCond = new ArrayList<NdIfTable>();
        NdIfTable ndIfTablenew = new NdIfTable();
        ndIfTablenew.setDevID(interfaceKey.getDevID());
        ndIfTablenew.setIfName(interfaceKey.getIfName());
        ndIfTablenewCond.add(ndIfTablenew);
        Collection<NdIfTable> ndIfTables = queryByFields(NdIfTable.class, new String[] {
            "devID", "ifName"}, ndIfTablenewCond, false);
        // Takes the first row in iteration order when present; any further matches are ignored.
        Iterator<NdIfTable> it = ndIfTables.iterator();
        if (it.hasNext()) {
            ndIfTable = it.next();
        }
        return ndIfTable;
    }

    /**
     * Maps each stored snooping interface to an Interface key rebuilt from the row. Matching goes
     * through queryByKey, so the fields compared come from the model's own key definition rather
     * than an explicit field array. Null or empty input returns Collections.emptyMap(), which is
     * immutable, while the query path returns a mutable HashMap.
     */
    public Map<Interface, DhcpSnpInterface> queryDhcpSnpInterfaces(Collection<Interface> ifms) throws VMFException {
        if (ifms == null || ifms.isEmpty()) {
            return Collections.emptyMap();
        }
        Collection<DhcpSnpInterface> dhcpSnpIfFilter = ifms.stream().map(ifm -> {
            DhcpSnpInterface dhcpSnpIf = new DhcpSnpInterface();
            // AsnTranslatorUtil.copyDevAndVrId fills the device and VR identifiers on the filter
            // from the caller's Interface, and the interface name is then set separately.
            AsnTranslatorUtil.copyDevAndVrId(ifm, dhcpSnpIf);
            dhcpSnpIf.setIfName(ifm.getIfName());
            return dhcpSnpIf;
        }).collect(Collectors.toList());
        Collection<DhcpSnpInterface> dhcpSnpIfInDbs = this.queryByKey(DhcpSnpInterface.class, dhcpSnpIfFilter, false);
        // Keys are new Interface objects, not the caller's instances. Looking an entry up with a
        // caller's Interface therefore depends on Interface's equals and hashCode. Interfaces with
        // no stored row are simply absent from the map.
        Map<Interface, DhcpSnpInterface> dhcpSnpIfMap = new HashMap<Interface, DhcpSnpInterface>();
        dhcpSnpIfInDbs.forEach(dhcpSnpIf -> {
            Interface ifm = new Interface();
            AsnTranslatorUtil.copyDevAndVrId(dhcpSnpIf, ifm);
            ifm.setIfName(dhcpSnpIf.getIfName());
            // If two rows build equal keys, the later put replaces the earlier value.
            dhcpSnpIfMap.put(ifm, dhcpSnpIf);
        });
        return dhcpSnpIfMap;
    }

    /**
     * 查询接口下的DHCP静态绑定表
     * 
     * @param ifms ifms
     * @return 接口名对应的dhcp静态绑定表的映射表
     * @throws VMFException VMFException
     */
    public Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> queryDhcpSnpIfStaticBindTbls(Collection<Interface> ifms)
        throws VMFException {
        // Returns an immutable empty map for null or empty input, so callers must not add to that
        // particular result.
        if (ifms == null || ifms.isEmpty()) {
            return Collections.emptyMap();
        }
        // One filter row per interface, carrying device and VR identifiers plus the interface
        // name.
        Collection<DhcpSnpIfStaticBindTbl> bindTbls = new ArrayList<DhcpSnpIfStaticBindTbl>(ifms.size());
        ifms.forEach(ifm -> {
            DhcpSnpIfStaticBindTbl bindTbl = new DhcpSnpIfStaticBindTbl();
            AsnTranslatorUtil.copyDevAndVrId(ifm, bindTbl);
            bindTbl.setIfName(ifm.getIfName());
            bindTbls.add(bindTbl);
        });
        // Only devID and DhcpSnpIfStaticBindTbl.IF_NAME are listed as match fields, even though
        // copyDevAndVrId also set the VR identifier on each filter.
        Collection<DhcpSnpIfStaticBindTbl> bindTblInDbs = queryByFields(DhcpSnpIfStaticBindTbl.class, new String[] {
            "devID", DhcpSnpIfStaticBindTbl.IF_NAME}, bindTbls, false);
        // Groups the flat query result by interface. Each key is rebuilt from the row's own
        // device, VR identifier and interface name.
        Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap = new HashMap<Interface, Collection<DhcpSnpIfStaticBindTbl>>();
        bindTblInDbs.forEach(bindTbl -> {
            Interface ifm = new Interface();
            AsnTranslatorUtil.copyDevAndVrId(bindTbl, ifm);
            ifm.setIfName(bindTbl.getIfName());
            // computeIfAbsent creates the list for a key on its first row, and later rows with an
            // equal key reuse it. For example, three binding rows on device d, interface eth1
            // produce one entry holding a list of three.
            Collection<DhcpSnpIfStaticBindTbl> tbls = bindTblMap.computeIfAbsent(ifm, val -> {
                return new ArrayList<DhcpSnpIfStaticBindTbl>();
            });
            tbls.add(bindTbl);
        });
        // Interfaces without binding rows have no entry at all, so no value in the returned map is
        // an empty list.
        return bindTblMap;
    }
}
