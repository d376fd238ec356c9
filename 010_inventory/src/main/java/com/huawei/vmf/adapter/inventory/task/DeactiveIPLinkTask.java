/*
 * Handles a request to deactivate IP links on ports. It validates each requested port, then stages
 * in the transaction context the removal of the port's IPv4 addresses, static ARP entries, MPLS TE
 * and routing references, and finally maps per-object operation errors back onto per-port results.
 * decode runs initResult, which builds one DeactivedPortResult per requested port in request
 * order, and calls undoPortConfiguration only when at least one port is valid. encode runs
 * encodeErrorInfo and then copies the results into the response. The overall result and the
 * per-port list are instance fields shared by these steps, so encode depends on decode having run
 * first on the same task. Interfaces read from the database act as the anchor for every staged
 * change, each deletion being mirrored by a modification recorded on the owning Interface.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPort;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPortList;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPortResult;
import com.huawei.network.qasn.inventory_evpn_ip_link.DeactivedPortResultList;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircMt;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;
import com.huawei.vmf.adapter.fservice.route.service.IRouteService;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A MODIFY config task over the ASN.1 deactivate-IP-link request and response: decode stages the
 * cleanup and encode builds the reply from the fields below.
 */
public class DeactiveIPLinkTask extends AbstractConfigQTask<QAsnDeactiveIpLinkReq, QAsnDeactiveIpLinkRsp> {
    /**
     * Logger for this class
     */
    private static final Logger logger = LoggerFactory.getLogger(DeactiveIPLinkTask.class);

    /**
     * Turns a port's FDN string into an Interface whose devID and ifName identify the port; used
     * both when building query templates and when matching errors back to ports.
     */
    private IFdnParser<Interface> interfaceFdnParser = new InterfaceFdnParser();

    /**
     * One entry per requested port, in request order; undoPortConfiguration walks it in lockstep
     * with the request list, encodeErrorCode downgrades entries, and encode returns it as is.
     */
    private DeactivedPortResultList lstDeactivedPortResult;

    /**
     * Overall outcome: reset to success in initResult, then possibly set to invalid parameter, to
     * an object's error code by encodeErrorInfo, or to POK or FAIL by dealResult.
     */
    private QAsnSingleReturn result;

    public DeactiveIPLinkTask() {
        super(EOperationType.MODIFY);

        this.lstDeactivedPortResult = new DeactivedPortResultList();
        result = new QAsnSingleReturn();
        // Registers a DefaultCompositeService for Interface, the type against which every per-port
        // modification in undoPortConfiguration is recorded.
        super.addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }

    /**
     * Nothing is staged when the request is unusable: with no ports the overall code is invalid
     * parameter, and with every port invalid dealResult sets FAIL; any mix lets the valid ports
     * proceed while invalid ones keep their error entries.
     */
    @Override
    protected void decode(QAsnDeactiveIpLinkReq req, @SuppressWarnings("rawtypes") Task task, IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        logger.info("[DeactiveIPLinkTask]executeTask begin...");

        // 1、处理入参，如果入参是非法请求，则返回失败
        initResult(req);

        // 参数非法或全部失败时不清理配置
        if ((VmfErrorCode.VMF_COMMON_INVALID_PARA == result.retCode.intValue())
                || (VmfErrorCode.FAIL == result.retCode.intValue())) {
            return;
        }

        // 2、清理配置
        undoPortConfiguration(req.deactivedIpLinks, asnTranslatorContext);
    }

    /**
     * Error mapping has to run before the fields are copied, because it can flip per-port results
     * and the overall result to failure.
     */
    @Override
    protected void encode(QAsnDeactiveIpLinkRsp rsp, IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        // 1、把标准的错误码转换成ASN.1错误码
        encodeErrorInfo(asnTranslatorContext);

        // 2、返回应答值
        rsp.result = this.result;
        rsp.lstDeactivedPortResult = this.lstDeactivedPortResult;
    }

