/*
 * Models a named SOO list as a managed object that holds its child ExtCmntySooBasNode entries in
 * one collection. Identity rests on the inherited state plus sooName alone, so equals, hashCode
 * and toString ignore filterType and the node collection. Nodes can be replaced wholesale through
 * the setter or appended in batches through addExtCmntySooBasNodes, which builds the backing list
 * lazily.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * 扩展团体SOO，属于基础路由管理模块。
 * 
 */
public class ExtCmntySoo extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * filterType
     */
    public static final String FILTER_TYPE = "filterType";
    
    /**
     * sooName
     */
    public static final String SOO_NAME = "sooName";
    
    /**
     * extCmntySooBasNodes
     */
    public static final String EXTCMNTY_SOOlIST_BASE_NODE = "extCmntySooBasNodes";
    
    /**
     * 过滤列表类型，取值参考 FILTER_TYPE_ENUM <br/>
     */
    private Integer filterType;
    
    /**
     * 列表的名字 <br/>
     * 取值范围：字符串 <br/>
     */
    private String sooName;
    
    /**
     * SOO列表下的节点
     */
    private Collection<ExtCmntySooBasNode> extCmntySooBasNodes;
    
    /**
     * addExtCmntySooBasNode
     * 
     * @param extCmntySooBasNodes
     *            extCmntySooBasNodes
     */
    public void addExtCmntySooBasNodes(Collection<ExtCmntySooBasNode> extCmntySooBasNodes)
    {
        // A null or empty batch returns here before any list is made. An object that has only been
        // fed empty batches therefore still returns null from getExtCmntySooBasNodes.
        if (CollectionUtils.isEmpty(extCmntySooBasNodes))
        {
            return;
        }
        // 若为空，需new一个对象
        if (null == this.extCmntySooBasNodes)
        {
            // The list is created only when the first non-empty batch arrives. If a collection was
            // already stored through setExtCmntySooBasNodes, the added nodes go into that same
            // object instead.
            this.extCmntySooBasNodes = new ArrayList<ExtCmntySooBasNode>();
        }
        // When the backing list is the ArrayList made above, it keeps input order and duplicates.
        // Nodes already held are not checked against the new batch.
        this.extCmntySooBasNodes.addAll(extCmntySooBasNodes);
    }
    
    /**
     * @return 返回 equals
     * @param obj
     *            obj
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison runs first, so two lists with the same sooName still differ
        // when their base fields differ.
        if (!super.equals(obj))
        {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals an ExtCmntySoo, even
        // when every field matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ExtCmntySoo other = (ExtCmntySoo) obj;
        // Only sooName is compared at this level; filterType and the node collection do not affect
        // equality. Objects.equals treats two null names as equal.
        if (!Objects.equals(sooName, other.sooName))
        {
            return false;
        }
        return true;
    }
    
    /**
     * @return 返回 getFeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RTP;
    }
    
    /**
     * @return hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals by folding in only sooName, with a null name adding 0. Example: if
        // super.hashCode() is h and sooName is "a" (hash 97), the result is 31*h + 97, computed in
        // wrapping int arithmetic.
        result = prime * result + ((sooName == null) ? 0 : sooName.hashCode());
        return result;
    }
    
    /**
     * @return 返回 toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getSimpleName reports the runtime class, so a subclass prints its own name; filterType
        // and the nodes are left out of the text.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", sooName=");
        builder.append(sooName);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * setExtCmntySooBasNodes
     * @param extCmntySooBasNodes extCmntySooBasNodes
     */
    public void setExtCmntySooBasNodes(Collection<ExtCmntySooBasNode> extCmntySooBasNodes)
    {
        this.extCmntySooBasNodes = extCmntySooBasNodes;
    }
    
    /**
     * getExtCmntySooBasNodes
     * @return extCmntySooBasNodes
     */
    public Collection<ExtCmntySooBasNode> getExtCmntySooBasNodes()
    {
        return extCmntySooBasNodes;
    }
    
    /**
     * setSooName
     * @param sooName sooName
     */
    public void setSooName(String sooName)
    {
        this.sooName = sooName;
    }
    
    /**
     * getSooName
     * @return sooName
     */
    public String getSooName()
    {
        return sooName;
    }
    
    /**
     * getFilterType
     * @return 返回filterType
     */
    public Integer getFilterType()
    {
        return filterType;
    }
    
    /**
     * setFilterType
     * @param filterType 要设置的filterType
     */
    public void setFilterType(Integer filterType)
    {
        this.filterType = filterType;
    }
    
    /**
     * 
     * FILTER_TYPE
     * 
     */
    public static final class FILTER_TYPE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * BASIC: 基本列表<br/>
         * 
         */
        public static final Integer BASIC = 1;
        
    }
}
