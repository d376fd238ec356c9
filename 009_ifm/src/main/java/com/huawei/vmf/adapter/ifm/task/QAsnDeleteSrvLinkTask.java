/*
 * Removes ATM service links described by a create-service-link request. For each link in each
 * forwarding table it records the deletion of either a PVP or a PVC on the source SAP's interface.
 * It also records a modify on one AtmInterface object per distinct device/VR/interface-name key,
 * and that object carries the deleted PVPs and PVCs. The task runs as a MODIFY operation, and its
 * AtmInterface composite service checks deploy-status conflicts only when
 * InterfaceUtil.isE2ETaskFlag is true for the context. Decode keeps the request in a field so that
 * encode can echo its forwarding tables on success; otherwise encode builds an overall result and,
 * on failure, a per-interface error list.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QAsnDeleteSrvLinkTask extends
        AbstractConfigQTask<QAsnCreateSrvLinkReq, QAsnCreateSrvLinkRsp> {
    private InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();

    /**
     * Set by decode and read by encode, so encode depends on decode having run first on the same
     * instance, and each instance holds one request at a time.
     */
    private QAsnCreateSrvLinkReq req;

    public QAsnDeleteSrvLinkTask() {
        super(EOperationType.MODIFY);
        addMoCompositeService(AtmInterface.class,
                new DefaultCompositeService<AtmInterface>(AtmInterface.class) {
                    // Deploy-status conflict checking is enabled only for contexts that carry the
                    // E2E task flag.
                    @Override
                    protected boolean isNeedVerifyMoDeployStatusConflict(Context context) {
                        return InterfaceUtil.isE2ETaskFlag(context);
                    }
                });
    }

    @Override
    protected void decode(QAsnCreateSrvLinkReq req, Task task,
                          IAsnTranslationContext asnTranslatorContext) {
        this.req = req;
        deleteSrvLink(req, asnTranslatorContext);
    }

    private void deleteSrvLink(QAsnCreateSrvLinkReq req, IAsnTranslationContext asnTranslatorContext) {
        // AtmInterface objects are de-duplicated by a devID-vrID-ifName key, so links on one
        // interface share a single object whose PVP/PVC lists grow; e.g. two PVC links on the same
        // source interface give one AtmInterface holding two PVCs and two PVC deletes.
        Map<String, AtmInterface> atmIfMap = new HashMap<String, AtmInterface>();
        Context context = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<AtmPvc> pvcRec = context.addChangeRecord(AtmPvc.class);
        IMOChangeRecord<AtmPvp> pvpRec = context.addChangeRecord(AtmPvp.class);
        IMOChangeRecord<AtmInterface> atmRec = context.addChangeRecord(AtmInterface.class);
        // Each AtmInterface joins this list once, when first created, and the whole list is
        // registered for deploy-state checking after all tables are processed.
        Collection<AtmInterface> moDeployStateChecks = new ArrayList<AtmInterface>();

        Iterator<QAsnSrvFwrdTbl> srvIt = req.fwrdTblList.iterator();
        while (srvIt.hasNext()) {
            QAsnSrvFwrdTbl srvFwrdTbl = srvIt.next();

            Iterator<QAsnSrvLink> linkIt = srvFwrdTbl.linkList.iterator();

            QAsnSAPList sapList = srvFwrdTbl.sapList;

            while (linkIt.hasNext()) {
                QAsnSrvLink link = linkIt.next();
                // Blanks the link name inside the request itself; because encode returns the
                // request's own table list on success, the response carries the blanked names.
                link.linkName = "".getBytes();

                QAsnAesLink aesLink = link.poAesLink;
                // Links without an AES part are skipped with an info log and create no
                // AtmInterface.
                if (null == aesLink) {
                    getLogger().info("The poAesLink is null.");
                    continue;
                }

                QAsnUniResID srcSapKey = link.srcSapKey;
                Interface srcSapMo = ifFdnParser.getIndexMo(srcSapKey);
                String strKey = srcSapMo.getDevID().toString() + "-" + srcSapMo.getVrID().toString()
                        + "-" + srcSapMo.getIfName();
                AtmInterface atmIn;
                if (atmIfMap.containsKey(strKey)) {
                    atmIn = atmIfMap.get(strKey);
                } else {
                    atmIn = new AtmInterface();
                    atmIn.setDevID(srcSapMo.getDevID());
                    atmIn.setVrID(srcSapMo.getVrID());
                    atmIn.setIfName(srcSapMo.getIfName());

                    // Deploy status comes from the current table's SAP entry whose FDN matches the
                    // source SAP, or -1 when none matches; it is set only when the interface is
                    // first seen, so later links on the same interface do not change it.
                    int deployStatus = getSapDeployStatus((List) sapList, srcSapMo.getFdn());
                    atmIn.setDeployStatus(deployStatus);

                    atmIfMap.put(strKey, atmIn);

                    moDeployStateChecks.add(atmIn);
                }

                // A source VCI of -1 selects PVP deletion by VPI alone; any other value deletes
                // the PVC identified by both VPI and VCI.
                if (-1 == aesLink.srcVci) /* 删除PVP */
                {
                    // Only a source SAP with a non-empty interface name produces a PVP delete;
                    // otherwise the link adds nothing beyond the AtmInterface already created.
                    if (!StringUtil.isEmpty(srcSapMo.getIfName())) {
                        AtmPvp pvp = new AtmPvp();
                        pvp.setDevID(srcSapMo.getDevID());
                        pvp.setVrID(srcSapMo.getVrID());
                        pvp.setIfName(srcSapMo.getIfName());
                        pvp.setVpi((long) aesLink.srcVpi);

                        pvpRec.addDelete(pvp);

                        // The PVP is appended to the existing list when there is one; otherwise a
                        // new list is seeded through addAtmPvps.
                        if (null != atmIn.getAtmPvps()) {
                            atmIn.getAtmPvps().add(pvp);
                        } else {
                            List<AtmPvp> atmPvps = new ArrayList<AtmPvp>();
                            atmPvps.add(pvp);
                            atmIn.addAtmPvps(atmPvps);
                        }

                        // The shared AtmInterface is recorded as modified once per link, with a
                        // PropertyChangeItem on ifName.
                        atmRec.addModify(atmIn, new PropertyChangeItem("ifName", atmIn.getIfName(),
                                null));
                    }
                } else /* 删除PVC */
                {
                    if (!StringUtil.isEmpty(srcSapMo.getIfName())) {
                        AtmPvc pvc = new AtmPvc();
                        pvc.setDevID(srcSapMo.getDevID());
                        pvc.setVrID(srcSapMo.getVrID());
                        pvc.setIfName(srcSapMo.getIfName());
                        pvc.setVpi((long) aesLink.srcVpi);
                        pvc.setVci((long) aesLink.srcVci);

                        pvcRec.addDelete(pvc);

                        if (null != atmIn.getAtmPvcs()) {
                            atmIn.getAtmPvcs().add(pvc);
                        } else {
                            List<AtmPvc> atmPvcs = new ArrayList<AtmPvc>();
                            atmPvcs.add(pvc);
                            atmIn.addAtmPvcs(atmPvcs);
                        }

                        atmRec.addModify(atmIn, new PropertyChangeItem("ifName", atmIn.getIfName(),
                                null));
                    }
                }
            }
        }

        context.addDeployMo2Check(moDeployStateChecks);
    }

    /**
     * Linear scan comparing the FDN with each SAP's ctpKey FDN, converted through
     * StringUtil.globalString; the first match wins.
     */
    private int getSapDeployStatus(List<QAsnSAP> sapList, String strFdn) {
        for (QAsnSAP sap : sapList) {
            if (strFdn.equals(StringUtil.globalString(sap.ctpKey.strFDN))) {
                return sap.deployStatus;
            }
        }
        return -1;
    }

    @Override
    protected void encode(QAsnCreateSrvLinkRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();

        // The overall result is built from every AtmInterface change and the shared OperResult,
        // and only its result code is copied into the response.
        Set<AtmInterface> interfaces = context.getChangeRecord(AtmInterface.class).getAllChanges();
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces,
                operResult);
        rsp.result.result = oResult.result;

        QAsnErrInfoList errList = new QAsnErrInfoList();
        // On a nonzero result, each interface whose getMoWithRefOperResult error code is nonzero
        // becomes one entry, named by its ifName and carrying its device ID; a single space stands
        // in for a missing message.
        if (0 != oResult.result) {
            rsp.result.errList = errList;
            for (AtmInterface atmInterface : interfaces) {
                ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(atmInterface,
                        context.getOperResult());
                if ((null != errorInfo) && (0 != errorInfo.getErrorCode())) {
                    QAsnErrInfo errInfo = new QAsnErrInfo();
                    errInfo.objName = atmInterface.getIfName().getBytes();
                    errInfo.errCode = errorInfo.getErrorCode();
                    errInfo.strOperDesc = (null == errorInfo.getErrorMessage()) ? " ".getBytes()
                            : errorInfo.getErrorMessage().getBytes();
                    errInfo.objID.add(atmInterface.getDevID());
                    errList.add(errInfo);
                }
            }
        }

        // Only on success are the request's forwarding tables echoed back, as the same list object
        // the request holds.
        if (0 == oResult.result) {
            rsp.srvFwrdTblList = req.fwrdTblList;
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateSrvLinkReq req) {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateSrvLinkReq req) {
        return req.poTaskFlag;
    }
}
