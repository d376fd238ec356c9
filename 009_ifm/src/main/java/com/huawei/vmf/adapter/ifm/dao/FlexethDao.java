/*
 * Queries FlexE groups and clients from the VMF database by matching probe objects on chosen
 * fields. Each query method returns an empty list for null or empty input. On VMFException it logs
 * the error code and message and returns null instead of throwing. Group lookups first turn each
 * client into a group probe keyed by device and group index. Instances come from the extended-DAO
 * lookup in DaoFactory, because the constructor is protected.
 */
package com.huawei.vmf.adapter.ifm.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.DefaultDao;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.RelationMetaMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeClient;
import com.huawei.vmf.adapter.fservice.flexe.model.FlexeGroup;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * functionDescription: FlexE数据访问类
 */
public class FlexethDao extends DefaultDao {
    private static final Logger LOGGER = LoggerFactory.getLogger(FlexethDao.class);

    /**
     * 构造函数
     *
     * @param sf sf
     * @param relationMgr 关系mgr
     */
    protected FlexethDao(SessionFactory sf, RelationMetaMgr relationMgr) {
        super(sf, relationMgr);
    }

    /**
     * newInstace
     *
     * @param context 上下文
     * @return {@link FlexethDao}
     */
    public static FlexethDao newInstace(Context context) {
        // Casts whatever DaoFactory registers for FlexethDao under VMF_DB, using the caller's
        // context; newInstance below does the same with a fresh Context.
        return (FlexethDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, context, FlexethDao.class);
    }

    /**
     * newInstance
     *
     * @return {@link FlexethDao}
     */
    public static FlexethDao newInstance() {
        return (FlexethDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, new Context(), FlexethDao.class);
    }

    /**
     * 通过flexeclient 查询 group
     *
     * @param flexeClients 需要查询的flexeClients
     * @return {@link Collection<FlexeGroup>}
     */
    public Collection<FlexeGroup> queryGroupByClient(Set<FlexeClient> flexeClients) {
        // Null or empty input returns a new empty list without touching the database.
        if (CollectionUtils.isEmpty(flexeClients)) {
            return new ArrayList<>();
        }
        // Sized to the client count; whether two clients of one group collapse into one probe
        // depends on the equals and hashCode of FlexeGroup.
        Set<FlexeGroup> flexeGroupList = new HashSet<>(flexeClients.size());
        for (FlexeClient client : flexeClients) {
            FlexeGroup flexeGroup = new FlexeGroup();
            // A client with devID 5 and group id 2 becomes the probe devID=5, groupIndex=2, which
            // is matched against the two columns named in the query below.
            flexeGroup.setGroupIndex(client.getFlexEGroupId());
            flexeGroup.setDevID(client.getDevID());
            flexeGroupList.add(flexeGroup);
        }
        if (null != flexeGroupList && !flexeGroupList.isEmpty()) {
            // 查询FlexeGroup
            Collection<FlexeGroup> rtnFlexeGroupList = null;
            try {
                rtnFlexeGroupList =
                        queryByFields(FlexeGroup.class, new String[] {"devID", "groupIndex"}, flexeGroupList, true);
            } catch (VMFException e) {
                LOGGER.error("FlexEDao queryFlexeGroup failed. errCode:{} , errMsg:{}", e.getErrorCode(),
                        e.getMessage());
            }
            // This is null if the query threw, so callers must handle null as well as an empty
            // result.
            return rtnFlexeGroupList;
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * 按设备id和客户端索引批量查询FlexeClient
     *
     * @param flexeClients 需要查询的客户端集
     * @return {@link  Collection<FlexeClient>}
     */
    public Collection<FlexeClient> queryClients(Set<FlexeClient> flexeClients) {
        if (CollectionUtils.isEmpty(flexeClients)) {
            return new ArrayList<>();
        }
        // 查询FlexeClient
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // Uses the factory's default DAO with a null context rather than this instance, and passes
        // false as the final flag where the group query passes true.
        Collection<FlexeClient> rtnFlexeClientList = null;
        try {
            rtnFlexeClientList =
                    dao.queryByFields(FlexeClient.class, new String[] {"devID", "clientIndex"}, flexeClients, false);
        } catch (VMFException e) {
            LOGGER.error("FlexEDao queryClients failed. errCode:{} , errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return rtnFlexeClientList;
    }

    /**
     * 按条件查询设备Group/Client
     *
     * @param conditions 条件集合
     * @param props 属性集合
     * @return {@link  Collection<T>}
     */
    public <T extends VmfMO> Collection<T> queryFromDB(Set<T> conditions, String[] props) {
        if (CollectionUtils.isEmpty(conditions)) {
            return new ArrayList<>();
        }
        Collection<T> list = null;
        try {
            // The runtime class of the first element picks the entity type, so all conditions are
            // expected to share one class; props names the fields matched on each.
            Class tmpClass = conditions.iterator().next().getClass();
            list = queryByFields(tmpClass, props, conditions, true);
        } catch (VMFException e) {
            LOGGER.error("FlexEDao queryFromDB failed. errCode:{} , errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return list;
    }

    /**
     * 查询设备Group/Client
     *
     * @param conditions 条件集合
     * @param props 属性集合
     * @return {@link  Collection<T>}
     */
    public <T extends VmfMO> Collection<T> queryFromDB1(Set<T> conditions, String[] props) {
        if (CollectionUtils.isEmpty(conditions)) {
            return new ArrayList<>();
        }
        Collection<T> list = null;
        try {
            Class tmpClass = conditions.iterator().next().getClass();
            // Identical to queryFromDB except that the final queryByFields flag is false.
            list = queryByFields(tmpClass, props, conditions, false);
        } catch (VMFException e) {
            LOGGER.error("FlexEDao queryFromDB failed. errCode:{} , errMsg:{}", e.getErrorCode(), e.getMessage());
        }
        return list;
    }
}
