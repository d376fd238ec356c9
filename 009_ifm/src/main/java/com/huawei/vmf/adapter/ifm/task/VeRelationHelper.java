package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroupList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnVERelationTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The relations between the layer 2 and layer 3 VE interfaces of a VE group: the two VE interfaces
 * of a device and VR in one VE group, one of each type, are each other's peer.
 */
final class VeRelationHelper
{
    /**
     * Holds static helpers only.
     */
    private VeRelationHelper()
    {
    }

    /**
     * @return the stored interfaces of the resource IDs
     */
    static Collection<Interface> query(Collection<QAsnUniResID> ids) throws VMFException
    {
        // A null ID list yields no keys, and an empty key list returns without a database query.
        List<Interface> keys = null == ids ? new ArrayList<Interface>() : new InterfaceFdnParser().getIndexMos(ids);
        return keys.isEmpty() ? keys : DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, keys, false);
    }

    /**
     * @return the stored VE interface of the other type in the VE group of a VE interface, null when
     *         there is none
     */
    static Interface queryPeer(Interface ve) throws VMFException
    {
        // Without a VE group or a VE type there is no peer.
        if (null == ve.getVeGroupId() || null == ve.getVeType())
        {
            return null;
        }
        Interface index = new Interface();
        index.setDevID(ve.getDevID());
        index.setVrID(ve.getVrID());
        index.setVeGroupId(ve.getVeGroupId());
        // The peer has the other type: L2 looks for L3, and every other type looks for L2.
        index.setVeType(Interface.VE_TYPE_ENUM.L2_VE.equals(ve.getVeType()) ? Interface.VE_TYPE_ENUM.L3_VE
            : Interface.VE_TYPE_ENUM.L2_VE);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Interface> peers = dao.queryByFields(Interface.class,
            new String[] {"devID", "vrID", "veGroupId", "veType"}, java.util.Collections.singletonList(index), false);
        // When several interfaces match, the first one returned is used.
        return peers.isEmpty() ? null : peers.iterator().next();
    }

    /**
     * Adds to the list the group of each layer 2 VE interface that has a layer 3 peer.
     */
    static void encodeL2ToL3(Collection<Interface> l2Ves, QAsnVeGroupList groups) throws VMFException
    {
        QAsnVERelationTranslator translator = new QAsnVERelationTranslator();
        // One context is shared by every encode in the loop.
        AsnTranslationContext context = new AsnTranslationContext();
        for (Interface ve : l2Ves)
        {
            // Only L2 VE interfaces are paired. Others in the collection are skipped even if they
            // have a peer.
            Interface peer = Interface.VE_TYPE_ENUM.L2_VE.equals(ve.getVeType()) ? queryPeer(ve) : null;
            if (null != peer)
            {
                // The peer is attached to ve before ve is encoded. A VE without a peer adds no
                // group.
                ve.addKeyRefMo(peer);
                groups.add(translator.encode(ve, context));
            }
        }
    }
}
