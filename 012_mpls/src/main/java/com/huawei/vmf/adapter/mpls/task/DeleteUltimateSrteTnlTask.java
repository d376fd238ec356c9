/*
 * Turns a tunnel-delete request into change records on the transaction context and then into a
 * per-tunnel result response. decode splits the request keys into RSVP-TE, static and SR-TE
 * tunnels and locks the RSVP-TE and SR-TE ones. For each kind found in the database it marks the
 * tunnel and its dependent objects for deletion and links each one to its tunnel as a key-ref MO.
 * Kinds with no database match are stored in nonExistsMo. postDecode then evens out TE-link
 * bandwidth for deleted static tunnels. encode reports every tunnel from the change records plus
 * nonExistsMo. qasnReq and nonExistsMo are instance state written during decode and read later, so
 * decode must run before encode.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.tpoam.service.IExtServic;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.ReverseRsvpTeLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.Mpls1711OamDao;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.service.RsvpTETunnelService;
import com.huawei.vmf.adapter.mpls.service.UltimateSrTETunnelService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRemoteTnlLabelInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Delete task for RSVP-TE, static and SR-TE tunnels, driven by the base config task through
 * decode, postDecode and encode.
 */
public class DeleteUltimateSrteTnlTask extends AbstractConfigQTask<QAsnDeleteUltimateSRTETnlReq, QAsnDeleteUltimateSRTETnlRsp> {
    /**
     * Set at the start of decode and read by the RSVP-TE service override built in the
     * constructor. While it is still null that override reports no conflict check.
     */
    private QAsnDeleteUltimateSRTETnlReq qasnReq;
    /**
     * decode always passes this value as needDelExPath, so the equality checks in the RSVP-TE and
     * SR-TE branches always take the explicit-path deletion step.
     */
    private static final Integer NEED_DEL_EX_PATH = Integer.valueOf(1);
    /**
     * Requested tunnel keys whose whole kind had no database match. encode merges them into the
     * response so they are reported with the result code recorded for them.
     */
    private Set<VmfMO> nonExistsMo;

    /**
     * Registers each given legacy OAM tunnel as a database delete. A null or empty list returns
     * before any change record is created.
     */
    protected void addTunnelOamDeployRecord(Context ctx, List<MplsOamTunnel> tpKeyRefMos) throws VMFException {
        if (CollectionUtils.isEmpty(tpKeyRefMos)) {
            return;
        }
        IMOChangeRecord<MplsOamTunnel> tpMoChangeRecord = ctx.addDBChangeRecord(MplsOamTunnel.class);
        for (MplsOamTunnel oamTunnel : tpKeyRefMos) {
            tpMoChangeRecord.addDelete(oamTunnel);
        }
    }

    protected void addTunnelOamExtDeployRecord(Context ctx, List<MplsOamTunnelExt> tpKeyRefMos) throws VMFException {
        if (CollectionUtils.isEmpty(tpKeyRefMos)) {
            getLogger().error("tpKeyRefMos is empty.");
            return;
        }
        IMOChangeRecord<MplsOamTunnelExt> tpMoChangeRecord = ctx.addDBChangeRecord(MplsOamTunnelExt.class);
        for (MplsOamTunnelExt oamTunnel : tpKeyRefMos) {
            tpMoChangeRecord.addDelete(oamTunnel);
        }
    }

    /**
     * Fixes the operation type to DELETE and plugs in per-type composite services whose hooks are
     * overridden for this task.
     */
    public DeleteUltimateSrteTnlTask() {
        super(EOperationType.DELETE);
        this.nonExistsMo = new HashSet<>();
        addMoCompositeService(RsvpTeTunnel.class, new RsvpTETunnelService() {
            // Deploy-status conflict checking is enabled only when the request's task flag decodes
            // to the string "TUNNEL_E2E".
            protected boolean isNeedVerifyMoDeployStatusConflict() {
                if (null == DeleteUltimateSrteTnlTask.this.qasnReq) {
                    return false;
                }
                return "TUNNEL_E2E".equals(StringUtil.globalString(DeleteUltimateSrteTnlTask.this.qasnReq.strTaskFlag));
            }
        });
        addMoCompositeService(SrTeTunnel.class, new UltimateSrTETunnelService() {
            // SR-TE tunnel deletion is always treated as conflicting with a full synchronisation.
            protected boolean isConflictWithFullSync() {
                return true;
            }
        });
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteUltimateSRTETnlReq asnReq) {
        return asnReq.strTaskFlag;
    }

