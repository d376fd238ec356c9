/*
 * Decodes and encodes the list fields of a tunnel's path constraint record on an RsvpTeTunnel.
 * Values for each path live in RsvpTeTunnelPathConstraint under property names made of a path
 * prefix plus a suffix, reached by reflection through setByType and getByType. Type 1 picks
 * primary, 3 picks bestEffort, and 2 picks hotStandby and/or ordinary. Decode hands each list item
 * to its item translator. Encode walks types 1 to 3, stores the current type in the context under
 * PATH_TYPE, and asks the item translator for one item per type that has a value.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnHopLimitAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPathConstraintAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelExPathAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathIncAllAff;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnAffinityAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnHopLimitAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPathConstraintAttrTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelExPathAttrTranslator;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The lists of a tunnel's path constraint: explicit paths, affinities and hop limits per path type
 * (primary, secondary, best effort), the include-all affinity names, and the explicit paths the
 * tunnel refers to. A secondary value belongs to the hot-standby and/or the ordinary backup path, as
 * the tunnel's backup switches say.
 */
public class QAsnPathConstraintAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnPathConstraintAttrTranslator>
{
    /**
     * Encode loops from PRIMARY to BEST_EFFORT, so the three codes must stay consecutive, with
     * PRIMARY lowest and BEST_EFFORT highest.
     */
    public static final int PATH_TYPE_PRIMARY = 1;

    public static final int PATH_TYPE_SECONDARY = 2;

    public static final int PATH_TYPE_BEST_EFFORT = 3;

    /**
     * Context property naming the path type a list item is encoded for.
     */
    public static final String PATH_TYPE = "QAsnPathConstraintAttrSpecTranslator.pathType";

    /**
     * Item translators, one per list kind, created once and reused by every decode and encode
     * call.
     */
    private final IAsnTranslator<QAsnTunnelExPathAttr, RsvpTeTunnel> exPathTranslator =
        new QAsnTunnelExPathAttrTranslator();

    private final IAsnTranslator<QAsnAffinityAttr, RsvpTeTunnel> affinityTranslator = new QAsnAffinityAttrTranslator();

    private final IAsnTranslator<QAsnHopLimitAttr, RsvpTeTunnel> hopLimitTranslator = new QAsnHopLimitAttrTranslator();

    /**
     * @return the path constraint of the tunnel, created when it has none
     */
    public static RsvpTeTunnelPathConstraint constraintOf(RsvpTeTunnel mo)
    {
        // Creates the constraint on first use so the reflective setters never hit null. getByType,
        // by contrast, never creates one and returns null instead.
        if (null == mo.getRsvpTeTunnelPathConstraint())
        {
            mo.setRsvpTeTunnelPathConstraint(new RsvpTeTunnelPathConstraint());
        }
        return mo.getRsvpTeTunnelPathConstraint();
    }

    /**
     * Sets a path constraint property of a path type, e.g. suffix "HopLimit" for primaryHopLimit.
     */
    public static void setByType(RsvpTeTunnel mo, int type, String suffix, Object value)
    {
        // A list, because the secondary type may map to two prefixes or to none.
        List<String> prefixes = new ArrayList<String>();
        if (PATH_TYPE_PRIMARY == type)
        {
            prefixes.add("primary");
        }
        else if (PATH_TYPE_BEST_EFFORT == type)
        {
            prefixes.add("bestEffort");
        }
        else if (PATH_TYPE_SECONDARY == type && null != mo.getRsvpTeTunnelAdv())
        {
            // For the secondary type, the backup switches choose the targets. Both TRUE writes
            // hotStandby and ordinary, one TRUE writes only that one, and neither writes nothing.
            RsvpTeTunnelAdv adv = mo.getRsvpTeTunnelAdv();
            if (Boolean.TRUE.equals(adv.getHotStandbyEnable()))
            {
                prefixes.add("hotStandby");
            }
            if (Boolean.TRUE.equals(adv.getOrdinaryEnable()))
            {
                prefixes.add("ordinary");
            }
        }
        // With no RsvpTeTunnelAdv, or a type outside 1 to 3, no prefix is collected, the value is
        // dropped, and constraintOf is never called, so no constraint is created. Example: type 2
        // with suffix HopLimit and both switches TRUE sets hotStandbyHopLimit and ordinaryHopLimit
        // to the same value.
        for (String prefix : prefixes)
        {
            // The prefix and suffix are joined with no separator, so bestEffort plus HopLimit
            // names the property bestEffortHopLimit.
            ReflectHelper.getInstance().setPropertyValue(constraintOf(mo), prefix + suffix, value);
        }
    }

