/*
 * Drives a bind or unbind request for a list of CTP models through a fixed sequence. A local check
 * rejects a null or empty list, or any entries that the subclass's checkParam reports. The
 * subclass's configNetSlice then does the work, returning per-item errors and filling a list of
 * added sub-interface objects. A fill step finally builds the response. The two entry points run
 * the same sequence and differ only in result type. Helper methods publish add, modify and delete
 * change notifications, each limited to objects that have no entry in an error map.
 */
package com.huawei.vmf.adapter.ifm.service.netslice;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PhyPortResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PhyResult;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.Result;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 绑定和解绑定CTP公共类
 *
 */
public abstract class NetSliceService {

    protected static final Logger LOGGER = LoggerFactory.getLogger(NetSliceService.class);

    /**
     * Compared with the appName system property in locateNemgr; only under this value is the
     * device looked up.
     */
    public static final String NEMGR_V8PTN = "nemgr_v8ptn";

    /**
     * Static and reassigned by every constructor call, so all instances share the last service
     * obtained; a failed lookup leaves the previous value, which is null if no lookup ever
     * succeeded.
     */
    protected static IDeviceService deviceService;

    /**
     * Per-instance interface DAO, obtained from the VMF database in the constructor.
     */
    protected final InterfaceDao dao;

