/*
 * Adapts the L3VPN feature to the generic sync framework, working on the change records held in a
 * shared Context. Full sync runs the base pre-processing and then drops every create, modify and
 * delete of a VRF child whose vrfName is "_public_". Incremental sync runs a fixed chain of steps
 * on that Context: it cancels interface deletes, runs the base step, pairs new L3vpnIf creates
 * with their stored rows, filters the public VRF, fills vrfStatus from the device, replaces
 * VpnInstAF deletes with stored copies, and then hands L3vpnIf changes to the interface service.
 * incrSyncDynamicStatus separately copies address change records from Context properties and polls
 * vrfStatus for newly created VpnInstAF objects.
 */
package com.huawei.vmf.adapter.l3vpn.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnStatistics;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Each step reads and changes the Context's change records in place, so a step sees the edits of
 * every step before it.
 */
public class L3vpnSyncHandler extends AbstractFeatureSyncHandler
{
    private Logger logger = LoggerFactory.getLogger(L3vpnSyncHandler.class);
    
    /**
     * filterPublicVrf scans the change records of exactly these four types; each must expose a
     * vrfName property, because getVrfName reads it by reflection.
     */
    private static final Class<?>[] VRF_CHILDREN = new Class<?>[] {L3vpnInstance.class, L3vpnIf.class,
        VpnInstAF.class, VpnTarget.class};
    
