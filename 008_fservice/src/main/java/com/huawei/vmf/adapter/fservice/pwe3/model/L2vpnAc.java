/*
 * Describes one interface bound to an L2VPN instance, as a VmfMO whose getFeatureName returns
 * L2VPN. It holds the instance and interface names plus CE addressing, tagging, BPDU, pipe-mode,
 * loop and statistics settings. All settings are nullable wrappers passed through getters and
 * setters with no checks. Identity is the inherited base comparison plus instanceName,
 * instanceType and interfaceName, so any other setting can change without changing equals or
 * hashCode. Three nested classes name the integer codes for protocolBpdu, pipeMode and loopType.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2vpnAc extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings, each spelled exactly like its field; rename both together.
     */
    public final static String INSTANCE_NAME = "instanceName";

    public final static String INSTANCE_TYPE = "instanceType";

    public final static String INTERFACE_NAME = "interfaceName";
    
    public final static String LOCAL_CE_BCAST = "localCeBCast";
    
    public final static String LOCAL_CE_IP = "localCeIp";
    
    public final static String PIPE_MODE = "pipeMode";
    
    public final static String LOCAL_CE_MAC = "localCeMac";
    
    public final static String PROTOCOL_BPDU = "protocolBpdu";
    
    public final static String TAGGED = "tagged";
    
    /**
     * Constant name and text differ here: TRIGGER holds the field name triggerIfDown.
     */
    public final static String TRIGGER = "triggerIfDown";
    
    public final static String PERF_STATISTICS_ENABLE = "perfStatisticsEnable";
    
    public final static String LOOP_TYPE = "loopType";

    /**
     * 实例名称
     */
    private String instanceName;

    /**
     * 实例类型
     */
    private Integer instanceType;

    /**
     * 接口名称
     */
    private String interfaceName;
    
    /**
     * 广播动态风暴抑制
     */
    private Boolean localCeBCast;
    
    /**
     * CE IP地址
     */
    private String localCeIp;
    
    /**
     * CE地址
     */
    private String localCeMac;
    
    /**
     * Protocol BPDU透传使能
     */
    private Integer protocolBpdu;
    
    /**
     * Pipe Tunnel模式
     */
    private Integer pipeMode;
    
    /**
     * 本端CE侧是否tagged（tagged：true,untagged：false）
     */
    private Boolean tagged;
    /**
     * 跟踪上送接口状态（down不触发：false，down触发：true）
     */
    private Boolean triggerIfDown;
    /**
     * 性能统计开关
     */
    private Boolean perfStatisticsEnable;

    /**
     * 环回类型
     */
    private Integer loopType;

    /**
     * Builds an object with every field null; callers fill it through the setters.
     */
    public L2vpnAc() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base identity must match first; the three local fields below only narrow that match.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match keeps equals symmetric when a subclass adds fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        L2vpnAc other = (L2vpnAc) obj;
        // Null-safe comparison of the three identity fields only. Settings such as tagged or
        // loopType are not compared, so two objects that differ only there are equal.
        return Objects.equals(this.instanceName, other.instanceName) && Objects.equals(this.instanceType, other.instanceType)
                       && Objects.equals(this.interfaceName, other.interfaceName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public String getInterfaceName() {
        return interfaceName;
    }
    
    /**
     * @return 广播动态风暴抑制
     */
    public Boolean getLocalCeBCast() {
        // Returns the Boolean as stored, which is null when never set; unboxing it straight into a
        // boolean would throw NullPointerException.
        return localCeBCast;
    }

    /**
     * @return CE IP地址
     */
    public String getLocalCeIp() {
        return localCeIp;
    }

    /**
     * @return CE地址
     */
    public String getLocalCeMac() {
        return localCeMac;
    }

    /**
     * @return Protocol BPDU透传使能
     */
    public Integer getProtocolBpdu() {
        return protocolBpdu;
    }

    /**
     * @return Pipe Tunnel模式
     */
    public Integer getPipeMode() {
        return pipeMode;
    }

    /**
     * @return 本端CE侧是否tagged（tagged：true,untagged：false）
     */
    public Boolean getTagged() {
        // As with the other Boolean getters, null means tagged was never set, which is distinct
        // from false.
        return tagged;
    }

    /**
     * @return 跟踪上送接口状态（down不触发：false，down触发：true）
     */
    public Boolean getTriggerIfDown() { return triggerIfDown; }
    
    /**
     * @return 获取性能统计开关
     */
    public Boolean getPerfStatisticsEnable() { return perfStatisticsEnable; }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Hashes the same three fields as equals, with a null field adding 0. For example, a
        // super.hashCode() of 1 with only interfaceName set gives 31, then 961, then 29791 plus
        // interfaceName.hashCode().
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.instanceType == null) ? 0 : this.instanceType.hashCode());
        result = prime * result + ((this.interfaceName == null) ? 0 : this.interfaceName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints base devID and vrID, the three identity fields and loopType; the other settings
        // are left out.
        sb.append("L2vpnAc [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", instanceName=");
        sb.append(instanceName);
        sb.append(", instanceType=");
        sb.append(instanceType);
        sb.append(", interfaceName=");
        sb.append(interfaceName);
        sb.append(", loopType=");
        sb.append(loopType);
        sb.append("]");
        return sb.toString();
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }
    
    /**
     * @param localCeBCast 广播动态风暴抑制
     */
    public void setLocalCeBCast(Boolean localCeBCast) {
        this.localCeBCast = localCeBCast;
    }

    /**
     * @param localCeIp CE IP地址
     */
    public void setLocalCeIp(String localCeIp) {
        this.localCeIp = localCeIp;
    }

    /**
     * @param localCeMac CE地址
     */
    public void setLocalCeMac(String localCeMac) {
        this.localCeMac = localCeMac;
    }

    /**
     * @param pipeMode Pipe Tunnel模式
     */
    public void setPipeMode(Integer pipeMode) {
        // Stores any Integer unchecked, including null or a value outside PIPE_MODE_ENUM.
        this.pipeMode = pipeMode;
    }

    /**
     * @param protocolBpdu Protocol BPDU透传使能
     */
    public void setProtocolBpdu(Integer protocolBpdu) {
        // Stores any Integer unchecked; PROTOCOL_BPDU_ENUM names only 0 and 1.
        this.protocolBpdu = protocolBpdu;
    }

    /**
     * @param tagged 本端CE侧是否tagged（tagged：true,untagged：false）
     */
    public void setTagged(Boolean tagged) {
        this.tagged = tagged;
    }

    /**
     * @param  triggerIfDown 跟踪上送接口状态（down不触发：false，down触发：true）
     */
    public void setTriggerIfDown(Boolean triggerIfDown) {
        this.triggerIfDown = triggerIfDown;
    }

    /**
     * @param  perfStatisticsEnable 设置性能统计开关
     */
    public void setPerfStatisticsEnable(Boolean perfStatisticsEnable) {
        this.perfStatisticsEnable = perfStatisticsEnable;
    }

    /**
     * 获取环回类型
     */
    public Integer getLoopType() {
        return loopType;
    }

    /**
     * 设置环回类型
     */
    public void setLoopType(Integer loopType) {
        // Stores any Integer unchecked; LOOP_TYPE_ENUM names only 0, 1 and 2.
        this.loopType = loopType;
    }

    /** Protocol BPDU透传使能
     *
     */
    public static final class PROTOCOL_BPDU_ENUM {
        /**
         * Codes for protocolBpdu: DISABLE is 0 and ENABLE is 1. The constants are boxed Integer
         * objects, so compare a field with them through equals or Objects.equals.
         */
        private final static  long serialVersionUID = 1L;

        /**
         * 去使能
         */
        public static final Integer DISABLE = 0;

        /**
         * 使能
         */
        public static final Integer ENABLE = 1;
    }

    /** Pipe Tunnel模式
     *
     */
    public static final class  PIPE_MODE_ENUM{
        /**
         * Codes for pipeMode start at 1, so 0 matches none of them: UNIFORM is 1, PIPE is 2 and
         * SHORT_PIPE is 3.
         */
        private final static  long serialVersionUID = 1L;

        /**
         * Uniform模式
         */
        public static final Integer UNIFORM = 1;

        /**
        * Pipe模式
        */
        public static final Integer PIPE = 2;

        /**
        * Short Pipe模式
        */
        public static final Integer SHORT_PIPE = 3;
    }

    /**
     * 环回类型
     */
    public static final class LOOP_TYPE_ENUM {
        /**
         * Codes for loopType: 0 means no loop, while 1 and 2 select the inner or outer loop named
         * by the constants.
         */
        private final static  long serialVersionUID = 1L;

        /**
         * 不使能
         */
        public static final Integer NO_LOOP = 0;

        /**
         * 内环回使能
         */
        public static final Integer IN_LOOP = 1;

        /**
         *  外环回使能
         */
        public static final Integer OUT_LOOP = 2;

    }

}
