/*
 * Builds the run-status report for logical and physical interfaces. getChangeRecords copies the
 * context's task flag into the report. It returns null when an interface utility extension point
 * is registered. Otherwise it takes the interfaces changed in admin or operational status and
 * replaces them in place with their database rows.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnIfmRunStatusRptTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;

import net.commustru.fstru.FStruct;

/**
 * <p>
 * 对应QAsnObjRunStatusRpt 接口,<br/>
 * </p>
 */
public class QAsnObjRunStatusRptNotify extends AbstractQAsnRptNotify {

	public QAsnObjRunStatusRptNotify() {
		super(Interface.class, // 接口变更对象
				new QAsnObjRunStatusRpt(), // 上报接口ASN
				new QAsnIfmRunStatusRptTranslator(), // 转换处理类
				InterfaceType.BOTH, // 逻辑接口和物理接口都需要上报
				70009, // 上报MI消息号码
				false); // 屏蔽上报标志
	}

	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	protected Collection<VmfMO> getChangeRecords(Context context)throws VMFException {
		// 将任务标识设置为返回的的消息的汇聚标识
		String taskFlg = context.getTaskFlag();
		if (null != taskFlg) {
			((QAsnObjRunStatusRpt) rptAsn).strTaskFlag = taskFlg.getBytes();
		}

		//存在接口扩展点时不处理
		Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
		if (null != interfaceUtilExtPoint)
		{
			return null;
		}
		
		Collection<VmfMO> interfaces = context.getChangeRecord(getClazz()).getPropertyChangedMO(new String[] {"ifAdminStatus", "ifOperStatus"});
		
		//实现操作状态需要的处理
		processForOperaStatus(interfaces);
		
		return interfaces;
	}

	@Override
	protected FStruct getResultAsn() {
		return ((QAsnObjRunStatusRpt) rptAsn).statusList;
	}
	
	/**
	 * 实现操作状态需要的处理：用数据库中的接口信息替换变更接口
	 *@param interfaces
	 */
	@SuppressWarnings("unchecked")
	private void processForOperaStatus(Collection<VmfMO> interfaces)
	{
		if (null == interfaces || interfaces.isEmpty()) {
			return;
		}
		
		Collection<Interface> interfaceLst = new ArrayList<Interface>(interfaces.size());
		for (VmfMO oInterface : interfaces) {
			interfaceLst.add((Interface)oInterface);
		}
		Collection<Interface> interfacesFromDB = null;
		final IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		try {
			// Queries by devID and ifName; on failure interfacesFromDB stays null and the
			// collection keeps the change objects.
			interfacesFromDB = dao.queryByFields(Interface.class, new String[]{"devID", "ifName"}, interfaceLst, false);
		} catch(VMFException e){
			logger.error("query interface By Fields error. ",e);
		}
		
		if (null == interfacesFromDB) {
			return;
		}
		
		//修改接口
		interfaces.clear();
		for (Interface oDBInterface : interfacesFromDB) {
			interfaces.add(oDBInterface);	
		}	
		
	}	
	
}
