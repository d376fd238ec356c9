/*
 * Answers other features' questions about stored VPLS data through the default DAO: PWs by FDN,
 * the VSIs holding them, the tunnels each PW uses, the PWs riding each static tunnel, and the VSI
 * of an access interface. The constructor registers the instance with the extension point manager.
 * loadVsiPwTunnel fills the caller's PW map and attaches stored tunnels to each PW as key-ref MOs.
 * addVsiPwTunnel then reads those attachments, so it needs VSIs and a map from loadVsiPwTunnel.
 * Each method below the separator comment throws UnsupportedOperationException.
 */
package com.huawei.vmf.adapter.fservice.vpls.service;

import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPw;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.vpls.fdn.VplsPwFdnParser;
import com.huawei.vmf.adapter.fservice.vpls.model.TunnelInfo;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsAc;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpInst;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The stored VPLS services for the other features: the VSIs and pseudowires of PW FDNs, of access
 * interfaces and of static tunnels, with the tunnels their PWs go over.
 */
public class VplsService implements IVplsService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(VplsService.class);

    /**
     * A stored PW must match the index MO parsed from a PW FDN on all five of these fields.
     */
    private static final String[] PW_INDEX_FIELDS = {"devID", "vrID", "instanceName", "negotiationPwId", "peerIp"};

    /**
     * Tunnels and tunnel infos are matched by device and tunnel name only, so one name can match
     * in each tunnel table in addStoredTunnels.
     */
    private static final String[] TUNNEL_FIELDS = {"devID", "tunnelName"};

    /**
     * Registers the service as the VPLS extension point too, where the tunnel relation query looks it up.
     */
    public VplsService()
    {
        // Runs on every construction and hands out this before the constructor returns.
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IVplsService.class, this);
    }

    private static IDao dao()
    {
        // Each query fetches the DAO anew; nothing is cached between calls.
        return DaoFactory.getInstance().getDefaultVmfDao(null);
    }

    /**
     * @return whether the FDN is that of a VPLS PW (a PW FDN naming its VSI)
     */
    @Override
    public boolean isVplsPw(String name)
    {
        // Non-PW FDNs are rejected here, before they reach the PW parser.
        if (!"PW".equals(FDNUtil.getFdnType(name)))
        {
            return false;
        }
        VplsPwUniResIDParser parser = new VplsPwUniResIDParser();
        parser.deserialize(name);
        // A PW FDN whose parsed VSI name is null or empty yields false.
        return StringUtils.isNotEmpty(parser.getVsiName());
    }

    /**
     * @return per PW FDN the stored PW, with its deploy status; FDNs of no stored PW are left out
     */
    @Override
    public Map<String, VplsLdpPw> queryVplsPwDeployStatusByPwFdn(Collection<String> pwFDNset) throws VMFException
    {
        Map<String, VplsLdpPw> ret = new HashMap<String, VplsLdpPw>();
        for (String fdn : pwFDNset)
        {
            // Each FDN takes its own parser and its own query, with the parsed index MO as the
            // only condition.
            Collection<VplsLdpPw> pws = dao().queryByFields(VplsLdpPw.class, PW_INDEX_FIELDS,
                Arrays.asList(new VplsPwFdnParser().getIndexMo(fdn)), false);
            if (!pws.isEmpty())
            {
                // When several stored PWs match, only the first one the DAO returns is kept.
                ret.put(fdn, pws.iterator().next());
            }
        }
        return ret;
    }

    /**
     * Puts in vplsLdpPwMap per PW FDN its stored PW, each with the stored tunnels its tunnel infos name as
     * key-ref MOs.
     *
     * @return the stored VSIs of the PWs, each with its LDP instance holding those PWs
     */
    @Override
    public Collection<VplsInstance> loadVsiPwTunnel(Collection<String> vsiFdns, Map<String, VplsLdpPw> vplsLdpPwMap)
        throws VMFException
    {
        // The loop below walks every value of the caller's map, so entries already in it are
        // loaded and grouped as well.
        vplsLdpPwMap.putAll(queryVplsPwDeployStatusByPwFdn(vsiFdns));
        Map<VplsInstance, List<VplsLdpPw>> vsiPws = new HashMap<VplsInstance, List<VplsLdpPw>>();
        for (VplsLdpPw pw : vplsLdpPwMap.values())
        {
            // Tunnel infos are children of the PW; each one costs three tunnel queries in
            // addStoredTunnels.
            for (TunnelInfo info : dao().queryByParentKey(TunnelInfo.class, VplsLdpPw.class, Arrays.asList(pw)))
            {
                addStoredTunnels(pw, info);
            }
            // Only the identifying fields are set, so PWs of one VSI share one key and one list.
            VplsInstance key = new VplsInstance();
            key.setDevID(pw.getDevID());
            key.setVrID(pw.getVrID());
            key.setInstanceName(pw.getInstanceName());
            vsiPws.computeIfAbsent(key, k -> new ArrayList<VplsLdpPw>()).add(pw);
        }
        // Querying is skipped when no PW was found; a fresh mutable list is returned instead.
        Collection<VplsInstance> vsis = vsiPws.isEmpty() ? new ArrayList<VplsInstance>()
            : dao().queryByKey(VplsInstance.class, vsiPws.keySet(), false);
        for (VplsInstance vsi : vsis)
        {
            VplsLdpInst inst = new VplsLdpInst();
            inst.setDevID(vsi.getDevID());
            inst.setVrID(vsi.getVrID());
            inst.setInstanceName(vsi.getInstanceName());
            // The stored VSI is used to look up a map keyed by the bare keys, so it finds its list
            // only when it equals its key.
            inst.setVplsLdpPws(vsiPws.get(vsi));
            vsi.setVplsLdpInst(inst);
        }
        return vsis;
    }

    /**
     * Adds to tunnels the key-ref tunnels of the type of the PWs of the VSIs that are in vplsLdpPwMap, each
     * with its PW as key-ref MO.
     */
    @Override
    public <T extends VmfMO> void addVsiPwTunnel(Collection<VplsInstance> vsis, Map<String, VplsLdpPw> vplsLdpPwMap,
        Class<T> tunnelClass, List<T> tunnels)
    {
        for (VplsInstance vsi : vsis)
        {
            // VSIs that carry no LDP instance or PW list are skipped.
            if (null == vsi.getVplsLdpInst() || null == vsi.getVplsLdpInst().getVplsLdpPws())
            {
                continue;
            }
            for (VplsLdpPw pw : vsi.getVplsLdpInst().getVplsLdpPws())
            {
                // containsValue scans the whole map for each PW; PWs absent from the map add
                // nothing.
                if (!vplsLdpPwMap.containsValue(pw))
                {
                    continue;
                }
                // Only tunnels of the requested class are taken. Each one gets the PW back as a
                // key-ref, which links them both ways. A tunnel shared by two PWs is appended once
                // per PW.
                for (T tunnel : pw.getKeyRefMos(tunnelClass))
                {
                    tunnel.addKeyRefMo(pw);
                    tunnels.add(tunnel);
                }
            }
        }
    }

    /**
     * @return per static tunnel the stored PWs going over it (same device and tunnel name); a tunnel no PW
     *     uses is left out, and all are when the database cannot be read
     */
    @Override
    public Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(Collection<StaticTunnel> tunnelFDN)
    {
        // The try spans the whole loop, so a failing query ends it there. The returned map then
        // holds only the tunnels handled before that failure.
        Map<StaticTunnel, Collection<VmfMO>> ret = new HashMap<StaticTunnel, Collection<VmfMO>>();
        try
        {
            for (StaticTunnel tunnel : tunnelFDN)
            {
                TunnelInfo condition = new TunnelInfo();
                condition.setDevID(tunnel.getDevID());
                condition.setTunnelName(tunnel.getTunnelName());
                // Several tunnel infos naming the same PW collapse into one key, in query order.
                Set<VplsLdpPw> keys = new LinkedHashSet<VplsLdpPw>();
                for (TunnelInfo info : dao().queryByFields(TunnelInfo.class, TUNNEL_FIELDS, Arrays.asList(condition),
                    false))
                {
                    // The PW key is copied field by field from the tunnel info, which carries the
                    // full PW key alongside the tunnel name.
                    VplsLdpPw key = new VplsLdpPw();
                    key.setDevID(info.getDevID());
                    key.setVrID(info.getVrID());
                    key.setInstanceName(info.getInstanceName());
                    key.setVplsPwLdpSignal(info.getVplsPwLdpSignal());
                    key.setPeerIp(info.getPeerIp());
                    key.setNegotiationPwId(info.getNegotiationPwId());
                    key.setEncapsulateType(info.getEncapsulateType());
                    keys.add(key);
                }
                // No query is made when no tunnel info names this tunnel.
                Collection<VplsLdpPw> pws = keys.isEmpty() ? keys : dao().queryByKey(VplsLdpPw.class, keys, false);
                if (!pws.isEmpty())
                {
                    // Copied into a new list so that the value type is a collection of VmfMO.
                    ret.put(tunnel, new ArrayList<VmfMO>(pws));
                }
            }
        }
        catch (VMFException e)
        {
            // The failure is logged, not thrown; the caller sees only a shorter map.
            LOGGER.error("getVpnByTunnelKey failed", e);
        }
        return ret;
    }

    /**
     * @return per interface that is the AC of a stored VSI, the VSI name as service name
     */
    @Override
    public Map<Interface, QAsnInterfaceSrvInfo> queryVplsByInterfaces(Collection<Interface> ifs) throws VMFException
    {
        Map<Interface, QAsnInterfaceSrvInfo> ret = new HashMap<Interface, QAsnInterfaceSrvInfo>();
        for (Interface ifm : ifs)
        {
            VplsAc condition = new VplsAc();
            condition.setDevID(ifm.getDevID());
            condition.setInterfaceName(ifm.getIfName());
            // Matches ACs on device and interface name.
            for (VplsAc ac : dao().queryByFields(VplsAc.class, new String[] {"devID", "interfaceName"},
                Arrays.asList(condition), false))
            {
                QAsnInterfaceSrvInfo info = new QAsnInterfaceSrvInfo();
                // The VSI name is carried as bytes made by StringUtil.globalByte.
                info.poServiceName = StringUtil.globalByte(ac.getInstanceName());
                // put overwrites, so an interface that is the AC of VSIs A and then B maps to B.
                ret.put(ifm, info);
            }
        }
        return ret;
    }

    /**
     * Adds to the PW as key-ref MOs the stored RSVP TE, static and SR TE tunnels the tunnel info names.
     */
    private static void addStoredTunnels(VplsLdpPw pw, TunnelInfo info) throws VMFException
    {
        // The same device and name go into a condition for each of the three tunnel types, since a
        // tunnel name alone does not say which type it is.
        RsvpTeTunnel rsvpTe = new RsvpTeTunnel();
        rsvpTe.setDevID(info.getDevID());
        rsvpTe.setTunnelName(info.getTunnelName());
        StaticTunnel staticTunnel = new StaticTunnel();
        staticTunnel.setDevID(info.getDevID());
        staticTunnel.setTunnelName(info.getTunnelName());
        SrTeTunnel srTe = new SrTeTunnel();
        srTe.setDevID(info.getDevID());
        srTe.setTunnelName(info.getTunnelName());
        // All three results are attached, so a name found in more than one tunnel table adds
        // tunnels of each type.
        pw.addKeyRefMos(dao().queryByFields(RsvpTeTunnel.class, TUNNEL_FIELDS, Arrays.asList(rsvpTe), false));
        pw.addKeyRefMos(dao().queryByFields(StaticTunnel.class, TUNNEL_FIELDS, Arrays.asList(staticTunnel), false));
        pw.addKeyRefMos(dao().queryByFields(SrTeTunnel.class, TUNNEL_FIELDS, Arrays.asList(srTe), false));
    }

    /*
     * Not called by the program.
     */

    @Override
    public Collection<VplsInstance> queryVsis(Collection<VplsInstance> vsis, Map<VmfMO, ErrorInfo> errorRet)
    {
        // From here down, every method throws UnsupportedOperationException, so a call fails at
        // run time instead of returning an empty result.
        throw new UnsupportedOperationException("queryVsis");
    }

    @Override
    public Collection<VplsLdpPw> queryVplsPws(Collection<String> fds, boolean onlyPrimary)
    {
        throw new UnsupportedOperationException("queryVplsPws");
    }

    @Override
    public Map<String, VplsInstance> queryVsiByIfFdn(Collection<String> ifIdList)
    {
        throw new UnsupportedOperationException("queryVsiByIfFdn");
    }

    @Override
    public int convertVctype(Integer vcType)
    {
        throw new UnsupportedOperationException("convertVctype");
    }

    @Override
    public Collection<VplsInstance> queryByFields(Collection<VplsInstance> vsis)
    {
        throw new UnsupportedOperationException("queryByFields");
    }

    @Override
    public void decodeQAsnSAP(QAsnSAP qsap, VplsInstance vsi, Object parent)
    {
        throw new UnsupportedOperationException("decodeQAsnSAP");
    }

    @Override
    public void encodeQAsnSAP(VplsInstance vsi, QAsnSAPList qRoot, Object parent)
    {
        throw new UnsupportedOperationException("encodeQAsnSAP");
    }

    @Override
    public void decodeQAsnVplsVsi(QAsnVplsVsi qVsis, VplsInstance vsi, Object parent)
    {
        throw new UnsupportedOperationException("decodeQAsnVplsVsi");
    }

    @Override
    public void encodeQAsnVplsVsi(VplsInstance vsi, QAsnVplsVsi vsiQAsn, Object parent)
    {
        throw new UnsupportedOperationException("encodeQAsnVplsVsi");
    }

    @Override
    public void decodeQAsnVplsVsiBasic(QAsnVplsVsiBasic qVsi, VplsInstance vsi, Object parent)
    {
        throw new UnsupportedOperationException("decodeQAsnVplsVsiBasic");
    }

    @Override
    public void encodeQAsnVplsVsiBasic(VplsInstance vsi, QAsnVplsVsiBasic vsiQAsn, Object parent)
    {
        throw new UnsupportedOperationException("encodeQAsnVplsVsiBasic");
    }

    @Override
    public void decodeQAsnVplsPw(QAsnVplsPw qPw, VplsLdpPw vplsPw, Object parent)
    {
        throw new UnsupportedOperationException("decodeQAsnVplsPw");
    }

    @Override
    public void encodeQAsnVplsPw(VplsLdpPw vplsPw, QAsnVplsPw pwQAsn, Object parent)
    {
        throw new UnsupportedOperationException("encodeQAsnVplsPw");
    }

    @Override
    public Collection<VplsInstance> loadVsiPwTunnel(Collection<String> vsiFdns, Map<String, VplsLdpPw> vplsLdpPwMap,
        Object container)
    {
        // Unlike the two-argument form above, this overload with a container is not served.
        throw new UnsupportedOperationException("loadVsiPwTunnel");
    }

    @Override
    public Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(Collection<RsvpTeTunnel> tunnelFDN,
        Boolean onlySumamry)
    {
        // Only static tunnels are served by getVpnByTunnelKey; the RSVP TE form here and the SR TE
        // form below throw.
        throw new UnsupportedOperationException("getVpnByRsvpTeTunnelKey");
    }

    @Override
    public Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(Collection<SrTeTunnel> tunnelFDN, Boolean onlySumamry)
    {
        throw new UnsupportedOperationException("getVpnBySrTeTunnelKey");
    }

    @Override
    public void loadVsiDetailsForEtree(Collection<VplsInstance> vsis)
    {
        throw new UnsupportedOperationException("loadVsiDetailsForEtree");
    }

    @Override
    public void syncIfmState(final Object changedData)
    {
        throw new UnsupportedOperationException("syncIfmState");
    }

    @Override
    public void syncPwState(final Object changedData)
    {
        throw new UnsupportedOperationException("syncPwState");
    }

    @Override
    public void syncVsiState(final Object changedData)
    {
        throw new UnsupportedOperationException("syncVsiState");
    }

    @Override
    public Map<String, VplsLdpPw> queryVplsLdpPwByFdn(Collection<String> pwFdnList)
    {
        throw new UnsupportedOperationException("queryVplsLdpPwByFdn");
    }

    @Override
    public Map<String, Integer> getPwBindMplsOamInfo(Collection<String> pwFdnList)
    {
        throw new UnsupportedOperationException("getPwBindMplsOamInfo");
    }
}