    /**
     * @return a path constraint property of a path type; for the secondary path the hot-standby value,
     *         else the ordinary one
     */
    public static Object getByType(RsvpTeTunnel mo, int type, String suffix)
    {
        RsvpTeTunnelPathConstraint constraint = mo.getRsvpTeTunnelPathConstraint();
        // With no constraint there is no value for any type; encode relies on this null to skip
        // the type.
        if (null == constraint)
        {
            return null;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        if (PATH_TYPE_PRIMARY == type)
        {
            return rh.getPropertyValue(constraint, "primary" + suffix);
        }
        if (PATH_TYPE_BEST_EFFORT == type)
        {
            return rh.getPropertyValue(constraint, "bestEffort" + suffix);
        }
        // Any type other than 1 and 3 falls through here and is read as secondary. Unlike
        // setByType, the backup switches are not consulted: hotStandby wins, and ordinary is used
        // only when hotStandby is null. So hotStandby 5 with ordinary 7 gives 5.
        Object value = rh.getPropertyValue(constraint, "hotStandby" + suffix);
        return null != value ? value : rh.getPropertyValue(constraint, "ordinary" + suffix);
    }

    public void decodeKeyProperties(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the tunnel keys come with its base record
    }

    public void decodeQAsnPathConstraintAttrSpecKeys(QAsnPathConstraintAttr asn, RsvpTeTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void decodeLstTunnelExPathAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null list counts as empty and leaves the tunnel unchanged. Every item decodes into the
        // same tunnel.
        for (QAsnTunnelExPathAttr attr : null == asn.lstTunnelExPathAttr ? new Vector<QAsnTunnelExPathAttr>()
            : asn.lstTunnelExPathAttr)
        {
            exPathTranslator.decode(attr, mo, context);
        }
    }

    public void decodeLstAffinityAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Same null-as-empty handling as the explicit path list.
        for (QAsnAffinityAttr attr : null == asn.lstAffinityAttr ? new Vector<QAsnAffinityAttr>()
            : asn.lstAffinityAttr)
        {
            affinityTranslator.decode(attr, mo, context);
        }
    }

