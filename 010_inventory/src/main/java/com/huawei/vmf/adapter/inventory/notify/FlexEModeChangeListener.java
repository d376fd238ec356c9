/*
 * Reacts when the flexEthMode property of a PtnPhyInterface is modified. handleChanges passes the
 * context to handleModified. That method keeps only the modified MOs whose changed properties
 * include flexEthMode and hands that set to the shared FlexeModeChangeService. It then starts a
 * background thread that asks IPortInfoMgr to refresh the port states of the devices behind every
 * change in the record, not only the filtered ones.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.uflight.neframe.mo.MO;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.alarm.IPortInfoMgr;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.service.FlexeModeChangeService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class FlexEModeChangeListener extends AbstractMOChangeListener {
    private static final Collection MOTYPES = Arrays.asList(PtnPhyInterface.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(FlexEModeChangeListener.class);

    /**
     * One static service instance is shared by every listener instance and every call.
     */
    private static final FlexeModeChangeService FLEXE_SERVICE = new FlexeModeChangeService();

    /**
     * Handles the modified PtnPhyInterface records of the context.
     *
     * @param context Context
     */
    public void handleChanges(Context context) throws VMFException {
        handleModified(context);
    }

    private void handleModified(Context context) {
        IMOChangeRecord<PtnPhyInterface> flexEModeChangeRecord = context.getChangeRecord(PtnPhyInterface.class);
        // Nothing happens unless the record has modifications; adds or deletes alone trigger
        // neither the service call nor the port refresh.
        if (flexEModeChangeRecord.hasModify()) {
            LOGGER.info("FlexEModeChangeListener hasModify!");
            FLEXE_SERVICE.updateResByFlexeMode(constructModifiedMO(flexEModeChangeRecord));

            // 端口FlexE模式改变后，异步刷新相关设备的端口状态
            new Thread(() -> {
                // This runs on a new thread, so handleChanges returns without waiting. Device IDs
                // from getAllChanges are not deduplicated, so a device with several changed
                // interfaces is refreshed once per interface. The service is looked up for each
                // ID, and a ServiceNotAvailableException is logged before the loop moves on.
                flexEModeChangeRecord.getAllChanges().stream().map(MO::getDevID).forEach(id -> {
                    try {
                        IPortInfoMgr portInfoMgr = (IPortInfoMgr) Activator.getService(IPortInfoMgr.class);
                        portInfoMgr.updateDevPortsState(id);
                    } catch (ServiceNotAvailableException e) {
                        LOGGER.warn("cannot find service IPortInfoMgr.");
                    }
                });
            }).start();
        }
    }

    /**
     * Filters a new HashSet instead of getModifies() itself, so removing entries leaves the
     * record's set untouched. It returns null, not an empty set, when there are no modifies. For
     * example, two modified interfaces where only one changed flexEthMode give a one-element set.
     */
    private Set<PtnPhyInterface> constructModifiedMO(IMOChangeRecord<PtnPhyInterface> flexEModeChangeRecord) {
        Set<PtnPhyInterface> modifiedFlexEMode = flexEModeChangeRecord.getModifies();

        Set<PtnPhyInterface> copiedFlexEMode = null;
        if (!CollectionUtils.isEmpty(modifiedFlexEMode)) {
            copiedFlexEMode = new HashSet<>(modifiedFlexEMode.size());
            copiedFlexEMode.addAll(modifiedFlexEMode);

            Iterator<PtnPhyInterface> it = copiedFlexEMode.iterator();
            while (it.hasNext()) {
                PtnPhyInterface flexEMode = it.next();
                Collection<PropertyChangeItem> changedItems = flexEModeChangeRecord.getModifyPropertyItems(flexEMode);
                if (!flexEModeChanged(changedItems)) {
                    it.remove();
                }
            }
        }

        return copiedFlexEMode;
    }

    /**
     * Stops at the first changed item named flexEthMode and returns true; a null or empty item
     * list gives false.
     */
    private boolean flexEModeChanged(Collection<PropertyChangeItem> changedItems) {
        boolean flag = false;
        if (!CollectionUtils.isEmpty(changedItems)) {
            for (PropertyChangeItem prop : changedItems) {
                if ("flexEthMode".equals(prop.getPropertyName())) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 返回该类关注的model类型
     *
     * @return Collection
     */
    public Collection getTrackMoType() {
        return MOTYPES;
    }
}
