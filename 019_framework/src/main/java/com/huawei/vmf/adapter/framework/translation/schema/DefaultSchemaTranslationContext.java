package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * What a translation between MOs and device data works in: the device and virtual router, the
 * transaction context and free values.
 */
public class DefaultSchemaTranslationContext
{
    private final Integer devID;

    /**
     * Stays 0 until setVrID is called.
     */
    private Integer vrID = 0;

    private Context context;

    private final Map<String, Object> values = new HashMap<String, Object>();

    public DefaultSchemaTranslationContext(Integer devID, Context context)
    {
        this.devID = devID;
        // A null context is replaced with a new one, so getContext is never null after
        // construction; setTransactionContext can still set null.
        this.context = null == context ? new Context() : context;
    }

    public Integer getDevID()
    {
        return devID;
    }

    public Integer getVrID()
    {
        return vrID;
    }

    public void setVrID(Integer vrID)
    {
        this.vrID = vrID;
    }

    /**
     * @return the transaction context
     */
    public Context getContext()
    {
        return context;
    }

    public void setTransactionContext(Context context)
    {
        this.context = context;
    }

    /**
     * @return the DAO of the adapters' database bound to the transaction context
     */
    public IDao getDao()
    {
        // The DAO is fetched on each call, so it follows a context set later by
        // setTransactionContext.
        return DaoFactory.getInstance().getDefaultVmfDao(context);
    }

    public Object getValue(String key)
    {
        return values.get(key);
    }

    public void setValue(String key, Object value)
    {
        values.put(key, value);
    }
}
