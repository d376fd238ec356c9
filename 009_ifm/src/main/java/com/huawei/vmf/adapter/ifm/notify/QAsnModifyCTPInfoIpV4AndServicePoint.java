/*
 * Folds recorded changes into the interface objects of a modify notification, working in place on
 * the caller's collection of changed interfaces. There are three kinds of change: IPv4 addresses,
 * Ethernet sub-interfaces and service points. Each public method takes that collection plus one
 * kind of change. Changes are matched to interfaces on the device ID, VR ID and interface name
 * triple. The IPv4 and service point paths may replace or extend the collection with interface
 * rows read through the default DAO. DAO query failures are caught and logged, and the affected
 * step falls back or stops.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnModifyCTPInfoIpV4AndServicePoint {

	/**
	 * logger obj
	 */
	protected static final Logger logger = LoggerFactory.getLogger(QAsnModifyCTPInfoIpV4AndServicePoint.class);
	
	/**
	 * Parser used by the IPv4 method to compute each interface's FDN.
	 */
	private InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
	
	/**
	 * 对IPV4地址新建删除时作变更提取
	 * @param modifyIfs
	 * @param ipv4ChangeRecord
	 * @throws VMFException
	 */
	public void changeRecordByCreateOrDeleteIpv4Address(Collection<VmfMO> modifyIfs, IMOChangeRecord<Ipv4Address> ipv4ChangeRecord) throws VMFException {
		//获取当前变更中新建的所有IPV4
		Set<Ipv4Address> createdIpv4s = ipv4ChangeRecord.getCreates();
		//获取当前变更后被删除的所有IPV4
		Set<Ipv4Address> deltedIpv4s = ipv4ChangeRecord.getDeletes();	

		//防御性编程-非空判断
		if (CollectionUtils.isEmpty(createdIpv4s))
		{
			//赋值为空集合
			createdIpv4s = Collections.emptySet();
		}
		if (CollectionUtils.isEmpty(deltedIpv4s))
		{
			//赋值为空集合
			deltedIpv4s = Collections.emptySet();
		}
		//判断如果无IPV4的变更则无需处理
		if ( (!CollectionUtils.isEmpty(createdIpv4s) || !CollectionUtils.isEmpty(deltedIpv4s)) && !CollectionUtils.isEmpty(modifyIfs))
		{
			//该集合主要用于一次数据库查询数据
			Collection<Interface> ifIndexMos = new ArrayList<Interface>(modifyIfs.size());
			for (VmfMO ifMo : modifyIfs) {
				ifIndexMos.add((Interface)ifMo);					
			}
			//从数据库查询完整的接口信息
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
			//查询条件字段名
			String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
			try {
				// Reloads full interface rows matching the devID, vrID and ifName of the changed
				// interfaces; if the query throws, ifIndexMos still holds the cast input objects,
				// so the refill below puts the same interfaces back.
				ifIndexMos = dao.queryByFields(Interface.class, fieldNames, ifIndexMos, true);
			} catch (VMFException e) {
				logger.error("QAsnModifyCTPInfoRptNotify getIfmInfo is fail: " + e);
			}
			//更新
			modifyIfs.clear();
			modifyIfs.addAll(ifIndexMos);			
		}
		//防御性编程-非空判断
		if (!CollectionUtils.isEmpty(modifyIfs))
		{
			//遍历所有变更的IF信息，实现IPV4的新建删除
			for (VmfMO mo : modifyIfs) {
				Interface ifm = (Interface) mo;	
				String ifName = ifm.getIfName();
				//注入FDN
				ifm.setFdn(ifmFdnParser.getFdn(ifm));
				//创建IP地址容器，提取变量处理
				Set<Ipv4Address> ipv4Addrs = new HashSet<Ipv4Address>();	
				// The working set starts from the interface's current addresses, and the change is
				// applied to the interface only by the final setter call.
				Collection<Ipv4Address> oldIpv4Addrs = ifm.getIpv4Addresss();
				if (!CollectionUtils.isEmpty(oldIpv4Addrs))
				{
					ipv4Addrs.addAll(oldIpv4Addrs);
				}
				//删除的IP地址在当前的IP容器里面移除
				for (Ipv4Address ipv4 : deltedIpv4s) {
					if (ifm.getDevID().equals(ipv4.getDevID()) && ifm.getVrID().equals(ipv4.getVrID()) && ifName.equals(ipv4.getIfName()))
					{
						ipv4Addrs.remove(ipv4);	
						logger.info("The delete ipAddress is [" + ipv4);	
					}
				}
				//当前的IP容器里面增加IP地址
				for (Ipv4Address ipv4 : createdIpv4s) {
					if (ifm.getDevID().equals(ipv4.getDevID()) && ifm.getVrID().equals(ipv4.getVrID()) && ifName.equals(ipv4.getIfName()))
					{
						ipv4Addrs.add(ipv4);
						logger.info("The new ipAddress is [" + ipv4);
					}
				}
				//更新IP容器的内容
				ifm.setIpv4Addresss(ipv4Addrs);				
			}
		}	
	}
	/**
	 * 对修改服务点信息作修改通知提取
	 * @param modifyIfs
	 * @param modifyServicePoints
	 */
	public void changeRecordByModifyServicePoint(Collection<VmfMO> modifyIfs, Collection<ServicePoint> modifyServicePoints) throws VMFException
	{
		//临时接口变量,修改的接口中没有对应接口,需从数据库查询的接口
		Collection<Interface> newIfMos = new ArrayList<Interface>(modifyServicePoints.size());
		//临时接口变量,修改的接口中已有对应接口
		Collection<Interface> oldIfMos = new ArrayList<Interface>(modifyServicePoints.size());
		//如果修改服务点非空，执行服务点信息通知处理，需要将服务点和接口信息完善
		if (CollectionUtils.isEmpty(modifyServicePoints))
		{
			logger.info("QAsnModifyCTPInfoRptNotify's ServicePoint is empty");
			return;
		}
		logger.info("QAsnModifyCTPInfoRptNotify's ServicePoint begin: " );
		//处理服务点信息，区分修改的接口中是否已有对应接口
		for (ServicePoint sp : modifyServicePoints) {		
			logger.info("modify servicePoint ifname is:" + sp.getDevID()+"," + sp.getVrID()+"," + sp.getIfName());
			VmfMO ifMo = interfaceContainServicePoint(modifyIfs,sp);
			if(null == ifMo) {
				logger.info("only modify servicepoint no interface"); 
				Interface newIfMo = new Interface();
				newIfMo.setDevID(sp.getDevID());
				newIfMo.setVrID(sp.getVrID());
				newIfMo.setIfName(sp.getIfName());
				newIfMos.add(newIfMo);
			} else {
				oldIfMos.add((Interface)ifMo);
			}
		}
		//对于服务点的新增或者删除,进行必备字段的查询
		addEssentialFieldForServicePoint(modifyServicePoints);
		//完善接口信息
		newIfMos = getIfMoFromDB(newIfMos);
		
		// Null means the interface query failed; the service points are then left unattached and
		// modifyIfs is unchanged, though their flow and action types were already filled.
		if (null != newIfMos) {
			//逻辑接口由于和服务点不是为一一对应关系，<devid><vrid><ifname>作为组合关键字处理
			//将新增或者修改的服务点信息添加至接口MO对应的引用里面
			modifyIfs.addAll(newIfMos);
			newIfMos.addAll(oldIfMos);
			for (ServicePoint servicePoint : modifyServicePoints) {
				for (Interface ifMo : newIfMos) {
					if (interfacematchServicePoint(ifMo,servicePoint)) {
						if (null != ifMo) {
							ifMo.addKeyRefMo(servicePoint);
						}
					}
				}
				logger.info("end trans QAsnModifyCTPInfoRptNotify:" + servicePoint.getIfName());
			}		
		}	
	}
	
	/**
	 * A linear scan returning the first changed interface whose key triple equals the service
	 * point's, or null when none does.
	 */
	private VmfMO interfaceContainServicePoint(Collection<VmfMO> modifyIfs,ServicePoint sp) {
		for (VmfMO vmfMO : modifyIfs) {
			Interface ifMo = (Interface) vmfMO;
			if (interfacematchServicePoint(ifMo,sp))
			{
				return ifMo;
			}	
		}
		
		return null;
	}
	
	private boolean interfacematchServicePoint(Interface ifMo, ServicePoint sp) {
		if (ifMo.getDevID().equals(sp.getDevID()) && ifMo.getVrID().equals(sp.getVrID()) &&
			ifMo.getIfName().equals(sp.getIfName()))
			return true;
		
		return false;
	}
	/*
	 *  Desciption: 根据接口对象列表查询接口中所关键所有字段
	 *  @ param newIfMos 接口对象列表
	 *  @ return Collection<Interface> 
	 */
	private Collection<Interface> getIfMoFromDB(Collection<Interface> newIfMos) {
		// Gives an empty list for empty input, the query result otherwise, and null only when the
		// DAO throws, which is how changeRecordByModifyServicePoint tells a failure from no match.
		Collection<Interface> result = new ArrayList<Interface>();
		if(!CollectionUtils.isEmpty(newIfMos)) {
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
			try {
				// 查询接口重要字段，查询条件字段名
				String[] ifFieldName = new String[] { "devID", "vrID", "ifName" };
				String[] specFileds = new String[] { "fdn","ifParentIfName" };
				// Loads only fdn and ifParentIfName for rows matching the stubs' devID, vrID and
				// ifName.
				result = dao.querySpecFieldsByConditionFileds(Interface.class, ifFieldName, newIfMos, specFileds, false);
			} catch (VMFException e) {
				logger.error("QAsnModifyCTPInfoRptNotify getIfmInfo or getServicePoint is fail: " + e);
				return null;
			}
		}
		
		return result;
		
	}
	/*
	 *  Desciption:查询数据库获取修改服务点信息中要查找的字段，主要是为流量类型，加端类型服务
	 *  @param servicePoints 服务点对象列表
	 */
	private void addEssentialFieldForServicePoint(Collection<ServicePoint> servicePoints) {
		if (CollectionUtils.isEmpty(servicePoints))
			return;
		
		// Fills the given service points in place with flowType, actionType and flow QinQ values
		// from database rows with the same key triple; on a failed query nothing is changed.
		Collection<ServicePoint>  newServicePoint = new ArrayList<ServicePoint>();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
		try {
			// 查询接口重要字段，查询条件字段名
			String[] servicePointFieldName = new String[] { "devID", "vrID", "ifName" };
			String[] servicePointSpecFileds = new String[] { "flowType","actionType" };
			newServicePoint = dao.querySpecFieldsByConditionFileds(ServicePoint.class, servicePointFieldName, servicePoints, servicePointSpecFileds, true);
		} catch (VMFException e) {
			logger.error("QAsnModifyCTPInfoRptNotify getIfmInfo or getServicePoint is fail: " + e);
			return;
		}
		// An empty result is only logged; the loop below then leaves every service point as it
		// was.
		if (CollectionUtils.isEmpty(newServicePoint)){
			logger.error("query servicePoint from db failed.");
		}
		//遍历获取流量类型与服务点匹配
		for (ServicePoint sp : servicePoints) {
			for (ServicePoint newsp : newServicePoint) {
				// When several rows match, the last one's values win.
				if (sp.getDevID().equals(newsp.getDevID()) && sp.getVrID().equals(newsp.getVrID()) && sp.getIfName().equals(newsp.getIfName())) {
					sp.setFlowType(newsp.getFlowType());
					sp.setActionType(newsp.getActionType());
					//流量的外层CVLAN,VLAN0
					sp.setFlowQinqs(newsp.getFlowQinqs());
				}
			}		
		}			
	}

	/**
	 * 对修改eth子接口作修改通知提取
	 * @param modifyIfs
	 * @param modifyEthSubIfs
	 * @throws VMFException
	 */
	public void changeRecordByModifyEthCtp(Collection<VmfMO> modifyIfs, Collection<EthSubIf> modifyEthSubIfs) throws VMFException
	{
		//以太子接口变更只关注流量类型变更
		if (!CollectionUtils.isEmpty(modifyEthSubIfs) && !CollectionUtils.isEmpty(modifyIfs))
		{
			logger.info("begin trans QAsnModifyCTPInfoRptNotify's EthSubIfs: " );
			for (EthSubIf eth : modifyEthSubIfs) {
				logger.info("eth if name: " + eth.getIfName());
			}
			//创建接口索引缓存变量
			Map<String, Interface> ifIndexMosMap = new HashMap<String, Interface>(modifyIfs.size());
			// Indexes the changed interfaces by concatenated key so each sub-interface row finds
			// its interface in one lookup. For example, devID 12, vrID 3 and "GE0/0/1" give
			// "123GE0/0/1". A later interface with an equal key replaces an earlier one.
			for (VmfMO vmfMo : modifyIfs)
			{
				//用于查找子接口在哪一个MO的索引表
				Interface ifMo = (Interface)vmfMo;
				String key = getInterfaceHashKey(ifMo);
				ifIndexMosMap.put(key, ifMo);
			}
			//查询条件字段
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
			
			//查询接口重要字段，查询条件字段名
			final String[] ethFieldName = new String[] { "devID", "vrID", "ifName" };
			//其它类查询字段
			final String[] specFileds = new String[] {"flowType"};			
			
			try {
				// The local list becomes the database rows matching each sub-interface's key,
				// carrying flowType.
				modifyEthSubIfs = dao.querySpecFieldsByConditionFileds(EthSubIf.class, ethFieldName, modifyEthSubIfs, specFileds, false);
			} catch (VMFException e) {
				logger.error("QAsnModifyCTPInfoRptNotify getIfmInfo is fail: " + e);
				return;
			}
			if (CollectionUtils.isEmpty(modifyEthSubIfs))
			{
				logger.error("database has error about eth sub if");
				return;
			}
			for (EthSubIf subif : modifyEthSubIfs) {
				// Built the same way as getInterfaceHashKey, so database rows and interfaces meet
				// in the map.
				String key = subif.getDevID().toString()+subif.getVrID().toString()+subif.getIfName();
				Interface ifMo = ifIndexMosMap.get(key);
				if (null != ifMo) {
					// The row's flowType is copied onto every EthSubIf held as a key reference by
					// the matched interface, not only onto one of the same name.
					Collection<EthSubIf> newSubifs = ifMo.getKeyRefMos(EthSubIf.class);
					if (!CollectionUtils.isEmpty(newSubifs)) {
						for (EthSubIf newSubif : newSubifs) {
							newSubif.setFlowType(subif.getFlowType());
						}
					}
				}
			}			
		} else {
			logger.info("QAsnModifyCTPInfoRptNotify's EthSubIfs or Ifs is empty");
		}
	}	
	/** 
	 * 组合键：设备ID + VRID + 接口名
	 */
	private String getInterfaceHashKey(Interface mo) {
		return mo.getDevID().toString()+mo.getVrID().toString()+mo.getIfName();		
	}
	/** 
	 * 组合键：设备ID + VRID + 接口名
	 */
	@SuppressWarnings("unused")
	private String getServicePointHashKey(ServicePoint mo) {
		return mo.getDevID().toString()+mo.getVrID().toString()+mo.getIfName();		
	}
}
