/*
 * A physical CPOS port model that holds a clock type, a frame format, a position, a high-order
 * mapping mode and the collection of its E1t1 entries. Its identity is its position alone: equals
 * and hashCode add only position to the PhyEntity base result, so the E1t1 list and the integer
 * settings do not affect equality. The E1t1 list can be replaced through setE1t1s or grown through
 * addE1t1s, which creates the list on its first non-empty use. getFeatureName reports DEVM.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 通信接口类
 * 
 */

public class CposPort extends PhyEntity {
    
    private static final long serialVersionUID = 1L;
    /**
     * 帧格式的枚举类
     */
    public static final class FRAME_FORMAT_ENUM {
    
        private static final long serialVersionUID = 1L;
        
        /**
         * SONET格式
         */
        public static final Integer SONET = 1;
    
        /**
         * SDH格式
         */
        public static final Integer SDH = 0;
    }

    /**
     * 时钟类型
     */
    public static final String CLOCK = "clock";

    /**
     * E1/T1信道列表
     */
    public static final String E1T1S = "e1t1s";

    /**
     * 帧格式
     */
    public static final String FRAME_FORMAT = "frameFormat";
    
    /**
     * 物理接口位置
     */
    public static final String POSITION = "position";
    
    /**
     * 对应的高阶虚容器级别
     */
    public static final String HP_MAPPING_MODE = "hpMappingMode";
    /**
     * Integer codes for the hpMappingMode field, 0 for VC-4 and 1 for VC-12, the same values
     * CposTrunkIf uses for its channel mode.
     */
    public static final class HP_MAPPING_MODE_ENUM {
        
        private static final long serialVersionUID = 1L;
        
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
     * 时钟类型的枚举类
     */
    public static final class CLOCK_ENUM {
    
        private static final long serialVersionUID = 1L;
        
        /**
         * 主时钟
         */
        public static final Integer MASTER = 0;
        
        /**
         * 从时钟
         */
        public static final Integer SLAVE = 1;
    }
    /**
     * 时钟类型
     */
    private Integer clock;
    /**
     * E1T1列表
     */
    private Collection<E1t1> e1t1s;
    /**
     * 帧格式
     */
    private Integer frameFormat;
    /**
     * 接口位置
     */
    private String position;
    /**
     * 对应的高阶虚容器級別
     */
    private Integer hpMappingMode;
    
    
    /**
     * 往E1T1列表中增加E1T1
     * @param e1t1List CPOS E1/T1集合
     */
    public void addE1t1s(Collection<E1t1> e1t1List) {
        // CollectionUtils.isEmpty is true for both null and an empty collection, so either input
        // leaves e1t1s untouched, still null if it was never set.
        if (CollectionUtils.isEmpty(e1t1List)) {
            return;
        }
        // The list is created lazily, so getE1t1s returns null while nothing has been set or
        // added.
        if (null == e1t1s) {
            e1t1s = new ArrayList<>();
        }
        
        // After setE1t1s, the collection object passed there receives these elements, so it must
        // accept addAll. Duplicates are not filtered, so adding the same E1t1 twice stores it
        // twice.
        e1t1s.addAll(e1t1List);
    }

    /**
     * Only position is compared after the PhyEntity base check and an exact class match, so ports
     * at the same position with different clocks or E1t1 lists are equal.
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
        CposPort other = (CposPort) obj;
        return Objects.equals(position, other.position);
    }

    /**
     * 获取属性clock
     * @return 属性clock
     */
    public Integer getClock() {
        return clock;
    }

    /**
     * 获取属性e1t1s
     * @return 属性e1t1s
     */
    public Collection<E1t1> getE1t1s() {
        return e1t1s;
    }

    /**
     * 获取特征名是一个必须要重写的方法
     * @return CPOS范围的特征名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * 获取属性frameFormat
     * @return 属性frameFormat
     */
    public Integer getFrameFormat() {
        return frameFormat;
    }

    /**
     * 获取属性position
     * @return 属性position
     */
    public String getPosition() {
        return position;
    }
    
    /**
     * 
     * @function 获取属性hpMappingMode
     * @return 属性hpMappingMode
     */
    public Integer getHpMappingMode() {
		return hpMappingMode;
	}

	/**
	 * Consistent with equals: the base hash times 31, plus the position hash, or plus 0 when
	 * position is null.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    /**
     * 设置时钟类型clock
     * @param clock 时钟类型
     */
    public void setClock(Integer clock) {
        this.clock = clock;
    }

    /**
     * 设置E1T1
     * @param e1t1List 当前接口对应的CPOS E1/T1信息
     */
    public void setE1t1s(Collection<E1t1> e1t1List) {
        this.e1t1s = e1t1List;
    }

    /**
     * 设置frameFormat
     * @param frameFormat 帧格式：SONET SDH
     */
    public void setFrameFormat(Integer frameFormat) {
        this.frameFormat = frameFormat;
    }
    /**
     * 设置接口位置
     * @param position 接口位置
     */
    public void setPosition(String position) {
        this.position = position;
    }
    
    /**
     * 
     * @function 设置属性hpMappingMode
     * @param hpMappingMode 高阶虚容器级别
     */
    public void setHpMappingMode(Integer hpMappingMode) {
		this.hpMappingMode = hpMappingMode;
	}
}
