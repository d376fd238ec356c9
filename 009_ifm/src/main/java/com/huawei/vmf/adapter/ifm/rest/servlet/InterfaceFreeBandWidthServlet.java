/*
 * Answers a POST with the free bandwidth of interfaces. The FDNs from an
 * InterfaceFreeBandWidthReqModel body are passed to InterfaceService.queryFreeBandWidth, which
 * fills an InterfaceFreeBandWidthRspModel, and that model is then written as JSON.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceFreeBandWidthReqModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceFreeBandWidthRspModel;
import com.huawei.vmf.adapter.ifm.rest.service.InterfaceService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceFreeBandWidthServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceFreeBandWidthServlet.class);


    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        LOGGER.info("get interface freeBandwidth by rest begin.");
        InterfaceService interfaceService = new InterfaceService();
        // The service fills this model in place, and it is returned whether or not a query ran.
        InterfaceFreeBandWidthRspModel rtn = new InterfaceFreeBandWidthRspModel();
        // Queries only when a request model is present; the status is then set to 200.
        this.getRequestModel(InterfaceFreeBandWidthReqModel.class, req, resp).ifPresent(reqModel -> {
            interfaceService.queryFreeBandWidth(
                    reqModel.getFdns(),
                    rtn
            );
            resp.setStatus(200);
        });
        // Runs in both cases, so a failed read still returns the empty response model without this
        // method setting any status.
        writeJson2Resp(resp, rtn);
        LOGGER.info("get interface freeBandwidth by rest end.");
    }

}
