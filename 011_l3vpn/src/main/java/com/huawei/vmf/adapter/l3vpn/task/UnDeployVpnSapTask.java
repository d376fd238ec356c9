/*
 * Undeploys VPN access-point interfaces from L3VPN instances. decode parses each requested SAP
 * into an instance key with its interfaces, then markChangeRecord compares them with the database
 * and records deletes for interfaces still deployed. When any instance has such interfaces, decode
 * briefly switches the operation type to UNDEPLOY to add referenced objects and a handler that
 * clears deploy status on deleted interfaces. totalInstances is filled during decode and read by
 * encode, so decode must run first; encode rebuilds interface keys from it, fetches running
 * status, encodes each instance and derives one overall result code.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnSap;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfVpnSapTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 去部署接入点任务
 */
public class UnDeployVpnSapTask extends AbstractOperVrfVpnSapTask {
    /**
     * LOGGER
     */
    private final Logger logger = LoggerFactory.getLogger(UnDeployVpnSapTask.class);

    /** 存放要去部署的实例 **/
    private final Collection<L3vpnInstance> totalInstances = new ArrayList<>();

    /**
     * 构造函数
     * <br>
     */
    public UnDeployVpnSapTask() {
        super(EOperationType.MODIFY);
    }

    @Override
    protected void decode(QAsnDeployVpnSapReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        // Set first, so the flag is present even when decode returns early below.
        asnTranslatorContext.getTransactionContext().addProperty("opertype_extend_flag",
            "opertype_extend_undeployvpnsap");
        Collection<L3vpnInstance> l3vpnInstKeys = new LinkedList<>();
        L3vpnInstanceFdnParser l3vpnFdnParser = new L3vpnInstanceFdnParser();
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        for (Object asn : req.sapList) {
            QAsnL3VpnSap l3VpnSap = (QAsnL3VpnSap) asn;

            // One instance key per SAP entry; its interfaces are attached in the inner loop.
            L3vpnInstance l3vpnKey = l3vpnFdnParser.getIndexMo(l3VpnSap.l3vpnKey);

            QAsnRoutingInstance qAsnRoutingInstance = new QAsnRoutingInstance();
            qAsnRoutingInstance.l3vpnKey = l3VpnSap.l3vpnKey;
            qAsnRoutingInstance.sapList = new QAsnSAPList(l3VpnSap.vpnSapList);

            // The routing instance is stored under a key composed from device ID and VRF name, so
            // later steps can look up the request data for each instance.
            asnTranslatorContext.addProperty(
                CommonUtil.composeTmpKey(new Object[] {l3vpnKey.getDevID(), l3vpnKey.getVrfName()}),
                qAsnRoutingInstance);

            l3vpnInstKeys.add(l3vpnKey);
            for (Object obj : l3VpnSap.vpnSapList) {
                QAsnSAP asnSap = (QAsnSAP) obj;

                Interface ifm = interfaceFdnParser.getIndexMo(asnSap.ctpKey);

                // An unparsable interface marks the whole instance MO_NOT_EXIST, but the loop goes
                // on, so the instance's other interfaces are still collected.
                if (ifm == null) {
                    totalInstances.add(l3vpnKey);
                    asnTranslatorContext
                        .getTransactionContext()
                        .addMoOperResult(
                            l3vpnKey,
                            new ErrorInfo(VmfErrorCode.MO_NOT_EXIST, "parse interface fdn failed, return null"));
                    logger.error("decode SAP return null, fdn is {}",
                        AsnUtil.toString(asnSap.ctpKey, AsnUtil.getAsnPrintTruncateSize()));
                    continue;
                }

                L3vpnIf vrfIf = new L3vpnIf();
                AsnTranslatorUtil.copyDevAndVrId(l3vpnKey, vrfIf);
                vrfIf.setVrfName(l3vpnKey.getVrfName());
                vrfIf.setIfName(ifm.getIfName());

                // Interfaces are appended one at a time; example: a SAP entry with three parsable
                // ctp keys leaves three L3vpnIf objects on the key.
                l3vpnKey.addL3vpnIfs(Arrays.asList(vrfIf));
            }
        }

        Collection<L3vpnInstance> l3vpnInstancesNeedDeploy = markChangeRecord(l3vpnInstKeys, asnTranslatorContext);
        // Nothing to undeploy: every instance already has its result in the context, and the
        // operation type stays MODIFY.
        if (CollectionUtils.isEmpty(l3vpnInstancesNeedDeploy)) {
            logger.error("l3vpnInstancesNeedDeploy is empty.");
            return;
        }
        // UNDEPLOY holds only while referenced objects and the handler are added; the finally
        // block restores MODIFY even if the Utility call throws.
        asnTranslatorContext.setOperType(EOperationType.UNDEPLOY);
        try {
            Utility.INSTANCE.addKeyRefMoOnDeployVrfSap(l3vpnInstancesNeedDeploy, asnTranslatorContext,
                EOperationType.UNDEPLOY);
            // The handler is called later with the nesting transaction and sets deploy status 0 on
            // every Interface the total context records as deleted.
            asnTranslatorContext.getTransactionContext().addDBLinkageHandler(new IDBLinkageHandler() {
                @Override
                public void handler(NestingContext transaction) {
                    Context totalContext = transaction.getTotalContext();
                    IMOChangeRecord<Interface> interfaceChangeRcd = totalContext
                        .getChangeRecord(Interface.class);
                    // No Interface change record means no interface was deleted, so there is
                    // nothing to clear.
                    if (interfaceChangeRcd == null) {
                        logger.error("interfaceChangeRcd is null.");
                        return;
                    }
                    for (Interface deletedIf : interfaceChangeRcd.getDeletes()) {
                        deletedIf.setDeployStatus(0);
                    }
                }
            });
        } finally {
            asnTranslatorContext.setOperType(EOperationType.MODIFY);
        }
    }

