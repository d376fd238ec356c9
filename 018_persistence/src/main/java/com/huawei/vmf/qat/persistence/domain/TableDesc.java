/*
 * Describes a table as parallel, ordered lists of column names and column types, plus a constraint
 * list in which addKey keeps a single KEY entry. Static helpers convert between absolute xpaths
 * and xpaths relative to the table's object xpath. Instance methods use the PolicyQuery service
 * from Activator.svcFactory to map the table name to that object xpath and to map relative xpaths
 * to and from column names. Columns must be added with addCols before addKey, because key columns
 * are checked against them. main builds a sample table and checks the key paths with assertions.
 */
package com.huawei.vmf.qat.persistence.domain;

import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表描述
 *
 */
public class TableDesc
{
	/**
	 * A constraint of one type over column names; callers fill the public cols list directly.
	 */
	public static class Constrain
	{
		public static enum Type
		{
			KEY
		}

		public Constrain(Type t)
		{
			this.t = t;
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append("[");
			sb.append(t);
			sb.append(",(");
			for(String col : cols){
				sb.append(col);
				sb.append(",");
			}
			sb.append(")]");
			return sb.toString();
		}

		public Type t;
		public List<String> cols = new ArrayList<String>();
	}

	/**
	 * A column type plus length, made through the gen factories; clone returns a new object with
	 * the same type and length.
	 */
	public static final class ColType implements Cloneable
	{
		public static enum TYPE
		{
			INT32, STR, VARSTR
		}

		public static ColType genINT32()
		{
			ColType ct = new ColType();
			// len stays 0 for INT32.
			ct.type = TYPE.INT32;
			return ct;
		}

		public static ColType genSTR(int len)
		{
			ColType ct = new ColType();
			ct.type = TYPE.STR;
			ct.len = len;
			return ct;
		}

		public static ColType genVARSTR(int len)
		{
			ColType ct = new ColType();
			ct.type = TYPE.VARSTR;
			ct.len = len;
			return ct;
		}

		private ColType()
		{
		}

		private ColType(TYPE type, int len)
		{
			this.type = type;
			this.len = len;
		}

		public Object clone()
		{
			return new ColType(type, len);
		}

		public String toString()
		{
			return "[" + type + "," + len + "]";
		}

		public TYPE type;
		public int len; // 类型长度,STR type时表示字符串长度，VARSTR type时表示最大长度
	}
	
	/**
	 * Builds table "/a/b/c/" with key columns "../pKey" and "key", then expects the absolute key
	 * paths "/a/b/pKey" and "/a/b/c/key". The final assert(false) throws only when assertions are
	 * enabled, so reaching the println means they were off.
	 */
	public static void main(String[] args) throws Exception
	{
		PolicyQuery plq = Activator.svcFactory.getPolicyQueryService();
		TableDesc tb = new TableDesc();
		List<String> tbCols = new ArrayList<String>();
		List<ColType> tbColTypes = new ArrayList<ColType>();
		tb.setName(plq.xpath2TbNamePrefix("/a/b/c/"));
		tbCols.add(plq.relXpath2ColName("../pKey"));
		tbColTypes.add(ColType.genINT32());
		tbCols.add(plq.relXpath2ColName("attr1"));
		tbColTypes.add(ColType.genINT32());
		tbCols.add(plq.relXpath2ColName("attr2"));
		tbColTypes.add(ColType.genINT32());
		tbCols.add(plq.relXpath2ColName("key"));
		tbColTypes.add(ColType.genINT32());
		tb.addCols(tbCols, tbColTypes);
		List<String> keys = new ArrayList<String>();
		keys.add(plq.relXpath2ColName("../pKey"));
		keys.add(plq.relXpath2ColName("key"));
		tb.addKey(keys);
		String pKey = tb.getColNameByAbsXpath("/a/b/pKey");
		assert(pKey.equals(plq.relXpath2ColName("../pKey")));
		assert(tb.getKeysAbsXpath().get(0).equals("/a/b/pKey"));
		assert(tb.getKeysAbsXpath().get(1).equals("/a/b/c/key"));
		try{
			assert(false);
			System.out.println("please add -ea option to VM argument!");
		} catch(Throwable e) {
			System.out.println("success!");
		}
	}

