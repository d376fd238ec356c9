/*
 * Applies network-slice create and delete requests to physical ports. Requests are converted to
 * PhyCtpModel, grouped by device and processed in rounds that take at most one request per device.
 * Each round looks up the target interfaces in the database, builds the NetSlice objects to create
 * or delete, and sends them with a netSlices modify of the affected interfaces in one
 * ConfigDeployService call. Failures become ErrResult entries returned to the caller. Interfaces
 * changed without error, and interfaces that no longer hold the slice to delete, are appended as
 * SuccessResult entries to the caller's lstAddIfm list, while checkParam screens key, slice id and
 * mask beforehand.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PhyCtpModel;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.SuccessResult;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ConvertorFactory;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.service.ConfigDeployService;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 配置物理端口的业务实现类
 *
 */
public class ConfigPhyPortService extends NetSliceService {
    /**
     * 配置网络切片
     *
     * @param lstCtpModel 网络切片模型
     * @param lstAddIfm   新增ifm集合
     * @return 综合列表
     * @throws VMFException VMF异常
     * @throws IOException  IO异常
     */
    @Override
    protected List configNetSlice(List lstCtpModel, List lstAddIfm) throws VMFException, IOException {
        Set<Interface> conditions1 = new HashSet<>();
        Set<Interface> conditions2 = new HashSet<>();
        Map<String, Interface> ifmMap = new HashMap<>();
        Map<Integer, List<PhyCtpModel>> modelMap = new HashMap<>();
        // Each raw entry is serialized and parsed back to get a typed PhyCtpModel, then appended
        // to its device's list, so requests keep their order within a device.
        for (Object ctp : lstCtpModel) {
            String tempStr = JsonUtil.toJson(ctp);
            PhyCtpModel ctpModel = (PhyCtpModel) JsonUtil.fromJson(tempStr, PhyCtpModel.class);
            if (!modelMap.containsKey(ctpModel.getDevId())) {
                List<PhyCtpModel> modelList = new ArrayList<>();
                modelList.add(ctpModel);
                modelMap.put(ctpModel.getDevId(), modelList);
            } else {
                modelMap.get(ctpModel.getDevId()).add(ctpModel);
            }
        }
        // Example: device 1 with requests a, b and device 2 with request c give the rounds [a, c],
        // then [b], then an empty list that ends the loop.
        List<PhyCtpModel> tempList = getReqListFromMap(modelMap);
        List resultList = new ArrayList();
        while (!tempList.isEmpty()) {
            for (PhyCtpModel ctpModel : tempList) {
                // Requests whose device fails locateNemgr get no query condition here, but they
                // still reach config, which reports any ctpKey missing from ifmMap.
                if (locateNemgr(ctpModel.getDevId())) {
                    Interface ifm = fdnParser.getIndexMo(ctpModel.getCtpKey());
                    // 掩码第1位表示创建，否则按删除查询
                    if ((ctpModel.getPoMask() & 0x1) > 0) {
                        conditions1.add(ifm);
                    } else {
                        conditions2.add(ifm);
                    }
                }
            }
            String[] props = new String[] {"devID", "vrID", "fdn"};
            // config looks up ifmMap by ctpKey, and convertToFdnMap keys the map by interface fdn,
            // so a request matches only when its ctpKey equals an interface fdn.
            Collection<Interface> lstIfm = dao.queryFromDB(conditions1, props, false);
            LOGGER.info("createListIfm.size is {}", JsonUtil.toJson(lstIfm));
            lstIfm.addAll(dao.queryFromDB(conditions2, props, true));
            LOGGER.info("after combining delete lstIfm.size is {}", JsonUtil.toJson(lstIfm));
            ifmMap = ConvertorFactory.getConvert(Interface.class).convertToFdnMap(lstIfm);
            LOGGER.info("ifmMap.size is {}", JsonUtil.toJson(ifmMap));
            resultList.addAll(config(tempList, ifmMap, lstAddIfm));
            // Each call removes the requests it returns from modelMap, so the lists shrink until
            // an empty round ends the loop.
            tempList = getReqListFromMap(modelMap);
        }
        return resultList;
    }

