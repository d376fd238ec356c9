/*
 * Answers network slice resource queries. A type parameter from the request URI selects free VLAN
 * IDs, free client IDs or port capacity. GetFreeRssService then fills a response object, which is
 * logged and written back as JSON. The service methods populate the object they are given rather
 * than returning one. Because service itself is overridden, every HTTP method reaches this
 * dispatch.
 */
package com.huawei.vmf.adapter.ifm.rest.netslice;

import com.huawei.vmf.adapter.fservice.ifm.model.rest.FreeResourceRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.rest.PortCapacityResult;
import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.service.netslice.GetFreeRssService;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RssSliceServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(RssSliceServlet.class);

    private static final String RSS_FREE_VLAN = "freevlanid";

    private static final String RSS_FREE_CLIENT = "freeclientid";

    private static final String RSS_PORT_CAPACITY = "queryportcapacity";

    @SuppressWarnings("rawtypes")
    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) {

        // A missing parameter becomes an empty string, which matches no type, so nothing is
        // written for the request.
        String queryRssType = getParamFromURI(request, response).orElse("");
        LOGGER.info("[RssSliceServlet Begin] get FreeRss, queryRssType is {} - {}",
                queryRssType, System.getProperty("appName"));

        // The three checks are separate ifs, but the constants all differ, so at most one branch
        // runs per request.
        if (RSS_FREE_VLAN.equals(queryRssType)) {
            FreeResourceRsp resourceRsp = new FreeResourceRsp();
            // If no body model is available, the lambda is skipped, but the still empty
            // FreeResourceRsp is logged and written anyway. A matching type therefore always gets
            // a response object.
            getRequestModel(ArrayList.class, request, response).ifPresent(
                    item -> new GetFreeRssService().getFreeVlanId(item, resourceRsp));
            LOGGER.info("[RssSliceServlet End] getFreeVlanId resourceRsp is {}",
                    JsonUtil.toJson(resourceRsp));
            writeJson2Resp(response, resourceRsp);
        }

        if (RSS_FREE_CLIENT.equals(queryRssType)) {
            FreeResourceRsp resourceRsp = new FreeResourceRsp();
            getRequestModel(ArrayList.class, request, response).ifPresent(
                    item -> new GetFreeRssService().getFreeClientId(item, resourceRsp));
            LOGGER.info("[RssSliceServlet End] getFreeClientId resourceRsp is {}",
                    JsonUtil.toJson(resourceRsp));
            writeJson2Resp(response, resourceRsp);
        }

        if (RSS_PORT_CAPACITY.equals(queryRssType)) {
            // Port capacity uses its own result type instead of FreeResourceRsp, filled and
            // written in the same way.
            PortCapacityResult portCapacityResult = new PortCapacityResult();
            getRequestModel(ArrayList.class, request, response).ifPresent(
                    item -> new GetFreeRssService().queryPortCapacity(item, portCapacityResult));
            LOGGER.info("[RssSliceServlet End] getPortCapacity resourceRsp is {}",
                    JsonUtil.toJson(portCapacityResult));
            writeJson2Resp(response, portCapacityResult);
        }

    }
}