    /**
     * Returns null for every request; getAsnTaskFlag below does the same.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnDeactiveIpLinkReq req) {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeactiveIpLinkReq req) {
        return null;
    }

    /**
     * Builds devID/ifName query templates for each valid port, reads the matching Interface,
     * Ipv4Address and ArpStaticTable rows, and stages deletes plus Interface modifications in the
     * transaction context; TE and route cleanup is delegated to IMplsService and IRouteService
     * with the found interfaces.
     */
    private void undoPortConfiguration(DeactivedPortList deactivedIpLinks, IAsnTranslationContext asnTranslatorContext) {
        // 1、先保存deactivedPort信息，为清理操作而准备
        int numOfActivePort = deactivedIpLinks.size();
        // Capacities use the requested port count, an upper bound since invalid ports are skipped.
        Collection<Interface> ifms = new ArrayList<Interface>(numOfActivePort);
        Collection<Ipv4Address> ipv4Ips = new ArrayList<Ipv4Address>(numOfActivePort);
        Collection<ArpStaticTable> arpStaticTables = new ArrayList<ArpStaticTable>(numOfActivePort);

        // 取消使能的时候，mpls、route数据操作只清理ifm和te、route的关系.
        Map<Interface, QAsnInterfaceServiceInfo> mplsInfos = new HashMap<Interface, QAsnInterfaceServiceInfo>();
        // initResult added exactly one result per request port in the same order, so advancing
        // this iterator once per port pairs each port with its own validation result.
        Iterator<?> portResults = lstDeactivedPortResult.iterator();
        for (Object obj : deactivedIpLinks) {
            DeactivedPort deactivedPort = (DeactivedPort) obj;
            DeactivedPortResult validatedResult = (DeactivedPortResult) portResults.next();
            // Invalid ports are skipped here, which also keeps their portIndex from being parsed,
            // since it may be null or was replaced by a new empty QAsnUniResID.
            if (!validatedResult.result.isSuccess) {
                continue;
            }
            int devID = deactivedPort.neID;
            // Only the devID and ifName of this parsed Interface are used further, as the database
            // lookup key.
            Interface ifMo = interfaceFdnParser.getIndexMo(AsnUtil.strValue(deactivedPort.portIndex.strFDN));
            logger.info("decode deactivedIpLink info:devID=" + ifMo.getDevID() + ", ifName=" + ifMo.getIfName());
            ifms.add(ifMo);

            // The IPv4 and ARP templates take devID from the request's neID, while the Interface
            // template carries the devID parsed from the FDN.
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(devID);
            ipv4.setIfName(ifMo.getIfName());
            ipv4Ips.add(ipv4);

            ArpStaticTable arpStaticTable = new ArpStaticTable();
            arpStaticTable.setDevID(devID);
            // vrID is set to 0 but does not narrow the query below, which matches on devID and
            // ifName only.
            arpStaticTable.setVrID(0);
            arpStaticTable.setIfName(ifMo.getIfName());
            arpStaticTables.add(arpStaticTable);
        }

        // 获取上下文和事务，记录操作及回滚需要的信息
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Context context = asnTranslatorContext.getTransactionContext();

        Collection<Interface> ifmsFromDB = new ArrayList<Interface>();
        // Created before any query because the IPv4, ARP, MPLS and route steps all add
        // modifications to this one Interface record.
        IMOChangeRecord<Interface> ifmRecord = context.addChangeRecord(Interface.class);
        if (CollectionUtils.isNotEmpty(ifms)) {
            String[] fieldNames = { "devID", "ifName" };
            try {
                ifmsFromDB = dao.queryByFields(Interface.class, fieldNames, ifms, true);
                // If none of the interfaces exist, MO_NOT_EXIST is recorded and no IPv4, ARP, TE
                // or route cleanup is staged at all.
                if (CollectionUtils.isEmpty(ifmsFromDB)) {
                    context.getOperResult().addMoOperResults(ifmsFromDB, VmfErrorCode.MO_NOT_EXIST);
                    logger.info("The ifmsFromDB does not exist.");
                    return;
                }
            } catch (VMFException e) {
                // A failed query is only logged; ifmsFromDB stays empty, so IPv4 and ARP deletes
                // are still staged but no Interface gets linked to them and the TE and route step
                // is skipped.
                logger.error("query ifms failed!", e);
            }
        }

        if (CollectionUtils.isNotEmpty(ipv4Ips)) {
            String[] fieldNames = { "devID", "ifName" };
            try {
                Collection<Ipv4Address> ipv4sFromDB = dao.queryByFields(Ipv4Address.class, fieldNames,
                        ipv4Ips, true);
                if (CollectionUtils.isNotEmpty(ipv4sFromDB)) {
                    IMOChangeRecord<Ipv4Address> ipRecord = asnTranslatorContext.getTransactionContext()
                            .addChangeRecord(Ipv4Address.class);
                    // All matching addresses are staged for deletion together, before being linked
                    // to their interfaces.
                    ipRecord.addDelete(ipv4sFromDB);
                    // 找到数据库中的Ipv4对应的Ifm，并同步删除和修改记录
                    for (Ipv4Address ipv4 : ipv4sFromDB) {
                        // Each address gets its own one-element list set on the first Interface
                        // with equal devID and ifName; with two addresses A and B on one port, the
                        // list ends as [B] and addModify is called twice.
                        Collection<Ipv4Address> ipv4s = new ArrayList<Ipv4Address>(1);
                        ipv4s.add(ipv4);
                        for (Interface ifm : ifmsFromDB) {
                            if (ifm.getDevID().equals(ipv4.getDevID())
                                    && ifm.getIfName().equals(ipv4.getIfName())) {
                                ifm.setIpv4Addresss(ipv4s);
                                // 由于Ifm存在引用关系Ipv4，需要将Ipv4平台释放掉
                                ifmRecord.addModify(ifm, Arrays.asList("ipv4Addresss"));
                                break;
                            }
                        }
                    }
                } else {
                    // Unlike the interface case, finding no address records MO_NOT_EXIST but lets
                    // ARP, TE and route cleanup continue.
                    context.getOperResult().addMoOperResults(ipv4sFromDB, VmfErrorCode.MO_NOT_EXIST);
                    logger.info("The ipv4sFromDB does not exist.");
                }
            } catch (VMFException e) {
                // 查询异常或未查询到，不影响后续操作
                logger.error("query ipv4 failed!", e);
            }
        }

        if (CollectionUtils.isNotEmpty(arpStaticTables)) {
            logger.info("query and delete arp!!!");
            try {
                String[] fieldNames = { "devID", "ifName" };
                Collection<ArpStaticTable> arpsFromDB = dao.queryByFields(ArpStaticTable.class,
                        fieldNames, arpStaticTables, true);
                if (CollectionUtils.isNotEmpty(arpsFromDB)) {
                    for (ArpStaticTable arpFromDB : arpsFromDB) {
                        for (Interface ifm : ifmsFromDB) {
                            if (ifm.getDevID().equals(arpFromDB.getDevID())
                                    && ifm.getIfName().equals(arpFromDB.getIfName())) {
                                // The ARP row becomes a key-referenced object of its Interface,
                                // and the modification is named by the ArpStaticTable class name
                                // rather than a field, with null old and new values.
                                ifm.addKeyRefMo(arpFromDB);
                                ifmRecord.addModify(ifm,
                                        new PropertyChangeItem<Interface>(ArpStaticTable.class.getName(), null,
                                                null));
                                break;
                            }
                        }
                    }
                    IMOChangeRecord<ArpStaticTable> arpRecord = asnTranslatorContext
                            .getTransactionContext().addChangeRecord(ArpStaticTable.class);
                    // The ARP deletes are staged after the interface links, even for rows whose
                    // interface was not found.
                    arpRecord.addDelete(arpsFromDB);
                } else {
                    logger.info("The arpsFromDB does not exist.");
                }
            } catch (VMFException e) {
                // 查询异常或未查询到，不影响后续操作
                logger.error("query staticArp failed!", e);
            }
        }

        for (Interface ifm : ifmsFromDB) {
            // Each interface found in the database is paired with an empty
            // QAsnInterfaceServiceInfo; both services receive this map keyed by Interface.
            QAsnInterfaceServiceInfo serviceInfo = new QAsnInterfaceServiceInfo();
            mplsInfos.put(ifm, serviceInfo);
        }

        // The map can be empty here only when the interface query threw, since an empty result
        // already returned above.
        if (!mplsInfos.isEmpty()) {
            IMplsService mplsService = Activator.getService(IMplsService.class);
            // An unavailable service is logged and its cleanup skipped; the route step below still
            // runs.
            if (null != mplsService) {
                mplsService.deleteMplsTe(mplsInfos, asnTranslatorContext);
                // 添加删除信息
                Iterator<Entry<Interface, QAsnInterfaceServiceInfo>> iterator = mplsInfos
                        .entrySet().iterator();
                Entry<Interface, QAsnInterfaceServiceInfo> ifmInfo = null;
                while (iterator.hasNext()) {
                    ifmInfo = iterator.next();
                    Interface ifm = ifmInfo.getKey();
                    // A TeLink modification is recorded on every interface in the map after
                    // deleteMplsTe, not only on those that had TE configuration.
                    ifmRecord.addModify(ifm,
                            new PropertyChangeItem<Interface>(TeLink.class.getName(), null, null));
                }
            } else {
                logger.error("Get IMplsService failed!");
            }

            // 添加要删除的路由信息
            IRouteService routeService = Activator.getService(IRouteService.class);
            if (null != routeService) {
                routeService.deleteIfmKeyRefRoute(mplsInfos, asnTranslatorContext);

                // 添加删除信息
                Iterator<Entry<Interface, QAsnInterfaceServiceInfo>> iterator = mplsInfos
                        .entrySet().iterator();
                Entry<Interface, QAsnInterfaceServiceInfo> ifmInfo = null;
                while (iterator.hasNext()) {
                    ifmInfo = iterator.next();
                    Interface ifm = ifmInfo.getKey();
                    // A non-null AreaInterface key-reference result selects the AreaInterface
                    // (OSPF) modification; otherwise the interface gets both the IsCircuit and
                    // IsCircMt (IS-IS) modifications.
                    if (null != ifm.<AreaInterface> getKeyRefVmfMos(AreaInterface.class)) {
                        logger.info("Delete AreaInterface!");
                        ifmRecord
                                .addModify(
                                        ifm,
                                        new PropertyChangeItem<Interface>(
                                                AreaInterface.class.getName(), null, null));
                    } else {
                        logger.info("Delete IsCircuit and IsCircMt!");
                        ifmRecord.addModify(ifm, new PropertyChangeItem<Interface>(
                                IsCircuit.class.getName(), null, null));

                        ifmRecord.addModify(ifm, new PropertyChangeItem<Interface>(
                                IsCircMt.class.getName(), null, null));
                    }
                }
            } else {
                logger.error("Get IRouteService failed!");
            }
        }
    }

