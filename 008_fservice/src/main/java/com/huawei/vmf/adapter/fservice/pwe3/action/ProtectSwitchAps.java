/*
 * Holds the parameters of a PW APS protection switch action: the switch type, whose codes are in
 * the nested enum class (CLEAR is 0 and the manual operations are 1 to 5), and the ID of the PW
 * APS to act on. The action reports the L2VPN feature. Equality and hashing add only pwApsId to
 * the base class's key, so protectSwitchType plays no part in either.
 */
package com.huawei.vmf.adapter.fservice.pwe3.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * PW APS保护切换的ACTION接口
 * 
 */
public class ProtectSwitchAps extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * actionparameter属性名：安全切换动作类型
     */
    public static final String PROTECT_SWITCH_TYPE = "protectSwitchType";
    
    /**
     * actionparameter属性名：PwAps的ID
     */
    public static final String PW_APS_ID = "pwApsId";
    
    /**
     * PW APS保护切换的动作类型
     * 
     */
    public static final class PROTECT_SWITCH_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 人工锁定
         */
        public static final Integer LOCK = 1;
        
        /**
         * 人工强制切换
         */
        public static final Integer FORCE = 2;
        
        /**
         * 人工切换到工作
         */
        public static final Integer MANUAL_TO_WORK = 3;
        
        
        /**
         * 人工切换到保护
         */
        public static final Integer MANUAL_TO_PROTECT = 4;
        
        /**
         * 人工演习
         */
        public static final Integer EXERCISE = 5;
        
        /**
         * 人工清除
         */
        public static final Integer CLEAR = 0;
    }
    
    /**
     * 安全切换动作类型
     */
    private Integer protectSwitchType;
    
    /**
     * PWAPS的ID
     */
    private Long pwApsId;
    
    /**
     *构造函数
     */
    public ProtectSwitchAps()
    {
        super();
    }
    
    /**
     * @see VmfMO#equals(Object)
     * @param obj 比较的目标对象MO
     * @return true：说明主键相同；false：说明主键不同
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The base class compares its own key first, so two actions with different base keys are
        // unequal even when their pwApsId values match.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ProtectSwitchAps other = (ProtectSwitchAps)obj;
        // Only pwApsId is compared here, so a LOCK action and a CLEAR action on the same PW APS
        // are equal, provided the base keys match.
        return Objects.equals(pwApsId, other.pwApsId);
    }
    
    /**
     * 返回l2vpn业务
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }
    
    /**
     * 获取安全切换动作类型
     * @return 安全切换动作类型
     */
    public Integer getProtectSwitchType()
    {
        return protectSwitchType;
    }
    
    /**
     * 获取PWAPS的ID
     * @return PWAPS的ID
     */
    public Long getPwApsId()
    {
        return pwApsId;
    }
    
    /**
     * @see VmfMO#hashCode()
     * 返回对象的hash值
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null pwApsId contributes 0, which keeps the hash consistent with Objects.equals in
        // equals, where two null IDs count as equal.
        result = prime * result + ((pwApsId == null) ? 0 : pwApsId.hashCode());
        return result;
    }
    
    /**
     * 设置安全切换动作类型
     * @param protectSwitchType 安全切换动作类型
     */
    public void setProtectSwitchType(Integer protectSwitchType)
    {
        this.protectSwitchType = protectSwitchType;
    }
    
    /**
     * 设置PWAPS的ID
     * @param pwApsId PWAPS的ID
     */
    public void setPwApsId(Long pwApsId)
    {
        this.pwApsId = pwApsId;
    }
}
