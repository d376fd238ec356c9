/*
 * Handles a request that changes the VPN peers of existing L3VPN instances and builds the matching
 * response. decode finds each requested instance by FDN, decodes the requested peers into every
 * address family of that instance and records the changes in the transaction context. It then runs
 * two checks that attach per-object errors to that context: each peer must exist in the database
 * under a deployed instance, and peers with deploy status 0 must not be next hops of a deployed
 * static FRR. encode reads the same context, reporting each changed instance's IPv4 unicast peers
 * and marking them failed when the instance has an error. Subclasses supply the operation
 * description and a hook that adds each decoded peer to the change records.
 */
package com.huawei.vmf.adapter.l3vpn.task.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnPeerTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public abstract class AbstractOperVrfVpnPeerTask extends AbstractConfigQTask<QAsnDeployVpnPeerReq, QAsnDeployVpnPeerRsp> {
    /**
     * Used only in encode, to rebuild each response entry's instance key from a stored
     * L3vpnInstance.
     */
    private final L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();

    private static final Logger logger = LoggerFactory.getLogger(AbstractOperVrfVpnPeerTask.class);

    /**
     * Constructor.
     */
    public AbstractOperVrfVpnPeerTask(EOperationType operType) {
        // The base class receives the type before the check, and Spring's Assert.isTrue throws
        // IllegalArgumentException for any type other than MODIFY, so a subclass cannot be built
        // for create or delete.
        super(operType);
        Assert.isTrue(EOperationType.MODIFY.equals(operType), "The values are not equal");

        // Registers how L3vpnInstance objects in this task are handled; the description comes from
        // the subclass, and the task is marked as clashing with a full synchronisation.
        addMoCompositeService(L3vpnInstance.class, new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class) {
            protected String getOperDescription() {
                return getOperDescriptionImpl();
            }

            protected boolean isConflictWithFullSync() {
                return true;
            }

            @Override
            protected void checkModifyMoConflict(List<L3vpnInstance> mos, Context context) {
                // Delegates unchanged to the default conflict check.
                super.checkModifyMoConflict(mos, context);
            }
        });
    }

    @Override
    protected void decode(QAsnDeployVpnPeerReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        for (Object asn : req.vpnPeerList) {
            QAsnL3VpnPeer reqL3vpnInst = (QAsnL3VpnPeer) asn;
            // The FDN is converted with StringUtil.globalString before it is passed as a one-item
            // key list to the DAO query.
            List<L3vpnInstance> l3vpnInsts = L3vpnDao.newInstance().queryL3vpnInstanceByFdns(
                Arrays.asList(StringUtil.globalString(reqL3vpnInst.l3vpnKey.strFDN)));
            // The first matching instance is used and any others are ignored. A request instance
            // whose FDN lookup returns no result is skipped.
            if (CollectionUtils.isEmpty(l3vpnInsts)) {
                logger.error("l3vpn instance not found for request.");
                continue;
            }
            L3vpnInstance l3vpnInst = l3vpnInsts.get(0);

            // The property is overwritten on each request entry, so after the loop it holds the
            // instance found for the last entry that matched.
            asnTranslatorContext.addProperty(L3vpnInstance.class.getName(), l3vpnInst);

            // An instance with no address families gets no peers decoded and no change records,
            // though it still counts as found.
            if (CollectionUtils.isNotEmpty(l3vpnInst.getVpnInstAFs())) {
                logger.warn("l3vpnInst.getVpnInstAFs:{}", l3vpnInst.getVpnInstAFs());
                for (VpnInstAF af : l3vpnInst.getVpnInstAFs()) {
                    // The translator is bound to this address family, so each requested peer is
                    // decoded once per family; an instance with two families yields two VpnPeer
                    // objects per requested peer.
                    QAsnVpnPeerTranslator translator = new QAsnVpnPeerTranslator(af);
                    List<VpnPeer> vpnPeers = new ArrayList<VpnPeer>();
                    for (Object obj : reqL3vpnInst.vpnPeerList) {
                        VpnPeer vpnPeer = new VpnPeer();
                        translator.decode((QAsnVpnPeer) obj, vpnPeer, asnTranslatorContext);
                        logger.warn("decode vpn peer:{}", vpnPeer);

                        // 子类可以实现
                        addVpnPeer2ChangeRecord(vpnPeer, asnTranslatorContext.getTransactionContext());

                        // Only deployStatus is marked as changed in the database record, and these
                        // recorded modifies are exactly what both verify methods read later.
                        asnTranslatorContext.getTransactionContext().addDBChangeRecord(VpnPeer.class).addModify(vpnPeer,
                            Arrays.asList("deployStatus"));
                        vpnPeers.add(vpnPeer);
                    }
                    // Replaces the family's peer list with the decoded peers instead of merging
                    // with the peers it already held.
                    af.setVpnPeers(vpnPeers);
                    asnTranslatorContext.getTransactionContext().addChangeRecord(VpnInstAF.class).addModify(af,
                        Arrays.asList("vpnPeers"));
                    asnTranslatorContext.getTransactionContext().addDBChangeRecord(VpnInstAF.class).addModify(af,
                        Arrays.asList("vpnPeers"));
                }
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(l3vpnInst,
                    Arrays.asList("vpnInstAFs"));
                asnTranslatorContext.getTransactionContext().addDBChangeRecord(L3vpnInstance.class).addModify(
                    l3vpnInst, Arrays.asList("vpnInstAFs"));
            }
        }
        // Both checks run after every entry is decoded and read the same VpnPeer database
        // modifies; verifyVpnPeer may throw, in which case the FRR check is not reached.
        verifyVpnPeer(asnTranslatorContext);

        verifyVpnPeerBindFrr(asnTranslatorContext);
    }

    /**
     * Flags peers that a deployed static FRR uses as next hop: for each peer with deploy status 0
     * it builds two probe objects, one matching the FRR master next hop and one matching the slave
     * next hop, queries both, and records an error on the peer behind every FRR found.
     */
    private void verifyVpnPeerBindFrr(IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        Collection<VpnPeer> vpnPeerKeys = context.addDBChangeRecord(VpnPeer.class).getModifies();
        if (CollectionUtils.isEmpty(vpnPeerKeys)) {
            logger.error("vpnPeerKeys is empty.");
            return;
        }

        // 只校验下发状态为0的对象
        Collection<VpnPeer> needVerifyPeers = new ArrayList<VpnPeer>();
        for (VpnPeer peer : vpnPeerKeys) {
            if (0 == peer.getDeployStatus()) {
                needVerifyPeers.add(peer);
            }
        }
        if (CollectionUtils.isEmpty(needVerifyPeers)) {
            logger.error("needVerifyPeers is empty.");
            return;
        }

        // Keys are built with CommonUtil.composeTmpKey from device, VR, VRF name and peer address,
        // so an FRR row can be mapped back to its peer using the same four values.
        Map<String, VpnPeer> peerMap = new HashMap<String, VpnPeer>();
        Collection<StaticFrr> frrList = new ArrayList<StaticFrr>(needVerifyPeers.size());
        Collection<StaticFrr> frr1List = new ArrayList<StaticFrr>(needVerifyPeers.size());
        Collection<StaticFrr> staticFrrToDeploy = new ArrayList<StaticFrr>();
        for (VpnPeer peer : needVerifyPeers) {
            StaticFrr frr = new StaticFrr();
            AsnTranslatorUtil.copyDevAndVrId(peer, frr);
            frr.setVrfName(peer.getVrfName());
            frr.setNextHopMaster(peer.getPeerAddr());
            // Deploy status 1 is part of both field lists below, so only FRRs whose deploy status
            // equals 1 are matched.
            frr.setDeployStatus(1);
            frrList.add(frr);

            StaticFrr frr1 = new StaticFrr();
            AsnTranslatorUtil.copyDevAndVrId(peer, frr1);
            frr1.setVrfName(peer.getVrfName());
            frr1.setNextHopSlave(peer.getPeerAddr());
            frr1.setDeployStatus(1);
            frr1List.add(frr1);
            peerMap.put(CommonUtil.composeTmpKey(peer.getDevID(), peer.getVrID(), peer.getVrfName(),
                peer.getPeerAddr()), peer);
        }

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // Master query fields; the slave query below differs only in using nextHopSlave.
        String[] fieldNames = new String[] {"devID", "vrID", "vrfName", "nextHopMaster", "deployStatus"};
        try {
            Collection<StaticFrr> staticFrrToDeployMaster = dao.queryByFields(StaticFrr.class, fieldNames, frrList,
                false);
            if (!CollectionUtils.isEmpty(staticFrrToDeployMaster)) {
                staticFrrToDeploy.addAll(staticFrrToDeployMaster);
            }

            String[] frrFieldNames = new String[] {"devID", "vrID", "vrfName", "nextHopSlave", "deployStatus"};
            Collection<StaticFrr> staticFrrToDeploySlave = dao.queryByFields(StaticFrr.class, frrFieldNames, frr1List,
                false);
            if (!CollectionUtils.isEmpty(staticFrrToDeploySlave)) {
                staticFrrToDeploy.addAll(staticFrrToDeploySlave);
            }

            // Results from both queries are combined, so one FRR can appear twice and one peer can
            // be hit more than once; errorMap keeps a single entry per peer.
            if (!CollectionUtils.isEmpty(staticFrrToDeploy)) {
                Map<VmfMO, ErrorInfo> errorMap = new HashMap<VmfMO, ErrorInfo>();
                for (StaticFrr frr : staticFrrToDeploy) {
                    ErrorInfo error = new ErrorInfo();
                    error.setErrorCode(ErrorCode.NESERVICE_RESULT_FAIL);
                    error.setErrorMessage("VPN PEER has been used by a VPN FRR.");

                    // The master next hop is tried first. For example, an FRR returned by the
                    // slave query with slave next hop P and an unrelated master next hop misses
                    // here, then matches the peer whose address is P in the lookup below.
                    VpnPeer peer = peerMap.get(CommonUtil.composeTmpKey(frr.getDevID(), frr.getVrID(), frr.getVrfName(),
                        frr.getNextHopMaster()));

                    if (null == peer) {
                        peer = peerMap.get(CommonUtil.composeTmpKey(frr.getDevID(), frr.getVrID(), frr.getVrfName(),
                            frr.getNextHopSlave()));
                    }

                    errorMap.put(peer, error);
                }
                // Records every FRR clash in the context, where encode can later find it through
                // the transaction's operation results.
                context.addMoOperResults(errorMap);
            }
        } catch (VMFException e) {
            logger.error("verifyVpnPeerBindFrr query StaticFrr error");
        }
    }
    
    @Override
    protected void encode(QAsnDeployVpnPeerRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Starts as success; it is overwritten only when a changed instance has a non-zero error
        // code.
        rsp.result.result = 0;
        QAsnVpnPeerTranslator translator = new QAsnVpnPeerTranslator();
        Context cxt = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<VpnPeer> vpnPeerRcd = cxt.getChangeRecord(VpnPeer.class);
        // Walks the instances that decode added to the change record, so instances whose FDN found
        // nothing never appear in the response.
        for (L3vpnInstance l3vpn : asnTranslatorContext.getTransactionContext()
            .addChangeRecord(L3vpnInstance.class).getModifies()) {
            // A non-zero code means an error was recorded for this instance, for example by
            // verifyVpnPeer on the instance key it builds for a peer.
            int l3vpnErrCode = cxt.getMoErrorCode(l3vpn);
            if (0 != l3vpnErrCode) {
                rsp.result.errList = new QAsnErrInfoList();
                rsp.result.result = l3vpnErrCode;
                rsp.result.errList.add(AsnTranslatorUtil.getMoQAsnErrInfo(l3vpn, cxt.getOperResult()));
            }
            QAsnL3VpnPeer l3vpnPeer = new QAsnL3VpnPeer();
            l3vpnPeer.l3vpnKey = fdnParser.getUniResID(l3vpn);
            // Only the peers of the IPv4 unicast family are reported, even though decode filled
            // every family of the instance.
            for (VpnPeer peer : getAllPeers(l3vpn)) {
                QAsnVpnPeer qasnVpnPeer = translator.encode(peer, asnTranslatorContext);
                if (0 != l3vpnErrCode) {
                    // Peers the change record holds as created are reported with deploy status 0,
                    // all others with 1; the value is written back onto the peer before it is
                    // copied into the response.
                    peer.setDeployStatus(vpnPeerRcd.isCreated(peer) ? 0 : 1);
                    qasnVpnPeer.poDeployStatus = peer.getDeployStatus();
                    ErrorInfo error = cxt.getOperResult().getMoOperResult(peer);
                    // Falls back to the instance's own result when the peer has no error of its
                    // own, so every failed peer gets a reason message.
                    if (error == null) {
                        error = AsnTranslatorUtil.getMoWithRefOperResult(l3vpn, cxt.getOperResult());
                    }
                    qasnVpnPeer.poOperResult.isSuccess = false;
                    qasnVpnPeer.poOperResult.retCode = l3vpnErrCode;
                    qasnVpnPeer.poOperResult.reason = StringUtil.globalByte(error.getErrorMessage());
                }
                l3vpnPeer.vpnPeerList.add(qasnVpnPeer);
            }
            rsp.vpnPeerList.add(l3vpnPeer);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployVpnPeerReq req) {
        // Passes the request's best-effort value through to the base task unchanged.
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployVpnPeerReq req) {
        // Passes the request's task flag bytes through to the base task unchanged.
        return req.poTaskFlg;
    }

    /**
     * Get the operation description used by the composite service.
     * 
     * @return the operation description.
     */
    protected abstract String getOperDescriptionImpl();

    /**
     * 子类可以实现，根据实际业务逻辑进行下发状态的设定 对DB中的对象进行控制
     * 
     * @param vpnPeerDb the VPN peer to set the deploy status on
     */
    protected abstract void setVpnPeerDeployStatus(VpnPeer vpnPeerDb);

    /**
     * Called for each decoded peer before the database modify for deployStatus is recorded, so the
     * subclass sees the peer as the translator filled it.
     */
    protected abstract void addVpnPeer2ChangeRecord(VpnPeer vpnPeer, Context context);

    private VpnInstAF createVrfIPV4Af(L3vpnInstance inst) {
        VpnInstAF v4af = new VpnInstAF();
        AsnTranslatorUtil.copyDevAndVrId(inst, v4af);
        v4af.setVrfName(inst.getVrfName());
        v4af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        return v4af;
    }

    /**
     * Returns the peers of the first IPv4 unicast family whose peer list is not empty, or an empty
     * list when the instance is null, has no families or has no such family.
     */
    private Collection<VpnPeer> getAllPeers(L3vpnInstance l3vpn) {
        if (l3vpn == null || CollectionUtils.isEmpty(l3vpn.getVpnInstAFs())) {
            return Collections.emptyList();
        }

        for (VpnInstAF af : l3vpn.getVpnInstAFs()) {
            if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(af.getAfType()) && !CollectionUtils.isEmpty(af.getVpnPeers())) {
                return af.getVpnPeers();
            }
        }

        return Collections.emptyList();
    }

    /**
     * Builds a key-only instance from the peer's device, VR and VRF name; it is used for the
     * database query and map lookups, so matching depends on how L3vpnInstance defines equality.
     */
    private L3vpnInstance getL3vpnInstance(VpnPeer peer) {
        L3vpnInstance vrf = new L3vpnInstance();
        AsnTranslatorUtil.copyDevAndVrId(peer, vrf);
        vrf.setVrfName(peer.getVrfName());

        return vrf;
    }

    /**
     * False both when the instance is absent from the database map and when it exists but is not
     * deployed.
     */
    private boolean isL3vpnInstanceDeployed(Map<L3vpnInstance, L3vpnInstance> l3vpnInstanceMap,
        L3vpnInstance l3vpnInstance) {
        L3vpnInstance instanceDB = l3vpnInstanceMap.get(l3vpnInstance);
        return instanceDB != null && instanceDB.isDeployed();
    }

    /**
     * Maps each database instance to itself, so a lookup with a key-only copy returns the full
     * database object.
     */
    private Map<L3vpnInstance, L3vpnInstance> queryL3vpnInstnceMap(Collection<L3vpnInstance> l3vpnInstanceKeys)
        throws VMFException {
        if (CollectionUtils.isEmpty(l3vpnInstanceKeys)) {
            return Collections.emptyMap();
        }

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<L3vpnInstance> instances = dao.queryByKey(L3vpnInstance.class, l3vpnInstanceKeys, false);

        if (CollectionUtils.isEmpty(instances)) {
            return Collections.emptyMap();
        }

        Map<L3vpnInstance, L3vpnInstance> ret = new HashMap<L3vpnInstance, L3vpnInstance>();
        for (L3vpnInstance vrf : instances) {
            ret.put(vrf, vrf);
        }

        return ret;
    }

    /**
     * Checks every peer recorded for database modify: a peer missing from the database gets
     * MO_NOT_EXIST, and a peer whose instance is missing or not deployed gets
     * VMF_COMMON_INVALID_PARA on both the peer and its instance key.
     */
    private void verifyVpnPeer(IAsnTranslationContext asnTranslatorContext) throws VMFException {
        Context context = asnTranslatorContext.getTransactionContext();
        Collection<VpnPeer> vpnPeerKeys = context.addDBChangeRecord(VpnPeer.class).getModifies();
        if (CollectionUtils.isEmpty(vpnPeerKeys)) {
            logger.error("vpnPeerKeys is empty.");
            return;
        }

        logger.error("vpnPeerKeys:{}", vpnPeerKeys);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);

        Collection<VpnPeer> vpnPeerToDeploy = dao.queryByKey(VpnPeer.class, vpnPeerKeys, false);

        // When none of the peers exist in the database, all of them get MO_NOT_EXIST at once and
        // the instance check is skipped.
        if (CollectionUtils.isEmpty(vpnPeerToDeploy)) {
            context.addMoOperResults(vpnPeerKeys, VmfErrorCode.MO_NOT_EXIST);
            logger.error("vpnPeerToDeploy is empty.vpnPeerKeys:{}", vpnPeerKeys);
            return;
        }
        logger.error("vpnPeerToDeploy:{}", vpnPeerToDeploy);
        // The set removes duplicate instance keys, so peers sharing one VRF cause one key in the
        // batch query.
        Collection<L3vpnInstance> l3vpnInstanceKeys = new HashSet<L3vpnInstance>();
        Map<VpnPeer, VpnPeer> vpnPeerMap = new HashMap<VpnPeer, VpnPeer>();
        for (VpnPeer peer : vpnPeerToDeploy) {
            vpnPeerMap.put(peer, peer);
            l3vpnInstanceKeys.add(getL3vpnInstance(peer));
        }

        // One batch query for all instances, instead of one query per peer.
        Map<L3vpnInstance, L3vpnInstance> l3vpnInstanceMap = queryL3vpnInstnceMap(l3vpnInstanceKeys);

        for (VpnPeer peer : vpnPeerKeys) {
            // Finds the stored copy through the self-mapped map; this relies on VpnPeer equality
            // matching a decoded peer to its database row.
            VpnPeer peerDb = vpnPeerMap.get(peer);
            if (peerDb == null) {
                context.addMoOperResult(peer, VmfErrorCode.MO_NOT_EXIST);
                continue;
            }
            if (!isL3vpnInstanceDeployed(l3vpnInstanceMap, getL3vpnInstance(peerDb))) {
                logger.error("isL3vpnInstanceDeployed is false: l3vpnInstanceMap:{}, peerDb:{}", l3vpnInstanceMap,
                    peerDb);
                context.addMoOperResult(peerDb, VmfErrorCode.VMF_COMMON_INVALID_PARA);
                // The error is also put on a key-only instance, which lets encode see a non-zero
                // code for that instance when it matches the instance in the change record.
                context.addMoOperResult(getL3vpnInstance(peerDb), VmfErrorCode.VMF_COMMON_INVALID_PARA);
            }
        }
    }

}
