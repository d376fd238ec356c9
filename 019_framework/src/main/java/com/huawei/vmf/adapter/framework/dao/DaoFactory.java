package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.framework.transaction.Context;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the DAOs of the named databases, each bound to a context: the default DAO, or an extended DAO
 * class (a DefaultDao sub class with a (SessionFactory, RelationMetaMgr) constructor).
 */
public final class DaoFactory
{
    /**
     * The adapters' own database.
     */
    public static final String VMF_DB = "vmfDB";

    private static final Logger LOGGER = LoggerFactory.getLogger(DaoFactory.class);

    private static final DaoFactory INSTANCE = new DaoFactory();

    /**
     * One store per database name, made on first use and shared by every DAO of that database for
     * the life of the process.
     */
    private final Map<String, MemoryStore> databases = new ConcurrentHashMap<String, MemoryStore>();

    private final RelationMetaMgr relationMgr = new RelationMetaMgr();

    private DaoFactory()
    {
    }

    public static DaoFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return the default DAO of the adapters' database
     */
    public IDao getDefaultVmfDao(Context context)
    {
        return getDefaultDao(VMF_DB, context);
    }

    /**
     * Same as getDefaultVmfDao.
     */
    public IDao getDefaultDao(Context context)
    {
        return getDefaultDao(VMF_DB, context);
    }

    /**
     * @return the default DAO of a database
     */
    public IDao getDefaultDao(String dbName, Context context)
    {
        return getExtendDao(dbName, context, DefaultDao.class);
    }

    /**
     * @param dbName the database
     * @param context the context whose change records merge writes, may be null
     * @param daoClass the DAO class, null for the default DAO
     * @return the DAO, null when the class cannot be made
     */
    public <T extends IDao> T getExtendDao(String dbName, Context context, Class<T> daoClass)
    {
        // A null daoClass gives a DefaultDao, which is cast to T, so T must accept it.
        Class<? extends IDao> type = null == daoClass ? DefaultDao.class : daoClass;
        try
        {
            // Every DAO class needs this constructor, the default one included. It need not be
            // public.
            Constructor<? extends IDao> constructor = type.getDeclaredConstructor(SessionFactory.class, RelationMetaMgr.class);
            constructor.setAccessible(true);
            // No session factory is passed, so the DAOs made here always work on the in-memory
            // store.
            IDao dao = constructor.newInstance(null, relationMgr);
            // A DAO that is not a DefaultDao gets no store and no context.
            if (dao instanceof DefaultDao)
            {
                ((DefaultDao) dao).init(databases.computeIfAbsent(dbName, k -> new MemoryStore()), context);
            }
            @SuppressWarnings("unchecked")
            T result = (T) dao;
            return result;
        }
        catch (ReflectiveOperationException e)
        {
            // A missing or failing constructor gives null, not an exception, so callers have to
            // check the result.
            LOGGER.error("Cannot create DAO {} of {}", type.getName(), dbName, e);
            return null;
        }
    }
}
