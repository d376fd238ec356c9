/*
 * Answers an L3VPN synchronization request and filters L3VPN query results. executeTask sets the
 * response to a failure result with one error entry, carrying a fixed code, per requested device
 * ID. doExtendedProcAfterQuery marks a query successful and drops instances on the public VRF.
 * syncData is a blocking path: it puts each device ID into freshDevIDs, starts an L3VPN feature
 * sync with the shared listener, then waits on lock until the listener has removed every ID on its
 * final progress report or the timeout passes.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSyncL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSyncL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.common.EOperResultType;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.sync.service.ISyncService;
import com.huawei.vmf.adapter.fservice.sync.service.ISynchronizeJobProgressListener;
import com.huawei.vmf.adapter.l3vpn.Activator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * L3VPN服务同步任务
 */
public class SyncL3vpnTask extends AbstractQTask<QAsnSyncL3vpnReq, QAsnSyncL3vpnRsp> {
    /**
     * Error entries for devices whose sync finished with a nonzero code, appended by the listener.
     */
    private List<QAsnErrInfo> errInfoLst = new ArrayList<>();

    private final L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();

    /**
     * Device IDs whose sync has started but not yet reported progress 100; the listener removes
     * them and syncData waits until the list is empty.
     */
    private List<Integer> freshDevIDs = new ArrayList<Integer>();

    /**
     * Shared by every sync started in syncData; it reads lock only when called, which is after
     * construction has assigned it.
     */
    private final ISynchronizeJobProgressListener listener = new ISynchronizeJobProgressListener() {
        @Override
        public synchronized void handleProgress(int neID, int progress, int errorCode, String detail) {
            // Only progress 100 ends a device's sync; an earlier report skips to the empty check
            // below, which still wakes the waiter if no IDs are pending.
            if (100 == progress) {
                if (0 != errorCode) {
                    QAsnErrInfo errInfo = new QAsnErrInfo();
                    errInfo.objName = AsnUtil.getBytes(Integer.valueOf(neID));
                    errInfo.errCode = errorCode;
                    errInfo.strOperDesc = AsnUtil.getBytes(detail);
                    errInfoLst.add(errInfo);
                    getLogger().error("sync devm data error. devId=" + neID + " errorCode=" + errorCode + " detail="
                        + detail);
                } else {
                    getLogger().info("sync devm data succ. devId=" + neID);
                }

                getLogger().info("finish sync the devm data and remove the fresh device. devID : " + neID);

                synchronized (lock) {
                    // Integer.valueOf makes this remove(Object), deleting the ID value rather than
                    // the element at index neID.
                    freshDevIDs.remove(Integer.valueOf(neID));
                }
            }

            synchronized (lock) {
                if (freshDevIDs.isEmpty()) {
                    lock.notifyAll();
                }
            }
        }
    };

    private Object lock = new Object();

    protected void doExtendedProcAfterQuery(QAsnSyncL3vpnReq req, QAsnSyncL3vpnRsp rsp, QueryResult result)
        throws VMFException {
        result.setOperResult(EOperResultType.SUCCESS);
        // Removal goes through the iterator so the result list can be changed during the walk.
        Iterator<L3vpnInstance> it = result.getQueryResult(L3vpnInstance.class).iterator();
        // VRF类型为公网的实例不需要上报
        while (it.hasNext()) {
            L3vpnInstance vpn = it.next();
            if (vpn.getVrfName().equals("_public_")) {
                it.remove();
            }
        }
    }

    @Override
    protected void executeTask(QAsnSyncL3vpnReq req, QAsnSyncL3vpnRsp rsp, Task task) {
        rsp.result = new QAsnErrInfoReturn();
        rsp.result.result = VmfErrorCode.FAIL;
        rsp.result.errList = new QAsnErrInfoList();
        // Example: a request for devices 3 and 7 yields two entries, each with the same code and a
        // one-element objID list holding its device ID.
        for (Object o : req.neIDList) {
            QAsnErrInfo err = new QAsnErrInfo();
            err.errCode = 1090593060;
            err.objID = new QAsnTinyIntList();
            err.objID.add(o);
            rsp.result.errList.add(err);
        }
    }

    /**
     * 同步数据
     *
     * @param req
     * @param rsp
     */
    private void syncData(QAsnSyncL3vpnReq req, QAsnSyncL3vpnRsp rsp) {
        ISyncService service = Activator.getService(ISyncService.class);

        for (Object obj : req.neIDList) {
            // Each list element must be an Integer, or the cast throws ClassCastException.
            Integer devID = (Integer) obj;

            // 添加同步任务
            freshDevIDs.add(devID);

            // The ID is added before the call so a progress report arriving during or after it
            // finds the ID to remove.
            try {
                // 同步数据到VMF
                service.singleFeatureSync(devID, FeatureName.L3VPN, true,
                    new ISynchronizeJobProgressListener[] {listener});
            } catch (VMFException e) {
                getLogger().error("manunalSyncDevuceAndWait fail. " + e);

                // A device whose sync could not start leaves the pending list so the wait below
                // does not count on it, and is reported in the response instead;
                // rsp.result.errList must already exist here.
                freshDevIDs.remove(devID);

                QAsnErrInfo errInfo = new QAsnErrInfo();
                errInfo.objName = AsnUtil.getBytes(devID);
                errInfo.errCode = e.getErrorCode();
                rsp.result.errList.add(errInfo);
            }
        }

        synchronized (lock) {
            // Skipping the wait when nothing is pending avoids sleeping the full timeout after the
            // listener already called notifyAll.
            if (!freshDevIDs.isEmpty() && !freshDevIDs.isEmpty()) {
                try {
                    // Timeout in milliseconds: 30000000 ms is about 8.3 hours; notifyAll ends the
                    // wait earlier.
                    lock.wait(30000000L);
                } catch (InterruptedException e) {
                    // On interrupt the method just logs and returns, with any unfinished IDs left
                    // in freshDevIDs.
                    getLogger().error("lock.wait fail. " + e);
                }
            }
        }
    }
}
