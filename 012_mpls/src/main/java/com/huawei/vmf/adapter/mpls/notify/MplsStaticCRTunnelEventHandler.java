/*
 * Turns changes to StaticTunnel objects into three reports, each registered with its own event
 * code. A created tunnel is sent as its LSP hops, a deleted one as its tunnel key plus the static
 * CR signal type, and a modified one as two tunnel bases, one before the change and one after. The
 * constructor only registers these translators with the base class. The modify translator rebuilds
 * the state before the change from the change record in the transaction context, so that record
 * must list the modified properties of the same tunnel.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelChangeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateStaticTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyStaticTunnelRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.notify.reportfm.EventReportFrameOnMoChanged;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLspHopForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelBaseForStaticTunnelTranslator;

/**
 * Reports created, deleted and modified static CR tunnels, with the report structs and event IDs
 * the static LSPs use in MPLSEventHandler.
 */
public class MplsStaticCRTunnelEventHandler extends EventReportFrameOnMoChanged
{
    /**
     * Signal type of a static CR tunnel.
     */
    private static final int SIGNAL_STATIC_CR = 1;

    /**
     * Registers the create (LSP hops), delete (key and signal type) and modify (old and new
     * tunnel base; the old one takes the old values the change record holds) reports.
     */
    public MplsStaticCRTunnelEventHandler()
    {
        // The string names the list field of the report struct that takes the encoded items: for
        // example, the delete report's items are read back from lstNotifyTnlKeyAndSignalType and
        // the modify report's items from lstStaticTunnelChangeAttr.
        registerEventHandler(StaticTunnel.class, 9L, QAsnCreateStaticTunnelRpt.class,
            new QAsnLspHopForStaticTunnelTranslator(), "/lstLspHop/", 65688, null);
        registerEventHandler(StaticTunnel.class, 12L, QAsnDeleteTunnelRpt.class,
            new OnlyEncodeAsnTranslator<QAsnTunnelKeyAndSignalTypeInfo, StaticTunnel>()
            {
                @Override
                public void encode(StaticTunnel mo, QAsnTunnelKeyAndSignalTypeInfo asn,
                    IAsnTranslationContext context) throws VMFException
                {
                    // The key is derived from the deleted object itself, so that object needs its
                    // key fields set (device, VR and tunnel name) even if it is no longer stored.
                    asn.oTunnelKey = new StaticTunnelFdnParser().getUniResID(mo);
                    // Every tunnel this handler reports as deleted gets signal type 1, whatever
                    // its own fields hold.
                    asn.iSignalType = SIGNAL_STATIC_CR;
                }

                @Override
                public Class<QAsnTunnelKeyAndSignalTypeInfo> getAsnClass()
                {
                    return QAsnTunnelKeyAndSignalTypeInfo.class;
                }

                @Override
                public Class<StaticTunnel> getMoClass()
                {
                    return StaticTunnel.class;
                }
            }, "/lstNotifyTnlKeyAndSignalType/", 65696, null);
        registerEventHandler(StaticTunnel.class, 10L, QAsnModifyStaticTunnelRpt.class,
            new OnlyEncodeAsnTranslator<QAsnStaticTunnelChangeAttr, StaticTunnel>()
            {
                // One instance is held by the anonymous translator and reused for both halves of
                // every modify report, so both halves are encoded by the same rules.
                private final QAsnTunnelBaseForStaticTunnelTranslator baseTranslator =
                    new QAsnTunnelBaseForStaticTunnelTranslator();

                @Override
                public void encode(StaticTunnel mo, QAsnStaticTunnelChangeAttr asn, IAsnTranslationContext context)
                    throws VMFException
                {
                    // The old values are written into a clone so that mo keeps its current values
                    // for the new half; writing them into mo would make both halves show the old
                    // state.
                    StaticTunnel old = (StaticTunnel) mo.clone();
                    for (PropertyChangeItem item : context.getTransactionContext()
                        .getChangeRecord(StaticTunnel.class).getModifyPropertyItems(mo))
                    {
                        // Items without an old value are skipped, so such a property keeps its
                        // current value in the old half too. Example: item ("userLabel", "new",
                        // "old") on a tunnel whose userLabel is "new" sets the clone's userLabel
                        // to "old", giving "old" in the old half and "new" in the new half.
                        if (null != item.getOldValue())
                        {
                            // The property is set by name through reflection, so the change item's
                            // property name must match a property of StaticTunnel.
                            ReflectHelper.getInstance().setPropertyValue(old, item.getPropertyName(),
                                item.getOldValue());
                        }
                    }
                    // Both halves come from the same translator, so they differ only in the
                    // properties restored from the change record.
                    asn.oStaticTunnelInfoOld = new QAsnStaticTunnelInfo();
                    asn.oStaticTunnelInfoOld.oTunnelBase = baseTranslator.encode(old, context);
                    asn.oStaticTunnelInfoNew = new QAsnStaticTunnelInfo();
                    asn.oStaticTunnelInfoNew.oTunnelBase = baseTranslator.encode(mo, context);
                }

                @Override
                public Class<QAsnStaticTunnelChangeAttr> getAsnClass()
                {
                    return QAsnStaticTunnelChangeAttr.class;
                }

                @Override
                public Class<StaticTunnel> getMoClass()
                {
                    return StaticTunnel.class;
                }
            }, "/lstStaticTunnelChangeAttr/", 65694, null);
    }
}
