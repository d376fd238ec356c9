/*
 * Translates tunnel policy records in both directions between the ASN structure QAsnTnlPolicy and
 * the TunnelPolicy model. decode copies the key, load-balance counts, the unmix flag, the IPv4 and
 * IPv6 tunnel selection sequences and the per-destination tunnel bindings into the model. Along
 * the way it registers created, deleted and modified TpTunnel, TpNexthop and TunnelPolicy objects
 * in the transaction change records, and it derives the policy types last from which parts were
 * present. encode goes the other way: the model's policy type selects whether the selection
 * sequence or the binding list is filled, and change records decide the operation mask bits. The
 * mask tables pair model property names with those bits for AsnTranslatorUtil.setChanged.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicy;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyBinding;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyBindingList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TpNexthop;
import com.huawei.vmf.adapter.fservice.mpls.model.TpTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * Has no instance fields. Each call creates its own key translator and FDN parsers, so calls share
 * no state except the transaction context passed in.
 */
public class QAsnTnlPolicyTranslator extends AbstractAsnTranslator<QAsnTnlPolicy, TunnelPolicy>
{
    private static final int DEFAULT_DISABLE = 0;

    public static final Object[][] z_qasnTnlPolicyAttrMasks =
    {
    };

    public static final Object[][] z_tunnelPolicyMasks =
    {
    };

    /**
     * Tested during decode against the "QAsnTunnelSelection_operMask" context property to decide
     * whether the load-balance count is recorded as modified.
     */
    private static final int MODIFY_MASK = 8;

    /**
     * Bit in the policy-level mask. encode sets it when tpNexthops was modified; decode requires
     * it, together with the bindings bit, to choose incremental binding handling.
     */
    private static final int TUNNEL_POLICY_ATTR = 4;

    /**
     * Bit in the attribute-level mask that marks the binding list as changed. decodeBindings tests
     * it to decide whether nexthop and policy change records are written.
     */
    private static final int TUNNEL_POLICY_ATTR_BINDINGS = 16;

    /**
     * Shared by the six selTnlType rows and the first IPv6 row. decodeTnlPolicyTypeV6 also tests
     * it on the IPv6 attribute mask.
     */
    private static final int TUNNEL_POLICY_ATTR_SELECT_SEQ = 32;

    private static final int TUNNEL_POLICY_TYPE = 0x80;

    /**
     * Per-binding mask bits can combine. encodeBindings ORs them, so a created tunnel whose
     * nexthop downSwitch also changed gets 1 | 4 = 5.
     */
    private static final int TUNNEL_POLICY_ATTR_BINDINGS_ADD = 1;

    private static final int TUNNEL_POLICY_ATTR_BINDINGS_DEL = 2;

    private static final int TUNNEL_POLICY_ATTR_BINDINGS_DOWNSWITCH = 4;
    
    /**
     * Bit marking the unmix flag as changed, used by both the sequence table and the policy table.
     */
    private static final int TUNNEL_POLICY_ATTR_UNMIX = 64;
    
    /**
     * Passed as the operation mask itself when decodeTnlPolicyTypeV6 marks the IPv6 rows.
     */
    private static final int TUNNEL_POLICY_ATTR_SELECT_SEQ_V6 = 128;

    private static final int EML_OAM_ERROR_TUNNEL_NOT_EXIST = 547399608;

