/*
 * Parses the FDN of each interface detail into an interface MO, copies the detail's description
 * onto it, and hands the whole batch to InterfaceService.deploy for creation or deletion. Parsing
 * is all or nothing: the first FDN that is null or fails to parse stops the work before anything
 * is deployed, and the deploy result's code and text are copied into the answer unchanged.
 */
package com.huawei.vmf.adapter.ifm.rest.service;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.rest.model.IfmResponseModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceDetail;
import com.huawei.vmf.adapter.ifm.rest.model.ResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch creation and deletion of interfaces given by FDN.
 */
public class IfmManagementService {
    private static final int ERROR = 1107499878;

    public IfmResponseModel createInterface(List<InterfaceDetail> details) {
        return deploy(details, EOperationType.CREATE);
    }

    public IfmResponseModel deleteInterface(List<InterfaceDetail> details) {
        return deploy(details, EOperationType.DELETE);
    }

    private IfmResponseModel deploy(List<InterfaceDetail> details, EOperationType operType) {
        IfmResponseModel rsp = new IfmResponseModel();
        List<Interface> ifms = new ArrayList<Interface>();
        InterfaceFdnParser parser = new InterfaceFdnParser();
        for (InterfaceDetail detail : details) {
            // A null FDN is not passed to the parser; it counts as unparseable, and the error text
            // then reads "Invalid interface FDN null".
            Interface ifm = null == detail.getFdn() ? null : parser.getIndexMo(detail.getFdn());
            if (null == ifm) {
                rsp.setErrorCode(ERROR);
                rsp.setErrorInfo("Invalid interface FDN " + detail.getFdn());
                return rsp;
            }
            ifm.setIfDescr(detail.getDescription());
            ifms.add(ifm);
        }
        ResponseModel model = InterfaceService.deploy(ifms, operType);
        rsp.setErrorCode(model.getErrorCode());
        rsp.setErrorInfo(model.getErrorInfo());
        return rsp;
    }
}