    /**
     * Checks change records for six types in fixed order, Interface, ArpStaticTable, TeLink,
     * AreaInterface, IsCircuit, IsCircMt; for each type with a non-zero aggregate error it marks
     * the overall result failed and pushes each object's own non-zero error onto the port with the
     * same device and interface name.
     */
    private void encodeErrorInfo(IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        Set<Interface> ifmChanges = context.getChangeRecord(Interface.class).getAllChanges();

        // 保存异常码
        if (!ifmChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn ifmResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(ifmChanges,
                    context.getOperResult());
            // Each failing type overwrites retCode, so when several fail the reply holds the code
            // of the last one in this order, unless dealResult later replaces it with POK or FAIL.
            if (0 != ifmResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = ifmResult.result;
                for (Interface ifm : ifmChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(ifm, context.getOperResult());
                    // A null ErrorInfo or a zero code leaves the ports untouched.
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config Interface failed.ErrorCode=" + errorInfo.getErrorCode()
                                    + ",ifName=" + ifm.getIfName());
                            encodeErrorCode(errorInfo.getErrorCode(), ifm.getDevID(), ifm.getIfName());
                        }
                    }
                }
            }
        }

        Set<ArpStaticTable> arpChanges = context.getChangeRecord(ArpStaticTable.class).getAllChanges();
        // Same pattern for static ARP entries, matched to ports by their devID and ifName.
        if (!arpChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(arpChanges,
                    context.getOperResult());
            if (0 != opResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = opResult.result;
                for (ArpStaticTable arp : arpChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(arp, context.getOperResult());
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config ArpStaticTable failed.ErrorCode="
                                    + errorInfo.getErrorCode() + ",ifName=" + arp.getIfName());
                            encodeErrorCode(errorInfo.getErrorCode(), arp.getDevID(), arp.getIfName());
                        }
                    }
                }
            }
        }

        Set<TeLink> mplsChanges = context.getChangeRecord(TeLink.class).getAllChanges();
        // TE links are matched to ports through getInterfaceName.
        if (!mplsChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mplsChanges,
                    context.getOperResult());
            if (0 != opResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = opResult.result;
                for (TeLink te : mplsChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(te, context.getOperResult());
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config MPLS TE failed.ErrorCode=" + errorInfo.getErrorCode()
                                    + ",ifName=" + te.getInterfaceName());
                            encodeErrorCode(errorInfo.getErrorCode(), te.getDevID(),
                                    te.getInterfaceName());
                        }
                    }
                }
            }
        }

        Set<AreaInterface> areaInterfaceChanges = context.getChangeRecord(AreaInterface.class)
                .getAllChanges();
        // OSPF area interfaces follow the same pattern, matched by their devID and ifName.
        if (!areaInterfaceChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
                    areaInterfaceChanges, context.getOperResult());
            if (0 != opResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = opResult.result;
                for (AreaInterface areaInterface : areaInterfaceChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(areaInterface,
                            context.getOperResult());
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config AreaInterface(OSPF) failed.ErrorCode="
                                    + errorInfo.getErrorCode() + ",ifName="
                                    + areaInterface.getIfName());
                            encodeErrorCode(errorInfo.getErrorCode(), areaInterface.getDevID(),
                                    areaInterface.getIfName());
                        }
                    }
                }
            }
        }

        Set<IsCircuit> isCircuitChanges = context.getChangeRecord(IsCircuit.class).getAllChanges();
        // IS-IS circuits follow the same pattern.
        if (!isCircuitChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(isCircuitChanges,
                    context.getOperResult());
            if (0 != opResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = opResult.result;
                for (IsCircuit isCircuit : isCircuitChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(isCircuit,
                            context.getOperResult());
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config IsCircuit(ISIS) failed.ErrorCode="
                                    + errorInfo.getErrorCode() + ",ifName=" + isCircuit.getIfName());
                            encodeErrorCode(errorInfo.getErrorCode(), isCircuit.getDevID(),
                                    isCircuit.getIfName());
                        }
                    }
                }
            }
        }

        Set<IsCircMt> isCircMtChanges = context.getChangeRecord(IsCircMt.class).getAllChanges();
        // IsCircMt failures log the IsCircuit message but are matched by their own devID and
        // ifName.
        if (!isCircMtChanges.isEmpty()) {
            // 获取根节点异常状态码
            QAsnErrInfoReturn opResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(isCircMtChanges,
                    context.getOperResult());
            if (0 != opResult.result) {
                ErrorInfo errorInfo;
                result.isSuccess = false;
                result.retCode = opResult.result;
                for (IsCircMt isCircMt : isCircMtChanges) {
                    errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(isCircMt,
                            context.getOperResult());
                    if (null != errorInfo) {
                        if (0 != errorInfo.getErrorCode()) {
                            logger.info("Config IsCircuit(ISIS) failed.ErrorCode="
                                    + errorInfo.getErrorCode() + ",ifName=" + isCircMt.getIfName());
                            encodeErrorCode(errorInfo.getErrorCode(), isCircMt.getDevID(),
                                    isCircMt.getIfName());
                        }
                    }
                }
            }
        }

        // With 2 valid ports of which one was just downgraded, this gives POK, and with both
        // downgraded, FAIL; if every port still succeeds, the overall result keeps whatever the
        // blocks above set.
        dealResult();
    }

    /**
     * Marks at most one port per call: the first still-successful entry whose neID equals devID
     * and whose FDN parses to the same ifName. Failed entries are skipped, both because they need
     * no change and because their portIndex may be unset.
     */
    private void encodeErrorCode(int errorCode, Integer devID, String ifName) {
        for (Object obj : lstDeactivedPortResult) {
            DeactivedPortResult portResult = (DeactivedPortResult) obj;
            if (!portResult.result.isSuccess) {
                continue;
            }
            Interface ifMo = interfaceFdnParser.getIndexMo(AsnUtil.strValue(portResult.portIndex.strFDN));
            // devID is unboxed here, so callers must pass a non-null value.
            if ((devID.intValue() == portResult.neID) && (ifName.equals(ifMo.getIfName()))
                    && (true == portResult.result.isSuccess)) {
                portResult.result.isSuccess = false;
                portResult.result.retCode = errorCode;
                portResult.result.reason = "".getBytes();
                break;
            }
        }
    }

    /**
     * Resets the overall result to success, then creates a result entry per port, copying
     * ipLinkId, neID and portIndex and flagging the entry when any check fails; every entry is
     * kept so the reply mirrors the request.
     */
    private void initResult(QAsnDeactiveIpLinkReq req) {
        result.isSuccess = true;
        result.retCode = 0;
        result.reason = "".getBytes();

        // 1、判断入参
        if ((null == req.deactivedIpLinks) || (req.deactivedIpLinks.isEmpty())) {
            logger.error("[DeactiveIPLinkTask] req.deactivedIpLinks is empty!");
            result.isSuccess = false;
            result.retCode = VmfErrorCode.VMF_COMMON_INVALID_PARA;
            result.reason = "".getBytes();
            return;
        }

        for (Object obj : req.deactivedIpLinks) {
            DeactivedPort deactivedPort = (DeactivedPort) obj;
            DeactivedPortResult deactivedPortResult = new DeactivedPortResult();
            deactivedPortResult.result = new QAsnSingleReturn();
            deactivedPortResult.result.isSuccess = true;
            deactivedPortResult.result.retCode = 0;
            deactivedPortResult.result.reason = "".getBytes();

            boolean hasInvalidPara = false;
            // A null or empty ipLinkId is answered with an empty byte array rather than null.
            if ((null == deactivedPort.ipLinkId) || (0 >= deactivedPort.ipLinkId.length)) {
                hasInvalidPara = true;
                deactivedPortResult.ipLinkId = "".getBytes();
                logger.error("ipLinkId is invalid!");
            } else {
                deactivedPortResult.ipLinkId = deactivedPort.ipLinkId;
            }

            deactivedPortResult.neID = deactivedPort.neID;
            // neID 0 is accepted; only negative values are invalid.
            if (0 > deactivedPort.neID) {
                hasInvalidPara = true;
                logger.error("neID is invalid!");
            }

            // An invalid portIndex is replaced on the request entry, not on the result, so this
            // result's portIndex stays unset; later steps read portIndex only from successful
            // entries.
            if ((null == deactivedPort.portIndex) || (null == deactivedPort.portIndex.strFDN)
                    || (0 == deactivedPort.portIndex.strFDN.length)) {
                hasInvalidPara = true;
                deactivedPort.portIndex = new QAsnUniResID();
                logger.error("portIndex is invalid!");
            } else {
                deactivedPortResult.portIndex = deactivedPort.portIndex;
            }

            // Any number of problems yields the single VMF_COMMON_INVALID_PARA code, and the entry
            // is still added so its position matches the request.
            if (hasInvalidPara) {
                deactivedPortResult.result.isSuccess = false;
                deactivedPortResult.result.retCode = VmfErrorCode.VMF_COMMON_INVALID_PARA;
                logger.error("Para invalid! ErrorCode=1107499865", deactivedPort);
            }

            lstDeactivedPortResult.add(deactivedPortResult);
        }

        dealResult();
    }

    /**
     * Only ever downgrades the overall result: a mix of successes and failures sets POK, failures
     * only set FAIL, and all successes leave it untouched. Example: 3 ports with 1 invalid give
     * POK and decode proceeds with 2; 3 invalid give FAIL and decode stops.
     */
    private void dealResult() {
        boolean hasSuccess = false;
        boolean hasFiled = false;

        for (Object obj : lstDeactivedPortResult) {
            DeactivedPortResult portResult = (DeactivedPortResult) obj;
            if (portResult.result.isSuccess) {
                hasSuccess = true;
            } else {
                hasFiled = true;
            }
        }

        // 部分失败
        if ((true == hasSuccess) && (true == hasFiled)) {
            result.isSuccess = false;
            result.retCode = VmfErrorCode.POK;
        }

        // 全失败
        if ((false == hasSuccess) && (true == hasFiled)) {
            result.isSuccess = false;
            result.retCode = VmfErrorCode.FAIL;
        }
    }
}
