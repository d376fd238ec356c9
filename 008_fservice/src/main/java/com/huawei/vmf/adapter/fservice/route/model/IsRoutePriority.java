package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Route-priority settings of an ISIS instance, keyed by instance, address family, topology, level
 * and priority.
 */
public class IsRoutePriority extends VmfMO{

    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Web name: 协议类型<br> 
     * TR069 name: IsLevel<br> 
     * CLI name: isis prc-import-route prcrtpriority <br>
     */
    public static final String IS_LEVEL = "isLevel";
    
    /**
     * Web name: 地址协议族
     * TR069 name: AddressFamily<br> 
     * CLI name: prc addressFamily<br> 
     */
    public static final String ADDRESS_FAMILY = "addressFamily";
    
    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis xx <br>
     */
    public static final String INSTANCE_ID = "instanceId";
    
    /**
     * Web name: 拓扑类型<br> 
     * TR069 name: mtId<br> 
     * CLI name: prc mtId<br> 
     */
    public static final String MT_ID = "mtId";
    
    /**
     * Web name: 路由优先级<br> 
     * TR069 name: priority<br> 
     * CLI name: prc priority<br> 
     */
    public static final String PRIORITY = "priority";

    /**
     * Web name: 路由前缀<br> 
     * TR069 name: ipprefix<br> 
     * CLI name: prc prefix<br> 
     */
    public static final String IPPREFIX = "ipprefix";
   
    /**
     * <p>Class name: IS_LEVEL_ENUM<br>
     * Description: 路由优先级关联ISIS协议级别<br>
     * TR069 name: isLevel<br>
     * Web name: 路由优先级关联ISIS协议级别<br>
     * CLI: isis prc-import-route prcrtpriority <br>
     * </p>
     */
    public static final class IS_LEVEL_ENUM{
        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>Value: 1<br>
         * Description: 只针对1级<br>
         * </p>
         */
        public static final Integer LEVEL_1 = 1;

        /**
         * <p>Value: 2<br>
         * Description: 只针对2级<br>
         * </p>
         */
        public static final Integer LEVEL_2 = 2;

        /**
         * <p>Value: 3<br>
         * Description: 针对1、2级<br>
         * </p>
         */
        public static final Integer LEVEL_1_2 = 3;
    }
   
    /**
     * Web name: 使用标示<br> 
     * TR069 name: useflag<br> 
     * CLI name: useflag<br> 
     */
    public static final String USEFLAG = "useflag";
    
    /**
     * <p>Class name: USEFLAG_ENUM<br>
     * Description: 路由传递方式<br>
     * TR069 name: useflag<br>
     * Web name: 路由传递方式<br>
     * CLI: isis prc-import-route useflag <br>
     * </p>
     */
    public static final class USEFLAG_ENUM{
        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>Value: 1<br>
         * Description: IP_PREFIX<br>
         * </p>
         */
        public static final Integer IP_PREFIX = 1;

        
    }
    
    /**
     * <p>Class name: PRIORITY_ENUM<br>
     * Description: 路由优先级<br>
     * TR069 name: priority<br>
     * Web name: 路由优先级<br>
     * CLI: prc priority<br>
     * </p>
     */
    public static final class PRIORITY_ENUM{
        /**
         * 默认序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * <p>Value: 3<br>
         * Description: CRITICAL<br>
         * </p>
         */
        public static final Integer CRITICAL = 3;
        /**
         * <p>Value: 2<br>
         * Description: HIGH<br>
         * </p>
         */
        public static final Integer HIGH= 2;
        /**
         * <p>Value: 1<br>
         * Description: MEDIUM<br>
         * </p>
         */
        public static final Integer MEDIUM = 1;  
    }
    /**
     * Web name: 协议类型<br> 
     * TR069 name: IsLevel<br> 
     * CLI name: isis prc-import-route prcrtpriority <br>
     */
    private Integer isLevel;
    
