package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.service.IInterfaceServiceExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.ifm.view.InterfaceAndIpAddress;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.service.atmbundle.AtmBundleServer;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmSapTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
	private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
	
	
	public void checkIfIPAddreExists(List<Interface> interfaces, Object context) throws VMFException
	{
		// A missing extension point (null) does not skip the check; only an extension point that
		// reports no sub-interface delete support returns early.
		IApplyDifference appDiff = (IApplyDifference) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
	            IApplyDifference.class);

		// 如果不需要执行差量，直接返回
	    if (null != appDiff && !appDiff.isEthSubIfSupportDelete())
	    {
	        return;
	    }

		// A null or empty input list returns without touching the context, so nothing below has to
		// guard against that.
		if(CollectionUtils.isEmpty(interfaces))
		{
			// 目前只支持主接口和逻辑接口中主接口存在性检查
			return;
		}

		//合并接口变化
		IMOChangeRecord<Interface> ifmChangeRecord = ((Context)context).getChangeRecord(Interface.class);
		Set<Interface> interfaceCreates =  ifmChangeRecord.getCreates();				
		Set<Interface> interfaceModifys = ifmChangeRecord.getModifies();				
		// Merges the context's created and modified interfaces with the caller's list, so IP
		// addresses can be matched against any interface changed in this transaction.
		Set<Interface> interfaceSets = new HashSet<>();								
		interfaceSets.addAll(interfaceModifys);
		interfaceSets.addAll(interfaceCreates);
		interfaceSets.addAll(interfaces);	
		Map<Interface,Interface > interfaceMap = new HashMap<>();
		
		//合并IP变化		
		IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = ((Context)context).getChangeRecord(Ipv4Address.class);
		Set<Ipv4Address> ipv4Creates = ipv4ChangeRecord.getCreates();
		Set<Ipv4Address> ipv4Modifys = ipv4ChangeRecord.getModifies();
		Set<Ipv4Address> ipv4Sets = new HashSet<Ipv4Address>();
		ipv4Sets.addAll(ipv4Modifys);
		ipv4Sets.addAll(ipv4Creates);
		IMOChangeRecord<Ipv6Address> ipv6ChangeRecord = ((Context) context).getChangeRecord(Ipv6Address.class);
		Set<Ipv6Address> ipv6Sets = new HashSet<Ipv6Address>();
		ipv6Sets.addAll(ipv6ChangeRecord.getModifies());
		ipv6Sets.addAll(ipv6ChangeRecord.getCreates());

		// 补充带IP信息的接口到接口集合中
		Interface ifm = new Interface();
		// A single probe object is reused for every address. Its devID, vrID and ifName are
		// overwritten each pass before the contains lookup.
		for(Ipv4Address ipv4 : ipv4Sets)
		{
			ifm.setDevID(ipv4.getDevID());
			ifm.setVrID(ipv4.getVrID());
			ifm.setIfName(ipv4.getIfName());
			if (interfaceSets.contains(ifm))
			{
				// Each matching address replaces the probe's whole address list with that one
				// address rather than adding to it.
				ifm.setIpv4Addresss(Arrays.asList(ipv4));
				interfaceMap.put(ifm, ifm);
			}
		}
		for(Ipv6Address ipv6 : ipv6Sets)
		{
			ifm.setDevID(ipv6.getDevID());
			ifm.setVrID(ipv6.getVrID());
			ifm.setIfName(ipv6.getIfName());
			if (interfaceSets.contains(ifm))
			{
				ifm.setIpv6Addresss(Arrays.asList(ipv6));
				interfaceMap.put(ifm, ifm);
			}
		}
		// Interfaces that already got an IP-bearing entry above keep it. All the others go into
		// the map unchanged, so every interface in the caller's list has a value.
		for(Interface iInterface :interfaceSets)
		{
			if (interfaceMap.containsKey(iInterface))
			{
				continue;
			}
			interfaceMap.put(iInterface, iInterface);
		}
		//端口关联ip转换之后的接口
		List<Interface> interfaceWithIps = new ArrayList<Interface>(interfaces.size());
		// Rebuilds the list in the caller's order, using the map value for each interface in place
		// of the caller's object.
		for(Interface iInterface :interfaces)
		{
			interfaceWithIps.add(interfaceMap.get(iInterface));
		}		
		if(CollectionUtils.isEmpty(interfaceWithIps))
		{
			return; 
		}
		Iterator<Interface> iter = interfaceWithIps.iterator();
		
		List<Ipv4Address> ipv4AddrFromClient = new ArrayList<Ipv4Address>();
		List<Ipv6Address> ipv6AddrFromClient = new ArrayList<Ipv6Address>();

		List<Ipv4Address> ipv4Mos = new ArrayList<Ipv4Address>();
		List<Ipv6Address> ipv6Mos = new ArrayList<Ipv6Address>();
		
		List<Interface> mainIfm = new ArrayList<Interface>();
		while(iter.hasNext())
		{
			ifm = iter.next();
			// -1 stands for "no address type found". It passes the type-5 filter below, so
			// interfaces with no context addresses are still checked.
			Integer addrType = -1;
			@SuppressWarnings("unchecked")
			Map<Interface,Collection<Ipv4Address>> interfaceIpv4Map = (Map<Interface,Collection<Ipv4Address>>)((Context)context).getProperty("Interface_Ipv4");
			if(null != interfaceIpv4Map && interfaceIpv4Map.containsKey(ifm))
			{
				Collection<Ipv4Address> ipv4Addr = interfaceIpv4Map.get(ifm);
				if(null != ipv4Addr && !ipv4Addr.isEmpty())
				{
					addrType = ipv4Addr.iterator().next().getAddrType();
				}
			}
			// 只处理地址类型不为5的主接口
			if (null != ifm && InterfaceUtil.isMainInterface(ifm.getIfName())&& 5 != AsnUtil.intValue(addrType))
			{
				Ipv4Address ipv4 = new Ipv4Address();
				ipv4.setDevID(ifm.getDevID());
				ipv4.setVrID(ifm.getVrID());
				ipv4.setIfName(ifm.getIfName());

				Ipv6Address ipv6 = new Ipv6Address();
				ipv6.setDevID(ifm.getDevID());
				ipv6.setVrID(ifm.getVrID());
				ipv6.setIfName(ifm.getIfName());

				// ipv4Mos, ipv6Mos and mainIfm grow together, one entry per main interface
				// checked. They serve as query keys and as the lookup list for reporting.
				ipv4Mos.add(ipv4);

				ipv6Mos.add(ipv6);

				mainIfm.add(ifm);
				
				Collection<Ipv4Address> ipv4Addrs = ifm.getIpv4Addresss();
				
				if(!CollectionUtils.isEmpty(ipv4Addrs))
				{
					ipv4AddrFromClient.addAll(ipv4Addrs);
				}
				
				Collection<Ipv6Address> ipv6Addrs = ifm.getIpv6Addresss();
				
				if(!CollectionUtils.isEmpty(ipv6Addrs))
				{
					ipv6AddrFromClient.addAll(ipv6Addrs);
				}
			}
		}
		
		// No main interface qualified, so the database is not queried.
		if (CollectionUtils.isEmpty(ipv4Mos))
		{
		    return;
		}
		
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
		String[] fieldNames = { "devID", "vrID", "ifName" };
		String[] fieldNamesIpv6 = { "devID", "vrID", "ifName" };

		try
		{
			// Stored addresses are looked up by devID, vrID and ifName only. The same three fields
			// are used for IPv6.
			Collection<Ipv4Address> ipv4Addresses = dao.queryByFields(Ipv4Address.class, fieldNames, ipv4Mos, false);

			Collection<Ipv6Address> ipv6Addresses = dao.queryByFields(Ipv6Address.class, fieldNamesIpv6, ipv6Mos, false);

			// Addresses sent by the client are merged with the stored ones before matching, so an
			// address carried in this request counts as present.
			ipv4Addresses.addAll(ipv4AddrFromClient);
			ipv6Addresses.addAll(ipv6AddrFromClient);
			
			if(!CollectionUtils.isEmpty(ipv4Addresses)|| !CollectionUtils.isEmpty(ipv6Addresses))
			{
				// 去掉属于主接口的IPv4地址
				Iterator<Ipv4Address> iterator = ipv4Addresses.iterator();
				// Drops every address that belongs to one of the main interfaces being checked.
				while (iterator.hasNext())
				{
					Ipv4Address ipv4 = iterator.next();
					Interface inf = getInterfaceByIpv4(ipv4, mainIfm);
					if(null != inf)
					{
						iterator.remove();
					}
				}

				// 去掉属于主接口的IPv6地址
				Iterator<Ipv6Address> iteratorV6 = ipv6Addresses.iterator();
				while (iteratorV6.hasNext())
				{
					Ipv6Address ipv6 = iteratorV6.next();
					Interface inf = getInterfaceByIpv6(ipv6, mainIfm);
					if(null != inf)
					{
						iteratorV6.remove();
					}
				}
				// 剩余的IPv4地址对应的主接口返回错误
				setIfIpv4ExistsOperaResult(context, ipv4Addresses, mainIfm);
			}
			else
			{
				// 接口上的IP地址都不存在，所有主接口返回错误
				setIfIpv4ExistsOperaResult(context, ipv4Mos, mainIfm);				
			}
		}
		catch (VMFException e)
		{
			// A query failure is only logged at debug level. No operation result is recorded and
			// the caller sees no exception.
			logger.debug("InterfaceConflictChecker checkIfIPAddreExists is fail: " + e);
		}
	}
	/** 
	    * 设置接口上是否有IP的操作结果
	    * @param context
	    *            数据上下文
	    */
	private void setIfIpv4ExistsOperaResult(Object context, Collection<Ipv4Address> ipv4Mos, List<Interface> mainIfm)
	{
		// Only main interfaces matched by an address in this collection get the error code.
		if(CollectionUtils.isEmpty(ipv4Mos))
		{
			return; 
		}
		for(Ipv4Address ipv4 : ipv4Mos)
		{
			Interface inf = getInterfaceByIpv4(ipv4, mainIfm);
			if(null != inf)
			{
				((Context)context).getOperResult().addMoOperResult(inf, ErrorCode.IFM_IP_ADDRESS_CONFLICT_NOT_EXIST.intValue());
			}
		}
	}
	@Override
	public Interface createAtmBundle(Collection<Interface> memberIfmOfAtmBundle, Object asnTranslatorContext) throws VMFException {
		
		AtmBundleServer atmBundleServer = new AtmBundleServer();
		return atmBundleServer.createAtmBundle(memberIfmOfAtmBundle, asnTranslatorContext);
		
	}
	@Override
	public Collection<Interface> decodeAtm(QAsnSAPList asn, Object context) throws VMFException {
		
		Collection<Interface> mos = new ArrayList<Interface>(asn.size());
	    for (Object obj : asn) 
	    {
	        QAsnSAP sap = (QAsnSAP)obj;
	        QAsnAtmSapTranslator translator = new QAsnAtmSapTranslator();
	        Interface mo = translator.decode((IAsnTranslationContext)context, sap);
	        mos.add(mo);
	    }
		return mos;
	}

	@Override
	public Collection<Interface> getBundleMemberInterfaces(Collection<Interface> iIterfaces, Object context) throws VMFException 
	{
		//BundleIf keyMos
		Collection<BundleIf> bundleIfKeys = new ArrayList<BundleIf>(iIterfaces.size());
		Collection<Interface> subIfKeys = new ArrayList<Interface>();
		
		for(Interface ifm: iIterfaces)
		{
			BundleIf bundleIf = new BundleIf();
			bundleIf.setDevID(ifm.getDevID());
			bundleIf.setVrID(ifm.getVrID());
			bundleIf.setIfName(ifm.getIfName());
			
			bundleIfKeys.add(bundleIf);
		}
		
		Collection<BundleIf> bundleIfs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(BundleIf.class, bundleIfKeys, true);
		
		if (!CollectionUtils.isEmpty(bundleIfs))
		{
			for (BundleIf BundleIf : bundleIfs)
			{
				for(BundleMember bundleMember : BundleIf.getBundleMembers())
				{
					Interface subIf = new Interface();
					subIf.setDevID(bundleMember.getDevID());
					subIf.setVrID(bundleMember.getVrID());
					subIf.setIfName(bundleMember.getMemberIfName());
					
					subIfKeys.add(subIf);
				}
				
			}
			
		}
		
		// If no bundles or members were found, this query runs with an empty key list.
		Collection<Interface> memberIfs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, subIfKeys, true);
		
		return memberIfs;
	}

	@Override
	public Collection<InterfaceAndIpAddress> getInterfaceInfo(Collection<InterfaceAndIpAddress> addresses)throws VMFException 
	{
		
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
				InterfaceDao.class);
		return dao.queryInterfaceByIp(addresses);
	}

	@Override
	public Collection<Interface> getNeIfUniResIDList(Collection<QAsnUniResID> qasnUniResIDs)throws VMFException 
	{
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
				InterfaceDao.class);
		return dao.queryInterfaceByFdn(qasnUniResIDs);
	}

	@Override
	public boolean isDeleteableIf(Interface mo) 
	{
		// A null interface is never deletable.
		if(null == mo)
			return false;
		
		//如果接口名称中包含.则是子接口，可删除
		if(null != mo.getIfName() && mo.getIfName().contains("."))
		{
			return true;
		}
		//逻辑接口中除不可删除的类型外可删
		Integer iType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
		// A logical type is deletable unless it is listed as undeletable. Every other type is not
		// deletable.
		if(U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(iType) 
				&& !U2KInterfaceTypeMapping.getUndeleteableLogicIf().contains(iType))
		{
			return true;
		}
		
		return false;
	}

	@Override
	public Collection<Interface> enableSAP(Collection<QAsnUniResID> qasnUniResIDs) throws VMFException {
		return null;
	}

	@Override
	public void deployInterfaceForL3vpn(Collection<Interface> mos, Object ctx) throws VMFException
	{
		if(CollectionUtils.isEmpty(mos))
			return;
		
		// Only the first interface's type decides whether the whole batch is deployed. Mixed
		// batches follow the first element.
		Interface interfce = mos.iterator().next();
		int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(interfce.getIfName());
		if(65570 != ifType)
			return;
		
		List<EthSubIf> createEthSubIfs = new ArrayList<EthSubIf>();
		//依次下发
		IMOService deployService = new DefaultMOService();
		try
		{
			for(Interface mo : mos)
			{
				//查询inf下的所有子接口
				List<EthSubIf> ethSubIfs = (List<EthSubIf>)mo.getKeyRefMos(EthSubIf.class);
				// Each interface gets its own nesting context keyed by its device and is deployed
				// right away, one device at a time.
				NestingContext context = new NestingContext(mo.getDevID(), true);
				//上下文中新建的子接口
				Collection<EthSubIf> ctxEthSubInfos = ((Context)ctx).getChangeRecord(EthSubIf.class).getCreates();				
				for(EthSubIf ethSubIf:ethSubIfs)
				{
					// With no sub-interface creates in the outer context, existing sub-interfaces
					// are sent as a dot1qBitmap modification only. Otherwise all of them are sent
					// as creates.
					if(CollectionUtils.isEmpty(ctxEthSubInfos))
					{
						context.addChangeRecord(EthSubIf.class).addModify(ethSubIf, Arrays.asList("dot1qBitmap"));
					}
					else
					{
						context.addChangeRecord(EthSubIf.class).addCreate(ethSubIf);
						// Sub-interfaces sent as creates are remembered so that the finally block
						// can withdraw them from the outer context.
						createEthSubIfs.add(ethSubIf);
					}
				}    	
				context.addFeatureMoType(FeatureName.ETHERNET, EthSubIf.class);
				deployService.addDeployJob(context);
				deployService.deploy();
			}
		}
		catch (Exception e)
	    {
	        logger.error("deployInterfaceForL3vpn error.", e);
	    }	
		finally
		{
			// Runs even when deployment threw, so the creates are always removed from the outer
			// change record and are not applied a second time.
			for(EthSubIf ethSubIf:createEthSubIfs)
			{
				((Context)ctx).getChangeRecord(EthSubIf.class).cancelCreate(ethSubIf);
			} 
		}
		// Exceptions were already logged and swallowed above, so deployment errors reach the
		// caller only through these collected error infos.
		Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
		
		if(!CollectionUtils.isEmpty(errorInfos))
		{
			// Only the first collected error is thrown. Any others are dropped.
			Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
			throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue().getErrorMessage());
		}

		return;
	}
	private void shutdownSerial(VmfMO e1Mo,NestingContext context){

		Interface serialMo = InterfaceUtil.transCposOrE1ToSerial(e1Mo);
		
		// The port could not be mapped to a serial interface, so nothing is added to the
		// transaction.
		if(null == serialMo){
			logger.error("shutdownSerial serialMo is null , port is {}",e1Mo.toString());
			return;
		}
		
		try {
			
			//查询数据库
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
			Interface serialindex = new Interface();
			serialindex.setDevID(serialMo.getDevID());
		    serialindex.setVrID(serialMo.getVrID());
		    serialindex.setIfName(serialMo.getIfName());

			// The stored serial interface is read only to avoid queuing a shutdown for an
			// interface that is already down.
			Collection<Interface> infs = dao.queryByKey(Interface.class,Arrays.asList(serialindex),false);
			
			//如果存在serial口，且状态为down，直接返回
			if(!CollectionUtils.isEmpty(infs)){
				Interface serialfromDB = infs.iterator().next();
				if(serialfromDB.getIfAdminStatus().equals(Interface.IF_ADMIN_STATUS_ENUM.DOWN)){
					return ;
				}
			}
			
			// Only ifAdminStatus is sent as modified, so other fields of the serial interface are
			// not overwritten.
			serialMo.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.DOWN);
			//加入事务
			context.addChangeRecord(Interface.class).addModify(serialMo,Arrays.asList("ifAdminStatus"));
			context.addFeatureMoType(FeatureName.IFM, Interface.class);
			
		} catch (VMFException e) {
			logger.error("shutdownSerial error."+e);
		}
		

		
	}
	@Override
	public Collection<Interface> deployInterfaces(Collection<Interface> mos,
			Object ctx) throws VMFException 
	{
		// When the STM port extension point is present, it handles the whole batch and the
		// per-interface path below is skipped.
		if(InterfaceUtil.isHasStmPortExtPoint())
		{
			IInterfaceServiceExtPoint interfaceService = (IInterfaceServiceExtPoint) ExtendPointServiceMgr
				.getInstance().getExtendPoitService(IInterfaceServiceExtPoint.class);
			return interfaceService.deployInterfaces(mos, ctx);
		}
		
		//返回mo用于构造返回消息
		Collection<Interface> serialMos = new ArrayList<Interface>(mos.size());
		for (Interface mo : mos) 
		{
			Interface serialMo = deployInterfaces(mo, ctx);
			// The request's serial number is copied onto each returned interface so that the
			// response can be matched to the request.
			serialMo.setSerialNum(mo.getSerialNum());
			serialMos.add(serialMo);
		}
		
		return serialMos;
	}
	
	@Override
	public void getIfNameAndDevIDFromSAP(QAsnSAP asnSAP, int iDevID, String strIfName) throws VMFException 
	{
	}
}
