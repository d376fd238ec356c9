/*
 * Applies channel-port sub-interface requests to network devices. Each request is parsed into a
 * ChannelPortCtpModel, grouped by device, and processed in rounds that take at most one request
 * per device. Within a round the requests are split by operation mask into delete, modify and add,
 * and run in that order through ConfigDeployService. Per-object failures become ErrResult entries,
 * and surviving interfaces are appended as SuccessResult entries to the caller's change list.
 * Adding picks a free sub-interface number under the parent port and builds Interface, EthSubIf
 * and LLDP objects; modifying rewrites only the sub-interface bandwidth, then stores the matching
 * interface speed. FlexethUtil.isNotV8PtnProcess selects which object kinds and fields each path
 * sends.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ChannelPortCtpModel;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PortResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.Result;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.SuccessResult;
import com.huawei.vmf.adapter.fservice.lldp.model.LldpInterface;
import com.huawei.vmf.adapter.fservice.lldp.model.LldpSubInterface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ConvertorFactory;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.builder.EthSubIfBuilder;
import com.huawei.vmf.adapter.ifm.common.builder.InterfaceBuilder;
import com.huawei.vmf.adapter.ifm.common.builder.NetSliceBuilder;
import com.huawei.vmf.adapter.ifm.service.ConfigDeployService;
import com.huawei.vmf.adapter.ifm.service.inf.IConfigService;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Configure the channel ethernet interface.
 */
public class ConfigChannelPortService extends NetSliceService {
    /**
     * Threshold values written into every new EthSubIf for both the send and the receive
     * direction: 90 goes to the Srs fields, 80 to the Gen fields and 70 to the Wrn fields.
     */
    private static final int DEFAULT_SRS_VALUE = 90;

    private static final int DEFAULT_GEN_VALUE = 80;

    private static final int DEFAULT_WRN_VALUE = 70;

    /**
     * Divisor from request bandwidth to EthSubIf bandwidth, and multiplier back when the interface
     * speed is stored: a request of 25000 becomes 25 on the sub-interface.
     */
    private static final int BANDWIDTH_UNIT = 1000;

    /**
     * Returns the ErrResult entries of all rounds, while successful ports reach lstChgIfm through
     * the helpers. A device's requests run one per round in their original order, so a device
     * never has two of its requests in the same delete/modify/add batch.
     */
    @Override
    protected List configNetSlice(List lstCtpModel, List lstChgIfm)
            throws VMFException, IOException {
        Map<Integer, List<ChannelPortCtpModel>> modelMap = new HashMap<>();
        for (Object ctp : lstCtpModel) {
            // The JSON round trip converts the raw element, whatever its runtime type, into a
            // ChannelPortCtpModel.
            String tempStr = JsonUtil.toJson(ctp);
            ChannelPortCtpModel ctpModel = (ChannelPortCtpModel) JsonUtil
                    .fromJson(tempStr, ChannelPortCtpModel.class);
            // Groups requests by device ID and keeps their order within each device.
            if (!modelMap.containsKey(ctpModel.getDevId())) {
                List<ChannelPortCtpModel> modelList = new ArrayList<>();
                modelList.add(ctpModel);
                modelMap.put(ctpModel.getDevId(), modelList);
            } else {
                modelMap.get(ctpModel.getDevId()).add(ctpModel);
            }
        }

        // Each call removes the head of every device's list, so the loop ends once all lists are
        // drained. For devices holding 3, 1 and 2 requests, it runs three rounds of 3, 2 and 1
        // requests, and the fourth call returns an empty list.
        List<ChannelPortCtpModel> tempList = getReqListFromMap(modelMap);
        List resultList = new ArrayList<>();
        while (!tempList.isEmpty()) {
            // Fresh lists are made for each round; the size passed is only a capacity hint.
            List<ChannelPortCtpModel> addList = new ArrayList<>(
                    lstCtpModel.size());
            List<ChannelPortCtpModel> modifiedList = new ArrayList<>(
                    lstCtpModel.size());
            List<ChannelPortCtpModel> deleteList = new ArrayList<>(
                    lstCtpModel.size());

            splitReq(tempList, addList, modifiedList, deleteList);
            resultList.addAll(config(addList, modifiedList, deleteList,
                    lstChgIfm));

            tempList = getReqListFromMap(modelMap);
        }
        return resultList;
    }

    /**
     * Pops the first pending request of each device and mutates the lists inside modelMap. Devices
     * with nothing left contribute nothing, so an empty result means every request has been handed
     * out.
     */
    private List<ChannelPortCtpModel> getReqListFromMap(
            Map<Integer, List<ChannelPortCtpModel>> modelMap) {
        List<ChannelPortCtpModel> tempList = new ArrayList<>();
        modelMap.forEach((key, entry) -> {
            if (entry.size() > 0) {
                tempList.add(entry.get(0));
                entry.remove(0);
            }
        });
        return tempList;
    }

    /**
     * Only the exact masks 1, 2 and 4 are routed. Combined masks such as 3, 5 or 7, and requests
     * whose device locateNemgr rejects, land in none of the lists and produce no result.
     */
    private void splitReq(List<ChannelPortCtpModel> lstCtpModel,
            List<ChannelPortCtpModel> addList,
            List<ChannelPortCtpModel> modifiedList,
            List<ChannelPortCtpModel> deleteList) throws VMFException {
        for (ChannelPortCtpModel ctpModel : lstCtpModel) {
            // Add + delete + modify:7,Add + delete:3,delete:2, add or modify:5,
            // add:1,modify:4 according to binary.
            int mask = ctpModel.getPoMask();
            if (locateNemgr(ctpModel.getDevId())) {
                if (1 == mask)// add
                {
                    addList.add(ctpModel);
                } else if (2 == mask) {// delete
                    deleteList.add(ctpModel);
                } else if (4 == mask) {// modify
                    modifiedList.add(ctpModel);
                }
            }
        }
    }

