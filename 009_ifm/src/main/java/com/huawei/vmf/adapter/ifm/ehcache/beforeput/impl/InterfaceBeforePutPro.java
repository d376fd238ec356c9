/*
 * Replaces each incoming Interface with its stored record before caching. beforePut strips every
 * element down to devID and ifName and queries the default DAO on those two fields. It then passes
 * the query result to the inherited put, which copies it into a list.
 */
package com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceBeforePutPro extends DefaulBeforePutPro {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceBeforePutPro.class);

    @Override
    public List<Object> beforePut(String devID, String type, Collection<?> objects, String serialNo) {
        // 初始化数据（逻辑接口）
        Collection<Interface> ifms = new ArrayList<>(objects.size());
        // 补全逻辑接口信息
        Interface ifm;
        // Every element must be an Interface, or the cast throws ClassCastException; the other
        // fields stay unset, so only devID and ifName act as conditions.
        for (Object o : objects) {
            ifm = new Interface();
            ifm.setDevID(((Interface) o).getDevID());
            ifm.setIfName(((Interface) o).getIfName());
            ifms.add(ifm);
        }
        // 按devID和ifName查询接口基本信息
        Collection<Interface> undeployIfms = null;
        IDao commonDao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] varyingConds = {"devID", "ifName"};
        try {
            undeployIfms = commonDao.queryByFields(Interface.class, varyingConds, ifms, false);
        } catch (VMFException e) {
            LOGGER.error("InterfaceSyncHandler getUndeployIfmInfo is fail: ", e);
        }

        // This is reached when the query threw a VMFException (logged above) or returned null; the
        // caller then gets an empty list rather than the input.
        if (undeployIfms == null) {
            return Collections.emptyList();
        }

        return put(devID, type, undeployIfms, serialNo);
    }
}
