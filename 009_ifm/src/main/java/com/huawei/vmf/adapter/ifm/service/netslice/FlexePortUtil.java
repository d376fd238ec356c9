/*
 * Provisions FlexE logical ports from request models. constructAddMos turns each model into a
 * FlexeClient with a free client index and a group ID. handleSlot then uses each client's device
 * and index to choose the main slots or sub-slots it takes on the group's physical ports, and
 * produces FlexEClientRelation records. addIfmAndPort and deleteIfmAndPort keep the matching
 * Interface and Port records in the database; only addIfmAndPort first reads them live from the
 * devices. The convertToErrList methods turn device errors into ErrResult entries, while
 * getTimeSlots and getGroupSubTimeSlots parse slot strings and convertTsInfo writes them.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexEClientRelation;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeSysCfg;
import com.huawei.vmf.adapter.fservice.flexe.model.GroupFlexePhyInfo;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.FlexePortCtpModel;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.SuccessResult;
import com.huawei.vmf.adapter.fservice.inventory.model.LpuBoard;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.builder.NetSliceBuilder;
import com.huawei.vmf.adapter.ifm.service.dev.FlexEthQueryByDev;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has no instance fields, so any instance behaves the same and the static helpers need none. Each
 * database or device access gets its DAO or query service inside the call that uses it.
 */
public class FlexePortUtil {

    public static final int VMF_PORTNAME_POSITION = 3;

    public static final int FDN_S_POSITION = 2;

    public static final int FDN_SS_POSITION = 4;

    public static final int FDN_PP_POSITION = 6;

    /**
     * Divisor that gives the number of whole main slots in handleSlot: 10,000,000 / 5,000,000 = 2,
     * while 3,000,000 gives 0.
     */
    public static final int UNIT_5G = 5000000;

    private static final Logger LOGGER = LoggerFactory.getLogger(FlexePortUtil.class);

    /**
     * Threshold on the scaled bandwidth (raw value / BANDWIDTH). Below it but above 0, the client
     * is placed in sub-slots of one main slot; at or above it, whole main slots are bound.
     * getUsedSubTs also divides it by the board granularity to get the number of sub-slots per
     * main slot.
     */
    private static final float BANDWIDTH_5G = 5;

    /**
     * Divisor that scales the raw bandwidth: 3,000,000 becomes 3 and 10,000,000 becomes 10.
     */
    private static final long BANDWIDTH = 1000000L;

    /**
     * Board type templates that getLpuBoardsByDeviceId asks the device about. One list is picked
     * by device type ID, and any type not matched uses the last list.
     */
    private static final String[] PIC_BOARD_TYPE_990 =
            new String[] {"TPJ1EV2", "TPJ1FH1", "TPJ1FV1", "TPK1FV1"};

    private static final String[] PIC_BOARD_TYPE_960 =
            new String[] {"TPJ1EV2", "TPJ1FH1", "TPJ1FV1", "TPK1FV1", "TND1FV1"};

    private static final String[] PIC_BOARD_TYPE_980 =
            new String[] {"TPK1FV1", "TPJ1EV2", "TPJ1FH1", "TPJ1FV1", "TND1FV1",
                    "TPK2FV1", "TND2FV1", "TPN1VPIC"};

    private static final String[] PIC_BOARD_TYPE_7900 =
            new String[] {"TPA1EV4"};

    /**
     * Board positions that, when present on the device, take precedence over the port's own board
     * when getUsedSubTs reads the sub-slot granularity.
     */
    private static final String PTN970_FIRST_BOARD = "78";

    private static final String PTN970_SECOND_BOARD = "79";

    /**
     * Device type IDs that select which board type list getLpuBoardsByDeviceId requests.
     */
    private static final int PTN990_DEVTYPEID_1888 = 1888;

    private static final int PTN990_DEVTYPEID_1884 = 1884;

    private static final int PTN990_DEVTYPEID_1804 = 1804;

    private static final int PTN960_DEVTYPEID_1813 = 1813;

    private static final int PTN980_DEVTYPEID_1815 = 1815;

    /**
     * Largest client index handed out; a candidate above it makes getFreeClientIndex return -1.
     */
    private static final int CLIENT_INDEX_MAX = 65534;

    /**
     * NE_STRING and FLEXE_GROUP_STRING build error object IDs of the form NE=100,FLEXEGROUP=3.
     */
    private static final String NE_STRING = "NE=";

    private static final String FLEXE_GROUP_STRING = ",FLEXEGROUP=";

    private static final int NUM_TWO = 2;

    private static final int NUM_FIVE = 5;

    /**
     * FlexeGroup
     */
    private static final int FLEXE_GROUP_ELEVEN = 11;

    /**
     * 根据IFM下发参数，构建逻辑端口实例
     *
     * @param addList
     * @param addClientSet
     */
    public void constructAddMos(List<FlexePortCtpModel> addList, Set<FlexeClient> addClientSet)
            throws VMFException {

        //1、批量查询设备对应的ClientIndex
        Map<String, Object> usedClientIndexKey = new HashMap<>(NUM_FIVE);
        // Collects each device ID once, so the used client indexes of all devices are read in a
        // single batch query instead of once per model.
        Set<Integer> devIDs = new HashSet<>();
        for (FlexePortCtpModel model : addList) {
            if (devIDs.contains(model.getDevId())) {
                continue;
            }
            devIDs.add(model.getDevId());
        }
        // The returned map is not modified. Indexes handed out during this call are recorded in
        // usedClientIndexKey under keys such as "100-3" (device ID, dash, index).
        Map<Integer, List<Integer>> devUsedClientIndexMap = FlexethUtil.queryUsedClientIndex(devIDs);
        LOGGER.warn("[constructAddMos] MOS is {}", JsonUtil.toJson(devUsedClientIndexMap));
        //2、批量构建clientInstance对象
        addList.forEach(item -> {
            FlexeClient singleClient = new FlexeClient();
            singleClient.setClientId(item.getClientId());
            // Each index given out is reserved in the batch key map, so two new clients on one
            // device in this call get different indexes.
            singleClient.setClientIndex(getFreeClientIndex(item.getDevId(), devUsedClientIndexMap,
                    usedClientIndexKey));
            usedClientIndexKey.put(item.getDevId() + "-" + singleClient.getClientIndex(),
                    singleClient.getClientIndex());
            singleClient.setDevID(item.getDevId());
            //解析flexeGroup信息
            singleClient.setFlexEGroupId(getGroupId(item.getGroupKey()));
            // Every new client gets the fullFunction business type, which buildFlexEClientRelation
            // copies onto each relation built for it.
            singleClient.setClientBusinessType("fullFunction");
            singleClient.setSliceId(item.getSliceId());
            Collection<FlexEClientRelation> flexEClientRelations = new ArrayList<>();
            singleClient.setFlexEClientRelations(flexEClientRelations);
            //部分ptn9xx bandwidth值的构建
            if (FlexethUtil.isNotV8PtnProcess() && queryConfigMode(item) == 2) {
                //带宽换算为Mbit/s
                singleClient.setBandwidth(String.valueOf(item.getBandwidth().longValue() / BANDWIDTH));
            }
            // Bandwidth is filled in above only when isNotV8PtnProcess holds and queryConfigMode
            // returns 2. That check costs up to two database queries per model; a raw 10,000,000
            // is stored as "10".
            addClientSet.add(singleClient);
        });
    }

