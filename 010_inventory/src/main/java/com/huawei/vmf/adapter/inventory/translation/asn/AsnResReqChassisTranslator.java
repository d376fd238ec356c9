package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.swimap.imap.common.asn1.common.AsnResourceReq;

/**
 * Chassis --> AsnResourceReq: the chassis as a topology resource, named by its frame FDN.
 */
public class AsnResReqChassisTranslator extends AbstractAsnResReqPhyEntityTranslator<AsnResourceReq, Chassis>
{
    /** Topology main type of a frame. */
    public static final int FRAME_MAIN_TYPE = 3;

    /**
     * The sub type is the chassis type (-1 when unknown), the label its name.
     */
    @Override
    public void encode(Chassis mo, AsnResourceReq asn, IAsnTranslationContext context) throws VMFException
    {
        // A chassis with no type gets sub type -1. The label is the chassis name as it stands, and
        // the FDN comes from FInventoryAsnHelper.
        initResReq(asn, FInventoryAsnHelper.getFrameFDN(mo), FRAME_MAIN_TYPE, intValue(mo.getChassisType(), -1),
            mo.getName());
    }

    @Override
    public Class<AsnResourceReq> getAsnClass()
    {
        return AsnResourceReq.class;
    }

    @Override
    public Class<Chassis> getMoClass()
    {
        return Chassis.class;
    }
}