    @Override
    protected void decode(QAsnDeleteUltimateSRTETnlReq asnMsg, Task task, IAsnTranslationContext context) {
        // Stored before the empty-key check, so the RSVP-TE conflict hook can read the flag even
        // when the request carries no keys.
        this.qasnReq = asnMsg;
        if (CollectionUtils.isEmpty(asnMsg.lstTunnelKey)) {
            getLogger().error("lstTunnelKey is empty.");
            return;
        }
        getLogger().info("delete tunnel req is: {}", asnMsg.toString());
        List<RsvpTeTunnel> rsvpTeFdnTunnels = new ArrayList<>();
        List<StaticTunnel> staticFdnTunnels = new ArrayList<>();
        List<SrTeTunnel> srTeFdnTunnels = new ArrayList<>();
        // Fills the three lists in place, sorting each key by its tunnel type. A kind with no keys
        // leaves its list empty, and its branch below is skipped.
        MplsAsnUtil.parseAllTunnelKeys(asnMsg.lstTunnelKey, rsvpTeFdnTunnels, staticFdnTunnels, srTeFdnTunnels);
        Context ctx = context.getTransactionContext();
        // Lock failures are only logged, and the deletion is still decoded without the locks.
        try {
            MplsDao.newInstance();
            MplsDao.addLockRsvpTeTunnels(rsvpTeFdnTunnels, context);
            MplsDao.newInstance();
            MplsDao.addLockSrTeTunnels(srTeFdnTunnels, context);
        } catch (VMFException e) {
            getLogger().error("DeleteUltimateSrteTnlTask addLockTunnels failed! e=" + e);
        }
        // Records the operation type on the transaction context under the name "TnlOperationType".
        context.getTransactionContext().addProperty("TnlOperationType", getOperType());
        Integer needDelExPath = NEED_DEL_EX_PATH;
        // Each kind runs in its own try block, so a VMFException in one kind is logged and the
        // other kinds are still processed. In the static branch, an exception from
        // setStaticCRTunnelChanges also skips the OAM step.
        if (!CollectionUtils.isEmpty(staticFdnTunnels)) {
            try {
                setStaticCRTunnelChanges(staticFdnTunnels, ctx, needDelExPath);
                setOamTunnelChanges(staticFdnTunnels, context);
            } catch (VMFException e) {
                getLogger().error("DeleteUltimateSrteTnlTask setStaticCRTunnelChanges failed!");
            }
        }
        if (!CollectionUtils.isEmpty(rsvpTeFdnTunnels)) {
            try {
                setRsvpTeTunnelChanges(rsvpTeFdnTunnels, ctx, needDelExPath, context);
            } catch (VMFException e) {
                getLogger().error("DeleteUltimateSrteTnlTask setRsvpTeTunnelChanges failed!");
            }
        }
        if (!CollectionUtils.isEmpty(srTeFdnTunnels)) {
            try {
                setSrTeTunnelChanges(srTeFdnTunnels, asnMsg, needDelExPath, context);
            } catch (VMFException e) {
                getLogger().error("DeleteUltimateSrteTnlTask setSrTeTunnelChanges failed!");
            }
        }
    }

    /**
     * Finds the MPLS-TP OAM MEGs that belong to each SR-TE tunnel and marks them for deletion. For
     * each tunnel, the device's support is checked first. If supported, the extension service
     * returns MEG names for the tunnel's resource ID, and each name becomes a Meg keyed by device
     * and name. Each Meg is linked to the tunnel and added as a delete. If the extension service
     * is not registered, the method returns before changing the context's operation type.
     */
    private void decodeTpOam(List<SrTeTunnel> srTeFdnTunnels, IAsnTranslationContext context) {
        IExtServic tpOamService = (IExtServic) ExtendPointServiceMgr.getInstance().getExtendPoitService(IExtServic.class);
        if (null == tpOamService) {
            getLogger().error("DeleteUltimateSrteTnlTask tpOamService is null.");
            return;
        }
        context.setOperType(EOperationType.DELETE);
        IMOChangeRecord<Meg> megRecord = context.getTransactionContext().addChangeRecord(Meg.class);
        IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        for (SrTeTunnel tnl : srTeFdnTunnels) {
            // This Meg carries only the device ID and serves only as input to the support check.
            Meg preMeg = new Meg();
            preMeg.setDevID(tnl.getDevID());
            QAsnUniResID resID = fdnParser.getUniResID(tnl);
            // A VMFException for one tunnel is logged with its resource ID, and the loop continues
            // with the next tunnel.
            try {
                boolean isSupportTpOam = MplsUtil.isSupportMplsTpOam(preMeg);
                if (isSupportTpOam) {
                    Collection<String> megNameList = tpOamService.queryMegNameListFromMe(resID);
                    for (String megName : megNameList) {
                        Meg meg = new Meg();
                        meg.setDevID(tnl.getDevID());
                        meg.setMegName(megName);
                        tnl.addKeyRefMo(meg);
                        megRecord.addDelete(meg);
                    }
                } else {
                    // Skips a tunnel whose device does not support MPLS-TP OAM.
                    continue;
                }
            } catch (VMFException e) {
                getLogger().error("DeleteUltimateSrteTnlTask tpOamService.deleteTPOAM failed! resID=" + resID);
            }
        }
    }

    /**
     * Queries the path constraints under the given SR-TE tunnels. For each path name that
     * MplsUtil.getTunnelExpathNames returns for a tunnel, it marks an ExplicitPath keyed by that
     * tunnel's device, VR and name for deletion. If the query fails, the error is logged and no
     * explicit path is marked.
     */
    protected void deleteExpathSrTeTunnel(Collection<SrTeTunnel> tunnels, Context context) {
        MplsDao dao = MplsDao.newInstance();
        try {
            dao.queryByParentKey(SrTeTunnelPathConstraint.class, SrTeTunnel.class, tunnels);
            IMOChangeRecord<ExplicitPath> explicitPathChangeRecord = context.addChangeRecord(ExplicitPath.class);
            for (SrTeTunnel mo : tunnels) {
                for (String pathName : MplsUtil.getTunnelExpathNames(mo)) {
                    dealExplictPath(pathName, explicitPathChangeRecord, mo);
                }
            }
        } catch (VMFException e) {
            getLogger().error("SrTeTunnelPathConstraint query exception. tunnels=" + tunnels, e);
        }
    }

