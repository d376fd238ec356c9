/*
 * Picks the data processor for a managed object class and operation type, and keeps per-class and
 * per-device-type attribute sets for the database cache. Processors are registered under a key
 * made of the class name and the operation type. Each context-based operation first resolves the
 * device ID and MO class into the MoDataContext and then looks up the processor. Query and create
 * fall back to a default processor, while modify and delete do nothing when none is registered.
 * Database-cache attribute sets are computed once per device type, version and xpath and then
 * stored; they are built from the registered query processor and the class's non-supported
 * attributes.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class VmtDataProcessFactory implements IVmtDataProcessFactory {
    private Logger logger = LoggerFactory.getLogger(VmtDataProcessFactory.class);
    /**
     * Created eagerly at class load; getInstance returns it, so all callers share the
     * registrations and caches below.
     */
    private static VmtDataProcessFactory INSTANCE = new VmtDataProcessFactory();

    /**
     * Keyed by the class name followed by the string form of the operation type; the first
     * processor registered for a key is the one kept.
     */
    private Map<String, IVmtDataProcessor> dataProcessorMap = new HashMap<String, IVmtDataProcessor>();

    /**
     * the attributes per class which can't support the db cache
     */
    private Map<Class, Set<String>> notSupportNmsDBAttrMap = new HashMap<Class, Set<String>>();

    /**
     * Maps device type and version joined by an underscore, then the MO xpath, to the attributes
     * that may be served from the database cache. It is filled lazily in getDBCacheAttrs.
     */
    private Map<String, Map<String, Set<String>>> dbCacheAttrMap = new HashMap<String, Map<String, Set<String>>>();

    /**
     * A fair lock is taken around every read and write of dbCacheAttrMap, so threads waiting on
     * the cache get it in arrival order.
     */
    private final ReentrantLock dbCacheLock = new ReentrantLock(true);

    /**
     * A second registration for the same class and operation type leaves the first processor in
     * place, so registration order decides which one is used.
     */
    public void registry(Class clz, OperationType opperationType, IVmtDataProcessor queryService) {
        String key = clz.getName() + opperationType;
        if (false == this.dataProcessorMap.containsKey(key)) {
            this.dataProcessorMap.put(key, queryService);
        }
    }

    public void registry(Class clz, String xpath, OperationType opperationType, IVmtDataProcessor queryService) {
        String key = clz.getName() + opperationType;
        if (false == this.dataProcessorMap.containsKey(key)) {
            this.dataProcessorMap.put(key, queryService);
        }
    }

    /**
     * Returns null when nothing is registered for the pair. Callers treat null either as "use a
     * default" or as "not supported".
     */
    private IVmtDataProcessor getDataProcessor(Class clz, OperationType opperationType) {
        String key = clz.getName() + opperationType;
        if (false == this.dataProcessorMap.containsKey(key)) {
            return null;
        }
        return this.dataProcessorMap.get(key);
    }

    @Override
    public List<LightMO> queryRpcXml(MoDataContext context, boolean isRelatedQuery) throws VMFException {
        logger.info("begin VmtDataProcessFactory queryRpcXml, context={} ", context);
        // The lookup also writes the device ID and MO class into the context before the processor
        // is called.
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.QUERY);
        // With no class or no registered processor, a new default query processor is created for
        // this call. A registered QUERY processor must implement IVmtQueryDataProcessor, or the
        // cast below throws ClassCastException.
        dataProcessor = null == dataProcessor ? new DefaultVmtQueryDataProcessor() : dataProcessor;
        List<LightMO> lightMOs =
            ((IVmtQueryDataProcessor) dataProcessor).queryRpcXml(context, isRelatedQuery);
        logger.info("end VmtDataProcessFactory queryRpcXml, context={}, dataProcessor ={} ", context,
            dataProcessor.getClass().getName());
        return lightMOs;
    }

    @Override
    public Collection queryIndexFromDB(MoDataContext context, List<String> indexList) throws VMFException {
        logger.info("begin VmtDataProcessFactory queryIndexFromDB, context={} ", context);
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.QUERY);
        dataProcessor = null == dataProcessor ? new DefaultVmtQueryDataProcessor() : dataProcessor;

        Collection dbMOs =
            ((IVmtQueryDataProcessor) dataProcessor).queryIndexFromDB(context, indexList);
        logger.info("end VmtDataProcessFactory queryIndexFromDB, context={}, dataProcessor ={} ", context,
            dataProcessor.getClass().getName());
        return dbMOs;
    }

    @Override
    public List<LightMO> convertLightMO(MoDataContext context) throws VMFException {
        logger.info("begin VmtDataProcessFactory convertLightMO, context={} ", context);
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.QUERY);
        dataProcessor = null == dataProcessor ? new DefaultVmtQueryDataProcessor() : dataProcessor;
        List<LightMO> lightMOs =
            ((IVmtQueryDataProcessor) dataProcessor).convertLightMO(context);
        logger.info("end VmtDataProcessFactory convertLightMO, context={}, dataProcessor ={} ", context,
            StringUtil.filterLog(dataProcessor.getClass().getName()));
        return lightMOs;
    }

    @Override
    public void mergeCreateConfigData(MoDataContext context) throws VMFException {
        logger.info("begin VmtDataProcessFactory mergeCreateConfigData, context={} ", context);
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.CREATE);
        // Create falls back to a default config processor, unlike modify and delete, which merge
        // nothing without a registered processor.
        dataProcessor = null == dataProcessor ? new DefaultVmtConfigDataProcessor() : dataProcessor;
        ((IVmtConfigDataProcessor) dataProcessor).mergeDB(context);
        logger.info("end VmtDataProcessFactory mergeCreateConfigData, context={}, dataProcessor ={} ", context,
            dataProcessor.getClass().getName());
    }

    @Override
    public void mergeModifyConfigData(MoDataContext context) throws VMFException {
        logger.info("begin VmtDataProcessFactory mergeModifyConfigData, context={} ", context);
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.MODIFY);
        // With no registered MODIFY processor, the merge is skipped without error and the end log
        // shows a null processor.
        if (null != dataProcessor) {
            ((IVmtConfigDataProcessor) dataProcessor).mergeDB(context);
        }
        logger.info("end VmtDataProcessFactory mergeModifyConfigData, context={}, dataProcessor ={} ", context,
            dataProcessor);
    }

    @Override
    public void mergeDeleteConfigData(MoDataContext context) throws VMFException {
        logger.info("begin VmtDataProcessFactory mergeDeleteConfigData, context={} ", context);
        IVmtDataProcessor dataProcessor = getDataProcessor(context, OperationType.DELETE);
        // As with modify, nothing is merged without a registered DELETE processor.
        if (null != dataProcessor) {
            ((IVmtConfigDataProcessor) dataProcessor).mergeDB(context);
        }
        logger.info("end VmtDataProcessFactory mergeDeleteConfigData, context={}, dataProcessor ={} ", context,
            dataProcessor);
    }

    /**
     * Updates the context in place: a device ID of 0 is replaced by the ID found for the device
     * IP, and a resolved MO class is stored on the context. Callers see both changes even when no
     * processor is registered for that class.
     */
    private IVmtDataProcessor getDataProcessor(MoDataContext context, OperationType opperationType) throws VMFException {
        logger.info("begin VmtDataProcessFactory getDataProcessor, context={} ", context);
        IDeviceService deviceService = Activator.getService(IDeviceService.class);
        if (0 == context.getDevID()) {
            context.setDevID(deviceService.getDevIDByIP(context.getDevIP()));
        }
        Class clz =
            VmtDataProcessorUtil.getMoClass(context.getDevID(), context.getFeatureName(), context.getXpath());
        if (null == clz) {
            logger.info("VmtDataProcessFactory getDataProcessor,class is null, xpath={} ", context.getXpath());
            return null;
        }
        context.setMoClass(clz);
        IVmtDataProcessor dataProcessor = getDataProcessor(clz, opperationType);
        logger.info("end VmtDataProcessFactory getDataProcessor, dataProcessor={} ", dataProcessor);
        return dataProcessor;
    }

    /**
     * Returns true only when a processor is registered for the resolved class and the given
     * operation. Any exception during resolution is logged and counted as unsupported.
     */
    @Override
    public boolean isSupport(MoDataContext context, OperationType opperationType) throws VMFException {
        logger.info("begin VmtDataProcessFactory isSupport, context={} ", context);
        IVmtDataProcessor dataProcessor = null;
        try {
            dataProcessor = getDataProcessor(context, opperationType);
        } catch (Exception e) {
            logger.error("isSupport error.", e);
        }

        logger.info("end VmtDataProcessFactory isSupport:{} , xpath:{} ", null != dataProcessor, context.getXpath());
        return null != dataProcessor;
    }

    /**
     * Takes the device ID as text. A value that StringUtil.isNumeric rejects, or any exception,
     * yields an empty set. Example: devID "0" uses the ID looked up from devIP, while devID "42"
     * is used as 42.
     */
    public Set<String> getDBCacheAttrs(String devID, String devIP, String devType, String devVersion, String moXpath) {
        logger
            .info(
                "begin VmtDataProcessFactory getDBCacheAttrs, devID={}, devIP={}, devType={}, devVersion={}, moXpath={} ",
                devID, devIP, devType, devVersion, moXpath);
        try {
            if (StringUtil.isNumeric(devID)) {
                int tmpDevID = Integer.valueOf(devID);
                tmpDevID =
                    0 == tmpDevID ? Activator.getService(IDeviceService.class)
                        .getDevIDByIP(devIP) : tmpDevID;
                return getDBCacheAttrs(tmpDevID, devType, devVersion, moXpath);
            }
        } catch (Exception e) {
            logger.error("get supportDBCacheAttrs error.", e);
        }
        return Collections.emptySet();
    }

    /**
     * Returns the db cache attributes of the MO at the xpath, cached per device type and version.
     * 
     * @param devID
     * @param devType
     * @param devVersion
     * @param moXpath
     * @return
     */
    private Set<String> getDBCacheAttrs(int devID, String devType, String devVersion, String moXpath) {
        // When the session's primary DB-cache setting is off, nothing is read or stored and an
        // empty set is returned.
        if (!SessionDataHolder.isPrimaryUseDBCache()) {
            return Collections.emptySet();
        }

        logger.info("begin VmtDataProcessFactory getDBCacheAttrs, devID={}, moXpath={} ", devID, moXpath);
        Set<String> supportDBCacheAttrs = null;
        ReentrantLock lock = this.dbCacheLock;
        lock.lock();
        try {
            // 根据devtype & version从对应缓存区读数据
            String key = devType + "_" + devVersion;
            // Example: type "T" and version "V1" give the key "T_V1"; the inner map for that key
            // is created on first use.
            if (!dbCacheAttrMap.containsKey(key)) {
                dbCacheAttrMap.put(key, new HashMap<String, Set<String>>());
            }
            Map<String, Set<String>> moTypeToDbAttrMap = dbCacheAttrMap.get(key);
            // A hit returns the cached set object itself, so a caller that changes it changes the
            // cache for every later caller with the same type, version and xpath.
            if (moTypeToDbAttrMap.containsKey(moXpath)) {
                return moTypeToDbAttrMap.get(moXpath);
            }
            // The empty set is stored before it is filled. If no MO class is found below, that
            // empty set stays cached, and later calls return it without retrying the class lookup.
            supportDBCacheAttrs = new HashSet<String>();
            moTypeToDbAttrMap.put(moXpath, supportDBCacheAttrs);

            Class clz =
                VmtDataProcessorUtil.getMoClass(devID, VmtDataProcessorUtil.getFeauterNameFromXpath(moXpath),
                    moXpath);
            if (null == clz) {
                logger.info("VmtDataProcessFactory getDataProcessor,class is null, xpath={} ", moXpath);
                return Collections.emptySet();
            }
            // This is null when no non-supported attributes were ever added for the class, and it
            // is passed to the processor as is.
            Set<String> notSupportNmsDBAttrs = getNotSupportNmsDBAttrs(clz);
            IVmtDataProcessor dataProcessor = getDataProcessor(clz, OperationType.QUERY);
            // Without a registered QUERY processor, the cached set stays empty.
            if (null != dataProcessor) {
                supportDBCacheAttrs.addAll(((IVmtQueryDataProcessor) dataProcessor).getDBCacheAttrs(devID, devType,
                    devVersion, moXpath, notSupportNmsDBAttrs));
            }
            return supportDBCacheAttrs;
        } catch (VMFException e) {
            logger.error("getsupportDBCacheAttrs error.", e);
        } finally {
            // Unlocking in finally means early returns and exceptions inside the block never leave
            // the lock held.
            lock.unlock();
        }
        logger.info("end VmtDataProcessFactory getDBCacheAttrs, devID={},  moXpath={} ", devID, moXpath);
        return supportDBCacheAttrs;

    }

    /**
     * Merges the names into the class's set, so repeated calls accumulate and duplicate names
     * collapse. A null class, or a null or empty name collection, is logged and dropped.
     */
    public void addNotSupportNmsDBAttr(Class clz, Collection<String> propNames) {
        if ((null == clz) || (CollectionUtils.isEmpty(propNames))) {
            logger.error("VmtDataProcessFactory addNotSupportNmsDBAttr error, clz={}, propNames={} ", clz, propNames);
            return;
        }

        if (false == this.notSupportNmsDBAttrMap.containsKey(clz)) {
            this.notSupportNmsDBAttrMap.put(clz, new HashSet<String>());
        }
        Set<String> supportDbCacheAttrs = this.notSupportNmsDBAttrMap.get(clz);
        supportDbCacheAttrs.addAll(propNames);
    }

    /**
     * Returns the stored set object itself, or null for a class never passed to
     * addNotSupportNmsDBAttr with names.
     */
    public Set<String> getNotSupportNmsDBAttrs(Class clz) {

        return this.notSupportNmsDBAttrMap.get(clz);
    }

    /**
     * @return the singleton instance
     */
    public static VmtDataProcessFactory getInstance() {
        return INSTANCE;
    }

}
