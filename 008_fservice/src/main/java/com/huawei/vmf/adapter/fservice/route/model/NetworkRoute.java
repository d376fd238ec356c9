/*
 * Holds one route that BGP advertises, as a VmfMO record tagged with the BGP feature. The string
 * constants name its fields, and the getters and setters fill and read them. equals and hashCode
 * combine the inherited comparison with four fields: VRF name, address family, network address and
 * mask length. toString prints devID, vrID and the same four fields. networkPolicy is in none of
 * these, so changing it never changes equality, hashing or the text form.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BGP公告的路由信息
 * <p/>
 */
public class NetworkRoute extends VmfMO
{
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 虚拟专用网名称
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * 地址族类型
     */
    public static final String AF_TYPE = "afType";

    /**
     * MPLS用户 
     * 公告的路由IP地址
     */
    public static final String NETWORK_ADDRESS = "networkAddress";

    /**
     * 地址掩码长度
     * 
     */
    public static final String MASK_LEN = "maskLen";
    
    /**
     * BGP公告路由policy
     * 
     */
    public static final String NETWORK_POLICY = "networkPolicy";

    /**
     * 虚拟专用网名称
     * <p/>
     * 
     */
    private String vrfName;

    /**
     * 地址族类型
     * <p/>
     * 
     */
    private Integer afType;

    /**
     * MPLS用户 公告的路由IP地址
     * 
     */
    private String networkAddress;

    /**
     * 地址掩码长度
     * <p/>
     * 
     */
    private Integer maskLen;

    /**
     * BGP公告路由policy
     * 
     */
    private String networkPolicy;

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // The inherited comparison runs first, so two routes with matching route fields but
        // different inherited state are unequal.
        if (!super.equals(obj))
        {
            return false;
        }

        // An exact class match, rather than instanceof, keeps a subclass instance from equaling a
        // NetworkRoute, and it guarantees that the cast below succeeds.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        NetworkRoute other = (NetworkRoute) obj;
        // Objects.equals counts two nulls as equal, so routes with unset fields still compare. The
        // four fields here must stay in step with hashCode.
        return Objects.equals(this.vrfName, other.vrfName)
            && Objects.equals(this.afType, other.afType)
            && Objects.equals(this.networkAddress, other.networkAddress)
            && Objects.equals(this.maskLen, other.maskLen);

    }

    /**
     * 获取地址族类型
     *<p/>
     *@return 地址族类型
     */
    public Integer getAfType()
    {
        return afType;
    }

    /**
     * 当前表的模块名称。
     *<p/>
     *@return 模块名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Records of this type are tagged with the BGP feature, whereas the neighbor and DCN link
        // models use OSPFV2.
        return FeatureName.BGP;
    }

    /**
     * 获取地址掩码长度
     *<p/>
     *@return 地址掩码长度
     */
    public Integer getMaskLen()
    {
        return maskLen;
    }

    /**
     * 获取MPLS用户 公告的路由IP地址
     *<p/>
     *@return MPLS用户 公告的路由IP地址
     */
    public String getNetworkAddress()
    {
        return networkAddress;
    }

    /**
     * 获取BGP网络策略(policy)
     *<p/>
     *@return BGP网络策略(policy)
     */
    public String getNetworkPolicy()
    {
        return networkPolicy;
    }

    /**
     * 获取虚拟专用网名称
     *<p/>
     *@return 虚拟专用网名称
     */
    public String getVrfName()
    {
        return vrfName;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The hash starts from the inherited hash and folds in each of the four compared fields,
        // with null counting as 0, so equal routes hash equally. With all four fields null the
        // result is super.hashCode() times 31^4, which is 923521, wrapping on int overflow.
        int result = super.hashCode();
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.afType == null) ? 0 : this.afType.hashCode());
        result = prime * result + ((this.networkAddress == null) ? 0 : this.networkAddress.hashCode());
        result = prime * result + ((this.maskLen == null) ? 0 : this.maskLen.hashCode());
        return result;
    }

    @Override
    public String toString()
    {

        StringBuilder builder = new StringBuilder();

        // The runtime simple name is used, so a subclass prints its own name. devID and vrID come
        // from the inherited getters.
        builder.append(this.getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vrfName=");
        builder.append(this.vrfName);
        builder.append(", afType=");
        builder.append(this.afType);
        builder.append(", networkAddress=");
        builder.append(this.networkAddress);
        builder.append(", maskLen=");
        builder.append(this.maskLen);
        builder.append("]");

        return builder.toString();

    }

    /**
     * 设置地址族类型
     *<p/>
     *@param afType 需要设置的地址族类型
     */
    public void setAfType(final Integer afType)
    {
        this.afType = afType;
    }

    /**
     * 设置地址掩码长度
     *<p/>
     *@param maskLen 需要设置的地址掩码长度
     */
    public void setMaskLen(final Integer maskLen)
    {
        this.maskLen = maskLen;
    }

    /**
     * 设置路由IP地址
     *<p/>
     *@param networkAddress 需要设置的路由IP地址
     */
    public void setNetworkAddress(final String networkAddress)
    {
        this.networkAddress = networkAddress;
    }

    /**
     * 设置网络策略(policy)
     *<p/>
     *@param networkPolicy 需要设置的网络策略(policy)
     */
    public void setNetworkPolicy(final String networkPolicy)
    {
        // The policy is only stored here and returned by its getter; equals, hashCode and toString
        // ignore it.
        this.networkPolicy = networkPolicy;
    }

    /**
     * 设置虚拟专用网名称
     *<p/>
     *@param vrfName 需要设置的虚拟专用网名称
     */
    public void setVrfName(final String vrfName)
    {
        this.vrfName = vrfName;
    }

}
