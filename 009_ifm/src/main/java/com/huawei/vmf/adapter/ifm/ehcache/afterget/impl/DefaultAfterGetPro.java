/*
 * Base IAfterGetPro whose default afterGet turns cached objects into property maps through
 * ReflectHelper. It also supplies queryData, which subclasses call to load one device's related
 * records into a HandleData before asking that handle to add fields to each row. A handle naming a
 * single class is queried by fields with its model when it returns field names, and by device ID
 * otherwise. A handle without a single class has each of its classes queried by device ID and
 * receives the list of results.
 */
package com.huawei.vmf.adapter.ifm.ehcache.afterget.impl;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.ehcache.afterget.IAfterGetPro;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.HandleData;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.FlexEHandle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.Ipv4Handle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.Ipv6Handle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.PortHandle;
import com.huawei.vmf.adapter.ifm.ehcache.handledata.impl.SliceIdsHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAfterGetPro implements IAfterGetPro {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultAfterGetPro.class);

    /**
     * Obtained once per instance; every queryData call on this processor uses it.
     */
    private final IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

    /**
     * Protected so subclasses can load these handles via queryData and read them via genInfo.
     */
    protected HandleData<Port> portHandle = new PortHandle<Port>();
    protected HandleData<Ipv4Address> ipv4Handle = new Ipv4Handle<Ipv4Address>();

    protected HandleData<Ipv6Address> ipv6Handle = new Ipv6Handle<Ipv6Address>();
    protected HandleData<FlexEHandle> flexEHandle = new FlexEHandle<FlexEHandle>();
    protected HandleData<NetSlice> sliceIdsHandle = new SliceIdsHandle<NetSlice>();

    @Override
    public List<Map<String, Object>> afterGet(String devID, String type, List<Object> datas, String serialNo) {
        if (datas.isEmpty()) {
            return new ArrayList<Map<String, Object>>();
        }
        return trnasData(datas, null);
    }

    protected List<Map<String, Object>> trnasData(List<Object> datas, String[] fieldNames) {
        // The first element's class is used to read every element, so the list is expected to hold
        // one type. afterGet has already ruled out the empty list.
        return ReflectHelper.getInstance().getAllPropertyValues(datas.get(0).getClass(), datas, fieldNames);
    }

    protected <T> void queryData(Integer devID, HandleData<T> handle) {
        try {
            if (handle.genClass() != null) {
                String[] fieldNames = handle.genFieldNames(devID);
                Collection<T> data = fieldNames != null
                        ? dao.queryByFields(handle.genClass(), fieldNames, handle.genModel(devID), false)
                        : dao.queryByNeID(handle.genClass(), Collections.singletonList(devID), false);
                handle.handleData(data, devID);
            }
            else {
                // Each entry lines up with the class at the same index of genClasses.
                List<Collection<T>> dataList = new ArrayList<Collection<T>>(handle.genClasses().length);
                for (Class<T> clazz : handle.genClasses()) {
                    dataList.add(dao.queryByNeID(clazz, Collections.singletonList(devID), false));
                }
                handle.handleData(dataList, devID);
            }
        }
        catch (VMFException e) {
            // On a query failure, handleData is not called for this handle, and the error is only
            // logged.
            LOGGER.error(e.getMessage(), e);
        }
    }

}
