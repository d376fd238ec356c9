/*
 * Carries the state of one translation: the transaction context where translators record changes
 * and results, the operation type, free properties and a template object. Translators check
 * isModifyOper to decide whether present values and mask bits become modify records.
 */
package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain translation context; it starts with an empty transaction context and operation NONE.
 */
public class AsnTranslationContext implements IAsnTranslationContext
{
    /**
     * Shared with the caller's map, not copied, so properties added here are seen there.
     */
    private final Map<String, Object> properties;

    /**
     * A non-transactional Context by default, so store writes stay final unless a job's context is
     * set.
     */
    private Context transactionContext = new Context();

    /**
     * With NONE, isModifyOper is false, so no property is marked modified.
     */
    private EOperationType operType = EOperationType.NONE;

    private Object template;

    public AsnTranslationContext()
    {
        this(new HashMap<String, Object>());
    }

    /**
     * @param properties the initial properties, kept as the context's own map
     */
    public AsnTranslationContext(Map<String, Object> properties)
    {
        // A null map is replaced by an empty one so property lookups never dereference null.
        this.properties = null == properties ? new HashMap<String, Object>() : properties;
    }

    @Override
    public Context getTransactionContext()
    {
        return transactionContext;
    }

    @Override
    public void setTransactionContext(Context context)
    {
        this.transactionContext = context;
    }

    @Override
    public EOperationType getOperType()
    {
        return operType;
    }

    @Override
    public void setOperType(EOperationType operType)
    {
        this.operType = operType;
    }

    @Override
    public boolean isModifyOper()
    {
        return EOperationType.MODIFY == operType;
    }

    @Override
    public Object getProperty(String key)
    {
        return properties.get(key);
    }

    @Override
    public void addProperty(String key, Object value)
    {
        properties.put(key, value);
    }

    @Override
    public Map<String, Object> getProperties()
    {
        return properties;
    }

    @Override
    public Object getTemplate()
    {
        return template;
    }

    @Override
    public void setTemplate(Object template)
    {
        this.template = template;
    }
}
