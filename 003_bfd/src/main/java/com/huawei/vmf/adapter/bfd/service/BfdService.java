package com.huawei.vmf.adapter.bfd.service;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.vmf.adapter.bfd.task.ModifyBfdTask;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.bfd.service.IBfdService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The BFD sessions for the other features: the removal from the database of the sessions bound to
 * VRFs or to dynamic tunnels that are gone, and the decoding of BFD session messages.
 */
public class BfdService implements IBfdService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(BfdService.class);

    /**
     * Removes the sessions bound to the VRFs (same device and VRF name), with their running sessions.
     *
     * @return the removed sessions; none when the database can't be written
     */
    @Override
    public Collection<BfdCfgSession> deleteBfdForVrfFromDB(Collection<L3vpnInstance> l3vpnInstances)
    {
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();
        for (L3vpnInstance vrf : l3vpnInstances)
        {
            // condition gives the device and VR 0; only the VRF name is added for each instance.
            condition(vrf, conditions).setVrfName(vrf.getVrfName());
        }
        return delete(BfdCfgSession.VRF_NAME, conditions);
    }

    /**
     * Removes the sessions bound to the SR TE and RSVP TE tunnels (same device and tunnel name), with
     * their running sessions.
     *
     * @return the removed sessions; none when the database can't be written
     */
    @Override
    public Collection<BfdCfgSession> deleteBfdForDynamicTunnelFromDB(Collection<SrTeTunnel> srTeTunnels,
        Collection<RsvpTeTunnel> rsvpTeTunnels)
    {
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();
        // SR TE and RSVP TE conditions share one list and one removal. Either kind removes any
        // session of the device with that tunnel name.
        for (SrTeTunnel tunnel : srTeTunnels)
        {
            condition(tunnel, conditions).setTunnelName(tunnel.getTunnelName());
        }
        for (RsvpTeTunnel tunnel : rsvpTeTunnels)
        {
            condition(tunnel, conditions).setTunnelName(tunnel.getTunnelName());
        }
        return delete(BfdCfgSession.TUNNEL_NAME, conditions);
    }

    /**
     * Decodes a BFD session message (QAsnBfdInfo) into the session, in the translation context given
     * as queryValue; a failure is logged.
     */
    @Override
    public void decodeQAsnBfdInfo(Object bfdStorage, BfdCfgSession bfdSession, Object queryValue)
    {
        try
        {
            // A wrong type of either argument throws ClassCastException, which is not caught here;
            // only VMFException is logged.
            new QAsnBfdInfoTranslator().decode((QAsnBfdInfo) bfdStorage, bfdSession,
                (IAsnTranslationContext) queryValue);
        }
        catch (VMFException e)
        {
            LOGGER.error("decode bfd info failed", e);
        }
    }

    /**
     * Records in the transaction of the translation context given as queryValue the change a BFD
     * session message (QAsnBfdInfo) of a tunnel makes: a create, a delete or a modify of the stored
     * session.
     *
     * @return the session changed
     */
    @Override
    public BfdCfgSession decodeQAsnModifyBfdInfo(Object bfdStorage, Object queryValue)
    {
        // Both arguments are cast unchecked, so a wrong type throws ClassCastException to the
        // caller.
        return new ModifyBfdTask().decoEveryMoModifyForTunnel((QAsnBfdInfo) bfdStorage,
            (IAsnTranslationContext) queryValue);
    }

    /**
     * Adds a condition holding the MO's device and VR 0 to the list, and returns it so the caller
     * can set the bind property.
     */
    private static BfdCfgSession condition(VmfMO bound, List<BfdCfgSession> conditions)
    {
        BfdCfgSession session = new BfdCfgSession();
        session.setDevID(bound.getDevID());
        session.setVrID(0);
        conditions.add(session);
        return session;
    }

    private static Collection<BfdCfgSession> delete(String bindProperty, List<BfdCfgSession> conditions)
    {
        try
        {
            return BfdUtil.deleteSessionsFromDB(new String[] {"devID", bindProperty}, conditions);
        }
        catch (VMFException e)
        {
            LOGGER.error("delete bfd sessions by {} failed", bindProperty, e);
            // A failed removal is logged and answered as nothing removed, so callers never see the
            // exception.
            return Collections.emptyList();
        }
    }
}
