package com.huawei.vmf.adapter.fservice.ifm.service;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The interface extend check service for check interface relative service.
 *
 */
public interface IInterfaceExtCheckService {

    /**
     * Get the interface extend check service name.
     *
     * @return the interface extend check service name.
     */
    String getServiceName();

    /**
     * Get the used sub interface id of sub interface that used by the extend service.
     *
     * @param context  the context information.
     * @param mainIfs  the main interface Mo objects.
     * @return the used sub interface id of the extend service.
     */
    Map<Interface, Set<Integer>> getUsedSubInterfaceId(Object context, Collection<Interface> mainIfs);
}
