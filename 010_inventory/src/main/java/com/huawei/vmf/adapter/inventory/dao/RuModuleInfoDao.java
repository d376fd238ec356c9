/*
 * Maps physical entities to their radio-module records. It turns each entity into a RuModuleInfo
 * key made of the device ID and physical index, queries those keys together, and matches each
 * returned record back to its entity. Entities with no record are left out of the result.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.util.CollectionUtils;

/**
 * 射频模块信息的dao<br>
 *
 */
public class RuModuleInfoDao extends DefaultDao
{
    protected RuModuleInfoDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }
    
    /**
     * 查询物理实体的射频模块信息<br>
     * @param entities 物理实体
     * @return 物理实体与射频模块信息映射表，只包括查询到结果的物理实体
     * @throws VMFException 数据库异常
     */
    public <T extends PhyEntity> Map<T, RuModuleInfo> queryRuModuleMap(Collection<T> entities) throws VMFException
    {
        if(CollectionUtils.isEmpty(entities))
        {
            return Collections.emptyMap();
        }
        
        // Keyed by the probe, so the matching below relies on a returned RuModuleInfo being equal
        // to the probe built from the same devID and entIndex. Two entities with the same pair
        // share one key, and only the later one is kept.
        Map<RuModuleInfo, PhyEntity> entityMap = new HashMap<>(entities.size());
        for(PhyEntity phyEntity : entities)
        {
            RuModuleInfo moduleIndex = new RuModuleInfo();
            moduleIndex.setDevID(phyEntity.getDevID());
            moduleIndex.setPhyIndex(phyEntity.getEntIndex());
            entityMap.put(moduleIndex, phyEntity);
        }        
        
        Collection<RuModuleInfo> ruModules = queryByKeyNoCheck(RuModuleInfo.class, entityMap.keySet(), false);
        Map<T, RuModuleInfo> rs = new HashMap<>(entities.size());
        for(RuModuleInfo ruModuleInfo : ruModules)
        {
            @SuppressWarnings("unchecked")
            T entity = (T)entityMap.get(ruModuleInfo);
            if(entity != null)
            {
                rs.put(entity, ruModuleInfo);
            }
        }
        return rs;
    }
}
