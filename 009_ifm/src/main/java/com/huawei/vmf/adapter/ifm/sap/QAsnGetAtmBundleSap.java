/*
 * Extends the default reference lookup for bundle interfaces. After the inherited getRefMos runs,
 * it reads each requested interface's BundleIf, derives the member serial interfaces and their
 * AtmInterface records, and attaches them. When a context is given and the operation is not
 * UNDEPLOY, the serial interfaces are fetched and placed in infs ahead of the original interfaces,
 * each carrying its ATM MO. Each BundleIf is then attached to its original interface. For UNDEPLOY
 * and DELETE, the serial interfaces and ATM MOs are also attached to the first original interface.
 * Interfaces are matched through the "devID-vrID-name" keys built by getKey.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 获取比特捆绑配置中的Atm关键要素
 */
public class QAsnGetAtmBundleSap extends DefaultQAsnGetSap
{
    
    /**
     * {@inheritDoc}
     * 
     * @param infs the Collection<Interface> infs
     * @param context the interface exchange context
     * @throws VMFException VMF exception
     * @see com.huawei.vmf.adapter.ifm.sap.DefaultQAsnGetSap#getRefMos(java.util.Collection,
     *      com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    public void getRefMos(Collection<Interface> infs, IAsnTranslationContext context)
        throws VMFException
    {
        //先执行默认的关联要素获取
        super.getRefMos(infs, context);
        
        //获取ATM关键要素
        Collection<AtmInterface> atmIfKeys = new ArrayList<AtmInterface>();
        Collection<BundleIf> bundleIfKeys = new ArrayList<BundleIf>(infs.size());
        
        // 比特绑定对应的串行接口
        Collection<Interface> serialIfKeys = new ArrayList<Interface>();
        
        // tmpInfs keeps the original interfaces because infs is cleared below and rebuilt. The
        // caller's collection ends up holding any serial interfaces first and the originals after
        // them.
        Collection<Interface> tmpInfs = new ArrayList<Interface>(infs.size());
        
        //Map<key , interface>
        Map<String, Interface> key2Ifm = new HashMap<String, Interface>();
        
        // Map<子接口， interface>
        Map<String, Interface> keySubIfm = new HashMap<String, Interface>();
        
        for (Interface ifm : infs)
        {
            // Each interface is mapped by its key so that the BundleIf read back can be paired
            // with it. The BundleIf query key reuses the interface's own device, VR and name.
            key2Ifm.put(getKey(ifm), ifm);
            
            BundleIf bundleIf = new BundleIf();
            bundleIf.setDevID(ifm.getDevID());
            bundleIf.setVrID(ifm.getVrID());
            bundleIf.setIfName(ifm.getIfName());
            bundleIfKeys.add(bundleIf);
            tmpInfs.add(ifm);
        }
        
        infs.clear();
        
        //获取比特绑定口
        Collection<BundleIf> bundleIfs = DaoFactory.getInstance()
            .getDefaultVmfDao(null)
            .queryByKey(BundleIf.class, bundleIfKeys, true);
        
        if (!CollectionUtils.isEmpty(bundleIfs))
        {
            for (BundleIf bundleIf : bundleIfs)
            {
                Interface ifm = key2Ifm.get(getKey(bundleIf));
                
                if (null == ifm)
                {
                    continue;
                }
                
                if (null == bundleIf.getBundleMembers())
                {
                    continue;
                }
                
                for (BundleMember bundleMember : bundleIf.getBundleMembers())
                {
                    keySubIfm.put(getKey(bundleMember), ifm);
                    
                    // 获取串行接口
                    Interface serialSubIf = new Interface();
                    // Each bundle member gives one serial Interface key and one AtmInterface key,
                    // both named by the member interface name. E.g. a bundle with members Serial1
                    // and Serial2 yields two of each.
                    serialSubIf.setDevID(bundleMember.getDevID());
                    serialSubIf.setVrID(bundleMember.getVrID());
                    serialSubIf.setIfName(bundleMember.getMemberIfName());
                    serialIfKeys.add(serialSubIf);
                    
                    // 获取串行接口关键要素
                    AtmInterface atmInterface = new AtmInterface();
                    atmInterface.setDevID(bundleMember.getDevID());
                    atmInterface.setVrID(bundleMember.getVrID());
                    atmInterface.setIfName(bundleMember.getMemberIfName());
                    atmIfKeys.add(atmInterface);
                }
            }
        }
        
        // DELETE also passes this test, so in a delete the serial interfaces are both added to
        // infs here and attached to the first original interface below.
        if (null != context && EOperationType.UNDEPLOY != context.getOperType())
        {
            
            Collection<Interface> serialIfs = DaoFactory.getInstance()
                .getDefaultVmfDao(null)
                .queryByKey(Interface.class, serialIfKeys, true);
            
            if (!CollectionUtils.isEmpty(serialIfs))
            {
                for (Interface serialIf : serialIfs)
                {
                    // Serial interfaces are added to key2Ifm too. The bundle lookup below still
                    // uses the bundle names, so it resolves to the original interfaces unless a
                    // serial interface shares a bundle's device, VR and name.
                    key2Ifm.put(getKey(serialIf), serialIf);
                    infs.add(serialIf);
                }
            }
            
            // ATM关键要素挂到同设备的串行接口上
            Collection<AtmInterface> atmInterfaces = DaoFactory.getInstance()
                .getDefaultVmfDao(null)
                .queryByKey(AtmInterface.class, atmIfKeys, true);
            
            if (!CollectionUtils.isEmpty(atmInterfaces))
            {
                for (AtmInterface atmifm : atmInterfaces)
                {
                    for (Interface serialIfm : serialIfs)
                    {
                        // Each ATM MO is attached to the serial interface on the same device
                        // with the same name. If serialIfs is null, this loop throws.
                        if (serialIfm.getDevID().intValue() == atmifm.getDevID().intValue()
                            && serialIfm.getIfName().equals(atmifm.getIfName()))
                        {
                            serialIfm.addKeyRefMo(atmifm);
                            break;
                        }
                    }
                }
            }
        }
        
        for (BundleIf bundleIf : bundleIfs)
        {
            Interface ifm = key2Ifm.get(getKey(bundleIf));
            
            if (null == ifm)
            {
                continue;
            }
            
            // Runs after the serial handling, so every original interface that has a BundleIf gets
            // it whatever the operation type.
            ifm.addKeyRefMo(bundleIf);
        }
        
        // Re-adds the originals after any serial interfaces. E.g. one bundle with two members in a
        // deploy leaves infs as [serial, serial, bundle].
        infs.addAll(tmpInfs);
        
        //删除场景，将串行接口及ATM要素挂到原始请求入参上
        if (null != context
            && (EOperationType.UNDEPLOY == context.getOperType()
            || EOperationType.DELETE == context.getOperType()))
        {
            
            Collection<Interface> serialIfs = DaoFactory.getInstance()
                .getDefaultVmfDao(null)
                .queryByKey(Interface.class, serialIfKeys, false);
            
            if (!CollectionUtils.isEmpty(tmpInfs))
            {
                for (Interface serialIfm : serialIfs)
                {
                    // Every serial interface and ATM MO goes onto the first original interface
                    // only, even when several interfaces were requested.
                    tmpInfs.iterator().next().addKeyRefMo(serialIfm);
                }
                
                Collection<AtmInterface> atmInterfaces = DaoFactory.getInstance()
                    .getDefaultVmfDao(null)
                    .queryByKey(AtmInterface.class, atmIfKeys, true);
                
                for (AtmInterface atmifm : atmInterfaces)
                {
                    tmpInfs.iterator().next().addKeyRefMo(atmifm);
                }
            }
        }
    }
    
    /**
     * getKey
     * @param ifm bundle ifm
     * @return the key
     */
    private String getKey(BundleIf ifm)
    {
        // The three getKey overloads build the same "devID-vrID-name" form, e.g. "5-0-Bundle1", so
        // a BundleIf and the Interface with that device, VR and name get equal keys. A
        // BundleMember uses its member interface name instead.
        return ifm.getDevID() + "-" + ifm.getVrID() + "-" + ifm.getIfName();
    }
    
    /**
     * getKey
     * @param ifm BundleMember ifm
     * @return the key
     */
    private String getKey(BundleMember ifm)
    {
        return ifm.getDevID() + "-" + ifm.getVrID() + "-" + ifm.getMemberIfName();
    }
    
    /**
     * getKey
     * @param ifm Interface ifm
     * @return the key
     */
    private String getKey(Interface ifm)
    {
        return ifm.getDevID() + "-" + ifm.getVrID() + "-" + ifm.getIfName();
    }
}
