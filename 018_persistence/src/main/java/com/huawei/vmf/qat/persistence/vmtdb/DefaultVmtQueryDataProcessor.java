/*
 * Gives the default query steps. It builds a condition object from a light record and lists the
 * property names that the database lookup filters by. It also regroups found objects under parent
 * objects. getConditionMo decodes either the record's RPC XML or its node. getFilteNames puts
 * fixed key fields first, then schema-derived filter attributes. getTopMos takes each parent xpath
 * of the context and wraps the current objects one level up for each xpath that resolves to a
 * class.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.IRelationMeta;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DefaultVmtQueryDataProcessor extends AbstractVmtQueryDataProcessor
{

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected VmfMO getConditionMo(Class clz, LightMoData lightMoData, MoDataContext context)
        throws VMFException
    {
        Map<Class, Collection<VmfMO>> vmfMoMap = null;
        // RPC XML is used whenever it is present, and the node is decoded only when there is no
        // XML. When the filterFlag property is also set, its string form goes to the node decoder.
        if (null != context.getProperties().get("filterFlag"))
        {
        	if (null != lightMoData.getRpcXml()) {
        	    vmfMoMap = moTranslator.decode(context.getDevID(), context.getVrID(), lightMoData.getRpcXml());
        	} else {
        		String filterFlag = String.valueOf(context.getProperties().get("filterFlag"));
        		vmfMoMap = moTranslator.decode(context.getDevID(), context.getVrID(), lightMoData.getNode(), filterFlag);
        	}
        } else if (null != lightMoData.getRpcXml()) {
        	vmfMoMap = moTranslator.decode(context.getDevID(), context.getVrID(), lightMoData.getRpcXml());
        } else {
        	vmfMoMap = moTranslator.decode(context.getDevID(), context.getVrID(), lightMoData.getNode());
        }
        // A missing object of the class is thrown as an error to the caller here, where the config
        // processor returns null instead.
        if (CollectionUtils.isEmpty(vmfMoMap) || CollectionUtils.isEmpty(vmfMoMap.get(context.getMoClass())))
        {
            logger.error("DefaultVmtQueryDataProcessor getConditionMo, vmfMoMap is empty or not contain this class mo, context={} ",
                context);
            throw new VMFException(1107498880);
        }
        
        return vmfMoMap.get(clz).iterator().next();
    }

    @Override
    protected String[] getFilteNames(LightMoData lightMoData, VmfMoData vmfMoData, MoDataContext context)
        throws VMFException
    {
        logger.info("begin DefaultVmtQueryDataProcessor getFilteNames, context={} ", context);
        
        VmfMO mo = vmfMoData.getMo();
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<String> dbPropertyNames = dao.getPersistentProperties(mo.getClass());
        
        logger.info("DefaultVmtQueryDataProcessor getFilteNames, dbPropertyNames={} ", dbPropertyNames);
        
        List<String> fieldNames = new ArrayList<String>();
        // devID always comes first in the filter list. vrID and deployStatus are added only when
        // the DAO reports them as persistent properties of the object's class.
        fieldNames.add("devID");
        if (dbPropertyNames.contains("vrID"))
        {
            fieldNames.add("vrID");
        }
        if (mo instanceof DeployableMO)
        {
            if (dbPropertyNames.contains("deployStatus"))
            {
                fieldNames.add("deployStatus");
                
                // only deployed records take part in the filter
                ((DeployableMO)mo).setDeployStatus(1);
            }
        }
        
        // The map's values, not its keys, become filter field names. They are appended after the
        // fixed fields without removing duplicates.
        Map<String, String> filteAttrMap = VmtDataProcessorUtil.getFilteAtrrMap(context.getDevID(),
            context.getFeatureName(),
            context.getXpath(),
            lightMoData.getAttrs());
        
        Collection<String> vmtFilteNames = filteAttrMap.values();
        fieldNames.addAll(vmtFilteNames);
        
        logger.info("DefaultVmtQueryDataProcessor getFilteNames, fieldNames={}, vmtFilteNames={}  ",
            fieldNames,
            vmtFilteNames);
        
        String[] fieldNamesArr = new String[fieldNames.size()];
        for (int i = 0; i < fieldNames.size(); ++i)
        {
            fieldNamesArr[i] = fieldNames.get(i);
        }
        
        logger.info("end DefaultVmtQueryDataProcessor getFilteNames, context={} ", context);

        return fieldNamesArr;
    }
    
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected Collection<VmfMO> getTopMos(Collection<VmfMO> mos, MoDataContext context)
        throws VMFException
    {
        logger.info("begin DefaultVmtQueryDataProcessor getTopMos, context={} ", context);
        
        // A null or empty input gives a new empty list, never null.
        if (CollectionUtils.isEmpty(mos))
        {
            logger.error("DefaultVmtQueryDataProcessor getTopMos, mos is empty, context={} ", context);
            return new ArrayList<VmfMO>();
        }
        
        Collection<VmfMO> tmpMos = mos;
        
        List<String> parentXpaths = context.getParentXpaths();
        
        // With no parent xpaths, or none that resolve to a class, the input collection itself is
        // returned. Otherwise each resolved xpath is applied to the result of the previous one, so
        // the parents from one pass become the children of the next.
        if (!CollectionUtils.isEmpty(parentXpaths))
        {
            for (String parentXpath : parentXpaths)
            {
                Class parentClz = VmtDataProcessorUtil.getMoClass(context.getDevID(),
                    context.getFeatureName(),
                    parentXpath);
                
                if (null != parentClz)
                {
                    tmpMos = setParentRelation(tmpMos, parentClz, context);
                }  
            }
        }
        
        logger.info("end DefaultVmtQueryDataProcessor getTopMos, context={} ", context);
        
        return tmpMos;
    }
    
    /**
     * Groups objects by parent key. For each child, a new parent instance gets its key fields
     * copied from that child. Parents with equal keys collapse into one map entry, and the child
     * is passed to setChildren on that entry. For example, c1 and c2 sharing a parent key plus c3
     * with another key give two parents.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Collection<VmfMO> setParentRelation(Collection<VmfMO> mos, Class parentClz, MoDataContext context)
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Map<VmfMO, VmfMO> parents = new HashMap<VmfMO, VmfMO>();
        IRelationMeta parentRelationMeta = dao.getRelationMeta(parentClz);
        for (VmfMO mo : mos)
        {
            VmfMO parentKey = (VmfMO)parentRelationMeta.newInstance(parentClz);
            parentRelationMeta.setParentKeyByChildKey(parentKey, mo);
            if (!parents.containsKey(parentKey))
            {
                parents.put(parentKey, parentKey);
            }
            // Reading back from the map returns the first instance stored for this key, so every
            // child with an equal key is attached to that one parent object.
            parentKey = parents.get(parentKey);
            parentRelationMeta.setChildren(parentKey, mo.getClass(), Arrays.asList(mo));
        }
        // The returned order follows HashMap iteration, not the order of the input.
        return new ArrayList<VmfMO>(parents.keySet());
    }

}
