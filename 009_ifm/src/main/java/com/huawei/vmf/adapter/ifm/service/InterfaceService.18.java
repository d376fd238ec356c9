package com.huawei.vmf.adapter.ifm.service;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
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

public class InterfaceService implements IInterfaceService
    {

    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    /**
     * get the context.put interface ipv4 and ipv6 address to notConfigDevIpAddress and notConfigDevIpv6Address
     */
    @Override
    public void markIpAddressConfiguration(Object oContext, Collection<Interface> ifms,
            Map<Interface, L3vpnIf> ifm2vrfIfMap, Map<Interface, com.huawei.vmf.adapter.fservice.ifm.model.Interface> ifm2ifmMap) throws VMFException
    {
        if (!(oContext instanceof Context))
        {
            logger.error("context failed");
            return;
        }
        Context context = (Context) oContext;
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Interface> ifChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Interface.class);
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> ipv4AddressChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address.class);
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address> ipv6AddressChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address.class);
        Collection<com.huawei.vmf.adapter.fservice.ifm.model.Interface> dbIfms = DaoFactory.getInstance()
                .getDefaultDao(null).queryByKey(com.huawei.vmf.adapter.fservice.ifm.model.Interface.class, ifms, false);
        // One set per address family is shared across every interface, so the context property
        // ends up holding the addresses accumulated from all matching interfaces.
        Set<Ipv4Address> ipv4Addresses = new HashSet<Ipv4Address>();
        Set<Ipv6Address> ipv6Addresses = new HashSet<Ipv6Address>();
        for (com.huawei.vmf.adapter.fservice.ifm.model.Interface dbIfm : dbIfms)
        {
            L3vpnIf vrfIf = ifm2vrfIfMap.get(dbIfm);
            com.huawei.vmf.adapter.fservice.ifm.model.Interface ifMo = ifm2ifmMap
                    .get(dbIfm);
            // Addresses are marked only when the VRF binding is undeployed, the interface is
            // already deployed, it has addresses, and its address list changed in this
            // transaction. The IPv4 and IPv6 checks are independent.
            if (null != vrfIf && !vrfIf.isDeployed() && null != ifMo && null != ifMo.getIpv4Addresss()
                    && !CollectionUtils.isEmpty(ifMo.getIpv4Addresss())
                    && dbIfm.isDeployed()
                    && ifChangeRecord.isModified(dbIfm, "ipv4Addresss"))
            {
                markIpv4AddressConfiguration(context, ipv4AddressChangeRecord, ifMo,
                        ipv4Addresses);
            }
            if (null != vrfIf && !vrfIf.isDeployed() && null != ifMo && null != ifMo.getIpv6Addresss()
                    && !CollectionUtils.isEmpty(ifMo.getIpv6Addresss())
                    && dbIfm.isDeployed()
                    && ifChangeRecord.isModified(dbIfm, "ipv6Addresss"))
            {
                markIpv6AddressConfiguration(context, ipv6AddressChangeRecord, ifMo,
                        ipv6Addresses);
            }
        }
    }

    private void markIpv4AddressConfiguration(Context context,
            IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> ipv4AddressChangeRecord,
            Interface ifMo, Set<Ipv4Address> ipv4Addresses)
    {
        for (Ipv4Address ipv4Address : ifMo.getIpv4Addresss())
        {
            if (ipv4AddressChangeRecord.isChanged(ipv4Address))
            {
                logger.info("notConfigDevIpAddress, interface is: {}", ipv4Address.getIfName());
                ipv4Addresses.add(ipv4Address);
            }
        }
        // The property is set again after each interface with the same growing set, so the last
        // write holds every address collected so far.
        context.addProperty("notConfigDevIpAddress", ipv4Addresses);
    }

    private void markIpv6AddressConfiguration(Context context,
            IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address> ipv6AddressChangeRecord,
            Interface ifMo, Set<Ipv6Address> ipv6Addresses)
    {
        for (Ipv6Address ipv6Address : ifMo.getIpv6Addresss())
        {
            if (ipv6AddressChangeRecord.isChanged(ipv6Address))
            {
                logger.info("notConfigDevIpv6Address, interface is: {}", ipv6Address.getIfName());
                ipv6Addresses.add(ipv6Address);
            }
        }
        context.addProperty("notConfigDevIpv6Address", ipv6Addresses);
    }

	/**
	 * Marks an undeployed interface as deployed and records the resulting
	 * database and device changes in the context.
	 */
	@Override
	public void setDeployTunnelKeyrefIfmContext(Interface ifm, Object oContext) {
		if (!(oContext instanceof Context)) {
			logger.error("context failed");
			return;
		}
		Context context = (Context) oContext;

		// Nothing happens for a null or already-deployed interface. Only the first deploy writes
		// deployStatus 1 to the database and pushes the properties to the device.
		if ((ifm != null) && (!ifm.isDeployed())) {
			IMOChangeRecord<Interface> ifmDbRecorder = context
					.addDBChangeRecord(Interface.class);
			ifm.setDeployStatus(1);
			// An unnumbered interface borrows its address from another interface, so its own IPv4
			// list is cleared. The property filter below then drops "ipv4Addresss".
			if (null != ifm.getUnNumIfName()) {
				ifm.setIpv4Addresss(null);
			}
			ifmDbRecorder.addModify(ifm, new PropertyChangeItem("deployStatus"));

			IMOChangeRecord<Interface> ifmDevRecorder = context
					.addChangeRecord(Interface.class);
			Collection<String> propertyNames = CommonUtil
					.genList(new String[] { "ifAdminStatus", "ifDescr",
							"ifMtu", "unNumIfName", "ipv4Addresss",
							"ipv6Addresss" });
			Iterator<String> iter = propertyNames.iterator();
			while (iter.hasNext()) {
				String propertyName = iter.next();
				Object propertyValue = ReflectHelper.getInstance()
						.getPropertyValue(ifm, propertyName);
				boolean isCollection = propertyValue instanceof Collection;
				// Properties that are null or empty collections are removed from the device change
				// set. ifAdminStatus is dropped when shutdown is not supported, and ifMtu is
				// dropped when isPtn() is true.
				if (isCollection
						&& CollectionUtils.isEmpty((Collection<?>) propertyValue)
						|| (propertyValue == null)) {
					iter.remove();
				} else {
					if (propertyName.equals("ifAdminStatus") && !isSupportShutDown(ifm)) {
						iter.remove();
					} else if (propertyName.equals("ifMtu") && isPtn()) {
						iter.remove();
					} else {
						logger.debug("setDeployTunnelKeyrefIfmContext isnot do nothing");
					}
				}
			}
			// If every property was filtered out, no device modify is recorded at all, although
			// the database deployStatus change is still kept.
			if (!CollectionUtils.isEmpty(propertyNames)) {
				ifmDevRecorder.addModify(ifm, propertyNames);
				if (propertyNames.contains("ipv4Addresss")
						&& !CollectionUtils.isEmpty(ifm.getIpv4Addresss())) {
					IMOChangeRecord<Ipv4Address> ipAddrDevRecorder = context
							.addChangeRecord(Ipv4Address.class);
					IMOChangeRecord<Ipv4Address> ipV4AddrDbRecorder = context
							.addDBChangeRecord(Ipv4Address.class);
					ipAddrDevRecorder.addCreate(ifm.getIpv4Addresss());
					try {
						Collection<Ipv4Address> ipv4FromDB = DaoFactory
								.getInstance()
								.getDefaultDao(DaoFactory.VMF_DB, null)
								.queryByKey(Ipv4Address.class,
										ifm.getIpv4Addresss(), true);
						// Every device-side IPv4 address is sent as a create. Only addresses not
						// already in the database get a database create, so existing rows are not
						// inserted twice.
						for (Ipv4Address ipv4 : ifm.getIpv4Addresss()) {
							if (!ipv4FromDB.contains(ipv4)) {
								ipV4AddrDbRecorder.addCreate(ipv4);
							}
						}
					} catch (VMFException e) {
						logger.error("query ipv4 address from DB error", e);
					}
				}
			}
		}
	}

	/**
	 * This is true whenever an IInterfaceUtilExtPoint service is registered, whatever that service
	 * contains.
	 */
	public static boolean isPtn() {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
		if (interfaceUtilExtPoint != null) {
			return true;
		}
		return false;
	}
	
	@Override
	/**
     * @param newIfm             IFM from device 
     * @param dbIfm              IFM from database 
     * @param oAddressRecord     a property ChangeRecord
     */
    public void compareIfmIpAddress(
            com.huawei.vmf.adapter.fservice.ifm.model.Interface newIfm,
            com.huawei.vmf.adapter.fservice.ifm.model.Interface dbIfm,
            Object oAddressRecord)
    {
        if (!(oAddressRecord instanceof IMOChangeRecord<?>))
        {
            logger.error("AddressRecord failed");
            return;
        }
        
        @SuppressWarnings("unchecked")
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> addressRecord = (IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address>) oAddressRecord;
        Collection<Ipv4Address> newIpv4Addresss = newIfm.getIpv4Addresss();
        Collection<Ipv4Address> dbIpv4Addresss = dbIfm.getIpv4Addresss();

        // The record is cleared first, so it holds only this comparison's result. The method can
        // reuse one record across calls.
        addressRecord.clear();
        if (CollectionUtils.isEmpty(newIpv4Addresss) && CollectionUtils.isEmpty(dbIpv4Addresss))
        {
            return;
        } 
        else if (CollectionUtils.isEmpty(newIpv4Addresss))
        {
            // set newIfm ipv4Addresss to dbIfm ipv4Addresss
            newIfm.setIpv4Addresss(dbIpv4Addresss);
            addressRecord.addDelete(dbIpv4Addresss);
        } 
        else if (CollectionUtils.isEmpty(dbIpv4Addresss))
        {
            addressRecord.addCreate(newIpv4Addresss);
        } 
        else
        {
            // Addresses present on both sides are recorded as modifications of addrType and
            // subnetMask only. For example, device {A,B} against database {B,C} gives create A,
            // modify B and delete C.
            List<String> propertyNames = CommonUtil.genList("addrType","subnetMask");
            for (Ipv4Address ipv4Address : newIpv4Addresss)
            {
                if (dbIpv4Addresss.contains(ipv4Address))
                {
                    addressRecord.addModify(ipv4Address, propertyNames);
                } 
                else
                {
                    addressRecord.addCreate(ipv4Address);
                }
            }
            
            for (Ipv4Address dbIpv4Address : dbIpv4Addresss)
            {
                if (!newIpv4Addresss.contains(dbIpv4Address))
                {
                    // Addresses that exist only in the database are appended to newIfm's own
                    // collection, so newIfm ends up holding the union of both sides. Each of them
                    // is also recorded as a delete.
                    newIfm.getIpv4Addresss().add(dbIpv4Address);
                    addressRecord.addDelete(dbIpv4Address);
                }
            }
        }
        
    }
	
	@Override
	public void checkIfmDeployStatus(Collection<Interface> interfaces,
			Collection<Interface> interfaceDeploys, QAsnSAPList sapInfoList,
			Object oAsnTranslatorContext) {
		if (!(oAsnTranslatorContext instanceof IAsnTranslationContext)) {
			logger.error("context failed");
			return;
		}
		IAsnTranslationContext asnTranslatorContext = (IAsnTranslationContext) oAsnTranslatorContext;
		if (CollectionUtils.isEmpty(interfaces)
				|| CollectionUtils.isEmpty(sapInfoList)) {
			return;
		}
		for (Interface iinterface : interfaces) {
			for (Object asn : sapInfoList) {
				QAsnSAP sap = (QAsnSAP) asn;
				// A SAP with deployStatus -1 is skipped. A match needs the interface FDN to equal
				// the SAP's converted FDN string, and each match adds a new copy, so an interface
				// matched by several SAPs is added once per SAP.
				if ((sap.deployStatus != -1)
						&& Objects.equals(iinterface.getFdn(),
								StringUtil.globalString(sap.ctpKey.strFDN))) {
					Interface iInterfaceCopy = new Interface();
					AsnTranslatorUtil.copyDevAndVrId(iinterface,
							iInterfaceCopy);
					iInterfaceCopy.setIfName(iinterface.getIfName());
					iInterfaceCopy.setDeployStatus(sap.deployStatus);
					interfaceDeploys.add(iInterfaceCopy);
					asnTranslatorContext
							.getTransactionContext()
							.addChangeRecord(Interface.class)
							.addModify(
									iInterfaceCopy,
									Arrays.asList(Interface.class
											.getName()));
				}
			}
		}
	}
	
	@Override
    public void syncIfmState(Set<Interface> ifms, boolean updateDb) throws VMFException {
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        Map<Integer, List<Interface>> ifmDevMap = groupVmfMOByDevId(ifms);

        // query interface states from device
        IMOService pollService = new DefaultMOService();
        // These three fields are the ones queried, copied back onto the callers' objects, and
        // written to the database.
        Collection<String> fieldNames = Arrays.asList(new String[] { "ifAdminStatus",
                "ifIndex", "ifOperStatus" });
        for (Map.Entry<Integer, List<Interface>> entry : ifmDevMap.entrySet()) {
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry
                    .getKey());
            for (Interface ifm : entry.getValue()) {
                Interface newIfm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(ifm,newIfm);
                newIfm.setIfName(ifm.getIfName());
                queryContext.addQueryAttributes(FeatureName.IFM, newIfm, fieldNames);
            }
            pollService.addQueryJob(queryContext);
        }
        pollService.poll();

        // sync
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : ifms) {
            // Device results are matched back to the caller's objects by the key built from
            // device, VR and interface name. A result with no matching key is logged and ignored.
            String key = CommonUtil.composeTmpKey(ifm.getDevID(), ifm.getVrID(),ifm.getIfName());
            ifmMap.put(key, ifm);
        }

        for (Map.Entry<Integer, List<Interface>> entry : ifmDevMap.entrySet()) {
            QuerySchemaTranslatorContext queryContext = pollService
                    .getQueryContext(entry.getKey());
            Collection<Interface> ifmResults = queryContext.getQueryResult(Interface.class);
            if (CollectionUtils.isEmpty(ifmResults)) {
                continue;
            }
            for (Interface ifm : ifmResults) {
                String key = CommonUtil.composeTmpKey(ifm.getDevID(), ifm.getVrID(),ifm.getIfName());
                Interface srcIfm = ifmMap.get(key);
                if (null == srcIfm) {
                    logger.error("database query ifm is empty. ifName is {}", key);
                    continue;
                }
                srcIfm.setIfAdminStatus(ifm.getIfAdminStatus());
                srcIfm.setIfIndex(ifm.getIfIndex());
                srcIfm.setIfOperStatus(ifm.getIfOperStatus());
            }
        }

        // Callers' objects are always updated in place. The database is written only when updateDb
        // is set.
        if (!updateDb) {
            return;
        }
        
        
        Context ctx = new Context();
        IMOChangeRecord<Interface> record = ctx.addChangeRecord(Interface.class);
        for (Interface ifm : ifms) {
            record.addModify(ifm,  fieldNames);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        dao.merge(false, Interface.class);

   }
	
	
    /**
     * Input order is kept within each device's list. Empty input returns an immutable empty map.
     */
    private <T extends VmfMO> Map<Integer, List<T>> groupVmfMOByDevId(Collection<T> mos) {
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyMap();
        }
        Map<Integer, List<T>> moMap = new HashMap<Integer, List<T>>();
        for (T mo : mos) {
            List<T> list = moMap.get(mo.getDevID());
            if (list == null) {
                list = new ArrayList<T>();
                moMap.put(mo.getDevID(), list);
            }
            list.add(mo);
        }
        return moMap;
    }
    

    @Override
    public int syncIfIPAddr(Collection<Interface> interfaceMos) {
        if (CollectionUtils.isEmpty(interfaceMos)) {
            return 0;
        }
        
        // filter sub_interface
        Collection<Interface> ifMosFilter = new ArrayList<Interface>();  
        for (Interface ifm : interfaceMos) {
            if (null == ifm.getIfName()) {
                continue;
            }

            // A name containing "." is taken as a sub-interface and is neither queried nor synced.
            // An interface with a null name is skipped the same way.
            if (!ifm.getIfName().contains(".")) {
                ifMosFilter.add(ifm);
            }
        }
        
        // get interfaces from DB.
        Context context = new Context();
 
        IDao dao = DaoFactory.getInstance()
                .getDefaultVmfDao(context);
        Collection<Interface> ifMosFromDb = new ArrayList<Interface>();
        try {
            ifMosFromDb = dao.queryByFields(Interface.class,
                    new String[] { "devID", "ifName" }, ifMosFilter, true); 
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr queryByFields failed! Exception Occurs!",e);
        }

        // This covers both a failed query and a query that matched nothing. In either case nothing
        // is polled and 0 is returned, so an empty result looks the same as success to the caller.
        if (CollectionUtils.isEmpty(ifMosFromDb)) {
            logger.error("InterfaceService::syncIfIPAddr queryByFields failed, if is empty.");
            return 0;
        }

        // Get IFIPAddr From device 
        Collection<Interface> ifMosFromNe;        

        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = null;
             
        Map<Integer, ArrayList<Interface>> mapInfMos = new HashMap<Integer, ArrayList<Interface>>(); 
        // Only deployed database interfaces are polled. An undeployed interface is never paired
        // with a device result below, so its addresses stay as they are.
        for (Interface ifm : ifMosFromDb) {
            if (!ifm.isDeployed()) {
                 continue;
            }
            ArrayList<Interface> ifms = mapInfMos.get(ifm.getDevID());
            if (CollectionUtils.isEmpty(ifms)) {
                ifms = new ArrayList<>();
                mapInfMos.put(ifm.getDevID(), ifms);
            }
            ifms.add(ifm);
        }
        
        for (Map.Entry<Integer, ArrayList<Interface>> ifeny : mapInfMos.entrySet()) {
            queryContext = new QuerySchemaTranslatorContext(ifeny.getKey());

            pollService.addQueryJob(queryContext);

            for (Interface ifm : ifeny.getValue()) { 
                Interface ifN = new Interface();
                ifN.setDevID(ifm.getDevID());
                ifN.setVrID(ifm.getVrID());
                ifN.setIfName(ifm.getIfName());
                // Passing null as the attribute list fetches the interface under its own feature
                // name, which brings back its address collections as well as the scalar fields.
                queryContext.addQueryAttributes(ifm.getFeatureName(), ifN, null);
            }
        }

        // A poll failure is only logged. The per-interface errors and whatever results were
        // collected are still processed below.
        try {
            pollService.poll();
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr poll failed! Exception Occurs! errorCode is : " + e.getErrorCode());
        }
        
        for (Interface ifm : ifMosFromDb) {
            if (null == pollService.getErrorInfo(ifm)) {
                continue;
            }
            int errorCode = pollService.getErrorInfo(ifm).getErrorCode();
            String errMsg = pollService.getErrorInfo(ifm).getErrorMessage();
            if (0 != errorCode) {
                logger.error("InterfaceService::syncIfIPAddr poll failed, errorCode = {}, errMsg = {}, if = {}.", errorCode, errMsg, ifm);
            }
        }
        
        ifMosFromNe = new ArrayList<Interface>();
        for (Map.Entry<Integer, ArrayList<Interface>> ifeny : mapInfMos.entrySet()) {
            ifMosFromNe.addAll(pollService.getQueryContext(ifeny.getKey()).getQueryResult(Interface.class));
        }

        // update ip address to DB
        IMOChangeRecord<Interface> ifRecord = context
                .addChangeRecord(Interface.class);
        IMOChangeRecord<Ipv4Address> ipv4Record = context
                .addChangeRecord(Ipv4Address.class);
        IMOChangeRecord<Ipv6Address> ipv6Record = context
                .addChangeRecord(Ipv6Address.class);
        
        for (Interface ifN : ifMosFromNe) {
            // Interfaces from the device and the database are paired by equals, so only an
            // interface present on both sides is reconciled. An interface that only the device
            // reports is ignored here.
            for (Interface ifD : ifMosFromDb) {
                if (!ifN.equals(ifD)) {
                    continue;
                }
                
                // 如果网元上未配其他地址，并且数据库中存在，需要将数据库中的地址删除 
                if (null != ifD.getUnNumIfName() && (!"--".equals(ifD.getUnNumIfName())) &&
                        null == ifN.getUnNumIfName()) {  
                    List<String> lstChg = new ArrayList<>();
                    lstChg.add("unNumIfName");
                    ifN.setUnNumIfName("--");
                    ifRecord.addModify(ifN, lstChg);
                    
                    // delete ipv4Addr from DB 
                    ipv4Record.addDelete(ifD.getIpv4Addresss());
                } else {
                    // Stored IPv4 addresses are deleted only when the device returns none.
                    // Addresses present on both sides, or only on the device, add no record here.
                    if (CollectionUtils.isEmpty(ifN.getIpv4Addresss())
                            && !CollectionUtils.isEmpty(ifD.getIpv4Addresss())) {
                        ipv4Record.addDelete(ifD.getIpv4Addresss());
                    }
                }
                
                if (CollectionUtils.isEmpty(ifN.getIpv6Addresss())
                        && !CollectionUtils.isEmpty(ifD.getIpv6Addresss())) {
                    ipv6Record.addDelete(ifD.getIpv6Addresss());
                }
            }
        }
        
        // Merges run IPv6, then IPv4, then Interface, and listeners are notified only after all
        // three succeed. On failure the method returns the exception's error code instead of 0.
        try {
            dao.merge(Ipv6Address.class, false);
            dao.merge(Ipv4Address.class, false);
            dao.merge(Interface.class, false);

            MOChangePublisher.getInstance().notifyChanges(context);
            
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr merge failed! Exception Occurs! ",e);
            return e.getErrorCode();
        }
        
        return 0;
    }

}
