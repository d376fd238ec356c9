package com.huawei.vmf.adapter.ifm.service;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Interface and IP address handling: querying and merging interface data, binding
 * interfaces to VRF contexts, and removing unnumbered interface IPv4 entries.
 */
public class InterfaceService implements IInterfaceService {
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    
    private Collection<CposTrunkIf> getCposByCposTrunk(List<CposTrunkIf> lstTransSerial)
    {
        Collection<CposTrunkIf> mos = null;
        if (CollectionUtils.isEmpty(lstTransSerial))
        {
            return mos;
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            mos = dao.queryByFields(CposTrunkIf.class,
                    new String[] { "devID",
                    "ifName" },
                    lstTransSerial,
                    true);
        }
        catch (VMFException e)
        {
            logger.error("getCposByCposTrunk exception:" + e);
        }
        return mos;
    }
    
    public void checkDeleteInterface(Object contextObj) {
        IAsnTranslationContext asnTranslatorContext = (IAsnTranslationContext)contextObj;
        asnTranslatorContext.getTransactionContext().addProperty("checkDeleteInterface", true);
    }
    
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void updateInterfaceFromNE(Collection<VmfMO> mos) {
        if(CollectionUtils.isEmpty(mos))
        {
            return ;
        }
        IMOService pollService=new DefaultMOService();
        QuerySchemaTranslatorContext queryContext=null;
        for (VmfMO ifm : mos) 
        {
            // One query context is created lazily from the first element and reused for all
            // others, which ties the whole batch to that first device ID.
            if(null==queryContext)
            {
                queryContext = new QuerySchemaTranslatorContext(ifm.getDevID());
                pollService.addQueryJob(queryContext);
            }         
            queryContext.addQueryAttributes(ifm.getFeatureName(), ifm, null);
        }
        try {
            pollService.poll();
        } catch (VMFException e) {
            logger.error("InterfaceService: query dev interface failed! Exception Occurs! errorCode is {}",
                    e.getErrorCode());
        }   
                
        // Only the first element's device ID is used to fetch results, so every element of mos is
        // assumed to share one device; a single query context was registered for that device
        // above. If poll failed, the result is still read here.
        Collection<Interface> mosFromNE = (Collection)pollService.getQueryContext(((VmfMO)mos.iterator().next()).getDevID()).getQueryResult(Interface.class);
        for(Interface ifm : mosFromNE)
        {
            ifm.setFdn(interfaceFdnParser.getFdn(ifm));
        }
        // The caller's collection is replaced in place with the device-side interfaces, so it must
        // be mutable; the caller sees the polled data, not the input objects.
        mos.clear();
        mos.addAll(mosFromNE);
    }
    
    @Override
    public void mergeMos2DB(Collection<VmfMO> addMos, Collection<VmfMO> delMos) {
        if(CollectionUtils.isEmpty(addMos)&&CollectionUtils.isEmpty(delMos))
        {
            return;
        }
        Context context=new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        List<Class<? extends VmfMO>> clazzs = new ArrayList<Class<? extends VmfMO>>() ;
        if(!CollectionUtils.isEmpty(delMos))
        {
            Iterator itor = delMos.iterator();
            if (null != itor)
            {
                while (itor.hasNext()) 
                {
                    VmfMO vmfMO = (VmfMO)itor.next();
                    Class clzz = vmfMO.getClass();
                    clazzs.add(clzz);
                    IMOChangeRecord<VmfMO> record = context.addDBChangeRecord(clzz);
                    record.addDelete(vmfMO);
                }
            }
        }
        // Deletes are recorded before creates, so an object present in both collections gets a
        // delete record and then a create record in the same change record.
        if(!CollectionUtils.isEmpty(addMos))
        {
            Iterator itor = addMos.iterator();
            if (null != itor)
            {
                while (itor.hasNext()) 
                {
                    VmfMO vmfMOAdd = (VmfMO)itor.next();
                    Class clzz = (Class)vmfMOAdd.getClass();
                    clazzs.add(clzz);
                    IMOChangeRecord<VmfMO> record = context.addDBChangeRecord(clzz);
                    record.addCreate(vmfMOAdd);
                }
            }
        }
        try
        {
            // The class list may hold the same class many times, once per object; merge runs once
            // over all recorded classes, and a failure is only logged, leaving the change
            // unapplied.
            dao.merge(true, clazzs.toArray(new Class[clazzs.size()]));
        }
        catch (VMFException e)
        {
            logger.error("InterfaceService: dao.merge {} to DB fail. ",  clazzs.toString(),e);
        }
    }

