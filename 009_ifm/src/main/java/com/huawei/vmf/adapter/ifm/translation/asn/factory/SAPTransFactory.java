/*
 * Selects the ISAPTranslator for a SAP or an interface through a singleton whose translator list
 * is loaded once from TranslatorUtil.getAllTranslator. Each public getTranslator overload derives
 * an integer interface type, either from an FDN in the SAP's ctpKey or mainPortFdn or from an
 * interface name, using InterfaceFdnParser and U2KInterfaceTypeMapping. It then resolves that type
 * through the private lookup, which returns the first translator whose getType list contains it.
 * ATM sub-interfaces of type 65543 are the exception: they get a new QAsnAtmSapTranslator instead
 * of a registered translator.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLinkList;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmSapTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/***
 * sap 翻译器工厂
 */
public class SAPTransFactory
{
    
    private static final Logger logger = LoggerFactory.getLogger(SAPTransFactory.class);
    private List<ISAPTranslator> allTranslators = new ArrayList<ISAPTranslator>();
    
    /**
     * 根据fdn如下规则解析接口对象 比如enb1/cpos_1/e1t1_1然后根据fdn得到接口类型 再路由到不同的处理类
     */
    private InterfaceFdnParser interfaceFdnFarser = new InterfaceFdnParser();
    
    private SAPTransFactory()
    {
        // The list is always empty when the constructor runs, so it is filled exactly once, when
        // the singleton is created.
        if (CollectionUtils.isEmpty(allTranslators))
        {
            this.allTranslators.addAll(TranslatorUtil.getAllTranslator());
        }
    }
    
    /***
     * sap 翻译器工厂
     * 
     */
    public static final SAPTransFactory getInstance()
    {
        // The instance is created when the nested holder class is first initialised, that is, on
        // the first call.
        return SapTranslatorFactorySingleton.INSTANCE;
    }
    
    /***
     * 获取翻译器
     * 
     * @return 接口翻译器
     */
    public ISAPTranslator getTranslator(QAsnSAP sap)
    {
        // Without a context, the ATM check based on the poLinkForAtm property is skipped.
        return getTranslator(sap, null);
    }
    
    /***
     * 获取翻译器
     * 
     * @return 接口翻译器
     */
    public ISAPTranslator getTranslator(QAsnSAP sap, IAsnTranslationContext context)
    {
        // The type source depends on the case. With a serial number and no main port FDN, it comes
        // from the text of ctpKey.strFDN. With a main port FDN, it comes from the parent interface
        // name plus the subinterface number. Without a serial number, it comes from the interface
        // name parsed from ctpKey.strFDN.
        if (null != sap.ctpKey.poSerialNum)
        {
            if (null == sap.mainPortFdn)
            {
                String fdn = StringUtil.globalString(sap.ctpKey.strFDN);
                Interface mo = this.interfaceFdnFarser.getIndexMo(fdn);
                Integer key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
                logger.info("SAPTransFactory getTranslator ifName =" + mo.getIfName() + " fdn = " + mo.getFdn());
                // The first matching substring wins, in the order CHANNELSET (65543), VC12 (2050),
                // VC4 (2051). Because indexOf > 0 is required, a match at the very start of the
                // FDN does not count. When none matches, the error is logged and the type derived
                // from the interface name is used.
                if (fdn.indexOf("CHANNELSET") > 0)
                {
                    key = 65543;
                }
                else if (fdn.indexOf("VC12") > 0)
                {
                    key = 2050;
                }
                else if (fdn.indexOf("VC4") > 0)
                {
                    key = 2051;
                }
                else
                {
                    logger.error("SAPTransFactory getTranslator fdn =" + fdn);
                }
                return getTranslator(key);
            }
            else
            {
                Interface tmpMo = new Interface();
                String parentIfName = "";
                String ifName = "";
                // These defaults mean an FDN that yields no interface ends in a lookup of type -1,
                // which finds a translator only if one registers -1.
                Integer ifType = -1;
                if ((null != sap.mainPortFdn) && (0 != sap.mainPortFdn.length))
                {
                    tmpMo = interfaceFdnFarser.getIndexMo(StringUtil.globalString(sap.mainPortFdn));
                    if (null != tmpMo)
                    {
                        parentIfName = tmpMo.getIfName();
                        // For example, parent name P with subIFNo 3 gives P.3, and that name's
                        // type is then mapped; with no subIFNo, the parent name is used as is.
                        ifName = (null == sap.subIFNo) ? parentIfName : parentIfName + "." + String.valueOf(sap.subIFNo);
                        ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
                    }
                }
                else
                {
                    // mainPortFdn 为空时，ctpKey.strFDN里面装的为接口fdn
                    String fdn = StringUtil.globalString(sap.ctpKey.strFDN);
                    tmpMo = interfaceFdnFarser.getIndexMo(fdn);
                    if (null != tmpMo)
                    {
                        ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(tmpMo.getIfName());
                        
                    }
                    
                }
                
                // A non-empty poLinkForAtm link list in the context turns a type 65543 interface
                // into an ATM SAP, answered with a new QAsnAtmSapTranslator each time rather than
                // a registered one.
                if (null != context && null != context.getProperty("poLinkForAtm"))
                {
                    QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
                    if (65543 == ifType.intValue() && srvLinkList.size() > 0)
                    {
                        return new QAsnAtmSapTranslator();
                        
                    }
                }
                return getTranslator(ifType);
            }
            
        }
        else
        {
            Interface mo = this.interfaceFdnFarser.getIndexMo(StringUtil.globalString(sap.ctpKey.strFDN));
            Integer key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            return getTranslator(key);
            
        }
        
    }
    
    /***
     * 获取翻译器
     * 
     * @return 接口翻译器
     */
    public ISAPTranslator getTranslator(VmfMO mo)
    {
        
        // The MO must be an Interface. A type 65543 name containing a dot after its first
        // character, such as P.1, is treated as an ATM sub-interface.
        String strIfName = ((Interface) mo).getIfName();
        Integer key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(strIfName);
        if (65543 == key.intValue())
        {
            if (strIfName.indexOf(".") > 0)
            {
                return new QAsnAtmSapTranslator();
            }
        }
        return getTranslator(key);
    }
    
    /***
     * 获取翻译器
     * 
     * @return 接口翻译器
     */
    private synchronized ISAPTranslator getTranslator(Integer type)
    {
        // Scans in registration order, so when two translators declare the same type the earlier
        // one wins. A type no translator declares is logged and yields null.
        for (ISAPTranslator sapTranslator : allTranslators)
        {
            Vector<Integer> types = sapTranslator.getType();
            if (!CollectionUtils.isEmpty(types) && types.contains(type))
            {
                return sapTranslator;
            }
        }
        logger.error("getTranslator is null. type : " + type);
        return null;
    }
    
    /**
     * SAP翻译器工厂单例实现类.
     */
    private static class SapTranslatorFactorySingleton
    {
        /**
         * 单例实现变量
         */
        public static final SAPTransFactory INSTANCE = new SAPTransFactory();
    }
}
