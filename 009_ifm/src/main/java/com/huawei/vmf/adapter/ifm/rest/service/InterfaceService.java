/*
 * Serves the REST interface resource: creation is handed to InterfacesService, deletion resolves a
 * UUID or FDN to an interface and deploys its removal, and the queries read the interface table
 * through the default DAO. The static deploy is shared with IfmManagementService; it builds one
 * NestingContext per interface, deploys them all in one call, and publishes the change records
 * only when no interface reports an error.
 */
package com.huawei.vmf.adapter.ifm.rest.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.rest.common.IDMappingOperator;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceFreeBandWidthRspModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceInfo;
import com.huawei.vmf.adapter.ifm.rest.model.ResponseModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The interface resource of the REST interface: creation (through InterfacesService), deletion by
 * the interface's ID and the free bandwidth of interfaces.
 */
public class InterfaceService {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceService.class);

    private static final int ERROR = 1107499878;

    public ResponseModel createInterface(InterfaceInfo info) {
        return new InterfacesService().createInterface(info);
    }

    /**
     * Deletes an interface and its ID mapping.
     *
     * @param id the interface's UUID, or its FDN, given alone or as "fdn=..."
     */
    public ResponseModel deleteInterface(String id) {
        // A leading "fdn=" is stripped, so "fdn=X" and "X" resolve alike; a null ID becomes an
        // empty string instead of failing here.
        String value = null == id ? "" : id.replaceFirst("^fdn=", "");
        // The value is a UUID only when the mapping holds it, else it is read as an FDN: with "u1"
        // mapped to "f1", "u1" gives uuid "u1" and fdn "f1", while "f1" gives uuid null and fdn
        // "f1".
        String uuid = IDMappingOperator.getInstance().queryNativeIDByUUID(value) == null ? null : value;
        String fdn = null == uuid ? value : IDMappingOperator.getInstance().queryNativeIDByUUID(uuid);
        Interface ifm = new InterfaceFdnParser().getIndexMo(fdn);
        if (null == ifm) {
            return new ResponseModel(ERROR, "Interface {} does not exist.", value);
        }
        ResponseModel model = deploy(Collections.singletonList(ifm), EOperationType.DELETE);
        // The mapping is removed only after a successful delete by UUID; deleting by FDN leaves
        // any UUID mapped to it in place.
        if (0 == model.getErrorCode() && null != uuid) {
            IDMappingOperator.getInstance().deleteNativeMapping(uuid, fdn);
        }
        return model;
    }

    /**
     * Fills the answer with the free bandwidth of each interface the database holds; the others
     * are reported in its error map.
     */
    public void queryFreeBandWidth(List<String> fdns, InterfaceFreeBandWidthRspModel rsp) {
        for (String fdn : null == fdns ? Collections.<String>emptyList() : fdns) {
            Interface index = new Interface();
            index.setFdn(fdn);
            try {
                // Each FDN gets its own query on the fdn field; when several rows match, the first
                // one the collection yields is reported.
                Collection<Interface> found = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
                    Interface.class, new String[] {"fdn"}, Collections.singletonList(index), false);
                if (found.isEmpty()) {
                    addError(rsp, fdn, "Interface does not exist.");
                } else {
                    rsp.getInterfaces().add(new InterfaceFreeBandWidthRspModel.FdnRstModel(fdn,
                        found.iterator().next().getFreeBandwidth()));
                }
            } catch (VMFException e) {
                LOGGER.error("queryFreeBandWidth of {} failed.", fdn, e);
                // The failure is recorded against this FDN and the loop goes on, so one bad read
                // doesn't drop the rest.
                addError(rsp, fdn, e.getErrorMessage());
            }
        }
    }

    /**
     * @return whether the database holds the interface; false when it can't be read
     */
    public static boolean interfaceIsExist(Interface ifm) {
        // A failed read is logged and answered as false, the same answer as for an interface that
        // isn't stored.
        try {
            return !DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
                Collections.singletonList(ifm), false).isEmpty();
        } catch (VMFException e) {
            LOGGER.error("interfaceIsExist query of {} failed.", ifm.getIfName(), e);
            return false;
        }
    }

    /**
     * Deploys the creation or deletion of interfaces, per device, and publishes the changes when
     * every interface succeeded.
     *
     * @return the first error of an interface, or success
     */
    static ResponseModel deploy(Collection<Interface> ifms, EOperationType operType) {
        IMOService service = new DefaultMOService();
        NestingContext context = null;
        List<NestingContext> contexts = new java.util.ArrayList<NestingContext>();
        for (Interface ifm : ifms) {
            // Each interface gets its own context on its own device, carrying the operation type
            // and the IFM MO type, so one batch can span devices.
            context = new NestingContext(ifm.getDevID(), true);
            context.addProperty(EOperationType.class.getName(), operType);
            context.addFeatureMoType(FeatureName.IFM, Interface.class);
            if (EOperationType.DELETE == operType) {
                context.addChangeRecord(Interface.class).addDelete(ifm);
            } else {
                context.addChangeRecord(Interface.class).addCreate(ifm);
            }
            service.addDeployJob(context);
            contexts.add(context);
        }
        ResponseModel model = new ResponseModel(0, "");
        try {
            // If the deploy call throws, its code and message are returned at once and nothing is
            // published.
            service.deploy();
        } catch (VMFException e) {
            LOGGER.error("deploy of interfaces failed.", e);
            return new ResponseModel(e.getErrorCode(), e.getErrorMessage());
        }
        // Errors are checked in input order, so the first failing interface's error is returned; a
        // null error or code 0 counts as success.
        for (Interface ifm : ifms) {
            ErrorInfo error = service.getErrorInfo(ifm);
            if (null != error && 0 != error.getErrorCode()) {
                return new ResponseModel(error.getErrorCode(), error.getErrorMessage());
            }
        }
        for (NestingContext published : contexts) {
            MOChangePublisher.getInstance().notifyChanges(published);
        }
        return model;
    }

    /**
     * The error list is created on first use, and the whole answer takes the error code even when
     * other FDNs succeeded.
     */
    private static void addError(InterfaceFreeBandWidthRspModel rsp, String fdn, String info) {
        if (null == rsp.getErrorMap()) {
            rsp.setErrorMap(new java.util.ArrayList<InterfaceFreeBandWidthRspModel.FdnErrModel>());
        }
        rsp.getErrorMap().add(new InterfaceFreeBandWidthRspModel.FdnErrModel(fdn, info));
        rsp.setErrorCode(ERROR);
    }
}
