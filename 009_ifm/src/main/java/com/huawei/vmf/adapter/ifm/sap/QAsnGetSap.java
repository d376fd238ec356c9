/*
 * Answers interface SAP queries by grouping interfaces by type and handing each group to the
 * adaptor the factory picks for that type, then enriching the results. query turns each FDN into
 * an index interface and passes the list to queryByInterface. That method remembers every input
 * with a non-empty FDN, keyed by FDN, and queries each type group. For each result it sorts the
 * IPv4 addresses and copies ServicePoint and EthSubIf references back from the matching input. It
 * also lifts policies, dot1q flows, QinQ flows and ATM PVC/PVP children into references. needRefMo
 * is instance state passed to every adaptor call.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.util.CollectionUtils;

/**
 * 处理查询Q接口ASN文件的SAP类
 */
public class QAsnGetSap {

    /**
     * 解析interface相关FDN
     */
    private InterfaceFdnParser interfaceFdnFarser = new InterfaceFdnParser();

    /**
     *是否通过GetKeyRefRequset获取关联数据
     */
    private boolean needRefMo = true;

    /**
     * 设置是否通过GetKeyRefRequset获取关联数据标志
     * 
     * @param needRefMo 是否通过GetKeyRefRequset获取关联数据标志
     */
    public void setNeedRefMo(boolean needRefMo) {
        // Takes effect for every later queryByInterface call on this instance, because the flag is
        // read each time a type group is queried.
        this.needRefMo = needRefMo;
    }

    /**
     * 查询接口SAP信息
     * @param keys 查询关键字
     * @return 接口SAP信息
     * @throws VMFException vmf自定义异常
     */
    public Collection<Interface> query(List<QAsnUniResID> keys) throws VMFException {

        // Each FDN is run through StringUtil.globalString, then parsed into an index interface, in
        // input order.
        List<Interface> lstIndex = new ArrayList<Interface>(keys.size());
        //组装接口
        for (QAsnUniResID res : keys) {
            Interface mo = interfaceFdnFarser
                    .getIndexMo(StringUtil.globalString(res.strFDN));
            lstIndex.add(mo);
        }
        //接口查询
        return this.queryByInterface(lstIndex, null);
    }

    /**
     * 查询接口SAP信息
     * @param lstIndex 查询关键字
     * @param context 转换上下文
     * @return 接口SAP信息
     * @throws VMFException vmf自定义异常
     */
    public Collection<Interface> queryByInterface(Collection<Interface> lstIndex, IAsnTranslationContext context) throws VMFException
    {
        Map<Integer, List<Interface>> mapTypeAndKeyLst = new HashMap<Integer, List<Interface>>();
        List<Interface> result = new ArrayList<Interface>();
        // Null or empty input returns an empty list without asking any adaptor.
        if (CollectionUtils.isEmpty(lstIndex))
        {
            return result;
        }

        // 将key按照type分类
        Map<String, Interface> oldList = new HashMap<String, Interface>();
        for (Interface ifs : lstIndex)
        {
            // 从接口名中获取类型
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifs.getIfName());

            // 接口名中带"."的该类型接口单独归类
            if (type == 65543 && ifs.getIfName().indexOf(".") > 0)
            {
                // A name whose type is 65543 and that contains a dot after its first character is
                // regrouped as 65560. The factory sends 65560 to the ATM adaptor rather than
                // making its context-based choice for 65543.
                type = 65560;
            }

            // 添加到对应的类型中
            this.addMo(type, ifs, mapTypeAndKeyLst, oldList);
        }

