/*
 * Computes free VLAN IDs and free FlexE client IDs as comma-separated range strings, and reports
 * physical port capacities, writing results and errors into a caller-supplied response object
 * instead of returning them. The three request handlers each round-trip the request elements
 * through JSON into typed request objects and set a parameter error when that list is empty. They
 * then turn valid entries into DAO query conditions, collect invalid ones as ErrInfo, query the
 * database and build the result list. Free IDs come from calculateRange, which needs its used-ID
 * list sorted ascending. A VMFException from the DAO is caught in the handlers and copied into the
 * response's return code and description.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.extendpoint.vlan.IVlanService;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PhyInterfaceCapability;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ConfigPhyPortReqCtpList;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.FreeResourceReqCtpList;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.FreeResourceRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.FreeResourceRspResultList;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PortCapacityResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PortCapacityResultResultList;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.common.util.JsonUtil;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 业务逻辑处理
 */
public class GetFreeRssService {
    private static final Logger LOGGER = LoggerFactory.getLogger(GetFreeRssService.class);
    // DAO声明
    private static final IDao DAO = DaoFactory.getInstance().getDefaultVmfDao(null);
    // 入参校验失败日志定义
    private static final String ERROR_INFO = VMFResourceManger.getResString("COMMON_INVALID_PARA");
    private static final int NUM_0 = 0;
    // 预估集合大小
    private static final int DEFAULT_SIZE = 2;
    private static final String CLIENT_TYPE = "Client";
    private static final String VLAN_TYPE = "Vlan";
    private static final String SYMBOL = "-";
    /**
     * Upper bounds used by calculateRange for the last free range of VLAN and client IDs; the
     * final range ends at this value inclusive.
     */
    private static final int MAX_VLAN = 4094;
    private static final int MAX_CLIENT = 65534;
    // vlan号的默认返回字符串
    private static final String DEFAULT_VLAN_RANGE = "2-4094";
    // client号的默认返回字符串
    private static final String DEFAULT_CLIENT_RANGE = "1-65534";

    /**
     * Fills rsp with the free FlexE client ranges of each requested device and FlexE group. An
     * empty or null request returns without touching rsp. Entries with devId 0 or an empty
     * parentKey become ErrInfo items, and the rest become FlexeClient query conditions. On success
     * retCode is 0 and resultList holds one entry per valid request; on a DAO failure only the
     * error code and message are set.
     */
    public void getFreeClientId(List<String> req, FreeResourceRsp rsp) {
        if (CollectionUtils.isEmpty(req)) {
            return;
        }

        // 入参准备，接口使用
        List<FreeResourceReqCtpList> reqList = new ArrayList<>();
        for (int m=0; m<req.size(); m++) {
            // Serialises and re-parses each element so the JSON library maps it onto
            // FreeResourceReqCtpList fields.
            String tempStr = JsonUtil.toJson(req.get(m));
            FreeResourceReqCtpList tempCtp = (FreeResourceReqCtpList) JsonUtil.fromJson(tempStr, FreeResourceReqCtpList.class);
            reqList.add(tempCtp);
        }
        // 基础校验
        preCheck(reqList, rsp);
        // preCheck writes only when the converted list is empty, so this check stops exactly in
        // that case.
        if (ErrorCode.VMF_COMMON_INVALID_PARA == rsp.getRetCode()) {
            return;
        }

        // 入参组装，查询数据库
        Collection<FlexeClient> clientList = new ArrayList<>(reqList.size());
        List<ErrInfo> errList = new ArrayList<>(reqList.size());
        reqList.forEach(item -> {
            // The same validity test is repeated in handleClientRsp, so entries rejected here are
            // also skipped when results are built.
            if ( (0 == item.getDevId()) || (StringUtils.isEmpty(item.getParentKey())) ) {
                ErrInfo errInfo = new ErrInfo();
                errInfo.setErrCode(ErrorCode.VMF_COMMON_INVALID_PARA);
                // The error is keyed by parentKey when devId is 0 and by devId otherwise, e.g.
                // devId 7 with an empty parentKey gives objID "7".
                errInfo.setObjID((item.getDevId() == NUM_0) ? item.getParentKey() : String.valueOf(item.getDevId()));
                errList.add(errInfo);
                return;
            }
            FlexeClient clientSingle = new FlexeClient();
            clientSingle.setDevID(item.getDevId());
            // getGroupId throws an unchecked exception for a FLEXEGROUP segment with no '=' value
            // or a non-numeric one; it is not a VMFException and escapes this method.
            clientSingle.setFlexEGroupId(getGroupId(item.getParentKey()));
            if (null == clientSingle.getFlexEGroupId()) {
                return;
            }
            clientList.add(clientSingle);
        });

        // 入参全部为空，直接返回
        if (CollectionUtils.isEmpty(clientList)) {
            // Reached when every entry failed validation; the collected errors are returned with a
            // parameter error code and no result list.
            rsp.setErrList(errList);
            rsp.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            rsp.setStrOperDesc(ERROR_INFO);
            return;
        }

        try {
            // 查询数据并做出相应响应
            String[] fieldNames = { "devID", "flexEGroupId"};
            // Matches stored FlexE clients on devID and flexEGroupId against every condition in
            // clientList in one call; one group can yield many client rows.
            Collection<FlexeClient> flexEClients = DAO.queryByFields(FlexeClient.class, fieldNames, clientList, false);

            List<FreeResourceRspResultList> rspResultLists = new ArrayList<>(clientList.size());
            // 查询不为空，根据查询结果组装数据
            handleClientRsp(reqList, flexEClients, rspResultLists);
            // Success is reported even when some entries were rejected; those appear only in
            // errList.
            rsp.setResultList(rspResultLists);
            rsp.setStrOperDesc("");
            rsp.setRetCode(0);
            rsp.setErrList(errList);
        } catch (VMFException e) {
            LOGGER.error("getFreeClientId query client error, errMsg:{}", e.getErrorMessage());
            // A DAO failure leaves resultList and errList unset on rsp.
            rsp.setRetCode(e.getErrorCode());
            rsp.setStrOperDesc(e.getErrorMessage());
        }
    }

