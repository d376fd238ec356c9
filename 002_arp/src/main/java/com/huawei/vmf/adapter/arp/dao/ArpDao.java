/*
 * Reads and writes ARP records through the framework DAO layer. Writes build a fresh Context,
 * register created or modified ArpStaticTable objects on a change record, and pass that Context to
 * the default VMF_DB DAO's merge. Reads build example objects that carry only the fields to match,
 * and pass them to queryByFields together with those field names. Query methods given null or
 * empty input return an empty ArrayList without querying. Some methods log a VMFException and
 * return normally, with queries then returning null, while updateArpDeployStatus logs the
 * exception and rethrows it.
 */
package com.huawei.vmf.adapter.arp.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.LoggerFactory;

/**
 * Dao处理Arp相关数据库操作
 *
 */
public class ArpDao extends DefaultDao
{
    /**
     * Protected, so callers get instances through newInstance rather than constructing them
     * directly.
     */
    protected ArpDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }
    
    public static ArpDao newInstance()
    {
        // Asks the factory for an extended DAO of this class bound to VMF_DB with a new Context;
        // the cast relies on the factory returning an ArpDao for ArpDao.class.
        return (ArpDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, new Context(),
            ArpDao.class);
    }
    
    public void createTestCaseArpInfo2DB(Collection<ArpStaticTable> arpStaticInfos)
        throws VMFException {
        // 通过Context封装新增对象
        Context ctx = new Context();
        // Registers the creates through addDBChangeRecord, while deployTestArpInfo2Dev uses
        // addChangeRecord; both then go through the same merge call.
        IMOChangeRecord<ArpStaticTable> record = ctx.addDBChangeRecord(ArpStaticTable.class);
        record.addCreate(arpStaticInfos);
        try
        {
            // 执行arpInfo的merge操作
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, ctx).merge(false, ArpStaticTable.class);
        }
        catch (VMFException e)
        {
            // The failure is only logged, so the caller does not receive the VMFException even
            // though the method declares it.
            getLogger().error("createTestCaseArpInfo2DB failed," + e);
        }
    }

    public void deployTestArpInfo2Dev(ArpStaticTable arpInfo)
            throws VMFException
    {
        // 通过Context封装新增对象
        Context ctx = new Context();
        // A single object is recorded as a create on a fresh Context, so each call merges exactly
        // one ArpStaticTable.
        IMOChangeRecord<ArpStaticTable> record = ctx.addChangeRecord(ArpStaticTable.class);
        record.addCreate(arpInfo);
        try
        {
            // 执行arpInfo的merge操作
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, ctx).merge(false, ArpStaticTable.class);
        }
        catch (VMFException e)
        {
            // As in createTestCaseArpInfo2DB, a merge failure is logged and swallowed.
            getLogger().error("deployTestArpInfo2Dev failed," + e);
        }
    }

    /**
     * 
     * 按device和interface查询arp代理配置
     *
     * @param interfaceKeys
     */
    public Collection<ArpInterface> queryArpAgents(final Collection<Interface> interfaceKeys) throws VMFException
    {
        // Returns an empty list so callers can iterate without a null check, and no database call
        // is made.
        if (null == interfaceKeys || interfaceKeys.isEmpty())
        {
            return new ArrayList<ArpInterface>();
        }
        
        Collection<ArpInterface> arpFilter = new ArrayList<ArpInterface>(interfaceKeys.size());
        for (Interface interfaceKey : interfaceKeys)
        {
            // Each filter object carries only devID and ifName, which are the two fields named in
            // the queryByFields call below.
            ArpInterface dhcpRelay = new ArpInterface();
            dhcpRelay.setDevID(interfaceKey.getDevID());
            dhcpRelay.setIfName(interfaceKey.getIfName());
            arpFilter.add(dhcpRelay);
        }
        
        // Uses the inherited queryByFields on this DAO; a VMFException is not caught here and
        // reaches the caller.
        Collection<ArpInterface> arpResult = queryByFields(ArpInterface.class, 
                new String[]{"devID", "ifName"}, arpFilter, false);
        
        return arpResult;
    }

    /**
     *
     * 按arpInfo中非空的字段查询db中的ArpStaticTable
     *
     * @param arpInfo
     */
    public Collection<ArpStaticTable> queryArpByArpFdn(ArpStaticTable arpInfo)
    {
        // Uses a separately obtained default VMF DAO instead of this instance.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        // Stays null if the query throws, so callers must handle a null result as well as an empty
        // one.
        Collection<ArpStaticTable> arpCollectionInfo = null;

        // 获取非空的查询字段名，以及对应的查询条件
        Collection<ArpStaticTable> conditions = new LinkedList<ArpStaticTable>();
        // genQueryConditions fills conditions with exactly one example object and returns the
        // names of its non-null fields.
        String[] fields = genQueryConditions(arpInfo, conditions);
        try
        {
            arpCollectionInfo = dao.queryByFields(ArpStaticTable.class, fields, conditions, false);
        }
        catch (VMFException e)
        {
            getLogger().error("DeployArpTask.queryArpByArpFdn(), queryByFields error");
        }
        return arpCollectionInfo;
    }

    /**
     * Copies each non-null field of arpInfo into a new example and records the field name in the
     * same order. For example, if only devID and ipAddr are set, the result is {"devID", "ipAddr"}
     * with one example holding those two values. If all six fields are null, the result is an
     * empty array plus an empty example. arpInfo itself must not be null.
     */
    private String[] genQueryConditions(ArpStaticTable arpInfo, Collection<ArpStaticTable> conditions)
    {
        Collection<String> conditionFields = new LinkedList<String>();
        ArpStaticTable queryArpConditions = new ArpStaticTable();
        if (null != arpInfo.getDevID())
        {
            conditionFields.add("devID");
            queryArpConditions.setDevID(arpInfo.getDevID());
        }
        if (null != arpInfo.getIpAddr())
        {
            conditionFields.add("ipAddr");
            queryArpConditions.setIpAddr(arpInfo.getIpAddr());
        }
        if (null != arpInfo.getVrfName())
        {
            conditionFields.add("vrfName");
            queryArpConditions.setVrfName(arpInfo.getVrfName());
        }
        if (null != arpInfo.getMacAddr())
        {
            conditionFields.add("macAddr");
            queryArpConditions.setMacAddr(arpInfo.getMacAddr());
        }
        if (null != arpInfo.getPeVid())
        {
            conditionFields.add("peVid");
            queryArpConditions.setPeVid(arpInfo.getPeVid());
        }
        if (null != arpInfo.getCeVid())
        {
            conditionFields.add("ceVid");
            queryArpConditions.setCeVid(arpInfo.getCeVid());
        }
        getLogger().info("query static arp by fields: {}.", conditionFields);
        // Adds exactly one condition object, which matches the array of field names returned
        // below.
        conditions.add(queryArpConditions);
        return conditionFields.toArray(new String[conditionFields.size()]);
    }

    /**
     * 
     * 按device和vrf查询arp静态配置表
     *
     * @param l3vpns
     */
    public Collection<ArpStaticTable> queryArpStaticTables(final Collection<L3vpnInstance> l3vpns)
        throws VMFException
    {
        // Empty input yields an empty list and skips the database.
        if (null == l3vpns || l3vpns.isEmpty())
        {
            return new ArrayList<ArpStaticTable>();
        }
        
        // One example per L3vpnInstance, carrying only devID and vrfName, to match against the
        // static ARP table.
        Collection<ArpStaticTable> dhcpRelayFilter = new ArrayList<ArpStaticTable>(l3vpns.size());
        for (L3vpnInstance l3vpn : l3vpns)
        {
            ArpStaticTable dhcpRelay = new ArpStaticTable();
            dhcpRelay.setDevID(l3vpn.getDevID());
            dhcpRelay.setVrfName(l3vpn.getVrfName());
            dhcpRelayFilter.add(dhcpRelay);
        }
        
        Collection<ArpStaticTable> dhcpRelayResult = queryByFields(ArpStaticTable.class, 
                new String[]{"devID", "vrfName"}, dhcpRelayFilter, false);
        
        return dhcpRelayResult;
    }

    /**
     * 按测试用例名查询ArpStaticTable信息
     *
     * @param testCaseName
     */
    public Collection<ArpStaticTable> queryArpStaticTables(final String testCaseName)
        throws VMFException
    {
        // A null or empty name returns an empty list instead of querying.
        if (null == testCaseName || "".equals(testCaseName))
        {
            return new ArrayList<ArpStaticTable>();
        }

        List<ArpStaticTable> conditions = new ArrayList<ArpStaticTable>();
        ArpStaticTable arpInfo = new ArpStaticTable();
        arpInfo.setTestCaseName(testCaseName);
        conditions.add(arpInfo);

        Collection<ArpStaticTable> arpInfos = queryByFields(ArpStaticTable.class,
                new String[]{"testCaseName"}, conditions, false);
        return arpInfos;
    }
    
    /**
     * Splits the input in memory without querying the database. Entries with deployStatus 0 go to
     * one list and entries with 1 go to the other; any other status is dropped from both. For
     * statuses [0, 1, 2], deployType 0 returns the first entry, and any other deployType returns
     * the second.
     */
    public Collection<L3vpnInstance> queryL3vpnInstance(final Collection<L3vpnInstance> l3vpns, int deployType)
            throws VMFException
    {
        // 如果传入的Collection节点为空，直接返回空的list节点
        if (null == l3vpns || l3vpns.isEmpty())
        {
            return new ArrayList<L3vpnInstance>();
        }

        Collection<L3vpnInstance> deployL3vpn = new ArrayList<L3vpnInstance>();
        Collection<L3vpnInstance> unDeployL3vpn = new ArrayList<L3vpnInstance>();
        for (L3vpnInstance l3vpn : l3vpns)
        {
            if (0 == l3vpn.getDeployStatus())
            {
                unDeployL3vpn.add(l3vpn);
            }
            else if (1 == l3vpn.getDeployStatus())
            {
                deployL3vpn.add(l3vpn);
            }
        }

        // Only 0 selects the status-0 list; every other deployType value falls through to the
        // status-1 list.
        if (0 == deployType)
        {
            return unDeployL3vpn;
        }
        return deployL3vpn;
    }
    
    /**
     * 修改arp对象下发状态
     */
    public void updateArpDeployStatus(ArpStaticTable arpInfo) throws VMFException
    {
        // 通过Context封装修改对象，ArpTable修改下发状态
        Context ctx = new Context();
        // Only deployStatus is listed, so the modify record limits the change to that field.
        String[] fieldNames = { "deployStatus" };
        IMOChangeRecord<ArpStaticTable> record = ctx.addChangeRecord(ArpStaticTable.class);
        record.addModify(arpInfo, Arrays.asList(fieldNames));
        try
        {
            // 执行merge操作
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, ctx).merge(false, ArpStaticTable.class);
        }
        catch (VMFException e)
        {
            getLogger().error("updateArpDeployStatus failed," + e);
            // Unlike the other write methods, the exception is rethrown after logging, so callers
            // see the failure.
            throw e;
        }
    }
    
    /**
     * Static, so it logs through LoggerFactory rather than the instance getLogger. Unlike the
     * other queries, it passes true as the last queryByFields argument.
     */
    public static Collection<ArpInterface> queryArpInterfaceByKey(
            Integer devId, String ifName) {
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Returned as null when queryByFields throws.
        Collection<ArpInterface> arpCollectionInfo = null;
        String[] fieldNames = { "devID", "ifName" };
        
        List<ArpInterface> conditions = new ArrayList<ArpInterface>();
        ArpInterface queryArpCondition = new ArpInterface();
        queryArpCondition.setDevID(devId);
        queryArpCondition.setIfName(ifName);
        conditions.add(queryArpCondition);
        try {
            arpCollectionInfo = dao.queryByFields(ArpInterface.class,
                    fieldNames, conditions, true);
        } catch (VMFException e) {
            LoggerFactory.getLogger(ArpDao.class).error(
                    "DeployArpTask.queryArpByArpFdn(), queryByFields error");
        }
        return arpCollectionInfo; 
    }
}
