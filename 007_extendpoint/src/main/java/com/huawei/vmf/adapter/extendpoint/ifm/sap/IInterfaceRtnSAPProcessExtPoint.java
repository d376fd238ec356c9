package com.huawei.vmf.adapter.extendpoint.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

/**
 * Interface处理返回SAP扩展点
 * 
 */
public interface IInterfaceRtnSAPProcessExtPoint {

    /**
     * 处理返回SAP的参数处理
     * 
     * @param dataPool
     *            dataPool
     * @param request
     *            Request
     * @return Interface
     */
    Collection<Interface> processSAP(
            Collection<Interface> dataPool, Object request)
            throws VMFException;
}
