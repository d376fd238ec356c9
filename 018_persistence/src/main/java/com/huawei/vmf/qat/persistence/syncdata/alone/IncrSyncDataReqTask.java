/*
 * Runs an incremental configuration sync for one device over NETCONF and applies the result.
 * incSync first calls doIncrSyncTask, which sends an incremental request between two flow numbers.
 * That call collects every reply fragment, following set IDs through getNext, into the replys map,
 * grouped by the DevConfig built from the device and the reply's VR ID. handleRpcReplys then feeds
 * each group to SyncData after incInit. If applying fails, the device's config databases are
 * renewed and the device is removed from the sync map and queued for full sync; on success it is
 * marked SYNC_OK at the target flow number.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.SyncData;
import com.huawei.vmf.qat.persistence.service.impl.PolicyQuery1Cfg1DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**
 * 第一个增量相关阶段
 */
public class IncrSyncDataReqTask {
    private Logger logger;

    /**
     * Filled by doIncrSyncTask and consumed by handleRpcReplys on the same instance. Grouping
     * depends on DevConfig's equals and hashCode, and each list keeps fragments in arrival order.
     */
    private Map<DevConfig, List<String>> replys;

    public IncrSyncDataReqTask() {
        this.logger = RunLogger.getRunLogger();
        this.replys = new HashMap<DevConfig, List<String>>();
    }

    /**
     * 处理请求增量sync 有问题的设备，根据处理结果进行返回不同情况
     * 
     * @param dev
     *            处理设备
     */
    public boolean incSync(DevChange.DevInfo dev, int sourceFlowID, int targetFlowID) {
        // 1. 获取同步数据服务
        SyncData syncData = Activator.svcFactory.getSyncDataService();

        // 2. 开始执行增量同步的第一阶段，向设备发送相关增量请求接口，获取所需的增量数据
        if (!doIncrSyncTask(dev, sourceFlowID, targetFlowID))
            return false;

        // 3. 保存增量同步获取的相关数据
        if (!handleRpcReplys(syncData, targetFlowID)) {
            // 增量数据处理失败，恢复NewCfgDB
            List<DevConfig>devCfgList = DevMgr.instance().getPersistDevCfg(dev.devIdentify);
            // Rollback on apply failure: each persisted config database of the device is renewed
            // before the device goes back to the full-sync queue. A failure in doIncrSyncTask
            // returns false earlier, without this rollback or requeue.
            for(DevConfig devCfg : devCfgList){
                syncData.reNewCfgDB(devCfg);
            }
         
            // 从同步集合中删除该设备，重新放入全同步队列
            AloneDeploySchedule.deleteDevFromDevMap(dev);

            AloneDeploySchedule.addDevToQueue(dev, AloneDeploySchedule.queneDevFullSync);
            return false;
        }

        // 4. 从同步集合中标志该设备状态为SYNC_OK
        AloneDeploySchedule.addDevToDevMap(dev, targetFlowID, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_OK);
        return true;
    }

