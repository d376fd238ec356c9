/*
 * A CPOS trunk E1/T1 model keyed by ifName and E1/T1 number, carrying a work mode and the
 * CposTrunkChannelSet entries under it. equals and hashCode combine the VmfMO base result with
 * ifName and e1t1Number only. getFeatureName reports IFMCPOSTRUNK. It parallels E1t1 but uses an
 * Integer number and an interface name instead of a Long number and a position. The channel-set
 * collection is replaced by its setter or grown by addCposTrunkChannelSets, which ignores null or
 * empty input and creates the list lazily.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CPOS中继E1/T1,继承VmfMO基类
 *
 */
public class E1t1Info extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
     * 物理接口位置
     */
    public static final String IF_NAME = "ifName";

    /**
     * E1/T1
     */
    public static final String E1T1_NUMBER = "e1t1Number";

    /**
     * CPOS中继通道集集合
     */
    public static final String CHANNEL_SETS = "cposTrunkChannelSets";

    /**
     * 工作模式
     */
    public static final String WORK_MODE = "workMode";
    
    private String ifName;
    
    private Integer e1t1Number;
    
    private Collection<CposTrunkChannelSet> cposTrunkChannelSets;
    
    /**
     * Meant to hold a work mode code, 1 for framed or 2 for unframed; only the value 1 makes
     * isFrameMode true.
     */
    private Integer workMode;
    
    /**
     * CPOS E1/T1的工作模式枚举类
     */
    public static final class WORK_MODE_ENUM {
        
    	/**
		 * 帧模式
		 */
		public static final Integer FRAMED = 1;
    	
        /**
         * 非帧模式
         */
    	public static final Integer UNFRAMED = 2;
    }
    
 
    /**
     * 
     * @功能：判断是否为帧模式
     * @return 工作模式为帧模式时返回true
     */
    public boolean isFrameMode() {
        // The framed code read here is 1. Comparing int values keeps Integer identity out of the
        // test, and null is ruled out first so it is never unboxed. For example, 1 gives true,
        // while 2 or null gives false.
        return null != workMode && workMode.intValue() == E1t1.WORK_MODE_ENUM.FRAMED.intValue();
    }
    
    /**
     * 设置ifName属性
     * @param ifName ifName属性
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    /**
     * 获取属性ifName
     * @return 属性ifName
     */
    public String getIfName() {
        return ifName;
    }
    
    /**
     * 设置e1t1Number
     * 属性name : e1t1Number
     * @param e1t1Number E1T1编号
     */
    public void setE1t1Number(Integer e1t1Number) {
        this.e1t1Number = e1t1Number;
    }

    /**
     * 返回e1t1Number
     * 
     * @return e1t1Number属性
     */
    public Integer getE1t1Number() {
        return e1t1Number;
    }
    
    /**
     * 设置CPOS中继通道集集合
     * 
     * @param channelSets CPOS中继通道集合
     */
    public void setCposTrunkChannelSets(Collection<CposTrunkChannelSet> channelSets) {
    	this.cposTrunkChannelSets = channelSets;
    }
    
    /**
     * 返回CPOS中继通道集集合
     * 
     * @return CPOS中继通道集集合
     */
    public Collection<CposTrunkChannelSet> getCposTrunkChannelSets() {
        return cposTrunkChannelSets;
    }
    
    
    /**
     * 获取特征名是一个必须要重写的方法
     * @return 返回CPOS Trunk范围的特征名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMCPOSTRUNK;
    }
    
    /**
     * Folds ifName, then e1t1Number, into the base hash with multiplier 31 and 0 for nulls. An
     * Integer hashes to its own value, so base 0, ifName null and e1t1Number 5 give 5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((e1t1Number == null) ? 0 : e1t1Number.hashCode());
        return result;
    }
    
    /**
     * Requires the base check, an exact class match and matching ifName and e1t1Number; the
     * channel sets and the work mode are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        E1t1Info other = (E1t1Info) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(e1t1Number, other.e1t1Number);
    }

    /**
     * 增加CPOS中继通道集列表
     * @param channelSets CPOS中继通道集列表
     */
	public void addCposTrunkChannelSets(Collection<CposTrunkChannelSet> channelSets) {
        if (CollectionUtils.isEmpty(channelSets)) {
            return;
        }
        
        if (null == this.cposTrunkChannelSets) {
            this.cposTrunkChannelSets = new ArrayList<>();
        }
        
        // Appends to the held collection, including one given to setCposTrunkChannelSets, so it
        // must support addAll; duplicates are kept.
        this.cposTrunkChannelSets.addAll(channelSets);
	}

    /**
     * 返回工作模式
     * 
     * @return 工作模式
     */
	public Integer getWorkMode() {
		return workMode;
	}

    /**
     * 设置工作模式
     * 
     * @param workMode 工作模式
     */
	public void setWorkMode(Integer workMode) {
		this.workMode = workMode;
	}
	
}