    /**
     * 将请求数据集为各个单独集合循环向nemgr发送请求
     *
     * @param modelMap 网络切片模型
     * @return 请求集合
     */
    private List<PhyCtpModel> getReqListFromMap(Map<Integer, List<PhyCtpModel>> modelMap) {
        List<PhyCtpModel> tempList = new ArrayList<>();
        // The head of each non-empty device list is moved into the batch, which changes modelMap
        // in place; the while loop in configNetSlice depends on this to end.
        modelMap.forEach((key, entry) -> {
            if (entry.size() > 0) {
                tempList.add(entry.get(0));
                entry.remove(0);
            }
        });
        return tempList;
    }

    /**
     * 配置
     *
     * @param lstCtpModel lstCtpModel
     * @param ifmMap      ifmMap
     * @param lstAddIfm   lstAddIfm
     * @return List
     */
    private List<ErrResult> config(List<PhyCtpModel> lstCtpModel, Map<String, Interface> ifmMap, List lstAddIfm) {
        List<ErrResult> lstErr = new ArrayList<>(lstCtpModel.size());
        Set<Interface> modifyIfmSet = new HashSet<>(lstCtpModel.size());
        Set<NetSlice> createSet = new HashSet<>(1);
        Set<NetSlice> deleteSet = new HashSet<>(1);
        Map<Interface, PhyCtpModel> ifmModelMap = new HashMap<>();
        for (PhyCtpModel ctpModel : lstCtpModel) {
            Interface ifm = ifmMap.get(ctpModel.getCtpKey());
            if (null == ifm) {
                lstErr.add(new ErrResult().objID(ctpModel.getCtpKey()).errCode(ErrorCode.VMF_RECORD_NOT_EXIST));
                continue;
            }
            int mask = ctpModel.getPoMask();
            int sliceId = ctpModel.getSliceId();
            // With mask 0x3 a create is tried first; if constructCreateMo returns false because
            // the slice already exists, the request falls through to the delete branch.
            if ((mask & 0x1) > 0 && constructCreateMo(ifm, sliceId, createSet, lstErr)) {
                modifyIfmSet.add(ifm);
                ifmModelMap.put(ifm, ctpModel);
            } else if ((mask & 0x2) > 0 && constructDeleteMo(ifm, sliceId, deleteSet, lstAddIfm)) {
                modifyIfmSet.add(ifm);
                ifmModelMap.put(ifm, ctpModel);
            }
        }
        // One deploy call is made per round, and only interfaces whose create or delete was built
        // join the modify.
        ConfigDeployService configService = new ConfigDeployService();
        Collection<String> modifyProps = Collections.singleton("netSlices");
        // If any create was built, the deletes collected in deleteSet are sent in the same call,
        // together with the modify of every interface in modifyIfmSet.
        if (!createSet.isEmpty()) {
            configService.addCreate1(createSet);
            if (!deleteSet.isEmpty()) {
                configService.addDelete1(deleteSet);
            }
            configService.addModify(modifyIfmSet, modifyProps);
            Map<VmfMO, ErrorInfo> errMap = configService.sendConfig();
            convertToErrList(lstErr, errMap);
            fillIfmList(modifyIfmSet, errMap, lstAddIfm, ifmModelMap);
            notifyModify(modifyIfmSet, errMap, modifyProps);
        } else if (!deleteSet.isEmpty()) {
            configService.addDelete1(deleteSet);
            configService.addModify(modifyIfmSet, modifyProps);
            Map<VmfMO, ErrorInfo> errMap = configService.sendConfig();
            convertToErrList(lstErr, errMap);
            fillIfmList(modifyIfmSet, errMap, lstAddIfm, ifmModelMap);
            notifyModify(modifyIfmSet, errMap, modifyProps);
        }
        return lstErr;
    }