    /**
     * Client查询结果组装
     * @param ctpLists
     * @param flexEClients
     * @param rspResultLists
     */
    private void handleClientRsp(List<FreeResourceReqCtpList> ctpLists,
                                 Collection<FlexeClient> flexEClients,
                                 List<FreeResourceRspResultList> rspResultLists) {

        // 查询结果组装，并增加错误码信息和空闲Client
        ctpLists.forEach(item -> {
            // Skips the same invalid entries that getFreeClientId turned into errors, so no result
            // is produced for them.
            if ((0 == item.getDevId()) || (StringUtils.isEmpty(item.getParentKey()))) {
                return;
            }
            int devId = item.getDevId();
            // Reparses the group number so query rows can be matched back to the request entry
            // they belong to.
            int groupId = getGroupId(item.getParentKey());

            // Collects the client IDs in use in this device's FlexE group, dropping null and -1
            // values, sorted ascending as calculateRange requires.
            List<Integer> clientIdList = flexEClients.stream()
                    .filter(item1 -> (devId == item1.getDevID()) && (groupId == item1.getFlexEGroupId()) )
                    .map(FlexeClient::getClientId)
                    .filter(item2 -> (null != item2) && (-1 != item2))
                    .sorted()
                    .collect(Collectors.toList());

            FreeResourceRspResultList singleRsp = new FreeResourceRspResultList();
            singleRsp.setDevId(devId);
            singleRsp.setParentKey(item.getParentKey());

            // 计算范围
            List<String> lastClientIdRange = new ArrayList<>(DEFAULT_SIZE);
            // For example, used IDs 3, 4 and 7 give the ranges 1-2, 5-6 and 8-65534; no used ID
            // gives 1-65534.
            calculateRange(clientIdList,lastClientIdRange,CLIENT_TYPE);

            // This sort runs after the ranges are built and does not change freeRes.
            Collections.sort(clientIdList);
            // 去掉所有的空格
            singleRsp.setFreeRes(lastClientIdRange.stream().collect(Collectors.joining(",")).replaceAll("\\s*",""));
            rspResultLists.add(singleRsp);
        });
    }

