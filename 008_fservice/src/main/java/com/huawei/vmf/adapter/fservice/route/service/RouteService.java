/*
 * Builds and removes the routing MOs that hang off interfaces as key-ref MOs: an area interface
 * for OSPF, and for ISIS a circuit and its topology-0 entry. Creation fills new MOs from the
 * per-interface service info. Deletion instead looks up the stored MOs by device and interface
 * name. Both paths attach each MO to its interface and record it as a create or delete in the
 * transaction context taken from the translation context passed as ifmInterface.
 */
package com.huawei.vmf.adapter.fservice.route.service;

import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircMt;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The OSPF and ISIS settings of interfaces that other features configure with them: the OSPF area
 * interface, or the ISIS circuit and its topology, each a key-ref MO of its interface.
 */
public class RouteService implements IRouteService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(RouteService.class);

    /**
     * Property names the stored-route query matches on; the condition objects built in
     * deleteStored must carry values for both.
     */
    private static final String[] DEV_AND_IF_NAME = {"devID", "ifName"};

    /**
     * Records in the transaction of the translation context given as ifmInterface the creates of the
     * route MOs of each interface: an area interface for OSPF, a circuit and its topology 0 for ISIS.
     */
    @Override
    public void createIfmKeyRefRoute(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface)
    {
        // ifmInterface must be an IAsnTranslationContext; any other object fails here with
        // ClassCastException before any interface is handled.
        Context context = ((IAsnTranslationContext) ifmInterface).getTransactionContext();
        for (Map.Entry<Interface, QAsnInterfaceServiceInfo> entry : interfaces.entrySet())
        {
            Interface ifm = entry.getKey();
            QAsnInterfaceServiceInfo info = entry.getValue();
            // iType picks the protocol. An interface whose iType is neither the OSPF nor the ISIS
            // flag gets no route MO and no record.
            if (OSPF_FLAG == info.iType)
            {
                AreaInterface area = of(ifm, new AreaInterface());
                area.setIfName(ifm.getIfName());
                area.setProcessId((long) info.ospfInstID);
                area.setAreaId(StringUtil.globalString(info.ospfAreaID));
                area.setNetworkType(info.poOspfNetworkType);
                area.setPeerIpIgnore(info.poOspfPeerIpIgnore);
                // BFD counts as enabled only for the value 1; 0 or any other value gives false.
                area.setBfdEnable(1 == info.poOspfBfdEnable);
                // Kept null when no cost came in, since calling longValue on null would throw; a
                // set cost is widened to long.
                area.setConfigCost(null == info.poOspfCost ? null : info.poOspfCost.longValue());
                ifm.addKeyRefMo(area);
                context.addChangeRecord(AreaInterface.class).addCreate(area);
            }
            else if (ISIS_FLAG == info.iType)
            {
                IsCircuit circuit = of(ifm, new IsCircuit());
                circuit.setIfName(ifm.getIfName());
                circuit.setInstanceId((long) info.isisInstID);
                circuit.setCircuitLevelType(info.isisLevelType);
                circuit.setP2pPeerIpIgnore(1 == info.poIsisP2pPeerIpIgnore);
                IsCircMt circMt = of(ifm, new IsCircMt());
                circMt.setIfName(ifm.getIfName());
                circMt.setInstanceId((long) info.isisInstID);
                // The topology ID is fixed at 0, so only topology 0 is created for the circuit,
                // whatever the service info holds.
                circMt.setMtId(0L);
                circMt.setBfdEnable(1 == info.poIsisBfdEnable);
                circMt.setLevel1Cost(null == info.poCostL1Hello ? null : info.poCostL1Hello.longValue());
                circMt.setLevel2Cost(null == info.poCostL2Hello ? null : info.poCostL2Hello.longValue());
                ifm.addKeyRefMo(circuit);
                ifm.addKeyRefMo(circMt);
                context.addChangeRecord(IsCircuit.class).addCreate(circuit);
                context.addChangeRecord(IsCircMt.class).addCreate(circMt);
            }
        }
    }

    /**
     * Records in the transaction of the translation context given as ifmInterface the deletes of the
     * stored route MOs of each interface, each also set as a key-ref MO of its interface; a failed
     * query is only logged.
     */
    @Override
    public void deleteIfmKeyRefRoute(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface)
    {
        Context context = ((IAsnTranslationContext) ifmInterface).getTransactionContext();
        for (Interface ifm : interfaces.keySet())
        {
            try
            {
                // All three lookups share one try. A failed AreaInterface query therefore skips
                // the ISIS lookups of the same interface, yet the loop still goes on to the next
                // interface.
                deleteStored(ifm, AreaInterface.class, context);
                deleteStored(ifm, IsCircuit.class, context);
                deleteStored(ifm, IsCircMt.class, context);
            }
            catch (VMFException e)
            {
                LOGGER.error("query the routes of {} failed", ifm.getIfName(), e);
            }
        }
    }

    /**
     * Not called by the program.
     */
    @Override
    public void saveIfmKeyRefRouteToDB(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface)
    {
        throw new UnsupportedOperationException("saveIfmKeyRefRouteToDB");
    }

    /**
     * Passes ifm and mo to AsnTranslatorUtil.copyDevAndVrId and returns the same mo, so a new MO
     * can be built and filled in one expression.
     */
    private static <T extends VmfMO> T of(Interface ifm, T mo)
    {
        AsnTranslatorUtil.copyDevAndVrId(ifm, mo);
        return mo;
    }

    private static <T extends VmfMO> void deleteStored(Interface ifm, Class<T> type, Context context)
        throws VMFException
    {
        // The condition is a fresh instance of type, filled from the interface and given its
        // ifName by reflection, so each type passed here needs an ifName property.
        T condition = of(ifm, ReflectHelper.getInstance().newInstance(type));
        ReflectHelper.getInstance().setPropertyValue(condition, "ifName", ifm.getIfName());
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Every stored MO whose devID and ifName equal the condition's is attached to the
        // interface and recorded as a delete. When none is stored, nothing is recorded.
        for (T route : dao.queryByFields(type, DEV_AND_IF_NAME, Arrays.asList(condition), true))
        {
            ifm.addKeyRefMo(route);
            context.addChangeRecord(type).addDelete(route);
        }
    }
}
