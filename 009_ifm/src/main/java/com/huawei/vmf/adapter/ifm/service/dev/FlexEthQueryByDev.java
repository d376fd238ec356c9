/*
 * Queries one class of MOs from many devices in batches and concatenates the results.
 * queryFlexEthObject delegates to queryByDevForBatch, which splits the device map into chunks of
 * up to PAGE_SIZE devices and passes each chunk to queryByDev. For each device, queryByDev builds
 * a QuerySchemaTranslatorContext holding the requested attributes of each template object, polls
 * it, and collects results of class clz. Instantiation and poll errors are logged instead of
 * thrown, so a failing device simply adds nothing.
 */
package com.huawei.vmf.adapter.ifm.service.dev;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlexEthQueryByDev<T extends VmfMO>{
	private static final Logger LOGGER = LoggerFactory.getLogger(FlexEthQueryByDev.class);
    private static final int PAGE_SIZE = 20;

    public List<T> queryFlexEthObject(Map<Integer, List<T>> devMap, Class clz, List<String> queryAttributes) {
        return queryByDevForBatch(devMap, clz, queryAttributes);
    }

    private List<T> queryByDevForBatch(Map<Integer, List<T>> devMap, Class clz, List<String> queryAttributes) {
        // The trailing braces create an anonymous ArrayList subclass, which behaves as an ordinary
        // list here.
        List<T> collection = new ArrayList<T>(){};
        // A null or empty map returns an empty list.
        if (null != devMap) {
            Map<Integer, List<T>> tmpDevMap = new HashMap<Integer, List<T>>();
            Set<Map.Entry<Integer, List<T>>> devSet = devMap.entrySet();
            int i=0;           
            for (Map.Entry<Integer, List<T>> entry : devSet) {
                // For example, with 45 devices, indices 19 and 39 flush 20 devices each, and index
                // 44 is last, so it flushes the remaining 5 and returns; with exactly 20, index 19
                // takes this branch and sends all 20 at once.
                if(i == (devSet.size()-1)){
                    tmpDevMap.put(entry.getKey(), entry.getValue());
                    collection.addAll(queryByDev(tmpDevMap, clz, queryAttributes));
                    return collection;
                }
                tmpDevMap.put(entry.getKey(), entry.getValue());
                if(0 == ((i+1)%PAGE_SIZE)){
                    collection.addAll(queryByDev(tmpDevMap, clz, queryAttributes));                   
                    // The map is reused for the next chunk, so it must be emptied; otherwise
                    // earlier devices would be queried again.
                    tmpDevMap.clear();
                }       
                i++;
            }
        }
        return collection;
    }

    private Collection<T> queryByDev(Map<Integer, List<T>> devMap, Class clz, List<String> queryAttributes) {
        List<T> list = new ArrayList<T>(){};
        Set<Map.Entry<Integer, List<T>>> devSet = devMap.entrySet();
        for (Map.Entry<Integer, List<T>> devEntry : devSet) {
            if (null != devMap) {
                // Each device gets its own service and poll, so the chunk size groups the calls
                // without reducing the number of polls.
                IMOService pollService = new DefaultMOService();
                try {
                    // clz must have an accessible no-arg constructor; the instance only supplies
                    // the feature name, and on failure no query job is added.
                    T t = (T) clz.newInstance();
                    QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devEntry.getKey());
                    for (T tmpObj : devEntry.getValue()) {
                        queryContext.addQueryAttributes(t.getFeatureName(), tmpObj, queryAttributes);
                    }
                    pollService.addQueryJob(queryContext);
                } catch (InstantiationException e) {
                    LOGGER.error("queryByDev newInstance InstantiationException,errorMsg:{}", e.getMessage());
                } catch (IllegalAccessException e) {
                    LOGGER.error("queryByDev newInstance IllegalAccessException,errorMsg:{}", e.getMessage());
                }
                try {
                    // Polling runs even when no job was added; a failure is logged with its error
                    // code and does not stop the loop.
                    pollService.poll();
                } catch (VMFException e) {
                	LOGGER.error("queryByDev failed! errorCode is:"+e.getErrorCode());
                }
                // A missing context for the device adds nothing to the list.
                QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devEntry.getKey());
                if (null != queryContext) {
                	Collection<T> tmpQueryResults = queryContext.getQueryResult(clz);
                    list.addAll(tmpQueryResults);
                }
            }
        }
        return list;
    }
}
