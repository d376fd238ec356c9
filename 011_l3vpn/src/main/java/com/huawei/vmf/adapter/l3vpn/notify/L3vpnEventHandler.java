/*
 * Registers the change reports for VRFs, VRF address families, OSPF sites, VPN FRR and VRF-bound
 * interfaces on the framework base class. Each registration ties an MO class and an operation flag
 * to a report ASN class, a translator, the report's list field, an event ID and, optionally, the
 * properties whose change triggers it. The constructor's own comments pair flag 9 with creation,
 * 10 with modification and 12 with deletion. Filters run before translation: they drop interfaces
 * not bound to a VRF, regroup interface config changes into one carrier per VRF, suppress bulk VRF
 * creation, and fill VRF instances with stored SR routes, interfaces and QoS. The delete
 * translator is an instance field, so its initializer has already run when the constructor body
 * uses it.
 */
package com.huawei.vmf.adapter.l3vpn.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTargetList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateVpnFrrRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteVpnFrrRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnL3vpnAddRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnL3vpnCfgChangeRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnL3vpnCtpStatusRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnL3vpnDeleteRpt;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnL3vpnVrfStatusRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnNeJsonRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.notify.reportfm.DefaultRptAsn1constructor;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportFrameOnMoChanged;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportRegisterInfo;
import com.huawei.vmf.adapter.framework.notify.reportfm.MOFilter;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnL3vpnVrfRunStatusRptTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnL3vpnVrfStatusRptTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnUniResIDTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrTranslator;
import com.huawei.vmf.adapter.route.notify.OspfSiteTranslator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 
 * VRF模块上报功能
 *
 */