    protected static final InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    public NetSliceService() {
        try {
            // A failed lookup is logged and not rethrown, so construction still completes and the
            // DAO is still obtained.
            deviceService = Activator.getService(IDeviceService.class);
        } catch (Exception e) {
            LOGGER.error("init IDeviceService failed，{} ", e);
        }

        dao = DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB, null, InterfaceDao.class);
    }

    /**
     * 绑定或解绑定CTP MA 和 MP
     *
     * @param lstCtpModel
     * @return Result
     */
    public Result service(final List<String> lstCtpModel) {
        LOGGER.info("[NetSliceService service] ctpLists is {}", JsonUtil.toJson(lstCtpModel));

        // preCheck returns a fresh Result with code 0 only when the list is non-empty and
        // checkParam reports nothing; any other code means nothing is configured.
        Result result = preCheck(lstCtpModel);
        if (0 != result.getRetCode()) {
            // 本地校验失败直接返回
            return result;
        }

        // Stays null if configNetSlice throws, so the error-list step below then leaves the
        // exception's code in place.
        List<ErrResult> lstErr = null;
        // Handed to the subclass, which adds the sub-interface objects it creates; the abstract
        // method takes a raw List, so this wildcard-typed list can be filled there.
        final List<? extends VmfMO> lstAddIfm = new ArrayList<>();
        try {
            // 接口实现类负责配置配置
            lstErr = configNetSlice(lstCtpModel, lstAddIfm);

        } catch (VMFException e) {
            LOGGER.error("[NetSliceService] service exception, errorCode is {},message is {}",
                    e.getErrorCode(), e.getMessage());
            // The exception's own code and message become the response.
            result.setRetCode(e.getErrorCode());
            result.setStrOperDesc(e.getMessage());

        } catch (IOException e) {
            LOGGER.error("[NetSliceService] service exception, message is {}",
                    e.getMessage());
            // IO failures get the same fixed code as per-item failures below, with no description.
            result.setRetCode(1107499878);
        }

        // 有失败项时返回错误码和失败列表
        Optional.ofNullable(lstErr).
                filter(lst -> CollectionUtils.isNotEmpty(lst)).
                ifPresent(o -> {
                    result.setRetCode(1107499878);
                    result.setErrList(o);
                });

        // 填充虚拟子接口
        fillAddIfm(result, lstAddIfm);
        LOGGER.info("[NetSliceService service] rsp is {}", JsonUtil.toJson(result));
        return result;
    }

    public PhyResult phyService(final List<String> lstCtpModel) {
        LOGGER.info("[NetSliceService service] ctpLists is {}", JsonUtil.toJson(lstCtpModel));

        // Same flow as service, but on PhyResult, whose code is read and written through getResult
        // and setResult.
        PhyResult result = preCheckForPhyRest(lstCtpModel);
        if (0 != result.getResult()) {
            // 本地校验失败直接返回
            return result;
        }

        List<ErrResult> lstErr = null;
        final List<? extends VmfMO> lstAddIfm = new ArrayList<>();
        try {
            // 接口实现类负责配置配置
            lstErr = configNetSlice(lstCtpModel, lstAddIfm);

        } catch (VMFException e) {
            LOGGER.error("[NetSliceService] service exception, errorCode is {},message is {}",
                    e.getErrorCode(), e.getMessage());
            result.setResult(e.getErrorCode());
            result.setStrOperDesc(e.getMessage());

        } catch (IOException e) {
            LOGGER.error("[NetSliceService] service exception, message is {}",
                    e.getMessage());
            result.setResult(1107499878);
        }

        // 有失败项时返回错误码和失败列表
        Optional.ofNullable(lstErr).
                filter(lst -> CollectionUtils.isNotEmpty(lst)).
                ifPresent(o -> {
                    result.setResult(1107499878);
                    result.setErrList(o);
                });
        LOGGER.info("[NetSliceService service] rsp before final process is {}", JsonUtil.toJson(result));
        // 填充虚拟子接口
        return fillAddIfm(result, lstAddIfm);
    }

    /**
     * Subclasses perform the bind or unbind, return the failed items (null or empty when none) and
     * add created sub-interface objects to lstAddIfm. They may throw to fail the whole request.
     */
    protected abstract List<ErrResult> configNetSlice(final List lstCtpModel,
                                                      final List lstAddIfm) throws VMFException, IOException;

    /**
     * 添加虚拟子接口返回列表
     *
     * @param result         Result
     * @param lstAddIfMoInfo 虚拟子接口列表
     */
    protected void fillAddIfm(final Result result,
                              final List lstAddIfMoInfo) {
        /* 填充虚拟子接口数据 */
        // 如果有需求可以继承修改
    }

    /**
     * Only the result code and error list are copied into the new PhyPortResult; resultList is set
     * only when sub-interfaces were added.
     */
    protected PhyPortResult fillAddIfm(final PhyResult result,
                                       final List lstAddIfMoInfo) {
        PhyPortResult phyPortResult = new PhyPortResult();
        phyPortResult.setResult(result.getResult());
        phyPortResult.setErrList(result.getErrList());

        /* 填充虚拟子接口数据 */
        if (CollectionUtils.isEmpty(lstAddIfMoInfo)) {
            return phyPortResult;
        }

        phyPortResult.setResultList(lstAddIfMoInfo);
        LOGGER.info("[fillAddIfm] rsp is {}", JsonUtil.toJson(phyPortResult));
        return phyPortResult;
    }

    protected Result preCheck(final List<String> lstCtpModel) {
        // Obtained through an overridable factory, so a subclass can return a Result subtype.
        Result result = getResult();
        result.setRetCode(0);

        // A null or empty list fails with the invalid-parameter code and no error list.
        if (CollectionUtils.isEmpty(lstCtpModel)) {
            result.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            return result;
        }

        // Per-item errors from the subclass fail the whole request before any configuration is
        // attempted.
        final List<ErrResult> lstErr = checkParam(lstCtpModel);
        if (CollectionUtils.isNotEmpty(lstErr)) {
            result.setRetCode(ErrorCode.VMF_COMMON_INVALID_PARA);
            result.setErrList(lstErr);
            return result;
        }
        return result;
    }

    protected Result getResult() {
        return new Result();
    }

    /**
     * Mirrors preCheck for PhyResult.
     */
    protected PhyResult preCheckForPhyRest(final List<String> lstCtpModel) {
        PhyResult result = getPhyResult();
        result.setResult(0);

        if (CollectionUtils.isEmpty(lstCtpModel)) {
            result.setResult(ErrorCode.VMF_COMMON_INVALID_PARA);
            return result;
        }

        final List<ErrResult> lstErr = checkParam(lstCtpModel);
        if (CollectionUtils.isNotEmpty(lstErr)) {
            result.setResult(ErrorCode.VMF_COMMON_INVALID_PARA);
            result.setErrList(lstErr);
            return result;
        }
        return result;
    }

    protected PhyResult getPhyResult() {
        return new PhyResult();
    }

    /**
     * Returns the entries that fail validation; null or empty means all entries are acceptable.
     */
    protected abstract List<ErrResult> checkParam(final List<String> lstCtpModel);

    /**
     * No-op hook; nothing in this class calls it.
     */
    protected void post(final List<VmfMO> lstChangedMo) {
        return;
    }

    protected boolean locateNemgr(int devID) throws VMFException {
        // The device is checked only when the appName property equals NEMGR_V8PTN, and it counts
        // as located when getDevSysInfo returns non-null. Under any other or missing property
        // value, true is returned without a lookup.
        if (StringUtils.equals(NEMGR_V8PTN, System.getProperty("appName"))) {
            return deviceService.getDevSysInfo(devID) != null;
        }
        return true;
    }

    /**
     * 通知删除
     *
     * @param lst
     * @param <T>
     */
    protected <T extends VmfMO> void notifyDelete(Collection<T> lst, Map<VmfMO, ErrorInfo> errMap) {
        // Null or empty input returns before errMap is touched; otherwise errMap must be non-null
        // because its size is logged.
        if (CollectionUtils.isEmpty(lst)) {
            return;
        }
        LOGGER.info("[notifyDelete] lst.size() is {},errMap.size() is {}", lst.size(), errMap.size());
        // The first element's runtime class keys the change record, so all elements are recorded
        // as that one type.
        Class tmpClass = lst.iterator().next().getClass();
        // The HashSet also drops duplicates by equals.
        final Set<T> deleteSet = new HashSet<>(lst.size());
        lst.forEach(mo -> {
            // Objects with an error entry are not announced.
            if (null == errMap.get(mo)) {
                deleteSet.add(mo);
            }
        });
        // If every object has an error entry, nothing is published.
        if (CollectionUtils.isEmpty(deleteSet)) {
            LOGGER.info("[notifyDelete] deleteSet.size() is 0");
            return;
        }
        LOGGER.info("[notifyDelete] deleteSet.size() is {}", deleteSet.size());
        // A fresh Context holds only this change record, so the publisher receives a single delete
        // batch.
        Context ctx = new Context();
        IMOChangeRecord<T> changeRecord = ctx.addChangeRecord(tmpClass);
        changeRecord.addDelete(deleteSet);

        MOChangePublisher.getInstance().notifyChanges(ctx);
    }

    /**
     * 通知修改
     *
     * @param lst
     * @param errMap
     * @param props
     * @param <T>
     */
    protected <T extends VmfMO> void notifyModify(Collection<T> lst, Map<VmfMO, ErrorInfo> errMap,
                                                  Collection<String> props) {
        if (CollectionUtils.isEmpty(lst)) {
            return;
        }
        LOGGER.info("[notifyModify] lst.size() is {},errMap.size() is {}", lst.size(), errMap.size());
        Class tmpClass = lst.iterator().next().getClass();
        // Unlike the delete and add paths, the record is created before filtering and checked
        // afterwards through getModifies.
        Context ctx = new Context();
        IMOChangeRecord<T> changeRecord = ctx.addChangeRecord(tmpClass);
        lst.forEach(mo -> {
            // 添加修改列表
            if (null == errMap.get(mo)) {
                // Every object without an error entry is recorded with the same property names.
                changeRecord.addModify(mo, props);
            }
        });
        if (CollectionUtils.isEmpty(changeRecord.getModifies())) {
            LOGGER.info("[notifyModify] modify size() is 0");
            return;
        }
        LOGGER.info("[notifyModify] modify size() is {}", changeRecord.getModifies().size());

        MOChangePublisher.getInstance().notifyChanges(ctx);
    }

    /**
     * 通知增加
     *
     * @param lst
     * @param errMap
     * @param <T>
     */
    protected <T extends VmfMO> void notifyAdd(Collection<T> lst, Map<VmfMO, ErrorInfo> errMap) {
        if (CollectionUtils.isEmpty(lst)) {
            return;
        }
        LOGGER.info("[notifyAdd] lst.size() is {},errMap.size() is {}", lst.size(), errMap.size());
        // Same filtering as notifyDelete, recorded as creates instead of deletes.
        Class tmpClass = lst.iterator().next().getClass();
        final Set<T> addSet = new HashSet<>(lst.size());
        lst.forEach(mo -> {
            if (null == errMap.get(mo)) {
                addSet.add(mo);
            }
        });
        if (CollectionUtils.isEmpty(addSet)) {
            LOGGER.info("[notifyAdd] createSet.size() is 0");
            return;
        }
        LOGGER.info("[notifyAdd] createSet.size() is {}", addSet.size());
        Context ctx = new Context();
        IMOChangeRecord<T> changeRecord = ctx.addChangeRecord(tmpClass);
        changeRecord.addCreate(addSet);

        MOChangePublisher.getInstance().notifyChanges(ctx);
    }
}
