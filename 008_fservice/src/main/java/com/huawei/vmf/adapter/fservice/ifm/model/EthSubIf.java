/*
 * Holds the settings of one Ethernet sub-interface: its flow type, VLAN and QinQ data, policies,
 * slice data, rate values and a dot1q VLAN bitmap. The string constants hold the field names of
 * the matching properties, and the nested classes hold the integer codes for flowType, remarkType,
 * tag, isSymmetry, userMode and serviceMode. Every collection field stays null until its setter or
 * its add method stores something, so readers must check for null. Identity is the parent's
 * equality plus ifName. The dot1q bitmap has two sources, a stored string and a raw in-bitmap, and
 * getDot1qBitMapValue chooses between them.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class EthSubIf extends DeployableMO {
    private static final long serialVersionUID = -9151868091349314138L;

    /**
     * Each of these constants spells out the name of one field declared further down, so renaming
     * a field means changing its constant too.
     */
    public static final String ARP_BROADCAST_ENABLE = "arpBroadcastEnable";

    public static final String CONTROL_VID = "controlVid";

    public static final String FLOW_DOT1QS = "flowDot1qs";

    public static final String FLOW_GROUPS = "flowGroups";

    public static final String FLOW_TYPE = "flowType";

    public static final String IF_NAME = "ifName";

    public static final String IS_SYMMETRY = "isSymmetry";

    public static final String PRECEDENCE_VAL = "precedenceVal";

    public static final String QINQ_TERMINATES = "qinqTerminates";

    /**
     * QinQ MAPPING
     */
    public static final String QINQ_MAPPINGS = "qinqMappings";

    public static final String REMARK_TYPE = "remarkType";

    public static final String TAG = "tag";

    public static final String USER_MODE = "userMode";

    public static final String VLAN_TYPE_VID = "vlanTypeVid";

    public static final String DOT1Q_BIT_MAP = "dot1qBitmap";

    public static final String DOT1Q_BIT_MAP_TO_DB = "dot1qBitmapToDb";

    public static final String DOT1Q_IN_BITMAP_DB = "dot1qInBitmapToDb";

    public static final String SERVICE_MODE = "serviceMode";

    public static final String POLICYS = "policys";

    public static final String PEVID = "peVid";

    public static final String VIDPRIORITY = "vidPriority";

    public static final String QINQ_1TOX_MAPPINGS = "qinq1ToXMappings";

    public static final String QINQ_2TOX_MAPPINGS = "qinq2ToXMappings";

    public static final String SLICE_INSTANCE_ID = "sliceInstanceId";

    public static final String SLICE_INSTANCE_DESCR = "sliceInstanceDescr";

    public static final String SEND_SRS_VALUE = "sendSrsValue";

    public static final String SEND_GEN_VALUE = "sendGenValue";

    public static final String SEND_WRN_VALUE = "sendWrnValue";

    public static final String REV_SRS_VALUE = "revSrsValue";

    public static final String REV_GEN_VALUE = "revGenValue";

    public static final String REV_WRN_VALUE = "revWrnValue";

    public static final String BANDWIDTH = "bandwidth";

    public static final String MODE_CHANNEL_FLAG = "modeChannelFlag";

    /**
     * Boxed Integer codes from 0 to 10 for flowType; compare them with equals, because getFlowType
     * may return null or a different Integer instance.
     */
    public static final class FLOW_TYPE_ENUM{
        public static final Integer DOT1Q_TERM = 1;
        public static final Integer QIN_QTERM = 2;
        public static final Integer STACKING = 3;
        public static final Integer VLAN_TYPE = 0;
        public static final Integer MAPPING1TO1 = 4;
        public static final Integer VLAN_TYPE_POLICY = 5;
        public static final Integer STACKING_POLICY = 6;
        public static final Integer DOT1Q_TERM_POLICY = 7;
        public static final Integer UNTAGGED_POLICY = 8;
        public static final Integer ETH_CHANNEL = 9;
        public static final Integer QIN_QLINK = 10;
    }

    /**
     * Appends to flowDot1qs and creates an ArrayList only on the first non-empty input. Null or
     * empty input returns early, so a null field stays null. When the setter stored a caller's
     * collection, that same collection gets the new elements.
     */
    public void addFlowDot1qs(Collection<FlowDot1q> flowDot1qs) {
        if (CollectionUtils.isEmpty(flowDot1qs)) {
            return;
        }

        if (null == this.flowDot1qs) {
            this.flowDot1qs = new ArrayList<>();
        }

        this.flowDot1qs.addAll(flowDot1qs);
    }

    /**
     * Same lazy-create-and-append rule as addFlowDot1qs: empty or null input is ignored.
     */
    public void addFlowGroups(Collection<FlowGroup> flowGroups) {
        if (CollectionUtils.isEmpty(flowGroups)) {
            return;
        }

        if (null == this.flowGroups) {
            this.flowGroups = new ArrayList<>();
        }

        this.flowGroups.addAll(flowGroups);
    }

    /**
     * Same lazy-create-and-append rule: a null field becomes an ArrayList only when there is
     * something to add.
     */
    public void addQinqTerminates(Collection<QinqTerminate> qinqTerminates) {
        if (CollectionUtils.isEmpty(qinqTerminates)) {
            return;
        }

        if (null == this.qinqTerminates) {
            this.qinqTerminates = new ArrayList<>();
        }

        this.qinqTerminates.addAll(qinqTerminates);
    }

    /**
     * Same pattern for qinqMappings; a previously set collection is appended to, not replaced.
     */
    public void addQinqMappings(Collection<QinqMapping> qinqMappings) {
        if (CollectionUtils.isEmpty(qinqMappings)) {
            return;
        }

        if (null == this.qinqMappings) {
            this.qinqMappings = new ArrayList<>();
        }

        this.qinqMappings.addAll(qinqMappings);
    }

    /**
     * Same pattern for qinq2ToXMappings; empty input leaves the field untouched.
     */
    public void addQinq2ToXMappings(Collection<Qinq2ToXMapping> qinq2ToXMappings) {
        if (CollectionUtils.isEmpty(qinq2ToXMappings)) {
            return;
        }

        if (null == this.qinq2ToXMappings) {
            this.qinq2ToXMappings = new ArrayList<>();
        }

        this.qinq2ToXMappings.addAll(qinq2ToXMappings);
    }

    /**
     * Same pattern for qinq1ToXMappings; empty input leaves the field untouched.
     */
    public void addQinq1ToXMappings(Collection<Qinq1ToXMapping> qinq1ToXMappings) {
        if (CollectionUtils.isEmpty(qinq1ToXMappings)) {
            return;
        }

        if (null == this.qinq1ToXMappings) {
            this.qinq1ToXMappings = new ArrayList<>();
        }

        this.qinq1ToXMappings.addAll(qinq1ToXMappings);
    }

    /**
     * Equal only when the parent's equality holds, the runtime classes match exactly and ifName
     * matches null-safely. Because of the exact class check, a subclass instance never equals a
     * plain EthSubIf. Two objects whose ifNames are both null count as equal if the parent agrees.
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
        EthSubIf other = (EthSubIf) obj;
        return Objects.equals(ifName, other.ifName);
    }

    public Boolean getArpBroadcastEnable() {
        return arpBroadcastEnable;
    }

    public Long getControlVid() {
        return controlVid;
    }

    /**
     * Returns ETHERNET, the same feature as EthernetIf, so code that groups by feature puts
     * sub-interfaces and interfaces together.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    public Collection<FlowDot1q> getFlowDot1qs() {
        return flowDot1qs;
    }

    public Collection<FlowGroup> getFlowGroups() {
        return flowGroups;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public String getIfName() {
        return ifName;
    }

    public Integer getIsSymmetry() {
        return isSymmetry;
    }

    public Integer getPrecedenceVal() {
        return precedenceVal;
    }

    public Collection<QinqTerminate> getQinqTerminates() {
        return qinqTerminates;
    }

    public Collection<QinqMapping> getQinqMappings() {
        return qinqMappings;
    }

    public Collection<Qinq1ToXMapping> getQinq1ToXMappings() {
        return qinq1ToXMappings;
    }

    public Collection<Qinq2ToXMapping> getQinq2ToXMappings() {
        return qinq2ToXMappings;
    }

    public Integer getRemarkType() {
        return remarkType;
    }

    public Integer getTag() {
        return tag;
    }

    public Integer getUserMode() {
        return userMode;
    }

    public Integer getVlanTypeVid() {
        return vlanTypeVid;
    }

    public Boolean getModeChannelFlag() {
        return modeChannelFlag;
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike: 31 times the parent hash plus
     * the ifName hash, where a null ifName adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setArpBroadcastEnable(Boolean arpBroadcastEnable) {
        this.arpBroadcastEnable = arpBroadcastEnable;
    }

    public void setControlVid(Long controlVid) {
        this.controlVid = controlVid;
    }

    public void setFlowDot1qs(Collection<FlowDot1q> flowDot1qs) {
        this.flowDot1qs = flowDot1qs;
    }

    public void setFlowGroups(Collection<FlowGroup> flowGroups) {
        this.flowGroups = flowGroups;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setIsSymmetry(Integer isSymmetry) {
        this.isSymmetry = isSymmetry;
    }

    public void setPrecedenceVal(Integer precedenceVal) {
        this.precedenceVal = precedenceVal;
    }

    public void setQinqTerminates(Collection<QinqTerminate> qinqTerminates) {
        this.qinqTerminates = qinqTerminates;
    }

    public void setQinqMappings(Collection<QinqMapping> qinqMappings) {
        this.qinqMappings = qinqMappings;
    }

    public void setQinq1ToXMappings(Collection<Qinq1ToXMapping> qinq1ToXMappings) {
        this.qinq1ToXMappings = qinq1ToXMappings;
    }

    public void setQinq2ToXMappings(Collection<Qinq2ToXMapping> qinq2ToXMappings) {
        this.qinq2ToXMappings = qinq2ToXMappings;
    }

    public void setRemarkType(Integer remarkType) {
        this.remarkType = remarkType;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setUserMode(Integer userMode) {
        this.userMode = userMode;
    }

    public void setVlanTypeVid(Integer vlanTypeVid) {
        this.vlanTypeVid = vlanTypeVid;
    }

    /**
     * Codes for remarkType. PRECEDENCE is -1 here, while EthernetIf's priority-mode codes use 1
     * for precedence.
     */
    public static final class REMARK_TYPE_ENUM {
        public static final Integer PRECEDENCE = -1;
        public static final Integer TRUST_CE8021P = 0;
        public static final Integer TRUST_PE8021P = 1;
    }

    /**
     * Codes for tag; 2 means no tag behaviour, and the comments below describe the other two
     * codes.
     */
    public static final class TAG_ENUM {
        /**
         * Unicast refreshes the routing protocol routing table.
         * Broadcast and multicast are flooded, and both unicast and broadcast are enabled.
         */
        public static final Integer LOCAL_SWITCH = 3;
        /**
         * None
         */
        public static final Integer NONE = 2;
        /**
         * Refresh the routing table only when the routing protocol control packets are received.
         * For broadcast or multicast packets, discard the packet when the source address of the ARP table does not exist.
         */
        public static final Integer RT_PROTOCOL = 1;
    }

    /**
     * Codes for isSymmetry; -1 marks an invalid or unset state, unlike a null field.
     */
    public static final class IS_SYMMETRY_ENUM {
        public static final Integer SYMMETRY = 1;

        public static final Integer ASYMMETRY = 0;

        public static final Integer INVALID = -1;
    }

    /**
     * Codes for userMode; INVALID is -1, the same value as IS_SYMMETRY_ENUM.INVALID.
     */
    public static final class USER_MODE_ENUM {
        /**
         * enable
         */
        public static final Integer ENABLE = 1;
        /**
         * disable
         */
        public static final Integer DISABLE = 0;
        /**
         * invalid
         */
        public static final Integer INVALID = -1;
    }

    public String getDot1qBitmap() {
        return dot1qBitmap;
    }

    public void setDot1qBitmap(String dot1qBitmap) {
        this.dot1qBitmap = dot1qBitmap;
    }

    /**
     * When the value is non-empty per StringUtil.isEmpty, this getter trims it and writes the
     * trimmed form back into the field. getDot1qBitMapValue reads the field directly, so it sees
     * untrimmed text unless this getter has run first.
     */
    public String getDot1qBitmapToDb() {
        if (!StringUtil.isEmpty(dot1qBitmapToDb)) {
            this.dot1qBitmapToDb = dot1qBitmapToDb.trim();
        }

        return dot1qBitmapToDb;
    }

    public void setDot1qBitmapToDb(String dot1qBitmapToDb) {
        this.dot1qBitmapToDb = dot1qBitmapToDb;
    }

    /**
     * service mode
     */
    public static final class SERVICE_MODE_ENUM {
        /**
         * user
         */
        public static final Integer USER = 1;

        /**
         * service
         */
        public static final Integer SERVICE = 2;
    }

    /**
     * The collection fields start null; the add methods create them lazily, and the setters
     * replace them outright, null included.
     */
    private Collection<FlowDot1q> flowDot1qs;

    private Collection<FlowGroup> flowGroups;

    private Collection<Policy> policys;

    private Integer flowType;

    private String ifName;

    private Integer isSymmetry;

    private Integer precedenceVal;

    private Collection<QinqTerminate> qinqTerminates;

    private Collection<QinqMapping> qinqMappings;

    private Integer remarkType;

    private Integer tag;

    private Integer userMode;

    private Integer vlanTypeVid;

    private Boolean arpBroadcastEnable;

    private Long controlVid;

    /**
     * Kept apart from dot1qBitmapToDb; getDot1qBitMapValue reads neither this field nor its
     * getter.
     */
    private String dot1qBitmap;

    /**
     * The first choice of getDot1qBitMapValue whenever it is non-empty.
     */
    private String dot1qBitmapToDb;

    /**
     * Never holds a colon suffix, because the setter removes everything from the first colon on.
     */
    private String dot1qInBitmapToDb;

    private Integer serviceMode;

    private Integer peVid;

    private Integer vidPriority;

    private Collection<Qinq1ToXMapping> qinq1ToXMappings;

    private Collection<Qinq2ToXMapping> qinq2ToXMappings;

    private Integer sliceInstanceId;

    private String sliceInstanceDescr;

    private Integer sendSrsValue;

    private Integer sendGenValue;

    private Integer sendWrnValue;

    private Integer revSrsValue;

    private Integer revGenValue;

    private Integer revWrnValue;

    private Integer bandwidth;

    private Boolean modeChannelFlag;

    public Collection<Policy> getPolicys() {
        return policys;
    }

    public void setPolicys(Collection<Policy> policys) {
        this.policys = policys;
    }

    /**
     * Same lazy-create-and-append rule as the other add methods, applied to policys.
     */
    public void addPolicys(Collection<Policy> policys) {
        if (CollectionUtils.isEmpty(policys)) {
            return;
        }

        if (null == this.policys) {
            this.policys = new ArrayList<>();
        }

        this.policys.addAll(policys);
    }

    public String getDot1qInBitmapToDb() {
        return dot1qInBitmapToDb;
    }

    /**
     * Keeps only the text before the first colon: "A:B" is stored as "A", and ":B" as an empty
     * string, because split keeps a leading empty element. Input with no colon, or null, is stored
     * unchanged.
     */
    public void setDot1qInBitmapToDb(String dot1qInBitmapToDb) {
        if (null != dot1qInBitmapToDb && dot1qInBitmapToDb.contains(":")) {
            this.dot1qInBitmapToDb = dot1qInBitmapToDb.split(":")[0];
        } else {
            this.dot1qInBitmapToDb = dot1qInBitmapToDb;
        }
    }

    // Prefers the stored bitmap; otherwise converts the raw in-bitmap over 4096 VLANs.
    public String getDot1qBitMapValue() {
        // Spring's StringUtils.isEmpty counts both null and "" as empty, so an empty stored bitmap
        // falls through to the converted one.
        if (!StringUtils.isEmpty(dot1qBitmapToDb)) {
            return dot1qBitmapToDb;
        }
        if (!StringUtils.isEmpty(dot1qInBitmapToDb)) {
            // Converts the colon-free raw bitmap through BitMapUtil with a width of 4096.
            return BitMapUtil.convertToNmsValue(dot1qInBitmapToDb, 4096);
        }
        // Returns null only when both sources are null or empty.
        return null;
    }

    public Integer getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(Integer serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Integer getPeVid() {
        return peVid;
    }

    public void setPeVid(Integer peVid) {
        this.peVid = peVid;
    }

    public Integer getVidPriority() {
        return vidPriority;
    }

    public void setVidPriority(Integer vidPriority) {
        this.vidPriority = vidPriority;
    }

    public void setSliceInstanceId(Integer sliceInstanceId){
        this.sliceInstanceId=sliceInstanceId;
    }

    public Integer getSliceInstanceId(){
        return this.sliceInstanceId;
    }
    public void setSliceInstanceDescr(String sliceInstanceDescr){
        this.sliceInstanceDescr=sliceInstanceDescr;
    }

    public String getSliceInstanceDescr(){
        return this.sliceInstanceDescr;
    }

    /**
     * The send and receive values come as three pairs, Srs, Gen and Wrn, stored as plain Integers
     * with no range check.
     */
    public Integer getSendSrsValue() {
        return sendSrsValue;
    }

    public void setSendSrsValue(final Integer sendSrsValue) {
        this.sendSrsValue = sendSrsValue;
    }

    public Integer getSendGenValue() {
        return sendGenValue;
    }

    public void setSendGenValue(final Integer sendGenValue) {
        this.sendGenValue = sendGenValue;
    }

    public Integer getSendWrnValue() {
        return sendWrnValue;
    }

    public void setSendWrnValue(final Integer sendWrnValue) {
        this.sendWrnValue = sendWrnValue;
    }

    public Integer getRevSrsValue() {
        return revSrsValue;
    }

    public void setRevSrsValue(final Integer revSrsValue) {
        this.revSrsValue = revSrsValue;
    }

    public Integer getRevGenValue() {
        return revGenValue;
    }

    public void setRevGenValue(final Integer revGenValue) {
        this.revGenValue = revGenValue;
    }

    public Integer getRevWrnValue() {
        return revWrnValue;
    }

    public void setRevWrnValue(final Integer revWrnValue) {
        this.revWrnValue = revWrnValue;
    }

    /**
     * Stores the bandwidth as given; null is allowed.
     */
    public void setBandwidth(final Integer bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Integer getBandwidth() {
        return bandwidth;
    }

    /**
     * The matching getter is getModeChannelFlag; the value is a boxed Boolean and may be null.
     */
    public void setModeChannelFlag(Boolean modeChannelFlag){this.modeChannelFlag=modeChannelFlag;}

}