    /**
     * Rewrites the message of three error codes in place with localized resource text, then turns
     * each NetSlice or Interface key into an ErrResult. Keys of any other type add nothing. For a
     * NetSlice, the fdn is first set to its interface's fdn; if that lookup throws VMFException,
     * the failure is logged and no ErrResult is added for it.
     */
    private void convertToErrList(List<ErrResult> lstErr, Map<VmfMO, ErrorInfo> rtnMap) {
        LOGGER.info("[convertToErrList] rtnMap is {}", rtnMap);
        rtnMap.forEach((k, v) -> {
            if (v.getErrorCode() == ErrorCode.QVDM_ERR_DEV_SYNC_NOW) {
                v.setErrorMessage(VMFResourceManger.getResString("DEV_SYNC_NOW"));
            }
            if (v.getErrorCode() == ErrorCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT) {
                v.setErrorMessage(VMFResourceManger.getResString("CAPABILITY_NOT_SUPPORT"));
            }
            if (v.getErrorCode() == ErrorCode.NETCONF_TIMEOUT) {
                v.setErrorMessage(VMFResourceManger.getResString("NETCONF_TIMEOUT"));
            }
            if (k instanceof NetSlice) {
                try {
                    queryIfmFdn(k);
                    lstErr.add(new ErrResult().objID(k.getFdn()).objName(((NetSlice)k).getIfName())
                            .errCode(v.getErrorCode()).strOperDesc(v.getErrorMessage()));
                } catch (VMFException e) {
                    LOGGER.error("query IfmFdn for netSlice error, errMsg:{}", e.getErrorMessage());
                }
            } else if (k instanceof Interface) {
                lstErr.add(new ErrResult().objID(k.getFdn()).objName(((Interface)k).getIfName())
                        .errCode(v.getErrorCode()).strOperDesc(v.getErrorMessage()));
            }
        });
    }

    /**
     * Queries interfaces by the slice's devID and ifName, keeps those on the same device whose
     * ifName contains the slice's ifName, and writes the fdn of the first match onto the passed
     * slice object.
     */
    private void queryIfmFdn(VmfMO k) throws VMFException {
        Interface ifmTep = new Interface();
        List<Interface> condition = new ArrayList<>();
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        int devID = k.getDevID();
        String ifName = ((NetSlice)k).getIfName();
        ifmTep.setDevID(devID);
        ifmTep.setIfName(ifName);
        condition.add(ifmTep);
        String[] props = new String[]{"devID", "ifName"};
        Collection<Interface> lstIfm = dao.queryByFields(Interface.class, props, condition, false);
        List<Interface> listTep = lstIfm.stream().filter(
            item -> devID == item.getDevID() && item.getIfName().contains(ifName)).collect(Collectors.toList());
        k.setFdn(listTep.get(0).getFdn());
    }

    /**
     * A duplicate is a stored slice with the same devID, vrID and ifName and the requested slice
     * id; it adds a VMF_DATA_EXIST error and returns false.
     */
    private boolean constructCreateMo(Interface ifm, int sliceId, Set<NetSlice> createSet, List<ErrResult> lstErr) {
        Set<NetSlice> conditions = new HashSet<>();
        String[] props = {"devID", "vrID", "ifName"};
        NetSlice sliceTmp = new NetSlice();
        sliceTmp.setIfName(ifm.getIfName());
        sliceTmp.setVrID(ifm.getVrID());
        sliceTmp.setDevID(ifm.getDevID());
        conditions.add(sliceTmp);
        Collection<NetSlice> slices = dao.queryFromDB(conditions, props, false);
        boolean flag = true;
        if (CollectionUtils.isNotEmpty(slices)) {
            for (NetSlice slice : slices) {
                if (slice.getSliceInstanceId() == sliceId) {
                    flag = false;
                    lstErr.add(new ErrResult().objID(ifm.getFdn()).objName(ifm.getIfName())
                            .errCode(ErrorCode.VMF_DATA_EXIST).strOperDesc(VMFResourceManger.getResString("DATA_EXIST")));
                    break;
                }
            }
        }
        // The new slice goes into createSet for the create and into the interface's netSlices
        // list, which is created when null, so the later netSlices modify carries it.
        if (flag) {
            if (null == ifm.getNetSlices()) {
                ifm.setNetSlices(new ArrayList<>());
            }
            NetSlice slice = new NetSlice();
            slice.setDevID(ifm.getDevID());
            slice.setIfName(ifm.getIfName());
            slice.setSliceInstanceId(sliceId);
            createSet.add(slice);
            ifm.getNetSlices().add(slice);
        }
        return flag;
    }

