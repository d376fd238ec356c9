/*
 * Loads Ethernet sub-interface and service-point data for a batch of interfaces and adds it to
 * each interface as key-referenced MOs. EthSubIf rows are fetched by devID, vrID and ifName. Their
 * dot1q bitmap and policy values are filled from stored values: copied as is for Yang-capable
 * devices, otherwise converted with BitMapUtil. Each row takes the deploy status of its interface
 * and is attached with its flow groups moved onto the interface. ServicePoint rows are then
 * fetched the same way and attached after VID conversion. A failure in that last step is only
 * logged, so sub-interface references already added stay.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理Ethernet服务点查询
 */
public class QAsnGetEthSap extends DefaultQAsnGetSap {
    /**
     * 日志
     */
    private static Logger logger = LoggerFactory.getLogger(QAsnGetEthSap.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void getRefMos(Collection<Interface> infs, IAsnTranslationContext context) throws VMFException
    {
        // 获取接口关联的子接口
        Collection<EthSubIf> ethSubIfKeys = new ArrayList<EthSubIf>(infs.size());

        // One EthSubIf key per input interface, copying the three key fields, so the sub-interface
        // lookup is a single batched DAO call.
        for (Interface ifinfo : infs) {
            EthSubIf mo = new EthSubIf();
            mo.setDevID(ifinfo.getDevID());
            mo.setVrID(ifinfo.getVrID());
            mo.setIfName(ifinfo.getIfName());
            ethSubIfKeys.add(mo);
        }
        Collection<EthSubIf> subifs = DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByKey(EthSubIf.class, ethSubIfKeys, true);

        // 处理子接口返回数据，将Dot1qBitmap进行转换
        for (EthSubIf subif : subifs)
        {
            // 处理dot1qBitmapValue
            boolean isSupportYang = false;
            // Yang support is checked per returned row; a null devID leaves isSupportYang false,
            // which sends the value down the conversion branch.
            Integer devID = subif.getDevID();
            if (null != devID)
            {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }
            String dot1qBitmapToDb = subif.getDot1qBitMapValue();
            if (null != dot1qBitmapToDb)
            {
                // 网元支持Yang时直接使用查到的值，否则转换为网元值
                if (isSupportYang)
                {
                    subif.setDot1qBitmap(dot1qBitmapToDb);
                }
                else
                {
                    // For non-Yang devices the stored value goes through convertToNeValue with
                    // 4096 as its size argument; a null stored value leaves dot1qBitmap as it was.
                    subif.setDot1qBitmap(BitMapUtil.convertToNeValue(dot1qBitmapToDb, null, 4096));
                }
            }

            // 处理policy对象
            dealPolicy(subif);
        }

        // 给接口设置子接口关联数据
        Map<String, Interface> ifMap = new HashMap<String, Interface>();
        for (Interface ifinfo : infs)
        {
            // ifMap is keyed by devID, vrID and ifName through composeTmpKey. It is used here for
            // deploy status and later by addServicePointRef, which attaches only service points
            // whose key matches an input interface.
            String key = CommonUtil.composeTmpKey(ifinfo.getDevID(), ifinfo.getVrID(), ifinfo.getIfName());
            ifMap.put(key, ifinfo);
        }

        // 给子接口设置状态数据（从接口设置）
        for (EthSubIf singleSubif : subifs)
        {
            String subIfkey = CommonUtil.composeTmpKey(singleSubif.getDevID(), singleSubif.getVrID(), singleSubif.getIfName());
            // Sub-interface rows that match no input interface keep whatever deploy status the DAO
            // returned.
            Interface ifInfo = ifMap.get(subIfkey);
            if (null != ifInfo)
            {
                singleSubif.setDeployStatus(ifInfo.getDeployStatus());
            }
        }

        // 整理数据
        Map<Pair<Integer, String>, EthSubIf> mapSubIf = new HashMap<Pair<Integer, String>, EthSubIf>();
        // 转成map方便从接口设置子接口对象
        for (EthSubIf sub : subifs)
        {
            // Unlike ifMap, this index leaves out vrID, so rows sharing devID and ifName collapse
            // to the last one.
            Pair<Integer, String> key = new Pair<Integer, String>(sub.getDevID(), sub.getIfName());
            mapSubIf.put(key, sub);
        }

        // 接口对象设置子接口对象
        Pair<Integer, String> tmpKey = new Pair<Integer, String>(0, String.valueOf(""));
        for (Interface inf : infs)
        {
            // One probe Pair is mutated for every lookup; it is never inserted, so changing it
            // does not disturb the map.
            tmpKey.setKey(inf.getDevID());
            tmpKey.setValue(inf.getIfName());
            if (!mapSubIf.containsKey(tmpKey))
            {
                continue;
            }
            EthSubIf sub = mapSubIf.get(tmpKey);
            if (null != sub.getFlowGroups())
            {
                //flowgroup不设在subif的数组里面
                inf.addKeyRefMos(sub.getFlowGroups());
                // Flow groups are moved rather than copied. They are added to the interface, then
                // cleared from the sub-interface before it is attached, so each appears once, at
                // interface level.
                sub.getFlowGroups().clear();
            }
            inf.addKeyRefMo(sub);

        }
        //获取服务点数据
        try{
            // Runs after the sub-interfaces are attached. Any exception here, VMFException
            // included, is only logged, so the method returns normally with whatever references
            // were already added.
            addServicePointRef(ifMap);
        }
        catch(Exception e)
        {
            logger.error("addServicePointRef falied", e);
        }
    }
    /**
     * 添加serviceport关联
     * @param ifMap 以接口key为索引的接口
     */
    private void addServicePointRef(Map<String, Interface> ifMap) throws VMFException {
        // Builds one ServicePoint key per ifMap entry, so duplicate input interfaces with the same
        // devID, vrID and ifName yield a single key.
        Collection<ServicePoint> spKeys = new ArrayList<ServicePoint>(ifMap.size());
        for (Interface ifinfo : ifMap.values()) {
            ServicePoint mo = new ServicePoint();
            mo.setDevID(ifinfo.getDevID());
            mo.setVrID(ifinfo.getVrID());
            mo.setIfName(ifinfo.getIfName());
            spKeys.add(mo);
        }

        Collection<ServicePoint> servicePoints = DaoFactory.getInstance()
                .getDefaultVmfDao(null).queryByKey(ServicePoint.class, spKeys, true);

        // A null DAO result is treated as no service points.
        if (servicePoints == null) {
            return;
        }

        for (ServicePoint servicePoint : servicePoints)
        {
            String key = CommonUtil.composeTmpKey(servicePoint.getDevID(),
                    servicePoint.getVrID(), servicePoint.getIfName());// 生成Key
            Interface ifMo = ifMap.get(key);
            if (ifMo != null)
            {

                //转换
                String vids = servicePoint.getDot1qVids();
                // VID conversion and the deploy-status copy happen only for service points of an
                // input interface; any others are neither attached nor get their top-level VIDs
                // converted.
                servicePoint.setDot1qVids(cnvert2CleanVids(vids,  servicePoint.getDevID()));

                servicePoint.setDeployStatus(ifMo.getDeployStatus());
                ifMo.addKeyRefMo(servicePoint);

            }

            //子接口状态复制
            Collection<ServicePoint.FlowQinq> flowQinqs =  servicePoint.getFlowQinqs();
            if(flowQinqs ==null)
            {
                continue;
            }
            // FlowQinq CE VIDs are converted for every returned service point, but their deploy
            // status is copied only when the owning interface was found.
            for(ServicePoint.FlowQinq flowQinq : flowQinqs)
            {
                flowQinq.setCeVids(cnvert2CleanVids(flowQinq.getCeVids(),  flowQinq.getDevID()));
                if (null != ifMo) {
                    flowQinq.setDeployStatus(ifMo.getDeployStatus());
                }
            }
        }
    }
    /**
     * 转换vid，null、空及"--"原样返回
     * @param vids vid值
     * @param devID 网元ID
     * @return 转换后的vid
     */
    private String cnvert2CleanVids(String vids, Integer devID)
    {
        String resul = "";
        // Null, empty and "--" inputs are returned unchanged, without looking up Yang support.
        if(vids== null || vids.isEmpty() ||"--".equals(vids))
        {
            return vids;
        }
        boolean isSupportYang = false;
        if (null != devID)
        {
            isSupportYang = InterfaceUtil.isSupportYang(devID, null);
        }
        String nmVids = "";
        //  网元支持Yang,直接使用
        if (isSupportYang)
        {
            nmVids = vids;
        }
        else
        {
            // 不支持Yang的网元
           nmVids = BitMapUtil.convertToNmsValue(vids, 4096);
        }

        // For Yang devices both steps pass the value through unchanged. For other devices it is
        // first converted with convertToNmsValue and then back with convertToNeValue, both with
        // 4096, and that second result is returned.
        if (isSupportYang)
        {
            resul = nmVids;
        }
        else
        {
            // 不支持Yang的网元转换为网元值
            resul =  BitMapUtil.convertToNeValue(nmVids, null, 4096);
        }
        return resul;
    }
    /**
     * 处理policy，将policy对象的dscpValues和value8021p计算出来
     * @param subIf 子接口
     */
    private void dealPolicy(EthSubIf subIf)
    {

        // Called for each sub-interface before it is attached; a sub-interface with no policy
        // collection is left alone.
        if (null == subIf.getPolicys())
        {
            return;
        }
        for (Policy policy : subIf.getPolicys())
        {
            boolean isSupportYang = false;
            Integer devID = policy.getDevID();
            if (null != devID)
            {
                isSupportYang = InterfaceUtil.isSupportYang(devID, null);
            }

            //dscpValues未设置时从入库值计算
            if (null == policy.getDscpValues()
                    && (null != policy.getDscpValuesToDb() && !"--".equals( policy.getDscpValuesToDb() ) ))
            {
                // A value already set on the policy is kept. The stored value is used only when it
                // is present and not "--".
                if (isSupportYang)
                {
                    policy.setDscpValues(policy.getDscpValuesToDb());
                }
                else
                {
                    // DSCP conversion passes 64 as the size argument, while the 802.1p conversion
                    // below passes 8.
                    policy.setDscpValues(BitMapUtil
                            .convertToNeValue(policy.getDscpValuesToDb(), null, 64));
                }
            }
            //value8021p未设置时从入库值计算
            if (null == policy.getValue8021p()
                    && (null != policy.getValue8021pToDb() && !"--".equals( policy.getValue8021pToDb() ) ))
            {
                if (isSupportYang)
                {
                    policy.setValue8021p(policy.getValue8021pToDb());
                }
                else
                {
                    policy.setValue8021p(BitMapUtil
                            .convertToNeValue(policy.getValue8021pToDb(), null, 8));
                }
            }
        }
    }
}
