/*
 * Holds one two-way delay-measurement sending setup for an MPLS-TP OAM maintenance group, keyed by
 * megName. String constants name each attribute, and boxed fields hold the values, with null
 * meaning not set. getFeatureName places every instance under FeatureName.MPLSTPOAM. Identity
 * rests on super's equals and hashCode plus megName alone, so two objects that differ only in
 * interval, EXP, packet size, pad value, enable or timestamp count as the same object. The nested
 * classes list the integer codes that twoDmInterval and twoDmPadValue take.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TwoWayDmSend extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    /**
     * Each key string spells the name of the field it describes.
     */
    public static final String MEG_NAME = "megName"; // 隧道名
    public static final String TWO_DM_SEND_ENABLE = "twoDmSendEnable"; // 双向时延测量发送使能
    public static final String TWO_DM_INTERVAL = "twoDmInterval"; // 双向时延测量发送间隔
    public static final String TWO_DM_EXP = "twoDmExp"; // 双向时延测量发送EXP位
    public static final String TWO_DM_PACKET_SIZE = "twoDmPacketSize"; // 报文净荷长度
    public static final String TWO_DM_PAD_VALUE = "twoDmPadValue"; // 报文填充值
    public static final String TWO_DM_TIMESTAMP = "twoDmTimestamp"; // 时间戳
    
    /**
     * All fields are boxed, so null reads as an unset attribute, distinct from false or zero, and
     * every getter can return null.
     */
    private String megName;
    private Boolean twoDmSendEnable;
    private Integer twoDmInterval;
    private Integer twoDmExp;
    private Integer twoDmPacketSize;
    private Integer twoDmPadValue;
    private Boolean twoDmTimestamp;

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    public void setTwoDmSendEnable(Boolean twoDmSendEnable) {
        this.twoDmSendEnable = twoDmSendEnable;
    }

    public Boolean getTwoDmSendEnable() {
        return twoDmSendEnable;
    }

    public void setTwoDmExp(Integer twoDmExp) {
        this.twoDmExp = twoDmExp;
    }

    public Integer getTwoDmInterval() {
        return twoDmInterval;
    }

    public void setTwoDmInterval(Integer twoDmInterval) {
        this.twoDmInterval = twoDmInterval;
    }

    public Integer getTwoDmExp() {
        return twoDmExp;
    }

    public void setTwoDmPacketSize(Integer twoDmPacketSize) {
        this.twoDmPacketSize = twoDmPacketSize;
    }

    public Integer getTwoDmPacketSize() {
        return twoDmPacketSize;
    }

    public void setTwoDmPadValue(Integer twoDmPadValue) {
        this.twoDmPadValue = twoDmPadValue;
    }

    public Integer getTwoDmPadValue() {
        return twoDmPadValue;
    }

    public void setTwoDmTimestamp(Boolean twoDmTimestamp) {
        this.twoDmTimestamp = twoDmTimestamp;
    }

    public Boolean getTwoDmTimestamp() {
        return twoDmTimestamp;
    }

    /**
     * 获取特性标识
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode() {
        // Folds megName into super's hash with the usual 31 multiplier; for example, a super hash
        // of 1 and a null megName give 31 * 1 + 0 = 31.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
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
        // The exact class match keeps a subclass, or another VmfMO type with the same megName,
        // from comparing equal, and keeps the check symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TwoWayDmSend other = (TwoWayDmSend) obj;
        // Only megName is compared at this level, and Objects.equals treats two null names as
        // equal.
        return Objects.equals(megName, other.megName);
    }
    
    /**
     * Integer codes for twoDmInterval; setTwoDmInterval stores any Integer without checking it
     * against these.
     */
    public static final class TWO_DM_INTERVAL_ENUM {

        private static final long serialVersionUID = 1L;
        
        /**
         * 间隔1000	TWO_DM_INTERVAL_ENUM.INTERVAL1000MS
         */
        public static final Integer INTERVAL1000MS = 4;

        /**
         * 间隔10000	TWO_DM_INTERVAL_ENUM.INTERVAL10000MS
         */
        public static final Integer INTERVAL10000MS = 5;
        
    }
    
    /**
     * Integer codes for twoDmPadValue; setTwoDmPadValue stores any Integer without checking it
     * against these.
     */
    public static final class TWO_DM_PAD_VALUE_ENUM {

        private static final long serialVersionUID = 1L;
        
        /**
         * 填充值0	TWO_DM_PAD_VALUE_ENUM.PADDINGVALUE0
         */
        public static final Integer PADDINGVALUE0 = 0;

        /**
         * 填充值1	TWO_DM_PAD_VALUE_ENUM.PADDINGVALUE1
         */
        public static final Integer PADDINGVALUE1 = 1;
        
    }
    
}