    /**
     * Reads the interfaces and ports of the given clients live from their devices, fills each
     * interface's FDN and creates both kinds of record in the database. Per-object device errors
     * land in errorMap. The returned set holds only the interfaces the device query found. A
     * failed database merge is only logged.
     */
    public Collection<Interface> addIfmAndPort(Collection<FlexeClient> dbClients,
                                               Map<VmfMO, ErrorInfo> errorMap) {
        // 构造查询接口条件
        Collection<Interface> ifmCondition = constructIfms(dbClients);

        // 构造查询端口条件
        Collection<Port> portCondition = constructPorts(dbClients, false);

        // 查询device对应的对象
        Set<Interface> ifms = new HashSet<>(ifmCondition.size());
        Collection<Port> ports = new ArrayList<>(portCondition.size());
        queryObject(ifmCondition, portCondition, ifms, ports, errorMap);

        // 填充IFM兼容字段并落库
        fillIfmFdn(ifms);
        // Operation 1 creates the records; any other value deletes them.
        merge(ifms, ports, 1);
        return ifms;
    }

    /**
     * Deletes without querying the devices. Interfaces are rebuilt from the clients' port names,
     * and ports come from constructPorts with isDelete set, which reads them from the database
     * when isNotV8PtnProcess holds. FDNs are filled before the delete just as in addIfmAndPort.
     */
    public void deleteIfmAndPort(Collection<FlexeClient> dbClients) {
        // 构造逻辑端口
        Collection<Interface> ifms = constructIfms(dbClients);

        // 构造物理端口
        Collection<Port> ports = constructPorts(dbClients, true);

        // 填充IFM兼容字段并落库
        fillIfmFdn(ifms);
        merge(ifms, ports, 2);
    }

    /**
     * Attaches one NetSlice for each client on the interface's device whose port name occurs in
     * the interface name; client port 3/0/1 matches FlexE3/0/1. The slice ID must be a decimal
     * string, or Integer.valueOf throws NumberFormatException. The list replaces the interface's
     * slices and is also returned.
     */
    public List<NetSlice> fillInterface(Interface interfaceSingle, Collection<FlexeClient> dbClients) {
        List<NetSlice> netSlices = new ArrayList<>(1);
        dbClients.forEach(item -> {
            if (item.getDevID().equals(interfaceSingle.getDevID())) {
                //判断name是否相等
                if (interfaceSingle.getIfName().contains(item.getFlexEPortName())) {
                    netSlices.add(new NetSliceBuilder(new NetSlice()).devID(item.getDevID())
                            .vrID(item.getVrID())
                            .sliceInstanceId(Integer.valueOf(item.getSliceId()))
                            .ifName(interfaceSingle.getIfName())
                            .getInstance());
                }
            }
        });
        interfaceSingle.setNetSlices(netSlices);
        return netSlices;
    }

    /**
     * Builds key objects only: device, VR and the name FlexE followed by the client's port name,
     * such as FlexE3/0/1. They serve as device query conditions in addIfmAndPort and as delete
     * targets in deleteIfmAndPort.
     */
    private Collection<Interface> constructIfms(Collection<FlexeClient> dbClients) {
        Collection<Interface> ifms = new ArrayList<>(dbClients.size());

        dbClients.forEach(flexeClient -> {
            Interface ifm = new Interface();
            ifm.setDevID(flexeClient.getDevID());
            ifm.setVrID(flexeClient.getVrID());
            ifm.setIfName("FlexE" + flexeClient.getFlexEPortName());
            ifms.add(ifm);
        });
        return ifms;
    }

    /**
     * Parses each port name as slot/subslot/port: "3/0/1" gives slot 3 and parent position 1, with
     * the chassis fixed at 1 and the subslot at -1. Clients with an empty name are skipped. A name
     * with fewer than three parts throws ArrayIndexOutOfBoundsException, and non-numeric parts
     * throw NumberFormatException.
     */
    public Collection<Port> constructPorts(Collection<FlexeClient> dbClients, boolean isDelete) {
        Collection<Port> ports = new ArrayList<>(dbClients.size());

        dbClients.forEach(flexeClient -> {
            if (StringUtils.isNotEmpty(flexeClient.getFlexEPortName())) {
                String[] pos = flexeClient.getFlexEPortName().split("/");
                Port port = new Port();
                port.setChassisID(1);
                port.setSlotID(Integer.valueOf(pos[0]));
                port.setSubSlotID(-1);
                port.setDevID(flexeClient.getDevID());
                port.setVrID(flexeClient.getVrID());
                port.setEntPosition(flexeClient.getFlexEPortName());
                port.setParentRelPosition(Integer.valueOf(pos[2]));
                ports.add(port);
            }
        });
        // For a delete under isNotV8PtnProcess, the list built above is discarded and the stored
        // ports are read from the database instead.
        return isDelete && FlexethUtil.isNotV8PtnProcess() ? queryPortByClient(dbClients) : ports;
    }

    /**
     * Removes all whitespace, splits on commas and returns the number after "=" in the last
     * segment containing FLEXEGROUP: "NE=100, FLEXEGROUP=3" gives 3. With no such segment the
     * result is 0; a null key throws NullPointerException.
     */
    private Integer getGroupId(String groupKey) {
        LOGGER.warn("[getGroupId] is {}", groupKey);
        int groupId = 0;
        String tempStr = groupKey.replaceAll("\\s*", "");
        List<String> splitResult = Arrays.asList(tempStr.split(","));
        for (String temp : splitResult) {
            if (temp.contains("FLEXEGROUP")) {
                groupId = Integer.valueOf(Arrays.asList(temp.split("=")).get(1));
            }
        }
        return groupId;
    }

