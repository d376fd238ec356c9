/*
 * A link between a CPOS trunk interface and one member interface, each named by a string. Its
 * identity is the pair: equals and hashCode combine the VmfMO base result with ifName and
 * memberIfName, so the same member under two different trunks gives two distinct objects.
 * getFeatureName reports IFMTRUNK, not the IFMCPOSTRUNK used by CposTrunkIf.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CPOS中继成员口
 *
 */
public class CposTrunkMemberIf extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * CPOS中继接口位置，如NE1#FC101-1-Coaxial-1
     */
    public static final String IF_NAME = "ifName";
    
    /**
     * CPOS中继成员接口位置，如NE1#FC101-1-Coaxial-1
     */
    public static final String MEMBER_IF_NAME = "memberIfName";
    
    private String ifName;
    
    private String memberIfName;

    /**
     * 设置ifName属性
     * 
     * @param ifName ifName属性
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * 获取属性ifName
     * 
     * @return 属性ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * 设置memberIfName属性
     * 
     * @param memberIfName memberIfName
     */
    public void setMemberIfName(String memberIfName) {
        this.memberIfName = memberIfName;
    }

    /**
     * 获取属性memberIfName
     * 
     * @return 属性memberIfName
     */
    public String getMemberIfName() {
        return memberIfName;
    }


   /**
    * 获取特征名是一个必须要重写的方法
    * 
    * @return 返回IFM Trunk范围的特征名称
    */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMTRUNK;
    }

	/**
	 * 
	 * @功能：hashCode
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts from the base hash and adds ifName, then memberIfName, each after a multiply by
		// 31 and with 0 for null; swapping the two names changes the result because each is
		// weighted by a different power of 31.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		result = prime * result + ((memberIfName == null) ? 0 : memberIfName.hashCode());
		return result;
	}

    /**
     * 
     * @功能：equals
     * @see java.lang.Object#equals(java.lang.Object)
     */
	@Override
	public boolean equals(Object obj) {
		// Both names must match, with two nulls counting as equal, after the base check and an
		// exact class match.
		if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CposTrunkMemberIf other = (CposTrunkMemberIf) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(memberIfName, other.memberIfName);
	}

}
