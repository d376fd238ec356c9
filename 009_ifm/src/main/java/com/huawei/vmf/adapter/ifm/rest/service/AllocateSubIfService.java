/*
 * Allocates sub-interfaces under the requested main interfaces after checking that those main
 * interfaces exist in the default DAO. Failures are reported through the response model's error
 * code and error info rather than thrown. If the key query returns at least as many records as
 * were requested, allocation runs in a fresh translation and transaction context, and the
 * allocated interfaces become the response. Otherwise the requested interfaces that were not found
 * are listed in the error info.
 */
package com.huawei.vmf.adapter.ifm.rest.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceReqModel;
import com.huawei.vmf.adapter.ifm.rest.model.InterfaceRspModel;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllocateSubIfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(AllocateSubIfService.class);

    public static void allocateSubIf(InterfaceReqModel req , InterfaceRspModel rsp){
        // A null or empty request list returns early and leaves the response untouched.
        if(CollectionUtils.isEmpty(req.getInterfaces()))
        {
            return;
        }
        IInterfaceService ifService = Activator.getService(IInterfaceService.class);

        // The removeAll below works on this copy, not on the collection held by the request.
        Collection<Interface> mainMos = new ArrayList<Interface>();
        mainMos.addAll(req.getInterfaces());

        Collection<Interface> lstIf;

        try{
            lstIf = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(
                    Interface.class, mainMos, false);

        }catch(VMFException e){
            rsp.setErrorCode(e.getErrorCode());
            rsp.setErrorInfo(e.getErrorMessage());
            return;
        }

        // Existence is judged by count alone. For example, 3 requested keys with 3 returned
        // records go straight to allocation.
        if(!CollectionUtils.isEmpty(lstIf) && lstIf.size() >= req.getInterfaces().size()){

            // Each call builds its own transaction Context and attaches it to a new translation
            // context for the allocation.
            IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
            Context context = new Context();
            asnTranslationContext.setTransactionContext(context);

            try{
                Collection<Interface> tmpIfms = ifService.allocSubIf(mainMos, asnTranslationContext);
                rsp.setInterfaces(tmpIfms);

            }catch(VMFException e){
                rsp.setErrorCode(e.getErrorCode());
                rsp.setErrorInfo(e.getErrorMessage());

                LOGGER.error("allocateSubIf exception:{}", e);
            }

            return;
        }

        //提取相同的主接口
        Collection<Interface> sameMos = new ArrayList<Interface>();
        // Requested interfaces that are equal to any returned record are collected. For example, a
        // request for A, B and C with A and C returned gives sameMos of A and C, which leaves B as
        // missing.
        for(Interface ifmReq : mainMos){
            for(Interface ifmDB : lstIf){
                if(ifmReq.equals(ifmDB)){
                    sameMos.add(ifmReq);
                    break;
                }
            }
        }

        mainMos.removeAll(sameMos);

        StringBuffer errInfo = new StringBuffer();
        // Each missing interface is appended as device ID, colon, interface name, semicolon. For
        // example, B on device D1 named GE0/0/1 gives "D1:GE0/0/1;".
        mainMos.forEach(mo -> errInfo.append(mo.getDevID()).append(':').append(
            mo.getIfName()).append(';'));

        LOGGER.error("[AllocateSubIfServlet] The main interface does not exist.");
        // A fixed error code is set for this case, and the error info carries the list of missing
        // interfaces.
        rsp.setErrorCode(1107499878);
        rsp.setErrorInfo(errInfo.toString());
    }
}
