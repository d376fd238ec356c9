/*
 * Answers a per-device IPv6 query by reusing the IPv4 request type: executeTask loads every
 * interface of req.iDevID through the default VMF DAO and passes each to encodeRsp. encodeRsp
 * writes at most one QAsnResIfIPv6 per interface, chosen from its non-link-local IPv6 addresses,
 * with the anycast flag and status always 1. An interface contributes nothing when its address
 * list is empty or holds only link-local addresses.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPv6LstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnResIfIPv6;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * 根据指定的设备ID获取所有接口的IPv6信息
 * 
 */
public class QGetIfPrimaryIPv6LstByDevIDTask extends
        AbstractQTask<QAsnGetIfPrimaryIPLstByDevIDReq, QAsnGetIfPrimaryIPv6LstByDevIDRsp> {

    public QGetIfPrimaryIPv6LstByDevIDTask(QAsnGetIfPrimaryIPLstByDevIDReq req, QAsnGetIfPrimaryIPv6LstByDevIDRsp resp) {
    }
    
    protected void encodeRsp(Interface inf, int ret, QAsnGetIfPrimaryIPv6LstByDevIDRsp rsp) throws VMFException {
        if(CollectionUtils.isEmpty(inf.getIpv6Addresss())){
            return;
        }

        QAsnResIfIPv6 ifIPv6Asn = new QAsnResIfIPv6();
        ifIPv6Asn.iDevID = inf.getDevID();
        // A missing ifIndex is reported as -1.
        ifIPv6Asn.iResID = BigInteger.valueOf(null == inf.getIfIndex() ? -1L : inf.getIfIndex().longValue());
        // Fields of the single ifIPv6Asn object are overwritten on each non-link-local address and
        // there is no early exit, so the last such address is reported. Example: [LINK_LOCAL a,
        // GLOBAL b, GLOBAL c] encodes c.
        for (Ipv6Address ipv6 : inf.getIpv6Addresss()) {
            // 对于链路地址不显示
            if(Ipv6Address.ADDR_TYPE6_ENUM.LINK_LOCAL==ipv6.getAddrType6()){
                continue;
            }
            // 包括ANYCAST在内，标志统一设置为1
            if(Ipv6Address.ADDR_TYPE6_ENUM.ANYCAST ==ipv6.getAddrType6()){
                
            }
            ifIPv6Asn.iIPv6AddrAnycastFlag = BigInteger.valueOf(1); 
            // The address type code is copied unchanged from the model's IPv6 address-type enum.
            ifIPv6Asn.iIPv6AddrType = BigInteger.valueOf(ipv6.getAddrType6().intValue());
            ifIPv6Asn.strIPv6Addr = AsnUtil.getBytes(ipv6.getIpAddr());

            // 前缀长度
            ifIPv6Asn.iIPv6AddrPfxLength = BigInteger.valueOf(ipv6.getAddrPrefixLen().intValue());
            // 状态为1有效
            ifIPv6Asn.iIPv6AddrStatus = BigInteger.valueOf(1);
        }

        // 将有地址的设置添加
        if(null!=ifIPv6Asn.strIPv6Addr){
            // strIPv6Addr is only assigned inside the loop, so this check relies on it still being
            // null when every address was skipped as link-local.
            rsp.lstIfIP.add(ifIPv6Asn);
        }
        
    }

    @Override
    protected void executeTask(QAsnGetIfPrimaryIPLstByDevIDReq req, QAsnGetIfPrimaryIPv6LstByDevIDRsp rsp, Task task) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // The device ID is wrapped in a list for queryByNeID, the same lookup the IPv4 task
            // uses.
            Collection<Interface> interfaces = dao.queryByNeID(Interface.class, Arrays.asList(req.iDevID), true);
            // 对IP地址为空的过滤了
            for(Interface intf :interfaces){
                this.encodeRsp(intf, 0, rsp);
            }
        }
        catch (VMFException e) {
            // Only VMFException is caught; entries already added to rsp stay in the response.
            this.getLogger().error("QAsnGetIfPrimaryIPv6LstByDevIDReq exception.", e);
        }
        
    }
}
