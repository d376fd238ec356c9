/*
 * Translates an explicit path record in both directions. Decoding reads the key, publishes the
 * path in the context and resolves the operation from poOperMask, stopping there on a delete.
 * Otherwise it reads the hops, reports them as created when the path is created, and marks changed
 * properties. Encoding writes the key and hops and folds the path's change bits into poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPathHop;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnExpathSpecTranslator;

/**
 * An explicit path: its key and its hops. The hops go with the path's operation.
 */
public class QAsnExpathTranslator extends AbstractAsnTranslator<QAsnExpath, ExplicitPath>
{
    /**
     * Change bit for the hop list, reached through the explicitPathHops entry of
     * z_explicitPathMasks.
     */
    public static final int RI_LSTHOP_CHG = 0x1;

    /**
     * Change bits of the path, by property.
     */
    public static final Object[][] z_explicitPathMasks = {{"explicitPathHops", RI_LSTHOP_CHG}};

    private final QAsnExpathSpecTranslator spec = new QAsnExpathSpecTranslator();

    @Override
    public void decode(QAsnExpath asn, ExplicitPath mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        // The path is stored under its class name before the operation is resolved, so it is in
        // the context for the later steps of this decode.
        context.addProperty(ExplicitPath.class.getName(), mo);
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        // A deleted path needs only its key, so hop reading and change marking are skipped.
        if (EOperationType.DELETE.equals(operType))
        {
            return;
        }
        spec.decodeLstHop(asn, mo, context);
        // On create, the hops get their own change record so they are reported as created together
        // with the path. On a modify they are not added here.
        if (null != mo.getExplicitPathHops() && EOperationType.CREATE.equals(operType))
        {
            IMOChangeRecord<ExplicitPathHop> hopRecord =
                context.getTransactionContext().addChangeRecord(ExplicitPathHop.class);
            hopRecord.addCreate(mo.getExplicitPathHops());
        }
        setChanged(mo, z_explicitPathMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(ExplicitPath mo, QAsnExpath asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeLstHop(mo, asn, context);
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_explicitPathMasks, 0, 0));
    }

    @Override
    public Class<QAsnExpath> getAsnClass()
    {
        return QAsnExpath.class;
    }

    @Override
    public Class<ExplicitPath> getMoClass()
    {
        return ExplicitPath.class;
    }
}
