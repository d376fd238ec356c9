/*
 * Answers other features' questions about stored VPWS services by querying the default VMF DAO.
 * Except getVpnByTunnelKey, which starts from static tunnels, each public method starts from a PW
 * FDN or from an interface. storedPw turns an FDN into a key through VpwsPwFdnParser and uses
 * idFields to pick the properties to match; acsOf turns an interface into the ACs on it. The
 * instance of a PW or AC is then found by device, vrID, instance name and type, and withChildren
 * fills in its ACs and PWs. The methods after the block comment only throw.
 */
package com.huawei.vmf.adapter.fservice.pwe3.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.network.qasn.m_q_ip_resourcemgr_op.QAsnAskResourceReq;
import com.huawei.network.qasn.m_q_ip_resourcemgr_op.QAsnAskResourceRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.PwAps;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPwTunnelInfo;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The stored VPWS (PWE3) services for the other features: the instances and pseudowires of PW FDNs, of
 * access interfaces and of static tunnels, and the removal of the access of deleted interfaces.
 */
public class Pwe3Service implements IPwe3Service
{
    private static final Logger LOGGER = LoggerFactory.getLogger(Pwe3Service.class);

    /**
     * Properties that key a VPWS instance; instanceOf and verifyPwe3 fill them before querying,
     * and the same names serve for switch instances.
     */
    private static final String[] INSTANCE_FIELDS = {"devID", "vrID", "instanceName", "instanceType"};

    /**
     * Properties matched to find the ACs on an interface; acsOf sets them from the interface's
     * device and interface name.
     */
    private static final String[] IF_FIELDS = {"devID", "interfaceName"};

    private static IDao dao()
    {
        // The DAO is fetched from the factory on each call rather than kept in a field.
        return DaoFactory.getInstance().getDefaultVmfDao(null);
    }

    /**
     * @return the stored VPWS instances with the PW of the FDN, each with its ACs and PWs
     */
    @Override
    public Collection<VpwsInstance> getVpwsInstances(String appIp) throws VMFException
    {
        Collection<VpwsInstance> instances = new ArrayList<VpwsInstance>();
        // appIp is passed to storedPw as a PW FDN; when no PW is stored, the result is an empty
        // list, not null.
        VpwsPw pw = storedPw(appIp);
        if (null != pw)
        {
            // The instance is looked up through a key built from the PW's device, vrID, instance
            // name and type, and then gets its ACs and PWs loaded.
            instances.addAll(withChildren(dao().queryByFields(VpwsInstance.class, INSTANCE_FIELDS,
                Arrays.asList(instanceOf(pw, new VpwsInstance())), false)));
        }
        return instances;
    }

    /**
     * Adds to instances the stored VPWS instances, and to vswiInsts the stored switch instances, of the PW
     * FDNs.
     *
     * @return whether a PW of the FDNs is stored neither as a VPWS nor as a switch PW
     */
    @Override
    public boolean verifyPwe3(Collection<String> appFdns, Collection<VpwsInstance> instances,
        Collection<VpwsSwitchInstance> vswiInsts) throws VMFException
    {
        boolean notConsistent = false;
        Set<VpwsInstance> vpwses = new LinkedHashSet<VpwsInstance>();
        Set<VpwsSwitchInstance> switches = new LinkedHashSet<VpwsSwitchInstance>();
        for (String fdn : appFdns)
        {
            VpwsPw pw = storedPw(fdn);
            // The switch PW table is searched only when no plain VPWS PW matches the FDN.
            VpwsSwitchPw switchPw = null == pw ? storedSwitchPw(fdn) : null;
            if (null != pw)
            {
                // The sets keep first-found order and drop an instance found again for another
                // FDN, as far as the instance's equals treats the two as the same.
                vpwses.addAll(dao().queryByFields(VpwsInstance.class, INSTANCE_FIELDS,
                    Arrays.asList(instanceOf(pw, new VpwsInstance())), false));
            }
            else if (null != switchPw)
            {
                // The switch instance key copies the same four properties that INSTANCE_FIELDS
                // names.
                VpwsSwitchInstance key = new VpwsSwitchInstance();
                key.setDevID(switchPw.getDevID());
                key.setVrID(switchPw.getVrID());
                key.setInstanceName(switchPw.getInstanceName());
                key.setInstanceType(switchPw.getInstanceType());
                switches.addAll(dao().queryByFields(VpwsSwitchInstance.class, INSTANCE_FIELDS, Arrays.asList(key),
                    false));
            }
            else
            {
                LOGGER.info("PW {} is not stored", fdn);
                notConsistent = true;
            }
        }
        // The caller's collections are filled only after the loop, so a query that throws part way
        // leaves them untouched.
        instances.addAll(vpwses);
        vswiInsts.addAll(switches);
        // One unmatched FDN is enough to return true; the instances of the matched FDNs are still
        // added.
        return notConsistent;
    }

