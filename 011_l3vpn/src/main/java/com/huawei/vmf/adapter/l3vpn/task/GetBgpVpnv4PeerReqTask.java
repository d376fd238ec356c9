/*
 * Answers a request for the BGP VPNv4 peers of the "_public_" VRF on a list of NEs, reading them
 * from the database when querySymbol is nonzero and polling the devices when it is zero. Both
 * paths yield BgpPeer objects. addPeerAFToPeer then attaches the matching IPv4-VPN PeerAF to each
 * peer as a key-referenced MO. encode turns each peer into a QAsnBgpVPNV4Peer in the response
 * list. A VMFException from either query replaces the initial result code 0 with its error code.
 * PEER_STATUS maps PeerAF session states to response status codes.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnBgpVPNV4Peer;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeer;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrfAF;
import com.huawei.vmf.adapter.fservice.route.model.PeerAF;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class GetBgpVpnv4PeerReqTask
    extends AbstractQTask<QAsnGetBgpVpnv4PeerReq, QAsnGetBgpVpnv4PeerRsp>
{
    private Logger logger = LoggerFactory.getLogger(GetBgpVpnv4PeerReqTask.class);
        
    @Override
    protected void executeTask(QAsnGetBgpVpnv4PeerReq req, QAsnGetBgpVpnv4PeerRsp rsp, Task task)
    {
        execute(req, rsp);
    }
    
    /**
     * Pairs each peer with the PeerAF that has the same device, VR, VRF and remote address in the
     * IPv4-VPN family. When queryFromDB is true, the PeerAFs are read through dao using the keys
     * built here and _peerAFs is ignored. When it is false, _peerAFs is used and dao is not
     * touched, so callers pass null. Both passed collections are changed in place, because entries
     * with an empty address are removed.
     */
    private void addPeerAFToPeer(Collection<BgpPeer> peers, Collection<PeerAF> _peerAFs, boolean queryFromDB, IDao dao)
        throws VMFException
    {
        if(CollectionUtils.isEmpty(peers))
        {
            logger.error("peers is empty.");
            return;
        }
        
        //将peer的信息赋值到peerAF中去
        Collection<PeerAF> conditions = new LinkedList<PeerAF>();
        Map<PeerAF, BgpPeer> peerAF2Peer = new HashMap<PeerAF, BgpPeer>();
        Iterator<BgpPeer> peerIt = peers.iterator();
        while (peerIt.hasNext())
        {
            BgpPeer peer = peerIt.next();
            if(StringUtil.isEmpty(peer.getPeerAddr()))
            {
                // Removing through the iterator drops address-less peers from the caller's
                // collection, so encode never sees them; the collection must therefore be
                // modifiable.
                peerIt.remove();
                continue;
            }
            PeerAF peerAF = new PeerAF();
            peerAF.setDevID(peer.getDevID());
            peerAF.setVrID(peer.getVrID());
            peerAF.setRemoteAddress(peer.getPeerAddr());
            peerAF.setVrfName(peer.getVrfName());
            peerAF.setAfType(BgpVrfAF.AF_TYPE_ENUM.IPV4VPN);
            // The built PeerAF is the map key, so the lookup below finds a peer only when a
            // returned PeerAF is equal to it under PeerAF's equals and hashCode.
            peerAF2Peer.put(peerAF, peer);
            conditions.add(peerAF);
        }
        
        // The database path uses the built PeerAFs as query keys; the device path already holds
        // the polled PeerAFs.
        Collection<PeerAF> peerAFs = queryFromDB ? dao.queryByKey(PeerAF.class, conditions, false) : _peerAFs;
        if(CollectionUtils.isEmpty(peerAFs))
        {
            getLogger().error("peerAFs is empty.");
            return;
        }
        
        //存储peer和peerAF之间的关联关系
        Iterator<PeerAF> peerAFIt = peerAFs.iterator();
        while (peerAFIt.hasNext())
        {
            PeerAF peerAF = peerAFIt.next();
            if(StringUtil.isEmpty(peerAF.getRemoteAddress()))
            {
                peerAFIt.remove();
                continue;
            }
            BgpPeer peer = peerAF2Peer.get(peerAF);
            // PeerAFs that match no remaining peer are skipped, so they stay unattached.
            if(null == peer)
                continue;
            peer.addKeyRefMo(peerAF);
        }
    }
    
    //业务接口设值
    private void encode(Collection<BgpPeer> peers, QAsnGetBgpVpnv4PeerRsp rsp)
    {
        // Writes one response entry per peer; with no peers it logs and leaves bgpvpnv4PeerList
        // unchanged.
        if(CollectionUtils.isEmpty(peers))
        {
            getLogger().error("peers is empty.");
            return;
        }
        
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        for (BgpPeer peer : peers)
        {
            QAsnBgpVPNV4Peer asn = new QAsnBgpVPNV4Peer();
            asn.neID = peer.getDevID();
            asn.peerAddr = StringUtil.globalByte(peer.getPeerAddr());
            asn.connIp = StringUtil.globalByte(peer.getLocalIfAddress());
            // poConnIf is filled only when a local interface name exists; it is resolved from
            // device, VR and interface name.
            if(!StringUtil.isEmpty(peer.getLocalIfName()))
            {
                Interface ifMo = new Interface();
                ifMo.setDevID(peer.getDevID());
                ifMo.setVrID(peer.getVrID());
                ifMo.setIfName(peer.getLocalIfName());
                asn.poConnIf = ifFdnParser.getUniResID(ifMo);
            }
            Collection<PeerAF> afs  = peer.getKeyRefMos(PeerAF.class);
            if (!CollectionUtils.isEmpty(afs))
            {
                // Only the first attached PeerAF is read, which addPeerAFToPeer sets up as the
                // IPv4-VPN family.
                PeerAF af = afs.iterator().next();
                // The flags are set to 1 only for an explicit true; null or false leaves the field
                // at its default.
                if(af.getReflectClient()!=null && af.getReflectClient() == true)
                    asn.poReflectClient = 1;
                if(PeerAF.NEXT_HOP_CONFIGURE_ENUM.LOCAL.equals(af.getNextHopConfigure()))
                    asn.poNextHopLocal = 1;
                if(af.getUpeEnable()!=null &&af.getUpeEnable() == true)
                    asn.poUpe = 1;
                // For example, an ESTABLISHED state gives 6, while a null or unmapped state gives
                // -1.
                asn.status = PEER_STATUS.getStatusFromMo(af.getBgpCurState());
            }
            rsp.bgpvpnv4PeerList.add(asn);
        }
    }
    
    private void execute(QAsnGetBgpVpnv4PeerReq req, QAsnGetBgpVpnv4PeerRsp rsp)
    {
        //输入数据处理，注意，这里不应该进行复杂的处理
        Collection<Integer> neIDs = new LinkedList<Integer>();

        for (Object object : req.neIDList)
        {
            // Every element must be an Integer; any other type raises ClassCastException, which
            // the catch below does not handle.
            neIDs.add((Integer)object);
        }
        
        // The result is set to success before querying, so it stays 0 unless a VMFException is
        // caught.
        rsp.result.result = 0;
        try
        {
            // A nonzero querySymbol selects the database and zero selects a live device poll.
            Collection<BgpPeer> afs = null;
          //查询MO
            if(0 != req.querySymbol)
                afs = queryFromDB(neIDs);
            else
                afs = queryFromDev(neIDs);
            encode(afs, rsp);
        } catch (VMFException e)
        {
            logger.error("execute", e);
            // Both queries run before encode, so a failure leaves the peer list empty and only the
            // error code is set.
            rsp.result.result = e.getErrorCode();
        }
    }
    
    private Collection<BgpPeer> queryFromDB(Collection<Integer> neIDs)
        throws VMFException
    {
        // An empty NE list returns an empty list without opening a dao; encode then just logs.
        if(CollectionUtils.isEmpty(neIDs))
            return Collections.emptyList();
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            // Each NE becomes one condition matched on these three fields: its devID, vrID 0 and
            // vrfName "_public_".
            String[] fieldNames = new String[]{"devID", "vrID", "vrfName"};
            Collection<BgpPeer> conditions = new ArrayList<BgpPeer>(neIDs.size());
            for (Integer neId : neIDs)
            {
                BgpPeer peer = new BgpPeer();
                peer.setDevID(neId);
                peer.setVrID(0);
                peer.setVrfName("_public_");
                conditions.add(peer);
            }
            Collection<BgpPeer>peers = dao.queryByFields(BgpPeer.class, fieldNames, conditions, false);
            // No PeerAF collection is passed because the true flag makes addPeerAFToPeer query
            // them through the same dao.
            addPeerAFToPeer(peers, null, true, dao);
            return peers;
        } finally
        {
            // The rollback in finally runs whether the queries succeed or throw, so nothing done
            // through this dao is committed.
            dao.rollback();
        }
    }
    
    /**
     * For each NE this builds a query tree: a "_public_" BgpVrf with one BgpPeer and an IPv4-VPN
     * BgpVrfAF, which holds one PeerAF. All NEs are polled in a single call, and then the peers
     * and PeerAFs of every NE are pooled for matching.
     */
    private Collection<BgpPeer> queryFromDev(Collection<Integer> neIDs)
        throws VMFException
    {
        IMOService pollService = new DefaultMOService();
        for (Integer neID : neIDs)
        {
            // An existing query context for the NE is reused; otherwise a new one is created and
            // registered so that poll covers it.
            QuerySchemaTranslatorContext queryContext =  pollService.getQueryContext(neID);
            if(queryContext == null){
                queryContext = new QuerySchemaTranslatorContext(neID);
                pollService.addQueryJob(queryContext);
            }
            BgpVrf bgpVrf = new BgpVrf();
            bgpVrf.setDevID(neID);
            bgpVrf.setVrfName("_public_");
     
            BgpPeer peer = new BgpPeer();
            // Children take their keys from their parent through Utility, which places the peer
            // and the family under this VRF.
            Utility.INSTANCE.setChildMoKeyByParentMo(peer, bgpVrf);
            bgpVrf.addBgpPeers(Arrays.asList(peer));
            
            BgpVrfAF bgpVrfAF = new BgpVrfAF();
            bgpVrfAF.setAfType(BgpVrfAF.AF_TYPE_ENUM.IPV4VPN);
            Utility.INSTANCE.setChildMoKeyByParentMo(bgpVrfAF, bgpVrf);
            bgpVrf.addBgpVrfAFs(Arrays.asList(bgpVrfAF));
            
            PeerAF peerAF = new PeerAF();
            Utility.INSTANCE.setChildMoKeyByParentMo(peerAF, bgpVrfAF);
            bgpVrfAF.addPeerAFs(Arrays.asList(peerAF));
            
            // The attribute lists name the children and fields to fetch; the peer and PeerAF
            // fields listed are the ones encode reads.
            queryContext.addQueryAttributes(FeatureName.BGP,bgpVrf, Arrays.asList(new String[]{"bgpPeers","bgpVrfAFs"}));
            queryContext.addQueryAttributes(FeatureName.BGP,bgpVrfAF, Arrays.asList(new String[]{"peerAFs"}));
            queryContext.addQueryAttributes(FeatureName.BGP,peer, Arrays.asList(new String[]{"vrfName","peerAddr","localIfName","localIfAddress"}));
            queryContext.addQueryAttributes(FeatureName.BGP,peerAF, Arrays.asList(new String[]{"vrfName","afType","remoteAddress","reflectClient", 
                    "upeEnable","nextHopConfigure","bgpCurState"}));
        }
        // The poll is done once, after every NE has been registered.
        pollService.poll();
        
        Collection<PeerAF> peerAfs = new ArrayList<PeerAF>();
        Collection<BgpPeer> peers = new ArrayList<BgpPeer>();
        for (Integer neID : neIDs)
        {
            QuerySchemaTranslatorContext pollResult= pollService.getQueryContext(neID);
            peers.addAll(pollResult.getQueryResult(BgpPeer.class));
            peerAfs.addAll(pollResult.getQueryResult(PeerAF.class));
        }
        // The pooled lists are matched across all NEs; device, VR and VRF in each PeerAF keep
        // peers of different NEs apart.
        addPeerAFToPeer(peers, peerAfs,false, null);
        return peers;
    }
    
    /**
     * Status codes written to the response, with -1 for an unknown state.
     */
    public static class PEER_STATUS
    {
        public static final int unknown = -1;
        public static final int idle = 1;
        public static final int connect = 2;
        public static final int active = 3;
        public static final int opensent = 4;
        public static final int openconfirm = 5;
        public static final int established = 6;

        /**
         * Filled once by the static block and only read afterwards.
         */
        static Map<Integer, Integer> PeerAFStatus2AsnStatus = new HashMap<Integer, Integer>();
        
        static{
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.ACTIVE, active);
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.CONNECT, connect);
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.ESTABLISHED, established);
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.IDLE, idle);
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.OPENCONFIRM, openconfirm);
            PeerAFStatus2AsnStatus.put(PeerAF.BGP_CUR_STATE_ENUM.OPENSENT, opensent);
        }

        /**
         * Returns unknown for a null state or for a state missing from the map.
         */
        static int getStatusFromMo(Integer s)
        {
            if(s == null){
                return unknown;
            }
            Integer ret = PeerAFStatus2AsnStatus.get(s);
            if(ret == null)
                ret = unknown;
            return ret;
        }
    }
    
    public static final int ENABLE4QAsnBgpVPNV4Peer = 1;
}
