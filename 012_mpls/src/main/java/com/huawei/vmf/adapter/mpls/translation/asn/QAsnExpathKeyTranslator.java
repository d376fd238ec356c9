/*
 * Maps an explicit path key (device, VR, name) in both directions through the shared spec
 * translator. A decode then passes the keyed path to setAddOrDeleted with zero masks, so the
 * context's operation decides how the path is recorded.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathKey;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnExpathSpecTranslator;

/**
 * The key of an explicit path (device, VR, name); a decode records the path with the context's
 * operation, e.g. as deleted.
 */
public class QAsnExpathKeyTranslator extends AbstractAsnTranslator<QAsnExpathKey, ExplicitPath>
{
    private final QAsnExpathSpecTranslator spec = new QAsnExpathSpecTranslator();

    @Override
    public void decode(QAsnExpathKey asn, ExplicitPath mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKey(asn, mo);
        // This runs only after the key fields are set, so the path handed over already carries its
        // identity.
        setAddOrDeleted(mo, 0, 0, context);
    }

    @Override
    public void encode(ExplicitPath mo, QAsnExpathKey asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The three fields are copied into the caller's record rather than assigning the new key
        // object. Reassigning the parameter would leave the caller's record unfilled.
        QAsnExpathKey key = spec.encodeKey(mo);
        asn.neID = key.neID;
        asn.poVrID = key.poVrID;
        asn.strName = key.strName;
    }

    @Override
    public Class<QAsnExpathKey> getAsnClass()
    {
        return QAsnExpathKey.class;
    }

    @Override
    public Class<ExplicitPath> getMoClass()
    {
        return ExplicitPath.class;
    }
}
