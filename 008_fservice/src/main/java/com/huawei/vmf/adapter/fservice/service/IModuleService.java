/*
 * Declares a module's operations on FDN-addressed objects. Create, modify and delete appear both
 * as request-to-result calls and as list-returning calls that take an owner, a prior object and
 * new VmfMO objects.
 */
package com.huawei.vmf.adapter.fservice.service;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.List;

/**
 * 功能：VMF模块功能管理接口<br/>
 */
public interface IModuleService {
    Object create(Object req, String fdn);

    Object modify(Object req, String fdn);

    Object delete(Object req, String fdn);

    List create(Object owner, String fdn, Object preMO, Collection<VmfMO> newMOs);

    List modify(Object owner, String fdn, Object preMO, Collection<VmfMO> newMOs);

    List delete(Object owner, String fdn, Object preMO, Collection<VmfMO> newMOs);

    List get(Object owner, String fdn, Object createData, Collection<VmfMO> newMOs);

    void allInOne(String ruleUnitName, Object... args);

    String getModuleName();
}
