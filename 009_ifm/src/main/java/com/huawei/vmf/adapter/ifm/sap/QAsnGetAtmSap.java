/*
 * Attaches each interface's AtmInterface record as a key-reference MO. It builds one ATM query key
 * per interface from device, VR and name, reads the matching records in a single query, and links
 * them back by device ID and interface name. Interfaces with no ATM record are left unchanged.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取接口中的Atm关键要素
 * 
 */
public class QAsnGetAtmSap extends DefaultQAsnGetSap
{
    
    /**
     * {@inheritDoc}
     * @param infs the Collection<Interface> infs
     * @param context the interface exchange context
     * @throws VMFException VMF exception
     * @see com.huawei.vmf.adapter.ifm.sap.DefaultQAsnGetSap#getRefMos(java.util.Collection, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    public void getRefMos(Collection<Interface> infs, IAsnTranslationContext context)
        throws VMFException
    {
        //获取ATM关键要素
        Collection<AtmInterface> atmKeys = new ArrayList<AtmInterface>(infs.size());
        
        for (Interface ifinfo : infs)
        {
            AtmInterface mo = new AtmInterface();
            mo.setDevID(ifinfo.getDevID());
            mo.setVrID(ifinfo.getVrID());
            mo.setIfName(ifinfo.getIfName());
            atmKeys.add(mo);
        }
        
        //获取ATM相关对象
        Collection<AtmInterface> atmifs = DaoFactory.getInstance()
            .getDefaultVmfDao(null)
            .queryByKey(AtmInterface.class, atmKeys, true);
        
        // Returned records are indexed by device ID and name only, so the VR plays no part in
        // matching them back.
        Map<Pair<Integer, String>, AtmInterface> mapATMIf =
            new HashMap<Pair<Integer, String>, AtmInterface>();
        
        for (AtmInterface sub : atmifs)
        {
            Pair<Integer, String> key = new Pair<Integer, String>(sub.getDevID(), sub.getIfName());
            mapATMIf.put(key, sub);
        }
        
        // One Pair is reused for every lookup: it is changed in place and never stored in the map.
        // Its starting values are overwritten before first use.
        Pair<Integer, String> tmpKey = new Pair<Integer, String>(0, String.valueOf(""));
        
        for (Interface inf : infs)
        {
            tmpKey.setKey(inf.getDevID());
            tmpKey.setValue(inf.getIfName());
            
            if (!mapATMIf.containsKey(tmpKey))
            {
                continue;
            }
            
            inf.addKeyRefMo(mapATMIf.get(tmpKey));
        }
    }
}
