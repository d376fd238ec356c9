/*
 * Supplies the default steps that mergeDB runs for each record. It decodes the record's RPC XML
 * into VMF objects and takes the first one of the requested class. It then turns the record's
 * attribute names into persistent field names, using the schema property-name map for the device,
 * feature and xpath.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DefaultVmtConfigDataProcessor extends AbstractVmtConfigDataProcessor
{

    @SuppressWarnings({"rawtypes"})
    @Override
    protected VmfMO getModifyMo(Class<VmfMO> clz, LightMoData lightMoData, MoDataContext context)
        throws VMFException
    {
        logger.info("begin DefaultVmtConfigDataProcessor getModifyMo, context={} ", context);
        
        Map<Class, Collection<VmfMO>> vmfMoMap = moTranslator.decode(context.getDevID(),
            context.getVrID(),
            lightMoData.getRpcXml());
        // Returning null here makes mergeDB stop without merging any record.
        if (CollectionUtils.isEmpty(vmfMoMap) || CollectionUtils.isEmpty(vmfMoMap.get(context.getMoClass())))
        {
            logger.error("DefaultVmtConfigDataProcessor getModifyMo, vmfMoMap is empty or not contain this class mo, context={} ",
                context);
            return null;
        }
        logger.info("end DefaultVmtConfigDataProcessor getModifyMo, context={} ", context);
        
        // Only the first decoded object of the class is used; any further objects decoded from the
        // same XML are ignored.
        return vmfMoMap.get(clz).iterator().next();
    }

    @Override
    protected Collection<String> getModifyFieldNames(VmfMO mo, LightMoData lightMoData,
        MoDataContext context)
        throws VMFException
    {
        logger.info("begin DefaultVmtConfigDataProcessor getModifyFieldNames, context={} ", context);
        
        Map<String, String> adpSchemaPropNameMap = VmtDataProcessorUtil.getPropNameMap(context.getDevID(),
            context.getFeatureName(),
            context.getXpath());
        
        Map<String, String> vmtAttrMap = lightMoData.getAttrs();
        
        // Both maps must be non-empty, because without them no field name can be derived.
        // Otherwise the whole merge fails with this exception instead of modifying with an empty
        // field list.
        if (CollectionUtils.isEmpty(adpSchemaPropNameMap) || CollectionUtils.isEmpty(vmtAttrMap))
        {
            logger.error("DefaultVmtQueryDataProcessor getModifyFieldNames, adpSchemaPropNameMap or arrtMap is empty, adpSchemaPropNameMap={}, vmtAttrMap={} ",
                adpSchemaPropNameMap,
                vmtAttrMap);
            throw new VMFException(1107495864);
        }
        logger.error("DefaultVmtQueryDataProcessor getModifyFieldNames, adpSchemaPropNameMap or arrtMap is empty, adpSchemaPropXpath={}, vmtAttrXpath={} ",
            adpSchemaPropNameMap.entrySet(),
            vmtAttrMap.entrySet());
        Collection<String> fieldNames = new ArrayList<String>();
        // Attribute names that have no entry in the property-name map are skipped. For example,
        // attrs {a, b} with map {a→fieldA} gives [fieldA]. The result follows the attribute map's
        // iteration order.
        for (Map.Entry<String, String> entry : vmtAttrMap.entrySet())
        {
            if (adpSchemaPropNameMap.containsKey(entry.getKey()))
            {
                fieldNames.add(adpSchemaPropNameMap.get(entry.getKey()));
            }
        }
        logger.info("end DefaultVmtConfigDataProcessor getModifyFieldNames, context={}, fieldNames={}",
            context,
            fieldNames);
        return fieldNames;
    }

}
