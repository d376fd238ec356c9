/*
 * Applies batches of FlexE port requests to devices. Each raw request becomes a FlexePortCtpModel
 * and is grouped by device. The groups are handled in rounds that take one request per device, and
 * each round is split by mask into deletes, modifies and adds, sent in that order. Adds create
 * FlexE clients with time slot relations, then link them to new interfaces and net slices, and
 * delete client and interface again when the net slice step fails. Modifies rebuild a client's
 * slot relations from whole main slots or from sub slots inside one main slot, and replace net
 * slices when the slice ID changes. Each batch is queued into a ConfigDeployService and sent with
 * sendConfig, whose map of failed objects becomes ErrResult entries, while successful interfaces
 * are appended as SuccessResult entries to the caller's lstChgIfm.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexEClientRelation;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.FlexePortCtpModel;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PortResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.Result;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.SuccessResult;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.builder.NetSliceBuilder;
import com.huawei.vmf.adapter.ifm.dao.FlexethDao;
import com.huawei.vmf.adapter.ifm.service.ConfigDeployService;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***************************
 * Description: configures FlexE ports (create, delete, bandwidth and timeslot modification)
 *
 ***************************/
public class ConfigFlexePortService extends NetSliceService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigFlexePortService.class);

    /**
     * Shared DAO behind queryIfmByModel, queryClientByIfm and queryGroupByClient.
     */
    private static final FlexethDao FLEXE_DAO =
            FlexethDao.newInstance();

    /**
     * Initial capacity hint for working lists and sets; it does not limit how many entries they
     * take.
     */
    private static final int DEFAULT_SIZE = 5;

    private static final int NUM_TWO = 2;

    /**
     * Sub slots in one main slot: mainTsUsable treats a main slot as wholly held by the client
     * when its free sub slots plus the client's own sub slots add up to this.
     */
    private static final int SUB_TS_NUM = 5;

    /**
     * Mask bit marking a bandwidth change; mask value 1 means add and 2 means delete, and those
     * two are tested as literals in splitReq and errParam.
     */
    public static final int MASK_MODIFY_FLEXE_BANDWIDTH = 4;

    /**
     * Mask bit marking a net slice ID change; a mask of 12 carries both changes and is handled as
     * one modify.
     */
    public static final int MASK_MODIFY_FLEXE_SLICEID = 8;

    /**
     * Bandwidth of one sub slot in request units: calcBandwidth counts each sub slot as this much,
     * and constructSubTs divides by it, so 3000000 gives 3 sub slots.
     */
    public static final long UNIT_1G = 1000 * 1000;

    /**
     * Bandwidth of one main slot in request units; requests at or above it are met with main
     * slots, e.g. 10000000 / 5000000 = 2 slots.
     */
    public static final long UNIT_5G = 5 * 1000 * 1000;

    /**
     * Factor from request bandwidth to the interface ifOperSpeed, e.g. 5000000 becomes 5000000000.
     */
    public static final int UNIT_KB = 1000;

    /**
     * Together with FLEXE_GROUP_STRING it forms parent keys and error IDs of the form
     * NE=<devID>,FLEXEGROUP=<groupId>.
     */
    private static final String NE_STRING = "NE=";

    private static final String FLEXE_GROUP_STRING = ",FLEXEGROUP=";

    /**
     * Client properties named in the modify notification sent at the end of modify.
     */
    private static final Collection<String> FLEXECLIENT_MODIFIED_PROP = Arrays.asList("flexEClientRelations",
            "groupLeftBandwidth", "groupTotalBandwidth", "groupUsedBandwidth", "flexEPortName");

    /**
     * Each raw item is turned into a FlexePortCtpModel by writing it to JSON and reading it back,
     * then filed under its devId. Rounds run until every device list is drained. Example: device 1
     * with [a, b] and device 2 with [c] give round {a, c}, then {b}, then an empty round that ends
     * the loop. Steps that match only by device ID, such as updateIfmSpeed and the failure filter
     * in delete, therefore see one request per device. Errors of all rounds are concatenated.
     */
    @Override
    protected List<ErrResult> configNetSlice(List lstCtpModel, List lstChgIfm) throws VMFException, IOException {
        LOGGER.warn("[configNetSlice] lstCtpModel is {}", JsonUtil.toJson(lstCtpModel));
        Map<Integer, List<FlexePortCtpModel>> modelMap = new HashMap<Integer, List<FlexePortCtpModel>>();
        for (Object ctp : lstCtpModel) {
            String tempStr = JsonUtil.toJson(ctp);
            FlexePortCtpModel ctpModel = JsonUtil.fromJson(tempStr, FlexePortCtpModel.class);
            if (!modelMap.containsKey(ctpModel.getDevId())) {
                List<FlexePortCtpModel> modelList = new ArrayList<FlexePortCtpModel>();
                modelList.add(ctpModel);
                modelMap.put(ctpModel.getDevId(), modelList);
            } else {
                modelMap.get(ctpModel.getDevId()).add(ctpModel);
            }
        }
        List<FlexePortCtpModel> tempList = getReqListFromMap(modelMap);
        List<ErrResult> resultList = new ArrayList<ErrResult>();
        // The loop ends because getReqListFromMap removes every request it hands out.
        while (!tempList.isEmpty()) {
            List<FlexePortCtpModel> addList = new ArrayList<FlexePortCtpModel>(lstCtpModel.size());
            List<FlexePortCtpModel> modifiedList = new ArrayList<FlexePortCtpModel>(lstCtpModel.size());
            List<FlexePortCtpModel> deleteList = new ArrayList<FlexePortCtpModel>(lstCtpModel.size());
            splitReq(tempList, addList, modifiedList, deleteList);
            resultList.addAll(config(addList, modifiedList, deleteList, lstChgIfm));
            tempList = getReqListFromMap(modelMap);
        }

        return resultList;
    }

    /**
     * Takes the head of each device's list and removes it, so every call shrinks modelMap. Lists
     * that have run empty stay in the map but add nothing, and once all are empty the result is an
     * empty list.
     */
    private List<FlexePortCtpModel> getReqListFromMap(Map<Integer, List<FlexePortCtpModel>> modelMap) {
        List<FlexePortCtpModel> tempList = new ArrayList<FlexePortCtpModel>();
        modelMap.forEach((key, entry) -> {
            if (entry.size() > 0) {
                tempList.add(entry.get(0));
                entry.remove(0);
            }
        });
        return tempList;
    }

    /**
     * One round: the three phases run in the order delete, modify, add, and their errors are
     * joined in that same order. A phase given an empty list returns an empty error list without
     * sending anything.
     */
    private List<ErrResult> config(List<FlexePortCtpModel> addList, List<FlexePortCtpModel> modifiedList,
                                   List<FlexePortCtpModel> deleteList, List lstChgIfm) throws VMFException {
        LOGGER.info("[ConfigFlexePortService config] addList is {}", JsonUtil.toJson(addList));
        LOGGER.info("[ConfigFlexePortService config] modifiedList is {}", JsonUtil.toJson(modifiedList));
        LOGGER.info("[ConfigFlexePortService config] deleteList is {}", JsonUtil.toJson(deleteList));

        List<ErrResult> deleteLstErr = delete(deleteList, lstChgIfm);

        List<ErrResult> modifyLstErr = modify(modifiedList, lstChgIfm);

        List<ErrResult> addLstErr = add(addList, lstChgIfm);

        List<ErrResult> rtnLstErr = new ArrayList<ErrResult>(DEFAULT_SIZE);
        rtnLstErr.addAll(deleteLstErr);
        rtnLstErr.addAll(modifyLstErr);
        rtnLstErr.addAll(addLstErr);
        return rtnLstErr;
    }

    /**
     * Steps: build clients, compute slot relations, drop clients with neither slots nor bandwidth,
     * send the creates, store the clients that succeeded and create their interfaces. A second
     * batch then sends interface and net slice changes, and clients whose interface or slice
     * failed are rolled back. The result holds client errors, then slice errors, then slot errors.
     */
    private List<ErrResult> add(List<FlexePortCtpModel> addList, List lstChgIfm) throws VMFException {
        if (CollectionUtils.isEmpty(addList)) {
            return Collections.emptyList();
        }
        Set<FlexeClient> addClientSet = new HashSet<FlexeClient>(DEFAULT_SIZE);
        new FlexePortUtil().constructAddMos(addList, addClientSet);
        LOGGER.info("[addClientSet] is {}", JsonUtil.toJson(addClientSet));
        // Requests in config mode 2 outside the V8 PTN process get no slot relations from
        // handleSlot; their clients were already built by constructAddMos and stay in
        // addClientSet.
        addList.removeIf(item -> FlexethUtil.isNotV8PtnProcess() && FlexePortUtil.queryConfigMode(item) == 2);
        Map<FlexeClient, List<FlexEClientRelation>> client2CreateRelationMap = new HashMap<>();
        new FlexePortUtil().handleSlot(addList, addClientSet, client2CreateRelationMap);

        List<ErrResult> slotErrorList = new ArrayList<>();
        handleAddClientSetInfo(slotErrorList, addClientSet, client2CreateRelationMap);

        ConfigDeployService configService = new ConfigDeployService();
        configService.addCreate(addClientSet);

        Map<VmfMO, ErrorInfo> rtnMap0 = configService.sendConfig();
        // The result map is copied into a HashMap, and the copy is what handleAddedClient and
        // convertToErrList receive.
        Map<VmfMO, ErrorInfo> rtnMap = new HashMap<>(rtnMap0);
        LOGGER.warn("[config] add rtnMap is {}", rtnMap);

        Map<Interface, FlexeClient> mapList = new HashMap<Interface, FlexeClient>();

        // Fills mapList with each new interface paired to its client; only clients absent from
        // rtnMap take part.
        handleAddedClient(rtnMap, addClientSet, mapList);
        LOGGER.info("[mapList] is {}", JsonUtil.toJson(mapList));
        List<ErrResult> clientErrorList = new FlexePortUtil().convertToErrList(rtnMap, addClientSet);
        LOGGER.info("clientErrorList size is {}", clientErrorList.size());

        Set<Interface> ifms = mapList.keySet();
        Collection<NetSlice> netSlices = new ArrayList<NetSlice>();
        // Each interface gets its net slices from fillInterface, which is passed all created
        // clients, not only the interface's own pair.
        ifms.forEach(item -> netSlices.addAll(new FlexePortUtil().fillInterface(item, mapList.values())));

        LOGGER.info("[add] ifms is {}", JsonUtil.toJson(ifms));
        ConfigDeployService configService1 = new ConfigDeployService();
        List interfaceProp = Collections.singletonList("netSlices");
        // One batch modifies the interfaces' netSlices property and creates the new slices.
        configService1.addModify(ifms, interfaceProp);
        configService1.addCreate1(netSlices);

        Map<VmfMO, ErrorInfo> rtnMap1 = configService1.sendConfig();
        LOGGER.warn("[add] rtnMap1 is {}", rtnMap1);
        List<ErrResult> sliceErrorList = new FlexePortUtil().convertToErrList1(rtnMap1, mapList);
        LOGGER.info("sliceErrorList size is {}", sliceErrorList.size());
        // The returned rollback errors are not kept, so failures of the rollback itself do not
        // reach the result of add.
        rollbackClient(rtnMap1, ifms, mapList);
        //notify add client
        notifyAdd(mapList.values(), rtnMap1);
        //notify add interfaces
        notifyAdd(mapList.keySet(), rtnMap1);
        // Interfaces with no entry in rtnMap1 are reported to lstChgIfm as changed.
        fillIfmList(mapList, rtnMap1, lstChgIfm);
        LOGGER.warn("[config] lstChgIfm is {}", JsonUtil.toJson(lstChgIfm));
        List<ErrResult> totalErrorList = new ArrayList<>(addList.size());
        totalErrorList.addAll(clientErrorList);
        totalErrorList.addAll(sliceErrorList);
        totalErrorList.addAll(slotErrorList);
        return totalErrorList;
    }

    /**
     * Interfaces are looked up with each request's flexePortKey as FDN, and clients with each
     * interface's ifPosition as port name. One batch clears the interfaces' netSlices, deletes the
     * slices and deletes the clients. The interfaces and ports of clients that did not fail are
     * then removed, and the stored FlexE data is updated.
     */
    private List<ErrResult> delete(List<FlexePortCtpModel> deleteList, List lstChgIfm) throws VMFException {
        if (CollectionUtils.isEmpty(deleteList)) {
            return Collections.emptyList();
        }

        Collection<Interface> lstIfm = queryIfmByModel(deleteList, 0);

        Collection<FlexeClient> lstClient = queryClientByIfm(lstIfm);
        List<ErrResult> results1 = new ArrayList<ErrResult>();
        // A count mismatch means some request found no interface or client; checkIfmIsExistOrNot
        // builds errors for it, and they are appended after the device errors.
        if (deleteList.size() != lstClient.size()) {
            LOGGER.error("[deleteSlice] the size is not equal,deleteList.size() is {},clientList.size is {}",
                    deleteList.size(), lstClient.size());
            results1 = FlexePortUtil.checkIfmIsExistOrNot(deleteList, lstClient, results1, lstChgIfm, 0);
        }
        Map<FlexePortCtpModel, FlexeClient> modelClientMap = constructModelClientMap(deleteList, lstIfm, lstClient);
        Map<Interface, FlexeClient> interfaceClientMap = constructInterfaceClientMap(deleteList, lstIfm, lstClient);

        Collection<NetSlice> netSlices = new ArrayList<NetSlice>();
        // Interfaces whose netSlices is null add nothing to the delete list.
        lstIfm.forEach(item -> {
                            if (!Objects.isNull(item.getNetSlices())) {
                                netSlices.addAll(item.getNetSlices());
                            }
                        }
        );

        Set<Interface> lstIfmModify = new HashSet<Interface>(lstIfm.size());
        lstIfmModify.addAll(lstIfm);
        LOGGER.info("[modelClientMap] lstIfmModify is {}", JsonUtil.toJson(lstIfmModify));
        lstIfm.stream().map(Interface::getNetSlices).collect(Collectors.toList());

        ConfigDeployService configService = new ConfigDeployService();
        configService.addModify(lstIfmModify, Collections.singleton("netSlices"));
        configService.addDelete(netSlices);
        configService.addDelete(lstClient);

        Map<VmfMO, ErrorInfo> rtnMap0 = configService.sendConfig();
        Map<VmfMO, ErrorInfo> rtnMap = new HashMap<>(rtnMap0);
        LOGGER.info("[rtnMap] rtnMap is {}", rtnMap);

        List<Integer> errorClientDev = new ArrayList<>();

        // Failures are keyed by device ID: every client whose device had a failed FlexeClient is
        // left out of lstClient1.
        rtnMap.keySet().forEach(error -> {
            if (error instanceof FlexeClient) {
                errorClientDev.add(error.getDevID());
            }
        });

        List<FlexeClient> lstClient1 = new ArrayList<FlexeClient>();
        for (FlexeClient client : lstClient) {
            if (!errorClientDev.contains(client.getDevID())) {
                lstClient1.add(client);
            }
        }

        LOGGER.info("[lstClient1] lstClient1 is {}", JsonUtil.toJson(lstClient1));

        // Only clients without a failure on their device get their interface and port removed.
        new FlexePortUtil().deleteIfmAndPort(lstClient1);

        //delete from db
        FlexeService service = new FlexeService();
        service.updateFlexeDelData(new HashSet<FlexeClient>(lstClient1), rtnMap);
        // convertToErrList returns null for an empty map, which is replaced by an empty list here.
        List<ErrResult> results = convertToErrList(interfaceClientMap, modelClientMap, rtnMap);
        if (results == null) {
            results = new ArrayList<ErrResult>();
        }
        results.addAll(results1);
        // An interface counts as deleted when its FDN matches no error objID; this works because
        // errors carry the request flexePortKey, the same FDN the interface was queried with.
        fillIfmListDelete(interfaceClientMap, results, lstChgIfm);
        //notify delete
        notifyDelete(lstClient, rtnMap);
        return results;
    }


    /***************************
     * Description: deletes the clients and interfaces whose net slice configuration failed
     ***************************/
    public List<ErrResult> rollbackClient(Map<VmfMO, ErrorInfo> errorMap, Set<Interface> ifms,
                                          Map<Interface, FlexeClient> mapList) {
        // An interface is rolled back when it failed itself or any of its net slices failed. Its
        // clients are read from the DB by device and port name, then clients and interfaces are
        // deleted in one batch, whose failures are converted through mapList. Null or empty ifms,
        // or no failed interface, give an empty list.
        List<ErrResult> errResults = new ArrayList<>();
        if (!CollectionUtils.isEmpty(ifms)) {
            Collection<Interface> rollBackClient = ifms.stream().filter(item -> {
                return null != errorMap.get(item) || (CollectionUtils.isNotEmpty(item.getNetSlices())
                        && item.getNetSlices().stream().anyMatch(slice -> null != errorMap.get(slice)));
            }).collect(Collectors.toList());
            LOGGER.warn("[rollBackClient] rollBackClient is {}", JsonUtil.toJson(rollBackClient));
            if (CollectionUtils.isNotEmpty(rollBackClient)) {
                Collection<FlexeClient> lstClient = queryClientByIfm(rollBackClient);
                ConfigDeployService configService = new ConfigDeployService();
                configService.addDelete(lstClient);
                configService.addDelete(rollBackClient);
                Map<VmfMO, ErrorInfo> rtnMap = configService.sendConfig();
                LOGGER.warn("[rollbackClient] rtnMap is {}", rtnMap);
                errResults = new FlexePortUtil().convertToErrList1(rtnMap, mapList);
            }
        }
        //返回失败数据
        return errResults;
    }

    /***************************
     * Description: stores the successfully created clients and maps their interfaces to them
     ***************************/
    public void handleAddedClient(Map<VmfMO, ErrorInfo> errorMap, Set<FlexeClient> createSet,
                                  Map<Interface, FlexeClient> mapList) {
        // Clients with no entry in errorMap count as created; when createSet is empty,
        // filteredCreateSet stays null and nothing is stored.
        Set<FlexeClient> filteredCreateSet = null;
        FlexeService flexeService = new FlexeService();
        if (CollectionUtils.isNotEmpty(createSet)) {
            filteredCreateSet = createSet.stream().filter(client -> null ==
                    errorMap.get(client))
                    .collect(Collectors.toCollection(HashSet::new));
        }

        Collection<FlexeClient> flexeClients = new ArrayList<>();
        Collection<Interface> interfaces = new ArrayList<>();
        FlexePortUtil flexePortUtil = new FlexePortUtil();
        Set<FlexeClient> modifySet = new HashSet<>();

        if (CollectionUtils.isNotEmpty(filteredCreateSet)) {
            // updateFlexEData stores the clients and returns those used for pairing below.
            // queryClients reloads them from the DB, and the reloaded copies are what
            // addIfmAndPort builds interfaces and ports from.
            flexeClients = flexeService.updateFlexEData(filteredCreateSet, errorMap);
            Collection<FlexeClient> dbClients = flexePortUtil.queryClients(filteredCreateSet);
            if (CollectionUtils.isNotEmpty(dbClients)) {
                interfaces = flexePortUtil.addIfmAndPort(dbClients, errorMap);
            }
            modifySet.addAll(dbClients);
        }

        LOGGER.warn("[handleAddedClient] rtnMap after searching the device is {}", errorMap);
        //get the complete relationship
        if (CollectionUtils.isNotEmpty(interfaces)) {
            // A client and an interface pair up when their devID matches and the client's
            // flexEPortName equals the interface's ifPosition; modifySet is only logged.
            for (FlexeClient flexeClient : flexeClients) {
                for (Interface item : interfaces) {
                    if (flexeClient.getDevID().equals(item.getDevID()) && flexeClient.getFlexEPortName().equals(item
                            .getIfPosition())) {
                        mapList.put(item, flexeClient);
                    }
                }
            }
        }
        LOGGER.warn("[modifySet] is {}", JsonUtil.toJson(modifySet));
    }

    /***************************
     * Description: attaches the created slot relations to the clients and drops clients without slots or bandwidth
     ***************************/
    public void handleAddClientSetInfo(List<ErrResult> slotErrorList, Set<FlexeClient> addClientSet,
                                       Map<FlexeClient, List<FlexEClientRelation>> client2CreateRelationMap) {
        // Clients with slot relations get them appended. Clients with neither relations nor
        // bandwidth are reported as insufficient bandwidth under an objID like
        // NE=<devID>,FLEXEGROUP=<groupId>. Clients that have a bandwidth but no relations produce
        // no error and stay.
        addClientSet.forEach(item -> {
            if (CollectionUtils.isNotEmpty(client2CreateRelationMap.get(item))) {
                item.addFlexEClientRelations(client2CreateRelationMap.get(item));
            } else {
                if (item.getBandwidth() == null) {
                    slotErrorList.add(new ErrResult().objID(NE_STRING + item.getDevID() + FLEXE_GROUP_STRING + item
                            .getFlexEGroupId())
                            .errCode(ErrorCode.VMF_INSUFFICIENT_RESIDUAL_BANDWIDTH)
                            .strOperDesc(VMFResourceManger.getResString("INSUFFICIENT_RESIDUAL_BANDWIDTH")));
                }
            }
        });
        // Removal happens in a second pass because removing from the HashSet inside its own
        // forEach would throw ConcurrentModificationException. The condition matches the error
        // branch, so every reported client is removed and no other.
        addClientSet.removeIf(item -> item.getBandwidth() == null && CollectionUtils.isEmpty
                (client2CreateRelationMap.get(item)));
    }

    /***************************
     * Description: records the successfully deleted interfaces
     ***************************/
    private void fillIfmListDelete(Map<Interface, FlexeClient> mapList, List<ErrResult> errResults, List lstChgIfm) {
        // Error IDs are gathered into a map keyed by objID; a duplicate ID just overwrites, since
        // only key presence is checked. Each interface whose FDN is not an error ID is reported
        // with its name, its FDN from fdnParser, its device and, when it has a paired client, the
        // parent group key.
        Map<String, ErrResult> errResultMap = new HashMap<String, ErrResult>();
        if (errResults != null) {
            errResults.forEach(err -> {
                ErrResult result = errResultMap.put(err.getObjID(), err);
            });
        }
        Set<Interface> lstIfm = mapList.keySet();
        lstIfm.forEach(ifm -> {
            if (!errResultMap.containsKey(ifm.getFdn())) {
                SuccessResult result1 = new SuccessResult();
                result1.setLogicPortName(ifm.getIfName());
                result1.setLogicPortKey(fdnParser.getFdn(ifm));
                result1.setDevId(ifm.getDevID());
                if (null != mapList.get(ifm)) {
                    result1.setParentKey(NE_STRING + ifm.getDevID() + FLEXE_GROUP_STRING + mapList.get(ifm)
                            .getFlexEGroupId());
                }
                lstChgIfm.add(result1);
            }
        });
        LOGGER.info("[fillIfmListDelete] lstChgIfm is {}", JsonUtil.toJson(lstChgIfm));
    }

    /***************************
     * Description: records the successfully added interfaces
     ***************************/
    private void fillIfmList(Map<Interface, FlexeClient> mapList, Map<VmfMO, ErrorInfo> rtnMap, List lstChgIfm) {
        // The check uses the interface object alone as key in rtnMap; entries for its net slices
        // are not consulted here.
        Set<Interface> lstIfm = mapList.keySet();
        lstIfm.forEach(ifm -> {
            if (null == rtnMap.get(ifm)) {
                SuccessResult result = new SuccessResult();
                result.setLogicPortName(ifm.getIfName());
                result.setLogicPortKey(fdnParser.getFdn(ifm));
                result.setDevId(ifm.getDevID());
                if (null != mapList.get(ifm)) {
                    result.setParentKey(NE_STRING + ifm.getDevID() + FLEXE_GROUP_STRING + mapList.get(ifm)
                            .getFlexEGroupId());
                }
                lstChgIfm.add(result);
            }
        });
    }

    /**
     * Interfaces are queried through the flag 1 path, and clients by port name. processBandSlot
     * queues every change into one ConfigDeployService and returns the requests for which no slot
     * layout was found. After a single sendConfig, the modified clients are stored and errors are
     * collected: insufficient bandwidth first, then device errors, then mismatch errors. Requests
     * without errors go to lstChgIfm, and interface speeds are written.
     */
    private List<ErrResult> modify(List<FlexePortCtpModel> modifyList, List lstChgIfm) throws VMFException {
        if (CollectionUtils.isEmpty(modifyList)) {
            return Collections.emptyList();
        }
        ConfigDeployService configService = new ConfigDeployService();
        Collection<Interface> lstIfm = queryIfmByModel(modifyList, 1);

        Collection<FlexeClient> lstClient = queryClientByIfm(lstIfm);
        List<ErrResult> results1 = new ArrayList<ErrResult>();
        if (modifyList.size() != lstClient.size()) {
            LOGGER.error("[modifySlice] the size is not equal,modifyList.size() is {},clientList is {}",
                    modifyList.size(), lstClient.size());
            results1 = FlexePortUtil.checkIfmIsExistOrNot(modifyList, lstClient, results1, lstChgIfm, 1);
        }

        Map<String, Interface> ifmMap = constructIfmMap(lstIfm);
        LOGGER.warn("[ifmMap] ifmMap is {}", JsonUtil.toJson(ifmMap));
        Map<FlexePortCtpModel, FlexeClient> modelClientMap = constructModelClientMap(modifyList, lstIfm, lstClient);
        Map<Interface, FlexeClient> interfaceClientMap = constructInterfaceClientMap(modifyList, lstIfm, lstClient);

        // clients whose bandwidth or slots change
        Set<FlexeClient> lstModifyClient = new HashSet<FlexeClient>(DEFAULT_SIZE);
        List<FlexePortCtpModel> lstErrCtpModel = processBandSlot(modifyList, ifmMap, modelClientMap, configService,
                lstModifyClient);

        Map<VmfMO, ErrorInfo> rtnMap0 = configService.sendConfig();
        Map<VmfMO, ErrorInfo> rtnMap = new HashMap<>(rtnMap0);
        LOGGER.warn("[modify] sendConfig rtnMap is {}", rtnMap);
        // Copied into an ArrayList because convertToErrList can return an immutable empty list,
        // and more errors are added below.
        List<ErrResult> lstErrResult = new ArrayList(convertToErrList(lstErrCtpModel));
        LOGGER.warn("[modify] lstErrResult is {}", lstErrResult);
        LOGGER.info("[modify] lstModifyClient is {}", JsonUtil.toJson(lstModifyClient));
        FlexeService service = new FlexeService();
        // All modified clients are handed over together with rtnMap, including those whose
        // requests ended up with errors.
        service.updateFlexEData(new HashSet(lstModifyClient), rtnMap);
        List<ErrResult> configLstErrResult = convertToErrList(interfaceClientMap, modelClientMap, rtnMap);
        if (configLstErrResult != null) {
            lstErrResult.addAll(configLstErrResult);
        }
        lstErrResult.addAll(results1);
        LOGGER.warn("[modify] configLstErrResult is {}", configLstErrResult);
        fillIfmListModify(modifyList, lstErrResult, lstChgIfm);
        LOGGER.warn("[config] lstChgIfm is {}", JsonUtil.toJson(lstChgIfm));
        // updateIfmSpeed removes interfaces with errors from lstIfm itself, so the ifOperSpeed
        // notification that follows is given only the rest.
        updateIfmSpeed(lstIfm, modifyList, lstErrResult);
        notifyModify(lstIfm, rtnMap, Collections.singleton("ifOperSpeed"));
        notifyModify(lstClient, rtnMap, FLEXECLIENT_MODIFIED_PROP);
        return lstErrResult;
    }

    /**
     * Main slot relations, marked "disabled", send their slot list; sub slot relations send the
     * main slot and sub slots they use. Null or empty input queues nothing.
     */
    private void modifyClientRel(ConfigDeployService configService, Set<FlexEClientRelation> modClientRel) {
        if (CollectionUtils.isEmpty(modClientRel)) {
            return;
        }
        final List modMainTsProp = Arrays.asList("subTsEnable", "tsInfo");
        final List modSubTsProp = Arrays.asList("subTsEnable",
                "bigTSToSet", "subTSToSet");
        modClientRel.forEach(clientRel -> {
            if (StringUtils.equals("disabled", clientRel.getSubTsEnable())) {
                configService.addModify(clientRel, modMainTsProp);
            } else {
                configService.addModify(clientRel, modSubTsProp);
            }
        });
    }

    /**
     * Interfaces whose FDN appears as an error objID are dropped from the caller's collection.
     * Each remaining interface gets its speed from a request on the same device and is merged to
     * the DB in one Context.
     */
    private static void updateIfmSpeed(Collection<Interface> lstIfm, List<FlexePortCtpModel> modifyList,
                                       List<ErrResult> lstErrResult) {
        LOGGER.info("updateIfmSpeed start");
        Map<String, ErrResult> errResultMap = new HashMap<String, ErrResult>();
        if (lstErrResult != null) {
            lstErrResult.forEach(err -> {
                ErrResult result = errResultMap.put(err.getObjID(), err);
            });

        }
        Context context = new Context();
        IMOChangeRecord<Interface> ifmDbChangeRecord = context.addDBChangeRecord(Interface.class);
        errResultMap.forEach((k, v) -> {
            // The same removeIf runs once per error entry; after the first pass the later ones
            // remove nothing.
            lstIfm.removeIf(ifm -> errResultMap.containsKey(ifm.getFdn()));
        });
        lstIfm.forEach(ifm -> {
            // The first request with the interface's devId sets its speed; with one request per
            // device per round this is the interface's own request. Example: 2000000 becomes
            // 2000000000.
            for (FlexePortCtpModel ctp : modifyList) {
                if (ctp.getDevId().equals(ifm.getDevID())) {
                    ifm.setIfOperSpeed(BigInteger.valueOf(ctp.getBandwidth() * UNIT_KB));
                    ifmDbChangeRecord.addModify(ifm, Collections.singleton("ifOperSpeed"));
                    break;
                }
            }
        });
        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        try {
            // A merge failure is only logged, so modify goes on and still notifies.
            dao.merge(Interface.class, true);
        } catch (VMFException e) {
            LOGGER.error("merge exception,errMsg:{}", e.getMessage());
        }
    }

    /**
     * Unlike add and delete, success entries here are built from the requests: key and parent come
     * from the request, and the name is "FlexE" followed by the port name taken from the FDN.
     * Requests whose flexePortKey is an error objID are left out.
     */
    private void fillIfmListModify(List<FlexePortCtpModel> modifyList, List<ErrResult> errResults, List lstChgIfm) {
        Map<String, ErrResult> errResultMap = new HashMap<String, ErrResult>();
        if (errResults != null) {
            errResults.forEach(err -> {
                ErrResult result = errResultMap.put(err.getObjID(), err);
            });
        }
        modifyList.forEach(ifm -> {
            //just modify success adding message
            if (!errResultMap.containsKey(ifm.getFlexePortKey())) {
                SuccessResult result1 = new SuccessResult();
                result1.setLogicPortKey(ifm.getFlexePortKey());
                result1.setDevId(ifm.getDevId());
                result1.setParentKey(ifm.getGroupKey());
                result1.setLogicPortName("FlexE" + FlexePortUtil.getPortNameByFdn(ifm
                        .getFlexePortKey()));
                lstChgIfm.add(result1);
            }
        });
    }

    /**
     * Only requests with the slice bit are handled. All current slices of the interface go into
     * the delete set, and one new slice is built with the requested sliceId and the interface's
     * devID, vrID and ifName.
     */
    private void fillChgNetSlice(List<FlexePortCtpModel> modifyList, Map<String, Interface> ifmMap, Set<NetSlice>
            lstDeleteSlice, Set<NetSlice> lstAddSlice) {
        for (FlexePortCtpModel ctpModel : modifyList) {
            if (0 == (ctpModel.getPoMask() & MASK_MODIFY_FLEXE_SLICEID)) {
                LOGGER.info("[fillChgNetSlice] is not modify sliceId, flexe port fdn is {} ", ctpModel
                        .getFlexePortKey());
                continue;
            }
            Interface ifm = ifmMap.get(ctpModel.getFlexePortKey());
            LOGGER.info("[fillChgNetSlice] ifm is {} ", ifm);
            if (CollectionUtils.isNotEmpty(ifm.getNetSlices())) {
                lstDeleteSlice.addAll(ifm.getNetSlices());
            }
            lstAddSlice.add(new NetSliceBuilder(new NetSlice()).devID(ifm.getDevID()).vrID(ifm.getVrID()).
                    sliceInstanceId(ctpModel.getSliceId()).ifName(ifm.getIfName()).getInstance());
        }
    }

    /**
     * An interface is queued when its request has the slice bit or the bandwidth bit. In config
     * mode 2 outside the V8 PTN process, its speed is merged to the DB right away in its own
     * Context, before the device configuration is sent.
     */
    private void fillChgIfm(List<FlexePortCtpModel> modifyList, Map<String, Interface> ifmMap, Set<Interface>
            lstModifyIfm) {
        for (FlexePortCtpModel ctpModel : modifyList) {
            if (0 == (ctpModel.getPoMask() & MASK_MODIFY_FLEXE_SLICEID) && 0 == (ctpModel.getPoMask()
                    & MASK_MODIFY_FLEXE_BANDWIDTH)) {
                LOGGER.info("[fillChgIfm] is not modify sliceId, flexe port fdn is {} ", ctpModel.getFlexePortKey());
                continue;
            }
            Interface ifm = ifmMap.get(ctpModel.getFlexePortKey());
            if (FlexethUtil.isNotV8PtnProcess() && FlexePortUtil.queryConfigMode(ctpModel) == 2) {
                ifm.setIfOperSpeed(BigInteger.valueOf(ctpModel.getBandwidth() * UNIT_KB));
                Context context = new Context();
                IMOChangeRecord<Interface> ifmDbChangeRecord = context.addDBChangeRecord(Interface.class);
                ifmDbChangeRecord.addModify(ifm, Collections.singleton("ifOperSpeed"));
                IDao dao = DaoFactory.getInstance().getDefaultDao(context);
                try {
                    dao.merge(Interface.class, true);
                } catch (VMFException e) {
                    LOGGER.error("merge exception,errMsg:{}", e.getMessage());
                }
            }
            LOGGER.info("[fillChgIfm] ifm is {} ", ifm);
            lstModifyIfm.add(ifm);
        }
    }

    /**
     * Only requests with the bandwidth bit are handled. In config mode 2 outside V8 PTN, the
     * client bandwidth is set in sub slot units, e.g. 10000000 gives "10", and the client is
     * queued for a bandwidth property change. Other requests outside V8 PTN clear the bandwidth to
     * null. Every handled client lands in lstModifyClient.
     */
    private void fillChgClient(List<FlexePortCtpModel> modifyList, Map<FlexePortCtpModel, FlexeClient> clientMap,
                               Set<FlexeClient> lstModifyClient, Set<FlexeClient> lstModifyBandClient) {
        for (FlexePortCtpModel ctpModel : modifyList) {
            if (0 == (ctpModel.getPoMask() & MASK_MODIFY_FLEXE_BANDWIDTH)) {
                LOGGER.info("[fillChgClient] is not modify bandwidth, flexe port fdn is {} ", ctpModel
                        .getFlexePortKey());
                continue;
            }
            FlexeClient client = clientMap.get(ctpModel);
            if (FlexethUtil.isNotV8PtnProcess() && FlexePortUtil.queryConfigMode(ctpModel) == 2) {
                client.setBandwidth(String.valueOf(ctpModel.getBandwidth() / UNIT_1G));
                lstModifyBandClient.add(client);
            } else if (FlexethUtil.isNotV8PtnProcess()) {
                //reset bandwidth
                client.setBandwidth(null);
            }
            LOGGER.info("[fillChgClient] client is {} ", client);
            lstModifyClient.add(client);
        }
    }

    /**
     * Interfaces and clients are queried again here only to find their groups. Interface, slice
     * and bandwidth changes are queued first, then slot relations are computed. The EnumMap
     * carries the three relation sets across all requests, and per request the bandwidth, client
     * and group.
     */
    private List<FlexePortCtpModel> processBandSlot(List<FlexePortCtpModel> modifyList, Map<String, Interface> ifmMap,
                                                    Map<FlexePortCtpModel, FlexeClient> modelClientMap,
                                                    ConfigDeployService configService,
                                                    Set<FlexeClient> lstModifyClient) {
        Collection<Interface> lstIfm = queryIfmByModel(modifyList, 1);

        Collection<FlexeClient> lstClient = queryClientByIfm(lstIfm);

        Collection<FlexeGroup> lstGroup = queryGroupByClient(lstClient);

        Set<Interface> lstModifyIfm = new HashSet<Interface>(DEFAULT_SIZE);
        fillChgIfm(modifyList, ifmMap, lstModifyIfm);

        Set<NetSlice> lstDeleteSlice = new HashSet<NetSlice>(DEFAULT_SIZE);
        Set<NetSlice> lstAddSlice = new HashSet<NetSlice>(DEFAULT_SIZE);
        fillChgNetSlice(modifyList, ifmMap, lstDeleteSlice, lstAddSlice);
        configService.addModify(lstModifyIfm, Collections.singleton("netSlices"));
        configService.addDelete(lstDeleteSlice);
        configService.addCreate1(lstAddSlice);

        Set<FlexeClient> lstModifyBandClient = new HashSet<FlexeClient>(DEFAULT_SIZE);
        fillChgClient(modifyList, modelClientMap, lstModifyClient, lstModifyBandClient);

        LOGGER.info("lstModifyClient to config is {}", lstModifyClient);
        LOGGER.info("lstModifyBandClient to config is {}", lstModifyBandClient);

        configService.addModify(lstModifyBandClient, Collections.singleton("bandwidth"));

        List<FlexePortCtpModel> modifyTempList = new ArrayList<>(modifyList.size());
        modifyTempList.addAll(modifyList);
        // Config mode 2 requests outside V8 PTN change only the bandwidth property, so they skip
        // slot computation.
        modifyTempList.removeIf(item -> FlexethUtil.isNotV8PtnProcess() &&
                FlexePortUtil.queryConfigMode(item) == 2);
        EnumMap<ParamEnum, Object> map = new EnumMap<ParamEnum, Object>(ParamEnum.class);
        Set<FlexEClientRelation> addClientRel = new HashSet<FlexEClientRelation>(DEFAULT_SIZE);
        Set<FlexEClientRelation> modClientRel = new HashSet<FlexEClientRelation>(DEFAULT_SIZE);
        Set<FlexEClientRelation> delClientRel = new HashSet<FlexEClientRelation>(DEFAULT_SIZE);
        map.put(ParamEnum.FLEXECLIENTRELMODLIST, modClientRel);
        map.put(ParamEnum.FLEXECLIENTRELADDLIST, addClientRel);
        map.put(ParamEnum.FLEXECLIENTRELDELLIST, delClientRel);
        List<FlexePortCtpModel> lstErrCtpModel = fillChgClientRel(modifyTempList, modelClientMap, lstGroup, map,
                modClientRel);
        LOGGER.warn("[modClientRel] modClientRel is {}", JsonUtil.toJson(modClientRel));
        LOGGER.warn("[addClientRel] addClientRel is {}", JsonUtil.toJson(addClientRel));
        LOGGER.warn("[delClientRel] delClientRel is {}", JsonUtil.toJson(delClientRel));
        // Relation changes are queued after the client's flexEClientRelations modify: creates,
        // then modifies, then deletes.
        configService.addModify(lstModifyClient, Collections.singleton("flexEClientRelations"));
        configService.addCreate(addClientRel);
        modifyClientRel(configService, modClientRel);
        configService.addDelete(delClientRel);
        return lstErrCtpModel;
    }

    /**
     * Returns the requests whose slot change could not be built. With no groups or no requests,
     * nothing is queued and no errors are returned. Requests without the bandwidth bit are
     * skipped.
     */
    private List<FlexePortCtpModel> fillChgClientRel(List<FlexePortCtpModel> modifyTempList, Map<FlexePortCtpModel,
            FlexeClient> clientMap,
                                                     Collection<FlexeGroup> lstGroup, EnumMap map,
                                                     Set<FlexEClientRelation> modClientRel) {
        if (CollectionUtils.isEmpty(lstGroup) || CollectionUtils.isEmpty(modifyTempList)) {
            LOGGER.error("[fillChgClientRel] lstGroup is null");
            return Collections.emptyList();
        }
        List<FlexePortCtpModel> lstErrCtp = new ArrayList<FlexePortCtpModel>(DEFAULT_SIZE);
        Map<String, FlexeGroup> groupMap = new HashMap<String, FlexeGroup>(lstGroup.size());
        lstGroup.forEach(group1 -> {
            groupMap.put(FlexethUtil.combainKey(group1.getDevID().toString(), group1.getVrID()
                    .toString(), group1.getGroupIndex().toString()), group1);
        });

        for (FlexePortCtpModel ctpModel : modifyTempList) {
            if (0 == (ctpModel.getPoMask() & MASK_MODIFY_FLEXE_BANDWIDTH)) {
                LOGGER.info("[fillChgClientRel] is not modify bandwidth, flexe port fdn is {} ", ctpModel
                        .getFlexePortKey());
                continue;
            }
            FlexeClient client = clientMap.get(ctpModel);
            // This key is built by hand with "-" separators, so a group is found only if
            // combainKey joins its three values the same way.
            FlexeGroup group = groupMap.get(client.getDevID().toString() + "-" + client.getVrID().toString()
                    + "-" + client.getFlexEGroupId().toString());
            // Per request values are overwritten on each pass, while the relation sets stored in
            // the map keep growing.
            map.put(ParamEnum.BANDWIDTH, ctpModel.getBandwidth());
            map.put(ParamEnum.FLEXECLENT, client);
            map.put(ParamEnum.FLEXEGROUP, group);
            LOGGER.info("[fillChgClientRel] client is {}, group is {} ", client.toString(), group.toString());
            if (!constructClientRel(map, modClientRel)) {
                lstErrCtp.add(ctpModel);
            }
        }
        return lstErrCtp;
    }

    /**
     * A bandwidth of 0 fails, and one equal to the client's current bandwidth succeeds without
     * change. Otherwise, at or above UNIT_5G the client gets main slots, below it sub slots.
     * Example: current 5000000 with request 10000000 gives 2 main slots via constructMainTs; a
     * request of 3000000 gives 3 sub slots via constructSubTs.
     */
    private boolean constructClientRel(EnumMap map, Set<FlexEClientRelation> modClientRel) {
        long bandwidth = (long) map.get(ParamEnum.BANDWIDTH);
        if (0 == bandwidth) {
            LOGGER.info("[constructClientRel] bandwidth is 0");
            return false;
        }
        FlexeClient client = (FlexeClient) map.get(ParamEnum.FLEXECLENT);
        long currBandwidth = calcBandwidth(client);
        if (bandwidth == currBandwidth) {
            LOGGER.info("[constructClientRel] the bandwidth is equal,client is {}", client);
            return true;
        }

        if (bandwidth >= UNIT_5G) {
            return constructMainTs(map, bandwidth, currBandwidth);
        } else if (bandwidth < UNIT_5G) {
            return constructSubTs(map, bandwidth, currBandwidth, modClientRel);
        }

        return true;
    }

    /**
     * The main slot count is bandwidth / UNIT_5G rounded down. Growing goes through
     * adjustMainTsUp; shrinking keeps the first slots and always succeeds.
     */
    private boolean constructMainTs(EnumMap map, long bandwidth, long currBandwidth) {
        FlexeClient client = (FlexeClient) map.get(ParamEnum.FLEXECLENT);
        Set<FlexEClientRelation> modClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELMODLIST);
        Set<FlexEClientRelation> delClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELDELLIST);
        int tsNum = (int) (bandwidth / UNIT_5G);
        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        if (bandwidth > currBandwidth) {
            LOGGER.info("[constructTs] adjustMainTsUp");
            map.put(ParamEnum.TSNUM, tsNum);
            return adjustMainTsUp(map);
        } else if (bandwidth < currBandwidth) {
            LOGGER.info("[constructTs] adjustMainTsDown");
            return adjustMainTsDown(lstClientRel, modClientRel, delClientRel, tsNum);
        }
        return true;
    }

    /**
     * The sub slot count is bandwidth / UNIT_1G, 1 to 4 for a request that passed validBandwidth.
     * Shrinking always succeeds; growing succeeds only if adjustSubTsUp finds room.
     */
    private boolean constructSubTs(EnumMap map, long bandwidth, long currBandwidth, Set<FlexEClientRelation>
            modClientRel) {
        FlexeClient client = (FlexeClient) map.get(ParamEnum.FLEXECLENT);
        int tsNum = (int) (bandwidth / UNIT_1G);
        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        boolean flag = false;
        if (bandwidth > currBandwidth) {
            LOGGER.info("[constructSubTs] adjustSubTsUp");
            map.put(ParamEnum.TSNUM, tsNum);
            flag = adjustSubTsUp(map);
        } else if (bandwidth < currBandwidth) {
            LOGGER.info("[constructSubTs] adjustSubTsDown");
            adjustSubTsDown(map, lstClientRel, modClientRel, tsNum);
            LOGGER.error("[adjustSubTsDown] modClientRel is {}", JsonUtil.toJson(modClientRel));
            // This is the same set already stored under that key, so the put leaves the map's
            // contents unchanged.
            map.put(ParamEnum.FLEXECLIENTRELMODLIST, modClientRel);
            flag = true;
        }
        return flag;
    }

    /**
     * Only the first relation is changed. A relation already on sub slots keeps its first tsNum
     * sub slots. A main slot relation is moved onto sub slots of its phy, and the relation is
     * queued for modify either way.
     */
    private void adjustSubTsDown(EnumMap map, Collection<FlexEClientRelation> lstClientRel, Set<FlexEClientRelation>
            modClientRel, int tsNum) {
        if (CollectionUtils.isEmpty(lstClientRel)) {
            LOGGER.error("[adjustSubTsDown] lstClientRel is null");
            return;
        }
        FlexEClientRelation rel = lstClientRel.iterator().next();
        FlexeGroup group = (FlexeGroup) map.get(ParamEnum.FLEXEGROUP);
        Collection<GroupFlexePhyInfo> lstGroupPhy = group.getGroupFlexePhyInfos();
        GroupFlexePhyInfo phyInfo = getGroupPhy(rel.getFlexePhyIfName(), lstGroupPhy);
        if (StringUtils.equals(rel.getSubTsEnable(), "enabled")) {
            rel.setSubTSToSet(getTsFromRel(rel.getSubTSToSet(), tsNum));
        } else {
            //change to sub time slot
            boolean flag = false;
            Map<Integer, List<Integer>> availableSubTsMap = FlexePortUtil.getGroupSubTimeSlots(phyInfo.getFreeSubTS());
            // Every entry is checked, and each one with enough free sub slots overwrites the
            // previous choice, so the last match in map order wins.
            for (Map.Entry<Integer, List<Integer>> entry : availableSubTsMap.entrySet()) {
                int newMainTs = entry.getKey();
                List<Integer> availableSubTs = entry.getValue();
                if (availableSubTs.size() >= tsNum) {
                    rel.setBigTSToSet(newMainTs);
                    List<Integer> subTsInt = availableSubTs.subList(0, tsNum);
                    String timeSlotInfo = FlexePortUtil.convertTsInfo(subTsInt);
                    rel.setFlexePhyIfName(phyInfo.getFlexePhyPortName());
                    rel.setSubTSToSet(timeSlotInfo);
                    rel.setSubTsEnable("enabled");
                    flag = true;
                }
            }
            // With no main slot offering enough free sub slots, the relation's first own main slot
            // is used with sub slots from 0, e.g. tsNum 3 gives "0-2".
            if (!flag) {
                String tsInfo = rel.getTsInfo();
                Set<Integer> mainTs = FlexethUtil.getTimeSlots(tsInfo);
                rel.setSubTsEnable("enabled");
                rel.setBigTSToSet(mainTs.iterator().next());
                rel.setSubTSToSet(1 == tsNum ? "0" : "0" + "-" + (tsNum - 1));
            }
        }
        modClientRel.add(rel);
    }

    /**
     * The needed extra slots are the target count minus the slots counted in all tsInfo values; a
     * negative need fails. Existing relations are widened on their own phys first, and any
     * remainder is taken from phys the client does not use yet.
     */
    private boolean adjustMainTsUp(EnumMap map) {
        LOGGER.info("adjustMainTsUp start");
        FlexeClient client = (FlexeClient) map.get(ParamEnum.FLEXECLENT);
        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        int currTsNum = 0;
        for (FlexEClientRelation rel : lstClientRel) {
            currTsNum += FlexethUtil.getTsNum(rel.getTsInfo());
        }

        int tsNum = (int) map.get(ParamEnum.TSNUM);
        int needTsNum = tsNum - currTsNum;
        if (needTsNum < 0) {
            LOGGER.error("[adjustMainTsUp] needTsNum < 0, flexeclient is {}", client);
            return false;
        }

        Set<FlexEClientRelation> addClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELADDLIST);
        Set<FlexEClientRelation> modClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELMODLIST);
        FlexeGroup group = (FlexeGroup) map.get(ParamEnum.FLEXEGROUP);

        Collection<GroupFlexePhyInfo> lstGroupPhy = group.getGroupFlexePhyInfos();

        for (FlexEClientRelation rel : lstClientRel) {
            // The loop stops once nothing is needed and it reaches a main slot relation; sub slot
            // relations are still passed to constructMainTsRel at zero need and are turned into
            // main slot relations.
            if (0 == needTsNum && rel.getSubTsEnable().equals("disabled")) {
                break;
            }
            GroupFlexePhyInfo groupPhy = getGroupPhy(rel.getFlexePhyIfName(), lstGroupPhy);
            needTsNum = constructMainTsRel(rel, groupPhy, needTsNum, modClientRel);
        }

        // Success only if the other phys cover the remainder; relations created before running
        // short stay queued.
        if (needTsNum > 0) {
            return (0 == constructMainTsRelForPhy(client, group, needTsNum, addClientRel));
        }
        return true;
    }

    /**
     * Walks the group's phys the client does not use and takes free main slots until the need is
     * met. Example: need 3, phy A free {1,2} takes both and leaves 1, then phy B free {7,8,9}
     * takes one and returns 0. New relations are also added to the client's own list.
     */
    private int constructMainTsRelForPhy(FlexeClient client, FlexeGroup group, int needTsNum,
                                         Collection<FlexEClientRelation> addClientRel) {
        LOGGER.info("constructMainTsRelForPhy start");
        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        Collection<GroupFlexePhyInfo> lstGroupPhy = group
                .getGroupFlexePhyInfos();
        int tmpNeedTsNum = needTsNum;
        for (GroupFlexePhyInfo phyInfo : lstGroupPhy) {
            LOGGER.info("phyInfo is {}", phyInfo.toString());
            if (!phyPortUsable(lstClientRel, phyInfo)) {
                continue;
            }
            Set<Integer> freeTS = FlexethUtil.getTimeSlots(phyInfo.getFreeTS());
            if (tmpNeedTsNum > freeTS.size()) {
                FlexEClientRelation rel = createClientRel(client, phyInfo, FlexethUtil.convertTsInfo(
                        new ArrayList<Integer>(freeTS)));
                addClientRel.add(rel);
                //add to lstClientRel for update bandwidth
                lstClientRel.add(rel);
                tmpNeedTsNum -= freeTS.size();
            } else {
                FlexEClientRelation rel = createClientRel(client, phyInfo,
                        getTsFromLst(freeTS, tmpNeedTsNum));
                addClientRel.add(rel);
                //add to lstClientRel for update bandwidth
                lstClientRel.add(rel);
                tmpNeedTsNum = 0;
                break;
            }
        }
        return tmpNeedTsNum;
    }

    /**
     * A phy is unusable when any relation of the client already sits on it, so a client gets at
     * most one new relation per phy here.
     */
    private boolean phyPortUsable(Collection<FlexEClientRelation> lstClientRel, GroupFlexePhyInfo phyInfo) {
        boolean usable = true;
        LOGGER.info("lstClientRel is {}", lstClientRel.toString());
        for (FlexEClientRelation rel : lstClientRel) {
            if (StringUtils.equals(rel.getFlexePhyIfName(), phyInfo.getFlexePhyPortName())) {
                usable = false;
                break;
            }
        }
        return usable;
    }

    /**
     * Builds a main slot relation for the client on the phy, copying the client's identity fields.
     */
    private FlexEClientRelation createClientRel(FlexeClient client, GroupFlexePhyInfo phyInfo, String tsInfo) {
        FlexEClientRelation rel = new FlexEClientRelation();
        rel.setDevID(client.getDevID());
        rel.setVrID(client.getVrID());
        rel.setClientIndex(client.getClientIndex());
        rel.setClientBusinessType(client.getClientBusinessType());
        rel.setFlexEGroupId(client.getFlexEGroupId());
        rel.setFlexePhyIfName(phyInfo.getFlexePhyPortName());
        rel.setTsInfo(tsInfo);
        rel.setSubTsEnable("disabled");
        return rel;
    }

    /**
     * Builds a sub slot relation; bigTs is parsed with Integer.valueOf, and callers pass
     * String.valueOf of an Integer.
     */
    private FlexEClientRelation createClientRelForSub(FlexeClient client, GroupFlexePhyInfo phyInfo, String bigTs,
                                                      String subTs) {
        FlexEClientRelation rel = new FlexEClientRelation();
        rel.setDevID(client.getDevID());
        rel.setVrID(client.getVrID());
        rel.setClientIndex(client.getClientIndex());
        rel.setClientBusinessType(client.getClientBusinessType());
        rel.setFlexEGroupId(client.getFlexEGroupId());
        rel.setFlexePhyIfName(phyInfo.getFlexePhyPortName());
        rel.setBigTSToSet(Integer.valueOf(bigTs));
        rel.setSubTSToSet(subTs);
        rel.setSubTsEnable("enabled");
        return rel;
    }


    /**
     * Widens one relation on its own phy and returns the slots still needed. A main slot relation
     * adds free main slots to its own. A sub slot relation becomes a main slot relation, and its
     * main slot joins the free list when the client holds all of it.
     */
    private int constructMainTsRel(FlexEClientRelation rel, GroupFlexePhyInfo groupPhy, int needTsNum,
                                   Set modClientRel) {
        LOGGER.info("[constructMainTsRel] devID is {},clientIndex is {},groupIndex is {}", rel.getDevID(), rel
                .getClientIndex(), groupPhy.getGroupIndex());
        if (StringUtils.equals(rel.getSubTsEnable(), "enabled")) {
            Set<Integer> freeTs = FlexethUtil.getTimeSlots(groupPhy.getFreeTS());
            String freeSubTs = groupPhy.getFreeSubTS();
            String clientUsedSubTs = rel.getSubTSToSet();
            Integer bigTs = rel.getBigTSToSet();
            // The relation's main slot is added to the free list when all its sub slots are either
            // free or this client's.
            if (mainTsUsable(freeSubTs, clientUsedSubTs, bigTs)) {
                freeTs.add(bigTs);
                if (needTsNum <= freeTs.size()) {
                    rel.setTsInfo(getTsFromLst(freeTs, needTsNum + 1));
                    rel.setSubTsEnable("disabled");
                    modClientRel.add(rel);
                    return 0;
                }
                // Here freeTs includes bigTs, and needTsNum + 1 slots are needed in all. For example,
                // need 4 with 2 free plus its own slot gives 3 slots, and 4 + 1 - 3 = 2 remain.
                rel.setTsInfo(FlexethUtil.convertTsInfo(new ArrayList(freeTs)));
                rel.setSubTsEnable("disabled");
                modClientRel.add(rel);
                return needTsNum + 1 - freeTs.size();
            }
            // Here the relation's main slot is shared, so only the phy's free main slots are
            // counted.
            if (needTsNum <= freeTs.size()) {
                rel.setTsInfo(getTsFromLst(freeTs, needTsNum + 1));
                rel.setSubTsEnable("disabled");
                modClientRel.add(rel);
                return 0;
            }
            rel.setTsInfo(groupPhy.getFreeTS());
            rel.setSubTsEnable("disabled");
            modClientRel.add(rel);
            return needTsNum - freeTs.size();
        } else {
            Set<Integer> freeMainTs = FlexethUtil.getTimeSlots(groupPhy.getFreeTS());
            Set<Integer> clientUsedTs = FlexethUtil.getTimeSlots(rel.getTsInfo());
            // Enough free slots: the three argument convertTsInfo joins the used slots with the
            // needed number of free ones.
            if (freeMainTs.size() >= needTsNum) {
                rel.setTsInfo(FlexethUtil.convertTsInfo(clientUsedTs, freeMainTs, needTsNum));
                modClientRel.add(rel);
                return 0;
            }
            // Too few: every free slot is taken. Example: used {1,2}, free {5}, need 3 gives
            // {1,2,5} and returns 2.
            clientUsedTs.addAll(freeMainTs);
            rel.setTsInfo(FlexethUtil.convertTsInfo(new ArrayList<>(clientUsedTs)));
            modClientRel.add(rel);
            return needTsNum - freeMainTs.size();
        }
    }

    /**
     * Example: main slot 4 with free sub slots "3-4" (2) and client sub slots "0-2" (3) gives 2 +
     * 3 = 5, so the client holds the whole main slot.
     */
    private boolean mainTsUsable(String freeSubTs, String clientUsedSubTs, Integer bigTs) {
        LOGGER.info("[mainTsUsable]freeSubTs is {},clientUsedSubTs is {}", freeSubTs, clientUsedSubTs);
        Map<Integer, String> freeSubTsMap = FlexethUtil.getSubTsMap(freeSubTs);
        LOGGER.info("[freeSubTsMap] is {}", freeSubTsMap);
        return (SUB_TS_NUM == FlexethUtil.getTsNum(freeSubTsMap.get(bigTs)) + FlexethUtil.getTsNum(clientUsedSubTs));
    }

    /**
     * Returns the last phy whose name matches, or null when none does.
     */
    private GroupFlexePhyInfo getGroupPhy(String phyIfName, Collection<GroupFlexePhyInfo> lstGroupPhy) {
        GroupFlexePhyInfo rtnGroupPhy = null;
        for (GroupFlexePhyInfo groupPhy : lstGroupPhy) {
            if (StringUtils.equals(phyIfName, groupPhy.getFlexePhyPortName())) {
                rtnGroupPhy = groupPhy;
            }
        }
        return rtnGroupPhy;
    }

    /**
     * Grows the relation inside its current main slot when free plus used sub slots reach tsNum.
     * Example: used {0,1}, free {2,3,4}, tsNum 4 adds two free slots, giving {0,1,2,3}.
     */
    private boolean modifyFlexeFelForSub(FlexEClientRelation rel, GroupFlexePhyInfo groupPhy, int tsNum) {
        Map<Integer, String> subTsMap = FlexethUtil.getSubTsMap(groupPhy.getFreeSubTS());
        boolean flag = false;
        String strCurrFreeSubTs = subTsMap.get(rel.getBigTSToSet());
        Set<Integer> currFreeSubTs = FlexethUtil.getTimeSlots(strCurrFreeSubTs);
        Set<Integer> currUsedSubTs = FlexethUtil.getTimeSlots(rel.getSubTSToSet());

        LOGGER.info("[modifyFlexeFelForSub] tsNum is {}", tsNum);
        if (tsNum <= currFreeSubTs.size() + currUsedSubTs.size()) {
            int num = tsNum - currUsedSubTs.size();
            Iterator<Integer> freeSubTsIt = currFreeSubTs.iterator();
            while (freeSubTsIt.hasNext() && num > 0) {
                currUsedSubTs.add(freeSubTsIt.next());
                num--;
            }
            String tsToSet = FlexethUtil.convertTsInfo(new ArrayList<>(currUsedSubTs));
            LOGGER.info("[modifyFlexeFelForSub] tsToSet is {}", tsToSet);
            rel.setSubTSToSet(tsToSet);
            rel.setSubTsEnable("enabled");
            flag = true;
        } else {
            // Otherwise bindMainTsAndSubTsFromPhyInfo tries to bind a main slot and sub slots from
            // the phy; only on success is the relation marked "enabled".
            flag = FlexePortUtil.bindMainTsAndSubTsFromPhyInfo(tsNum, rel, groupPhy);
            if (flag) {
                rel.setSubTsEnable("enabled");
            }
        }

        return flag;
    }

    /**
     * Tries only the list entry equal to groupPhy; returns null when none is equal or that phy has
     * no room.
     */
    private FlexEClientRelation createFlexeFelForSubFilterCurr(FlexeClient client,
                                                               Collection<GroupFlexePhyInfo> lstGroupPhy,
                                                               GroupFlexePhyInfo groupPhy, int tsNum) {
        FlexEClientRelation newClientRel = null;
        for (GroupFlexePhyInfo tmpGroupPhy : lstGroupPhy) {
            if (groupPhy.equals(tmpGroupPhy)) {
                newClientRel = createFlexeRelForSub(client, tmpGroupPhy, tsNum);
            }
            if (null !=  newClientRel) {
                break;
            }
        }
        return newClientRel;
    }

    /**
     * Takes the first main slot with at least tsNum free sub slots. Failing that, it takes the
     * first free main slot with sub slots from 0, e.g. "0-1" for tsNum 2. Returns null when the
     * phy has neither.
     */
    private FlexEClientRelation createFlexeRelForSub(FlexeClient client, GroupFlexePhyInfo groupPhy, int tsNum) {
        FlexEClientRelation rel = null;
        Map<Integer, String> subTsMap = FlexethUtil.getSubTsMap(groupPhy.getFreeSubTS());
        boolean flag = false;
        for (Map.Entry<Integer, String> entry : subTsMap.entrySet()) {
            Set<Integer> subTs = FlexethUtil.getTimeSlots(entry.getValue());
            if (tsNum <= subTs.size()) {
                rel = createClientRelForSub(client, groupPhy, String.valueOf(entry.getKey()),
                        getTsFromLst(subTs, tsNum));
                flag = true;
                break;
            }
        }

        if (flag) {
            return rel;
        }
        Set<Integer> mainTs = FlexethUtil.getTimeSlots(groupPhy.getFreeTS());
        if (0 < mainTs.size()) {
            String subTs = (tsNum == 1) ? "0" : "0" + "-" + (tsNum - 1);
            rel = createClientRelForSub(client, groupPhy, String.valueOf(mainTs.iterator().next()), subTs);
        }
        return rel;
    }


    /**
     * Returns the relation from the first phy that can hold tsNum sub slots, or null.
     */
    private FlexEClientRelation createFlexeRelWithNon(FlexeClient client,
                                                      Collection<GroupFlexePhyInfo> lstGroupPhy, int tsNum) {
        FlexEClientRelation rel = null;
        for (GroupFlexePhyInfo groupPhy : lstGroupPhy) {
            rel = createFlexeRelForSub(client, groupPhy, tsNum);
            if (null != rel) {
                break;
            }
        }
        return rel;
    }

    /**
     * Uses only the client's first relation. Without one, a new sub slot relation is created on
     * the first phy with room. With one, the relation is first grown in place and all client
     * relations are queued for modify. If that fails, a new relation on the current phy replaces
     * all old ones, which are queued for delete.
     */
    private boolean adjustSubTsUp(EnumMap map) {
        FlexeClient client = (FlexeClient) map.get(ParamEnum.FLEXECLENT);
        FlexeGroup group = (FlexeGroup) map.get(ParamEnum.FLEXEGROUP);
        int tsNum = (int) map.get(ParamEnum.TSNUM);

        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        Collection<GroupFlexePhyInfo> lstGroupPhy = group.getGroupFlexePhyInfos();
        Set<FlexEClientRelation> addClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELADDLIST);
        Set<FlexEClientRelation> modClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELMODLIST);
        Set<FlexEClientRelation> delClientRel = (Set<FlexEClientRelation>) map
                .get(ParamEnum.FLEXECLIENTRELDELLIST);
        LOGGER.info("[adjustSubTsUp] client is {}", client);
        FlexEClientRelation rel = null;
        boolean flag = false;
        if (CollectionUtils.isNotEmpty(lstClientRel)) {
            rel = lstClientRel.iterator().next();
        }

        if (null == rel) {
            //first create time slot
            LOGGER.info("[adjustSubTsUp] rel is null");
            rel = createFlexeRelWithNon(client, lstGroupPhy, tsNum);
            if (null == rel) {
                LOGGER.error("[adjustSubTsUp] createFlexeRelWithNon return null,flexeclient is {}", client);
            } else {
                lstClientRel.add(rel);
                addClientRel.add(rel);
                flag = true;
            }
        } else {
            //time slot calculate next slot
            GroupFlexePhyInfo currGroupPhy = getGroupPhy(rel.getFlexePhyIfName(), lstGroupPhy);
            LOGGER.info("[adjustSubTsUp] rel is not null");
            if (modifyFlexeFelForSub(rel, currGroupPhy, tsNum)) {
                //time slot calculate next slot
                modClientRel.addAll(client.getFlexEClientRelations());
                flag = true;
                LOGGER.info("[adjustSubTsUp] modifyFlexeFelForSub is success");
            } else {
                //filter physical port slot
                rel = createFlexeFelForSubFilterCurr(client, lstGroupPhy, currGroupPhy, tsNum);
                if (rel != null) {
                    delClientRel.addAll(client.getFlexEClientRelations());
                    addClientRel.add(rel);
                    flag = true;
                    LOGGER.info("[adjustSubTsUp] createFlexeFelForSubFilterCurr is success");
                }
            }
        }
        LOGGER.info("[adjustSubTsUp] flag is {},client is {}", flag, client);
        return flag;
    }

    /**
     * Walks the relations adding up slot counts. The relation where the total reaches tsNum is cut
     * to the rest, every later one is deleted and earlier ones stay. Example: relations with 2, 3
     * and 2 slots and tsNum 4 keep the first, cut the second to 2 and delete the third.
     */
    private boolean adjustMainTsDown(Collection<FlexEClientRelation> lstClientRel, Set modClientRel, Set
            delClientRel,
                                     int tsNum) {
        boolean stop = false;
        int cntTsNum = 0;
        for (FlexEClientRelation rel : lstClientRel) {
            if (stop) {
                delClientRel.add(rel);
                continue;
            }
            int currTsNum = FlexethUtil.getTsNum(rel.getTsInfo());
            if (tsNum <= cntTsNum + currTsNum) {
                int needTsNum = tsNum - cntTsNum;
                rel.setTsInfo(getTsFromRel(rel.getTsInfo(), needTsNum));
                modClientRel.add(rel);
                stop = true;
            }
            cntTsNum += currTsNum;
        }
        return true;
    }

    /**
     * Keeps the first tsNum slots of tsInfo in the parsed set's iteration order, or fewer when
     * tsInfo has fewer.
     */
    private String getTsFromRel(String tsInfo, int tsNum) {
        Set<Integer> tsList = FlexethUtil.getTimeSlots(tsInfo);
        Iterator<Integer> it = tsList.iterator();
        List<Integer> lstTs = new ArrayList<Integer>(tsNum);
        int cnt = 0;
        while (cnt < tsNum && it.hasNext()) {
            lstTs.add(it.next());
            cnt++;
        }
        return FlexethUtil.convertTsInfo(lstTs);
    }

    /**
     * Same selection as getTsFromRel, on an already parsed set.
     */
    private String getTsFromLst(Set<Integer> tsList, int tsNum) {
        Iterator<Integer> it = tsList.iterator();
        List<Integer> lstTs = new ArrayList<Integer>(tsNum);
        int cnt = 0;
        while (cnt < tsNum && it.hasNext()) {
            lstTs.add(it.next());
            cnt++;
        }
        return FlexethUtil.convertTsInfo(lstTs);
    }

    /**
     * Main slot relations count UNIT_5G per slot and sub slot relations UNIT_1G per sub slot.
     * Example: one relation with 2 main slots and one with 3 sub slots give 10000000 + 3000000 =
     * 13000000. No relations give 0.
     */
    public long calcBandwidth(FlexeClient client) {
        long bandwidth = 0L;
        Collection<FlexEClientRelation> lstClientRel = client
                .getFlexEClientRelations();
        LOGGER.info("[calcBandwidth] lstClientRel is {}", lstClientRel.toString());
        if (CollectionUtils.isEmpty(lstClientRel)) {
            return bandwidth;
        }
        for (FlexEClientRelation rel : lstClientRel) {
            String subTsEnable = rel.getSubTsEnable();
            if (StringUtils.equals(subTsEnable, "disabled")) {
                bandwidth += FlexethUtil.getTimeSlots(rel.getTsInfo()).size() * UNIT_5G;
            } else {
                bandwidth += FlexethUtil.getTimeSlots(rel.getSubTSToSet()).size() * UNIT_1G;
            }
        }
        LOGGER.info("[calcBandwidth] bandwidth is {}", bandwidth);
        return bandwidth;
    }

    /**
     * Returns null for a null or empty map. Error messages for three known codes are replaced in
     * place with localized texts. A failed interface yields one error per request whose client
     * equals that interface's client, and a failed client one per request mapped to it. Failed
     * objects of other types yield no entry.
     */
    private List<ErrResult> convertToErrList(Map<Interface, FlexeClient> interfaceClientMap,
                                             Map<FlexePortCtpModel, FlexeClient> modelClientMap,
                                             Map<VmfMO, ErrorInfo> rtnMap) {
        LOGGER.info("[convertToErrList] rntMap is {}", rtnMap);
        if (null == rtnMap || rtnMap.isEmpty()) {
            return null;
        }
        List<ErrResult> lstErr = new ArrayList<ErrResult>(rtnMap.size());
        rtnMap.forEach((key, value) -> {
            if (value.getErrorCode() == ErrorCode.QVDM_ERR_DEV_SYNC_NOW) {
                value.setErrorMessage(VMFResourceManger.getResString("DEV_SYNC_NOW"));
            }
            if (value.getErrorCode() == ErrorCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT) {
                value.setErrorMessage(VMFResourceManger.getResString("CAPABILITY_NOT_SUPPORT"));
            }
            if (value.getErrorCode() == ErrorCode.NETCONF_TIMEOUT) {
                value.setErrorMessage(VMFResourceManger.getResString("NETCONF_TIMEOUT"));
            }
            if (key instanceof Interface) {
                modelClientMap.entrySet().forEach(entry -> {
                    if (entry.getValue().equals(interfaceClientMap.get(key))) {
                        lstErr.add(new ErrResult().objID(entry.getKey().getFlexePortKey()).objName(((Interface) key)
                                .getIfName()).errCode(value.getErrorCode()).strOperDesc(value.getErrorMessage()));
                    }
                });
            } else if (key instanceof FlexeClient) {
                modelClientMap.entrySet().forEach(entry -> {
                    if (entry.getValue().equals(key)) {
                        lstErr.add(new ErrResult().objID(entry.getKey().getFlexePortKey()).errCode(value
                                .getErrorCode()).strOperDesc(value.getErrorMessage()));
                    }
                });
            }
        });
        return lstErr;
    }

    /**
     * Each request that found no slot layout becomes an insufficient bandwidth error keyed by its
     * flexePortKey.
     */
    private List<ErrResult> convertToErrList(List<FlexePortCtpModel> lstErrCtp) {
        LOGGER.info("[convertToErrList] lstErrCtp is {}", lstErrCtp);
        if (CollectionUtils.isEmpty(lstErrCtp)) {
            return Collections.emptyList();
        }
        List<ErrResult> lstErr = new ArrayList<ErrResult>(lstErrCtp.size());
        lstErrCtp.forEach(ctp -> {
            lstErr.add(new ErrResult().objID(ctp.getFlexePortKey()).errCode(ErrorCode.VMF_INSUFFICIENT_RESIDUAL_BANDWIDTH)
                    .strOperDesc(VMFResourceManger.getResString("INSUFFICIENT_RESIDUAL_BANDWIDTH")));
        });
        return lstErr;
    }

    /**
     * Request to interface goes by FDN equal to flexePortKey, and interface to client by the key
     * devID, vrID, ifPosition, matched against the client key devID, vrID, flexEPortName. Requests
     * without an interface are skipped. An interface with no client maps to null.
     */
    private Map<FlexePortCtpModel, FlexeClient> constructModelClientMap(List<FlexePortCtpModel> lstCtp,
                                                                        Collection<Interface> lstIfm,
                                                                        Collection<FlexeClient> lstClient) {
        if (CollectionUtils.isEmpty(lstIfm) || CollectionUtils.isEmpty(lstClient)) {
            LOGGER.error("[constructModelClientMap] lstIfm is null or lstClient is null,"
                    + " lstIfm's size is {}, lstClient's size is {}", lstIfm.size(), lstClient);
            return Collections.emptyMap();
        }
        Map<String, Interface> ifmFdnMap = constructIfmMap(lstIfm);

        Map<String, FlexeClient> clientMap = constructClientMap(lstClient);

        Map<FlexePortCtpModel, FlexeClient> modelClientMap = new HashMap<FlexePortCtpModel, FlexeClient>(lstCtp.size());

        lstCtp.forEach(ctpModel -> {
            Interface ifmObj = ifmFdnMap.get(ctpModel.getFlexePortKey());
            Optional.ofNullable(ifmObj).ifPresent(ifm -> {
                FlexeClient client = modelClientMap.put(ctpModel, clientMap.get(FlexethUtil.combainKey(ifm.getDevID()
                        .toString(), ifm.getVrID().toString(), ifm.getIfPosition())));
            });
        });
        LOGGER.info("[modelClientMap] modelClientMap size is {}", modelClientMap.size());
        return modelClientMap;
    }

    /**
     * Same lookup as constructModelClientMap, keyed by interface instead of request.
     */
    private Map<Interface, FlexeClient> constructInterfaceClientMap(List<FlexePortCtpModel> lstCtp,
                                                                   Collection<Interface> lstIfm,
                                                                   Collection<FlexeClient> lstClient) {
        if (CollectionUtils.isEmpty(lstIfm) || CollectionUtils.isEmpty(lstClient)) {
            LOGGER.error("[constructModelClientMap] lstIfm is null or lstClient is null "
                    + ",lstIfm's size is {},lstClient's size is {}", lstIfm.size(), lstClient);
            return Collections.emptyMap();
        }
        Map<String, Interface> ifmFdnMap = constructIfmMap(lstIfm);

        Map<String, FlexeClient> clientMap = constructClientMap(lstClient);

        Map<Interface, FlexeClient> interfaceClientMap = new HashMap<Interface, FlexeClient>(lstCtp.size());

        lstCtp.forEach(ctpModel -> {
            Interface ifmObj = ifmFdnMap.get(ctpModel.getFlexePortKey());
            Optional.ofNullable(ifmObj).ifPresent(ifm -> {
                FlexeClient client = interfaceClientMap.put(ifmObj, clientMap.get(FlexethUtil
                        .combainKey(ifm.getDevID().toString(), ifm.getVrID().toString(), ifm.getIfPosition())));
            });
        });
        LOGGER.info("[interfaceClientMap] interfaceClientMap size is {}", interfaceClientMap.size());
        return interfaceClientMap;
    }

    /**
     * Keys interfaces by FDN; for a duplicate FDN the last interface wins.
     */
    private Map<String, Interface> constructIfmMap(Collection<Interface> lstIfm) {
        Map<String, Interface> ifmFdnMap = new HashMap<String, Interface>(DEFAULT_SIZE);
        lstIfm.forEach(ifm -> {
            Interface i = ifmFdnMap.put(ifm.getFdn(), ifm);
        });
        return ifmFdnMap;

    }

    /**
     * Keys clients by devID, vrID and port name, the same parts constructModelClientMap builds
     * from an interface.
     */
    private Map<String, FlexeClient> constructClientMap(Collection<FlexeClient> lstClient) {
        Map<String, FlexeClient> clientMap = new HashMap<String, FlexeClient>(lstClient.size());
        lstClient.forEach(client -> {
            FlexeClient client1 = clientMap.put(FlexethUtil.combainKey(client.getDevID().toString(), client.getVrID()
                    .toString(), client.getFlexEPortName()), client);
        });
        LOGGER.info("[constructClientMap] clientMap size is {}", clientMap.size());
        return clientMap;
    }

    /**
     * Builds match objects with vrID fixed to 0, devID and FDN from each request; ifmProps names
     * the fields to match on. Flag 0 (delete) uses queryFromDB, any other flag (modify)
     * queryFromDB1.
     */
    private Collection<Interface> queryIfmByModel(List<FlexePortCtpModel> lstCtpModel, int flag) {
        Set<Interface> ifmCondition = new HashSet<Interface>(lstCtpModel.size());
        String[] ifmProps = {"devID", "vrID", "fdn"};

        lstCtpModel.forEach(ctpModel -> {
            Interface ifm = new Interface();
            ifm.setDevID(ctpModel.getDevId());
            ifm.setVrID(0);
            ifm.setFdn(ctpModel.getFlexePortKey());
            ifmCondition.add(ifm);
        });
        if (flag == 0) {
            return FLEXE_DAO.queryFromDB(ifmCondition, ifmProps);
        }
        return FLEXE_DAO.queryFromDB1(ifmCondition, ifmProps);
    }

    /**
     * Match objects use vrID 0, and the interface's ifPosition as port name.
     */
    private Collection<FlexeClient> queryClientByIfm(Collection<Interface> ifms) {
        Set<FlexeClient> clientCondition = new HashSet<FlexeClient>(ifms.size());
        String[] clientProps = {"devID", "vrID", "flexEPortName"};
        ifms.forEach(ifm -> {
            FlexeClient client = new FlexeClient();
            client.setDevID(ifm.getDevID());
            client.setVrID(0);
            client.setFlexEPortName(ifm.getIfPosition());
            clientCondition.add(client);
        });
        return FLEXE_DAO.queryFromDB(clientCondition, clientProps);
    }

    private Collection<FlexeGroup> queryGroupByClient(Collection<FlexeClient> clients) {
        return FLEXE_DAO.queryGroupByClient(new HashSet<>(clients));
    }

    /**
     * Mask exactly 1 is an add and exactly 2 a delete; otherwise a set bandwidth or slice bit
     * makes a modify. A mask like 3 fits none of these and is dropped.
     */
    private void splitReq(List<FlexePortCtpModel> lstCtpModel,
                          List<FlexePortCtpModel> addList,
                          List<FlexePortCtpModel> modifiedList,
                          List<FlexePortCtpModel> deleteList) throws VMFException {
        for (FlexePortCtpModel ctpModel : lstCtpModel) {
            int mask = ctpModel.getPoMask();
            // Requests for devices where locateNemgr is false are dropped without any error entry.
            if (locateNemgr(ctpModel.getDevId())) {
                if (1 == mask) {
                    addList.add(ctpModel);
                } else if (2 == mask) {
                    deleteList.add(ctpModel);
                } else if ((MASK_MODIFY_FLEXE_BANDWIDTH & mask) > 0 || (MASK_MODIFY_FLEXE_SLICEID & mask) > 0) {
                    modifiedList.add(ctpModel);
                }
            }
        }
    }

    /**
     * Each item is turned into a FlexePortCtpModel by a JSON round trip, and each one failing
     * errParam becomes an error with a fixed code keyed by its flexePortKey.
     */
    @Override
    protected List<ErrResult> checkParam(List<String> lstCtpModel) {
        List<ErrResult> lstErr = new ArrayList<ErrResult>(lstCtpModel.size());
        for (Object ctp : lstCtpModel) {
            String tempStr = JsonUtil.toJson(ctp);
            FlexePortCtpModel ctpModel = JsonUtil.fromJson(tempStr, FlexePortCtpModel.class);
            if (errParam(ctpModel)) {
                lstErr.add(new ErrResult().objID(ctpModel.getFlexePortKey()).errCode(1107498879));
            }
        }
        return lstErr;
    }

    /**
     * A request is rejected when groupKey is empty, or on delete or bandwidth change without
     * flexePortKey. It is also rejected on add with a sliceId of 0 or less, or on add or any
     * change with an invalid bandwidth. Deletes need no valid bandwidth.
     */
    private boolean errParam(FlexePortCtpModel ctpModel) {
        String ctpKey = ctpModel.getGroupKey();
        String flexePortKey = ctpModel.getFlexePortKey();
        int mask = ctpModel.getPoMask();
        int sliceId = ctpModel.getSliceId();
        //modify and delete need portkey ctpkey
        int test1 = mask & 2;
        int test2 = mask & MASK_MODIFY_FLEXE_BANDWIDTH;
        //modify ctpkey  need sliceid
        int test3 = mask & 1;
        int test4 = mask & MASK_MODIFY_FLEXE_BANDWIDTH;
        //modify ctpkey need bandwidth
        boolean test5 = validBandwidth(ctpModel.getBandwidth());
        int test6 = mask & MASK_MODIFY_FLEXE_SLICEID;

        int test7 = mask & MASK_MODIFY_FLEXE_BANDWIDTH;
        int test8 = mask & 1;
        LOGGER.warn("[errParam] test1 test2 is {} -{}", test1, test2);
        LOGGER.warn("[errParam] test3 test4 is {} -{}", test3, test4);
        LOGGER.warn("[errParam] test5 test6 is {} -{}", test5, test6);
        LOGGER.warn("[errParam] test7 test8 is {} -{}", test7, test8);
        // && binds tighter than ||, so each masked condition pairs with the check after it.
        return StringUtils.isEmpty(ctpKey) ||
                ((mask & 2) > 0 || (mask & MASK_MODIFY_FLEXE_BANDWIDTH) > 0) &&
                        StringUtils.isEmpty(flexePortKey) ||
                ((mask & 1) > 0) && sliceId <= 0 || ((!validBandwidth(ctpModel.getBandwidth())
                ) && ((mask & MASK_MODIFY_FLEXE_SLICEID) > 0 || (mask & MASK_MODIFY_FLEXE_BANDWIDTH) > 0 ||
                (mask & 1) > 0));
    }

    /**
     * Valid values are 1000000 to 5000000 in steps of 1000000, or any multiple of UNIT_5G: 3000000
     * and 15000000 pass, 7000000 fails. Zero passes, being a multiple of UNIT_5G;
     * constructClientRel rejects it later for bandwidth changes.
     */
    private boolean validBandwidth(long bandwidth) {
        long unit = 1000 * 1000;
        long[] availableBandwidth = {unit, unit * 2, unit * 3, unit * 4, unit * 5};
        boolean valid = false;
        for (Long tmpBandwidth : availableBandwidth) {
            if (bandwidth == tmpBandwidth) {
                valid = true;
                break;
            }
        }
        if (valid) {
            return valid;
        }
        return ((bandwidth % UNIT_5G) == 0);
    }

    /**
     * Port results are the result type this service fills.
     */
    @Override
    protected Result getResult() {
        return new PortResult();
    }

    /**
     * The cast relies on result being the PortResult from getResult; an empty list leaves it
     * unchanged.
     */
    @Override
    protected void fillAddIfm(Result result, List lstAddIfm) {
        if (CollectionUtils.isEmpty(lstAddIfm)) {
            return;
        }
        ((PortResult) result).setResultList(lstAddIfm);
    }

    /**
     * Keys of the EnumMap used in slot computation: the three relation sets shared across
     * requests, plus the client, group, bandwidth and slot count of the current request.
     */
    private enum ParamEnum {
        FLEXECLENT,
        FLEXEGROUP,
        FLEXECLIENTADDLIST,
        FLEXECLIENTMODLIST,
        FLEXECLIENTDELLIST,
        FLEXECLIENTRELADDLIST,
        FLEXECLIENTRELMODLIST,
        FLEXECLIENTRELDELLIST,
        FLEXEGROUPLIST,
        TSNUM,
        BANDWIDTH;
    }
}
