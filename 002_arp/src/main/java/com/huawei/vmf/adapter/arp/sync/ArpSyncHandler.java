/*
 * Handles full and incremental synchronisation of the ARP feature's static ARP entries and ARP
 * interface settings, adjusting the pending change records before and after the base handler's own
 * processing. Full sync fills empty fields of newly created static entries with placeholders.
 * Incremental sync first rewrites requested deletes against the stored entries, then queues
 * deletes of stored entries whose MAC address changes, runs the base step, and finally drops
 * created entries whose hash codes repeat. Database lookups go through the default VMF DAO.
 */
package com.huawei.vmf.adapter.arp.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * ARP独立特性同步处理扩展点
 */
public class ArpSyncHandler extends AbstractFeatureSyncHandler {
    
    /**
     * Holds the top-level MO classes in insertion order, ArpStaticTable before ArpInterface.
     * getTopMoClasses returns this set itself, not a copy.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moTypes;
    
    public ArpSyncHandler() {
        moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
        moTypes.add(ArpStaticTable.class);
        moTypes.add(ArpInterface.class);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ARP;
    }
  
    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses() {
        return moTypes;
    }
    
    @Override
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext)
            throws VMFException {
        // Placeholders are applied after the base pre-processing and only to entries being
        // created. With no context or no ArpStaticTable change record, nothing is filled.
        super.fullSyncPreProcess(translationContext);
        Context context = translationContext.getContext();
        if (context == null) {
            return;
        }
        IMOChangeRecord<ArpStaticTable> changeRecord =
                context.getChangeRecord(ArpStaticTable.class);
        if (changeRecord == null) {
            return;
        }
        Collection<ArpStaticTable> createsData = changeRecord.getCreates();
        if (!CollectionUtils.isEmpty(createsData)) {
            // Each null field gets a placeholder: "--" for the VRF name, IP address, MAC address
            // and interface name, and -1 for PeVid and CeVid. Fields already set are left as they
            // are.
            for (ArpStaticTable arpInfo : createsData) {
                if (null == arpInfo.getVrfName()) {
                    arpInfo.setVrfName("--");
                }
                if (null == arpInfo.getIpAddr()) {
                    arpInfo.setIpAddr("--");
                }
                if (null == arpInfo.getMacAddr()) {
                    arpInfo.setMacAddr("--");
                }
                if (null == arpInfo.getIfName()) {
                    arpInfo.setIfName("--");
                }
                if (null == arpInfo.getPeVid()) {
                    arpInfo.setPeVid(-1);
                }
                if (null == arpInfo.getCeVid()) {
                    arpInfo.setCeVid(-1);
                }
            }
        }
    }
    
    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext)
            throws VMFException {
        // Deletes are handled before modifies, so the deletes that processModifyArpTable queues
        // are not checked again against the deploy status. Both adjustments are in place before
        // the base step runs.
        processDeleteArpTable(incrSyncContext.getContext());
        processModifyArpTable(incrSyncContext.getContext());
        super.incrSyncPreProcess(incrSyncContext);
        // 增量同步的最后处理静态ARP表
        processCreateArpTable(incrSyncContext.getContext());
    }

    // 按hashCode去除重复的待创建静态ARP表项
    private void processCreateArpTable(Context context) {
        if (context == null) {
            return;
        }

        Collection<ArpStaticTable> toCreates =
                context.getChangeRecord(ArpStaticTable.class).getCreates();
        if (CollectionUtils.isEmpty(toCreates)) {
            return;
        }
        List<Integer> hashCodes = new ArrayList<Integer>();
        Iterator<ArpStaticTable> iter = toCreates.iterator();

        while (iter.hasNext()) {

            // The first entry with a given hash code is kept and later ones are removed through
            // the iterator, which changes the collection held by the change record. For example,
            // hash codes 5, 7, 5 leave the first two entries.
            int hashCode = iter.next().hashCode();
            if (!hashCodes.contains(hashCode)) {
                hashCodes.add(hashCode);
            } else {
                iter.remove();
            }
        }

    }

    /**
     * Looks up the stored entries that match the requested deletes by device, VR, IP address and
     * VRF name. For each stored entry with deploy status 1, the requested deletes with the same key
     * are cancelled and replaced by the stored record.
     */
    private void processDeleteArpTable(Context context) throws VMFException {
        if (context == null) {
            return;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        Collection<ArpStaticTable> toDelete =
                context.getChangeRecord(ArpStaticTable.class).getDeletes();
        if (CollectionUtils.isEmpty(toDelete)) {
            return;
        }
        // Stored entries are matched on device ID, VR ID, IP address and VRF name, the same four
        // fields compared in the loop below.
        Collection<ArpStaticTable> toDeleted =
                (Collection<ArpStaticTable>) dao.queryByFields(ArpStaticTable.class,
                        new String[] { "devID", "vrID", "ipAddr", "vrfName" }, toDelete, true);
        if (CollectionUtils.isEmpty(toDeleted)) {
            return;
        }

        for (ArpStaticTable delete : toDeleted) {
            // A null deploy status does not equal 1, so stored entries with a null or any other
            // status leave the requested deletes unchanged.
            if (Integer.valueOf(1).equals(delete.getDeployStatus())) {

                for (ArpStaticTable deleteMo : toDelete) {
                    // Only the requested deletes with the same key as the stored entry are
                    // replaced by it.
                    if (Objects.equals(deleteMo.getDevID(), delete.getDevID())
                            && Objects.equals(deleteMo.getVrID(), delete.getVrID())
                            && Objects.equals(deleteMo.getIpAddr(), delete.getIpAddr())
                            && Objects.equals(deleteMo.getVrfName(), delete.getVrfName())) {
                        context.addChangeRecord(ArpStaticTable.class).cancelDelete(deleteMo);
                    }
                }
                // The stored record is queued once per stored entry, after the matching requests
                // are cancelled, so the delete carries the stored entry's fields rather than the
                // request's.
                context.addChangeRecord(ArpStaticTable.class).addDelete(delete);
            }

        }
    }

    /**
     * Turns a MAC address change on a static entry into a delete of the stored entry plus the
     * requested modify. For each modify, the first stored entry with the same device, VR, VRF name
     * and IP address but a different MAC address is queued for deletion, and the modify itself
     * stays in the record.
     */
    private void processModifyArpTable(Context context) throws VMFException {
        if (context == null) {
            return;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        Collection<ArpStaticTable> toModify =
                context.getChangeRecord(ArpStaticTable.class).getModifies();
        if (CollectionUtils.isEmpty(toModify)) {
            return;
        }
        Collection<ArpStaticTable> toModifyRs =
                (Collection<ArpStaticTable>) dao.queryByFields(ArpStaticTable.class,
                        new String[] { "devID", "vrID", "ipAddr", "vrfName" }, toModify, true);

        for (ArpStaticTable modify : toModify) {
            for (ArpStaticTable existModify : toModifyRs) {
                if (!existModify.getMacAddr().equals(modify.getMacAddr())
                        && existModify.getDevID().equals(modify.getDevID())
                        && existModify.getVrID().equals(modify.getVrID())
                        && existModify.getVrfName().equals(modify.getVrfName())
                        && existModify.getIpAddr().equals(modify.getIpAddr())) {
                    context.addChangeRecord(ArpStaticTable.class).addDelete(existModify);
                    break;
                }

            }
        }

    }


}
