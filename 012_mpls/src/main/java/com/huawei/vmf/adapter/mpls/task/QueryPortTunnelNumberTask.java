/*
 * Answers a health-check item by counting static tunnels per device and interface. Device IDs from
 * the request are deduplicated and passed to a single MplsDao query. queryTunnelCount then fills
 * the instance map ifmMap, putting each tunnel into a bucket for each named incoming or outgoing
 * interface. executeTask reads ifmMap and emits one result item per bucket, holding devID,
 * portName and tunnelNum name/value pairs. queryTunnelCount must therefore run before the loop
 * that reads ifmMap.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_healthcheck_model.QAsnHealthCheckTaskItemResult;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QueryPortTunnelNumberTask extends AbstractQTask<QAsnHealthCheckTaskItemReq, QAsnHealthCheckTaskItemRsp> {
    private static Logger logger = LoggerFactory.getLogger(com.huawei.vmf.adapter.mpls.task.QueryPortTunnelNumberTask.class);

    private static final Integer ZERO = 0;

    private static final String HEALTHCHECK_DEVID = "devID";

    private static final String HEALTHCHECK_PORT_NAME = "portName";

    private static final String HEALTHCHECK_TUNNEL_NUM = "tunnelNum";

    /**
     * Each key is a one-entry map of device ID to interface name, and HashMap equality compares
     * contents, so equal pairs built separately find the same bucket.
     */
    private Map<Map<Integer, String>, Collection<StaticTunnel>> ifmMap = new HashMap<Map<Integer, String>, Collection<StaticTunnel>>();

    @Override
    protected void executeTask(QAsnHealthCheckTaskItemReq req, QAsnHealthCheckTaskItemRsp rsp, Task task) {
        logger.debug("QueryPortTunnelNumberTask begin !");
        // 操作结果，默认是成功的
        rsp.errorCode.isSuccess = true;
        // 输入为空时，直接返回成功
        if (req.neList.isEmpty()) {
            // Empty input leaves isSuccess true and resultList empty.
            logger.debug("NeList is empty.");
            return;
        }

        // The set drops duplicate IDs; e.g. [3, 3, 4] queries devices {3, 4}.
        Collection<Integer> devIdSet = new HashSet<Integer>(req.neList.size());
        for (final java.lang.Object devIDAsn : req.neList) {
            final Integer devId = (java.lang.Integer)devIDAsn;
            devIdSet.add(devId);
        }

        MplsDao dao = MplsDao.newInstance();
        Collection<StaticTunnel> staticTunnels = new ArrayList<StaticTunnel>();
        try {
            staticTunnels = dao.queryStaticTunnelByDevId(devIdSet);
        } catch (VMFException e) {
            // 发生异常时记录错误码，按无隧道继续处理。
            rsp.errorCode.isSuccess = false;
            rsp.errorCode.retCode = e.getErrorCode();

            logger.info("QueryPortTunnelNumberTask queryStaticTunnel exception");
        }
        // After a query exception, staticTunnels is still the empty list, so this adds nothing and
        // any resulting items come only from entries already in ifmMap.
        queryTunnelCount(staticTunnels);

        for (Map.Entry<Map<Integer, String>, Collection<StaticTunnel>> entry : ifmMap.entrySet()) {
            QAsnHealthCheckTaskItemResult qAsnHealthCheckTaskItemResult = new QAsnHealthCheckTaskItemResult();
            // 操作结果，默认是成功的
            qAsnHealthCheckTaskItemResult.errorCode.isSuccess = true;
            // 网元ID始终返回0。
            qAsnHealthCheckTaskItemResult.neID = BigInteger.valueOf(ZERO.intValue());
            // 构建返回的设备、端口及隧道数，并赋值

            QAsnNVSList qAsnNVSList = qAsnHealthCheckTaskItemResult.result;
            // Each key holds one entry, so this loop writes exactly one devID and one portName
            // pair per item.
            Map<Integer, String> ifmDevId = entry.getKey();
            for (Iterator it = ifmDevId.entrySet().iterator(); it.hasNext();) {
                Map.Entry ifmDevIdEntry = (Map.Entry)it.next();
                MplsUtil.addNameAndValue(HEALTHCHECK_DEVID, ifmDevIdEntry.getKey().toString(), qAsnNVSList);
                MplsUtil.addNameAndValue(HEALTHCHECK_PORT_NAME, (String)ifmDevIdEntry.getValue(), qAsnNVSList);
            }
            Collection<StaticTunnel> stTunnels = entry.getValue();
            if (CollectionUtils.isEmpty(stTunnels)) {
                MplsUtil.addNameAndValue(HEALTHCHECK_TUNNEL_NUM, ZERO.toString(), qAsnNVSList);
            } else {
                // A bucket with three tunnels on device 9, port "p1" yields devID "9", portName
                // "p1", tunnelNum "3".
                MplsUtil.addNameAndValue(HEALTHCHECK_TUNNEL_NUM, Integer.toString(stTunnels.size()), qAsnNVSList);
            }

            rsp.resultList.add(qAsnHealthCheckTaskItemResult);
        }
    }

    private void queryTunnelCount(Collection<StaticTunnel> staticTunnels) {
        if (CollectionUtils.isEmpty(staticTunnels)) {
            return;
        }

        // A tunnel with both interface names is counted once under each, e.g. in "a" and out "b"
        // add one to (dev, "a") and one to (dev, "b"). Identical names add it twice to one bucket.
        // Tunnels with neither name are skipped.
        for (StaticTunnel tunnel : staticTunnels) {
            if (!StringUtil.isEmpty(tunnel.getIncomingIfName())) {
                Map<Integer, String> ifmDevId = new HashMap<Integer, String>();
                ifmDevId.put(tunnel.getDevID(), tunnel.getIncomingIfName());
                // A freshly built key matches a stored one because map equality compares entries,
                // not identity.
                if (ifmMap.containsKey(ifmDevId)) {
                    ifmMap.get(ifmDevId).add(tunnel);
                } else {
                    Collection<StaticTunnel> staticTunnel = new ArrayList<StaticTunnel>();
                    staticTunnel.add(tunnel);
                    ifmMap.put(ifmDevId, staticTunnel);
                }
            }
            if (!StringUtil.isEmpty(tunnel.getOutgoingIfName())) {
                Map<Integer, String> ifmDevId = new HashMap<Integer, String>();
                ifmDevId.put(tunnel.getDevID(), tunnel.getOutgoingIfName());
                if (ifmMap.containsKey(ifmDevId)) {
                    ifmMap.get(ifmDevId).add(tunnel);
                } else {
                    Collection<StaticTunnel> staticTunnel = new ArrayList<StaticTunnel>();
                    staticTunnel.add(tunnel);
                    ifmMap.put(ifmDevId, staticTunnel);
                }
            }
        }

    }

}