    /**
     * Keeps what follows the last "../"; for example "../../x" gives "x". With no "../", the whole
     * path is returned.
     */
    public static String getRelXpathOfParentObj(String relXpath, String objXpath)
    {
    	String relStr = "../";
    	int idx = relXpath.lastIndexOf(relStr);
    	idx = idx < 0 ? 0 : idx + relStr.length();
    	return relXpath.substring(idx);
    }
    
    public static String getParentObj(String relXpath, String objXpath)
    {
    	// Counts every ".." segment anywhere in relXpath, then drops that many non-empty trailing
    	// segments from objXpath. For example, "../../x" against "/a/b/c/" splits into
    	// ["","a","b","c"], removes "c" and "b", and returns "/a/". More ".." segments than
    	// objXpath has yield "/".
    	int dotDotNum = 0;
    	String[] splitRelXpath = relXpath.split("/");
    	for(int i = 0; i < splitRelXpath.length; ++i){
    		if(splitRelXpath[i].equals("..")) dotDotNum++;
    	}
    	String[] splitObjXpath = objXpath.split("/");
    	int lastNotNull;
    	// lastNotNull is decremented after each counted segment too, so it ends on the last index
    	// that is kept.
    	for(lastNotNull=splitObjXpath.length-1; lastNotNull>=0 && dotDotNum>0; --lastNotNull){
    		if(splitObjXpath[lastNotNull].equals("")) continue;
    		dotDotNum--;
    	}
		StringBuilder sb = new StringBuilder();
		sb.append('/');
		for(int i=0; i<=lastNotNull; ++i){
			if(splitObjXpath[i].equals("")) continue;
			sb.append(splitObjXpath[i]);
			sb.append('/');
		}
		return sb.toString();
    }
    
    /**
     * 根据绝对路径计算出相对路径，相要计算关系的两个实例由objXpath不同标识
     * 
     * @param absXpath
     * @param objXpath
     * @return 返回绝对路径相对于objXpath的相对路径
     */
    public static String getRelXpathFromAbsXpath(String absXpath, String objXpath)
    {
        // This is a plain character-prefix test; for example, "/a/b/c/key" against "/a/b/c/" gives
        // "key".
        if(absXpath.startsWith(objXpath)){
            return absXpath.substring(objXpath.length());
        } 
        
        String[] splitAbsS = absXpath.split("/");
        String[] splitObjS = objXpath.split("/");
        int idx;
        // Finds the first differing segment. For "/a/b/pKey" against "/a/b/c/", idx stops at 3, so
        // "c" adds "../" and "pKey" is appended, giving "../pKey".
        for(idx = 0; idx < splitAbsS.length && idx < splitObjS.length; ++idx){
            if(!splitAbsS[idx].equals(splitObjS[idx])) break;
        }
        StringBuilder sb = new StringBuilder(30);
        for(int i=idx; i<splitObjS.length; ++i){
            if(splitObjS[i].equals("")) continue;
            sb.append("../");
        }
        for(int i=idx; i<splitAbsS.length; ++i){
            if(splitAbsS[i].equals("")) continue;
            sb.append(splitAbsS[i]);
            sb.append('/');
        }
        // Drops the trailing "/". If nothing was appended, as with "/a/b" against "/a/b/", the end
        // index is -1 and substring throws StringIndexOutOfBoundsException.
        return sb.substring(0, sb.length()-1);
    }
    