    /**
     * LinkedHashSet keeps insertion order, so L3vpnInstance always comes before the optional
     * VpnStatistics.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
    
    public L3vpnSyncHandler()
    {
        moTypes.add(L3vpnInstance.class);
        
        // VpnStatistics is reported as a top class only when the JVM system property appName
        // equals "nemgr_v8ptn"; if the property is missing, the constant-first equals returns
        // false.
        if ("nemgr_v8ptn".equals(System.getProperty("appName")))
        {
            moTypes.add(VpnStatistics.class);
        }
    }
    
    private static String getVrfName(VmfMO vrfChildMO)
    {
        // The value is read by property name and cast to String, so a non-String vrfName would
        // throw ClassCastException here.
        return (String)ReflectHelper.getInstance().getPropertyValue(vrfChildMO, "vrfName");
    }
    
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }
    
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        // Returns the field itself, so callers share this handler's set and do not get a copy.
        return moTypes;
    }
    
    @Override
    protected void fullSyncPreProcess(final FullSyncTranslationContext translationContext)
        throws VMFException
    {
        // The base full-sync step runs before the public VRF records are cancelled, so it still
        // sees them.
        super.fullSyncPreProcess(translationContext);
        // 公网VRF不下发
        filterPublicVrf(translationContext.getContext());
    }
    
    protected void incrSyncDynamicStatus(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {

        // The property names "ipv4Addresss" and "ipv6Addresss" must match exactly what stored
        // them; a missing or non-record value is skipped by the instanceof check.
        Object ipv4Addr = incrSyncContext.getContext().getProperty("ipv4Addresss");
        if (ipv4Addr instanceof IMOChangeRecord)
        {
            if (((IMOChangeRecord<?>)ipv4Addr).hasChanges())
            {
                @SuppressWarnings("unchecked")
                IMOChangeRecord<Ipv4Address> ipv4ChangedRecord = incrSyncContext.getContext()
                    .addChangeRecord(Ipv4Address.class);
                // Entries from the property record are merged into the Context's own Ipv4Address
                // change record, and this only happens when the property record has changes.
                ipv4ChangedRecord.addAll((IMOChangeRecord<Ipv4Address>)ipv4Addr);
            }
            
        }
        
        Object ipv6Addr = incrSyncContext.getContext().getProperty("ipv6Addresss");
        if (ipv6Addr instanceof IMOChangeRecord)
        {
            if (((IMOChangeRecord<?>)ipv6Addr).hasChanges())
            {
                @SuppressWarnings("unchecked")
                IMOChangeRecord<Ipv6Address> ipv6ChangedRecord = incrSyncContext.getContext()
                    .addChangeRecord(Ipv6Address.class);
                ipv6ChangedRecord.addAll((IMOChangeRecord<Ipv6Address>)ipv6Addr);
                
            }
        }
        
        // The device is polled only when there are VpnInstAF creates; with no record or no
        // creates, only the address copying above takes effect.
        IMOChangeRecord<VpnInstAF>  changedRecord = incrSyncContext.getContext().getChangeRecord(VpnInstAF.class);
        if(changedRecord == null || CollectionUtils.isEmpty (changedRecord.getCreates()) ){
            return;
        }
        // One query context collects the requests for all creates, so a single poll serves them
        // all.
        QuerySchemaTranslatorContext querySchemaContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID ());
        for(VpnInstAF vrfAF: changedRecord.getCreates()){
            // Each create becomes a parent L3vpnInstance holding one VpnInstAF key (devID,
            // vrfName, afType). Asking for "vpnInstAFs" on the parent and "vrfStatus" on the child
            // fetches only the status of that address family.
            L3vpnInstance vrf = new L3vpnInstance();
            Utility.INSTANCE.setMoDevID (vrfAF, vrf);
            vrf.setVrfName(vrfAF.getVrfName ());
            
            VpnInstAF  queryAf = new  VpnInstAF ();
            Utility.INSTANCE.setMoDevID (vrfAF, queryAf);
            queryAf.setVrfName (vrfAF.getVrfName ());
            queryAf.setAfType(vrfAF.getAfType ());
            
            vrf.addVpnInstAFs(Arrays.asList (queryAf));
            
            querySchemaContext.addQueryAttributes(FeatureName.L3VPN,vrf,Arrays.asList ("vpnInstAFs"));
            querySchemaContext.addQueryAttributes(FeatureName.L3VPN,queryAf,Arrays.asList ("vrfStatus"));
        }
        
        IMOService pollService = new DefaultMOService();
        pollService.addQueryJob(querySchemaContext);
        try
        {
            pollService.poll();
        }
        catch (VMFException e1)
        {
            logger.debug("L3VpnSynHandle incrSyncDynamicStatus query vrfStatus from device error");
        }
        
        QuerySchemaTranslatorContext querydContext =  pollService.getQueryContext (incrSyncContext.getDevID ());
        Collection<VpnInstAF> vpnInstAfs =querydContext.getQueryResult (VpnInstAF.class);
        // With no polled results, the created objects keep their current vrfStatus.
        if(CollectionUtils.isEmpty (vpnInstAfs)){
            return ;
        }
        
            if (!CollectionUtils.isEmpty (changedRecord.getCreates ())){
                // Creates are matched to polled results by equals, one nested loop with n×m
                // checks; for example 3 creates and 3 results make 9 comparisons. A create with no
                // equal result keeps its status.
                for(VpnInstAF instAfDb:changedRecord.getCreates ()){
                    for(VpnInstAF instAf : vpnInstAfs){
                        if(instAfDb.equals (instAf)){
                            instAfDb.setVrfStatus (instAf.getVrfStatus ());
                        }
                    }
                }
            }
    }
    
    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext)
        throws VMFException
    {
        // Interface deletes are cancelled before the base step runs, so the base step gets a
        // record without those deletes.
        decodeDeleteMos(incrSyncContext.getContext());
        
        super.incrSyncPreProcess(incrSyncContext);
        
        // New L3vpnIf creates are paired with stored deletes before the public VRF filter runs.
        // Stored rows added here for "_public_" are therefore cancelled again by that filter.
        processNewVrfIf(incrSyncContext.getContext());
        // 公网VRF不下发
        filterPublicVrf(incrSyncContext.getContext());
        processVrfStatus(incrSyncContext);
        
        processVpnTarget(incrSyncContext);
        // The interface service runs last, so it sees the L3vpnIf record after every edit above.
        processL3vpnIf(incrSyncContext);
    }
    
    private void processVpnTarget(IncreaseSyncTranslationContext incrSyncContext){
        Context context = incrSyncContext.getContext();
        IMOChangeRecord<VpnInstAF>  changedRecord = context.getChangeRecord(VpnInstAF.class);
        if(changedRecord == null || CollectionUtils.isEmpty(changedRecord.getDeletes())) {
            return ;
        }
        
        Set<VpnInstAF> vpnInstDeletes = changedRecord.getDeletes ();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            // The stored copies of the VpnInstAF deletes are read by key. If the query fails, the
            // error is only logged and the deletes stay as they were.
            Collection<VpnInstAF> vpnInstsFromDB = dao.queryByKey(VpnInstAF.class, vpnInstDeletes, true);
            Iterator<VpnInstAF> oldVpnIt = vpnInstDeletes.iterator();
            // Every delete that has a stored copy is removed from the set that getDeletes()
            // returned. The stored copies are then added as deletes, so for those keys the stored
            // state replaces the incoming objects.
            while(oldVpnIt.hasNext ()){
                VpnInstAF old = oldVpnIt.next ();
               if(vpnInstsFromDB.contains (old)){
                   oldVpnIt.remove ();
               }
            }
            changedRecord.addDelete (vpnInstsFromDB);
        }
        catch (VMFException e)
        {
            logger.debug("L3vpnSyncHandler processVpnTarget is fail: " + e);//lint !e1551
        }
    }
    
    private void processVrfStatus(IncreaseSyncTranslationContext incrSyncContext)
    {
        Context context = incrSyncContext.getContext();
        IMOChangeRecord<VpnInstAF>  changedRecord = context.getChangeRecord(VpnInstAF.class);
        if(changedRecord == null || CollectionUtils.isEmpty (changedRecord.getModifies())){
            return;
        }
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext querySchemaContext = new QuerySchemaTranslatorContext(incrSyncContext.getDevID ());
        for(VpnInstAF vrfAF: changedRecord.getModifies ()){
            // Only address families whose "transitVpn" property changed are queried for a fresh
            // vrfStatus; all other modifies are left as they are.
            if(changedRecord.isModified (vrfAF, "transitVpn")){
                
                L3vpnInstance vrf = new L3vpnInstance();
                Utility.INSTANCE.setMoDevID (vrfAF, vrf);
                vrf.setVrfName(vrfAF.getVrfName ());
                
                VpnInstAF  queryAf = new  VpnInstAF ();
                Utility.INSTANCE.setMoDevID (vrfAF, queryAf);
                queryAf.setVrfName (vrfAF.getVrfName ());
                queryAf.setAfType(vrfAF.getAfType ());
                
                vrf.addVpnInstAFs(Arrays.asList (queryAf));
                
                querySchemaContext.addQueryAttributes(FeatureName.L3VPN,vrf,Arrays.asList ("vpnInstAFs"));
                querySchemaContext.addQueryAttributes(FeatureName.L3VPN,queryAf,Arrays.asList ("vrfStatus"));
                
            }
        }
        
        // If no modify changed transitVpn, the job is still added and polled with an empty query
        // context.
        pollService.addQueryJob(querySchemaContext);
        try
        {
            pollService.poll();
        }
        catch (VMFException e)
        {
            logger.debug("MplsDevDao.getTeIfBc0AvailableBw query Telink from device error");
        }
        
        QuerySchemaTranslatorContext querydContext =  pollService.getQueryContext (incrSyncContext.getDevID ());
        Collection<VpnInstAF> vpnInstAfs =querydContext.getQueryResult (VpnInstAF.class);
        if(CollectionUtils.isEmpty (vpnInstAfs)){
            return ;
        }else{
            if (!CollectionUtils.isEmpty (changedRecord.getModifies ())){
                for(VpnInstAF instAfDb:changedRecord.getModifies ()){
                    for(VpnInstAF instAf : vpnInstAfs){
                        // For each modified object that equals a polled result, the status is
                        // copied and "vrfStatus" is also recorded as a changed property, so later
                        // translation includes it.
                        if(instAfDb.equals (instAf)){
                            instAfDb.setVrfStatus (instAf.getVrfStatus ());
                            context.addChangeRecord(VpnInstAF.class).addModify (instAfDb, new PropertyChangeItem("vrfStatus"));
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 判断delMos是否已经下发，没有下发的从delMos中删除
     * 
     * @param context
     */
    private void decodeDeleteMos(Context context)
    {
        // 获取l3vpnIf删除
        IMOChangeRecord<L3vpnIf> changeRecord = context.getChangeRecord(L3vpnIf.class);
        // A missing L3vpnIf change record is treated the same as an empty delete set.
        Set<L3vpnIf> delMos = changeRecord == null ? null : changeRecord.getDeletes();
        
        if (CollectionUtils.isEmpty(delMos))
        {
            return;
        }
        // 将L3vpnIf转成Interface
        Collection<Interface> delIfms = new ArrayList<Interface>(delMos.size());
        Map<String, L3vpnIf> ifNameMap = new HashMap<String, L3vpnIf>(); // 存放L3vpnIf对象
        for (L3vpnIf l3vpnif : delMos)
        {
            Interface ifm = new Interface();
            ifm.setDevID(l3vpnif.getDevID());
            ifm.setVrID(l3vpnif.getVrID());
            ifm.setIfName(l3vpnif.getIfName());
            // The probe objects carry deployStatus 0. getUndeployIfmInfo queries on deployStatus
            // as a field, so only interfaces stored with status 0 come back.
            ifm.setDeployStatus(0);
            delIfms.add(ifm);
            // The key joins devID, vrID and ifName with underscores, for example "d1_0_GE0/0/1".
            // Two deletes that differ only in vrfName share a key, so only the last one put stays
            // in the map and can have its delete cancelled.
            String ifNameKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
            ifNameMap.put(ifNameKey, l3vpnif);
        }
        // 查询ifm中deployStatus为0的接口
        Collection<Interface> ifmByUndeploy = getUndeployIfmInfo(delIfms);
        // 将undeployIfms从l3vpnIfs中减
        if (CollectionUtils.isEmpty(ifmByUndeploy))
        {
            // A null result (failed query) or an empty one cancels nothing.
            return;
        }
        for (Interface ifmMo : ifmByUndeploy)
        {
            // The same key is rebuilt from each returned interface so it can be looked up in
            // ifNameMap. Interfaces that match no delete are ignored.
            String ifNameKey = ifmMo.getDevID() + "_" + ifmMo.getVrID() + "_" + ifmMo.getIfName();
            L3vpnIf l3if = ifNameMap.get(ifNameKey);
            if (null != l3if)
            {
                // Deletes of L3vpnIf objects whose interface is stored as undeployed are
                // cancelled, so no delete is sent for them.
                changeRecord.cancelDelete(l3if);
            }
        }
    }
    
