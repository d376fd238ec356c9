/*
 * Holds base query settings: a page size (50 unless set) and an optional list of selected columns,
 * to which subclasses add matching criteria. The list-taking constructors validate the columns
 * through construct, which rejects an empty list or a repeated name. The other constructors leave
 * selCols null. getSelCols hands out a copy, while resetSelCols swaps in the caller's list
 * unchecked and returns the previous one.
 */
package com.huawei.vmf.qat.persistence.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询条件（不包含匹配部分，匹配部分等子类实现）
 *
 */
public class QueryCondition
{
    public QueryCondition(List<String> cols) throws PersistenceException
    {
    	construct(cols);
    }
    
    public QueryCondition(List<String> cols, int pageSize) throws PersistenceException
    {
    	construct(cols);
    	this.pageSize = pageSize;
    }
    
    public QueryCondition()
    {
        
    }
    
    public QueryCondition(int pageSize)
    {
        this.pageSize = pageSize;
    }
    
    public List<String> getSelCols()
    {
    	// Returns null, not an empty list, when no columns were set.
    	if(selCols == null) return null;
    	List<String> r = new ArrayList<String>();
    	for(String c : selCols){
    		r.add(c);
    	}
    	return r;
    }
    
    public List<String> resetSelCols(List<String> cols)
    {
    	List<String> old = selCols;
    	// No validation happens here, so an empty or duplicated list is accepted and kept by
    	// reference.
    	selCols = cols;
    	return old;
    }
    
    /**
     * 获取分页查询的页大小
     * @return 返回分页查询的页大小
     */
    public int getPageSize()
    {
        return pageSize;
    }

    /**
     * 设置页大小
     * @param pageSize 分页大小
     */
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("pageSize=");
        sb.append(pageSize);
        sb.append(",selectCols[");
        // Each column is followed by a comma; for example, columns [a,b] give "selectCols[a,b,]".
        if(selCols != null){
            for(String c : selCols){
                sb.append(c);
                sb.append(',');
            }
        }
        sb.append("]");
        return sb.toString();
    }
    
    private void construct(List<String> cols) throws PersistenceException
    {
    	// The empty check runs before selCols is replaced; a null list throws NullPointerException
    	// at size().
    	if(cols.size() == 0) throw new PersistenceException("query condition has no selCols");
    	selCols = new ArrayList<String>();
    	Map<String, String> t = new HashMap<String, String>();
    	for(String c : cols){
    		// For example, [a,b,a] throws at the second "a", and by then selCols already holds a
    		// and b.
    		if(t.containsKey(c)) throw new PersistenceException("dunplement selCol ["+c+"]");
    		selCols.add(c);
    		t.put(c, "");
    	}
    }

    // 每页大小
    private int          pageSize = 50;
    // 选择的列
    private List<String> selCols;

}
