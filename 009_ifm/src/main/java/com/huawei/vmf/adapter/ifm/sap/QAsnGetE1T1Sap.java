/*
 * Attaches TdmIf records to E1/T1 interfaces as key-referenced MOs, and does so only in the
 * nemgr_vmf process. One batch check over the distinct device IDs finds which devices support Ifm
 * Tdm. For interfaces on those devices, TdmIf keys are built from devID, vrID and ifName and
 * queried in one DAO call. The results are indexed by devID plus ifName and added to the matching
 * interfaces in place.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.uflight.neframe.mo.MO;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 处理E1/T1通道信息查询
 */
public class QAsnGetE1T1Sap extends  DefaultQAsnGetSap{

    /**
     * {@inheritDoc}
     */
    @Override
    public void getRefMos(Collection<Interface> infs,IAsnTranslationContext context) throws VMFException
    {
        // 只在nemgr_vmf进程中查询TdmIf
        if("nemgr_vmf".equals(ProcessInfoHelper.APP_NAME)){
            // In any other process the interfaces keep no TdmIf references at all.
            getTdmIfRefMos(infs);
        }
    }
    /**
     * 查询TdmIf，给Interface设置TdmIf关联数据
     * @param infs 接口
     * @throws VMFException
     */
    private void getTdmIfRefMos(Collection<Interface> infs) throws VMFException {
        // 组装key
        Collection<TdmIf> tdmKeys = new ArrayList<TdmIf>(infs.size());

        // 校验网元是否支持Ifm Tdm
        Map<Integer, Boolean> supportIfmTdmMap = InterfaceUtil
                .batchCheckDevSupportIfmTdm(infs.stream().map(MO::getDevID).collect(Collectors.toSet()));

        // Only interfaces whose device the batch check reported as supporting Ifm Tdm contribute a
        // key, so the query can receive fewer keys than there are interfaces.
        for (Interface ifinfo : infs) {
            // 支持Ifm Tdm的才能查询Tdmif
            if (supportIfmTdmMap.get(ifinfo.getDevID())) {
                TdmIf mo = new TdmIf();
                mo.setDevID(ifinfo.getDevID());
                mo.setVrID(ifinfo.getVrID());
                mo.setIfName(ifinfo.getIfName());
                tdmKeys.add(mo);
            }
        }
        //查询TdmIf
        Collection<TdmIf> tdmifs = DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByKey(TdmIf.class, tdmKeys, true);

        // 整理数据
        Map<Pair<Integer, String>, TdmIf> maptdmIf = new HashMap<Pair<Integer, String>, TdmIf>();
        for (TdmIf tdmif : tdmifs)
        {
            // The index leaves out vrID, so TdmIf rows that share devID and ifName but differ in
            // vrID collapse to the last one returned.
            Pair<Integer, String> key = new Pair<Integer, String>(tdmif.getDevID(),tdmif.getIfName());
            maptdmIf.put(key, tdmif);

        }
        
        //赋值
        Pair<Integer, String> tmpKey = new Pair<Integer, String>(0,String.valueOf(""));
        // 接口赋值
        for (Interface inf : infs) {
            // One probe Pair is reused and mutated for every lookup. This is possible because the
            // probe is never stored in the map, and it finds entries only through Pair equality on
            // both parts.
            tmpKey.setKey(inf.getDevID());
            tmpKey.setValue(inf.getIfName());
            // Interfaces with no returned TdmIf are skipped and get no TdmIf reference.
            if (!maptdmIf.containsKey(tmpKey)) {
                continue;
            }
            inf.addKeyRefMo(maptdmIf.get(tmpKey));
        }
    }
}