    /**
     * 查询ifm接口中deployStatus为0的接口
     * 
     * @param delIfms
     * @return
     */
    private Collection<Interface> getUndeployIfmInfo(Collection<Interface> delIfms)
    {
        // Stays null when the query throws. The exception is only logged, so the caller receives
        // null and treats it as empty.
        Collection<Interface> resIfms = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Each probe interface is matched on these four fields, deployStatus included.
        String[] fieldNames = new String[] {"devID", "vrID", "ifName", "deployStatus"};
        try
        {
            resIfms = dao.queryByFields(Interface.class, fieldNames, delIfms, false);
        }
        catch (VMFException e)
        {
            logger.debug("L3vpnSyncHandler getUndeployIfmInfo is fail: " + e);//lint !e1551
        }
        return resIfms;
    }
    
    /**
     * 公网VRF创建子配置不需要下发
     *
     * @param context
     */
    private void filterPublicVrf(Context context)
    {
        // Each type in VRF_CHILDREN is filtered on its own, and the same context is used for all
        // four.
        for (Class<?> childType : VRF_CHILDREN)
        {
            filterPublicVrfChildMO(context, childType);
        }
    }
    
    /**
     * 取消公网VRF子对象的创建、修改和删除记录
     *
     * @param context
     * @param vrfChildType
     */
    private void filterPublicVrfChildMO(Context context, Class<?> vrfChildType)
    {
        if (context == null)
        {
            return;
        }
        // The unchecked cast lets a single method handle all four child types through their common
        // VmfMO record.
        IMOChangeRecord<VmfMO> changeRecord = context.getChangeRecord((Class<VmfMO>) vrfChildType);
        if (changeRecord == null)
        {
            return;
        }
        
        Collection<VmfMO> createsData = changeRecord.getCreates ();
        if (!CollectionUtils.isEmpty (createsData))
        {
            Collection<VmfMO> toCancel = new ArrayList<VmfMO> ();
            for (VmfMO vrfChild : createsData)
            {
                // The constant-first equals means an object with a null vrfName is never
                // cancelled.
                if ("_public_".equals (getVrfName (vrfChild)))
                {
                    toCancel.add (vrfChild);
                }
            }
            // Matches are collected first and cancelled after the loop, so the collection being
            // iterated isn't changed while the loop runs.
            for (VmfMO vrfChild : toCancel)
            {
                changeRecord.cancelCreate (vrfChild);
            }
        }
        
        Collection<VmfMO> modifiesData = changeRecord.getModifies ();
        if (!CollectionUtils.isEmpty (modifiesData))
        {
            Collection<VmfMO> toCancel = new ArrayList<VmfMO> ();
            for (VmfMO vrfChild : modifiesData)
            {
                if ("_public_".equals (getVrfName (vrfChild)))
                {
                    toCancel.add (vrfChild);
                }
            }
            for (VmfMO vrfChild : toCancel)
            {
                changeRecord.cancelModify (vrfChild);
            }
        }
        
        Collection<VmfMO> deletesData = changeRecord.getDeletes ();
        if (!CollectionUtils.isEmpty (deletesData))
        {
            Collection<VmfMO> toCancel = new ArrayList<VmfMO> ();
            for (VmfMO vrfChild : deletesData)
            {
                if ("_public_".equals (getVrfName (vrfChild)))
                {
                    toCancel.add (vrfChild);
                }
            }
            for (VmfMO vrfChild : toCancel)
            {
                changeRecord.cancelDelete (vrfChild);
            }
        }
    }
    
