/*
 * A CPOS trunk interface model identified by ifName that also carries a channel mode, its E1t1Info
 * entries and its CposTrunkMemberIf members. equals and hashCode use only ifName on top of the
 * VmfMO base result, so neither collection affects equality. Each collection can be replaced
 * through its setter or grown through its add method, and the add methods ignore null or empty
 * input and create an ArrayList on first use. getFeatureName reports IFMCPOSTRUNK.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CPOS中继接口
 *
 */
public class CposTrunkIf extends VmfMO {
	
    private static final long serialVersionUID = 1L;

    /**
     * CPOS中继接口位置，如NE1#FC101-1-Coaxial-1
     */
    public static final String IF_NAME = "ifName";
    
    /**
     * 通道模式
     */
    public static final String CHANNEL_MODE = "channelMode";
    /**
     * channelMode的内部类，用来定义channelMode的枚举
     *
     */
    public static final class CHANNEL_MODE_ENUM {

        /**
         * VC-4
         */
        public static final Integer VC4 = 0;
        /**
         * VC-12
         */
        public static final Integer VC12 = 1;
    }
    
    /**
     * 属性名称：CPOS中继E1/T1集合
     */
    public static final String E1T1_INFOS = "e1t1Infos";
    
    /**
     * 属性名称：CPOS中继成员接口集合
     */
    public static final String TRUNK_MEMBER_IFS ="cposTrunkMemberIfs";
    private String ifName;
    
    /**
     * Meant to hold a CHANNEL_MODE_ENUM code, 0 for VC-4 or 1 for VC-12, though the setter accepts
     * any Integer, including null.
     */
    private Integer channelMode;
    
    private Collection<E1t1Info> e1t1Infos;
    
    private Collection<CposTrunkMemberIf> cposTrunkMemberIfs;
    

    /**
     * 设置ifName属性
     * 
     * @param ifName
     *            ifName属性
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
     * 
     * @function 获取属性channelMode
     * @return 属性channelMode
     */
	public Integer getChannelMode() {
		return channelMode;
	}
	
	/**
	 * 
	 * @function 设置属性channelMode
	 * @param channelMode 通道模式
	 */
	public void setChannelMode(Integer channelMode) {
		this.channelMode = channelMode;
	}
	
	/**
	 * 设置e1t1Infos
	 * 
	 * @param e1t1Infos CPOS中继E1/T1集合
	 */
	public void setE1t1Infos(Collection<E1t1Info> e1t1Infos) {
		this.e1t1Infos = e1t1Infos;
	}
	
	/**
	 * 设置CPOS中继成员接口信息
	 * 
	 * @param trunkMembers CPOS中继成员接口信息
	 */
	public void setCposTrunkMemberIfs(Collection<CposTrunkMemberIf> trunkMembers) {
	    this.cposTrunkMemberIfs = trunkMembers;
	}
	
	/**
	 * 返回e1t1Infos
	 * 
	 * @return 属性e1t1Infos
	 */
	public Collection<E1t1Info> getE1t1Infos() {
		return e1t1Infos;
	}
	
	/**
	 * 返回CPOS中继成员接口集合
	 * 
	 * @return CPOS中继成员接口集合
	 */
	public Collection<CposTrunkMemberIf> getCposTrunkMemberIfs() {
	    return cposTrunkMemberIfs;
	}

   /**
    * 获取特征名是一个必须要重写的方法
    * 
    * @return 返回CPOS Trunk范围的特征名称
    */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMCPOSTRUNK;
    }

	/**
	 * 
	 * @功能：hashCode
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		return result;
	}

    /**
     * 
     * @功能：equals
     * @see java.lang.Object#equals(java.lang.Object)
     */
	@Override
	public boolean equals(Object obj) {
		// Only ifName is compared after the base check and an exact class match, which matches
		// hashCode, since hashCode folds just ifName into the base hash.
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		CposTrunkIf other = (CposTrunkIf) obj;
		return Objects.equals(this.ifName, other.ifName);
	}
	
    /**
     * 
     * @功能：增加CPOS中继E1/T1集合
     * @param e1t1Infos CPOS中继E1/T1集合
     */
	public void addE1t1Infos(Collection<E1t1Info> e1t1Infos) {
	    // Null or empty input returns early, so an e1t1Infos that was never set stays null rather
	    // than becoming an empty list.
	    if (CollectionUtils.isEmpty(e1t1Infos)) {
	        return;
	    }
	    
	    if (null == this.e1t1Infos) {
	        this.e1t1Infos = new ArrayList<>();
	    }
	    
	    // Elements are appended to whatever collection is held, including one passed to
	    // setE1t1Infos, so that collection must support addAll; repeated entries are kept.
	    this.e1t1Infos.addAll(e1t1Infos);
	    
	}
	
    /**
     * 添加CPOS中继成员接口信息
     * 
     * @param trunkMembers CPOS中继成员接口信息
     */
    public void addCposTrunkMemberIfs(Collection<CposTrunkMemberIf> trunkMembers) {
        // Follows the same rule as addE1t1Infos: null or empty input is ignored, the list is
        // created lazily, and duplicates are not removed.
        if (CollectionUtils.isEmpty(trunkMembers)) {
            return;
        } 
        
        if (null == this.cposTrunkMemberIfs) {
            this.cposTrunkMemberIfs = new ArrayList<>();
        }
        
        this.cposTrunkMemberIfs.addAll(trunkMembers);
    }
    
}
