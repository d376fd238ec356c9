/*
 * Deploys L3VPN instances from an ASN deploy request and builds the matching response. decode maps
 * each requested routing instance into the translation context under a device and VRF key, then
 * loads the instances to handle. It then decodes SAP IPv6 data, clears DHCP references on their
 * interfaces, processes UPE peers, orders OSPF domain IDs and turns created UniAf records into
 * attribute modifies. The composite service strips IP addresses from newly created interfaces
 * before sending config, and registers a DB linkage handler that re-adds them. encode first polls
 * each device for vrfStatus and merges it into the stored IPv4 unicast address family, then fills
 * the response. The l3vpns field is set in decode and read by encode and the helpers, so decode
 * must run first.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.route.model.DomainID;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.service.L3vpnUpePeerUtility;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 下发l3vpn实例
 */
public class DeployL3vpnTask
        extends AbstractOperL3vpnTask<QAsnDeployL3vpnReq, QAsnDeployL3vpnRsp>
{
    private static Logger LOGGER = LoggerFactory
            .getLogger(DeployL3vpnTask.class);

    /**
     * Used only by getRelatedVpnInstAF to compare FDNs; decode builds its own parser.
     */
    private final L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();

    /**
     * Null until decode assigns it; encode, patchL3vpnRunningStatus, getRelatedVpnInstAF and
     * processUpeDeploy all iterate it.
     */
    private Collection<L3vpnInstance> l3vpns;

    /**
     * Resolved once from the extension point registry; when it is null, encode skips the extra
     * interface IP configuration step.
     */
    private final ITaskSpecialAction specialAction;

    public DeployL3vpnTask()
    {
        // The service sets no default values automatically and reports a conflict with full sync.
        super(EOperationType.DEPLOY,
                new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class)
                {

                    @Override
                    protected boolean autoSetDeafultValue()
                    {
                        return false;
                    }

                    @Override
                    protected String getOperDescription()
                    {
                        return "DeployL3vpnTask";
                    }

                    @Override
                    protected boolean isConflictWithFullSync()
                    {
                        return true;
                    }

                    // When the transaction creates interfaces, each created interface loses its
                    // IPv4 and IPv6 addresses before the base send, so it is sent without
                    // addresses. The removed addresses are kept per interface for the linkage
                    // handler.
                    @Override
                    protected List<L3vpnInstance> sendConfig(
                            List<NestingContext> nestingContexts,
                            List<L3vpnInstance> mos,
                            EOperationType operType,
                            Context context)
                    {

                        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);

                        // With no interface change record or no interface creates, there is
                        // nothing to strip and config goes out unchanged.
                        if (null == ifChangeRecord || !ifChangeRecord.hasCreate())
                        {
                            return super.sendConfig(nestingContexts, mos, operType, context);
                        }

                        Map<Interface, Collection<Ipv4Address>> ifMo2Address = new HashMap<Interface, Collection<Ipv4Address>>();

                        for (Interface ifMo : ifChangeRecord.getCreates())
                        {
                            if (CollectionUtils.isEmpty(ifMo.getIpv4Addresss()))
                            {
                                continue;
                            }
                            // The saved collection is a new list taken before the interface gets
                            // an empty one, so it keeps the original addresses.
                            ifMo2Address.put(ifMo, new java.util.ArrayList<Ipv4Address>(ifMo.getIpv4Addresss()));
                            // 清空
                            ifMo.setIpv4Addresss(new ArrayList<Ipv4Address>());
                        }

                        Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address = new HashMap<Interface, Collection<Ipv6Address>>();
                        for (Interface ifMo : ifChangeRecord.getCreates())
                        {
                            if (CollectionUtils.isEmpty(ifMo.getIpv6Addresss()))
                            {
                                continue;
                            }
                            ifMo2Ipv6Address.put(ifMo, new java.util.ArrayList<Ipv6Address>(ifMo.getIpv6Addresss()));
                            ifMo.setIpv6Addresss(new ArrayList<Ipv6Address>());
                        }

                        // The restore handler is registered only when at least one created
                        // interface actually had IPv4 or IPv6 addresses.
                        if (!ifMo2Address.isEmpty() || !ifMo2Ipv6Address.isEmpty())
                        {
                            // 加一个db事务回调
                            context.addDBLinkageHandler(new RestoreIPV4ForInterfaceDBLinkageHandler(ifMo2Address,
                                    ifMo2Ipv6Address));
                        }

                        return super.sendConfig(nestingContexts, mos, operType, context);

                    }

                });

        specialAction = (ITaskSpecialAction) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                ITaskSpecialAction.class);
    }

    /**
     * Every entry in req.l3vpnList is cast to QAsnRoutingInstance, so any other element type fails
     * with a ClassCastException.
     */
    @Override
    protected void decode(QAsnDeployL3vpnReq req,
            Task task,
            IAsnTranslationContext asnTranslatorContext)
            throws VMFException
    {
        Collection<QAsnUniResID> keys = new LinkedList<QAsnUniResID>();

        L3vpnInstanceFdnParser fdnParser = new L3vpnInstanceFdnParser();
        L3vpnInstance inst;
        for (Object asn : req.l3vpnList)
        {
            QAsnRoutingInstance instance = (QAsnRoutingInstance) asn;
            keys.add(instance.l3vpnKey);
            inst = fdnParser.getIndexMo(instance.l3vpnKey);
            // The key combines device ID and VRF name, so later translation steps can find the ASN
            // instance for a given MO.
            String strKey = CommonUtil.composeTmpKey(inst.getDevID(),
                    inst.getVrfName());
            asnTranslatorContext.addProperty(strKey, instance);
        }

        // 查询需要处理的资源
        l3vpns = Utility.INSTANCE.getAllMosByVrfFdnsOnDeploy(keys,
                asnTranslatorContext);

        // Instances that reference no interfaces are skipped for both IPv6 decoding and DHCP
        // clearing.
        for (L3vpnInstance l3vpn : l3vpns)
        {
            Collection<Interface> ifs = l3vpn.getKeyRefMos(Interface.class);

            if (CollectionUtils.isEmpty(ifs))
            {
                continue;
            }

            // Each call scans every SAP in the whole request but only decodes those whose
            // interface is among this instance's interfaces.
            decodeIpV6(req, ifs, asnTranslatorContext);

            for (Interface ifm : ifs)
            {
                // 每次都clear这两个属性
                ifm.removeKeyRefMos(DhcpRelayIfCfg.class);
                ifm.removeKeyRefMos(DhcpOpt82Intf.class);
            }
        }

        // Runs after l3vpns is loaded, because both helpers depend on the decoded state.
        processUpeDeploy(asnTranslatorContext);

        processOspfDomainIDs(asnTranslatorContext);

        IMOChangeRecord<UniAf> uniAfRcd = asnTranslatorContext.getTransactionContext().addChangeRecord(UniAf.class);
        // Created address families are collected first and their creates are cancelled only after
        // the loop over getCreates ends, so that collection is not changed while it is being
        // iterated.
        List<UniAf> lstAf = new java.util.ArrayList<UniAf>(uniAfRcd.getCreates().size());

        for (UniAf af : uniAfRcd.getCreates())
        {
            lstAf.add(af);
            // Registers frrEnable as a modify when the owning VRF's static setting calls for it;
            // see isModifyFrrEnable.
            if (isModifyFrrEnable(af, l3vpns))
            {
                uniAfRcd.addModify(af, Arrays.asList("frrEnable"));
            }

            // With no route limit, the three limit attributes are not registered for this af.
            if (null == af.getRouteLimitNum())
            {
                continue;
            }
            // 告警阀值、最大路由数和是否仅告警这三个属性一起下发
            uniAfRcd.addModify(af, Arrays.asList("alertPercent", "routeLimitNum", "simplyAlert"));
        }

        // Each created UniAf has its create cancelled, so only the attribute modifies registered
        // above stay for it.
        for (UniAf af : lstAf)
        {
            // 这里cancel create
            uniAfRcd.cancelCreate(af);
        }

        IMOChangeRecord<Interface> chr = asnTranslatorContext.getTransactionContext().getChangeRecord(Interface.class);
        Utility.clearUnManageIf(chr.getCreates(), asnTranslatorContext);
    }

    /**
     * Matches VRFs to the af by VRF name only, not by device. It returns true when a matching VRF
     * has vpnStaticEnable explicitly false and the af has frrEnable set. It also returns true when
     * no routing instance translator extension point is registered, vpnStaticEnable is null and
     * frrEnable is set. Example: vpnStaticEnable=false, frrEnable=true gives true;
     * vpnStaticEnable=true always gives false for that VRF.
     */
    private boolean isModifyFrrEnable(UniAf af, Collection<L3vpnInstance> l3vpns)
    {
        for (L3vpnInstance vrf : l3vpns)
        {
            if (!vrf.getVrfName().equals(af.getVrfName()))
            {
                continue;
            }
            if (null != vrf.getVpnStaticEnable() && !vrf.getVpnStaticEnable() && null != af.getFrrEnable())
            {
                return true;
            }
            
            // Looked up again for each VRF whose name matches, after the explicit false check has
            // failed.
            Object routingInstTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                    IQAsnRoutingInstanceTranslatorExtPoint.class);
            if (routingInstTranslatorExtPoint == null && null == vrf.getVpnStaticEnable() && null != af.getFrrEnable())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: device running status is patched and deploy status revised before each
     * instance is encoded. rsp.result.result starts at 0. It becomes NESERVICE_RESULT_FAIL if any
     * instance has a nonzero MO error code or an oper-result error, or if encoding that instance
     * throws.
     */
    @Override
    protected void encode(QAsnDeployL3vpnRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        patchL3vpnRunningStatus();

        Utility.reviseDeployStatus(asnTranslatorContext, L3vpnInstance.class);
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        int err;
        ErrorInfo errInfo;
        for (L3vpnInstance l3vpn : l3vpns)
        {
            err = cxt.getMoErrorCode(l3vpn);
            errInfo = AsnTranslatorUtil.getMoWithRefOperResult(l3vpn,
                    cxt.getOperResult());
            try
            {
                QAsnRoutingInstance asn = encode(l3vpn,
                        rsp.result,
                        asnTranslatorContext);
                rsp.l3vpnList.add(asn);

                // A recorded oper-result error forces failure on that instance. A specific nonzero
                // retCode is kept, and only a missing or zero retCode is replaced with the generic
                // failure code.
                if (null != errInfo)
                {
                    asn.poOperResult.isSuccess = false;

                    if (null == asn.poOperResult.retCode
                            || asn.poOperResult.retCode.equals(0))
                    {
                        asn.poOperResult.retCode = ErrorCode.NESERVICE_RESULT_FAIL;
                    }
                }
            }
            catch (VMFException e)
            {
                // An instance whose encoding throws is not added to rsp.l3vpnList, but it still
                // marks the overall result failed.
                getLogger().error("encode error", e);
                err = ErrorCode.NESERVICE_RESULT_FAIL;
            }

            if (0 == err && null == errInfo)
            {
                continue;
            }
            rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
        }

        // Runs after all instances are encoded, so it sees the final list and overall result.
        if (specialAction != null)
        {
            specialAction.configL3vpnIfIp(rsp.l3vpnList, asnTranslatorContext, getOperType(), rsp.result);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployL3vpnReq req)
    {
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployL3vpnReq req)
    {
        return req.poTaskFlg;
    }

    /**
     * Any earlier partial result is dropped. A VMFException contributes its own error code, and
     * any other exception is reported as an internal error.
     */
    @Override
    protected void processError(Exception ex,
            QAsnDeployL3vpnRsp rsp)
    {
        rsp.result = new QAsnErrInfoReturn();

        if (ex instanceof VMFException)
        {
            addErrInfo(rsp.result,
                    ((VMFException) ex).getErrorCode(),
                    0,
                    null,
                    ((VMFException) ex).getErrorCode(),
                    null);
        }
        else
        {
            addErrInfo(rsp.result,
                    VmfErrorCode.INTERNAL_ERROR,
                    0,
                    null,
                    VmfErrorCode.INTERNAL_ERROR,
                    null);
        }

        getLogger().error("deploy l3vpn failed", ex);
    }

    /**
     * Finds the instance in l3vpns whose FDN equals that of the polled copy and returns its IPv4
     * unicast address family. It returns null when l3vpns is empty or no instance matches. An FDN
     * match whose instance lacks an IPv4 unicast family falls through to the next instance.
     */
    private VpnInstAF getRelatedVpnInstAF(L3vpnInstance l3vpnFromDev)
    {
        if (CollectionUtils.isEmpty(l3vpns))
        {
            return null;
        }

        String l3vpnFdnFromDev = fdnParser.getFdn(l3vpnFromDev);
        for (L3vpnInstance l3vpn : l3vpns)
        {
            if (!Objects.equals(l3vpnFdnFromDev, fdnParser.getFdn(l3vpn)))
            {
                continue;
            }

            if (CollectionUtils.isEmpty(l3vpn.getVpnInstAFs()))
            {
                continue;
            }

            for (VpnInstAF vpnInstAF : l3vpn.getVpnInstAFs())
            {
                if (Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI,
                        vpnInstAF.getAfType()))
                {
                    return vpnInstAF;
                }
            }
        }

        return null;
    }

    /**
     * Groups queries by device: an existing query context for the device is reused, otherwise one
     * is created and added. For each VRF, a key-only IPv4 unicast child is attached so that
     * vpnInstAFs and the child's vrfStatus can be queried. A single poll then runs every queued
     * query.
     */
    private void getVrfStatusFromDev(Collection<L3vpnInstance> vrfs)
            throws VMFException
    {
        IMOService pollService = new DefaultMOService();

        QuerySchemaTranslatorContext queryContext = null;
        for (L3vpnInstance vrf : vrfs)
        {
            queryContext = pollService.getQueryContext(vrf.getDevID());
            if (queryContext == null)
            {
                queryContext = new QuerySchemaTranslatorContext(vrf.getDevID());
                pollService.addQueryJob(queryContext);
            }

            VpnInstAF vrfAF = new VpnInstAF();
            Utility.INSTANCE.setChildMoKeyByParentMo(vrfAF, vrf);
            vrfAF.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
            vrf.addVpnInstAFs(Arrays.asList(vrfAF));
            queryContext.addQueryAttributes(FeatureName.L3VPN,
                    vrf,
                    Arrays.asList("vpnInstAFs"));
            queryContext.addQueryAttributes(FeatureName.L3VPN,
                    vrfAF,
                    Arrays.asList("vrfStatus"));
        }

        pollService.poll();
    }

    /**
     * Polls into key-only copies holding only device ID, VR ID and VRF name, not into the deploy
     * MOs. It copies each polled vrfStatus onto the stored IPv4 unicast family and writes those
     * modifies through a DAO merge. Failures are only logged and never change the response.
     */
    private void patchL3vpnRunningStatus()
    {
        final Collection<L3vpnInstance> l3vpnsFromDev = new ArrayList<L3vpnInstance>(l3vpns.size());
        for (L3vpnInstance l3vpn : l3vpns)
        {
            final L3vpnInstance l3vpnFromDev = new L3vpnInstance();
            l3vpnFromDev.setDevID(l3vpn.getDevID());
            l3vpnFromDev.setVrID(l3vpn.getVrID());
            l3vpnFromDev.setVrfName(l3vpn.getVrfName());

            l3vpnsFromDev.add(l3vpnFromDev);
        }

        try
        {
            getVrfStatusFromDev(l3vpnsFromDev);
        }
        catch (VMFException e)
        {
            LOGGER.error("GetVrfStatusFromDev failed.", e);
            // If the poll fails, no status is copied or written, and encode continues with the
            // statuses it has.
            return;
        }

        // A separate Context is created just to hold the VpnInstAF modifies for this DB write.
        final Context dbContext = new Context();

        final IMOChangeRecord<VpnInstAF> vpnInstAfChangeRecord = dbContext.addDBChangeRecord(VpnInstAF.class);
        for (L3vpnInstance l3vpnFromDev : l3vpnsFromDev)
        {
            if (CollectionUtils.isEmpty(l3vpnFromDev.getVpnInstAFs()))
            {
                continue;
            }

            for (VpnInstAF vpnInstAF : l3vpnFromDev.getVpnInstAFs())
            {
                if (!Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI,
                        vpnInstAF.getAfType()))
                {
                    continue;
                }

                // The match is made through the polled instance's FDN, so even a polled family
                // created with only its key fields finds the stored family to update.
                final VpnInstAF relatedVpnInstAF = getRelatedVpnInstAF(l3vpnFromDev);
                if (null == relatedVpnInstAF)
                {
                    continue;
                }

                relatedVpnInstAF.setVrfStatus(vpnInstAF.getVrfStatus());
                vpnInstAfChangeRecord.addModify(relatedVpnInstAF,
                        new PropertyChangeItem("vrfStatus",
                                relatedVpnInstAF.getVrfStatus(),
                                null));

            }
        }

        try
        {
            // The merge writes the VpnInstAF modifies collected above; a merge failure is only
            // logged.
            DaoFactory.getInstance()
                    .getDefaultDao(DaoFactory.VMF_DB, dbContext)
                    .merge(false,
                            VpnInstAF.class);
        }
        catch (VMFException e)
        {
            LOGGER.error("Update running status for VpnInstAF failed.", e);
        }
    }

    /**
     * Each VRF gets its own try block, so one failure is recorded as that VRF's oper result and
     * the remaining VRFs are still processed.
     */
    private void processUpeDeploy(IAsnTranslationContext context)
    {
        if (CollectionUtils.isEmpty(l3vpns))
        {
            return;
        }

        for (L3vpnInstance vrf : l3vpns)
        {
            try
            {
                new L3vpnUpePeerUtility().processUpePeerOnDeploy(vrf, context);
            }
            catch (VMFException e)
            {
                getLogger().error("processUpePeerOnDeploy failed", e);
                context.getTransactionContext().addMoOperResult(vrf,
                        e.getErrorCode());
            }
        }
    }

    /**
     * Only OSPF sites in the transaction's creates are reordered, and lists with zero or one
     * domain ID are left as they are. Example: [sub A, main M, sub B] becomes [M, A, B]. Secondary
     * IDs keep their relative order.
     */
    private void processOspfDomainIDs(IAsnTranslationContext context)
    {
        // 主DomainID排在最前，其后为从DomainID
        IMOChangeRecord<?> ospfRcd = context.getTransactionContext().getChangeRecord(OspfSite.class);
        if (null == ospfRcd || !ospfRcd.hasCreate())
        {
            return;
        }

        OspfSite ospf = null;
        for (Object obj : ospfRcd.getCreates())
        {
            // Entries that are not OspfSite instances are skipped, because the change record is
            // typed with a wildcard.
            if (!(obj instanceof OspfSite))
            {
                continue;
            }
            ospf = (OspfSite) obj;

            Collection<DomainID> dominIds = ospf.getDomainIDs();
            if (CollectionUtils.isEmpty(dominIds) || dominIds.size() == 1)
            {
                continue;
            }

            DomainID mainId = null;
            List<DomainID> subIds = new ArrayList<DomainID>(dominIds.size());
            List<DomainID> domainIdList = new ArrayList<DomainID>();
            for (DomainID domainId : dominIds)
            {
                if (!domainId.getSecondaryFlag())
                {
                    mainId = domainId;
                    continue;
                }
                subIds.add(domainId);
            }

            if (null != mainId)
            {
                domainIdList.add(mainId);
            }
            domainIdList.addAll(subIds);
            ospf.setDomainIDs(domainIdList);
        }

    }

    /**
     * Holds the IPv4 and IPv6 addresses that sendConfig stripped, keyed by interface object, and
     * adds them back when the DB transaction calls handler.
     */
    public static class RestoreIPV4ForInterfaceDBLinkageHandler implements
            IDBLinkageHandler
    {
        final Map<Interface, Collection<Ipv4Address>> ifMo2Address;

        final Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address;

        public RestoreIPV4ForInterfaceDBLinkageHandler(Map<Interface, Collection<Ipv4Address>> ifMo2Address,
                Map<Interface, Collection<Ipv6Address>> ifMo2Ipv6Address)
        {
            this.ifMo2Address = ifMo2Address;

            this.ifMo2Ipv6Address = ifMo2Ipv6Address;
        }

        /**
         * Returns without changes when the transaction has no interface change record. Otherwise
         * only interfaces that the record reports as changed get their saved addresses re-added,
         * and any other interface stays without addresses.
         */
        @Override
        public void handler(NestingContext transaction)
        {

            @SuppressWarnings({"rawtypes", "unchecked"})
            IMOChangeRecord<Interface> ifmChangeRecord = (IMOChangeRecord) transaction.getAllChanges().get(Interface.class);
            if (null == ifmChangeRecord)
            {
                return;
            }

            for (Map.Entry<Interface, Collection<Ipv4Address>> entry : ifMo2Address.entrySet())
            {
                if (!ifmChangeRecord.isChanged(entry.getKey()))
                {
                    continue;
                }
                entry.getKey().addIpv4Addresss(entry.getValue());
            }

            for (Map.Entry<Interface, Collection<Ipv6Address>> entry : ifMo2Ipv6Address.entrySet())
            {
                if (!ifmChangeRecord.isChanged(entry.getKey()))
                {
                    continue;
                }
                entry.getKey().addIpv6Addresss(entry.getValue());
            }
        }
    }

    /**
     * Unnumbered interface handling runs after the base service, using the interfaces that the
     * transaction creates.
     */
    @Override
    protected void service(IAsnTranslationContext asnTranslatorContext)
    {
        super.service(asnTranslatorContext);
        Context ctx = asnTranslatorContext.getTransactionContext();
        Set<Interface> ifms = ctx.getChangeRecord(Interface.class).getCreates();

        IInterfaceService ifService = Activator.getService(IInterfaceService.class);
        ifService.processUnNumIf(ifms, asnTranslatorContext);
    }

    /**
     * Returns at once for a null request or an empty interface collection. A SAP is decoded only
     * when it carries IPv6 addresses and its FDN parses to an interface equal to one in interfs. A
     * decode failure is logged as a warning and the remaining SAPs are still processed.
     */
    private void decodeIpV6(QAsnDeployL3vpnReq req,
            Collection<Interface> interfs,
            IAsnTranslationContext context)
    {

        if (null == req || CollectionUtils.isEmpty(interfs))
        {
            return;
        }

        Activator.getAsnTranslator(QAsnIPV6Config.class,
                Interface.class);

        Interface mo;
        Interface inter;
        for (Object asn : req.l3vpnList)
        {
            QAsnRoutingInstance instance = (QAsnRoutingInstance) asn;
            for (Object sap : instance.sapList)
            {
                QAsnSAP sapAsn = (QAsnSAP) sap;

                if (null == sapAsn.poIpv6
                        || CollectionUtils.isEmpty(sapAsn.poIpv6.ipv6AddrestList))
                {
                    continue;
                }

                InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
                // The SAP's CTP FDN is converted with StringUtil.globalString before parsing into
                // an interface index object.
                inter = ifFdnParser.getIndexMo(StringUtil.globalString(sapAsn.ctpKey.strFDN));

                mo = null;

                // The match uses Interface.equals, and the parsed object, not the matched list
                // element, is passed to decodeIpv6.
                for (Interface temp : interfs)
                {
                    if (temp.equals(inter))
                    {
                        mo = inter;
                        break;
                    }
                }

                if (mo == null)
                {
                    continue;
                }

                try
                {
                    IInterfaceService ifService = Activator.getService(IInterfaceService.class);
                    ifService.decodeIpv6(sapAsn, mo, context);
                }
                catch (VMFException e)
                {
                    LOGGER.warn("decodeIpV6 error:", e);
                }

            }
        }

    }

}