    /**
     * RSVP-TE version of the explicit-path step. It queries RsvpTeTunnelPathConstraint under the
     * tunnels and then deletes one ExplicitPath per non-blank name that
     * MplsUtil.getTunnelExpathNames returns.
     */
    protected void deleteExpath(Collection<RsvpTeTunnel> tunnels, Context context) {
        MplsDao dao = MplsDao.newInstance();
        try {
            dao.queryByParentKey(RsvpTeTunnelPathConstraint.class, RsvpTeTunnel.class, tunnels);
            IMOChangeRecord<ExplicitPath> explicitPathChangeRecord = context.addChangeRecord(ExplicitPath.class);
            for (RsvpTeTunnel mo : tunnels) {
                for (String pathName : MplsUtil.getTunnelExpathNames(mo)) {
                    dealExplictPath(pathName, explicitPathChangeRecord, mo);
                }
            }
        } catch (VMFException e) {
            getLogger().error("RsvpTeTunnelPathConstraint query exception. tunnels=" + tunnels, e);
        }
    }

    /**
     * Registers as database deletes the Interface MOs already linked to each tunnel as key refs.
     * Tunnels with no linked interfaces are skipped, but the Interface change record is created
     * even when nothing is added. Interfaces must be loaded onto the tunnels before this runs.
     */
    protected void deleteInterface(Collection<? extends VmfMO> tunnels, Context context) {
        IMOChangeRecord<Interface> ifmChangeRecord = context.addDBChangeRecord(Interface.class);
        for (VmfMO mo : tunnels) {
            Collection<Interface> ifms = mo.getKeyRefMos(Interface.class);
            if (!CollectionUtils.isEmpty(ifms)) {
                mo.addKeyRefMos(ifms);
                ifmChangeRecord.addDelete(ifms);
            }
        }
    }

    /**
     * Finds reverse RSVP-TE LSPs that share each SR-TE tunnel's device, VR and tunnel name, and
     * marks them for deletion. If the query throws, the error is logged and reverseLsp stays null,
     * so the method returns without creating a change record.
     */
    protected void deleteReverseLsp(Collection<SrTeTunnel> tunnels, Context context) {
        Collection<ReverseRsvpTeLsp> reverseLspKey = new ArrayList<>(tunnels.size());
        for (SrTeTunnel mo : tunnels) {
            ReverseRsvpTeLsp lsp = new ReverseRsvpTeLsp();
            lsp.setDevID(mo.getDevID());
            lsp.setVrID(mo.getVrID());
            lsp.setTunnelName(mo.getTunnelName());
            reverseLspKey.add(lsp);
        }
        MplsDao dao = MplsDao.newInstance();
        Collection<ReverseRsvpTeLsp> reverseLsp = null;
        try {
            reverseLsp = dao.queryByKey(ReverseRsvpTeLsp.class, reverseLspKey, true);
        } catch (VMFException e) {
            getLogger().error("DeleteUltimateSrteTnlTask setSrTeTunnelChanges failed!");
        }
        if (CollectionUtils.isEmpty(reverseLsp)) {
            return;
        }
        IMOChangeRecord<ReverseRsvpTeLsp> changeRecord = context.addDBChangeRecord(ReverseRsvpTeLsp.class);
        for (ReverseRsvpTeLsp lsp : reverseLsp) {
            for (SrTeTunnel tunnel : tunnels) {
                // Each LSP is linked to the first tunnel whose name, device and VR all match, then
                // the inner loop stops. For example, an LSP for tunnel "T1" on device 5, VR 0 is
                // linked only to the tunnel with that same triple.
                if (lsp.getTunnelName().equals(tunnel.getTunnelName()) && lsp.getDevID().equals(tunnel.getDevID()) && lsp.getVrID().equals(tunnel.getVrID())) {
                    tunnel.addKeyRefMo(lsp);
                    changeRecord.addDelete(lsp);
                    break;
                }
            }
        }
    }

    protected void deleteOam(Collection<RsvpTeTunnel> tunnels) {
    }

    /**
     * Builds the response from every RSVP-TE, static and SR-TE MO in the change records, plus the
     * tunnels that were not found. A set is used, so an MO present in both sources that compares
     * equal is reported once.
     */
    @Override
    protected void encode(QAsnDeleteUltimateSRTETnlRsp asnMsg, IAsnTranslationContext context) {
        Context ctx = context.getTransactionContext();
        OperResult operResult = ctx.getOperResult();
        Set<VmfMO> mos = new HashSet<>();
        mos.addAll(ctx.getChangeRecord(RsvpTeTunnel.class).getAllChanges());
        mos.addAll(ctx.getChangeRecord(StaticTunnel.class).getAllChanges());
        mos.addAll(ctx.getChangeRecord(SrTeTunnel.class).getAllChanges());
        mos.addAll(this.nonExistsMo);
        // The overall result is computed over the whole MO set from the operation result of the
        // transaction.
        asnMsg.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        IFdnParser<SrTeTunnel> srTeTunnelFdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        // Every MO in the set, whatever its outcome, is appended to lstFail with its own error
        // info. Its tunnel key is encoded by the FDN parser that matches its type.
        for (VmfMO mo : mos) {
            QAsnTunnelKeyResult asn = new QAsnTunnelKeyResult();
            if (mo instanceof RsvpTeTunnel) {
                asn.oTunnelKey = rsvpTeTunnelFdnParser.getUniResID((RsvpTeTunnel) mo);
            } else if (mo instanceof SrTeTunnel) {
                asn.oTunnelKey = srTeTunnelFdnParser.getUniResID((SrTeTunnel) mo);
            } else if (mo instanceof StaticTunnel) {
                asn.oTunnelKey = staticTunnelFdnParser.getUniResID((StaticTunnel) mo);
            } else {
                getLogger().debug("no control");
            }
            asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
            asnMsg.lstFail.add(asn);
        }
    }