    @Override
    protected void encode(QAsnDeployVpnSapRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // A provisional value; the final code is written at the end of this method.
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        Map<Interface, Interface> ifmsFromDevMap = new HashMap<>();
        Collection<Interface> ifmsFromL3vpnInsts = new ArrayList<>();
        // Instances that reached markVrfIfToContext carry database interfaces here; the others
        // carry the requested ones or none.
        for (L3vpnInstance l3vpnInst : totalInstances) {
            for (L3vpnIf l3vpnif : l3vpnInst.getL3vpnIfs()) {
                Interface ifm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(l3vpnif, ifm);
                ifm.setIfName(l3vpnif.getIfName());
                ifmsFromL3vpnInsts.add(ifm);
            }
        }

        // The map filled here is handed to encodeL3vpnInst for every instance below.
        patchL3vpnRunningStatus(ifmsFromL3vpnInsts, ifmsFromDevMap);

        for (L3vpnInstance l3vpnInst : totalInstances) {
            encodeL3vpnInst(rsp, asnTranslatorContext, cxt, ifmsFromDevMap, l3vpnInst);
        }

        // Overall code is derived from all collected instances together with the per-object
        // results recorded in the context.
        rsp.result.result = AsnTranslatorUtil.getMosResultCode(totalInstances, cxt.getOperResult());
    }

    @Override
    protected String getOperDescriptionImpl() {
        return "UnDeployVpnSapTask";
    }

