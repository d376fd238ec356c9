/*
 * Describes one VLL MIP maintenance entity for MPLS-TP OAM, extending Me with instance name, ME
 * index, direction, status board, state and MIP id. Equality and hashing use none of those added
 * fields. hashCode mixes super's hash with the inherited getDevID() and getMegName(), while equals
 * compares only getMegName() after super.equals and an exact class check. Three nested classes
 * hold the integer codes for direction, state and VC type, and the setters store values without
 * checking them against those codes.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VllMipMe extends Me {
    
    private static final long serialVersionUID = 1L;

    /**
     * Each key string spells the name of one field declared below.
     */
    public static final String VLL_MIP_INSTANCE_NAME = "vllMipInstanceName"; // 实例名称
    public static final String VLL_MIP_ME_INDEX = "vllMipMeIndex"; // 维护点ID
    public static final String VLL_MIP_ME_DIRECTION = "vllMipMeDirection"; // 方向
    public static final String VLL_MIP_STATUS_BOARD = "vllMipStatusBoard";
    public static final String VLL_MIP_ME_STATE = "vllMipMeState";
    public static final String VLL_MIP_MIP_ID = "vllMipMipId";
    
    private String vllMipInstanceName;
    /**
     * Index and MIP id are Long, while direction and state are Integer codes from the nested
     * classes; any of them is null until set.
     */
    private Long vllMipMeIndex;	
    private Integer vllMipMeDirection;	
    private String vllMipStatusBoard;	
    private Integer vllMipMeState;	
    private Long vllMipMipId;	

    public void setVllMipInstanceName(String vllMipInstanceName) {
        this.vllMipInstanceName = vllMipInstanceName;
    }

    public String getVllMipInstanceName() {
        return vllMipInstanceName;
    }

    public void setVllMipMeIndex(Long vllMipMeIndex) {
        this.vllMipMeIndex = vllMipMeIndex;
    }

    public Long getVllMipMeIndex() {
        return vllMipMeIndex;
    }

    public void setVllMipMeDirection(Integer vllMipMeDirection) {
        this.vllMipMeDirection = vllMipMeDirection;
    }

    public Integer getVllMipMeDirection() {
        return vllMipMeDirection;
    }

    public void setVllMipStatusBoard(String vllMipStatusBoard) {
        this.vllMipStatusBoard = vllMipStatusBoard;
    }

    public String getVllMipStatusBoard() {
        return vllMipStatusBoard;
    }

    public void setVllMipMeState(Integer vllMipMeState) {
        this.vllMipMeState = vllMipMeState;
    }

    public Integer getVllMipMeState() {
        return vllMipMeState;
    }

    public void setVllMipMipId(Long vllMipMipId) {
        this.vllMipMipId = vllMipMipId;
    }

    public Long getVllMipMipId() {
        return vllMipMipId;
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
        final int prime = 31;
        int result = super.hashCode();
        // getDevID and getMegName are inherited, so a change to how the superclass stores them
        // changes this hash. Example: with a super hash of 0 and both values null, the result is
        // 31 * (31 * 0 + 0) + 0 = 0.
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getMegName() == null) ? 0 : getMegName().hashCode());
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
        // Because getClass must match exactly, a VllMipMe never equals a plain Me or another Me
        // subtype, even when megName matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VllMipMe other = (VllMipMe) obj;
        // Unlike hashCode, only megName is compared here; device id takes part in equality only
        // through whatever super.equals checks.
        return Objects.equals(getMegName(), other.getMegName());
    }
    
    /**
     * Codes for vllMipMeDirection, running 0 to 3 with NONE last.
     */
    public static final class VLL_MIP_ME_DIRECTION_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 入	VLL_MIP_ME_DIRECTION_ENUM.INGRESS
         */
        public static final Integer INGRESS = 0;

        /**
         * 出	VLL_MIP_ME_DIRECTION_ENUM.EGRESS
         */
        public static final Integer EGRESS = 1;

        /**
         * 双向	VLL_MIP_ME_DIRECTION_ENUM.DUAL
         */
        public static final Integer DUAL = 2;

        /**
         * 不支持	VLL_MIP_ME_DIRECTION_ENUM.NONE
         */
        public static final Integer NONE = 3;
        
    }
    
    /**
     * Codes for vllMipMeState, running 0 to 2.
     */
    public static final class VLL_MIP_ME_STATE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 初始	VLL_MIP_ME_STATE_ENUM.INIT
         */
        public static final Integer INIT = 0;

        /**
         * DOWN	VLL_MIP_ME_STATE_ENUM.DOWN
         */
        public static final Integer DOWN = 1;

        /**
         * UP	VLL_MIP_ME_STATE_ENUM.UP
         */
        public static final Integer UP = 2;
        
    }
    
    /**
     * VcType伪线绑定类型
     */
    public static final class VLL_MIP_VC_TYPE_ENUM {
        
        /**
         * No field of VllMipMe stores a VC type, so these codes exist here only as constants for
         * other code to read.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * etherneVlan	VLL_MIP_VC_TYPE_ENUM.VLAN
         */
        public static final Integer VLAN = 0x00000004;
        
        /**
         * ethernet	VLL_MIP_VC_TYPE_ENUM.ETHERNET
         */
        public static final Integer ETHERNET = 0x00000005;
        
        /**
         * cep	VLL_MIP_VC_TYPE_ENUM.CEP
         */
        public static final Integer CEP = 0x00000010;
        
        /**
         * satopE1	VLL_MIP_VC_TYPE_ENUM.SATOP_E1
         */
        public static final Integer SATOP_E1 = 0x00000011;
        
        /**
         * cesopsnBasic	VLL_MIP_VC_TYPE_ENUM.CESOPSN_BASIC
         */
        public static final Integer CESOPSN_BASIC = 0x00000015;
    }
    
    
}
