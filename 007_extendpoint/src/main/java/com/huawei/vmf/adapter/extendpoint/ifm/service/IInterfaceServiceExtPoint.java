/*
 * Interface service hooks: deploy and delete each take a collection plus an untyped request,
 * return a collection of interfaces and may throw VMFException, while getRefMos handles referenced
 * interfaces.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;
import java.util.Map;

/**
 * 增删改接口和ActionSet
 * 
 */
public interface IInterfaceServiceExtPoint {

    Collection<Interface> deployInterfaces(
            Collection<Interface> interfaces, Object request)
            throws VMFException;

    /**
     * Returns nothing, so any result has to be written into the given interfaces or kept
     * elsewhere.
     */
    void getRefMos(Collection<Interface> refinterfaces);

    /**
     * 删除处理扩展点。
     * 
     * @param toBeDeletedInterfaces
     *            toBeDeletedInterfaces
     * @param request
     *            request
     * @return Interface
     * @throws VMFException
     *             VMFException
     */
    Collection<Interface> deleteInterfaces(
            Collection<Interface> toBeDeletedInterfaces, Object request)
            throws VMFException;

    /**
     * Maps a batch of interfaces to string keys and string values.
     */
    Map<String, String>  bacthPackIfNameForPTN(Collection<Interface> packIfList);
}
