/*
 * Acts only on the deletes in the MplsRing change record. Each deleted ring becomes a Ring query
 * template. The templates are matched against stored Ring records by device, VR and ring ID. The
 * matches become deletes in a new context with the caller's task flag, are merged through that
 * context's DAO, and are then published.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * On the deletion of MPLS rings, removes the OAM settings stored for them (the Ring records of
 * both directions with the same device, VR and ring ID) and publishes those deletions.
 */
public class MplsRingChangeListener extends AbstractMOChangeListener
{
    /**
     * Ring records are matched on these fields only, so every stored record that shares a deleted
     * ring's device, VR and ring ID is deleted, whatever its other fields.
     */
    private static final String[] RING_FIELDS = {"devID", "vrID", "ringId"};

    @Override
    public Collection<Class<MplsRing>> getTrackMoType()
    {
        return Collections.singletonList(MplsRing.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<MplsRing> record = context.getChangeRecord(MplsRing.class);
        if (null == record || !record.hasDelete())
        {
            return;
        }
        Collection<Ring> keys = new ArrayList<Ring>();
        for (MplsRing ring : record.getDeletes())
        {
            Ring oam = new Ring();
            AsnTranslatorUtil.copyDevAndVrId(ring, oam);
            // Ring keeps its ring ID as a BigInteger, so MplsRing's value is converted with
            // BigInteger.valueOf; a null ID stays null in the template.
            oam.setRingId(null == ring.getRingId() ? null : BigInteger.valueOf(ring.getRingId()));
            keys.add(oam);
        }
        Context deletion = new Context();
        deletion.setTaskFlag(context.getTaskFlag());
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(deletion);
        Collection<Ring> oams = dao.queryByFields(Ring.class, RING_FIELDS, keys, false);
        // When nothing is stored for the deleted rings, there is no merge and no publish.
        if (oams.isEmpty())
        {
            return;
        }
        deletion.addChangeRecord(Ring.class).addDelete(oams);
        // Only the Ring class is merged, since it is the only record this context holds.
        dao.merge(Ring.class, false);
        MOChangePublisher.getInstance().notifyChanges(deletion);
    }
}
