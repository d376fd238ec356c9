/*
 * Maps an interface type code to the SAP adaptor that queries it. The Ethernet, ATM, E1/T1 and
 * default adaptors are static instances, and the same object goes to every caller. Type 65565
 * instead gets a new QAsnGetAtmBundleSap on each call, and any code not listed falls to the
 * default adaptor.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

/**
 * 同步查询sap工厂类
 */
public class QAsnGetSapFactory {

    /**
     * ATM业务类型
     */
    public static final Integer SERVICE_TYPE_ATM = 0;

    private static final QAsnGetAtmSap atmSap = new QAsnGetAtmSap();

    private static final DefaultQAsnGetSap defaultSap = new DefaultQAsnGetSap();

    private static final QAsnGetE1T1Sap e1t1Sap = new QAsnGetE1T1Sap();

    private static final QAsnGetEthSap ethSap = new QAsnGetEthSap();
    /**
     * 单例
     */
    private static final QAsnGetSapFactory instance = new QAsnGetSapFactory();

    /**
     * @return 单例
     */
    public static final QAsnGetSapFactory getInstance() {
        return instance;
    }

    /**
     * 根据接口类型，返回对应的sap适配器
     * 
     * @param type 接口类型
     * @return 对应的sap适配器
     */
    public IQAsnGetSap getSapAdaptor(Integer type) {
        // Without a context, type 65543 always resolves to the E1/T1 adaptor.
        return getSapAdaptor(type, null);
    }

    /**
     * 根据接口类型及上下文，返回对应的sap适配器
     * @param type 接口类型
     * @param context 上下文
     * @return 对应的sap适配器
     */
    public IQAsnGetSap getSapAdaptor(Integer type,IAsnTranslationContext context) {
        // 以太类接口
        if (type.equals(65559) 
                || type.equals(65570) 
                || type.equals(65636)) {
            // type must not be null, since equals is called on it; the int literals are autoboxed,
            // so the comparisons are by value.
            return ethSap;
            // ATM bundle接口
        } else if (type.equals(65565)) {
            return new QAsnGetAtmBundleSap();
            // ATM接口
        } else if (type.equals(65560)
             || type.equals(65537)
             ||type.equals(65617) )
            {
            return atmSap;
        } else if (type.equals(65543)) {
            // Type 65543 goes to the ATM adaptor only when the transaction context's
            // PWE3_SERVICE_TYPE property equals SERVICE_TYPE_ATM (0). A missing context,
            // transaction context or property gives the E1/T1 adaptor.
            if (null != context && null != context.getTransactionContext()
                    && null != context.getTransactionContext().getProperty("PWE3_SERVICE_TYPE")
                    && SERVICE_TYPE_ATM
                            .equals(context.getTransactionContext().getProperty("PWE3_SERVICE_TYPE"))) {
                return atmSap;
            }
            else {
                return e1t1Sap;
            }
        }
        else {
            return defaultSap;
        }

    }
}
