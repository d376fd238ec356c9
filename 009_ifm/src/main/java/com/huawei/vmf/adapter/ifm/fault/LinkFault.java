/*
 * Turns a batch of forwarded fault traps into interface and port status changes. handle opens one
 * Context and calls refreshInterfaceStatus, which drops traps whose FDN type is NE or whose fault
 * is an interface-down with clearType 4, then resolves the remaining FDNs to interfaces in one
 * batch. Recovery traps set the interface UP directly; every other case is queued and polled from
 * the device, grouped by device ID. The resulting interfaces go to refreshPortStatus, which
 * updates matching Port rows and, for WDM interfaces, the rxOtuTti value. All changes are recorded
 * in the shared context, and handle merges Interface and Port and publishes the alarm changes only
 * after the refresh returns.
 */
package com.huawei.vmf.adapter.ifm.fault;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.trapadmin.AbstractFaultListener;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.swimap.imap.common.asn1.common.AsnAddiInfo;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Fault listener whose affected MO type is Interface; each handle call processes one batch of
 * traps with its own transaction context.
 */
public class LinkFault
    extends AbstractFaultListener
{
    private static final Logger LOGGER = LoggerFactory.getLogger(LinkFault.class);
    
    public static final int THREE = 3;
    
    /**
     * Only traps with this fault ID are inspected for a clearType entry; traps with any other
     * fault ID are never skipped as clear-type.
     */
    public static final int IFDOWN_FLAUTID = 3;
    
    /**
     * Compared as text with the additional-info value, so the value must be exactly "4" with no
     * padding.
     */
    public static final String ALARM_CLEAR_STATUS = "4";

    /**
     * 
     * check whether an interface down alarm carries the clear type in its additional info
     * 
     * @param asnAlarmTrap Trap Struct
     * @return true when the fault id is interface down and the additional info has clearType 4
     */
    private boolean isClearTypeAlarm(AsnForwardFaultRptStrc asnAlarmTrap)
    {
        if (IFDOWN_FLAUTID != asnAlarmTrap.sFaultID.intValue())
        {
            return false;
        }
        if (null == asnAlarmTrap.addiInfoList)
        {
            return false;
        }
        
        AsnAddiInfo asnAddiInfo = null;
        int iSize = asnAlarmTrap.addiInfoList.size();
        for (int i = 0; i < iSize; i++ )
        {
            asnAddiInfo = (AsnAddiInfo)asnAlarmTrap.addiInfoList.get(i);
            // Both name and value are turned into strings and compared exactly; the first entry
            // with name clearType and value 4 ends the scan with true.
            String strObjName = new String(asnAddiInfo.columnName);
            String strValue = new String(asnAddiInfo.value);
            if (strObjName.equals("clearType") && strValue.equals(ALARM_CLEAR_STATUS))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * A VMFException from the merges or the notification is logged and swallowed, so the caller
     * never sees a failure and partly recorded changes are not retried.
     */
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        Context context = new Context(false);
        try
        {
            // Must run before the merges, because merge writes whatever Interface and Port change
            // records this call put into the context.
            refreshInterfaceStatus(alarms, context);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
            dao.merge(Interface.class, false);
            dao.merge(Port.class, false);
            MOChangePublisher.getInstance().notifyAlarmChanges(context);
        }
        catch (VMFException e)
        {
            LOGGER.error("Error while notifyInterfaceStatChange. ", e);
        }
    }

    @Override
    protected Class<?> getEffectedMOType()
    {
        return Interface.class;
    }

    /**
     * Two passes over the traps: the first collects usable FDNs so interfaces can be fetched in
     * one lookup, the second decides per trap whether to set status directly or poll the device.
     */
    protected void refreshInterfaceStatus(List<AsnForwardFaultRptStrc> alarms, Context context)
    {
        Collection<String> fdns = new ArrayList<String>(alarms.size());
        for (AsnForwardFaultRptStrc cfgTrap : alarms)
        {
            String fdn = StringUtil.globalString(cfgTrap.strFdn);
            LOGGER.info("refreshInterfaceStatus cfgTrap.strFdn {} , faultFlag {}", fdn, cfgTrap.cFaultFlag);
            String moType = FDNUtil.getFdnType(fdn);
            if ("NE".equals(moType))
            {
                //don't handle NE fault
                continue;
            }
            if (isClearTypeAlarm(cfgTrap))
            {
                LOGGER.info("refreshInterfaceStatus Interrupt the current alarm ! fdn {}", fdn);
                continue;
            }
            fdns.add(fdn);
        }
        Map<String, Interface> map = InterfaceUtil.getIndexsByFdns(fdns);
        IMOChangeRecord<Interface> record = context.addChangeRecord(Interface.class);
        // Snapshot of admin status before any change, so device results can later be compared; the
        // lookup relies on polled Interface objects matching these keys by equals and hashCode.
        Map<Interface, Integer> ifmAdminStatus = new HashMap<Interface, Integer>(map.size());
        // A set, so several traps for the same interface in one batch lead to a single device
        // poll.
        Set<Interface> needLoadFromDevice = new HashSet<Interface>(fdns.size());
        Collection<Interface> interfaceMos = new ArrayList<Interface>();

        for (AsnForwardFaultRptStrc cfgTrap : alarms)
        {
            String fdn = StringUtil.globalString(cfgTrap.strFdn);
            Interface ifm = map.get(fdn);
            // Interfaces that cannot be resolved, or whose name is empty or "--", are skipped with
            // a log entry and get no status change.
            if ((null == ifm) || StringUtil.isEmpty(ifm.getIfName()) || "--".equals(ifm.getIfName()))
            {
                LOGGER.info("refreshInterfaceStatus get Interface from map is empty, fdn is {} , ifm is {}", fdn, ifm);
                continue;
            }
            ifmAdminStatus.put(ifm, ifm.getIfAdminStatus());
            
            
            int faultID = cfgTrap.sFaultID.intValue();
            int faultFlag = cfgTrap.cFaultFlag.intValue();
            // Flag 2 is the auto-recovery path; any other flag goes through the detail check and a
            // device poll.
            if (faultFlag == 2)
            {
                String endUser = VMFResourceManger.getResString("ALARM_END_USER");
                // When an end-user name is present and does not contain the ALARM_END_USER
                // resource text, the state is not assumed and the interface is polled instead; a
                // null end-user name falls through to auto recovery.
                if (cfgTrap.strEndUserName != null && !StringUtil.globalString(cfgTrap.strEndUserName).contains(endUser))
                {
                    LOGGER.info("alarm recover by user:{}",ifm);
                    needLoadFromDevice.add(ifm);
                    continue;
                }
                // Admin status is only changed and recorded when it is not already UP, while oper
                // status is always set UP and recorded.
                if (!Interface.IF_ADMIN_STATUS_ENUM.UP.equals(ifm.getIfAdminStatus()))
                {
                    ifm.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);
                    record.addModify(ifm, new PropertyChangeItem("ifAdminStatus"));
                }
                ifm.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.UP);
                record.addModify(ifm, new PropertyChangeItem("ifOperStatus"));
                // Cancels a poll queued by an earlier trap in the same batch: fault then recovery
                // for one interface yields only the direct UP update, but recovery then fault
                // re-adds it and it is polled.
                needLoadFromDevice.remove(ifm);
                interfaceMos.add(ifm);
                LOGGER.info("auto recover interface status:{}",ifm);
            }
            else
            {
                // The detail is lower-cased and split on "="; for example "a=b" gives two parts
                // and is rejected, while "a=b=c" gives three and queues the interface for polling.
                // The parts themselves are not used further.
                String detail = StringUtil.globalString(cfgTrap.strDetail);
                detail = detail.toLowerCase(Locale.getDefault());
                String[] params = detail.split("=");
                if (params.length < THREE)
                {
                    LOGGER.error("Accept unexpect fault. detail {}", detail);
                    continue;
                }
                needLoadFromDevice.add(ifm);
            }
        }
        // Polled interfaces have admin status recorded only if it differs from the snapshot, while
        // oper status is always recorded.
        Collection<Interface> ifmDevs = refreshIfStatusFromDevice(needLoadFromDevice);
        for(Interface ifm : ifmDevs)
        {
            if (!Objects.equals(ifm.getIfAdminStatus(), ifmAdminStatus.get(ifm)))
            {
                record.addModify(ifm, new PropertyChangeItem("ifAdminStatus"));
            }
            record.addModify(ifm, new PropertyChangeItem("ifOperStatus"));
            LOGGER.info("refresh If Status From Device status:{}",ifm);
        }
        // Both directly recovered and polled interfaces feed the port refresh, so ports follow the
        // same final status.
        interfaceMos.addAll(ifmDevs);
        refreshPortStatus(interfaceMos, context);
    }

    /**
     * Builds devID/name keys from the given interfaces, queries the matching Port rows in one
     * call, and copies each interface's admin and oper state onto its port as change records in
     * the context.
     */
    private void refreshPortStatus(Collection<Interface> interfaces, Context context)
    {
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        Map<String, Interface> nameToInterfaces = new HashMap<String, Interface>();
        Collection<Port> moIndexes = new ArrayList<Port>();
        String strIfKey = "";
        for (Interface oInterface : interfaces)
        {
            // Interfaces without an FDN get one from the parser, because the LP check below needs
            // it.
            if(null == oInterface.getFdn() || oInterface.getFdn().isEmpty())
            {
                oInterface.setFdn(interfaceFdnParser.getFdn(oInterface));
            }
            // Interfaces whose name contains "Wdm" and whose two statuses are both known also get
            // their rxOtuTti refreshed, one interface per call.
            if(oInterface.getIfName().contains("Wdm") && null != oInterface.getIfAdminStatus()
                && null != oInterface.getIfOperStatus())
            {
                WdmPort wdmPort = new WdmPort();
                wdmPort.setDevID(oInterface.getDevID());
                wdmPort.setIfName(oInterface.getIfName());
                refreshWdmRxOtuTti(wdmPort, oInterface.getIfOperStatus(), oInterface.getIfAdminStatus(), context);
            }
            
            // Excludes only FDNs that contain "LP" after position 0; an FDN without "LP" (index
            // -1) or starting with it (index 0) still counts as a port.
            if(null != oInterface.getFdn() && oInterface.getFdn().indexOf("LP")<=0)
            {
                // Key is devID and interface name joined by "_", matching the key rebuilt from
                // each Port below; the first interface for a key wins.
                strIfKey = oInterface.getDevID() + "_" + oInterface.getIfName();
                Interface inf = nameToInterfaces.get(strIfKey);
                if (inf == null)
                {
                    nameToInterfaces.put(strIfKey, oInterface);
                }
                Port oPortIndex = new Port();
                oPortIndex.setDevID(oInterface.getDevID());
                oPortIndex.setName(oInterface.getIfName());
                moIndexes.add(oPortIndex);
            }
        }
        if(moIndexes.isEmpty())
        {
            return;
        }
        Collection<Port> ports = null;
        IDao dao = null;
        dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            // On a query error the failure is logged, ports stays null, and the null check below
            // ends the method without port changes.
            ports = dao.queryByFields(Port.class, new String[]{"devID","name"}, moIndexes, false);
        }
        catch (VMFException e)
        {
            LOGGER.error("query Ports By Fields error. ", e);
        }
        if(null == ports || ports.isEmpty())
        {
            LOGGER.error("ports is null or empty. ");
            return;
        }
        Interface inf = null;
        IMOChangeRecord<Port> record = context.addChangeRecord(Port.class);
        for (Port oPort : ports)
        {
            strIfKey = oPort.getDevID() + "_" + oPort.getName();
            inf = nameToInterfaces.get(strIfKey);
            if (inf == null)
            {
                LOGGER.error("inf is null. strIfKey = {}", strIfKey);
                continue;
            }
            if(null != inf.getIfAdminStatus() && null != inf.getIfOperStatus())
            {
                // Admin UP maps to ACTIVE and anything else to INACTIVE; oper UP maps to NORMAL
                // and anything else to FAULT. Both properties are recorded even when unchanged.
                if(Interface.IF_ADMIN_STATUS_ENUM.UP.intValue() == inf.getIfAdminStatus().intValue())
                {
                    oPort.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.ACTIVE);
                }
                else
                {
                    oPort.setAdminStatus(Port.ENT_ADMIN_STATE_ENUM.INACTIVE);
                }
                if(Interface.IF_OPER_STATUS_ENUM.UP.intValue() == inf.getIfOperStatus().intValue())
                {
                    oPort.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.NORMAL);
                }
                else
                {
                    oPort.setOperStatus(PhyEntity.ENT_OPER_STATE_ENUM.FAULT);
                }
                record.addModify(oPort, new PropertyChangeItem("adminStatus"));
                record.addModify(oPort, new PropertyChangeItem("operStatus"));
            }
            else
            {
                LOGGER.error("The AdminStatus or OperStatus of inf is null. strIfKey = {}", strIfKey);
            }
        }
    }
    /**
     * 刷新下view表中的信息-rxOtuTti
     *
     * @param wdmPort wdm端口外键： devID，ifName
     * @param ifAdminStatus 端口管理状态
     * @param ifOperStatus 端口运行状态
     * @param context 事务上下文
     */
    private void refreshWdmRxOtuTti(WdmPort wdmPort, int ifAdminStatus, int ifOperStatus, Context context)
    {
        LOGGER.info("refreshWdmPortStatus begin, ifname:{}",wdmPort.getIfName());
        IMOChangeRecord<WdmPort> record = context.addChangeRecord(WdmPort.class);
        // With both statuses UP, rxOtuTti is polled fresh from the device; otherwise the stored
        // rows are read and any valid value is reset to "--".
        if (Interface.IF_ADMIN_STATUS_ENUM.UP.intValue() == ifAdminStatus
            && Interface.IF_OPER_STATUS_ENUM.UP.intValue() == ifOperStatus)
        {
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(wdmPort.getDevID());
            // Only the rxOtuTti attribute is requested, keyed by the devID and ifName set on
            // wdmPort.
            queryContext.addQueryAttributes(FeatureName.WDM, wdmPort, Arrays.asList("rxOtuTti"));
            IMOService pollService = new DefaultMOService();
            pollService.addQueryJob(queryContext);

            try
            {
                //1.查询转发器端口下rxOtuTti信息
                pollService.poll();
                Collection<WdmPort> wdmPortMo = queryContext.getQueryResult(WdmPort.class);
                //2.更新转发器端口rxOtuTti
                if(!CollectionUtils.isEmpty(wdmPortMo))
                {
                    for(Object obj : wdmPortMo)
                    {
                        WdmPort mo = (WdmPort)obj;
                        if(InterfaceUtil.isValid(mo.getRxOtuTti()))
                        {
                            // Records the polled value as new with no old value; invalid values
                            // are left out.
                            record.addModify(mo, new PropertyChangeItem("rxOtuTti", mo.getRxOtuTti(), null));
                        }
                    }
                    // WdmPort changes are merged here, inside the shared context, rather than in
                    // handle.
                    DaoFactory.getInstance().getDefaultVmfDao(context).merge(WdmPort.class, false);
                }
            }
            catch (VMFException e)
            {
                LOGGER.error("RefreshWdmPortStatus fail:", e);
            }
        }
        else
        {
            // Single-element index list so queryByFields matches stored rows by devID and ifName.
            Collection<WdmPort> wdmPortList = new ArrayList<WdmPort>(1);
            wdmPortList.add(wdmPort);
            try
            {
                Collection<WdmPort> wdmPortMo =
                    DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
                        .queryByFields(WdmPort.class, new String[] {"devID", "ifName"}, wdmPortList, false);
                if(!CollectionUtils.isEmpty(wdmPortMo))
                {
                    for(WdmPort mo : wdmPortMo)
                    {
                        if(InterfaceUtil.isValid(mo.getRxOtuTti()))
                        {
                            String oldRxOtuTti = mo.getRxOtuTti();
                            mo.setRxOtuTti("--");
                            // Records "--" as the new value and keeps the previous one as the old
                            // value.
                            record.addModify(mo, new PropertyChangeItem("rxOtuTti", mo.getRxOtuTti(), oldRxOtuTti));
                        }
                    }
                    DaoFactory.getInstance().getDefaultVmfDao(context).merge(WdmPort.class, false);
                }
            }
            catch (VMFException e)
            {
                LOGGER.error("RefreshWdmPortStatus fail:", e);
            }
        }
    }
    
    /**
     * Groups interfaces by device ID and polls each device once for ifAdminStatus and
     * ifOperStatus, returning all interfaces the polls reported.
     */
    private Collection<Interface> refreshIfStatusFromDevice(Set<Interface> needLoadFromDevice)
    {
        Collection<Interface> interfaceMos = new ArrayList<Interface>();
        Map<Integer, ArrayList<Interface>> devIdToInterfaces = new HashMap<Integer, ArrayList<Interface>>();
        ArrayList<Interface> lstInterfaces = null;
        for (Interface oInterface : needLoadFromDevice)
        {
            lstInterfaces = devIdToInterfaces.get(oInterface.getDevID());
            if (lstInterfaces == null)
            {
                lstInterfaces = new ArrayList<Interface>();
                devIdToInterfaces.put(oInterface.getDevID(), lstInterfaces);
            }
            lstInterfaces.add(oInterface);
        }
        for (Map.Entry<Integer, ArrayList<Interface>> entry : devIdToInterfaces.entrySet())
        {
            IMOService pollService = new DefaultMOService();
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey().intValue());
            for (Interface oInterface : entry.getValue())
            {
                queryContext.addQueryAttributes(FeatureName.IFM,
                    oInterface,
                    Arrays.asList("ifAdminStatus", "ifOperStatus"));
            }
            pollService.addQueryJob(queryContext);
            Collection<Interface> ifMos = null;
            try
            {
                pollService.poll();
                // The result is read through the service's query context for this device ID, which
                // is the one added just above.
                ifMos = pollService.getQueryContext(entry.getKey().intValue()).getQueryResult(Interface.class);
            }
            catch (VMFException e)
            {
                // A failed device is logged and skipped; the other devices are still polled and
                // returned.
                LOGGER.error("query Interface from NE error. ", e);
            }
            if (null != ifMos)
            {
                interfaceMos.addAll(ifMos);
            }
        }
        return interfaceMos;
    }
}
