/*
 * Watches MplsCommonCfg changes and picks out the devices whose mplsLsrID property changed. It
 * first refreshes MplsCommonCfgCache with the current context. It then reads every stored
 * StaticIpv4Adj of those devices and republishes them as modifies of the mplsLsrID property, in a
 * new context that carries the same task flag.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.segr.model.StaticIpv4Adj;
import com.huawei.vmf.adapter.mpls.common.MplsCommonCfgCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * On a change of a device's LSR ID, sends the device's static IPv4 adjacencies again: their
 * link segment ID reports (StaticIpv4AdjChangeListener) carry the LSR ID as the local one.
 */
public class MplsCommonChangeListener extends AbstractMOChangeListener
{
    /**
     * Used both to find configurations with a changed LSR ID and as the property named in the
     * resent adjacency modifies.
     */
    private static final String MPLS_LSR_ID = "mplsLsrID";

    @Override
    public Collection<Class<MplsCommonCfg>> getTrackMoType()
    {
        return Collections.singletonList(MplsCommonCfg.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<MplsCommonCfg> record = context.getChangeRecord(MplsCommonCfg.class);
        if (null == record)
        {
            return;
        }
        List<Integer> devIDs = new ArrayList<Integer>();
        // Only configurations whose mplsLsrID changed are counted; a device with other changed
        // properties is skipped.
        for (MplsCommonCfg cfg : record.getPropertyChangedMO(MPLS_LSR_ID))
        {
            devIDs.add(cfg.getDevID());
        }
        // With no LSR ID change, there is no cache refresh, no query and no publish.
        if (devIDs.isEmpty())
        {
            return;
        }
        // The cache gives the reports their LSR ID; it hears this change itself only later.
        MplsCommonCfgCache.getInstance().handleChanges(context);
        // The collected device IDs are used as NE IDs, so LSR ID changes on devices 3 and 7 resend
        // the adjacencies of both devices.
        Collection<StaticIpv4Adj> adjs =
            DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(StaticIpv4Adj.class, devIDs, false);
        if (adjs.isEmpty())
        {
            return;
        }
        // The resent modifies go out in a context of their own, with the triggering context's task
        // flag.
        Context resend = new Context();
        resend.setTaskFlag(context.getTaskFlag());
        IMOChangeRecord<StaticIpv4Adj> adjRecord = resend.addChangeRecord(StaticIpv4Adj.class);
        for (StaticIpv4Adj adj : adjs)
        {
            adjRecord.addModify(adj, Arrays.asList(MPLS_LSR_ID));
        }
        MOChangePublisher.getInstance().notifyChanges(resend);
    }
}
