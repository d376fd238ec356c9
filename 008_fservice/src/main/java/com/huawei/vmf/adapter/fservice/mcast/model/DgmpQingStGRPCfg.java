/*
 * Holds one DGMP static group join on an interface: group address, optional source, optional
 * mask-based step, mask length, group count and VLAN ids. The Integer flags isSourceAddr,
 * isStepGrpMask and isMaskLen take 0 or 1 from the nested classes, each beside the value it marks.
 * equals and hashCode cover every setting except totalNum, so changing most fields gives a
 * different identity.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * DGMP 静态加入组配置
 */
public class DgmpQingStGRPCfg extends DeployableMO {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant equals the name of the field it refers to.
     */
    public static final String ADDR_FAMILY = "addrFamily";
    
    public static final String VRF_NAME = "vrfName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String STATIC_GRP = "staticGrp";
    
    public static final String IS_SOURCE_ADDR = "isSourceAddr";
    
    public static final String SOURCE_ADDR = "sourceAddr";
    
    public static final String IS_STEP_GRP_MASK = "isStepGrpMask";
    
    public static final String INC_STEP_GRP_MASK = "incStepGrpMask";
    
    public static final String IS_MASK_LEN = "isMaskLen";
    
    public static final String MASK_LEN = "maskLen";
    
    public static final String TOTAL_NUM = "totalNum";
    
    public static final String PE_VID = "peVid";
    
    public static final String DOT1Q_BEGIN_VID = "dot1qBeginVid";
    
    public static final String DOT1Q_END_VID = "dot1qEndVid";
    
    private Integer addrFamily; // 地址类型
    
    private String vrfName; // cfgEntity
    
    private String ifName;          // 接口
    
    /**
     * 0 or 1 per IS_STEP_GRP_MASK_ENUM, paired with incStepGrpMask below.
     */
    private Integer isStepGrpMask;  // 是否配置组按掩码增长
    
    /**
     * Stored as a string and compared as text.
     */
    private String staticGrp;       // 静态加入组地址
    
    /**
     * 0 or 1 per IS_SOURCE_ADDR_ENUM, paired with sourceAddr.
     */
    private Integer isSourceAddr;   // 是否配置源地址
    
    private String sourceAddr;      // 静态加入源地址
    
    /**
     * 0 or 1 per IS_MASK_LEN_ENUM, paired with maskLen.
     */
    private Integer isMaskLen;      // 是否配置掩码长度
    
    /**
     * Dotted decimal string compared as text, so the same step written differently would not be
     * equal.
     */
    private String incStepGrpMask;  // 组地址增长值,点分十进制
    
    private Integer maskLen;        // 掩码长度
    
    /**
     * The only field left out of equals and hashCode, so two joins differing only in group count
     * compare equal.
     */
    private Integer totalNum;       // 静态加入组总数
    
    /**
     * peVid, dot1qBeginVid and dot1qEndVid are nullable Integers; Objects.equals treats two nulls
     * as equal.
     */
    private Integer peVid;          //Global Cvid
    
    private Integer dot1qBeginVid;  //主VLAN起始值
    
    private Integer dot1qEndVid;    //主VLAN结束值
    
    /**
     * addrFamily
     */
    public static final class ADDR_FAMILY_ENUM {
        
        public static final Integer IPV4UNICAST = 0; // 0-IPv4
        
        public static final Integer IPV6UNICAST = 1; // 1-IPv6
    }
    
    /**
     * isMaskLen
     */
    public static final class IS_MASK_LEN_ENUM {
        
        public static final Integer FALSE = 0; // 0-False
        
        public static final Integer TRUE = 1; // 1-True
    }
    
    /**
     * isSourceAddr
     */
    public static final class IS_SOURCE_ADDR_ENUM {
        
        public static final Integer FALSE = 0; // 0-FALSE
        
        public static final Integer TRUE = 1; // 1-TRUE
    }
    
    /**
     * isStepGrpMask
     */
    public static final class IS_STEP_GRP_MASK_ENUM {
        
        public static final Integer FALSE = 0; // 0-false
        
        public static final Integer TRUE = 1; // 1-true
    }
    
    public Integer getAddrFamily() {
        return this.addrFamily;
    }
    
    @Override
    public FeatureName getFeatureName() {
        // Reports DGMP, the same feature as DgmpIfCfg.
        return FeatureName.DGMP;
    }
    
