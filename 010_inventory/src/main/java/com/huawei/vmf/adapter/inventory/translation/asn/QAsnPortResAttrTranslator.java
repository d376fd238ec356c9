package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.Activator;

/*
 * 功能描述: Port到QAsnResAttr的转换<p>
 */
public class QAsnPortResAttrTranslator extends AbstractQAsnPortResTranslator<QAsnResAttr, Port>
{
    /**
     * Fills the resource ID and name of a port ("device name/port name"); a port without a name is
     * skipped, so the ASN object keeps whatever it held before.
     */
    @Override
    public void encode(Port mo, QAsnResAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == mo || null == asn || null == mo.getName())
        {
            return;
        }
        // asn.resID must already exist; it is filled in place, and a null resID throws
        // NullPointerException.
        asn.resID.neID = mo.getDevID();
        asn.resID.strFDN = creatFDN(mo);
        asn.resID.strMOC = creatMOC(mo);
        String devName = Activator.getDeviceService().getDevSysInfo(mo.getDevID()).getDevName();
        // For example, device "ne171" and port "GigabitEthernet1/0/3" give
        // "ne171/GigabitEthernet1/0/3".
        asn.resName = (devName + "/" + mo.getName()).getBytes();
    }

    public Class<QAsnResAttr> getAsnClass()
    {
        return QAsnResAttr.class;
    }

    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}
