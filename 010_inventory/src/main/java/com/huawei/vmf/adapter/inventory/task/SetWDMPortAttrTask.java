/*
 * Applies a request's WDM port attribute values to stored MOs inside a modify transaction. decode
 * walks the request's attribute entries, resolving each ID through WDMPortAttrUtil.getAttr. The
 * attribute finds the MO that holds it for the requested port, checks and sets the value, and the
 * change is recorded on the transaction context. Each touched MO is kept in mos, and encode
 * reports per-MO errors from that list and the transaction's result, so encode needs decode to
 * have run first on the same instance. processError adds a failure to the response's error info.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrReq;
import com.huawei.network.qasn.asnotndynportres.QAsnSetWDMPortAttrRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Sets service attributes of a WDM port (see WDMPortAttrUtil): each value is set on the port's MO,
 * which is configured on the device and stored.
 */
public class SetWDMPortAttrTask extends AbstractConfigQTask<QAsnSetWDMPortAttrReq, QAsnSetWDMPortAttrRsp>
{
    private final Collection<VmfMO> mos = new ArrayList<VmfMO>();

    public SetWDMPortAttrTask()
    {
        super(EOperationType.MODIFY);
        // Laser and WdmPort are the MO classes the attributes can change (laser status and FEC
        // mode), so each gets its own composite service.
        addMoCompositeService(Laser.class, new DefaultCompositeService(Laser.class));
        addMoCompositeService(WdmPort.class, new DefaultCompositeService(WdmPort.class));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void decode(QAsnSetWDMPortAttrReq req, Task task, IAsnTranslationContext context) throws VMFException
    {
        Context ctx = context.getTransactionContext();
        // An unknown ID, an out-of-range value or a missing MO throws out of the loop, and entries
        // handled before it stay in mos and in the change records.
        for (Object obj : req.attrInfoList)
        {
            QAsnWDMServiceAttrInfo info = (QAsnWDMServiceAttrInfo) obj;
            WDMPortAttrUtil.Attr attr = WDMPortAttrUtil.getAttr(info.attrID);
            VmfMO mo = attr.queryMo(req.port.port);
            attr.setValue(mo, info.attrValue);
            // The change record names only the attribute's property, for example
            // Laser.LASER_STATUS on a Laser.
            ctx.addChangeRecord(attr.getMoClass()).addModify(mo, new PropertyChangeItem(attr.getProperty()));
            mos.add(mo);
        }
    }

    @Override
    protected void encode(QAsnSetWDMPortAttrRsp rsp, IAsnTranslationContext context) throws VMFException
    {
        rsp.errorInfo = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, context.getTransactionContext().getOperResult());
    }

    @Override
    protected void processError(Exception ex, QAsnSetWDMPortAttrRsp rsp)
    {
        // An exception that is not a VMFException is wrapped with ERR_MO_NOT_EXIST as its code.
        AsnTranslatorUtil.addRspResultError(rsp.errorInfo,
            ex instanceof VMFException ? (VMFException) ex : new VMFException(WDMPortAttrUtil.ERR_MO_NOT_EXIST, ex));
    }
}
