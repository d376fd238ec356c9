package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Map;

/**
 * What a message translation works in: the operation, the transaction context receiving the change
 * records, free properties and the template naming the wanted message fields.
 */
public interface IAsnTranslationContext
{
    /**
     * Receives the change records the translation helpers add while decoding.
     */
    Context getTransactionContext();

    void setTransactionContext(Context context);

    /**
     * The helpers compare this with DELETE, CREATE, PREDEPLOY and MODIFY.
     */
    EOperationType getOperType();

    void setOperType(EOperationType operType);

    /**
     * @return whether the operation is a modify
     */
    boolean isModifyOper();

    Object getProperty(String key);

    void addProperty(String key, Object value);

    /**
     * The free properties set with addProperty.
     */
    Map<String, Object> getProperties();

    /**
     * @return the message template: its set fields are the ones to fill, null for all
     */
    Object getTemplate();

    void setTemplate(Object template);
}
