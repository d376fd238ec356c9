/*
 * Reads device objects through a DefaultMOService. Each distinct device gets one
 * QuerySchemaTranslatorContext, every condition's attributes are added to its device's context,
 * and the service polls once before each context's results are collected.
 */
package com.huawei.vmf.adapter.inventory.dev;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 设备查询对象<br>
 * 
 */
public final class QueryDevObj
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryDevObj.class);

    private QueryDevObj()
    {}

    /**
     * 查询设备对象<br>
     * 
     * @param condition 设置查询条件
     * @param attrs vmf属性名列表
     * @return 查询结果
     */
    public static <T extends VmfMO> Collection<T> queryObj(Collection<T> condition, Collection<String> attrs)
    {
        if (CollectionUtils.isEmpty(condition))
        {
            return Collections.emptyList();
        }
        IMOService pollService = new DefaultMOService();
        
        // Example: conditions on devices 1, 1 and 2 create two contexts. The second device-1
        // condition is added to the existing context, so only two query jobs are registered.
        Map<Integer, QuerySchemaTranslatorContext> map = new HashMap<>(condition.size());
        // 配置所有条件
        for (VmfMO vmfMO : condition)
        {
            QuerySchemaTranslatorContext queryContext = null;
            if (null == map.get(vmfMO.getDevID()))
            {
                queryContext = new QuerySchemaTranslatorContext(vmfMO.getDevID());
                map.put(vmfMO.getDevID(), queryContext);
                pollService.addQueryJob(queryContext);
            }
            else
            {
                queryContext = map.get(vmfMO.getDevID());
            }
            // 配置每个设备所有的查询条件
            queryContext.addQueryAttributes(vmfMO.getFeatureName(), vmfMO, attrs);
        }

        // 执行查询
        try
        {
            pollService.poll();
        }
        catch (VMFException e)
        {
            // A failed poll is logged, not rethrown, and results are still gathered from whatever
            // contexts the service returns, so the list may be empty or partial.
            LOGGER.error("queryObj error ", e);
        }

        // 获取结果
        Collection<T> result = new ArrayList<>(condition.size());
        for (Integer devID : map.keySet())
        {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devID);
            if (queryContext == null)
            {
                continue;
            }

            // The result class is the runtime class of the first condition, so all conditions are
            // expected to share it. Result order follows the map's key iteration, not the input
            // order.
            result.addAll(queryContext.getQueryResult((Class<T>) condition.iterator().next().getClass()));
        }
        return result;
    }
}
