/*
 * Answers a port-detail query. It builds a list of interfaces from the DAO, either by the
 * requested FDN keys (operationType 0) or per device ID with an interface-type set, then filters
 * and decorates that list. It encodes each interface into the response and afterwards patches
 * serial entries with their parent-port and channel data. In operationType 0, any requested FDN
 * that was never matched is reported as a per-port failure. The instance holds per-request state
 * shared by these steps: the stored request, the task (whose message header steers FDN conversion
 * and offline filtering), the type set in filtrateType, and the noExistIfms and mapNewFdn2old
 * maps. executeTask has to run before the query steps, because filterOfflineIfm reads the stored
 * task without a null check.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnLgcSerialAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortConfigAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmDetailArpExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.AdapterDevMgr;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.common.SerialId;
import com.huawei.vmf.adapter.ifm.common.TrunkSerialId;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.commustru.fstru.FStruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Query task typed on the port-detail request and response, producing Interface MOs. The base
 * class supplies the FDN parser, DAO, translator and result used throughout.
 */
public class QAsnGetPortDetailInfoTask extends
        DefaultQueryByFDNTask<QAsnGetPortDetailInfoReq, QAsnGetPortDetailInfoRsp, Interface>
{

    /**
     * Operation-type values compared with req.operationType: 0 is the batch lookup by FDN keys, 18
     * and 20 change how types are chosen and how interfaces are filtered in
     * getInterfacesFromDBOtherCondition.
     */
    private static final int FILTRATE_TYPE_0 = 0;

    private static final int FILTRATE_TYPE_19 = 19;

    private static final int FILTRATE_TYPE_18 = 18;

    private static final int FILTRATE_TYPE_20 = 20;

    /**
     * 接口按照类型过滤查询
     */
    private Set<Integer> filtrateType = null;

    /**
     * The constructor's request, kept because helpers such as packPTNName, nbiFdnConvert and
     * encodeMO read it without taking it as a parameter. executeTask receives a request too but
     * does not replace this field.
     */
    private QAsnGetPortDetailInfoReq req = null;

    /**
     * Management interface names. filterGEMgrInterface drops all three ignoring case;
     * filterNULLMgrInterface drops only NULL0, with exact case.
     */
    private static final String ETH_MGR = "Ethernet0/0/0";

    private static final String GE_MGR = "GigabitEthernet0/0/0";

    private static final String NULL_MGR = "NULL0";

    /**
     * Keyed by FDN string; getInterfacesFromDBDefault puts every requested FDN here. Entries are
     * removed as matching interfaces are found, in packPTNName and updateNoExistIfms. Whatever
     * remains in operationType 0 is reported by doAfterEncodeRsp as a missing port.
     */
    Map<String, QAsnUniResID> noExistIfms = new HashMap<>();

    /**
     * Maps an FDN rewritten by nbiFdnConvert back to the FDN as requested. A result found under
     * the new FDN can then clear the original key in noExistIfms, which only ever holds the
     * requested form.
     */
    private Map<String, String> mapNewFdn2old = new HashMap<>();

    /**
     * Set by executeTask. nbiFdnConvert and filterOfflineIfm read its message header's sender and
     * receiver process IDs.
     */
    private Task task;

    /**
     * retCode written into each QAsnPortResult for an unmatched FDN, and passed with that FDN to
     * TrackerWrapper as extended error info.
     */
    private static final int CODE_PORT_NOEXIST = 1090593051;

    private static final int FILTER_E2E_SERIAL = 0x0004;

    /**
     * Written into every interface's oper status by setDefaultOperStatus when its conditions hold.
     */
    private static final Integer DEFAULT_OPER_STATE = -1;

    /**
     * userID -105 together with operationType 19 (the next constant) marks a link-configuration
     * query. That pair restricts types to 1025 and 66666, skips the doQuery call of the 98VRP
     * extension point, and sets the OnlyQuerySapList translation property.
     */
    private static final int LINK_USER_ID = -105;
    private static final int OPERATION_TYPE = 19;

    /**
     * Constructor
     *
     * @param req query request
     * @param rsp query response
     */
    public QAsnGetPortDetailInfoTask(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp)
    {
        // The requested port index list becomes the base task's FDN collection. The response's
        // portInfoList and result are handed over as the places encoded entries and status go.
        super(req.portIndexList, new InterfaceFdnParser(), null,
                new QAsnPortDetailInfoTranslator(), rsp.portInfoList, rsp.result,
                true,
                true);
        // The DAO must be an InterfaceDao, because getInterfacesFromDBDefault and
        // getInterfacesFromDBOtherCondition cast getDao() to call its query methods.
        setDao(
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class));
        this.req = req;
    }

    /**
     * Records the task before delegating, so query steps triggered inside the base execution can
     * read the message header.
     */
    @Override
    protected void executeTask(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp,
            Task task) {
        this.task = task;
        super.executeTask(req,rsp,task);
    }



    /**
     * With IQAsnGetPortDetailInfoTaskExtPoint registered this returns an empty list. Otherwise
     * each requested FDN is parsed into an index MO and converted to a filter MO, and FDNs that
     * yield null are skipped.
     */
    @Override
    protected List<Interface> decodeFdns(Collection<QAsnUniResID> fdns) {
        InterfaceFdnParser fdnPaser = new InterfaceFdnParser();
        List<Interface> filterMos = new ArrayList<Interface>();

        Object getPortDetailInfoTaskExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetPortDetailInfoTaskExtPoint.class);
        if (null != getPortDetailInfoTaskExtPoint) {
            return filterMos;
        }

        for (QAsnUniResID asn : fdns) {
            // strFDN is a byte array, so it is turned into a String with globalString before
            // parsing.
            Interface mo = (Interface) convertFilterMoFromFdnMo(
                    fdnPaser.getIndexMo(StringUtil.globalString(asn.strFDN)));
            if (null != mo) {
                filterMos.add(mo);
            }
        }

        return filterMos;
    }

    /**
     * Post-processing runs in a fixed order: extension-point handling and the missing-port report,
     * global handling by the extension point, serial patching, then the 98VRP query, whose return
     * code is written last.
     */
    @Override
    protected void doAfterEncodeRsp(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp,
            QueryResult result)
    {
        // The extension point's doAfterEncodeRsp and the missing-FDN bookkeeping only run for
        // operation types 0, 19 and 18.
        if (req.operationType == 0 || req.operationType == 19
                || req.operationType == 18)
        {

            Object getPortDetailInfoTaskExtPoint = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IQAsnGetPortDetailInfoTaskExtPoint.class);
            if (null != getPortDetailInfoTaskExtPoint)
            {
                ((IQAsnGetPortDetailInfoTaskExtPoint) getPortDetailInfoTaskExtPoint)
                        .doAfterEncodeRsp(req, rsp, result);
                //写入没有匹配数据
                updateNoExistIfms(rsp);
                // Reads the stored request rather than the parameter. Only the FDN-key lookup
                // (type 0) fills noExistIfms, so only it can produce missing-port entries.
                if (this.req.operationType == 0 && null != noExistIfms
                        && !noExistIfms.isEmpty())
                {
                    // One unmatched FDN fails the whole response even when others were found.
                    // Example: three FDNs requested and two returned leaves one entry, so
                    // isSuccess is false and one QAsnPortResult with retCode CODE_PORT_NOEXIST is
                    // added.
                    rsp.result.isSuccess = false;
                    for (Map.Entry<String, QAsnUniResID> entry : noExistIfms.entrySet())
                    {
                        QAsnUniResID noExistAsn = entry.getValue();
                        QAsnPortResult res = new QAsnPortResult();
                        res.portIndex = noExistAsn;
                        res.result.isSuccess = false;
                        res.result.retCode = CODE_PORT_NOEXIST;
                        TrackerWrapper.getInstance().addErrorInfo2ExtInfo(CODE_PORT_NOEXIST,
                                entry.getKey());
                        rsp.portResult.add(res);
                    }
                }
            }
        }

        // Unlike the block above, this runs for every operation type whenever the extension point
        // is registered.
        Object getPortDetailInfoTaskExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetPortDetailInfoTaskExtPoint.class);
        if (null != getPortDetailInfoTaskExtPoint)
        {
            ((IQAsnGetPortDetailInfoTaskExtPoint) getPortDetailInfoTaskExtPoint)
                    .doAfterEncodeRspForGlobalVE(req, rsp, result);
        }
        //封装串口名称
        int filterBit = req.filterAttrBit;
        // Serial patching runs for operationType 0 or when bit 0x800 of filterAttrBit is set.
        // Example: filterAttrBit 0x801 gives 0x800 & 0x801 = 0x800, which is not 0, so it runs;
        // 0x001 gives 0, so it does not.
        if (req.operationType == 0 || (0x800 & filterBit) != 0)
        {
            doAfterEncodeSerialRsp(rsp, result);
        }

        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        // 如果是NEMGR后台本地查询用户结构数据，操作类型为"根据网元ID查询其下所有接口"，不访问VRP网管
        if (null != getPortDetailInfoTaskForVRP
                && (LINK_USER_ID != req.userID || OPERATION_TYPE != req.operationType))
        {
            // Skipped only when both the link user ID and operation type 19 match. For any other
            // request, the extension point's doQuery fills the response further.
            int res =
                    ((IQAsnGetPortDetailInfoFor98VRPTaskExtPoint) getPortDetailInfoTaskForVRP)
                            .doQuery(req, rsp);
            // Overwrites whatever error code the result held, including one set earlier in this
            // method.
            result.setErrorCode(res);
        }

    }

    /**
     * Clears noExistIfms for every entry actually present in the response. If an entry's FDN is
     * not a key, it is treated as a converted FDN and the original it maps to is removed instead.
     * Example: "A" requested and converted to "A2" puts key "A" in noExistIfms and "A2"→"A" in
     * mapNewFdn2old; an entry with FDN "A2" finds no key, maps to "A" and removes it.
     */
    private void updateNoExistIfms(QAsnGetPortDetailInfoRsp rsp)
    {
        QAsnPortDetailInfoList portList = rsp.portInfoList;
        if (portList == null)
        {
            return;
        }
        for (Object port : portList)
        {
            QAsnPortDetailInfo tmpPort = (QAsnPortDetailInfo) port;
            String fdn = StringUtil.globalString(tmpPort.portIndex.strFDN);
            QAsnUniResID resID = noExistIfms.remove(fdn);
            if (resID == null)
            {
                String oldFdn = mapNewFdn2old.get(fdn);
                if (oldFdn != null)
                {
                    getLogger().info("updateNoExistIfms newFdn:{},oldFdn:{}", fdn, oldFdn);
                    noExistIfms.remove(oldFdn);
                    mapNewFdn2old.remove(fdn);
                }
            }
        }
    }

    /**
     * Only interfaces whose ifPhyType is exactly "Trunk-Serial" or "Serial" are patched; both
     * checks run independently on each interface. A null query result leaves the response
     * untouched.
     */
    protected void doAfterEncodeSerialRsp(QAsnGetPortDetailInfoRsp rsp, QueryResult result) {
        Collection<Interface> ifs = result.getQueryResult(Interface.class);

        if (null == ifs) {
            return;
        }

        for (Interface curIf : ifs) {
            String ifName = curIf.getIfName();

            if ("Trunk-Serial".equals(curIf.getIfPhyType())) {
                doTrunkSerialEncodeRsp(curIf, ifName, rsp);
            }

            if ("Serial".equals(curIf.getIfPhyType())) {
                doSerialEncodeRsp(curIf, ifName, rsp);
            }
        }

    }

    /**
     * Each response entry whose name equals ifName gets fixed work mode and channelization codes.
     * Its channel set, time slots and channel list come from the name parsed by TrunkSerialId and
     * from the CposTrunkChannelSet row. Its parent port ID is pointed at the Cpos-Trunk interface
     * found by device and name.
     */
    private void doTrunkSerialEncodeRsp(Interface curIf,String ifName,QAsnGetPortDetailInfoRsp rsp) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        QAsnPortDetailInfoList detailInfoList = rsp.portInfoList;

        if (null != detailInfoList && !detailInfoList.isEmpty()) {
            for (Object detailInfoObj : detailInfoList) {
                QAsnPortDetailInfo detailInfo = (QAsnPortDetailInfo) detailInfoObj;
                // A null name becomes "", so it never matches a non-empty ifName.
                String detailInfoIfName = null == detailInfo.name ? ""
                        : new String(detailInfo.name);
                if (ifName.equals(detailInfoIfName)) {
                    // 添加CposTrunk的值
                    // Serial:CpostrunkXX:0:XX
                    TrunkSerialId trunkSerialId = TrunkSerialId.parse(ifName);
                    String cposTrunkIfName = trunkSerialId.getCposTrunk();// CposTrunk
                    detailInfo.workMode = 36; // t1模式
                    detailInfo.channelizedType = 18; // cpos-serial

                    QAsnPortConfigAttr portCfgAttr = detailInfo.configAttr;
                    if (null == portCfgAttr.poLgcSerialAttr) {
                        portCfgAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
                    }
                    QAsnLgcSerialAttr serialAttr = portCfgAttr.poLgcSerialAttr;
                    serialAttr.channelType = 18;
                    serialAttr.chnSetID = trunkSerialId.getSetNumber();
                    serialAttr.lowTS = trunkSerialId.getE1Number();
                    // parentPortID is written in place, so it must already exist on the attribute
                    // object.
                    QAsnUniResID uniResId = serialAttr.parentPortID; // (CposTrunk)接口的Res
                    uniResId.neID = curIf.getDevID();
                    // The parent ID is blanked first. If the lookups below fail, throw or find
                    // nothing, it still carries the device ID with empty FDN, MOC and serial
                    // rather than earlier values.
                    uniResId.strFDN = "".getBytes();
                    uniResId.strMOC = "".getBytes();
                    uniResId.poSerialNum = "".getBytes();

                    try {
                        // CposTrunkChannelSet
                        CposTrunkChannelSet cposTrunkChannelSetIndex = new CposTrunkChannelSet();
                        cposTrunkChannelSetIndex.setDevID(curIf.getDevID());
                        cposTrunkChannelSetIndex.setIfName(cposTrunkIfName);
                        cposTrunkChannelSetIndex.setE1t1Number(trunkSerialId.getE1Number());
                        cposTrunkChannelSetIndex.setSetNumber(trunkSerialId.getSetNumber());
                        // The channel set is looked up by device, Cpos-Trunk name, E1/T1 number
                        // and set number, all taken from the parsed serial name.
                        Collection<CposTrunkChannelSet> cposTrunkChannelSets = dao.queryByFields(
                                CposTrunkChannelSet.class,
                                new String[] {"devID", "ifName", "e1t1Number",
                                        "setNumber"},
                                Collections.singleton(cposTrunkChannelSetIndex), true);
                        getTrunkChannelInfo(cposTrunkChannelSets, serialAttr);

                        Interface index = new Interface();
                        index.setDevID(curIf.getDevID());
                        index.setIfName(cposTrunkIfName);
                        Collection<Interface> cposTrunkIfs = dao.queryByFields(Interface.class,
                                new String[] {"devID", "ifName"}, Collections.singleton(index),
                                true);
                        // When no Cpos-Trunk interface is found, only a log line is written and
                        // the parent FDN stays empty.
                        if (null == cposTrunkIfs || cposTrunkIfs.isEmpty()) {
                            getLogger().info(
                                    "doAfterEncodeRsp can't find the CposTrunk interface[" + ifName);
                        }
                        else {
                            // The first match is used, and its MOC is derived from its FDN with
                            // getFdnTypeByFdn.
                            Interface cposTrunkIf = cposTrunkIfs.iterator().next();
                            String cposTrunkIfFdn = cposTrunkIf.getFdn();
                            uniResId.strFDN = cposTrunkIfFdn.getBytes();
                            uniResId.strMOC = (InterfaceUtil.getFdnTypeByFdn(cposTrunkIfFdn)
                                    .getBytes());
                        }

                    }
                    catch (Exception e) {
                        // Any failure in the two DAO queries is logged and swallowed. The entry
                        // keeps the codes set above, with a blank parent.
                        getLogger().info("doAfterEncodeRsp find the CposTrunk interface exception["
                                + ifName, e);
                    }

                }
            }
        }
        else {
            getLogger().info("doSerialEncodeRsp detailInfoList is null");
        }
    }

    /**
     * Takes the first channel set's time-slot string, parses it, and appends the slots to chnList
     * only when isFrame accepts that string, skipping slots already present. Unlike getE1t1Info
     * and getChannelInfo, it does not require chnList to be empty: [1,2] plus parsed [2,3] gives
     * [1,2,3].
     */
    private void getTrunkChannelInfo(Collection<CposTrunkChannelSet> cposTrunkChannelSets,
            QAsnLgcSerialAttr serialAttr)
    {
        if (null != cposTrunkChannelSets && !cposTrunkChannelSets.isEmpty())
        {
            CposTrunkChannelSet cposTrunkChannelSet = cposTrunkChannelSets.iterator().next();
            String timeSlotStr = cposTrunkChannelSet.getTimeSlot();
            List<Integer> timeslotList = InterfaceUtil.parseSlot(timeSlotStr);
            QAsnTinyIntList chnList = serialAttr.chnList;
            if (InterfaceUtil.isFrame(cposTrunkChannelSet.getTimeSlot()))
            {
                for (Integer timeSlot : timeslotList)
                {
                    if (!chnList.contains(timeSlot))
                    {
                        chnList.add(timeSlot);
                    }
                }
            }
        }
    }

    /**
     * transSerialToCposOrE1 decides whether the serial sits on a CposPort or an E1t1Port. The two
     * branches differ in channelization code, in where the channel list comes from, and in which
     * part of the parsed name becomes the parent. For any other MO only a log line is written.
     */
    private void doSerialEncodeRsp(Interface curIf,String ifName,QAsnGetPortDetailInfoRsp rsp) {
        QAsnPortDetailInfoList detailInfoList = rsp.portInfoList;

        if (null != detailInfoList && !detailInfoList.isEmpty()) {
            for (Object detailInfoObj : detailInfoList) {
                QAsnPortDetailInfo detailInfo = (QAsnPortDetailInfo) detailInfoObj;
                String detailInfoIfName = null == detailInfo.name ? ""
                        : new String(detailInfo.name);
                if (!ifName.equals(detailInfoIfName)) {
                    continue;
                }

                // 添加CPos/E1 的值
                // Serial:xx/xx/xx:0:xx
                SerialId serialId = SerialId.parse(ifName);
                // An unparsable serial name skips only this response entry; the loop continues
                // with the rest.
                if (null == serialId) {
                    getLogger().error("serialId is null, ifName is {}", ifName);
                    continue;
                }
                String parentIfName = "";
                // Evaluated once per matching entry, so an interface that appears twice in the
                // response triggers this lookup twice.
                VmfMO vmfMo = InterfaceUtil.transSerialToCposOrE1(curIf);
                if (vmfMo instanceof CposPort) {
                    parentIfName = serialId.getCpos();//串口所在cpos口
                    CposPort cposPort = (CposPort) vmfMo;

                    detailInfo.workMode = 36; // t1模式
                    detailInfo.channelizedType = 18; // cpos-serial

                    QAsnPortConfigAttr portCfgAttr = detailInfo.configAttr;
                    if (null == portCfgAttr.poLgcSerialAttr) {
                        portCfgAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
                    }
                    QAsnLgcSerialAttr serialAttr = portCfgAttr.poLgcSerialAttr;
                    serialAttr.channelType = 18;
                    serialAttr.chnSetID = serialId.getSetNumber();
                    serialAttr.lowTS = serialId.getE1Number();

                    // E1t1
                    Collection<E1t1> e1t1s = cposPort.getE1t1s();
                    // Channels come from the Cpos port's first E1t1 and its first CposChannel, and
                    // only fill an empty chnList.
                    getE1t1Info(e1t1s, serialAttr);

                    QAsnUniResID uniResId = serialAttr.parentPortID; // Cpos接口的Res
                    uniResId.neID = curIf.getDevID();
                    //设置一个parentIfFdn
                    Interface index = new Interface();
                    index.setDevID(curIf.getDevID());
                    index.setVrID(curIf.getVrID());
                    index.setIfName(parentIfName);
                    // Returns "" when nothing is found or the query fails. In that case the FDN
                    // and MOC are left as they were instead of being blanked, unlike the
                    // Cpos-Trunk path.
                    String parentIfFdn = getIfFdnByIfName(index);
                    if(!parentIfFdn.isEmpty()){
                        uniResId.strFDN = parentIfFdn.getBytes();
                        uniResId.strMOC = InterfaceUtil.getFdnTypeByFdn(parentIfFdn).getBytes();
                    }
                    uniResId.poSerialNum = "".getBytes();
                }
                else if (vmfMo instanceof E1t1Port){
                    parentIfName = serialId.getE1();
                    E1t1Port e1t1Port = (E1t1Port) vmfMo;

                    detailInfo.workMode = 36; // t1模式
                    // E1-backed serials use 34 for both channelizedType and channelType, where
                    // Cpos-backed ones use 18.
                    detailInfo.channelizedType = 34; // E1-serial

                    QAsnPortConfigAttr portCfgAttr = detailInfo.configAttr;

                    if (null == portCfgAttr.poLgcSerialAttr) {
                        portCfgAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
                    }

                    QAsnLgcSerialAttr serialAttr = portCfgAttr.poLgcSerialAttr;
                    serialAttr.channelType = 34;
                    serialAttr.chnSetID = serialId.getSetNumber();

                    serialAttr.lowTS = serialId.getE1Number();

                    // ChannelSet
                    Collection<ChannelSet> channelSets = e1t1Port.getChannelSets();
                    // Channels come from the E1t1 port's first ChannelSet, again only into an
                    // empty chnList.
                    getChannelInfo(channelSets, serialAttr);

                    QAsnUniResID uniResId = serialAttr.parentPortID; // E1接口的Res
                    uniResId.neID = curIf.getDevID();
                    //设置一个parentIfFdn
                    Interface index = new Interface();
                    index.setDevID(curIf.getDevID());
                    index.setVrID(curIf.getVrID());
                    index.setIfName(parentIfName);
                    String parentIfFdn = getIfFdnByIfName(index);
                    if(!parentIfFdn.isEmpty()){
                        uniResId.strFDN = parentIfFdn.getBytes();
                        uniResId.strMOC = InterfaceUtil.getFdnTypeByFdn(parentIfFdn).getBytes();
                    }
                    uniResId.poSerialNum = "".getBytes();
                }
                else
                {
                    getLogger().info(
                            "doAfterEncodeRsp find the CposPort interface exception[" + ifName);
                }
            }
        }
        else
        {
            getLogger().info("doSerialEncodeRsp detailInfoList is null");
        }
    }

    /**
     * 根据ifName获取查询出来的Interface的fdn
     * @param index 接口查询条件
     * @return 接口fdn，查不到时为空串
     */
    private String getIfFdnByIfName(Interface index)
    {
        // "" is the not-found value that both callers check with isEmpty. The index also carries
        // vrID, but only devID and ifName are query fields, so vrID does not narrow the match; the
        // first hit is used.
        String ifFdn = "";
        try
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Interface> parentIfs = dao.queryByFields(Interface.class,
                    new String[] {"devID", "ifName"}, Collections.singleton(index), true);
            if (null != parentIfs && !parentIfs.isEmpty())
            {
                Interface parentIf = parentIfs.iterator().next();
                ifFdn = parentIf.getFdn();
            }
            else
            {
                getLogger()
                        .info("getIfFdnByIfName can't find the interface[" + index);
            }
        }
        catch (Exception e)
        {
            // Exceptions are logged and swallowed, so callers see the same "" as for a miss.
            getLogger()
                    .info("getIfFdnByIfName find the interface exception[" + index, e);
        }
        return ifFdn;
    }

    /**
     * Uses only the first E1t1 and its first CposChannel. Nothing is added if either collection is
     * null or empty, if chnList already has entries, or if isFrame rejects the time-slot string.
     */
    private void getE1t1Info(Collection<E1t1> e1t1s, QAsnLgcSerialAttr serialAttr)
    {

        if (null != e1t1s && !e1t1s.isEmpty())
        {
            E1t1 e1t1 = e1t1s.iterator().next();
            Collection<CposChannel> cposChannels = e1t1.getCposChannels();
            if (null != cposChannels && !cposChannels.isEmpty())
            {
                CposChannel cposChannel = cposChannels.iterator().next();
                String timeSlotStr = cposChannel.getTimeslotList();
                List<Integer> timeslotList = InterfaceUtil.parseSlot(timeSlotStr);
                QAsnTinyIntList chnList = serialAttr.chnList;
                // This guard means channels already present in the response are kept as they are
                // and never merged with the parsed slots.
                if (chnList.isEmpty())
                {
                    if (InterfaceUtil.isFrame(cposChannel.getTimeslotList()))
                    {
                        for (Integer timeSlot : timeslotList)
                        {
                            if (!chnList.contains(timeSlot))
                            {
                                chnList.add(timeSlot);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same rule as getE1t1Info, applied to the E1t1 port's first ChannelSet: it fills chnList only
     * when that list is empty and isFrame accepts the slot string.
     */
    private void getChannelInfo(Collection<ChannelSet> channelSets, QAsnLgcSerialAttr serialAttr)
    {
        if (null != channelSets && !channelSets.isEmpty())
        {
            ChannelSet channelSet = channelSets.iterator().next();
            String timeSlotStr = channelSet.getTimeslotList();
            List<Integer> timeslotList = InterfaceUtil.parseSlot(timeSlotStr);
            QAsnTinyIntList chnList = serialAttr.chnList;
            if (chnList.isEmpty())
            {
                if (InterfaceUtil.isFrame(channelSet.getTimeslotList()))
                {
                    for (Integer timeSlot : timeslotList)
                    {
                        if (!chnList.contains(timeSlot))
                        {
                            chnList.add(timeSlot);
                        }
                    }
                }
            }
        }

    }

    /**
     * Filters the MOs before handing them to the base encoder. Failures in filtering or in the
     * base encoding are logged and swallowed, so the method always returns normally and the
     * response keeps whatever was encoded before the failure.
     */
    @Override
    protected void encodeRspQueryDatas(QAsnGetPortDetailInfoReq req,
            QAsnGetPortDetailInfoRsp rsp, Collection<Interface> mos)
    {
        getLogger().info("QAsnGetPortDetailInfoReq encodeRspQueryDatas start");
        try
        {
            Collection<Interface> deletes = new ArrayList<Interface>();
            // 去除接口类型为NULL和NULL0接口
            for (Interface inf : mos)
            {
                // Integer.valueOf(1).equals avoids unboxing, so an interface with a null type is
                // kept rather than failing. Null entries are queued for removal too.
                if (null == inf || Integer.valueOf(1).equals(inf.getiQIfType()))
                {
                    deletes.add(inf);
                }

                // A null FDN is replaced by "" before encoding.
                if (null != inf && inf.getFdn() == null)
                {
                    inf.setFdn("");
                }

            }

            // removeAll changes the caller's collection, so mos must be mutable.
            mos.removeAll(deletes);
            super.encodeRspQueryDatas(req, rsp, mos);
        }
        catch (Exception e)
        {
            getLogger().error("encodeRspQueryDatas erroe.", e);
        }
        getLogger().info("QAsnGetPortDetailInfoReq encodeRspQueryDatas end");
    }

    /**
     * Obtains the base task's filter MOs and hands them on. The interfaces actually returned are
     * built from the stored request by queryPortInfoFromDB.
     */
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        List<Interface> filterMos = getFilterMos();
        return queryPortInfoFromDB(filterMos);

    }

    /**
     * Returns the type set that getInterfacesFromDBOtherCondition passes to the DAO. Operation
     * type 17 gives the physical types, 4 gives 65543 alone, 18 gives the logical types, 19 gives
     * both, and 20 copies the request's filterTypeList; any other value, including 0, gives an
     * empty set. Because it is a new HashSet, later additions of 1025 and 66666 do not reach the
     * mapping's own sets.
     */
    private Set<Integer> excludeIfType(int operationType, List<Integer> defaultType) {
        Set<Integer> includeType = new HashSet<>();

        switch (operationType) {
        case 17:// : 普通端口插卡查询
            includeType.addAll(U2KInterfaceTypeMapping.getPhysicalInterfaceType());
            break;

        case 4: // : 按照特定端口类型查询
            includeType.add(65543);
            break;

        case 18:// : 逻辑接口插卡查询
            includeType.addAll(U2KInterfaceTypeMapping.getLogicalInterfaceType());
            break;

        case 19:// : 查询端口下所有可配置业务的端口类型
            includeType.addAll(U2KInterfaceTypeMapping.getPhysicalInterfaceType());
            includeType.addAll(U2KInterfaceTypeMapping.getLogicalInterfaceType());
            break;

        case 20:// : 按过滤属性查询
            includeType.addAll(defaultType);
            break;
        default:
            break;
        }
        return includeType;
    }

    /**
     * Only calls the ARP extension point when it is registered and the collection is non-empty.
     * The same collection is returned, and the caller ignores the return value.
     */
    private Collection<Interface> queryIfArpInfo(Collection<Interface> ifms) {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IIfmDetailArpExtPoint.class);
        if (null != interfaceUtilExtPoint && ! CollectionUtils.isEmpty(ifms)) {
            ((IIfmDetailArpExtPoint) interfaceUtilExtPoint).queryFromDB(ifms);
        }

        return ifms;
    }

    /**
     * With no IInterfaceUtilExtPoint, or an empty input, the input collection itself is returned.
     * Otherwise each interface is passed to packPortNameForPTN, and kept only if its FDN is then
     * non-empty and not "--". The kept list is finally passed to packInterfaceNameForPTN. Example:
     * FDNs "X", "--" and "" leave only "X", and the other two are logged as errors.
     */
    private Collection<Interface> packPTNName(Collection<Interface> ifms) {
        Collection<Interface> ifmList = new ArrayList<>();
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint && !CollectionUtils.isEmpty(ifms)) {
            for (Interface ifm : ifms) {
                ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packPortNameForPTN(ifm);
                if (!StringUtil.isEmpty(ifm.getFdn()) && !("--").equals(ifm.getFdn())) {
                    ifmList.add(ifm);
                    // For the FDN-key lookup, a kept interface counts as found: its FDN, or the
                    // original it was converted from, leaves noExistIfms.
                    if (req.operationType == 0) {
                        QAsnUniResID resID = noExistIfms.remove(ifm.getFdn());
                        if (resID == null) {
                            String oldFdn = mapNewFdn2old.get(ifm.getFdn());
                            if (oldFdn != null) {
                                getLogger().info("packPTNName newFdn:{},oldFdn:{}", ifm.getFdn(), oldFdn);
                                noExistIfms.remove(oldFdn);
                                mapNewFdn2old.remove(ifm.getFdn());
                            }
                        }
                    }
                }else{
                    getLogger().error("QAsnGetPortDetailInfoTask ifName fdn is null IfPosition"+ifm.getIfPosition() + " ifName "+ifm.getIfNameBackUp());
                }
            }
            ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packInterfaceNameForPTN(ifmList);
        }
        else{
            ifmList = ifms;
        }
        return ifmList;

    }

    /**
     * Every interface gets DEFAULT_OPER_STATE only when the app name differs from the literal
     * checked here, the interface-util extension point is registered, and the list is non-empty;
     * otherwise statuses are untouched.
     */
    private void setDefaultOperStatus(Collection<Interface> ifms) {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (!"nemgr_v8ptn"
                .equals(DefaultConstants.getAppName())
                && null != interfaceUtilExtPoint
                && !CollectionUtils.isEmpty(ifms)) {
            for (Interface oInterface : ifms) {
                oInterface.setIfOperStatus(DEFAULT_OPER_STATE);
            }
            getLogger().info("QAsnGetPortDetailInfoReq setDefaultOperStatus success and Interface total : " + ifms.size());
        }


    }

    /**
     * Query interface information from DB and decorate interface
     *
     * @param indexes
     *          unused; the query is built from the request
     * @return Returns the interface informations which have been decorated in
     *         the {@link Collection}
     */
    protected Collection<Interface> queryPortInfoFromDB(Collection<Interface> indexes)
    {
        // Reset on every call and rebuilt before any DAO query, because the per-device queries,
        // the type-18 additions and the type-20 management filter all read this set.
        filtrateType = null;
        Object extendPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnGetPortDetailInfoTaskExtPoint.class);
        if (null != extendPoint) {
            IQAsnGetPortDetailInfoTaskExtPoint extPoint = (IQAsnGetPortDetailInfoTaskExtPoint) extendPoint;
            filtrateType = extPoint.excludeIfType(req.operationType, req.filterTypeList);
        } else {
            filtrateType = excludeIfType(req.operationType, req.filterTypeList);
        }
        Collection<Interface> interfaces = new ArrayList<>();
        // 获取端口详情信息
        getInterfacesFromDB(extendPoint, interfaces);
        // Device IDs are derived from the requested port index list; the offline filter removes
        // interfaces whose physical port is not found for these devices.
        List<Integer> devIDs = ((InterfaceFdnParser)getFdnPaser()).getDevIDList(req.portIndexList);
        // 过滤下线组网的端口
        filterOfflineIfm(extendPoint,devIDs, interfaces);
        
        // 为CPOS接口关联对应的StmPort
        Object portTranslatorExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // CPOS interfaces are linked to their StmPort rows only when
        // IPortTranslatorFunctionExtPoint is registered.
        if(null != portTranslatorExtPoint)
        {
            Collection<StmPort> portIndexes = new ArrayList<StmPort>();
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Interface> interfacesCpos = new ArrayList<>();
            Collection<StmPort> stmPorts =null;
            StmPort portIndex = null;
            for (Interface interface1 : interfaces)
            {
                // Each interface with iQIfType 2049 contributes a StmPort key built from its
                // device, VR and position, and is remembered for the matching pass below.
                if(interface1.getiQIfType().intValue() == 2049)
                {
                    portIndex = new StmPort();
                    portIndex.setDevID(interface1.getDevID());
                    portIndex.setVrID(interface1.getVrID());
                    portIndex.setPosition(interface1.getIfPosition());
                    portIndexes.add(portIndex);
                    interfacesCpos.add(interface1);
                }
            }
    
            if (!CollectionUtils.isEmpty(portIndexes)) 
            {
                try
                {
                    // A failed query is logged and leaves stmPorts null, so no links are made and
                    // the interfaces are still returned.
                    stmPorts = dao.queryByKeyNoCheck(StmPort.class, portIndexes, false);
                }
                catch (VMFException e)
                {
                    getLogger().error("queryPort failed: ", e);
                }
            }
            if(!CollectionUtils.isEmpty(stmPorts)){
                for (Interface interface1 : interfacesCpos)
                {
                    for(StmPort stmPort :stmPorts){
                        // Matching compares position and device ID only, not VR. Every StmPort
                        // that matches is attached, so one interface can receive several. The cost
                        // is interfaces × ports.
                        if(stmPort != null && stmPort.getPosition() != null && stmPort.getPosition().equals(interface1.getIfPosition()) 
                                && interface1.getDevID().intValue() == stmPort.getDevID().intValue())
                        {
                            interface1.addKeyRefMo(stmPort);
                        }  
                    }
                }
            }
        }
        
        getLogger().info("QAsnGetPortDetailInfoReq packName start num : " + interfaces.size());
        // packPTNName may return a new, shorter collection; ifms, not interfaces, is what the
        // remaining steps and the caller use.
        Collection<Interface> ifms = packPTNName(interfaces);
        getLogger().info("QAsnGetPortDetailInfoReq packName end num : " + interfaces.size());
        
        // 端口状态默认为-1
        setDefaultOperStatus(ifms);

        return ifms;

    }

    /**
     * One translation context is shared by all DAO calls of this request. A VMFException is logged
     * and swallowed. On the per-device path, devices handled before the failure keep their results
     * in interfaces.
     */
    private void getInterfacesFromDB(Object extendPoint, Collection<Interface> interfaces) {
        IAsnTranslationContext context = new AsnTranslationContext();
        InterfaceFdnParser ifFdnParser = (InterfaceFdnParser) getFdnPaser();
        try {
            if (req.operationType == 0) {
                // 0，表示批量查询接口,key查询
                getInterfacesFromDBDefault(extendPoint, interfaces, context, ifFdnParser);
            } else {
                // 非批量fdn查询
                getInterfacesFromDBOtherCondition(extendPoint, interfaces, context, ifFdnParser);
            }
        } catch (VMFException e) {
            getLogger().error("queryPortInfoFromDB error.", e);
        }
    }

    /**
     * For each device: query with a type set, drop serial and sub-interfaces as configured, drop
     * management interfaces, optionally drop FlexE links, optionally keep only Serial children of
     * requested parents, then append to interfaces.
     */
    private void getInterfacesFromDBOtherCondition(Object extendPoint, Collection<Interface> interfaces,
                                                        IAsnTranslationContext context, InterfaceFdnParser ifFdnParser) throws VMFException {
        List<Integer> devIDs = ((InterfaceFdnParser)getFdnPaser()).getDevIDList(req.portIndexList);
        for(Integer devID :devIDs){
            String devType = InterfaceUtil.getDevTypeName(devID);
            getLogger().info("QAsnGetPortDetailInfoReq devID operationType : "+req.operationType+" devID = " + devID);
            Collection<Interface> interfaceins = new ArrayList<>();
            Object getPortDetailInfoTaskForVRP98 = ExtendPointServiceMgr
                    .getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
            // The link-configuration query uses its own set {1025, 66666} and ignores
            // filtrateType.
            if (null != getPortDetailInfoTaskForVRP98 &&
                LINK_USER_ID == req.userID && OPERATION_TYPE == req.operationType) {
                // 链路配置页面查询，只包含指定的接口类型
                Set<Integer> includeType = new HashSet<Integer>();
                includeType.add(1025);
                includeType.add(66666);

                interfaceins = ((InterfaceDao) getDao())
                .queryPortDetailByNeID(Arrays.asList(devID), includeType, context, req.filterAttrBit);
            }else if (null != getPortDetailInfoTaskForVRP98 &&
                    FILTRATE_TYPE_18 == req.operationType) {
                // Adds to the shared filtrateType, so the additions persist across the remaining
                // devices and stay in the field after this call; being a set, repeated adds are
                // harmless.
                filtrateType.add(1025);
                filtrateType.add(66666);
                interfaceins = ((InterfaceDao) getDao()).queryPortDetailByNeID(Arrays.asList(devID), filtrateType, context,
                                                                               req.filterAttrBit);
            } else {
                interfaceins = ((InterfaceDao) getDao()).queryPortDetailByNeID(Arrays.asList(devID), filtrateType,
                                                                               context, req.filterAttrBit);
            }
            getLogger().info("QAsnGetPortDetailInfoReq ifm query finish operationType : "+req.operationType+" devID = " + devID);
            // With the extension point, filtering depends on the device-type config. With a
            // config, only the kinds whose key is present are filtered; the key counts even if its
            // value is false. With no config, both kinds are filtered unless operationType is 0 or
            // 20, where nothing is filtered. Without the extension point, only sub-interfaces are
            // filtered.
            if (null != extendPoint) {
                // 需要过滤特定设备下的子接口
                HashMap<String, Boolean> configMap = AdapterDevMgr.getInstance().getDevConfigByType(devType);
                // 如果没有配置文件，或者接口查询不是按位需要查询配置文件
                if (!(req.operationType == FILTRATE_TYPE_20 || req.operationType == FILTRATE_TYPE_0)
                        || null != configMap) {
                    if (null != configMap) {
                        if (null != configMap.get("Serial")) {
                            interfaceins = InterfaceUtil.filterSerialInterface(interfaceins);
                        }
                        if (null != configMap.get("subinterface")) {
                            interfaceins = InterfaceUtil.filterSubInterface(interfaceins);
                        }
                    } else {
                        interfaceins = InterfaceUtil.filterSerialInterface(interfaceins);
                        interfaceins = InterfaceUtil.filterSubInterface(interfaceins);
                    }

                }
            } else {
                interfaceins = InterfaceUtil.filterSubInterface(interfaceins);
            }
            getLogger().info("QAsnGetPortDetailInfoReq filter serial and sub operationType : "+req.operationType+" devID = " + devID);

            // 操作类型为20按位查找时，过滤管理接口信息
            if (null != extendPoint && req.operationType == FILTRATE_TYPE_20 && null != filtrateType
                && filtrateType.contains(1025))
            {
                // 过滤管理接口
                interfaceins = filterGEMgrInterface(interfaceins, filtrateType);
            }
            else
            {
                interfaceins = filterNULLMgrInterface(interfaceins);
            }

            // 如果需要过滤FlexE链路接口
            if (req.isFilterFlexEthPort)
            {
                interfaceins = filterFlexeInterface(interfaceins);
            }

            // FILTER_E2E_SERIAL is compared with the operation type here, not with a filter bit.
            // Results are kept only if they are Serial children of any requested E1/T1,
            // Cpos-Trunk or Cpos interface. Example: a request for "E1 1/0/0" keeps names that
            // start with "Serial1/0/0:". Cpos-Trunk is checked before Cpos because "Cpos" is also
            // a prefix of "Cpos-Trunk".
            if (FILTER_E2E_SERIAL == req.operationType) {
                List<Interface> reqIfMos = ifFdnParser.getIndexMos(req.portIndexList);
                if (!CollectionUtils.isEmpty(reqIfMos)) {
                    Iterator<Interface> iter = interfaceins.iterator();
                    while (iter.hasNext()) {
                        Interface ifMo = iter.next();
                        String ifMoName = ifMo.getIfName();
                        boolean hasParent = false;
                        boolean matched = false;
                        for (Interface reqIfMo : reqIfMos) {
                            String ifName = reqIfMo.getIfName();
                            String serialStart = null;
                            // E1 or T1 names lose the prefix and optional whitespace. Cpos-Trunk
                            // and Cpos names only swap the prefix, with Cpos names getting "/"
                            // instead of ":". Example: "Cpos-Trunk3" gives "Serial3:", while
                            // "Cpos1/0/0" gives "Serial1/0/0/".
                            if (ifName.matches("(E|T)1.*")) {
                                serialStart = ifName.replaceFirst("(E|T)1\\s*", "Serial") + ":";
                            } else if (ifName.startsWith("Cpos-Trunk")) {
                                serialStart = ifName.replaceFirst("Cpos-Trunk", "Serial") + ":";
                            } else if (ifName.startsWith("Cpos")) {
                                serialStart = ifName.replaceFirst("Cpos", "Serial") + "/";
                            }
                            if (null != serialStart) {
                                hasParent = true;
                                if (ifMoName.startsWith(serialStart)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        // When none of the requested interfaces has one of these name forms,
                        // hasParent stays false and nothing is removed.
                        if (hasParent && !matched) {
                            iter.remove();
                        }
                    }
                }
            }

            getLogger().info("QAsnGetPortDetailInfoReq filter mgrIF operationType : "+req.operationType+" devID = " + devID);

            interfaces.addAll(interfaceins);
        }
    }

    /**
     * Runs only without the extension point and only for messages from either of the two sender
     * process IDs tested here; task must already be set. Ports of the requested devices are
     * reduced to "devID_name" keys. Logical interfaces always stay, and a physical interface stays
     * only if its own name or its parent's name matches a port.
     */
    private void filterOfflineIfm(Object extendPoint, List<Integer> devIDs, Collection<Interface> interfaces) {
        if (null != extendPoint) {
            return;
        }

        if ('\u03c0' != task.getMsg().mheader.senderProcID && '\u0400' != task.getMsg().mheader.senderProcID) {
            return;
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Set<String> portLists = new HashSet<>();
        try {
            // Example key: device 7 with port "GigabitEthernet1/0/1" gives
            // "7_GigabitEthernet1/0/1". Its sub-interface with that parent name is then kept.
            portLists = dao.queryByNeID(Port.class, devIDs, false)
                        .parallelStream().map(port -> String.join("_", String.valueOf(port.getDevID()),
                        port.getName())).collect(Collectors.toSet());
        } catch (VMFException e) {
            // If the port query fails, portLists stays empty, so only logical interfaces survive
            // the loop below.
            getLogger().error("query port info error.", e);
        }

        Iterator<Interface> iterator = interfaces.iterator();
        while (iterator.hasNext()) {
            Interface ifm = iterator.next();
            if (InterfaceUtil.isLogicInterface(ifm) || portLists.contains(String.join("_",
                String.valueOf(ifm.getDevID()), ifm.getIfName())) ||
                    portLists.contains(String.join("_", String.valueOf(ifm.getDevID()), ifm.getIfParentIfName()))) {
                continue;
            }

            iterator.remove();
        }
    }

    /**
     * One key is built per requested resource ID, and every requested FDN is first recorded as
     * missing. Found results are then filled with FDNs where they lack one, and ARP data is
     * queried for them. A null portIndexList still reaches the DAO, with an empty key list.
     */
    private void getInterfacesFromDBDefault(Object extendPoint, Collection<Interface> interfaces,
                                                 IAsnTranslationContext context, InterfaceFdnParser ifFdnParser) {
        Collection<Interface> ifmLists = new ArrayList<Interface>();
        // 查表
        if (null != req.portIndexList) {
            // 遍历客户端请求的组装结构数据
            for (int index = 0; index < req.portIndexList.size(); index++) {
                QAsnUniResID asn = (QAsnUniResID) req.portIndexList.get(index);

                Interface ifm = new Interface();

                ifm.setDevID(asn.neID);

                String strFDN = StringUtil.globalString(asn.strFDN);

                // replace(char, char) changes every lowercase 'g' in the whole FDN, not only those
                // in the matched text. Example: "Global-Ima-group1" becomes "Global-Ima-Group1".
                if(strFDN.contains("Global-Ima-group")) strFDN = strFDN.replace('g','G');
                // 将传入的fdn还原为网管fdn
                if (null == extendPoint) {
                    // Without the extension point, the FDN is normalised through the parser and
                    // kept unchanged when parsing fails. With it, a rewritten FDN is queried as an
                    // extra key alongside the original, and the pair is recorded for the
                    // missing-port bookkeeping.
                    Interface fdnIf = ifFdnParser.getIndexMo(strFDN);
                    strFDN = null == fdnIf ? strFDN : fdnIf.getFdn();
                } else {
                    String newFdn = nbiFdnConvert(strFDN);
                    if (!newFdn.equals(strFDN)) {
                        mapNewFdn2old.put(newFdn, strFDN);
                        Interface newInter = new Interface();
                        newInter.setDevID(asn.neID);
                        newInter.setFdn(newFdn);
                        ifmLists.add(newInter);
                    }
                }

                ifm.setFdn(strFDN);
                ifmLists.add(ifm);

                //默认全部查不到,最后应该移除,第一阶段数据没有移除说明是查不到的
                noExistIfms.put(ifm.getFdn(),asn);
            }
        }

        // 查询接口详细信息
        Collection<Interface> interfaceins = ((InterfaceDao) getDao()).queryInterfaceInfoByKey(ifmLists, context, req.filterAttrBit);
        interfaces.addAll(interfaceins);

        if (null == extendPoint && !CollectionUtils.isEmpty(interfaceins)) {
            // 对入参为ifName的接口操作，需要获取fdn作为出参，
            for (Interface rIfm : interfaceins) {
                // An interface requested by name comes back without an FDN, so one is derived from
                // the MO by the parser; only this no-extension-point path does it.
                if (StringUtil.isEmpty(rIfm.getFdn()) && !StringUtil.isEmpty(rIfm.getIfName())) {
                    rIfm.setFdn(((InterfaceFdnParser) getFdnPaser()).getFdn(rIfm));
                }
            }
        }

        // 获取倒换ARP信息
        queryIfArpInfo(interfaces);

    }

    /**
     * 过滤FlexE链路接口，不存在业务配置
     *
     * @param interfaces 接口MO
     * @return Collection<Interface> 接口MO
     */
    public static Collection<Interface> filterFlexeInterface(Collection<Interface> interfaces)
    {
        // Returns a new list and leaves the input unchanged.
        Collection<Interface> ifms = new ArrayList<>(interfaces.size());
        for (Interface inf : interfaces)
        {
            // Only interfaces of type 1025 whose phy type contains "FlexE" are dropped;
            // StringUtils.contains returns false for a null phy type, so those are kept.
            if (inf.getiQIfType().intValue() == 1025 &&
                    StringUtils.contains(inf.getIfPhyType(), "FlexE")) {
                continue;
            }

            ifms.add(inf);
        }

        return ifms;
    }

    /**
     * Returns a new list without the three management interfaces, compared ignoring case. When the
     * type set holds both 65559 and 65570, an interface whose first EthSubIf key reference has
     * STACKING flow type is also dropped. Every survivor gets its name copied into ifNameBackUp.
     */
    public static Collection<Interface> filterGEMgrInterface(Collection<Interface> interfaces, Set<Integer> filtrateTypeList) {
        Collection<Interface> ifms = new ArrayList<Interface>(interfaces.size());
        for (Interface inf : interfaces) {
            if (!GE_MGR.toLowerCase().equals(inf.getIfName().toLowerCase()) && !NULL_MGR.toLowerCase().equals(inf.getIfName().toLowerCase())
                    && !ETH_MGR.toLowerCase().equals(inf.getIfName().toLowerCase())) {
                if (!CollectionUtils.isEmpty(filtrateTypeList) && filtrateTypeList.contains(65559)
                        && filtrateTypeList.contains(65570)) {
                    Collection<EthSubIf> subIflist = inf.getKeyRefMos(EthSubIf.class);
                    if (!CollectionUtils.isEmpty(subIflist)) {
                        EthSubIf subIf = subIflist.iterator().next();
                        if (EthSubIf.FLOW_TYPE_ENUM.STACKING.equals(subIf.getFlowType())) {
                            continue;
                        }
                    }
                }
                inf.setIfNameBackUp(inf.getIfName());
                ifms.add(inf);
            }
        }
        return ifms;
    }

    /**
     * Only an exact, case-sensitive "NULL0" is dropped. Each survivor gets its name copied into
     * ifNameBackUp, as filterGEMgrInterface does.
     */
    public static Collection<Interface> filterNULLMgrInterface(Collection<Interface> interfaces)
    {
        Collection<Interface> ifms = new ArrayList<Interface>(interfaces.size());
        for (Interface inf : interfaces)
        {
            if (NULL_MGR.equals(inf.getIfName()))
            {
                continue;
            }
            inf.setIfNameBackUp(inf.getIfName());
            ifms.add(inf);
        }

        return ifms;
    }



    @Override
    protected FStruct encodeMO(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp,
                               VmfMO mo) throws VMFException {
        // Spring's Assert.notNull throws IllegalArgumentException with this message when no
        // translator is set.
        Assert.notNull(getTranslator(), "translator must not be null!");
        AsnTranslationContext context = new AsnTranslationContext();
        // Reads the stored request. A link-configuration query adds the OnlyQuerySapList property,
        // which the translator receives with each MO.
        if (this.req.userID == LINK_USER_ID && this.req.operationType == OPERATION_TYPE) {
            // 勿删！链路配置界面，对外逻辑接口端口节点只需查询出SAPLIST成员，其他成员不需要翻译
            context.addProperty("OnlyQuerySapList", true);
        }
        Context cxt = new Context();
        // A fresh transaction context per MO carries the MO together with the result's current
        // error code to the translator.
        cxt.addMoOperResult(mo, getResult().getErrorCode());
        context.setTransactionContext(cxt);
        return getTranslator().encode(mo, context);
    }


    /**
     * Rewrites an FDN only when the task has a message whose sender is one of the two process IDs
     * tested here and whose receiver is the third; otherwise the input is returned unchanged. It
     * is only called on the extension-point path of getInterfacesFromDBDefault.
     */
    private String nbiFdnConvert(String strFDN) {

        if (task==null || task.getMsg() == null) {
            return strFDN;
        }

        char sendPid = task.getMsg().mheader.senderProcID;
        char recPid = task.getMsg().mheader.receiverProcID;
        if (sendPid == '\u03c0' || sendPid == '\u0400') {
            if (recPid != '\u0fba') {
                return strFDN;
            }
        }
        else {
            return strFDN;
        }

        // With "FR=" present and SS or SC missing, "SS=-1" goes right after the last element
        // containing "CP=", and "SC=-1" two places after it. Example: "A=1,FR=1,CP=2,B=3" becomes
        // "A=1,FR=1,CP=2,SS=-1,SC=-1,B=3". With no "CP=" element the input is returned unchanged.
        if (strFDN.indexOf("FR=") > -1) {
            boolean includeSS = strFDN.indexOf("SS=") > -1;
            boolean includeSC = strFDN.indexOf("SC=") > -1;
            // 补齐fdn中缺少的SS和SC，避免fdn不匹配问题
            if (!includeSS || !includeSC) {
                String[] arrays = strFDN.split(",");
                List<String> list = new LinkedList<String>();
                int cpPos = -1;
                int i = 0;
                for (String str : arrays) {
                    list.add(str);
                    if (str.indexOf("CP=") > -1) {
                        cpPos = i;
                    }
                    i++;
                }

                if (cpPos == -1) {
                    return strFDN;
                }

                // 目前仅支持不带ss和sc的fdn
                if (!includeSS) {
                    list.add(cpPos + 1, "SS=-1");
                }

                if (!includeSC) {
                    // When SS was already present, cpPos + 2 puts SC after the element following
                    // CP. Example: "FR=1,CP=2,SS=0,B=3" becomes "FR=1,CP=2,SS=0,SC=-1,B=3".
                    list.add(cpPos + 2, "SC=-1");
                }
                return String.join(",", list);
            }
        }
        else {
            // Without "FR=", an FDN with no "CP=" that contains "SS=-1" or "SC=-1" has those
            // elements stripped. Example: "A=1,SS=-1,SC=-1,B=3" becomes "A=1,B=3".
            boolean includeSS = strFDN.indexOf("SS=-1") > -1;
            boolean includeSC = strFDN.indexOf("SC=-1") > -1;
            boolean includeCP = strFDN.indexOf("CP=") > -1;
            if (!includeCP && (includeSS || includeSC)) {
                return getFdn(strFDN);
            }
        }

        return strFDN;
    }

    /**
     * Splits on commas and drops only elements exactly equal to "SS=-1" or "SC=-1", keeping the
     * others in order. An element such as "SS=-10" survives because equals is used, not a
     * substring test.
     */
    private String getFdn(String strFDN)
    {
        String[] arrays = strFDN.split(",");
        List<String> list = new ArrayList<>(10);
        for (String str : arrays)
        {
            if("SS=-1".equals(str) || "SC=-1".equals(str))
                continue;
            list.add(str);
        }

        return String.join(",", list);
    }

}
