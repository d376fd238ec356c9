/*
 * Handles a request that modifies the detail settings of a list of ports. decode either hands the
 * request to an optional extension point or turns each port entry into an Interface object through
 * the translator, and the framework applies the changes between decode and encode. encode then
 * reads the Interface change record to build one result per port. After a change it reads
 * negotiation, speed, duplex, transMode and linkType back from the devices and saves them. For
 * successful ports it also rewrites the stored unnumbered IPv4 address. decode fills modifyIfMap
 * and objList and encode reads them, so decode must run first on the same instance.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnSetPortDetailInfoTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnSetPortDetailInfoTaskExtPointForTrans;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnSetPortDetailInfoTaskFor98VRPExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.service.InterfaceCompositeService;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 处理IFM制定端口详细信息消息
 * 
 * 
 */
public class QAsnSetPortDetailInfoTask
		extends
		AbstractConfigQTask<QAsnSetPortDetailInfoReq, QAsnSetPortDetailInfoRsp> {
	/**
	 * Attributes read back from the device for each modified EthernetPort. getQueryContexts copies
	 * this set for each port before it removes transMode, so the shared set is never changed.
	 */
	private static final Set<String> ETHERNETPORT_QUERY_ATTRS = new LinkedHashSet<String>();
	static {
		ETHERNETPORT_QUERY_ATTRS.add("negotiation");
		ETHERNETPORT_QUERY_ATTRS.add("speed");
		ETHERNETPORT_QUERY_ATTRS.add("duplex");
		ETHERNETPORT_QUERY_ATTRS.add("transMode");
	}

	private InterfaceFdnParser fdnParser = new InterfaceFdnParser();

	private IAsnTranslator<QAsnPortDetailInfo, Interface> translator = new QAsnPortDetailInfoTranslator();

	/**
	 * Filled only on the default decode path. encode looks up each changed Interface here to find
	 * its request entry for the unnumbered address step, so a port with no matching key skips that
	 * step.
	 */
	private Map<Interface, QAsnPortDetailInfo> modifyIfMap = new HashMap<Interface, QAsnPortDetailInfo>();

	/**
	 * Filled only when the main extension point is present. encode uses it for the GFP-type
	 * extension; on the default path it stays empty.
	 */
	private List<QAsnPortDetailInfo> objList = new ArrayList<QAsnPortDetailInfo>();

	public QAsnSetPortDetailInfoTask() {
		// The task is a MODIFY operation, and Interface changes go through
		// InterfaceCompositeService.
		super(EOperationType.MODIFY);
		addMoCompositeService(Interface.class, new InterfaceCompositeService(
				Interface.class));
	}

	@Override
	protected void preDecode(QAsnSetPortDetailInfoReq req, Task task,
			IAsnTranslationContext context) {
		// 开启IP自动分配任务
		context.getTransactionContext().addProperty(
				"autoAssignIpTask", Boolean.TRUE);
	}

	@Override
	protected void decode(QAsnSetPortDetailInfoReq req, Task task,
			IAsnTranslationContext asnTranslatorContext) {
		// Defaults to true, so when the VRP extension point is absent the IP check is skipped and
		// decoding continues.
		boolean poFlgCheckIp = true;
		Object extPntForVRP = ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(
						IQAsnSetPortDetailInfoTaskFor98VRPExtPoint.class);
		if (null != extPntForVRP) {
			poFlgCheckIp = ((IQAsnSetPortDetailInfoTaskFor98VRPExtPoint) extPntForVRP)
					.checkIP(req, asnTranslatorContext);
		} else {
			getLogger().error(
					"QAsnSetPortDetailInfoReq getTrans extPoint is null ");
		}
		// A failed check returns before anything is decoded, so modifyIfMap and objList stay
		// empty.
		if (!poFlgCheckIp) {
			return;
		}
		Object extPnt = ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(
						IQAsnSetPortDetailInfoTaskExtPoint.class);
		if (null != extPnt) {
			IQAsnSetPortDetailInfoTaskExtPoint extPoint = (IQAsnSetPortDetailInfoTaskExtPoint) extPnt;
			// 添加一个复合服务
			Map<Class<? extends VmfMO>, ICompositeService> moCompositeServices = extPoint
					.getMoCompositeService();
			// Every composite service the extension point supplies is registered next to the
			// Interface service added in the constructor.
			Collection services = moCompositeServices.entrySet();
			Iterator it = services.iterator();
			while (it.hasNext()) {
				Map.Entry e = (Map.Entry) it.next();
				addMoCompositeService((Class) e.getKey(),
						(ICompositeService) e.getValue());
			}

			Map<QAsnPortDetailInfo, Interface> ifmMap = new HashMap<QAsnPortDetailInfo, Interface>();
			// The extension point fills ifmMap with the pairs of request entry and target
			// Interface that the translator should still decode.
			extPoint.decode(req, ifmMap, asnTranslatorContext);
			try {
				// Runs before any translation so the "InterfaceInfo" property is in the context
				// when the translator runs.
				setInterfaceInfo(req, asnTranslatorContext);
				if (!CollectionUtils.isEmpty(ifmMap)) {
					for (Map.Entry<QAsnPortDetailInfo, Interface> entryPort : ifmMap
							.entrySet()) {
						QAsnPortDetailInfo portDetail = entryPort.getKey();
						Interface mo = entryPort.getValue();
						// The key is overwritten on each pass, so the translator sees only the
						// operBit of the entry it is decoding now.
						asnTranslatorContext.addProperty(
								"QAsnSetPortDetailInfoTask",
								portDetail.operBit);
						translator.decode(portDetail, mo, asnTranslatorContext);
					}
				}
			} catch (VMFException e) {
				getLogger().error("QAsnSetPortDetailInfoReq ptn decode failed.",
						e);
			}
			// This runs even when decoding failed above, so every request entry reaches the
			// GFP-type step in encode.
			for (Object obj : req.portInfoList) {
				QAsnPortDetailInfo portDetail = (QAsnPortDetailInfo) obj;
				this.objList.add(portDetail);
			}
		} else {
			try {
				setInterfaceInfo(req, asnTranslatorContext);
				for (Object obj : req.portInfoList) {
					QAsnPortDetailInfo portDetail = (QAsnPortDetailInfo) obj;
					Interface mo = fdnParser.getIndexMo(portDetail.portIndex);
					translator.decode(portDetail, mo, asnTranslatorContext);

					// The first VMFException stops the loop. Entries decoded before it stay in
					// modifyIfMap, and later entries are never translated.
					modifyIfMap.put(mo, portDetail);
				}
			} catch (VMFException e) {
				getLogger().error("QAsnSetPortDetailInfoReq decode failed.", e);
			}
		}
	}

	/**
	 * Puts the stored full records of the requested interfaces into the context. Null entries and
	 * entries whose index gives no interface name are skipped. For example, with three entries of
	 * which one is null and one has an empty name, one key is queried. Each result is stored as
	 * both key and value so it can be found by an equal key object. When the query returns
	 * nothing, no property is set.
	 */
	private void setInterfaceInfo(QAsnSetPortDetailInfoReq req,
			IAsnTranslationContext asnTranslatorContext) throws VMFException {
		List<Interface> indexInfs = new ArrayList<Interface>();
		for (Object obj : req.portInfoList) {
			if (null == obj) {
				continue;
			}
			QAsnPortDetailInfo portDetail = (QAsnPortDetailInfo) obj;
			Interface mo = fdnParser.getIndexMo(portDetail.portIndex);
			if ((null == mo) || (null == mo.getIfName())
					|| ("".equals(mo.getIfName()))) {
				continue;
			}

			indexInfs.add(mo);
		}

		IDao dao = DaoFactory.getInstance().getDefaultDao(null);
		Collection<Interface> queryInfs = dao.queryByKey(Interface.class,
				indexInfs, false);

		if (!CollectionUtils.isEmpty(queryInfs)) {
			Map<Interface, Interface> infFullInfos = new HashMap<Interface, Interface>();
			for (Interface queryInf : queryInfs) {
				infFullInfos.put(queryInf, queryInf);
			}
			asnTranslatorContext.addProperty("InterfaceInfo", infFullInfos);
		}

	}

	/**
	 * When the main extension point is present it builds the whole response. Otherwise results
	 * come from the transaction's change record and OperResult.
	 */
	@Override
	protected void encode(QAsnSetPortDetailInfoRsp rsp,
			IAsnTranslationContext asnTranslatorContext) {
		Object extPoint = ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(
						IQAsnSetPortDetailInfoTaskExtPoint.class);
		if (null != extPoint) {
			((IQAsnSetPortDetailInfoTaskExtPoint) extPoint).encode(rsp,
					asnTranslatorContext);
		} else {
			Context context = asnTranslatorContext.getTransactionContext();

			// 查询Ethernet
			postQueryEthernetPort(context);

			OperResult operResult = context.getOperResult();
			// 获取修改的接口对象
			Set<Interface> mos = context.getChangeRecord(Interface.class)
					.getAllChanges();
			for (Interface inf : mos) {
				QAsnPortResult portResult = new QAsnPortResult();
				portResult.portIndex = fdnParser.getUniResID(inf);
				portResult.result = AsnTranslatorUtil.getMoQAsnSingleReturn(inf,
						operResult);
				rsp.portResultList.add(portResult);

				// Only successful ports with a request entry go on to the unnumbered address step.
				if (portResult.result.isSuccess) {
					QAsnPortDetailInfo portDetail = modifyIfMap.get(inf);
					if (null == portDetail) {
						continue;
					}
					this.dealUnnumberIPAddr(inf, portDetail,
							asnTranslatorContext);
				}
			}
			// The overall result is taken from the same changed interfaces and OperResult as the
			// per-port results.
			rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos,
					asnTranslatorContext.getTransactionContext()
							.getOperResult());// 获取请求的错误码
		}
		// Runs after both branches. On the default path objList is empty, so the loop does
		// nothing.
		Object extPnt = ExtendPointServiceMgr.getInstance()
				.getExtendPoitService(
						IQAsnSetPortDetailInfoTaskExtPointForTrans.class);
		if (null != extPnt) {
			for (Object obj : objList) {
				QAsnPortDetailInfo portDetail = (QAsnPortDetailInfo) obj;
				if (null == portDetail) {
					continue;
				}
				// The return code of encodeGfpType is only logged and does not change the
				// response.
				int retCode = ((IQAsnSetPortDetailInfoTaskExtPointForTrans) extPnt)
						.encodeGfpType(null, portDetail);
				getLogger()
						.error("QAsnSetPortDetailInfoReq gfptype decode result "
								+ retCode);
			}
		} else {
			getLogger().error(
					"QAsnSetPortDetailInfoReq getTrans extPoint is null ");
		}
	}

	/**
	 * 查询修改的物理口的属性
	 * 
	 * @param context
	 */
	protected void postQueryEthernetPort(Context context) {
		List<EthernetPort> queryEthernetPorts = new ArrayList<EthernetPort>();
		Map<EthernetPort, Interface> ethernetPort2Inf = new HashMap<EthernetPort, Interface>();

		// 获取查询上下文
		Map<Integer, QuerySchemaTranslatorContext> querySchemaTranslatorContexts = getQueryContexts(
				context, queryEthernetPorts, ethernetPort2Inf);
		// No port qualified, so nothing is polled.
		if (CollectionUtils.isEmpty(querySchemaTranslatorContexts)) {
			return;
		}

		IMOService pollService = new DefaultMOService();
		for (QuerySchemaTranslatorContext querySchemaTranslatorContext : querySchemaTranslatorContexts
				.values()) {
			pollService.addQueryJob(querySchemaTranslatorContext);
		}

		try {
			pollService.poll();
		} catch (VMFException e) {
			getLogger().error("query EthernetPort error.", e);
			//设置查询失败结果
			setErrorInfo(e.getErrorCode(), e.getErrorMessage(),
					queryEthernetPorts, ethernetPort2Inf, context);
			return;
		}

		saveDb(queryEthernetPorts, pollService, ethernetPort2Inf, context);
	}

	/**
	 * 设置错误结果
	 * 
	 * @param errorCode
	 * @param errMsg
	 * @param errorEthernetPorts
	 * @param ethernetPort2Inf
	 */
	private void setErrorInfo(int errorCode, String errMsg,
			List<EthernetPort> errorEthernetPorts,
			Map<EthernetPort, Interface> ethernetPort2Inf, Context context) {
		OperResult operResult = context.getOperResult();

		for (EthernetPort errorEthernetPort : errorEthernetPorts) {
			operResult.addMoOperResult(errorEthernetPort, new ErrorInfo(
					errorCode, errMsg));
			Interface inf = ethernetPort2Inf.get(errorEthernetPort);
			if (null == inf) {
				getLogger().error(
						"can not get interface. errorEthernetPort={}",
						errorEthernetPort);
				continue;
			}

			ErrorInfo errorInfo = operResult.getMoOperResult(inf);
			if (!AsnTranslatorUtil.isSuccess(errorInfo)) {
				getLogger()
						.info("inf is error already. inf={}, errorInfo={}",
								inf, errorInfo);
				continue;
			}

			operResult.addMoOperResult(inf, new ErrorInfo(errorCode, errMsg));
		}
	}

	/**
	 * 保存入库
	 * 
	 * @param queryEthernetPorts
	 * @param pollService
	 * @param ethernetPort2Inf
	 * @param context
	 */
	private void saveDb(List<EthernetPort> queryEthernetPorts,
			IMOService pollService,
			Map<EthernetPort, Interface> ethernetPort2Inf, Context context) {
		Context mergeContext = new Context();
		List<EthernetPort> mergeEthernetPorts = new ArrayList<EthernetPort>();
		IMOChangeRecord<EthernetPort> mergeChangeRecord = mergeContext
				.addChangeRecord(EthernetPort.class);
		for (EthernetPort queryEthernetPort : queryEthernetPorts) {
			ErrorInfo errorInfo = pollService.getErrorInfo(queryEthernetPort);
			if (!AsnTranslatorUtil.isSuccess(errorInfo)) {
				// 查询失败，继续其他后续操作
				getLogger().error(
						"query EthernetPort error. ethernetPort={}, errorInfo={}",
						queryEthernetPort, errorInfo);
				//设置错误信息
				setErrorInfo(errorInfo.getErrorCode(),
						errorInfo.getErrorMessage(),
						CommonUtil.genList(queryEthernetPort),
						ethernetPort2Inf, context);
				continue;
			}

			mergeEthernetPorts.add(queryEthernetPort);
			mergeChangeRecord.addModify(queryEthernetPort,
					ETHERNETPORT_QUERY_ATTRS);
		}

		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(mergeContext);
		try {
			dao.merge(EthernetPort.class, false);
		} catch (VMFException e) {
			getLogger().error("save query EthernetPort error.", e);

			//设置错误信息
			setErrorInfo(e.getErrorCode(), e.getErrorMessage(),
					mergeEthernetPorts, ethernetPort2Inf, context);
		}
	}

	/**
	 * 获取查询上下文
	 * 
	 * @param context
	 * @param queryEthernetPorts
	 * @param ethernetPort2Inf
	 * @return
	 */
	private Map<Integer, QuerySchemaTranslatorContext> getQueryContexts(
			Context context, List<EthernetPort> queryEthernetPorts,
			Map<EthernetPort, Interface> ethernetPort2Inf) {
		Map<Integer, QuerySchemaTranslatorContext> querySchemaTranslatorContexts = new HashMap<Integer, QuerySchemaTranslatorContext>();

		OperResult operResult = context.getOperResult();

		Set<Interface> changeInfs = context.getChangeRecord(Interface.class)
				.getAllChanges();
		// 修改过的以太接口需从设备查询linkType
		Set<EthernetIf> modifyInfs = context.getChangeRecord(EthernetIf.class)
				.getModifies();
		if (!CollectionUtils.isEmpty(modifyInfs)) {
			getLogger().info("begin query linkType from device");
			dealLinkTypeQuery(modifyInfs);
		}
		IMOChangeRecord<EthernetPort> ethernetPortChangeRecord = context
				.getChangeRecord(EthernetPort.class);

		for (Interface changeInf : changeInfs) {
			if (null == changeInf) {
				continue;
			}
			List<EthernetPort> tmpEthernetPorts = changeInf
					.getKeyRefMos(EthernetPort.class);
			for (EthernetPort tmpEthernetPort : tmpEthernetPorts) {
				
				ErrorInfo errorInfo = operResult.getMoOperResult(tmpEthernetPort);
				// Only ports changed in this transaction and with no recorded failure are read
				// back.
				if (!ethernetPortChangeRecord.isModified(tmpEthernetPort)
						|| !AsnTranslatorUtil.isSuccess(errorInfo)) {
					// 未修改自动端口属性，无需进行查询
					// 操作结果失败
					continue;
				}

				Integer devID = tmpEthernetPort.getDevID();
				QuerySchemaTranslatorContext querySchemaTranslatorContext = querySchemaTranslatorContexts
						.get(devID);
				if (null == querySchemaTranslatorContext) {
					querySchemaTranslatorContext = new QuerySchemaTranslatorContext(
							devID);
					querySchemaTranslatorContexts.put(devID,
							querySchemaTranslatorContext);
				}

				queryEthernetPorts.add(tmpEthernetPort);
				ethernetPort2Inf.put(tmpEthernetPort, changeInf);

				Set<String> queryAttrs = new HashSet<String>(
						ETHERNETPORT_QUERY_ATTRS);
				// On devices that InterfaceUtil.isATNDev matches, transMode is left out of the
				// query.
				if (InterfaceUtil.isATNDev(devID)) {
					queryAttrs.remove("transMode");
				}
				querySchemaTranslatorContext.addQueryAttributes(
						FeatureName.DEVM, tmpEthernetPort, queryAttrs);
			}
		}

		return querySchemaTranslatorContexts;
	}

	/**
	 * Reads back linkType for each modified EthernetIf whose L2Enable is ENABLE or DISABLE; others
	 * are left out. Each query uses a copy that holds only the device, VR and interface name, and
	 * each interface gets its own query job. A poll failure is only logged and nothing is saved or
	 * written into OperResult.
	 */
	private void dealLinkTypeQuery(Set<EthernetIf> modifyInfs) {
		IMOService pollService = new DefaultMOService();
		List<EthernetIf> ethernetIfLst = new ArrayList<EthernetIf>();
		for (EthernetIf ethif : modifyInfs) {
			if(EthernetIf.L2_ENABLE_ENUM.ENABLE.equals(ethif.getL2Enable()) || EthernetIf.L2_ENABLE_ENUM.DISABLE.equals(ethif.getL2Enable())){
				EthernetIf index = new EthernetIf();
				index.setDevID(ethif.getDevID());
				index.setVrID(ethif.getVrID());
				index.setIfName(ethif.getIfName());
	
				QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
						ethif.getDevID());
				ethernetIfLst.add(index);
				queryContext.addQueryAttributes(
						FeatureName.ETHERNET, index, Arrays.asList("linkType"));
				pollService.addQueryJob(queryContext);
			}
		}
		try {
			pollService.poll();
		} catch (VMFException e) {
			getLogger().error("[EthernetSyncHandler]query ethernet failed", e);
			return;
		}
		saveDbEthernetIf(pollService, ethernetIfLst);
	}

	/**
	 * Saves linkType for the interfaces that were read without error. Read and save failures are
	 * only logged.
	 */
	private void saveDbEthernetIf(IMOService pollService,
			List<EthernetIf> ethernetIfLst) {
		Context mergeContext = new Context();
		List<EthernetIf> mergeEthernetPorts = new ArrayList<EthernetIf>();
		IMOChangeRecord<EthernetIf> mergeChangeRecord = mergeContext
				.addChangeRecord(EthernetIf.class);
		for (EthernetIf queryEthernetIf : ethernetIfLst) {
			ErrorInfo errorInfo = pollService.getErrorInfo(queryEthernetIf);
			if (!AsnTranslatorUtil.isSuccess(errorInfo)) {
				// 查询失败，继续其他后续操作
				getLogger().error(
						"query EthernetIf error. ethernetIf={}, errorInfo={}",
						queryEthernetIf, errorInfo);
				continue;
			}

			mergeEthernetPorts.add(queryEthernetIf);
			mergeChangeRecord.addModify(queryEthernetIf,
					Arrays.asList("linkType"));
		}

		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(mergeContext);
		try {
			dao.merge(EthernetIf.class, false);
		} catch (VMFException e) {
			getLogger().error("save query EthernetPort error.", e);
		}
	}

	/**
	 * 
	 * @param req
	 *            设置下发
	 * @return 获取业务最佳努力
	 * 
	 */
	@Override
	protected Integer getAsnBestEffort(QAsnSetPortDetailInfoReq req) {
		// Always returns 1, whatever the request.
		return 1;
	}

	/**
	 * 
	 * @return 获取业务流水
	 * @param req
	 * 
	 */
	@Override
	protected byte[] getAsnTaskFlag(QAsnSetPortDetailInfoReq req) {
		return req.poTaskFlg;
	}
	
	/**
	 * Continues only when bit 0x8000 of operBit is set and poIpAddress has a mask with bit 0x02
	 * set. For example, operBit 0x8001 with mask 0x03 continues, while mask 0x01 returns. It
	 * removes this interface's stored UNNUMBER address. If the interface borrows an address, it
	 * copies the lender's MAIN address under this interface's name as UNNUMBER.
	 */
	private void dealUnnumberIPAddr(Interface indexmo ,QAsnPortDetailInfo port,IAsnTranslationContext asnTranslatorContext){
		boolean bUnNumIp = (null != indexmo.getUnNumIfName());
		if((port.operBit&0x8000)==0 || null == port.poIpAddress || null == port.poIpAddress.poOperMask || (port.poIpAddress.poOperMask.intValue() & 0x02)<1){
			return;
		}
		getLogger().error("Start deal to unnumber address into database!");
		// The key for reading the lender interface; it is used only when an unnumbered interface
		// name is set.
		Interface unnumberInfo = new Interface();
		unnumberInfo.setDevID(indexmo.getDevID());
		unnumberInfo.setVrID(indexmo.getVrID());
		if(bUnNumIp){
			unnumberInfo.setIfName(indexmo.getUnNumIfName());
		}else{
			unnumberInfo.setIfName(indexmo.getIfName());
		}
		
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
		try {
			Ipv4Address ipv4Mo = new Ipv4Address();
			ipv4Mo.setDevID(indexmo.getDevID());
			ipv4Mo.setVrID(indexmo.getVrID());
			ipv4Mo.setIfName(indexmo.getIfName());
			Context ctx = new Context();
			IMOChangeRecord<Ipv4Address> changeRecord = ctx.addDBChangeRecord(Ipv4Address.class);
			IDao getDao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
			// Looks up the stored addresses of this interface by device, VR and interface name.
			Collection<Ipv4Address> ipv4ExistLst = getDao.queryByKeyNoCheck(Ipv4Address.class, Arrays.asList(ipv4Mo), false);
			if(!CollectionUtils.isEmpty(ipv4ExistLst)){
				for(Ipv4Address iExistIpv4:ipv4ExistLst){
					if(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue() == iExistIpv4.getAddrType().intValue()){
						changeRecord.addDelete(iExistIpv4);
						// Merges right after queuing the first UNNUMBER record found, and break
						// stops the loop, so at most one record is deleted.
						getDao.merge(Ipv4Address.class, false);
						break;
					}
				}
			}
			if(bUnNumIp){
				Collection<Interface> unnumberIfs = dao.queryByKey(Interface.class, Arrays.asList(unnumberInfo), true);
				for(Interface unnumberIf: unnumberIfs){
					Collection<Ipv4Address> ipv4Lst = unnumberIf.getIpv4Addresss();
					if(CollectionUtils.isEmpty(ipv4Lst)){
						// This return leaves the whole method, so the lender results after this
						// one are not checked.
						return;
					}
					for(Ipv4Address ipv4addr:ipv4Lst){
						if(Ipv4Address.ADDR_TYPE_ENUM.MAIN.intValue() == ipv4addr.getAddrType().intValue()){
							// Changes the lender's address object in memory to this interface's
							// name and UNNUMBER type before it is checked and created.
							ipv4addr.setIfName(indexmo.getIfName());
							ipv4addr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER);
							
							Context ctx1 = new Context();
							IMOChangeRecord<Ipv4Address> changeRecord1 = ctx1.addDBChangeRecord(Ipv4Address.class);
							IDao getDao1 = DaoFactory.getInstance().getDefaultVmfDao(ctx1);
							Collection<Ipv4Address> ipv4ExistLst1 = getDao1.queryByKeyNoCheck(Ipv4Address.class, Arrays.asList(ipv4addr), false);
							// Created only when no stored address has the same key, so the same
							// unnumbered address is not inserted twice.
							if(CollectionUtils.isEmpty(ipv4ExistLst1)){
								changeRecord1.addCreate(ipv4addr);
								getDao1.merge(Ipv4Address.class, false);
							}		
							break;
						}
					}

				}
			}else{
				getLogger().warn("Not borrow other interface's ipaddress, return!");
			}
			
		} catch (VMFException e1) {
			// A database failure is only logged, and encode goes on with the next port.
			getLogger().error("failed to query unnumber address for create portdeail!", e1);
		}
		
	}

}
