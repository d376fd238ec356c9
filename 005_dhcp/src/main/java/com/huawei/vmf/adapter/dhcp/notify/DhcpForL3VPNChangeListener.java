/*
 * Reacts to DHCP relay interface configuration changes by republishing them as modifications of
 * the matching interfaces. handleChanges turns each changed DhcpRelayIfCfg into an Interface probe
 * keyed by device ID and interface name, and looks those interfaces up through the default DAO. It
 * then links each found interface to its configuration and publishes the batch in a fresh Context
 * that carries the original task flag. getTrackMoType limits the listener to DhcpRelayIfCfg
 * changes.
 */
package com.huawei.vmf.adapter.dhcp.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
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

public class DhcpForL3VPNChangeListener extends AbstractMOChangeListener {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(DhcpForL3VPNChangeListener.class);
    
    private static final Collection<Class<? extends VmfMO>> MOTYPES = new ArrayList<Class<? extends VmfMO>>();
    
    static {
        MOTYPES.add(DhcpRelayIfCfg.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException {
        Set<DhcpRelayIfCfg> moSet = context.getChangeRecord(DhcpRelayIfCfg.class).getAllChanges();
        // With no changes there is nothing to republish, so the method returns before any DAO
        // access.
        if(CollectionUtils.isEmpty(moSet))
            return;
        LOGGER.info("DhcpRelayIfCfg changes,will be change DhcpRelayIfCfg->Interface to notify L3VPN.");
        
        // Bridges query results back to their configuration; a returned interface finds its entry
        // only if it equals a probe, and two configurations with equal probes keep only the last
        // one put.
        Map<Interface, DhcpRelayIfCfg> interface2Dhcp = new HashMap<>();
        Collection<Interface> condition = moSet.stream().map(dhcpRelayIfCfg->{
            Interface intf = new Interface();
            intf.setDevID(dhcpRelayIfCfg.getDevID());
            intf.setIfName(dhcpRelayIfCfg.getInterfaceName());
            interface2Dhcp.put(intf, dhcpRelayIfCfg);
            return intf;
        }).collect(Collectors.toList());
        
        Collection<Interface> results = Collections.emptyList();
        // If the query fails, the error is only logged and results stay empty, so an empty context
        // is still published.
        try {
            IDao dao = DaoFactory.getInstance().getDefaultDao(null);
            results = dao.queryByKey(Interface.class, condition, false);
        } catch (VMFException e) {
            LOGGER.error("query fail.");
        }
        
        // The new Context holds only the Interface modifications, and copying the task flag
        // carries it into the new notification.
        Context newContext = new Context();
        newContext.setTaskFlag(context.getTaskFlag());
        results.forEach(anInterface->{
            DhcpRelayIfCfg ifCfg = interface2Dhcp.get(anInterface);
            // Interfaces that match no probe are skipped; each matched one gets its configuration
            // as a key reference plus a modify record whose changed property is the DhcpRelayIfCfg
            // class name.
            if(ifCfg != null){
                anInterface.addKeyRefMo(ifCfg);
                newContext.addChangeRecord(Interface.class).addModify(anInterface, new PropertyChangeItem(DhcpRelayIfCfg.class.getName()));
            }
        });
        MOChangePublisher.getInstance().notifyChanges(newContext);
    }

    @Override
    public Collection getTrackMoType() {
        return MOTYPES;
    }
    
}
