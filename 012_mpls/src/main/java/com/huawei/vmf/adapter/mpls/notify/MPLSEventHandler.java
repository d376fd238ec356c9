/*
 * Turns changes to MPLS managed objects (static LSPs, RSVP-TE and SR-TE tunnels, explicit paths,
 * LDP LSPs, common MPLS settings, tunnel policies, tunnel protection groups, bidirectional static
 * LSP hops and TE links) into ASN.1 event reports. The constructor registers, per object class, a
 * report class, a translator, a list path, an event id and sometimes a property list or a filter,
 * all with the inherited registerEventHandler. Two nested filters drop RSVP-TE and SR-TE tunnel
 * modifications that touch only properties already covered by their own status registrations. For
 * a tunnel egress change, a delegate handler sends the tunnel's stored delete report and then its
 * stored create report, but only when some modified property really has a different value. The
 * handler fields are created by instance initializers and read the create and delete registrations
 * that the constructor stores.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnDynMaxBandwidthInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiBandInfo;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthChgRpt;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortDynMaxBandwidthChgRpt;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnMplsInfoChangeRpt;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCreateTnlPolicyRpt;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnDeleteTnlPolicyRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTnlPGDeployStatusInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAVCProtectionGroupRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateExpathRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateLDPTnlGroupInfoRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateProtectionGroupRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRSVPTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateStaticTunnelIngressRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateStaticTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteExpathRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteProtectionGroupRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployStatusChangeTnlPGRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployStatusChangeTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableStatusChangeTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyExpathRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyLspHopRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRSVPTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifySRTETunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyStaticTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRunStatusChangeTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnSwitchProtectionGroupRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusChangeRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.notify.reportfm.DefaultRptAsn1constructor;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportFrameOnMoChanged;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportIf;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportRegisterInfo;
import com.huawei.vmf.adapter.framework.notify.reportfm.MOFilter;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.BiStaticCrLspStateInfo;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathBindTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathKeyTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLDPTunnelGroupInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLspHopChangeAttrForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnMplsInfoChangeTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTunnelChangeAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTunnelInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRsvpTeObjRunStatusTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRsvpTeRunStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSRTETunnelInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSRTETunnelKeyAndSignalTypeInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTeObjRunStatusTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTeRunStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTeTunnelRunStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticLspChangeAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticLspTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticLspTunnelInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelEnableStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelKeyAndSignalTypeInfoStaticLspTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelKeyAndSignalTypeInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelPGInfoChangeAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelPGStatusTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelRunStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.aps.QAsnTunnelPGInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTnlPolicyKeyTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTnlPolicyTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelDeployStatusInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelKeyAndSignalTypeInfoLdpLspTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MPLS告警的处理类
 */
public class MPLSEventHandler extends EventReportFrameOnMoChanged
{
    /**
     * Event id passed for registrations whose reports are sent by a delegate handler rather than
     * by a report class of their own; those registrations also pass null for the report class,
     * translator and path.
     */
    private static final int NO_MEANING_EVENT_ID = 0;
    
    /**
     * Kept as a field and not as a local variable because tunnelDestinationChangeHandler sends
     * this registration again when a tunnel's egress changes.
     */
    private final EventReportRegisterInfo createTunnelEvent;
    
    /**
     * Reused by srteTunnelDestinationChangeHandler as the second report of the delete-then-create
     * pair.
     */
    private final EventReportRegisterInfo createSrTeTunnelEvent;
    
    /**
     * Static LSP registrations are stored in fields but, unlike the tunnel and SR-TE create and
     * delete ones, no handler in this class sends them again.
     */
    private final EventReportRegisterInfo createStaticLspEvent;
    
    private final EventReportRegisterInfo createStaticLspIngressEvent;
    
    /**
     * Sent first by tunnelDestinationChangeHandler, so a receiver removes the old tunnel before
     * the create report arrives.
     */
    private final EventReportRegisterInfo deleteTtunnelEvent;
    
    /**
     * Sent first by srteTunnelDestinationChangeHandler, ahead of createSrTeTunnelEvent.
     */
    private final EventReportRegisterInfo deleteSrTeTtunnelEvent;
    
    private final EventReportRegisterInfo deleteStaticLspEvent;
    
    private final EventReportRegisterInfo modifyStaticLspEvent;
    
    /**
     * Shared by both destination-change handlers and by isMoChanged; the nested RSVP-TE filter
     * keeps a logger of its own because it is a static class.
     */
    private final Logger logger = LoggerFactory.getLogger(MPLSEventHandler.class);
    
    /**
     * Path shared by the tunnel deploy, enable and run-status registrations for both RSVP-TE and
     * SR-TE tunnels.
     */
    private static final String LSTTUNNELSTATUSINFO = "/lstTunnelStatusInfo/";
    
    /**
     * Path used by the RSVP-TE and SR-TE registrations of the generic run-status report, event id
     * 69968.
     */
    private static final String LSTSTATUSINFO = "/lstStatusInfo/";
    
    /**
     * Path used by the object run-status registrations for both tunnel types, event id 70007.
     */
    private static final String STATUSLIST = "/statusList/";
    
