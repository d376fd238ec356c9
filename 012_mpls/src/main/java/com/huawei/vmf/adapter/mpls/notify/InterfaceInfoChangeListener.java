/*
 * Reacts only to deletes in the Interface change record of a transaction. For each deleted
 * interface it builds key-only MPLS, RSVP and TE link objects from the interface's device ID, VR
 * ID and name. It then looks up which of those keys are stored and collects the stored ones as
 * deletes in a fresh Context. That context carries the caller's task flag. Its deletes are merged
 * through the DAO bound to it and then published as their own batch.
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
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * On the deletion of interfaces, removes the MPLS settings stored for them (the MPLS, RSVP and TE
 * link interfaces of the same device, VR and name) and publishes those deletions.
 */
public class InterfaceInfoChangeListener extends AbstractMOChangeListener
{
    @Override
    public Collection<Class<Interface>> getTrackMoType()
    {
        return Collections.singletonList(Interface.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<Interface> record = context.getChangeRecord(Interface.class);
        // Creations and modifies of interfaces leave the MPLS settings untouched; only a record
        // with deletes continues.
        if (null == record || !record.hasDelete())
        {
            return;
        }
        Collection<MplsInterface> mplsIfs = new ArrayList<MplsInterface>();
        Collection<RsvpInterface> rsvpIfs = new ArrayList<RsvpInterface>();
        Collection<TeLink> teLinks = new ArrayList<TeLink>();
        // Each deleted interface yields one key of each kind, so two deleted interfaces give two
        // keys in each of the three collections.
        for (Interface ifm : record.getDeletes())
        {
            MplsInterface mplsIf = new MplsInterface();
            AsnTranslatorUtil.copyDevAndVrId(ifm, mplsIf);
            mplsIf.setInterfaceName(ifm.getIfName());
            mplsIfs.add(mplsIf);
            RsvpInterface rsvpIf = new RsvpInterface();
            AsnTranslatorUtil.copyDevAndVrId(ifm, rsvpIf);
            rsvpIf.setInterfaceName(ifm.getIfName());
            rsvpIfs.add(rsvpIf);
            TeLink teLink = new TeLink();
            AsnTranslatorUtil.copyDevAndVrId(ifm, teLink);
            teLink.setInterfaceName(ifm.getIfName());
            teLinks.add(teLink);
        }
        // The cascaded deletes get a context of their own so they are published as a separate
        // batch, and the triggering context's task flag is copied over.
        Context deletion = new Context();
        deletion.setTaskFlag(context.getTaskFlag());
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(deletion);
        addStored(deletion, dao, MplsInterface.class, mplsIfs);
        addStored(deletion, dao, RsvpInterface.class, rsvpIfs);
        addStored(deletion, dao, TeLink.class, teLinks);
        // When no key matched a stored object, there is nothing to merge or publish.
        if (deletion.getAllChanges().isEmpty())
        {
            return;
        }
        // Only the classes that received a delete record are merged, taken from the keys of the
        // change map.
        dao.merge(false, deletion.getAllChanges().keySet().toArray(new Class<?>[0]));
        MOChangePublisher.getInstance().notifyChanges(deletion);
    }

    /**
     * Queries the stored objects of the class matching the keys and adds them all as deletes of
     * one record; an empty result adds no record, so a class with nothing stored takes no part in
     * the merge.
     */
    private static <T> void addStored(Context deletion, IDao dao, Class<T> clazz, Collection<T> keys)
        throws VMFException
    {
        Collection<T> stored = dao.queryByKey(clazz, keys, false);
        if (!stored.isEmpty())
        {
            deletion.addChangeRecord(clazz).addDelete(stored);
        }
    }
}
