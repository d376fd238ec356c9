/*
 * Holds one tunnel policy as a deployable model object under the TNLM feature: load-balance
 * counts, seven IPv4 and one IPv6 tunnel-type priorities, policy types, a selection order, next
 * hops and an unmix flag. Each string constant spells one field's name, and the nested classes
 * list the Integer codes the type fields take, though no setter checks values against them.
 * Identity rests on superclass equality plus the policy name alone, so equals and hashCode ignore
 * all other settings. Next hops are replaced whole by the setter or appended by addTpNexthops,
 * which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 隧道策略映射表。
 */
public class TunnelPolicy
    extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    /**
     * 负载平衡条数
     */
    public static final String LOAD_BALANCE_NUM = "loadBalanceNum";

    /**
     * 选择隧道类型的优先级1
     */
    public static final String SEL_TUNNEL_TYPE1 = "selTnlType1";

    /**
     * 选择隧道类型的优先级2
     */
    public static final String SEL_TUNNEL_TYPE2 = "selTnlType2";

    /**
     * 选择隧道类型的优先级3
     */
    public static final String SEL_TUNNEL_TYPE3 = "selTnlType3";

    /**
     * 选择隧道类型的优先级4
     */
    public static final String SEL_TUNNEL_TYPE4 = "selTnlType4";

    /**
     * 选择隧道类型的优先级5
     */
    public static final String SEL_TUNNEL_TYPE5 = "selTnlType5";

    /**
     * 选择隧道类型的优先级6
     */
    public static final String SEL_TUNNEL_TYPE6 = "selTnlType6";

    /**
     * 选择隧道类型的优先级7
     */
    public static final String SEL_TUNNEL_TYPE7 = "selTnlType7";

    /**
     * 策略名称
     */
    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    /**
     * 隧道策略类型
     */
    public static final String TNL_POLICY_TYPE = "tnlPolicyType";

    /**
     * 隧道选择顺序
     */
    public static final String TNL_TYPE_SEQ = "tnlTypeSeq";

    /**
     * 隧道策略下一跳
     */
    public static final String TP_NEXTHOPS = "tpNexthops";

    /**
     * 禁止负载分担的隧道类型是否混合
     */
    public static final String UNMIX = "unmix";

    /**
     * Holds the name of the selTnlV6Type1 field, the single IPv6 priority slot; its codes are 0
     * and 10 in SEL_TNL_V6_TYPE1_ENUM rather than the 0 to 9 used by the IPv4 slots.
     */
    public static final String SEL_TUNNEL_V6_TYPE1 = "selTnlV6Type1";

    // 负载平衡条数
    private Long loadBalanceNum;

    // IPv6负载平衡条数
    private Long loadBalanceNumV6;

    // 选择隧道类型的优先级1
    private Integer selTnlType1;

    // 选择隧道类型的优先级2
    private Integer selTnlType2;

    // 选择隧道类型的优先级3
    private Integer selTnlType3;

    // 选择隧道类型的优先级4
    private Integer selTnlType4;

    // 选择隧道类型的优先级5
    private Integer selTnlType5;

    // 选择隧道类型的优先级6
    private Integer selTnlType6;

    // 选择隧道类型的优先级7
    private Integer selTnlType7;

    // 选择IPv6隧道类型的优先级1
    private Integer selTnlV6Type1;

    // 策略名称
    private String tnlPolicyName;

    // 隧道策略类型
    private Integer tnlPolicyType;

    // IPv6隧道策略类型
    private Integer tnlPolicyTypeV6;

    // 隧道选择顺序
    private Integer tnlTypeSeq;

    // 隧道策略下一跳
    private Collection<TpNexthop> tpNexthops;

    // 禁止负载分担的隧道类型是否混合
    private Boolean unmix;

    /**
     * Appends the given next hops to the current collection instead of replacing it as
     * setTpNexthops does. A null or empty argument returns before anything changes, so the field
     * stays null if it was never set. Since setTpNexthops stores the caller's collection as is,
     * entries added here land in that same collection and show up wherever else it is held.
     */
    public void addTpNexthops(Collection<TpNexthop> tpNexthops) {
        // CollectionUtils.isEmpty is true for both null and an empty collection, so this one check
        // covers both cases.
        if (CollectionUtils.isEmpty(tpNexthops)) {
            return;
        }

        // The list is created only on the first non-empty addition; without this step addAll would
        // throw a NullPointerException on a policy whose next hops were never set.
        if (null == this.tpNexthops) {
            this.tpNexthops = new ArrayList<TpNexthop>();
        }

        // No duplicate check is made: adding the same next hop twice to the ArrayList created
        // above keeps both entries, in call order.
        this.tpNexthops.addAll(tpNexthops);
    }

    /**
     * Two policies are equal when the superclass considers them equal, their runtime classes match
     * exactly and their names match. For example, two policies named "p1" whose superclass parts
     * agree are equal even if one has loadBalanceNum 2 and the other 4.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Whatever DeployableMO compares must agree first; a false result ends the check before
        // the class test and the cast.
        if (!super.equals(obj)) return false;
        // Exact class comparison, not instanceof, so an instance of a subclass never equals a
        // plain TunnelPolicy, which keeps equals symmetric.
        if (getClass() != obj.getClass()) return false;

        TunnelPolicy other = (TunnelPolicy)obj;
        // Objects.equals treats two null names as equal and never throws on a null name.
        return Objects.equals(tnlPolicyName, other.tnlPolicyName);
    }

    /**
     * Prints only the identifying values and the deploy status; load-balance counts, priorities
     * and next hops are left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TunnelPolicy [");
        builder.append("devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", tnlPolicyName=").append(tnlPolicyName);
        // getDeployStatus, like getDevID and getVrID, comes from the superclass.
        builder.append(", deployStatus=").append(getDeployStatus());

        builder.append("]");
        return builder.toString();
    }

    /**
     * Reports this object under the TNLM feature, unlike the MPLS feature used by the statistic
     * and pseudowire models.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.TNLM;
    }

    public Long getLoadBalanceNum() {
        return loadBalanceNum;
    }

    public Long getLoadBalanceNumV6() {

        return loadBalanceNumV6;
    }

    public void setLoadBalanceNumV6(Long loadBalanceNumV6) {
        this.loadBalanceNumV6 = loadBalanceNumV6;

    }

    public Integer getSelTnlType1() {

        return selTnlType1;
    }

    public Integer getSelTnlType2() {

        return selTnlType2;
    }

    public Integer getSelTnlType3() {

        return selTnlType3;
    }

    public Integer getSelTnlType4() {

        return selTnlType4;
    }

    public String getTnlPolicyName() {

        return tnlPolicyName;
    }

    public Integer getTnlPolicyType() {

        return tnlPolicyType;
    }

    /**
     * Codes come from TNL_POLICY_TYPE_V6_ENUM, numerically the same as the IPv4 policy type codes.
     */
    public Integer getTnlPolicyTypeV6() {
        return tnlPolicyTypeV6;
    }

    public void setTnlPolicyTypeV6(Integer tnlPolicyTypeV6) {
        this.tnlPolicyTypeV6 = tnlPolicyTypeV6;
    }

    public Integer getTnlTypeSeq() {

        return tnlTypeSeq;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made by the caller alter this
     * policy; it is null until set or first filled by addTpNexthops.
     */
    public Collection<TpNexthop> getTpNexthops() {

        return tpNexthops;
    }

    public Boolean getUnmix() {

        return unmix;
    }

    /**
     * Built from the same parts as equals, the superclass hash and the name. A null name adds 0:
     * with a superclass hash of 7 the result is 31 * 7 + 0 = 217; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((tnlPolicyName == null) ? 0 : tnlPolicyName.hashCode());
        return result;
    }

    public void setLoadBalanceNum(Long loadBalanceNum) {

        this.loadBalanceNum = loadBalanceNum;
    }

    /**
     * No range check: any Integer, null included, is stored; the codes 0 to 9 of
     * SEL_TNL_TYPE1_ENUM are not enforced here, and the same holds for the other six priority
     * setters.
     */
    public void setSelTnlType1(Integer selTnlType1) {

        this.selTnlType1 = selTnlType1;
    }

    public void setSelTnlType2(Integer selTnlType2) {

        this.selTnlType2 = selTnlType2;
    }

    public void setSelTnlType3(Integer selTnlType3) {

        this.selTnlType3 = selTnlType3;
    }

    public void setSelTnlType4(Integer selTnlType4) {

        this.selTnlType4 = selTnlType4;
    }

    public Integer getSelTnlType5() {
        return selTnlType5;
    }

    public void setSelTnlType5(Integer selTnlType5) {
        this.selTnlType5 = selTnlType5;
    }

    public Integer getSelTnlType6() {
        return selTnlType6;
    }

    public void setSelTnlType6(Integer selTnlType6) {
        this.selTnlType6 = selTnlType6;
    }

    /**
     * 获取 selTnlType7
     * 
     * @return 返回 selTnlType7.
     */
    public Integer getSelTnlType7() {
        return selTnlType7;
    }

    /**
     * 设置参数 selTnlType7
     * 
     * @param selTnlType7 需要设置的 selTnlType7.
     */
    public void setSelTnlType7(Integer selTnlType7) {
        this.selTnlType7 = selTnlType7;
    }

    /**
     * 获取 selTnlV6Type1
     * 
     * @return 返回 selTnlV6Type1.
     */
    public Integer getSelTnlV6Type1() {
        return selTnlV6Type1;
    }

    /**
     * 设置参数 selTnlV6Type1
     * 
     * @param selTnlV6Type1 需要设置的 selTnlV6Type1.
     */
    public void setSelTnlV6Type1(Integer selTnlV6Type1) {
        this.selTnlV6Type1 = selTnlV6Type1;
    }

    /**
     * The name is the only own field in equals and hashCode, so renaming a policy already held as
     * a HashMap key or HashSet element leaves it under its old hash and lookups stop finding it.
     */
    public void setTnlPolicyName(String tnlPolicyName) {

        this.tnlPolicyName = tnlPolicyName;
    }

    /**
     * Codes come from TNL_POLICY_TYPE_ENUM: 0 not configured, 1 select tunnels by the selection
     * order, 2 tunnel binding; nothing here checks the value.
     */
    public void setTnlPolicyType(Integer tnlPolicyType) {

        this.tnlPolicyType = tnlPolicyType;
    }

    /**
     * Codes come from TNL_TYPE_SEQ_ENUM, 0 to 3, where 2 and 3 name LSP and CR_LSP in the two
     * possible orders.
     */
    public void setTnlTypeSeq(Integer tnlTypeSeq) {

        this.tnlTypeSeq = tnlTypeSeq;
    }

    /**
     * Stores the given reference as is; passing null clears the next hops, after which
     * addTpNexthops starts a new ArrayList.
     */
    public void setTpNexthops(Collection<TpNexthop> tpNexthops) {
        this.tpNexthops = tpNexthops;
    }

    /**
     * Boxed Boolean, so besides true and false the flag can be null.
     */
    public void setUnmix(Boolean unmix) {
        this.unmix = unmix;
    }

    /**
     * selTnlType1的枚举值 selTnlType1的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE1_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType2的枚举值 selTnlType2的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE2_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType3的枚举值 selTnlType3的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE3_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType4的枚举值 selTnlType4的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE4_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType5的枚举值 selTnlType5的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE5_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType6的枚举值 selTnlType6的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE6_ENUM
    {
        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlType7的枚举值 selTnlType7的枚举值包括：
     * 
     * 0 INVAILD:INVAILD 1 CR_LSP:CR_LSP 2 LSP:LSP 3 GRE:GRE 4 LDP:LDP 5 BGP:BGP 6 SRBE_LSP:SRBE_LSP
     * 
     * 7 SR_TE:SR_TE 8 TE:TE 9 SRTE_POLICY:SRTE_POLICY
     */
    public static final class SEL_TNL_TYPE7_ENUM
    {
        // CR_LSP
        public static final Integer CR_LSP = 1;

        // INVAILD
        public static final Integer INVAILD = 0;

        // LSP
        public static final Integer LSP = 2;

        // GRE
        public static final Integer GRE = 3;

        // LDP
        public static final Integer LDP = 4;

        // BGP
        public static final Integer BGP = 5;

        // SRBE_LSP
        public static final Integer SRBE_LSP = 6;

        // SR_TE
        public static final Integer SR_TE = 7;

        // TE
        public static final Integer TE = 8;

        // SRTE_POLICY
        public static final Integer SRTE_POLICY = 9;
    }

    /**
     * selTnlV6Type1的枚举值 selTnlV6Type1的枚举值包括：
     * 
     * 0 INVAILD 10 SRV6_TE_POLICY
     */
    public static final class SEL_TNL_V6_TYPE1_ENUM
    {
        // INVAILD
        public static final Integer INVAILD = 0;

        // SRV6_TE_POLICY
        public static final Integer SRV6_TE_POLICY = 10;
    }

    /**
     * tnlPolicyType的枚举值 tnlPolicyType的枚举值包括：
     * 
     * 0 - INVALID:未配置 1 - TNL_SELECT_SEQ:按隧道选择顺序选择隧道 2 - TNL_BINDING:隧道绑定
     */
    public static final class TNL_POLICY_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // INVALID
        public static final Integer INVALID = 0;

        // TNL_BINDING
        public static final Integer TNL_BINDING = 2;

        // TNL_SELECT_SEQ
        public static final Integer TNL_SELECT_SEQ = 1;
    }

    /**
     * Codes for tnlPolicyTypeV6, with the same three values and names as TNL_POLICY_TYPE_ENUM: 0
     * not configured, 1 select by order, 2 binding.
     */
    public static final class TNL_POLICY_TYPE_V6_ENUM
    {
        // INVALID
        public static final Integer INVALID = 0;

        // TNL_BINDING
        public static final Integer TNL_BINDING = 2;

        // TNL_SELECT_SEQ
        public static final Integer TNL_SELECT_SEQ = 1;
    }

    /**
     * tnlTypeSeq的枚举值 tnlTypeSeq的枚举值包括：
     * 
     * 0 LSP 1 CR_LSP 2 LSP_CR_LSP 3 CR_LSP_LSP
     */
    public static final class TNL_TYPE_SEQ_ENUM
    {
        private static final long serialVersionUID = 1L;

        // CR_LSP
        public static final Integer CR_LSP = 1;

        // CR_LSP_LSP
        public static final Integer CR_LSP_LSP = 3;

        // LSP
        public static final Integer LSP = 0;

        // LSP_CR_LSP
        public static final Integer LSP_CR_LSP = 2;
    }
}
