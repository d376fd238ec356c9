/*
 * Encodes a Port into a QAsnPortInfo; decoding is a no-op that leaves the Port untouched. The
 * encode method reads the template and the port's paired interface from the context, then fills
 * the scalar fields. It then rebuilds the extended-attribute list through addAttrib and finally
 * hands the result to the inventory extension point, if one is registered. Because the extension
 * point runs last, whatever it writes lands on top of the fields set before it.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoTemplate;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.List;
import java.util.Objects;

/**
 * Port --> QAsnPortInfo: index, name, type, states, label, memo and the extended attributes
 * (PortHardType, Speed, IfDescr). The interface of the port, when the context holds the pairs
 * "portToInerfacePairs", gives the description; a registered inventory extension point adds its own
 * attributes.
 */
public class QAsnPortInfoTranslator extends AbstractQAsnPortTranslator<QAsnPortInfo, Port>
{
    /**
     * Does nothing and throws nothing, so a caller that decodes gets back the Port exactly as it
     * passed it in.
     */
    @Override
    public void decode(QAsnPortInfo asn, Port mo, IAsnTranslationContext context) throws VMFException
    {
        // decoding is not supported
    }

    /**
     * The name is left empty when a template is given without it.
     */
    @Override
    public void encode(Port mo, QAsnPortInfo asn, IAsnTranslationContext context) throws VMFException
    {
        // Without a context there is no template, and the name is then always encoded. When a
        // template is present it must be a QAsnPortInfoTemplate, or the cast below fails.
        Object template = null == context ? null : context.getTemplate();
        // Looked up first because both the IfDescr attribute and setDefaultOperStatus need it; it
        // is null when no pair matches.
        Interface ifm = getInterface(mo, context);
        asn.portIndex = encodeIndex(mo);
        // Example: a template whose name is null gives an empty array, while a null context gives
        // the bytes of the port name.
        asn.name = null != template && null == ((QAsnPortInfoTemplate) template).name ? new byte[0]
            : getBytes(mo.getName());
        // The state and type fields pass -1 to intValue as the default for a missing value.
        asn.type = intValue(mo.getPortType(), -1);
        asn.adminState = intValue(mo.getAdminStatus(), -1);
        asn.operState = intValue(mo.getOperStatus(), -1);
        asn.userLabel = getBytes(mo.getUserLabel());
        asn.memo = getBytes(mo.getMemo());
        // A new list on every call, so an earlier list on the same asn is replaced, not appended
        // to. The entries keep this fixed order: PortHardType, Speed, IfDescr.
        asn.exAttribList = new QAsnNVSList();
        addAttrib(asn.exAttribList, "PortHardType", mo.getPortHardType());
        addAttrib(asn.exAttribList, "Speed", mo.getSpeed());
        // The IfDescr entry is added even without an interface; its value is then empty.
        addAttrib(asn.exAttribList, "IfDescr", null == ifm ? null : ifm.getIfDescr());
        // Looked up on every encode; when it is null, only the base fields above are sent.
        IInventoryUtilExtPoint extPoint = (IInventoryUtilExtPoint) ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != extPoint)
        {
            extPoint.encodePortExAttrib(asn, mo);
            extPoint.encodeSupportFBList(asn, mo, context);
            extPoint.encodeDirection(asn, mo, context);
            // Gets the interface too and runs after all the other steps.
            extPoint.setDefaultOperStatus(asn, mo, ifm, context);
        }
    }

    /**
     * A null value still adds the entry, with an empty byte array as its value; strings are turned
     * into bytes with the platform default charset.
     */
    private static void addAttrib(QAsnNVSList list, String name, String value)
    {
        QAsnNameAndValueString attrib = new QAsnNameAndValueString();
        attrib.name = name.getBytes();
        attrib.value = null == value ? new byte[0] : value.getBytes();
        list.add(attrib);
    }

    /**
     * @return the interface paired with the port in the context, null when none
     */
    @SuppressWarnings("unchecked")
    private static Interface getInterface(Port port, IAsnTranslationContext context)
    {
        // The key must match exactly as spelled here. A missing context or property gives null.
        Object pairs = null == context ? null : context.getProperty("portToInerfacePairs");
        // A property that is not a List is ignored. The elements are cast unchecked, so an element
        // that is not a Pair fails with a ClassCastException during the loop.
        if (pairs instanceof List)
        {
            for (Pair<Port, Interface> pair : (List<Pair<Port, Interface>>) pairs)
            {
                // Matching uses Port.equals. When the same port appears in several pairs, the
                // first pair wins.
                if (Objects.equals(port, pair.getKey()))
                {
                    return pair.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public Class<QAsnPortInfo> getAsnClass()
    {
        return QAsnPortInfo.class;
    }

    @Override
    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}
