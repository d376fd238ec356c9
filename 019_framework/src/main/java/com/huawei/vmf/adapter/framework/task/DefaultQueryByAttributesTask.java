package com.huawei.vmf.adapter.framework.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import net.commustru.fstru.FStruct;

/**
 * A query of the MOs of a type equal to one of the conditions in every property the condition sets
 * (all MOs of the type without conditions).
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type
 */
public class DefaultQueryByAttributesTask<REQ, RSP, T extends VmfMO> extends AbstractSingleMoQueryQTask<REQ, RSP, T>
{
    private final Collection<T> conditions;

    private final Class<T> moClass;

    public DefaultQueryByAttributesTask(Collection<T> conditions, Class<T> moClass, IAsnTranslator<?, ?> translator,
        Collection<?> rspList, FStruct operResult, boolean queryFromDB, boolean checkExist)
    {
        super(translator, rspList, operResult, queryFromDB, checkExist);
        this.conditions = conditions;
        this.moClass = moClass;
    }

    @Override
    protected Collection<T> queryFromDB() throws VMFException
    {
        Collection<T> all = getDao().queryAll(moClass);
        // A null condition collection returns every stored MO of the type. An empty collection
        // returns nothing, because anyMatch over no conditions is false.
        if (null == conditions)
        {
            return all;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        Collection<T> found = new ArrayList<T>();
        for (T mo : all)
        {
            // An MO is kept when at least one condition equals it on every property that condition
            // sets, and a null property in a condition matches any value. For example, the
            // condition {a=1, b=null} keeps MO {a=1, b=5} and drops MO {a=2, b=5}.
            if (conditions.stream().anyMatch(c -> rh.getPropertyNames(moClass).stream().allMatch(name ->
                null == rh.getPropertyValue(c, name) || Objects.equals(rh.getPropertyValue(c, name), rh.getPropertyValue(mo, name)))))
            {
                found.add(mo);
            }
        }
        return found;
    }
}
