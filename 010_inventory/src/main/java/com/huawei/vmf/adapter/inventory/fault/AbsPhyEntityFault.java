package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the fault handlers of one kind of physical entity: the faults whose IDs a subclass puts into
 * alarms and whose FDN names its entity type update the stored entity's status and tell the listeners.
 */
public abstract class AbsPhyEntityFault
{
    /**
     * The fault IDs this handler updates the entities for.
     */
    protected final Set<Integer> alarms = new HashSet<Integer>();

    /**
     * Sets the status each of its faults gives an entity, stores the changed entities and tells the
     * listeners of the changes.
     *
     * @param faults faults of any kind; those not of this handler are skipped
     */
    public void handleFaults(List<AsnForwardFaultRptStrc> faults)
    {
        // Keyed by FDN. Of several faults on one FDN only the last is kept, but it stays in the
        // first one's position.
        Map<String, AsnForwardFaultRptStrc> mine = new LinkedHashMap<String, AsnForwardFaultRptStrc>();
        for (AsnForwardFaultRptStrc fault : faults)
        {
            if (isConcerned(fault))
            {
                mine.put(StringUtil.globalString(fault.strFdn), fault);
            }
        }
        // Nothing is queried or notified when no fault belongs to this handler.
        if (mine.isEmpty())
        {
            return;
        }
        // One query covers all FDNs. An FDN with no matching stored entity is skipped.
        Collection<PhyEntity> entities = query(mine.keySet());
        Map<String, PhyEntity> oldEnt = new LinkedHashMap<String, PhyEntity>();
        Map<String, PhyEntity> newEnt = new LinkedHashMap<String, PhyEntity>();
        Map<PhyEntity, Integer> ent2Id = new LinkedHashMap<PhyEntity, Integer>();
        for (Map.Entry<String, AsnForwardFaultRptStrc> entry : mine.entrySet())
        {
            PhyEntity key = getEntKey(entry.getKey());
            for (PhyEntity entity : entities)
            {
                if (isEqual(key, entity))
                {
                    // The clone is taken before setStatus, so the old map is captured before the
                    // fault's status is set.
                    oldEnt.put(entry.getKey(), (PhyEntity) entity.clone());
                    int warningId = entry.getValue().sFaultID;
                    // A null fault flag is passed as -1.
                    setStatus(entity, warningId, intValue(entry.getValue().cFaultFlag));
                    newEnt.put(entry.getKey(), entity);
                    ent2Id.put(entity, warningId);
                    // Only the first match is used, so one FDN updates at most one entity.
                    break;
                }
            }
        }
        // The status is stored before the listeners are told. Both calls run even when no entity
        // matched, with empty maps.
        updateStatus(ent2Id);
        notifyPhyEntityStatChange(oldEnt, newEnt);
    }

    /**
     * @return whether the fault's ID is one of this handler's and its FDN names an entity of its type
     */
    public boolean isConcerned(AsnForwardFaultRptStrc fault)
    {
        // A null fault ID or FDN is not concerned. The FDN must parse, and its MOC must equal this
        // handler's entity type.
        StrUIDParser parser = new StrUIDParser();
        return null != fault.sFaultID && alarms.contains(fault.sFaultID) && null != fault.strFdn
            && parser.parse(StringUtil.globalString(fault.strFdn)) && getPhyEntityType().equals(parser.getMOC());
    }

    /**
     * A null value maps to -1.
     */
    private static int intValue(Integer value)
    {
        return null == value ? -1 : value;
    }

    /**
     * Tells the listeners that an entity's status changed.
     */
    @Deprecated
    public abstract void notifyPhyEntityStatChange(PhyEntity dbEntity, PhyEntity entity);

    /**
     * Tells the listeners of the entities whose status changed, each given by FDN before and after.
     */
    public abstract void notifyPhyEntityStatChange(Map<String, PhyEntity> oldEnt, Map<String, PhyEntity> newEnt);

    /**
     * @return the MOC of the entities in the FDNs of this handler's faults
     */
    protected abstract String getPhyEntityType();

    /**
     * Single-FDN form of the query. handleFaults uses the collection form.
     */
    @Deprecated
    protected abstract PhyEntity query(String fdn);

    /**
     * @return the stored entities the FDNs name
     */
    protected abstract Collection<PhyEntity> query(Collection<String> fdn);

    /**
     * Sets the status a fault (its ID and flag) gives an entity.
     */
    protected abstract void setStatus(PhyEntity entity, int warningId, int flag);

    @Deprecated
    protected abstract void updateStatus(PhyEntity entity, int warningId);

    /**
     * Stores the status of the entities, each with the ID of the fault that set it.
     */
    protected abstract void updateStatus(Map<PhyEntity, Integer> ent2Id);

    /**
     * @return an entity holding the key an FDN gives
     */
    protected abstract PhyEntity getEntKey(String fdn);

    /**
     * @return whether two entities have the same key
     */
    protected abstract Boolean isEqual(PhyEntity ent1, PhyEntity ent2);
}
