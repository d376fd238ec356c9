/*
 * Reads the OSPF enable state of DCN interfaces from network elements for a batch of port indexes
 * and reports it as port detail entries. executeTask runs three steps in a fixed order.
 * queryDcnInfFromDev groups ports by NE, polls all NEs in one DefaultMOService run and records
 * per-port failures in rsp.portResult. dealQueryResults turns the polled objects into
 * rsp.portInfoList entries, and dealReturnErrInfo sets the overall result from those lists and any
 * earlier failure code. queryDcnInfFromDev fills the shared neIdList field and dealQueryResults
 * walks it, so that order is required.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.dcn.model.DCNInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 批量获取端口DCN统计信息的任务类；
 * 
 * 
 */
public class QAsnGetPortDCNStatTask extends
		AbstractQTask<QAsnGetPortDetailInfoReq, QAsnGetPortDetailInfoRsp> {
	/**
	 * Device IDs in the grouping map's key order; stays null when queryDcnInfFromDev returns
	 * before grouping succeeds, and dealQueryResults then adds nothing.
	 */
	private List<Integer> neIdList = null;

	private final InterfaceFdnParser parser = new InterfaceFdnParser();

	/**
	 * @see com.huawei.vmf.adapter.framework.task.AbstractQTask
	 * #executeTask(java.lang.Object, java.lang.Object, com.huawei.commextend.taskmgr.Task)
	 */
	@Override
	protected void executeTask(QAsnGetPortDetailInfoReq req,
			QAsnGetPortDetailInfoRsp rsp, Task task) {
		// 从网元上查询DCN信息;
		Map<Integer, Collection<DCNInterface>> portDCNStatMap = queryDcnInfFromDev(
				req, rsp);

		// 查询结果处理;
		dealQueryResults(neIdList, rsp, portDCNStatMap);

		// 错误信息处理;
		dealReturnErrInfo(rsp);
	}

	/**
	 * 从网元上获取DCN统计信息；
	 * 
	 * @param req
	 *            批量查询端口状态信息请求
	 * @param rsp
	 *            批量查询端口状态信息响应，用于填充错误信息
	 * 
	 * @return 批量端口DCN统计信息
	 */
	private Map<Integer, Collection<DCNInterface>> queryDcnInfFromDev(
			QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp) {
		// An empty request returns without setting any code, so dealReturnErrInfo later reports
		// success with no ports.
		if (req.portIndexList == null || req.portIndexList.isEmpty()) {
			return null;
		}
		IMOService pollService = new DefaultMOService();
		QuerySchemaTranslatorContext queryContext = null;

		// 按网元将端口分组;
		Map<Integer, Collection<DCNInterface>> queryPortMap = groupPort4DCNStat(req);
		// The request had indexes but none parsed into MOs; the failure code set here is the one
		// dealReturnErrInfo checks for, so the response ends as failed.
		if (queryPortMap == null) {
			if (rsp.result == null) {
				rsp.result = new QAsnSingleReturn();
			}

			rsp.result.retCode = 1107499878;
			return null;
		}
		neIdList = new ArrayList<Integer>(queryPortMap.keySet());

		// 将按网元分组的端口搜集并放入多网元的POLL中;
		Iterator<Map.Entry<Integer, Collection<DCNInterface>>> entries = queryPortMap
				.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<Integer, Collection<DCNInterface>> entry = entries.next();
			int devID = entry.getKey();
			Collection<DCNInterface> dcnports = entry.getValue();
			// One context per NE, in which each port asks the DCN feature for only the ospfEnable
			// attribute; every context is queued before the single poll.
			queryContext = new QuerySchemaTranslatorContext(devID);
			for (DCNInterface dcnPort : dcnports) {
				// 查询dcn状态信息对象;
				queryContext.addQueryAttributes(FeatureName.DCN, dcnPort,
						Arrays.asList("ospfEnable"));
			}
			pollService.addQueryJob(queryContext);
		}

		// 从网元上获取信息;
		try {
			pollService.poll();
		} catch (VMFException e) {
			if (rsp.result == null) {
				rsp.result = new QAsnSingleReturn();
			}
			// A failed poll sets the failure code but does not stop: per-port errors and any
			// results the contexts hold are still collected below.
			rsp.result.retCode = 1107499878;

			getLogger().error("Error message->Fail to query DCNInterface mo {}",
					e);
		}

		// 处理查询结果;
		HashMap<Integer, Collection<DCNInterface>> queryResults = new HashMap<Integer, Collection<DCNInterface>>();
		for (int devId : queryPortMap.keySet()) {
			// procDevQueryResult adds a QAsnPortResult for each port with a non-zero error code;
			// the context's DCNInterface results are stored under the same device ID for
			// dealQueryResults.
			procDevQueryResult(devId, pollService, queryPortMap.get(devId), rsp);
			queryContext = pollService.getQueryContext(devId);
			Collection<DCNInterface> result = queryContext
					.getQueryResult(DCNInterface.class);
			queryResults.put(devId, result);
		}

		return queryResults;
	}

	/**
	 * 依据网元将同一网元的端口进行分组;
	 * 
	 * @param req
	 *            批量查询端口状态信息请求
	 * @return 存放分组结果的map
	 */
	private Map<Integer, Collection<DCNInterface>> groupPort4DCNStat(
			QAsnGetPortDetailInfoReq req) {

		if (req == null || req.portIndexList == null
				|| req.portIndexList.isEmpty()) {
			return null;
		}

		// Returns null for an empty request or when the parser yields no MOs; otherwise each port
		// is copied into a DCNInterface and appended to its NE's list, e.g. ports on NEs 3, 3 and
		// 8 give {3: two ports, 8: one port}.
		Collection<Interface> mos = parser.getIndexMos(req.portIndexList);
		if (CollectionUtils.isEmpty(mos)) {
			return null;
		}

		HashMap<Integer, Collection<DCNInterface>> queryPortMap = new HashMap<Integer, Collection<DCNInterface>>();
		// 将端口MO分组;
		for (Interface mo : mos) {
			if (queryPortMap.containsKey(mo.getDevID())) {
				queryPortMap.get(mo.getDevID()).add(getDcnInfMO(mo));
			} else {
				Collection<DCNInterface> resIDLst = new ArrayList<DCNInterface>();
				resIDLst.add(getDcnInfMO(mo));
				queryPortMap.put(mo.getDevID(), resIDLst);
			}
		}

		return queryPortMap;
	}

	/**
	 * 将Interface MO对象转换为DCNInterface MO对象
	 * 
	 * @param port
	 *            Interface MO对象
	 * @return 转换得到的DCNInterface MO对象
	 */
	private DCNInterface getDcnInfMO(Interface port) {
		DCNInterface mo = new DCNInterface();
		mo.setDevID(port.getDevID());
		mo.setFdn(port.getFdn());
		mo.setIfName(port.getIfName());
		return mo;
	}

	/**
	 * Builds the key the FDN parser needs from device ID, vrID and name, leaving out the FDN; null
	 * input gives null, which dealQueryResults skips.
	 */
	private Interface toInterfaceIndex(DCNInterface dcnPort) {
		if (dcnPort == null) {
			return null;
		}

		Interface inf = new Interface();
		inf.setDevID(dcnPort.getDevID());
		inf.setVrID(dcnPort.getVrID());
		inf.setIfName(dcnPort.getIfName());
		return inf;
	}

	/**
	 * Walks devices in neIdList order, skipping any with no entry in the result map. Each polled
	 * object yields one QAsnPortDetailInfo indexed by NE ID, an MOC derived from the interface
	 * name and a parser-rebuilt FDN, empty bytes when the parser returns null.
	 */
	private void dealQueryResults(List<Integer> neIdList,
			QAsnGetPortDetailInfoRsp rsp,
			Map<Integer, Collection<DCNInterface>> portDCNStatMap) {
		if (neIdList == null || neIdList.isEmpty() || portDCNStatMap == null
				|| portDCNStatMap.isEmpty()) {
			return;
		}

		Collection<DCNInterface> mos = null;
		DCNInterface infMo = null;

		if (rsp.portInfoList == null) {
			rsp.portInfoList = new QAsnPortDetailInfoList();
		}

		for (int neId : neIdList) {
			if (!portDCNStatMap.containsKey(neId)) {
				continue;
			}

			mos = portDCNStatMap.get(neId);
			Iterator<DCNInterface> itr = mos.iterator();
			while (itr.hasNext()) {
				infMo = itr.next();
				Interface port = toInterfaceIndex(infMo);
				if (port == null) {
					continue;
				}

				QAsnUniResID resID = new QAsnUniResID();
				resID.neID = neId;
				resID.strMOC = InterfaceUtil.getInterfaceFdnType(
						infMo.getIfName()).getBytes();
				String fdn = parser.getFdn(port);
				resID.strFDN = fdn == null ? "".getBytes() : fdn.getBytes();

				QAsnPortDetailInfo portDetail = new QAsnPortDetailInfo();
				// Defaults are filled first so fields not set below still hold values; type
				// carries the NE ID, level the ospfEnable value through AsnUtil.intValue, and
				// portTypeName repeats the FDN bytes.
				AsnUtil.setDefaultAsnValue(portDetail);
				portDetail.portIndex = resID;
				portDetail.type = neId;
				portDetail.level = AsnUtil.intValue(infMo.getOspfEnable());
				portDetail.portTypeName = resID.strFDN;

				rsp.portInfoList.add(portDetail);
			}
		}

	}

	private void procDevQueryResult(int devId, IMOService pollService,
			Collection<DCNInterface> collection, QAsnGetPortDetailInfoRsp rsp) {
		// Error entries use the FDN of the index parsed from the request, with the MOC derived
		// from that FDN, and carry the error's code and message with isSuccess false.
		for (DCNInterface mo : collection) {
			ErrorInfo error = pollService.getErrorInfo(mo);
			if (0 != error.getErrorCode()) {
				QAsnUniResID resID = new QAsnUniResID();
				resID.neID = devId;
				resID.strMOC = InterfaceUtil.getFdnTypeByFdn(mo.getFdn())
						.getBytes();
				resID.strFDN = mo.getFdn() == null ? "".getBytes() : mo.getFdn()
						.getBytes();

				QAsnPortResult res = new QAsnPortResult();
				res.portIndex = resID;
				res.result.isSuccess = Boolean.FALSE;
				res.result.retCode = error.getErrorCode();
				res.result.reason = StringUtil.globalByte(error
						.getErrorMessage());

				rsp.portResult.add(res);
			}
		}
	}

	/**
	 * Must run last, reading rsp.portResult, rsp.portInfoList and any failure code set during the
	 * query; e.g. three ports polled with one error and two results give isSuccess false with the
	 * code ending 879.
	 */
	private void dealReturnErrInfo(QAsnGetPortDetailInfoRsp rsp) {
		if (rsp.result == null) {
			rsp.result = new QAsnSingleReturn();
		}

		// No port errors and no failure code set earlier means success. Errors with no port data
		// give the code ending 878, and errors along with some port data give the code ending 879.
		if ((rsp.portResult == null || rsp.portResult.isEmpty())
				&& !Integer.valueOf(1107499878).equals(rsp.result.retCode)) {
			rsp.result.isSuccess = Boolean.TRUE;
			rsp.result.retCode = 0;
		} else {
			if (rsp.portInfoList == null || rsp.portInfoList.isEmpty()) {
				rsp.result.isSuccess = Boolean.FALSE;
				rsp.result.retCode = 1107499878;
			} else {
				rsp.result.isSuccess = Boolean.FALSE;
				rsp.result.retCode = 1107499879;
			}
		}

	}
}