        // 每种类型的key分别查询
        for (Map.Entry<Integer, List<Interface>> it : mapTypeAndKeyLst.entrySet())
        {
            // Groups are handled in HashMap order, so results come grouped by type rather than in
            // input order. The context is passed both to adaptor selection and to the query
            // itself.
            IQAsnGetSap sapAdaptor = QAsnGetSapFactory.getInstance().getSapAdaptor(it.getKey(), context);
            Collection<Interface> ifs = sapAdaptor.getSapDetailInfo(it.getValue(), context, needRefMo);
            // 对查询数据设置serviceport信息
            this.addIfmKeyRefMo(oldList, ifs);
            result.addAll(ifs);
        }
        return result;
    }

    
    /**
     * 给接口设置服务点等信息
     */
    private void addIfmKeyRefMo(Map<String, Interface> oldList,
            Collection<Interface> ifs) {
        // 对查询数据设置子接口/serviceport信息
        for (Interface inter : ifs) {
            // A result without an FDN cannot be matched to an input, so it gets no enrichment at
            // all, IPv4 sorting included.
            if (inter.getFdn() == null) {
                continue;
            }
            sortIPv4Address(inter);
            // 如果新旧列表的 FDN一样， 则将原来的子接口，服务点信息拷贝过来
            Interface oldIf = oldList.get(inter.getFdn());
            // 获取服务点信息
            if ((null != oldIf)
                    && inter
                            .getFdn()
                            .equals(oldIf.getFdn())&& inter.getKeyRefMos(ServicePoint.class).size() != oldIf.getKeyRefMos(ServicePoint.class).size()) {
                // Input references are copied only when the result's ServicePoint count differs
                // from the input's. In that case every input ServicePoint is appended to whatever
                // the result already holds.
                for (ServicePoint servicePoint : oldIf.getKeyRefMos(ServicePoint.class)) {
                    inter.addKeyRefMo(servicePoint);
                }
            }
            
            // 获取子接口信息
            if ((null != oldIf)
                    && inter
                            .getFdn()
                            .equals(oldIf.getFdn())&& inter.getKeyRefMos(EthSubIf.class).size() != oldIf.getKeyRefMos(EthSubIf.class).size()) {
                // The same rule applies to EthSubIf references. It runs before addEthIfm, so
                // copied sub-interfaces are lifted too.
                for (EthSubIf subIf : oldIf.getKeyRefMos(EthSubIf.class)) {
                    inter.addKeyRefMo(subIf);
                }
            }
            // 获取以太接口/子接口更多信息
            this.addEthIfm(inter);
            //获取ATM接口下的PVC/PVP信息
            this.addAtmIfm(inter);
        } 
    }
    
    /**
     * Lifts the policies and FlowDot1q entries of each attached EthSubIf, and the FlowQinq entries
     * of each ServicePoint, onto the interface itself as key references. Null or empty collections
     * add nothing.
     */
    private void addEthIfm(Interface inter) {

        List<EthSubIf> subIfList = inter.getKeyRefMos(EthSubIf.class);
        for (EthSubIf subIf : subIfList)
        {
            Collection<Policy> policys = subIf.getPolicys();
            if (!CollectionUtils.isEmpty(policys))
            {
                for (Policy policy : policys)
                {
                    inter.addKeyRefMo(policy);
                }
            }
            Collection<FlowDot1q> flowDot1qs = subIf.getFlowDot1qs();
            if (!CollectionUtils.isEmpty(flowDot1qs))
            {
                for (FlowDot1q flowDot1q : flowDot1qs)
                {
                    inter.addKeyRefMo(flowDot1q);
                }
            }
        }
        List<ServicePoint> servicePoints = inter.getKeyRefMos(ServicePoint.class);
        for (ServicePoint servicePoint : servicePoints)
        {
            Collection<ServicePoint.FlowQinq> flowQinqs = servicePoint.getFlowQinqs();
            if (!CollectionUtils.isEmpty(flowQinqs))
            {
                for (ServicePoint.FlowQinq dlowQinq : flowQinqs)
                {
                    inter.addKeyRefMo(dlowQinq);
                }
            }
        }
    }

    /**
     * 给atm接口设置关联的AtmPvc和AtmPvp
     *
     * @param inter 接口
     */
    private void addAtmIfm(Interface inter) {
        // Unlike addEthIfm, PVCs and PVPs are added to the AtmInterface reference, not to the
        // top-level interface.
        List<AtmInterface> atmInterfaces = inter.getKeyRefMos(AtmInterface.class);
        for (AtmInterface atmInterface : atmInterfaces)
        {
            Collection<AtmPvc> atmPvcs = atmInterface.getAtmPvcs();
            if (!CollectionUtils.isEmpty(atmPvcs))
            {
                for (AtmPvc atmPvc : atmPvcs)
                {
                    atmInterface.addKeyRefMo(atmPvc);
                }
            }
            Collection<AtmPvp> atmPvps = atmInterface.getAtmPvps();
            if (!CollectionUtils.isEmpty(atmPvps))
            {
                for (AtmPvp atmPvp : atmPvps)
                {
                    atmInterface.addKeyRefMo(atmPvp);
                }
            }

        }
    }

    /**
     * ip根据IPv4索引值升序排序。
     * 
     * @param inf 待排序的interface
     */
    private void sortIPv4Address(Interface inf)
    {
        if (inf.getIpv4Addresss() == null)
        {
            return;
        }
        // The TreeSet orders addresses by the comparator and keeps only one of any addresses it
        // judges equal.
        Set<Ipv4Address> ips = new TreeSet<Ipv4Address>(new Ipv4Address.ComparatorToIpv4Addr());
        ips.addAll(inf.getIpv4Addresss());
        List<Ipv4Address> infAddr = new ArrayList<Ipv4Address>(ips.size());
        for (Ipv4Address addr : ips)
        {
            // Null entries are dropped while copying into the new list.
            if (addr == null)
            {
                continue;
            }
            infAddr.add(addr);
        }
        // The interface's address list is replaced by the new sorted list.
        inf.setIpv4Addresss(infAddr);
    }
    
    /**
     * 将数据添加到对应的缓存map中
     * @param type 接口类型
     * @param mo 接口
     * @param mapTypeAndKeyLst mapTypeAndKeyLst
     * @param oldList oldList
     */
    private void addMo(Integer type, Interface mo, Map<Integer, List<Interface>> mapTypeAndKeyLst, Map<String, Interface> oldList)
    {
        // Appends the interface to its type's list, creating that list on first use.
        if (mapTypeAndKeyLst.containsKey(type))
        {
            List<Interface> ifs = mapTypeAndKeyLst.get(type);
            ifs.add(mo);
        }
        else
        {
            List<Interface> ifs = new ArrayList<Interface>();
            ifs.add(mo);
            mapTypeAndKeyLst.put(type, ifs);
        }

        // Only interfaces with a non-empty FDN are remembered; a later input with the same FDN
        // replaces the earlier one.
        if (!StringUtil.isEmpty(mo.getFdn()))
        {
            oldList.put(mo.getFdn(), mo);
        }
    }    

}
