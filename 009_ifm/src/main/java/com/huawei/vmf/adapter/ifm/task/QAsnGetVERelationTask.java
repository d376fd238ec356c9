/*
 * For VE interface FDNs, finds the paired VE interface of the other type (L2 or L3) on the same
 * device, VR and VE group, and attaches it to each found interface as a key reference for the
 * translator. decodeFdns parses every FDN into an index. queryPortInfoFromDB keeps only qualifying
 * VE interfaces and loads them by key. encodeVEIfByVE then fetches the partners through
 * queryVEIfsByVE and links each matching pair.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnVERelationTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class QAsnGetVERelationTask
    extends DefaultQueryByFDNTask<QAsnGetVERelationReq, QAsnGetVERelationRsp, Interface>
{
    /**
     * Kept only so the query can bail out when the request's VE list is null.
     */
    private QAsnGetVERelationReq req = null;

    public QAsnGetVERelationTask(QAsnGetVERelationReq req, QAsnGetVERelationRsp rsp)
    {
        super(req.lstVE,
            new InterfaceFdnParser(),
            null,
            new QAsnVERelationTranslator(),
            rsp.lstVEGp,
            rsp.result,
            true,
            true);

        setDao(DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class));
        this.req = req;
    }

    @Override
    protected List<Interface> decodeFdns(Collection<QAsnUniResID> fdns)
    {
        InterfaceFdnParser ifmFdnPaser = new InterfaceFdnParser();

        Assert.notNull(ifmFdnPaser, "fdnPaser must not be null!");

        // 待查询接口的主键列表
        List<Interface> filterMos = new ArrayList<Interface>();
        // 待查询接口主键列表加入

        filterMos.addAll(ifmFdnPaser.getIndexMos(fdns));
        // Logs how many indexes were parsed; FDNs that fail to parse are not filtered out here.
        this.getLogger().info("QAsnGetVERelationTask decodeFdns filterMos.size() is  {}.",
            filterMos.size());
        return filterMos;
    }

    protected Collection<Interface> queryFromDB()
        throws VMFException
    {

        return queryPortInfoFromDB(getFilterMos());
    }

    private Collection<Interface> queryPortInfoFromDB(Collection<Interface> indexes)
    {
        Collection<Interface> interfaces = new ArrayList<Interface>();
        // A null VE list or no parsed indexes gives an empty result without touching the database.
        if (null == req.lstVE || CollectionUtils.isEmpty(indexes))
        {
            return interfaces;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            Collection<Interface> fiterIndexs = new ArrayList<Interface>();

            // 过滤，过滤出VE主接口和VE子接口
            for (Interface index : indexes)
            {
                int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(index.getIfName());
                // A non-main interface of type 65570 is reduced to the name before its first dot,
                // so "VE1.100" becomes "VE1". A main interface of type 65549 is kept unchanged,
                // and every other index is dropped.
                if (!InterfaceUtil.isMainInterface(index.getIfName())
                    && 65570 == type)
                {
                    // 是VE L3 子接口的时候
                    // 去除子接口，将子接口去除之后的主接口放入简化对象
                    String subIfName = index.getIfName();
                    // This changes the decoded index object in place, so the key query below looks
                    // up the main interface.
                    index.setIfName(subIfName.substring(0, subIfName.indexOf(".")));
                    fiterIndexs.add(index);
                }
                else if (InterfaceUtil.isMainInterface(index.getIfName())
                    && 65549 == type)
                {
                    // 是VE L2 主接口的时候
                    fiterIndexs.add(index);
                }

            }
            // An empty key result returns at once, so the partner lookup is skipped.
            interfaces = dao.queryByKey(Interface.class, fiterIndexs, false);
            if (CollectionUtils.isEmpty(interfaces))
            {
                return interfaces;
            }

            this.getLogger().info("queryPortInfoFromDB interfaces.size() is {}.", interfaces.size());
            // Partners are attached to the same objects that are returned, so the translator sees
            // them through each interface's key references.
            encodeVEIfByVE(interfaces);
        }
        catch (VMFException e)
        {
            this.getLogger().error("QAsnGetVERelationTask queryPortInfoFromDB error.", e);
        }

        return interfaces;
    }

    @SuppressWarnings("unchecked")
    private void encodeVEIfByVE(Collection<Interface> interfaces)
    {
        // 根据要查的主键列表去查另一个
        Collection<Interface> veIfs = queryVEIfsByVE(interfaces);

        if (CollectionUtils.isEmpty(veIfs))
        {
            this.getLogger().info("encodeVEIfByVE veIfs is null.");
            return;
        }

        // 将查到得主接口进行处理，与查到的接口（或接口们）进行比较，相同的即设备、VR、VEGroup都相同，放到待返回的对象里
        for (Interface ifm : interfaces)
        {
            // 要取的是另一个VE类型
            Integer ifmVeType = Interface.VE_TYPE_ENUM.L2_VE.equals(ifm.getVeType()) ? Interface.VE_TYPE_ENUM.L3_VE
                : Interface.VE_TYPE_ENUM.L2_VE;

            for (Interface veIf : veIfs)
            {
                // A partner is linked only when devID, veGroupId and vrID are all equal and its
                // type is the opposite one. For example, an L2 interface on device 7, VR 0, group
                // 3 links to an L3 interface with the same three values; every match is added, not
                // just the first.
                if (ifm.getDevID().equals(veIf.getDevID()) && ifm.getVeGroupId().equals(veIf.getVeGroupId()) && ifm.getVrID().equals(veIf.getVrID())
                    && veIf.getVeType().equals(ifmVeType))
                {
                    ifm.addKeyRefMo(veIf);
                    this.getLogger().info("encodeVEIfByVE veIf is valid.");
                }
            }

        }
    }

    /**
     * Builds one condition per interface with the opposite VE type and queries on all four fields
     * at once. It returns null on empty input or a failed query, which encodeVEIfByVE treats as no
     * partners.
     */
    private Collection<Interface> queryVEIfsByVE(Collection<Interface> interfaces)
    {
        if (CollectionUtils.isEmpty(interfaces))
        {
            this.getLogger().info("queryVEIfsByVE interfaces is null.");
            return null;
        }

        List<Interface> ifmMos = new ArrayList<Interface>();
        // 根据要查的主键列表去查另一个
        for (Interface veIfm : interfaces)
        {
            Interface otherVEIf = new Interface();
            otherVEIf.setDevID(veIfm.getDevID()); // 设备
            otherVEIf.setVrID(veIfm.getVrID()); // VR id
            otherVEIf.setVeGroupId(veIfm.getVeGroupId()); // VE 组
            Integer veType = Interface.VE_TYPE_ENUM.L2_VE.equals(veIfm.getVeType()) ? Interface.VE_TYPE_ENUM.L3_VE
                : Interface.VE_TYPE_ENUM.L2_VE;
            otherVEIf.setVeType(veType);
            ifmMos.add(otherVEIf);

        }
        String[] fieldNames = new String[]{"devID", "vrID", "veGroupId", "veType"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            @SuppressWarnings("unchecked")
            Collection<Interface> resIfms = dao.queryByFields(Interface.class,
                fieldNames,
                ifmMos,
                false);
            return resIfms;
        }
        catch (VMFException e)
        {
            this.getLogger().error("QAsnGetVERelationTask queryVEIfsByVE exception {}.", e);
        }
        return null;
    }

}
