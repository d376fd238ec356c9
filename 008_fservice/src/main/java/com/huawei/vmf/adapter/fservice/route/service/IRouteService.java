/*
 * Declares route operations driven by a map from Interface to QAsnInterfaceServiceInfo plus an
 * untyped ifmInterface object: creating, deleting and saving to the database. It also defines two
 * int flags, 1 and 2.
 */
package com.huawei.vmf.adapter.fservice.route.service;

import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Map;

public interface IRouteService
{
    /**
     * OSPF路由
     */
    int OSPF_FLAG = 1;

    /**
     * ISIS路由
     */
    int ISIS_FLAG = 2;
    
    void createIfmKeyRefRoute(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface);
    
    void deleteIfmKeyRefRoute(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface);
    
    void saveIfmKeyRefRouteToDB(Map<Interface, QAsnInterfaceServiceInfo> interfaces, Object ifmInterface);
}