    /**
     * @return per static tunnel the stored PWs bound to it (same device and tunnel name); a tunnel no PW
     *     uses is left out, and all are when the database cannot be read
     */
    @Override
    public Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(Collection<StaticTunnel> staticTunnels)
        throws VMFException
    {
        Map<StaticTunnel, Collection<VmfMO>> ret = new HashMap<StaticTunnel, Collection<VmfMO>>();
        for (StaticTunnel tunnel : staticTunnels)
        {
            VpwsPwTunnelInfo condition = new VpwsPwTunnelInfo();
            // Tunnel info rows link PWs to tunnels by device and tunnel name; each row yields the
            // key of one PW.
            condition.setDevID(tunnel.getDevID());
            condition.setTunnelName(tunnel.getTunnelName());
            List<VpwsPw> keys = new ArrayList<VpwsPw>();
            for (VpwsPwTunnelInfo info : dao().queryByFields(VpwsPwTunnelInfo.class,
                new String[] {"devID", "tunnelName"}, Arrays.asList(condition), false))
            {
                VpwsPw key = new VpwsPw();
                key.setDevID(info.getDevID());
                key.setVrID(info.getVrID());
                key.setInstanceName(info.getInstanceName());
                key.setInstanceType(info.getInstanceType());
                key.setPwRole(info.getPwRole());
                keys.add(key);
            }
            // Skips the key query when no tunnel info row names the tunnel.
            Collection<VpwsPw> pws = keys.isEmpty() ? keys : dao().queryByKey(VpwsPw.class, keys, false);
            if (!pws.isEmpty())
            {
                // The PWs are copied into a new list typed as VmfMO to fit the map's value type.
                ret.put(tunnel, new ArrayList<VmfMO>(pws));
            }
        }
        return ret;
    }

    /**
     * @return the FDN of the PW of the given role of the VPWS instance whose AC is the interface of the
     *     device (serviceId), null when there is none
     */
    @Override
    public String getPwFdn(Integer serviceId, String peerId, Integer pwId) throws VMFException
    {
        // serviceId serves as the device ID and peerId as the interface name. pwId is compared
        // against each PW's role, and the first match in instance order wins; for example, pwId 9
        // picks the PW whose role is 9.
        for (VpwsInstance instance : instancesOfAc(serviceId, peerId))
        {
            for (VpwsPw pw : instance.getVpwsPws())
            {
                if (Objects.equals(pwId, pw.getPwRole()))
                {
                    return new VpwsPwFdnParser().getFdn(pw);
                }
            }
        }
        return null;
    }

    /**
     * @return the FDN of the VPWS instance whose AC is the interface (fdn) of the device (serviceId), null
     *     when there is none
     */
    @Override
    public String getPwe3ServiceFdn(Integer serviceId, String fdn) throws VMFException
    {
        // serviceId serves as the device ID and fdn as the interface name. Only the first instance
        // is used, and any further instance on the same AC is ignored.
        for (VpwsInstance instance : instancesOfAc(serviceId, fdn))
        {
            return new VpwsInstanceFdnParser().getFdn(instance);
        }
        return null;
    }