    @Override
    protected void executeTask(QAsnDeleteUltimateSRTETnlReq asnMsg, QAsnDeleteUltimateSRTETnlRsp asnRspMsg, Task task) {
        super.executeTask(asnMsg, asnRspMsg, task);
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeleteUltimateSRTETnlReq asnMsg) {
        return null;
    }

    /**
     * Runs after decode, only over the static tunnels already marked for deletion. It makes the TE
     * links linked to those tunnels agree on one BC0 available bandwidth per interface. If no
     * static tunnel is being deleted, it logs and returns.
     */
    @Override
    protected void postDecode(QAsnDeleteUltimateSRTETnlReq asnMsg, Task task, IAsnTranslationContext context) {
        Set<StaticTunnel> staticTunnels = context.getTransactionContext().getChangeRecord(StaticTunnel.class).getDeletes();
        if (CollectionUtils.isEmpty(staticTunnels)) {
            getLogger().error("staticTunnels is empty.");
            return;
        }
        // Keeps the largest available bandwidth per interface and applies it to every TE link on that interface.
        Map<String, Long> ifAvaliableBwMaps = new HashMap<>();
        for (StaticTunnel staticTunnel : staticTunnels) {
            List<TeLink> telinks = staticTunnel.getKeyRefMos(TeLink.class);
            if (!CollectionUtils.isEmpty(telinks)) {
                for (TeLink telink : telinks) {
                    // The map key is composed from device ID, VR ID and interface name, so links
                    // on the same interface of the same device and VR share one entry.
                    String key = CommonUtil.composeTmpKey(new Object[]{telink.getDevID(), telink.getVrID(), telink.getInterfaceName()});
                    if (ifAvaliableBwMaps.containsKey(key)) {
                        Long value = ifAvaliableBwMaps.get(key);
                        // The stored value is replaced only when both it and the link's value are
                        // non-null and the link's value is strictly larger. For example, links
                        // with 100 and then 300 leave 300, while 300 followed by 100 keeps 300.
                        if (!(null == value || null == telink.getTeIfBc0AvailableBw() || value.longValue() >= telink.getTeIfBc0AvailableBw().longValue())) {
                            ifAvaliableBwMaps.put(key, telink.getTeIfBc0AvailableBw());
                        }
                    } else {
                        // A missing bandwidth on the first link seen is stored as -1, so any later
                        // non-negative value replaces it. For example, null followed by 200 ends
                        // as 200.
                        Long value = null != telink.getTeIfBc0AvailableBw() ? telink.getTeIfBc0AvailableBw().longValue() : -1L;
                        ifAvaliableBwMaps.put(key, value);
                    }
                }
            }
        }
        for (StaticTunnel staticTunnel : staticTunnels) {
            List<TeLink> telinks = staticTunnel.getKeyRefMos(TeLink.class);
            if (!CollectionUtils.isEmpty(telinks)) {
                for (TeLink telink : telinks) {
                    String key = CommonUtil.composeTmpKey(new Object[]{telink.getDevID(), telink.getVrID(), telink.getInterfaceName()});
                    if (ifAvaliableBwMaps.containsKey(key)) {
                        // Writes the per-interface maximum back to every linked TE link, so links
                        // sharing an interface end with the same value, or -1 if the map holds
                        // null.
                        telink.setTeIfBc0AvailableBw(null != ifAvaliableBwMaps.get(key) ? ifAvaliableBwMaps.get(key) : Long.valueOf(-1L));
                    }
                }
            }
        }
    }

    /**
     * Builds the ExplicitPath key from the SR-TE tunnel's device and VR plus the path name, links
     * the path to the tunnel and adds it as a delete. Null, empty or whitespace-only names are
     * ignored.
     */
    private void dealExplictPath(String pathName, IMOChangeRecord<ExplicitPath> explicitPathChangeRecord, SrTeTunnel tunnel) {
        if (!StringUtils.hasText(pathName)) {
            return;
        }
        ExplicitPath explicitPath = new ExplicitPath();
        explicitPath.setDevID(tunnel.getDevID());
        explicitPath.setVrID(tunnel.getVrID());
        explicitPath.setExplicitPathName(pathName);
        tunnel.addKeyRefMo(explicitPath);
        explicitPathChangeRecord.addDelete(explicitPath);
    }

    /**
     * Same as the SR-TE overload, but it takes the device, VR and path owner from an RSVP-TE
     * tunnel.
     */
    private void dealExplictPath(String pathName, IMOChangeRecord<ExplicitPath> explicitPathChangeRecord, RsvpTeTunnel tunnel) {
        if (!StringUtils.hasText(pathName)) {
            return;
        }
        ExplicitPath explicitPath = new ExplicitPath();
        explicitPath.setDevID(tunnel.getDevID());
        explicitPath.setVrID(tunnel.getVrID());
        explicitPath.setExplicitPathName(pathName);
        tunnel.addKeyRefMo(explicitPath);
        explicitPathChangeRecord.addDelete(explicitPath);
    }

