/*
 * Carries out switch requests on VPN static FRR routes. executeTask sends code 1 to a force-switch
 * handler and codes 2 and 3 to a clear handler. Each handler turns every entry's key into a
 * StaticFrr through the static FRR FDN parser and copies its fields into an action. It queues the
 * action in a translator context on one MO service per call and executes it. The entry's
 * poOperResult and the overall result code record any failure, and each entry is appended to the
 * response list.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ClearForceSwitchFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ForceSwitchFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.CollectionUtils;

public class SwitchVpnFrrTask extends
        AbstractQTask<QAsnSwitchVpnFrrReq, QAsnSwitchVpnFrrRsp> {
	// ：强制主备链路倒换
    public static final int FORCE_MASTERTOBACKUP = 1;
	// ：强制备 链路切主链路
	public static final int FORCE_BACKUPTOMASTER = 2;
	// ：清除强制倒换路由
	public static final int CLEAR_FORCE_SWITCHFRR = 3;
    /**
     * 子类实现，任务的具体执行方法
     * @param requestData  请求参数
     * @param response     返回参数
     * @param task         任务对象
     */
    @Override
    protected void executeTask(QAsnSwitchVpnFrrReq requestData,
            QAsnSwitchVpnFrrRsp response, Task task) {
    	// Starts at success; an unlisted action code, or null or empty input, leaves it 0.
    	response.result.result = 0;
		try {
			// Codes 2 and 3 share the clear handler, so both remove a forced switch rather than
			// forcing one toward the master.
			switch (requestData.action) {
			case FORCE_MASTERTOBACKUP:
				forceSwitchFrrByKey(requestData.vpnFrrList, response);
				break;
			case FORCE_BACKUPTOMASTER:
			case CLEAR_FORCE_SWITCHFRR:
				cleanForceSwitchFrrByKey(requestData.vpnFrrList, response);
				break;
			default:
				break;
			}
		} catch (VMFException e) {
			// Reached only by a VMFException from outside a handler's inner try; remaining entries
			// are then skipped, while appended ones stay.
			getLogger().error("GetVpnFrrRouteFromDev failed", e);
			response.result.result = e.getErrorCode();
		}
    }
         
	/**
	 * One ClearForceSwitchFrr action per entry; per-entry results go to poOperResult, and the
	 * overall result keeps the last failing code.
	 */
	private void cleanForceSwitchFrrByKey(QAsnVpnFrrList vpnFrrList,
			QAsnSwitchVpnFrrRsp response) throws VMFException {

		// CollectionUtils.isEmpty also covers null, so neither case adds entries or changes the
		// result.
		if (CollectionUtils.isEmpty(vpnFrrList)) {
			getLogger().error("vpnFrrList is empty.");
			return;
		}

		L3vpnStaticFrrFdnParser parser = new L3vpnStaticFrrFdnParser();
		QAsnVpnFrr staticVpnFrr = null;

		// 事务服务对象（提供的一个mo服务）
		IMOService moService = new DefaultMOService();
		for (Object ob : vpnFrrList) {
			staticVpnFrr = (QAsnVpnFrr) ob;
			StaticFrr staticFrr = parser
					.getIndexMo(staticVpnFrr.poVpnFrrKey);

			// 创建action转换上下文
			ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
					staticFrr.getDevID());
			ClearForceSwitchFrr clearForceSWFrr = new ClearForceSwitchFrr();

			// 转化
			staticFrrToClearForceSwitchFrr(staticFrr,clearForceSWFrr);

			// 添加action
			actionContext.addAction(FeatureName.L3VPN, clearForceSWFrr);

			// 添加action执行任务
			moService.addActionJob(actionContext);

			// 请求结果赋值
			if (null == staticVpnFrr.poOperResult) {
				staticVpnFrr.poOperResult = new QAsnSingleReturn();
			}
			// Success is preset so only the two failure checks below can change it.
			staticVpnFrr.poOperResult.retCode = 0;
			staticVpnFrr.poOperResult.isSuccess = true;
			try {
				moService.execute();
			} catch (VMFException e) {
				getLogger().error("cleanForceSwitchFrrByKey moService.execute failed.", e);
				staticVpnFrr.poOperResult.retCode = e.getErrorCode();
				staticVpnFrr.poOperResult.isSuccess = false;
				
				// Not reset by later successes: entries A failing with X and B succeeding leave X
				// as the overall result.
				response.result.result = e.getErrorCode();
			}
			
			// Checked after the catch, so a nonzero code here overrides an exception code from the
			// same entry.
			ErrorInfo error = moService.getErrorInfo(clearForceSWFrr);
			if (null != error && 0 != error.getErrorCode()) {
				getLogger().error("cleanForceSwitchFrrByKey moService.execute failed.{}", clearForceSWFrr.toString());
				staticVpnFrr.poOperResult.retCode = error.getErrorCode();
				staticVpnFrr.poOperResult.isSuccess = false;
				
				response.result.result = error.getErrorCode();
			}

			// The request's own entry, carrying its updated result, is returned in the response.
			response.vpnFrrList.add(staticVpnFrr);
		}
	}

	/**
	 * Handles code 1 with the same steps and result rules as cleanForceSwitchFrrByKey, using a
	 * ForceSwitchFrr action.
	 */
	private void forceSwitchFrrByKey(QAsnVpnFrrList vpnFrrList,
			QAsnSwitchVpnFrrRsp response) throws VMFException {

		if (CollectionUtils.isEmpty(vpnFrrList)) {
			getLogger().error("vpnFrrList is empty.");
			return;
		}

		L3vpnStaticFrrFdnParser parser = new L3vpnStaticFrrFdnParser();
		QAsnVpnFrr staticVpnFrr = null;
		
		// 事务服务对象（提供的一个mo服务）
		IMOService moService = new DefaultMOService();
		for (Object ob : vpnFrrList) {
			staticVpnFrr = (QAsnVpnFrr) ob;
			StaticFrr staticFrr = parser.getIndexMo(staticVpnFrr.poVpnFrrKey);
			
			// 创建action转换上下文
			ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
					staticFrr.getDevID());
			// New per entry so getErrorInfo reads only this entry's outcome.
			ForceSwitchFrr forceSWFrr = new ForceSwitchFrr();

			// 转化
			staticFrrToForceSwitchFrr(staticFrr,forceSWFrr);

			// 添加action
			actionContext.addAction(FeatureName.L3VPN, forceSWFrr);

			// 添加action执行任务
			moService.addActionJob(actionContext);

			// 请求结果赋值
			if (null == staticVpnFrr.poOperResult) {
				staticVpnFrr.poOperResult = new QAsnSingleReturn();
			}
			staticVpnFrr.poOperResult.retCode = 0;
			staticVpnFrr.poOperResult.isSuccess = true;
			try {
				// A failure here is recorded and the loop continues with the next entry.
				moService.execute();
			} catch (VMFException e) {
				getLogger().error("forceSwitchFrrByKey moService.execute failed.", e);
				staticVpnFrr.poOperResult.retCode = e.getErrorCode();
				staticVpnFrr.poOperResult.isSuccess = false;
				response.result.result = e.getErrorCode();
			}
			
			ErrorInfo error = moService.getErrorInfo(forceSWFrr);
			if (null != error && 0 != error.getErrorCode()) {
				getLogger().error("forceSwitchFrrByKey moService.execute failed.{}", forceSWFrr.toString());
				staticVpnFrr.poOperResult.retCode = error.getErrorCode();
				staticVpnFrr.poOperResult.isSuccess = false;
				response.result.result = error.getErrorCode();
			}
			
			response.vpnFrrList.add(staticVpnFrr);
		}
	}

	/**
	 * Copies the seven identifying fields one to one; StaticFrr uses the same field names as the
	 * action.
	 */
	private void staticFrrToClearForceSwitchFrr(StaticFrr staticFrr,
			ClearForceSwitchFrr clearForceSWFrr) {
		clearForceSWFrr.setDevID(staticFrr.getDevID());
		clearForceSWFrr.setVrID(staticFrr.getVrID());
		clearForceSWFrr.setVrfName(staticFrr.getVrfName());
		clearForceSWFrr.setIfNameMaster(staticFrr.getIfNameMaster());
		clearForceSWFrr.setIfNameSlave(staticFrr.getIfNameSlave());
		clearForceSWFrr.setNextHopMaster(staticFrr.getNextHopMaster());
		clearForceSWFrr.setNextHopSlave(staticFrr.getNextHopSlave());
	}
	
	/**
	 * Same seven-field copy into a ForceSwitchFrr for code 1.
	 */
	private void staticFrrToForceSwitchFrr(StaticFrr staticFrr,
			ForceSwitchFrr forceSWFrr) {
		forceSWFrr.setDevID(staticFrr.getDevID());
		forceSWFrr.setVrID(staticFrr.getVrID());
		forceSWFrr.setVrfName(staticFrr.getVrfName());
		forceSWFrr.setIfNameMaster(staticFrr.getIfNameMaster());
		forceSWFrr.setIfNameSlave(staticFrr.getIfNameSlave());
		forceSWFrr.setNextHopMaster(staticFrr.getNextHopMaster());
		forceSWFrr.setNextHopSlave(staticFrr.getNextHopSlave());
	}
}
