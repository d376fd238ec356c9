/*
 * Holds one lazily created registry that maps lists of interface type codes to a port translator,
 * and finds the translator for a given interface. The constructor always registers the ETH, POS
 * and serial translators. The other six are registered only if no port-translator extension
 * service exists when the registry is first built. Registration and lookup synchronize on the same
 * instance, and lookup scans the registered code lists for the interface's type.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Vector;

/**
 * 端口转换工厂.
 * 
 */
public class PortTransFactory
{
    /**
     * Keys are the vectors returned by getType. Vector equality compares elements in order, so two
     * translators with the same codes in the same order count as one key.
     */
    public Map<Vector<Integer>, IPortTranslator> mapTranslator;
    
    /**
     * 构造函数.
     * 
     */
    private PortTransFactory()
    {
        super();
        this.mapTranslator = new HashMap<Vector<Integer>, IPortTranslator>();
        
        // ETH类型
        addTranslator(new EthPortTranslator());
        // Pos类型
        addTranslator(new PosPortTranslator());
        // Serial类型
        addTranslator(new SerialPortTranslator());
        
        Object obj =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // This check runs once, when the singleton is created. A service registered later neither
        // adds nor removes these translators.
        if (null == obj)
        {
            // Trunk类型
            addTranslator(new TrunkPortTranslator());
            // E1/T1类型
            addTranslator(new E1T1PortTranslator());
            // TUNNEL类型
            addTranslator(new TunnelPortTranslator());
            // VLANIF类型
            addTranslator(new VlanIfPortTranslator());
            // CPOS trunk类型
            addTranslator(new CposTrunkPortTranslator());
            // IMA类型
            addTranslator(new ImaPortTranslator());
        }
        
    }
    
    /**
     * 单例方法.
     * 
     * @return 实例
     */
    public static final PortTransFactory getInstance()
    {
        return SapTranslatorFactorySingleton.INSTANCE;
    }
    
    /**
     * 单例容器.
     * 
     */
    private static class SapTranslatorFactorySingleton
    {
        /**
         * The holder class is loaded on the first getInstance call, so the registry is built at
         * that point and only once.
         */
        public static final PortTransFactory INSTANCE = new PortTransFactory();
    }
    
    /**
     * 添加转换器实现
     * 
     * @param translator 转换器实现
     */
    public synchronized void addTranslator(IPortTranslator translator)
    {
        // The first translator registered for a code list wins, and a later one with an equal list
        // is ignored without notice.
        if (mapTranslator.containsKey(translator.getType()))
        {
            return;
        }
        mapTranslator.put(translator.getType(), translator);
    }
    
    /**
     * 按照接口类型获取转换器
     * 
     * @param sap 接口
     * @return 实现类
     */
    public IPortTranslator getTranslator(Interface sap)
    {
        return getTranslator(sap.getiQIfType());
    }
    
    /**
     * 按照接口类型获取转换器
     * 
     * @param accType 接口类型
     * @return 实现类
     */
    private synchronized IPortTranslator getTranslator(Integer accType)
    {
        Iterator<Entry<Vector<Integer>, IPortTranslator>> entries =
            this.mapTranslator.entrySet().iterator();
        while (entries.hasNext())
        {
            Entry<Vector<Integer>, IPortTranslator> entry = entries.next();
            Vector<Integer> first = entry.getKey();
            // Matching is by membership, so any one of a translator's codes selects it. If two
            // lists share a code, the translator returned depends on HashMap iteration order. A
            // type found in no list returns null.
            if (first.contains(accType))
            {
                return entry.getValue();
            }
        }
        return null;
    }
    
}
