/*
 * Creates and deletes single interfaces through one shared InterfaceService. POST unwraps the
 * interface object from an InterfaceModel body, and DELETE takes a parameter from the request URI.
 * Both send the service's ResponseModel through setResp, which maps error code 0 to HTTP 200 and
 * any other code to 400.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceModel;
import com.huawei.vmf.adapter.ifm.rest.model.ResponseModel;
import com.huawei.vmf.adapter.ifm.rest.service.InterfaceService;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Interface management servlet.
 * </p>
 *
 */
public class InterfaceServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceServlet.class);

    private static final int SUCCESS = 0;

    private final InterfaceService service = new InterfaceService();

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("Create interface info by rest begin.");
        // A body whose interface field is null is dropped without a service call, and this method
        // then writes no response.
        this.getRequestModel(InterfaceModel.class, req, resp).filter(o -> Objects.nonNull(o.getInterface())).map(InterfaceModel::getInterface).ifPresent(o -> {
            setResp(resp, service.createInterface(o));
        });

        LOGGER.info("Create interface info by rest end.");
    }

    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("delete interface info by rest begin.");
        // An empty or absent URI parameter skips the delete, so the service never receives an
        // empty string.
        this.getParamFromURI(req, resp).filter(StringUtils::isNotEmpty).ifPresent(o -> {
            setResp(resp, service.deleteInterface(o));
        });
        LOGGER.info("delete interface info by rest end.");
    }




    private void setResp(HttpServletResponse resp, ResponseModel responceModel) {
        // Error code 0 gives 200; any other code gives 400 with the model still written as JSON.
        resp.setStatus(SUCCESS == responceModel.getErrorCode() ? 200 : 400);
        writeJson2Resp(resp, responceModel);
    }


}
