/*
 * Models a VPWS switch instance as a deployable object under L2VPN, carrying its settings and a
 * collection of its PWs. Instances are identified by the parent's equality plus instance name and
 * instance type, and hashCode mixes in the same pair. The other settings and the PW list never
 * affect equality. PWs arrive either as a whole collection through setVpwsSwitchPws or appended
 * through addVpwsSwitchPws. Nested classes list the integer codes whose names match the type,
 * state, switch, encapsulation and control word fields.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class VpwsSwitchInstance extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string equals the name of one field below; keep it matching when that field is renamed.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String INSTANCE_TYPE = "instanceType";

    public static final String SWITCH_TYPE = "switchType";

    public static final String INSTANCE_STATE = "instanceState";

    public static final String MTU = "mtu";

    public static final String ENABLE = "enable";

    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String CTRL_WORD_TRANS = "ctrlWordTrans";

    public static final String DESCRIPTION = "description";

    public static final String BIT_ERROR_DETECTION_ENABLE = "bitErrorDetectionEnable";

    public static final String CONTROL_WORD = "controlWord";

    public static final String VPWS_SWITCH_PWS = "vpwsSwitchPws";

    // 实例名称
    private String instanceName;

    // 实例类型
    private Integer instanceType;

    // 实例工作类型
    private Integer switchType;

    // 实例状态
    private Integer instanceState;

    // 最大传输单元
    private Integer mtu;

    // 使能开关
    private Integer enable;

    // 封装类型
    private Integer encapsulateType;

    // 是否开启控制字传输
    private Boolean ctrlWordTrans;

    // 实例描述
    private String description;

    // bit误码检测
    private Boolean bitErrorDetectionEnable;

    // 控制字使能
    private Integer controlWord;

    // PW 信息
    private Collection<VpwsSwitchPw> vpwsSwitchPws;

    /**
     * Appends the given PWs to this instance's collection. A null or empty argument returns early
     * and leaves the field as it was, which may still be null.
     */
    public void addVpwsSwitchPws(Collection<VpwsSwitchPw> vpwsSwitchPws) {
        if (CollectionUtils.isEmpty(vpwsSwitchPws)) {
            return;
        }

        // Creates an ArrayList only on the first non-empty add, so getVpwsSwitchPws returns null
        // until something is set or added. If the field already holds a collection passed to
        // setVpwsSwitchPws, addAll writes into that same caller-owned collection. In an ArrayList
        // created here, duplicates are kept: adding [a] twice gives [a, a].
        if (null == this.vpwsSwitchPws) {
            this.vpwsSwitchPws = new ArrayList<VpwsSwitchPw>();
        }

        this.vpwsSwitchPws.addAll(vpwsSwitchPws);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Requires the exact same class, so a subclass never compares equal to this type, even
        // with a matching name and type.
        if (getClass() != obj.getClass())
            return false;
        VpwsSwitchInstance other = (VpwsSwitchInstance) obj;
        // Only name and type are compared here. MTU, states, flags and the PW list are ignored, so
        // two instances with different PWs but the same key are equal.
        return Objects.equals(instanceName, other.instanceName) && Objects.equals(instanceType, other.instanceType);
    }

    public Boolean getBitErrorDetectionEnable() {
        return bitErrorDetectionEnable;
    }

    public Integer getControlWord() {
        return controlWord;
    }

    public Boolean getCtrlWordTrans() {
        return ctrlWordTrans;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEnable() {
        return enable;
    }

    public Integer getEncapsulateType() {
        return encapsulateType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Integer getInstanceState() {
        return instanceState;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public Integer getMtu() {
        return mtu;
    }

    public Integer getSwitchType() {
        return switchType;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes the caller makes to it show up
     * in this instance.
     */
    public Collection<VpwsSwitchPw> getVpwsSwitchPws() {
        return vpwsSwitchPws;
    }

    @Override
    public int hashCode() {
        // Folds the same two fields as equals into the parent's hash with multiplier 31, and a
        // null field contributes 0. Any field added to equals must be added here too, or equal
        // objects could hash differently.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
        return result;
    }

    /**
     * Prints only device, VR, name, type and deploy status; the settings and the PW list are not
     * shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsSwitchInstance [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceName=");
        builder.append(this.instanceName);
        builder.append(", instanceType=");
        builder.append(this.instanceType);
        builder.append(", deployStatus=");
        builder.append(this.getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    public void setBitErrorDetectionEnable(Boolean bitErrorDetectionEnable) {
        this.bitErrorDetectionEnable = bitErrorDetectionEnable;
    }

    public void setControlWord(Integer controlWord) {
        this.controlWord = controlWord;
    }

    public void setCtrlWordTrans(Boolean ctrlWordTrans) {
        this.ctrlWordTrans = ctrlWordTrans;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setEncapsulateType(Integer encapsulateType) {
        this.encapsulateType = encapsulateType;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setInstanceState(Integer instanceState) {
        this.instanceState = instanceState;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public void setSwitchType(Integer switchType) {
        this.switchType = switchType;
    }

    /**
     * Stores the reference as given and replaces any list built by earlier addVpwsSwitchPws calls.
     * Passing null clears it, and a later add then starts a new ArrayList.
     */
    public void setVpwsSwitchPws(Collection<VpwsSwitchPw> vpwsSwitchPws) {
        this.vpwsSwitchPws = vpwsSwitchPws;
    }

    /**
     * Integer codes with DEFAULT at -1 and the others at 1 to 3, so 0 is not among them.
     */
    public static final class CONTROL_WORD_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer DEFAULT = -1;
        public static final Integer DISABLE = 1;
        public static final Integer PREFER = 2;
        public static final Integer ENABLE = 3;
    }

    /**
     * The codes are declared out of numeric order and with gaps. For example, the FR entries are
     * 1, 25 and 15, and the largest code is 64. Look codes up by name, not by position or range.
     */
    public static final class ENCAPSULATE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer PPP = 7;
        // 虚拟局域网
        public static final Integer VLAN = 4;
        // 以太网
        public static final Integer ETHERNET = 5;
        public static final Integer ATM_NTO1_VCC = 9;
        public static final Integer ATM_NTO1_VPC = 10;
        public static final Integer ATM_AAL5_SDU = 2;
        public static final Integer ATM_AAL5_PDU = 14;
        public static final Integer ATM_TRANS_CELL = 3;
        public static final Integer ATM_1TO1_VCC = 12;
        public static final Integer ATM_1TO1_VPC = 13;
        // IP Only Layer2包封装
        public static final Integer IP_LAYER2 = 11;
        public static final Integer FR = 1;
        public static final Integer FR_DLCI = 25;
        public static final Integer FR_PORT_MODE = 15;
        public static final Integer SATOP_E1 = 17;
        public static final Integer SATOP_T1 = 18;
        public static final Integer SATOP_E3 = 19;
        public static final Integer SATOP_T3 = 20;
        public static final Integer IP_INTERWORKING = 64;
        public static final Integer CEM = 8;
        public static final Integer HDLC = 6;
        public static final Integer CEP = 16;
        public static final Integer CESOPSN_BASIC = 21;
        public static final Integer CESOPSN_TDM = 23;
        public static final Integer TDMOIP_AAL1 = 22;
        public static final Integer TDMOIP_AAL2 = 24;
    }

    /**
     * Three state codes, 0 to 2, boxed as Integer, so compare them with equals.
     */
    public static final class INSTANCE_STATE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer DOWN = 0;
        public static final Integer UP = 1;
        public static final Integer ADMIN_DOWN = 2;
    }

    /**
     * Six type codes, numbered 0 to 5 in declaration order.
     */
    public static final class INSTANCE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer VPWS_LOCALCCC = 0;
        public static final Integer VPWS_REMOTECCC = 1;
        public static final Integer VPWS_SVC = 2;
        public static final Integer VPWS_LDP = 3;
        public static final Integer VPWS_SWITCH = 4;
        public static final Integer VPLS = 5;
    }

    /**
     * Five codes from 0 to 4, declared out of order; LDP2LDP is 2 and UPE is 3.
     */
    public static final class SWITCH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer LDP2LDP = 2;
        public static final Integer SVC2SVC = 0;
        public static final Integer LDP2SVC = 1;
        public static final Integer LDP2LDPBAK = 4;
        public static final Integer UPE = 3;
    }

}