    /**
     * Records in the context (a Context) the deletes of the stored ACs of the deleted interfaces.
     */
    @Override
    public void handleInterfaceDelete(Set<Interface> trnsIfIds, Object fServiceContext) throws VMFException
    {
        Collection<L2vpnAc> acs = acsOf(trnsIfIds);
        // The change record is created only when there is something to delete; in that case the
        // context must be a Context, or the cast throws ClassCastException.
        if (!acs.isEmpty())
        {
            ((Context) fServiceContext).addChangeRecord(L2vpnAc.class).addDelete(acs);
        }
    }

    /**
     * @return per PW FDN the stored PW, with its deploy status; FDNs of no stored PW are left out
     */
    @Override
    public Map<String, VpwsPw> queryVpwsPwDeployStatusByPwFdn(Collection<String> pwFdns) throws VMFException
    {
        Map<String, VpwsPw> ret = new HashMap<String, VpwsPw>();
        for (String fdn : pwFdns)
        {
            // Each FDN costs one query, and the whole stored PW becomes the map value.
            VpwsPw pw = storedPw(fdn);
            if (null != pw)
            {
                ret.put(fdn, pw);
            }
        }
        return ret;
    }

    /**
     * @return per interface that is the AC of a stored VPWS instance, the instance name as service name
     */
    @Override
    public Map<Interface, QAsnInterfaceSrvInfo> queryVpwsByInterfaces(Collection<Interface> transIfFdns)
        throws VMFException
    {
        Map<Interface, QAsnInterfaceSrvInfo> ret = new HashMap<Interface, QAsnInterfaceSrvInfo>();
        for (Interface ifm : transIfFdns)
        {
            // When an interface is the AC of more than one instance, each put replaces the
            // previous one, so the name from the last AC returned wins.
            for (L2vpnAc ac : acsOf(Arrays.asList(ifm)))
            {
                QAsnInterfaceSrvInfo info = new QAsnInterfaceSrvInfo();
                info.poServiceName = StringUtil.globalByte(ac.getInstanceName());
                ret.put(ifm, info);
            }
        }
        return ret;
    }

    /**
     * @return the stored PW of the FDN (device, vrID, PW type and PW ID or labels), null when none
     */
    private static VpwsPw storedPw(String fdn) throws VMFException
    {
        VpwsPw key = new VpwsPwFdnParser().getIndexMo(fdn);
        // Which labels take part depends on the FDN; for example, pwId 100 with receive label -1
        // and transmit label 200 matches on devID, vrID, pwType, pwId and transmitLabel.
        List<String> fields = idFields(key.getPwId(), key.getReceiveLabel(), key.getTransmitLabel());
        Collection<VpwsPw> pws = dao().queryByFields(VpwsPw.class, fields.toArray(new String[0]),
            Arrays.asList(key), false);
        // Only the first match is returned when several PWs share the matched fields.
        return pws.isEmpty() ? null : pws.iterator().next();
    }

    /**
     * Does the same lookup as storedPw but in the switch PW table, with the key copied field by
     * field from the parsed FDN index.
     */
    private static VpwsSwitchPw storedSwitchPw(String fdn) throws VMFException
    {
        VpwsPw index = new VpwsPwFdnParser().getIndexMo(fdn);
        VpwsSwitchPw key = new VpwsSwitchPw();
        key.setDevID(index.getDevID());
        key.setVrID(index.getVrID());
        key.setPwType(index.getPwType());
        key.setPwId(index.getPwId());
        // Labels are converted to Long to fit the switch PW fields, and a null label stays null.
        key.setReceiveLabel(null == index.getReceiveLabel() ? null : Long.valueOf(index.getReceiveLabel()));
        key.setTransmitLabel(null == index.getTransmitLabel() ? null : Long.valueOf(index.getTransmitLabel()));
        List<String> fields = idFields(key.getPwId(), key.getReceiveLabel(), key.getTransmitLabel());
        Collection<VpwsSwitchPw> pws = dao().queryByFields(VpwsSwitchPw.class, fields.toArray(new String[0]),
            Arrays.asList(key), false);
        return pws.isEmpty() ? null : pws.iterator().next();
    }