    /**
     * Looks up stored clients matching any of the given (devID, clientIndex) pairs. Null or empty
     * input gives an empty list. A failed query is only logged, and null is returned, so callers
     * must check for it.
     */
    public Collection<FlexeClient> queryClients(Set<FlexeClient> flexEClients) {

        if (CollectionUtils.isEmpty(flexEClients)) {
            return new ArrayList<FlexeClient>();
        }
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<FlexeClient> rtnFlexEClientList = null;
        try {
            rtnFlexEClientList = dao.queryByFields(FlexeClient.class,
                    new String[]{"devID", "clientIndex"}, flexEClients,
                    false);
        } catch (VMFException e) {
            LOGGER.error("[queryClients] failed. errCode:{} ,errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return rtnFlexEClientList;
    }

    /**
     * Drops the first 11 characters (the length of "FLEXEGROUP=") of the second comma part of the
     * group key, so "NE=100,FLEXEGROUP=3" gives group 3. It reads that group's physical ports and
     * cuts the first returned port name to two parts ("3/0/1" becomes "3/0"). It then reads the
     * FlexeSysCfg for that card position and returns its config mode. An empty result or a failed
     * query at either step yields 0.
     */
    public static Integer queryConfigMode(FlexePortCtpModel flexePort) {
        String[] groupKey = flexePort.getGroupKey().split(",");
        String groupIndex = groupKey[1].substring(FLEXE_GROUP_ELEVEN);
        Set<GroupFlexePhyInfo> phyInfo = new HashSet<>();
        GroupFlexePhyInfo phyTemp = new GroupFlexePhyInfo();
        phyTemp.setDevID(flexePort.getDevId());
        phyTemp.setGroupIndex(Integer.valueOf(groupIndex));
        phyInfo.add(phyTemp);
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<GroupFlexePhyInfo> rtnFlexEClientList = null;
        try {
            rtnFlexEClientList = dao.queryByFields(GroupFlexePhyInfo.class,
                    new String[]{"devID", "groupIndex"}, phyInfo, false);
        } catch (VMFException e) {
            LOGGER.error("[queryClients] failed. errCode:{} ,errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        Collection<FlexeSysCfg> rtnList = null;
        if (CollectionUtils.isNotEmpty(rtnFlexEClientList)) {
            String[] flexePhyPortName = rtnFlexEClientList.iterator().next().getFlexePhyPortName().split("/");
            String phyPosition = "";
            // A port name with fewer than two parts leaves the card position empty, so the
            // FlexeSysCfg lookup runs with "".
            if (flexePhyPortName.length >= 2) {
                phyPosition = flexePhyPortName[0] + "/" + flexePhyPortName[1];
            }

            Set<FlexeSysCfg> sysCfgs = new HashSet<>();
            FlexeSysCfg sysTemp = new FlexeSysCfg();
            sysTemp.setDevID(flexePort.getDevId());
            sysTemp.setCardPosition(phyPosition);
            sysCfgs.add(sysTemp);
            try {
                rtnList = dao.queryByFields(FlexeSysCfg.class,
                        new String[]{"devID", "cardPosition"}, sysCfgs, false);
            } catch (VMFException e) {
                LOGGER
                        .error("[queryFlexeSysCfg] failed. errCode:{} ,errMsg:{}", e.getErrorCode(), e.getMessage());
            }
        }
        if (CollectionUtils.isNotEmpty(rtnList)) {
            return rtnList.iterator().next().getFlexeConfigMode();
        }
        return 0;
    }

    /**
     * Keeps one QuerySchemaTranslatorContext per device, shared by interface and port conditions.
     * Each device therefore gets a single query job covering both IFM and DEVM, and one poll
     * serves all devices.
     */
    private void queryObject(Collection<Interface> ifmCondition, Collection<Port> portCondition,
                             Collection<Interface> ifms, Collection<Port> ports,
                             Map<VmfMO, ErrorInfo> errorMap) {
        // 轮询查询对象
        IMOService pollService = new DefaultMOService();
        Map<Integer, QuerySchemaTranslatorContext> map = new HashMap<>(NUM_FIVE);
        if (null != ifmCondition) {
            for (Interface ifm : ifmCondition) {
                QuerySchemaTranslatorContext queryContext = null;
                if (null == map.get(ifm.getDevID())) {
                    queryContext = new QuerySchemaTranslatorContext(ifm.getDevID());

                    map.put(ifm.getDevID(), queryContext);
                    pollService.addQueryJob(queryContext);
                } else {
                    queryContext = map.get(ifm.getDevID());
                }
                queryContext.addQueryAttributes(FeatureName.IFM, ifm, null);
            }
        }

        if (null != portCondition) {
            for (Port port : portCondition) {
                QuerySchemaTranslatorContext queryContext = null;
                if (null == map.get(port.getDevID())) {
                    queryContext = new QuerySchemaTranslatorContext(port.getDevID());

                    map.put(port.getDevID(), queryContext);
                    pollService.addQueryJob(queryContext);
                } else {
                    queryContext = map.get(port.getDevID());
                }
                queryContext.addQueryAttributes(FeatureName.DEVM, port, null);
            }
        }

        // Per-object errors from the poll are copied into errorMap. A thrown VMFException is only
        // logged, and whatever results the contexts hold are still collected below.
        try {
            pollService.poll();
            if (pollService.getAllErrorInfos().size() > 0) {
                Map<VmfMO, ErrorInfo> err = pollService.getAllErrorInfos();
                errorMap.putAll(err);
            }
        } catch (VMFException e) {
            LOGGER.error("queryFlexEGroupFromDev from device failed! and Exception Occurs! errorCode is:{}",
                    e.getErrorCode());
        }

        // A device whose context the service does not return adds nothing to ifms or ports.
        for (Integer devID : map.keySet()) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devID);
            if (queryContext == null) {
                continue;
            }
            ifms.addAll(queryContext.getQueryResult(Interface.class));
            ports.addAll(queryContext.getQueryResult(Port.class));
        }
    }

    /**
     * 填充IFM字段
     *
     * @param ifms
     */
    private void fillIfmFdn(Collection<Interface> ifms) {
        // Sets each interface's FDN in place; null or empty input does nothing.
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();

        if (CollectionUtils.isNotEmpty(ifms)) {
            ifms.forEach(ifm -> ifm.setFdn(fdnParser.getFdn(ifm)));
        }
    }

    /**
     * Records interfaces and ports in one Context, as creates for operation 1 and as deletes
     * otherwise. It then merges Interface before Port through a DAO bound to that Context. Both
     * merges sit in one try block, so if the Interface merge throws, the Port merge is skipped and
     * the error is only logged.
     */
    private void merge(Collection<Interface> ifms, Collection<Port> ports, int operation) {
        Context context = new Context();
        IMOChangeRecord<Interface> ifmDbChangeRecord = context.addDBChangeRecord(Interface.class);
        IMOChangeRecord<Port> portDbChangeRecord = context.addDBChangeRecord(Port.class);
        if (operation == 1) {
            ifmDbChangeRecord.addCreate(ifms);
            portDbChangeRecord.addCreate(ports);
        } else {
            ifmDbChangeRecord.addDelete(ifms);
            portDbChangeRecord.addDelete(ports);
        }

        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        try {
            dao.merge(Interface.class, true);
            dao.merge(Port.class, true);
        } catch (VMFException e) {
            LOGGER.error("merge exception,errMsg:{}", e);
        }
    }

    /**
     * Turns device errors into ErrResult entries. For three known error codes, the message is
     * replaced in place with a localized string, so the caller's ErrorInfo objects change too. A
     * FlexeClient error gives one entry named after its port. An Interface error gives one entry
     * for each client in addClientSet on the same device, with a default message when none is set.
     * Errors on other object types are dropped. Null or empty input returns an immutable empty
     * list.
     */
    public List<ErrResult> convertToErrList(Map<VmfMO, ErrorInfo> rtnMap, Set<FlexeClient> addClientSet) {
        if (null != rtnMap && !rtnMap.isEmpty()) {
            List<ErrResult> lstErr = new ArrayList<>(rtnMap.size());
            rtnMap.entrySet().forEach(entry -> {
                VmfMO mo = entry.getKey();
                ErrorInfo err = entry.getValue();
                if (err.getErrorCode() == ErrorCode.QVDM_ERR_DEV_SYNC_NOW) {
                    err.setErrorMessage(VMFResourceManger.getResString("DEV_SYNC_NOW"));
                }
                if (err.getErrorCode() == ErrorCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT) {
                    err.setErrorMessage(VMFResourceManger.getResString("CAPABILITY_NOT_SUPPORT"));
                }
                if (err.getErrorCode() == ErrorCode.NETCONF_TIMEOUT) {
                    err.setErrorMessage(VMFResourceManger.getResString("NETCONF_TIMEOUT"));
                }

                if (mo instanceof FlexeClient) {
                    lstErr.add(new ErrResult()
                            .objID(NE_STRING + mo.getDevID()
                                    + FLEXE_GROUP_STRING + ((FlexeClient) mo).getFlexEGroupId())
                            .objName(((FlexeClient) mo).getFlexEPortName())
                            .errCode(err.getErrorCode()).strOperDesc(err.getErrorMessage()));
                } else if (mo instanceof Interface) {
                    // A device with clients in several groups gives several entries for one
                    // interface error, one per client, such as NE=100,FLEXEGROUP=3 and
                    // NE=100,FLEXEGROUP=4.
                    addClientSet.forEach(client -> {
                        if (client.getDevID().equals(mo.getDevID())) {
                            lstErr.add(new ErrResult()
                                    .objID(NE_STRING + mo.getDevID()
                                            + FLEXE_GROUP_STRING + client.getFlexEGroupId())
                                    .errCode(err.getErrorCode())
                                    .strOperDesc(StringUtils.isEmpty(err.getErrorMessage())
                                            ? "search device failed,please check the device flexe info"
                                            : err.getErrorMessage()));
                        }
                    });
                }
            });
            return lstErr;
        }
        return Collections.emptyList();
    }

    /**
     * 删除IFM异常 需要将逻辑接口和子时隙关系删除
     *
     * @param rtnMap
     * @param mapList
     * @return
     */
    public List<ErrResult> convertToErrList1(Map<VmfMO, ErrorInfo> rtnMap,
                                             Map<Interface, FlexeClient> mapList) {
        // Rewrites messages and handles FlexeClient errors as convertToErrList does, but links an
        // Interface error to its client through mapList. An interface with no entry there gives no
        // result, and the default message speaks of rolling back the interface.
        if (null != rtnMap && !rtnMap.isEmpty()) {
            List<ErrResult> lstErr = new ArrayList<>(rtnMap.size());
            rtnMap.entrySet().forEach(entry -> {
                VmfMO mo = entry.getKey();
                ErrorInfo err = entry.getValue();
                if (err.getErrorCode() == ErrorCode.QVDM_ERR_DEV_SYNC_NOW) {
                    err.setErrorMessage(VMFResourceManger.getResString("DEV_SYNC_NOW"));
                }
                if (err.getErrorCode() == ErrorCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT) {
                    err.setErrorMessage(VMFResourceManger.getResString("CAPABILITY_NOT_SUPPORT"));
                }
                if (err.getErrorCode() == ErrorCode.NETCONF_TIMEOUT) {
                    err.setErrorMessage(VMFResourceManger.getResString("NETCONF_TIMEOUT"));
                }

                if (mo instanceof FlexeClient) {
                    lstErr.add(new ErrResult()
                            .objID(NE_STRING + mo.getDevID()
                                    + FLEXE_GROUP_STRING + ((FlexeClient) mo).getFlexEGroupId())
                            .objName(((FlexeClient) mo).getFlexEPortName())
                            .errCode(err.getErrorCode()).strOperDesc(err.getErrorMessage()));
                } else if (mo instanceof Interface && null != mapList.get(mo)) {
                    lstErr.add(new ErrResult()
                            .objID(NE_STRING + mo.getDevID()
                                    + FLEXE_GROUP_STRING + mapList.get(mo).getFlexEGroupId())
                            .errCode(err.getErrorCode())
                            .strOperDesc(StringUtils.isEmpty(err.getErrorMessage())
                                    ? "config sliceId failed,rollback flexe Interface"
                                    : err.getErrorMessage()));
                }
            });
            return lstErr;
        }
        return Collections.emptyList();
    }

    /**
     * Copies the client's identity onto a new relation for one physical port. The slot list is
     * sorted in place first, because convertTsInfo only merges neighbouring ascending values:
     * [4,1,2] becomes "1-2,4". Sub-slots are marked disabled, since whole main slots are bound.
     */
    private FlexEClientRelation buildFlexEClientRelation(Integer deviceId, FlexeClient client,
                                                         String flexePhyPortName, List<Integer> newNeed2BindTimeSlot) {
        FlexEClientRelation relation = new FlexEClientRelation();
        relation.setDevID(deviceId);
        relation.setVrID(client.getVrID());
        relation.setFlexePhyIfName(flexePhyPortName);
        relation.setClientIndex(client.getClientIndex());
        relation.setClientBusinessType(client.getClientBusinessType());
        relation.setFlexEGroupId(client.getFlexEGroupId());
        Collections.sort(newNeed2BindTimeSlot);
        String timeSlotInfo = convertTsInfo(newNeed2BindTimeSlot);
        relation.setTsInfo(timeSlotInfo);
        relation.setSubTsEnable("disabled");
        return relation;
    }

    /**
     * 查找可用的Client Index
     *
     * @param devID
     * @param devUsedClientIndexMap
     * @param usedClientIndexKey
     * @return
     */
    public static int getFreeClientIndex(Integer devID, Map<Integer, List<Integer>> devUsedClientIndexMap,
                                         Map<String, Object> usedClientIndexKey) {
        if (null == devID) {
            LOGGER.error("getFreeClientIndex failed ,devID is null");
            return -1;
        }
        //设备使用过的Client Index，按升序排列
        List<Integer> lstUsedClientIndex = devUsedClientIndexMap.get(devID);
        // Walks the used list, assumed ascending, looking for the first gap not already reserved
        // in usedClientIndexKey. With used [1,2,5] and nothing reserved, 1 and 2 are passed, then
        // 3 < 5 is free and returned; if "100-3" is reserved, 4 is chosen. With used [1,2] there
        // is no gap, so the last value plus one, 3, is taken and raised past any reservations.
        int clientIndex = 1;
        if (CollectionUtils.isNotEmpty(lstUsedClientIndex)) {
            for (int i = 0; i < lstUsedClientIndex.size(); i++) {
                int tmpClientIndex = lstUsedClientIndex.get(i);
                boolean flag = false;
                //从1 - Max 值进行循环，查找在未使用过的Client Index
                for (; clientIndex < tmpClientIndex && clientIndex <= CLIENT_INDEX_MAX; clientIndex++) {
                    if (null == usedClientIndexKey
                            || (!usedClientIndexKey.containsKey(devID + "-" + clientIndex))) {
                        //循环过程中出现可用的，则跳出循环
                        flag = true;
                        break;
                    }
                }
                //循环过程中出现可用的，则跳出整个循环
                if (flag) {
                    break;
                }
                //循环过程中未出现可用的number,则为最后一个值加1
                if (i == lstUsedClientIndex.size() - 1) {
                    clientIndex = tmpClientIndex + 1;
                    while (null != usedClientIndexKey
                            && usedClientIndexKey.containsKey(devID + "-" + clientIndex)) {
                        clientIndex++;
                    }
                    break;
                }
                //设备中配置的clientIndex没有断点，则一直需要拼接1之后，找下一个断点位置的clientIndex
                clientIndex++;
            }
        } else {
            // With no used indexes, the loop advances i twice per pass, so it tries 1, 3, 5 and so
            // on, and takes the first one not reserved in this batch.
            for (int i = 1; i <= CLIENT_INDEX_MAX; i++, i++) {
                if (!usedClientIndexKey.containsKey(devID + "-" + i)) {
                    clientIndex = i;
                    break;
                }
            }
        }
        if (clientIndex > CLIENT_INDEX_MAX) {
            LOGGER.error("getFreeClientIndex exceed MAX value,clentIndex is {}", clientIndex);
            return -1;
        }
        return clientIndex;
    }

    /**
     * For each new client, finds its requested bandwidth in addList by device and client ID (the
     * last match wins) and fills client2CreateRelationMap with the relations to create. The
     * client's stored relations for (device, clientIndex) split the group's physical ports into
     * used and free ones. Scaled bandwidth above 0 and below 5 places the client in sub-slots; 5
     * or more binds whole main slots. A client without a matching model keeps bandwidth 0 and gets
     * no entry.
     */
    public void handleSlot(List<FlexePortCtpModel> addList, Collection<FlexeClient> clientsNew,
                           Map<FlexeClient, List<FlexEClientRelation>> client2CreateRelationMap) {
        if (CollectionUtils.isEmpty(addList)) {
            return;
        }
        LOGGER.warn("[handleSlot] addList and clientsNew is {} - {}", JsonUtil.toJson(addList),
                JsonUtil.toJson(clientsNew));
        clientsNew.forEach(item -> {
            int timeSlotNum = 0;
            float bandwidth = 0.0f;
            for (FlexePortCtpModel ctp : addList) {
                if (ctp.getDevId().equals(item.getDevID()) && ctp.getClientId().equals(item.getClientId())) {
                    // 10,000,000 gives 2 main slots and a scaled bandwidth of 10. 3,000,000 gives
                    // 0 main slots and 3, which takes the sub-slot path and asks for 3 sub-slots.
                    timeSlotNum = ctp.getBandwidth().intValue() / UNIT_5G;
                    bandwidth = ctp.getBandwidth().intValue() / BANDWIDTH;
                }
            }
            List<FlexEClientRelation> clientRelationList = queryClientRelation(item.getDevID(),
                    item.getClientIndex());
            Collection<GroupFlexePhyInfo> flexePhyInfos = getFlexePhyInfosByDeviceIdAndGroupId(item.getDevID(),
                    item.getFlexEGroupId());
            //已使用的物理端口Map  key:物理端口 value：FlexEClientRelation
            Map<String, FlexEClientRelation> phyNum2RelationMap = transPhyNum2RelationMap(clientRelationList);
            List<GroupFlexePhyInfo> usedPhyInfos = getGroupTsInfos(clientRelationList, flexePhyInfos, true);
            List<GroupFlexePhyInfo> freePhyInfos = getGroupTsInfos(clientRelationList, flexePhyInfos, false);
            //业务带宽小于5g，也就意味着可以使用子时隙，则判定是否在同一个主时隙中
            if ((bandwidth < BANDWIDTH_5G) && (bandwidth > 0)) {
                List<FlexEClientRelation> createRelations = new LinkedList<>();
                buildPortRelationInSubTs(item, freePhyInfos, bandwidth, createRelations);
                LOGGER.warn("[handleSlot] createRelations is {}", JsonUtil.toJson(createRelations));
                client2CreateRelationMap.put(item, createRelations);
            }
            if ((bandwidth >= BANDWIDTH_5G)) {
                LOGGER.warn("phyNum2RelationMap is {}", phyNum2RelationMap);
                List<FlexEClientRelation> modifyRelations = new LinkedList<>();
                //根据使用的物理端口占用的时隙，扣减需要绑定的总数
                for (GroupFlexePhyInfo phyInfo : usedPhyInfos) {
                    // Each used port has an entry here, because getGroupTsInfos classified it with
                    // the same map. A relation with sub-slots enabled offers at most its main slot
                    // for reuse (see getUsedSubTs); otherwise all of its tsInfo slots are offered.
                    FlexEClientRelation relation = phyNum2RelationMap.get(phyInfo.getFlexePhyPortName());
                    List<Integer> usedTimeSlots =
                            relation.getSubTsEnable().equals("enabled")
                                    ? getUsedSubTs(item.getDevID(), relation, phyInfo)
                                    : getTimeSlots(relation.getTsInfo());
                    int bindedTimeSlotNum = bindTimeSlotByPhyPortInfo(modifyRelations, item.getDevID(), item,
                            phyInfo, usedTimeSlots, timeSlotNum);
                    LOGGER.warn("bindedTimeSlotNum is {}", bindedTimeSlotNum);
                    timeSlotNum = timeSlotNum - bindedTimeSlotNum;
                }
                // Relations for used ports come first, then calcFreePhyTsNum appends relations for
                // free ports until the remainder reaches 0.
                List<FlexEClientRelation> createRelations = new LinkedList<>(modifyRelations);
                timeSlotNum = calcFreePhyTsNum(createRelations, timeSlotNum, freePhyInfos, item.getDevID(), item);
                LOGGER.warn("[timeSlotNum] is {}", JsonUtil.toJson(timeSlotNum));
                // Returning from the lambda skips only this client: it gets no map entry, and the
                // remaining clients are still processed.
                if (timeSlotNum > 0) {
                    LOGGER.error(
                            "timeSlot is not enough, deviceId={}, logicInterfaceName={}, groupId={},"
                                    + "bandwidth={}.",
                            item.getDevID(), item.getFlexEPortName(), item.getFlexEGroupId(),
                            item.getBandwidth());
                    return;
                }
                client2CreateRelationMap.put(item, createRelations);
            }
        });
    }

    /**
     * Reads the stored relations of one client by device and client index. A query failure is
     * logged and treated as no relations, and the result is always a new mutable list.
     */
    private List<FlexEClientRelation> queryClientRelation(Integer deviceId, int clientIndex) {
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        FlexEClientRelation clientRelationCondition = new FlexEClientRelation();
        clientRelationCondition.setDevID(deviceId);
        clientRelationCondition.setClientIndex(clientIndex);
        List<FlexEClientRelation> queryConditionList = Collections.singletonList(clientRelationCondition);
        String[] filterNames = {"devID", "clientIndex"};
        Collection<FlexEClientRelation> deployedPortInfos;
        try {
            deployedPortInfos = dao.queryByFields(FlexEClientRelation.class, filterNames, queryConditionList, false);
            LOGGER.warn("deployedPortInfos is {}", deployedPortInfos);
        } catch (VMFException e) {
            LOGGER.error("errInfo is {}", e);
            deployedPortInfos = Collections.emptyList();
        }
        return new ArrayList<>(deployedPortInfos);
    }

    /**
     * Reads the group's physical port records by device and group index. A failed query gives an
     * empty list.
     */
    private List<GroupFlexePhyInfo> getFlexePhyInfosByDeviceIdAndGroupId(Integer deviceId, Integer groupId) {
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        GroupFlexePhyInfo phyInfo4Query = new GroupFlexePhyInfo();
        phyInfo4Query.setDevID(deviceId);
        phyInfo4Query.setGroupIndex(groupId);

        List<GroupFlexePhyInfo> queryConditionList = Collections.singletonList(phyInfo4Query);
        String[] filterNames = {"devID", "groupIndex"};
        Collection<GroupFlexePhyInfo> flexePhyInfos;
        try {
            flexePhyInfos = dao.queryByFields(GroupFlexePhyInfo.class, filterNames, queryConditionList, false);
            LOGGER.warn("flexePhyInfos is {}", flexePhyInfos);
        } catch (VMFException e) {
            LOGGER.error("errInfo is {}", e);
            flexePhyInfos = Collections.emptyList();
        }
        List<GroupFlexePhyInfo> resultList = new ArrayList<>(flexePhyInfos.size());
        resultList.addAll(flexePhyInfos);
        return resultList;
    }

    /**
     * 同一主时隙中子时隙分配
     *
     * @param flexeClient
     * @param flexePhyInfos
     * @param bandwidth
     * @param createRelations
     */
    private void buildPortRelationInSubTs(FlexeClient flexeClient,
                                          List<GroupFlexePhyInfo> flexePhyInfos, float bandwidth,
                                          List<FlexEClientRelation> createRelations) {
        //计算当前时隙占用的时隙
        int timeSlotNum = (int) bandwidth;
        // The scaled bandwidth is truncated to the number of sub-slots to claim, so 3.0 asks for
        // 3. Free ports are tried in list order, and the first that can host them wins.
        FlexEClientRelation addRelation = new FlexEClientRelation();
        boolean flag = false;
        //遍历每个物理端口的子时隙情况，找到一个主时隙上对应子时隙空闲
        for (GroupFlexePhyInfo phyInfo : flexePhyInfos) {
            flag = bindMainTsAndSubTsFromPhyInfo(timeSlotNum, addRelation, phyInfo);
            if (flag) {
                break;
            }
        }
        // Only a match fills in the client's identity and enables sub-slots; the relation is
        // appended to createRelations in either case.
        if (flag) {
            addRelation.setSubTsEnable("enabled");
            addRelation.setDevID(flexeClient.getDevID());
            addRelation.setVrID(flexeClient.getVrID());
            addRelation.setClientIndex(flexeClient.getClientIndex());
            addRelation.setClientBusinessType(flexeClient.getClientBusinessType());
            addRelation.setFlexEGroupId(flexeClient.getFlexEGroupId());
        }
        createRelations.add(addRelation);
    }

    /**
     * First looks for a main slot whose free sub-slots, parsed from getFreeSubTS, number at least
     * timeSlotNum, and takes the lowest of them: free "2[0-2,4]" with 3 needed gives main slot 2
     * and sub-slots "0-2". Failing that, it takes the first free main slot with sub-slots numbered
     * from 0, "0" for one or "0-2" for three. Returns false, with addRelation unchanged, when
     * neither exists.
     */
    public static boolean bindMainTsAndSubTsFromPhyInfo(int timeSlotNum, FlexEClientRelation addRelation,
                                                        GroupFlexePhyInfo phyInfo) {
        boolean flag = false;
        Map<Integer, List<Integer>> availableSubTsMap = getGroupSubTimeSlots(phyInfo.getFreeSubTS());
        for (Map.Entry<Integer, List<Integer>> entry : availableSubTsMap.entrySet()) {
            int newMainTs = entry.getKey();
            List<Integer> availableSubTs = entry.getValue();
            //找到对应的可用的子时隙
            if (availableSubTs.size() >= timeSlotNum) {
                addRelation.setBigTSToSet(newMainTs);
                List<Integer> subTsInt = availableSubTs.subList(0, timeSlotNum);
                //转换为开局的子时隙字符串
                String timeSlotInfo = convertTsInfo(subTsInt);
                addRelation.setFlexePhyIfName(phyInfo.getFlexePhyPortName());
                addRelation.setSubTSToSet(timeSlotInfo);
                flag = true;
                break;
            }
        }
        if (flag) {
            return true;
        }
        List<Integer> timeSlots = getTimeSlots(phyInfo.getFreeTS());
        if (CollectionUtils.isNotEmpty(timeSlots)) {
            addRelation.setBigTSToSet(timeSlots.get(0));
            addRelation.setSubTSToSet(1 == timeSlotNum ? "0" : "0-" + (timeSlotNum - 1));
            addRelation.setFlexePhyIfName(phyInfo.getFlexePhyPortName());
            return true;
        }
        return false;
    }

    /**
     * 根据设备ID获取对应的板卡信息
     *
     * @param deviceId
     * @return
     */
    private List<LpuBoard> getLpuBoardsByDeviceId(Integer deviceId) {
        //新建LpuBoardQueryUtil
        FlexEthQueryByDev lpuBoardQueryUtil = new FlexEthQueryByDev<LpuBoard>();
        List<LpuBoard> lpuBoardList = new ArrayList<>();
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        DevSysInfo dev = null;
        try {
            dev = deviceService.getDevSysInfo(deviceId);
        } catch (VMFException e) {
            LOGGER.error("get dev error , {}", e);
        }
        // dev stays null if the device lookup threw; no boards are returned then.
        if (dev == null) {
            return lpuBoardList;
        }
        // The device type decides which board types are requested; a type not listed here falls
        // through to the final list.
        if (((PTN990_DEVTYPEID_1888 == dev.getDevTypeID()) || (PTN990_DEVTYPEID_1884 == dev.getDevTypeID())
                || (PTN990_DEVTYPEID_1804 == dev.getDevTypeID()))) {
            for (String boardType : PIC_BOARD_TYPE_990) {
                LpuBoard lpuBoard = new LpuBoard();
                lpuBoard.setPicboardType(boardType);
                lpuBoardList.add(lpuBoard);
            }
        } else if (PTN960_DEVTYPEID_1813 == dev.getDevTypeID()) {
            for (String boardType : PIC_BOARD_TYPE_960) {
                LpuBoard lpuBoard = new LpuBoard();
                lpuBoard.setPicboardType(boardType);
                lpuBoardList.add(lpuBoard);
            }
        } else if (PTN980_DEVTYPEID_1815 == dev.getDevTypeID()) {
            for (String boardType : PIC_BOARD_TYPE_980) {
                LpuBoard lpuBoard = new LpuBoard();
                lpuBoard.setPicboardType(boardType);
                lpuBoardList.add(lpuBoard);
            }
        } else {
            for (String boardType : PIC_BOARD_TYPE_7900) {
                LpuBoard lpuBoard = new LpuBoard();
                lpuBoard.setPicboardType(boardType);
                lpuBoardList.add(lpuBoard);
            }
        }
        // The device is asked only for the position, sub-slot granularity and board type of each
        // matching board.
        Map<Integer, List<LpuBoard>> devMap = new HashMap<>(1);
        devMap.put(deviceId, lpuBoardList);
        return lpuBoardQueryUtil.queryFlexEthObject(devMap, LpuBoard.class,
                Arrays.asList("position", "flexeSubTsGranulaValue", "picboardType"));
    }

    /**
     * 将物理端口转换为板卡位置
     *
     * @param phyPortPosition
     * @return
     */
    private static String transPortPos2BoardPos(String phyPortPosition) {
        // Returns the text before the first slash, so "3/0/1" gives "3". Null or empty input gives
        // "", and a non-empty name without a slash throws StringIndexOutOfBoundsException.
        String boardPosition = "";
        if (StringUtils.isNotEmpty(phyPortPosition)) {
            boardPosition =  phyPortPosition.substring(0, phyPortPosition.indexOf('/'));
        }
        return boardPosition;
    }

    /**
     * 找出客户端使用过的物理端口和未使用的物理端口
     *
     * @param clientRelationList
     * @param flexePhyInfos
     * @param flag
     * @return
     */
    private List<GroupFlexePhyInfo> getGroupTsInfos(List<FlexEClientRelation> clientRelationList,
                                                    Collection<GroupFlexePhyInfo> flexePhyInfos, boolean flag) {
        //已使用的物理端口Map  key:物理端口 value：FlexEClientRelation
        Map<String, FlexEClientRelation> phyNum2RelationMap =
                transPhyNum2RelationMap(clientRelationList);
        LOGGER.warn("phyNum2RelationMap is {}", phyNum2RelationMap);
        //已使用的物理端口集合
        List<GroupFlexePhyInfo> usedPhyInfos = new ArrayList<>(phyNum2RelationMap.size());
        //未被使用的物理端口集合
        List<GroupFlexePhyInfo> freePhyInfos = new ArrayList<>(flexePhyInfos.size() - usedPhyInfos.size());
        // Splits the group's ports by whether the client already has a relation on that port name.
        // Flag true returns the used ports and false the free ones, each in input order.
        for (GroupFlexePhyInfo phyInfo : flexePhyInfos) {
            if (phyNum2RelationMap.containsKey(phyInfo.getFlexePhyPortName())) {
                usedPhyInfos.add(phyInfo);
            } else {
                freePhyInfos.add(phyInfo);
            }
        }
        if (flag) {
            return usedPhyInfos;
        }
        return freePhyInfos;
    }

    private Map<String, FlexEClientRelation> transPhyNum2RelationMap(
            Collection<FlexEClientRelation> clientRelations) {
        // Keys relations by physical port name; when two relations share a port, the later one
        // overwrites the earlier.
        Map<String, FlexEClientRelation> phyNum2RelationMap = new HashMap<>(clientRelations.size());
        for (FlexEClientRelation relation : clientRelations) {
            phyNum2RelationMap.put(relation.getFlexePhyIfName(), relation);
        }
        return phyNum2RelationMap;
    }

    /**
     * 获取当前客户业务所占用的主时隙中可用的子时隙
     *
     * @param mainTs
     * @param phyInfo
     * @return List<Integer>
     */
    private List<Integer> getCurrMainTsAvailableSubTs(int mainTs, GroupFlexePhyInfo phyInfo) {
        // Returns the free sub-slots listed for mainTs in the port's free sub-slot string, or an
        // empty list when that main slot is not listed.
        List<Integer> avilableSubTs = new ArrayList<>();
        Map<Integer, List<Integer>> groupSubTimeSlots = getGroupSubTimeSlots(phyInfo.getFreeSubTS());
        for (Map.Entry<Integer, List<Integer>> entry : groupSubTimeSlots.entrySet()) {
            if (entry.getKey() == mainTs) {
                avilableSubTs = entry.getValue();
            }
        }
        return avilableSubTs;
    }

    /**
     * Parses main[subs] groups joined by "], ": "2[0-2,4], 5[1]" gives {2=[0,1,2,4], 5=[1]}. The
     * split removes each inner closing bracket along with its separator, so only the final one is
     * cut off first. Sub-slot lists are de-duplicated and sorted. A segment without "[" is
     * skipped, and empty input gives an empty map.
     */
    public static Map<Integer, List<Integer>> getGroupSubTimeSlots(String bindTsStr) {
        if (StringUtils.isEmpty(bindTsStr)) {
            return new HashMap<>();
        }
        Map<Integer, List<Integer>> subTsInfo = new HashMap<>();
        //去掉末尾字符
        String newBindTsStr = bindTsStr.substring(0, bindTsStr.length() - 1);
        //按主时隙拆分，每段格式为 主时隙[子时隙列表
        String[] strArr = newBindTsStr.split("], ");
        for (String freeTsDetails : strArr) {
            Set<Integer> subTimeSlots = new HashSet<>();
            String[] timeSlotStrs = freeTsDetails.split("\\[");
            if (timeSlotStrs.length != 1) {
                String timeSlots = timeSlotStrs[1];
                String[] nextSlotsArray = timeSlots.split(",");
                for (String nextSlots : nextSlotsArray) {
                    String[] subTimeSlotStrs = nextSlots.split("-");
                    if (subTimeSlotStrs.length == 1) {
                        subTimeSlots.add(Integer.parseInt(subTimeSlotStrs[0]));
                    } else if (subTimeSlotStrs.length == NUM_TWO) {
                        int startTimeSlot = Integer.parseInt(subTimeSlotStrs[0]);
                        int endTimeSlot = Integer.parseInt(subTimeSlotStrs[1]);
                        for (int timeSlot = startTimeSlot; timeSlot <= endTimeSlot; timeSlot++) {
                            subTimeSlots.add(timeSlot);
                        }
                    }
                }
                List<Integer> subTs = new ArrayList<>(subTimeSlots);
                Collections.sort(subTs);
                subTsInfo.put(Integer.parseInt(timeSlotStrs[0]), subTs);
            }
        }
        return subTsInfo;
    }

    /**
     * 查询已被使用的子时隙
     *
     * @param deviceId
     * @param relation
     * @param phyInfo
     * @return
     */
    private List<Integer> getUsedSubTs(int deviceId, FlexEClientRelation relation, GroupFlexePhyInfo phyInfo) {
        // Starts from the relation's main slot as a one-element list; the rest of the method
        // decides whether that slot may be reused.
        List<Integer> usedTimeSlots = getTimeSlots(String.valueOf(relation.getBigTSToSet()));
        //查询设备的板卡以获取子时隙粒度
        List<LpuBoard> lpuBoards = getLpuBoardsByDeviceId(deviceId);
        // Boards are indexed by position so that the board holding the port, named by the text
        // before the port's first slash, can be looked up.
        Map<String, LpuBoard> position2LpuBoardMap = new HashMap<>(lpuBoards.size());
        for (LpuBoard lpuBoard : lpuBoards) {
            position2LpuBoardMap.put(lpuBoard.getPosition(), lpuBoard);
        }
        //根据占用物理端口的板卡位置进行查询
        LpuBoard lpuBoard = position2LpuBoardMap.get(transPortPos2BoardPos(relation.getFlexePhyIfName()));
        //存在78或79槽位的板卡时优先使用该板卡
        if (position2LpuBoardMap.containsKey(PTN970_FIRST_BOARD)) {
            lpuBoard = position2LpuBoardMap.get(PTN970_FIRST_BOARD);
        } else if (position2LpuBoardMap.containsKey(PTN970_SECOND_BOARD)) {
            lpuBoard = position2LpuBoardMap.get(PTN970_SECOND_BOARD);
        }
        List<Integer> subTsScope = getCurrMainTsAvailableSubTs(relation.getBigTSToSet(), phyInfo);
        List<Integer> usedSubTs = getTimeSlots(relation.getSubTSToSet());
        // Sub-slots per main slot are BANDWIDTH_5G divided by the board's granularity, so a
        // granularity of 1 gives 5. If no board is known, or this main slot's free sub-slots plus
        // this relation's own sub-slots fall short of that count, the main slot is removed and an
        // empty list returned. With free [3,4] and used "0-2", the count of 5 is met and the slot
        // is kept.
        if (lpuBoard == null
                || subTsScope.size() + usedSubTs.size() < (BANDWIDTH_5G / lpuBoard.getFlexeSubTsGranulaValue())) {
            //将主时隙占用的时隙情况且无中断情况下，需要将主时隙排除掉。
            usedTimeSlots.remove(0);
        }
        return usedTimeSlots;
    }

    /**
     * 根据空闲的物理端口按照顺序进行带宽匹配
     *
     * @param flexEPortRelations
     * @param deviceId
     * @param client
     * @param phyInfo
     * @param timeSlotNum2Bind
     * @return
     */
    private int bindTimeSlotByPhyPortInfo(List<FlexEClientRelation> flexEPortRelations, Integer deviceId,
                                          FlexeClient client, GroupFlexePhyInfo phyInfo, List<Integer> usedTimeSlots,
                                          int timeSlotNum2Bind) {
        // Returns how many slots were bound on this port and appends one relation listing them.
        // With 3 needed, used [4] and free [1,2,6,7], slot 4 is reused, then 1 and 2 are added,
        // giving tsInfo "1-2,4" and a return of 3. A slot already taken is not counted, and the
        // loop limit grows by one to make up for it: used [4], free [4,5] with 2 needed binds 4
        // and 5.
        List<Integer> freeTimeSlots = getTimeSlots(phyInfo.getFreeTS());
        LOGGER.warn("freeTimeSlots is {}", freeTimeSlots);
        // With no free and no used slots, nothing is appended and 0 is returned.
        if (CollectionUtils.isEmpty(freeTimeSlots) && CollectionUtils.isEmpty(usedTimeSlots)) {
            return 0;
        }
        // 先复用已占用的时隙，再补充空闲的时隙
        Set<Integer> newNeed2BindTimeSlot = new HashSet<>();
        Collections.sort(freeTimeSlots);
        int tmpTimeSlotNum = timeSlotNum2Bind;
        int cnt = 0;
        for (int i = 0; i < usedTimeSlots.size() && i < tmpTimeSlotNum; i++) {
            boolean flag = newNeed2BindTimeSlot.add(usedTimeSlots.get(i));
            if (!flag) {
                tmpTimeSlotNum++;
            } else {
                cnt++;
            }
        }
        tmpTimeSlotNum = tmpTimeSlotNum - newNeed2BindTimeSlot.size();
        for (int i = 0; i < freeTimeSlots.size() && i < tmpTimeSlotNum; i++) {
            boolean flag = newNeed2BindTimeSlot.add(freeTimeSlots.get(i));
            if (!flag) {
                tmpTimeSlotNum++;
            } else {
                cnt++;
            }
        }
        LOGGER.warn("[bindTimeSlotByPhyPortInfo] newNeed2BindTimeSlot is {}", JsonUtil.toJson(newNeed2BindTimeSlot));
        FlexEClientRelation clientRelation =
                buildFlexEClientRelation(deviceId, client, phyInfo.getFlexePhyPortName(),
                        new ArrayList<>(newNeed2BindTimeSlot));
        flexEPortRelations.add(clientRelation);
        return cnt;
    }

    private int calcFreePhyTsNum(List<FlexEClientRelation> createRelations, int timeSlotNum,
                                 List<GroupFlexePhyInfo> freePhyInfos, int deviceId,
                                 FlexeClient flexeClient) {
        // Spreads the remaining main slots over the free ports in order, with nothing to reuse,
        // and returns what is still unbound; 0 means the request was met. Ports after the
        // remainder reaches 0 are not touched.
        int tmpTimeSlotNum = timeSlotNum;
        for (GroupFlexePhyInfo phyInfo : freePhyInfos) {
            if (tmpTimeSlotNum <= 0) {
                break;
            }
            int bindedTimeSlotNum =
                    bindTimeSlotByPhyPortInfo(createRelations, deviceId, flexeClient,
                            phyInfo, Collections.emptyList(), tmpTimeSlotNum);
            tmpTimeSlotNum = tmpTimeSlotNum - bindedTimeSlotNum;
        }
        return tmpTimeSlotNum;
    }

    /**
     * Parses a slot list such as "1-3,7" into the sorted, de-duplicated list [1,2,3,7]. If a colon
     * appears after the first character, only the number before it is kept. Parts with more than
     * one dash are ignored. Null or empty input gives an empty list, and a non-numeric part throws
     * NumberFormatException.
     */
    public static List<Integer> getTimeSlots(String bindTsStr) {
        if (StringUtils.isEmpty(bindTsStr)) {
            return new LinkedList<>();
        }
        Set<Integer> timeSlots = new HashSet<>();
        if (bindTsStr.indexOf(':') > 0) {
            String[] strArr = bindTsStr.split(":");
            timeSlots.add(Integer.parseInt(strArr[0]));
        } else {
            String[] nextSlotsArray = bindTsStr.split(",");
            for (String nextSlots : nextSlotsArray) {
                String[] timeSlotStrs = nextSlots.split("-");
                if (timeSlotStrs.length == 1) {
                    timeSlots.add(Integer.parseInt(timeSlotStrs[0]));
                } else if (timeSlotStrs.length == NUM_TWO) {
                    int startTimeSlot = Integer.parseInt(timeSlotStrs[0]);
                    int endTimeSlot = Integer.parseInt(timeSlotStrs[1]);
                    for (int timeSlot = startTimeSlot; timeSlot <= endTimeSlot; timeSlot++) {
                        timeSlots.add(timeSlot);
                    }
                }
            }
        }
        List<Integer> timeTs = new ArrayList<>(timeSlots);
        Collections.sort(timeTs);
        return timeTs;
    }

    /**
     * 将时隙信息转换为开局的子接口速率格式
     *
     * @param tsList
     * @return tsInfo
     */
    public static String convertTsInfo(List<Integer> tsList) {
        // Collapses an ascending list into comma-joined runs: [1,2,3,7,9,10] becomes "1-3,7,9-10".
        // startIndex marks the start of the current run, which is closed at the last element or
        // where the next value is not one more. An empty list gives an empty string, and unsorted
        // input is not reordered.
        StringJoiner sj = new StringJoiner(",");
        int startIndex = 0;
        int endIndex = 0;
        int i = 0;
        while (i < tsList.size()) {
            endIndex = i;
            if (i == tsList.size() - 1) {
                if (startIndex == endIndex) {
                    sj.add(String.valueOf(tsList.get(startIndex)));
                } else {
                    sj.add(tsList.get(startIndex) + "-" + tsList.get(endIndex));
                }
                break;
            }
            if ((tsList.get(i) + 1) != tsList.get(i + 1)) {
                if (startIndex == endIndex) {
                    sj.add(String.valueOf(tsList.get(startIndex)));
                } else {
                    sj.add(tsList.get(startIndex) + "-" + tsList.get(endIndex));
                }
                startIndex = i + 1;
            }
            i++;
        }
        return sj.toString();
    }

    /**
     * Reads stored ports by device and the full port name as entPosition, through the VMF DAO.
     * Empty input or a failed query gives an empty list, and clients with an empty port name add
     * no condition.
     */
    public Collection<Port> queryPortByClient(Collection<FlexeClient> dbClients) {

        if (CollectionUtils.isEmpty(dbClients)) {
            return Collections.emptyList();
        }
        Collection<Port> condition = new ArrayList<>(dbClients.size());

        dbClients.forEach(flexeClient -> {
            if (StringUtils.isNotEmpty(flexeClient.getFlexEPortName())) {
                String[] pos = flexeClient.getFlexEPortName().split("/");
                Port port = new Port();
                port.setSlotID(Integer.valueOf(pos[0]));
                port.setDevID(flexeClient.getDevID());
                port.setEntPosition(flexeClient.getFlexEPortName());
                condition.add(port);
            }
        });

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] props = {"devID", "entPosition"};
        Collection<Port> result = Collections.EMPTY_LIST;
        try {
            result = dao.queryByFields(Port.class, props, condition, false);
        } catch (VMFException e) {
            LOGGER.error("query port error,{}", e);
        }
        return result;
    }

    public static List<ErrResult> checkIfmIsExistOrNot(List<FlexePortCtpModel> ctpModelList,
                                                       Collection<FlexeClient> lstClient,
                                                       List<ErrResult> results,
                                                       List lstChgIfm,
                                                       int symbol) {
        // Checks each requested port against the stored clients by device and by the port name
        // parsed from its FDN. For symbol 1, a missing port adds a not-exist error; for symbol 0,
        // it adds a SuccessResult with a fixed note to lstChgIfm; other values record nothing.
        ctpModelList.forEach(ctp -> {
            boolean flag = false;
            for (FlexeClient client : lstClient) {
                if (FlexePortUtil.getPortNameByFdn(ctp.getFlexePortKey()).equals(client.getFlexEPortName())
                        && ctp.getDevId().equals(client.getDevID())) {
                    flag = true;
                    break;
                }
            }
            if (!flag && symbol == 1) {
                results.add(new ErrResult()
                        .objID(ctp.getFlexePortKey())
                        .errCode(ErrorCode.VMF_RECORD_NOT_EXIST)
                        .strOperDesc(VMFResourceManger.getResString("DATA_NOT_EXIST")));
            } else  if (!flag && symbol == 0) {
                SuccessResult result = new SuccessResult();
                result.setDevId(ctp.getDevId());
                result.setParentKey(ctp.getGroupKey());
                result.setLogicPortKey(ctp.getFlexePortKey());
                result.setLogicPortName("The port name cannot be queried and the port has been deleted!");
                lstChgIfm.add(result);
            }
        });
        // Every model whose port key appears as an error object ID in results, including errors
        // passed in by the caller, is then removed from ctpModelList in place.
        Map<String, ErrResult> errResultMap = new HashMap<>();
        if (results != null) {
            results.forEach(err -> {
                ErrResult result = errResultMap.put(err.getObjID(), err);
            });
        }
        //未查到见端口信息，将删除的端口信息移除
        ctpModelList.removeIf(ctp -> errResultMap.containsKey(ctp.getFlexePortKey()));
        return results;
    }

    /**
     * Under isNotV8PtnProcess, takes the first comma segment containing PP (or LP when the key has
     * no PP), drops its first three characters and returns the text after FlexE:
     * "NE=100,PP=FlexE3/0/1" gives "3/0/1". Otherwise it joins three values as slot/subslot/port:
     * the values after "=" in the segments at FDN_S_POSITION and FDN_SS_POSITION, and the last "|"
     * part of the segment at FDN_PP_POSITION.
     */
    public static String getPortNameByFdn(String flexePortKey) {
        Stream<String> featureStr = Pattern.compile(",").splitAsStream(flexePortKey);
        //从PP或LP字段中解析出端口名
        if (FlexethUtil.isNotV8PtnProcess()) {
            String ppStrs;
            if (flexePortKey.contains("PP")) {
                ppStrs = featureStr.filter(str -> str.contains("PP")).collect(Collectors.toList()).get(0)
                                    .substring(3);
            } else {
                ppStrs = featureStr.filter(str -> str.contains("LP")).collect(Collectors.toList()).get(0)
                                    .substring(3);
            }
            String[] pp = ppStrs.split("FlexE");
            return pp[1];
        } else {
            List strs = featureStr.collect(Collectors.toList());
            String[] sStrs = strs.get(FDN_S_POSITION).toString().split("=");
            String sStr = sStrs[1];
            String[] ssStrs = strs.get(FDN_SS_POSITION).toString().split("=");
            // A subslot of -1 is written as 0, so S=3, SS=-1 and a last part of 1 give "3/0/1".
            String ssStr = ssStrs[1].equals("-1") ? "0" : ssStrs[1];
            String[] ppStrs = strs.get(FDN_PP_POSITION).toString().split("\\|");
            String ppStr = ppStrs[ppStrs.length - 1];
            return sStr + "/" + ssStr + "/" + ppStr;
        }
    }
}
