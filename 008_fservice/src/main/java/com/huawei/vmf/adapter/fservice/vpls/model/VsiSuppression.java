/*
 * Holds one traffic-suppression setting for a VSI, keyed by vsiName, a suppression type code and a
 * direction code, with cir and cbs kept as BigInteger amounts. The object reports the MAC feature,
 * and the two nested constant holders give the integer codes that suppressType and direction take.
 * Equality and hashing add only the name, type and direction to the DeployableMO base result. Two
 * settings that differ only in cir or cbs therefore compare equal, and a hash set keeps just one
 * of them.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * VSI流量抑制配置
 * 
 * 
 */
public class VsiSuppression extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key string equals the name of the field it stands for.
     */
    public static final String VSI_NAME = "vsiName";

    public static final String SUPPRESS_TYPE = "suppressType";

    public static final String DIRECTION = "direction";

    public static final String CIR = "cir";

    public static final String CBS = "cbs";

    private String vsiName;

    private Integer suppressType;

    private Integer direction;

    private BigInteger cir;

    private BigInteger cbs;

    /**
     * 设置vsiName
     * 
     * @param vsiName
     *            vsiName
     */
    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

    /**
     * 返回vsiName
     * 
     * @return vsiName
     */
    public String getVsiName()
    {
        return vsiName;
    }

    /**
     * 设置suppressType
     * 
     * @param suppressType
     *            suppressType
     */
    public void setSuppressType(Integer suppressType)
    {
        this.suppressType = suppressType;
    }

    /**
     * 返回suppressType
     * 
     * @return suppressType
     */
    public Integer getSuppressType()
    {
        return suppressType;
    }

    /**
     * 设置direction
     * 
     * @param direction
     *            direction
     */
    public void setDirection(Integer direction)
    {
        this.direction = direction;
    }

    /**
     * 返回direction
     * 
     * @return direction
     */
    public Integer getDirection()
    {
        return direction;
    }

    /**
     * 设置cir
     * 
     * @param cir
     *            cir
     */
    public void setCir(BigInteger cir)
    {
        this.cir = cir;
    }

    /**
     * 返回cir
     * 
     * @return cir
     */
    public BigInteger getCir()
    {
        return cir;
    }

    /**
     * 设置cbs
     * 
     * @param cbs
     *            cbs
     */
    public void setCbs(BigInteger cbs)
    {
        this.cbs = cbs;
    }

    /**
     * 返回cbs
     * 
     * @return cbs
     */
    public BigInteger getCbs()
    {
        return cbs;
    }



    @Override
    public FeatureName getFeatureName()
    {
        // Suppression settings are grouped under the MAC feature, not a VPLS one.
        return FeatureName.MAC;
    }

    /**
     * VsiSuppression流量抑制类SUPPRESS_TYPE_ENUM
     * 
     * 
     */
    public static final class SUPPRESS_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * These are Integer codes, not Java enum constants, so compare them with equals against
         * the Integer field; suppressType accepts any Integer, including values outside 0 to 2.
         */
        public static final Integer BROADCAST = Integer.valueOf(0);

        public static final Integer MULTICAST = Integer.valueOf(1);


        public static final Integer UNKNOWN_UNICAST = Integer.valueOf(2);
    }

    /**
     * VsiSuppression流量抑制类DIRECTION_ENUM
     * 
     * 
     */
    public static final class DIRECTION_ENUM
    {
        private static final long serialVersionUID = 1L;


        /**
         * Direction codes are 0 and 1 only; a null direction matches neither of them.
         */
        public static final Integer UNI_INBOUND = Integer.valueOf(0);


        public static final Integer UNI_OUTBOUND = Integer.valueOf(1);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the base hash so the DeployableMO fields count too. Example: base 7, vsiName
        // null, suppressType BROADCAST and direction UNI_INBOUND gives 217, then 6727, then
        // 208537, because null and code 0 both add 0.
        int result = super.hashCode();
        result = prime * result + (vsiName == null ? 0 : vsiName.hashCode());
        result = prime * result + (suppressType == null ? 0 : suppressType.hashCode());
        result = prime * result + (direction == null ? 0 : direction.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // This runs after super.equals and needs the exact same class, so a subclass instance
        // never equals a VsiSuppression even when its fields match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VsiSuppression other = (VsiSuppression) obj;
        // Objects.equals treats two nulls as equal, so settings with an unset name, type or
        // direction still match each other.
        return Objects.equals(vsiName,other.vsiName)&&Objects.equals(suppressType, other.suppressType) && Objects.equals(direction, other.direction) ;
    }

}