    /************ interface 与vrf的绑定 ***********/
    /**
     * 向当前事务中添加interface的更新
     * @param oContext
     * @param ifMo
     */
    @SuppressWarnings("unchecked")
    public void addInterfaceToTempContext4Modify(Object oContext, Interface ifMo) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
        Collection<Interface> tempIfMos;
        try{
            tempIfMos = dao.queryByKey(Interface.class, Arrays.asList(ifMo), true);
        }catch (VMFException e) {
            logger.error("queryByKey failed", e);
            return;
        }
        
        if (CollectionUtils.isEmpty(tempIfMos)) {
            return;
        }
        
        Interface target = tempIfMos.iterator().next();
        
        // An interface with no IPv4 addresses, no unnumbered interface name and no IPv6 addresses
        // has nothing to re-deploy on the VRF binding, so nothing is recorded.
        if(CollectionUtils.isEmpty(target.getIpv4Addresss()) && StringUtil.isEmpty(target.getUnNumIfName()) && CollectionUtils.isEmpty(target.getIpv6Addresss())) {
            return;
        }
        target.setDeployStatus(1);
        
        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
        // If the interface already has a change in the current transaction, that change takes
        // precedence and no binding update is added; a modify at this point is only logged.
        if((null!=ifChangeRecord) && ifChangeRecord.isChanged(ifMo)) {
            //单个属性不应该存在change其他delete
            if(ifChangeRecord.isModified(ifMo)){
                logger.error("interface {} is modified when bound to vrf", target);
            }
            return ;
        }