    /**
     * Delete runs before modify and modify before add, and the returned list keeps the errors in
     * that same order. A VMFException thrown by one stage stops the later stages of the round.
     */
    private List<ErrResult> config(List<ChannelPortCtpModel> addList,
            List<ChannelPortCtpModel> modifiedList,
            List<ChannelPortCtpModel> deleteList, List lstChgIfm)
            throws VMFException {
        List<ErrResult> deleteLstErr = delete(deleteList, lstChgIfm);
        List<ErrResult> modifyLstErr = modify(modifiedList, lstChgIfm);
        List<ErrResult> addLstErr = add(addList, lstChgIfm);
        LOGGER.info("[ConfigChannelPortService config] deleteLstErr is {}",
                JsonUtil.toJson(deleteLstErr));
        LOGGER.info("[ConfigChannelPortService config] modifyLstErr is {}",
                JsonUtil.toJson(modifyLstErr));
        LOGGER.info("[ConfigChannelPortService config] addLstErr is {}",
                JsonUtil.toJson(addLstErr));
        List<ErrResult> rtnLstErr = new ArrayList<>(5);
        rtnLstErr.addAll(deleteLstErr);
        rtnLstErr.addAll(modifyLstErr);
        rtnLstErr.addAll(addLstErr);

        return rtnLstErr;
    }

    /**
     * Builds the new objects, deploys them, and reports successes into lstAddIfm and failures as
     * ErrResult entries. An empty list returns before any DB access.
     */
    private List<ErrResult> add(List<ChannelPortCtpModel> addList,
            List lstAddIfm) throws VMFException {
        if (CollectionUtils.isEmpty(addList)) {
            return Collections.emptyList();
        }

        Set<Interface> lstIfm = new HashSet<>(addList.size());
        Set<EthSubIf> lstEthSubIf = new HashSet<>(addList.size());
        Set<LldpSubInterface> lstSubIfLldp = new HashSet<>(addList.size());
        Set<LldpInterface> lstIfLldp = new HashSet<>(addList.size());

        // constructAddMos fills the four sets and throws if any parent port is missing from the
        // DB, which aborts the whole add.
        Map<Interface, ChannelPortCtpModel> ifmModelMap = constructAddMos(
                addList, lstIfm, lstIfLldp, lstEthSubIf, lstSubIfLldp);
        IConfigService configService = new ConfigDeployService();

        Map<VmfMO, ErrorInfo> rtnMap = new HashMap<>();
        // On this path the parent ports are first set to LLDP port mode 1 through an update of
        // only lldpPortMode. That result is only logged; only the add call's failures flow into
        // rtnMap and from there into the results.
        if (FlexethUtil.isNotV8PtnProcess()) {
            LOGGER.info("this is a ipran process");
            Collection<String> lldpProps = Collections
                    .singleton("lldpPortMode");
            Map<VmfMO, ErrorInfo> rtnMap0 = configService.execute(null, null,
                    new HashSet<>(lstIfLldp), lldpProps);
            LOGGER.info("[rtnMap0] is {}", JsonUtil.toJson(rtnMap0));
            ConfigDeployService configService1 = new ConfigDeployService();
            rtnMap = configService1.executeAdd(new HashSet<>(lstIfm),
                    new HashSet<>(lstEthSubIf), new HashSet<>(lstSubIfLldp));
        } else {
            LOGGER.info("this is a ptn process");
            // On the PTN path only the Interface and EthSubIf objects are added, with no LLDP
            // objects.
            rtnMap = configService.executeAdd(new HashSet<>(lstIfm),
                    new HashSet<>(lstEthSubIf));
        }

        // fillIfmList prunes lstIfm in place, so notifyAdd below receives only the interfaces not
        // named by a failure.
        fillIfmList(lstIfm, rtnMap, lstAddIfm, ifmModelMap);
        notifyAdd(lstIfm, rtnMap);
        // A null request list makes queryFdnFromIfmDB look up each failed object's parent port
        // name instead of the object's own name.
        return convertToErrList(rtnMap, null);
    }

    /**
     * Looks up the stored objects named by each channel port key, reports ports that are already
     * absent as deleted, and removes the rest.
     */
    private List<ErrResult> delete(List<ChannelPortCtpModel> deleteList,
            List lstAddIfm) throws VMFException {
        if (CollectionUtils.isEmpty(deleteList)) {
            return Collections.emptyList();
        }

        Set<Interface> lstIfmCond = new HashSet<>(deleteList.size());
        Set<EthSubIf> lstEthSubIfCond = new HashSet<>(deleteList.size());
        Set<LldpSubInterface> lstLLDPSubIfCond = new HashSet<>(
                deleteList.size());
        // All three lookups match on device, VR and interface name.
        String[] ifmProps = { "devID", "vrID", "ifName" };

        String[] subIfProps = { "devID", "vrID", "ifName" };
        String[] lldpSubIfProps = { "devID", "vrID", "ifName" };
        Map<Interface, ChannelPortCtpModel> ifmModelMap = new HashMap<>();

        deleteList.forEach(ctp -> {
            constructDeleteMo(ctp, ifmModelMap, lstIfmCond, lstEthSubIfCond,
                    lstLLDPSubIfCond);
        });
        Collection<Interface> lstIfm = dao.queryFromDB(lstIfmCond, ifmProps,
                true);
        Collection<EthSubIf> lstEthSubIf = dao.queryFromDB(lstEthSubIfCond,
                subIfProps, true);
        Collection<LldpSubInterface> lstLldpSubIf = new ArrayList<>();
        // LLDP sub-interfaces are looked up, and later deleted, only on the non-PTN path;
        // otherwise this list stays empty.
        if (FlexethUtil.isNotV8PtnProcess()) {
            lstLldpSubIf = dao.queryFromDB(lstLLDPSubIfCond, lldpSubIfProps,
                    true);
            LOGGER.info(
                    "[ConfigChannelPort modify] lstLldpSubIf is {}",
                    JsonUtil.toJson(lstLldpSubIf));
        }
        LOGGER.info(
                "[ConfigChannelPort modify] lstEthSubIf.size is {}",
                lstEthSubIf.size());

        List<ErrResult> results = new ArrayList<>();

        // A count mismatch means some requested ports were not found. In mode 0,
        // checkIfmIsExistOrNot records each missing port as a SuccessResult, so deleting an absent
        // port counts as done rather than as an error, and results stays empty.
        if (lstIfmCond.size() != lstIfm.size()
                || lstEthSubIfCond.size() != lstEthSubIf.size()) {
            results = checkIfmIsExistOrNot(deleteList, lstIfm,
                    results, lstAddIfm, 0);
        }
        
        IConfigService configService = new ConfigDeployService();
        Map<VmfMO, ErrorInfo> rtnMap = new HashMap<>();

        if (FlexethUtil.isNotV8PtnProcess()) {
            // The non-PTN call passes LLDP sub-interfaces, then EthSubIf, then Interface; the PTN
            // call leaves out the LLDP set.
            rtnMap = configService.executeDel(new HashSet<>(lstLldpSubIf),
                    new HashSet<>(lstEthSubIf), new HashSet<>(lstIfm));
        } else {
            rtnMap = configService.executeDel(new HashSet<>(lstEthSubIf),
                    new HashSet<>(lstIfm));
        }

        // Only a copy is pruned here, so notifyDelete still receives every interface found in the
        // DB, together with rtnMap.
        fillIfmList(new HashSet<>(lstIfm), rtnMap, lstAddIfm, ifmModelMap);
        notifyDelete(lstIfm, rtnMap);
        // deleteList is not empty here, so the failure lookup uses each failed object's own name.
        results.addAll(convertToErrList(rtnMap,deleteList));
        return results;
    }

