/*
 * Serves paged reads of cached interface data over HTTP. The request body is a JSON object with
 * the string fields neid, type, batchID, serialNo and batchNum, and the reply is a JSON array of
 * row maps. A serialNo of "reload" first refills the cache from the DAO under the batch ID. Each
 * call returns at most batchNum rows and parks the rest under batchID. The next call with that
 * batch ID drains the parked rows before the main cache is read again.
 */
package com.huawei.vmf.adapter.ifm.ehcache;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.ehcache.afterget.impl.InterfaceAfterGetPro;
import com.huawei.vmf.adapter.ifm.ehcache.afterget.impl.PTNInterfaceAfterGetPro;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Query data through the RESTful interface: it receives the client side request, loads the interface data
 * from the cache in batches, packages the data into JSON format and writes it to the response.
 * 
 */
public class QueryDataServlet extends HttpServlet {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryDataServlet.class);

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // A body that cannot be read comes back as null and, like an empty body, ends the call
        // without writing a response.
        String receiveString = readRequstBody(request);
        LOGGER.info("QueryDataServlet, request body: {}", receiveString);

        if (null == receiveString || receiveString.isEmpty()) {
            return;
        }
        Map<String, String> map = JsonUtil.unMarshal(receiveString, new TypeReference<Map<String, String>>() {
            });
        String neID = map.get("neid");
        String type = map.get("type");
        String batchID = map.get("batchID");
        String serialNo = map.get("serialNo");
        // Zero is accepted and yields an empty page, with all rows parked for the next call.
        int batchNum = Integer.parseInt(map.get("batchNum"));
        if (batchNum < 0) {
            LOGGER.error("QueryDataServlet, invalid batchNum: {}", batchNum);
            return;
        }

        // After a reload, the batch ID becomes the serial number, so the lookup below reads what
        // the reload just cached.
        serialNo = reloadPro(neID, batchID, serialNo);

        List<Map<String, Object>> newList = loadFromCache(neID, type, batchID, serialNo, batchNum);

        LOGGER.info("QueryDataServlet, local size: {}, {}, {}", newList.size(), neID, serialNo);

        response.setCharacterEncoding(StandardCharsets.UTF_8.name());

        response.getOutputStream().write(JsonUtil.marshal(newList).getBytes(StandardCharsets.UTF_8));
        LOGGER.info("QueryDataServlet End");
    }

    private List<Map<String, Object>> loadFromCache(String neID, String type, String batchID, String serialNo,
        int batchNum) {
        // Parked rows from an earlier call take priority; getBatchTemp also removes them, so they
        // are stored back below only if rows remain.
        List<Map<String, Object>> cacheTemp = EhcacheManager.getInstance().getBatchTemp(batchID);

        if (null == cacheTemp || cacheTemp.isEmpty()) {
            // The processor is chosen by appName: InterfaceAfterGetPro for nemgr_vmf, and
            // PTNInterfaceAfterGetPro for every other value.
            cacheTemp = EhcacheManager.getInstance().get(neID, type,
                "nemgr_vmf".equals(System.getProperty("appName")) ? new InterfaceAfterGetPro()
                    : new PTNInterfaceAfterGetPro(), serialNo);
            LOGGER.info("QueryDataServlet, total size: {}, serialNo:{}", cacheTemp.size(), serialNo);
        }

        List<Map<String, Object>> newList = null;
        int listSize = cacheTemp.size();
        // Example: 250 rows with batchNum 100 return rows 0-99 and park 150. The next call returns
        // 100 and parks 50. The third returns the last 50 and parks nothing.
        if (batchNum >= listSize) {
            newList = cacheTemp;
        }
        else {
            // Both halves are copied because subList returns views, and putBatchTemp stores only
            // ArrayList instances.
            newList = new ArrayList<Map<String, Object>>(cacheTemp.subList(0, batchNum));
            cacheTemp = new ArrayList<Map<String, Object>>(cacheTemp.subList(batchNum, cacheTemp.size()));
            EhcacheManager.getInstance().putBatchTemp(batchID, cacheTemp);
        }
        return newList;
    }

    private String reloadPro(String neID, String batchID, String serialNo) {
        // The match ignores case; neID must parse as an integer for the query below.
        if ("reload".equalsIgnoreCase(serialNo)) {
            LOGGER.info("reload begin: {}, {}, {}", neID, batchID, serialNo);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Interface> resIfms = null;
            try {
                resIfms = dao.queryByNeID(Interface.class, Collections.singletonList(Integer.parseInt(neID)), false);
                if (null != resIfms && !resIfms.isEmpty()) {
                    // Only a non-empty result is cached, with the batch ID passed in the
                    // serial-number position. The batch ID is returned even when the query fails.
                    new InterfaceCacheManager().put(neID, resIfms, batchID);
                }
            }
            catch (VMFException e) {
                LOGGER.error("InterfaceSyncHandler getUndeployIfmInfo is fail: ", e);
            }
            return batchID;
        }
        return serialNo;
    }

    private String readRequstBody(HttpServletRequest request) {
        // Falls back to UTF-8 when the request declares no charset.
        String charset = request.getCharacterEncoding();
        if (charset == null) {
            charset = StandardCharsets.UTF_8.name();
        }
        try {
            /**
             * 不关闭：因为在本方法内无法关闭，关闭也无意义，流默认会关闭。
             */
            return IOUtils.toString(request.getInputStream(), charset);
        }
        catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return null;
    }
}