    /**
     * Filter for the RSVP-TE modify report: keeps a tunnel only when at least one of its modified
     * properties is outside the set that other registrations or the two helper checks already
     * cover.
     */
    private static class RsvpTeTunnelModifyMOFilter implements MOFilter<RsvpTeTunnel>
    {
        /**
         * Instance logger used only to log the first property that keeps a tunnel in the modify
         * report.
         */
        Logger logger = LoggerFactory.getLogger(RsvpTeTunnelModifyMOFilter.class);
        
        /**
         * Properties whose change alone never keeps a tunnel in the modify report; the egress
         * change goes to the delete and create pair and the three status changes go to their own
         * status registrations.
         */
        private static String[] fieldNames =
            new String[] {"mplsTunnelEgressLSRId", "deployStatus", "adminStatus", "operStatus"};
        
        /**
         * Removes entries through the iterator, so the caller's collection is changed in place and
         * then returned; a collection that does not support Iterator.remove would throw
         * UnsupportedOperationException when any tunnel is dropped.
         */
        @Override
        public Collection<RsvpTeTunnel> filte(Collection<RsvpTeTunnel> mos,
            IAsnTranslationContext asnTranslationContext)
        {
            Iterator<RsvpTeTunnel> iter = mos.iterator();
            while (iter.hasNext())
            {
                VmfMO mo = iter.next();
                // Elements that fail the instanceof test, including nulls, are never removed; a
                // tunnel is removed when isSimpleFieldModify returns false, which despite its name
                // means no property outside the ignorable set changed.
                if (mo instanceof RsvpTeTunnel && !isSimpleFieldModify((RsvpTeTunnel)mo, asnTranslationContext))
                {
                    iter.remove();
                }
            }
            return mos;
        }
        
        /**
         * Returns true as soon as one modified property is neither in fieldNames nor an adv or
         * path-constraint change that the helpers call ignorable; returns false when the tunnel
         * has no modified properties at all, which removes it.
         */
        private boolean isSimpleFieldModify(RsvpTeTunnel mo, IAsnTranslationContext asnTranslationContext)
        {
            // The change record comes from the transaction context of the current translation, so
            // it reflects only the changes made in that transaction.
            IMOChangeRecord<RsvpTeTunnel> record =
                asnTranslationContext.getTransactionContext().getChangeRecord(RsvpTeTunnel.class);
            Collection<PropertyChangeItem> items = record.getModifyPropertyItems(mo);
            boolean changed = false;
            for (PropertyChangeItem item : items)
            {
                boolean isSimpleField = false;
                // Linear scan over the short name list; a match ends the inner loop early.
                for (String fieldName : fieldNames)
                {
                    if (fieldName.equals(item.getPropertyName()))
                    {
                        isSimpleField = true;
                        break;
                    }
                }
                // The empty branch marks an ignorable property; for example, items deployStatus
                // and rsvpTeTunnelAdv, where the adv change touched only absoluteIgpMetricValue,
                // both land here and the method returns false, so the tunnel is dropped.
                if ((("rsvpTeTunnelAdv".equals(item.getPropertyName()) && isFilterRsvpTeTunnelAdvModify(mo,
                    asnTranslationContext))
                    || ("rsvpTeTunnelPathConstraint".equals(item.getPropertyName()) && isFilterPathConstraintModify(mo,
                        asnTranslationContext)) || isSimpleField))
                {
                }
                else
                {
                    // Only the first property that keeps the tunnel is logged, because the loop
                    // stops there.
                    logger.error("RsvpTeTunnelModifyMOFilter PropertyChangeItem = " + item.getPropertyName());
                    changed = true;
                    break;
                }
            }
            return changed;
        }
        
        /**
         * Returns true when the tunnel's advanced settings changed only in the two IGP metric
         * values, when no change entry exists for this tunnel, or when the record holds no
         * modifications at all; returns false when any other advanced property changed.
         */
        private boolean isFilterRsvpTeTunnelAdvModify(RsvpTeTunnel mo, IAsnTranslationContext asnTranslationContext)
        {
            IMOChangeRecord<RsvpTeTunnelAdv> record =
                asnTranslationContext.getTransactionContext().getChangeRecord(RsvpTeTunnelAdv.class);
            // Details are keyed by advanced-settings object and then by property name, so the
            // lookup below needs an equal key object.
            Map<RsvpTeTunnelAdv, Map<String, PropertyChangeItem>> modifyDetaile = record.getModifiesDetails();
            if (null != modifyDetaile && !modifyDetaile.isEmpty())
            {
                // The probe key sets only device id and tunnel name; Map.get finds the entry only
                // if RsvpTeTunnelAdv equality is decided by those fields.
                RsvpTeTunnelAdv moKey = new RsvpTeTunnelAdv();
                moKey.setDevID(mo.getDevID());
                moKey.setTunnelName(mo.getTunnelName());
                Map<String, PropertyChangeItem> changeItemMap = modifyDetaile.get(moKey);
                if (null != changeItemMap && !changeItemMap.isEmpty())
                {
                    // Both metric entries are removed from the map that getModifiesDetails
                    // returned before checking what is left; for example, a map holding
                    // absoluteIgpMetricValue and relativeIgpMetricValue becomes empty and the
                    // method returns true.
                    changeItemMap.remove("absoluteIgpMetricValue");
                    changeItemMap.remove("relativeIgpMetricValue");
                    if (changeItemMap.isEmpty())
                    {
                        return true;
                    }
                    return false;
                }
                else
                {
                    // No change entry for this tunnel counts as an ignorable change, so a
                    // rsvpTeTunnelAdv property item with no matching detail does not keep the
                    // tunnel.
                    return true;
                }
            }
            return true;
        }
        
