/*
 * Converts between a QAsnIPAddress message and an Ipv4Address model object. Decode sets the
 * address and drops a pending create when the address already exists in the database. It turns a
 * numeric prefix length into a dotted mask and picks main, sub or unnumbered type using the
 * Interface an earlier step stored in the context. It then derives the network address and records
 * a create or delete change from poOperType. Encode writes address, mask and master flag back as
 * bytes, substituting a fixed mask when a special-task extension is registered.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class QAsnIPAddressTranslator extends AbstractAsnTranslator<QAsnIPAddress, Ipv4Address> {
    /**
     * Pairs each message field with its mask bit: ipAddr 1, subnetMask 2, addrType 4.
     */
    private static final Object[][] qasnIPAddressMasks = {{"ipAddr", 1}, {"subnetMask", 2}, {"addrType", 4}};

    private static final Object[][] am4CfgAddrMasks = {};

    @Override
    public void decode(QAsnIPAddress asn, Ipv4Address mo, IAsnTranslationContext context) throws VMFException {
        decodeAm4CfgAddr(asn, mo, context);
    }

    public void decodeAm4CfgAddr(QAsnIPAddress asn, Ipv4Address mo, IAsnTranslationContext context)
            throws VMFException {

        // May be null; it only affects which address type is chosen below.
        Interface inf = (Interface) context.getProperty(Interface.class.getName());

        // The IP is set before the database lookup because this same object is used as the query
        // key there.
        mo.setIpAddr(strValue(asn.address));

        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // 需要判断下ip地址是否存在
        List<Ipv4Address> vmfAddr = new ArrayList<>();
        vmfAddr.add(mo);
        // The existence check drives two later steps: cancelling a duplicate create here, and
        // creating on predeploy at the end.
        Collection<Ipv4Address> oIpv4Address = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKeyNoCheck(
                Ipv4Address.class, vmfAddr, false);
        if (operType.equals(EOperationType.CREATE)) {
            IMOChangeRecord<Ipv4Address> moRecode = context.getTransactionContext().getChangeRecord(Ipv4Address.class);
            // Already stored: any create already recorded for this address is cancelled so it is
            // not created twice.
            if (!CollectionUtils.isEmpty(oIpv4Address) && null != moRecode) { // 已存在则取消创建记录
                moRecode.cancelCreate(mo);
            }
        }

        // 网络掩码 二进制用点分十进制表示
        if (!StringUtil.isNumeric(strValue(asn.mask))) {
            mo.setSubnetMask(strValue(asn.mask));
        } else {
            mo.setSubnetMask(IpAddressUtil.intMask2DotMask(Integer.valueOf(strValue(asn.mask))));
        }

        // 地址类型
        Integer iAddrType = Ipv4Address.ADDR_TYPE_ENUM.MAIN;
        // An Interface with an unnumbered source name forces UNNUMBER regardless of isMaster;
        // otherwise isMaster equal to MAIN gives MAIN and any other value gives SUB.
        if ((null != inf)
                && null != inf.getUnNumIfName()) {
            iAddrType = Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER;
        } else {
            if (Ipv4Address.ADDR_TYPE_ENUM.MAIN.equals(asn.isMaster)) {
                iAddrType = Ipv4Address.ADDR_TYPE_ENUM.MAIN;
            } else {
                iAddrType = Ipv4Address.ADDR_TYPE_ENUM.SUB;
            }
        }
        mo.setAddrType(iAddrType);

        // 网络地址
        mo.setNetAddr(IpAddressUtil.getNetAddress(strValue(asn.address), mo.getSubnetMask()));

        if (null != asn.poOperType) {

            // 1 records a create and 2 a delete; any other value is only logged and records
            // nothing.
            if (1 == asn.poOperType.intValue()) {
                context.getTransactionContext().addChangeRecord(Ipv4Address.class).addCreate(mo);
            } else if (2 == asn.poOperType.intValue()) {
                context.getTransactionContext().addChangeRecord(Ipv4Address.class).addDelete(mo);
            } else {
                getLogger().error("invalid opertype");
            }
        } else {
            // 无操作类型时，预配流程下库中不存在则按创建处理
            if (CollectionUtils.isEmpty(oIpv4Address) && EOperationType.PREDEPLOY == context.getOperType()) {
                context.getTransactionContext().addChangeRecord(Ipv4Address.class).addCreate(mo);
            }
        }
    }

    @Override
    public void encode(Ipv4Address mo, QAsnIPAddress asn, IAsnTranslationContext context) throws VMFException {
        encodeAm4CfgAddr(mo, asn, context);
    }

    public void encodeAm4CfgAddr(Ipv4Address mo, QAsnIPAddress asn, IAsnTranslationContext context)
            throws VMFException {
        if (null == mo) {
            return;
        }

        // asn.address
        if (null != mo.getIpAddr()) {
            // A missing IP or mask is sent as empty bytes instead of leaving the field as it was.
            asn.address = getBytes(mo.getIpAddr());
        } else {
            asn.address = getBytes("");
        }

        // asn.mask
        if (null != mo.getSubnetMask()) {
            asn.mask = getBytes(mo.getSubnetMask());
        } else {
            asn.mask = getBytes("");
            Object itaskSpecialAction = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                    ITaskSpecialAction.class);

            // 存在特殊任务扩展点时使用默认掩码255.255.255.252
            if (null != itaskSpecialAction) {
                asn.mask = getBytes("255.255.255.252");
            }
        }

        // asn.isMaster
        if ((null != mo.getAddrType()) && (5 == mo.getAddrType().intValue())) {
            asn.isMaster = 1;
        } else {
            asn.isMaster = 0;
            if (null != mo.getAddrType()) {
                asn.isMaster = intValue((mo.getAddrType() == 1) ? 1 : 0);
            }
        }

        setChangeMask(mo, context, am4CfgAddrMasks, 0, 0);
    }

    public Class<QAsnIPAddress> getAsnClass() {
        return QAsnIPAddress.class;
    }

    public Class<Ipv4Address> getMoClass() {
        return Ipv4Address.class;
    }
}