        // All binding changes go into one shared sub-context held as a property of the outer
        // context, not into the outer context itself.
        Context targetContext = getIfBandToVrfContext(context);
        if(!CollectionUtils.isEmpty(target.getIpv4Addresss())) {
            // The main address is moved to the front before the create is recorded, so it is
            // handled ahead of any secondary addresses.
            sortIPV4Address(target.getIpv4Addresss());
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
            targetContext.addChangeRecord(Ipv4Address.class).addCreate(target.getIpv4Addresss());
        }
        if(!CollectionUtils.isEmpty(target.getIpv6Addresss())){
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
            targetContext.addChangeRecord(Ipv6Address.class).addCreate(target.getIpv6Addresss());
        }
    }

    /**
     * 管控VPN绑定接口时，接口已存在，向当前事务中添加interface的更新
     * @param oContext
     * @param ifMo
     * @param toCreateVrfIfs
     */
    @SuppressWarnings("unchecked")
    public void addInterfaceToTempContext4Modify(Object oContext, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        for(L3vpnIf vrfIf : toCreateVrfIfs){
            Interface tempIfMo = new Interface();
            tempIfMo.setDevID(vrfIf.getDevID());
            tempIfMo.setVrID(vrfIf.getVrID());
            tempIfMo.setIfName(vrfIf.getIfName());
            // Only the VRF interface whose device ID, VR ID and interface name equal ifMo is
            // processed; the comparison relies on Interface.equals over these key fields.
            if(!tempIfMo.equals(ifMo)) {
                continue;
            }
            Interface target = cloneInterfaceKeysAndIP(ifMo);
            Collection<Ipv4Address> ips = target.getIpv4Addresss();
            // The clone's address list is emptied and then refilled only with addresses that
            // actually change, so the modify carries just those addresses.
            target.setIpv4Addresss(new ArrayList<Ipv4Address>());
            target.setDeployStatus(1);
            Context targetContext = getIfBandToVrfContext(context);
            // A newly created interface brings all of its addresses as creates; otherwise each
            // address is checked against its own change state in the outer context.
            if(context.getChangeRecord(Interface.class).isCreated(ifMo)) {
                targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                targetContext.addChangeRecord(Ipv4Address.class).addCreate(ips);
                target.getIpv4Addresss().addAll(ips);
            }else {
                for(Ipv4Address ip : ips){
                    if(context.getChangeRecord(Ipv4Address.class).isCreated(ip)){
                        targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                        targetContext.addChangeRecord(Ipv4Address.class).addCreate(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                    // A modified address is re-created only when addressing type, subnet mask and
                    // network address all equal the stored row, meaning the modify did not change
                    // the address itself.
                    if(context.getChangeRecord(Ipv4Address.class).isModified(ip) && compareIpAddress(context, ip)) {
                        logger.info("Ipv4Address is same in addInterfaceToTempContext4Modify");
                        targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                        targetContext.addChangeRecord(Ipv4Address.class).addCreate(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                    // Deleted addresses are still added to the target's list so the modify carries
                    // them together with the delete record.
                    if(context.getChangeRecord(Ipv4Address.class).isDeleted(ip)){
                        targetContext.addChangeRecord(Ipv4Address.class).addDelete(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                }
            }
        }
    }

     /**
      * Returns false when the query fails or finds no stored row, so an address without a stored
      * counterpart is never treated as unchanged.
      */
     private boolean compareIpAddress(Context context,Ipv4Address ip) {
         IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
         Ipv4Address ipFromDB  = new Ipv4Address();
         ipFromDB.setDevID(ip.getDevID());
         ipFromDB.setIfName(ip.getIfName());
         ipFromDB.setVrID(ip.getVrID());
         ipFromDB.setIpAddr(ip.getIpAddr());
         Collection<Ipv4Address> ipFromDBs = null;
         try
         {
             ipFromDBs = dao.queryByKey(Ipv4Address.class, Arrays.asList(ipFromDB), true);
         }
         catch (VMFException e)
         {
             logger.error("queryByKey failed", e);
             return false;
         }
         if (CollectionUtils.isEmpty(ipFromDBs))
         {
             return false;
         }
         ipFromDB = ipFromDBs.iterator().next();
         if (Objects.equals(ip.getAddrType(), ipFromDB.getAddrType())
                 && Objects.equals(ip.getSubnetMask(), ipFromDB.getSubnetMask())
                 && Objects.equals(ip.getNetAddr(), ipFromDB.getNetAddr()))
         {
             return true;
         }
         return false;
     }

    public void addInterfaceToTempContext4ModifyForIpv6(Object oContext, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        for(L3vpnIf vrfIf : toCreateVrfIfs){
            Interface tempIfMo = new Interface();
            tempIfMo.setDevID(vrfIf.getDevID());
            tempIfMo.setVrID(vrfIf.getVrID());
            tempIfMo.setIfName(vrfIf.getIfName());
            if(!tempIfMo.equals(ifMo)) {
                continue;
            }
            Interface target = cloneInterfaceKeysAndIPv6(ifMo);
            Collection<Ipv6Address> ips = target.getIpv6Addresss();
            target.setIpv6Addresss(new ArrayList<Ipv6Address>());
            target.setDeployStatus(1);

            Context targetContext = getIfBandToVrfContext(context);
            // An interface modify already queued in the binding context, for example from the IPv4
            // pass, gets these IPv6 addresses merged in, so both address families end up on one
            // modify entry.
            Set<Interface> ifms = targetContext.getChangeRecord(Interface.class).getModifies();
            for(Interface ifm : ifms){
               if(ifm.equals(target)) {
                   if(CollectionUtils.isEmpty(ifm.getIpv6Addresss())){
                       ifm.setIpv6Addresss(ips);
                   }else {
                       ifm.getIpv6Addresss().addAll(ips);
                   }
               }
            }
            // The modify is recorded before the address list is refilled below, and the list is
            // shared with target.
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
            
            if(context.getChangeRecord(Interface.class).isCreated(ifMo)) {
                targetContext.addChangeRecord(Ipv6Address.class).addCreate(ips);
                target.getIpv6Addresss().addAll(ips);
            }else {
                for(Ipv6Address ip : ips){
                    if(context.getChangeRecord(Ipv6Address.class).isCreated(ip)){
                        targetContext.addChangeRecord(Ipv6Address.class).addCreate(ip);
                        target.getIpv6Addresss().add(ip);
                    }
                    if(context.getChangeRecord(Ipv6Address.class).isDeleted(ip)){
                        targetContext.addChangeRecord(Ipv6Address.class).addDelete(ip);
                        target.getIpv6Addresss().add(ip);
                    }
                }
            }
        }
    }
    
    
    private Context getIfBandToVrfContext(Context totalContext){
        // The property key is fixed, so every call on the same outer context returns the same
        // binding sub-context, created on first use.
        final String BandContextName = "__IfBandToVrfContext__";
        Object tmp = totalContext.getProperty(BandContextName);
        Context ret;
        if(null == tmp){
            ret = new Context();
            totalContext.addProperty(BandContextName, ret);
        }else{
            ret = (Context)tmp;
        }
        return ret;
    }
    
    /**
     * Only the first address with the MAIN type is moved to the front; the order of the rest is
     * kept, and nothing changes if no MAIN address exists. Example: [S1, M, S2] becomes [M, S1,
     * S2].
     */
    private void sortIPV4Address(Collection<Ipv4Address> ipv4Addresss){
        Iterator<Ipv4Address> it = ipv4Addresss.iterator();
        while(it.hasNext()){
            Ipv4Address addr = it.next();
            if(Ipv4Address.ADDR_TYPE_ENUM.MAIN.equals(addr.getAddrType())){
                // The element is removed through the iterator before the collection is rebuilt,
                // and the method returns at once so the iterator is not used after the rebuild.
                it.remove();
                Collection<Ipv4Address> tmp = new ArrayList<Ipv4Address>();
                tmp.add(addr);
                tmp.addAll(ipv4Addresss);
                ipv4Addresss.clear();
                ipv4Addresss.addAll(tmp);
                return;
            }
        }
    }

    private Interface cloneInterfaceKeysAndIP(Interface ifMo) {
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        // A fresh list is set before adding, so the clone's address list is separate from ifMo's
        // list and can be changed without touching it.
        ret.setIpv4Addresss(new ArrayList<Ipv4Address>());
        ret.addIpv4Addresss(ifMo.getIpv4Addresss());
        return ret;
    }

    private Interface cloneInterfaceKeysAndIPv6(Interface ifMo) {
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        ret.setIpv6Addresss(new ArrayList<Ipv6Address>());
        ret.addIpv6Addresss(ifMo.getIpv6Addresss());        
        return ret;
    }
    
    // 解绑L3VpnIf与unnumberInf相关联的interface和Ipv4Address
    @Override
    @SuppressWarnings("unchecked")
    public void unBoundUnNumberIfFromVrf(Object oContext, Set<Interface> ifms, Interface ifm) {
        if (!(oContext instanceof Context))
        {
            logger.error("context failed");
            return;
        }
        Context ctx = (Context) oContext;
        Set<L3vpnIf> unBoundIf = ctx.getChangeRecord(L3vpnIf.class).getDeletes();
        if (CollectionUtils.isEmpty(unBoundIf))
        {
            return;
        }
        
        // Only the first deleted VRF interface sets the device, VR ID and VRF name used for the
        // lookup below, so all deletes are assumed to belong to one VRF.
        L3vpnIf unboundVpnIf = unBoundIf.iterator().next();
        L3vpnIf l3vpnIf = new L3vpnIf();
        l3vpnIf.setDevID(unboundVpnIf.getDevID());
        l3vpnIf.setVrID(unboundVpnIf.getVrID());
        l3vpnIf.setVrfName(unboundVpnIf.getVrfName());
        
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
        // IPv4 deletes for the unbound interfaces are recorded first, in the same local context
        // that the final merge writes.
        deleteIpv4ForUnboundIf(dao, ifms, unBoundIf, context);
        
        Collection<L3vpnIf> l3vpnIfDB = null;
        try
        {
            l3vpnIfDB = dao.queryByKeyNoCheck(L3vpnIf.class, CommonUtil.genList(l3vpnIf), false);
        }
        catch (VMFException e)
        {
            logger.error("Query DB error.",e);
        }
        // When no VRF interfaces remain in the database, the method returns before merging, so the
        // IPv4 deletes recorded above are never written.
        if(CollectionUtils.isEmpty(l3vpnIfDB))
        {
            return;
        } 
        
        Collection<Interface> ifmBound2VrfKey = new HashSet<>();       
        for (L3vpnIf l3If : l3vpnIfDB)
        {
            Interface inf = new Interface();
            inf.setDevID(l3If.getDevID());
            inf.setVrID(l3If.getVrID());
            inf.setIfName(l3If.getIfName());
            ifmBound2VrfKey.add(inf);           
        }
        
        Collection<Interface> ifmsDB = null;
        try
        {
            ifmsDB = dao.queryByKey(Interface.class, ifmBound2VrfKey, false);
        }
        catch (VMFException e)
        {
            logger.info("Query interface from DB error.",e);
        }
        if(CollectionUtils.isEmpty(ifmsDB))
        {
            return ;
        }
        
        
        Iterator<Interface> infIter = ifmsDB.iterator();
        Interface interf = null;
        while(infIter.hasNext())
        {
            interf = infIter.next();
            // Only interfaces borrowing their address from the unbound interface are kept, and
            // their unnumbered interface name is cleared; every other interface is dropped from
            // the collection.
            if (null != interf.getUnNumIfName()
                    && interf.getUnNumIfName().equals(unboundVpnIf.getIfName()))
            {
                interf.setUnNumIfName(null);
            }
            else
            {
                infIter.remove();
            }
        }
        
        if(!CollectionUtils.isEmpty(ifmsDB))
        {
            Collection<Ipv4Address> unNumberIfIpv4Key = new HashSet<>();
            for(Interface inf :ifmsDB)
            {
                context.addChangeRecord(Interface.class).addModify(inf, new PropertyChangeItem("unNumIfName", null, null));
                Ipv4Address ip = new Ipv4Address();
                ip.setDevID(inf.getDevID());
                ip.setVrID(inf.getVrID());
                ip.setIfName(inf.getIfName());
                ip.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER);
                unNumberIfIpv4Key.add(ip);
            }
            
            Collection<Ipv4Address> ipv4sDB = null;
            try
            {
                ipv4sDB = dao.queryByKeyNoCheck(Ipv4Address.class, unNumberIfIpv4Key, false);
            }
            catch (VMFException e)
            {
                logger.info("Query ipv4 from DB error.", e);
            }
            // Returning here also skips the merge, so the unnumbered interface name changes
            // recorded just above are discarded too.
            if(CollectionUtils.isEmpty(ipv4sDB))
            {
                return ;
            }
            context.addChangeRecord(Ipv4Address.class).addDelete(ipv4sDB);
        }
        
        try
        {
            // Interfaces are merged before IPv4 addresses.
            dao.merge(true, Interface.class);
            dao.merge(true, Ipv4Address.class);
        }catch (VMFException e)
        {
            logger.error("merge unnumberedIf to DB error.", e);
        }
    }

    private void deleteIpv4ForUnboundIf(IDao dao, Set<Interface> ifms, Set<L3vpnIf> unBoundIf, Context context)
    {
        Collection<Ipv4Address> ip2DeleteKey = new ArrayList<>();
        for (L3vpnIf l3If : unBoundIf)
        {
            Interface ifm = new Interface();
            ifm.setDevID(l3If.getDevID());
            ifm.setVrID(l3If.getVrID());
            ifm.setIfName(l3If.getIfName());
            
            // Addresses are removed only for unbound VRF interfaces that appear in ifms; this
            // check relies on Interface equality over device ID, VR ID and interface name.
            if (!ifms.contains(ifm))
            {
                continue;
            }
            
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(l3If.getDevID());
            ipv4.setVrID(l3If.getVrID());
            ipv4.setIfName(l3If.getIfName());
            ip2DeleteKey.add(ipv4);
        }
        if (CollectionUtils.isEmpty(ip2DeleteKey))
        {
            return;
        }
        Collection<Ipv4Address> ipv4FromDB = null;
        try
        {
            ipv4FromDB = dao.queryByKeyNoCheck(Ipv4Address.class, ip2DeleteKey, false);
        }
        catch (VMFException e)
        {
            logger.error("Query ipv4 from DB error.",e);
        }
        if(CollectionUtils.isEmpty(ipv4FromDB))
        {
            return ;
        }
        
        // keep only unnumbered addresses for deletion
        Iterator<Ipv4Address> iter = ipv4FromDB.iterator();
        Ipv4Address ip = null;
        while(iter.hasNext())
        {
            ip = iter.next();
            // The intValue comparison throws if a stored address has no addressing type set.
            if(ip.getAddrType().intValue()!=Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue())
            {
                iter.remove();
            }
        }
        context.addChangeRecord(Ipv4Address.class).addDelete(ipv4FromDB);
    }
}
