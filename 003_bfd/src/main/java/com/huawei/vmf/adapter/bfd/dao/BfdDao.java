/*
 * Adds to the shared DAO base a query over one managed-object type: it chooses which properties to
 * select and builds a where clause from a map whose keys pair a field name with an operator code
 * and whose values are strings. The SQLHelper is created, given its select list, then its where
 * clause, and finally run through the inherited executeQuery. Exceptions thrown while building the
 * where clause or running the query are logged and turned into an empty list.
 */
package com.huawei.vmf.adapter.bfd.dao;

import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.CompareOperator;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * BFD数据访问类
 */

public class BfdDao extends DefaultDao {
    
    /**
     * 日志打印对象
     */
    private Logger logger = LoggerFactory.getLogger(BfdDao.class);
    
    /**
     * Protected, so instances come from subclasses or same-package code; both arguments go to the
     * base class unchanged.
     */
    protected BfdDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        super(sf, relationMgr);
    }

    
    /**
     * 查询，只查询一个mo的条件，带属性过滤。
     *
     * @param clazz     类型
     * @param propertyNames  待查询的属性
     * @param conditions  查询条件
     * @return 结果
     */
    public <T> Collection<T> queryByOneMOConditions(Class<T> clazz, List<String> propertyNames,
        Map<Pair<String,Integer>,String> conditions)
    {
        SQLHelper sql = SQLHelper.query(clazz, getSf());

        // 查询属性过滤
        if (CollectionUtils.isEmpty(propertyNames))
        {
            sql.selectAll(clazz);
        }
        else
        {
            sql.select(clazz, propertyNames);
        }

        try {
            // With no conditions the query runs without a where clause and returns at once; a
            // failure here is logged and yields an empty list.
            if (CollectionUtils.isEmpty(conditions))
            {
                return executeQuery(clazz, sql, false, false);
            }
        }catch (Exception e){
            logger.error("queryByOneMOConditions has Exception at executeQuery, conditions is empty: ", e);
            return Collections.emptyList();
        }
        // Three parallel arrays, indexed by i in the map's iteration order, carry each condition's
        // field, operator and value; they are sized to the map, so each entry fills exactly one
        // slot.
        int length = conditions.size();
        
        String[] fieldNames = new String[length];
        CompareOperator[] operators = new CompareOperator[length];
        Object[] values = new Object[length];
        
        int i = 0;
        for (Map.Entry<Pair<String, Integer>, String> condition : conditions.entrySet())
        {
        	Pair<String, Integer> pair = condition.getKey();
        	fieldNames[i] = pair.getKey();
        	// Unboxing the key's Integer means every operator code in the map must be non-null.
        	int oper = pair.getValue();
        	String value = condition.getValue();
        	operators[i] = BfdUtil.getOperator(oper);
        	
        	if(3 == oper){
        	    // 客户端匹配条件需要进行decode处理
        	    values[i] = BfdUtil.decodeClientMatchs(value);
            }else if (StringUtil.isNumeric(value))
        	{
        		// Numeric strings are converted through AsnUtil.intValue, so "10" is bound as a
        		// number rather than as the text "10"; other strings pass through unchanged.
        		values[i] = AsnUtil.intValue(value);
        	}else
        	{
        		values[i] = value;
        	}
        	i++;
        }

        try {
            // length is passed explicitly so sql.where reads exactly the filled slots of the three
            // arrays.
            sql.where(clazz, fieldNames, operators, values, length);
            
            return executeQuery(clazz, sql, false, false);
        }catch (Exception e){
            logger.error("queryByOneMOConditions has Exception at executeQuery: ", e);
            return Collections.emptyList();
        }
    }

    
}