        /**
         * Same pattern as isFilterRsvpTeTunnelAdvModify, but for path constraints, where only
         * changes to primaryLspId and hotStandbyLspId are ignorable.
         */
        private boolean isFilterPathConstraintModify(RsvpTeTunnel mo, IAsnTranslationContext asnTranslationContext)
        {
            IMOChangeRecord<RsvpTeTunnelPathConstraint> record =
                asnTranslationContext.getTransactionContext().getChangeRecord(RsvpTeTunnelPathConstraint.class);
            Map<RsvpTeTunnelPathConstraint, Map<String, PropertyChangeItem>> modifyDetaile =
                record.getModifiesDetails();
            if (null != modifyDetaile && !modifyDetaile.isEmpty())
            {
                // Probe key built from device id and tunnel name only, in the same way as the
                // advanced-settings check.
                RsvpTeTunnelPathConstraint moKey = new RsvpTeTunnelPathConstraint();
                moKey.setDevID(mo.getDevID());
                moKey.setTunnelName(mo.getTunnelName());
                Map<String, PropertyChangeItem> changeItemMap = modifyDetaile.get(moKey);
                if (null != changeItemMap && !changeItemMap.isEmpty())
                {
                    // If primaryLspId was the only changed constraint property, the map is empty
                    // after these removals and the change does not keep the tunnel.
                    changeItemMap.remove("primaryLspId");
                    changeItemMap.remove("hotStandbyLspId");
                    if (changeItemMap.isEmpty())
                    {
                        return true;
                    }
                    return false;
                }
                else
                {
                    return true;
                }
            }
            return true;
        }
        
    }
    
    /**
     * Filter for the SR-TE modify report: keeps a tunnel only when a property outside its short
     * name list changed; it has no nested-object checks.
     */
    private static class SrTeTunnelModifyMOFilter implements MOFilter<SrTeTunnel>
    {
        /**
         * Unlike the RSVP-TE list, deployStatus is absent, so a deploy status change on its own
         * still keeps an SR-TE tunnel in the modify report.
         */
        private static String[] fieldNames = new String[] {"mplsTunnelEgressLSRId", "adminStatus", "operStatus"};
        
        /**
         * Changes the given collection in place through its iterator and returns that same
         * collection.
         */
        @Override
        public Collection<SrTeTunnel> filte(Collection<SrTeTunnel> mos, IAsnTranslationContext asnTranslationContext)
        {
            Iterator<SrTeTunnel> iter = mos.iterator();
            while (iter.hasNext())
            {
                VmfMO mo = iter.next();
                // A tunnel is removed when every one of its modified properties is in fieldNames
                // or when it has no modified properties.
                if (mo instanceof SrTeTunnel && !isSimpleFieldModify((SrTeTunnel)mo, asnTranslationContext))
                {
                    iter.remove();
                }
            }
            return mos;
        }
        
        /**
         * Returns true at the first property not in fieldNames; for example, items adminStatus and
         * operStatus give false, while any other property name gives true.
         */
        private boolean isSimpleFieldModify(SrTeTunnel mo, IAsnTranslationContext asnTranslationContext)
        {
            IMOChangeRecord<SrTeTunnel> record =
                asnTranslationContext.getTransactionContext().getChangeRecord(SrTeTunnel.class);
            Collection<PropertyChangeItem> items = record.getModifyPropertyItems(mo);
            boolean changed = false;
            for (PropertyChangeItem item : items)
            {
                boolean isSimpleField = false;
                for (String fieldName : fieldNames)
                {
                    if (fieldName.equals(item.getPropertyName()))
                    {
                        isSimpleField = true;
                        break;
                    }
                }
                if (!isSimpleField)
                {
                    changed = true;
                    break;
                }
            }
            return changed;
        }
    }
    
