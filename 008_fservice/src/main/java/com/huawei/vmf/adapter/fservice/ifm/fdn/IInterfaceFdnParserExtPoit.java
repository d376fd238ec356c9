/*
 * Contract for an extension that takes over the work of InterfaceFdnParser. When one is
 * registered, InterfaceFdnParser hands each matching call to it instead of parsing the FDN itself.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IInterfaceFdnParserExtPoit
{
    
    String getFdn(Interface mo);
    Interface getIndexMo(String fdn,Map<String, Interface> fdnMap);
    Interface getIndexMo(String fdn);
    List<Interface> getIndexMos(Collection<QAsnUniResID> fdns);
    
}