public class L3vpnEventHandler extends EventReportFrameOnMoChanged
{
    /**
     * Some MO classes are registered more than once with the same flag. A vrfStatus change of
     * VpnInstAF is registered for both a VRF status report (65646) and a run-status report
     * (70008). Modifications of Interface and of L3vpnInstance each feed event 65643 through
     * separate handlers. The short registerEventHandler form carries the same settings as the
     * explicit EventReportRegisterInfo blocks: flag, report class, translator, list field name,
     * event ID and watched properties.
     */
    public L3vpnEventHandler()
    {
        // VRF部署状态变化上报
        registerEventHandler(L3vpnInstance.class,
                10L,
                QAsnL3vpnVrfStatusRpt.class,
                new QAsnL3vpnVrfStatusRptTranslator.QAsnL3vpnVrfStatusRptVrfTranslator(),
                "l3vpnList",
                65646,
                Arrays.asList(new String[] { "deployStatus" }));
        
        // VRF地址族状态变化上报
        registerEventHandler(VpnInstAF.class,
                2L,
                QAsnL3vpnVrfStatusRpt.class,
                new QAsnL3vpnVrfStatusRptTranslator.QAsnL3vpnVrfStatusRptVrfAFTranslator(),
                "l3vpnList",
                65646,
                Arrays.asList(new String[] { "vrfStatus" }));
        
        // VRF地址族运行状态上报
        registerEventHandler(VpnInstAF.class,
                2L,
                QAsnObjRunStatusRpt.class,
                new QAsnL3vpnVrfRunStatusRptTranslator(),
                "statusList",
                70008,
                Arrays.asList(new String[] { "vrfStatus" }));
        
        // OSPF站点创建事件上报
        registerEventHandler(OspfSite.class, 9L, QAsnNeJsonRpt.class,
                (IAsnTranslator) new OspfSiteTranslator(), "lstNeJson", 69996, null);
        // OSPF站点修改事件上报
        registerEventHandler(OspfSite.class, 10L, QAsnNeJsonRpt.class,
                (IAsnTranslator) new OspfSiteTranslator(), "lstNeJson", 69997, null);
        // OSPF站点删除事件上报
        registerEventHandler(OspfSite.class, 12L, QAsnNeJsonRpt.class,
                (IAsnTranslator) new OspfSiteTranslator(), "lstNeJson", 69998, null);

        // 接口ifAdminStatus和ifOperStatus变化上报
        EventReportRegisterInfo spaChangeListenerInfo = new EventReportRegisterInfo()
        {
            // A new translator object is built on each call, so no state is kept between reports.
            @Override
            public IAsnTranslator<?, ?> getTranslator()
            {
                return new AbstractAsnTranslator<QAsnSAP, Interface>()
                {
                    @Override
                    public void decode(QAsnSAP asn, Interface mo,
                            IAsnTranslationContext context)
                            throws VMFException
                    {
                        // Decoding and encoding both delegate to the shared SAP translator held by
                        // Utility.INSTANCE.
                        Utility.INSTANCE.getSapTranslator().decode(asn, mo,
                                context);
                    }

                    @Override
                    public void encode(Interface mo, QAsnSAP asn,
                            IAsnTranslationContext context)
                            throws VMFException
                    {
                        Utility.INSTANCE.getSapTranslator().encode(mo, asn,
                                context);
                        // Set after the shared encode, so this value overrides whatever that
                        // translator wrote; every interface status report carries 1 here.
                        asn.poBindingRelationDeployStatus = 1;
                    }

                    @Override
                    public Class<QAsnSAP> getAsnClass()
                    {
                        // These two getters tell the framework that this translator pairs a
                        // QAsnSAP element with an Interface MO.
                        return QAsnSAP.class;
                    }

                    @Override
                    public Class<Interface> getMoClass()
                    {
                        return Interface.class;
                    }

                };
            }
        };
        // Event 69809 reports ifAdminStatus or ifOperStatus changes of VRF-bound interfaces as
        // QAsnL3vpnCtpStatusRpt entries in its sapList field.
        spaChangeListenerInfo.setEventId(69809);
        spaChangeListenerInfo
                .setFilter(new MOFilter<Interface>()
                {
                    @Override
                    public Collection<Interface> filte(
                            Collection<Interface> mos,
                            IAsnTranslationContext asnTranslationContext)
                    {
                        try
                        {
                            // A single DAO query finds which of the changed interfaces are VRF
                            // sub-interfaces; its rows supply the keys to keep.
                            Collection<L3vpnIf> vrfIfs = L3vpnDao
                                    .newInstance().queryVrfSap(mos);
                            Set<String> flags = new HashSet<String>();
                            for (L3vpnIf vrfIf : vrfIfs)
                            {
                                // The key joins device ID, VR ID and interface name with the
                                // platform path separator. For example, device 5, VR 0 and name
                                // "Eth1" give "5/0/Eth1" on Unix-like systems. Both sides of the
                                // comparison use this same helper, so the keys match.
                                flags.add(getKey(vrfIf.getDevID(),
                                        vrfIf.getVrID(), vrfIf.getIfName()));
                            }
                            // Unbound interfaces are removed from the collection passed in, so
                            // that collection must support Iterator.remove. The same object is
                            // returned.
                            Iterator<Interface> it = mos.iterator();
                            while (it.hasNext())
                            {
                                Interface mo = it.next();
                                if (!flags.contains(getKey(mo.getDevID(),
                                        mo.getVrID(), mo.getIfName())))
                                {
                                    it.remove();
                                }
                            }
                            return mos;
                        }
                        catch (VMFException e)
                        {
                            // The query runs before any removal, so on failure every changed
                            // interface is reported unfiltered.
                            L3vpnEventHandler.this.getLogger().error("query vrfAF error", e);
                        }
                        return mos;
                    }

                    private final String getKey(Integer devID, Integer vrID,
                            String ifName)
                    {
                        return String.valueOf(devID) + File.separatorChar + vrID
                                + File.separatorChar + ifName;
                    }
                });
        // The status report class, flag 10 and the sapList constructor below complete this
        // registration.
        spaChangeListenerInfo.setReportAsnClazz(QAsnL3vpnCtpStatusRpt.class);
        spaChangeListenerInfo
                .setFlag(10L);
        // Only changes to these two properties trigger this registration.
        spaChangeListenerInfo.setOnChangedProperties(Arrays.asList(new String[] { "ifAdminStatus",
                "ifOperStatus" }));
        spaChangeListenerInfo.setAsnConstructor(new DefaultRptAsn1constructor(
                "sapList"));
        // Registered under Interface, so interface changes are what drive this VRF-side status
        // report.
        registerEventHandler(Interface.class, spaChangeListenerInfo);

        // Interface config changes are reported as VRF config changes (event 65643). Each
        // Interface that reaches encode is a carrier built by VrfInstanceCfgChangeMOFilter, not a
        // real device interface.
        EventReportRegisterInfo sapCfgChangeListenerInfo = new EventReportRegisterInfo()
        {
            @Override
            public IAsnTranslator<?, ?> getTranslator()
            {
                return new AbstractAsnTranslator<QAsnRoutingInstance, Interface>()
                {

                    // Decode is empty; this translator is used only to build reports.
                    @Override
                    public void decode(QAsnRoutingInstance asn, Interface mo,
                            IAsnTranslationContext context)
                            throws VMFException
                    {

                    }

                    @Override
                    public void encode(Interface mo,
                            QAsnRoutingInstance asn,
                            IAsnTranslationContext context)
                            throws VMFException
                    {
                        // Precondition: the carrier holds at least one L3vpnInstance key
                        // reference, or it.next() throws. The filter attaches exactly one to each
                        // carrier, so the first entry is the rebuilt VRF.
                        Collection<L3vpnInstance> insts = mo
                                .getKeyRefMos(L3vpnInstance.class);
                        Iterator<L3vpnInstance> it = insts.iterator();
                        L3vpnInstance inst = it.next();
                        // 将VRF的修改记录到事务中
                        context.getTransactionContext()
                                .getChangeRecord(L3vpnInstance.class)
                                .addModify(inst,
                                        new PropertyChangeItem(
                                                Interface.class.getName()));
                        // Before this step the VRF was recorded as modified in the transaction,
                        // with a change item named after the Interface class. It is then encoded
                        // as a full routing instance by the same translator the VRF create report
                        // uses.
                        QAsnRoutingInstanceTranslator trans = new QAsnRoutingInstanceTranslator();
                        trans.encode(inst, asn, context);
                    }

                    @Override
                    public Class<QAsnRoutingInstance> getAsnClass()
                    {
                        return QAsnRoutingInstance.class;
                    }

                    @Override
                    public Class<Interface> getMoClass()
                    {
                        return Interface.class;
                    }
                };
            }
        };
        // QAsnL3VpnCfgChangeRpt
        sapCfgChangeListenerInfo.setEventId(65643);
        // The anonymous subclass first prunes operational-only changes and then hands the
        // remaining interfaces to the regrouping filter.
        sapCfgChangeListenerInfo
                .setFilter(new VrfInstanceCfgChangeMOFilter()
                {
                    // Drops interfaces whose only recorded modification is ifOperStatus. For
                    // example, changes {ifOperStatus} leave nothing, so the interface is dropped;
                    // {ifOperStatus, ifAdminStatus} leave ifAdminStatus, so it stays.
                    @Override
                    public Collection<Interface> filte(
                            Collection<Interface> mos,
                            IAsnTranslationContext asnTranslationContext)
                    {
                        IMOChangeRecord<Interface> infChangeRecord = asnTranslationContext
                                .getTransactionContext().getChangeRecord(
                                        Interface.class);
                        Collection<Interface> needToRemoveMOs = new ArrayList<Interface>();
                        for (Interface mo : mos)
                        {
                            // The record's items are copied into a new list, so removing
                            // ifOperStatus does not alter the transaction's change record.
                            Collection<PropertyChangeItem> changeItem = new ArrayList<PropertyChangeItem>(
                                    infChangeRecord.getModifyPropertyItems(mo));
                            if (!CollectionUtils.isEmpty(changeItem))
                            {
                                PropertyChangeItem operChange = new PropertyChangeItem(
                                        "ifOperStatus");
                                // Removal matches through PropertyChangeItem.equals against a
                                // freshly built item, and only one matching entry is removed.
                                changeItem.remove(operChange);
                            }
                            // This is also true when the record had no modify items at all, so
                            // interfaces with no recorded property change are dropped too.
                            if (CollectionUtils.isEmpty(changeItem))
                            {
                                needToRemoveMOs.add(mo);
                            }
                        }
                        if (!CollectionUtils.isEmpty(needToRemoveMOs))
                        {
                            // Removes the dropped interfaces from the caller's collection before
                            // regrouping.
                            mos.removeAll(needToRemoveMOs);
                        }
                        // Calls VrfInstanceCfgChangeMOFilter.filte, which replaces the interfaces
                        // with one carrier per VRF.
                        return super.filte(mos,
                                asnTranslationContext);
                    }
                });
        // No watched properties are set here, so the filter above does the property selection
        // itself.
        sapCfgChangeListenerInfo.setReportAsnClazz(QAsnL3vpnCfgChangeRpt.class);
        sapCfgChangeListenerInfo
                .setFlag(10L);
        sapCfgChangeListenerInfo.setAsnConstructor(new DefaultRptAsn1constructor(
                "l3vpnList"));
        registerEventHandler(Interface.class, sapCfgChangeListenerInfo);

        // VRF增加(创建VRF)
        EventReportRegisterInfo vrfCreateReport = new EventReportRegisterInfo();
        vrfCreateReport.setFlag(9L);
        vrfCreateReport.setReportAsnClazz(QAsnL3vpnAddRpt.class);
        vrfCreateReport.setTranslator(new QAsnRoutingInstanceTranslator());
        // VRF creation report: flag 9, event 65642, routing instances encoded into l3vpnList by
        // QAsnRoutingInstanceTranslator.
        vrfCreateReport.setEventId(65642);
        vrfCreateReport.setAsnConstructor(new DefaultRptAsn1constructor(
                "l3vpnList"));
        // 一次创建500个及以上VRF时不上报
        vrfCreateReport.setFilter(new MOFilter<L3vpnInstance>()
        {
            @Override
            public Collection<L3vpnInstance> filte(
                    Collection<L3vpnInstance> mos,
                    IAsnTranslationContext asnTranslationContext)
            {
                // The threshold is strict: 499 new VRFs in one change are reported, while 500 or
                // more return an empty list, so none of them are.
                if (mos.size() < 500)
                {
                    return mos;
                }
                else
                {
                    return Collections.emptyList();
                }
            }
        });
        registerEventHandler(L3vpnInstance.class, vrfCreateReport);

        // VPNFRR创建事件
        registerEventHandler(StaticFrr.class,
                9L,
                QAsnCreateVpnFrrRpt.class,
                new QAsnVpnFrrTranslator(), "lstVpnFrrInfo", 11537454, null);
        // VPNFRR删除事件
        registerEventHandler(StaticFrr.class,
                12L,
                QAsnDeleteVpnFrrRpt.class,
                new QAsnUniResIDTranslator(), "lstVpnFrr", 11537455, null);

        // VRF修改 L3VpnCfgChangeRpt
        EventReportRegisterInfo vrfCfgChangeEventReport = new EventReportRegisterInfo()
        {
            // VRF config-change report (event 65643). It encodes the instance normally and, when
            // the same transaction deletes the IPv4 unicast address family, adds RD and RT removal
            // marks.
            @Override
            public IAsnTranslator<?, ?> getTranslator()
            {

                return new AbstractAsnTranslator<QAsnRoutingInstance, L3vpnInstance>()
                {
                    @Override
                    public void decode(QAsnRoutingInstance asn,
                            L3vpnInstance mo, IAsnTranslationContext context)
                            throws VMFException
                    {

                    }

                    @Override
                    public void encode(L3vpnInstance mo,
                            QAsnRoutingInstance asn,
                            IAsnTranslationContext context)
                            throws VMFException
                    {
                        // A new translator is created per encode. The base encoding must come
                        // first, because the later steps patch its poOperMask, poAfIpv4Unicast and
                        // rtList.
                        QAsnRoutingInstanceTranslator trans = new QAsnRoutingInstanceTranslator();
                        trans.encode(mo, asn, context);
                        // 删除IPv4单播地址族时，同时上报RD和RT的修改
                        IMOChangeRecord<VpnInstAF> vpnInstAfChange = context
                                .getTransactionContext().addChangeRecord(
                                        VpnInstAF.class);
                        // Only VpnInstAF deletions in this transaction matter; with no record or
                        // no deletes, the plain encoding is reported.
                        if (null != vpnInstAfChange
                                && !CollectionUtils.isEmpty(vpnInstAfChange
                                        .getDeletes()))
                        {
                            Iterator<VpnInstAF> it = vpnInstAfChange
                                    .getDeletes().iterator();
                            while (it.hasNext())
                            {
                                VpnInstAF changeInstAf = it.next();
                                // A deleted address family qualifies only if all three hold: the
                                // instance still lists it in getVpnInstAFs (matched through
                                // contains), it is IPv4 unicast, and the encoded ASN has an IPv4
                                // unicast section to patch.
                                if (null != mo.getVpnInstAFs()
                                        && null != changeInstAf
                                        && (mo.getVpnInstAFs()
                                                .contains(changeInstAf)
                                                && VpnInstAF.AF_TYPE_ENUM.IPV4UNI
                                                        .equals(changeInstAf
                                                                .getAfType())
                                                && null != asn.poAfIpv4Unicast))
                                {
                                    // Each mask bit is added only if isMaskChanged reports it
                                    // absent, so bits already set by the base encoding stay as
                                    // they are. Bits 8192 and 1 go on the instance mask and bit 16
                                    // on the address-family mask, alongside the emptied RD.
                                    if (!AsnTranslatorUtil
                                            .isMaskChanged(asn.poOperMask,
                                                    8192))
                                    {
                                        asn.poOperMask = AsnTranslatorUtil
                                                .getOperMask(
                                                        asn.poOperMask,
                                                        8192);
                                    }
                                    if (!AsnTranslatorUtil
                                            .isMaskChanged(asn.poOperMask,
                                                    1))
                                    {
                                        asn.poOperMask = AsnTranslatorUtil
                                                .getOperMask(
                                                        asn.poOperMask,
                                                        1);
                                    }
                                    // The RD is sent as an empty byte array.
                                    asn.vrfRD = "".getBytes();
                                    if (!AsnTranslatorUtil
                                            .isMaskChanged(
                                                    asn.poAfIpv4Unicast.poOperMask,
                                                    16))
                                    {
                                        asn.poAfIpv4Unicast.poOperMask = AsnTranslatorUtil
                                                .getOperMask(
                                                        asn.poAfIpv4Unicast.poOperMask,
                                                        16);
                                    }
                                    // If the base encoding already produced route targets, each
                                    // one's mask is overwritten with 2; otherwise the targets are
                                    // rebuilt from the deleted address family.
                                    if (!CollectionUtils
                                            .isEmpty(asn.poAfIpv4Unicast.rtList))
                                    {
                                        int len = asn.poAfIpv4Unicast.rtList
                                                .size();
                                        for (int i = 0; i < len; i++)
                                        {
                                            QAsnVpnTargetList rtList = asn.poAfIpv4Unicast.rtList;
                                            QAsnVpnTarget rt = (QAsnVpnTarget) rtList.get(i);
                                            rt.poOperMask = 2;
                                        }
                                    }
                                    else
                                    {
                                        if (!CollectionUtils
                                                .isEmpty(changeInstAf
                                                        .getVpnTargets()))
                                        {
                                            // The rebuilt list has one entry per VpnTarget of the
                                            // deleted family. Each entry takes its value from the
                                            // getVrfRTValue bytes and its type 1, or 2 for
                                            // EXPORT_EXTCOMMUNITY, plus mask 2 as in the other
                                            // branch. For example, one export target and one of
                                            // another type give types 2 and 1.
                                            asn.poAfIpv4Unicast.rtList = new QAsnVpnTargetList();
                                            for (VpnTarget vt : changeInstAf
                                                    .getVpnTargets())
                                            {
                                                QAsnVpnTarget vpnTarget = new QAsnVpnTarget();
                                                vpnTarget.value = vt
                                                        .getVrfRTValue()
                                                        .getBytes();
                                                vpnTarget.type = 1;
                                                if (VpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY
                                                        .equals(vt
                                                                .getVrfRTType()))
                                                {
                                                    vpnTarget.type = 2;
                                                }
                                                vpnTarget.poOperMask = 2;
                                                asn.poAfIpv4Unicast.rtList
                                                        .add(vpnTarget);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public Class<QAsnRoutingInstance> getAsnClass()
                    {
                        return QAsnRoutingInstance.class;
                    }

                    @Override
                    public Class<L3vpnInstance> getMoClass()
                    {
                        return L3vpnInstance.class;
                    }
                };
            }
        };
        vrfCfgChangeEventReport
                .setFlag(10L);
        vrfCfgChangeEventReport.setReportAsnClazz(QAsnL3vpnCfgChangeRpt.class);
        vrfCfgChangeEventReport
                .setTranslator(new QAsnRoutingInstanceTranslator());
        // Shares event 65643 and the report class with the interface-driven config report above.
        vrfCfgChangeEventReport.setEventId(65643);
        vrfCfgChangeEventReport.setAsnConstructor(new DefaultRptAsn1constructor(
                "/l3vpnList/"));
        
        // VRF的修改
        vrfCfgChangeEventReport.setFilter(new MOFilter<L3vpnInstance>()
        {
            // Never removes instances; it enriches each one in place and returns the same
            // collection. For each VRF other than "_public_", it refreshes SR route attributes
            // from the database, then attaches the stored Interface rows of its sub-interfaces as
            // key references.
            @Override
            public Collection<L3vpnInstance> filte(
                    Collection<L3vpnInstance> mos,
                    IAsnTranslationContext asnTranslationContext)
            {
                for (L3vpnInstance mo : mos)
                {
                    // The instance named "_public_" gets neither SR enrichment nor interfaces, but
                    // it still reaches the QoS step at the end.
                    if ("_public_".equals(mo.getVrfName()))
                    {
                        continue;
                    }
                    // 用数据库中的SR路由属性补全关联的SR路由
                    fiterSrRoute(mo);
                    // 获取子接口
                    if (CollectionUtils.isEmpty(mo.getL3vpnIfs()))
                    {
                        continue;
                    }
                    // Builds key-only Interface probes (device, VR, name) from the VRF's
                    // sub-interfaces for the database lookup.
                    Collection<Interface> infs = new ArrayList<Interface>(mo
                            .getL3vpnIfs().size());
                    for (L3vpnIf vrfIf : mo.getL3vpnIfs())
                    {
                        Interface inf = new Interface();
                        inf.setDevID(vrfIf.getDevID());
                        inf.setVrID(vrfIf.getVrID());
                        inf.setIfName(vrfIf.getIfName());
                        infs.add(inf);
                    }
                    Collection<Interface> infDB;
                    try
                    {
                        infDB = L3vpnDao.newInstance().queryByKey(
                                Interface.class, infs, true);
                        if (CollectionUtils.isEmpty(infDB))
                        {
                            continue;
                        }
                        // Stored interfaces already key-referenced by the instance, matched
                        // through contains, are skipped so none is attached twice.
                        Collection<Interface> ifmKeyRef = mo
                                .getKeyRefMos(Interface.class);
                        for (Interface inf : infDB)
                        {
                            if (!CollectionUtils.isEmpty(ifmKeyRef)
                                    && ifmKeyRef.contains(inf))
                            {
                                continue;
                            }
                            mo.addKeyRefMo(inf);
                        }

                    }
                    catch (VMFException e)
                    {
                        // A failed query is logged, and the instance is still reported without the
                        // extra interfaces.
                        RunLogger.getLogger(this.getClass()).error("query queryByKey error", e);
                    }

                }
                // 增加子接口的qos
                Utility.INSTANCE.addRefUniQos(mos, asnTranslationContext,
                        EOperationType.GET);
                // Before returning, addRefUniQos has attached QoS for every instance in the
                // collection, including "_public_" and instances whose interface query failed.
                return mos;
            }

            // Overwrites attributes on the instance's own SrRoute key references with stored
            // values, matching each route to database rows through equals. Routes without a
            // database match keep their values. The nested loop compares every pair, so the cost
            // is routes times stored rows.
            private void fiterSrRoute(L3vpnInstance mo)
            {
                Collection<SrRoute> routes = mo
                        .getKeyRefMos(SrRoute.class);
                // With no SR route references there is nothing to look up, so no query is made.
                if (CollectionUtils.isEmpty(routes))
                {
                    return;
                }
                Collection<SrRoute> routeDBs;
                try
                {
                    routeDBs = L3vpnDao.newInstance().queryByKey(
                            SrRoute.class, routes, true);
                    if (CollectionUtils.isEmpty(routeDBs))
                    {
                        return;
                    }
                    for (SrRoute route : routes)
                    {
                        for (SrRoute routeDB : routeDBs)
                        {
                            if (route.equals(routeDB))
                            {
                                route.setIsStaticVpnPeer(routeDB
                                        .getIsStaticVpnPeer());
                                route.setPreference(routeDB
                                        .getPreference());
                                route.setTunnelGroupEnable(routeDB
                                        .getTunnelGroupEnable());
                                route.setIsStaticVpnPeer(routeDB
                                        .getIsStaticVpnPeer());
                                route.setDeployStatus(routeDB
                                        .getDeployStatus());
                                route.setSessionName(routeDB.getSessionName());
                            }
                        }
                    }
                }
                catch (VMFException e)
                {
                    // The failure is logged, and the routes stay as they arrived.
                    RunLogger.getLogger(this.getClass()).error("query fiterSrRoute error", e);
                }
            }
        });
        registerEventHandler(L3vpnInstance.class, vrfCfgChangeEventReport);

        // VRF删除
        registerEventHandler(L3vpnInstance.class,
                12L,
                QAsnL3vpnDeleteRpt.class,
                l3vpnDeleteTranslator, "l3vpnKeyList", 65644, null);
    }

    /**
     * Regroups changed interfaces by the VRF they belong to. Interfaces not bound to a VRF are
     * removed from the collection passed in. Bound ones are gathered into a fresh L3vpnInstance
     * per (device, VR, VRF name), holding their L3vpnIf rows and the interface itself as a key
     * reference. For example, two changed interfaces in VRF "a" and one in "b" yield two carriers,
     * "a" and "b".
     */
    private static class VrfInstanceCfgChangeMOFilter implements MOFilter<Interface>
    {

        @Override
        public Collection<Interface> filte(Collection<Interface> mos,
                IAsnTranslationContext asnTranslationContext)
        {
            try
            {
                Collection<L3vpnIf> vrfIfs = L3vpnDao.newInstance()
                        .queryVrfSap(mos);
                // Maps each bound interface key to its L3vpnIf, so the VRF name can be looked up
                // per interface.
                Map<String, L3vpnIf> flags = new HashMap<String, L3vpnIf>();
                for (L3vpnIf vrfIf : vrfIfs)
                {
                    flags.put(getKey(vrfIf.getDevID(),
                            vrfIf.getVrID(), vrfIf.getIfName()), vrfIf);
                }
                Map<String, L3vpnInstance> instMap = new HashMap<String, L3vpnInstance>();
                Iterator<Interface> it = mos.iterator();
                while (it.hasNext())
                {
                    Interface mo = it.next();
                    if (!flags.containsKey(getKey(mo.getDevID(),
                            mo.getVrID(), mo.getIfName())))
                    {
                        it.remove();
                        continue;
                    }
                    L3vpnIf vrfIf = flags.get(getKey(mo.getDevID(),
                            mo.getVrID(), mo.getIfName()));
                    if (null == vrfIf)
                    {
                        continue;
                    }
                    // The instance key puts the VRF name in the name slot, which keeps VRFs with
                    // the same name on different devices or VRs apart.
                    String instKey = getKey(vrfIf.getDevID(),
                            vrfIf.getVrID(), vrfIf.getVrfName());
                    // The first interface of a VRF creates the instance; later ones append their
                    // L3vpnIf row.
                    if (instMap.containsKey(instKey))
                    {
                        instMap.get(instKey)
                                .addL3vpnIfs(Arrays.asList(vrfIf));
                    }
                    else
                    {
                        L3vpnInstance inst = new L3vpnInstance();
                        inst.setDevID(vrfIf.getDevID());
                        inst.setVrID(vrfIf.getVrID());
                        inst.setVrfName(vrfIf.getVrfName());
                        inst.addL3vpnIfs(Arrays.asList(vrfIf));
                        instMap.put(instKey, inst);
                    }
                    // The original Interface becomes a key reference of the instance, so the
                    // instance carries the interfaces that changed.
                    instMap.get(instKey).addKeyRefMo(mo);
                }
                Iterator<L3vpnInstance> instIt = instMap.values().iterator();
                Collection<Interface> ifs = new ArrayList<Interface>(instMap
                        .values().size());
                while (instIt.hasNext())
                {
                    L3vpnInstance inst = instIt.next();
                    Interface inf = new Interface();
                    inf.setDevID(inst.getDevID());
                    inf.setVrID(inst.getVrID());
                    // The carrier's ifName holds the VRF name, not an interface name; the
                    // translator reads the L3vpnInstance key reference attached here.
                    inf.setIfName(inst.getVrfName());
                    inf.addKeyRefMo(inst);
                    ifs.add(inf);
                }
                // A new collection is returned, so callers must use the return value rather than
                // the argument.
                return ifs;
            }
            catch (VMFException e)
            {
                RunLogger
                        .getLogger(this.getClass())
                        .error("query vrfAF error", e);
            }
            // If the query fails, an empty list is returned, so no config change is reported for
            // that batch.
            return new ArrayList<Interface>(1);
        }

        /**
         * Builds keys in the same format as the status filter's helper.
         */
        private final String getKey(Integer devID, Integer vrID, String ifName)
        {
            return String.valueOf(devID) + File.separatorChar + vrID + File.separatorChar
                    + ifName;
        }

    }

    /** VRF删除上报的翻译器 **/
    private final IAsnTranslator<QAsnUniResID, L3vpnInstance> l3vpnDeleteTranslator = new OnlyEncodeAsnTranslator<QAsnUniResID, L3vpnInstance>()
    {

        // The delete report (flag 12, event 65644, l3vpnKeyList) carries only the resource ID.
        // neID, strFDN and strMOC are copied from the ID that the FDN parser builds for the
        // instance; other fields of asn are left untouched.
        @Override
        public void encode(L3vpnInstance mo,
                QAsnUniResID asn, IAsnTranslationContext context)
                throws VMFException
        {
            // A new parser is created on each encode, so no state is kept across deleted VRFs.
            IFdnParser<L3vpnInstance> fdnParser = new L3vpnInstanceFdnParser();
            QAsnUniResID temp = fdnParser.getUniResID(mo);
            asn.neID = temp.neID;
            asn.strFDN = temp.strFDN;
            asn.strMOC = temp.strMOC;
        }

        @Override
        public Class<QAsnUniResID> getAsnClass()
        {
            return QAsnUniResID.class;
        }

        @Override
        public Class<L3vpnInstance> getMoClass()
        {
            return L3vpnInstance.class;
        }
    };

}