    /**
     * 找出要去部署实例，且作相应的标识操作
     *
     * @param l3vpnsToDeploy
     * @param asnTranslatorContext
     * @return l3vpnInstancesNeedDeploy
     */
    private Collection<L3vpnInstance> markChangeRecord(Collection<L3vpnInstance> l3vpnsToDeploy,
        IAsnTranslationContext asnTranslatorContext) throws VMFException {
        Collection<L3vpnInstance> l3vpnInstancesNeedDeploy = new ArrayList<>();
        // An empty request yields an empty list, which makes decode return without undeploying.
        if (CollectionUtils.isEmpty(l3vpnsToDeploy)) {
            return l3vpnInstancesNeedDeploy;
        }
        Context cxt = asnTranslatorContext.getTransactionContext();
        Map<L3vpnInstance, L3vpnInstance> dbL3vpnInstsTable = new HashMap<L3vpnInstance, L3vpnInstance>();
        Map<L3vpnIf, L3vpnIf> dbL3vpnIfsTable = new HashMap<L3vpnIf, L3vpnIf>();
        // A single query covers all requested instances; the two maps are then looked up with the
        // requested objects as keys.
        putDBL3vpnInstanceToMap(queryL3vpnAndVrfIf(l3vpnsToDeploy), dbL3vpnInstsTable, dbL3vpnIfsTable);
        for (L3vpnInstance l3vpnToDeploy : l3vpnsToDeploy) {
            L3vpnInstance dbInstance = dbL3vpnInstsTable.get(l3vpnToDeploy);
            if (dbInstance == null) {
                logger.info("L3vpnInstance {} not exist", l3vpnToDeploy);
                totalInstances.add(l3vpnToDeploy);
                // Each early exit still adds the instance to totalInstances, so encode reports a
                // result for it.
                cxt.addMoOperResult(l3vpnToDeploy, ErrorCode.VRF_ERROE_VRF_NOT_EXIST); // 实例不存在
                continue;
            }
            if (!dbInstance.isDeployed()) {
                logger.info("L3vpnInstance {} is undeploy", l3vpnToDeploy);
                totalInstances.add(l3vpnToDeploy);
                cxt.addMoOperResult(l3vpnToDeploy, VmfErrorCode.FAIL);
                continue;
            }
            // Requested interfaces that all failed to parse leave this list empty, and the
            // instance is answered with success.
            if (CollectionUtils.isEmpty(l3vpnToDeploy.getL3vpnIfs())) {
                totalInstances.add(l3vpnToDeploy);
                // 没有要去部署的接口，返回成功
                cxt.addMoOperResult(l3vpnToDeploy, 0);
                continue;
            }
            // A fresh instance carries only IDs, VRF name and the stored deploy status, so the
            // modify records below touch just l3vpnIfs.
            L3vpnInstance targetInstance = new L3vpnInstance();
            AsnTranslatorUtil.copyDevAndVrId(l3vpnToDeploy, targetInstance);
            targetInstance.setVrfName(l3vpnToDeploy.getVrfName());
            targetInstance.setDeployStatus(dbInstance.getDeployStatus());
            totalInstances.add(targetInstance);
            // Example: three requested interfaces, one missing from the database, one undeployed
            // and one deployed, give a target holding two interfaces, one delete record and a true
            // result.
            if (markVrfIfToContext(cxt, dbL3vpnIfsTable, l3vpnToDeploy, targetInstance)) {
                cxt.addDBChangeRecord(L3vpnInstance.class)
                    .addModify(targetInstance, Arrays.asList("l3vpnIfs"));
                cxt.addChangeRecord(L3vpnInstance.class)
                    .addModify(targetInstance, Arrays.asList("l3vpnIfs"));
                l3vpnInstancesNeedDeploy.add(targetInstance);
            } else {
                // 所有接口都已去部署，返回成功
                cxt.addMoOperResult(targetInstance, 0);
            }
        }
        return l3vpnInstancesNeedDeploy;
    }

    /**
     * 把待去部署的VRF接口加到change record 上下文 并且设置是否被部署标识
     *
     * @param cxt
     * @param dbL3vpnIfsTable
     * @param l3vpnToDeploy
     * @param targetInstance
     * @return 是否存在需要去部署的接口
     */
    private boolean markVrfIfToContext(Context cxt, Map<L3vpnIf, L3vpnIf> dbL3vpnIfsTable,
        L3vpnInstance l3vpnToDeploy, L3vpnInstance targetInstance) {
        boolean hasL3vpnIfToDelete = false;
        // Starts empty so the target holds only interfaces found in the database.
        targetInstance.setL3vpnIfs(new ArrayList<L3vpnIf>());

        for (L3vpnIf l3vpnIf : l3vpnToDeploy.getL3vpnIfs()) {
            // An interface missing from the DB has nothing to undeploy; it is reported as success
            // and skipped.
            L3vpnIf dbL3vpnIf = dbL3vpnIfsTable.get(l3vpnIf);
            if (dbL3vpnIf == null) {
                logger.info("L3vpnIf {} not exist", l3vpnIf);
                cxt.addMoOperResult(l3vpnIf, 0);
                continue;
            }
            // Added before the deploy check, so already-undeployed database interfaces still
            // appear in the target instance.
            targetInstance.getL3vpnIfs().add(dbL3vpnIf);
            if (!dbL3vpnIf.isDeployed()) {
                // 接口未部署，返回成功码，不在change record添加
                logger.info("L3vpnIf {} is undeploy", l3vpnIf);
                cxt.addMoOperResult(l3vpnIf, 0);
                continue;
            }
            // Both the database copy and the requested copy are set to 0; the delete goes on the
            // requested copy, and the database record changes only deployStatus.
            dbL3vpnIf.setDeployStatus(0);
            // 标识接口处于未部署状态
            l3vpnIf.setDeployStatus(0);
            // change record 上下文里面增加被删的接口
            cxt.addChangeRecord(L3vpnIf.class).addDelete(l3vpnIf);
            cxt.addDBChangeRecord(L3vpnIf.class)
                .addModify(l3vpnIf, Arrays.asList("deployStatus"));
            // One deployed interface is enough for the caller to record a modify on the instance.
            hasL3vpnIfToDelete = true;
        }
        return hasL3vpnIfToDelete;
    }
}
