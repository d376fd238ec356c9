/*
 * Runs the extra conflict checks for L3VPN instances (VRFs) on top of the generic checker when
 * they are deployed, modified, deleted or pre-deployed, and records every failure per managed
 * object in an OperResult or in the transaction Context. Most checks turn each VRF interface into
 * a key-only probe (devID, vrID, ifName) and remember the owning VRF under the string key
 * "devID_vrID_ifName". Hits from the store, from a device poll or from the PWE3 and VPLS extension
 * points are then mapped back through that key to the VRF that gets the error. On modify,
 * undeployed interface and peer changes (deployStatus 0) are also moved from the transaction's
 * change records into database-only change records.
 */
package com.huawei.vmf.adapter.l3vpn.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.pwe3.service.IPWE3SapService;
import com.huawei.vmf.adapter.extendpoint.vpls.service.IVplsSapService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnel;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Each public check starts from the result of the matching base-class check and only adds failures
 * to it; none of them throws to the caller.
 */
public class VrfConflictCheckerInterface extends DefaultMOConflictChecker<L3vpnInstance>
{
    private final Logger logger = LoggerFactory.getLogger(VrfConflictCheckerInterface.class);
    
    /**
     * Separator for the "devID_vrID_ifName" map keys; checkVSIAndPwBySap rebuilds the same keys
     * with a literal "_", so the two must stay equal.
     */
    private static final String LINE = "_";
    
    /*
     * 接口已被ISIS实例使用
     */
    private static final int VRF_ERROR_BINDIF_CONFLICT_ISIS = 603980359;
    /**
     * construct function for VrfConflictCheckerInterface
     * 
     */
    public VrfConflictCheckerInterface()
    {
        super(L3vpnInstance.class);
    }
    
    /**
     * Takes key-only L3vpnIf probes and returns the stored L3vpnIf bindings for those interfaces,
     * minus those in the "_public_" VRF. Null or empty input, and an empty query result, both give
     * an empty immutable list without further work. Callers look each returned binding up again by
     * devID, vrID and ifName to find the VRF that asked.
     */
    public static Collection<L3vpnIf> queryBindVrfSaps(Collection<L3vpnIf> ifNames)
        throws VMFException
    {
        if (CollectionUtils.isEmpty(ifNames))
        {
            return Collections.emptyList();
        }
        
        Collection<L3vpnIf> bindIfs = L3vpnDao.newInstance().queryBindVrfIf(ifNames);
        if (CollectionUtils.isEmpty(bindIfs))
        {
            return Collections.emptyList();
        }
        
        // remove "default" vrf
        for (Iterator<L3vpnIf> it = bindIfs.iterator(); it.hasNext();)
        {
            // The literal is on the left, so a binding with a null vrfName is kept rather than
            // throwing.
            if ("_public_".equals(it.next().getVrfName()))
            {
                it.remove();
            }
        }
        return bindIfs;
    }
    
    /**
     * Used when a batch query throws: every VRF that contributed an interface to the batch gets
     * the exception's error code, because the failing interface is not known.
     */
    private static void setMOOperResult(OperResult operResult, int errorCode, Collection<L3vpnInstance> vrfs)
    {
        for (VmfMO mo : vrfs)
        {
            operResult.addMoOperResult(mo, errorCode);
        }
    }
    
    /*
     * 该范围内的ifs,其他VRF已经使用，或者配置数据有冲突
     */
    private Collection<L3vpnIf> checkL3vpnIfByOtherConfig(Collection<L3vpnIf> l3vpnIfs)
        throws VMFException
    {
        // A set, so an interface found by more than one of the three queries below is returned
        // once.
        Collection<L3vpnIf> result = new HashSet<L3vpnIf>();
        if (CollectionUtils.isEmpty(l3vpnIfs))
        {
            return result;
        }
        // Maps "devID_vrID_ifName" to the caller's L3vpnIf so hits from the three queries can be
        // traced back; if two inputs share a key, the later one wins.
        Map<String, L3vpnIf> vrfIfMap = new HashMap<String, L3vpnIf>();
        
        //check pwe3 bind
        Collection<ServiceInterface> serviceInterfaces = new ArrayList<ServiceInterface>(l3vpnIfs.size());
        Collection<DrIfCost> drifCosts = new ArrayList<DrIfCost>(l3vpnIfs.size());
        Collection<DrTrackPw> drtrackPws = new ArrayList<DrTrackPw>(l3vpnIfs.size());
        // Each interface becomes three probes with the same device, VR and interface name, one per
        // configuration type that may already reference it.
        for (L3vpnIf vrfIf : l3vpnIfs)
        {
            //check pwe3 bind start
            ServiceInterface sIf = new ServiceInterface();
            sIf.setDevID(vrfIf.getDevID());
            sIf.setVrID(vrfIf.getVrID());
            sIf.setInterfaceName(vrfIf.getIfName());
            serviceInterfaces.add(sIf);
            //check pwe3 bind end
            
            //check dr-ospf cost start
            DrIfCost df = new DrIfCost();
            df.setDevID(vrfIf.getDevID());
            df.setVrID(vrfIf.getVrID());
            df.setIfName(vrfIf.getIfName());
            drifCosts.add(df);
            //check ds-ospf cost end
            
            //check dr-track track start
            DrTrackPw dp = new DrTrackPw();
            dp.setDevID(vrfIf.getDevID());
            dp.setVrID(vrfIf.getVrID());
            dp.setIfName(vrfIf.getIfName());
            drtrackPws.add(dp);
            //check dr-track track end
            
            vrfIfMap.put(vrfIf.getDevID() + LINE + vrfIf.getVrID() + LINE + vrfIf.getIfName(), vrfIf);
        }
        
        // ServiceInterface names its interface field interfaceName, so its match fields differ
        // from the two queries below that use ifName.
        String[] fieldNamesBySIF = new String[]{"devID", "vrID", "interfaceName"};
        Collection<ServiceInterface> resSI = L3vpnDao.newInstance()
                .queryByFields(ServiceInterface.class, fieldNamesBySIF, serviceInterfaces, false);
        if (!CollectionUtils.isEmpty(resSI))
        {
            for (ServiceInterface si : resSI)
            {
                // Hits whose key is not in the map are ignored, so only interfaces that were asked
                // about can be returned.
                L3vpnIf vpnIf = vrfIfMap.get(si.getDevID() + LINE + si.getVrID() + LINE + si.getInterfaceName());
                if (null != vpnIf)
                {
                    result.add(vpnIf);
                }
            }
        }
        
        // Same lookup as above against DrIfCost rows.
        String[] fieldNamesByDrIfCost = new String[]{"devID", "vrID", "ifName"};
        Collection<DrIfCost> resdrifCosts = L3vpnDao.newInstance()
            .queryByFields(DrIfCost.class, fieldNamesByDrIfCost, drifCosts, false);
        if (!CollectionUtils.isEmpty(resdrifCosts))
        {
            for (DrIfCost df : resdrifCosts)
            {
                L3vpnIf vpnIf = vrfIfMap.get(df.getDevID() + LINE + df.getVrID() + LINE + df.getIfName());
                if (null != vpnIf)
                {
                    result.add(vpnIf);
                }
            }
        }
        
        // Same lookup against DrTrackPw rows.
        String[] fieldNamesByDrTrackPw = new String[]{"devID", "vrID", "ifName"};
        Collection<DrTrackPw> resDrTrackPw = L3vpnDao.newInstance()
            .queryByFields(DrTrackPw.class, fieldNamesByDrTrackPw, drtrackPws, false);
        if (!CollectionUtils.isEmpty(resDrTrackPw))
        {
            for (DrTrackPw dw : resDrTrackPw)
            {
                L3vpnIf vpnIf = vrfIfMap.get(dw.getDevID() + LINE + dw.getVrID() + LINE + dw.getIfName());
                if (null != vpnIf)
                {
                    result.add(vpnIf);
                }
            }
        }
        
        // Empty, never null, when no other configuration references any of the interfaces.
        return result;
    }
    
