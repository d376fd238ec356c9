/*
 * Deploys interface bindings (SAPs) onto VRF instances that already exist and are deployed. decode
 * turns each requested SAP into an L3vpnInstance key with L3vpnIf children and stores a
 * QAsnRoutingInstance per device and VRF name in the translation context. markChangeRecord then
 * checks the keys against the database and records change records for bindings not yet deployed.
 * Key-reference MOs are added under the DEPLOY operation type, which is switched back to MODIFY
 * afterwards. Every instance reported on goes into totalInstances, and encode reads that field, so
 * decode must run before encode on the same object.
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
import com.huawei.vmf.adapter.framework.transaction.Context;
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

public class DeployVpnSapTask
    extends AbstractOperVrfVpnSapTask
{
    private final Logger logger = LoggerFactory.getLogger(DeployVpnSapTask.class);
    
    /**
     * Filled by decode and markChangeRecord with each instance that gets a result: failed,
     * unchanged or rebuilt for deployment. encode reads it to build the response and the overall
     * result code.
     */
    private final Collection<L3vpnInstance> totalInstances = new ArrayList<L3vpnInstance>();
    
    public DeployVpnSapTask()
    {
        // MODIFY is the task's standing operation type; decode switches the context to DEPLOY only
        // around addKeyRefMoOnDeployVrfSap.
        super(EOperationType.MODIFY);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected void decode(QAsnDeployVpnSapReq req, Task task,
        IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        
        asnTranslatorContext.getTransactionContext().addProperty("opertype_extend_flag",
            "opertype_extend_deployvpnsap");
        Collection<L3vpnInstance> l3vpnInstKeys = new LinkedList<L3vpnInstance>();
        L3vpnInstanceFdnParser l3vpnFdnParser = new L3vpnInstanceFdnParser();
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        for (Object asn : req.sapList)
        {
            QAsnL3VpnSap l3VpnSap = (QAsnL3VpnSap)asn;
            L3vpnInstance l3vpnKey =
                l3vpnFdnParser.getIndexMo(l3VpnSap.l3vpnKey);
            // Keeps the request's original key and SAP list under a key composed from device ID
            // and VRF name, so later translation can recover the ASN form for that VRF.
            QAsnRoutingInstance qAsnRoutingInstance = new QAsnRoutingInstance();
            qAsnRoutingInstance.l3vpnKey = l3VpnSap.l3vpnKey;
            qAsnRoutingInstance.sapList = new QAsnSAPList(l3VpnSap.vpnSapList);
            asnTranslatorContext.addProperty(
                CommonUtil.composeTmpKey(l3vpnKey.getDevID(), l3vpnKey.getVrfName()),
                qAsnRoutingInstance);
            // The key is queued before its SAPs are parsed, so an instance whose interface FDN
            // fails still goes through markChangeRecord with whatever bindings did parse.
            l3vpnInstKeys.add(l3vpnKey);
            for (Object obj : l3VpnSap.vpnSapList)
            {
                QAsnSAP asnSap = (QAsnSAP)obj;
                Interface ifm = interfaceFdnParser.getIndexMo(asnSap.ctpKey);
                // A SAP whose interface FDN cannot be parsed marks the whole instance MO_NOT_EXIST
                // and adds it to totalInstances, but the loop continues with the remaining SAPs.
                if (ifm == null)
                {
                    totalInstances.add(l3vpnKey);
                    asnTranslatorContext
                        .getTransactionContext()
                        .addMoOperResult(
                            l3vpnKey,
                            new ErrorInfo(
                                VmfErrorCode.MO_NOT_EXIST,
                                "parse interface fdn failed, return null"));
                    logger.error("decode SAP return null, fdn is {}",
                        AsnUtil.toString(asnSap.ctpKey, AsnUtil.getAsnPrintTruncateSize()));
                    
                }else
                {
                    // The binding copies device/VR IDs and VRF name from the instance key, so it
                    // can be looked up in the database binding table that markChangeRecord builds.
                    L3vpnIf vrfIf = new L3vpnIf();
                    AsnTranslatorUtil.copyDevAndVrId(l3vpnKey, vrfIf);
                    vrfIf.setVrfName(l3vpnKey.getVrfName());
                    vrfIf.setIfName(ifm.getIfName());
                    l3vpnKey.addL3vpnIfs(Arrays.asList(vrfIf));
                }
            }
        }
        // Only instances with at least one binding still to deploy come back; the others already
        // have a result recorded in the context.
        Collection<L3vpnInstance> l3vpnInstancesNeedDeploy =
            markChangeRecord(l3vpnInstKeys, asnTranslatorContext);
        // Returning here leaves the operation type at MODIFY and adds no key-reference MOs.
        if (CollectionUtils.isEmpty(l3vpnInstancesNeedDeploy))
        {
            logger.error("l3vpnInstancesNeedDeploy is empty.");
            return;
        }
        asnTranslatorContext.setOperType(EOperationType.DEPLOY);
        // The finally block restores MODIFY even if addKeyRefMoOnDeployVrfSap throws, so the
        // context is never left in DEPLOY.
        try
        {
            Utility.INSTANCE.addKeyRefMoOnDeployVrfSap(l3vpnInstancesNeedDeploy,
                asnTranslatorContext, EOperationType.DEPLOY);
        }
        finally
        {
            asnTranslatorContext.setOperType(EOperationType.MODIFY);            
        }
    }
    
    @Override
    protected void encode(QAsnDeployVpnSapRsp rsp,
        IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        // Provisional value; the last statement replaces it with the code computed from every
        // per-MO result.
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        Map<Interface, Interface> ifmsFromDevMap =
            new HashMap<Interface, Interface>();
        // Rebuilds one Interface per binding of each reported instance, holding only device/VR IDs
        // and interface name, as input for the running-status query.
        Collection<Interface> ifmsFromL3vpnInsts = new ArrayList<Interface>();
        for (L3vpnInstance l3vpnInst : totalInstances)
        {
            for (L3vpnIf l3vpnif : l3vpnInst.getL3vpnIfs())
            {
                Interface ifm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(l3vpnif, ifm);
                ifm.setIfName(l3vpnif.getIfName());
                ifmsFromL3vpnInsts.add(ifm);

            }
        }
        // The map starts empty; after patchL3vpnRunningStatus it is handed to encodeL3vpnInst for
        // each instance.
        patchL3vpnRunningStatus(ifmsFromL3vpnInsts, ifmsFromDevMap);
        for (L3vpnInstance l3vpnInst : totalInstances)
            encodeL3vpnInst(rsp, asnTranslatorContext, cxt, ifmsFromDevMap,
                l3vpnInst);
        rsp.result.result = AsnTranslatorUtil.getMosResultCode(totalInstances,
            cxt.getOperResult());
    }
    
    @Override
    protected String getOperDescriptionImpl()
    {
        return "DeployVpnSapTask";
    }
    
    /**
     * Loads database instances and bindings for the requested keys and sorts each key into one
     * case. A key missing from the database gets VRF_ERROE_VRF_NOT_EXIST, an undeployed instance
     * gets FAIL, and a key with no bindings gets 0. Otherwise it builds a fresh target instance.
     * Example: an instance with two bindings, one deployed and one not, yields one L3vpnIf create,
     * one l3vpnIfs modify and one returned instance. Empty input returns an empty list.
     */
    @SuppressWarnings("unchecked")
    private Collection<L3vpnInstance> markChangeRecord(
        Collection<L3vpnInstance> l3vpnsToDeploy,
        IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        Collection<L3vpnInstance> l3vpnInstancesNeedDeploy =
            new ArrayList<L3vpnInstance>();
        if (CollectionUtils.isEmpty(l3vpnsToDeploy))
        {
            return l3vpnInstancesNeedDeploy;
        }
        Context cxt = asnTranslatorContext.getTransactionContext();
        Map<L3vpnInstance, L3vpnInstance> dbL3vpnInstsTable =
            new HashMap<L3vpnInstance, L3vpnInstance>();
        Map<L3vpnIf, L3vpnIf> dbL3vpnIfsTable = new HashMap<L3vpnIf, L3vpnIf>();
        
        // Both maps are keyed by the model objects themselves, so later lookups with request-built
        // keys depend on those classes' equals and hashCode.
        putDBL3vpnInstanceToMap(queryL3vpnAndVrfIf(l3vpnsToDeploy),
            dbL3vpnInstsTable, dbL3vpnIfsTable);
        for (L3vpnInstance l3vpnToDeploy : l3vpnsToDeploy)
        {
            L3vpnInstance dbInstance = dbL3vpnInstsTable.get(l3vpnToDeploy);
            if (dbInstance == null)
            {
                logger.info("L3vpnInstance {} not exist", l3vpnToDeploy);
                totalInstances.add(l3vpnToDeploy);
                cxt.addMoOperResult(l3vpnToDeploy, ErrorCode.VRF_ERROE_VRF_NOT_EXIST);
                continue;
            }
            if (!dbInstance.isDeployed())
            {
                logger.info("L3vpnInstance {} is undeploy", l3vpnToDeploy);
                totalInstances.add(l3vpnToDeploy);
                cxt.addMoOperResult(l3vpnToDeploy, VmfErrorCode.FAIL);
                continue;
            }
            // Bindings are empty when the request carried no SAPs for this VRF or none of its
            // interface FDNs parsed.
            if(CollectionUtils.isEmpty(l3vpnToDeploy.getL3vpnIfs()))
            {
                totalInstances.add(l3vpnToDeploy);
                cxt.addMoOperResult(l3vpnToDeploy, 0);
                continue;
            }
            // A new instance is used instead of the request key so its binding list holds only the
            // database copies chosen by markVrfIfToContext, with the database deploy status.
            L3vpnInstance targetInstance = new L3vpnInstance();
            AsnTranslatorUtil.copyDevAndVrId(l3vpnToDeploy, targetInstance);
            targetInstance.setVrfName(l3vpnToDeploy.getVrfName());
            targetInstance.setDeployStatus(dbInstance.getDeployStatus());
            totalInstances.add(targetInstance);
            boolean hasL3vpnIfToCreate =
                markVrfIfToContext(cxt, dbL3vpnIfsTable, l3vpnToDeploy,
                    targetInstance);
            // The l3vpnIfs modify is recorded in both the DB and the notification change records
            // only when a binding is newly deployed; otherwise the instance is reported as success
            // with nothing to change.
            if (hasL3vpnIfToCreate) {
                cxt.addDBChangeRecord(L3vpnInstance.class).addModify(
                    targetInstance, Arrays.asList("l3vpnIfs"));
                cxt.addChangeRecord(L3vpnInstance.class).addModify(
                    targetInstance, Arrays.asList("l3vpnIfs"));
                l3vpnInstancesNeedDeploy.add(targetInstance);
            }else
            {
                cxt.addMoOperResult(targetInstance, 0);
            }
        }
        return l3vpnInstancesNeedDeploy;
    }
    
    /**
     * Replaces the target's binding list with the database copies of the requested bindings and
     * returns true if any of them was undeployed. Bindings that are already deployed are reported
     * as 0 but still kept in the list.
     */
    private boolean markVrfIfToContext(Context cxt,
        Map<L3vpnIf, L3vpnIf> dbL3vpnIfsTable, L3vpnInstance l3vpnToDeploy,
        L3vpnInstance targetInstance)
    {
        boolean hasL3vpnIfToCreate = false;
        targetInstance.setL3vpnIfs(new ArrayList<L3vpnIf>());
        for (L3vpnIf l3vpnIf : l3vpnToDeploy.getL3vpnIfs())
        {
            // Each requested binding is expected to exist in the database table; a missing entry
            // is reported as not existing and skipped.
            L3vpnIf dbL3vpnIf = dbL3vpnIfsTable.get(l3vpnIf);
            if (dbL3vpnIf == null)
            {
                logger.info("L3vpnIf {} not exist", l3vpnIf);
                cxt.addMoOperResult(l3vpnIf, 555799286);
                continue;
            }
            // Added before the deploy check, so the target lists already-deployed bindings as well
            // as newly deployed ones.
            targetInstance.getL3vpnIfs().add(dbL3vpnIf);
            if (dbL3vpnIf.isDeployed())
            {
                logger.info("L3vpnIf {} is deploy", l3vpnIf);
                cxt.addMoOperResult(l3vpnIf, 0);
                continue;
            }
            // Both copies are marked deployed. The request copy is recorded as a create for change
            // notification and as a deployStatus modify for the database.
            dbL3vpnIf.setDeployStatus(1);
            l3vpnIf.setDeployStatus(1);
            cxt.addChangeRecord(L3vpnIf.class).addCreate(l3vpnIf);
            cxt.addDBChangeRecord(L3vpnIf.class).addModify(l3vpnIf, Arrays.asList("deployStatus"));
            hasL3vpnIfToCreate = true;
        }
        return hasL3vpnIfToCreate;
    }

}