    /**
     * Changes only the sub-interface bandwidth. A request whose channel port is not found yields a
     * VMF_RECORD_NOT_EXIST error and is removed from modifiedList before the rest is deployed.
     */
    private List<ErrResult> modify(List<ChannelPortCtpModel> modifiedList,
            List lstAddIfm)
            throws VMFException {
        if (CollectionUtils.isEmpty(modifiedList)) {
            return Collections.emptyList();
        }
        LOGGER.info(
                "[ConfigChannelPort modify] modifiedList.size is {}",
                modifiedList.size());
        Set<EthSubIf> lstEthSubIfCond = new HashSet<>(modifiedList.size());
        Set<Interface> lstIfmCond = new HashSet<>(modifiedList.size());

        String[] ifmProps = { "devID", "vrID", "fdn" };
        String[] subIfProps = { "devID", "vrID", "ifName" };
        Map<Interface, ChannelPortCtpModel> ifmModelMap = new HashMap<>();
        // Sub-interface conditions use the device and the interface name decoded from the channel
        // port key. The interface conditions built next match by FDN and device.
        modifiedList
                .forEach(ctp -> constructModifyMo(ctp, ifmModelMap,
                        lstEthSubIfCond));

        for (ChannelPortCtpModel ctp : modifiedList) {
            Interface ifm = new Interface();
            ifm.setFdn(ctp.getChannelPortKey());
            ifm.setDevID(ctp.getDevId());
            lstIfmCond.add(ifm);
        }

        Collection<Interface> lstIfm = dao.queryFromDB(lstIfmCond, ifmProps,
                true);
        Collection<EthSubIf> lstEthSubIf = dao.queryFromDB(lstEthSubIfCond,
                subIfProps, true);
        LOGGER.info(
                "[ConfigChannelPort modify] lstEthSubIf.size is {}",
                lstEthSubIf.size());

        List<ErrResult> results = new ArrayList<>();
        // Compares the request count with the sub-interfaces found. On a mismatch, missing ports
        // become errors and are removed from modifiedList, so the bandwidth loop and
        // convertToErrList below no longer see them.
        if (modifiedList.size() != lstEthSubIf.size()) {
            results = checkIfmIsExistOrNot(modifiedList, lstIfm,
                    results, lstAddIfm, 1);
        }
        // Both maps key by device ID alone, which works because a round carries at most one
        // request per device. Chaining device to interface FDN to EthSubIf gives the
        // channel-port-key-to-sub-interface lookup used below.
        Map<Integer, String> ifmMap = new HashMap<>();
        Map<String, EthSubIf> map = new HashMap<>();

        lstIfm.forEach(ifm -> {
            String fdn = ifm.getFdn();
            ifmMap.put(ifm.getDevID(), fdn);
        });
        lstEthSubIf.forEach(ethIfm -> {
            if (ifmMap.containsKey(ethIfm.getDevID())) {
                map.put(ifmMap.get(ethIfm.getDevID()), ethIfm);
            }
        });

        // Sets the bandwidth in the sub-interface unit using integer division, so 25500 becomes
        // 25. Requests with no matching sub-interface are skipped.
        modifiedList.forEach(ctp -> {
            if (map.containsKey(ctp.getChannelPortKey())) {
                map.get(ctp.getChannelPortKey()).setBandwidth(
                        ctp.getBandwidth().intValue() / BANDWIDTH_UNIT);
            }
        });
        // Only sub-interfaces reached through a found interface are sent, and only their bandwidth
        // field is written.
        Collection<EthSubIf> tempLstEthSubIf = map.values();
        Collection<String> modifiedProp = Collections
                .singleton("bandwidth");

        IConfigService configService = new ConfigDeployService();
        Set<EthSubIf> modifiedSet = new HashSet<>(tempLstEthSubIf);
        Map<VmfMO, ErrorInfo> rtnMap = configService.execute(null, null,
                modifiedSet, modifiedProp);

        // A copy is pruned for the success list. updateIfmSpeed then prunes lstIfm itself, so
        // notifyModify receives only interfaces on devices with no failure.
        fillIfmList(new HashSet<>(lstIfm), rtnMap, lstAddIfm, ifmModelMap);
        //update Interface Speed
        updateIfmSpeed(lstIfm,modifiedSet,rtnMap);
        notifyModify(lstIfm, rtnMap, Collections.singleton("ifOperSpeed"));
        results.addAll(convertToErrList(rtnMap,modifiedList));
        return results;
    }