    /**
     * The order matters: every step after the base check skips VRFs that have already failed, so
     * the first failing step decides which error a VRF reports. The device poll runs right after
     * the base check and skips VRFs by hasHandled instead.
     */
    @Override
    public OperResult checkDeploy(Collection<L3vpnInstance> mos, Context context)
    {
        OperResult operResult = super.checkDeploy(mos, context);
        
        checkBindIfConflickFromDev(mos, context, operResult);
        
        checkIPAddreExist(mos, operResult, context);
        
        checkIfmVlanExist(mos, operResult, context);
        
        //check l3vpn is used
        checkIfmUsed(mos, operResult, context);
        
        return operResult;
    }
    
    /**
     * Checks every interface of each VRF that has not failed against the stored bindings. A
     * binding only conflicts when its VRF name differs from the VRF being deployed. Example: VRF
     * "A" on device 1, VR 0 with GE1 gives key "1_0_GE1"; a stored binding of GE1 to "B" fails
     * "A", while one to "A" does not.
     */
    private void checkIfmUsed(Collection<L3vpnInstance> mos, OperResult operResult, Context context)
    {
        Collection<L3vpnIf> ifNames = new ArrayList<L3vpnIf>();
        Collection<Interface> ifmLists = new ArrayList<Interface>();
        Map<String, L3vpnInstance> ifName2vrf = new HashMap<String, L3vpnInstance>();
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf) || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                continue;
            }
            
            for (L3vpnIf vrfIf : vrf.getL3vpnIfs())
            {
                // The probe takes devID and vrID from the VRF, not from the interface object, so
                // the key always matches the VRF's own device.
                L3vpnIf ifName = new L3vpnIf();
                ifName.setDevID(vrf.getDevID());
                ifName.setVrID(vrf.getVrID());
                ifName.setIfName(vrfIf.getIfName());
                
                // If two VRFs list the same interface key, the later VRF overwrites the earlier
                // one and any conflict is charged to it only.
                ifName2vrf.put(ifName.getDevID() + LINE + ifName.getVrID() + LINE + ifName.getIfName(), vrf);
                ifNames.add(ifName);
                
                //check vsi and pw-bind-sap start;
                Interface ifm = new Interface();
                ifm.setDevID(vrf.getDevID());
                ifm.setVrID(vrf.getVrID());
                ifm.setIfName(vrfIf.getIfName());
                
                ifmLists.add(ifm);
                
                //check vsi and pw-bind-sap end;
            }
        }
        
        try
        {
            for (L3vpnIf bindIf : queryBindVrfSaps(ifNames))
            {
                L3vpnInstance vrf =
                        ifName2vrf.get(bindIf.getDevID() + LINE + bindIf.getVrID() + LINE + bindIf.getIfName());
                // 是同一vrf就不进行校验
                if (null != vrf && !Objects.equals(bindIf.getVrfName(), vrf.getVrfName()))
                {
                    logger.error(bindIf.getIfName() + " has bind with " + bindIf.getVrfName());
                    String errMsg = generateL3vpnUsedInfo(bindIf.getVrfName(), bindIf.getIfName());
                    operResult.addMoOperResult(vrf, new ErrorInfo(ErrorCode.VRF_ERROR_BINDIF_CONFLICT, errMsg));
                }
            }
        }
        catch (VMFException e)
        {
            // Only the VRFs gathered into the map are marked; the PWE3 and VPLS check below still
            // runs after this failure.
            setMOOperResult(operResult, e.getErrorCode(), ifName2vrf.values());
            logger.error("queryBindVrfSaps failed", e);
        }
        
        //check vsi and pw-bind-sap start;
        checkVSIAndPwBySap(operResult, ifmLists, ifName2vrf);
        //check vsi and pw-bind-sap end;
    }
    
    /**
     * Verifies the VLAN setup of the interfaces being bound, one VRF at a time. The set holds all
     * of the VRF's interfaces when the VRF itself is created, plus every L3vpnIf created anywhere
     * in the transaction, so created interfaces are verified again for each VRF in the loop. The
     * L3vpnInstance change record must exist here; only the L3vpnIf record may be null.
     */
    private void checkIfmVlanExist(Collection<L3vpnInstance> mos, OperResult operResult, Context context)
    {
        if (null == operResult)
        {
            return;
        }
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf) || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                continue;
            }
            
            try
            {
                IMOChangeRecord<L3vpnInstance> vrfChangeRecord = context.getChangeRecord(L3vpnInstance.class);
                IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
                // A set, so an interface that is both in a created VRF and in the
                // created-interface record is verified once.
                Set<L3vpnIf> l3vpnIfs = new HashSet<L3vpnIf>();
                if (vrfChangeRecord.isCreated(vrf))
                {
                    l3vpnIfs.addAll(vrf.getL3vpnIfs());
                }
                if (null != vrfIfChangeRecord)
                {
                    l3vpnIfs.addAll(vrfIfChangeRecord.getCreates());
                }
                
                List<Interface> interfaces = new ArrayList<Interface>(l3vpnIfs.size());
                for (L3vpnIf l3vpnIf : l3vpnIfs)
                {
                    Interface ifn = new Interface();
                    ifn.setDevID(l3vpnIf.getDevID());
                    ifn.setVrID(l3vpnIf.getVrID());
                    ifn.setIfName(l3vpnIf.getIfName());
                    interfaces.add(ifn);
                }
                // Nothing to verify skips the service call for this VRF only.
                if (CollectionUtils.isEmpty(interfaces))
                {
                    continue;
                }
                IInterfaceService service = Activator.getService(IInterfaceService.class);
                // A VMFException thrown here or by the lookups above is caught below, charged to
                // this VRF only, and the loop goes on with the next VRF.
                service.verifyIfmVlan(interfaces, context);
            }
            catch (VMFException e)
            {
                logger.error("checkIfmVlanExists fail.", e);
                operResult.addMoOperResult(vrf, e.getErrorCode());
            }
        }
    }
    
    /**
     * 检查VRF业务是否可删
     * @param mos 业务列表
     * @param context 事务上下文
     * @return operResult
     */
    @Override
    public OperResult checkDelete(Collection<L3vpnInstance> mos, Context context)
    {
        // Without an L3vpnInstance change record nothing beyond the base check is done. For each
        // VRF that has not failed and has interfaces, the stored Interface rows behind its
        // undeployed interfaces are checked; a VMFException fails only that VRF.
        OperResult operResult = super.checkDelete(mos, context);
        
        IMOChangeRecord<L3vpnInstance> mocChangeRecord = context.getChangeRecord(L3vpnInstance.class);
        if (null == mocChangeRecord)
        {
            return operResult;
        }
        
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf) || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                continue;
            }
            try
            {
                if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
                {
                    checkL3vpnIfAndInterfaceDeployStatus(context, vrf.getL3vpnIfs());
                }
                
            }
            catch (VMFException e)
            {
                logger.error("queryBindVrfSaps failed.", e);
                operResult.addMoOperResult(vrf, e.getErrorCode());
            }
        }
        
        return operResult;
    }
    
    /**
     * Reloads the deleted peers from the store by key, and moves each stored peer whose
     * deployStatus is 0 from the transaction's delete set into the delete set of the VpnPeer DB
     * change record. deployStatus must be non-null, since equals is called on it.
     */
    private void checkVpnpeerConflictFromDB(Set<VpnPeer> deletes, Context context)
        throws VMFException
    {
        Collection<VpnPeer> dbVpnPeers = Utility.INSTANCE.getDBVpnPeerByKey(deletes);
        // The DB change record is added once before the loop and reused for every moved peer.
        IMOChangeRecord<VpnPeer> vpnPeerDbChangeRecord = context.addDBChangeRecord(VpnPeer.class);
        for (VpnPeer vpnPeer : dbVpnPeers)
        {
            if (vpnPeer.getDeployStatus().equals(0))
            {
                // The VpnPeer change record must exist; checkModify only calls this after checking
                // that it is non-null.
                context.getChangeRecord(VpnPeer.class).cancelDelete(vpnPeer);
                vpnPeerDbChangeRecord.addDelete(vpnPeer);
            }
        }
        
    }
    
    /**
     * Gathers Interface keys for the L3vpnIfs that are not deployed, loads those Interface rows by
     * key, and records result code 0 on the Context for each loaded row that is deployed. Deployed
     * L3vpnIfs add no condition; when all are deployed the query runs with an empty condition
     * list.
     */
    private void checkL3vpnIfAndInterfaceDeployStatus(Context context, Collection<L3vpnIf> vrfIfs)
        throws VMFException
    {
        Collection<Interface> ifmConditions = new ArrayList<Interface>();

        for (L3vpnIf vrfIf : vrfIfs)
        {
            if (!vrfIf.isDeployed())
            {
                Interface ifm = new Interface();
                // Device and VR IDs are copied with the shared helper; only the name is set by
                // hand.
                AsnTranslatorUtil.copyDevAndVrId(vrfIf, ifm);
                ifm.setIfName(vrfIf.getIfName());

                ifmConditions.add(ifm);
            }
        }
        
        Collection<Interface> dbIfms = DaoFactory.getInstance().getDefaultDao(null).queryByKey(Interface.class, ifmConditions, false);

        for (Interface dbIfm : dbIfms)
        {
            if (dbIfm.isDeployed())
            {
                context.addMoOperResult(dbIfm, 0);
            }
        }
    }
    
    /**
     * The VLAN check runs before the early return, so it applies even when no VRF was modified.
     * Later steps look only at VRFs whose "l3vpnIfs" attribute changed, and only at the interfaces
     * created in this transaction. All the store-backed checks share one try block, and the device
     * poll runs last, outside it.
     */
    @Override
    public OperResult checkModify(Collection<L3vpnInstance> mos, Context context)
    {
        OperResult operResult = super.checkModify(mos, context);
        
        checkIfmVlanExist(mos, operResult, context);
        
        IMOChangeRecord<L3vpnInstance> mocChangeRecord = context.getChangeRecord(L3vpnInstance.class);
        IMOChangeRecord<VpnPeer> vpnPeerChangeRecord = context.getChangeRecord(VpnPeer.class);
        IMOChangeRecord<L3vpnIf> vrfIfcChangeRecord = context.getChangeRecord(L3vpnIf.class);
        // Without a VRF change record, a modify in it, or an L3vpnIf change record, there is
        // nothing more to check.
        if (null == mocChangeRecord || !mocChangeRecord.hasModify() || null == vrfIfcChangeRecord)
        {
            return operResult;
        }
        
        Map<String, L3vpnInstance> ifName2vrf = new HashMap<String, L3vpnInstance>();
        Collection<L3vpnIf> ifNames = new ArrayList<L3vpnIf>();
        Collection<L3vpnIf> addVrfIfs = new ArrayList<L3vpnIf>();
        //check vsi and pw-bind-sap start;
        Collection<Interface> ifmLists = new ArrayList<Interface>();
        //check vsi and pw-bind-sap end;
        
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf) || !mocChangeRecord.isModified(vrf, "l3vpnIfs")
                || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                continue;
            }
            
            for (L3vpnIf vrfIf : vrf.getL3vpnIfs())
            {
                // Interfaces that were already bound before this transaction are not checked again
                // for conflicts.
                if (!vrfIfcChangeRecord.isCreated(vrfIf))
                {
                    continue;
                }
                //check vsi and pw-bind-sap start;
                Interface ifm = new Interface();
                ifm.setDevID(vrf.getDevID());
                ifm.setVrID(vrf.getVrID());
                ifm.setIfName(vrfIf.getIfName());
                
                ifmLists.add(ifm);
                //check vsi and pw-bind-sap end;
                L3vpnIf ifName = new L3vpnIf();
                
                ifName.setDevID(vrf.getDevID());
                ifName.setVrID(vrf.getVrID());
                ifName.setIfName(vrfIf.getIfName());
                
                ifName2vrf.put(ifName.getDevID() + LINE + ifName.getVrID() + LINE + ifName.getIfName(), vrf);
                ifNames.add(ifName);
                
                addVrfIfs.add(vrfIf);
            }
        }
        
        try
        {
            // Stricter than on deploy: a stored binding also conflicts when it is in the same VRF
            // and already deployed (deployStatus 1). Example: VRF "A" adds GE1; a stored GE1 in
            // "B" fails "A", a stored GE1 in "A" with status 1 fails it, and one with status 0
            // does not. deployStatus is read only when the names match, due to short-circuit
            // evaluation, and must then be non-null.
            for (L3vpnIf bindIf : queryBindVrfSaps(ifNames))
            {
                L3vpnInstance vrf =
                        ifName2vrf.get(bindIf.getDevID() + LINE + bindIf.getVrID() + LINE + bindIf.getIfName());
                // 绑定到其他vrf，或同一vrf且bindIf已部署，就有冲突
                if (null != vrf
                    && (!Objects.equals(vrf.getVrfName(), bindIf.getVrfName())
                        || ((Objects.equals(vrf.getVrfName(), bindIf.getVrfName())) && 1 == bindIf.getDeployStatus().intValue())))
                {
                    logger.error(bindIf.getIfName() + " has bind with " + bindIf.getVrfName());
                    String errMsg = generateL3vpnUsedInfo(bindIf.getVrfName(), bindIf.getIfName());
                    operResult.addMoOperResult(vrf, new ErrorInfo(ErrorCode.VRF_ERROR_BINDIF_CONFLICT, errMsg));
                }
            }
            
            // Here the returned L3vpnIf objects are the VRF's own created interfaces, so the name
            // comparison checks their vrfName against the VRF they were mapped to. The error goes
            // to a key-only Interface object, not to the VRF.
            for (L3vpnIf bindIf : checkL3vpnIfByOtherConfig(addVrfIfs))
            {
                L3vpnInstance vrf =
                        ifName2vrf.get(bindIf.getDevID() + LINE + bindIf.getVrID() + LINE + bindIf.getIfName());
                if (null != vrf && Objects.equals(vrf.getVrfName(), bindIf.getVrfName()))
                {
                    logger.error(bindIf.getIfName() + " has redundant configuration data with  " + bindIf.getVrfName());
                    Interface ifm = new Interface();
                    ifm.setDevID(bindIf.getDevID());
                    ifm.setVrID(bindIf.getVrID());
                    ifm.setIfName(bindIf.getIfName());
                    operResult.addMoOperResult(ifm, 603980379);
                }
            }

            // checkIPAddreExist catches its own exceptions per VRF, but a VMFException from
            // checkIPAddress reaches the catch below and fails every mapped VRF.
            checkIPAddreExist(mos, operResult, context);
            checkIPAddress(context);
                 
            
            //check vsi and pw-bind-sap start;
            checkVSIAndPwBySap(operResult, ifmLists, ifName2vrf);
            //check vsi and pw-bind-sap end;

            //check DbL3vpnIf
            if (!CollectionUtils.isEmpty(vrfIfcChangeRecord.getDeletes()))
            {
                // Deleted interfaces are reloaded from the store so that their stored deploy state
                // is checked. Those with deployStatus 0 are then moved into the DB change record.
                Collection<L3vpnIf> dbL3vpnIfs =
                        Utility.INSTANCE.getDBL3vpnIfByKey(vrfIfcChangeRecord.getDeletes());
                checkL3vpnIfAndInterfaceDeployStatus(context, dbL3vpnIfs);
                checkL3vpnIfConflictFromDB(vrfIfcChangeRecord.getDeletes(),
                        context,
                        mocChangeRecord);
            }
            if (!CollectionUtils.isEmpty(vrfIfcChangeRecord.getCreates()))
            {
                // These moves run after the checks above, which still see these interfaces among
                // the change record's creates.
                checkL3vpnIfConflictFromDBForCreateIf(vrfIfcChangeRecord.getCreates(), context);
            }
            // vpnPeerChangeRecord is null-checked, like the two records above.
            if (null != vpnPeerChangeRecord && !CollectionUtils.isEmpty(vpnPeerChangeRecord.getDeletes()))
            {
                checkVpnpeerConflictFromDB(vpnPeerChangeRecord.getDeletes(),
                        context);
            }
            
            // This loop runs over every VRF passed in, including VRFs that failed earlier or whose
            // interfaces did not change. The stored interfaces of the VRF are loaded by device, VR
            // and VRF name for the existence check.
            for (L3vpnInstance vrf : mos)
            {
                Collection<L3vpnIf> l3vpnIfConditions = new ArrayList<L3vpnIf>();
                String[] fieldNames = new String[] {"devID", "vrID", "vrfName"};
                L3vpnIf l3vpnIf = new L3vpnIf();
                l3vpnIf.setDevID(vrf.getDevID());
                l3vpnIf.setVrID(vrf.getVrID());
                l3vpnIf.setVrfName(vrf.getVrfName());
                l3vpnIfConditions.add(l3vpnIf);
                Collection<L3vpnIf> dbL3vpnIfs =
                     L3vpnDao.newInstance().queryByFields(L3vpnIf.class, fieldNames, l3vpnIfConditions, false);
                
                // The three deletion checks below each act only on interfaces that the L3vpnIf
                // change record marks as deleted.
                if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
                {
                    checkL3vpnIfBindingRelationship(vrf.getL3vpnIfs(), context, vrf, dbL3vpnIfs);
                }

                if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
                {
                    checkL3vpnIfm2StaticFrrRelationship(context, vrf, vrf.getL3vpnIfs());
                }

                if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
                {
                    checkL3vpnIfm2IsisRelationship(context, vrf, vrf.getL3vpnIfs());
                }
            }
        }
        catch (VMFException e)
        {
            // Only VRFs that had created interfaces are in the map; if the map is empty the
            // failure is only logged and no VRF is marked.
            setMOOperResult(operResult, e.getErrorCode(), ifName2vrf.values());
            logger.error("queryBindVrfSaps failed", e);
        }
        // Runs even after a VMFException above, so device conflicts are still reported.
        checkBindIfConflickFromDev(mos, context, operResult);
        
        return operResult;
    }

    /**
     * Blocks unbinding an interface that a deployed IS-IS site of this VRF still uses. It finds
     * sites with this VRF's name and deployStatus 1, loads their circuits by instanceId, then
     * fails the VRF for each deleted interface whose name matches a circuit's ifName. Example:
     * site 5 of VRF "A" has a circuit on GE1; removing GE1 from "A" fails "A". It returns early
     * when there are no such sites or circuits. The L3vpnIf change record must be non-null.
     */
    private void checkL3vpnIfm2IsisRelationship(Context context, L3vpnInstance vrf, Collection<L3vpnIf> l3vpnIfms)
        throws VMFException
    {
        List<IsSite> isSiteCoditions = new ArrayList<IsSite>();
        IsSite isSite = new IsSite();
        AsnTranslatorUtil.copyDevAndVrId(vrf, isSite);
        isSite.setVpnName(vrf.getVrfName());
        isSite.setDeployStatus(1);
        isSiteCoditions.add(isSite);
        String[] isSiteFields = new String[]{"devID", "vrID", "vpnName", "deployStatus"};
        Collection<IsSite> dbIsSites = L3vpnDao.newInstance().queryByFields(IsSite.class, isSiteFields,
                isSiteCoditions, false);
        if (CollectionUtils.isEmpty(dbIsSites))
        {
            return;
        }

        // One circuit query condition per matching site, keyed by that site's device, VR and
        // instance.
        List<IsCircuit> isCircuitCoditions = new ArrayList<IsCircuit>(dbIsSites.size());
        for (IsSite dbIsSite : dbIsSites)
        {
            IsCircuit isCircuit = new IsCircuit();
            AsnTranslatorUtil.copyDevAndVrId(dbIsSite, isCircuit);
            isCircuit.setInstanceId(dbIsSite.getInstanceId());
            isCircuitCoditions.add(isCircuit);
        }

        String[] frrFieldNames = new String[]{"devID", "vrID", "instanceId"};
        Collection<IsCircuit> dbIsCircuits = L3vpnDao.newInstance().queryByFields(IsCircuit.class,
                frrFieldNames, isCircuitCoditions, false);

        if (CollectionUtils.isEmpty(dbIsCircuits))
        {
            return;
        }

        IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
        IMOChangeRecord<Interface> ifmChangeRecord = context.getChangeRecord(Interface.class);
        for (L3vpnIf l3vpnIfm : l3vpnIfms)
        {
              if (!vrfIfChangeRecord.isDeleted(l3vpnIfm))
              {
                  continue;
              }

              Interface ifm = new Interface();
              AsnTranslatorUtil.copyDevAndVrId(l3vpnIfm, ifm);
              ifm.setIfName(l3vpnIfm.getIfName());

              // An interface that is itself being deleted in this transaction does not block its
              // own unbinding.
              if ((ifmChangeRecord != null) && (ifmChangeRecord.isDeleted(ifm)))
              {
                  continue;
              }

              for (IsCircuit dbIsCircuit : dbIsCircuits)
              {
                  if (l3vpnIfm.getIfName().equals(dbIsCircuit.getIfName()))
                  {
                      context.addMoOperResult(vrf, VRF_ERROR_BINDIF_CONFLICT_ISIS);
                      logger.error("the interface is used by isis instance, interface is {}", l3vpnIfm.getIfName());
                      // One match is enough; the remaining circuits are not scanned for this
                      // interface.
                      break;
                  }
              }
        }
    }

    /**
     * Blocks unbinding an interface that is the master or slave interface of a deployed static FRR
     * entry of this VRF. Entries that match but are not deployed (status other than 1) do not
     * block, and scanning goes on. The L3vpnIf change record must be non-null.
     */
    private void checkL3vpnIfm2StaticFrrRelationship(Context context, L3vpnInstance vrf,
            Collection<L3vpnIf> l3vpnIfms) throws VMFException
    {
        List<StaticFrr> staticFrrCoditions = new ArrayList<StaticFrr>();
        StaticFrr staticFrr = new StaticFrr();
        AsnTranslatorUtil.copyDevAndVrId(vrf, staticFrr);
        staticFrr.setVrfName(vrf.getVrfName());
        staticFrrCoditions.add(staticFrr);
        String[] frrFieldNames = new String[]{"devID", "vrID", "vrfName"};
        Collection<StaticFrr> dbStaticFrr = L3vpnDao.newInstance().queryByFields(StaticFrr.class,
                frrFieldNames, staticFrrCoditions, false);
       IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
        for (L3vpnIf l3vpnIfm : l3vpnIfms)
        {
            if (!vrfIfChangeRecord.isDeleted(l3vpnIfm))
            {
                continue;
            }
            for (StaticFrr vpnFrr : dbStaticFrr)
            {
                // Entries on other interfaces are skipped; a matching entry fails the VRF only
                // when its deployStatus is 1.
                if ((!l3vpnIfm.getIfName().equals(vpnFrr.getIfNameMaster()))
                        && (!l3vpnIfm.getIfName().equals(vpnFrr.getIfNameSlave())))
                {
                    continue;
                }
                else if (1 == vpnFrr.getDeployStatus().intValue())
                {
                    context.addMoOperResult(vrf, new ErrorInfo(VmfErrorCode.FAIL,
                            "Please delete the static-frr on the interface first"));
                    logger.error("the interface is used by static-frr, interface is {}", l3vpnIfm.getIfName());
                    break;
                }                
            }
        }
    }

    /**
     * Each interface that the change record marks as deleted must be among the VRF's stored
     * interfaces, compared with contains. Example: removing GE2 from VRF "A" when the store holds
     * only GE1 for "A" gives MO_NOT_EXIST on both the interface and "A".
     */
    private void checkL3vpnIfBindingRelationship(Collection<L3vpnIf> vrfIfs, Context context, L3vpnInstance vrf,
            Collection<L3vpnIf> dbL3vpnIfs)
    {
        IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);

        for (L3vpnIf vrfIf : vrfIfs)
        {
            if (!vrfIfChangeRecord.isDeleted(vrfIf))
            {
                continue;
            }

            if (!dbL3vpnIfs.contains(vrfIf))
            {
                getLogger().error("L3vpnif is not exist:" + vrfIf.getIfName());
                context.addMoOperResult(vrfIf, VmfErrorCode.MO_NOT_EXIST);
                context.addMoOperResult(vrf, VmfErrorCode.MO_NOT_EXIST);
            }
        }
    }
    /**
     * Moves each created interface whose deployStatus is 0 from the transaction's create set into
     * the create set of the L3vpnIf DB change record. Collecting first and moving afterwards keeps
     * cancelCreate from running while the creates set is still being iterated.
     */
    private void checkL3vpnIfConflictFromDBForCreateIf(Set<L3vpnIf> creates, Context context)
        throws VMFException
    {
        List<L3vpnIf> preDeployL3vpnIfs = new ArrayList<L3vpnIf>();
        for (L3vpnIf l3vpnIf : creates)
        {
            if (l3vpnIf.getDeployStatus().equals(0))
            {
                preDeployL3vpnIfs.add(l3vpnIf);
            }
        }
        for (L3vpnIf preDeployL3vpnIf : preDeployL3vpnIfs)
        {
            context.getChangeRecord(L3vpnIf.class).cancelCreate(preDeployL3vpnIf);
            context.addDBChangeRecord(L3vpnIf.class).addCreate(preDeployL3vpnIf);
        }
    }
    
    /**
     * Reloads the deleted interfaces from the store and moves those with deployStatus 0 from the
     * transaction's delete set into the DB change record. For each such interface, every VRF
     * modified in this transaction, not only its owner, has its ArpInterface key references
     * removed.
     */
    private void checkL3vpnIfConflictFromDB(Set<L3vpnIf> deletes, Context context,
        IMOChangeRecord<L3vpnInstance> mocChangeRecord)
        throws VMFException
    {
        Collection<L3vpnIf> dbL3vpnIfs =
                Utility.INSTANCE.getDBL3vpnIfByKey(deletes);
        for (L3vpnIf l3vpnIf : dbL3vpnIfs)
        {
            if (l3vpnIf.getDeployStatus().equals(0))
            {
                IMOChangeRecord<L3vpnIf> l3vpnifDbChangeRecord =
                        context.addDBChangeRecord(L3vpnIf.class);
                context.getChangeRecord(L3vpnIf.class).cancelDelete(l3vpnIf);
                l3vpnifDbChangeRecord.addDelete(l3vpnIf);

                // 清除被修改vrf对ArpInterface的引用关系
                for (L3vpnInstance vrf : mocChangeRecord.getModifies())
                {
                    vrf.removeKeyRefMos(ArpInterface.class);
                }
            }
        }
    }
    
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void checkIPAddress(Context context)
        throws VMFException
    {
        // Raw wildcard records are used here, hence the unchecked suppression and the instanceof
        // guard below.
        IMOChangeRecord<?> vrfIfcChangeRecord = context.getChangeRecord(L3vpnIf.class);
        IMOChangeRecord<?> vrfIfcDBChangeRecord = context.getDBChangeRecord(L3vpnIf.class);
        // Nothing to check unless the transaction creates interfaces.
        if (null == vrfIfcChangeRecord || CollectionUtils.isEmpty(vrfIfcChangeRecord.getCreates()))
        {
            return;
        }
        // Maps each probe to a key-only VRF (device, VR, VRF name) so an IP error on the interface
        // can be charged to its VRF.
        Map<Interface, L3vpnInstance> ifmVrfMap = new HashMap<Interface, L3vpnInstance>();
        Set<?> creates = vrfIfcChangeRecord.getCreates();
        List<Interface> interfaces = new ArrayList<Interface>(creates.size());
        L3vpnIf l3vpnIf = null;
        for (Object obj : creates)
        {
            if (!(obj instanceof L3vpnIf))
            {
                continue;
            }
            
            l3vpnIf = (L3vpnIf)obj;
            
            // Created interfaces already present among the DB change record's modifies are
            // skipped; with no DB change record none are skipped.
            if (null == vrfIfcDBChangeRecord || !vrfIfcDBChangeRecord.getModifies().contains(l3vpnIf))
            {
                Interface ifm = new Interface();
                ifm.setDevID(l3vpnIf.getDevID());
                ifm.setVrID(l3vpnIf.getVrID());
                ifm.setIfName(l3vpnIf.getIfName());
                interfaces.add(ifm);
                
                L3vpnInstance l3vpnInstance = new L3vpnInstance();
                AsnTranslatorUtil.copyDevAndVrId(ifm, l3vpnInstance);
                l3vpnInstance.setVrfName(l3vpnIf.getVrfName());
                ifmVrfMap.put(ifm, l3vpnInstance);
            }
        }
        if (CollectionUtils.isEmpty(interfaces))
        {
            return;
        }
        IInterfaceService service = Activator.getService(IInterfaceService.class);
        // The service records errors per interface on the Context; each probe with a nonzero code
        // then cancels its VRF with MO_CONFIG_CANCEL. The lookup uses the same probe objects that
        // were put into the map.
        service.checkIpAddressForL3vpn(interfaces, context);
        for (Interface ifm : interfaces)
        {
            if (context.getMoErrorCode(ifm) != 0)
            {
                L3vpnInstance l3vpnInstance = ifmVrfMap.get(ifm);
                context.addMoOperResult(l3vpnInstance, VmfErrorCode.MO_CONFIG_CANCEL);
            }
        }
        
    }
    /**
     * Starts from the base create check. Unlike deploy and modify, any stored binding outside
     * "_public_" conflicts, even one in the same VRF, and every interface of the VRF is checked,
     * not just new ones. VRFs with a VPN tunnel that has no name are also failed.
     */
    public OperResult checkPredeploy(Collection<L3vpnInstance> mos, Context context)
    {
        OperResult operResult = super.checkCreate(mos, context);
        
        Map<String, L3vpnInstance> ifName2vrf = new HashMap<String, L3vpnInstance>();
        Collection<L3vpnIf> ifNames = new ArrayList<L3vpnIf>();
        
        // check vsi and pw-bind-sap start;
        Collection<Interface> ifmLists = new ArrayList<Interface>();
        // check vsi and pw-bind-sap end;
        Collection<L3vpnInstance> vrfForTunnelSet = new HashSet<L3vpnInstance>();
        
        Collection<L3vpnIf> l3vpnIfs = new ArrayList<L3vpnIf>();
        
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf))
            {
                continue;
            }
            // Each interface is recorded three ways: as a key-only binding probe, as the VRF's own
            // object for the other-config check, and as an Interface for the PWE3 and VPLS check.
            if (!CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                for (L3vpnIf vrfIf : vrf.getL3vpnIfs())
                {
                    L3vpnIf ifName = new L3vpnIf();
                    
                    ifName.setDevID(vrf.getDevID());
                    ifName.setVrID(vrf.getVrID());
                    ifName.setIfName(vrfIf.getIfName());
                    
                    ifName2vrf.put(ifName.getDevID() + LINE + ifName.getVrID() + LINE + ifName.getIfName(), vrf);
                    ifNames.add(ifName);
                    
                    l3vpnIfs.add(vrfIf);
                    
                    // check vsi and pw-bind-sap start;
                    Interface ifm = new Interface();
                    ifm.setDevID(vrf.getDevID());
                    ifm.setVrID(vrf.getVrID());
                    ifm.setIfName(vrfIf.getIfName());
                    
                    ifmLists.add(ifm);
                    
                    // check vsi and pw-bind-sap end;
                }
            }
            // A VRF without address families only skips the tunnel check; its interfaces were
            // already collected above.
            if (CollectionUtils.isEmpty(vrf.getVpnInstAFs()))
            {
                continue;
            }
            
            for (VpnInstAF af : vrf.getVpnInstAFs())
            {
                if (null != af && !CollectionUtils.isEmpty(af.getVpnTunnels()))
                {
                    for (VpnTunnel vpnTun : af.getVpnTunnels())
                    {
                        // StringUtil.isEmpty decides whether the tunnel has a name; null tunnels
                        // are skipped, and the set reports each VRF once however many such tunnels
                        // it has.
                        if (null != vpnTun && StringUtil.isEmpty(vpnTun.getTunnelName()))
                        {
                            vrfForTunnelSet.add(vrf);
                        }
                    }
                }
            }
        }
        try
        {
            for (L3vpnIf bindIf : queryBindVrfSaps(ifNames))
            {
                L3vpnInstance vrf =
                        ifName2vrf.get(bindIf.getDevID() + LINE + bindIf.getVrID() + LINE + bindIf.getIfName());
                if (null != vrf)
                {
                    logger.error(bindIf.getIfName() + " has bind with " + bindIf.getVrfName());
                    String errMsg = generateL3vpnUsedInfo(bindIf.getVrfName(), bindIf.getIfName());
                    operResult.addMoOperResult(vrf, new ErrorInfo(ErrorCode.VRF_ERROR_BINDIF_CONFLICT, errMsg));
                }
            }
            
            for (L3vpnIf bindIf : checkL3vpnIfByOtherConfig(l3vpnIfs))
            {
                L3vpnInstance vrf =
                        ifName2vrf.get(bindIf.getDevID() + LINE + bindIf.getVrID() + LINE + bindIf.getIfName());
                // As on modify, the other-config error goes to a key-only Interface, and only when
                // the interface's own vrfName equals the VRF it belongs to.
                if (null != vrf && Objects.equals(vrf.getVrfName(), bindIf.getVrfName()))
                {
                    logger.error(bindIf.getIfName() + " has redundant configuration data with  " + bindIf.getVrfName());
                    Interface ifm = new Interface();
                    ifm.setDevID(bindIf.getDevID());
                    ifm.setVrID(bindIf.getVrID());
                    ifm.setIfName(bindIf.getIfName());
                    operResult.addMoOperResult(ifm, 603980379);
                }
            }
            
            if (!CollectionUtils.isEmpty(vrfForTunnelSet))
            {
                for (L3vpnInstance errVrf : vrfForTunnelSet)
                {
                    operResult.addMoOperResult(errVrf, 47141);
                }
            }
            // check vsi and pw-bind-sap start;
            checkVSIAndPwBySap(operResult, ifmLists, ifName2vrf);
            // check vsi and pw-bind-sap end;
        }
        catch (VMFException e)
        {
            // Any VMFException in the block fails every VRF that contributed an interface, and
            // skips the steps after the one that threw.
            setMOOperResult(operResult, e.getErrorCode(), ifName2vrf.values());
            logger.error("queryBindVrfSaps failed", e);
        }
        return operResult;
    }
    
    /**
     * Both extension points are optional; each is only asked when its service is registered. Each
     * returns a map from interface to the PWE3 or VPLS instances that use it as a service access
     * point; an interface with a non-empty list fails the VRF found under its key, each extension
     * point with its own code. Interfaces that map to no VRF are ignored.
     */
    private void checkVSIAndPwBySap(OperResult operResult, Collection<Interface> ifms,
        Map<String, L3vpnInstance> ifName2vrf)
    {
        
        if (CollectionUtils.isEmpty(ifms))
        {
            return;
        }
        // get pwe3 extend point Service
        Object extendPwPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IPWE3SapService.class);
        if (null != extendPwPoint)
        {
            IPWE3SapService extPoint = (IPWE3SapService)extendPwPoint;
            Map<Interface, Collection<VpwsInstance>> pwMap = extPoint.getPWE3BySap(ifms);
            for (Map.Entry<Interface, Collection<VpwsInstance>> entry : pwMap.entrySet())
            {
                Interface ifm = entry.getKey();
                Collection<VpwsInstance> pwList = entry.getValue();
                if (CollectionUtils.isEmpty(pwList))
                {
                    continue;
                }
                // Built from the returned key's fields with "_", so it matches the keys the
                // callers built with LINE.
                String ifmKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
                L3vpnInstance vrf = ifName2vrf.get(ifmKey);
                if (null != vrf)
                {
                    operResult.addMoOperResult(vrf, 603980288);
                }
            }
        }
        // get vpls extend point Service
        Object extendVPLSPoint =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IVplsSapService.class);
        if (null != extendVPLSPoint)
        {
            IVplsSapService extPoint = (IVplsSapService)extendVPLSPoint;
            Map<Interface, Collection<VplsInstance>> vplsMap = extPoint.getVplsBySap(ifms);
            for (Map.Entry<Interface, Collection<VplsInstance>> entry : vplsMap.entrySet())
            {
                Interface ifm = entry.getKey();
                Collection<VplsInstance> vplsList = entry.getValue();
                if (CollectionUtils.isEmpty(vplsList))
                {
                    continue;
                }
                String ifmKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
                L3vpnInstance vrf = ifName2vrf.get(ifmKey);
                if (null != vrf)
                {
                    operResult.addMoOperResult(vrf, 603980289);
                }
            }
        }
    }
    
    /**
     * Charges the error to a key-only VRF built from each interface's device, VR and VRF name, so
     * the failure lands on the VRF those fields identify.
     */
    private void addResult(OperResult operResult, Collection<L3vpnIf> vrfIfs, int err)
    {
        for (L3vpnIf vrfIf : vrfIfs)
        {
            L3vpnInstance vrf = new L3vpnInstance();
            vrf.setDevID(vrfIf.getDevID());
            vrf.setVrID(vrfIf.getVrID());
            vrf.setVrfName(vrfIf.getVrfName());
            operResult.addMoOperResult(vrf, err);
        }
    }
    
    /**
     * Skips VRFs by hasHandled, unlike the hasFailed check used by the other steps.
     */
    private void checkBindIfConflickFromDev(Collection<L3vpnInstance> mos, Context context,
        OperResult operResult)
    {
        if (CollectionUtils.isEmpty(mos) || operResult == null)
        {
            return;
        }
        
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasHandled(vrf))
                continue;
            checkBindIfConflickFromDev(vrf, context, operResult);
        }
    }
    
    /**
     * Chooses which interfaces to ask the device about: all of them when the VRF is created, only
     * the newly created ones when a deployed VRF changes its "l3vpnIfs", and none otherwise.
     * Example: an undeployed VRF adding GE1 is not polled. Without a VRF change record, or without
     * interfaces, nothing is polled.
     */
    private void checkBindIfConflickFromDev(L3vpnInstance vrf, Context context,
        OperResult operResult)
    {
        IMOChangeRecord<L3vpnInstance> vrfChangeRecord =
                context.getChangeRecord(L3vpnInstance.class);
        
        if (vrfChangeRecord == null || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            return;
        
        Collection<L3vpnIf> ifToBind = new ArrayList<L3vpnIf>();
        if (vrfChangeRecord.isCreated(vrf))
        {
            ifToBind.addAll(vrf.getL3vpnIfs());
        }
        else if (vrfChangeRecord.isModified(vrf, "l3vpnIfs"))
        {
            if (!vrf.isDeployed())
            {
                return;
            }
            
            IMOChangeRecord<L3vpnIf> vrfIfChangeRecord =
                    context.getChangeRecord(L3vpnIf.class);
            if (vrfIfChangeRecord == null)
            {
                return;
            }
            
            for (L3vpnIf ifMo : vrf.getL3vpnIfs())
            {
                if (vrfIfChangeRecord.isCreated(ifMo))
                {
                    ifToBind.add(ifMo);
                }
            }
        }
        else
        {
            return;
        }
        
        IMOChangeRecord<Interface> ifChangeRecord =
                context.getChangeRecord(Interface.class);
        
        // Keyed by Interface, so interfaces with equal keys are polled once and the later L3vpnIf
        // is the one charged.
        Map<Interface, L3vpnIf> toChechIf = new HashMap<Interface, L3vpnIf>();
        for (L3vpnIf vrfIf : ifToBind)
        {
            Interface ifMo = new Interface();
            ifMo.setDevID(vrfIf.getDevID());
            ifMo.setVrID(vrfIf.getVrID());
            ifMo.setIfName(vrfIf.getIfName());
            
            // Interfaces created in the same transaction do not exist on the device yet, so they
            // are not polled. Every interface is polled when there is no Interface change record.
            if (ifChangeRecord == null || !ifChangeRecord.isCreated(ifMo))
            {
                toChechIf.put(ifMo, vrfIf);
            }
        }
        checkBindIfConflickFromDev(toChechIf, context, operResult);
    }
    
    /**
     * Finds whether the interfaces being bound already carry IP addresses, one VRF at a time,
     * using the same interface set as the VLAN check: the VRF's own interfaces when it is created,
     * plus every created L3vpnIf in the transaction. Both change records must be present. A
     * VMFException fails only the current VRF.
     */
    private void checkIPAddreExist(Collection<L3vpnInstance> mos, OperResult operResult, Context context)
    {
        if (null == operResult)
        {
            return;
        }
        for (L3vpnInstance vrf : mos)
        {
            if (operResult.hasFailed(vrf) || CollectionUtils.isEmpty(vrf.getL3vpnIfs()))
            {
                continue;
            }
            
            try
            {
                IMOChangeRecord<L3vpnInstance> vrfChangeRecord = context.getChangeRecord(L3vpnInstance.class);
                IMOChangeRecord<L3vpnIf> vrfIfChangeRecord = context.getChangeRecord(L3vpnIf.class);
                Set<L3vpnIf> l3vpnIfs = new HashSet<L3vpnIf>();
                if (vrfChangeRecord.isCreated(vrf))
                {
                    l3vpnIfs.addAll(vrf.getL3vpnIfs());
                }
                l3vpnIfs.addAll(vrfIfChangeRecord.getCreates());
                Map<Interface, L3vpnInstance> ifmVrfMap = new HashMap<Interface, L3vpnInstance>();
                List<Interface> interfaces = new ArrayList<Interface>(l3vpnIfs.size());
                for (L3vpnIf l3vpnIf : l3vpnIfs)
                {
                    Interface ifm = new Interface();
                    ifm.setDevID(l3vpnIf.getDevID());
                    ifm.setVrID(l3vpnIf.getVrID());
                    ifm.setIfName(l3vpnIf.getIfName());
                    interfaces.add(ifm);
                    
                    L3vpnInstance l3vpnInstance = new L3vpnInstance();
                    AsnTranslatorUtil.copyDevAndVrId(ifm, l3vpnInstance);
                    l3vpnInstance.setVrfName(l3vpnIf.getVrfName());
                    ifmVrfMap.put(ifm, l3vpnInstance);
                }
                
                if (CollectionUtils.isEmpty(interfaces))
                {
                    continue;
                }
                
                IInterfaceService service = Activator.getService(IInterfaceService.class);
                // Errors are recorded per interface on the Context; each interface with a nonzero
                // code cancels its key-only VRF on the Context with MO_CONFIG_CANCEL, not on
                // operResult.
                service.checkIfIPAddreExists(interfaces, context);
                for (Interface ifm : interfaces)
                {
                    if (context.getMoErrorCode(ifm) != 0)
                    {
                        L3vpnInstance l3vpnInstance = ifmVrfMap.get(ifm);
                        context.addMoOperResult(l3vpnInstance, VmfErrorCode.MO_CONFIG_CANCEL);
                    }
                }
            }
            catch (VMFException e)
            {
                logger.error("checkIPAddreExist fail.", e);
                operResult.addMoOperResult(vrf, e.getErrorCode());
            }
        }
    }
    
    /**
     * Polls the device for the VRF each interface is bound to. One query context is kept per
     * device and reused, each interface asks only for its "vrfName", and a single poll runs all of
     * them. Per interface, a poll error fails both its VRF and the interface. A returned interface
     * whose vrfName is empty or "_public_" is free; any other name fails the binding VRF.
     */
    private void checkBindIfConflickFromDev(Map<Interface, L3vpnIf> toChechIf, Context context,
        OperResult operResult)
    {
        if (CollectionUtils.isEmpty(toChechIf))
        {
            return;
        }
        
        // A new poll service per call, so query jobs never leak between checks.
        IMOService pollService = new DefaultMOService();
        for (Map.Entry<Interface, L3vpnIf> ifMoEn : toChechIf.entrySet())
        {
            Interface ifMo = ifMoEn.getKey();
            
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(ifMo.getDevID());
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(ifMo.getDevID());
                pollService.addQueryJob(queryContext);
            }
            
            queryContext.addQueryAttributes(FeatureName.IFM,
                    ifMo,
                    Arrays.asList("vrfName"));
        }
        
        try
        {
            pollService.poll();
        }
        catch (VMFException e)
        {
            // On a failed poll every VRF gets the error, but the loop below still runs and may add
            // per-interface results.
            addResult(operResult, toChechIf.values(), e.getErrorCode());
            getLogger().error("poll failed", e);
        }
        
        for (Map.Entry<Interface, L3vpnIf> ifMoEn : toChechIf.entrySet())
        {
            Interface ifMo = ifMoEn.getKey();
            
            // Never null here, since the loop above added a context for every device in the map.
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(ifMo.getDevID());
            
            ErrorInfo errInfo = pollService.getErrorInfo(ifMo);
            if (errInfo != null && 0 != errInfo.getErrorCode())
            {
                getLogger().error("get vrfName of interface {} failed {}", ifMo, errInfo);
                addResult(operResult, Arrays.asList(ifMoEn.getValue()), errInfo.getErrorCode());
                context.addMoOperResult(ifMo, errInfo.getErrorCode());
                continue;
            }
            else if (queryContext.getQueryResult(Interface.class).contains(ifMo))
            {
                if (StringUtil.isEmpty(ifMo.getVrfName()) || Objects.equals(ifMo.getVrfName(), "_public_"))
                    continue;
                
                getLogger().error("interface {} has bound to another VRF {}", ifMo, ifMo.getVrfName());
                L3vpnIf l3If = ifMoEn.getValue();
                L3vpnInstance vrf = new L3vpnInstance();
                vrf.setDevID(l3If.getDevID());
                vrf.setVrID(l3If.getVrID());
                vrf.setVrfName(l3If.getVrfName());
                // The message names the VRF and interface being bound, not the VRF the device
                // reported. Example: binding GE1 to "A" while the device says "B" names "A" and
                // GE1.
                String errMsg = generateL3vpnUsedInfo(l3If.getVrfName(), l3If.getIfName());
                operResult.addMoOperResult(vrf,
                        new ErrorInfo(ErrorCode.VRF_ERROR_BINDIF_CONFLICT, errMsg));
                context.addMoOperResult(ifMo,
                        new ErrorInfo(ErrorCode.VRF_ERROR_BINDIF_CONFLICT, errMsg));
            }
        }
    }
    /**
     * Joins three localized resource strings as title, newline, VRF label plus name and ". ",
     * newline, interface label plus name. Example: vrfName "A" and ifmName "GE1" give title + "\n"
     * + label + "A. \n" + label + "GE1".
     */
    private String generateL3vpnUsedInfo(String vrfName, String ifmName)
    {
        String l3vpnTitle = VMFResourceManger.getResString("L3vpn.Conflict");
        String l3vpnName = VMFResourceManger.getResString("L3vpn.Conflict2");
        String ifmname = VMFResourceManger.getResString("Interface.Conflict2");
        return l3vpnTitle + "\n" + l3vpnName + vrfName + ". \n" + ifmname + ifmName;
    }
}
