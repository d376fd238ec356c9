package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.extendpoint.ifm.service.IInterfaceServiceExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnSmartTerminationTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
	// 日志工具
	private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

	public static final int MODIFY = 3;

	// 更改ifm的ip地址
	@Override
	public Boolean setIpAddressByIfmMo(Interface mo) throws VMFException
	{
		// An empty address list is refused: there is nothing to send, and false is returned
		// instead of an exception.
		if(null == mo || CollectionUtils.isEmpty(mo.getIpv4Addresss()))
		{
			logger.debug("InterfaceService setIpAddressByIfmMo fail! mo or ipaddr is null");
			return false;
		}
		Collection<Ipv4Address> ipv4s = mo.getIpv4Addresss();

		IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
		asnTranslationContext.setOperType(EOperationType.MODIFY);
		Context context = new Context();
		asnTranslationContext.setTransactionContext(context);

		// Best effort lets the remaining changes run when one fails; the outcome is read from
		// getOperResult afterwards.
		context.setBestEffort(true);
		IMOChangeRecord<Ipv4Address> ipRecorder = context.addChangeRecord(Ipv4Address.class);
		//将IP按照添加处理
		ipRecorder.addCreate(ipv4s);

		IMOChangeRecord recorder = asnTranslationContext.getTransactionContext().addChangeRecord(mo.getClass());
		recorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));

		// Every Interface change is pre-registered in the result with this fixed code, so
		// hasFailed reflects per-MO outcomes of the composite service.
		context.getOperResult().addMoOperResults(context.getChangeRecord(Interface.class).getAllChanges(), 
				1107499884);

		executeService(context, new DefaultCompositeService(Interface.class), asnTranslationContext);

		if(context.getOperResult().hasFailed())
		{
			return false;
		}

		return true;
	}

	public Collection<Interface> deleteInterfaces(Collection<Interface> mos,Object ctx) throws VMFException
	{
		// When the STM-port extension point is present it handles the whole batch and the
		// per-interface path below is skipped.
		if(InterfaceUtil.isHasStmPortExtPoint())
		{
			IInterfaceServiceExtPoint interfaceService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceServiceExtPoint.class);
			return interfaceService.deleteInterfaces(mos,ctx);
		}

		Collection<Interface> resultMos = new ArrayList<Interface>(mos.size());
		Interface reslutMo = null;
		for(Interface mo : mos)
		{
			reslutMo = deleteInterfaces(mo);
			resultMos.add(reslutMo);
		}	
		return resultMos;
	}

	public Boolean verifySAP(Collection<QAsnSAP> asnPriserviceSAPList,
			Collection<QAsnSAP> asnSAPList, Collection<QAsnSrvLink> asnSrvLinkList)
	{
		return false;
	}

	/**
	 * Links mo to mainMo and marks mainMo modified on the property named after mo's class, once
	 * only: a main MO already created on DEPLOY or deleted on UNDEPLOY is left alone because that
	 * record already covers it.
	 */
	private void addKeyRef2MainMo(VmfMO mainMo,VmfMO mo,
			EOperationType operType, Context cxt)
	{
		if(mainMo == null)
			return;

		//主 MO 中添加仅保留关联关系MO引用的对象
		mainMo.addKeyRefMo(mo);
		IMOChangeRecord<VmfMO> rcd=cxt.addChangeRecord(mainMo.getClass());
		switch (operType) {
		case DEPLOY:
			if(!rcd.isCreated(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())){
				rcd.addModify(mainMo,Arrays.asList(mo.getClass().getName()));
			}
			break;
		case UNDEPLOY:
			if(!rcd.isDeleted(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())){
				rcd.addModify(mainMo,Arrays.asList(mo.getClass().getName()));
			}
			break;

		default:
			break;
		}
	}

	/** 向Context中的IMORecord添加操作MO
	 * @param cxt 事务上下文
	 * @param operType 修改类型
	 * @param mo 修改MO
	 * @param isKeyRef 是否是关联关系的MO
	 */
	private void addMo2Context(Context cxt, EOperationType operType,
			VmfMO mo, boolean isKeyRef)
	{
		if ( null == mo )
		{
			logger.error("VmfMO mo is null.");
			return;
		}

		Class clazz = mo.getClass();
		if ( null != clazz )
		{
			switch ( operType )
			{
			case DEPLOY:
				// 配置操作
				deployProc(cxt, mo, clazz);
				break;
			case UNDEPLOY:
				// 去配置操作
				unDeployProc(cxt, mo, isKeyRef, clazz);
				break;
			case DELETE:
				// 删除操作
				deleteProc(cxt, mo, isKeyRef, clazz);
				break;
			case CREATE:
			case PREDEPLOY:
				logger.info("do addChangeRecord for CREATE and PREDEPLOY. {}, {}", clazz, mo);
				cxt.addChangeRecord(clazz).addCreate(mo);
				break;
			case GET:
				break;
			case MODIFY:
				// 修改操作
				modifyProc(cxt, mo, clazz);
				break;
			default :
				break;
			}
		} 

	}

	private void deleteProc(Context cxt, VmfMO mo, boolean isKeyRef, Class clazz)
	{
		// A referenced non-Interface MO is removed only from the database; Interfaces and direct
		// deletions go to the device as well.
		if (isKeyRef && ! (mo instanceof Interface) )	{   // 如果是主MO引用，且不是Interface，只修改数据库
			cxt.addDBChangeRecord(clazz).addDelete(mo);
		} else  {
			// Vlanif 接口不允许删除
			if (mo instanceof Interface) {
				Interface ifm = (Interface)mo;
				// Names starting "Vlanif" are never deleted here; note that unDeployProc also
				// checks "VlanIf".
				if (null != ifm && ifm.getIfName().startsWith("Vlanif")) {
					logger.info("deleteProc The interface cannot be deleted");
					return;
				}
			}
			cxt.addChangeRecord(clazz).addDelete(mo);
		}
	}

	private void modifyProc(Context cxt, VmfMO mo, Class clazz)
	{
		// A sub-interface absent from the database is created instead of modified; a failed query
		// leaves ethSubIfs null, which is also treated as absent.
		if (mo instanceof EthSubIf) {
			Collection<EthSubIf> ethSubIfs = null;
			try {
				ethSubIfs = DaoFactory.getInstance().
						getDefaultVmfDao(null).queryByKey(EthSubIf.class, Arrays.asList((EthSubIf)mo), false);
			} catch (VMFException e) {
				logger.error("addMo2Context failed, InstantiationException error. ", e);
			}

			if (CollectionUtils.isEmpty(ethSubIfs)) {
				cxt.addChangeRecord(clazz).addCreate(mo);
			}
		}
		if (mo instanceof Interface) {
			// [下发修改接口]处理非编号接口的配置
			processUnnumberedIf(mo, cxt);
		}
	}

	private void unDeployProc(Context cxt, VmfMO mo, boolean isKeyRef, Class clazz)
	{
		if (mo instanceof BundleIf) {
			unDeployIfBundle(mo, cxt);
		}

		if (mo instanceof DeployableMO) {
			// Only MOs with deployStatus 1 are undeployed; anything else returns before the device
			// delete is recorded.
			if (! ((DeployableMO)mo).getDeployStatus().equals(1)) {
				return;
			}

			// 针对非 VLANIF 类型接口
			boolean flag = true;
			if ( mo instanceof Interface )  {
				Interface ifm = (Interface) mo;
				if ( null != ifm 
						&& (ifm.getIfName().startsWith("Vlanif") 
								|| ifm.getIfName().startsWith("VlanIf"))) {
					flag = false;
				}

				int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
				// This interface type keeps deployStatus 1 after undeploy, like VLANIF interfaces,
				// yet is still deleted on the device below.
				if ( 65634 == ifType )  {
					flag = false;
				}
			}

			// 处理 deployStatus
			if (flag) {
				((DeployableMO)mo).setDeployStatus(0);
				cxt.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", Integer.valueOf(0), Integer.valueOf(1)));
			}

			// 处理 ifAdminStatus
			if ( mo instanceof Interface )
			{
				Interface ifMo = (Interface) mo;
				Integer moIfAdminStatus = ifMo.getIfAdminStatus();
				// An admin status of 0 is reset to 1 in the database as part of undeploy.
				if ( null != moIfAdminStatus && 0 == moIfAdminStatus.intValue()) 
				{
					ifMo.setIfAdminStatus(1);
					cxt.addDBChangeRecord(clazz).addModify(mo, 
							new PropertyChangeItem("ifAdminStatus", Integer.valueOf(1), Integer.valueOf(0)));
				}
			}
		}

		// Referenced non-Interface MOs only get the database changes above and are not deleted on
		// the device.
		if (isKeyRef && !(mo instanceof Interface)) {   // 如果是主MO引用，且不是Interface，只需要修改属性即可，不需要下发网元
			return;
		}

		cxt.addChangeRecord(clazz).addDelete(mo);
	}

	private void deployProc(Context cxt, VmfMO mo, Class clazz)
	{
		logger.info("do something for DEPLOY. TaskFlag={}, clazz={}, mo={}", cxt.getTaskFlag(), clazz, mo);

		if ( mo instanceof ServicePoint )
		{
			cxt.addChangeRecord(clazz).addModify(mo, QAsnSmartTerminationTranslator.getModifyProperties((ServicePoint) mo));
			return;
		}
		if (mo instanceof BundleIf) {
			deployIfBundle(mo, cxt);
			return;
		}

		if (mo instanceof AtmInterface) {
			deployAtmCellTrans(mo, cxt);
		}



		if (mo instanceof Interface) {
			// [下发创建接口]处理非编号接口的配置
			processUnnumberedIf(mo, cxt);

			Integer ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(((Interface)mo).getIfName());
			logger.info("Interface, InterfaceType = {}, IfDescr={}, DeployStatus={}", ifType, ((Interface) mo).getIfDescr(), ((DeployableMO)mo).getDeployStatus() );
			// For these types a non-empty description is sent as a separate modify, as a create
			// alone may not carry it.
			if ((1025 == ifType.intValue() 
					|| 65539 == ifType.intValue()
					|| 65544 == ifType.intValue() 
					|| 65640 == ifType.intValue())
					&& ((Interface)mo).getIfDescr() != null && !"".equals(((Interface)mo).getIfDescr())) {
				cxt.addChangeRecord(clazz).addModify(mo, new PropertyChangeItem("ifDescr"));
			}
			
			//修改接口状态
			if(Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) && InterfaceUtil.isV8Router()
					&& ("U2020".equals(cxt.getTaskFlag()) || isSupportModify(ifType))){//V8
				//修改mtu和admin状态
				cxt.addChangeRecord(clazz).addModify(mo, Arrays.asList( new String[]{"ifMtu","ifAdminStatus"}));
		        if ( null != ((Interface)mo).getIfIpStatiEnable())  {
		        	cxt.addChangeRecord(clazz).addModify(mo, new PropertyChangeItem("ifIpStatiEnable"));
		        }
			}
		}

		if((mo instanceof EthSubIf) && Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) && "U2020".equals(cxt.getTaskFlag()))
		{
			logger.info("EthSubIf, addModify FLOW_TYPE and VLAN_TYPE_VID");
			cxt.addChangeRecord(clazz).addModify(mo, Arrays.asList(new String[]{"flowType","vlanTypeVid"}));
		}

		// TDM interfaces stop here: no deployStatus update and no create record.
		if (mo instanceof TdmIf) {
			return;
		}

		if ( mo instanceof DeployableMO )
		{
			logger.info("DeployableMO, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
			// An MO already deployed returns here, so it is not created again on the device.
			if ( Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) )
			{
				return;
			}

			((DeployableMO)mo).setDeployStatus(1);
			// The status is set to 1 in memory and in the database before the create is recorded,
			// so a repeated deploy takes the early return above.
			cxt.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", Integer.valueOf(1), Integer.valueOf(0)));
		}

		// 解析路由器类型
		decodeRouterType(mo,cxt);
		// 内部Mo特殊处理
		processDeployMo(mo);
		cxt.addChangeRecord(clazz).addCreate(mo);
	}
	
	// 判断该接口类型是否支持修改mtu和admin状态
	private boolean isSupportModify(Integer ifType) {
		// Whitelist of interface types whose MTU and admin status may be modified; any other type
		// returns false.
		if(1025 != ifType.intValue()
				&& 65539 != ifType.intValue()
				&& 65544 != ifType.intValue()
				&& 65559 != ifType.intValue()
				&& 65547 != ifType.intValue()
				&& 65549 != ifType.intValue()
				&& 17 != ifType.intValue()){
			logger.info("isSupportModify some config doesnot support.");
			return false;
		}
		
		return  true;
	}

	/** 处理非编号接口的配置
	 * @param mo 接口MO
	 * @param context 内部事务上下文
	 */
	private void processUnnumberedIf(VmfMO mo, Context context)
	{
		Interface ifm = (Interface) mo;
		logger.info("Interface, processUnnumberedIf, UnNumIfName={}", ifm.getUnNumIfName());
		// With an unnumbered interface the IPv4 addresses and unNumIfName are both cleared on the
		// MO, so neither is sent in this operation.
		if ( null == ifm.getUnNumIfName() )
		{
			return;
		}

		// 存在非编号接口配置, 将 ipv4Addresss 和 unNumIfName 设置为 null
		logger.warn("Interface, processUnnumberedIf, set Ipv4Addresss null");
		ifm.setIpv4Addresss(null);
		ifm.setUnNumIfName(null);
	}

	/**
	 * 将IFM接口的从属关系配置到ATM接口上
	 * 
	 * @param mo
	 *            接口对象
	 * @param context
	 *            上下文
	 * @throws VMFException
	 */
	@Override
	public void deployAtmInterface(Interface mo,
			Object context) throws VMFException
			{
		Context ctx = (Context) context;

		AtmInterface atmInterfaceMo = getAtmInterfaceMo(mo);
		if(null != atmInterfaceMo)
		{
			// Only links the existing PVCs and PVPs to the ATM interface and adds them to the
			// database; the ATM interface itself is not created here, unlike deployAtmInterface2.
			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvcs())){
				//创建关联关系
				ctx.addDBChangeRecord(AtmInterface.class).addModify(atmInterfaceMo,new PropertyChangeItem("atmPvcs" ,atmInterfaceMo.getAtmPvcs(),null));
				for(Iterator<AtmPvc> iterator = atmInterfaceMo.getAtmPvcs().iterator();iterator.hasNext();){
					AtmPvc atmPvc = iterator.next();
					ctx.addDBChangeRecord(AtmPvc.class).addCreate(atmPvc);
				}
			}

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvps())){
				//创建关联关系
				ctx.addDBChangeRecord(AtmInterface.class).addModify(atmInterfaceMo,new PropertyChangeItem("atmPvps" ,atmInterfaceMo.getAtmPvps(),null));
				for(Iterator<AtmPvp> iterator = atmInterfaceMo.getAtmPvps().iterator();iterator.hasNext();){
					AtmPvp atmPvp = iterator.next();
					ctx.addDBChangeRecord(AtmPvp.class).addCreate(atmPvp);
				}
			}

		}
			}

	/**
	 * 创建ATM逻辑接口MO及其PVC、PVP
	 * 
	 * @param mo
	 *            接口MO
	 * @param context
	 *            上下文
	 * @throws VMFException
	 */
	@Override
	public void deployAtmInterface2(Interface mo,
			Object context) throws VMFException
			{
		Context ctx = (Context) context;

		AtmInterface atmInterfaceMo = getAtmInterfaceMo(mo);
		if(null != atmInterfaceMo)
		{
			ctx.addDBChangeRecord(AtmInterface.class).addCreate(atmInterfaceMo);

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvcs()))
			{
				for(Iterator<AtmPvc> iterator = atmInterfaceMo.getAtmPvcs().iterator();iterator.hasNext();){
					AtmPvc atmPvc = iterator.next();
					ctx.addDBChangeRecord(AtmPvc.class).addCreate(atmPvc);
				}
			}

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvps()))
			{
				for(Iterator<AtmPvp> iterator = atmInterfaceMo.getAtmPvps().iterator();iterator.hasNext();){
					AtmPvp atmPvp = iterator.next();
					ctx.addDBChangeRecord(AtmPvp.class).addCreate(atmPvp);
				}
			}
		}
			}

	/**
	 * Deploys or removes the serial interface derived from a CPOS port or E1 in one nested
	 * best-effort job, then syncs the database; a null conversion result is logged and ignored.
	 */
	private void deployCops(VmfMO cposMo,EOperationType operationType) throws VMFException {
		IMOService deployService = new DefaultMOService();
		Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();
		Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

		//1. 转成serial ifm
		Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cposMo);
		if(null == ifm){
			logger.error("deployCops serialMo is null, port is {}",cposMo.toString());
			return;
		}
		//2. 判断是否绑定e1
		if(ifm.getIfName().endsWith("/0:0")){
			//2.1 未绑定e1 create操作需要设置hpMappingMode
			if(operationType == EOperationType.CREATE){
				NestingContext context = new NestingContext(cposMo.getDevID(), true);
				CposPort cpos = (CposPort)cposMo;
				cpos.setHpMappingMode(CposPort.HP_MAPPING_MODE_ENUM.VC4);
				//3. 设置hpMappingMode属性
				context.addChangeRecord(CposPort.class).addModify(cpos, new PropertyChangeItem("hpMappingMode"));
				//执行更新业务
				context.addFeatureMoType(FeatureName.DEVM, CposPort.class);
				deployService.addDeployJob(context);
	
				try {
					deployService.deploy();
				} catch (VMFException e) {
					logger.error("deploy CposPort HpMappingMode service error. ", e);
					throw new VMFException(e.getErrorCode(),e.getErrorMessage());
				}
				
			}
			return;
		}else{
			try {
				NestingContext context = new NestingContext(cposMo.getDevID(), true);
				//2.2 绑定e1 分两种情况，1）framed 2）非framed
				//获取e1
				E1t1 e1t1= null;
				if(!CollectionUtils.isEmpty(((CposPort)cposMo).getE1t1s())){
					e1t1 = ((CposPort)cposMo).getE1t1s().iterator().next();
				}
				// The first E1t1 of the port decides the path: FRAMED keeps the work mode,
				// anything else is switched to FRAMED on delete and has workMode re-sent on
				// create.
				if(null != e1t1 && E1t1.WORK_MODE_ENUM.FRAMED.equals(e1t1.getWorkMode())){
						//3. framed情况
					//获取channel
					CposChannel cposChannel = null;
					if(!CollectionUtils.isEmpty(e1t1.getCposChannels())){
						cposChannel = e1t1.getCposChannels().iterator().next();
						//3.1  modify
						context.addChangeRecord(CposPort.class).addModify((CposPort)cposMo, new PropertyChangeItem("position"));
						context.addChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
						//3.2 CREATE->deal with CposChannel  /  DELETE->delete cpos channel
						if(operationType == EOperationType.CREATE){
							context.addChangeRecord(CposChannel.class).addCreate(cposChannel);
							ifm2Create.add(ifm);
						}else{
							// The serial interface is shut down in the same job before its channel
							// is deleted.
							shutdownSerial(cposMo, context);
							context.addChangeRecord(CposChannel.class).addDelete(cposChannel);
							// The TdmIf is queued before the serial interface itself, giving
							// delete order TDM first when ifm2Del keeps insertion order.
							addTdmIftoifm2Del(ifm, ifm2Del);
							ifm2Del.add(ifm);
						}
					}
				}else{
					//4. 非framed情况下
					//获取chnnel
					CposChannel cposChannel = null;
					// This branch is also reached when the port has no E1t1 at all, since only a
					// non-framed or absent e1t1 leads here; e1t1 is then dereferenced without a
					// null check.
					if(!CollectionUtils.isEmpty(e1t1.getCposChannels())){
						cposChannel = e1t1.getCposChannels().iterator().next();

						//4.1 modify cpos
						context.addChangeRecord(CposPort.class).addModify((CposPort)cposMo, new PropertyChangeItem("position"));
						context.addChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
						//4.2 CREATE-> create cpos channel ,modify cpos ,modify e1,create serial
						// DELETE-> delete cpos channel ,modify cpos ,modify e1,delete serial
						if(operationType == EOperationType.CREATE){
							context.getChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("workMode"));
							//create cpos channel
							context.addChangeRecord(CposChannel.class).addCreate(cposChannel);
							ifm2Create.add(ifm); // create serial ifm
						}else{
							shutdownSerial(cposMo, context);	
							e1t1.setWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
							context.getChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("workMode"));
							context.addChangeRecord(CposChannel.class).addDelete(cposChannel);
							addTdmIftoifm2Del(ifm, ifm2Del);
							ifm2Del.add(ifm);	
						}
					}
				}
				//执行业务
				context.addFeatureMoType(FeatureName.DEVM, CposPort.class);
				context.addFeatureMoType(FeatureName.IFMTDM, TdmIf.class);
				deployService.addDeployJob(context);
				deployService.deploy();
				
			} catch (VMFException e) {
				logger.error("deploy service error. ", e);
				throw new VMFException(e.getErrorCode(),e.getErrorMessage());
			}
		}
		// 异常处理
		Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
		if(CollectionUtils.isEmpty(errorInfos) || CollectionUtils.isEmpty(errorInfos.entrySet())){
		} else{
			Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
			throw new VMFException(errorInfo.getValue().getErrorCode(),errorInfo.getValue().getErrorMessage());	
		}
		// Created serial interfaces are refreshed from the device before both sets are merged, so
		// the merge sees device-assigned values; this order must stay.
		updateInterfaceFromNE(ifm2Create);
		mergeMos2DB(ifm2Create, ifm2Del);
	}

	/**
	 * Adds a TdmIf with the same devID, vrID and ifName only for serial names on devices that
	 * support IFMTDM; otherwise ifm2Del is unchanged.
	 */
	private void addTdmIftoifm2Del(Interface ifm,Collection<VmfMO> ifm2Del){
		//判断是否需要联动删除tdmif
		if(InterfaceUtil.isSerialIfType(ifm.getIfName())){
			if(InterfaceUtil.checkDevSupportIfmTdm(ifm.getDevID())){
				TdmIf tdmif = new TdmIf();
				tdmif.setDevID(ifm.getDevID());
				tdmif.setVrID(ifm.getVrID());
				tdmif.setIfName(ifm.getIfName());
				ifm2Del.add(tdmif);
			}	
		}
	}

}