    /**
     * Writes the new bandwidth back to each interface as ifOperSpeed, in a separate DB context.
     * Any failure reported for a device removes all of that device's interfaces from ifms, which
     * changes the caller's collection. The speed is the sub-interface bandwidth times 1000, so a
     * request of 25500 is stored as 25000. A merge failure is logged and not rethrown.
     */
    private static void updateIfmSpeed(Collection<Interface> ifms, Set<EthSubIf> modifiedSet,
            Map<VmfMO, ErrorInfo> rtnMap) {
        Context context = new Context();
        // Modifications are registered on this change record and are written only when dao.merge
        // runs at the end.
        IMOChangeRecord<Interface> ifmDbChangeRecord = context.addDBChangeRecord(Interface.class);
        //remove fail data
        rtnMap.forEach((k,v) -> {
            ifms.removeIf(ifm -> ifm.getDevID().equals(k.getDevID()));
        });
        //Get correct data
        ifms.forEach(ifm->{
            modifiedSet.forEach(ethSubIf->{
                if(ifm.getDevID().equals(ethSubIf.getDevID())) {
                    ifm.setIfOperSpeed(BigInteger.valueOf(ethSubIf.getBandwidth().intValue()*1000));
                    ifmDbChangeRecord.addModify(ifm, Collections.singleton("ifOperSpeed"));
                }
            });
        });
        IDao dao = DaoFactory.getInstance().getDefaultDao(context);
        try {
            dao.merge(Interface.class,true);
        } catch (VMFException e) {
            LOGGER.error("merge exception,errMsg:{}",e.getMessage());
        }
        
    }

    /**
     * Turns each failed object into an ErrResult carrying its FDN, interface name, error code and
     * message; a null or empty map gives an empty list. Three error codes get their message
     * replaced by a localized resource string. ctpList only decides how queryFdnFromIfmDB looks up
     * names, and keys of any other type yield no entry.
     */
    private List<ErrResult> convertToErrList(Map<VmfMO, ErrorInfo> rtnMap,List<ChannelPortCtpModel> ctpList) {
        LOGGER.info("[convertToErrList] rtnMap is {}", rtnMap);
        if (null == rtnMap || rtnMap.isEmpty()) {
            return Collections.emptyList();
        }
        int size = rtnMap.size();
        List<ErrResult> lstErr = new ArrayList<>(size);
        List<Interface> lstIfmFdn = new ArrayList<>();
        Collection<Interface>lstEthIfmFdn = new ArrayList<>();
        // The map has a single entry. Its key holds the stored interfaces found for failed
        // Interface keys, and its value holds those found for failed sub-interface keys.
        Map<Collection<Interface>, Collection<Interface>> fdnMap = queryFdnFromIfmDB(rtnMap,ctpList);
        fdnMap.forEach((key,value)->{
            lstIfmFdn.addAll(key);
            lstEthIfmFdn.addAll(value);
        });
        rtnMap.forEach((key, value) -> {
            if(value.getErrorCode() == ErrorCode.QVDM_ERR_DEV_SYNC_NOW) {
                value.setErrorMessage(VMFResourceManger.getResString(
                        "DEV_SYNC_NOW"));
            }
            if (value.getErrorCode() == ErrorCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT) {
                value.setErrorMessage(VMFResourceManger
                        .getResString("CAPABILITY_NOT_SUPPORT"));
            }
            if (value.getErrorCode() == ErrorCode.NETCONF_TIMEOUT) {
                value.setErrorMessage(
                        VMFResourceManger.getResString("NETCONF_TIMEOUT"));
            }
            // A key takes the FDN of the last queried interface on the same device. Interface and
            // LldpInterface keys draw from the first collection; EthSubIf and LldpSubInterface
            // keys draw from the second.
            if (key instanceof Interface) {
                lstIfmFdn.forEach(ifm->{
                    putFdnForIfm(ifm, key);
                });
                lstErr.add(new ErrResult().objID(key.getFdn())
                        .objName(((Interface) key).getIfName())
                        .errCode(value.getErrorCode())
                        .strOperDesc(value.getErrorMessage()));
            } else if (key instanceof EthSubIf) {
                lstEthIfmFdn.forEach(ifm->{
                    putFdnForIfm(ifm, key);
                });
                lstErr.add(new ErrResult().objID(key.getFdn())
                        .objName(((EthSubIf) key).getIfName())
                        .errCode(value.getErrorCode())
                        .strOperDesc(value.getErrorMessage()));
            } else if ((Object) key instanceof LldpSubInterface) {
                lstEthIfmFdn.forEach(ifm->{
                    putFdnForIfm(ifm, key);
                });
                lstErr.add(new ErrResult().objID(key.getFdn())
                        .objName(((LldpSubInterface) (Object) key).getIfName())
                        .errCode(value.getErrorCode())
                        .strOperDesc(value.getErrorMessage()));
            } else if ((Object) key instanceof LldpInterface) {
                lstIfmFdn.forEach(ifm->{
                    putFdnForIfm(ifm, key);
                });
                lstErr.add(new ErrResult().objID(key.getFdn())
                        .objName(((LldpInterface) (Object) key).getIfName())
                        .errCode(value.getErrorCode())
                        .strOperDesc(value.getErrorMessage()));
            }
        });
        return lstErr;
    }

    /**
     * Reads the device ID as the text after '=' in the first comma-separated segment of the FDN,
     * so an FDN starting "X=12,Y=3" yields "12". The FDN is copied onto key only when that text
     * equals key's device ID. The first segment must contain '=' or the indexing fails.
     */
    private void putFdnForIfm(Interface ifm,VmfMO key) {
        String[] fdn = ifm.getFdn().split(",");
        String [] deviceId = fdn[0].split("=");
        String devId = deviceId[1];
        if(key.getDevID().toString().equals(devId)){
            key.setFdn(ifm.getFdn());
        }
        
    }