    /**
     * Looks up the legacy OAM tunnel with the static tunnel's device, VR and name in the VMF
     * database and links any matches to the tunnel. Every MplsOamTunnel then linked to the tunnel
     * is registered as a delete. The query exception is rethrown after logging, so the caller's
     * static-branch handler in decode sees it.
     */
    private void setOamTunnelChange(StaticTunnel staticTunnel, Context ctx) throws VMFException {
        Collection<MplsOamTunnel> tunnelOamList = new ArrayList<>();
        MplsOamTunnel tunnelOam = new MplsOamTunnel();
        tunnelOam.setDevID(staticTunnel.getDevID());
        tunnelOam.setVrID(staticTunnel.getVrID());
        tunnelOam.setTunnelName(staticTunnel.getTunnelName());
        tunnelOamList.add(tunnelOam);
        try {
            Collection<MplsOamTunnel> oamTunnelFromDB = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByKey(MplsOamTunnel.class, tunnelOamList, true);
            if (!CollectionUtils.isEmpty(oamTunnelFromDB)) {
                staticTunnel.addKeyRefMos(oamTunnelFromDB);
                addTunnelOamDeployRecord(ctx, staticTunnel.getKeyRefMos(MplsOamTunnel.class));
            }
        } catch (VMFException e) {
            getLogger().error("DeleteUltimateSrteTnlTask setOamTunnelChanges operation error.");
            throw e;
        }
    }

    /**
     * Chooses the OAM cleanup path for each static tunnel by device capability. Devices that
     * support the OAM tunnel extension go through Mpls1711OamDao, and all others through the
     * legacy MplsOamTunnel lookup. If the capability check throws, the device is treated as
     * unsupported.
     */
    private void setOamTunnelChanges(List<StaticTunnel> staticFdnTunnels, IAsnTranslationContext ctx) throws VMFException {
        for (StaticTunnel staticTunnel : staticFdnTunnels) {
            MplsOamTunnelExt tunnelOamExt = new MplsOamTunnelExt();
            tunnelOamExt.setDevID(staticTunnel.getDevID());
            boolean isSupportOamTnlExt = false;
            try {
                isSupportOamTnlExt = MplsUtil.isSupportMplsOamTnlExt(tunnelOamExt);
            } catch (VMFException e) {
                getLogger().error("DeleteUltimateSrteTnlTask isSupportOamTnlExt operation error.");
            }
            if (isSupportOamTnlExt) {
                Mpls1711OamDao.addOamOfStaticTunnelToContext(staticTunnel, ctx);
            } else {
                setOamTunnelChange(staticTunnel, ctx.getTransactionContext());
            }
        }
    }

    private void setOamTunnelExtChange(StaticTunnel staticTunnel, Context ctx) {
        Collection<MplsOamTunnelExt> tunnelOamList = new ArrayList<>();
        MplsOamTunnelExt tunnelOam = new MplsOamTunnelExt();
        tunnelOam.setDevID(staticTunnel.getDevID());
        tunnelOam.setVrID(staticTunnel.getVrID());
        tunnelOam.setTunnelName(staticTunnel.getTunnelName());
        tunnelOamList.add(tunnelOam);
        try {
            Collection<MplsOamTunnelExt> oamTunnelFromDB = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByKey(MplsOamTunnelExt.class, tunnelOamList, true);
            if (!CollectionUtils.isEmpty(oamTunnelFromDB)) {
                staticTunnel.addKeyRefMos(oamTunnelFromDB);
                addTunnelOamExtDeployRecord(ctx, staticTunnel.getKeyRefMos(MplsOamTunnelExt.class));
            }
        } catch (VMFException e) {
            getLogger().error("DeleteUltimateSrteTnlTask setOamTunnelChanges operation error.");
        }
    }

    /**
     * Deletes the requested RSVP-TE tunnels and their interfaces, BFD sessions and explicit paths.
     * The not-found check applies to the whole query result: only when none of the keys exist are
     * they all given the result code 570425378 and returned as not found. Otherwise every
     * requested key continues through the deletion steps.
     */
    private void setRsvpTeTunnelChanges(List<RsvpTeTunnel> rsvpTeFdnTunnels, Context ctx, Integer needDelExPath, IAsnTranslationContext context) throws VMFException {
        MplsDao dao = MplsDao.newInstance();
        Collection<RsvpTeTunnel> rsvpTeTunnles = dao.queryRsvpTeTunnels(rsvpTeFdnTunnels);
        if (CollectionUtils.isEmpty(rsvpTeTunnles)) {
            ctx.addMoOperResults(rsvpTeFdnTunnels, 570425378);
            this.nonExistsMo.addAll(rsvpTeFdnTunnels);
            return;
        }
        // Loads interfaces for the requested keys before deleteInterface, which only deletes
        // interfaces already linked as key refs.
        dao.loadRsvpTeTunnelInterface(rsvpTeFdnTunnels, true);
        IMOChangeRecord<RsvpTeTunnel> moChangeRecord = ctx.addChangeRecord(RsvpTeTunnel.class);
        // The requested key MOs, not the queried database copies, are what get registered as
        // deletes and later reported by encode.
        moChangeRecord.addDelete(rsvpTeFdnTunnels);
        deleteOam(rsvpTeFdnTunnels);
        deleteRsvpTeBfd(rsvpTeFdnTunnels);
        deleteInterface(rsvpTeFdnTunnels, ctx);
        // A failure to push key refs into the context is recorded as a result for these tunnels,
        // using the exception's error code. Path deletion still runs.
        try {
            MplsUtil.setKeyRefToContext(rsvpTeFdnTunnels, context);
        } catch (VMFException e) {
            getLogger().error("MplsUtil.setKeyRefToContext failed", e);
            context.getTransactionContext().addMoOperResults(rsvpTeFdnTunnels, e.getErrorCode());
        }
        if (NEED_DEL_EX_PATH.equals(needDelExPath)) {
            deleteExpath(rsvpTeFdnTunnels, ctx);
        }
    }