    /**
     * MPLS需要对告警进行处理
     */
    public MPLSEventHandler()
    {
        // Four registrations for StaticLsp follow: two with flag 9L and different report classes,
        // event ids and list paths, then one with flag 12L and one with flag 10L.
        createStaticLspEvent = new EventReportRegisterInfo();
        createStaticLspEvent.setFlag(9L);
        createStaticLspEvent.setReportAsnClazz(QAsnCreateStaticTunnelRpt.class);
        createStaticLspEvent.setTranslator(new QAsnStaticLspTranslator());
        createStaticLspEvent.setEventId(65688);
        createStaticLspEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstLspHop/"));
        registerEventHandler(StaticLsp.class, createStaticLspEvent);
        
        // Second flag-9L static LSP registration; it uses a different translator and list path
        // from createStaticLspEvent, so two reports are built from the same objects.
        createStaticLspIngressEvent = new EventReportRegisterInfo();
        createStaticLspIngressEvent.setFlag(9L);
        createStaticLspIngressEvent.setReportAsnClazz(QAsnCreateStaticTunnelIngressRpt.class);
        createStaticLspIngressEvent.setTranslator(new QAsnStaticLspTunnelInfoTranslator());
        createStaticLspIngressEvent.setEventId(65686);
        createStaticLspIngressEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstStaticTunnelInfoList/"));
        registerEventHandler(StaticLsp.class, createStaticLspIngressEvent);
        
        // The delete report class QAsnDeleteTunnelRpt and event id 65696 are shared with the
        // RSVP-TE, SR-TE and LDP LSP delete registrations; each uses its own key translator.
        deleteStaticLspEvent = new EventReportRegisterInfo();
        deleteStaticLspEvent.setFlag(12L);
        deleteStaticLspEvent.setReportAsnClazz(QAsnDeleteTunnelRpt.class);
        deleteStaticLspEvent.setTranslator(new QAsnTunnelKeyAndSignalTypeInfoStaticLspTranslator());
        deleteStaticLspEvent.setEventId(65696);
        deleteStaticLspEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstNotifyTnlKeyAndSignalType/"));
        registerEventHandler(StaticLsp.class, deleteStaticLspEvent);
        
        modifyStaticLspEvent = new EventReportRegisterInfo();
        modifyStaticLspEvent.setFlag(10L);
        modifyStaticLspEvent.setReportAsnClazz(QAsnModifyStaticTunnelRpt.class);
        modifyStaticLspEvent.setTranslator(new QAsnStaticLspChangeAttrTranslator());
        modifyStaticLspEvent.setEventId(65694);
        modifyStaticLspEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstStaticTunnelChangeAttr/"));
        registerEventHandler(StaticLsp.class, modifyStaticLspEvent);
        
        // The RSVP-TE create and delete registrations are both built before either is registered,
        // and the fields stay reachable for tunnelDestinationChangeHandler.
        createTunnelEvent = new EventReportRegisterInfo();
        createTunnelEvent.setFlag(9L);
        createTunnelEvent.setReportAsnClazz(QAsnCreateRSVPTunnelRpt.class);
        createTunnelEvent.setTranslator(new QAsnRSVPTunnelInfoTranslator());
        createTunnelEvent.setEventId(65685);
        createTunnelEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstRSVPTunnelInfo/"));
        
        deleteTtunnelEvent = new EventReportRegisterInfo();
        deleteTtunnelEvent.setFlag(12L);
        deleteTtunnelEvent.setReportAsnClazz(QAsnDeleteTunnelRpt.class);
        deleteTtunnelEvent.setTranslator(new QAsnTunnelKeyAndSignalTypeInfoTranslator());
        deleteTtunnelEvent.setEventId(65696);
        deleteTtunnelEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstNotifyTnlKeyAndSignalType/"));
        
        registerEventHandler(RsvpTeTunnel.class, createTunnelEvent);
        registerEventHandler(RsvpTeTunnel.class, deleteTtunnelEvent);
        // Egress changes are handed to tunnelDestinationChangeHandler instead of a report class;
        // that field is set by its instance initializer, which Java runs before this constructor
        // body, so it is not null here.
        registerEventHandler(RsvpTeTunnel.class,
            10L,
            null,
            null,
            null,
            NO_MEANING_EVENT_ID,
            Arrays.asList("mplsTunnelEgressLSRId"),
            tunnelDestinationChangeHandler);
        
        // Each status registration passes a single-property list, tying it to that property;
        // RsvpTeTunnelModifyMOFilter leaves these properties out of the modify report.
        registerEventHandler(RsvpTeTunnel.class,
            10L,
            QAsnDeployStatusChangeTunnelRpt.class,
            new QAsnTunnelDeployStatusInfoTranslator(),
            LSTTUNNELSTATUSINFO,
            65691,
            Arrays.asList("deployStatus"));
        registerEventHandler(RsvpTeTunnel.class,
            10L,
            QAsnEnableStatusChangeTunnelRpt.class,
            new QAsnTunnelEnableStatusInfoTranslator(),
            LSTTUNNELSTATUSINFO,
            65689,
            Arrays.asList("adminStatus"));
        // operStatus is registered three times for RSVP-TE tunnels, with flag 2L and three report
        // classes, event ids 65690, 69968 and 70007; each is mirrored for SR-TE with the same
        // class, path and id but a SR-TE translator.
        registerEventHandler(RsvpTeTunnel.class,
            2L,
            QAsnRunStatusChangeTunnelRpt.class,
            new QAsnTunnelRunStatusInfoTranslator(),
            LSTTUNNELSTATUSINFO,
            65690,
            Arrays.asList("operStatus"));
        registerEventHandler(SrTeTunnel.class,
            2L,
            QAsnRunStatusChangeTunnelRpt.class,
            new QAsnSrTeTunnelRunStatusInfoTranslator(),
            LSTTUNNELSTATUSINFO,
            65690,
            Arrays.asList("operStatus"));
        registerEventHandler(RsvpTeTunnel.class,
            2L,
            QAsnRunStatusChangeRpt.class,
            new QAsnRsvpTeRunStatusInfoTranslator(),
            LSTSTATUSINFO,
            69968,
            Arrays.asList("operStatus"));
        registerEventHandler(SrTeTunnel.class,
            2L,
            QAsnRunStatusChangeRpt.class,
            new QAsnSrTeRunStatusInfoTranslator(),
            LSTSTATUSINFO,
            69968,
            Arrays.asList("operStatus"));
        registerEventHandler(RsvpTeTunnel.class,
            2L,
            QAsnObjRunStatusRpt.class,
            new QAsnRsvpTeObjRunStatusTranslator(),
            STATUSLIST,
            70007,
            Arrays.asList("operStatus"));
        registerEventHandler(SrTeTunnel.class,
            2L,
            QAsnObjRunStatusRpt.class,
            new QAsnSrTeObjRunStatusTranslator(),
            STATUSLIST,
            70007,
            Arrays.asList("operStatus"));
        
        // The modify report is registered with a filter, so RSVP-TE tunnels whose changes are only
        // the egress, status, IGP metric or LSP id properties are removed before this report is
        // built.
        EventReportRegisterInfo tunnelModifyEventReport = new EventReportRegisterInfo();
        RsvpTeTunnelModifyMOFilter tunnelModifyFilter = new RsvpTeTunnelModifyMOFilter();
        tunnelModifyEventReport.setFlag(10L);
        tunnelModifyEventReport.setReportAsnClazz(QAsnModifyRSVPTunnelRpt.class);
        tunnelModifyEventReport.setTranslator(new QAsnRSVPTunnelChangeAttrTranslator());
        tunnelModifyEventReport.setEventId(65692);
        tunnelModifyEventReport.setAsnConstructor(new DefaultRptAsn1constructor("/lstRSVPTunnelChangeAttr/"));
        tunnelModifyEventReport.setFilter(tunnelModifyFilter);
        registerEventHandler(RsvpTeTunnel.class, tunnelModifyEventReport);
        
        // Stored in fields for srteTunnelDestinationChangeHandler, which resends these two
        // registrations in delete-then-create order.
        createSrTeTunnelEvent = new EventReportRegisterInfo();
        createSrTeTunnelEvent.setFlag(9L);
        createSrTeTunnelEvent.setReportAsnClazz(QAsnCreateSRTETunnelRpt.class);
        createSrTeTunnelEvent.setTranslator(new QAsnSRTETunnelInfoTranslator());
        createSrTeTunnelEvent.setEventId(69971);
        createSrTeTunnelEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstSRTETunnel/"));
        
        deleteSrTeTtunnelEvent = new EventReportRegisterInfo();
        deleteSrTeTtunnelEvent.setFlag(12L);
        deleteSrTeTtunnelEvent.setReportAsnClazz(QAsnDeleteTunnelRpt.class);
        deleteSrTeTtunnelEvent.setTranslator(new QAsnSRTETunnelKeyAndSignalTypeInfoTranslator());
        deleteSrTeTtunnelEvent.setEventId(65696);
        deleteSrTeTtunnelEvent.setAsnConstructor(new DefaultRptAsn1constructor("/lstNotifyTnlKeyAndSignalType/"));
        
        registerEventHandler(SrTeTunnel.class, createSrTeTunnelEvent);
        registerEventHandler(SrTeTunnel.class, deleteSrTeTtunnelEvent);
        // SR-TE counterpart of the egress registration; srteTunnelDestinationChangeHandler is
        // initialized before the constructor body runs.
        registerEventHandler(SrTeTunnel.class,
            10L,
            null,
            null,
            null,
            NO_MEANING_EVENT_ID,
            Arrays.asList("mplsTunnelEgressLSRId"),
            srteTunnelDestinationChangeHandler);
        
        // Uses the same translator and list path as createSrTeTunnelEvent, so a modify report
        // carries the same tunnel information as a create report, for tunnels that pass
        // SrTeTunnelModifyMOFilter.
        EventReportRegisterInfo tunnelModifyEventReportSrTe = new EventReportRegisterInfo();
        SrTeTunnelModifyMOFilter tunnelModifyFilterSrTe = new SrTeTunnelModifyMOFilter();
        tunnelModifyEventReportSrTe.setFlag(10L);
        tunnelModifyEventReportSrTe.setReportAsnClazz(QAsnModifySRTETunnelRpt.class);
        tunnelModifyEventReportSrTe.setTranslator(new QAsnSRTETunnelInfoTranslator());
        tunnelModifyEventReportSrTe.setEventId(69972);
        tunnelModifyEventReportSrTe.setAsnConstructor(new DefaultRptAsn1constructor("/lstSRTETunnel/"));
        tunnelModifyEventReportSrTe.setFilter(tunnelModifyFilterSrTe);
        registerEventHandler(SrTeTunnel.class, tunnelModifyEventReportSrTe);
        
        // Explicit paths get create, delete and modify registrations with flags 9L, 12L and 10L
        // and no property list.
        registerEventHandler(ExplicitPath.class,
            9L,
            QAsnCreateExpathRpt.class,
            new QAsnExpathTranslator(),
            "/lstExpath/",
            65711,
            null);
        registerEventHandler(ExplicitPath.class,
            12L,
            QAsnDeleteExpathRpt.class,
            new QAsnExpathKeyTranslator(),
            "/lstExpathKey/",
            65712,
            null);
        registerEventHandler(ExplicitPath.class,
            10L,
            QAsnModifyExpathRpt.class,
            new QAsnExpathBindTunnelTranslator(),
            "/lstExpathBindTunnel",
            70019,
            null);
        
        // LDP LSP create and delete registrations; the delete shares report class, path and event
        // id 65696 with the tunnel deletes.
        registerEventHandler(LdpLsp.class,
            9L,
            QAsnCreateLDPTnlGroupInfoRpt.class,
            new QAsnLDPTunnelGroupInfoTranslator(),
            "/lstLDPTnlGroupInfo/",
            69775,
            null);
        registerEventHandler(LdpLsp.class,
            12L,
            QAsnDeleteTunnelRpt.class,
            new QAsnTunnelKeyAndSignalTypeInfoLdpLspTranslator(),
            "/lstNotifyTnlKeyAndSignalType/",
            65696,
            null);
        
        // MplsCommonCfg is registered three times, with flags 10L, 9L and 12L, all with the same
        // report class, translator, root path, event id 69771 and the mplsLsrID property.
        registerEventHandler(MplsCommonCfg.class,
            10L,
            QAsnMplsInfoChangeRpt.class,
            new QAsnMplsInfoChangeTranslator(),
            "/",
            69771,
            Arrays.asList("mplsLsrID"));
        registerEventHandler(MplsCommonCfg.class,
            9L,
            QAsnMplsInfoChangeRpt.class,
            new QAsnMplsInfoChangeTranslator(),
            "/",
            69771,
            Arrays.asList("mplsLsrID"));
        registerEventHandler(MplsCommonCfg.class,
            12L,
            QAsnMplsInfoChangeRpt.class,
            new QAsnMplsInfoChangeTranslator(),
            "/",
            69771,
            Arrays.asList("mplsLsrID"));
        
        // Tunnel policy create and delete use separate translators, one for the full policy and
        // one for its key.
        registerEventHandler(TunnelPolicy.class,
            9L,
            QAsnCreateTnlPolicyRpt.class,
            new QAsnTnlPolicyTranslator(),
            "lstTnlPolicy",
            65665,
            null);
        registerEventHandler(TunnelPolicy.class,
            12L,
            QAsnDeleteTnlPolicyRpt.class,
            new QAsnTnlPolicyKeyTranslator(),
            "lstTnlPolicyKey",
            65666,
            null);
        
        // Two flag-10L protection group registrations, for attribute changes and for status, each
        // with its own report class and event id.
        registerEventHandler(PtnTunnelGroup.class,
            10L,
            QAsnAVCProtectionGroupRpt.class,
            new QAsnTunnelPGInfoChangeAttrTranslator(),
            "lstProtectionGroupInfoChange",
            65702,
            null);
        registerEventHandler(PtnTunnelGroup.class,
            10L,
            QAsnSwitchProtectionGroupRpt.class,
            new QAsnTunnelPGStatusTranslator(),
            "lstProtectGroupStatus",
            65703,
            null);
        // Delete report carries only the protection group's unique resource id, produced by the
        // fdn parser.
        registerEventHandler(PtnTunnelGroup.class,
            12L,
            QAsnDeleteProtectionGroupRpt.class,
            new OnlyEncodeAsnTranslator<QAsnUniResID, PtnTunnelGroup>()
            {
                // Copies the four id fields one by one into the asn object passed in, because the
                // method can only fill that object and cannot replace it.
                public void encode(PtnTunnelGroup mo, QAsnUniResID asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    QAsnUniResID asnTmp = new PtnTunnelGroupFdnParser().getUniResID(mo);
                    asn.neID = asnTmp.neID;
                    asn.strFDN = asnTmp.strFDN;
                    asn.strMOC = asnTmp.strMOC;
                    asn.poSerialNum = asnTmp.poSerialNum;
                }
                
                public Class<QAsnUniResID> getAsnClass()
                {
                    return QAsnUniResID.class;
                }
                
                public Class<PtnTunnelGroup> getMoClass()
                {
                    return PtnTunnelGroup.class;
                }
            },
            "lstProtectionGroupKey",
            65701,
            null);
        
        // Registered on BiStaticCrLspStateInfo rather than StaticLsp, so hop changes are reported
        // from that object class.
        registerEventHandler(BiStaticCrLspStateInfo.class,
            10L,
            QAsnModifyLspHopRpt.class,
            new QAsnLspHopChangeAttrForStaticTunnelTranslator(),
            "lstLspHopChangeAttr",
            65695,
            null);
        // First of two flag-9L registrations with the same report class, path and event id 65700;
        // this one encodes the group directly with QAsnTunnelPGInfoTranslator.
        registerEventHandler(PtnTunnelGroup.class,
            9L,
            QAsnCreateProtectionGroupRpt.class,
            new QAsnTunnelPGInfoTranslator(),
            "lstProtectionGroupInfo",
            65700,
            null);
        registerEventHandler(PtnTunnelGroup.class,
            9L,
            QAsnCreateProtectionGroupRpt.class,
            new OnlyEncodeAsnTranslator<QAsnTunnelPGInfo, PtnTunnelGroup>()
            {
                // Loads the group's tunnels through MplsDao before encoding with the same
                // translator the previous registration uses; a load failure is logged and encoding
                // still runs with whatever the group already holds.
                public void encode(PtnTunnelGroup mo, QAsnTunnelPGInfo asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    QAsnTunnelPGInfoTranslator tunnelPGTranslator = new QAsnTunnelPGInfoTranslator();
                    // loadTunnels takes a collection, so the single group is wrapped in a
                    // one-element list.
                    Collection<PtnTunnelGroup> tgs = new ArrayList<PtnTunnelGroup>();
                    tgs.add(mo);
                    try
                    {
                        MplsDao.newInstance().loadTunnels(tgs);
                    }
                    catch (VMFException e)
                    {
                        getLogger().error("QAsnCreateProtectionGroupRpt loadTunnels failed!", e);
                    }
                    tunnelPGTranslator.encode(mo, asn, context);
                }
                
                public Class<QAsnTunnelPGInfo> getAsnClass()
                {
                    return QAsnTunnelPGInfo.class;
                }
                
                public Class<PtnTunnelGroup> getMoClass()
                {
                    return PtnTunnelGroup.class;
                }
            },
            "lstProtectionGroupInfo",
            65700,
            null);
        
        // Deploy status change of a protection group, tied to the deployStatus property.
        registerEventHandler(PtnTunnelGroup.class,
            10L,
            QAsnDeployStatusChangeTnlPGRpt.class,
            new OnlyEncodeAsnTranslator<QAsnTnlPGDeployStatusInfo, PtnTunnelGroup>()
            {
                // Fills the report with the group's deploy status and its unique resource id from
                // the fdn parser.
                public void encode(PtnTunnelGroup mo, QAsnTnlPGDeployStatusInfo asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    PtnTunnelGroupFdnParser tlgpParser = new PtnTunnelGroupFdnParser();
                    asn.iDeployStatus = mo.getDeployStatus();
                    asn.oProtectionKey = tlgpParser.getUniResID(mo);
                }
                
                public Class<QAsnTnlPGDeployStatusInfo> getAsnClass()
                {
                    return QAsnTnlPGDeployStatusInfo.class;
                }
                
                public Class<PtnTunnelGroup> getMoClass()
                {
                    return PtnTunnelGroup.class;
                }
            },
            "/lstTnlPGDeployStat/",
            11535727,
            Arrays.asList("deployStatus"));
        
        // TE link dynamic maximum bandwidth change, tied to the teIfDynMaxBwPercent property.
        registerEventHandler(TeLink.class,
            10L,
            QAsnPortDynMaxBandwidthChgRpt.class,
            new OnlyEncodeAsnTranslator<QAsnDynMaxBandwidthInfo, TeLink>()
            {
                // Writes -1 when the percentage is null, so dynMaxBandwidth is always set; the
                // port id is derived from an Interface built from the link's device id, VR id and
                // interface name.
                public void encode(TeLink mo, QAsnDynMaxBandwidthInfo asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    if (null != mo.getTeIfDynMaxBwPercent())
                    {
                        asn.dynMaxBandwidth = AsnUtil.bigIntegerValue(mo.getTeIfDynMaxBwPercent());
                    }
                    else
                    {
                        asn.dynMaxBandwidth = AsnUtil.bigIntegerValue(-1);
                    }
                    // Only device id, VR id and name are set on this Interface, since the
                    // InterfaceFdnParser derives the port index from it.
                    Interface inter = new Interface();
                    inter.setDevID(mo.getDevID());
                    inter.setVrID(mo.getVrID());
                    if (null != mo.getInterfaceName())
                    {
                        inter.setIfName(mo.getInterfaceName());
                    }
                    else
                    {
                        // A null interface name is replaced by an empty string so the parser
                        // always gets a non-null name.
                        inter.setIfName("");
                    }
                    InterfaceFdnParser fdn = new InterfaceFdnParser();
                    asn.portIndex = fdn.getUniResID(inter);
                }
                
                public Class<QAsnDynMaxBandwidthInfo> getAsnClass()
                {
                    return QAsnDynMaxBandwidthInfo.class;
                }
                
                public Class<TeLink> getMoClass()
                {
                    return TeLink.class;
                }
            },
            "/portDynMaxBwList/",
            70028,
            Arrays.asList("teIfDynMaxBwPercent"));

        // TE link available bandwidth change, the only registration here with flag 15L, tied to
        // the teIfBc0AvailableBw property.
        registerEventHandler(TeLink.class,
                15L,
                QAsnPortAvaiableBandwidthChgRpt.class,
                new OnlyEncodeAsnTranslator<QAsnPortAvaiBandInfo, TeLink>() {
                    // Writes -1 when the available bandwidth is null or when flag is set;
                    // otherwise it writes the value; the port index is built the same way as in
                    // the dynamic maximum bandwidth encoder.
                    public void encode(TeLink mo, QAsnPortAvaiBandInfo asn,
                            IAsnTranslationContext context) throws VMFException {
                		// Looked up on every encode, so whether the extension point is registered
                		// is decided at report time.
                		Object vrp98 = ExtendPointServiceMgr
                              .getInstance()
                              .getExtendPoitService(
                                      IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
                		// True only when the extension point exists and the interface name
                		// contains "Virtual-ODUk"; for example, with the extension registered and
                		// name "Virtual-ODUk1", the report carries -1 even when a bandwidth value
                		// is set.
                		boolean flag =  null != vrp98 
                                && null != mo.getInterfaceName()
                                && mo.getInterfaceName().contains("Virtual-ODUk");
                if (null != mo.getTeIfBc0AvailableBw() && !flag)
                    asn.avaiBandwidth = AsnUtil.bigIntegerValue(mo
                                    .getTeIfBc0AvailableBw());
                else
                    asn.avaiBandwidth = AsnUtil.bigIntegerValue(-1);
                        Interface inter = new Interface();
                        inter.setDevID(mo.getDevID());
                        inter.setVrID(mo.getVrID());
                        if (null != mo.getInterfaceName())
                            inter.setIfName(mo.getInterfaceName());
                        else
                            inter.setIfName("");
                        InterfaceFdnParser fdn = new InterfaceFdnParser();
                        asn.portIndex = fdn.getUniResID(inter);
                    }

                    public Class<QAsnPortAvaiBandInfo> getAsnClass() {
                        return QAsnPortAvaiBandInfo.class;
                    }

                    public Class<TeLink> getMoClass() {
                        return TeLink.class;
                    }
                },
                "/portAvaiBwList/",  
                69774,
                Arrays.asList("teIfBc0AvailableBw"));
    }
    
    /**
     * Delegate for RSVP-TE egress changes: when isMoChanged finds a real difference it sends
     * deleteTtunnelEvent and then createTunnelEvent for the same objects; nothing is sent
     * otherwise.
     */
    private EventReportIf tunnelDestinationChangeHandler = new EventReportIf()
    {
        @Override
        public void handle(Collection<VmfMO> mo, IMOChangeRecord<VmfMO> changedRcd,
            IAsnTranslationContext translatorContext)
        {
            logger.info("enter into the function for RsvpTeTunnel");
            // 俩条都发才对
            if(isMoChanged(mo, changedRcd))
            {
                // Delete goes first so the old tunnel is removed before the create report
                // describes it with the new egress.
                sendReport(deleteTtunnelEvent, mo, changedRcd, translatorContext);
                sendReport(createTunnelEvent, mo, changedRcd, translatorContext);
            }
        }

        // Overload with a size limit; it checks and sends the pair the same way as the other
        // overload.
        @Override
        public void handle(Collection<VmfMO> mo, int maxAsnDataSize, IMOChangeRecord<VmfMO> changedRcd,
            IAsnTranslationContext translatorContext)
        {
            logger.info("enter into the function for RsvpTeTunnel + maxAsnDataSize");
            if(isMoChanged(mo, changedRcd))
            {
                sendReport(deleteTtunnelEvent, mo, changedRcd, translatorContext);
                sendReport(createTunnelEvent, mo, changedRcd, translatorContext);
            }
        }
    };

    /**
     * Returns true at the first modified property of any given object whose new value differs from
     * its old one, using equals when the new value is not null; two nulls count as unchanged, and
     * a null new value with a non-null old one counts as changed.
     */
    private boolean isMoChanged(Collection<VmfMO> mo, IMOChangeRecord<VmfMO> changedRcd)
    {
        boolean flag = false;
        for(VmfMO onemo:mo)
        {
            // Checks every modified property recorded for the object, not only the egress property
            // this handler is registered for.
            Collection<PropertyChangeItem> ChangeItems = changedRcd.getModifyPropertyItems(onemo);
            for(PropertyChangeItem ChangeItem:ChangeItems)
            {
                logger.info("new value is, old value is" + ChangeItem.getNewValue() + ' ' +  ChangeItem.getOldValue());
                if(null!=ChangeItem.getNewValue())
                {
                    if(!ChangeItem.getNewValue().equals(ChangeItem.getOldValue()))
                    {
                        flag = true;
                        break;
                    }
                }
                else if (null==ChangeItem.getOldValue())
                {
                    
                }
                else
                {
                    flag = true;
                    break;
                }
            }
            // The outer loop also stops once any object shows a change, so later objects are not
            // inspected.
            if(flag)
            {
                break;
            }
        }
        if(flag)
        {
            logger.info("isMoChanged: " + flag);
        }
        else
        {
            logger.info("isMoChanged: " + flag);
        }
        return flag;
    }
    
    /**
     * Delegate for SR-TE egress changes; it sends deleteSrTeTtunnelEvent and then
     * createSrTeTunnelEvent, only when isMoChanged returns true.
     */
    private EventReportIf srteTunnelDestinationChangeHandler = new EventReportIf()
    {        
        @Override
        public void handle(Collection<VmfMO> mo, IMOChangeRecord<VmfMO> changedRcd,
            IAsnTranslationContext translatorContext)
        {
            logger.info("enter into the srte tunnel");
            // 两条都发才对
            if(isMoChanged(mo, changedRcd))
            {
                // Same delete-then-create order as the RSVP-TE handler, using the SR-TE
                // registrations stored by the constructor.
                sendReport(deleteSrTeTtunnelEvent, mo, changedRcd, translatorContext);
                sendReport(createSrTeTunnelEvent, mo, changedRcd, translatorContext);
            }
        }
        
        // Size-limited overload; it performs the same check and sends the same two reports.
        @Override
        public void handle(Collection<VmfMO> mo, int maxAsnDataSize, IMOChangeRecord<VmfMO> changedRcd,
            IAsnTranslationContext translatorContext)
        {
            logger.info("enter into the function for srte tunnel +  maxAsnDataSize");
            if(isMoChanged(mo, changedRcd))
            {
                sendReport(deleteSrTeTtunnelEvent, mo, changedRcd, translatorContext);
                sendReport(createSrTeTunnelEvent, mo, changedRcd, translatorContext);
            }
        }
    };
}
