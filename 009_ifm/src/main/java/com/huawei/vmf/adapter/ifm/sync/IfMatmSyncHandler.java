/*
 * Keeps ATM interface data in step with the device during full and incremental syncs, and
 * afterwards reports PVC and PVP changes as PWE3 service-link create, modify and delete events.
 * The pre-process hooks run first. Only the full-sync hook turns zero traffic parameters on
 * AtmGlobalService changes into null. Both hooks store the current database rows for modified PVCs
 * and PVPs in oldPvc and oldPvp. The post hooks then call solvePvc and then solvePvp. Each reads
 * every stored PVC or PVP and turns the change record into reports, pairing modified entries with
 * the stored old rows. Each report goes to the collected device ids through a message session.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVCList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwe3Sap;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRpt;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDeleteSrvLinkRpt;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/*
 * IFMATM PWE3 关联数据同步，处理类。
 */
public class IfMatmSyncHandler extends AbstractFeatureSyncHandler {

    /**
     * Insertion-ordered set of the top MO classes this feature syncs, filled once in the
     * constructor and returned as the same instance by getTopMoClasses.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<Class<? extends VmfMO>>();

    /**
     * Rows for modified PVCs, captured by getOldMos in a pre-process hook and read by the modify
     * block of solvePvc. It stays null until the first pre-process call.
     */
    private Collection<AtmPvc> oldPvc;
    /**
     * PVP counterpart of oldPvc, read by the modify block of solvePvp.
     */
    private Collection<AtmPvp> oldPvp;

    /**
     * Event id passed to sendReliableEvent for create reports.
     */
    private static int QEvent_CreateSrvLink = 65573;
    /**
     * Event id passed to sendReliableEvent for modify reports.
     */
    private static int QEvent_ModifySrvLink = 65557;
    /**
     * Event id passed to sendReliableEvent for delete reports.
     */
    private static int QEvent_DeleteSrvLink = 65574;

    /**
     * Shared parser used by convertServiceKey to look up the interface behind a link's source SAP
     * key.
     */
    private static InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();

    /**
     * Value written to QAsnSrvLink.mode for every link built by transPvc and transPvp.
     */
    private static int unis2pw = 1;
    /**
     * Value written to the link protocol type of every SAP prepared by initSap.
     */
    private static int ATMCTP = 2;

    public IfMatmSyncHandler() {
        // AtmInterface is added before AtmGlobalService, and the LinkedHashSet keeps that order
        // for callers that iterate it.
        moTypes.add(AtmInterface.class);
        moTypes.add(AtmGlobalService.class);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMATM;
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return moTypes;
    }