    /**
     * Deletes the requested SR-TE tunnels with all their dependents, using the same all-or-nothing
     * not-found check as the RSVP-TE branch. The dependent steps run in a fixed order: MEGs,
     * protection groups, remote labels, interface loading, the tunnel deletes, BFD sessions,
     * interfaces, reverse LSPs and explicit paths. Interface loading has to come before
     * deleteInterface.
     */
    private void setSrTeTunnelChanges(List<SrTeTunnel> srTeFdnTunnels, QAsnDeleteUltimateSRTETnlReq asnMsg, Integer needDelExPath, IAsnTranslationContext context) throws VMFException {
        Context ctx = context.getTransactionContext();
        MplsDao dao = MplsDao.newInstance();
        Collection<SrTeTunnel> srTeTunnles = dao.querySrTeTunnels(srTeFdnTunnels);
        if (CollectionUtils.isEmpty(srTeTunnles)) {
            ctx.addMoOperResults(srTeFdnTunnels, 570425378);
            this.nonExistsMo.addAll(srTeFdnTunnels);
            return;
        }
        decodeTpOam(srTeFdnTunnels, context);
        // Protection-group keys come from the queried database tunnels, while the matching groups
        // are linked to the requested key MOs.
        setProtectionGroup(srTeFdnTunnels, context, srTeTunnles);
        setRemoteLabel(srTeFdnTunnels, context, asnMsg);
        dao.loadSrTeTunnelInterface(srTeFdnTunnels, true);
        IMOChangeRecord<SrTeTunnel> moChangeRecord = ctx.addChangeRecord(SrTeTunnel.class);
        moChangeRecord.addDelete(srTeFdnTunnels);
        deleteSrteBfd(srTeFdnTunnels);
        deleteInterface(srTeFdnTunnels, ctx);
        deleteReverseLsp(srTeFdnTunnels, ctx);
        if (NEED_DEL_EX_PATH.equals(needDelExPath)) {
            deleteExpathSrTeTunnel(srTeFdnTunnels, ctx);
        }
    }

    /**
     * Builds one BFD lookup condition per SR-TE tunnel from its name and device. The VR set to 0
     * plays no part in the match, because deleteBfd queries only by devID and tunnelName.
     */
    private void deleteSrteBfd(List<SrTeTunnel> srTeFdnTunnels) throws VMFException {
        Context context = new Context();
        List<BfdCfgSession> condition = new ArrayList<>();
        for (SrTeTunnel srTeTunnel : srTeFdnTunnels) {
            BfdCfgSession cfgSession = new BfdCfgSession();
            cfgSession.setTunnelName(srTeTunnel.getTunnelName());
            cfgSession.setDevID(srTeTunnel.getDevID());
            cfgSession.setVrID(0);
            condition.add(cfgSession);
        }
        deleteBfd(context, condition);
    }

    /**
     * RSVP-TE version of the BFD lookup conditions, again matched only on device and tunnel name.
     */
    private void deleteRsvpTeBfd(List<RsvpTeTunnel> tnls) throws VMFException {
        Context context = new Context();
        List<BfdCfgSession> condition = new ArrayList<>();
        for (RsvpTeTunnel tnl : tnls) {
            BfdCfgSession cfgSession = new BfdCfgSession();
            cfgSession.setTunnelName(tnl.getTunnelName());
            cfgSession.setDevID(tnl.getDevID());
            cfgSession.setVrID(0);
            condition.add(cfgSession);
        }
        deleteBfd(context, condition);
    }

