/*
 * Wraps a change record in a dynamic proxy so that create, delete and modify entries are checked
 * before they reach it. The proxy sends any method not named addCreate, addDelete or addModify,
 * and any such call without arguments, straight to the wrapped record; other calls go to this
 * class. Its overrides validate each MO's identifier properties through MOIdentifierChecker and
 * forward only those that pass. MOs failing the check are logged and dropped instead of raising an
 * error. Modify entries are also dropped when the wrapped record already reports the MO as
 * created.
 */
package com.huawei.vmf.adapter.l3vpn.common;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class CheckedMOChangeRecord<T> extends MOChangeRecord<T>
{
    private final Logger logger = LoggerFactory.getLogger(CheckedMOChangeRecord.class);
    /**
     * The wrapped record that receives every entry passing validation.
     */
    private final IMOChangeRecord<T> imp;

    private CheckedMOChangeRecord(IMOChangeRecord<T> imp)
    {
        this.imp = imp;
    }
    
    /**
     * Only the IMOChangeRecord interface is proxied, so the result cannot be cast to a concrete
     * record class; the proxy uses the wrapped record's class loader.
     */
    public static <T> IMOChangeRecord<T> newProxy(IMOChangeRecord<T> imp)
    {
        final CheckedMOChangeRecord<T> wrapper = new CheckedMOChangeRecord<T>(imp);
        
        return (IMOChangeRecord<T>)Proxy.newProxyInstance(imp.getClass().getClassLoader(), 
                new Class[]{IMOChangeRecord.class},
                new InvocationHandler()
                {
                    
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                    {
                        String methodName = method.getName();
                        
                        // The regex must match the whole name, so both overloads of each add
                        // method go to the wrapper, while a longer name such as addCreateAll would
                        // not.
                        if(!methodName.matches("add(Create|Delete|Modify)"))
                        {
                            return method.invoke(imp, args);
                        }
                        else if(args == null || args.length == 0)
                        {
                            return method.invoke(imp, args);
                        }
                        
                        return method.invoke(wrapper, args);
                    }
                });
    }
    
    @Override
    public void addCreate(Collection<T> mos)
    {
        // A null or empty collection adds nothing; each MO is checked alone, so with three MOs
        // where the second lacks a key, the first and third are still forwarded.
        if(CollectionUtils.isEmpty(mos))
        {
            return;
        }
        
        for(T mo : mos)
        {
            try 
            {
                // Every T must be a VmfMO; another type raises ClassCastException, which the catch
                // does not handle.
                MOIdentifierChecker.valid((VmfMO)mo);
            } 
            catch (VMFException e) 
            {
                logger.error(getLogInfo(mo), e);
                continue;
            }

            this.imp.addCreate(mo);
        }
    }

    @Override
    public void addCreate(T mo)
    {
        if(null == mo)
        {
            return;
        }
        
        try 
        {
            MOIdentifierChecker.valid((VmfMO)mo);
        } 
        catch (VMFException e) 
        {
            logger.error(getLogInfo(mo), e);
            return;
        }

        this.imp.addCreate(mo);
    }

    @Override
    public void addDelete(Collection<T> mos)
    {
        if(CollectionUtils.isEmpty(mos))
        {
            return;
        }
        
        for(T mo : mos)
        {
            try 
            {
                MOIdentifierChecker.valid((VmfMO)mo);
            } 
            catch (VMFException e) 
            {
                logger.error(getLogInfo(mo), e);
                continue;
            }

            this.imp.addDelete(mo);
        }
    }

    @Override
    public void addDelete(T mo)
    {
        if(null == mo)
        {
            return;
        }
        
        try 
        {
            MOIdentifierChecker.valid((VmfMO)mo);
        } 
        catch (VMFException e) 
        {
            logger.error(getLogInfo(mo), e);
            return;
        }

        this.imp.addDelete(mo);
    }

    @Override
    public void addModify(T mo, Collection<String> propertyNames)
    {
        if(null == mo)
        {
            return;
        }
        
        try 
        {
            MOIdentifierChecker.valid((VmfMO)mo);
        } 
        catch (VMFException e) 
        {
            logger.error(getLogInfo(mo), e);
            return;
        }
        
        // An MO already recorded as created is logged and keeps only its CREATE entry; the check
        // reads the wrapped record's state.
        if(this.imp.isCreated(mo))
        {
            this.logger.error(String.format("mo[%s] %s is already added to context with CREATE flag, cancel MODIFY!",
                    mo.getClass().getName(), mo.toString()));
            return;
        }

        this.imp.addModify(mo, propertyNames);
    }

    @Override
    public void addModify(T mo, PropertyChangeItem changedItem)
    {
        // Unlike the property-name overload, a null change item also drops the call.
        if(null == mo || null == changedItem)
        {
            return;
        }
        
        try 
        {
            MOIdentifierChecker.valid((VmfMO)mo);
        } 
        catch (VMFException e) 
        {
            logger.error(getLogInfo(mo), e);
            return;
        }
        
        if(this.imp.isCreated(mo))
        {
            this.logger.error(String.format("mo[%s] %s is already added to context with CREATE flag, cancel MODIFY!",
                    mo.getClass().getName(), mo.toString()));
            return;
        }
        
        this.imp.addModify(mo, changedItem);
    }

    /**
     * Log text for MOs that fail validation; it relies on the MO's toString to show the key
     * values.
     */
    private String getLogInfo(T mo)
    {
        return String.format("mo[%s]'s keys are incomplete : %s",
                mo.getClass().getName(), mo.toString());
    }
}
