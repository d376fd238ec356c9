/*
 * Looks up stored Interface records for incoming Port objects before caching. beforePut turns each
 * Port into an Interface probe whose ifName is the port name and queries the default DAO on devID
 * and ifName. It passes the result to the inherited put, so the returned list holds Interface
 * objects, not Ports.
 */
package com.huawei.vmf.adapter.ifm.ehcache.beforeput.impl;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortBeforePutPro extends DefaulBeforePutPro {
    private static final Logger LOGGER = LoggerFactory.getLogger(PortBeforePutPro.class);

    @Override
    public List<Object> beforePut(String devID, String type, Collection<?> objects, String serialNo) {
        // 初始化数据（逻辑接口）
        Collection<Interface> ifms = new ArrayList<>(objects.size());
        // 由端口信息生成接口查询条件
        Interface ifm;
        // Each element must be a Port, or the cast throws ClassCastException.
        for (Object o : objects) {
            ifm = new Interface();
            ifm.setDevID(((Port) o).getDevID());
            ifm.setIfName(((Port) o).getName());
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

        // A VMFException from the query is logged and leaves this null, and so does a null query
        // result; either way an empty list is returned.
        if (undeployIfms == null) {
            return Collections.emptyList();
        }

        return put(devID, type, undeployIfms, serialNo);
    }
}