    public static String getAbsXpathFromRelXpath(String relXpath, String objXpath)
    {
    	// Only leading ".." segments count here, unlike in getParentObj.
    	String[] splitRelS = relXpath.split("/");
    	int dotDotNum = 0;
    	int firstNotDot;
    	for(firstNotDot=0; firstNotDot<splitRelS.length; ++firstNotDot){
    		if(!splitRelS[firstNotDot].equals("..")) break;
    		dotDotNum++;
    	}
    	StringBuilder sb = new StringBuilder();
    	String[] splitObjS = objXpath.split("/");
    	int lastNotNull;
    	// Removes one trailing non-empty objXpath segment per leading "..". For example, "../pKey"
    	// against "/a/b/c/" keeps "/a/b/" and then appends "pKey", giving "/a/b/pKey"; "key" gives
    	// "/a/b/c/key".
    	for(lastNotNull=splitObjS.length-1; lastNotNull>=0 && dotDotNum>0; --lastNotNull){
    		if(splitObjS[lastNotNull].equals("")) continue;
    		dotDotNum--;
    	}
    	
		sb.append('/');
		for(int i=0; i<=lastNotNull; ++i){
			if(splitObjS[i].equals("")) continue;
			sb.append(splitObjS[i]);
			sb.append('/');
		}
    	for(int i=firstNotDot; i<splitRelS.length; ++i){
    		if(splitRelS[i].equals("")) continue;
    		sb.append(splitRelS[i]);
    		sb.append('/');
    	}
    	// Strips the final "/"; when only the leading "/" was written, the result is "".
    	return sb.substring(0, sb.length()-1);
    }
    
	public void addKey(List<String> cols) throws PersistenceException
	{
		// Clearing first makes each call replace the key. If a column then fails the check, the
		// table is left with no constraints at all.
		conss.clear();
		Map<String, String> t = lst2Map(this.cols);
		Constrain constrain = new Constrain(Constrain.Type.KEY);
		for(String k : cols){
			if(!t.containsKey(k)) throw new PersistenceException("key is not all in cols. key=" + k);
			constrain.cols.add(k);
		}
		conss.add(constrain);
	}
	
