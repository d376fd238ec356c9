/*
 * Turns a tunnel undeploy request into change records on the transaction context for RSVP-TE
 * tunnels, static tunnels and static LSPs, then builds a per-tunnel result list from those same
 * records. decode sorts the request keys into the three MO kinds. For each kind it queues a
 * device-side delete and a database modify that sets deployStatus to 0, along with changes to
 * related interfaces, path affinities and OAM tunnels. encode reads back the device change records
 * that decode filled. executeTask runs the inherited flow first and then undeploys MPLS-TP OAM for
 * the request keys, either key by key through the TP-OAM service or in one call to a registered
 * extension service.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.tpoam.service.IExtServic;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathIncAllAff;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.fservice.tpoam.service.ITpoamService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.Mpls1711OamDao;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.service.RsvpTETunnelService;
import com.huawei.vmf.adapter.mpls.service.StaticLspService;
import com.huawei.vmf.adapter.mpls.service.StaticTunnelService;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Binds the undeploy request and response types to the generic config task. The three composite
 * services registered in the constructor keep their base behaviour and are overridden only to flag
 * undeploy as conflicting with full sync and to give each operation its own description.
 */
public class UnDeployTunnelTask extends
        AbstractConfigQTask<QAsnUnDeployTunnelReq, QAsnUnDeployTunnelRsp> {

    public UnDeployTunnelTask() {
        super(EOperationType.UNDEPLOY);

        // Each anonymous subclass returns true from isConflictWithFullSync, so these undeploy
        // operations are marked as conflicting with a full synchronisation.
        addMoCompositeService(RsvpTeTunnel.class, new RsvpTETunnelService() {
            @Override
            protected boolean isConflictWithFullSync() {
                return true;
            }

            @Override
            protected String getOperDescription() {
                return "UndeployRsvpTeTunnel";
            }
        });

        addMoCompositeService(StaticTunnel.class, new StaticTunnelService() {
            @Override
            protected boolean isConflictWithFullSync() {
                return true;
            }

            @Override
            protected String getOperDescription() {
                return "UndeployStaticTunnel";
            }
        });

        addMoCompositeService(StaticLsp.class, new StaticLspService() {
            @Override
            protected boolean isConflictWithFullSync() {
                return true;
            }

            @Override
            protected String getOperDescription() {
                return "UndeployStaticLsp";
            }
        });
    }

    @Override
    protected void decode(QAsnUnDeployTunnelReq req, Task task,
            IAsnTranslationContext ctx) throws VMFException {
        // A null or empty key list returns without queuing any change, so encode then finds no MOs
        // of the three types to report.
        if (CollectionUtils.isEmpty(req.lstTunnelKey)) {
            getLogger().error("lstTunnelKey is empty.");
            return;
        }
        List<RsvpTeTunnel> rsvpTeFdnTunnels = new ArrayList<RsvpTeTunnel>();
        List<StaticTunnel> staticFdnTunnels = new ArrayList<StaticTunnel>();
        // The same key list is parsed twice, once into RSVP-TE and static tunnel MOs and once into
        // static LSP MOs. MplsAsnUtil decides which kind each key belongs to.
        MplsAsnUtil.parseTunnelKeys(req.lstTunnelKey, rsvpTeFdnTunnels,
                staticFdnTunnels);
        List<StaticLsp> staticLspFdns = new ArrayList<StaticLsp>();
        MplsAsnUtil.parseStaticLspKeys(req.lstTunnelKey, staticLspFdns);
        // Each helper runs only when its list has entries.
        if (!CollectionUtils.isEmpty(rsvpTeFdnTunnels)) {
            setUnDeployRsvpTeTunnelChanges(rsvpTeFdnTunnels, ctx);
        }
        if (!CollectionUtils.isEmpty(staticFdnTunnels)) {
            setUnDeployStaticTunnelChanges(staticFdnTunnels, ctx);
        }
        if (!CollectionUtils.isEmpty(staticLspFdns)) {
            setUnDeployStaticLspChanges(staticLspFdns, ctx);
        }
    }

    @Override
    protected void encode(QAsnUnDeployTunnelRsp rsp, IAsnTranslationContext ctx) {
        // Collects every MO from the device change records in a fixed order: RSVP-TE tunnels, then
        // static tunnels, then static LSPs. It emits one QAsnTunnelKeyResult per MO, with the key
        // rebuilt by the matching FDN parser.
        IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        IFdnParser<StaticLsp> staticLspFdnParser = new StaticLspFdnParser();
        Context context = ctx.getTransactionContext();
        OperResult operResult = context.getOperResult();
        Collection<VmfMO> mos = new ArrayList<VmfMO>();
        // The same addChangeRecord accessor that decode used is called here to read back the
        // records decode filled.
        IMOChangeRecord<RsvpTeTunnel> rsvpTeRecord = context.addChangeRecord(RsvpTeTunnel.class);
        mos.addAll(rsvpTeRecord.getAllChanges());
        IMOChangeRecord<StaticTunnel> staticCRRecord = context.addChangeRecord(StaticTunnel.class);
        mos.addAll(staticCRRecord.getAllChanges());
        IMOChangeRecord<StaticLsp> staticLspRecord = context.addChangeRecord(StaticLsp.class);
        mos.addAll(staticLspRecord.getAllChanges());
        // The overall result is derived from all collected MOs together with the operation result,
        // before any per-MO entry is built.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        // Each collected MO is appended to lstTunnelFail whatever its outcome, and its per-MO
        // result comes from getMoQAsnErrInfo. Static tunnels and LSPs that were not found in the
        // database are in these records too, so they appear here with their error.
        for (VmfMO mo : mos) {
            QAsnTunnelKeyResult asn = new QAsnTunnelKeyResult();
            if (mo instanceof RsvpTeTunnel) {
                asn.oTunnelKey = rsvpTeTunnelFdnParser.getUniResID((RsvpTeTunnel) mo);
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
            } else if (mo instanceof StaticTunnel) {
                asn.oTunnelKey = staticTunnelFdnParser.getUniResID((StaticTunnel) mo);
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
            } else if (mo instanceof StaticLsp) {
                asn.oTunnelKey = staticLspFdnParser.getUniResID((StaticLsp) mo);
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(mo, operResult);
            } else {
                // An MO of any other type is only logged, and the entry added below keeps its key
                // and result unset.
                getLogger().info("no control");
            }
            rsp.lstTunnelFail.add(asn);
        }
    }

    @Override
    protected void executeTask(QAsnUnDeployTunnelReq req,
            QAsnUnDeployTunnelRsp rsp, Task task) {
        // The inherited flow runs first. TP-OAM undeployment below starts only after it returns.
        super.executeTask(req, rsp, task);

        try {
            ITpoamService tpOamService = Activator.getService(ITpoamService.class);
            // When an IExtServic extension is registered, it receives the whole key list in one
            // call. Otherwise each key is handled here in turn.
            Object extObj = ExtendPointServiceMgr.getInstance().getExtendPoitService(IExtServic.class);

            if (null == extObj) {
                int len = req.lstTunnelKey.size();
                for (int i = 0; i < len; i++) {
                    // Each key is cast to QAsnUniResID, and only its neID is used for the device
                    // support test.
                    QAsnUniResID resID = (QAsnUniResID) req.lstTunnelKey.get(i);

                    // This Meg carries only the device ID and is built just to ask whether that
                    // device supports MPLS-TP OAM.
                    Meg meg = new Meg();
                    meg.setDevID(resID.neID);
                    boolean isSupportTpOam = MplsUtil.isSupportMplsTpOam(meg);
                    if (!isSupportTpOam) {
                        // A key on a device without MPLS-TP OAM support is skipped; later keys
                        // on supporting devices still get TP-OAM undeployment.
                        continue;
                    }

                    // undeployTPOAM is called only for keys that have TP-OAM configured. A failure
                    // on one key is logged, and the loop continues with the next key without
                    // touching the response.
                    if (MplsUtil.isConfigTpOam(resID)) {
                        try {
                            tpOamService.undeployTPOAM(2, resID);
                        } catch (VMFException e) {
                            getLogger().error("UnDeployTunnelTask tpOamService.undeployTPOAM failed!");
                        }
                    }
                }
            } else {
                ((IExtServic) extObj).unDeployTPOAMs(req.lstTunnelKey);
            }
        } catch (VMFException e) {
            // Any other VMFException, from the service lookups, the support or configuration
            // checks, or the extension call, stops the remaining keys and is added as an error to
            // the response's overall result.
            getLogger().error("UndeployTunnelTask executeTask failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.oResult, e);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnUnDeployTunnelReq req) {
        // Hands the request's best-effort value to the base task.
        return req.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnUnDeployTunnelReq req) {
        // Hands the request's task flag bytes to the base task.
        return req.strTaskFlag;
    }

    /**
     * Sets each OAM tunnel's deployStatus to 0 in memory and queues a database modify carrying a
     * deployStatus change item built from 0 and 1. A null or empty list is logged and nothing is
     * queued.
     */
    private void addTunnelOamDeployRecord(Context context, List<MplsOamTunnel> tpKeyRefMos)throws VMFException {
        if (CollectionUtils.isEmpty(tpKeyRefMos)) {
            getLogger().error("tpKeyRefMos is empty.");
            return;
        }
        IMOChangeRecord<MplsOamTunnel> tpMoChangeRecord = context
                .addDBChangeRecord(MplsOamTunnel.class);
        for (MplsOamTunnel oamTunnel : tpKeyRefMos) {
            oamTunnel.setDeployStatus(0);
            tpMoChangeRecord.addModify(oamTunnel, new PropertyChangeItem(
                    "deployStatus", 0, 1));
        }
    }

    /**
     * Looks up the given OAM tunnel keys in the database. Rows that are found are attached to the
     * static tunnel as key-referenced MOs, and then every MplsOamTunnel that the tunnel references
     * is queued as undeployed. A failure here is only logged, so the static tunnel undeploy still
     * goes ahead.
     */
    private void setOamTunnelChange(Collection<MplsOamTunnel> tunnelOamList,StaticTunnel staticTunnel,Context ctx) {
        try {
            Collection<MplsOamTunnel> oamTunnelFromDB = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByKey(
                    MplsOamTunnel.class, tunnelOamList, true);
            if (!CollectionUtils.isEmpty(oamTunnelFromDB)) {
                staticTunnel.addKeyRefMos(oamTunnelFromDB);
                addTunnelOamDeployRecord(ctx, staticTunnel.getKeyRefMos(MplsOamTunnel.class));
            }
        } catch (VMFException e) {
            getLogger().error("UnDeployTunnelTask setOamTunnelChanges operation error.");
        }
    }

    /**
     * OAM change records are added through Mpls1711OamDao only for devices that support the
     * extended OAM tunnel model; otherwise nothing is done for OAM. An error is logged and
     * rethrown, which ends decode for the remaining tunnels.
     */
    private void setOamTunnelChanges(RsvpTeTunnel rsvpTeTunnel,IAsnTranslationContext ctx)throws VMFException  {
        try {
            MplsOamTunnelExt tmpOam = new MplsOamTunnelExt();
            tmpOam.setDevID(rsvpTeTunnel.getDevID());
            if (MplsUtil.isSupportMplsOamTnlExt(tmpOam)) {
                //设置OAM隧道变更记录
                Mpls1711OamDao.addOamOfRsvpTeTunnelToContext(rsvpTeTunnel,ctx);
            }
        } catch (VMFException e) {
            getLogger().error("UnDeployTunnelTask isSupportMplsOamTnlExt operation error.", e);
            throw e;
        }
    }

    /**
     * Devices with extended OAM tunnel support go through Mpls1711OamDao. Other devices get a key
     * object built from device ID, VR ID and tunnel name, which setOamTunnelChange looks up and
     * queues; lookup errors there are swallowed. Errors from the support check itself are logged
     * and rethrown.
     */
    private void setOamTunnelChanges(StaticTunnel staticTunnel,IAsnTranslationContext ctx)throws VMFException {
        Collection<MplsOamTunnel> tunnelOamList = new ArrayList<MplsOamTunnel>();
        try {
            MplsOamTunnelExt tmpOam = new MplsOamTunnelExt();
            tmpOam.setDevID(staticTunnel.getDevID());
            if (MplsUtil.isSupportMplsOamTnlExt(tmpOam)) {
                //设置OAM隧道变更记录
                Mpls1711OamDao.addOamOfStaticTunnelToContext(staticTunnel,ctx);
            }else{
                MplsOamTunnel tunnelOam = new MplsOamTunnel();
                tunnelOam.setDevID(staticTunnel.getDevID());
                tunnelOam.setVrID(staticTunnel.getVrID());
                tunnelOam.setTunnelName(staticTunnel.getTunnelName());
                tunnelOamList.add(tunnelOam);
                setOamTunnelChange(tunnelOamList,staticTunnel,ctx.getTransactionContext());
            }
        } catch (VMFException e) {
            getLogger().error("UnDeployTunnelTask isSupportMplsOamTnlExt operation error.", e);
            throw e;
        }
    }

    /**
     * Unlike the static tunnel and LSP paths, this one does not check whether the RSVP-TE tunnels
     * exist in the database. Every parsed tunnel gets a device delete and a deployStatus modify.
     */
    private void setUnDeployRsvpTeTunnelChanges(
            List<RsvpTeTunnel> rsvpTeFdnTunnels, IAsnTranslationContext ctx)
            throws VMFException {

        // 加载从Fdn中解析的MO所关联的接口
        try {
            // An interface load failure is only logged. Tunnels whose interfaces did not load have
            // no Interface key-ref MOs and skip the interface step below.
            MplsDao.newInstance().loadRsvpTeTunnelInterface(rsvpTeFdnTunnels,
                    false);
        } catch (VMFException e) {
            getLogger().error("UnDeployTunnelTask RsvpTeTunnel load Interface failed!",
                            e);
        }

        Context context = ctx.getTransactionContext();
        IMOChangeRecord<RsvpTeTunnel> devMoChangeRecord = context
                .addChangeRecord(RsvpTeTunnel.class);
        IMOChangeRecord<RsvpTeTunnel> dbMoChangeRecord = context
                .addDBChangeRecord(RsvpTeTunnel.class);
        IMOChangeRecord<Interface> ifmDbMoChangeRecord = context
                .addDBChangeRecord(Interface.class);
        IMOChangeRecord<RsvpTeTunnelPathIncAllAff> incallaffRecord = context
                .addDBChangeRecord(RsvpTeTunnelPathIncAllAff.class);
        PropertyChangeItem deployStatusItem = new PropertyChangeItem(
                "deployStatus");

        for (RsvpTeTunnel mo : rsvpTeFdnTunnels) {
            Collection<Interface> ifms = mo
                    .getKeyRefMos(Interface.class);
            if (!CollectionUtils.isEmpty(ifms)) {
                // Only the first referenced interface is reset: deployStatus becomes 0 and ifIndex
                // is cleared, and both field names are listed in its database modify.
                Interface ifm = ifms.iterator().next();
                ifm.setDeployStatus(0);
                ifm.setIfIndex(null);
                ifmDbMoChangeRecord.addModify(ifm, Arrays.asList(
                        "deployStatus", "ifIndex"));
            }
            //重新获取到RsvpTeTunnelPathIncAllAff
            if ("nemgr_vmf".equals(VmfCommonContants.APP_NAME)) {
                // Path affinities are reloaded only when the application name matches this
                // constant. Every row with the same device, VR and tunnel name is marked
                // undeployed, attached to the tunnel and queued as a modify. The tunnel then gets
                // its own modify for its affinity list.
                RsvpTeTunnelPathIncAllAff cond = new RsvpTeTunnelPathIncAllAff();
                AsnTranslatorUtil.copyDevAndVrId(mo, cond);
                cond.setTunnelName(mo.getTunnelName());
                String[] strField = new String[] { "devID", "vrID",
                        "tunnelName" };

                Collection<RsvpTeTunnelPathIncAllAff> rsvpTeTunnelPathIncAllAffs = DaoFactory.getInstance().
                        getDefaultDao(DaoFactory.VMF_DB, null)
                        .queryByFields(RsvpTeTunnelPathIncAllAff.class, strField, Arrays.asList(cond), false);
                if (!CollectionUtils.isEmpty(rsvpTeTunnelPathIncAllAffs)) {
                    for (RsvpTeTunnelPathIncAllAff aff : rsvpTeTunnelPathIncAllAffs) {
                        aff.setDeployStatus(0);
                        mo.addRsvpTeTunnelPathIncAllAffs(Arrays.asList(aff));
                        incallaffRecord.addModify(aff,deployStatusItem);
                    }
                    dbMoChangeRecord.addModify(mo, new PropertyChangeItem("rsvpTeTunnelPathIncAllAffs"));
                }
            }
            // The device side gets a delete, while the database side gets only a modify of
            // deployStatus to 0, not a delete.
            devMoChangeRecord.addDelete(mo);
            mo.setDeployStatus(0);
            dbMoChangeRecord.addModify(mo, deployStatusItem);

            //设置oam需要发生的变更
            setOamTunnelChanges(mo,ctx);
        }
    }

    private void setUnDeployStaticTunnelChanges(
            List<StaticTunnel> staticFdnTunnels, IAsnTranslationContext ctx)
            throws VMFException {
        // 数据存在校验
        Collection<StaticTunnel> dbStaticTunnels = null;
        MplsDao dao = MplsDao.newInstance();
        // The database result is used only for the membership test in the loop below. The
        // FDN-parsed tunnels themselves are the MOs that get queued.
        dbStaticTunnels = dao.queryStaticTunnelByFdnKeys(staticFdnTunnels, false);
        dao.loadInterfaceByStaticTunnel(staticFdnTunnels, true);

        Context context = ctx.getTransactionContext();
        IMOChangeRecord<StaticTunnel> devRecord = context
                .addChangeRecord(StaticTunnel.class);
        IMOChangeRecord<StaticTunnel> dbRecord = context
                .addDBChangeRecord(StaticTunnel.class);

        PropertyChangeItem deployStatusItem = new PropertyChangeItem(
                "deployStatus");
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        IMOChangeRecord<Interface> ifmDbMoChangeRecord = context
                .addDBChangeRecord(Interface.class);
        // 数据存在校验，若数据不存在，记录错误结果，其余更新为反部署操作
        for (StaticTunnel fdnTunnel : staticFdnTunnels) {
            // Only a tunnel found by FDN key gets the full undeploy: deployStatus modify, device
            // delete, interface reset and OAM changes.
            if (MplsUtil.containsMo(dbStaticTunnels, fdnTunnel, staticTunnelFdnParser)) {
                fdnTunnel.setDeployStatus(0);
                devRecord.addDelete(fdnTunnel);
                dbRecord.addModify(fdnTunnel, deployStatusItem);
                
                Collection<Interface> ifms = fdnTunnel.getKeyRefMos(Interface.class);
                if (!CollectionUtils.isEmpty(ifms)) {
                    Interface ifm = ifms.iterator().next();
                    ifm.setDeployStatus(0);
                    ifm.setIfIndex(null);
                    ifmDbMoChangeRecord.addModify(ifm, Arrays.asList("deployStatus", "ifIndex"));
                    fdnTunnel.addKeyRefMo(ifm);
                }
                //设置oam需要发生的变更
                setOamTunnelChanges(fdnTunnel,ctx);
            } else {
                // A missing tunnel is given TUNNEL_NOT_EXIST and is still queued as a device
                // delete. That puts it in the records encode reads, so its error shows up in the
                // response.
                AsnTranslatorUtil.addMoOperResult(fdnTunnel, context, MplsUtil.TUNNEL_NOT_EXIST);
                devRecord.addDelete(fdnTunnel);
            }
        }
    }

    private void setUnDeployStaticLspChanges(List<StaticLsp> staticLspFdns,
            IAsnTranslationContext ctx) throws VMFException {
        MplsDao dao = MplsDao.newInstance();
        // Existing LSPs are fetched by FDN key, only to test whether each requested LSP is
        // present.
        Collection<StaticLsp> staticLsps = dao
                .queryStaticLspByFdnKeys(staticLspFdns);

        Context context = ctx.getTransactionContext();
        IMOChangeRecord<StaticLsp> devRecord = context
                .addChangeRecord(StaticLsp.class);
        IMOChangeRecord<StaticLsp> dbRecord = context
                .addDBChangeRecord(StaticLsp.class);

        PropertyChangeItem deployStatusItem = new PropertyChangeItem(
                "deployStatus");
        IFdnParser<StaticLsp> staticLspFdnParser = new StaticLspFdnParser();
        for (StaticLsp staticLsp : staticLspFdns) {
            // Found LSPs get deployStatus 0, a device delete and a database modify. No interface
            // or OAM work is done for LSPs.
            if (MplsUtil.containsMo(staticLsps, staticLsp, staticLspFdnParser)) {
                staticLsp.setDeployStatus(0);
                devRecord.addDelete(staticLsp);
                dbRecord.addModify(staticLsp, deployStatusItem);
            } else {
                // A missing LSP gets this error code and is still queued as a device delete, so
                // encode lists it together with that result.
                AsnTranslatorUtil.addMoOperResult(staticLsp, context,
                        1107501604);
                devRecord.addDelete(staticLsp);
            }
        }
    }
}
