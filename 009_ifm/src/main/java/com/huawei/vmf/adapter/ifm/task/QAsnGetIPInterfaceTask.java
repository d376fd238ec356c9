/*
 * Answers a request for a device's IP interfaces by loading interfaces restricted to the physical
 * interface types and encoding each one into the response list. executeTask first calls
 * getInterfaces, which fills a list and returns an error code, and then calls encodeRsp, which
 * translates the list and sets the result from that code. The request's resource IDs choose the
 * lookup: none means the whole device; parsed index objects mean a lookup by FDN; otherwise the
 * device IDs taken from them are used.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_link_model.QAsnIPInterface;
import com.huawei.network.qasn.m_q_ip_link_model.QAsnIpInterfaceList;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceReq;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnGetIPInterfaceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * QAsnGetIPInterface任务类。</br>
 *
 */
public class QAsnGetIPInterfaceTask extends AbstractQTask<QAsnGetIPInterfaceReq, QAsnGetIPInterfaceRsp>
{
	/**
	 * 构造方法。
	 *
	 * @param req  请求
	 * @param resp 响应
	 */
	public QAsnGetIPInterfaceTask(QAsnGetIPInterfaceReq req, QAsnGetIPInterfaceRsp resp) 
	{

	}

	/**
	 * DAO。
	 */
	private final InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
			.getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

	/**
	 * 接口FDN解析器。
	 */
	private final InterfaceFdnParser parser = new InterfaceFdnParser();

	/**
	 * 转换器。
	 */
	private final QAsnGetIPInterfaceTranslator translator = new QAsnGetIPInterfaceTranslator();

	@Override
	protected void executeTask(QAsnGetIPInterfaceReq req, QAsnGetIPInterfaceRsp rsp, Task notifyTob) 
	{
		// 请求的设备ID
		rsp.neID = req.neID;
		// A lookup error leaves this list empty; its code is the response's result.
		List<Interface> interfaces = new ArrayList<Interface>();
		// The order matters: encodeRsp needs both the loaded list and the code from the lookup.
		int errorCode = this.getInterfaces(req, interfaces);
		this.encodeRsp(interfaces, rsp, errorCode);
	}

	/**
	 * 编码流程：编码接口列表
	 *
	 * @param interfaces 接口列表
	 * @param rsp        响应
	 * @param errorCode  查询错误码
	 */
	private void encodeRsp(List<Interface> interfaces, QAsnGetIPInterfaceRsp rsp, int errorCode) 
	{
		// An encoding failure does not change the query's error code.
		// Guarantees a non-null list so an empty result still encodes.
		if (null == rsp.polstIpInterface) {
			rsp.polstIpInterface = new QAsnIpInterfaceList();
		}
		IAsnTranslationContext context = new AsnTranslationContext();
		try {
			if (!CollectionUtils.isEmpty(interfaces)) {
				for (Interface inf : interfaces) {
					QAsnIPInterface asn = new QAsnIPInterface();
					// Each interface is translated with one shared context for the whole list.
					this.translator.encode(inf, asn, context);
					rsp.polstIpInterface.add(asn);
					this.getLogger().info(
									"QAsnIPInterface is " + asn + " --fdn : " + new String(asn.resID.strFDN));
				}
			}
		} catch (VMFException e) {
			//AE接口返回结果忽略部分错误
			this.getLogger().error("encode interface error.", e);
		} finally {
			// Because this is in finally, the result is set even when encoding stops early, and
			// interfaces already encoded stay in the list.
			rsp.result.isSuccess = (errorCode == 0);
			rsp.result.retCode = errorCode;
			rsp.result.reason = new byte[0];
		}
	}

	/**
	 * 批量查询接口。</br>
	 *
	 * @param req        请求
	 * @param interfaces 接口列表
	 * @return 错误码
	 */
	private int getInterfaces(QAsnGetIPInterfaceReq req, Collection<Interface> interfaces) 
	{
		Set<Integer> physicalTypes = new HashSet<Integer>();
		// Every lookup path below is limited to these physical interface types.
		physicalTypes.addAll(U2KInterfaceTypeMapping.getPhysicalInterfaceType());
		try {
			Collection<Interface> tmpInterfaces = null;
			// With no resource IDs, only the request's neID is queried.
			if (CollectionUtils.isEmpty(req.polstIfResID)) {
				tmpInterfaces = dao.queryByFilterAndNeID(CommonUtil.genSet(new Integer[] { req.neID }), physicalTypes,
						true);
			} else {
				// When the resource IDs give no index objects, the query falls back to the device
				// IDs parsed from the same IDs.
				List<Interface> indexes = this.parser.getIndexMos(req.polstIfResID);
				if (!indexes.isEmpty()) {
					tmpInterfaces = dao.queryByFilterAndFdn(indexes, physicalTypes, true);
				} else {
					List<Integer> neIDs = this.parser.getDevIDList(req.polstIfResID);
					tmpInterfaces = dao.queryByFilterAndNeID(neIDs, physicalTypes, true);
				}
			}
			interfaces.addAll(tmpInterfaces);
			return 0;
		} catch (VMFException e) {
			this.getLogger().error("get interfaces error.", e);
			return e.getErrorCode();
		}
	}
}