    /**
     * With a null or empty ctpList, parent port names are queried: an Interface key uses its
     * ifParentIfName, and a sub-interface name such as GE0/1/0.3 is cut at its first dot to
     * GE0/1/0. Otherwise each object's own name is used. LldpInterface keys add no condition.
     */
    private Map<Collection<Interface>, Collection<Interface>> queryFdnFromIfmDB(Map<VmfMO, ErrorInfo> rtnMap,List<ChannelPortCtpModel> ctpList) {
        Set<Interface> lstIfmCond = new HashSet<>();
        Set<Interface> lstEthIfmCond = new HashSet<>();
        String[] ifmProps = { "devID", "vrID", "ifName" };
        rtnMap.forEach((key, value) -> {
            if (key instanceof Interface) {
                Interface subIf = new Interface();
                subIf.setDevID(key.getDevID());
                subIf.setIfName(CollectionUtils.isEmpty(ctpList)?((Interface) key).getIfParentIfName():((Interface) key).getIfName());
                subIf.setVrID(key.getVrID());
                lstIfmCond.add(subIf);
            } else if (key instanceof EthSubIf) {
                Interface subIf = new Interface();
                subIf.setDevID(key.getDevID());
                String [] strArr = ((EthSubIf) key).getIfName().split("\\.");
                subIf.setIfName(CollectionUtils.isEmpty(ctpList)?strArr[0]:((EthSubIf) key).getIfName());
                subIf.setVrID(key.getVrID());
                lstEthIfmCond.add(subIf);
            } else if ((Object) key instanceof LldpSubInterface) {
                Interface subIf = new Interface();
                subIf.setDevID(key.getDevID());
                String [] strArr = ((LldpSubInterface) (Object) key).getIfName().split("\\.");
                subIf.setIfName(CollectionUtils.isEmpty(ctpList)?strArr[0]:((LldpSubInterface) (Object) key).getIfName());
                subIf.setVrID(key.getVrID());
                lstEthIfmCond.add(subIf);
            }
        });
        Collection<Interface> lstIfmFdn = dao.queryFromDB(lstIfmCond,
                ifmProps, true);
        Collection<Interface> lstEthIfmFdn = dao.queryFromDB(lstEthIfmCond,
                ifmProps, true);
        // The two result collections are paired as the one key/value entry of a map.
        Map<Collection<Interface>, Collection<Interface>> fdnMap = new HashMap<>();
        fdnMap.put(lstIfmFdn, lstEthIfmFdn);
        LOGGER.info("lstIfmFdn is {}", lstIfmFdn);
        LOGGER.info("lstEthIfmFdn is {}", lstEthIfmFdn);
        return fdnMap;
    }

    /**
     * Drops from lstIfm, in place, every interface named by a failed key on the same device. It
     * then adds a SuccessResult for each remaining interface to lstChgIfm. A failed LldpInterface
     * is matched against ifParentIfName, so a failed parent port removes all of its
     * sub-interfaces.
     */
    private void fillIfmList(Set<Interface> lstIfm,
            Map<VmfMO, ErrorInfo> rtnMap,
            List lstChgIfm, Map<Interface, ChannelPortCtpModel> ifmModel) {
    	LOGGER.info("[fillIfmList] rntMap is {}", rtnMap);
        rtnMap.forEach((key, value) -> {
            if (key instanceof Interface) {
                lstIfm.removeIf(ifm -> (ifm.getIfName()
                        .equals(((Interface) key).getIfName())
                        && ifm.getDevID().equals(((Interface) key).getDevID())));
            } else if (key instanceof EthSubIf) {
                lstIfm.removeIf(ifm -> (ifm.getIfName()
                        .equals(((EthSubIf) key).getIfName())
                        && ifm.getDevID().equals(((EthSubIf) key).getDevID())));
            } else if ((Object) key instanceof LldpSubInterface) {
                lstIfm.removeIf(ifm -> (ifm.getIfName()
                        .equals(((LldpSubInterface) (Object) key).getIfName())
                        && ifm.getDevID()
                                .equals(((LldpSubInterface) (Object) key).getDevID())));
            } else if ((Object) key instanceof LldpInterface) {
                lstIfm.removeIf(ifm -> (ifm.getIfParentIfName()
                        .equals(((LldpInterface) (Object) key).getIfName())
                        && ifm.getDevID()
                                .equals(((LldpInterface) (Object) key).getDevID())));
            }
        });

        // parentKey is filled only when ifmModel maps the interface to a request. logicPortKey is
        // rebuilt through fdnParser.
        lstIfm.forEach(ifm -> {
            SuccessResult result = new SuccessResult();
            ChannelPortCtpModel model = ifmModel.get(ifm);
            Optional.ofNullable(model)
                    .ifPresent(m -> result.setParentKey(m.getPhyPortKey()));
            result.setLogicPortName(ifm.getIfName());
            result.setLogicPortKey(fdnParser.getFdn(ifm));
            result.setDevId(ifm.getDevID());
            lstChgIfm.add(result);
        });
        LOGGER.info("lstChgIfm is {}", lstChgIfm);
    }

