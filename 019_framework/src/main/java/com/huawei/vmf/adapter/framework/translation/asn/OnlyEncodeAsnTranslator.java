package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;

/**
 * A translator that only encodes (for reports and query answers); decode is refused.
 *
 * @param <ASN> the message struct type
 * @param <MO> the MO type
 */
public abstract class OnlyEncodeAsnTranslator<ASN, MO> extends AbstractAsnTranslator<ASN, MO>
{
    @Override
    public void decode(ASN asn, MO mo, IAsnTranslationContext context) throws VMFException
    {
        // Every decode through this method fails with the translation error code and names the
        // concrete class.
        throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_ASN_TRANSFORM_EXCEPTION,
            getClass().getName() + " only encodes");
    }
}
