/*
 * Holds the drop settings a WRED profile applies to one packet colour: low and high limit
 * percentages and a maximum discard percentage, keyed by the WRED name and the colour. Equality
 * and hashing add only the colour and the name to the VmfMO versions, so the three percentages
 * never affect identity. COLOR_ENUM lists the colour codes.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosWredColor extends VmfMO {
    private static final long serialVersionUID = 1L;
   
    /**
     * Each key string spells its field's Java name exactly, so renaming a field means changing its
     * key as well.
     */
    public static final String WRED_NAME = "wredName";
    
    public static final String COLOR = "color";
    
    public static final String LOW_LIMIT_PCT = "lowLimitPct";
    
    public static final String HIGH_LIMIT_PCT = "highLimitPct";
    
    public static final String DISCARD_PCT = "discardPct";
    
    //wred-name : 拥塞管理对象WRED（Weighted Random Early Detection）名,string,指定拥塞管理对象WRED（Weighted Random Early Detection）名称。
    private String wredName;
    //color : WRED配置的丢弃优先级,int,WRED配置的丢弃优先级,取值范围0~2
    private Integer color;
    //low-limit : WRED最低阈值,int,指定拥塞管理对象WRED（Weighted Random Early Detection）的最低阈值
    private Integer lowLimitPct;
    //high-limit : 拥塞管理对象WRED（Weighted Random Early Detection）的最高阈值,int,指定拥塞管理对象WRED（Weighted Random Early Detection）的最高阈值
    private Integer highLimitPct;
    //discard-percentage : 最大丢弃概率比,int,在报文的队列长度达到队列最大值时,设置最大丢包概率
    private Integer discardPct;
    
    
    public String getWredName() {
        return wredName;
    }

    public void setWredName(String wredName) {
        this.wredName = wredName;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getLowLimitPct() {
        return lowLimitPct;
    }

    /**
     * The setters store values unchecked. Nothing here keeps the low limit below the high limit or
     * any percentage within 0 to 100.
     */
    public void setLowLimitPct(Integer lowLimitPct) {
        this.lowLimitPct = lowLimitPct;
    }

    public Integer getHighLimitPct() {
        return highLimitPct;
    }

    public void setHighLimitPct(Integer highLimitPct) {
        this.highLimitPct = highLimitPct;
    }

    public Integer getDiscardPct() {
        return discardPct;
    }

    public void setDiscardPct(Integer discardPct) {
        this.discardPct = discardPct;
    }
    
    
    /**
     * Reports the QoS feature for every instance, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Mixes in the colour and then the name after the superclass hash, and a null adds 0. For
     * example, with super hash h, colour 2 and a null name, the result is 31*(31*h+2). Both fields
     * are the ones equals compares, so equal objects hash alike.
     */
    @Override    
    public int hashCode() {        
        final int prime = 31;        
        int result = super.hashCode();        
        result = prime * result + ((color == null) ? 0 : color.hashCode());         
        result = prime * result + ((wredName == null) ? 0 : wredName.hashCode());         
        return result;         
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a QosWredColor.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosWredColor other = (QosWredColor) obj;
        // With a null color the other color must also be null and the names must match, so
        // hashCode and equals agree.
        if (color == null) {
            if (other.color != null) {
                return false;
            }
            if (Objects.equals(wredName, other.wredName) == false) {
                return false;
            }
        } else {
            // With a non-null colour, Integer.equals returns false for a null or different other
            // colour before the names are compared.
            if (color.equals(other.color) == false) {
                return false;
            } else {
                if (Objects.equals(wredName, other.wredName) == false) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * GREEN 0, YELLOW 1 and RED 2, the same values as QosVllPipe.COLOR_ENUM.
     */
    public static final class COLOR_ENUM {
        /**
         * WRED配置的丢弃优先级
         */
        private static final long serialVersionUID = 1L;
        
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;
    }
}