    /**
     * Returns each new sub-interface mapped to its request, or an empty map for no requests. All
     * four sets are filled as side effects, one entry of each kind per request.
     */
    private Map<Interface, ChannelPortCtpModel> constructAddMos(
            List<ChannelPortCtpModel> lstCtp, Set<Interface> lstIfm,
            Set<LldpInterface> lstIfLldp, Set<EthSubIf> lstEthSubIf,
            Set<LldpSubInterface> lstSubIfLldp) throws VMFException {
        LOGGER.info("[constructAddMos] construct start.");
        if (CollectionUtils.isEmpty(lstCtp)) {
            return Collections.emptyMap();
        }

        // Parents are fetched once for the whole batch and indexed by FDN, so each request's
        // phyPortKey resolves to its stored parent port.
        Collection<Interface> parentIfms = queryIfmsByModel(lstCtp);
        Map<String, Interface> parentIfmMap = ConvertorFactory
                .getConvert(Interface.class).convertToFdnMap(parentIfms);
        // Existing sub-interface numbers, keyed in the format getIfNameKey builds for the parent.
        Map<String, Set<Integer>> ifNumberMap = getIfNumberMap(parentIfms);
        Map<Interface, ChannelPortCtpModel> ifmModelMap = new HashMap<>(
                lstCtp.size());
        for (ChannelPortCtpModel ctp : lstCtp) {
            Interface parentIfm = parentIfmMap.get(ctp.getPhyPortKey());
            if (null == parentIfm) {
                LOGGER.error(
                        "[constructAddMos] parentIfm is not exists in db , fdn is {}",
                        ctp.getPhyPortKey());
                throw new VMFException(ErrorCode.VMF_DATA_INCONSISTENCY,
                        VMFResourceManger.getResString("DATA_INCONSISTENCY"));
            }
            // The key combines device, VR and parent name, the same format getParentIfNameKey
            // builds from a child, so a parent finds its children's numbers.
            String key = getIfNameKey(parentIfm);
            LldpInterface lldpIfm = new LldpInterface();
            lldpIfm.setDevID(ctp.getDevId());
            lldpIfm.setIfName(parentIfm.getIfName());
            lldpIfm.setLldpPortMode(1);
            lstIfLldp.add(lldpIfm);
            
            // The chosen number is added to the set, so two requests on the same parent in one
            // batch get different numbers: with only 1 taken, they get 2 and then 3.
            int ifNumber = getAndUpdateIfNumber(key, ifNumberMap);
            Interface tmpIfm = getInterface(ctp, parentIfm, ifNumber);
            lstIfm.add(tmpIfm);

            EthSubIf ethSubIf = getEthSubIf(ctp, parentIfm, ifNumber);
            lstEthSubIf.add(ethSubIf);
            LldpSubInterface subIfLldp = new LldpSubInterface();
            subIfLldp.setDevID(ctp.getDevId());
            subIfLldp.setIfName(ethSubIf.getIfName());
            subIfLldp.setLldpAdminStatus(1);
            lstSubIfLldp.add(subIfLldp);
           
            ifmModelMap.put(tmpIfm, ctp);

        }
        LOGGER.info("[constructAddMos] lstIfLldp is {}",
                JsonUtil.toJson(lstIfLldp));
        LOGGER.info("[constructAddMos] lstSubIfLldp is {}",
                JsonUtil.toJson(lstSubIfLldp));
        LOGGER.info("[constructAddMos] ifmModelMap is {}", ifmModelMap);
        return ifmModelMap;
    }

    /**
     * Returns the smallest positive number missing from the set and adds it. For example, {1,2,4}
     * gives 3 and becomes {1,2,3,4}, and {2,3} gives 1. A key with no set starts a new one holding
     * 1. The early break relies on ascending iteration, which the TreeSet provides.
     */
    private int getAndUpdateIfNumber(String key,
            Map<String, Set<Integer>> ifNumberMap) {
        Set<Integer> ifNumbers = ifNumberMap.get(key);
        int freeIfNumber = 1;
        if (null == ifNumbers) {
            ifNumbers = new TreeSet<>();
            ifNumbers.add(freeIfNumber);
            ifNumberMap.put(key, ifNumbers);
            return freeIfNumber;
        } else {
            Iterator<Integer> it = ifNumbers.iterator();
            while (it.hasNext()) {
                int ifNumber = it.next();
                if (freeIfNumber != ifNumber) {
                    break;
                }
                freeIfNumber++;
            }
            ifNumbers.add(freeIfNumber);
            return freeIfNumber;
        }
    }

    /**
     * Decodes the channel port key into an Interface through fdnParser. It then derives
     * sub-interface and LLDP sub-interface lookup conditions with the same device and name, and
     * remembers the request under the decoded Interface.
     */
    private void constructDeleteMo(ChannelPortCtpModel ctp,
            Map<Interface, ChannelPortCtpModel> ifmModelMap,
            Set<Interface> lstIfm, Set<EthSubIf> lstEthSubIf,
            Set<LldpSubInterface> lstLldpEthSubIf) {
        LOGGER.info("[constructDeleteMo] construct start.");
        Interface ifm = fdnParser.getIndexMo(ctp.getChannelPortKey());
        lstIfm.add(ifm);

        EthSubIf subIf = new EthSubIf();
        subIf.setDevID(ctp.getDevId());
        subIf.setIfName(ifm.getIfName());
        lstEthSubIf.add(subIf);

        LldpSubInterface subIfLldp = new LldpSubInterface();
        subIfLldp.setDevID(ctp.getDevId());
        subIfLldp.setIfName(ifm.getIfName());
        lstLldpEthSubIf.add(subIfLldp);
        ifmModelMap.put(ifm, ctp);
        LOGGER.info("[constructDeleteMo] ifmModelMap is {}", ifmModelMap);
    }

    /**
     * Same decoding as for delete, but only a sub-interface condition is produced.
     */
    private void constructModifyMo(ChannelPortCtpModel ctp,
            Map<Interface, ChannelPortCtpModel> ifmModelMap,
            Set<EthSubIf> lstEthSubIf) {
        LOGGER.info("[constructModifyMo] construct start.");
        Interface ifm = fdnParser.getIndexMo(ctp.getChannelPortKey());
        EthSubIf subIf = new EthSubIf();
        subIf.setDevID(ctp.getDevId());
        subIf.setIfName(ifm.getIfName());
        lstEthSubIf.add(subIf);
        ifmModelMap.put(ifm, ctp);
        LOGGER.info("[constructModifyMo] ifmModelMap is {}", ifmModelMap);
    }