    /**
     * Extracts the integer after '=' in the comma-separated segment of parentKey that contains
     * FLEXEGROUP, after removing all whitespace; e.g. "NE=3, FLEXEGROUP=5" gives 5. If several
     * segments match, the last one wins; if none does, 0 is returned. A null parentKey, or a
     * matching segment without '=' or with a non-numeric value, throws an unchecked exception.
     */
    public static Integer getGroupId(String parentKey) {
        LOGGER.warn("[getGroupId] is {}", parentKey);
        int groupId = 0;
        // 去掉所有的空格
        String tempStr = parentKey.replaceAll("\\s*","");
        List<String> splitResult = Arrays.asList(tempStr.split(","));
        for (String temp: splitResult) {
            if (temp.contains("FLEXEGROUP")) {
                groupId = Integer.valueOf(Arrays.asList(temp.split("=")).get(1));
            }
        }
        return groupId;
    }

    /**
     * Fills rsp with free VLAN ranges for each requested parent interface, identified by devId and
     * by parentKey used as the interface FDN. The matching Interface rows are looked up first,
     * then their child interfaces, then those children's Ethernet sub-interfaces, whose VLAN IDs
     * count as used. Invalid entries go to errList; an empty or null request returns without
     * touching rsp.
     */
    public void getFreeVlanId(List<String> reqCtpLists, FreeResourceRsp rsp) {
        LOGGER.warn("[getFreeVlanId] req is {}", JsonUtil.toJson(reqCtpLists));
        if (CollectionUtils.isEmpty(reqCtpLists)) {
            return;
        }

        // 入参准备，接口使用
        List<FreeResourceReqCtpList> ctpListsNew = new ArrayList<>();
        for (int i=0; i<reqCtpLists.size(); i++) {
            String tempStr = JsonUtil.toJson(reqCtpLists.get(i));
            FreeResourceReqCtpList tempCtp = (FreeResourceReqCtpList) JsonUtil.fromJson(tempStr, FreeResourceReqCtpList.class);
            ctpListsNew.add(tempCtp);
        }
        // 基础校验
        preCheck(ctpListsNew, rsp);
        if (ErrorCode.VMF_COMMON_INVALID_PARA == rsp.getRetCode()) {
            return;
        }

        // 参数转换，对象嵌套查询
        Collection<Interface> interfaceMos = new ArrayList<>(ctpListsNew.size());
        List<ErrInfo> errList = new ArrayList<>(ctpListsNew.size());
        // Splits the entries into Interface query conditions and ErrInfo items.
        transCtpLists(ctpListsNew,interfaceMos,errList);
        if (CollectionUtils.isEmpty(interfaceMos)) {
            // Every entry was invalid, so only the error list is returned.
            rsp.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            rsp.setErrList(errList);
            rsp.setStrOperDesc(ERROR_INFO);
            return;
        }

        try {
            // 如果存在返回结果，则需要进行错误码补齐和空闲Vlan添加
            Collection<Interface> returnInterfaces = queryInterfaceInfo(interfaceMos);
            LOGGER.info("[returnInterfaces] result size is : {}", returnInterfaces.size());
            // No stored interface matches any request; the errors gathered so far are returned
            // with a dedicated return code and no description is set.
            if (CollectionUtils.isEmpty(returnInterfaces)) {
                // 空闲vlan补齐错误码
                rsp.setRetCode(1107499865);
                rsp.setErrList(errList);
                return;
            }

            // Looks up the interfaces whose parent name is one of the matched interfaces, on the
            // same device and vrID.
            Collection<Interface> childIfm = queryChildIfm(returnInterfaces);
            LOGGER.info("[childIfm] size is : {}",childIfm.size());

            // Their Ethernet sub-interface records supply the used VLAN IDs in the V8 branch of
            // handleVlanRsp.
            Collection<EthSubIf> childSubIf = querySubIf(childIfm);
            LOGGER.info("[childSubIf] size is : {}",childSubIf.size());

            List<FreeResourceRspResultList> rspResultLists = new ArrayList<>(returnInterfaces.size());
            // handleVlanRsp may rethrow the VLAN service's VMFException, which is caught below,
            // and then rsp gets no result list.
            handleVlanRsp(returnInterfaces, childSubIf, rspResultLists);
            rsp.setResultList(rspResultLists);
            rsp.setStrOperDesc("");
            rsp.setRetCode(0);
            rsp.setErrList(errList);
        } catch (VMFException e) {
            LOGGER.error("getFreeVlanId query vlanId error, errMsg:{}", e.getErrorMessage());
            rsp.setRetCode(e.getErrorCode());
            rsp.setStrOperDesc(e.getErrorMessage());
        }
    }