    /**
     * @return the properties that identify a PW of an FDN: device, vrID, PW type, and the PW ID and the
     *     labels it gives (a label of -1 is none)
     */
    private static List<String> idFields(Number pwId, Number receiveLabel, Number transmitLabel)
    {
        // devID, vrID and pwType are always matched; the PW ID and the labels join only when they
        // are given.
        List<String> fields = new ArrayList<String>(Arrays.asList("devID", "vrID", "pwType"));
        if (null != pwId)
        {
            fields.add("pwId");
        }
        if (null != receiveLabel && -1 != receiveLabel.longValue())
        {
            fields.add("receiveLabel");
        }
        if (null != transmitLabel && -1 != transmitLabel.longValue())
        {
            fields.add("transmitLabel");
        }
        return fields;
    }

    /**
     * Copies the four INSTANCE_FIELDS properties from the PW onto the given instance and returns
     * it, so the result can serve as a query key.
     */
    private static VpwsInstance instanceOf(VpwsPw pw, VpwsInstance instance)
    {
        instance.setDevID(pw.getDevID());
        instance.setVrID(pw.getVrID());
        instance.setInstanceName(pw.getInstanceName());
        instance.setInstanceType(pw.getInstanceType());
        return instance;
    }

    private static Collection<L2vpnAc> acsOf(Collection<Interface> ifms) throws VMFException
    {
        // Builds one condition per interface, and all conditions go out in a single query.
        List<L2vpnAc> conditions = new ArrayList<L2vpnAc>();
        for (Interface ifm : ifms)
        {
            L2vpnAc condition = new L2vpnAc();
            condition.setDevID(ifm.getDevID());
            condition.setInterfaceName(ifm.getIfName());
            conditions.add(condition);
        }
        // An empty interface collection returns the empty list without touching the database.
        return conditions.isEmpty() ? conditions : dao().queryByFields(L2vpnAc.class, IF_FIELDS, conditions, false);
    }

    /**
     * @return the stored VPWS instances with an AC on the interface of the device, each with its ACs and PWs
     */
    private static Collection<VpwsInstance> instancesOfAc(Integer devID, String ifName) throws VMFException
    {
        Interface ifm = new Interface();
        ifm.setDevID(devID);
        ifm.setIfName(ifName);
        List<VpwsInstance> keys = new ArrayList<VpwsInstance>();
        // Each AC gives the key of its parent instance; the instances are then read by key, not by
        // fields.
        for (L2vpnAc ac : acsOf(Arrays.asList(ifm)))
        {
            VpwsInstance key = new VpwsInstance();
            key.setDevID(ac.getDevID());
            key.setVrID(ac.getVrID());
            key.setInstanceName(ac.getInstanceName());
            key.setInstanceType(ac.getInstanceType());
            keys.add(key);
        }
        // When the interface has no AC, the result is empty and no key query runs.
        return keys.isEmpty() ? keys : withChildren(dao().queryByKey(VpwsInstance.class, keys, false));
    }

    /**
     * Loads the ACs and PWs of each instance by parent key, two queries per instance, and sets
     * them on the same objects it returns.
     */
    private static Collection<VpwsInstance> withChildren(Collection<VpwsInstance> instances) throws VMFException
    {
        for (VpwsInstance instance : instances)
        {
            instance.setL2vpnAcs(dao().queryByParentKey(L2vpnAc.class, VpwsInstance.class, Arrays.asList(instance)));
            instance.setVpwsPws(dao().queryByParentKey(VpwsPw.class, VpwsInstance.class, Arrays.asList(instance)));
        }
        return instances;
    }

    /*
     * Not called by the program.
     */