    public void decodeLstHopLimitAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Same null-as-empty handling as the explicit path list.
        for (QAsnHopLimitAttr attr : null == asn.lstHopLimitAttr ? new Vector<QAsnHopLimitAttr>()
            : asn.lstHopLimitAttr)
        {
            hopLimitTranslator.decode(attr, mo, context);
        }
    }

    /**
     * The include-all affinity names apply to the primary path.
     */
    public void decodePolstIncludeAllAffName(QAsnPathConstraintAttr asn, RsvpTeTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        // A null name list keeps the tunnel's current include-all affinities. An empty list
        // replaces them with an empty list.
        if (null == asn.polstIncludeAllAffName)
        {
            return;
        }
        List<RsvpTeTunnelPathIncAllAff> affs = new ArrayList<RsvpTeTunnelPathIncAllAff>();
        for (byte[] name : asn.polstIncludeAllAffName)
        {
            RsvpTeTunnelPathIncAllAff aff = new RsvpTeTunnelPathIncAllAff();
            // Each affinity takes the tunnel's device, VR and tunnel name as its keys, so those
            // must already be decoded on the tunnel.
            AsnTranslatorUtil.copyDevAndVrId(mo, aff);
            aff.setTunnelName(mo.getTunnelName());
            aff.setPathType(PATH_TYPE_PRIMARY);
            aff.setAffinityName(StringUtil.globalString(name));
            affs.add(aff);
        }
        // The list is replaced as a whole, never merged with the one already on the tunnel.
        mo.setRsvpTeTunnelPathIncAllAffs(affs);
    }

    /**
     * Gives the tunnel, as key-ref MOs, the explicit paths its path constraint names.
     */
    public void decodeKeyRefMoExplicitPath(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The names are derived from the tunnel MO alone, not from the record, so what gets added
        // depends on what was decoded onto the tunnel before this hook runs.
        for (String name : MplsUtil.getTunnelExpathNames(mo))
        {
            ExplicitPath path = new ExplicitPath();
            AsnTranslatorUtil.copyDevAndVrId(mo, path);
            path.setExplicitPathName(name);
            // The contains check keeps duplicates out: a name used by both primary and best effort
            // yields one ExplicitPath. This relies on ExplicitPath.equals.
            if (!mo.getKeyRefMos(ExplicitPath.class).contains(path))
            {
                mo.addKeyRefMo(path);
            }
        }
    }

    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void encodeLstTunnelExPathAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The list is rebuilt on every call, so a type without a path name is left out rather than
        // sent as an empty item.
        asn.lstTunnelExPathAttr = new Vector<QAsnTunnelExPathAttr>();
        for (int type = PATH_TYPE_PRIMARY; type <= PATH_TYPE_BEST_EFFORT; type++)
        {
            // Types run 1, 2, 3. A tunnel with only primary and best-effort names gives two items,
            // primary first.
            if (null != getByType(mo, type, "ExplicitPathName"))
            {
                // The context property is overwritten on each pass and never removed, so after the
                // loop it still holds the last type encoded.
                context.addProperty(PATH_TYPE, type);
                asn.lstTunnelExPathAttr.add(exPathTranslator.encode(mo, context));
            }
        }
    }

    /**
     * Only the primary path affinity is sent.
     */
    public void encodeLstAffinityAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.lstAffinityAttr = new Vector<QAsnAffinityAttr>();
        // Unlike the other lists, no path type is put in the context here. If the encoder returns
        // null, or an item whose strValue is null, the item is dropped and the list stays empty.
        QAsnAffinityAttr attr = affinityTranslator.encode(mo, context);
        if (null != attr && null != attr.strValue)
        {
            asn.lstAffinityAttr.add(attr);
        }
    }

    public void encodeLstHopLimitAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.lstHopLimitAttr = new Vector<QAsnHopLimitAttr>();
        // Same walk over types as the explicit paths, keyed on the HopLimit suffix. A secondary
        // hop limit counts when either the hot-standby or the ordinary property is set.
        for (int type = PATH_TYPE_PRIMARY; type <= PATH_TYPE_BEST_EFFORT; type++)
        {
            if (null != getByType(mo, type, "HopLimit"))
            {
                context.addProperty(PATH_TYPE, type);
                asn.lstHopLimitAttr.add(hopLimitTranslator.encode(mo, context));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void encodePolstIncludeAllAffName(RsvpTeTunnel mo, QAsnPathConstraintAttr asn,
        IAsnTranslationContext context) throws VMFException
    {
        // With no include-all affinities on the tunnel, the record's list is left as it was rather
        // than cleared. An empty MO list sends an empty list.
        if (null == mo.getRsvpTeTunnelPathIncAllAffs())
        {
            return;
        }
        asn.polstIncludeAllAffName = new QAsnStrList();
        for (RsvpTeTunnelPathIncAllAff aff : mo.getRsvpTeTunnelPathIncAllAffs())
        {
            // Only the names are sent, not each affinity's path type; decode gives every name the
            // primary type back.
            asn.polstIncludeAllAffName.add(AsnUtil.getBytes(aff.getAffinityName()));
        }
    }

    public void encodeKeyRefMoExplicitPath(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the explicit path names are encoded in lstTunnelExPathAttr
    }
}