    /**
     * 源数据转换，先填充错误码和返回码
     * @param ctpLists
     * @param interfaceMos
     * @param errList
     */
    private void transCtpLists (List<FreeResourceReqCtpList> ctpLists,
                                Collection<Interface> interfaceMos,
                                List<ErrInfo> errList) {
        ctpLists.forEach(item -> {
            // Same validity test as the client path, but here the error key is devId when
            // parentKey is empty and parentKey otherwise; e.g. devId 0 with parentKey "X" gives
            // objID "X".
            if ((0 == item.getDevId()) || (StringUtils.isEmpty(item.getParentKey()))) {
                ErrInfo errInfo = new ErrInfo();
                errInfo.setErrCode(ErrorCode.VMF_COMMON_INVALID_PARA);
                errInfo.setObjID((StringUtils.isEmpty(item.getParentKey()))? String.valueOf(item.getDevId()) : item.getParentKey());
                errInfo.setStrOperDesc(ERROR_INFO);
                errList.add(errInfo);
                return;
            }
            Interface singleInterface = new Interface();
            singleInterface.setDevID(item.getDevId());
            // parentKey is stored as the FDN that queryInterfaceInfo matches on.
            singleInterface.setFdn(item.getParentKey());
            interfaceMos.add(singleInterface);
        });
    }

    /**
     * 查询Interface
     * @param interfaceMos
     * @return
     */
    private Collection<Interface> queryInterfaceInfo(Collection<Interface> interfaceMos) throws VMFException {
        // Only devID and fdn are passed as query fields.
        String[] interfaceFieldNames = {"devID", "fdn" };
        return DAO.queryByFields(Interface.class, interfaceFieldNames, interfaceMos, false);
    }

    /**
     * Builds one condition per matched interface, asking for rows on the same devID and vrID whose
     * ifParentIfName equals that interface's ifName, and queries them all in one call through the
     * default DAO.
     */
    private Collection<Interface> queryChildIfm (Collection<Interface> mainInterfaces) throws VMFException {
        List<Interface> subCondition = new ArrayList<>(DEFAULT_SIZE);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);

