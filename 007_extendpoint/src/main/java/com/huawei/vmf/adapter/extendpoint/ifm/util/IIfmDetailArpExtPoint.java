package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

import net.commustru.fstru.FStruct;

/**
 * Extension point for merging ARP data into interfaces, querying interface and ARP data from the
 * database, and encoding requests.
 */
public interface IIfmDetailArpExtPoint {

    /**
     * 
     * @param interfaceCollection
     * @return void
     */
    public void mergeArpInterface(Collection<Interface> interfaceCollection);

    /**
     * SR版本适配数据库中对Interface和ARP数据查询
     * 
     * @param interfaceCollection
     *            控制器的接口
     * @return
     */
    public Collection<Interface> queryFromDB(
            Collection<Interface> interfaceCollection);

    /**
     * @param inInterface
     * @param qAsnPortInfo
     * @param asntttc
     * @return void
     */
    public void encode(Interface inInterface, FStruct qAsnPortInfo,
            IAsnTranslationContext asntttc);
}
