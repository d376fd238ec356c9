/*
 * Builds one device's MPLS tunnel interface list from two sources, RSVP-TE tunnels and static
 * tunnels, and encodes both with the same translator into one response list. RSVP-TE tunnels first
 * get their advanced records, looked up by device, VR and tunnel name and attached by tunnel name,
 * then their interface and key references. Static tunnels are filtered by direction and role, and
 * their interfaces are loaded before encoding. A VMFException at any step stops the remaining
 * steps, but entries already added to the response stay in it.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnEmlNeMplsTunnelInfoTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class EmlGetTunnelIfInfoTask extends AbstractQTask<QAsnEmlGetTunnelIfInfoReq, QAsnEmlGetTunnelIfInfoRsp>
{
    
    @Override
    protected void executeTask(QAsnEmlGetTunnelIfInfoReq request, QAsnEmlGetTunnelIfInfoRsp response, Task task)
    {
        MplsDao dao = MplsDao.newInstance();
        try
        {
            Collection<RsvpTeTunnel> tunnels = dao.queryByNeID(RsvpTeTunnel.class, Arrays.asList(request.iDevID), false);
            
            if(!CollectionUtils.isEmpty(tunnels))
            {
                // Each key object carries only the device ID, VR ID and tunnel name copied from
                // its tunnel, which is all queryByKey needs to find the matching advanced record.
                Collection<RsvpTeTunnelAdv> advKeys = new ArrayList<>(tunnels.size());
                
                for (RsvpTeTunnel t : tunnels)
                {
                    RsvpTeTunnelAdv adv = new RsvpTeTunnelAdv();
                    
                    AsnTranslatorUtil.copyDevAndVrId(t, adv);
                    
                    adv.setTunnelName(t.getTunnelName());
                    
                    advKeys.add(adv);
                }
                
                Collection<RsvpTeTunnelAdv> advs = dao.queryByKey(RsvpTeTunnelAdv.class, advKeys, false);
                
                if(!CollectionUtils.isEmpty(advs))
                {
                    // Keyed by tunnel name alone; if two returned records share a name, the one
                    // seen last replaces the earlier one.
                    Map<String, RsvpTeTunnelAdv> nameToAdv = new HashMap<>();
                    
                    for (RsvpTeTunnelAdv adv : advs)
                    {
                        nameToAdv.put(adv.getTunnelName(), adv);
                    }
                    
                    for (RsvpTeTunnel t : tunnels)
                    {
                        // A tunnel with no matching advanced record gets null here.
                        t.setRsvpTeTunnelAdv(nameToAdv.get(t.getTunnelName()));
                    }
                }
            }
            
            // Loads references into the same tunnel objects, so this must run before they are
            // encoded at 138.
            dao.loadTunnelIfAndKeyRef(tunnels, false);
            
            //compose of LstMplsTunnelInfo
            QAsnEmlNeMplsTunnelInfoTranslator translator = new QAsnEmlNeMplsTunnelInfoTranslator();
            // RSVP-TE entries are added first, so they always come before static-tunnel entries in
            // the response.
            response.lstMplsTunnelInfo.addAll(translator.encode(tunnels, new AsnTranslationContext()));
            
            Collection<StaticTunnel> staticTunnels = dao.queryByNeID(StaticTunnel.class, Arrays.asList(request.iDevID), false);
            List<StaticTunnel> staticTunnelLst = new ArrayList<>();
            
            if(!CollectionUtils.isEmpty(staticTunnels))
            {
                for (StaticTunnel tnl : staticTunnels)
                {
                    // A tunnel is dropped only when it is unidirectional and not the ingress. For
                    // example, a unidirectional ingress tunnel is kept, a unidirectional transit
                    // or egress tunnel is dropped, and a bidirectional tunnel is kept whatever its
                    // role.
                    if(!(StaticTunnel.DIRECTION_ENUM.UNIDIRECTIONAL.equals(tnl.getDirection()) && 
                            !StaticTunnel.LSR_ROLE_ENUM.INGRESS.equals(tnl.getLsrRole())))
                    {
                        staticTunnelLst.add(tnl);
                    }
                }
            }
            
            // Runs on the filtered list, so interfaces are loaded only for tunnels that will be
            // encoded; the list may be empty.
            dao.loadStaticTunnelInterfaceByFdn(staticTunnelLst, false);
            
          //compose of LstMplsTunnelInfo
            response.lstMplsTunnelInfo.addAll(translator.encode(staticTunnelLst, new AsnTranslationContext()));
        }
        catch (VMFException e)
        {
            // If the static-tunnel query fails, the RSVP-TE entries added at 138 are still
            // returned.
            this.getLogger().error("EmlGetTunnelIfInfoTask failed!", e);
        }
    }
    
}
