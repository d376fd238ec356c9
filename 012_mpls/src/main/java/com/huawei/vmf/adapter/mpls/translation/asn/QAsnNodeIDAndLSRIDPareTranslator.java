/*
 * Translates a ring node entry (node ID and LSR ID) between the ASN message QAsnNodeIDAndLSRIDPare
 * and the RingMapNode model object. Decoding depends on a parent MplsRing already stored in the
 * context under its class name, and copies the ring's device, VR and ring ID onto the node. It
 * then adds the node's own keys, stores the node in the context, and stops before the LSR ID when
 * the operation turns out to be a delete. Encoding writes the node ID and LSR ID back and sets the
 * change mask from an empty property table.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnNodeIDAndLSRIDPare;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapNode;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnNodeIDAndLSRIDPareSpecTranslator;

/**
 * 
 * 处理QAsn_Node_ID_and_LSR_ID_Pare子对象
 */
public class QAsnNodeIDAndLSRIDPareTranslator extends AbstractAsnTranslator<QAsnNodeIDAndLSRIDPare, RingMapNode>
{
    // Spec属性
    public static final Object[][] z_qasnNodeIDAndLSRIDPareMasks =
        {
        };

    // Spec属性
    public static final Object[][] z_ringMapNodeMasks =
        {
        };

    /**
     * 处理QAsn_Node_ID_and_LSR_ID_Pare子对象的转换类
     */
    private QAsnNodeIDAndLSRIDPareSpecTranslator qasnNodeIDAndLSRIDPareSpecTranslator =
        new QAsnNodeIDAndLSRIDPareSpecTranslator();

    @Override
    public void decode(QAsnNodeIDAndLSRIDPare asn, RingMapNode mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // All decoding, including the add-or-delete decision, happens inside decodeRingMapNode.
        decodeRingMapNode(asn, mo, context);

        // 对mo进行标记删除，若为删除操作则不再进行mo属性更新
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 解码qasnRingMapNodeLuaEngine (RingMapNode)
     */
    public void decodeRingMapNode(QAsnNodeIDAndLSRIDPare asn, RingMapNode mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 获取父对象
        MplsRing mplsRing = (MplsRing) context.getProperty(MplsRing.class.getName());
        
        //父类键属性赋值，赋值顺序遵循类定义属性顺序,此处只能赋自己对象的键属性
        mo.setDevID(mplsRing.getDevID());
        mo.setVrID(mplsRing.getVrID());
        mo.setRingId(mplsRing.getRingId());

        //本类键属性赋值
        mo.setNodeId(intValue(asn.nodeID));
        // The spec translator fills the remaining key fields, so the object is fully keyed before
        // it is stored and classified.
        qasnNodeIDAndLSRIDPareSpecTranslator.decodeQAsnNodeIDAndLSRIDPareSpecKeys(asn, mo, context);
        
        // Stored under its class name before setAddOrDeleted so that the node is visible to that
        // step and to nested translators.
        context.addProperty(RingMapNode.class.getName(), mo);
        
        //根据本类定位逻辑及asn操作类型确定是否需要继续解码、新增mo还是删除mo   
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        // On delete only the keys are needed, so the LSR ID is not decoded.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        mo.setLsrId(strValue(asn.lsrID));

    }

    @Override
    public void encode(RingMapNode mo, QAsnNodeIDAndLSRIDPare asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        
        // The node is stored in the context before its fields are encoded, mirroring the decode
        // side.
        context.addProperty(RingMapNode.class.getName(), mo);

        encodeRingMapNode(mo, asn, context);

    }

    /**
     * 编码qasnRingMapNodeLuaEngine (RingMapNode)
     */
    public void encodeRingMapNode(RingMapNode mo, QAsnNodeIDAndLSRIDPare asn, IAsnTranslationContext context)
        throws VMFException
    {

        asn.nodeID = intValue(mo.getNodeId());

        asn.lsrID = getBytes(mo.getLsrId());

        // Both the property table and the two numeric arguments are empty or zero, so no named
        // property is mapped to a change bit here.
        setChangeMask(mo, context, z_ringMapNodeMasks, 0, 0);

    }

    public Class<QAsnNodeIDAndLSRIDPare> getAsnClass()
    {
        return QAsnNodeIDAndLSRIDPare.class;
    }

    public Class<RingMapNode> getMoClass()
    {
        return RingMapNode.class;
    }

}
