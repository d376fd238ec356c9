/*
 * Appends one status entry for the inner link to the request, with the link ID's text as the
 * object ID and two states built by state.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.swimap.imap.common.asn1.common.AsnSeviceState;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfo;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfoReq;

import java.math.BigInteger;

/**
 * InnerLink --> AsnTopoStatusInfoReq: the status of the link in the topology, the oper status at
 * position 0 and the alarm state at position 1; a missing value is sent as 0.
 */
public class AsnTopoStatusInfoTranslator extends AbstractAsnEmsIfLinkTranslator<AsnTopoStatusInfoReq, InnerLink>
{
    @Override
    public void encode(InnerLink mo, AsnTopoStatusInfoReq asn, IAsnTranslationContext context) throws VMFException
    {
        AsnTopoStatusInfo info = new AsnTopoStatusInfo();
        // getBytes() without a charset encodes with the platform default charset.
        info.strObjID = getInnerLinkID(mo).toString().getBytes();
        info.oStatus.add(state(0, mo.getOperStatus()));
        info.oStatus.add(state(1, mo.getAlarmState()));
        asn.add(info);
    }

    /**
     * Builds one position/status pair with a zero mask. For example, operStatus null and
     * alarmState 2 give (pos 0, status 0) and (pos 1, status 2).
     */
    private static AsnSeviceState state(int pos, Integer status)
    {
        AsnSeviceState state = new AsnSeviceState();
        state.iPos = BigInteger.valueOf(pos);
        // The null check keeps unboxing from throwing on a missing status.
        state.iStatus = BigInteger.valueOf(null == status ? 0 : status);
        state.iStatusMask = BigInteger.ZERO;
        return state;
    }

    @Override
    public Class<AsnTopoStatusInfoReq> getAsnClass()
    {
        return AsnTopoStatusInfoReq.class;
    }

    @Override
    public Class<InnerLink> getMoClass()
    {
        return InnerLink.class;
    }
}
