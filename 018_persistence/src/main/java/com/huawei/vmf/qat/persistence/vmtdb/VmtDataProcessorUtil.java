/*
 * Maps adapter schema attribute xpaths to property names and filters them for device data
 * processing, with every method static and no state shared beyond the logger. Most methods derive
 * or receive a feature name, obtain the schema translator for the device and feature through
 * findSchemaTranslator, and then narrow the translator's xpath-to-property-name map. The narrowing
 * is by the caller's non-empty attributes, by requested property names, or by the properties the
 * DAO reports as persistent. getDBCacheAttrs instead goes from a table's column names back to
 * xpaths through the PolicyQuery service.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import static com.huawei.vmf.qat.persistence.vmtdb.common.VmtDataProcessorErrorCode.VMT_DATA_PROCESSOR_PARA_FAIL;

import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.translation.schema.IFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.IFeatureSchemaTranslatorServiceMgr;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.schemaprocessor.util.TextTools;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public abstract class VmtDataProcessorUtil {

    /**
     * Static logger shared by every method; it is the only field.
     */
    private static Logger logger = LoggerFactory.getLogger(VmtDataProcessorUtil.class);

    /**
     * 取得VMT传递的非空属性的attrXpath和adp定义的attrXpath重合的属性Map
     */
    public static Map<String, String> getFilteAtrrMap(int devID, String featureName,
                                                      String xpath, Map<String, String> attrMap) throws VMFException {
        // A null or empty input returns a fresh mutable map before any translator lookup, so no
        // schema error can be thrown in that case.
        if (CollectionUtils.isEmpty(attrMap)) {
            logger.info("VmtDataProcessorUtil getFilteAtrrMap, attrMap is empty. ");
            return new HashMap<>();
        }
        logger.info(
                "begin VmtDataProcessorUtil getFilteAtrrMap, devID={}, featureName={}, xpath={}, attrXpaths={} ",
                devID, featureName, xpath, attrMap.entrySet());
        Map<String, String> vmtNotEmptyAttrMap = new HashMap<>();
        for (Map.Entry<String, String> entry : attrMap.entrySet()) {
            String value = entry.getValue();
            // hasLength drops null and "" values but keeps whitespace-only ones; for example
            // {a:"1", b:"", c:null} leaves only a.
            if (StringUtils.hasLength(value)) {
                vmtNotEmptyAttrMap.put(entry.getKey(), entry.getValue());
            }
        }
        FeatureName feature = FeatureName.getFeatureName(featureName);
        // 最终返回的属性集合 (attrXpath, propName)
        Map<String, String> filtePropNameMap = new HashMap<>();
        // Throws VMFException when the translator service cannot be obtained.
        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);
        List<String> vmtNotEmptyAttrXpaths = new ArrayList<>(vmtNotEmptyAttrMap.keySet());

        Map<String, String> adpSchemaPropNameMap = translator.getMoPropNameMap(xpath);
        // Unlike getPropMapByNames, an empty schema map is treated as an error here rather than an
        // empty result.
        if (CollectionUtils.isEmpty(adpSchemaPropNameMap)) {
            logger.error("VmtDataProcessorUtil getFilteAtrrMap, adpSchemaPropNameMap is empty. ");
            throw new VMFException(VMT_DATA_PROCESSOR_PARA_FAIL);
        }
        logger.info("DefaultVmtQueryDataProcessor getFilteNames, adpSchemaPropXpath={}, " +
                "notEmptyAttrXpaths={} ", adpSchemaPropNameMap.entrySet(), vmtNotEmptyAttrXpaths);

        // Every non-empty attribute xpath must be defined by the schema, and one unknown xpath
        // aborts the whole call with no partial result.
        for (String vmtNotEmptyAttrXpath : vmtNotEmptyAttrXpaths) {
            if (!adpSchemaPropNameMap.containsKey(vmtNotEmptyAttrXpath)) {
                logger.error(
                        "VmtDataProcessorUtil getFilteAtrrMap error, the attrXpath {} is not definde in " +
                                "adp schema tranlator, propNameMap: {}, vmtNotEmptyAttrMap : {}",
                        vmtNotEmptyAttrXpath, adpSchemaPropNameMap, vmtNotEmptyAttrMap);
                throw new VMFException(VMT_DATA_PROCESSOR_PARA_FAIL);
            }
            // The result keeps the schema property name, not the caller's value; for example
            // {a:"1"} with schema {a:"ifName"} yields {a:"ifName"}.
            filtePropNameMap.put(vmtNotEmptyAttrXpath, adpSchemaPropNameMap.get(vmtNotEmptyAttrXpath));
        }
        logger.info("end VmtDataProcessorUtil getFilteAtrrMap, devID={}, featureName={}, xpath={} , " +
                "filtePropNameMap={}", devID, featureName, xpath, filtePropNameMap);
        return filtePropNameMap;
    }

    /**
     * 取得适配层属性名和属性xpath的映射
     */
    public static Map<String, String> getPropNameMap(int devID, String featureName, String xpath)
            throws VMFException {
        logger.info("begin VmtDataProcessorUtil getPropNameMap, devID={}, featureName={}, xpath={} ",
                devID, featureName, xpath);
        FeatureName feature = FeatureName.getFeatureName(featureName);
        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);
        // The translator's map is returned as is and may be null or empty, so callers check it
        // with isEmpty.
        Map<String, String> propNameMap = translator.getMoPropNameMap(xpath);
        logger.info("end VmtDataProcessorUtil getPropNameMap, devID={}, featureName={}, xpath={} ",
                devID, featureName, xpath);
        return propNameMap;
    }

    /**
     * 获取MO的Class
     */
    public static Class getMoClass(int devID, String featureName, String xpath) throws VMFException {
        FeatureName feature = FeatureName.getFeatureName(featureName);
        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);
        // May return null, which getNmsDBPropMap treats as "no properties".
        return translator.getMoClass(xpath);
    }

    public static String getFeauterNameFromXpath(String xpath) {
        return TextTools.getFeatureNameFromXpath(xpath);
    }

    /**
     * 输入propName集合，返回属性节点名称和xpath的map集合
     */
    public static Map<String, String> getPropMapByNames(int devID, String moXpath, Collection<String> propNames) throws VMFException {
        // Null or empty names return an immutable empty map without touching the translator.
        if (CollectionUtils.isEmpty(propNames)) {
            return Collections.emptyMap();
        }
        // The feature name is taken from moXpath itself, so the caller only supplies the MO xpath.
        Map<String, String> propNameMap = getPropNameMap(devID, getFeauterNameFromXpath(moXpath), moXpath);
        if (CollectionUtils.isEmpty(propNameMap)) {
            return Collections.emptyMap();
        }
        Map<String, String> propMap = new HashMap<>();
        for (Map.Entry<String, String> entry : propNameMap.entrySet()) {
            // Matching is on the map value (the property name), so several xpaths that map to the
            // same requested name are all kept.
            if (propNames.contains(entry.getValue())) {
                propMap.put(entry.getKey(), entry.getValue());
            }
        }
        return propMap;
    }

    /**
     * 根据属性节点选择对应的xpath
     */
    public static String getPropXpathByName(int devID, String moXpath, String propName) throws VMFException {
        // The name is wrapped in a one-element list; if several xpaths map to it, the one returned
        // depends on HashMap iteration order, and null means no match.
        Map<String, String> propMap = getPropMapByNames(devID, moXpath, Arrays.asList(propName));
        if (CollectionUtils.isEmpty(propMap)) {
            return null;
        }
        for (Map.Entry<String, String> entry : propMap.entrySet()) {
            if (entry.getValue().equals(propName)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 获取北向DB中对应属性并且对应的xpath
     */
    public static Map<String, String> getNmsDBPropMap(int devID, String devType, String devVersion, String moXpath) throws VMFException {
        Map<String, String> dbPropNameMap = new HashMap<>();
        // The DAO is used only to learn which properties of the MO class are persistent.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String featureName = getFeauterNameFromXpath(moXpath);
        Class clz = getMoClass(devID, featureName, moXpath);
        // A missing MO class yields an immutable empty map instead of an exception.
        if (null == clz) {
            logger.error("VmtDataProcessorUtil getNmsDBPropMap error, clazz is null. devID={}, moXpath={} ",
                    devID, moXpath);
            return Collections.emptyMap();
        }
        // Persistent property names of the MO class; the result is their intersection with the
        // schema property names.
        Collection<String> dbPropertyNames = dao.getPersistentProperties(clz);
        if (CollectionUtils.isEmpty(dbPropertyNames)) {
            logger.error("VmtDataProcessorUtil getNmsDBPropMap error, dbPropertyNames is null. devID={}, moXpath={} ",
                    devID, moXpath);
            return Collections.emptyMap();
        }
        Map<String, String> propNameMap = getPropNameMap(devID, featureName, moXpath);
        if (CollectionUtils.isEmpty(propNameMap)) {
            logger.error("VmtDataProcessorUtil getNmsDBPropMap error, propNameMap is null. devID={}, moXpath={} ",
                    devID, moXpath);
            return Collections.emptyMap();
        }
        // For example, schema {x1:"name", x2:"speed"} with persistent {"name"} yields {x1:"name"}.
        for (Map.Entry<String, String> entry : propNameMap.entrySet()) {
            if (dbPropertyNames.contains(entry.getValue())) {
                dbPropNameMap.put(entry.getKey(), entry.getValue());
            }
        }
        return dbPropNameMap;
    }

    /**
     * 获取数据库设计的字段对应的xpath集合
     */
    public static Set<String> getDBCacheAttrs(int devID, String devType, String devVersion, String moXpath) {
        Set<String> dbCacheAttrs = new HashSet<>();
        // Device type and version key the policy lookup for table descriptions.
        PolicyQuery.DTV dtv = new PolicyQuery.DTV(devType, devVersion);
        // 数据库定义的表（这里应该是一个mo只对应到一个表）
        List<TableDesc> tableDescs = Activator.getService(PolicyQuery.class)
                .getTableDesc(dtv, moXpath);
        if (CollectionUtils.isEmpty(tableDescs)) {
            return Collections.emptySet();
        }
        // Only the first table description is used; any further tables for the same MO are
        // ignored.
        TableDesc tableDesc = tableDescs.iterator().next();
        // 数据库定义的字段名
        List<String> clos = tableDesc.getAllCols();
        if (CollectionUtils.isEmpty(clos)) {
            return Collections.emptySet();
        }
        PolicyQuery policyQuery = Activator.getService(PolicyQuery.class);
        for (String colName : clos) {
            // Columns with no xpath mapping come back null and are skipped, and the set collapses
            // duplicate xpaths.
            String realXpath = policyQuery.colName2Xpath(colName, moXpath);
            if (null != realXpath) {
                dbCacheAttrs.add(realXpath);
            }
        }
        return dbCacheAttrs;
    }

    /**
     * find schema translator for the given ne and feature
     *
     * @param neID          id of the ne
     * @param featureName   FeatureName
     * @return IFeatureSchemaTranslator found
     * @throws VMFException exception occurrd when finding service instance
     */
    private static IFeatureSchemaTranslator findSchemaTranslator(int neID, FeatureName featureName)
            throws VMFException {
        try {
            IFeatureSchemaTranslatorServiceMgr schemaTranslatorServiceMgr = Activator
                    .getService(IFeatureSchemaTranslatorServiceMgr.class);
            // The manager returns the adapter service registered for this NE and feature, and it
            // is cast to the schema translator type.
            return (IFeatureSchemaTranslator) schemaTranslatorServiceMgr.getAdapterService(
                    new FeatureAdapterInfo(neID, featureName));
        } catch (ServiceNotAvailableException e1) {
            // A missing manager service is wrapped with a fixed error code, and the cause is kept.
            throw new VMFException(1107498880, "get schemaTranslatorServiceMgr error."
                    , e1);
        } catch (com.huawei.vmf.common.exception.VMFException e) {
            // Converts the common-package VMFException into the adapter VMFException type that
            // this class declares.
            throw new VMFException(e);
        }
    }
}