    /**
     * Row order matters because decodeSelectSequence truncates this table with Arrays.copyOf to
     * the sequence length. A 3-entry sequence keeps only selTnlType1 to selTnlType3, and "unmix",
     * the seventh row, is included only for a 7-entry sequence.
     */
    public static final Object[][] Z_TUNNEL_SEQENCES_MASK =
    {
        { "selTnlType1", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "selTnlType2", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "selTnlType3", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "selTnlType4", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "selTnlType5", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "selTnlType6", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
        { "unmix", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_UNMIX }   
    };
    /**
     * Used by decode on its own, so unmix is marked against the attribute mask even when no
     * selection sequence is present.
     */
    public static final Object[][] Z_TUNNEL_POLICY_MASK =
        {        
            { "unmix", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_UNMIX }   
    };
    
    /**
     * Also truncated by length: a 1-entry IPv6 sequence keeps only selTnlV6Type1, while
     * decodeTnlPolicyTypeV6 uses both rows.
     */
    public static final Object[][] Z_TUNNEL_SEQENCEV6_MASK =
        {
            { "selTnlV6Type1", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ },
            { "tnlPolicyTypeV6", QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ_V6 }
    };

    /**
     * Context property key. When it holds Boolean.TRUE, encodeBindings skips the database lookup
     * of tunnels by name.
     */
    private static final String VPLS_LDPW_TUNNEL_POLICY_PROP = "VPLS_LDPW_TUNNEL_POLICY_PROP";
    
    /**
     * 解析tunnelPolicy asn数据
     * 
     * @param asn QAsnTnlPolicy
     * @param mo TunnelPolicy
     * @param context IAsnTranslationContext
     * @throws VMFException VMFException
     */
    @Override
    public void decode(QAsnTnlPolicy asn, TunnelPolicy mo, IAsnTranslationContext context)
            throws VMFException
    {
        // 处理主键
        QAsnTnlPolicyKeyTranslator keyTranslator = new QAsnTnlPolicyKeyTranslator();
        // The key is decoded only when present; otherwise the model keeps whatever key fields it
        // already had.
        if (asn.tnlPolicyKey != null)
        {
            keyTranslator.decode(asn.tnlPolicyKey, mo, context);
        }
        // 如果是删除，直接返回
        if (isDelete(0, null, context))
        {
            // When the base class reports a delete, only the key is needed. Attributes are skipped
            // and both policy types are left unset.
            return;
        }
        // The IPv4 attribute block is optional; without it only the IPv6 part and the policy type
        // derivation run.
        if (asn.tnlPolicyAttr != null)
        {
            // 负载分担数
            mo.setLoadBalanceNum(longValue(asn.tnlPolicyAttr.loadbalanceNumber, "loadBalanceNum",
                    z_tunnelPolicyMasks, mo, context));
            // This context property may be absent, in which case no modify record is added for the
            // count.
            Integer mask = (Integer) context.getProperty("QAsnTunnelSelection_operMask");
            // 不要忘了loadBalanceNum的主键
            if (null != mask
                    && AsnTranslatorUtil.isMaskChanged(mask, QAsnTnlPolicyTranslator.MODIFY_MASK))
            {
                // Records loadBalanceNum as modified with a null old value, so the count reaches
                // the change record even when setChanged has no row for it.
                MplsUtil.addModifyChangeRecord(mo.getLoadBalanceNum(), null, "loadBalanceNum", mo,
                        context);
            }
           
            // A null or false parse result is treated as false. Only true is written, so a false
            // value leaves the model's previous unmix setting unchanged.
            boolean unmix = Boolean.TRUE.equals(AsnUtil.parseBoolean(asn.tnlPolicyAttr.poUnmix));
            if (unmix)
            {
                mo.setUnmix(true);
            }
            // Uses the attribute-level mask, not the policy-level one, to decide whether unmix is
            // marked changed.
            AsnTranslatorUtil.setChanged(mo, Z_TUNNEL_POLICY_MASK, asn.tnlPolicyAttr.poCompOperMask,
                    context);
            // 隧道选择顺序
            decodeSelectSequence(asn.tnlPolicyAttr, mo, context);
            // 隧道选择方式
            if (asn.tnlPolicyAttr.bindings != null)
            {
                // Incremental mode needs both the policy-level bit (4) and the attribute-level bit
                // (16). With asn mask 4 and attr mask 16, per-binding add/delete bits are honoured
                // and the attr mask is passed. Otherwise per-binding add/delete bits are ignored
                // and the top-level mask is passed, which decodeBindings then tests for bit 16.
                if (AsnTranslatorUtil.isMaskChanged(asn.poCompOperMask,
                        QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR)
                        && AsnTranslatorUtil.isMaskChanged(asn.tnlPolicyAttr.poCompOperMask,
                                QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS))
                {
                    decodeBindings(asn.tnlPolicyAttr.bindings, mo, context, true,
                            asn.tnlPolicyAttr.poCompOperMask);
                }
                else
                {
                    decodeBindings(asn.tnlPolicyAttr.bindings, mo, context, false, asn.poCompOperMask);
                }

            }
        }
        // The IPv6 block is decoded like the IPv4 count and sequence, but into the V6 model
        // fields, and it has no bindings or unmix flag.
        if (asn.tnlPolicyAttrV6!=null){
        	 mo.setLoadBalanceNumV6(longValue(asn.tnlPolicyAttrV6.loadbalanceNumber, "loadBalanceNum",
        			 z_tunnelPolicyMasks, mo, context));
             Integer mask = (Integer) context.getProperty("QAsnTunnelSelection_operMask");
             // 不要忘了loadBalanceNum的主键
             if (null != mask
            		&& AsnTranslatorUtil.isMaskChanged(mask, QAsnTnlPolicyTranslator.MODIFY_MASK))
             {
            	 // Recorded under the property name loadBalanceNumV6, with the same modify-bit
            	 // test as the IPv4 count.
            	 MplsUtil.addModifyChangeRecord(mo.getLoadBalanceNumV6(), null, "loadBalanceNumV6", mo,
            			 context);
             }
             // 隧道选择顺序
            decodeSelectSequenceV6(asn.tnlPolicyAttrV6, mo, context);
        }
        
        // 计算tnlPolicyType
        decodeTnlPolicyType(asn.tnlPolicyAttr, mo, context);
        //计算tnlPolicyTypeV6
        decodeTnlPolicyTypeV6(asn.tnlPolicyAttrV6, mo, context);
    }

    /**
     * 处理tunnelPolicy asn数据 中的隧道选择顺序
     * 
     * @param asn QAsnTnlPolicyAttr
     * @param mo TunnelPolicy
     * @param context IAsnTranslationContext
     */
    public void decodeSelectSequence(QAsnTnlPolicyAttr asn, TunnelPolicy mo,
            IAsnTranslationContext context)
    {
        // An absent or empty sequence changes no model field and marks nothing changed.
        if (CollectionUtils.isEmpty(asn.selectSequence))
        {
            return;
        }
        // Positions are 0-based indexes into the list, and a setter runs only when the list
        // reaches that index. With two elements only selTnlType1 and selTnlType2 are set. Elements
        // are cast to Integer, so any other element type throws ClassCastException. Elements after
        // the sixth are not read here.
        final int selTnlType1 = 0;
        final int selTnlType2 = 1;
        final int selTnlType3 = 2;
        final int selTnlType4 = 3;
        final int selTnlType5 = 4;
        final int selTnlType6 = 5;
        int size = asn.selectSequence.size();
        // 隧道选择类型是枚举类型
        if (size > selTnlType1)
        {
            mo.setSelTnlType1((Integer) asn.selectSequence.get(selTnlType1));
        }
        if (size > selTnlType2)
        {
            mo.setSelTnlType2((Integer) asn.selectSequence.get(selTnlType2));
        }
        if (size > selTnlType3)
        {
            mo.setSelTnlType3((Integer) asn.selectSequence.get(selTnlType3));
        }
        if (size > selTnlType4)
        {
            mo.setSelTnlType4((Integer) asn.selectSequence.get(selTnlType4));
        }
        if (size > selTnlType5)
        {
            mo.setSelTnlType5((Integer) asn.selectSequence.get(selTnlType5));
        }
        if (size > selTnlType6)
        {
            mo.setSelTnlType6((Integer) asn.selectSequence.get(selTnlType6));
        }
        // 支持定量校验
        if (asn.selectSequence.size() <= Z_TUNNEL_SEQENCES_MASK.length)
        {
            Object[][] tunnelSeqencesMask = Arrays.copyOf(Z_TUNNEL_SEQENCES_MASK,
                    asn.selectSequence.size());
            // The attribute's own mask decides whether the kept rows are marked changed.
            AsnTranslatorUtil.setChanged(mo, tunnelSeqencesMask, asn.poCompOperMask, context);
        }
    }
    
  

    /**
     * IPv6 counterpart of decodeSelectSequence. It reads only the first element into
     * selTnlV6Type1. Change marking happens for lists of one or two elements, and a two-element
     * list also marks tnlPolicyTypeV6.
     */
    public void decodeSelectSequenceV6(QAsnTnlPolicyAttr asn, TunnelPolicy mo,
            IAsnTranslationContext context)
    {
        if (CollectionUtils.isEmpty(asn.selectSequence))
        {
            return;
        }
        final int selTnlType1 = 0;
        int size = asn.selectSequence.size();
        // 隧道选择类型是枚举类型
        if (size > selTnlType1)
        {
            mo.setSelTnlV6Type1((Integer) asn.selectSequence.get(selTnlType1));
        }
        // 支持定量校验
        if (asn.selectSequence.size() <= Z_TUNNEL_SEQENCEV6_MASK.length)
        {
            Object[][] tunnelSeqencesMask = Arrays.copyOf(Z_TUNNEL_SEQENCEV6_MASK, asn.selectSequence.size());
            AsnTranslatorUtil.setChanged(mo, tunnelSeqencesMask, asn.poCompOperMask, context);
        }
    }

    /**
     * 填充ASN
     * 
     * @param mo TunnelPolicy
     * @param asn QAsnTnlPolicy
     * @param context IAsnTranslationContext
     */
    @Override
    public void encode(TunnelPolicy mo, QAsnTnlPolicy asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Both masks stay zero unless the transaction shows tpNexthops modified, in which case
        // they become 4 and 16.
        int mask = 0;
        int attrmask = 0;
        if (context.getTransactionContext().getChangeRecord(TunnelPolicy.class).isModified(mo,
                "tpNexthops"))
        {
            mask |= QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR;
            attrmask |= QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS;
        }
        // 填充主键
        QAsnTnlPolicyKeyTranslator keyTranslator = new QAsnTnlPolicyKeyTranslator();
        // The key is always encoded. Neither tnlPolicyKey nor tnlPolicyAttr nor tnlPolicyAttrV6 is
        // allocated here, so they must already exist on the passed structure.
        keyTranslator.encode(mo, asn.tnlPolicyKey, context);
        // 填充选路顺序
        if (TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_SELECT_SEQ.equals(mo.getTnlPolicyType()))
        {
            // A null or zero count leaves loadbalanceNumber at whatever value the structure
            // already had.
            if (mo.getLoadBalanceNum() != null && mo.getLoadBalanceNum() > 0)
            {
                asn.tnlPolicyAttr.loadbalanceNumber = intValue(mo.getLoadBalanceNum());
            }
            // Unmix is written for every selection-sequence policy, whatever its value.
            asn.tnlPolicyAttr.poUnmix = AsnUtil.intValue(mo.getUnmix());
            encodeSelectSequence(mo, asn.tnlPolicyAttr, context);
        }
        else if (TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_BINDING.equals(mo.getTnlPolicyType()))// 填充绑定信息
        {
            // The list is created lazily; existing entries are kept and new bindings are appended.
            if (asn.tnlPolicyAttr.bindings == null)
            {
                asn.tnlPolicyAttr.bindings = new QAsnTnlPolicyBindingList();
            }
            // attrmask is nonzero only when tpNexthops changed; getOperMask combines it with the
            // attribute's current mask.
            asn.tnlPolicyAttr.poCompOperMask = getOperMask(asn.tnlPolicyAttr.poCompOperMask,
                    attrmask);
            encodeBindings(mo, asn.tnlPolicyAttr.bindings, context);
        }
        //填充v6选路顺序
        if (TunnelPolicy.TNL_POLICY_TYPE_V6_ENUM.TNL_SELECT_SEQ.equals(mo.getTnlPolicyTypeV6()))
        {
        	if (mo.getLoadBalanceNumV6() != null && mo.getLoadBalanceNumV6() > 0)
            {
                asn.tnlPolicyAttrV6.loadbalanceNumber = intValue(mo.getLoadBalanceNumV6());
            }
        	encodeSelectSequenceV6(mo, asn.tnlPolicyAttrV6, context);
        }

        // 设置修改标记代码
        asn.poCompOperMask = getOperMask(asn.poCompOperMask, mask);
    }

    /**
     * 处理tunnelPolicy asn数据 中的隧道选择顺序
     * 
     * @param mo TunnelPolicy
     * @param asn QAsnTnlPolicyAttr
     * @param context IAsnTranslationContext
     */
    public void encodeSelectSequence(TunnelPolicy mo, QAsnTnlPolicyAttr asn,
            IAsnTranslationContext context)
    {
        // This repeats encode's type check, so a direct caller with any other policy type gets
        // nothing appended.
        if (!Objects.equals(TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_SELECT_SEQ, mo.getTnlPolicyType()))
        {
            return;
        }
        // 1. 优选隧道类型为空，不下发
        // 2. 优选隧道类型不为空将7个参数下发下去
        if (mo.getTnlTypeSeq() == null && null == mo.getSelTnlType1() && null == mo.getSelTnlType2())
        {
            // Output is skipped only when tnlTypeSeq and the first two types are all null.
            // Otherwise exactly seven entries are appended, with each null replaced by that
            // position's INVAILD constant; for example, only type1 set gives [type1, INVAILD ×6].
            return;
        }

        // Created lazily. An existing list is appended to, not replaced, so calling this twice on
        // one structure yields fourteen entries.
        if (asn.selectSequence == null)
        {
            asn.selectSequence = new QAsnTinyIntList();
        }
        // 隧道选择类型是枚举类型
        asn.selectSequence
                .add(mo.getSelTnlType1() == null ? TunnelPolicy.SEL_TNL_TYPE1_ENUM.INVAILD : mo
                        .getSelTnlType1());
        asn.selectSequence
                .add(mo.getSelTnlType2() == null ? TunnelPolicy.SEL_TNL_TYPE2_ENUM.INVAILD : mo
                        .getSelTnlType2());
        asn.selectSequence
                .add(mo.getSelTnlType3() == null ? TunnelPolicy.SEL_TNL_TYPE3_ENUM.INVAILD : mo
                        .getSelTnlType3());
        asn.selectSequence
                .add(mo.getSelTnlType4() == null ? TunnelPolicy.SEL_TNL_TYPE4_ENUM.INVAILD : mo
                        .getSelTnlType4());
        asn.selectSequence
        .add(mo.getSelTnlType5() == null ? TunnelPolicy.SEL_TNL_TYPE5_ENUM.INVAILD : mo
                .getSelTnlType5());
        asn.selectSequence
        .add(mo.getSelTnlType6() == null ? TunnelPolicy.SEL_TNL_TYPE6_ENUM.INVAILD : mo
                .getSelTnlType6());
        asn.selectSequence
        .add(mo.getSelTnlType7() == null ? TunnelPolicy.SEL_TNL_TYPE7_ENUM.INVAILD : mo
                .getSelTnlType7());
    }
    
   

    /**
     * Appends at most one entry, taken from selTnlV6Type1.
     */
    public void encodeSelectSequenceV6(TunnelPolicy mo, QAsnTnlPolicyAttr asn,
            IAsnTranslationContext context)
    {
        if (!Objects.equals(TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_SELECT_SEQ, mo.getTnlPolicyTypeV6()))
        {
            return;
        }
        // Output is skipped only when both tnlTypeSeq and selTnlV6Type1 are null. Otherwise one
        // entry is appended, with INVAILD replacing null.
        if (mo.getTnlTypeSeq() == null && null == mo.getSelTnlV6Type1())
        {
            return;
        }

        if (asn.selectSequence == null)
        {
            asn.selectSequence = new QAsnTinyIntList();
        }
        // 隧道选择类型是枚举类型
        asn.selectSequence
                .add(mo.getSelTnlV6Type1() == null ? TunnelPolicy.SEL_TNL_V6_TYPE1_ENUM.INVAILD : mo
                        .getSelTnlV6Type1());
    }

    /**
     * Fixes the ASN and model classes to match the generic parameters of the base translator.
     */
    @Override
    public Class<QAsnTnlPolicy> getAsnClass()
    {
        return QAsnTnlPolicy.class;
    }

    @Override
    public Class<TunnelPolicy> getMoClass()
    {
        return TunnelPolicy.class;
    }

    /**
     * 不活跃代码，用于精确的隧道和nexthop关联
     */
    @Deprecated
    private void dealNextHop(TunnelPolicy mo, TpNexthop nexthop, IAsnTranslationContext context)
            throws VMFException
    {
        Context transactionContext = context.getTransactionContext();
        TpNexthop dbTpNexthop = queryTpNexthopFromDb(nexthop);
        if (dbTpNexthop == null)
        {
            IMOChangeRecord<TpNexthop> tpNexthopRecord = transactionContext
                    .addChangeRecord(TpNexthop.class);
            tpNexthopRecord.addCreate(nexthop);
        }
        else
        {
            IMOChangeRecord<TpTunnel> tpTunnelRecord = transactionContext
                    .addChangeRecord(TpTunnel.class);
            IMOChangeRecord<TpNexthop> tpNexthopRecord = transactionContext
                    .addChangeRecord(TpNexthop.class);
            IMOChangeRecord<TunnelPolicy> tunnelPolicyRecord = transactionContext
                    .addChangeRecord(TunnelPolicy.class);
            tunnelPolicyRecord.addModify(mo, new PropertyChangeItem("tpNexthops"));
            tpNexthopRecord.addModify(nexthop, new PropertyChangeItem("tpTunnels"));
            Collection<TpTunnel> tpTunnels = nexthop.getTpTunnels();
            Collection<TpTunnel> dbTpTunnels = dbTpNexthop.getTpTunnels();
            if (CollectionUtils.isEmpty(tpTunnels) && CollectionUtils.isEmpty(dbTpTunnels))
            {
                return;
            }
            if (CollectionUtils.isEmpty(tpTunnels))
            {
                // 删除的情况，一个tpTunnels为空的情况只需要将该条记录全部删除，这儿将dbTpTunnels赋值给tpTunnels
                nexthop.setTpTunnels(dbTpTunnels);
                tpTunnelRecord.addDelete(dbTpTunnels);
            }
            else if (CollectionUtils.isEmpty(dbTpTunnels))
            {
                // 新建的情况
                tpTunnelRecord.addCreate(tpTunnels);
            }
            else
            {
                // 一部分新建，一部分部分删除
                for (TpTunnel tpTunnel : tpTunnels)
                {
                    if (!dbTpTunnels.contains(tpTunnel))
                    {
                        tpTunnelRecord.addCreate(tpTunnel);
                    }
                }
                for (TpTunnel dbTpTunnel : dbTpTunnels)
                {
                    if (!tpTunnels.contains(dbTpTunnel))
                    {
                        tpTunnels.add(dbTpTunnel);
                        tpTunnelRecord.addDelete(dbTpTunnel);
                    }
                }

            }
        }
    }

    /**
     * 处理tpTunnel mo类
     * 
     * @param bindings QAsnTnlPolicyBindingList
     * @param mo TunnelPolicy
     * @param context IAsnTranslationContext
     */
    private void decodeBindings(QAsnTnlPolicyBindingList bindings, TunnelPolicy mo,
            IAsnTranslationContext context,boolean mask, Integer poCompOperMask) throws VMFException
    {
        // Per-binding add and delete operations go to this TpTunnel record; nexthop and policy
        // records are fetched separately where they are written.
        IMOChangeRecord<TpTunnel> tpTunnelRecord = context.getTransactionContext().addChangeRecord(
                TpTunnel.class);
        // 收集所有的destination，构建tpNexthop
        Set<String> destinationIpSet = new HashSet<String>();
        // Bindings are grouped by destination string, so each distinct address becomes one
        // TpNexthop holding its tunnels in input order. Bindings to A, A and B give two nexthops,
        // with A holding two tunnels. Because the addresses sit in a HashSet, nexthops are
        // appended in no defined order.
        Map<String, List<QAsnTnlPolicyBinding>> bindMap = new HashMap<String, List<QAsnTnlPolicyBinding>>();
        for (Object obj : bindings)
        {
            QAsnTnlPolicyBinding binding = (QAsnTnlPolicyBinding) obj;
            String destinationIP = StringUtil.globalString(binding.destinationIP);
            destinationIpSet.add(destinationIP);
            List<QAsnTnlPolicyBinding> bindings2 = bindMap.get(destinationIP);
            if (bindings2 == null)
            {
                bindings2 = new ArrayList<QAsnTnlPolicyBinding>();
                bindMap.put(destinationIP, bindings2);
            }
            bindings2.add(binding);
        }
        // 获取nexthop集合
        Collection<TpNexthop> nexthops = mo.getTpNexthops();
        // New nexthops are appended to any existing collection, which is not cleared first.
        if (nexthops == null)
        {
            nexthops = new ArrayList<TpNexthop>(destinationIpSet.size());
            mo.setTpNexthops(nexthops);
        }
        // The parsers are created once per call and shared by all bindings; the raw casts adapt
        // their declared types to IFdnParser.
        IFdnParser<RsvpTeTunnel> tunnelFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = (IFdnParser) new StaticTunnelFdnParser();
        IFdnParser<SrTeTunnel> srTeFdnParser = new SRTeTunnelFdnParser(
              SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        // 遍历所有的destination，建立nexthop信息
        for (String destinationIP : destinationIpSet)
        {
            // Each nexthop copies the policy's device, VR and policy name, so its key is the
            // policy key plus the destination.
            TpNexthop nexthop = new TpNexthop();
            nexthop.setDevID(mo.getDevID());
            nexthop.setVrID(mo.getVrID());
            nexthop.setTnlPolicyName(mo.getTnlPolicyName());
            nexthop.setNexthopIPaddr(destinationIP);
            // In incremental mode this holds the net count of added tunnels for this destination,
            // and it decides below whether the nexthop is modified or deleted.
            int bindingTpCount = 0;
            boolean isDownSwitchMod = false;
            Collection<TpTunnel> tpTunnels = new ArrayList<TpTunnel>(bindMap.get(destinationIP)
                    .size());
            for (QAsnTnlPolicyBinding binding : bindMap.get(destinationIP))
            {
                TpTunnel tpTunnel = new TpTunnel();
                tpTunnel.setDevID(mo.getDevID());
                tpTunnel.setVrID(mo.getVrID());
                tpTunnel.setTnlPolicyName(mo.getTnlPolicyName());
                tpTunnel.setNexthopIPaddr(destinationIP);
                // With a tunnel key, the type derived from its FDN picks the parser: 4 for
                // RSVP-TE, 1 for static and 7 for SR-TE. A resolved tunnel with a name supplies
                // the name and is attached as a key reference, which encode's getKeyRefTunnel
                // reads back. Otherwise the binding's interface name is used.
                if (null != binding.poTunnelKey)
                {
                    int tunnelType = MplsUtil.getMplsTunnelType(StringUtil
                            .globalString(binding.poTunnelKey.strFDN));
                    if (tunnelType == 4)
                    {
                        RsvpTeTunnel tunnel = tunnelFdnParser.getIndexMo(binding.poTunnelKey);
                        if (null != tunnel && !StringUtil.isEmpty(tunnel.getTunnelName()))
                        {
                            tpTunnel.setTunnelName(tunnel.getTunnelName());
                            tpTunnel.addKeyRefMo(tunnel);
                        }
                        else
                        {
                            tpTunnel.setTunnelName(StringUtil.globalString(binding.tunnelIFName));
                        }
                    }
                    else if (tunnelType == 1)
                    {
                        StaticTunnel tunnel = staticTunnelFdnParser
                                .getIndexMo(binding.poTunnelKey);
                        if (null != tunnel && !StringUtil.isEmpty(tunnel.getTunnelName()))
                        {
                            tpTunnel.setTunnelName(tunnel.getTunnelName());
                            tpTunnel.addKeyRefMo(tunnel);
                        }
                        else
                        {
                            tpTunnel.setTunnelName(StringUtil.globalString(binding.tunnelIFName));
                        }
                    }
                    else if (tunnelType == 7)
                    {
                        SrTeTunnel tunnel = srTeFdnParser.getIndexMo(binding.poTunnelKey);
                        if (null != tunnel && !StringUtil.isEmpty(tunnel.getTunnelName()))
                        {
                            tpTunnel.setTunnelName(tunnel.getTunnelName());
                            tpTunnel.addKeyRefMo(tunnel);
                        }
                        else
                        {
                            tpTunnel.setTunnelName(StringUtil.globalString(binding.tunnelIFName));
                        }
                    }
                    else
                    {
                        // Any other FDN type stops the whole decode with this exception.
                        throw new VMFException(1107499865, "unknown fdn "
                                + StringUtil.globalString(binding.poTunnelKey.strFDN));
                    }
                }
                else
                {
                    tpTunnel.setTunnelName(StringUtil.globalString(binding.tunnelIFName));
                }
                // 遍历所有的隧道
                tpTunnels.add(tpTunnel);
                if (mask)
                {
                    if (binding.poCompOperMask != null
                            && AsnTranslatorUtil.isMaskChanged(binding.poCompOperMask, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_DEL))
                    {
                        // The delete bit is checked before the add bit, so a binding carrying both
                        // (mask 3) is handled only as a delete.
                        tpTunnelRecord.addDelete(Arrays.asList(tpTunnel));
                        bindingTpCount--;
                        // After the decrement, the count is restored when a stored TpTunnel with
                        // the same key exists. Deleting a stored tunnel therefore leaves the count
                        // unchanged, and deleting an unknown one lowers it by one.
                        Boolean isExist = getIsOnlyOneTpTunnel(tpTunnel,bindingTpCount);
                        if (isExist)
                        {
                            bindingTpCount ++;
                        }
                        // Deleted bindings skip the downSwitch and ignore-destination handling
                        // below.
                        continue;
                    }
                    else if (binding.poCompOperMask != null
                            && AsnTranslatorUtil.isMaskChanged(binding.poCompOperMask, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_ADD))
                    {
                        tpTunnelRecord.addCreate(Arrays.asList(tpTunnel));
                        bindingTpCount++;
                    }
                }
                if (null != binding.poDownSwitch)
                {
                    // The value -1 is decoded as parseBoolean(0), and any other value is passed
                    // through. When several bindings share a destination, the last one processed
                    // sets the nexthop's flag.
                    if (binding.poDownSwitch == -1)
                    {
                        nexthop.setDownSwitch(AsnUtil.parseBoolean(0));
                    }
                    else
                    {
                        nexthop.setDownSwitch(AsnUtil.parseBoolean(binding.poDownSwitch));
                    }
                    
                    if (binding.poCompOperMask != null)
                    {
                        // The downswitch bit records downSwitch on the nexthop and tpNexthops on
                        // the policy. It also forces the nexthop to count as modified below, even
                        // without added tunnels. The add bit in incremental mode writes the same
                        // records but does not set isDownSwitchMod.
                        if (AsnTranslatorUtil.isMaskChanged(binding.poCompOperMask, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_DOWNSWITCH))
                        {
                            isDownSwitchMod = true;
                            context.getTransactionContext().addChangeRecord(TpNexthop.class).addModify(nexthop,
                                    Arrays.asList("downSwitch"));
                            context.getTransactionContext().addChangeRecord(TunnelPolicy.class).addModify(mo,
                                    Arrays.asList("tpNexthops"));
                        }
                        else if (AsnTranslatorUtil.isMaskChanged(binding.poCompOperMask, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_ADD) && mask)
                        {
                            context.getTransactionContext().addChangeRecord(TpNexthop.class).addModify(nexthop,
                                    Arrays.asList("downSwitch"));
                            context.getTransactionContext().addChangeRecord(TunnelPolicy.class).addModify(mo,
                                    Arrays.asList("tpNexthops"));
                        }
                    }
                }
                if (null != binding.poIgnoreDstCheck)
                {
                    // As with downSwitch, the last binding for a destination decides the flag.
                    nexthop.setIgnoreDestCheck(AsnUtil.parseBoolean(binding.poIgnoreDstCheck));
                }
            }

            nexthop.setTpTunnels(tpTunnels);
            // A nexthop with a positive net count or a downswitch change is recorded as modified;
            // otherwise it is recorded as deleted. In non-incremental mode the count stays zero,
            // so only isDownSwitchMod decides.
            if (AsnTranslatorUtil.isMaskChanged(poCompOperMask,QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS))
            {
                if (bindingTpCount > 0 || isDownSwitchMod)
                {
                    context.getTransactionContext().addChangeRecord(TpNexthop.class).addModify(nexthop,
                            Arrays.asList("tpTunnels"));
                }
                else
                {
                    context.getTransactionContext().addChangeRecord(TpNexthop.class).addDelete(Arrays.asList(nexthop));
                }
            }
            // The nexthop joins the model whatever change record it received.
            nexthops.add(nexthop);

        }
        if (AsnTranslatorUtil.isMaskChanged(poCompOperMask,QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS))
        {
            context.getTransactionContext().addChangeRecord(TunnelPolicy.class).addModify(mo,
                    Arrays.asList("tpNexthops"));
        }
    }

    /**
     * The count argument does not affect the result. The method returns true when the default DAO
     * finds at least one stored TpTunnel with the same key, and false otherwise.
     */
    private Boolean getIsOnlyOneTpTunnel(TpTunnel tpTunnel, int bindingTpCount) throws VMFException
    {
        Boolean isExist = true;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<TpTunnel> tpTunnelDBs = dao.queryByKey(TpTunnel.class,Arrays.asList(tpTunnel),true);
        if (CollectionUtils.isEmpty(tpTunnelDBs))
        {
            isExist = false;
        }
        return isExist;
    }

    /**
     * 计算隧道策略类型
     * 
     * @param tnlPolicyAttr QAsnTnlPolicyAttr
     * @param mo TunnelPolicy
     * @param context IAsnTranslationContext
     */
    private void decodeTnlPolicyType(QAsnTnlPolicyAttr tnlPolicyAttr, TunnelPolicy mo,
            IAsnTranslationContext context)
    {
        // Bindings take priority: an attribute with both bindings and a selection sequence is
        // classified as a binding policy. A missing attribute, or one with both lists empty, gives
        // INVALID. Because decode calls this even without an attribute block, the IPv4 type is
        // always reset outside the delete path.
        if (tnlPolicyAttr == null)
        {
            mo.setTnlPolicyType(TunnelPolicy.TNL_POLICY_TYPE_ENUM.INVALID);
        }
        else if (!CollectionUtils.isEmpty(tnlPolicyAttr.bindings))
        {
            mo.setTnlPolicyType(TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_BINDING);
        }
        else if (!CollectionUtils.isEmpty(tnlPolicyAttr.selectSequence))
        {
            mo.setTnlPolicyType(TunnelPolicy.TNL_POLICY_TYPE_ENUM.TNL_SELECT_SEQ);
        }
        else
        {
            mo.setTnlPolicyType(TunnelPolicy.TNL_POLICY_TYPE_ENUM.INVALID);
        }
    }

    private void decodeTnlPolicyTypeV6(QAsnTnlPolicyAttr tnlPolicyAttrV6, TunnelPolicy mo,
            IAsnTranslationContext context)
    {
        // Unlike the IPv4 derivation, a missing or empty IPv6 sequence leaves tnlPolicyTypeV6
        // untouched rather than setting it to INVALID.
        if (tnlPolicyAttrV6  == null || CollectionUtils.isEmpty(tnlPolicyAttrV6.selectSequence))
        {
            return;
        }
        mo.setTnlPolicyTypeV6(TunnelPolicy.TNL_POLICY_TYPE_V6_ENUM.TNL_SELECT_SEQ);
        // When the IPv6 attribute mask has the select bit, both IPv6 rows are marked, passing the
        // IPv6 bit itself as the operation mask.
        if (AsnTranslatorUtil.isMaskChanged(tnlPolicyAttrV6.poCompOperMask, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ))
        {
            AsnTranslatorUtil.setChanged(mo, Z_TUNNEL_SEQENCEV6_MASK, QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_SELECT_SEQ_V6, context);
        }
    }
        
    /**
     * 填充bindings asn结构
     * 
     * @param mo TunnelPolicy
     * @param bindings QAsnTnlPolicyBindingList
     * @param context IAsnTranslationContext
     */
    private void encodeBindings(TunnelPolicy mo, QAsnTnlPolicyBindingList bindings,
            IAsnTranslationContext context) throws VMFException
    {
        // All tunnels are flattened in nexthop order, and each is mapped back to its owning
        // nexthop so that nexthop flags can be copied into each binding.
        List<TpTunnel> tpTunnels = new ArrayList<TpTunnel>();
        Collection<TpNexthop> tpNexthops = mo.getTpNexthops();
        Map<TpTunnel, TpNexthop> tunnelNexthopMap = new HashMap<TpTunnel, TpNexthop>();
        // Without nexthops the binding list is left as it was.
        if (CollectionUtils.isEmpty(tpNexthops))
        {
            return;
        }
        for (TpNexthop tpNexthop : tpNexthops)
        {
            // Nexthops without tunnels produce no binding, so their downSwitch and
            // ignore-destination flags are not sent.
            if (CollectionUtils.isEmpty(tpNexthop.getTpTunnels()))
            {
                continue;
            }
            tpTunnels.addAll(tpNexthop.getTpTunnels());
            for (TpTunnel tpTunnel : tpNexthop.getTpTunnels())
            {
                tunnelNexthopMap.put(tpTunnel, tpNexthop);
            }
        }
        for (TpTunnel tpTunnel : tpTunnels)
        {
            QAsnTnlPolicyBinding binding = new QAsnTnlPolicyBinding();
            // The destination comes from the tunnel's own nexthop address field, not from the
            // mapped nexthop.
            binding.destinationIP = StringUtil.globalByte(tpTunnel.getNexthopIPaddr());
            binding.tunnelIFName = StringUtil.globalByte(tpTunnel.getTunnelName());
            TpNexthop tpNexthop = tunnelNexthopMap.get(tpTunnel);
            binding.poDownSwitch = AsnUtil.intValue(tpNexthop.getDownSwitch());
            binding.poIgnoreDstCheck = AsnUtil.intValue(tpNexthop.getIgnoreDestCheck());
            boolean hasQueriedTunnel = Boolean.TRUE.equals(context
                    .getProperty(QAsnTnlPolicyTranslator.VPLS_LDPW_TUNNEL_POLICY_PROP));
            // A tunnel with an empty name yields a binding with only destination, name and flags:
            // no tunnel key and no operation mask.
            if (!StringUtil.isEmpty(tpTunnel.getTunnelName()))
            {
                // The key reference attached during decode is tried first. A lookup by name runs
                // only when none exists and the VPLS property is not TRUE.
                VmfMO tunnel = getKeyRefTunnel(tpTunnel);
                if (tunnel == null && !hasQueriedTunnel)
                {
                    // 按名称查询隧道
                    tunnel = MplsDao.queryTunnelByName(mo, tpTunnel.getTunnelName(), false);
                }
                // If no tunnel is found, the binding carries no poTunnelKey and identifies the
                // tunnel by interface name alone.
                if (tunnel != null)
                {
                    binding.poTunnelKey = new QAsnUniResID();
                    binding.poTunnelKey.strFDN = AsnUtil.getBytes(MplsUtil.getTunnelFdn(tunnel));
                    binding.poTunnelKey.strMOC = AsnUtil.getBytes("TUNNEL");
                    binding.poTunnelKey.neID = mo.getDevID();
                }
                // Delete takes precedence over create, and the downswitch bit is ORed onto either.
                // A deleted tunnel gives 2, and a created tunnel with a changed downSwitch gives
                // 5. With none of these, poCompOperMask keeps its default.
                int mask = 0;
                if (context.getTransactionContext().getChangeRecord(TpTunnel.class)
                        .isDeleted(tpTunnel))
                {
                    mask |= QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_DEL;
                    binding.poCompOperMask = mask;
                }
                else if (context.getTransactionContext().getChangeRecord(TpTunnel.class)
                        .isCreated(tpTunnel))
                {
                    mask |= QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_ADD;
                    binding.poCompOperMask = mask;
                }

                if (context.getTransactionContext().getChangeRecord(TpNexthop.class)
                        .isModified(tpNexthop, "downSwitch"))
                {
                    mask |= QAsnTnlPolicyTranslator.TUNNEL_POLICY_ATTR_BINDINGS_DOWNSWITCH;
                    binding.poCompOperMask = mask;
                }
            }
            // One binding is added per tunnel, in nexthop then tunnel order.
            bindings.add(binding);
        }
    }

    /**
     * 通过TpTunnel的keyRefMo获取具体隧道
     * 
     * @param tpTunnel
     * @return
     */
    private VmfMO getKeyRefTunnel(TpTunnel tpTunnel)
    {
        // The search order is RSVP-TE, static, SR-TE AC model, then SR-TE. The first element of
        // the first non-empty collection is returned, and null when all are empty.
        Collection<RsvpTeTunnel> teTunnels = tpTunnel.getKeyRefMos(RsvpTeTunnel.class);
        if (!CollectionUtils.isEmpty(teTunnels))
        {
            return teTunnels.iterator().next();
        }
        Collection<StaticTunnel> staticTunnels = tpTunnel.getKeyRefMos(StaticTunnel.class);
        if (!CollectionUtils.isEmpty(staticTunnels))
        {
            return staticTunnels.iterator().next();
        }
        
        Collection<SrTeTunnelAcModel> srTeTunnelAcModels = tpTunnel
               .getKeyRefMos(SrTeTunnelAcModel.class);
       if (!CollectionUtils.isEmpty(srTeTunnelAcModels))
       {
           return srTeTunnelAcModels.iterator().next();
       }

       Collection<SrTeTunnel> srTeTunnels = tpTunnel.getKeyRefMos(SrTeTunnel.class);
       if (!CollectionUtils.isEmpty(srTeTunnels))
       {
           return srTeTunnels.iterator().next();
       }

        return null;
    }

    /**
     * 通过tpNexthop的key去数据库取有可能存在的nexthop，用于处理精确nexthop与隧道的关联
     * 
     * @param tpNexthop
     * @return
     * @throws VMFException
     */
    private TpNexthop queryTpNexthopFromDb(TpNexthop tpNexthop) throws VMFException
    {
        Collection<TpNexthop> tpTunnels = MplsDao.newInstance().queryByKey(TpNexthop.class,
                Arrays.asList(tpNexthop), true);
        if (CollectionUtils.isEmpty(tpTunnels))
        {
            return null;
        }
        return tpTunnels.iterator().next();
    }

    private static class TNL_TYPE_SEQUENCE
    {
        public static final int CR_LSP = 1;

        private static final int LSP = 2;

        private static final int GRE = 3;

    }
}
