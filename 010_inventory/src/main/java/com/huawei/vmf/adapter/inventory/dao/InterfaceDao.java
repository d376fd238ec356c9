/*
 * Fetches Interface rows from the default DAO by a set of fields and sample interfaces. It returns
 * an empty list instead of throwing when the input is empty or the query fails.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * FServie的以太物理端口接口信息访问接口<br>
 *
 */
public class InterfaceDao
{
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceDao.class);

    /**
     * 从数据库表中条件查询IFM框架中的以太物理端口Interface信息<br>
     * 
     * @param fields 查询字段
     * @param interfaces 查询条件
     * @return IFM框架中的以太网接口信息
     */
    public Collection<Interface> queryInterfaceByFields(String[] fields, Collection<Interface> interfaces)
    {
        Collection<Interface> resultList = new ArrayList<>();

        // Null or empty conditions return before the DAO is looked up.
        if (CollectionUtils.isEmpty(interfaces))
        {
            return resultList;
        }

        IDao dao = DaoFactory.getInstance().getDefaultDao(null);

        try
        {
            resultList = dao.queryByFields(Interface.class, fields, interfaces, true);
        }
        catch (VMFException e)
        {
            // The error is only logged and resultList keeps its empty list, so callers cannot tell
            // a failed query from one with no matches.
            LOGGER.error("queryInterfaceByFields exception:{}", e.getMessage());
        }

        return resultList;
    }
}
