/*
 * Exposes interface management by overriding service and dispatching on the HTTP method. POST
 * creates an interface from an InterfaceInfo body, DELETE removes one named by the raw query
 * string, and PATCH modifies one. Create and modify go through InterfacesService and delete goes
 * through InterfaceService. All three pass the returned ResponseModel to setResp, which maps error
 * code 0 to 200 and any other code to 400. Every other method is answered with 501.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceInfo;
import com.huawei.vmf.adapter.ifm.rest.model.ResponseModel;
import com.huawei.vmf.adapter.ifm.rest.service.InterfaceService;
import com.huawei.vmf.adapter.ifm.rest.service.InterfacesService;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Optional;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Interface management servlet.
 * </p>
 *
 */
public class InterfaceForNbiServlet extends AbstractRestServlet {

    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceForNbiServlet.class);

    private static final long serialVersionUID = 1982792307060849982L;

    /**
     * This method parse request method and call specific method to
     * handler interface management.
     *
     * @param req  HttpServletRequest.
     * @param rsp HttpServletResponse.
     */
    @Override
    protected void service(HttpServletRequest req, HttpServletResponse rsp)
            throws ServletException, IOException {
        // Overriding service replaces HttpServlet's own dispatch, which has no PATCH handler, so
        // methods such as GET or PUT are not routed to any doXxx method here.
        String method = req.getMethod();
        switch (method) {
            case "POST":
                createInterface(req, rsp);
                break;

            case "DELETE":
                deleteInterface(req, rsp);
                break;

            case "PATCH":
                doPatch(req, rsp);
                break;
            // Builds the 501 message from the servlet API's localized string bundle, filling the
            // method name (for example PUT) into its single placeholder.
            default:
                String errMsg = ResourceBundle.getBundle("javax.servlet.http.LocalStrings").
                        getString("http.method_not_implemented");
                Object[] errArgs = new Object[1];
                errArgs[0] = method;
                errMsg = MessageFormat.format(errMsg, errArgs);
                rsp.sendError(HttpServletResponse.SC_NOT_IMPLEMENTED, errMsg);
        }
    }

    private void doPatch(HttpServletRequest req, HttpServletResponse rsp) {
        Optional<InterfaceInfo> requestModel = this.getRequestModel(InterfaceInfo.class, req, rsp);
        ResponseModel model;
        // Modification needs both devId and ifFdn. A missing body or a null value in either field
        // produces an error response instead of a service call.
        if (!requestModel.isPresent() || requestModel.get().getDevId() == null || requestModel.get().getIfFdn() == null) {
            LOGGER.error("InterfaceInfo is null or InterfaceInfo devId or ifFdn is null");
            // Fixed error code for invalid input; because it is non-zero, setResp answers with
            // 400.
            model = new ResponseModel(1107499878, null);
        } else {
            InterfaceInfo body = requestModel.get();
            LOGGER.info("Begin modify interface. InterfaceInfo:{}",
                    JsonUtil.toJson(body));
            model = new InterfacesService().modifyInterface(body);
        }
        setResp(rsp, model);
        LOGGER.info("End modify interface. ResponseModel:{}",
                JsonUtil.toJson(model));
    }

    private void createInterface(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("[createInterface] create interface begin.");
        // When no body model is read, this method writes no status and no body.
        this.getRequestModel(InterfaceInfo.class, req, resp).ifPresent(o -> {
            LOGGER.info("[createInterface] req is {}", JsonUtil.toJson(o));
            setResp(resp, new InterfacesService().createInterface(o));
        });
        LOGGER.info("[createInterface] create interface end.");
    }

    private void deleteInterface(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("[deleteInterface] delete interface begin.");
        // The whole query string, unparsed, identifies what to delete; the servlet API returns
        // null for it when the URL has no query.
        setResp(resp, new InterfaceService().deleteInterface(req.getQueryString()));
        LOGGER.info("[deleteInterface] delete interface end.");
    }

    private void setResp(HttpServletResponse resp, ResponseModel responseModel) {
        resp.setStatus(responseModel.getErrorCode() == 0 ?
                HttpServletResponse.SC_OK : HttpServletResponse.SC_BAD_REQUEST);
        writeJson2Resp(resp, responseModel);
    }

}