    @Override
    public Collection<VpwsInstance> getVpwsInstances(Integer uniID, String ip)
    {
        // Each method from here on throws UnsupportedOperationException with its own name as the
        // message, whatever the arguments.
        throw new UnsupportedOperationException("getVpwsInstances");
    }

    @Override
    public Collection<VpwsPw> getVpwsPws(Collection<String> vpwsInstFdns)
    {
        throw new UnsupportedOperationException("getVpwsPws");
    }

    @Override
    public QAsnPwe3Service encodePwe3ServiceSap(VpwsInstance vpwsInst, Object uniResID)
    {
        throw new UnsupportedOperationException("encodePwe3ServiceSap");
    }

    @Override
    public Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(Collection<RsvpTeTunnel> rsvpTeTunnels,
        Boolean isOnlyL3vpn)
    {
        throw new UnsupportedOperationException("getVpnByRsvpTeTunnelKey");
    }

    @Override
    public Map<VpwsInstance, Collection<QAsnSAP>> getVpwsInstanceSAPList(Collection<VpwsInstance> instancves)
    {
        throw new UnsupportedOperationException("getVpwsInstanceSAPList");
    }

    @Override
    public Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(Collection<SrTeTunnel> srTeTunnels, Boolean isOnlyL3vpn)
    {
        throw new UnsupportedOperationException("getVpnBySrTeTunnelKey");
    }

    @Override
    public Map<Interface, Collection<VpwsInstance>> queryVpwInstancesByInterfaces(Collection<Interface> transIfFdns)
    {
        throw new UnsupportedOperationException("queryVpwInstancesByInterfaces");
    }

    @Override
    public void getPwResourceApsIDs(QAsnAskResourceReq req, QAsnAskResourceRsp rsp)
    {
        throw new UnsupportedOperationException("getPwResourceApsIDs");
    }

    @Override
    public String getPwe3ServiceFdn(Integer serviceId, Long pwId)
    {
        throw new UnsupportedOperationException("getPwe3ServiceFdn");
    }

    @Override
    public Map<VpwsPw, String> getPwe3ServiceFdns(Collection<VpwsPw> pws)
    {
        throw new UnsupportedOperationException("getPwe3ServiceFdns");
    }

    @Override
    public Map<String, Integer> getPwBindMplsOamInfo(Collection<String> pwFdns)
    {
        throw new UnsupportedOperationException("getPwBindMplsOamInfo");
    }

    @Override
    public Collection<VpwsSwitchInstance> getVpwsSwitchInstances(List<QAsnUniResID> uniResIdList)
    {
        throw new UnsupportedOperationException("getVpwsSwitchInstances");
    }

    @Override
    public Map<String, Collection<PwAps>> queryVpwsPwBindApsByPwFdn(Collection<String> pwFdns)
    {
        throw new UnsupportedOperationException("queryVpwsPwBindApsByPwFdn");
    }

    @Override
    public Collection<VpwsSwitchPw> getVpwsSwitchPws(Integer rhvpls, Integer serviceId, Integer localRole, String device)
    {
        throw new UnsupportedOperationException("getVpwsSwitchPws");
    }

    @Override
    public Collection<VpwsSwitchPw> getVpwsSwitchLeftPws(String appFdn)
    {
        throw new UnsupportedOperationException("getVpwsSwitchLeftPws");
    }

    @Override
    public Map<String, Collection<VpwsPw>> queryVpwsPwListByRsvpTunnelFdn(Collection<String> tunnelFdn)
    {
        throw new UnsupportedOperationException("queryVpwsPwListByRsvpTunnelFdn");
    }

    @Override
    public Map<String, Collection<VpwsPw>> queryVpwsPwListByStaticTunnelFdn(Collection<String> tunnelFdns)
    {
        throw new UnsupportedOperationException("queryVpwsPwListByStaticTunnelFdn");
    }

    @Override
    public Map<String, Collection<VpwsInstance>> queryVpwsInstancesByPortFdn(Collection<String> fdns)
    {
        throw new UnsupportedOperationException("queryVpwsInstancesByPortFdn");
    }
}