        mainInterfaces.forEach(parentIfm -> {
            Interface subIf = new Interface();
            subIf.setDevID(parentIfm.getDevID());
            subIf.setVrID(parentIfm.getVrID());
            subIf.setIfParentIfName(parentIfm.getIfName());
            subCondition.add(subIf);
        });
        String[] fieldNames = { "devID", "vrID", "ifParentIfName"};
        return dao.queryByFields(Interface.class, fieldNames, subCondition, false);
    }

    /**
     * Builds one EthSubIf condition per child interface on devID, vrID and ifName and queries them
     * in a single call.
     */
    private Collection<EthSubIf> querySubIf(Collection<Interface> childIfm) throws VMFException {
        List<EthSubIf> condition = new ArrayList<>(DEFAULT_SIZE);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        childIfm.forEach(item -> {
            EthSubIf subIf = new EthSubIf();
            subIf.setDevID(item.getDevID());
            subIf.setVrID(item.getVrID());
            subIf.setIfName(item.getIfName());
            condition.add(subIf);
        });
        String[] props = {"devID", "vrID", "ifName"};
        return dao.queryByFields(EthSubIf.class, props, condition, false);
    }

    /**
     * Builds one result per matched interface, keyed by its devID and FDN and holding its free
     * VLAN ranges. The used VLAN list comes either from the VLAN extension-point service, or from
     * sub-interface VLAN IDs plus the interface PVIDs, depending on FlexethUtil.isNotV8PtnProcess.
     * A VMFException from the service stops the loop and propagates.
     */
    private void handleVlanRsp(Collection<Interface> returnInterfaces, Collection<EthSubIf> ethSubIfs, List<FreeResourceRspResultList> rspResultLists) throws VMFException {
        for (Interface item : returnInterfaces) {
            int devId = item.getDevID();
            String ifName = item.getIfName();
            List<Integer> vlanIdList = new ArrayList<>();

            // On non-V8 PTN processing, used VLANs come from the extension-point service by FDN.
            // If the service is absent, the list stays empty and the full default range is
            // reported; if it fails, the call fails with its error.
            if (FlexethUtil.isNotV8PtnProcess()) {
                Object queryVlanService = FrameExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(IVlanService.class);
                if (null != queryVlanService) {
                    try {
                        vlanIdList = ((IVlanService) queryVlanService).queryVlanLst(item.getFdn());
                    } catch (VMFException e) {
                        LOGGER.error("getFreeVlanId query vlanId error, errMsg:{}", e.getErrorMessage());
                        throw e;
                    }
                }
            } else {
                // Takes sub-interfaces of the same device whose name contains this interface's
                // name as a substring, dropping null and -1 VLAN IDs.
                vlanIdList = ethSubIfs.stream()
                        .filter(item1 -> (devId == item1.getDevID()) && (item1.getIfName().contains(ifName)))
                        .map(EthSubIf::getVlanTypeVid)
                        .filter(item2 -> (null != item2) && (-1 != item2))
                        .sorted()
                        .collect(Collectors.toList());

                // The interface's PVIDs also count as used, so they are appended after the sorted
                // sub-interface VLANs.
                List<Integer> defaultVlanList = getDefaultVlanId(item);
                if (!CollectionUtils.isEmpty(defaultVlanList)) {
                    vlanIdList.addAll(defaultVlanList);
                }
            }

            List<String> leftVlanIdRang = new ArrayList<>(DEFAULT_SIZE);
            // Re-sorts because PVIDs were appended after the sorted list and calculateRange needs
            // ascending input; a PVID equal to a sub-interface VLAN leaves a duplicate, which
            // calculateRange tolerates, e.g. [5, 5] gives 1-4 and 6-4094.
            Collections.sort(vlanIdList);
            calculateRange(vlanIdList, leftVlanIdRang, VLAN_TYPE);

            // 查询结果组装，并增加错误码信息和空闲vlan
            FreeResourceRspResultList singleRsp = new FreeResourceRspResultList();
            singleRsp.setDevId(devId);
            // The FDN echoes the request's parentKey, which lets the caller pair each result with
            // its request.
            singleRsp.setParentKey(item.getFdn());
            // 去掉所有的空格
            singleRsp.setFreeRes(leftVlanIdRang.stream().collect(Collectors.joining(",")).replaceAll("\\s*",""));
            rspResultLists.add(singleRsp);
        }
    }

    /**
     * Reads the PVID of each EthernetIf row with the same devID, vrID and ifName as the interface.
     * It returns null when no row exists and an empty list when the query fails, since that error
     * is only logged; the caller treats null and empty alike.
     */
    private List<Integer> getDefaultVlanId(Interface interfaceMos) {

        EthernetIf ethernetIf = new EthernetIf();
        ethernetIf.setIfName(interfaceMos.getIfName());
        ethernetIf.setDevID(interfaceMos.getDevID());
        ethernetIf.setVrID(interfaceMos.getVrID());
        List<Integer> defaultVlanId = new ArrayList<>(DEFAULT_SIZE);
        try {
            String[] ethFieldNames = { "devID", "vrID", "ifName" };
            Collection<EthernetIf> ethernetIfs = DAO.queryByFields(EthernetIf.class, ethFieldNames, Collections.singletonList(ethernetIf), false);
            if (CollectionUtils.isEmpty(ethernetIfs)) {
                return null;
            }
            // 增加默认vlan号
            ethernetIfs.forEach(item -> defaultVlanId.add(item.getPvid()));
        } catch (VMFException e) {
            LOGGER.error("[getDefaultVlanId] queryEthernetIf e is {}",e.getErrorMessage());
        }
        LOGGER.info("[defaultVlanId] is {}", JsonUtil.toJson(defaultVlanId));
        return defaultVlanId;
    }

    /**
     * 计算剩余vlan或者client范围
     * @param vlanIdList
     * @param leftVlanIdRange
     * @param type
     */
    private void calculateRange(List<Integer> vlanIdList, List<String> leftVlanIdRange, String type) {
        LOGGER.warn("[calculateRange] {} is {}", type, JsonUtil.toJson(vlanIdList));
        // Requires vlanIdList sorted ascending; beginValue is the first ID of the current free gap
        // and moves just past each used ID.
        if (!CollectionUtils.isEmpty(vlanIdList)) {
            int beginValue = 1;
            int initValue = 0;
            // Upper bound of the last range: 4094 for VLAN, 65534 for any other type.
            final int endValue = StringUtils.equals(type, VLAN_TYPE) ? MAX_VLAN : MAX_CLIENT;
            for (Integer usedVlanId : vlanIdList) {
                // initValue counts processed IDs so the tail range is added only after the last
                // one.
                initValue++;
                // A gap of exactly one ID is emitted as a single number, e.g. beginValue 1 and
                // used ID 2 give "1".
                if ((beginValue + 1) == usedVlanId) {
                    leftVlanIdRange.add(String.valueOf(beginValue));
                }
                // Gaps of two or more IDs become "begin-end", e.g. beginValue 5 and used ID 7 give
                // "5-6"; a used ID equal to or below beginValue, such as a consecutive or repeated
                // ID, adds nothing.
                if ((beginValue + 2) == usedVlanId) {
                    leftVlanIdRange.add(beginValue + SYMBOL + (usedVlanId - 1));
                }
                if ((beginValue + 2) < usedVlanId) {
                    leftVlanIdRange.add(beginValue + SYMBOL + (usedVlanId - 1));
                }
                if ((vlanIdList.size() == initValue) && ((usedVlanId + 2) == endValue)) {
                    leftVlanIdRange.add(String.valueOf(usedVlanId + 1));
                }
                // After the last used ID, the rest up to the upper bound becomes one range, e.g. a
                // last used VLAN of 10 gives "11-4094".
                if ((vlanIdList.size() == initValue) && ((usedVlanId + 2) < endValue)) {
                    leftVlanIdRange.add((usedVlanId + 1) + SYMBOL + endValue);
                }
                beginValue = usedVlanId + 1;
            }
        } else {
            // No used IDs means the whole default range is free.
            leftVlanIdRange.add(StringUtils.equals(type, VLAN_TYPE) ? DEFAULT_VLAN_RANGE : DEFAULT_CLIENT_RANGE);
        }
        LOGGER.info("[leftVlanIdRange] is : {}", JsonUtil.toJson(leftVlanIdRange));
    }

    /**
     * 预校验
     * @param req
     * @param rsp
     */
    private void preCheck(List<FreeResourceReqCtpList> req, FreeResourceRsp rsp) {
        // Only an empty or null list marks rsp as invalid; otherwise rsp is left unchanged and
        // callers decide by reading its return code.
        if (CollectionUtils.isEmpty(req)) {
            LOGGER.error("[preCheck] req is null");
            rsp.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            rsp.setStrOperDesc(ERROR_INFO);
        }
    }

    /**
     * 根据ctpKey查询端口能力，结果写入rsp
     */
    public void queryPortCapacity(List<String> ctpLists, PortCapacityResult rsp) {
        LOGGER.info("[getPortCapacity] ConfigPhyPortReq is {}", JsonUtil.toJson(ctpLists));

        // 入参准备
        List<ConfigPhyPortReqCtpList> ctpListsNew = new ArrayList<>();
        for (int i=0; i<ctpLists.size(); i++) {
            String tempStr = JsonUtil.toJson(ctpLists.get(i));
            ConfigPhyPortReqCtpList tempCtp = (ConfigPhyPortReqCtpList) JsonUtil.fromJson(tempStr, ConfigPhyPortReqCtpList.class);
            ctpListsNew.add(tempCtp);
        }
        // 校验参数
        if (!preCheckInput(ctpListsNew, rsp)) {
            return;
        }
        // The code is set to 0 before the entries are validated and is overwritten only by the
        // all-invalid, no-match or DAO-failure paths below.
        rsp.setRetCode(0);

        // 查询Interface获取ifPosition
        // 查询端口最大总能力参数组装
        Collection<Interface> interfaceReq = new ArrayList<>(ctpListsNew.size());
        List<ErrInfo> errList = new ArrayList<>(ctpListsNew.size());
        ctpListsNew.forEach(item -> {
            // Only an empty ctpKey makes an entry invalid; devId is used as given, and a null
            // devId yields a null objID.
            if (StringUtils.isEmpty(item.getCtpKey())) {
                ErrInfo errInfo = new ErrInfo();
                errInfo.setErrCode(ErrorCode.VMF_COMMON_INVALID_PARA);
                errInfo.setObjID(item.getDevId() == null ? null : item.getDevId().toString());
                errInfo.setStrOperDesc(ERROR_INFO);
                errList.add(errInfo);
            } else {
                Interface singleInterface = new Interface();
                singleInterface.setDevID(item.getDevId());
                singleInterface.setFdn(item.getCtpKey());
                // sliceId is copied onto the condition but is not one of the fields
                // queryInterfaceInfo matches on.
                singleInterface.setSliceInstanceId(item.getSliceId());
                interfaceReq.add(singleInterface);
            }
        });
        if (CollectionUtils.isEmpty(interfaceReq)) {
            rsp.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            rsp.setStrOperDesc(ERROR_INFO);
            rsp.setErrList(errList);
            return;
        }

        LOGGER.info("[getPortCapacity] interfaceReq is {}", JsonUtil.toJson(interfaceReq));

        try {
            Collection<Interface> returnInterfaces = queryInterfaceInfo(interfaceReq);

            LOGGER.warn("[getPortCapacity] returnInterfaces is {}", JsonUtil.toJson(returnInterfaces));
            // On no match the error code is set but processing continues, so queryCapacity still
            // runs on the empty collection.
            if (CollectionUtils.isEmpty(returnInterfaces)) {
                rsp.setRetCode(1107499865);
                rsp.setStrOperDesc(ERROR_INFO);
                rsp.setErrList(errList);
            }

            // Capability results and their errors are written into rsp by queryCapacity itself.
            queryCapacity(returnInterfaces, rsp);
        } catch (VMFException e) {
            LOGGER.error("getPortCapacity query portCapacity error, errMsg:{}", e.getErrorMessage());
            rsp.setRetCode(e.getErrorCode());
            rsp.setStrOperDesc(e.getErrorMessage());
        }
    }

    /**
     * Returns false and marks rsp invalid when the converted list is empty or null, and true
     * otherwise.
     */
    private boolean preCheckInput(List<ConfigPhyPortReqCtpList> ctpListsNew, PortCapacityResult rsp) {
        if (CollectionUtils.isEmpty(ctpListsNew)) {
            rsp.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            rsp.setStrOperDesc(ERROR_INFO);
            return false;
        }
        return true;
    }

    /**
     * Looks up the capability rows of all matched interfaces in one query on devID and ifName;
     * vrID is set on each condition but is not among the query fields. It then builds one result
     * per interface, keyed by its devID and FDN, with capability codes joined by commas, or an
     * empty string when there are none. A DAO failure writes its code and message into rsp and
     * leaves resultList unset.
     */
    private void queryCapacity(Collection<Interface> returnInterfaces, PortCapacityResult rsp) {
        List<PhyInterfaceCapability> capabilityListReq = new ArrayList<>(returnInterfaces.size());
        returnInterfaces.forEach(ifm -> {
            PhyInterfaceCapability phyInterfaceCapability = new PhyInterfaceCapability();
            phyInterfaceCapability.setDevID(ifm.getDevID());
            phyInterfaceCapability.setIfName(ifm.getIfName());
            phyInterfaceCapability.setVrID(ifm.getVrID());
            capabilityListReq.add(phyInterfaceCapability);
        });

        String[] filedNames = { "devID", "ifName" };
        try {
            Collection<PhyInterfaceCapability> phyInterfaceCapEntities = DAO.queryByFields(PhyInterfaceCapability.class, filedNames, capabilityListReq, false);

            List<PortCapacityResultResultList> capacityResultResultLists = new ArrayList<>(returnInterfaces.size());
            returnInterfaces.forEach(item -> {
                Integer devId = item.getDevID();
                String ifName = item.getIfName();
                // A port can have several capability rows; all matching ones are kept in query
                // order.
                List<Integer> capabilities = phyInterfaceCapEntities.stream()
                        .filter(phyInterfaceCapability -> devId.equals(phyInterfaceCapability.getDevID()) && ifName.equals(phyInterfaceCapability.getIfName()))
                        .map(PhyInterfaceCapability::getCapability)
                        .collect(Collectors.toList());

                // 查询使能状态flexEthMode
                queryFlexEMode(item, capabilities);
                // queryFlexEMode may have just replaced the list contents, so the string is built
                // from the updated list.
                List<String> capabilityStr = new ArrayList<>();
                capabilities.forEach(cap -> capabilityStr.add(cap.toString()));

                PortCapacityResultResultList resultSingle = new PortCapacityResultResultList();
                resultSingle.setDevId(devId);
                resultSingle.setCtpKey(item.getFdn());
                resultSingle.setCapacity(CollectionUtils.isEmpty(capabilityStr) ? "" : capabilityStr.stream()
                        .collect(Collectors.joining(",")));
                capacityResultResultLists.add(resultSingle);
            });
            rsp.setResultList(capacityResultResultLists);
        } catch (VMFException e) {
            rsp.setRetCode(e.getErrorCode());
            rsp.setStrOperDesc(e.getErrorMessage());
            LOGGER.debug("query PhyInterfaceCapabilityDao is fail {}", e);
        }
    }

    /**
     * Narrows a port's capability list in place. The list is reduced to FLEXPHYSICALPORT alone
     * only when it has both CHANNELPHYSICALPORT and FLEXPHYSICALPORT and a PtnPhyInterface row at
     * the same devID, vrID and port position has FlexE mode enabled. Otherwise, including on a
     * query failure, which is only logged, the list is unchanged.
     */
    private void queryFlexEMode(Interface rsp, List<Integer> capabilities) {
        // 不存在flexEth的能力，直接返回
        if (CollectionUtils.isEmpty(capabilities) || (capabilities.size() <= 1)) {
            return;
        }
        if (!capabilities.contains(PhyInterfaceCapability.CAPABILITY_ENUM.CHANNELPHYSICALPORT) || !capabilities.contains(PhyInterfaceCapability.CAPABILITY_ENUM.FLEXPHYSICALPORT)) {
            return;
        }
        /* 存在flexEth的能力，需要进一步校验使能状态，查询PtnPhyInterface表 */
        List<PtnPhyInterface> ptnPhyInterfaceReq = new ArrayList<>(capabilities.size());
        PtnPhyInterface ptnPhyInterface = new PtnPhyInterface();
        ptnPhyInterface.setDevID(rsp.getDevID());
        ptnPhyInterface.setVrID(rsp.getVrID());
        // The Interface row's ifPosition is what links it to the PtnPhyInterface table.
        ptnPhyInterface.setPortPosition(rsp.getIfPosition());
        ptnPhyInterfaceReq.add(ptnPhyInterface);
        String[] filedName = { "devID", "vrID", "portPosition" };
        try {
            Collection<PtnPhyInterface> ptnPhyInterfaces = DAO.queryByFields(PtnPhyInterface.class, filedName, ptnPhyInterfaceReq, false);
            if (CollectionUtils.isEmpty(ptnPhyInterfaces)) {
                return;
            }
            ptnPhyInterfaces.forEach(ptnPhyInterface1 -> {
                if (PtnPhyInterface.FLEX_ETH_MODE_ENUM.ENABLED.equals(ptnPhyInterface1.getFlexEthMode())) {
                    // Clearing and refilling the caller's list is how the result reaches
                    // queryCapacity; further enabled rows just repeat the same replacement.
                    capabilities.clear();
                    capabilities.add(PhyInterfaceCapability.CAPABILITY_ENUM.FLEXPHYSICALPORT);
                }
            });
        } catch (VMFException e) {
            LOGGER.debug("query PhyInterfaceCapabilityDao is fail {}", e);
        }
    }
}
