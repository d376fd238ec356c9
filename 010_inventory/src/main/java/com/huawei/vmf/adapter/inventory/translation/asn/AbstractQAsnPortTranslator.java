/*
 * Builds a QAsnPortIndex from a Port. Device and slot are passed through intValue with -1, while
 * chassis and subslot are copied as they are. Port ID and name come from an IInventoryUtilExtPoint
 * extension when one is registered. Otherwise the port ID comes from EntityInfoUtil's big port ID,
 * built from the parent position and split ID, and the name is the port name's bytes.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.util.EntityInfoUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import net.commustru.fstru.FStruct;

public abstract class AbstractQAsnPortTranslator<ReqAsnType extends FStruct, MOType> extends
        AbstractAsnTranslator<ReqAsnType, MOType> {

    protected QAsnPortIndex encodeIndex(Port mo) {
        QAsnPortIndex asnIndex = new QAsnPortIndex();
        asnIndex.oneID = 0;
        asnIndex.neID = intValue(mo.getDevID(), -1);
        asnIndex.shelfID = mo.getChassisID();
        asnIndex.slotID = intValue(mo.getSlotID(), -1);
        asnIndex.subSlotID = mo.getSubSlotID();
        IInventoryUtilExtPoint interfaceUtilExtPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInventoryUtilExtPoint.class);
        // A registered extension alone decides how the port ID is encoded; the fallback below sets
        // both portID and cliname.
        if (null != interfaceUtilExtPoint) {
            interfaceUtilExtPoint.encodePortID(asnIndex, mo);
        } else {
            asnIndex.portID = EntityInfoUtil.getInstance().getBigPortID(intValue(mo.getParentRelPosition(), -1),
                    mo.getSplitID());
            asnIndex.cliname = getBytes(mo.getName());
        }
        return asnIndex;
    }

}
