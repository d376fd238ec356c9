/*
 * Keeps IPv6 address records in step with the devices after the framework's own interface sync.
 * syncDevMoInfos runs the inherited sync and then syncIpv6Addr. That method builds lookup keys
 * only for interfaces with IPv6 enabled and polls the devices through queryDevIpv6Addr, which
 * groups the interfaces by device ID and runs one key query per device. The polled addresses are
 * then matched against database rows on device, VR, interface name and address. Each one is
 * recorded as a modify or a create and merged in a private Context.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.AbstractCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * interface端口服务类，根据IPV6使能标识同步IPV6地址mo。
 * 
 */

public class InterfaceCompositeService extends AbstractCompositeService<Interface> {
    public InterfaceCompositeService(Class<Interface> moClazz) {
        super(moClazz);
    }

    /**
     * 重写同步服务的方法，在父类同步之后再同步IPV6地址
     * 
     * @param mos 需要同步的Interface
     * @param context
     */
    @Override
    protected void syncDevMoInfos(List<Interface> mos, Context context) {
        super.syncDevMoInfos(mos, context);
        syncIpv6Addr(mos);
    }

    /**
     * <同步Interface地址>
     *
     * @param mos
     */
    private void syncIpv6Addr(List<Interface> mos) {
        //与数据库交互的上下文
        Context context = new Context();
        // The DAO is bound to this new Context, so the merge below writes only the Ipv6Address
        // records added to it, apart from the caller's context.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);

        //根据Interface的IPV6使能标识  查询出此Interface的ipv6地址  然后与数据库比较，已存在则修改，否则新增
        Collection<Ipv6Address> ipv6Indexs = new ArrayList<Ipv6Address>();
        for (Interface mo : mos) {
            // A null flag counts as disabled; such interfaces get no lookup key.
            if (null == mo.getIpv6Enable() || !mo.getIpv6Enable()) {
                continue;
            }
            Ipv6Address ipv6Index = new Ipv6Address();
            ipv6Index.setDevID(mo.getDevID());
            ipv6Index.setVrID(mo.getVrID());
            ipv6Index.setIfName(mo.getIfName());
            ipv6Indexs.add(ipv6Index);
        }
        // Empty when no interface has IPv6 enabled, or when mos is empty; nothing is polled or
        // written then.
        if (CollectionUtils.isEmpty(ipv6Indexs)) {
            getLogger().info("InterfaceCompositeService ipv6Indexs is empty.");
            return;
        }

        String[] fileds = new String[] {"devID", "vrID", "ifName"};
        
        try {
            // The poll receives the full mos list; the filtered ipv6Indexs serve only as the
            // database query keys.
            Collection<Ipv6Address> devIfms = queryDevIpv6Addr(mos);

            //devIfms没有ipv6就直接return，防止根据null条件查询
            if (CollectionUtils.isEmpty(devIfms)) {
                return;
            }
            
            //先根据入参ipv6Indexs查询出已存在数据库的ipv6地址列表dbIfms
            Collection<Ipv6Address> dbIfms = dao.queryByFields(Ipv6Address.class,
                    fileds, ipv6Indexs, false);
            
            Map<String, Ipv6Address> dbIfmMap = new HashMap<String, Ipv6Address>();
            for (Ipv6Address dbIfm : dbIfms) {
                // The key includes ipAddr, so each address of an interface is matched on its own.
                // Example: the database holds 2001:db8::1 on GE0/0/1 and the device reports
                // 2001:db8::2 there, so the keys differ and the reported address becomes a create.
                String key = CommonUtil.composeTmpKey(dbIfm.getDevID(), dbIfm.getVrID(), dbIfm.getIfName(), dbIfm.getIpAddr());
                dbIfmMap.put(key, dbIfm);
            }
            
            IMOChangeRecord<Ipv6Address> ifmRecord = context.addChangeRecord(Ipv6Address.class);
            // Properties written for an address that already exists in the database.
            Collection<String> propertyNames = CommonUtil.genList("ipAddr", "addrType6", "addrPrefixLen");
            for (Ipv6Address devIfm : devIfms) {
                String key = CommonUtil.composeTmpKey(devIfm.getDevID(), devIfm.getVrID(), devIfm.getIfName(), devIfm.getIpAddr());
                Ipv6Address dbIfm = dbIfmMap.get(key);
                if (dbIfm != null) {
                    ifmRecord.addModify(devIfm, propertyNames);
                } else {
                    ifmRecord.addCreate(devIfm);
                }
            }

            // One merge applies every create and modify recorded above.
            dao.merge(true, Ipv6Address.class);
        } catch (VMFException e) {
            // Only VMFException is caught and logged; other exceptions propagate to the caller of
            // syncDevMoInfos.
            getLogger().error("InterfaceCompositeService syncDevMoInfos failed!", e);
        }
    }