    /**
     * Finds the BFD sessions for the given device and tunnel-name pairs and deletes them. The DAO
     * is bound to the Context the caller created, not to the task's transaction context, and merge
     * is called here, so the deletions are written during decode. If no session matches, nothing
     * is recorded or merged.
     */
    private void deleteBfd(Context context, List<BfdCfgSession> condition) throws VMFException {
        String[] fieldNames = {"devID", "tunnelName"};
        Collection<BfdCfgSession> bfdCfgSessions = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).queryByFields(BfdCfgSession.class, fieldNames, condition, false);
        if (!CollectionUtils.isEmpty(bfdCfgSessions)) {
            IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.addDBChangeRecord(BfdCfgSession.class);
            bfdCfgSessionRecord.addDelete(bfdCfgSessions);
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).merge(false, new Class[]{BfdCfgSession.class});
        }
    }

    /**
     * Decodes each remote-label entry from the request into an SR-TE remote label and queries the
     * database for stored labels with the same remote ingress and remote tunnel ID. Matches are
     * grouped by device. The last requested tunnel on each device owns all matched labels of that
     * device: each label is stored as a context property, marked for deletion and linked to that
     * tunnel. For example, with tunnels A and B on device 7, a label on device 7 is linked to B.
     * If the request carries no label list, the method returns.
     */
    private void setRemoteLabel(List<SrTeTunnel> srTeFdnTunnels, IAsnTranslationContext context, QAsnDeleteUltimateSRTETnlReq asnMsg) throws VMFException {
        QAsnRemoteTnlLabelInfoTranslator remoteTnlLabelInfoTranslator = new QAsnRemoteTnlLabelInfoTranslator();
        QAsnRemoteTnlLabelInfoList lstRemoteTnlLabel = asnMsg.lstRemoteTnlLabel;
        if (lstRemoteTnlLabel == null) {
            return;
        }
        List<SrTeRemoteTnlLabel> remoteTnlLabels = new ArrayList<>();
        for (Object o : lstRemoteTnlLabel) {
            // The list is iterated as raw objects, so every element is expected to be a
            // QAsnRemoteTnlLabelInfo, and the cast fails otherwise.
            QAsnRemoteTnlLabelInfo qasn = (QAsnRemoteTnlLabelInfo) o;
            SrTeRemoteTnlLabel remoteLabelMo = new SrTeRemoteTnlLabel();
            remoteTnlLabelInfoTranslator.decode(qasn, remoteLabelMo, context);
            remoteTnlLabels.add(remoteLabelMo);
        }
        String[] fields = {"remoteIngress", "remoteTnlId"};
        Collection<SrTeRemoteTnlLabel> dbTnlLabels = MplsDao.newInstance().queryByFields(SrTeRemoteTnlLabel.class, fields, remoteTnlLabels, false);
        getLogger().info("to be deleted remote label: {}", dbTnlLabels.toString());
        if (!CollectionUtils.isEmpty(dbTnlLabels)) {
            Map<Integer, List<SrTeTunnel>> dev2Tnls = new HashMap<>();
            for (SrTeTunnel tnl : srTeFdnTunnels) {
                // Each device's list keeps request order, which is what makes the last element the
                // label owner below.
                dev2Tnls.putIfAbsent(tnl.getDevID(), new ArrayList<>());
                dev2Tnls.get(tnl.getDevID()).add(tnl);
            }
            Context ctx = context.getTransactionContext();
            for (List<SrTeTunnel> srteTnls : dev2Tnls.values()) {
                SrTeTunnel srTeTunnel = srteTnls.get(srteTnls.size() - 1);
                Integer devID = srTeTunnel.getDevID();
                for (SrTeRemoteTnlLabel label : dbTnlLabels) {
                    if (devID.equals(label.getDevID())) {
                        context.addProperty(SrTeRemoteTnlLabel.class.getName(), label);
                        ctx.getChangeRecord(SrTeRemoteTnlLabel.class).addDelete(label);
                        srTeTunnel.addKeyRefMo(label);
                    }
                }
            }
        }
    }

    private void deleteSegRemoteLabel(IAsnTranslationContext context, Collection<SrTeTunnel> srTeTunnles, Map<String, SrTeRemoteTnlLabel> needDeleteSegTnlLabels) {
        if (!CollectionUtils.isEmpty(needDeleteSegTnlLabels)) {
            Map<String, SrTeTunnel> tnlName2tnlMap = srTeTunnles.stream()
                    .collect(Collectors.toMap(tnl -> tnl.getDevID() + "_" + tnl.getTunnelName(), tnl -> tnl));
            needDeleteSegTnlLabels.forEach((k, v) -> {
                SrTeTunnel srTeTunnel = tnlName2tnlMap.get(k);
                if (srTeTunnel != null) {
                    context.addProperty(SrTeRemoteTnlLabel.class.getName(), v);
                    context.getTransactionContext().getChangeRecord(SrTeRemoteTnlLabel.class).addDelete(v);
                    srTeTunnel.addKeyRefMo(v);
                }
            });
        }
    }

    private Map<String, SrTeRemoteTnlLabel> genSegRmtLabel(List<SrTeTunnel> srTeFdnTunnels, Map<String, ReverseRsvpTeLsp> tnlName2ReverseTnlId, Map<String, Integer> tnl2RmtLabel) {
        Map<String, SrTeRemoteTnlLabel> tnlLabels = new HashMap<>();
        for (SrTeTunnel mo : srTeFdnTunnels) {
            Integer devID = mo.getDevID();
            String devIdTnlName = devID + "_" + mo.getTunnelName();
            ReverseRsvpTeLsp rvsLsp = tnlName2ReverseTnlId.get(devIdTnlName);
            if (rvsLsp != null) {
                String peerTnlKey = rvsLsp.getReverseLspIngressLsrId() + "_" + rvsLsp.getReverseLspTunnelId();
                Integer localRemoteLabelInSegmentRouting = tnl2RmtLabel.get(peerTnlKey);
                if (null != localRemoteLabelInSegmentRouting) {
                    SrTeRemoteTnlLabel remoteLabelMo = new SrTeRemoteTnlLabel();
                    remoteLabelMo.setDevID(devID);
                    remoteLabelMo.setVrID(mo.getVrID());
                    remoteLabelMo.setRemoteLabel(localRemoteLabelInSegmentRouting);
                    remoteLabelMo.setRemoteIngress(rvsLsp.getReverseLspIngressLsrId());
                    remoteLabelMo.setRemoteTnlId(rvsLsp.getReverseLspTunnelId());
                    tnlLabels.put(devIdTnlName, remoteLabelMo);
                }
            }
        }
        return tnlLabels;
    }

    private Map<String, ReverseRsvpTeLsp> getTnlName2ReverLspMap(Collection<SrTeTunnel> srTeTunnles) throws VMFException {
        Collection<ReverseRsvpTeLsp> reverseRsvpTeLsps = queryReversLspInTnl(srTeTunnles);
        Map<String, ReverseRsvpTeLsp> tnlName2ReverseTnlId = new HashMap<>();
        if (!CollectionUtils.isEmpty(reverseRsvpTeLsps)) {
            for (ReverseRsvpTeLsp rvsLsp : reverseRsvpTeLsps) {
                tnlName2ReverseTnlId.put(rvsLsp.getDevID() + "_" + rvsLsp.getTunnelName(), rvsLsp);
            }
        }
        return tnlName2ReverseTnlId;
    }

    private Collection<ReverseRsvpTeLsp> queryReversLspInTnl(Collection<SrTeTunnel> srTeTunnles) throws VMFException {
        Collection<ReverseRsvpTeLsp> queryReverseLspConditions = new ArrayList<>();
        for (SrTeTunnel mo : srTeTunnles) {
            Integer remoteLabel = mo.getRemoteLabel();
            if (null != remoteLabel) {
                ReverseRsvpTeLsp reverseRsvpTeLsp = new ReverseRsvpTeLsp();
                reverseRsvpTeLsp.setDevID(mo.getDevID());
                reverseRsvpTeLsp.setTunnelName(mo.getTunnelName());
                reverseRsvpTeLsp.setVrID(mo.getVrID());
                queryReverseLspConditions.add(reverseRsvpTeLsp);
            }
        }
        return MplsDao.newInstance().queryByKey(ReverseRsvpTeLsp.class, queryReverseLspConditions, false);
    }

    private Map<String, SrTeRemoteTnlLabel> convert2TnlLabelMap(Collection<SrTeRemoteTnlLabel> dbTnlLabels) {
        return dbTnlLabels.stream().collect(Collectors.toMap(mo -> mo.getDevID() + "_" + mo.getRemoteLabel(), mo -> mo));
    }

    /**
     * Builds protection-group keys from the queried tunnels, using each tunnel's name as the
     * working tunnel, and fetches the matching groups with a GET operation. Each group is stored
     * as a context property and marked for deletion. It is linked to every requested tunnel whose
     * name, device and VR match its working tunnel.
     */
    private void setProtectionGroup(List<SrTeTunnel> srTeFdnTunnels, IAsnTranslationContext context, Collection<SrTeTunnel> srTeTunnles) throws VMFException {
        Context ctx = context.getTransactionContext();
        Collection<PtnTunnelGroup> tunnelGroupKeys = new ArrayList<>(srTeTunnles.size());
        for (SrTeTunnel mo : srTeTunnles) {
            PtnTunnelGroup ptnTunnelGroup = new PtnTunnelGroup();
            ptnTunnelGroup.setDevID(mo.getDevID());
            ptnTunnelGroup.setVrID(mo.getVrID());
            ptnTunnelGroup.setWorkTnlName(mo.getTunnelName());
            tunnelGroupKeys.add(ptnTunnelGroup);
        }
        Collection<PtnTunnelGroup> dbTunnelGroups = MplsDao.newInstance().getAllMosByTunnelGroupKeys(tunnelGroupKeys, context, EOperationType.GET);
        for (PtnTunnelGroup ptnTunnelGroup : dbTunnelGroups) {
            context.addProperty(PtnTunnelGroup.class.getName(), ptnTunnelGroup);
            ctx.getChangeRecord(PtnTunnelGroup.class).addDelete(ptnTunnelGroup);
            for (SrTeTunnel srteMo : srTeFdnTunnels) {
                if (srteMo.getTunnelName().equals(ptnTunnelGroup.getWorkTnlName()) && srteMo.getDevID().equals(ptnTunnelGroup.getDevID()) && srteMo.getVrID().equals(ptnTunnelGroup.getVrID())) {
                    srteMo.addKeyRefMo(ptnTunnelGroup);
                }
            }
        }
        context.getTransactionContext().addChangeRecord(PtnTunnelGroup.class).addDelete(dbTunnelGroups);
    }

    /**
     * Deletes the requested static tunnels and their tunnel interfaces. Unlike the other two
     * kinds, it registers the queried database copies as the deletes, while deleteInterface is
     * given the requested keys. When no key matches, the requested keys get the result code
     * 570425378 and are recorded as not found.
     */
    private void setStaticCRTunnelChanges(List<StaticTunnel> staticFdnTunnels, Context ctx, Integer needDelExPath) throws VMFException {
        MplsDao dao = MplsDao.newInstance();
        Collection<StaticTunnel> staticTunnels = dao.queryStaticTunnelByFdnKeys(staticFdnTunnels, false);
        if (CollectionUtils.isEmpty(staticTunnels)) {
            ctx.addMoOperResults(staticFdnTunnels, 570425378);
            this.nonExistsMo.addAll(staticFdnTunnels);
            return;
        }
        // Loads interfaces onto the database copies, so the loop below can read their Interface
        // key refs.
        dao.loadInterfaceByStaticTunnel(staticTunnels, true);
        IMOChangeRecord<StaticTunnel> moChangeRecord = ctx.addChangeRecord(StaticTunnel.class);
        moChangeRecord.addDelete(staticTunnels);
        deleteInterface(staticFdnTunnels, ctx);
        for (StaticTunnel staticTunnel : staticTunnels) {
            Collection<Interface> tunnelIfs = staticTunnel.getKeyRefMos(Interface.class);
            if (!CollectionUtils.isEmpty(tunnelIfs)) {
                // Only the first interface linked to each database tunnel is re-linked and
                // registered as a database delete.
                Interface tunnelIf = tunnelIfs.iterator().next();
                staticTunnel.addKeyRefMo(tunnelIf);
                ctx.addDBChangeRecord(Interface.class).addDelete(tunnelIf);
            }
            Interface ifm = new Interface();
            if (!StringUtil.isEmpty(staticTunnel.getIncomingIfName())) {
                AsnTranslatorUtil.copyDevAndVrId(staticTunnel, ifm);
                ifm.setIfName(staticTunnel.getIncomingIfName());
                CommonUtil.composeTmpKey(new Object[]{ifm.getDevID(), ifm.getVrID(), ifm.getIfName()});
            }
            if (!StringUtil.isEmpty(staticTunnel.getOutgoingIfName())) {
                AsnTranslatorUtil.copyDevAndVrId(staticTunnel, ifm);
                ifm.setIfName(staticTunnel.getOutgoingIfName());
                CommonUtil.composeTmpKey(new Object[]{ifm.getDevID(), ifm.getVrID(), ifm.getIfName()});
            }
        }
    }
}
