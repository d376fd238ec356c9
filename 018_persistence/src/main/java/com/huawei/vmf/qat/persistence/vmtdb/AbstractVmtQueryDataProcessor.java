/*
 * Turns MO query requests into LightMO trees and keeps the local MO database in step with device
 * replies. The shared pipeline does four things in order: it gets VmfMOs (from the database in
 * queryRpcXml, or built straight from the request in convertLightMO), runs the preProcessMos hook,
 * lets the subclass choose top MOs, and encodes each top MO with MoTranslator. Each encoded node
 * tree is then walked down the target MO's XPath into a LightMO. Subclasses supply the condition
 * MO, the filter field names and the top MOs, and can turn on mergeDB. The MoDataContext carries
 * the request data and also receives the collected RPC MOs and XML.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.IFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.INode;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeTypeGroup;
import com.huawei.vmf.common.schemaprocessor.infomodel.CustomMOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.PropertyType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Type;
import com.huawei.vmf.qat.common.CommonUtil;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;
import com.huawei.vmf.qat.xmlprocessor.infomodel.impl.LightMOImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public abstract class AbstractVmtQueryDataProcessor implements IVmtQueryDataProcessor
{
    /**
     * Not static, so each instance has its own logger, but it is always named after this abstract
     * class, not the subclass.
     */
    protected Logger logger = LoggerFactory.getLogger(AbstractVmtQueryDataProcessor.class);
    
    /**
     * One translator per processor instance; every encode, decode and schema-translator lookup
     * below goes through it.
     */
    protected MoTranslator moTranslator = new MoTranslator();
    
    /**
     * Joins filter field names into a grouping key and splits that key back into the field array
     * for the DAO, so both sides must use this same character.
     */
    private static final String KEY_SEPARATOR = "/";
    
    /**
     * Returns one LightMO per top MO whose encoded node matches the requested MO type; top MOs
     * that encode to null or to a root of a different type are left out, so the list can be
     * shorter than topMos.
     */
    @Override
    public List<LightMO> queryRpcXml(MoDataContext context, boolean isRelatedQuery) throws VMFException
    {
        logger.info("begin AbstractVmtQueryDataProcessor queryRpcXml, context={} ", context);
        
        // 1.从数据库中查询数据
        Collection<VmfMO> mos = queryFromDB(context, isRelatedQuery);
        // Nothing matched in the database, so the hooks, getTopMos and the context setters are
        // never reached.
        if ((null == mos) || (mos.isEmpty()))
        {
            return new ArrayList<LightMO>();
        }
        // The hook runs before getTopMos, so any change a subclass makes to mos is visible when
        // top MOs are chosen and when they are encoded.
        preProcessMos(mos, context);
        
        Collection<VmfMO> topMos = getTopMos(mos, context);
        
        // Stores copies of all MOs and top MOs in the context before encoding, so postProcessMos
        // and later callers can read them.
        setRpcMos(mos, topMos, context);
        
        // 3.编解码,获取配置数据(XML)
        if ((null == mos) || (mos.isEmpty()))
        {
            return new ArrayList<LightMO>();
        }
        QuerySchemaTranslatorContext schemaTranslationContext =
            new QuerySchemaTranslatorContext(context.getDevID());
        schemaTranslationContext.setVrID(context.getVrID());
        
        // The feature name of the first MO alone picks the schema translator that is then used for
        // every top MO.
        IFeatureSchemaTranslator translator =
            this.moTranslator
                .findSchemaTranslator(context.getDevID(), mos.iterator().next().getFeatureName());
        
        List<LightMO> lightMos = new ArrayList<LightMO>(topMos.size());
        for (VmfMO mo : topMos)
        {
            // Both loops encode one top MO at a time, so a failing MO gives its own null node and
            // the others still produce results.
            INode node = this.moTranslator.encode(schemaTranslationContext, translator, mo);
            if (null == node)
            {
                logger.info("queryRpcXml: node is null, mo={} ", mo);
                continue;
            }
            LightMO lightMO = convertNode(node, context.getMoType());
            if (null != lightMO)
            {
                lightMos.add(lightMO);
            }
        }
        
        // Receives every queried MO (not only the top ones) along with the LightMOs built from
        // them.
        postProcessMos(mos, lightMos, context);
        
        logger.info("end AbstractVmtQueryDataProcessor queryRpcXml end, context={} ", context);
        return lightMos;
    }
    
    /**
     * Same pipeline as queryRpcXml, but the VmfMOs come from getVmfMOs, which builds them from the
     * request data with no database read.
     */
    @Override
    public List<LightMO> convertLightMO(MoDataContext context) throws VMFException
    {
        logger.info("begin AbstractVmtQueryDataProcessor convertLightMO, context={} ", context);
        
        // 1.由入参构造vmfMO数据
        Collection<VmfMO> mos = getVmfMOs(context);
        if ((null == mos) || (mos.isEmpty()))
        {
            return new ArrayList<LightMO>();
        }
        preProcessMos(mos, context);
        
        Collection<VmfMO> topMos = getTopMos(mos, context);
        
        setRpcMos(mos, topMos, context);
        // 3.编解码,获取配置数据(XML)
        QuerySchemaTranslatorContext schemaTranslationContext =
            new QuerySchemaTranslatorContext(context.getDevID());
        schemaTranslationContext.setVrID(context.getVrID());
        
        IFeatureSchemaTranslator translator =
            this.moTranslator
                .findSchemaTranslator(context.getDevID(), mos.iterator().next().getFeatureName());
        
        // 将入参中的filterFlag传递给编码上下文
        Object filerFlagObj = context.getProperties().get("filterFlag");
        // filterFlag is copied into the encoding context only when the request sets it; otherwise
        // the translator sees no such property.
        if (null != filerFlagObj)
        {
            schemaTranslationContext.getContext().addProperty("filterFlag",
                filerFlagObj);
        }
        
        List<LightMO> lightMos = new ArrayList<LightMO>(topMos.size());
        for (VmfMO mo : topMos)
        {
            INode node = this.moTranslator.encode(schemaTranslationContext, translator, mo);
            if (null == node)
            {
                logger.info("convertLightMO: node is null, mo={} ", mo);
                continue;
            }
            LightMO lightMO = convertNode(node, context.getMoType());
            if (null != lightMO)
            {
                lightMos.add(lightMO);
            }
        }
        
        postProcessMos(mos, lightMos, context);
        
        logger.info("end AbstractVmtQueryDataProcessor convertLightMO end, context={} ", context);
        return lightMos;
    }
    
    /**
     * Example: for an MO type at "/a/b/c" whose root type is at "/a", a node named "a" gives "/a"
     * and matches; any other name returns null. The result is the LightMO built for "/a/b/c", not
     * the root LightMO.
     */
    private LightMO convertNode(INode node, MOType moType)
    {
        String strMoPath = moType.getXPath();
        MOType rootMoType = getRootMoType(moType);
        String strRootXPath = "/" + node.getName();
        if (!strRootXPath.equals(rootMoType.getXPath()))
        {
            return null;
        }
        LightMO lightRootMO = new LightMOImpl(rootMoType);
        return convertChildNode(node, lightRootMO, rootMoType, strRootXPath, strMoPath);
    }
    
    /**
     * Follows getParent until it is null; a type with no parent is its own root.
     */
    private MOType getRootMoType(MOType moType)
    {
        MOType parentMoType = moType.getParent();
        while (null != parentMoType)
        {
            moType = parentMoType;
            parentMoType = parentMoType.getParent();
        }
        return moType;
    }
    
    /**
     * Copies leaf values from the node's direct children into the LightMO. Child MO nodes are
     * skipped because convertChildNode handles them.
     */
    private void initMoAttributes(String strXPath, INode node, MOType moType, LightMO mo)
    {
        MOType tmpCustomType = moType;
        // Custom MO types are unwrapped, however deeply nested, so that XPath lookups use the
        // original type's map of child types.
        while (tmpCustomType instanceof CustomMOType)
        {
            tmpCustomType = ((CustomMOType) tmpCustomType).getOriginalMOType();
        }
        
        Map<String, Type> childrenTypes = tmpCustomType.getAllTypesMap();
        Type tmpChildType = null;
        String tmpChildXpath = null;
        
        for (INode chirdNode : node.getNodes())
        {
            tmpChildXpath = strXPath + "/" + chirdNode.getName();
            tmpChildType = childrenTypes.get(tmpChildXpath);
            // Child elements that the schema does not know at this XPath are ignored silently.
            if (null == tmpChildType)
            {
                continue;
            }
            
            if (tmpChildType instanceof MOType)
            {
                continue;
            }
            else if (tmpChildType instanceof AttributeType)
            {
                AttributeType type = (AttributeType) tmpChildType;
                // A non-key password attribute gets the builder's conversion of null rather than
                // the device text; key passwords keep their real value.
                if (type.isPassword() && !type.isKey())
                {
                    mo.setAttributeValue(tmpChildXpath, getMOXMLBuilder().convertValue(type, null));
                }
                else
                {
                    mo.setAttributeValue(
                        tmpChildXpath,
                        getMOXMLBuilder().convertValue(type,
                            CommonUtil.decodeXml(chirdNode.getText())));
                }
            }
            else if (tmpChildType instanceof AttributeTypeGroup)
            {
                // A group stores its members at group-path/member-name. Only direct AttributeType
                // members that have a matching sub-node are set, and nested groups are skipped.
                AttributeTypeGroup type = (AttributeTypeGroup) tmpChildType;
                List<Type> childTypes = type.getDirectChildren();
                for (Type childType : childTypes)
                {
                    if (!(childType instanceof AttributeType))
                    {
                        continue;
                    }
                    AttributeType childAttributeType = (AttributeType) childType;
                    String groupChildXpath =
                        tmpChildXpath + "/" + childAttributeType.getName();
                    INode chirdGroupNode = chirdNode.getNode(childAttributeType.getName());
                    if (null == chirdGroupNode)
                    {
                        continue;
                    }
                    mo.setAttributeValue(
                        groupChildXpath,
                        getMOXMLBuilder().convertValue(childAttributeType,
                            CommonUtil.decodeXml(chirdGroupNode.getText())));
                }
            }
        }
    }
    
    /**
     * Each property type on the unwrapped MO type takes the text of the first child node with the
     * same name; a property with no matching node stays unset.
     */
    private void initMoProperties(INode node, MOType moType, LightMO mo)
    {
        MOType tmpCustomType = moType;
        while (tmpCustomType instanceof CustomMOType)
        {
            tmpCustomType = ((CustomMOType) tmpCustomType).getOriginalMOType();
        }
        List<PropertyType> properties = tmpCustomType.getPropTypeList();
        String propertyValue = null;
        for (PropertyType property : properties)
        {
            propertyValue = null;
            // This scans every child node once per property, so the cost is properties times
            // children.
            for (INode chirdNode : node.getNodes())
            {
                if (chirdNode.getName().equals(property.getName()))
                {
                    propertyValue = chirdNode.getText();
                    break;
                }
            }
            if (null != propertyValue)
            {
                mo.setPropertyValue(property, CommonUtil.decodeXml(propertyValue));
            }
        }
    }
    
    /**
     * Walks down the node tree one level at a time, following only branches whose XPath is a
     * prefix of strMoPath. It builds a LightMO for each MO level, links it under its parent, and
     * returns the LightMO for the node at strMoPath, or null if the tree never reaches it.
     */
    private LightMO convertChildNode(INode node, LightMO lightParentMO, MOType moType,
        String strParentPath, String strMoPath)
    {
        LightMO lightMO = null;
        MOType chirdMoType;
        LightMO chirdlightMO;
        for (INode chirdNode : node.getNodes())
        {
            String strXPath = strParentPath + "/" + chirdNode.getName();
            // Example: with strMoPath "/a/b/c", at parent "/a" a child "b" gives "/a/b" and is
            // followed, while a child "x" gives "/a/x" and is skipped.
            if (!strMoPath.startsWith(strXPath))
            {
                continue;
            }
            // A null result means the element is a container inside the current MO and not an MO
            // level of its own.
            chirdMoType = moType.getDirectChildMOType(strXPath);
            if (null != chirdMoType)
            {
                chirdlightMO = new LightMOImpl(chirdMoType);
                initMoProperties(chirdNode, chirdMoType, chirdlightMO);
                initMoAttributes(strXPath, chirdNode, chirdMoType, chirdlightMO);
                
                lightParentMO.addChild(chirdlightMO);
                // The target level was reached, so the walk stops there and does not build the
                // target's children.
                if (strMoPath.endsWith(strXPath))
                {
                    lightMO = chirdlightMO;
                    break;
                }
                LightMO tmplightMO =
                    convertChildNode(chirdNode, chirdlightMO, chirdMoType, strXPath, strMoPath);
                if (null != tmplightMO)
                {
                    lightMO = tmplightMO;
                }
            }
            else
            {
                // 非MO节点,沿用父MO继续向下查找
                chirdMoType = moType;
                // A container passes the current MO and its type down, so MO levels below it still
                // attach to the nearest MO ancestor.
                chirdlightMO = lightParentMO;
                if (null != chirdNode.getNodes())
                {
                    LightMO tmplightMO =
                        convertChildNode(chirdNode, chirdlightMO, chirdMoType, strXPath, strMoPath);
                    if (null != tmplightMO)
                    {
                        lightMO = tmplightMO;
                    }
                }
            }
            
            // Catches a container node that sits exactly at strMoPath; in that case the parent MO
            // is returned.
            if (strMoPath.endsWith(strXPath))
            {
                lightMO = chirdlightMO;
                break;
            }
        }
        return lightMO;
    }
    
    /**
     * An empty input leaves the matching context list as it was, not cleared; non-empty inputs are
     * copied into new lists.
     */
    private void setRpcMos(Collection<VmfMO> mos, Collection<VmfMO> topMos, MoDataContext context)
    {
        if (!CollectionUtils.isEmpty(mos))
        {
            List<VmfMO> allRpcMos = new ArrayList<VmfMO>(mos);
            context.setAllRpcMos(allRpcMos);
        }
        if (!CollectionUtils.isEmpty(topMos))
        {
            List<VmfMO> allTopRpcMos = new ArrayList<VmfMO>(topMos);
            context.setAllTopRpcMos(allTopRpcMos);
        }
    }
    
    // 编码前预处理,该方法默认什么都不做,由子类扩展
    protected void preProcessMos(Collection<VmfMO> mos, MoDataContext context)
    {
    }
    
    // 编码后预处理,该方法默认什么都不做,由子类扩展
    protected void postProcessMos(Collection<VmfMO> mos, List<LightMO> lightMos, MoDataContext context)
    {
    }
    
    // 编码
    protected String encodeMo(Collection<VmfMO> topMos, MoDataContext context) throws VMFException
    {
        // Encodes all top MOs at once with the first MO's feature name, stores the XML in the
        // context and returns it; an empty input gives "" and leaves the context XML unchanged.
        logger.info("begin AbstractVmtQueryDataProcessor encodeMo, context={} ", context);
        
        // 3.编解码,获取配置数据(XML)
        if (CollectionUtils.isEmpty(topMos))
        {
            logger.error("AbstractVmtQueryDataProcessor encodeMo error, topMos is empty.");
            return "";
        }
        
        String rpcXml =
            this.moTranslator.encode(context.getDevID(), context.getVrID(),
                topMos.iterator().next().getFeatureName(), topMos);
        context.setAllRpcXml(rpcXml);
        
        logger.info("end AbstractVmtQueryDataProcessor encodeMo, context={} ", context);
        return rpcXml;
    }
    
    /**
     * Builds a condition MO for each CompositeMoData and groups them by their joined filter field
     * names, then runs one DAO query per distinct group in order of first appearance and
     * concatenates the results.
     */
    protected Collection<VmfMO> queryFromDB(MoDataContext context, boolean isRelatedQuery)
        throws VMFException
    {
        logger.info("begin AbstractVmtQueryDataProcessor queryFromDB, context={} ", context);
        
        Collection<VmfMO> mos = new ArrayList<VmfMO>();
        Map<String, Collection<VmfMO>> conditionMoMap = new LinkedHashMap<String, Collection<VmfMO>>();
        List<CompositeMoData> compositeMoDatas = context.getCompositeMoDatas();
        String filteNameStr = null;
        // key是所有非空过滤条件的key拼接的串
        Map<String, String> vmtFilteNameMap = new LinkedHashMap<String, String>();
        
        for (CompositeMoData compositeMoData : compositeMoDatas)
        {
            VmfMO conditionMo =
                getConditionMo(context.getMoClass(), compositeMoData.getLightMoData(), context);
            // The condition MO is stored on the request data before any filtering, so entries
            // skipped below still carry it.
            compositeMoData.getVmfMoData().setMo(conditionMo);
            // 关联查询时,相同过滤条件组合的过滤名只获取一次
            if (isRelatedQuery)
            {
                Map<String, String> attrMap = compositeMoData.getLightMoData().getAttrs();
                // The cache key holds only the attribute names whose values are non-empty.
                // Example: attrs {name="x", id=""} give "name/", so every entry that sets only
                // name reuses the filter names of the first such entry.
                StringBuffer strBf = new StringBuffer();
                for (Entry<String, String> entry : attrMap.entrySet())
                {
                    String value = entry.getValue();
                    if (StringUtils.hasLength(value))
                    {
                        strBf.append(entry.getKey()).append(KEY_SEPARATOR);
                    }
                }
                if (!vmtFilteNameMap.containsKey(strBf.toString()))
                {
                    filteNameStr =
                        transFilteNameToStr(getFilteNames(compositeMoData.getLightMoData(),
                            compositeMoData.getVmfMoData(), context));
                    vmtFilteNameMap.put(strBf.toString(), filteNameStr);
                }
                else
                {
                    // 直接从缓存的map中取，无需重复查询
                    filteNameStr = vmtFilteNameMap.get(strBf.toString());
                }
            }
            else
            {
                filteNameStr =
                    transFilteNameToStr(getFilteNames(compositeMoData.getLightMoData(),
                        compositeMoData.getVmfMoData(), context));
            }
            
            // An entry for which the subclass returns no filter names is never queried and adds
            // nothing to the result.
            if (null == filteNameStr)
            {
                logger.info("AbstractVmtQueryDataProcessor queryFromDB filteNames is null.");
                continue;
            }
            if (!conditionMoMap.containsKey(filteNameStr))
            {
                conditionMoMap.put(filteNameStr, new ArrayList<VmfMO>());
            }
            Collection<VmfMO> conditionMos = conditionMoMap.get(filteNameStr);
            conditionMos.add(conditionMo);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        for (Entry<String, Collection<VmfMO>> entry : conditionMoMap.entrySet())
        {
            // The grouping key is split back into the field array; each group's condition MOs are
            // passed together so the DAO matches them by those fields in one call.
            Collection mosFromDB =
                dao.queryByFields(context.getMoClass(), transFilteNameToArray(entry.getKey()),
                    entry.getValue(), false);
            
            mos.addAll(mosFromDB);
        }
        
        logger.info("end AbstractVmtQueryDataProcessor queryFromDB, context={} ", context);
        return mos;
    }
    
    /**
     * Groups condition MOs exactly as queryFromDB does, but without the related-query cache, and
     * asks the DAO for index data limited to indexList, optionally ordered by the sortColumn
     * property.
     */
    @Override
    public Collection queryIndexFromDB(MoDataContext context, List<String> indexList)
        throws VMFException
    {
        logger.info("begin AbstractVmtQueryDataProcessor queryFromDB, context={} ", context);
        Collection mos = new ArrayList();
        Map<String, Collection<VmfMO>> conditionMoMap = new LinkedHashMap<String, Collection<VmfMO>>();
        List<CompositeMoData> compositeMoDatas = context.getCompositeMoDatas();
        String filteNameStr = null;
        
        for (CompositeMoData compositeMoData : compositeMoDatas)
        {
            
            VmfMO conditionMo =
                getConditionMo(context.getMoClass(), compositeMoData.getLightMoData(), context);
            compositeMoData.getVmfMoData().setMo(conditionMo);
            
            filteNameStr =
                transFilteNameToStr(getFilteNames(compositeMoData.getLightMoData(),
                    compositeMoData.getVmfMoData(), context));
            
            if (null == filteNameStr)
            {
                logger.info("AbstractVmtQueryDataProcessor queryFromDB filteNames is null.");
                continue;
            }
            if (!conditionMoMap.containsKey(filteNameStr))
            {
                conditionMoMap.put(filteNameStr, new ArrayList<VmfMO>());
            }
            Collection<VmfMO> conditionMos = conditionMoMap.get(filteNameStr);
            conditionMos.add(conditionMo);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Object sortColumnObj = context.getProperties().get("sortColumn");
        String sortColumn = null;
        if (null != sortColumnObj)
        {
            // The sortColumn property must be a String; any other type fails this cast with a
            // ClassCastException.
            sortColumn = (String) sortColumnObj;
        }
        
        for (Entry<String, Collection<VmfMO>> entry : conditionMoMap.entrySet())
        {
            Collection mosFromDB =
                dao.queryIndexByFields(context.getMoClass(), transFilteNameToArray(entry.getKey()),
                    entry.getValue(), indexList, sortColumn);
            
            mos.addAll(mosFromDB);
        }
        
        logger.info("end AbstractVmtQueryDataProcessor queryFromDB, context={} ", context);
        return mos;
    }
    
    /*
     * 获取vmfMO数据
     */
    protected Collection<VmfMO> getVmfMOs(MoDataContext context) throws VMFException
    {
        // One MO per CompositeMoData, in request order, each also stored back on its VmfMoData.
        List<CompositeMoData> compositeMoDatas = context.getCompositeMoDatas();
        Collection<VmfMO> mos = new ArrayList<VmfMO>(compositeMoDatas.size());
        for (CompositeMoData compositeMoData : compositeMoDatas)
        {
            VmfMO vmfMO =
                getConditionMo(context.getMoClass(), compositeMoData.getLightMoData(), context);
            compositeMoData.getVmfMoData().setMo(vmfMO);
            mos.add(vmfMO);
        }
        return mos;
    }
    
    // 把过滤条件中的名字组成以单根线隔开的字符串,query by Key的方式调用
    private String transFilteNameToStr(String[] filteNames)
    {
        // Every name, the last included, is followed by the separator. Example: {"ifName","vrId"}
        // gives "ifName/vrId/". A null or empty array gives null, which the callers treat as "skip
        // this entry".
        if (ArrayUtils.isEmpty(filteNames))
        {
            return null;
        }
        StringBuffer strBf = new StringBuffer();
        for (int i = 0; i < filteNames.length; i++)
        {
            strBf.append(filteNames[i]);
            if (i != filteNames.length)
            {
                strBf.append(KEY_SEPARATOR);
            }
        }
        return strBf.toString();
    }
    
    private String[] transFilteNameToArray(String filteNameKey)
    {
        // String.split drops trailing empty strings, so "ifName/vrId/" becomes {"ifName","vrId"}
        // again. The literal text "null" is treated the same as an empty key.
        if (StringUtils.isEmpty(filteNameKey) || "null".equals(filteNameKey))
        {
            return null;
        }
        return filteNameKey.split(KEY_SEPARATOR);
    }
    
    /*
     * 获取过滤条件的属性名,多层级的子类实现,在同层级子类也需要实现
     */
    protected abstract String[] getFilteNames(LightMoData lightMoData, VmfMoData vmfMoData,
        MoDataContext context) throws VMFException;
    
    /*
     * 获取过滤条件的查询的Mo
     */
    protected abstract VmfMO getConditionMo(Class moClass, LightMoData lightMoData, MoDataContext context)
        throws VMFException;
    
    /*
     * 获取顶层Mo,由子类实现
     */
    protected abstract Collection<VmfMO> getTopMos(Collection<VmfMO> mos, MoDataContext context)
        throws VMFException;
    
    /**
     * Does nothing unless a subclass makes isSupportQueryMergeDB return true. Otherwise it decodes
     * the device RPC XML of every request entry and reconciles it with allMosFromDB, which it
     * modifies in place.
     */
    public void mergeDB(MoDataContext context, Collection<VmfMO> allMosFromDB,
        boolean isQueryComplete) throws VMFException
    {
        logger.info("begin AbstractVmtQueryDataProcessor mergeDB, context={} ", context);
        
        if (!isSupportQueryMergeDB())
        {
            logger.info("AbstractVmtQueryDataProcessor mergeDB, can not support mergedb,  context={} ",
                context);
            return;
        }
        
        Collection<VmfMO> mosFomDev = getDevMos(context);
        mergeDB(mosFomDev, allMosFromDB, isQueryComplete, context);
        
        logger.info("end AbstractVmtQueryDataProcessor mergeDB, context={} ", context);
    }
    
    /**
     * Off by default; subclasses opt in to database merging by overriding this.
     */
    protected boolean isSupportQueryMergeDB()
    {
        return false;
    }
    
    /**
     * Decodes each entry's RPC XML separately and collects only the MOs of the context's MO class;
     * MOs of other classes in the reply are dropped.
     */
    private Collection<VmfMO> getDevMos(MoDataContext context) throws VMFException
    {
        Collection<VmfMO> mosFromDev = new ArrayList<VmfMO>();
        @SuppressWarnings("rawtypes")
        Collection tempMos;
        List<CompositeMoData> compositeMoDatas = context.getCompositeMoDatas();
        for (CompositeMoData compositeMoData : compositeMoDatas)
        {
            
            Map<Class, Collection<VmfMO>> moMap =
                moTranslator.decode(context.getDevID(), context.getVrID(), compositeMoData
                    .getLightMoData().getRpcXml());
            // A reply that decodes without the requested MO class aborts the whole merge with this
            // error code, even if other entries decoded fine.
            if (!moMap.containsKey(context.getMoClass()))
            {
                throw new VMFException(1107498880);
            }
            tempMos = moMap.get(context.getMoClass());
            
            mosFromDev.addAll(tempMos);
        }
        
        return mosFromDev;
    }
    
    /**
     * Splits device MOs into creates (absent from the database collection) and modifies (present).
     * Membership uses contains, so it depends on how VmfMO defines equals. Everything is recorded
     * in one change Context and applied through a single DAO merge.
     */
    private void mergeDB(Collection<VmfMO> mosFromDev, Collection<VmfMO> moFromDB,
        boolean isQueryComplete, MoDataContext context) throws VMFException
    {
        // 新增mo
        Collection<VmfMO> createMOs = new ArrayList<VmfMO>();
        // 修改mo
        Collection<VmfMO> modfMOs = new ArrayList<VmfMO>();
        
        for (VmfMO moFromDev : mosFromDev)
        {
            if (moFromDB.contains(moFromDev))
            {
                modfMOs.add(moFromDev);
            }
            else
            {
                createMOs.add(moFromDev);
            }
        }
        // 剩余的为待删除数据
        moFromDB.removeAll(createMOs);
        // After both removals, moFromDB holds only the database MOs that the device reply did not
        // contain.
        moFromDB.removeAll(modfMOs);
        
        Context ctx = new Context();
        IMOChangeRecord changeRecord = ctx.addChangeRecord(context.getMoClass());
        changeRecord.addCreate(createMOs);
        if (!CollectionUtils.isEmpty(modfMOs))
        {
            // The field list is worked out once and applied to every modified MO, so all of them
            // update the same columns.
            Collection<String> fieldNames =
                getModifyFieldNames(modfMOs.iterator().next(), context);
            for (VmfMO modfyMo : modfMOs)
            {
                changeRecord.addModify(modfyMo, fieldNames);
            }
        }
        
        // Leftover database rows are deleted only when the caller says the query covered all the
        // data; after a partial query, a missing MO proves nothing.
        if (isQueryComplete && !CollectionUtils.isEmpty(moFromDB))
        {
            Collection<VmfMO> delMOs = new ArrayList<VmfMO>();
            delMOs.addAll(moFromDB);
            changeRecord.addDelete(delMOs);
            
        }
        
        // The DAO is bound to the Context filled above, so merge applies the recorded creates,
        // modifies and deletes for this MO class.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        dao.merge(context.getMoClass(), false);
    }
    
    /**
     * Maps the attribute keys of the first request entry to database field names through the
     * feature's property map; keys with no mapping are dropped, and either empty map gives an
     * empty list.
     */
    private Collection<String> getModifyFieldNames(VmfMO mo, MoDataContext context)
        throws VMFException
    {
        Map<String, String> filteAtrrMap =
            VmtDataProcessorUtil.getPropNameMap(context.getDevID(), context.getFeatureName(),
                context.getXpath());
        
        if (CollectionUtils.isEmpty(filteAtrrMap))
        {
            logger.error("AbstractVmtQueryDataProcessor getModifyFieldNames, filteAtrrMap is empty, context={} ",
                context);
            return new ArrayList<String>();
        }
        
        if (CollectionUtils.isEmpty(context.getCompositeMoDatas()))
        {
            logger.error("AbstractVmtQueryDataProcessor getModifyFieldNames, context.getCompositeMoDatas() is empty.");
            return new ArrayList<String>();
        }
        
        // Only the first CompositeMoData's attributes are read, so its attribute set decides the
        // modified fields for the whole merge.
        Map<String, String> arrtMap =
            context.getCompositeMoDatas().iterator().next().getLightMoData().getAttrs();
        Collection<String> fieldNames = new ArrayList<String>();
        for (Entry<String, String> entry : arrtMap.entrySet())
        {
            if (filteAtrrMap.containsKey(entry.getKey()))
            {
                fieldNames.add(filteAtrrMap.get(entry.getKey()));
            }
        }
        
        return fieldNames;
    }
    
    /**
     * Returns the configured cache attributes that exist either in the database property map or in
     * the map built from notSupportNmsDBAttrs; the rest are logged and dropped.
     */
    @Override
    public Set<String> getDBCacheAttrs(int devID, String devType, String devVersion, String moXpath,
        Set<String> notSupportNmsDBAttrs)
    {
        logger.info(
            "begin AbstractVmtQueryDataProcessor getSupportDBCacheAttrs, devID={}, moXpath={}",
            devID, moXpath);
        
        Set<String> dbCacheAttrs = new HashSet<String>();
        try
        {
            // 1.缓存属性集
            Set<String> allDBCacheAttrs =
                VmtDataProcessorUtil.getDBCacheAttrs(devID, devType, devVersion, moXpath);
            // Early returns hand back Collections.emptySet(), which is immutable, while the normal
            // path returns a mutable HashSet.
            if (CollectionUtils.isEmpty(allDBCacheAttrs))
            {
                return Collections.emptySet();
            }
            
            // 2.数据库表中所有属性
            Map<String, String> nmsDBPropMap =
                VmtDataProcessorUtil.getNmsDBPropMap(devID, devType, devVersion, moXpath);
            if (CollectionUtils.isEmpty(nmsDBPropMap))
            {
                return Collections.emptySet();
            }
            
            // 3.不支持数据库缓存的属性
            Collection<String> tmpNotSupportNmsDBAttrs = null;
            if (CollectionUtils.isEmpty(notSupportNmsDBAttrs))
            {
                tmpNotSupportNmsDBAttrs = new ArrayList<String>();
            }
            else
            {
                tmpNotSupportNmsDBAttrs = new ArrayList<String>(notSupportNmsDBAttrs);
            }
            Map<String, String> notSupportNmsDBPropMap =
                VmtDataProcessorUtil.getPropMapByNames(devID, moXpath, tmpNotSupportNmsDBAttrs);
            
            // 4.取交集
            for (String dbCacheAttr : allDBCacheAttrs)
            {
                // The unsupported-attributes map counts only when it is non-empty, so an attribute
                // can be kept either way.
                if (nmsDBPropMap.containsKey(dbCacheAttr)
                    || (!CollectionUtils.isEmpty(notSupportNmsDBPropMap) && notSupportNmsDBPropMap
                        .containsKey(dbCacheAttr)))
                {
                    dbCacheAttrs.add(dbCacheAttr);
                }
                else
                {
                    logger.warn(
                        "AbstractVmtQueryDataProcessor getSupportDBCacheAttrs, the dbCacheAttr is not int the adp DB. attr xpath is {} ",
                        dbCacheAttr);
                }
            }
        }
        catch (VMFException e)
        {
            // The error is logged and not thrown, so the caller gets whatever attributes were
            // collected before the failure, possibly none.
            logger.error("getDBCacheAttrs error.", e);
        }
        
        logger.info(
            "end AbstractVmtQueryDataProcessor getSupportDBCacheAttrs, devID={}, moXpath={}",
            devID, moXpath);
        return dbCacheAttrs;
    }
    
    /**
     * Looked up from the bundle Activator on every call instead of being cached in a field.
     */
    protected MOXMLBuilder getMOXMLBuilder()
    {
        return Activator.getService(MOXMLBuilder.class);
    }
    
}