    /**
     * Names the sub-interface as parent name + "." + number and its FDN as parent FDN + ",SUBIF="
     * + number, so number 3 under GE0/1/0 gives GE0/1/0.3. ifOperSpeed keeps the request bandwidth
     * unscaled. The two branches differ only in that the non-PTN one attaches the NetSlice
     * carrying the slice ID.
     */
    private Interface getInterface(ChannelPortCtpModel ctp, Interface parentIfm,
            int ifNumber) {
        List<NetSlice> netSlices = new ArrayList<>(1);// only one element

        netSlices.add(new NetSliceBuilder(new NetSlice())
                .devID(parentIfm.getDevID())
                .ifName(parentIfm.getIfName() + "." + ifNumber)
                .vrID(parentIfm.getVrID())
                .sliceInstanceId(ctp.getSliceId()).getInstance());
        if (FlexethUtil.isNotV8PtnProcess()) {
            return new InterfaceBuilder(new Interface())
               .ifName(parentIfm.getIfName() + "." + ifNumber)
                    .ifClass(Interface.IF_CLASS_ENUM.SUB_INTERFACE)
                    .ifPhyType(parentIfm.getIfPhyType())
                    .ifParentIfName(parentIfm.getIfName())
                    .ifNumber(String.valueOf(ifNumber))
                    .ifAdminStatus(
                            Interface.IF_ADMIN_STATUS_ENUM.UP)
                    .ifOperSpeed(
                            new BigInteger(ctp.getBandwidth().toString()))
                    .l2SubIfFlag(Boolean.FALSE)
                    .devID(parentIfm.getDevID()).vrID(parentIfm.getVrID())
                    .fdn(parentIfm.getFdn() + ",SUBIF=" + ifNumber)
                    .netSlices(netSlices).getInstance();
        } else {
            return new InterfaceBuilder(new Interface())
                 .ifName(parentIfm.getIfName() + "." + ifNumber)
                    .ifClass(Interface.IF_CLASS_ENUM.SUB_INTERFACE)
                    .ifPhyType(parentIfm.getIfPhyType())
                    .ifParentIfName(parentIfm.getIfName())
                    .ifNumber(String.valueOf(ifNumber))
                    .ifAdminStatus(
                            Interface.IF_ADMIN_STATUS_ENUM.UP)
                    .ifOperSpeed(
                            new BigInteger(ctp.getBandwidth().toString()))
                    .l2SubIfFlag(Boolean.FALSE)
                    .devID(parentIfm.getDevID()).vrID(parentIfm.getVrID())
                    .fdn(parentIfm.getFdn() + ",SUBIF=" + ifNumber)
                    .getInstance();
        }
    }

    /**
     * Uses the same name as getInterface and scales the bandwidth by BANDWIDTH_UNIT, so 10000
     * becomes 10. The non-PTN branch builds a VLAN_TYPE sub-interface with the channel mode flag.
     * The PTN branch builds an ETH_CHANNEL sub-interface carrying the slice instance ID. Both use
     * the same thresholds.
     */
    private EthSubIf getEthSubIf(ChannelPortCtpModel ctp, Interface parentIfm,
            int ifNumber) {
        if (FlexethUtil.isNotV8PtnProcess()) {
            return new EthSubIfBuilder(new EthSubIf()).devID(parentIfm.getDevID())
                    .ifName(parentIfm.getIfName() + "." + ifNumber)
                    .flowType(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE)
                    .vlanTypeVid(ctp.getVlanId())
                    .sendSrsValue(DEFAULT_SRS_VALUE)
                    .sendGenValue(DEFAULT_GEN_VALUE)
                    .sendWrnValue(DEFAULT_WRN_VALUE)
                    .revSrsValue(DEFAULT_SRS_VALUE)
                    .revGenValue(DEFAULT_GEN_VALUE)
                    .revWrnValue(DEFAULT_WRN_VALUE).modeChannelFlag(true)
                    .bandwidth(ctp.getBandwidth().intValue() / BANDWIDTH_UNIT)
                    .getInstance();
        } else {
            return new EthSubIfBuilder(new EthSubIf()).devID(parentIfm.getDevID())
                    .ifName(parentIfm.getIfName() + "." + ifNumber)
                    .flowType(EthSubIf.FLOW_TYPE_ENUM.ETH_CHANNEL)
                    .vlanTypeVid(ctp.getVlanId())
                    .sliceInstanceId(ctp.getSliceId())
                    .sendSrsValue(DEFAULT_SRS_VALUE)
                    .sendGenValue(DEFAULT_GEN_VALUE)
                    .sendWrnValue(DEFAULT_WRN_VALUE)
                    .revSrsValue(DEFAULT_SRS_VALUE)
                    .revGenValue(DEFAULT_GEN_VALUE)
                    .revWrnValue(DEFAULT_WRN_VALUE)
                    .bandwidth(ctp.getBandwidth().intValue() / BANDWIDTH_UNIT)
                    .getInstance();
        }
    }

    /**
     * Flags each request that fails errParam with VMF_COMMON_INVALID_PARA, identified by its
     * physical port key; an empty list means every request passed.
     */
    @Override
    protected List<ErrResult> checkParam(List<String> lstCtpModel) {
        List<ErrResult> lstErr = new ArrayList<>(lstCtpModel.size());
        for (Object ctp : lstCtpModel) {
            String tempStr = JsonUtil.toJson(ctp);
            ChannelPortCtpModel ctpModel = (ChannelPortCtpModel) JsonUtil
                    .fromJson(tempStr, ChannelPortCtpModel.class);
            if (errParam(ctpModel)) {
                lstErr.add(new ErrResult().objID(ctpModel.getPhyPortKey())
                        .errCode(ErrorCode.VMF_COMMON_INVALID_PARA));
            }
        }
        return lstErr;
    }

