/*
 * Answers a request for the status of static VPN FRR entries by querying the devices and encoding
 * what comes back. executeTask parses each request key into a StaticFrr MO, and
 * getStaticFrrFromDev groups those MOs by device. It then builds one query job per device for the
 * owning VRF, the FRR state and its route tables, and runs every job in a single poll.
 * encodeQueryResult collects the FRRs that came back with data, and the failed FRRs from the
 * poll's error map are added to them. encode passes the whole collection to
 * QAsnVpnFrrResultTranslator using the same translation context that holds the per-MO errors.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrrIpRouteTable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrResultTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class GetVpnFrrStatusFromDevTask
		extends AbstractQTask<QAsnGetVpnFrrStatusReq, QAsnGetVpnFrrStatusRsp> {
	
	@Override
	protected void executeTask(QAsnGetVpnFrrStatusReq req,
			QAsnGetVpnFrrStatusRsp rsp, Task task) {
		// 根据FRRkey,构建静态路由RR的MO
		L3vpnStaticFrrFdnParser parser = new L3vpnStaticFrrFdnParser();
		// Each request entry is cast to QAsnVpnFrr, and its key is parsed into a StaticFrr MO. The
		// MO's device ID, VR ID and VRF name later drive the grouping and the building of the
		// queries.
		Collection<StaticFrr> staticFrrs = new LinkedList<StaticFrr>();
		for (Object ob : req.vpnFrrList) {
			QAsnVpnFrr staticVpnFrr = (QAsnVpnFrr)ob;
			staticFrrs.add(parser.getIndexMo(staticVpnFrr.poVpnFrrKey));
		}
		// Success is preset. Only a VMFException thrown by the query or encode steps replaces it,
		// with that exception's error code.
		rsp.result.result = 0;

		// getStaticFrrFromDev writes per-MO errors into this transaction context, and encode later
		// hands the same context to the translator. Both calls must therefore receive this one
		// object.
		IAsnTranslationContext asnContext = new AsnTranslationContext();
		Context context = new Context();
		asnContext.setTransactionContext(context);

		// 从设备查询静态路由状态是否正常
		try {
			Collection<StaticFrr> resultStaticFrrs = getStaticFrrFromDev(
					staticFrrs, asnContext);
			// 封装
			encode(resultStaticFrrs, rsp, asnContext);
		} catch (VMFException e) {
			getLogger().error("getVrfStatusFromDev failed", e);
			rsp.result.result = e.getErrorCode();
		}
	}

	/**
	 * Sets the context's operation type to GET before translating. The translated entries are
	 * appended to rsp.lstVpnFrrResult rather than replacing it.
	 */
	private void encode(final Collection<StaticFrr> staticFrrs,
			final QAsnGetVpnFrrStatusRsp rsp,
			final IAsnTranslationContext context) throws VMFException {
		// 封装处理器
		QAsnVpnFrrResultTranslator translator = new QAsnVpnFrrResultTranslator();
		context.setOperType(EOperationType.GET);
		// 封装
		rsp.lstVpnFrrResult.addAll(translator.encode(staticFrrs, context));
	}

	/**
	 * Called after poll. Reads each device's query context and copies the returned StaticFrr MOs
	 * into resultStaticFrrs, which is both filled and returned. Only the device IDs in vpwsDevMap
	 * are used here; the MO lists are ignored.
	 */
	private Collection<StaticFrr> encodeQueryResult(
			Map<Integer, List<StaticFrr>> vpwsDevMap, IMOService pollService,
			Collection<StaticFrr> resultStaticFrrs) {
		for (Map.Entry<Integer, List<StaticFrr>> entry : vpwsDevMap.entrySet()) {
			QuerySchemaTranslatorContext queryContext = pollService
					.getQueryContext(entry.getKey());
			Collection<StaticFrr> staticFrrs = queryContext
					.getQueryResult(StaticFrr.class);
			if (CollectionUtils.isEmpty(staticFrrs)) {
				continue;
			}
			for (StaticFrr frr : staticFrrs) {
				// An FRR with neither route tables nor a state came back empty and is dropped. One
				// with either field set is kept.
				if (CollectionUtils.isEmpty(frr.getStaticFrrIpRouteTables())
						&& null == frr.getState()) {
					continue;
				}
				resultStaticFrrs.add(frr);
			}
		}
		return resultStaticFrrs;
	}

	/**
	 * 查询设备获取静态FRR状态信息
	 * 
	 * @param staticFrrs
	 * @param context
	 * @return Collection<StaticFrr>
	 * @throws VMFException
	 */
	private Collection<StaticFrr> getStaticFrrFromDev(
			Collection<StaticFrr> staticFrrs, IAsnTranslationContext context)
			throws VMFException {
		Collection<StaticFrr> resultStaticFrrs;
		// Empty input returns the same empty collection without contacting any device.
		if (CollectionUtils.isEmpty(staticFrrs)) {
			resultStaticFrrs = staticFrrs;
			return resultStaticFrrs;
		}

		IMOService pollService = new DefaultMOService();
		// 根据设备分组
		Map<Integer, List<StaticFrr>> vpwsDevMap = groupVmfMOByDevId(staticFrrs);
		Collection<String> queryVrfNames = Arrays.asList("staticFrrs");
		Collection<String> queryFrrNames = Arrays.asList("state",
				"staticFrrIpRouteTables");

		// 添加查询属性
		for (Map.Entry<Integer, List<StaticFrr>> entryDevMap : vpwsDevMap
				.entrySet()) {
			QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(
					entryDevMap.getKey());
			pollService.addQueryJob(queryContext);

			// This map is rebuilt for each device, so one L3vpnInstance is queried per VRF name
			// per device. For example, two FRRs in VRF a on device 3 share one instance, while VRF
			// a on device 5 gets its own.
			Map<String, L3vpnInstance> l3vpnNameMap = new HashMap<String, L3vpnInstance>();
			for (StaticFrr staticFrr : entryDevMap.getValue()) {
				L3vpnInstance vrf = l3vpnNameMap.get(staticFrr.getVrfName());
				if (null == vrf) {
					vrf = new L3vpnInstance();
					vrf.setDevID(staticFrr.getDevID());
					vrf.setVrfName(staticFrr.getVrfName());
					vrf.setVrID(staticFrr.getVrID());
					l3vpnNameMap.put(staticFrr.getVrfName(), vrf);
					queryContext.addQueryAttributes(FeatureName.L3VPN, vrf,
							queryVrfNames);
				}

				// Each FRR is attached under its VRF and given one empty route-table entry. Then
				// it is queried for state and staticFrrIpRouteTables.
				vrf.addStaticFrrs(Arrays.asList(staticFrr));

				StaticFrrIpRouteTable ipRouteTable = new StaticFrrIpRouteTable();
				staticFrr
						.addStaticFrrIpRouteTables(Arrays.asList(ipRouteTable));
				queryContext.addQueryAttributes(FeatureName.L3VPN, staticFrr,
						queryFrrNames);
			}
		}
		// Runs every query job added above. A VMFException here propagates to executeTask and
		// becomes the response's result code.
		pollService.poll();

		// 封装结果MO
		resultStaticFrrs = new ArrayList<StaticFrr>();
		resultStaticFrrs = encodeQueryResult(vpwsDevMap, pollService,
				resultStaticFrrs);

		// 获取出错的MO信息
		Map<VmfMO, ErrorInfo> mapError = pollService.getAllErrorInfos();

		// 设置transactionContext
		for (Map.Entry<VmfMO, ErrorInfo> entry : mapError.entrySet()) {
			// Every failed MO is recorded in the transaction context. Failed StaticFrr MOs are
			// also added to the result, so they reach the translator along with the successful
			// ones. Failures on other MO types, such as the VRF, are only recorded.
			context.getTransactionContext().addMoOperResult(entry.getKey(),
					entry.getValue());
			if (entry.getKey().getClass().equals(StaticFrr.class)) {
				resultStaticFrrs.add((StaticFrr) entry.getKey());
			}
		}

		return resultStaticFrrs;
	}

	/**
	 * 根据MO集合中MO的骨干MO的deviceId对MO进行按骨干MO的deviceId进行分组，生成以deviceId为key的Map进行返回
	 * 
	 * @param mos
	 *            需要分组的MO集合
	 * @return 以deviceId为key的Map进行返回
	 */
	private <T extends VmfMO> Map<Integer, List<T>> groupVmfMOByDevId(Collection<T> mos) {
		// Empty or null input yields an immutable empty map. Otherwise the MOs are bucketed by
		// getDevID in input order: devIDs 3, 5, 3 for a, b, c give {3=[a, c], 5=[b]}.
		if (CollectionUtils.isEmpty(mos)) {
			return Collections.emptyMap();
		}
		Map<Integer, List<T>> moMap  = new HashMap<Integer, List<T>>();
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
}
