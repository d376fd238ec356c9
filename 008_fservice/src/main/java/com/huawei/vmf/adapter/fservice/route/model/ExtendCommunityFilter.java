/*
 * Models a named extended-community filter list: a deployable object keyed by indexView that holds
 * two separate child collections, one of ExtendCommunityFilterNode entries and one of
 * AdvExtCommunityNode entries. filterType is documented as 1 for basic and 2 for advanced,
 * matching FILTER_TYPE_ENUM, but nothing here ties a type to the collection that gets filled. Each
 * collection starts null and is either built lazily by its add method or replaced by its setter.
 * equals, hashCode and toString use the inherited state plus indexView only.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * 扩展公共体过滤列表<br/>
 * 
 */
public class ExtendCommunityFilter extends DeployableMO
{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3871706296011252104L;
    
    /**
     * filterType
     */
    public static final String FILTER_TYPE = "filterType";
    
    /**
     * indexView
     */
    public static final String INDEX_VIEW = "indexView";
    
    /**
     * extendCommunityFilterNodes
     */
    public static final String EXTEND_COMMUNITY_FILTER_NODES = "extendCommunityFilterNodes";
    
    /**
     * 过滤列表类型<br>
     * &nbsp;&nbsp;1：基本类型<br>
     * &nbsp;&nbsp;2：高级类型<br>
     */
    private Integer filterType;
    
    /**
     * 扩展公共体列表索引<br>
     * 取值范围：字符串<br>
     */
    private String indexView;

    /**
     * extendCommunityFilterNodes
     */
    private Collection<ExtendCommunityFilterNode> extendCommunityFilterNodes;
    
    /**
     * 高级扩展公共体节点
     */
    private Collection<AdvExtCommunityNode> advExtCommunityNodes;
    
    /**
     * addAdvExtCommunityNodes
     * 
     * @param advExtCommunityNodes
     *            advExtCommunityNodes
     */
    public void addAdvExtCommunityNodes(Collection<AdvExtCommunityNode> advExtCommunityNodes)
    {
        // A null or empty batch returns early and leaves the field null if it was never set.
        if (CollectionUtils.isEmpty(advExtCommunityNodes))
        {
            return;
        }
        // 若为空，需new一个对象
        if (null == this.advExtCommunityNodes)
        {
            // The list is created only once real input exists. If a collection was stored earlier
            // through setAdvExtCommunityNodes, nodes are appended to that object instead.
            this.advExtCommunityNodes = new ArrayList<AdvExtCommunityNode>();
        }
        // Input order and duplicates are kept; no node is checked against those already held.
        this.advExtCommunityNodes.addAll(advExtCommunityNodes);
    }
    
    /**
     * getAdvExtCommunityNodes
     * 
     * @return advExtCommunityNodes
     */
    public Collection<AdvExtCommunityNode> getAdvExtCommunityNodes()
    {
        return advExtCommunityNodes;
    }
    
    /**
     * setAdvExtCommunityNodes
     * 
     * @param advExtCommunityNodes
     *            advExtCommunityNodes
     */
    public void setAdvExtCommunityNodes(Collection<AdvExtCommunityNode> advExtCommunityNodes)
    {
        // Stores the given reference, so later add calls and outside changes act on the same
        // collection.
        this.advExtCommunityNodes = advExtCommunityNodes;
    }
    
    /**
     * addExtendCommunityFilterNodes
     * 
     * @param extendCommunityFilterNodes
     *            extendCommunityFilterNodes
     */
    public void addExtendCommunityFilterNodes(Collection<ExtendCommunityFilterNode> extendCommunityFilterNodes)
    {
        // A null or empty input is ignored, as in addAdvExtCommunityNodes. This collection is kept
        // apart from the advanced nodes.
        if (CollectionUtils.isEmpty(extendCommunityFilterNodes))
        {
            return;
        }
        // 若为空，需new一个对象
        if (null == this.extendCommunityFilterNodes)
        {
            this.extendCommunityFilterNodes = new ArrayList<ExtendCommunityFilterNode>();
        }
        // Appends in input order, keeping duplicates, into either the lazily built list or a
        // collection that was set earlier.
        this.extendCommunityFilterNodes.addAll(extendCommunityFilterNodes);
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
        // The inherited comparison runs before indexView is checked, so an equal index is not
        // enough on its own.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ExtendCommunityFilter other = (ExtendCommunityFilter) obj;
        // Only indexView is compared at this level; filterType and both node collections have no
        // effect on equality.
        if (!Objects.equals(indexView, other.indexView))
        {
            return false;
        }
        return true;
    }
    
    /**
     * @return hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in indexView alone, with null adding 0. Example: with super.hashCode() = h and
        // indexView "abc" (hash 96354), the result is 31*h + 96354.
        result = prime * result + ((indexView == null) ? 0 : indexView.hashCode());
        return result;
    }
    
    /**
     * @return 返回 toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        // filterType and the child collections are left out of the text, so the output stays short
        // even for large lists.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", indexView=");
        builder.append(indexView);
        builder.append("]");
        return builder.toString();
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
     * getIndexView
     * @return 返回indexView
     */
    public String getIndexView()
    {
        return indexView;
    }
    
    /**
     * setIndexView
     * @param indexView 要设置的indexView
     */
    public void setIndexView(String indexView)
    {
        this.indexView = indexView;
    }

    /**
     * getExtendCommunityFilterNodes
     * @return 返回extendCommunityFilterNodes
     */
    public Collection<ExtendCommunityFilterNode> getExtendCommunityFilterNodes()
    {
        return extendCommunityFilterNodes;
    }

    /**
     * setExtendCommunityFilterNodes
     * @param extendCommunityFilterNodes 要设置的extendCommunityFilterNodes
     */
    public void setExtendCommunityFilterNodes(Collection<ExtendCommunityFilterNode> extendCommunityFilterNodes)
    {
        // Replaces the whole node collection reference. Passing null clears it, and the next
        // non-empty add call then builds a fresh list.
        this.extendCommunityFilterNodes = extendCommunityFilterNodes;
    }

    /**
     * 
     * FilterType
     * 
     */
    public static final class FILTER_TYPE_ENUM
    {
        /**
         * BASIC: 基本类型。<br/>
         * 
         */
        public static final Integer BASIC = 1;
        
        /**
         * ADVANCED: 高级类型。<br/>
         * 
         */
        public static final Integer ADVANCED = 2;
        
    }
}
