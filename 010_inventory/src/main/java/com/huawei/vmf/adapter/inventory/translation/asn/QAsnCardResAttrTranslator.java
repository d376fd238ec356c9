/*
 * Encodes a Card into a QAsnResAttr. The resource ID gets the card's device ID plus FDN and MOC
 * strings from the inherited creatFDN and creatMOC helpers. The resource name joins the owning
 * device's name, looked up through the device service, with the card name.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.inventory.Activator;

/*
 * 功能描述: Card到QAsnResAttr的转换<p>
 */
public class QAsnCardResAttrTranslator extends AbstractQAsnCardResTranslator<QAsnResAttr, Card>
{

    @Override
    public void encode(Card mo, QAsnResAttr asn, IAsnTranslationContext context) throws VMFException
    {
        // A null card, target or card name leaves the ASN object as it was. Otherwise, device
        // "NE1" with card "B1" yields the name bytes "NE1/B1", encoded with the platform default
        // charset.
        if (null == mo || null == asn || null == mo.getName())
        {
            return;
        }
        QAsnResAttr asnObj = asn;
        Card card = mo;
        // 网元ID
        asnObj.resID.neID = card.getDevID();
        // 对象FDN值
        asnObj.resID.strFDN = creatFDN(card);
        // MOC
        asnObj.resID.strMOC = creatMOC(card);
        // 设备名称
        String devName = Activator.getDeviceService().getDevSysInfo(card.getDevID()).getDevName();
        // 资源名称: 设备名称/Card名称
        asnObj.resName = (devName + "/" + card.getName()).getBytes();
    }

    public Class<QAsnResAttr> getAsnClass()
    {
        return QAsnResAttr.class;
    }

    @Deprecated
    public Class<Card> getMoClass()
    {
        return Card.class;
    }

}