    /**
     * 先从DB中查询出待创建L3vpnIf对应的已有记录，作为删除记录加入变更中
     *
     * @param context
     */
    private void processNewVrfIf(Context context)
        throws VMFException
    {
        if (context == null)
        {
            return;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // A missing change record is treated as having no creates, as in filterPublicVrfChildMO.
        IMOChangeRecord<L3vpnIf> ifChangeRecord = context.getChangeRecord (L3vpnIf.class);
        Collection<L3vpnIf> toCreated = ifChangeRecord == null ? null : ifChangeRecord.getCreates ();
        if (CollectionUtils.isEmpty (toCreated))
        {
            return;
        }
        // A stored row matches a create when devID, vrID, vrfName and ifName all match. Unlike the
        // other DAO calls in this class, a VMFException here is not caught and aborts the
        // incremental pre-processing.
        Collection<L3vpnIf> toDeleted = dao.queryByFields (L3vpnIf.class, new String[] {"devID","vrID", "vrfName", "ifName"}, toCreated, true);
        if (CollectionUtils.isEmpty (toDeleted))
        {
            return;
        }
        // The stored rows join the same L3vpnIf record as deletes, alongside the creates that
        // caused them.
        context.addChangeRecord (L3vpnIf.class).addDelete (toDeleted);
    }
    
    /**
     * L3vpnIf有变更时，交由接口服务进行增量同步预处理
     * @param incrSyncContext
     */
    private void processL3vpnIf(IncreaseSyncTranslationContext incrSyncContext){
       
        // The service is called only when the L3vpnIf record has changes after all the earlier
        // steps, and it receives the whole Context rather than just that record.
        if(incrSyncContext.getContext().addChangeRecord(L3vpnIf.class).hasChanges()){
            IInterfaceService service = Activator.getService (IInterfaceService.class);
            logger.debug("L3vpnSyncHandler processL3vpnIf is here: ");//lint !e1551
            service.l3vpnIfIncrSyncPreProcess (incrSyncContext.getContext ());
        } 
    }
    
    
}