    private boolean constructDeleteMo(Interface ifm, int sliceId, Set<NetSlice> deleteSet, List lstAddIfm) {
        // Works on the slices held by the interface object itself, without a database query.
        Collection<NetSlice> slices = ifm.getNetSlices();
        LOGGER.info("[constructDeleteMo] slices is {}", JsonUtil.toJson(slices));
        boolean flag = false;
        if (CollectionUtils.isNotEmpty(slices)) {
            for (NetSlice slice : slices) {
                if (slice.getSliceInstanceId() == sliceId) {
                    deleteSet.add(slice);
                    flag = true;
                    break;
                }
            }
            // After the search, the interface's list keeps only slices whose id equals sliceId.
            slices.removeIf(slice -> slice.getSliceInstanceId() != sliceId);
        }
        // If no slice matched, a SuccessResult with a fixed message is reported and false is
        // returned, so the interface is left out of the modify.
        if (!flag) {
            SuccessResult result = new SuccessResult();
            result.setDevId(ifm.getDevID());
            result.setParentKey(ifm.getFdn());
            result.setLogicPortName("The port name cannot be queried and the port has been deleted!");
            lstAddIfm.add(result);
        }
        return flag;
    }

    /**
     * 校验参数入参是否合法
     *
     * @param lstCtpModel 网络切片模型
     * @return 错误信息
     */
    @Override
    protected List<ErrResult> checkParam(List<String> lstCtpModel) {
        // An entry is rejected when its ctpKey is empty or lacks "PP", when its slice id is
        // negative, or when neither mask bit 0 nor bit 1 is set; each rejected entry yields one
        // VMF_COMMON_INVALID_PARA error.
        List<ErrResult> lstErr = new ArrayList<>(lstCtpModel.size());
        for (int i = 0; i < lstCtpModel.size(); i++) {
            String tempStr = JsonUtil.toJson(lstCtpModel.get(i));
            PhyCtpModel ctpModel = (PhyCtpModel) JsonUtil.fromJson(tempStr, PhyCtpModel.class);
            String ctpKey = ctpModel.getCtpKey();
            int mask = ctpModel.getPoMask();
            int sliceId = ctpModel.getSliceId();
            boolean flag = StringUtils.isEmpty(ctpKey) || !ctpKey.contains("PP") || sliceId < 0;
            // Example: mask 4 has bits 0 and 1 clear and is rejected, while masks 1, 2 and 3 pass
            // this check.
            boolean flagCheck = (mask & 0x1) <= 0 && (mask & 0x2) <= 0;
            if (flag || flagCheck) {
                lstErr.add(new ErrResult().objID(ctpKey).errCode(ErrorCode.VMF_COMMON_INVALID_PARA));
            }
        }
        return lstErr;
    }

    private void fillIfmList(Set<Interface> lstIfm, Map<VmfMO, ErrorInfo> rtnMap,
                    List lstChgIfm, Map<Interface, PhyCtpModel> ifmModel) {
        // Only interfaces with no entry in rtnMap count as changed; the lookup relies on how
        // Interface matches the returned VmfMO keys.
        lstIfm.forEach(ifm -> {
            if (null == rtnMap.get(ifm)) {
                SuccessResult result = new SuccessResult();
                PhyCtpModel model = ifmModel.get(ifm);
                // parentKey is copied from the request only when a model was recorded for this
                // interface in config.
                Optional.ofNullable(model).ifPresent(m -> result.setParentKey(m.getCtpKey()));
                result.setLogicPortName(ifm.getIfName());
                result.setDevId(ifm.getDevID());
                lstChgIfm.add(result);
            }
        });
        LOGGER.info("lstChgIfm is {}", lstChgIfm);
    }

}
