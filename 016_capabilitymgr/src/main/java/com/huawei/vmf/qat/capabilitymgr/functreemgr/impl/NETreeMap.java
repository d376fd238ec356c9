/*
 * Maps each network element name to a function tree info string, keeping the first value added for
 * each name. Equality and hash code depend only on the map's contents. Reads return a single value
 * or a copy of the whole map.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 网元的功能树模型
 * <p>
 */
public class NETreeMap
{
    /**
     * key 网元名称 <br>
     * value 网元功能树信息
     */
    private Map<String, String> neTreeMap = new HashMap<String, String>();
    
    /**
     * Description: 添加单个网元功能树类型，已存在的网元不覆盖<br>
     * 
     * @param neName
     * @param neFuncTreeInfo
     */
    public void addNeTree(String neName, String neFuncTreeInfo)
    {
        // Adding ("ne1","x") then ("ne1","y") keeps "x"; a name already mapped to null also keeps
        // null.
        if (!neTreeMap.containsKey(neName))
        {
            neTreeMap.put(neName, neFuncTreeInfo);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        NETreeMap functreeMap = (NETreeMap)obj;
        // Equal when both maps hold the same name and value pairs, whatever order they were added
        // in.
        return neTreeMap.equals(functreeMap.neTreeMap);
    }
    
    /**
     * Description: 获得网元指定的功能树类型<br>
     * 
     * @param neName
     * @return
     */
    public String getNeFuncTreeInfo(String neName)
    {
        return neTreeMap.get(neName);
    }
    
    /**
     * Description: 获得所有网元功能树信息的副本<br>
     * 
     * @return
     */
    public Map<String, String> getNeFuncTreeMap()
    {
        // Returns a copy, so changing it does not change this object.
        return new HashMap<String, String>(this.neTreeMap);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Gives 31 plus the map's hash, which matches equals since both use only the map.
        result = prime * result + (neTreeMap == null ? 0 : neTreeMap.hashCode());
        return result;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "neFuncTreeMap = " + neTreeMap;
    }
}
