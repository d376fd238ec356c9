/*
 * Handles batch create (POST) and batch delete (DELETE) of interface details. Each handler reads
 * the body as a JSON list of InterfaceDetail and hands it to one shared IfmManagementService. The
 * returned IfmResponseModel then goes to setResp, which turns it into an HTTP status and a JSON
 * body. When no list is read, neither handler sets a status or writes a body itself.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.IfmResponseModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceDetail;
import com.huawei.vmf.adapter.ifm.rest.service.IfmManagementService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * fully interface rest servlet.
 * </p>
 *
 */
public class FullyInterfaceServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(FullyInterfaceServlet.class);

    /**
     * Error code that the service returns on success; any other value is mapped to HTTP 400.
     */
    private static final int SUCCESS = 0;

    /**
     * A single instance serves both the POST and the DELETE handlers of this servlet.
     */
    private final IfmManagementService service = new IfmManagementService();

    /**
     * The anonymous TypeReference keeps the generic element type, so the body binds to a List of
     * InterfaceDetail rather than to a list of plain maps.
     */
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("Create interface info by rest begin.");
        this.getRequestModel(new TypeReference<List<InterfaceDetail>>() {
        }, req, resp).ifPresent(o -> {
            setResp(resp, service.createInterface(o));
        });

        LOGGER.info("Create interface info by rest end.");
    }

    /**
     * 批量删除
     * eg: http://localhost/ifm/vmf/rest/if-manager/v1.0/interface
     * body示例
     *  [
     *    {
     *      "fdn":"170642@device@cn.huawei.bntd.ftp://203.0.113.10:36000@80#Ethernet0/0/1"
     *    }
     *  ]
     * @param req
     * @param resp
     */
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("Delete interface info by rest begin.");
        this.getRequestModel(new TypeReference<List<InterfaceDetail>>() {
        }, req, resp).ifPresent(o -> {
            setResp(resp, service.deleteInterface(o));
        });
        LOGGER.info("Delete interface info by rest end.");
    }


    private void setResp(HttpServletResponse resp, IfmResponseModel ifmResponseModel) {
        // Error code 0 gives 200, while any other code, for example 5, gives 400.
        resp.setStatus(SUCCESS == ifmResponseModel.getErrorCode() ? 200 : 400);
        writeJson2Resp(resp, ifmResponseModel);
    }



}
