/*
 * Queries Port rows, restricting most results to ports that have an Interface row on the same
 * device whose ifName equals the port name. queryWithoutVSR and queryWithInterface differ in how
 * the condition is built (port keys versus field and value arrays) and in the last flag passed to
 * executeQuery. queryPortLstJoinInterface runs the same join from the Interface side.
 * queryPortBySplitPort turns split-port records into devID and name probes for queryByFields.
 */
package com.huawei.vmf.adapter.inventory.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SplitPortInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.util.CollectionUtils;

/**
 * 端口的dao<br>
 * 
 */
public class PortDao extends DefaultDao
{

    protected PortDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }

    /**
     * 根据端口索引信息，去VLAN子接口，查询接口<br>
     * 
     * @param indexes 端口索引信息
     * @return 端口信息
     * @throws VMFException 异常
     */
    public Collection<Port> queryWithoutVSR(List<Port> indexes) throws VMFException
    {
        // Null or empty keys return an immutable empty list without building a query.
        if (CollectionUtils.isEmpty(indexes))
        {
            return Collections.emptyList();
        }
        // queryPort in VLAN Sub Interface Mode 增加子接口模式下，搜索二层接口
        SQLHelper sql = SQLHelper.query(Port.class, getSf()).initQueryByKey(Port.class, indexes);
        sql.selectAll(Port.class);
        // 对Interface表进行内连接,用来过滤子接口模式下的Port
        sql.innerJoin(Port.class, Interface.class, new String[] {"devID", "name"}, new String[] {"devID", "ifName"});
        // The inner join pairs Port.devID with Interface.devID and Port.name with
        // Interface.ifName, so a port with no matching interface on its device is dropped from the
        // result.
        return executeQuery(Port.class, sql, false, true);
    }

    /**
     * 根据查询条件查询端口，只查询接口模式为interface和子接口模式为sub-interface的接口<br>
     * 
     * @param properties 查询属性列表
     * @param values 查询属性值列表
     * @return 查询结果
     * @throws VMFException 异常
     */
    public Collection<Port> queryWithInterface(String[] properties, Object[][] values) throws VMFException
    {
        // A null or zero-length array on either side means there is no condition, which gives an
        // immutable empty list instead of an unfiltered query.
        if (null == properties || 0 == properties.length || null == values || 0 == values.length)
        {
            return Collections.emptyList();
        }
        SQLHelper sql = SQLHelper.query(Port.class, getSf()).initQueryByField(Port.class, properties, values);
        sql.selectAll(Port.class);
        // 对Interface表进行内连接,用来过滤子接口模式下的Port
        sql.innerJoin(Port.class, Interface.class, new String[] {"devID", "name"}, new String[] {"devID", "ifName"});
        return executeQuery(Port.class, sql, false, false);
    }

    /**
     * 查询与端口内连接的接口信息<br>
     * 
     * @return 查询结果
     * @throws VMFException 异常
     */
    public Collection<Object> queryPortLstJoinInterface() throws VMFException
    {
        SQLHelper sql = SQLHelper.query(Interface.class, getSf());
        // Interface is the driving table here and only its columns are selected, with no
        // condition, so every interface that has a same-device port of the same name is returned.
        sql.selectAll(Interface.class).innerJoin(Interface.class, Port.class, new String[] {"devID", "ifName"},
                new String[] {"devID", "name"});
        return executeQuery(sql, true);
    }
    
    /**
     * 根据拆分端口获取设备端口信息<br>
     * @param sps 拆分端口列表
     * @return 设备端口列表
     * @throws VMFException 数据库查询异常
     */
    public Collection<Port> queryPortBySplitPort(Collection<SplitPortInfo> sps) throws VMFException
    {
        // sps must not be null, since its size sizes the list. Each split port becomes one Port
        // probe with only devID and name set.
        Collection<Port> ports = new ArrayList<>(sps.size());
        for(SplitPortInfo sp : sps)
        {
            Port port = new Port();
            port.setDevID(sp.getDevID());
            port.setName(sp.getPortName());
            ports.add(port);
        }
        String[] fields = new String[]{"devID", "name"};
        return queryByFields(Port.class, fields, ports, false);
    }
}
