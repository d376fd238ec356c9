/*
 * Turns the composite records in a MoDataContext into modify entries of one change record, then
 * merges them into the database through the default DAO. Subclasses supply two things for each
 * record: the object to modify and the field names to update. mergeDB calls both for each record,
 * in that order. It then gives the DAO the transaction Context that holds the change record.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public abstract class AbstractVmtConfigDataProcessor implements IVmtConfigDataProcessor
{
    protected Logger logger = LoggerFactory.getLogger(AbstractVmtConfigDataProcessor.class);
    
    protected MoTranslator moTranslator = new MoTranslator();
    
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void mergeDB(MoDataContext context) throws VMFException
    {
        logger.info("begin AbstractVmtConfigDataProcessor getConditionMo, context={} ", context);
        
        //构造明细表metadata
        Context ctx = new Context();
        // The change record is keyed by the context's MO class, and ctx holds it; the DAO is
        // obtained with this same ctx further down.
        IMOChangeRecord changeRecord = ctx.addChangeRecord(context.getMoClass());
        
        Collection<VmfMO> modfMOs = new ArrayList<VmfMO>();
        List<CompositeMoData> compositeMoDatas = context.getCompositeMoDatas();
        
        for (CompositeMoData compositeMoData : compositeMoDatas)
        {
            VmfMO mo = getModifyMo(context.getMoClass(), compositeMoData.getLightMoData(), context);
            // A null object from the subclass ends the whole merge at once. Modifies already added
            // for earlier records are never merged, because the DAO call below is not reached.
            if (null == mo)
            {
                logger.error("AbstractVmtConfigDataProcessor getModifyMo mo is null, context={} ", context);
                return;
            }
            // Field names are computed after the object is found, so a subclass can use the
            // decoded object when picking them.
            Collection<String> fieldNames = getModifyFieldNames(mo, compositeMoData.getLightMoData(), context);
            
            changeRecord.addModify(mo, fieldNames);
        }
        
        if (!CollectionUtils.isEmpty(modfMOs))
        {
            logger.info("AbstractVmtConfigDataProcessor getConditionMo, modfMOs is empty, context={} ", context);
            return;
        }
        // The DAO is obtained with ctx, the same Context whose change record was filled in the
        // loop above.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        dao.merge(context.getMoClass(), false);
        
        logger.info("end AbstractVmtConfigDataProcessor getConditionMo, context={} ", context);
    }
    
    protected abstract VmfMO getModifyMo(Class<VmfMO> clz, LightMoData lightMoData, MoDataContext context)
        throws VMFException;
    
    protected abstract Collection<String> getModifyFieldNames(VmfMO mo, LightMoData lightMoData, MoDataContext context)
        throws VMFException;
    
}