    public String getVrfName() {
        return vrfName;
    }
    
    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }
    
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getStaticGrp() {
        return staticGrp;
    }
    
    public void setStaticGrp(String staticGrp) {
        this.staticGrp = staticGrp;
    }
    
    public String getSourceAddr() {
        return sourceAddr;
    }
    
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }
    
    public String getIncStepGrpMask() {
        return incStepGrpMask;
    }
    
    public void setIncStepGrpMask(String incStepGrpMask) {
        this.incStepGrpMask = incStepGrpMask;
    }
    
    public Integer getMaskLen() {
        return maskLen;
    }
    
    public void setMaskLen(Integer maskLen) {
        this.maskLen = maskLen;
    }
    
    public Integer getTotalNum() {
        return totalNum;
    }
    
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
    
    public Integer getIsStepGrpMask() {
        return isStepGrpMask;
    }
    
    public void setIsStepGrpMask(Integer isStepGrpMask) {
        this.isStepGrpMask = isStepGrpMask;
    }
    
    public Integer getIsSourceAddr() {
        return isSourceAddr;
    }
    
    public void setIsSourceAddr(Integer isSourceAddr) {
        this.isSourceAddr = isSourceAddr;
    }
    
    public Integer getIsMaskLen() {
        return isMaskLen;
    }
    
    public void setIsMaskLen(Integer isMaskLen) {
        this.isMaskLen = isMaskLen;
    }
    
    public Integer getPeVid() {
        return peVid;
    }
    
    public void setPeVid(Integer peVid) {
        this.peVid = peVid;
    }
    
    public Integer getDot1qBeginVid() {
        return dot1qBeginVid;
    }
    
    public void setDot1qBeginVid(Integer dot1qBeginVid) {
        this.dot1qBeginVid = dot1qBeginVid;
    }
    
    public Integer getDot1qEndVid() {
        return dot1qEndVid;
    }
    
    public void setDot1qEndVid(Integer dot1qEndVid) {
        this.dot1qEndVid = dot1qEndVid;
    }
    
    /**
     * 重写equals方法
     * @param o 重写对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and the exact class are checked before the base comparison, so a subclass instance
        // never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only after the base comparison passes are the fields compared one by one, returning at
        // the first mismatch.
        if (!super.equals(o)) {
            return false;
        }
        
        // The class check above guarantees that this cast succeeds.
        DgmpQingStGRPCfg that = (DgmpQingStGRPCfg)o;
        
        // The key fields addrFamily, vrfName and ifName come first, then the join settings.
        if (!Objects.equals(addrFamily, that.addrFamily)) {
            return false;
        }
        if (!Objects.equals(vrfName, that.vrfName)) {
            return false;
        }
        if (!Objects.equals(ifName, that.ifName)) {
            return false;
        }
        if (!Objects.equals(isStepGrpMask, that.isStepGrpMask)) {
            return false;
        }
        if (!Objects.equals(staticGrp, that.staticGrp)) {
            return false;
        }
        if (!Objects.equals(isSourceAddr, that.isSourceAddr)) {
            return false;
        }
        // sourceAddr is compared even when isSourceAddr is 0, so a leftover source string makes
        // two otherwise equal joins differ.
        if (!Objects.equals(sourceAddr, that.sourceAddr)) {
            return false;
        }
        if (!Objects.equals(isMaskLen, that.isMaskLen)) {
            return false;
        }
        if (!Objects.equals(incStepGrpMask, that.incStepGrpMask)) {
            return false;
        }
        // maskLen and totalNum sit side by side among the fields, but only maskLen is compared;
        // totalNum is skipped between here and peVid.
        if (!Objects.equals(maskLen, that.maskLen)) {
            return false;
        }
        if (!Objects.equals(peVid, that.peVid)) {
            return false;
        }
        if (!Objects.equals(dot1qBeginVid, that.dot1qBeginVid)) {
            return false;
        }
        // VLAN ids are compared last; joins with dot1qBeginVid 10 and dot1qEndVid 20 versus 10 and
        // 21 differ only here.
        return Objects.equals(dot1qEndVid, that.dot1qEndVid);
    }
    
    /**
     * 重写hashCode方法
     * @return hash码
     */
    @Override
    public int hashCode() {
        // Starts from the base hash and, like equals, mixes 13 fields in the same order without
        // totalNum, so equal objects keep equal hashes.
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the field hash, or 0 for null; if all 13 are null,
        // the result is the base hash times 31 to the 13th, wrapped in int arithmetic.
        result = 31 * result + (addrFamily != null ? addrFamily.hashCode() : 0);
        result = 31 * result + (vrfName != null ? vrfName.hashCode() : 0);
        result = 31 * result + (ifName != null ? ifName.hashCode() : 0);
        result = 31 * result + (isStepGrpMask != null ? isStepGrpMask.hashCode() : 0);
        result = 31 * result + (staticGrp != null ? staticGrp.hashCode() : 0);
        result = 31 * result + (isSourceAddr != null ? isSourceAddr.hashCode() : 0);
        result = 31 * result + (sourceAddr != null ? sourceAddr.hashCode() : 0);
        result = 31 * result + (isMaskLen != null ? isMaskLen.hashCode() : 0);
        result = 31 * result + (incStepGrpMask != null ? incStepGrpMask.hashCode() : 0);
        result = 31 * result + (maskLen != null ? maskLen.hashCode() : 0);
        result = 31 * result + (peVid != null ? peVid.hashCode() : 0);
        result = 31 * result + (dot1qBeginVid != null ? dot1qBeginVid.hashCode() : 0);
        result = 31 * result + (dot1qEndVid != null ? dot1qEndVid.hashCode() : 0);
        return result;
    }
}