    // 在全同步前执行，过滤0值并保存旧数据。
    @Override
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext) throws VMFException
    {
        // Only AtmGlobalService changes are filtered here. PVC and PVP records are handled later
        // by the post hooks.
        IMOChangeRecord<AtmGlobalService> changeRecord = translationContext.getContext().getChangeRecord(AtmGlobalService.class);
        //获取所有数据
        Collection<AtmGlobalService> allDatas = changeRecord.getAllChanges();
        for (AtmGlobalService data : allDatas)
        {
            // Each of the five traffic parameters passes through getDBValue. A stored 0 becomes
            // null and any other value, null included, is kept as is.
            data.setPcr(getDBValue(data.getPcr()));
            data.setMbs(getDBValue(data.getMbs()));
            data.setMcr(getDBValue(data.getMcr()));
            data.setScr(getDBValue(data.getScr()));
            data.setCdvt(getDBValue(data.getCdvt()));
        }
        // The old rows must be captured before super's pre-processing, so the modify reports in
        // fullSyncPost can show the values from before the change.
        getOldMos(translationContext.getContext());
        super.fullSyncPreProcess(translationContext);
    }

    @Override
    protected void fullSyncPost(int ret, Context ctx)
    {
        // The same PVC and PVP change records fill the creates, modifies and deletes sets that
        // solvePvc and solvePvp split into separate reports.
        IMOChangeRecord<AtmPvc> pvcMos = ctx.getChangeRecord(AtmPvc.class);
        IMOChangeRecord<AtmPvp> pvpMos = ctx.getChangeRecord(AtmPvp.class);

        try {
            // PVCs are reported before PVPs. A VMFException from solvePvc skips solvePvp for this
            // sync, and the exception is only logged, not rethrown.
            solvePvc(pvcMos, ctx);
            solvePvp(pvpMos, ctx);
        } catch (VMFException e) {
            getLogger().error("fullSyncPost is fail!" + e);
        }
    }

    @Override
    protected void incrSyncPost(int ret, Context ctx) {
        // Same flow as fullSyncPost, applied to the change records of an incremental sync.
        IMOChangeRecord<AtmPvc> pvcMos = ctx.getChangeRecord(AtmPvc.class);
        IMOChangeRecord<AtmPvp> pvpMos = ctx.getChangeRecord(AtmPvp.class);

        try {
            solvePvc(pvcMos, ctx);
            solvePvp(pvpMos, ctx);
        } catch (VMFException e) {
            getLogger().error("incrSyncPost is fail!" + e);
        }

    }

    // 在增量同步前执行，保存旧数据。
    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext) throws VMFException
    {
        // Incremental sync skips the zero-to-null filtering and only refreshes oldPvc and oldPvp
        // before delegating to super.
        getOldMos(incrSyncContext.getContext());
        super.incrSyncPreProcess(incrSyncContext);
    }

    private Long getDBValue(Long value)
    {
        // For example, 0L returns null, null returns null and 150L returns 150L.
        if (null != value && 0 == value.intValue()) // 0值按null处理
        {
            return null;
        }
        return value;
    }

    /**
     * pvc 转 sap
     * @param newPvc pvc数据
     * @param sap sap结构体
     */
    private void convertPvc(Collection<AtmPvc> newPvc, QAsnSAP sap) {
        // On an empty or null collection, the SAP keeps the empty ATM CTP that initSap created.
        if (CollectionUtils.isEmpty(newPvc)) {
            return;
        }

        // This replaces the CTP from initSap with one that carries only a PVC list. Every stored
        // PVC is added, not just the changed ones.
        sap.poLinkProtocol.poAtmCtp = new QAsnAtmCtp();
        sap.poLinkProtocol.poAtmCtp.poPVCList = new QAsnAtmPVCList();

        for (AtmPvc newData : newPvc) {
            QAsnAtmPVC atmPvc = new QAsnAtmPVC();
            // Each PVC entry gets the fixed name "--". A null VCI or VPI is sent as -1, so VPI 1
            // with a null VCI becomes vpi=1, vci=-1.
            atmPvc.name = "--".getBytes();
            atmPvc.vci = newData.getVci() == null ? -1 : newData.getVci().intValue();
            atmPvc.vpi = newData.getVpi() == null ? -1 : newData.getVpi().intValue();
            sap.poLinkProtocol.poAtmCtp.poPVCList.add(atmPvc);
        }
    }

    /**
     * pvp 转 sap
     * @param newPvp 传入数据
     * @param sap sap结构体
     */
    private void convertPvp(Collection<AtmPvp> newPvp, QAsnSAP sap) {
        if (CollectionUtils.isEmpty(newPvp)) {
            return;
        }

        // Like convertPvc, this replaces the CTP from initSap, here with one that carries only a
        // PVP list of every stored PVP.
        sap.poLinkProtocol.poAtmCtp = new QAsnAtmCtp();
        sap.poLinkProtocol.poAtmCtp.poPVPList = new QAsnAtmPVPList();

        for (AtmPvp newData : newPvp) {
            QAsnAtmPVP atmPvp = new QAsnAtmPVP();
            // PVP entries carry only a VPI, with null sent as -1.
            atmPvp.vpi = newData.getVpi() == null ? -1 : newData.getVpi().intValue();
            sap.poLinkProtocol.poAtmCtp.poPVPList.add(atmPvp);
        }
    }

    private void solvePvc(IMOChangeRecord<AtmPvc> pvcMos, Context ctx) throws VMFException {
        // The full PVC table is read once and used as the CTP list of the new SAP in all three
        // reports.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<AtmPvc> newPvc = dao.queryAll(AtmPvc.class);

        Set<AtmPvc> pvcModifies = pvcMos.getModifies();
        Set<AtmPvc> pvcCreates = pvcMos.getCreates();
        Set<AtmPvc> pvcDeletes = pvcMos.getDeletes();

        // neids is reused by every report block and cleared at its start, so each report goes only
        // to the devices of its own records.
        List<Integer> neids = new ArrayList<Integer>();

        /************************************************修改上报******************************************/
        if (!CollectionUtils.isEmpty(oldPvc) && !CollectionUtils.isEmpty(pvcModifies)) {
            neids.clear();
            QAsnModifySrvLinkRpt modifySrvLink = new QAsnModifySrvLinkRpt();

            QAsnModifyFwrdTbl srvFwrdTbl = new QAsnModifyFwrdTbl();
            modifySrvLink.fwrdTblList.add(srvFwrdTbl);

            QAsnModifyPwe3Sap pwe3Sap = new QAsnModifyPwe3Sap();
            srvFwrdTbl.sapList.add(pwe3Sap);
            pwe3Sap.newPwe3Sap = new QAsnSAP();
            pwe3Sap.oldPwe3Sap = new QAsnSAP();

            initSap(pwe3Sap.newPwe3Sap);
            initSap(pwe3Sap.oldPwe3Sap);
            // Only the new SAP gets the PVC list. The old SAP keeps the empty CTP from initSap.
            convertPvc(newPvc, pwe3Sap.newPwe3Sap);

            for (AtmPvc newData : pvcModifies)
            {
                // Each modified PVC is paired with the first old row it equals. A modified PVC
                // with no equal old row adds no link to the report.
                Iterator<AtmPvc> oldDataIterator = oldPvc.iterator();
                while (oldDataIterator.hasNext())
                {
                    AtmPvc oldData = oldDataIterator.next();
                    if (newData.equals(oldData)) {
                        QAsnModifySrvLink srvLink = new QAsnModifySrvLink();
                        srvLink.oldLink = new QAsnSrvLink();
                        srvLink.newLink = new QAsnSrvLink();

                        transPvc(oldData, srvLink.oldLink);
                        transPvc(newData, srvLink.newLink);
                        srvFwrdTbl.linkList.add(srvLink);

                        // The service key is rebuilt only the first time a device id appears. It
                        // is one object per forwarding table, so each newly seen device overwrites
                        // its fields and the last new device's values remain.
                        if (!neids.contains(newData.getDevID())) {
                            neids.add(newData.getDevID());
                            convertServiceKey(srvFwrdTbl.serviceKey, srvLink.newLink);
                            // Both SAPs point their ctpKey at the same serviceKey object, so any
                            // later rewrite of the key also shows through both SAPs.
                            convertCtp(pwe3Sap.newPwe3Sap, srvFwrdTbl.serviceKey);
                            convertCtp(pwe3Sap.oldPwe3Sap, srvFwrdTbl.serviceKey);
                        }
                        // The break stops the search at the first matching old row, so duplicates
                        // in oldPvc give at most one link per modified PVC.
                        break;
                    }
                }
            }

            // The modify report goes to every device id gathered in the loop. If no modified entry
            // matched an old row, the list is empty.
            sendRpt(QEvent_ModifySrvLink, modifySrvLink, neids);
        }
        /************************************************新增上报******************************************/
        if (!CollectionUtils.isEmpty(pvcCreates))
        {
            neids.clear();

            QAsnCreateSrvLinkRpt createSrvLink = new QAsnCreateSrvLinkRpt();

            QAsnSrvFwrdTbl srvFwrdTbl = new QAsnSrvFwrdTbl();
            createSrvLink.srvFwrdTblList.add(srvFwrdTbl);

            QAsnSAP newPwe3Sap = new QAsnSAP();
            srvFwrdTbl.sapList.add(newPwe3Sap);
            initSap(newPwe3Sap);
            convertPvc(newPvc, newPwe3Sap);

            // The links are built from the created records. The SAP's PVC list comes from the
            // stored table read at the start.
            for (AtmPvc createData : pvcCreates) {
                QAsnSrvLink Link = new QAsnSrvLink();
                transPvc(createData, Link);
                srvFwrdTbl.linkList.add(Link);

                // As in the modify block, only the first record per device id rewrites the service
                // key and the SAP ctpKey.
                if (!neids.contains(createData.getDevID()))
                {
                    neids.add(createData.getDevID());

                    convertServiceKey(srvFwrdTbl.serviceKey, Link);
                    convertCtp(newPwe3Sap, srvFwrdTbl.serviceKey);
                }
            }

            sendRpt(QEvent_CreateSrvLink, createSrvLink, neids);
        }
        /************************************************删除上报******************************************/
        if (!CollectionUtils.isEmpty(pvcDeletes)) {
            neids.clear();
            QAsnDeleteSrvLinkRpt deleteSrvLink = new QAsnDeleteSrvLinkRpt();

            QAsnSrvFwrdTbl srvFwrdTbl = new QAsnSrvFwrdTbl();
            deleteSrvLink.srvFwrdTblList.add(srvFwrdTbl);

            QAsnSAP newPwe3Sap = new QAsnSAP();
            srvFwrdTbl.sapList.add(newPwe3Sap);
            initSap(newPwe3Sap);
            convertPvc(newPvc, newPwe3Sap);

            for (AtmPvc deleteData : pvcDeletes)
            {
                QAsnSrvLink Link = new QAsnSrvLink();
                transPvc(deleteData, Link);
                srvFwrdTbl.linkList.add(Link);

                if (!neids.contains(deleteData.getDevID()))
                {
                    neids.add(deleteData.getDevID());
                    convertServiceKey(srvFwrdTbl.serviceKey, Link);
                    convertCtp(newPwe3Sap, srvFwrdTbl.serviceKey);
                }
            }
            // A failure here propagates as VMFException to the post hook, which logs it.
            sendRpt(QEvent_DeleteSrvLink, deleteSrvLink, neids);
        }
    }

    // 初始化SAP.
    private void initSap(QAsnSAP sap)
    {
        // Every text field is set to an empty byte array, and a fresh link protocol of type ATMCTP
        // with an empty ATM CTP is attached. convertPvc and convertPvp replace that CTP only when
        // they have data.
        sap.poUserLabel = "".getBytes();
        sap.poSpeed = "".getBytes();
        sap.poBundleIfName = "".getBytes();
        sap.mainPortFdn = "".getBytes();
        sap.description = "".getBytes();
        sap.poLinkProtocol = new QAsnLinkProtocol();
        sap.poLinkProtocol.type = ATMCTP;
        sap.poLinkProtocol.poAtmCtp = new QAsnAtmCtp();
    }

    // 设置ctpKey.
    private void convertCtp(QAsnSAP sap, QAsnUniResID asn)
    {
        // Stores a reference rather than a copy, so the SAP's ctpKey shares the object with the
        // forwarding table's serviceKey.
        sap.ctpKey = asn;
    }

    // 初始化QAsnUniResID
    private void initQAsnUniResID(QAsnUniResID asn)
    {
        // Sets neID to 0 and the FDN, MOC and serial number to empty byte arrays so no field of
        // the id is left unset.
        asn.neID = 0;
        asn.strFDN = "".getBytes();
        asn.strMOC = "".getBytes();
        asn.poSerialNum = "".getBytes();
    }

    // 初始化PWQosPolicy
    private void initPWQosPolicy(QAsnPWQosPolicy policy)
    {
        // Sets the id, local id and name to empty byte arrays. transPvc and transPvp then
        // overwrite only the name.
        policy.strPolicyID = "".getBytes();
        policy.postrPolicyLocalID = "".getBytes();
        policy.strPolicyName = "".getBytes();
    }

    // 转换ServiceKey.
    private void convertServiceKey(QAsnUniResID pwe3ServiceKey, QAsnSrvLink srvLink)
    {
        // The key is reset and then filled from the interface that the parser finds for the link's
        // source SAP key. This requires transPvc or transPvp to have set srcSapKey first.
        initQAsnUniResID(pwe3ServiceKey);
        Interface srcSapMo = ifFdnParser.getIndexMo(srvLink.srcSapKey);

        pwe3ServiceKey.neID = srcSapMo.getDevID();// 设备ID
        // For a device id of 5 and an interface named Atm1/0/0, the FDN is
        // "NE=5,PWE3=0||Atm1/0/0".
        pwe3ServiceKey.strFDN = ("NE=" + pwe3ServiceKey.neID + ",PWE3=0||" + srcSapMo.getIfName()).getBytes();// fdn
        pwe3ServiceKey.strMOC = "PWE3".getBytes();// moc类型
    }

    // 转换LinkKey
    private void convertLinkKey(QAsnSrvLink srvLink)
    {
        initQAsnUniResID(srvLink.linkKey);

        // The link FDN adds the source VPI and VCI to the source SAP FDN. With VPI 1 and VCI 32 it
        // ends in ",FLOWPARA=1|32", and a PVP link, whose VCI is -1, ends in ",FLOWPARA=1|-1".
        srvLink.linkKey.strFDN = (new String(srvLink.srcSapKey.strFDN) + ",FLOWPARA=" + srvLink.poAesLink.srcVpi + "|" + srvLink.poAesLink.srcVci).getBytes();
        srvLink.linkKey.strMOC = "FLOWPARA".getBytes();// moc类型
        // This copies neID from the parsed source SAP key, so it must run after srcSapKey is
        // replaced.
        srvLink.linkKey.neID = srvLink.srcSapKey.neID;// 设备ID
    }

    private void sendRpt(int eventID, FStruct content, List<Integer> neids) throws VMFException
    {
        // A new session is created for each report. The exception from sendReliableEvent is not
        // caught here.
        IMessageSession session = new MdpSessionImpl();
        session.sendReliableEvent(eventID, content, neids);
        getLogger().info("sendReliableEvent:" + content.getClass().getName());
    }

    private void transPvc(AtmPvc pvc, QAsnSrvLink srvLink)
    {
        // Source VCI and VPI come from the PVC, and sink values from its mapped VCI and VPI. Any
        // null is sent as -1.
        srvLink.poAesLink = new QAsnAesLink();

        srvLink.poAesLink.srcVci = pvc.getVci() == null ? -1 : pvc.getVci().intValue();
        srvLink.poAesLink.srcVpi = pvc.getVpi() == null ? -1 : pvc.getVpi().intValue();
        srvLink.poAesLink.snkVci = pvc.getMapVci() == null ? -1 : pvc.getMapVci().intValue();
        srvLink.poAesLink.snkVpi = pvc.getMapVpi() == null ? -1 : pvc.getMapVpi().intValue();

        // This local parser shadows the static ifFdnParser. It is used only to build the source
        // SAP key from the interface name, device id and router id.
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        Interface srcSap = new Interface();
        srcSap.setIfName(pvc.getIfName());
        srcSap.setDevID(pvc.getDevID());
        srcSap.setVrID(pvc.getVrID()); // 虚拟化路由器ID

        initQAsnUniResID(srvLink.linkKey);
        initQAsnUniResID(srvLink.snkSapKey);
        initQAsnUniResID(srvLink.srcSapKey);
        srvLink.linkName = "".getBytes();
        // The key built above replaces the srcSapKey object that was just initialised.
        // convertLinkKey at the end reads this new key.
        srvLink.srcSapKey = ifFdnParser.getUniResID(srcSap);
        srvLink.mode = unis2pw;

        // Ingress and egress QoS policies are set only when the matching service name is present.
        // Otherwise the link keeps whatever its constructor set.
        if (pvc.getAtmInServiceName() != null)
        {
            srvLink.poIngrQosPolicy = new QAsnPWQosPolicy();
            initPWQosPolicy(srvLink.poIngrQosPolicy);
            srvLink.poIngrQosPolicy.strPolicyName = pvc.getAtmInServiceName().getBytes();
        }

        if (pvc.getAtmOutServiceName() != null)
        {
            srvLink.poEgrQosPolicy = new QAsnPWQosPolicy();
            initPWQosPolicy(srvLink.poEgrQosPolicy);
            srvLink.poEgrQosPolicy.strPolicyName = pvc.getAtmOutServiceName().getBytes();
        }

        // This must come last, because the link key is built from srcSapKey and the VPI and VCI
        // values set above.
        convertLinkKey(srvLink);
    }

    private void transPvp(AtmPvp pvp, QAsnSrvLink srvLink)
    {
        // A PVP has no VCI, so both VCI ends are fixed at -1. The sink VPI comes from the mapped
        // PVP value.
        srvLink.poAesLink = new QAsnAesLink();

        srvLink.poAesLink.srcVpi = pvp.getVpi() == null ? -1 : pvp.getVpi().intValue();
        srvLink.poAesLink.snkVpi = pvp.getAtmMapPvp() == null ? -1 : pvp.getAtmMapPvp().intValue();
        srvLink.poAesLink.srcVci = -1;
        srvLink.poAesLink.snkVci = -1;

        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        Interface srcSap = new Interface();
        srcSap.setIfName(pvp.getIfName());
        srcSap.setDevID(pvp.getDevID());
        srcSap.setVrID(pvp.getVrID()); // 虚拟化路由器

        initQAsnUniResID(srvLink.linkKey);
        initQAsnUniResID(srvLink.snkSapKey);
        initQAsnUniResID(srvLink.srcSapKey);
        srvLink.linkName = "".getBytes();
        // As in transPvc, the source SAP key is replaced by the parsed one before convertLinkKey
        // reads it.
        srvLink.srcSapKey = ifFdnParser.getUniResID(srcSap);
        srvLink.mode = unis2pw;

        // QoS policy names are copied only when present, as in transPvc.
        if (pvp.getAtmInServiceName() != null)
        {
            srvLink.poIngrQosPolicy = new QAsnPWQosPolicy();
            initPWQosPolicy(srvLink.poIngrQosPolicy);
            srvLink.poIngrQosPolicy.strPolicyName = pvp.getAtmInServiceName().getBytes();
        }

        if (pvp.getAtmOutServiceName() != null)
        {
            srvLink.poEgrQosPolicy = new QAsnPWQosPolicy();
            initPWQosPolicy(srvLink.poEgrQosPolicy);
            srvLink.poEgrQosPolicy.strPolicyName = pvp.getAtmOutServiceName().getBytes();
        }
        // This must come last, as in transPvc, because the link key uses the source SAP key and
        // the VPI set above.
        convertLinkKey(srvLink);
    }

    private void solvePvp(IMOChangeRecord<AtmPvp> pvpMos, Context ctx) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The full PVP table is read once and used as the new SAP's PVP list in every report
        // below.
        Collection<AtmPvp> newPvp = dao.queryAll(AtmPvp.class);

        Set<AtmPvp> pvpModifies = pvpMos.getModifies();
        Set<AtmPvp> pvpCreates = pvpMos.getCreates();
        Set<AtmPvp> pvpDeletes = pvpMos.getDeletes();

        List<Integer> neids = new ArrayList<Integer>();

        /************************************************修改上报******************************************/
        if (!CollectionUtils.isEmpty(oldPvp)) {
            if (!CollectionUtils.isEmpty(pvpModifies)) {
                neids.clear();
                QAsnModifySrvLinkRpt modifySrvLink = new QAsnModifySrvLinkRpt();

                QAsnModifyFwrdTbl srvFwrdTbl = new QAsnModifyFwrdTbl();
                modifySrvLink.fwrdTblList.add(srvFwrdTbl);

                QAsnModifyPwe3Sap pwe3Sap = new QAsnModifyPwe3Sap();
                srvFwrdTbl.sapList.add(pwe3Sap);
                pwe3Sap.newPwe3Sap = new QAsnSAP();
                pwe3Sap.oldPwe3Sap = new QAsnSAP();

                initSap(pwe3Sap.newPwe3Sap);
                initSap(pwe3Sap.oldPwe3Sap);
                convertPvp(newPvp, pwe3Sap.newPwe3Sap);

                for (AtmPvp newData : pvpModifies) {
                    // Each modified PVP is paired with the first equal old row. Unmatched entries
                    // add nothing, and the break below stops after a match.
                    Iterator<AtmPvp> oldDataIterator = oldPvp.iterator();
                    while (oldDataIterator.hasNext()) {
                        AtmPvp oldData = oldDataIterator.next();
                        if (newData.equals(oldData)) {
                            QAsnModifySrvLink srvLink = new QAsnModifySrvLink();
                            srvLink.oldLink = new QAsnSrvLink();
                            srvLink.newLink = new QAsnSrvLink();

                            transPvp(oldData, srvLink.oldLink);
                            transPvp(newData, srvLink.newLink);
                            srvFwrdTbl.linkList.add(srvLink);

                            // Only the first link per device id rewrites the shared service key
                            // and sets it as ctpKey on both SAPs.
                            if (!neids.contains(newData.getDevID()))
                            {
                                neids.add(newData.getDevID());
                                convertServiceKey(srvFwrdTbl.serviceKey, srvLink.newLink);
                                convertCtp(pwe3Sap.newPwe3Sap, srvFwrdTbl.serviceKey);
                                convertCtp(pwe3Sap.oldPwe3Sap, srvFwrdTbl.serviceKey);
                            }
                            break;
                        }
                    }
                }
                // Sent even when no modified entry matched, in which case the link and device
                // lists are empty.
                sendRpt(QEvent_ModifySrvLink, modifySrvLink, neids);
            }
        }
        /************************************************新增上报******************************************/
        if (!CollectionUtils.isEmpty(pvpCreates)) {
            neids.clear();
            QAsnCreateSrvLinkRpt createSrvLink = new QAsnCreateSrvLinkRpt();

            QAsnSrvFwrdTbl srvFwrdTbl = new QAsnSrvFwrdTbl();
            createSrvLink.srvFwrdTblList.add(srvFwrdTbl);

            QAsnSAP newPwe3Sap = new QAsnSAP();
            srvFwrdTbl.sapList.add(newPwe3Sap);
            initSap(newPwe3Sap);
            convertPvp(newPvp, newPwe3Sap);

            for (AtmPvp createData : pvpCreates)
            {
                QAsnSrvLink Link = new QAsnSrvLink();
                transPvp(createData, Link);
                srvFwrdTbl.linkList.add(Link);

                // Only the first record per device id rewrites the forwarding table's service key
                // and the SAP ctpKey.
                if (!neids.contains(createData.getDevID()))
                {
                    neids.add(createData.getDevID());

                    convertServiceKey(srvFwrdTbl.serviceKey, Link);
                    convertCtp(newPwe3Sap, srvFwrdTbl.serviceKey);
                }
            }

            sendRpt(QEvent_CreateSrvLink, createSrvLink, neids);
        }
        /************************************************删除上报******************************************/
        if (!CollectionUtils.isEmpty(pvpDeletes)) {
            neids.clear();
            QAsnDeleteSrvLinkRpt deleteSrvLink = new QAsnDeleteSrvLinkRpt();

            QAsnSrvFwrdTbl srvFwrdTbl = new QAsnSrvFwrdTbl();
            deleteSrvLink.srvFwrdTblList.add(srvFwrdTbl);

            QAsnSAP newPwe3Sap = new QAsnSAP();
            srvFwrdTbl.sapList.add(newPwe3Sap);
            initSap(newPwe3Sap);
            convertPvp(newPvp, newPwe3Sap);

            for (AtmPvp deleteData : pvpDeletes)
            {
                QAsnSrvLink Link = new QAsnSrvLink();
                transPvp(deleteData, Link);
                srvFwrdTbl.linkList.add(Link);

                if (!neids.contains(deleteData.getDevID()))
                {
                    neids.add(deleteData.getDevID());
                    convertServiceKey(srvFwrdTbl.serviceKey, Link);
                    convertCtp(newPwe3Sap, srvFwrdTbl.serviceKey);
                }
            }

            // A VMFException here reaches the post hook, which logs it.
            sendRpt(QEvent_DeleteSrvLink, deleteSrvLink, neids);
        }
    }

    // 保存修改前的pvc/pvp数据，用于修改上报
    private void getOldMos(Context ctx) throws VMFException {
        // Both snapshots are taken from the same DAO and matched on the key fields listed below,
        // taken from the modified records of the current change record.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        IMOChangeRecord<AtmPvc> pvcMos = ctx.getChangeRecord(AtmPvc.class);
        Set<AtmPvc> pvcModifies = pvcMos.getModifies();
        // The previous snapshot is cleared before being replaced. Before the first call the field
        // is null and is simply assigned.
        if (oldPvc != null) {
            oldPvc.clear();
        }
        // PVC rows are matched on device id, router id, interface name, VCI and VPI.
        oldPvc = dao.queryByFields(AtmPvc.class, new String[]{"devID", "vrID", "ifName", "vci", "vpi"}, pvcModifies, true);

        IMOChangeRecord<AtmPvp> pvpMos = ctx.getChangeRecord(AtmPvp.class);
        Set<AtmPvp> pvpModifies = pvpMos.getModifies();
        if (oldPvp != null) {
            oldPvp.clear();
        }
        // PVP rows are matched on the same fields without VCI, which a PVP does not have.
        oldPvp = dao.queryByFields(AtmPvp.class, new String[]{"devID", "vrID", "ifName", "vpi"}, pvpModifies, true);
    }

}
