/*
 * Handles a request to change the ATM endpoints of service links, turning each changed link into
 * an update of a PVP or PVC on its source interface and then building the response. decode walks
 * every forwarding table and link in the request, sorts each handled link into a success set or a
 * failure set, and gathers the source interfaces it touched. updatePvp and updatePvc find the
 * stored record, build a nested change context and deploy it, in two rounds when the interface is
 * deployed and the operation mask asks for it. encode then reads the two sets, the interface set
 * and the transaction results to fill in the overall result, the per-interface errors and the
 * returned link lists, so decode must run first on the same instance.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwe3Sap;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwe3SapList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLink;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLinkList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.common.QTaskConfigInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.CommonDefine;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QAsnModifySrvLinkTask
    extends AbstractConfigQTask<QAsnModifySrvLinkReq, QAsnModifySrvLinkRsp>
{
    
    private IAsnTranslator<QAsnSAP, Interface> tanslator = new QAsnTranslator();
    
    /**
     * Kept from decode so that encode can return the request's forwarding tables and
     * checkDeployMoState can read its task flag.
     */
    private QAsnModifySrvLinkReq req;
    
    /**
     * Links whose change was deployed without error, or whose VPI and VCI values did not change at
     * all; encode writes them back into the response link lists.
     */
    private Set<QAsnModifySrvLink> succLinkSet = new HashSet<QAsnModifySrvLink>();
    
    /**
     * Links whose update failed; each one carries its own error in newLink.poResult before it is
     * added here.
     */
    private Set<QAsnModifySrvLink> failLinkSet = new HashSet<QAsnModifySrvLink>();
    
    /**
     * Result code meaning no error; it is compared with Integer.equals against the value from
     * checkDeployMoState and with intValue against the ASN result codes.
     */
    private static final Integer MO_OK = 0;
    
    /**
     * Returned by checkDeployMoState when the stored interface's deploy status differs from the
     * status given in the request.
     */
    private static final Integer ERR_CODE_DEPLOY_STATE_CONFLICT = 1107431531;
    
    /**
     * Source interfaces seen in decode, each carrying the deploy status taken from the matching
     * SAP; encode looks up the per-interface operation results from this set.
     */
    private Set<AtmInterface> setAtmIfm = new HashSet<AtmInterface>();
    
    public QAsnModifySrvLinkTask()
    {
        // Marks the task as a modify operation and registers a composite service for Interface
        // objects.
        super(EOperationType.MODIFY);
        addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class));
    }
    
    @Override
    protected void decode(QAsnModifySrvLinkReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
        // The request is stored before any link is handled, because checkDeployMoState reads it
        // through isE2ETaskFlag while updates are running.
        this.req = req;
        modifySrvLink(req, asnTranslatorContext);
    }
    
    private void modifySrvLink(QAsnModifySrvLinkReq req, IAsnTranslationContext asnTranslatorContext)
    {
        // Walks each forwarding table and each link inside it; any link whose old or new link, or
        // whose old or new AES part, is null is logged and skipped, so it ends up in neither
        // result set and does not appear in the response lists.
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        
        Iterator<QAsnModifyFwrdTbl> srvIt = req.fwrdTblList.iterator();
        
        Context context = asnTranslatorContext.getTransactionContext();
        while (srvIt.hasNext())
        {
            QAsnModifyFwrdTbl srvFwrdTbl = srvIt.next();
            Iterator<QAsnModifySrvLink> linkIt = srvFwrdTbl.linkList.iterator();
            QAsnModifyPwe3SapList sapList = srvFwrdTbl.sapList;
            while (linkIt.hasNext())
            {
                QAsnModifySrvLink link = linkIt.next();
                QAsnSrvLink oldLink = link.oldLink;
                if (null == oldLink)
                {
                    getLogger().info("The oldLink is null.");
                    continue;
                }
                QAsnAesLink oldAesLink = oldLink.poAesLink;
                if (oldAesLink == null)
                {
                    getLogger().info("The oldAesLink is null.");
                    continue;
                }
                QAsnSrvLink newLink = link.newLink;
                if (null == newLink)
                {
                    getLogger().info("The newLink is null.");
                    continue;
                }
                QAsnAesLink newAesLink = newLink.poAesLink;
                if (newAesLink == null)
                {
                    getLogger().info("The newAesLink is null.");
                    continue;
                }
                QAsnUniResID srcSapKey = oldLink.srcSapKey;
                // The source SAP key of the old link decides the device, VR and interface name for
                // the ATM interface and for both the old and the new PVP or PVC objects.
                Interface srcSapMo = ifFdnParser.getIndexMo(srcSapKey);
                AtmInterface atmIfmSrc = new AtmInterface();
                atmIfmSrc.setDevID(srcSapMo.getDevID());
                atmIfmSrc.setVrID(srcSapMo.getVrID());
                atmIfmSrc.setIfName(srcSapMo.getIfName());
                // The deploy status comes from the SAP in this table whose old CTP FDN matches the
                // source interface FDN, or -1 if none matches; checkDeployMoState later compares
                // it with the stored value.
                int deployStatus = getSapDeployStatus((List<QAsnModifyPwe3Sap>)sapList, srcSapMo.getFdn());
                atmIfmSrc.setDeployStatus(deployStatus);
                // The interface is recorded before the unchanged-link check, so encode also
                // reports errors for interfaces whose links needed no change.
                setAtmIfm.add(atmIfmSrc);
                // When the source and sink VPI and VCI are all unchanged, nothing is deployed and
                // the link counts as a success.
                if (oldAesLink.srcVpi == newAesLink.srcVpi && oldAesLink.srcVci == newAesLink.srcVci
                    && oldAesLink.snkVpi == newAesLink.snkVpi && oldAesLink.snkVci == newAesLink.snkVci)
                {
                    succLinkSet.add(link);
                    continue;
                }
                // A missing mask defaults to 12, which passes both the PVC test (12 & 0xc = 12)
                // and the PVP test (12 & 4 = 4), so by default a deployed interface goes through
                // both deploy rounds.
                int operMask = null == newAesLink.poCompOperMask ? 12 : newAesLink.poCompOperMask;
                // a source VCI of -1 marks a PVP link
                if (oldAesLink.srcVci == -1)
                {
                    // Both the PVP and PVC paths are taken only when the source interface has a
                    // name; a link without one is put in neither set.
                    if (!StringUtil.isEmpty(srcSapMo.getIfName()))
                    {
                        AtmPvp oldAtmPvp = new AtmPvp();
                        oldAtmPvp.setDevID(srcSapMo.getDevID());
                        oldAtmPvp.setVrID(srcSapMo.getVrID());
                        oldAtmPvp.setIfName(srcSapMo.getIfName());
                        // The old PVP is keyed by the old source VPI only, because updatePvp uses
                        // it as the key to find the stored record.
                        oldAtmPvp.setVpi((long)oldAesLink.srcVpi);
                        
                        int newSrcVpi = newAesLink.srcVpi;
                        int newSnkVpi = newAesLink.snkVpi;
                        AtmPvp newAtmPvp = new AtmPvp();
                        newAtmPvp.setDevID(srcSapMo.getDevID());
                        newAtmPvp.setVrID(srcSapMo.getVrID());
                        newAtmPvp.setIfName(srcSapMo.getIfName());
                        newAtmPvp.setVpi((long)newSrcVpi);
                        // The new sink VPI becomes the map PVP, so a link from VPI 10 to VPI 20
                        // yields a PVP with VPI 10 mapped to 20.
                        newAtmPvp.setAtmMapPvp(newSnkVpi);
                        if (updatePvp(atmIfmSrc, oldAtmPvp, newAtmPvp, context, operMask))
                        {
                            succLinkSet.add(link);
                        }
                        else
                        {
                            // On failure, the error the update recorded for the new PVP in the
                            // transaction context is copied into the link's result.
                            link.newLink.poResult = getMoOperResult(newAtmPvp, context);
                            failLinkSet.add(link);
                        }
                        // The new PVP's FDN is written as the link key whether the update
                        // succeeded or failed.
                        link.newLink.linkKey.strFDN = newAtmPvp.getFdn().getBytes();
                    }
                }
                else
                {
                    if (!StringUtil.isEmpty(srcSapMo.getIfName()))
                    {
                        AtmPvc oldAtmPvc = new AtmPvc();
                        oldAtmPvc.setDevID(srcSapMo.getDevID());
                        oldAtmPvc.setVrID(srcSapMo.getVrID());
                        oldAtmPvc.setIfName(srcSapMo.getIfName());
                        // Old source VPI and VCI form the key used to find the stored PVC; the new
                        // sink VPI and VCI become its map values.
                        oldAtmPvc.setVpi((long)oldAesLink.srcVpi);
                        oldAtmPvc.setVci((long)oldAesLink.srcVci);
                        
                        int newSrcVpi = newAesLink.srcVpi;
                        int newSrcVci = newAesLink.srcVci;
                        int newSnkVpi = newAesLink.snkVpi;
                        int newSnkVci = newAesLink.snkVci;
                        AtmPvc newAtmPvc = new AtmPvc();
                        newAtmPvc.setDevID(srcSapMo.getDevID());
                        newAtmPvc.setVrID(srcSapMo.getVrID());
                        newAtmPvc.setIfName(srcSapMo.getIfName());
                        newAtmPvc.setVci((long)newSrcVci);
                        newAtmPvc.setVpi((long)newSrcVpi);
                        newAtmPvc.setMapVci((long)newSnkVci);
                        newAtmPvc.setMapVpi((long)newSnkVpi);
                        
                        if (updatePvc(atmIfmSrc, oldAtmPvc, newAtmPvc, context, operMask))
                        {
                            succLinkSet.add(link);
                        }
                        else
                        {
                            link.newLink.poResult = getMoOperResult(newAtmPvc, context);
                            failLinkSet.add(link);
                        }
                        // As on the PVP path, the link key takes the new PVC's FDN after either
                        // outcome.
                        link.newLink.linkKey.strFDN = newAtmPvc.getFdn().getBytes();
                    }
                    
                }
            }
        }
    }
    
    /**
     * Builds an error entry for one object: the device ID is always added, and the error code and
     * message are filled in only when the context holds a non-zero result for the object;
     * otherwise the code is 0.
     */
    private QAsnErrInfo getMoOperResult(VmfMO mo, Context context)
    {
        QAsnErrInfo errInfo = new QAsnErrInfo();
        errInfo.objID.add(mo.getDevID());
        ErrorInfo moOperResult = AsnTranslatorUtil.getMoWithRefOperResult(mo, context.getOperResult());
        if (null != moOperResult && 0 != moOperResult.getErrorCode())
        {
            errInfo.errCode = moOperResult.getErrorCode();
            errInfo.strOperDesc = AsnUtil.getBytes(moOperResult.getErrorMessage());
        }
        else
        {
            errInfo.errCode = 0;
        }
        return errInfo;
    }
    
    /**
     * Returns true only when the deploy-state check passes, the stored PVC is found, and no round
     * of deployment reports an error. Errors are recorded in the shared context under newAtmPvc so
     * that decode can read them back through getMoOperResult.
     */
    private boolean updatePvc(AtmInterface atmIfm, AtmPvc oldAtmPvc, AtmPvc newAtmPvc, Context context, int operMask)
    {
        Integer result = checkDeployMoState(atmIfm, context);
        if (!MO_OK.equals(result))
        {
            // A deploy-state conflict is recorded against the new PVC and nothing is deployed.
            context.addMoOperResult(newAtmPvc, result.intValue());
            return false;
        }
        IMOService deployService = new DefaultMOService();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<AtmPvc> findAtmPvcs = null;
        try
        {
            // The stored PVC is found by the old key and then changed in place to the new VPI, VCI
            // and map values.
            findAtmPvcs = dao.queryByKey(AtmPvc.class, Arrays.asList(oldAtmPvc), false);
            if (CollectionUtils.isEmpty(findAtmPvcs))
            {
                getLogger().info("Can't find the srcAtmPvc:" + oldAtmPvc);
                return false;
            }
            AtmPvc dbAtmPvc = findAtmPvcs.iterator().next();
            dbAtmPvc.setVpi(newAtmPvc.getVpi());
            dbAtmPvc.setVci(newAtmPvc.getVci());
            dbAtmPvc.setMapVci(newAtmPvc.getMapVci());
            dbAtmPvc.setMapVpi(newAtmPvc.getMapVpi());
            // Each update gets its own nested context for the source device, deployed through a
            // fresh DefaultMOService.
            NestingContext contextTemp = new NestingContext(oldAtmPvc.getDevID(), true);
            IMOChangeRecord<AtmPvc> atmPvcChangeRecord = contextTemp.addChangeRecord(AtmPvc.class);
            // On an interface that is not deployed, the PVC is replaced as a delete of the old key
            // plus a create of the new values, without configuring the device.
            if (!atmIfm.isDeployed()){
                atmPvcChangeRecord.addDelete(oldAtmPvc);
                atmPvcChangeRecord.addCreate(dbAtmPvc);
                contextTemp.setConfigDev(false);
                contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmPvc.class);
            }
            else if ((operMask & 0xc) > 0)
            {
                IMOChangeRecord<AtmInterface> atmInfChangeRecord =
                    contextTemp.addChangeRecord(AtmInterface.class);
                
                dbAtmPvc.setAtmBidirectional(AtmPvc.ATM_BIDIRECTIONAL_ENUM.NONE);
                atmPvcChangeRecord.addModify(dbAtmPvc, Arrays.asList("atmBidirectional"));
                if (null != atmIfm.getAtmPvcs())
                {
                    atmIfm.getAtmPvcs().add(dbAtmPvc);
                }
                else
                {
                    List<AtmPvc> atmPvcs = new ArrayList<AtmPvc>();
                    atmPvcs.add(dbAtmPvc);
                    atmIfm.addAtmPvcs(atmPvcs);
                }
                atmInfChangeRecord.addModify(atmIfm, Arrays.asList("atmPvcs"));
                contextTemp.setConfigDev(true);
                contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmInterface.class);
            }
            deployService.addDeployJob(contextTemp);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            getLogger().error(e.getMessage(), e);
            return false;
        }
        // The error is looked up under the interface, because the interface is the object the
        // deployment changed on a deployed interface.
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            ErrorInfo errorInfo = errorInfos.get(atmIfm);
            context.addMoOperResult(newAtmPvc, errorInfo);
            return false;
        }
        // The second round, for the same mask condition, applies the new map values with the
        // bidirectional setting, again through a modify of the interface, on the same deploy
        // service.
        if (atmIfm.isDeployed() && ((operMask & 0xc) > 0))
        {
            NestingContext contextTemp = new NestingContext(oldAtmPvc.getDevID(), true);
            IMOChangeRecord<AtmInterface> atmInfChangeRecord =
                contextTemp.addChangeRecord(AtmInterface.class);
            
            IMOChangeRecord<AtmPvc> atmPvcChangeRecord = contextTemp.addChangeRecord(AtmPvc.class);
            AtmPvc dbAtmPvc = findAtmPvcs.iterator().next();
            dbAtmPvc.setVpi(newAtmPvc.getVpi());
            dbAtmPvc.setVci(newAtmPvc.getVci());
            dbAtmPvc.setMapVci(newAtmPvc.getMapVci());
            dbAtmPvc.setMapVpi(newAtmPvc.getMapVpi());
            dbAtmPvc.setAtmBidirectional(AtmPvp.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
            atmPvcChangeRecord.addModify(dbAtmPvc, Arrays.asList("atmBidirectional", "mapVpi", "mapVci"));
            
            atmInfChangeRecord.addModify(atmIfm, Arrays.asList("atmPvcs"));
            contextTemp.setConfigDev(atmIfm.isDeployed());
            contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmInterface.class);
            deployService.addDeployJob(contextTemp);
            try
            {
                deployService.deploy();
            }
            catch (VMFException e)
            {
                getLogger().error(e.getMessage(), e);
                return false;
            }
        }
        // The deploy service is checked again after the second round; a non-empty error map fails
        // the update and records the interface's error against the new PVC.
        Map<VmfMO, ErrorInfo> errs = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errs))
        {
            ErrorInfo errorInfo = errs.get(atmIfm);
            context.addMoOperResult(newAtmPvc, errorInfo);
            return false;
        }
        return CollectionUtils.isEmpty(errorInfos);
    }
    
    /**
     * Works like updatePvc for a PVP keyed by VPI alone, but the two-round path needs bit 4 of the
     * mask: a mask of 8 gives 8 & 4 = 0, so a deployed interface gets a deploy with no changes
     * added to its record.
     */
    private boolean updatePvp(AtmInterface atmIfm, AtmPvp oldAtmPvp, AtmPvp newAtmPvp, Context context,
        int operMask)
    {
        Integer result = checkDeployMoState(atmIfm, context);
        if (!MO_OK.equals(result))
        {
            context.addMoOperResult(newAtmPvp, result.intValue());
            return false;
        }
        IMOService deployService = new DefaultMOService();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<AtmPvp> findAtmPvcs = null;
        try
        {
            // The stored PVP found by the old VPI takes the new VPI and the new map PVP before
            // either branch uses it.
            findAtmPvcs = dao.queryByKey(AtmPvp.class, Arrays.asList(oldAtmPvp), false);
            if (CollectionUtils.isEmpty(findAtmPvcs))
            {
                getLogger().info("Can't find the srcAtmPvp:" + oldAtmPvp);
                return false;
            }
            AtmPvp dbAtmPvp = findAtmPvcs.iterator().next();
            dbAtmPvp.setVpi(newAtmPvp.getVpi());
            dbAtmPvp.setAtmMapPvp(newAtmPvp.getAtmMapPvp());
            NestingContext contextTemp = new NestingContext(oldAtmPvp.getDevID(), true);
            IMOChangeRecord<AtmPvp> atmPvpChangeRecord = contextTemp.addChangeRecord(AtmPvp.class);
            // An interface that is not deployed gets a delete of the old PVP and a create of the
            // updated one, without configuring the device.
            if (!atmIfm.isDeployed()){
                atmPvpChangeRecord.addDelete(oldAtmPvp);
                atmPvpChangeRecord.addCreate(dbAtmPvp);
                contextTemp.setConfigDev(false);
                contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmPvp.class);
            }
            else if ((operMask & 4) == 4)
            {
                IMOChangeRecord<AtmInterface> atmInfChangeRecord =
                    contextTemp.addChangeRecord(AtmInterface.class);
                // The first round on a deployed interface clears the bidirectional setting and
                // adds the PVP to the interface's PVP list before the interface is modified.
                dbAtmPvp.setAtmBidirectional(AtmPvp.ATM_BIDIRECTIONAL_ENUM.NONE);
                atmPvpChangeRecord.addModify(dbAtmPvp, Arrays.asList("atmBidirectional"));
                if (null != atmIfm.getAtmPvps())
                {
                    atmIfm.getAtmPvps().add(dbAtmPvp);
                }
                else
                {
                    List<AtmPvp> atmPvps = new ArrayList<AtmPvp>();
                    atmPvps.add(dbAtmPvp);
                    atmIfm.addAtmPvps(atmPvps);
                }
                atmInfChangeRecord.addModify(atmIfm, Arrays.asList("atmPvps"));
                contextTemp.setConfigDev(atmIfm.isDeployed());
                contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmInterface.class);
            }
            deployService.addDeployJob(contextTemp);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            getLogger().error(e.getMessage(), e);
            return false;
        }
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            ErrorInfo errorInfo = errorInfos.get(atmIfm);
            context.addMoOperResult(newAtmPvp, errorInfo);
            return false;
        }
        // The second round sets the PVP bidirectional with its map PVP and modifies the interface
        // again; errors from either round fail the update.
        if (atmIfm.isDeployed() && ((operMask & 4) == 4))
        {
            NestingContext contextTemp = new NestingContext(oldAtmPvp.getDevID(), true);
            IMOChangeRecord<AtmInterface> atmInfChangeRecord =
                contextTemp.addChangeRecord(AtmInterface.class);
            
            IMOChangeRecord<AtmPvp> atmPvpChangeRecord = contextTemp.addChangeRecord(AtmPvp.class);
            AtmPvp dbAtmPvp = findAtmPvcs.iterator().next();
            dbAtmPvp.setVpi(newAtmPvp.getVpi());
            dbAtmPvp.setAtmBidirectional(AtmPvp.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
            dbAtmPvp.setAtmMapPvp(newAtmPvp.getAtmMapPvp());
            atmPvpChangeRecord.addModify(dbAtmPvp, Arrays.asList("atmBidirectional", "atmMapPvp"));
            atmInfChangeRecord.addModify(atmIfm, Arrays.asList("atmPvps"));
            contextTemp.setConfigDev(atmIfm.isDeployed());
            contextTemp.addFeatureMoType(FeatureName.IFMATM, AtmInterface.class);
            deployService.addDeployJob(contextTemp);
            try
            {
                deployService.deploy();
            }
            catch (VMFException e)
            {
                getLogger().error(e.getMessage(), e);
                return false;
            }
        }
        Map<VmfMO, ErrorInfo> errs = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errs))
        {
            ErrorInfo errorInfo = errs.get(atmIfm);
            context.addMoOperResult(newAtmPvp, errorInfo);
            return false;
        }
        return CollectionUtils.isEmpty(errorInfos);
    }
    
    /**
     * Does a linear search by FDN over the SAP list; the first SAP whose old CTP FDN matches gives
     * its deploy status, and -1 is returned when the list has no match.
     */
    private int getSapDeployStatus(List<QAsnModifyPwe3Sap> sapList, String strFdn)
    {
        for (QAsnModifyPwe3Sap sap : sapList)
        {
            if (strFdn.equals(StringUtil.globalString(sap.oldPwe3Sap.ctpKey.strFDN)))
            {
                return sap.oldPwe3Sap.deployStatus;
            }
        }
        return -1;
    }
    
    @Override
    protected void encode(QAsnModifySrvLinkRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        // The overall result is 0 when nothing failed, including when no link was handled; it
        // takes one code when there are failures and no successes, and another when both sets are
        // non-empty.
        QAsnErrInfoReturn result = new QAsnErrInfoReturn();
        result.errList = new QAsnErrInfoList();
        if (failLinkSet.isEmpty())
        {
            result.result = 0;
        }
        else if (succLinkSet.isEmpty())
        {
            result.result = 1107499878;
        }
        else
        {
            result.result = 1107499879;
        }
        
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        // Per-interface errors are added only when the combined result for the gathered interfaces
        // is non-zero; each interface with a non-zero code adds an entry with its name, code and
        // device ID.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(setAtmIfm, operResult);
        if (null != oResult && MO_OK.intValue() != oResult.result)
        {
            rsp.result = result;
            for (AtmInterface atmInterface : setAtmIfm)
            {
                ErrorInfo errorInfo =
                    AsnTranslatorUtil.getMoWithRefOperResult(atmInterface, context.getOperResult());
                if (null != errorInfo && MO_OK.intValue() != errorInfo.getErrorCode())
                {
                    QAsnErrInfo errInfo = new QAsnErrInfo();
                    errInfo.objName = AsnUtil.getBytes(atmInterface.getIfName());
                    errInfo.errCode = errorInfo.getErrorCode();
                    errInfo.objID.add(atmInterface.getDevID());
                    result.errList.add(errInfo);
                }
            }
        }
        else
        {
            rsp.result = result;
        }
        // The request's forwarding tables are returned as they are, except that each non-null link
        // list is cleared and refilled with the successful links followed by the failed ones, all
        // carrying the updated keys and results.
        rsp.fwrdTblList = req.fwrdTblList;
        QAsnModifyFwrdTblList fwrdTblList = rsp.fwrdTblList;
        for (Object fwrdTblObj : fwrdTblList)
        {
            QAsnModifyFwrdTbl fwrdTbl = (QAsnModifyFwrdTbl)fwrdTblObj;
            QAsnModifySrvLinkList linkList = fwrdTbl.linkList;
            if (null == linkList)
            {
                continue;
            }
            linkList.clear();
            linkList.addAll(succLinkSet);
            linkList.addAll(failLinkSet);
        }
    }
    
    /**
     * Returns MO_OK unless the check is enabled in the task configuration, the request carries a
     * deploy-status task flag, and a stored interface is found whose deploy status differs from
     * the one in the request. A query failure is logged and also gives MO_OK.
     */
    private Integer checkDeployMoState(AtmInterface atmIfm, Context context)
    {
        if (!QTaskConfigInfoMgr.getInstance().isCheckDeployMoState())
        {
            return MO_OK;
        }
        if (!isE2ETaskFlag(req))
        {
            return MO_OK;
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            
            Collection<AtmInterface> indexs = new ArrayList<AtmInterface>();
            indexs.add(atmIfm);
            Collection<AtmInterface> dbDeployMos = dao.queryByKey(AtmInterface.class, indexs, false);
            if (CollectionUtils.isEmpty(dbDeployMos))
            {
                return MO_OK;
            }
            
            AtmInterface dbDeployMo = dbDeployMos.iterator().next();
            // The stored status is the receiver of equals, so it must not be null; the status from
            // the request is -1 when no SAP matched.
            if (!dbDeployMo.getDeployStatus().equals(atmIfm.getDeployStatus()))
            {
                return ERR_CODE_DEPLOY_STATE_CONFLICT;
            }
            
        }
        catch (VMFException e)
        {
            getLogger().error(e.getMessage(), e);
        }
        
        return MO_OK;
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnModifySrvLinkReq req)
    {
        // Every request of this task is handled with the same best-effort value, 1.
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnModifySrvLinkReq req)
    {
        return req.poTaskFlag;
    }
    
    /**
     * A request without a task flag is never treated as end-to-end; otherwise the flag bytes are
     * turned into a string and looked up in the set of deploy-status task flags.
     */
    private static boolean isE2ETaskFlag(QAsnModifySrvLinkReq req)
    {
        if (null == req.poTaskFlag)
        {
            return false;
        }
        return CommonDefine.deployStatusTaskFlag.contains(StringUtil.globalString(req.poTaskFlag));
    }
    
}
