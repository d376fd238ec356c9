/*
 * Republishes changes to ArpInterface objects as modifications of the matching stored Interface
 * objects, so listeners that track Interface changes also see ARP changes. handleChanges builds an
 * Interface key from each changed ArpInterface's device ID and interface name, then queries the
 * stored Interfaces by those keys. Each result that matches a built key gets the ArpInterface
 * attached as a key reference and is recorded as a modify in a fresh context. That context is then
 * published. getTrackMoType names ArpInterface as the only tracked type.
 */
package com.huawei.vmf.adapter.arp.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Forwards ArpInterface changes as Interface changes so that L3VPN is notified.
 */
public class ArpForL3VPNChangeListener extends AbstractMOChangeListener
{

    /**
     * ArpForL3VPNChangeListener-logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ArpForL3VPNChangeListener.class);

    /**
     * monitored mo type's collection.
     */
    private static final Collection<Class<? extends VmfMO>> MOTYPES = new ArrayList<>();
    /**
     * Fills the tracked-type list once at class load; getTrackMoType returns this same shared
     * collection.
     */
    static
    {
        MOTYPES.add(ArpInterface.class);
    }

    @Override
    public void handleChanges(Context context)
            throws VMFException
    {
        Set<ArpInterface> moSet = context.getChangeRecord(ArpInterface.class).getAllChanges();
        // With no ArpInterface changes the method returns before any query or publish.
        if (CollectionUtils.isEmpty(moSet))
        {
            return;
        }
        LOGGER.info("ArpInterface changes,will be change ArpInterface->Interface to notify L3VPN.");
        // Maps each built key back to its source; a queried Interface finds its ArpInterface here
        // only if it equals a built key under Interface's equals and hashCode.
        Map<Interface, ArpInterface> interface2ArpInf = new HashMap<Interface, ArpInterface>();
        Collection<Interface> condition = moSet.stream().map(arpInterface -> {
            Interface intf = new Interface();
            intf.setDevID(arpInterface.getDevID());
            intf.setIfName(arpInterface.getIfName());
            interface2ArpInf.put(intf, arpInterface);
            return intf;
        }).collect(Collectors.toList());
        // Stays empty if the query throws, so the published context then carries no Interface
        // records.
        Collection<Interface> results = Collections.emptyList();
        try {
            IDao dao = DaoFactory.getInstance().getDefaultDao(null);
            results = dao.queryByKey(Interface.class, condition, false);
        } catch (VMFException e) {
            LOGGER.error("query fail.");
        }
        // Uses a separate context that keeps the caller's task flag, so the Interface records are
        // published apart from the original change record.
        Context newContext = new Context();
        newContext.setTaskFlag(context.getTaskFlag());
        results.forEach((anInterface)->{
            ArpInterface arpInterface = interface2ArpInf.get(anInterface);
            // Skips results that match no built key.
            if (arpInterface != null) {
                anInterface.addKeyRefMo(arpInterface);
                newContext.addChangeRecord(Interface.class)
                        .addModify(anInterface, new PropertyChangeItem(ArpInterface.class.getName()));;
            }
        });
        MOChangePublisher.getInstance().notifyChanges(newContext);
    }

    /**
     * <p>getTrackMoType.</p>
     *
     * @return a {@link java.util.Collection} object.
     */
    @Override
    public Collection getTrackMoType()
    {
        return MOTYPES;
    }
}