    /**
     * Finds the existing sub-interfaces under the given parents by device and parent name and
     * collects their ifNumber values, each of which must parse as an integer. An empty input gives
     * an immutable empty map, which an add with requests never uses, because constructAddMos
     * throws first on the missing parent.
     */
    private Map<String, Set<Integer>> getIfNumberMap(
            Collection<Interface> parentIfms) {
        if (CollectionUtils.isEmpty(parentIfms)) {
            return Collections.emptyMap();
        }
        Set<Interface> lstParentIfm = new HashSet<>(parentIfms.size());
        parentIfms.forEach(parentIfm -> {
            Interface ifm = new Interface();
            ifm.setDevID(parentIfm.getDevID());
            ifm.setIfParentIfName(parentIfm.getIfName());
            lstParentIfm.add(ifm);
        });
        String[] ifmProps = { "devID", "ifParentIfName" };
        Collection<Interface> lstIfm = dao.queryFromDB(lstParentIfm, ifmProps,
                false);
        Map<String, Set<Integer>> rtnMap = new HashMap<>(lstIfm.size());
        Set<Integer> ifNumSet = new TreeSet<>();
        lstIfm.forEach(ifm -> {
            String key = getParentIfNameKey(ifm);
            Integer ifNumber = Integer.valueOf(ifm.getIfNumber());
            ifNumSet.add(ifNumber);
            Optional.ofNullable(rtnMap.get(key))
                    .orElse(rtnMap.put(key, ifNumSet));
        });
        LOGGER.warn("[getIfNumberMap] rtnMap is {}", rtnMap);
        return rtnMap;
    }

    /**
     * Key format is devID-vrID-ifName, for example 5-0-GE0/1/0.
     */
    private String getIfNameKey(Interface ifm) {
        return ifm.getDevID() + "-" + ifm.getVrID() + "-" + ifm.getIfName();
    }

    /**
     * Same format built from the parent name, so a child yields its parent's key.
     */
    private String getParentIfNameKey(Interface ifm) {
        return ifm.getDevID() + "-" + ifm.getVrID() + "-"
                + ifm.getIfParentIfName();
    }

    /**
     * Parent ports are matched by device and by the FDN given in each request's phyPortKey.
     */
    private Collection<Interface> queryIfmsByModel(
            List<ChannelPortCtpModel> lstCtp) {
        Collection<Interface> lstParentIfmCond = new ArrayList<>(lstCtp.size());
        lstCtp.forEach(ctp -> {
            Interface ifm = new Interface();
            ifm.setDevID(ctp.getDevId());
            ifm.setFdn(ctp.getPhyPortKey());
            lstParentIfmCond.add(ifm);
        });
        String[] ifmProps = { "devID", "fdn" };
        return dao.queryFromDB(lstParentIfmCond, ifmProps, false);
    }

    /**
     * Uses bit tests, unlike splitReq. A missing phyPortKey is always invalid; the delete bit (2)
     * or modify bit (4) needs a channelPortKey; the add bit (1) needs a slice ID above zero. So
     * mask 3 with no channel key is rejected, and so is mask 1 with slice ID 0.
     */
    private boolean errParam(ChannelPortCtpModel ctpModel) {
        String ctpKey = ctpModel.getPhyPortKey();
        String channelKey = ctpModel.getChannelPortKey();
        int mask = ctpModel.getPoMask();
        int sliceId = ctpModel.getSliceId();
        boolean deleteFlag = ((mask & 2) > 0);
        boolean modifyFlag = ((mask & 4) > 0);
        boolean checkFlag = ((deleteFlag || modifyFlag)
                && StringUtils.isEmpty(channelKey));
        boolean createFlag = (((mask & 1) > 0) && sliceId <= 0);
        return StringUtils.isEmpty(ctpKey) || checkFlag || createFlag;
    }

    /**
     * Casts to PortResult, the type getResult creates. With no changed ports, the result list is
     * left untouched.
     */
    @Override
    protected void fillAddIfm(Result result, List lstAddIfm) {
        if (CollectionUtils.isEmpty(lstAddIfm)) {
            return;
        }
        ((PortResult) result).setResultList(lstAddIfm);
    }

    @Override
    protected Result getResult() {
        return new PortResult();
    }

    /**
     * A request counts as found when its channelPortKey equals the FDN of a queried interface. For
     * a missing one, symbol 1 adds a VMF_RECORD_NOT_EXIST error and symbol 0 adds a SuccessResult
     * with a fixed name to lstAddIfm. Requests whose channel key has an error in results are then
     * removed from ctpModelList itself, which shrinks the caller's list.
     */
    private static List<ErrResult> checkIfmIsExistOrNot(List<ChannelPortCtpModel> ctpModelList,
            Collection<Interface> lstIfm,
            List<ErrResult> results, List lstAddIfm, int symbol) {
        ctpModelList.forEach(ctp -> {
            boolean flag = false;
            for (Interface ifm : lstIfm) {
                if (ctp.getChannelPortKey().equals(ifm.getFdn())) {
                    flag = true;
                    break;
                }
            }
            if (!flag && symbol == 1) {
                results.add(new ErrResult().objID(ctp.getChannelPortKey())
                        .errCode(ErrorCode.VMF_RECORD_NOT_EXIST).strOperDesc(
                                VMFResourceManger
                                .getResString("DATA_NOT_EXIST")));
            } else if (!flag && symbol == 0) {
                SuccessResult result = new SuccessResult();
                result.setDevId(ctp.getDevId());
                result.setParentKey(ctp.getPhyPortKey());
                result.setLogicPortKey(ctp.getChannelPortKey());
                result.setLogicPortName("The port name cannot be queried and the port has been deleted!");
                lstAddIfm.add(result);

            }
        });

        Map<String, ErrResult> errResultMap = new HashMap<>();
        if (results != null) {
            results.forEach(err -> {
                ErrResult result = errResultMap.put(err.getObjID(), err);
            });
        }

        ctpModelList.removeIf(
                ctp -> errResultMap.containsKey(ctp.getChannelPortKey()));

        return results;
    }

}