    /**
     * 设备增量同步的第一阶段，将增量的报文下发给设备，获取相应的数据
     * 
     * @param dev
     * @return boolean
     */
    protected boolean doIncrSyncTask(DevChange.DevInfo dev, int sourceFlowID, int targetFlowID) {
        // 生成相应的需要传递进入的xml报文
        String content = genIncrSyncContent(dev);

        // An empty or whitespace-only request body means there is nothing to ask for. This counts
        // as failure, so incSync returns false without touching any database.
        if (content.trim().equals("")) {
            this.logger.info("IncrSyncDataReqImpl.content is null, no need deploy to device");
            return false;
        }

        try {
            // A nonzero probe result or an exception stops here, before any client is opened.
            int ret = NetconfClientFactory.testConnective(dev.devIdentify.getIp(), null);
            if (0 != ret) {
                this.logger.error("IncrTask failed, device netconf protocol is not connected. " + dev);
                return false;
            }
        } catch (Exception e) {
            this.logger.error("IncrTask error, testConnective exception. " + e);

            return false;
        }

        // The client is opened only after the probe and is always closed in the finally, including
        // on the early return for a null first reply.
        INetconfClient client = NetconfClientFactory.getNetconfClient("SyncData", dev.devIdentify.getIp(), true,
                null);

        IRpcReply rpcReply = null;
        try {
            // 向设备下发同步的报文，获取所需的数据
            rpcReply = client.syncIncrement(FilterType.SUBTREE, content, sourceFlowID, targetFlowID);
            
            // Only a null first reply is a failure; later nulls from getNext simply end the loop.
            if (rpcReply == null) {
                this.logger.error("get null rpcreply while incSync!!!");
                return false;
            } else {
                // 增量数据获取到之后，需要解析并保存rpcReply在IncrSyncDataReqTask的replys中。
                // 防止出现异常，便于进行trans失败回退处理
               while(rpcReply != null){
                // Replies without a VR ID are filed under VR 0.
                int vrId = 0;
                if (null != rpcReply.getVrID()) {
                    vrId = rpcReply.getVrID();
                }
                // This DevConfig, built from the device and the VR ID, is the grouping key in
                // replys.
                DevConfig cfg = Activator.svcFactory.getDevChangeService()
                        .constructCfgsWithDev(dev.devIdentify, vrId);
                List<String> allReply = this.replys.get(cfg);
                if (allReply == null) {
                    allReply = new ArrayList<String>();
                    this.replys.put(cfg, allReply);
                }
                allReply.add(rpcReply.getContent());

                // 存在后续分片时继续获取
                int setId = rpcReply.getSetID();
                // A positive set ID means more fragments remain. For example, a reply with set ID
                // 5 triggers getNext(5, false), and the next reply's set ID decides again; zero or
                // a negative value ends the loop.
                if(setId>0){
                	rpcReply = client.getNext(setId, false);
                }else{
                	rpcReply = null;
                }
               }
            }
        } catch (NetconfException e) {
            this.logger.error("querySerialNumNetconfHandle.sync() error",e);
            e.printStackTrace();
            // A NETCONF exception is reported as failure, so gathered fragments are not applied.
            return false;
        } finally {
            NetconfClientFactory.close(client);
        }

        // Reaching here means at least the first reply was stored.
        return true;
    }

    /**
     * 向NE请求设备增量同步时通过PolicyQuery1Cfg1DB获得报文
     * 
     * @param dev
     */
    private String genIncrSyncContent(DevChange.DevInfo dev) {
        // The request body comes from the policy query for the device's NE type and version and is
        // written into the StringBuilder.
        PolicyQuery1Cfg1DB policyQuery = new PolicyQuery1Cfg1DB();
        PolicyQuery.DTV dtv = new PolicyQuery.DTV(dev.neType, dev.ver);
        StringBuilder sb = new StringBuilder();
        policyQuery.getIncrSyncContent(sb, dtv);
        return sb.toString();
    }

    /**
     * 逐个处理增量同步获取的回复，任一回复处理失败则返回false
     */
    private boolean handleRpcReplys(SyncData syncData, int targetFlowID) {
        // 遍历replys获取正中的replyList，然后逐个由cfg调用SyncData#incSync函数处理回复。
        Set<Map.Entry<DevConfig, List<String>>> replyEntry = this.replys.entrySet();
        // Map iteration order is unspecified, so VR groups may be applied in any order. The first
        // failing incSync or exception stops processing, leaving earlier groups applied and later
        // ones untouched. incInit runs outside the try, so an exception from it propagates to
        // incSync's caller.
        for (Map.Entry<DevConfig, List<String>> entry : replyEntry) {
            DevConfig cfg = entry.getKey();
            List<String> replyList = entry.getValue();
            // 先调用incInit初始化
            syncData.incInit(cfg);
            try {
                for (String content : replyList) {
                    // Each reply is wrapped in a new StringBuffer and applied in the order its
                    // fragment arrived.
                    if (!syncData.incSync(cfg, new StringBuffer(content))) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
