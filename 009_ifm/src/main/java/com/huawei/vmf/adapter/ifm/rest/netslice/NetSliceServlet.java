/*
 * Routes a POST request to one of three port configuration services, chosen by a type parameter
 * read from the request URI, and writes that service's result back as JSON. The request body is
 * read as a raw ArrayList and passed unchanged to the chosen service. Any exception thrown while
 * reading or configuring is caught and returned as a Result that carries the exception message.
 */
package com.huawei.vmf.adapter.ifm.rest.netslice;

import com.huawei.vmf.adapter.fservice.ifm.model.rest.Result;
import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.service.netslice.ConfigChannelPortService;
import com.huawei.vmf.adapter.ifm.service.netslice.ConfigFlexePortService;
import com.huawei.vmf.adapter.ifm.service.netslice.ConfigPhyPortService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetSliceServlet extends AbstractRestServlet {
    private final Logger LOGGER = LoggerFactory.getLogger(NetSliceServlet.class);

    private static final String TYPE_PHY_PORT = "phyport";

    private static final String TYPE_CHANNEL_PORT = "channelport";

    private static final String TYPE_FLEXE_PORT = "flexeport";

    @SuppressWarnings("rawtypes")
    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("[NetSliceServlet] config netslice start");
        // A missing URI parameter becomes an empty string, which matches none of the three types,
        // so the request passes through without a response being written here.
        String configType = getParamFromURI(req, resp).orElse("");
        LOGGER.info("[NetSliceServlet] config netslice，configType is {}", configType);
        try {
            if (TYPE_PHY_PORT.equals(configType)) {

                // When getRequestModel yields no model, the lambda is skipped and this method
                // writes nothing for the request.
                getRequestModel(ArrayList.class, req, resp).ifPresent(
                        o -> writeJson2Resp(resp, new ConfigPhyPortService().phyService(o)));
            } else if (TYPE_CHANNEL_PORT.equals(configType)) {

                getRequestModel(ArrayList.class, req, resp).ifPresent(
                        o -> writeJson2Resp(resp, new ConfigChannelPortService().service(o)));
            } else if (TYPE_FLEXE_PORT.equals(configType)) {

                getRequestModel(ArrayList.class, req, resp).ifPresent(
                        o -> writeJson2Resp(resp, new ConfigFlexePortService().service(o)));
            }
        } catch (Exception e) {
            LOGGER.error("[NetSliceServlet] exception e is {}", e);
            // Only the operation description is set from the exception; every other field keeps
            // the value a new Result starts with.
            Result result = new Result();
            result.setStrOperDesc(e.getMessage());
            writeJson2Resp(resp, result);
        }
        LOGGER.info("[NetSliceServlet] config netslice end");
    }

}
