/*
 * Carries out switch requests on VPN auto FRR links. executeTask picks one of four handlers by the
 * request's action code. Each handler turns every entry's key into an AutoFrr through the auto FRR
 * FDN parser and copies its device, VR, VRF, interface and next-hop values into an action model.
 * It then queues that action in a translator context on one MO service per call and executes it.
 * Each entry's outcome is written into its own poOperResult, the entry is appended to the response
 * list, and the overall result code stays 0 unless some step fails.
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
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnAutoFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ClearForceSwitchAutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ForceSwitchAutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.LockAutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.UnLockAutoFrr;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.CollectionUtils;

public class SwitchVpnAutoFrrTask extends
        AbstractQTask<QAsnSwitchVpnFrrReq, QAsnSwitchVpnFrrRsp> {
    // ：强制主备链路倒换
    public static final int FORCE_MASTERTOBACKUP = 1;
    // ：强制备 链路切主链路
    public static final int FORCE_BACKUPTOMASTER = 2;
    // ：清除强制倒换路由
    public static final int CLEAR_FORCE_SWITCHFRR = 3;
    // 锁定autofrr链路
    public static final int LOCK_AUTOFRR = 4;
    // 解锁 autofrr链路
    public static final int UNLOCK_AUTOFRR = 5;

    /**
     * 子类实现，任务的具体执行方法
     * 
     * @param requestData 请求参数
     * @param response 返回参数
     * @param task 任务对象
     */
    @Override
    protected void executeTask(QAsnSwitchVpnFrrReq requestData,
            QAsnSwitchVpnFrrRsp response, Task task) {
        // Preset to success so that only failure paths overwrite it; an action code outside 1 to 5
        // hits the default branch, adds no entries and leaves 0.
        response.result.result = 0;
        try {
            // Codes 2 and 3 fall through to one handler; every handler reports per entry through
            // the response and throws only for failures outside its inner try.
            switch (requestData.action) {
                case FORCE_MASTERTOBACKUP:
                    forceSwitchFrrByKey(requestData.vpnFrrList, response);
                    break;
                case FORCE_BACKUPTOMASTER:
                case CLEAR_FORCE_SWITCHFRR:
                    cleanForceSwitchFrrByKey(requestData.vpnFrrList, response);
                    break;
                case LOCK_AUTOFRR:
                    lockFrrByKey(requestData.vpnFrrList, response);
                    break;
                case UNLOCK_AUTOFRR:
                    unLockFrrByKey(requestData.vpnFrrList, response);
                    break;
                default:
                    break;
            }
        } catch (VMFException e) {
            // Only a VMFException thrown outside a handler's inner try around execute reaches
            // here; that ends the loop, so entries already appended keep their results and later
            // entries get none.
            getLogger().error("SwitchVpnAutoFrrTask failed", e);
            response.result.result = e.getErrorCode();
        }
    }

    /**
     * Queues and executes one clear-force-switch action per entry, recording a per-entry result
     * and copying any failure code to the overall result.
     */
    private void cleanForceSwitchFrrByKey(QAsnVpnFrrList vpnFrrList,
            QAsnSwitchVpnFrrRsp response) throws VMFException {

        // CollectionUtils.isEmpty is true for both null and empty, so neither case touches the
        // response and the overall result stays 0.
        if (CollectionUtils.isEmpty(vpnFrrList)) {
            getLogger().error("vpnFrrList is empty.");
            return;
        }

        L3vpnAutoFrrFdnParser parser = new L3vpnAutoFrrFdnParser();
        QAsnVpnFrr autoVpnFrr = null;

        // 事务服务对象（提供的一个mo服务）
        IMOService moService = new DefaultMOService();
        for (Object ob : vpnFrrList) {
            // The list is walked as plain Objects, so an element that is not a QAsnVpnFrr throws
            // ClassCastException, which executeTask does not catch.
            autoVpnFrr = (QAsnVpnFrr) ob;
            AutoFrr autoFrr = parser
                    .getIndexMo(autoVpnFrr.poVpnFrrKey);

            // 创建action转换上下文
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
                    autoFrr.getDevID());
            // A fresh action object per entry, so getErrorInfo below looks up the outcome of this
            // entry's action only.
            ClearForceSwitchAutoFrr clearForceSWAutoFrr = new ClearForceSwitchAutoFrr();

            // 转化
            autoFrrToClearForceSwitchFrr(autoFrr, clearForceSWAutoFrr);

            // 添加action
            actionContext.addAction(FeatureName.L3VPN, clearForceSWAutoFrr);

            // 添加action执行任务
            moService.addActionJob(actionContext);

            // 请求结果赋值
            if (null == autoVpnFrr.poOperResult) {
                // Created only when absent, so an existing result object from the request is
                // reused and overwritten.
                autoVpnFrr.poOperResult = new QAsnSingleReturn();
            }
            // Success is assumed before execution; the two failure checks below are the only
            // places that flip it.
            autoVpnFrr.poOperResult.retCode = 0;
            autoVpnFrr.poOperResult.isSuccess = true;
            try {
                // Caught per entry so that one failing entry does not stop the remaining ones.
                moService.execute();
            } catch (VMFException e) {
                getLogger().error(
                        "cleanForceSwitchFrrByKey moService.execute failed.", e);
                autoVpnFrr.poOperResult.retCode = e.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;

                // The overall result keeps the code of the last failing entry; a later success
                // does not reset it. For entries A failing with code X and B succeeding, the
                // response ends with X.
                response.result.result = e.getErrorCode();
            }

            // Checked even after an exception; when both fire, this error code replaces the
            // exception's code in the entry and in the overall result.
            ErrorInfo error = moService.getErrorInfo(clearForceSWAutoFrr);
            if (null != error && 0 != error.getErrorCode()) {
                getLogger().error(
                        "cleanForceSwitchFrrByKey moService.execute failed.{}",
                        clearForceSWAutoFrr.toString());
                autoVpnFrr.poOperResult.retCode = error.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;

                response.result.result = error.getErrorCode();
            }

            // The request's own entry object, now carrying its result, is what the response
            // returns.
            response.vpnFrrList.add(autoVpnFrr);
        }
    }

    /**
     * Same flow as cleanForceSwitchFrrByKey, but each entry becomes a LockAutoFrr action.
     */
    private void lockFrrByKey(QAsnVpnFrrList vpnFrrList,
            QAsnSwitchVpnFrrRsp response) throws VMFException {

        // Null or empty input returns with the overall result left at 0.
        if (CollectionUtils.isEmpty(vpnFrrList)) {
            getLogger().error("vpnFrrList is empty.");
            return;
        }

        L3vpnAutoFrrFdnParser parser = new L3vpnAutoFrrFdnParser();
        QAsnVpnFrr autoVpnFrr = null;

        // 事务服务对象（提供的一个mo服务）
        IMOService moService = new DefaultMOService();
        for (Object ob : vpnFrrList) {
            autoVpnFrr = (QAsnVpnFrr) ob;
            AutoFrr autoFrr = parser
                    .getIndexMo(autoVpnFrr.poVpnFrrKey);

            // 创建action转换上下文
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
                    autoFrr.getDevID());
            // New per entry so its error info can be read back separately after execute.
            LockAutoFrr lockAutoFrr = new LockAutoFrr();

            // 转化
            autoFrrToLockAutoFrr(autoFrr, lockAutoFrr);

            // 添加action
            actionContext.addAction(FeatureName.L3VPN, lockAutoFrr);

            // 添加action执行任务
            moService.addActionJob(actionContext);

            // 请求结果赋值
            if (null == autoVpnFrr.poOperResult) {
                autoVpnFrr.poOperResult = new QAsnSingleReturn();
            }
            // Preset to success; the exception and error-info checks below are the only overrides.
            autoVpnFrr.poOperResult.retCode = 0;
            autoVpnFrr.poOperResult.isSuccess = true;
            try {
                moService.execute();
            } catch (VMFException e) {
                getLogger().error("lockFrrByKey moService.execute failed.", e);
                autoVpnFrr.poOperResult.retCode = e.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                // Overall result keeps the last failing entry's code even if later entries
                // succeed.
                response.result.result = e.getErrorCode();
            }

            // Runs after the catch too, so a nonzero error code here wins over an exception code.
            ErrorInfo error = moService.getErrorInfo(lockAutoFrr);
            if (null != error && 0 != error.getErrorCode()) {
                getLogger().error("lockFrrByKey moService.execute failed.{}",
                        lockAutoFrr.toString());
                autoVpnFrr.poOperResult.retCode = error.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                response.result.result = error.getErrorCode();
            }

            response.vpnFrrList.add(autoVpnFrr);
        }
    }

    /**
     * Same flow as lockFrrByKey, but each entry becomes an UnLockAutoFrr action.
     */
    private void unLockFrrByKey(QAsnVpnFrrList vpnFrrList,
            QAsnSwitchVpnFrrRsp response) throws VMFException {

        // Null or empty input returns without adding entries to the response.
        if (CollectionUtils.isEmpty(vpnFrrList)) {
            getLogger().error("vpnFrrList is empty.");
            return;
        }

        L3vpnAutoFrrFdnParser parser = new L3vpnAutoFrrFdnParser();
        QAsnVpnFrr autoVpnFrr = null;

        // 事务服务对象（提供的一个mo服务）
        IMOService moService = new DefaultMOService();
        for (Object ob : vpnFrrList) {
            autoVpnFrr = (QAsnVpnFrr) ob;
            AutoFrr autoFrr = parser
                    .getIndexMo(autoVpnFrr.poVpnFrrKey);

            // 创建action转换上下文
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
                    autoFrr.getDevID());
            // New per entry so getErrorInfo below returns this entry's outcome only.
            UnLockAutoFrr unLockAutoFrr = new UnLockAutoFrr();

            // 转化
            autoFrrToUnLockAutoFrr(autoFrr, unLockAutoFrr);

            // 添加action
            actionContext.addAction(FeatureName.L3VPN, unLockAutoFrr);

            // 添加action执行任务
            moService.addActionJob(actionContext);

            // 请求结果赋值
            if (null == autoVpnFrr.poOperResult) {
                autoVpnFrr.poOperResult = new QAsnSingleReturn();
            }
            autoVpnFrr.poOperResult.retCode = 0;
            autoVpnFrr.poOperResult.isSuccess = true;
            try {
                // A VMFException here is recorded for this entry and the loop moves on to the next
                // entry.
                moService.execute();
            } catch (VMFException e) {
                getLogger().error("lockFrrByKey moService.execute failed.", e);
                autoVpnFrr.poOperResult.retCode = e.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                response.result.result = e.getErrorCode();
            }

            // Evaluated after the catch, so when both fail this code is the one kept.
            ErrorInfo error = moService.getErrorInfo(unLockAutoFrr);
            if (null != error && 0 != error.getErrorCode()) {
                getLogger().error("lockFrrByKey moService.execute failed.{}",
                        unLockAutoFrr.toString());
                autoVpnFrr.poOperResult.retCode = error.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                response.result.result = error.getErrorCode();
            }

            // The request's entry, with its updated result, is appended whether it succeeded or
            // not.
            response.vpnFrrList.add(autoVpnFrr);
        }
    }

    /**
     * Handles code 1: queues and executes one ForceSwitchAutoFrr action per entry, with the same
     * per-entry and overall result rules as the other handlers.
     */
    private void forceSwitchFrrByKey(QAsnVpnFrrList vpnFrrList,
            QAsnSwitchVpnFrrRsp response) throws VMFException {

        // Null or empty input leaves the overall result at 0.
        if (CollectionUtils.isEmpty(vpnFrrList)) {
            getLogger().error("vpnFrrList is empty.");
            return;
        }

        L3vpnAutoFrrFdnParser parser = new L3vpnAutoFrrFdnParser();
        QAsnVpnFrr autoVpnFrr = null;

        // 事务服务对象（提供的一个mo服务）
        IMOService moService = new DefaultMOService();
        for (Object ob : vpnFrrList) {
            autoVpnFrr = (QAsnVpnFrr) ob;
            AutoFrr autoFrr = parser
                    .getIndexMo(autoVpnFrr.poVpnFrrKey);

            // 创建action转换上下文
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
                    autoFrr.getDevID());
            // New per entry; its identity is the key used by getErrorInfo below.
            ForceSwitchAutoFrr forceSWAutoFrr = new ForceSwitchAutoFrr();

            // 转化
            autoFrrToForceSwitchFrr(autoFrr, forceSWAutoFrr);

            // 添加action
            actionContext.addAction(FeatureName.L3VPN, forceSWAutoFrr);

            // 添加action执行任务
            moService.addActionJob(actionContext);

            // 请求结果赋值
            if (null == autoVpnFrr.poOperResult) {
                autoVpnFrr.poOperResult = new QAsnSingleReturn();
            }
            autoVpnFrr.poOperResult.retCode = 0;
            autoVpnFrr.poOperResult.isSuccess = true;
            try {
                // Failures here are recorded and the loop continues with the next entry.
                moService.execute();
            } catch (VMFException e) {
                getLogger().error("forceSwitchFrrByKey moService.execute failed.",
                        e);
                autoVpnFrr.poOperResult.retCode = e.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                response.result.result = e.getErrorCode();
            }

            // A nonzero code here replaces any exception code set just above.
            ErrorInfo error = moService.getErrorInfo(forceSWAutoFrr);
            if (null != error && 0 != error.getErrorCode()) {
                getLogger().error("forceSwitchFrrByKey moService.execute failed.{}",
                        forceSWAutoFrr.toString());
                autoVpnFrr.poOperResult.retCode = error.getErrorCode();
                autoVpnFrr.poOperResult.isSuccess = false;
                response.result.result = error.getErrorCode();
            }

            // Appended in request order, one response entry per processed request entry.
            response.vpnFrrList.add(autoVpnFrr);
        }
    }

    /**
     * Copies the seven identifying fields; AutoFrr names them differently (getMasterIfName,
     * getMasterNhp and so on), which is why the pairs here must match master to master and slave
     * to slave.
     */
    private void autoFrrToClearForceSwitchFrr(AutoFrr autoFrr,
            ClearForceSwitchAutoFrr clearForceSWAutoFrr) {
        clearForceSWAutoFrr.setDevID(autoFrr.getDevID());
        clearForceSWAutoFrr.setVrID(autoFrr.getVrID());
        clearForceSWAutoFrr.setVrfName(autoFrr.getVrfName());
        clearForceSWAutoFrr.setIfNameMaster(autoFrr.getMasterIfName());
        clearForceSWAutoFrr.setIfNameSlave(autoFrr.getSlaveIfName());
        clearForceSWAutoFrr.setNextHopMaster(autoFrr.getMasterNhp());
        clearForceSWAutoFrr.setNextHopSlave(autoFrr.getSlaveNhp());
    }

    /**
     * Same seven-field copy as autoFrrToClearForceSwitchFrr, into a LockAutoFrr.
     */
    private void autoFrrToLockAutoFrr(AutoFrr autoFrr, LockAutoFrr lockAutoFrr) {
        lockAutoFrr.setDevID(autoFrr.getDevID());
        lockAutoFrr.setVrID(autoFrr.getVrID());
        lockAutoFrr.setVrfName(autoFrr.getVrfName());
        lockAutoFrr.setIfNameMaster(autoFrr.getMasterIfName());
        lockAutoFrr.setIfNameSlave(autoFrr.getSlaveIfName());
        lockAutoFrr.setNextHopMaster(autoFrr.getMasterNhp());
        lockAutoFrr.setNextHopSlave(autoFrr.getSlaveNhp());
    }
    
    /**
     * Same seven-field copy into an UnLockAutoFrr; master and slave values must stay paired with
     * their like-named setters.
     */
    private void autoFrrToUnLockAutoFrr(AutoFrr autoFrr, UnLockAutoFrr unLockAutoFrr) {
        unLockAutoFrr.setDevID(autoFrr.getDevID());
        unLockAutoFrr.setVrID(autoFrr.getVrID());
        unLockAutoFrr.setVrfName(autoFrr.getVrfName());
        unLockAutoFrr.setIfNameMaster(autoFrr.getMasterIfName());
        unLockAutoFrr.setIfNameSlave(autoFrr.getSlaveIfName());
        unLockAutoFrr.setNextHopMaster(autoFrr.getMasterNhp());
        unLockAutoFrr.setNextHopSlave(autoFrr.getSlaveNhp());
    }

    /**
     * Same seven-field copy into a ForceSwitchAutoFrr, used for code 1.
     */
    private void autoFrrToForceSwitchFrr(AutoFrr autoFrr,
            ForceSwitchAutoFrr forceSWAutoFrr) {
        forceSWAutoFrr.setDevID(autoFrr.getDevID());
        forceSWAutoFrr.setVrID(autoFrr.getVrID());
        forceSWAutoFrr.setVrfName(autoFrr.getVrfName());
        forceSWAutoFrr.setIfNameMaster(autoFrr.getMasterIfName());
        forceSWAutoFrr.setIfNameSlave(autoFrr.getSlaveIfName());
        forceSWAutoFrr.setNextHopMaster(autoFrr.getMasterNhp());
        forceSWAutoFrr.setNextHopSlave(autoFrr.getSlaveNhp());
    }
}
