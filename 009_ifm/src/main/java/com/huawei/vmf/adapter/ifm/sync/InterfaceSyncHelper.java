/*
 * Rechecks the operational status of interfaces in the background when a given collection holds at
 * least one DOWN interface. delayRefreshStatus queues one task on a single-threaded executor. In
 * each round the task sleeps, rereads the interfaces from the database by devID and ifName, and
 * polls the device for those still DOWN. It then writes any differing status to the database and
 * publishes it as a change notification. Rounds stop after three tries, once the database shows
 * none DOWN, or once every rechecked interface has left DOWN.
 */
package com.huawei.vmf.adapter.ifm.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InterfaceSyncHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceSyncHelper.class);

    /**
     * Holds at most 1000 pending refresh tasks; with ThreadPoolExecutor's default rejection
     * policy, an execute call beyond that throws RejectedExecutionException.
     */
    private static final BlockingQueue BLOCKING_QUEUE = new LinkedBlockingQueue<>(1000);

    /**
     * One core and one maximum thread, so refresh tasks run one at a time in submission order.
     */
    private static final Executor EXECUTOR = new ThreadPoolExecutor(1, 1, 300, TimeUnit.SECONDS, BLOCKING_QUEUE);

    /**
     * With the 10-second sleep per round, a task waits about 30 seconds at most, plus query time.
     */
    private static final int MAX_RETRY_TIMES = 3;


    private InterfaceSyncHelper() {
    }

    /**
     * 延时刷新接口的状态
     *
     * @param ifms MO数据
     */
    public static void delayRefreshStatus(Collection<Interface> ifms) {
        // An empty or null collection, or one with no DOWN interface, queues nothing.
        if (CollectionUtils.isEmpty(ifms) || !hasOperStatusDown(ifms)) {
            return;
        }
        EXECUTOR.execute(
                () -> {
                    // The first interface's devID names the thread and scopes the device poll, so
                    // the collection is expected to belong to a single device.
                    Integer devID = ifms.iterator().next().getDevID();
                    Thread.currentThread().setName(
                            "delay-refresh-status-" + devID);
                    try {
                        for (int retryTime = 1; retryTime <= MAX_RETRY_TIMES; retryTime++) {
                            // The sleep comes before each check, so even the first recheck happens
                            // 10 seconds later; an interrupt ends all remaining rounds through the
                            // catch below.
                            Thread.sleep(10000);
                            LOGGER.info("current retryTime is {}", retryTime);
                            // 待处理的接口信息
                            Collection<Interface> dbIfms = queryIfms(ifms);
                            LOGGER.info("dbIfms is {}", JsonUtil.toJson(dbIfms));
                            List<Interface> toBeProcIfms = dbIfms.stream().filter(ifm ->
                                    Interface.IF_OPER_STATUS_ENUM.DOWN.equals(ifm.getIfOperStatus()))
                                    .collect(Collectors.toList());
                            if (CollectionUtils.isEmpty(toBeProcIfms)) {
                                LOGGER.info("all interface operstatus is up ,devID is {}", devID);
                                break;
                            }
                            LOGGER.info("toBeProcIfms is {}", JsonUtil.toJson(toBeProcIfms));
                            // 通过接口对象进行查询
                            Collection<Interface> devIfms = queryIfmByDev(toBeProcIfms, devID);
                            LOGGER.info("devIfms is {}", JsonUtil.toJson(devIfms));

                            // updateStatusChg changes the toBeProcIfms elements in place, which is
                            // what lets the check below see the device status. Example: two
                            // interfaces are DOWN and the device reports one of them UP; one stays
                            // DOWN, so another round runs, up to the third.
                            updateStatusChg(toBeProcIfms, devIfms);
                            if (!hasOperStatusDown(toBeProcIfms)) {
                                break;
                            }
                        }
                    } catch (InterruptedException e) {
                        LOGGER.error("");
                    }
                }
        );
    }

    private static Collection<Interface> queryIfms(Collection<Interface> ifms) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Interface> result = Collections.emptyList();
        try {
            result = dao.queryByFields(Interface.class,
                    new String[]{"devID", "ifName"}, ifms, false);
        } catch (VMFException e) {
            LOGGER.error("query ifms error", e);
        }
        return result;
    }

    private static Collection<Interface> queryIfmByDev(List<Interface> lstIfm, Integer devID) {
        // One context keyed by devID collects every entry under the IFM feature, so the device is
        // polled once for the whole list.
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
        IMOService pollService = new DefaultMOService();
        Interface ifmIndex;
        for (Interface ifm : lstIfm) {
            ifmIndex = new Interface();
            ifmIndex.setDevID(ifm.getDevID());
            ifmIndex.setVrID(ifm.getVrID());
            ifmIndex.setIfName(ifm.getIfName());
            queryContext.addQueryAttributes(FeatureName.IFM, ifmIndex, null);
        }

        pollService.addQueryJob(queryContext);
        try {
            // A failed poll is only logged, and the result is still read from the context.
            pollService.poll();
        } catch (VMFException e) {
            LOGGER.error("queryIfmByDev error.", e);
        }

        return pollService.getQueryContext(devID).getQueryResult(Interface.class);
    }

    /**
     * Returns true at the first DOWN interface, and false for an empty collection.
     */
    private static boolean hasOperStatusDown(Collection<Interface> ifms) {
        boolean flag = false;
        for (Interface ifm : ifms) {
            if (Interface.IF_OPER_STATUS_ENUM.DOWN.equals(ifm.getIfOperStatus())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private static void updateStatusChg(List<Interface> dbIfms, Collection<Interface> devIfms) {
        // With no device data nothing is compared, merged or published.
        if (CollectionUtils.isEmpty(devIfms)) {
            return;
        }

        LOGGER.info("updatestatuschg start!");
        Context ctx = new Context();
        // Collectors.toMap throws IllegalStateException if two polled interfaces share a key.
        Map<String, Interface> devIfmMap = devIfms.stream().collect(Collectors.toMap(item -> getKey(item), item -> item));

        IMOChangeRecord<Interface> ifmDbRecord = ctx.addDBChangeRecord(Interface.class);
        IMOChangeRecord<Interface> ifmDevRecord = ctx.addChangeRecord(Interface.class);
        Interface devIfm;
        for (Interface ifm : dbIfms) {
            devIfm = devIfmMap.get(getKey(ifm));
            // Interfaces that are missing from the poll or have an unchanged status stay out of
            // both records.
            if (null != devIfm && !devIfm.getIfOperStatus().equals(ifm.getIfOperStatus())) {
                ifm.setIfOperStatus(devIfm.getIfOperStatus());
                // The same modify, listing only ifOperStatus, goes to the DB change record that
                // merge persists and to the change record that the publisher announces.
                ifmDbRecord.addModify(ifm, Arrays.asList(new String[]{"ifOperStatus"}));
                ifmDevRecord.addModify(ifm, Arrays.asList(new String[]{"ifOperStatus"}));
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        try {
            dao.merge(Interface.class, false);
        } catch (VMFException e) {
            LOGGER.error("update ifm operstatus error.", e);
        }

        // Publishes from the same context after the merge attempt.
        MOChangePublisher.getInstance().notifyChanges(ctx);
    }

    private static String getKey(Interface item) {
        // Joins the values with no separator, so devID 12 and ifName GE0/0/1 give "12GE0/0/1".
        return item.getDevID() + item.getIfName();
    }
}
