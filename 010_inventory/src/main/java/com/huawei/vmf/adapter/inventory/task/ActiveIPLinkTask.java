/*
 * Handles a request that activates IP links on device ports, and builds the reply for each port
 * and for the whole request. decode first validates every requested port into
 * lstActivedPortResult, one entry per port in request order, and sets the overall result. Then,
 * unless the request is empty or every port failed, changePortConfiguration turns each valid port
 * with linkType 1 into IPv4 address, static ARP and OSPF or ISIS changes in the transaction
 * context, and hands the IGP data to the MPLS and route services. encode reads the outcome of
 * those changes back from the context, marks the matching port results failed, recomputes the
 * overall result and attaches both to the response. The result fields are instance state, so
 * encode relies on decode having run first on the same task.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortResult;
import com.huawei.network.qasn.inventory_evpn_ip_link.ActivedPortResultList;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircMt;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.route.service.IRouteService;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActiveIPLinkTask extends AbstractConfigQTask<QAsnActiveIpLinkReq, QAsnActiveIpLinkRsp> {
	
	private static Logger logger = LoggerFactory.getLogger(ActiveIPLinkTask.class);

	/**
	 * portIndex中的FDN解析
	 */
	private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
	
	/**
	 * One result per requested port, in the same order as req.activedIpLinks.
	 * changePortConfiguration walks it in step with the request, and encodeErrorCode searches it
	 * by device ID and interface name.
	 */
	private ActivedPortResultList lstActivedPortResult = new ActivedPortResultList();
	
	/**
	 * Overall outcome: success with code 0 after initResult, or the invalid-parameter code for an
	 * empty request, or POK or FAIL from dealResult. encodeErrorInfo may also set a change-record
	 * error code here.
	 */
	private QAsnSingleReturn result = new QAsnSingleReturn();
	
	public ActiveIPLinkTask() {
		// Registers the default composite service for Interface, the type whose change record this
		// task fills in.
		super(EOperationType.MODIFY);
		super.addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
	}
	
	@Override
	protected void decode(QAsnActiveIpLinkReq req, Task task, IAsnTranslationContext asnTranslatorContext)
			throws VMFException {
		logger.info("ActiveIPLinkTask decode begin...");
		//初始化result
		initResult(req);
		
		//参数无效或全部失败时不做配置
		if (VmfErrorCode.VMF_COMMON_INVALID_PARA == result.retCode.intValue()
				|| VmfErrorCode.FAIL == result.retCode.intValue()) {
			return;
		}
		
		//接口配置
		changePortConfiguration(req.activedIpLinks, asnTranslatorContext);
		
	}
	
	@Override
	protected void encode(QAsnActiveIpLinkRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
		
		// Must run before the fields are attached, because it folds the transaction outcomes into
		// result and into the port results. The response receives these same objects by reference.
		encodeErrorInfo(asnTranslatorContext);
		rsp.result = this.result;
		rsp.lstActivedPortResult = this.lstActivedPortResult;
	}
	
	/**
	 * 接口配置
	 * @param activedIpLinks
	 * @param asnTranslatorContext
	 */
	private void changePortConfiguration(ActivedPortList activedIpLinks, IAsnTranslationContext asnTranslatorContext) {
		// One collection per object type, so each type gets a single change record after the loop.
		// mplsInfos keys the IGP parameters by interface for the MPLS and route services.
		int numOfActivePort = activedIpLinks.size();
		Collection<Interface> ifms = new ArrayList<Interface>(numOfActivePort);
		Collection<Ipv4Address> ipv4Ips = new ArrayList<Ipv4Address>(numOfActivePort);
		Collection<ArpStaticTable> arpStaticTables = new ArrayList<ArpStaticTable>(numOfActivePort);
		Map<Interface, QAsnInterfaceServiceInfo> mplsInfos = new HashMap<Interface, QAsnInterfaceServiceInfo>();
		IMOChangeRecord<Interface> ifmRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(Interface.class);
		// Iterated in step with activedIpLinks. initResult added exactly one result per port in
		// the same order, so next() does not run out while the two lists have the same length.
		Iterator<?> portResultIt = this.lstActivedPortResult.iterator();
		for (Object obj : activedIpLinks) {
			ActivedPort activedPort = (ActivedPort) obj;
			ActivedPortResult portResult = (ActivedPortResult) portResultIt.next();
			//只处理linkType为1且参数有效的端口
			if (1 != activedPort.linkType || !portResult.result.isSuccess) {
				continue;
			}
			//设备ID
			int devID = activedPort.neID;
			//接口
			Interface ifMo = interfaceFdnParser.getIndexMo(AsnUtil.strValue(activedPort.portIndex.strFDN));
			String ifName = ifMo.getIfName();
			// portIp is a '|'-separated string. With three parts it is localIp|peerIp|peerMac;
			// with two parts it is peerIp|peerMac with no local IP, so a two-part value can
			// configure ARP at most.
			String portIp = getPortIp(activedPort.portIp);
			String portIpMask = StringUtil.globalString(activedPort.portIpMask);
			String peerPortIp = getPeerPortIp(activedPort.portIp);
			String peerMac = getPeerMac(activedPort.portIp);
			
			logger.info("Decode ActivedPort detail info: devID=" + ifMo.getDevID() + ", ifName=" + ifName);
			//配置IP地址
			if (this.isValidString(portIp) && this.isValidString(portIpMask)) {
				logger.info("Decode Ipv4Address: portIp=" + portIp + ", portIpMask=" + portIpMask);
				Collection<Ipv4Address> ipv4Addresss = new ArrayList<Ipv4Address>(1);
				Ipv4Address ipv4Address = new Ipv4Address();
				ipv4Address.setDevID(devID);  //设备ID
				ipv4Address.setVrID(0);  //vrID
				ipv4Address.setIfName(ifName);  //接口名称
				ipv4Address.setIpAddr(portIp);  //IP地址
				ipv4Address.setSubnetMask(portIpMask);  //掩码
				ipv4Address.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);  //地址类型
				ipv4Address.setNetAddr(IpAddressUtil.getNetAddress(portIp, portIpMask));  //网络地址
				ipv4Addresss.add(ipv4Address);
				ipv4Ips.add(ipv4Address);
				ifMo.setIpv4Addresss(ipv4Addresss);
			}
			
			//ARP
			if (1 == activedPort.arpIpEnable.intValue()
					&& this.isValidString(peerPortIp) && this.isValidString(peerMac)) {
				logger.info("Decode ARP: peerPortIp=" + peerPortIp + ", peerMac=" + peerMac);
				ArpStaticTable arpStaticTable = new ArpStaticTable();
				arpStaticTable.setDevID(devID); //设备ID
				arpStaticTable.setVrID(0);  //vrID
				arpStaticTable.setVrfName("_public_");  //vrf名称
				arpStaticTable.setIpAddr(peerPortIp);  //IP地址
				arpStaticTable.setMacAddr(peerMac);  //MAC地址
				arpStaticTable.setIfName(ifName);  //接口名称
				arpStaticTables.add(arpStaticTable);
				// The ARP entry is attached to the interface as a referenced object. The interface
				// is also recorded as modified under the ArpStaticTable class name, with no old or
				// new value.
				ifMo.addKeyRefMo(arpStaticTable);
				//设置弱引用
				ifmRecord.addModify(ifMo, new PropertyChangeItem(ArpStaticTable.class.getName(), null, null));
			}
			
			//ISIS-OSPF
			QAsnInterfaceServiceInfo serviceInfo = new QAsnInterfaceServiceInfo();
			if (1 == activedPort.igpProtocolType) {
				serviceInfo.iType = 1;  //协议类型
				serviceInfo.isisInstID = -1;  //ISIS进程号
				serviceInfo.isisLevelType = -1;  //ISIS路由级别
				serviceInfo.ospfInstID = activedPort.ospfPatameter.ospfProcessID;  //OSPF进程号
				serviceInfo.ospfAreaID = activedPort.ospfPatameter.ospfAreaID;  //OSPF区域ID
				serviceInfo.poOspfNetworkType = activedPort.ospfPatameter.poOspfNetworkType;  //OSPF网络类型
				serviceInfo.poOspfPeerIpIgnore = decodeIsEnable(activedPort.diffIpSegmentEnable);  //不同地址段IP是否形成邻居
				serviceInfo.poOspfBfdEnable = decodeIsEnable(activedPort.bfdEnable);  //是否启用BFD
				serviceInfo.poOspfCost = activedPort.ospfPatameter.ospfCost;  //OSPF开销
				serviceInfo.poTeIfMetric = activedPort.ospfPatameter.ospfTeMetric;  //OSPF TE Metric
				mplsInfos.put(ifMo, serviceInfo);
				//设置弱引用
				ifmRecord.addModify(ifMo, new PropertyChangeItem(AreaInterface.class.getName(), null, null));
			} else if (2 == activedPort.igpProtocolType) {
				serviceInfo.iType = 2;  //协议类型
				serviceInfo.isisInstID = activedPort.isisParameter.isisProcessID;  //ISIS进程号
				serviceInfo.isisLevelType = activedPort.isisParameter.isisLevelType;  //ISIS路由级别
				serviceInfo.ospfInstID = -1;  //OSPF进程号
				serviceInfo.ospfAreaID = "".getBytes();  //OSPF区域ID
				serviceInfo.poIsisNetType = activedPort.isisParameter.poIsisNetType;  //ISIS网络类型
				serviceInfo.poIsisP2pPeerIpIgnore = decodeIsEnable(activedPort.diffIpSegmentEnable);  //P2P模式下对端IP是否忽略
				serviceInfo.poIsisBfdEnable = decodeIsEnable(activedPort.bfdEnable);  //是否启用BFD
				serviceInfo.poCostL1Hello = activedPort.isisParameter.isisCostL1Hello;  //L1 Hello开销
				serviceInfo.poCostL2Hello = activedPort.isisParameter.isisCostL2Hello;  //L2 Hello开销
				serviceInfo.poTeIfMetric = activedPort.isisParameter.isisTeMetric;  //ISIS TE Metric
				mplsInfos.put(ifMo, serviceInfo);
				//设置弱引用
				ifmRecord.addModify(ifMo, new PropertyChangeItem(IsCircuit.class.getName(), null, null));
				ifmRecord.addModify(ifMo, new PropertyChangeItem(IsCircMt.class.getName(), null, null));
			}
			logger.info("QAsnInterfaceServiceInfo={}", serviceInfo);
			//设置弱引用
			ifmRecord.addModify(ifMo, new PropertyChangeItem(TeLink.class.getName(), null, null));
			ifms.add(ifMo);
		}
		//保存IP地址
		if (CollectionUtils.isNotEmpty(ipv4Ips)) {
			IMOChangeRecord<Ipv4Address> ipRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(Ipv4Address.class);
			ipRecord.addCreate(ipv4Ips);
			for (Interface ifm : ifms) {
				ifmRecord.addModify(ifm, Arrays.asList("ipv4Addresss"));
			}
		}
		//保存ARP
		if (CollectionUtils.isNotEmpty(arpStaticTables)) {
			IMOChangeRecord<ArpStaticTable> arpRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(ArpStaticTable.class);
			arpRecord.addCreate(arpStaticTables);
		}
		//调用MPLS&Route模块处理
		if (!mplsInfos.isEmpty()) {
			IMplsService mplsService = (IMplsService) Activator.getService(IMplsService.class);
			if (null != mplsService) {
				// Both services receive the same map, and MPLS TE is created before the route
				// references.
				mplsService.createMplsTe(mplsInfos, asnTranslatorContext);
			} else {
				logger.error("Get MplsService failed!");
			}
			
			IRouteService routeService = (IRouteService) Activator.getService(IRouteService.class);
			if (null != routeService) {
				routeService.createIfmKeyRefRoute(mplsInfos, asnTranslatorContext);
			} else {
				logger.error("Get RouteService failed!");
			}
		}
	}
	
	/**
	 * 初始化result
	 * @param req
	 */
	private void initResult(QAsnActiveIpLinkReq req){
		//初始化
		this.result.isSuccess = true;
		this.result.retCode = 0;
		this.result.reason = "".getBytes();
		
		//判空
		if (null == req.activedIpLinks || req.activedIpLinks.isEmpty()) {
			logger.error("[ActiveIPLinkTask] req activedPorts is empty!");
			this.result.isSuccess = false;
			this.result.retCode = VmfErrorCode.VMF_COMMON_INVALID_PARA;
			this.result.reason = "req.activedIpLinks is empty.".getBytes();
			return;
		}
		
		//校验结果集
		for (Object obj : req.activedIpLinks) {
			ActivedPort activedPort = (ActivedPort) obj;
			ActivedPortResult activedPortResult = new ActivedPortResult();
			
			activedPortResult.result = new QAsnSingleReturn();
			activedPortResult.result.isSuccess = true;
			activedPortResult.result.retCode = 0;
			activedPortResult.result.reason = "".getBytes();
			
			boolean hasInvalidPara = false;
			//ipLinkId
			if (null == activedPort.ipLinkId || 0 >= activedPort.ipLinkId.length) {
				activedPortResult.ipLinkId = "".getBytes();
				hasInvalidPara = true;
				logger.error("ipLinkId is invalid!");
			} else {
				activedPortResult.ipLinkId = activedPort.ipLinkId;
			}
			//neID
			activedPortResult.neID = activedPort.neID;
			// neID 0 is accepted; only negative IDs are invalid.
			if (0 > activedPort.neID) {
				hasInvalidPara = true;
				logger.error("neID is invalid!");
			}
			//portIndex.strFDN
			if (null == activedPort.portIndex || null == activedPort.portIndex.strFDN
					|| 0 == activedPort.portIndex.strFDN.length) {
				activedPortResult.portIndex = new QAsnUniResID();
				hasInvalidPara = true;
				logger.error("portIndex is invalid!");
			} else {
				activedPortResult.portIndex = activedPort.portIndex;
			}
			//igpProtocolType
			if (1 != activedPort.igpProtocolType
					&& 2 != activedPort.igpProtocolType) {
				hasInvalidPara = true;
				logger.error("igpProtocolType is invalid!");
			}
			
			// A failed port keeps an empty reason, so only the code tells the caller why it
			// failed.
			if (hasInvalidPara) {
				activedPortResult.result.isSuccess = false;
				activedPortResult.result.retCode = VmfErrorCode.VMF_COMMON_INVALID_PARA;
				logger.error("Para invalid! ErrorCode=1107499865,activedPort={}", activedPort);
			}
			
			//加入返回结果集列表
			this.lstActivedPortResult.add(activedPortResult);
		}
		//处理结果标识
		this.dealResult();
		
	}
	
	/**
	 * 处理结果标识
	 * 该次调用是否全部执行成功还是部分成功/失败，或者全部失败
	 */
	private void dealResult() {
		// If every port succeeded, or the list is empty, result is left untouched. After
		// initResult that is success with code 0. In encode it may be a change-record error code
		// that no port took.
		boolean hasSuccess = false;
		boolean hasFiled = false;
		for (Object obj : this.lstActivedPortResult) {
			ActivedPortResult portResult = (ActivedPortResult) obj;
			if (portResult.result.isSuccess) {
				hasSuccess = true;
			} else {
				hasFiled = true;
			}
		}
		//至少一个成功并且至少一个失败，则部分成功
		if(hasSuccess && hasFiled) {
			this.result.isSuccess = false;
			this.result.retCode = VmfErrorCode.POK;
		}
		//没有成功，但是存在失败，则全部失败
		if (!hasSuccess && hasFiled) {
			this.result.isSuccess = false;
			this.result.retCode = VmfErrorCode.FAIL;
		}
	}
	
	/**
	 * 使能标识转换
	 * 1:是 其他:否(2)
	 * @param isEnable
	 * @return
	 */
	private Integer decodeIsEnable(Integer isEnable) {
		// Maps 1 to 1 and any other value to 2, so 0 gives 2. A null argument throws
		// NullPointerException when it is unboxed.
		Integer mplsEnable = 2;
		if (1 == isEnable.intValue()) {
			mplsEnable = 1;
		}
		return mplsEnable;
	}
	
	/**
	 * 设置返回信息
	 * @param asnTranslatorContext
	 */
	private void encodeErrorInfo(IAsnTranslationContext asnTranslatorContext) {
		/*
		 * 设置接口返回信息
		 */
		Context context = asnTranslatorContext.getTransactionContext();
		// The same pattern repeats for Interface, ArpStaticTable, TeLink, AreaInterface, IsCircuit
		// and IsCircMt. If the aggregated result of a type's changes is non-zero, result takes
		// that code, and each changed object with a non-zero error marks its port. A later type
		// overwrites the code set by an earlier one.
		Set<Interface> ifmChanges = context.getChangeRecord(Interface.class).getAllChanges();
		if (!ifmChanges.isEmpty()) {
			QAsnErrInfoReturn ifmResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(ifmChanges, context.getOperResult());
			if (0 != ifmResult.result) {
				result.isSuccess = false;
				result.retCode = ifmResult.result;
				for (Interface ifm : ifmChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(ifm, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config Interface failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + ifm.getIfName());
						this.encodeErrorCode(errorInfo.getErrorCode(), ifm.getDevID(), ifm.getIfName());
					}
				}
			}
		}
		
		/*
		 * 设置ARP返回信息
		 */
		Set<ArpStaticTable> arpChanges = context.getChangeRecord(ArpStaticTable.class).getAllChanges();
		if (!arpChanges.isEmpty()) {
			QAsnErrInfoReturn ipResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(arpChanges, context.getOperResult());
			if (0 != ipResult.result) {
				result.isSuccess = false;
				result.retCode = ipResult.result;
				for (ArpStaticTable arp : arpChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(arp, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config ArpStaticTable failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + arp.getIfName());
						this.encodeErrorCode(errorInfo.getErrorCode(), arp.getDevID(), arp.getIfName());
					}
				}
			}
		}
		
		/*
		 * 设置MPLS TE返回信息
		 */
		Set<TeLink> mplsChanges = context.getChangeRecord(TeLink.class).getAllChanges();
		if (!mplsChanges.isEmpty()) {
			QAsnErrInfoReturn teResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mplsChanges, context.getOperResult());
			if (0 != teResult.result) {
				result.isSuccess = false;
				result.retCode = teResult.result;
				for (TeLink te : mplsChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(te, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config MPLS TE failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + te.getInterfaceName());
						this.encodeErrorCode(errorInfo.getErrorCode(), te.getDevID(), te.getInterfaceName());
					}
				}
			}
		}
		
		/*
		 * 设置OSPF返回信息
		 */
		Set<AreaInterface> areaInterfaceChanges = context.getChangeRecord(AreaInterface.class).getAllChanges();
		if (!areaInterfaceChanges.isEmpty()) {
			QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(areaInterfaceChanges, context.getOperResult());
			if (0 != opResult.result) {
				result.isSuccess = false;
				result.retCode = opResult.result;
				for (AreaInterface areaInterface : areaInterfaceChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(areaInterface, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config AreaInterface(OSPF) failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + areaInterface.getIfName());
						this.encodeErrorCode(errorInfo.getErrorCode(), areaInterface.getDevID(), areaInterface.getIfName());
					}
				}
			}
		}
		
		/*
		 * 设置ISIS返回信息
		 */
		Set<IsCircuit> isCircuitChanges = context.getChangeRecord(IsCircuit.class).getAllChanges();
		if (!isCircuitChanges.isEmpty()) {
			QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(isCircuitChanges, context.getOperResult());
			if (0 != opResult.result) {
				result.isSuccess = false;
				result.retCode = opResult.result;
				for (IsCircuit isCircuit : isCircuitChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(isCircuit, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config IsCircuit(ISIS) failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + isCircuit.getIfName());
						this.encodeErrorCode(errorInfo.getErrorCode(), isCircuit.getDevID(), isCircuit.getIfName());
					}
				}
			}
		}
		
		// IsCircMt failures are logged with the IsCircuit text, but they are matched to ports the
		// same way.
		Set<IsCircMt> isCircMtChanges = context.getChangeRecord(IsCircMt.class).getAllChanges();
		if (!isCircMtChanges.isEmpty()) {
			QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(isCircMtChanges, context.getOperResult());
			if (0 != opResult.result) {
				result.isSuccess = false;
				result.retCode = opResult.result;
				for (IsCircMt isCircMt : isCircMtChanges) {
					ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(isCircMt, context.getOperResult());
					if (null != errorInfo && 0 != errorInfo.getErrorCode()) {
						logger.info("Config IsCircuit(ISIS) failed.ErrorCode=" + errorInfo.getErrorCode()
								+ ",ifName=" + isCircMt.getIfName());
						this.encodeErrorCode(errorInfo.getErrorCode(), isCircMt.getDevID(), isCircMt.getIfName());
					}
				}
			}
		}
		
		//处理结果标识
		this.dealResult();
	}
	
	/**
	 * 设置错误码
	 * @param errorCode
	 * @param devID
	 * @param ifName
	 */
	private void encodeErrorCode(int errorCode, Integer devID, String ifName) {
		// Marks at most one port: the first still-successful port whose neID equals devID and
		// whose FDN parses to an interface named ifName. If two ports on the same device map to
		// the same interface name, only the first in request order takes the error.
		for (Object obj : lstActivedPortResult) {
			ActivedPortResult portResult = (ActivedPortResult) obj;
			// A port already failed, such as one rejected for a missing portIndex (its result
			// holds an empty QAsnUniResID), takes no further error and its FDN is not read.
			if (!portResult.result.isSuccess) {
				continue;
			}
			// The FDN is parsed again for each candidate, because the port result stores only the
			// port index and not the interface.
			Interface ifMo = interfaceFdnParser.getIndexMo(AsnUtil.strValue(portResult.portIndex.strFDN));
			if (devID.intValue() == portResult.neID && ifName.equals(ifMo.getIfName())) {
				if (true == portResult.result.isSuccess) {
					portResult.result.isSuccess = false;
					portResult.result.retCode = errorCode;
					// The reason is cleared, so only the error code is reported for this port.
					portResult.result.reason = "".getBytes();
					break;
				}
			}
		}
	}
	
	@Override
	protected Integer getAsnBestEffort(QAsnActiveIpLinkReq req) {
		return null;
	}

	@Override
	protected byte[] getAsnTaskFlag(QAsnActiveIpLinkReq req) {
		return null;
	}
	
	/**
	 * 字符串是否为有效
	 * @param str
	 * @return
	 */
	public boolean isValidString(String str) {
		// Treats null, the empty string and the literal text "null" as absent. A value produced by
		// String.valueOf(null) is therefore rejected too.
		if (null != str && !"".equals(str) && !"null".equals(str)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 从portIp中获取本端IP
	 * @param portIp
	 * @return
	 */
	private String getPortIp(byte[] portIp) {
		String[] ips = this.splitPortIp(portIp);
		// Only a three-part value carries a local IP; any other count gives null.
		if (null != ips && 3 == ips.length) {
			return ips[0];
		}
		return null;
	}
	
	/**
	 * 从portIp中获取PeerPortIp
	 * @param portIp
	 * @return
	 */
	private String getPeerPortIp(byte[] portIp) {
		String[] ips = this.splitPortIp(portIp);
		if (null == ips) {
			return null;
		}
		// The peer IP sits first in a two-part value and second in a three-part one. Any other
		// part count gives null.
		if (2 == ips.length) {
			return ips[0];
		} else if (3 == ips.length) {
			return ips[1];
		}
		return null;
	}
	
	/**
	 * 从portIp中获取PeerMac
	 * @param portIp
	 * @return
	 */
	private String getPeerMac(byte[] portIp) {
		String[] ips = this.splitPortIp(portIp);
		if (null == ips) {
			return null;
		}
		// The MAC is always the last part, at index 1 for two parts or index 2 for three.
		if (2 == ips.length) {
			return ips[1];
		} else if (3 == ips.length) {
			return ips[2];
		}
		return null;
	}
	
	/**
	 * 按'|'分割portIp
	 * @param portIp
	 * @return
	 */
	private String[] splitPortIp(byte[] portIp) {
		String ip = StringUtil.globalString(portIp);
		// When globalString yields null, this method returns null, and so do all three getters
		// that use it.
		if (null == ip) {
			logger.error("setIpAndMac() portIp is empty!");
			return null;
		}
		
		// split drops trailing empty strings, so "a|b|" yields two parts and is read as
		// peerIp|peerMac.
		String[] ips = ip.split("\\|");  //'|'为正则特殊字符，需转义
		return ips;
	}

}
