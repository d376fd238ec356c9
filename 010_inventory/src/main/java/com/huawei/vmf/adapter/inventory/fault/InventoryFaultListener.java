package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.util.InventoryConfigMgr;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The inventory's fault listener: port faults update the stored ports, an optical module inserted
 * announces a new AE, and a fault configured in the inventory fault file has the device's inventory
 * read anew after the configured delay.
 */
public class InventoryFaultListener implements IFaultListener
{
    private static final Logger LOGGER = LoggerFactory.getLogger(InventoryFaultListener.class);

    /** Fault flag of a raised fault; any other flag recovers it. */
    private static final int FAULT_REPORTED = 1;

    private final PortFault portFault = new PortFault();

    private final RuModuleInstNotify ruModuleInstNotify = new RuModuleInstNotify();

    @Override
    public void handle(List<AsnForwardFaultRptStrc> faults)
    {
        for (AsnForwardFaultRptStrc fault : faults)
        {
            // A fault without an ID is skipped. isConcerned rejects it for the port handler as
            // well.
            if (null == fault.sFaultID)
            {
                continue;
            }
            // This runs for every fault with an ID, whether or not it is a port fault.
            refreshByConfig(fault);
            if (portFault.isConcerned(fault))
            {
                // The port is looked up by the fault's FDN before handleFaults below sets its
                // status.
                Port port = (Port) portFault.query(StringUtil.globalString(fault.strFdn));
                ruModuleInstNotify.doRuModuleInstNotify(fault.sFaultID, fault, port);
            }
        }
        // All faults go to the port handler in one call, and it filters them itself.
        portFault.handleFaults(faults);
    }

    /**
     * Has the device's inventory read anew when the fault file configures an update for the fault's
     * raise (reported_update_type) or recovery (recover_update_type), after delay_time seconds.
     */
    private void refreshByConfig(AsnForwardFaultRptStrc fault)
    {
        Pair<Pair<Integer, Integer>, Integer> config = InventoryConfigMgr.getInstance()
            .getUpdateTypeByFaultID(fault.sFaultID);
        int devID = FaultUtil.getDevIdFromAlarm(fault);
        // With no configured update for the fault, or no device in the alarm, nothing is read.
        if (null == config || devID < 0)
        {
            return;
        }
        // A null flag counts as a recovery.
        boolean reported = null != fault.cFaultFlag && FAULT_REPORTED == fault.cFaultFlag;
        // The config is ((raise type, recovery type), delay). A negative type means no update for
        // that case.
        int updateType = reported ? config.getKey().getKey() : config.getKey().getValue();
        if (updateType < 0)
        {
            return;
        }
        // A negative delay is clamped to 0, so the read runs at once.
        int delay = Math.max(0, config.getValue());
        LOGGER.info("fault {} refreshes device {} in {} s", fault.sFaultID, devID, delay);
        // The delay is only scheduled and the task then runs on the shared pool, so the listener
        // thread is not held for the delay.
        CompletableFuture.delayedExecutor(delay, TimeUnit.SECONDS, ThreadPool.getInstance()::execute)
            .execute(new AlarmFreshDevTask(devID, Arrays.asList(FeatureName.DEVM)));
    }
}