    /**
     * 轮询设备获取接口IPV6地址，无结果时返回空集合
     * 
     * @param mos
     * @return
     * @throws VMFException
     */
    public Collection<Ipv6Address> queryDevIpv6Addr(Collection<Interface> mos) throws VMFException {
        // Empty or null input returns an empty list without polling.
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyList();
        }
        
        Map<Integer, List<Interface>> ifmMap = sortMosByDevID(mos);
        IMOService pollService = new DefaultMOService();
        Interface ifm = null;
        for (Map.Entry<Integer, List<Interface>> entry : ifmMap.entrySet()) {
            // One query context per device, looked up again by the same device ID after the poll.
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());
            queryContext.setQueryByKey(true);
            for (Interface mo : entry.getValue()) {
                ifm = mo;
                //初始化ipv6Adds和Ipv4Adds，再去轮询Ipv6ADDR
                if (!CollectionUtils.isEmpty(ifm.getIpv6Addresss())) {
                    // Clearing the address lists empties them on the caller's own Interface
                    // objects, so the object sent as the query carries no addresses from before.
                    ifm.getIpv6Addresss().clear();
                }
                if (!CollectionUtils.isEmpty(ifm.getIpv4Addresss())) {
                    ifm.getIpv4Addresss().clear();
                }
                // The interface is queried under the IFM feature for address, address type and
                // prefix length.
                queryContext.addQueryAttributes(FeatureName.IFM, ifm, CommonUtil.genList("ipAddr", "addrType6", "addrPrefixLen"));
            }
            pollService.addQueryJob(queryContext);
        }
        // Polls every queued device job in one call; results are read only afterwards.
        pollService.poll();

        List<Ipv6Address> ipv6Addrs = new ArrayList<Ipv6Address>();
        for (Integer devId : ifmMap.keySet()) {
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devId);
            // All Ipv6Address results of each device are added as returned, with no filtering
            // against the input interfaces.
            Collection<Ipv6Address> ipv6s = queryContext.getQueryResult(Ipv6Address.class);
            if (!CollectionUtils.isEmpty(ipv6s)) {
                ipv6Addrs.addAll(ipv6s);
            }
        }
        return ipv6Addrs;
    }

    /**
     * 接口属性值
     * 
     * @return
     */
    private Collection<String> getAttriButes() {
        return CommonUtil.genList("ifMac","ifIndex", "ifOperSpeed");
    }

    /**
     * 汇总轮询得到的各设备Interface结果
     * @param pollService 轮询服务
     * @param mapMos 数据
     * @return 
     */
    private List<Interface> getpollResutlMo(IMOService pollService, Map<Integer, List<Interface>> mapMos) {
        List<Interface> resultMos = new ArrayList<Interface>();
        for (Map.Entry<Integer, List<Interface>> entry : mapMos.entrySet()) {
            QuerySchemaTranslatorContext result = pollService.getQueryContext(entry.getKey());
            Collection<Interface> queryResult = result.getQueryResult(Interface.class);
            if (null != queryResult && !CollectionUtils.isEmpty(queryResult)) {
                resultMos.addAll(queryResult);
            }
        }
        return resultMos;
    }

    /**
     * <从mos中分类，mos格式：{Interface, ...} 
     *    返回map格式：{devID： {Interface1, ...}}>
     *
     * @param mos
     * @return
     */
    private Map<Integer, List<Interface>> sortMosByDevID(Collection<Interface> mos) {
        // Groups interfaces by device ID, keeping input order inside each list, e.g. devIDs 3, 5,
        // 3 give {3: [a, c], 5: [b]}.
        Map<Integer, List<Interface>> mapMos = new HashMap<Integer, List<Interface>>();
        if (CollectionUtils.isEmpty(mos)) {
            return mapMos;
        }

        for (Interface mo : mos) {
            if (mapMos.containsKey(mo.getDevID())) {
                mapMos.get(mo.getDevID()).add(mo);
            } else {
                List<Interface> lstMos = new ArrayList<Interface>();
                lstMos.add(mo);
                mapMos.put(mo.getDevID(), lstMos);
            }
        }
        return mapMos;
    }

    /**
     * 更新数据库中需要更新的接口mo
     * 
     * @param needUpdateMos 需要更新的接口mo
     * @param context
     */
    private void updateMosInDB(List<Interface> needUpdateMos, Context context) {
        //获得记录容器，提供用于记录变更集的各种接口
        IMOChangeRecord<Interface> rcd = context.getChangeRecord(Interface.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        Collection<String> attriButes = getAttriButes();
        for (Interface mo : needUpdateMos) {
            //添加修改的记录
            rcd.addModify(mo, attriButes);
        }

        try {
            //一次性更新全部数据
            dao.merge(Interface.class, false);
        } catch (VMFException e) {
            getLogger().debug("merge mos in DB failed!" + e.toString());
        }
    }

}
