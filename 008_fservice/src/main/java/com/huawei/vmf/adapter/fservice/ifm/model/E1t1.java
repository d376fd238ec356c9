/*
 * A CPOS E1/T1 model keyed by position and E1/T1 number, carrying a work mode, a loopback state
 * and the CposChannel entries under it. equals and hashCode combine the VmfMO base result with
 * position and e1t1Number only, so mode, loopback and channels do not affect equality. isFrameMode
 * turns the numeric work mode into a boolean. The channel collection is replaced by
 * setCposChannels or grown by addCposChannels, which creates it on first non-empty use.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CPOS E1/T1
 *
 */
public class E1t1 extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 物理接口位置
     */
    public static final String POSITION = "position";

    /**
     * E1/T1
     */
    public static final String E1T1_NUMBER = "e1t1Number";

    /**
     * 通道集集合
     */
    public static final String CHANNEL_SETS = "channelSets";

    /**
     * 工作模式
     */
    public static final String WORK_MODE = "workMode";

    /**
     * 回环状态
     */
    public static final String LOOP_BACK = "loopback";
    
    
    private String position;
    
    private Long e1t1Number;
 
    /**
     * Meant to hold a WORK_MODE_ENUM code, 1 for framed or 2 for unframed; any other value,
     * including null, makes isFrameMode return false.
     */
    private Integer workMode;
    
    /**
     * Meant to hold a LOOP_BACK_ENUM code, 0 for none, 1 for local or 2 for remote; nothing here
     * checks the value.
     */
    private Integer loopBack;
    
    private Collection<CposChannel> cposChannels;

    /**
     * CPOS E1/T1的工作模式枚举类
     */
    public static final class WORK_MODE_ENUM {

        private static final long serialVersionUID = 1L;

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
     * CPOS E1/T1的回环方向枚举类
     */
    public static final class LOOP_BACK_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * NONE
         */
        public static final Integer NONE = 0;
        /**
         * LOCAL
         */
        public static final Integer LOCAL = 1;
        /**
         * REMOTE
         */
		public static final Integer REMOTE = 2;
    }
    
    /**
     * 
     * @功能：判断是否为帧模式
     * @return 工作模式为帧模式时返回true
     */
    public boolean isFrameMode() {
        // Compares int values rather than Integer references, because == on two Integer objects
        // tests identity, and the null test comes first so that null is never unboxed. For
        // example, 1 gives true, while 2 or null gives false.
        return null != workMode && workMode.intValue() == WORK_MODE_ENUM.FRAMED.intValue();
    }
    
    /**
     * 设置接口位置
     * 
     * @param position 接口位置
     */
    public void setPosition(String position) {
        this.position = position;
    }
    
    /**
     * 获取属性position
     * 
     * @return 属性position
     */
    public String getPosition() {
        return position;
    }
    
    /**
     * 
     * @function 设置属性e1t1Number
     * @param e1t1Number E1T1编号
     */
    public void setE1t1Number(Long e1t1Number) {
        this.e1t1Number = e1t1Number;
    }

    /**
     * 
     * @function 获取属性e1t1Number
     * @return 属性e1t1Number
     */
    public Long getE1t1Number() {
        return e1t1Number;
    }

    /**
     * 设置通信信道集合
     * 
     * @param cposChannels 通信信道集合
     */
    public void setCposChannels(Collection<CposChannel> cposChannels) {
        this.cposChannels = cposChannels;
    }
    
    /**
     * 返回通信信道集合
     * 
     * @return 通信信道集合
     */
    public Collection<CposChannel> getCposChannels() {
        return cposChannels;
    }
    
    /**
     * 获取特征名是一个必须要重写的方法
     * 
     * @return CPOS范围的特征名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * 设置工作模式
     * 
     * @param workMode workMode(帧，非帧)
     */
    public void setWorkMode(Integer workMode) {
        this.workMode = workMode;
    }

    /**
     * 获取属性workMode
     * 
     * @return 属性workMode(帧，非帧)
     */
    public Integer getWorkMode() {
        return workMode;
    }

    /**
     * 设置回环状态
     * 
     * @param loopBack 回环状态
     */
    public void setLoopBack(Integer loopBack) {
        this.loopBack = loopBack;
    }

    /**
     * 获取属性loopBack
     * 
     * @return 属性loopBack
     */
    public Integer getLoopBack() {
        return loopBack;
    }
    
    /**
     * The base hash times 31 plus the position hash, then times 31 plus the e1t1Number hash, with
     * 0 for nulls. Example: base 0, position null and e1t1Number 3L give 31*0+0 = 0, then 31*0+3 =
     * 3.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        result = prime * result + ((e1t1Number == null) ? 0 : e1t1Number.hashCode());
        return result;
    }
    
    /**
     * Only position and e1t1Number are compared after the base check and an exact class match, and
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        E1t1 other = (E1t1) obj;
        return Objects.equals(position, other.position)
                && Objects.equals(e1t1Number, other.e1t1Number);
    }
    
    /**
     * 增加通信信道列表
     * @param channels 通信通道列表
     */
    public void addCposChannels(Collection<CposChannel> channels) {
        // Null or empty input is ignored and leaves cposChannels as it was, possibly null.
        if (CollectionUtils.isEmpty(channels)) {
            return;
        }
        
        if (null == cposChannels) {
            cposChannels = new ArrayList<>();
        }
        
        // Appends into whatever collection is held, including one passed to setCposChannels, so it
        // must support addAll; the same channel added twice is stored twice.
        cposChannels.addAll(channels);
        
    }
    
}
