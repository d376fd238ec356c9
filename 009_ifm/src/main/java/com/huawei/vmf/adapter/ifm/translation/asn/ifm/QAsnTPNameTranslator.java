package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTPNamePair;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * Encode-only translator that writes an interface's resource ID and name into a TP name pair;
 * decode does nothing.
 */
public class QAsnTPNameTranslator extends AbstractAsnTranslator<QAsnTPNamePair, Interface>
{
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    /**
     * QAsnTPNamePair转IFM的MO对象
     *
     * @param asn     QAsnTPNamePair的对象
     * @param mo      IFM的MO对象
     * @param context 翻译上下文
     * @throws VMFException 翻译异常
     */
    @Override
    public void decode(QAsnTPNamePair asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        // do nothing
    }

    /**
     * IFM的MO对象转QAsnTPNamePair
     *
     * @param mo      IFM的MO对象
     * @param asn     QAsnTPNamePair的对象
     * @param context 翻译上下文
     * @throws VMFException 翻译异常
     */
    @Override
    public void encode(Interface mo, QAsnTPNamePair asn, IAsnTranslationContext context) throws VMFException
    {
        encodeInterface(mo, asn, context);
    }

    /**
     * Interface翻译器encode方法入口
     *
     * @param mo      IFM的MO对象
     * @param asn     QAsnTPNamePair的对象
     * @param context 翻译上下文
     * @throws VMFException 翻译异常
     */
    public void encodeInterface(Interface mo, QAsnTPNamePair asn, IAsnTranslationContext context) throws VMFException
    {
        // The key comes from the interface's FDN parser and the name is the interface name as
        // bytes; both are always overwritten.
        asn.tpKey = interfaceFdnParser.getUniResID(mo);
        asn.tpName = getBytes(mo.getIfName());
    }

    public Class<QAsnTPNamePair> getAsnClass()
    {
        return QAsnTPNamePair.class;
    }

    public Class<Interface> getMoClass()
    {
        return Interface.class;
    }
}
