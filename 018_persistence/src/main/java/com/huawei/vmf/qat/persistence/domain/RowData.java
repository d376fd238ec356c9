/*
 * Holds one result row as a column-to-value map. The same map is shared by reference through the
 * constructor, the getter and the setter. toString walks the keys in the map's own iteration
 * order.
 */
package com.huawei.vmf.qat.persistence.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 某一行的查询结果
 *
 */
public class RowData
{
    public RowData()
    {
    }
    
    public RowData(Map<String, String> cvs)
    {
        this.cvs = cvs;
    }
    
    public Map<String, String> getCvs()
    {
        return cvs;
    }

    public void setCvs(Map<String, String> cvs)
    {
        this.cvs = cvs;
    }
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer(100);
        // A null map, set through setCvs or the constructor, makes this throw
        // NullPointerException.
        Set<String> ks = cvs.keySet();
        sb.append("[");
        // For example, {a=1} renders as "[a=1,]", keeping the trailing comma.
        for(String k : ks){
            sb.append(k);
            sb.append("=");
            sb.append(cvs.get(k));
            sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }
    
    // 列-值对,调用者保证每一列都不为null
    public Map<String, String> cvs = new HashMap<String, String>();
}
