/*
 * Handles a REST request to allocate a sub-interface. The request body is read into an
 * InterfaceReqModel and passed, together with an empty InterfaceRspModel, to AllocateSubIfService,
 * which fills in that response. The model is then written back as JSON.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceReqModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceRspModel;
import com.huawei.vmf.adapter.ifm.rest.service.AllocateSubIfService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllocateSubIfServlet extends AbstractRestServlet
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AllocateSubIfServlet.class);

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse rsp)
    {
        LOGGER.info("Allocate subif by rest begin.");
        // The service call records its outcome in this object, which is the only thing sent back
        // to the caller.
        InterfaceRspModel rtn = new InterfaceRspModel();
        // Allocates only when a request model was read, so an unreadable or empty body still
        // produces a response.
        getRequestModel(InterfaceReqModel.class, req, rsp).ifPresent(
                reqModel -> AllocateSubIfService.allocateSubIf(reqModel, rtn));
        writeJson2Resp(rsp, rtn);
        LOGGER.info("Allocate subif by rest end.");
    }

}
