package com.huawei.vmf.adapter.fservice.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * 功能：FDN解析器,解析QAsnUniResID中的FDN.<br/>
 */
public interface IFdnParser<T extends VmfMO> {

    /**
     * 根据FDN获取索引对象<br/>
     *
     * @param fdn FDN标识
     * @return
     */
    T getIndexMo(String fdn);

    /**
     * 根据QAsnUniResID获取索引对象<br/>
     *
     * @param resID
     * @return
     */
    T getIndexMo(QAsnUniResID resID);

    /**
     * 以对象t为需要转换的对象，生成一个QAsnUniResID，必须把fdn字符串和mo的信息都写入到QAsnUniResID中. <br/>
     *
     * @param t
     * @return QAsnUniResID
     */
    QAsnUniResID getUniResID(T t);

    /**
     * 以对象t为需要转换的对象，设置一个QAsnUniResID，必须把fdn字符串和mo的信息都写入到QAsnUniResID中.<br/>
     *
     * @param resID
     * @param t
     */
    void setUniResID(QAsnUniResID resID, T t);

    /**
     * 获取对象t的FDN
     *
     * @param t
     * @return
     */
    String getFdn(T t);

    /**
     * 获取Mo的字节码类型的类
     *
     * @return
     */
    Class<T> getMoClass();
}
