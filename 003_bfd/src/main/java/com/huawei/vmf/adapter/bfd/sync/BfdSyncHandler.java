/*
 * Before each incremental BFD sync, copies the local discriminator stored in the database onto
 * each changed BfdCfgSession, so the outgoing changes carry that value. BfdCfgSession is the only
 * top-level MO class registered for the BFD feature. Changed sessions are matched to stored rows
 * by device ID and session name. When the change set or the database lookup is empty, the method
 * returns before the base-class preprocessing runs.
 */
package com.huawei.vmf.adapter.bfd.sync;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class BfdSyncHandler extends AbstractFeatureSyncHandler
{

    /**
     * Insertion-ordered set of top-level MO classes, filled once in the constructor and returned
     * as the same instance by getTopMoClasses.
     */
    private final LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<>();

    public BfdSyncHandler() {
        moTypes.add(BfdCfgSession.class);

    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BFD;
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        return moTypes;
    }

    @Override
    protected void incrSyncPreProcess(IncreaseSyncTranslationContext incrSyncContext) throws VMFException {

        IMOChangeRecord<BfdCfgSession> record = incrSyncContext.getContext().getChangeRecord(BfdCfgSession.class);
        // Every change in this set gets its local discriminator overwritten in place before the
        // base class sees the context.
        Set<BfdCfgSession> changes = record.getAllChanges();

        if (CollectionUtils.isEmpty(changes)){
            return;
        }

        IDao dao = incrSyncContext.getDao();
        Collection<BfdCfgSession> bfdCfgsFromDb = dao.queryByKey(BfdCfgSession.class, changes, false);

        if (CollectionUtils.isEmpty(bfdCfgsFromDb)){
            return;
        }

        // Key joins device ID and session name with an underscore, so device 5 and session "s1"
        // give "5_s1"; Collectors.toMap throws IllegalStateException if two stored rows produce
        // the same key.
        Map<String, BfdCfgSession> map = bfdCfgsFromDb.stream().collect(Collectors.toMap(k -> k.getDevID()+"_"+k.getSessName(), v -> v));
        changes.forEach(bfd -> {
            String key = bfd.getDevID()+"_"+bfd.getSessName();
            BfdCfgSession bfdFromDb = map.get(key) ;
            // Changed sessions with no stored row keep their own local discriminator unchanged.
            if (bfdFromDb != null) {
                bfd.setLocalDiscr(bfdFromDb.getLocalDiscr());
            }
        });

        super.incrSyncPreProcess(incrSyncContext);
    }
}
