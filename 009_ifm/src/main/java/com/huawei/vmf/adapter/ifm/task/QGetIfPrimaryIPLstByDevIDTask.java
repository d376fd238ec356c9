/*
 * Answers a per-device IPv4 query: executeTask loads all interfaces of req.iDevID through the
 * default VMF DAO and hands each to encodeRsp. encodeRsp appends at most one QAsnResIfIP per
 * interface, picking a single address from that interface's IPv4 list. Interfaces without
 * addresses contribute nothing, so the response can be shorter than the interface list.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnResIfIP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * 根据指定的设备ID获取所有接口的IP信息
 * 
 */
public class QGetIfPrimaryIPLstByDevIDTask extends
        AbstractQTask<QAsnGetIfPrimaryIPLstByDevIDReq, QAsnGetIfPrimaryIPLstByDevIDRsp> {

    public QGetIfPrimaryIPLstByDevIDTask(QAsnGetIfPrimaryIPLstByDevIDReq req, QAsnGetIfPrimaryIPLstByDevIDRsp resp) {
    }

    /**
     * Interfaces without IPv4 addresses add nothing. Otherwise exactly one entry is added per
     * interface: its primary address, or the last address when it has no primary one.
     */
    protected void encodeRsp(Interface inf, int ret, QAsnGetIfPrimaryIPLstByDevIDRsp rsp) throws VMFException {
        if(CollectionUtils.isEmpty(inf.getIpv4Addresss())){
            return;
        }

        QAsnResIfIP ifIPAsn = new QAsnResIfIP();
        ifIPAsn.iDevID = inf.getDevID();
        // Unlike the interface-list task, a missing ifIndex is reported as -1 here, not 0.
        ifIPAsn.iResID = BigInteger.valueOf(null == inf.getIfIndex() ? -1L : inf.getIfIndex().longValue());
        // The same ifIPAsn object is overwritten on every pass and the loop stops at the first
        // address of type 1. Example: types [2, 1, 2] encode the second address with iIsPrimary 1,
        // while [2, 2] encode the second address with iIsPrimary 0.
        for (Ipv4Address ipv4 : inf.getIpv4Addresss()) {
            ifIPAsn.iIPAddrType = BigInteger.valueOf(ipv4.getAddrType().intValue());
            if (ipv4.getAddrType().intValue() == 1) {
                ifIPAsn.iIsPrimary = BigInteger.ONE;
            }
            else {
                ifIPAsn.iIsPrimary = BigInteger.ZERO;
            }
            ifIPAsn.strIPAddr = AsnUtil.getBytes(ipv4.getIpAddr());
            ifIPAsn.strNetAddr = AsnUtil.getBytes(ipv4.getNetAddr());
            ifIPAsn.strSubnetMask = AsnUtil.getBytes(ipv4.getSubnetMask());
            if (BigInteger.ONE.equals(ifIPAsn.iIsPrimary)) {
                break;
            }
        }

        rsp.lstIfIP.add(ifIPAsn);
    }

    @Override
    protected void executeTask(QAsnGetIfPrimaryIPLstByDevIDReq req, QAsnGetIfPrimaryIPLstByDevIDRsp rsp, Task task) {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // The single device ID is wrapped in a list because queryByNeID accepts a collection
            // of device IDs.
            Collection<Interface> interfaces = dao.queryByNeID(Interface.class, Arrays.asList(req.iDevID), true);
            // 对IP地址为空的过滤了
            for(Interface ipAddress :interfaces){
                this.encodeRsp(ipAddress, 0, rsp);
            }
        }
        catch (VMFException e) {
            // Only VMFException is caught here; entries encoded before the failure remain in rsp.
            this.getLogger().error("QAsnGetIfPrimaryIPLstByDevIDReq exception.", e);
        }
    }
}