	/**
	 * 添加多个字段
	 * 
	 * @param cols
	 * @param colTypes
	 * @throws PersistenceException
	 */
	public void addCols(List<String> cols, List<ColType> colTypes) throws PersistenceException
	{
		// Mismatched sizes throw before anything is added, which keeps cols and colTypes aligned
		// by index.
		if(cols.size() != colTypes.size()) throw new PersistenceException("col.size != colsTypes.size");
		Map<String, String> t = new HashMap<String, String>();
		for(String c : this.cols){
			t.put(c, "");
		}
		int len = cols.size();
		for(int idx = 0; idx < len; ++idx){
			String c = cols.get(idx);
			ColType ct = colTypes.get(idx);
			// A name already in the table, or repeated within this call, throws; columns added
			// earlier in the same call stay added.
			if(t.containsKey(cols.get(idx))) 
				throw new PersistenceException("col [" + c + "] dunpliment");
			this.cols.add(c);
			this.colTypes.add(ct);
			t.put(c, "");
		}
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * 查询字段是否包含在表里
	 * 
	 * @param cols 查询字段
	 * @return true:包含,false:不包含
	 */
	public boolean isContainCols(List<String> cols)
	{
		// An empty query list returns true.
		Map<String, String> t = lst2Map(this.cols);
		for(String c : cols){
			if(!t.containsKey(c)) return false;
		}
		return true;
	}
	
	public List<String> getAllCols()
	{
		List<String> r = new ArrayList<String>();
		for(String c : cols) {
			r.add(c);
		}
		return r;
	}
	
	/**
	 * 通过绝对路径获取字段名
	 * 
	 * @param absXpath
	 * @return
	 */
	public String getColNameByAbsXpath(String absXpath)
	{
		// Converts the absolute path to one relative to the table's object xpath, then to a column
		// name through PolicyQuery. It returns the stored name only if the table has that column,
		// and null otherwise.
		PolicyQuery ply = Activator.svcFactory.getPolicyQueryService();
		String objXpath = getObjXpath();
		String relXpath = getRelXpathFromAbsXpath(absXpath, objXpath);
		String colName  = ply.relXpath2ColName(relXpath);
		for(String col : cols){
			if(col.equals(colName)) return col;
		}
		return null;
	}
	
	public String getColName(int idx)
	{
	    // An out-of-range index throws IndexOutOfBoundsException; the same holds for getColType.
	    return cols.get(idx);
	}
	
	public ColType getColType(int idx)
	{
	    return colTypes.get(idx);
	}
	
	/**
	 * 获取列信息
	 * 
	 * @return 返回列信息，key:列名,value:信息
	 */
	public Map<String, ColType> getColInfos()
    {
	    // The HashMap does not keep column order. Types are cloned, so callers cannot alter the
	    // table's ColType objects through it.
	    Map<String, ColType> r = new HashMap<String, ColType>();
	    int num = cols.size();
	    for(int idx = 0; idx < num; ++idx) {
	        r.put(cols.get(idx), (ColType)colTypes.get(idx).clone());
	    }
	    return r;
    }
	
	/**
	 * 获取所有约束
	 * @return 返回约束,每个元素的类型为Constrain 
	 */
    public List<Constrain> getAllConstrains()
	{
    	// The list is new, but it holds the table's own Constrain objects, so changes to their
    	// public fields reach the table.
    	List<Constrain> r = new ArrayList<Constrain>();
    	for(Constrain cons : conss){
    		r.add(cons);
    	}
    	return r;
	}
    
    public String getName()
    {
        return name;
    }
    
    public String getObjXpath()
    {
		// Depends on setName having been called and fetches the service on each call.
		PolicyQuery ply = Activator.svcFactory.getPolicyQueryService();
		return ply.tbName2Xpath(name);
    }
    
	/**
     * 获取表的主键列名
     * 
     * @return 返回查询结果
     */
	public List<String> getKeys()
	{
	    return getKeys(false);
	}
	
	/**
     * 获取表的主键的绝对路径
     * 
     * @return 返回查询结果
     */
	public List<String> getKeysAbsXpath()
	{
	    return getKeys(true);
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder(100);
		sb.append("[tableName=");
		sb.append(name);
		sb.append(",cols(");
		int colNum = cols.size();
		for(int	idx=0; idx<colNum; ++idx){
		    sb.append(cols.get(idx));
		    sb.append("=");
		    sb.append(colTypes.get(idx));
		    sb.append(",");
		}
		sb.append("),Constrains(");
		for(Constrain cons : conss){
			sb.append(cons);
			sb.append(",");
		}
		sb.append(")]");
		return sb.toString();
	}
	
	private Map<String, String> lst2Map(List<String> lst)
	{
		Map<String, String> r = new HashMap<String, String>();
		for(String c : lst) {
			r.put(c, "");
		}
		return r;
	}
	
	private List<String> getKeys(boolean wantAbsXpath)
    {
        PolicyQuery ply = Activator.svcFactory.getPolicyQueryService();
        Constrain keyConstrain = null;
        // Uses the first KEY constraint. The result is null when there is no such constraint or
        // when it has no columns, for example after addKey with an empty list.
        for(Constrain cons : conss){
            if(cons.t == Constrain.Type.KEY) {
                keyConstrain = cons;
                break;
            }
        }
        if(keyConstrain == null || keyConstrain.cols.size() == 0) return null;
        List<String> r = new ArrayList<String>();
        for(String key : keyConstrain.cols){
            if(wantAbsXpath){
                // Maps the column name back to its relative xpath and resolves it against the
                // object xpath; for example, "../pKey" under "/a/b/c/" becomes "/a/b/pKey".
                String relXpathOfKey = ply.colName2RelXpath(key);
                String objXpath = getObjXpath();
                String absKey = getAbsXpathFromRelXpath(relXpathOfKey, objXpath);
                r.add(absKey);
            }else{
                r.add(key);
            }
        }
        return r;
    }

	/**
	 * cols and colTypes are parallel by index; addCols appends to both together.
	 */
	private List<String> cols = new ArrayList<String>();
	private List<ColType> colTypes = new ArrayList<ColType>();
	private List<Constrain> conss = new ArrayList<Constrain>();
	private String name;
}
