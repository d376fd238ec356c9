/*
 * Holds one default-route setting as a mutable bean extending VmfMO: nine boxed fields, each with
 * a public string constant that spells its field name, plus nested constant classes for the level
 * and mode codes. Identity comes from instanceId, addressFamily and mtId, together with whatever
 * the inherited equals and hashCode compare. The other six fields are payload that never affects
 * equality. The fields are mutable and feed hashCode, so if an instance's key fields change after
 * it is placed in a hash-based collection, the collection can no longer find it.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IsDefaultRoute的MO定义
 *
 */
public class IsDefaultRoute extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 实例ID
     */
    public static final String INSTANCE_ID = "instanceId";
    
    /**
     * 地址簇
     */
    public static final String ADDRESS_FAMILY = "addressFamily";
    
    /**
     * 多拓扑ID
     */
    public static final String MT_ID = "mtId";
    
    /**
     * 缺省路由级别
     */
    public static final String LEVEL_TYPE = "levelType";
    
    /**
     * 缺省路由模式
     */
    public static final String DEFAULT_MODE = "defaultMode";
    
    /**
     * 开销
     */
    public static final String COST = "cost";
    
    /**
     * 缺省路由的路由策略
     */
    public static final String ROUTE_POLICY_NAME = "routePolicyName";

    /**
     * 缺省路由的Tag
     */
    public static final String TAG = "tag";

    /**
     * 指示是否启用避免学习缺省路由功能
     */
    public static final String AVOID_LEARNING = "avoidLearning";
    
    /**
     *实例ID
     */
    private Long instanceId;
    
    /**
     * 地址簇
     */
    private Integer addressFamily;
    
    /**
     * 多拓扑ID
     */
    private Long mtId;
    
    /**
     * 缺省路由级别
     */
    private Integer levelType;
    
    /**
     * 缺省路由模式
     */
    private Integer defaultMode;
    
    /**
     * 开销
     */
    private Long cost;
    
    /**
     * 缺省路由的路由策略
     */
    private String routePolicyName;
    
    /**
     * 缺省路由的Tag
     */
    private Long tag;
    
    /**
     * 指示是否启用避免学习缺省路由功能
     */
    private Boolean avoidLearning;
    
    public Integer getAddressFamily()
    {
        return addressFamily;
    }
    
    public Boolean getAvoidLearning()
    {
        return avoidLearning;
    }
    
    public Long getCost()
    {
        return cost;
    }
    
    public Integer getDefaultMode()
    {
        return defaultMode;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        // Reports the ISISCOMM feature, the same constant every class in this document returns.
        return FeatureName.ISISCOMM;
    }
    
    public Long getInstanceId()
    {
        return instanceId;
    }
    
    public Integer getLevelType()
    {
        return levelType;
    }
    
    public Long getMtId()
    {
        return mtId;
    }
    
    public String getRoutePolicyName()
    {
        return routePolicyName;
    }
    
    public Long getTag()
    {
        return tag;
    }
    
    @Override
    public int hashCode()
    {
        // Folds the inherited hash with instanceId, addressFamily and mtId, the same fields equals
        // compares, so equal objects hash alike; a null field adds 0. Example with inherited hash
        // h, instanceId 1, addressFamily null and mtId 0: 31h+1, then 961h+31, then 29791h+961,
        // with int overflow wrapping silently.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        // Prints the simple class name, the inherited device and virtual-router ids from getDevID
        // and getVrID, and only the three key fields; levelType, defaultMode, cost,
        // routePolicyName, tag and avoidLearning never appear in the text.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceId=");
        builder.append(instanceId);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", mtId=");
        builder.append(mtId);
        builder.append(']');
        return builder.toString();
    }
    
    public void setAddressFamily(Integer addressFamily)
    {
        this.addressFamily = addressFamily;
    }
    
    public void setAvoidLearning(Boolean avoidLearning)
    {
        this.avoidLearning = avoidLearning;
    }
    
    public void setCost(Long cost)
    {
        this.cost = cost;
    }
    
    public void setDefaultMode(Integer defaultMode)
    {
        // Stores any value as given; the DEFAULT_MODE_ENUM codes run from 1 to 3 and, unlike the
        // level codes, have no 0 code.
        this.defaultMode = defaultMode;
    }
    
    public void setInstanceId(Long instanceId)
    {
        this.instanceId = instanceId;
    }
    
    public void setLevelType(Integer levelType)
    {
        // Stores the value as given, null included; nothing checks it against the LEVEL_TYPE_ENUM
        // codes 0 to 3.
        this.levelType = levelType;
    }
    
    public void setMtId(Long mtId)
    {
        this.mtId = mtId;
    }
    
    public void setRoutePolicyName(String routePolicyName)
    {
        this.routePolicyName = routePolicyName;
    }
    
    public void setTag(Long tag)
    {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut comes first, then the inherited comparison, which must pass before
        // the class check and cast below.
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class rather than instanceof, so a subclass instance and
        // an IsDefaultRoute never compare equal in either direction.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IsDefaultRoute other = (IsDefaultRoute)obj;
        // Only the three key fields are compared, each null-safely through Objects.equals; two
        // routes that differ only in cost, tag or policy name are equal.
        return Objects.equals(instanceId, other.instanceId) && Objects.equals(addressFamily, other.addressFamily) && Objects.equals(mtId, other.mtId);
    }

    /**
     * LEVEL_TYPE_ENUM的定义。<br>
     */
    public static final class LEVEL_TYPE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * 不设置
         */
        public static final Integer NO_SET = 0;

        /**
         * level1
         */
        public static final Integer LEVEL_1 = 1;

        /**
         * level2
         */
        public static final Integer LEVEL_2 = 2;

        /**
         * level1and2
         */
        public static final Integer LEVEL_1_2 = 3;
    }     

    /**
     * DEFAULT_MODE_ENUM的定义。<br>
     */
    public static final class DEFAULT_MODE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * 总是通报默认路由
         */
        public static final Integer ALWAYS = 1;

        /**
         * 匹配过滤策略中指定的地址前缀，并且有0.0.0.0/0的地址前缀执行import策略时，可以通报默认路由  
         */
        public static final Integer MATCH_DEFAULT = 2;

        /**
         * 匹配过滤策略中指定的地址前缀，有任意地址前缀执行import策略时，可以通报默认路由  
         */
        public static final Integer MATCH_ANY = 3;
    }     
}
