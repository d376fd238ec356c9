/*
 * Models one ATM interface of a device as a deployable object under the IFM ATM feature: string
 * constants give the attribute names, private fields hold the values, and nested classes list the
 * Integer codes those values take. Two objects are equal when the inherited equals holds and their
 * interface names match, whatever their other settings. PVC and PVP children sit in two
 * collections that the setters replace wholesale and the add methods grow, creating a list on
 * first use.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class AtmInterface extends DeployableMO{

    private static final long serialVersionUID = 1L;

    /** 接口名称 MUST 枚举 ：A 槽道A */
    public static final String IF_NAME = "ifName";

    /** 接口类型 [0-1] 枚举 MUST  0：主接口   1：子接口 */
    public static final String IF_TYPE = "ifType";
    
    /** 接口类型 枚举 可选  0：UNI   1：NNI */
    public static final String ATM_INTERFACE_TYPE = "atmInterfaceType";
    
    
    /** 允许的最大PVC对数,默认值是0x7fffffff [0~4294967295] 整数 可选   */
    public static final String ATM_MAX_PVC = "atmMaxPvc";

    /** 是否激活业务探测OAM Cell功能。  枚举 可选   
     * 0：disable
     * 1：enable
     */
    public static final String ATM_LINK_CHECK = "atmLinkCheck";
    
    /** 接口Cell传输方式。 枚举 可选  
     * 0：disable
     * 1：enable
     */
    public static final String ATM_CELL_TRANS = "atmCellTrans";
    
    /** 是否使能ATM口加扰功能。 枚举 可选   
     * 0：enabled
     * 1： disabled
     */
    public static final String SCRAMBLE = "scramble";
    
    /** 接口下PVC列表 列表 VPI值 可选 [主键]  */
    public static final String ATM_PVCS = "atmPvcs";
    
    /** 接口下PVP列表 列表 VPI值 可选 [主键]  */
    public static final String ATM_PVPS = "atmPvps";
                            
    /** 接口物理类型 枚举 可选  取值见IF_PHY_TYPE_ENUM */
    public static final String IF_PHY_TYPE = "ifPhyType";

    /**接口名称。
     * 格式：A槽位/小卡/端口号，各项数值均由阿拉伯数字组成。
     * 配置狭义IPv4地址对应的路由表实例口的接口名称时，接口名支持以下格式：
     * 数字(字母)槽位/数字(字母)卡/数字(字母)端口 String 8~63 MUST nvfilter*/
    private String ifName;
    /**接口类型。 枚举 [0-1] MUST   
     * 0：主接口
     * 1：子接口 */
    private Integer ifType;

    /**允许的最大PVC对数,默认值是0x7fffffff [0~4294967295] 整数 可选 */
    private Long atmMaxPvc;
    /**接口类型 枚举 0：UNI 1：NNI 可选  */
    private Integer atmInterfaceType;
    
    /**是否使能ATM端口超负载流控功能。枚举 [0-1] 可选   
     * 0：enabled
     * 1：disabled*/
    private Integer atmBwOverLoad;
    
    /**是否激活业务探测OAM Cell功能。  枚举 可选   
     * 0：disable
     * 1：enable*/
    private Integer atmLinkCheck;
    
    /**是否提交atm_cell_trans 枚举 可选   
     * 0：disable
     * 1：enable*/
    private Integer atmCellTrans;
    
    /**是否使能ATM口加扰功能。 枚举 可选   
     * 0：enabled
     * 1： disabled**/
    private Integer scramble;
    
    /** 接口下PVC列表 列表  */
    private Collection<AtmPvc> atmPvcs;
    
    /** 接口下PVP列表 列表  */
    private Collection<AtmPvp> atmPvps;
    
    
    /**接口物理类型。 枚举 可选   
     * 取值见IF_PHY_TYPE_ENUM*/
    private Integer ifPhyType;

    /**
     * Per the field's doc, 0 enables overload flow control and 1 disables it, the reverse of the
     * link check and cell transmission codes.
     */
    public Integer getAtmBwOverLoad()
    {
        return atmBwOverLoad;
    }

    public void setAtmBwOverLoad(Integer atmBwOverLoad)
    {
        this.atmBwOverLoad = atmBwOverLoad;
    }

    public void setIfName(String ifName) {
        this.ifName= ifName;
    }

    public String getIfName() {
        return ifName;
    }
    
    public void setIfType(Integer ifType) {
        this.ifType = ifType;
    }

    public Integer getIfType() {
        return ifType;
    }

    public void setAtmInterfaceType(Integer atmInterfaceType) {
        this.atmInterfaceType = atmInterfaceType;
    }

    public Integer getAtmInterfaceType() {
        return atmInterfaceType;
    }

    public void setAtmMaxPvc(Long atmMaxPvc) {
        this.atmMaxPvc = atmMaxPvc;
    }

    public Long getAtmMaxPvc() {
        return atmMaxPvc;
    }

    public void setAtmLinkCheck(Integer atmLinkCheck) {
        this.atmLinkCheck = atmLinkCheck;
    }

    public Integer getAtmLinkCheck() {
        return atmLinkCheck;
    }
    
   
    public Integer getAtmCellTrans()
    {
        return atmCellTrans;
    }

    public void setAtmCellTrans(Integer atmCellTrans)
    {
        this.atmCellTrans = atmCellTrans;
    }

    public Integer getScramble()
    {
        return scramble;
    }

    public void setScramble(Integer scramble)
    {
        this.scramble = scramble;
    }


    /**
     * Replaces the whole PVC collection, null included; the caller's collection is stored by
     * reference, so later changes through either reference are shared.
     */
    public void setAtmPvcs(Collection<AtmPvc> atmPvcs) {
        this.atmPvcs = atmPvcs;
    }

    public Collection<AtmPvc> getAtmPvcs() {
        return atmPvcs;
    }
    
    public void setAtmPvps(Collection<AtmPvp> atmPvps) {
        this.atmPvps = atmPvps;
    }

    public Collection<AtmPvp> getAtmPvps() {
        return atmPvps;
    }
    
    /**
     * Shares IFMATM with AtmPvc, AtmPvp and AtmGlobalService, grouping them under one feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMATM;
    }
    
    /**
     * Folds the interface name into the inherited hash as 31 * super.hashCode() +
     * ifName.hashCode(), with 0 for a null name, so it agrees with equals, which compares the same
     * two parts.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited check runs first, so objects that differ on inherited fields are unequal
        // before the name is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals an AtmInterface, even with
        // the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AtmInterface other = (AtmInterface) obj;
        return Objects.equals(ifName, other.ifName);
    }
    
    /**
     * Codes for atmInterfaceType: 0 is UNI, 1 is NNI.
     */
    public static final class ATM_INTERFACE_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer UNI = Integer.valueOf(0);
        public static final Integer NNI = Integer.valueOf(1);
    }
    
    public static final class ATM_LINK_CHECK_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DISABLE = Integer.valueOf(0);
        public static final Integer ENABLE = Integer.valueOf(1);
    }
    
    public static final class ATM_CELL_TRANS_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DISABLE = Integer.valueOf(0);
        public static final Integer ENABLE = Integer.valueOf(1);
    }
    
    /**
     * Here 0 means enabled and 1 disabled, the reverse of ATM_LINK_CHECK_ENUM and
     * ATM_CELL_TRANS_ENUM, where 0 is DISABLE.
     */
    public static final class SCRAMBLE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ENABLED = Integer.valueOf(0);
        public static final Integer DISABLED = Integer.valueOf(1);
    }

    /**
     * Codes for ifType: 0 main interface, 1 sub-interface.
     */
    public static final class IF_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer MAIN_IF = Integer.valueOf(0);
        public static final Integer SUB_IF = Integer.valueOf(1);
    }

    /** 接口状态
     * 0:up
     * 1:down
    */
    public static final class IF_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * DOWN is declared before UP, but the codes still follow the class doc: 0 is up, 1 is
         * down.
         */
        public static final Integer DOWN = Integer.valueOf(1);
        public static final Integer UP = Integer.valueOf(0);
    }
    
    
    /** 主接口下PVC状态。 */
    public static final class ATM_PVC_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP = Integer.valueOf(0);
        public static final Integer DOWN = Integer.valueOf(1);
    }
    
    /** 接口物理类型。 
     * 0：Serial接口/子接口
     * 1：ATM接口/子接口（包括IMA成员口）
     * 2：IMA聚合口
     * 3：TrunkSerial聚合
     * 4:全局模式IMA
     * */
    public static final class IF_PHY_TYPE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * The constants are not in code order; SERIAL is 0, ATM 1, IMA_GROUP 2, TRUNK_SERIAL 3,
         * GLOBAL_IMA_GROUP 4.
         */
        public static final Integer ATM = Integer.valueOf(1);
        public static final Integer IMA_GROUP = Integer.valueOf(2);
        public static final Integer SERIAL = Integer.valueOf(0);
        public static final Integer TRUNK_SERIAL = Integer.valueOf(3);
        public static final Integer GLOBAL_IMA_GROUP = Integer.valueOf(4);
        
    }

    /**
     * Appends PVCs without dropping earlier ones. A null or empty argument returns at once and
     * leaves a null field null. A new ArrayList is made only while the field is still null;
     * otherwise the items go into whatever collection the setter stored, so duplicates are kept if
     * that collection is a list.
     */
    public void addAtmPvcs(Collection<AtmPvc> atmPvcs){
        if(CollectionUtils.isEmpty(atmPvcs)){
            return;
        }
        if(null == this.atmPvcs){
            this.atmPvcs = new ArrayList<>();
        }
        
        this.atmPvcs.addAll(atmPvcs);
    }
    
    /**
     * Same merge rule as addAtmPvcs, applied to the PVP collection; null or empty input changes
     * nothing.
     */
    public void addAtmPvps(Collection<AtmPvp> atmPvps){
        if(CollectionUtils.isEmpty(atmPvps)){
            return;
        }
        if(null == this.atmPvps){
            this.atmPvps = new ArrayList<>();
        }
        
        this.atmPvps.addAll(atmPvps);
    }

    /**
     * Physical type code, one of the IF_PHY_TYPE_ENUM values.
     */
    public Integer getIfPhyType()
    {
        return ifPhyType;
    }

    public void setIfPhyType(Integer ifPhyType)
    {
        this.ifPhyType = ifPhyType;
    }
}