    /**
     * Web name: 地址协议族
     * TR069 name: AddressFamily<br> 
     * CLI name: prc addressFamily<br> 
     */
    private Integer addressFamily;
    
    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis xx <br>
     */
    private Long  instanceId;
    
    /**
     * Web name: 拓扑类型<br> 
     * TR069 name: mtId<br> 
     * CLI name: prc mtId<br> 
     */
    private Long mtId;
    
    /**
     * Web name: 路由优先级<br> 
     * TR069 name: priority<br> 
     * CLI name: prc priority<br> 
     */
    private Integer priority;

    /**
     * Web name: 路由前缀<br> 
     * TR069 name: ipprefix<br> 
     * CLI name: prc prefix<br> 
     */
    private String ipprefix;
    
    /**
     * Web name: 路由传递方式<br> 
     * TR069 name: useflag<br> 
     * CLI name: useflag<br> 
     */
    private Integer useflag;
    
    /**
     * 获取协议类型
     * @return 协议类型
     */
    public Integer getIsLevel() {
        // Holds an IS_LEVEL_ENUM value: 1, 2 or 3 for both levels. No range check is made here.
        return isLevel;
    }
    
    /**
     * 设置协议类型
     * @param isLevel 协议类型
     */
    public void setIsLevel(Integer isLevel) {
        // Stored as given. Neither null nor values outside IS_LEVEL_ENUM are rejected.
        this.isLevel = isLevel;
    }
    
    public Integer getPriority() {
        return priority;
    }

    /**
     * Expected to hold a PRIORITY_ENUM value (1 to 3). Because priority is part of equals,
     * changing it changes the record's identity.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    
    public String getIpprefix() {
        return ipprefix;
    }

    /**
     * The prefix is not part of equals or hashCode, so records differing only in prefix compare
     * equal.
     */
    public void setIpprefix(String ipprefix) {
        this.ipprefix = ipprefix;
    }

    public Integer getUseflag() {
        return useflag;
    }

    /**
     * USEFLAG_ENUM defines only 1, meaning IP_PREFIX. The value is not checked here.
     */
    public void setUseflag(Integer useflag) {
        this.useflag = useflag;
    }

    /**
     * 获取地址协议族
     * @return 地址协议族
     */
    public Integer getAddressFamily() {
        return addressFamily;
    }
    
    /**
     * 设置地址协议族
     * @param addressFamily 地址协议族
     */
    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }
    
    /**
     * 获取协议实例号
     * @return 协议实例号
     */
    public Long getInstanceId() {
        return instanceId;
    }
    
    /**
     * 设置协议实例号
     * @param instanceId 协议实例号
     */
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
    
    /**
     * 获取拓扑id
     * @return 拓扑id
     */
    public Long getMtId() {
        return mtId;
    }

    /**
     * 设置拓扑id
     * @param mtId 拓扑id
     */
    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    /**
     * Key is instance, address family, topology, level and priority. The prefix and use flag are
     * excluded.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Base VmfMO identity must match before the priority fields are compared.
        if (!super.equals(obj))
            return false;
        // Exact class match, so subclasses are never equal.
        if (getClass() != obj.getClass())
            return false;
        IsRoutePriority other = (IsRoutePriority) obj;
        return Objects.equals(instanceId, other.instanceId)
                && Objects.equals(addressFamily, other.addressFamily) && Objects.equals(mtId, other.mtId)
                && Objects.equals(isLevel, other.isLevel) && Objects.equals(priority, other.priority);
    }

    /**
     * 获取功能名称
     * @return 功能名称
     */
    @Override
    public FeatureName getFeatureName() {
        // Priority settings are grouped under ISISCOMM with the other ISIS records.
        return FeatureName.ISISCOMM;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares. Their order here differs from equals, which
        // is harmless for correctness but fixes the hash value. Null fields add 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((isLevel == null) ? 0 : isLevel.hashCode());
        result = prime * result + ((priority == null) ? 0 : priority.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        return result;
    }

}
