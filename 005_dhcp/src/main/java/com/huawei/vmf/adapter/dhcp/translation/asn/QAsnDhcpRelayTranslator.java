/*
 * Converts DHCP relay settings for one interface between the device-side QAsnDhcpRelay record and
 * the DhcpRelayIfCfg model, in both directions. Decoding expects an Interface, and optionally an
 * L3vpnInstance, stored in the translation context under their class names. It fills the keys,
 * then the relay attributes and the server and gateway address lists, then the option 82 data, and
 * stops early once the operation mask marks a delete. Encoding follows the same order in reverse
 * and builds poOperMask from the model's change flags and from the two address lists. The VLAN
 * broadcast flag is inverted in both directions.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddressList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.dhcp.translation.asn.spec.QAsnDhcpRelaySpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * QAsnDhcpRelay 对象翻译.
 */
public class QAsnDhcpRelayTranslator extends AbstractAsnTranslator<QAsnDhcpRelay, DhcpRelayIfCfg>
{
    private IAsnTranslator<QAsnDhcpAddress, DhcpRelayIfCfg> qasnDhcpAddressTranslator = new QAsnDhcpAddressTranslator();

    public static final Object[][] z_qasnDhcpRelayMasks = new Object[][] {
    };

    public static final Object[][] z_dhcpIntfOpt82FormateMasks = new Object[][] {
    };

    private QAsnDhcpRelaySpecTranslator qasnDhcpRelaySpecTranslator = new QAsnDhcpRelaySpecTranslator();

    @Override
    public void decode(QAsnDhcpRelay qasnDhcpRelay, DhcpRelayIfCfg model, IAsnTranslationContext context)
        throws VMFException
    {
        // A null record or model leaves everything unchanged; no keys or context properties are
        // written.
        if (qasnDhcpRelay == null || model == null)
        {
            return;
        }

        // The Interface is read from the context and used without a null check, so callers must
        // store it there first; its device ID, interface name and VR ID become the model's keys.
        Interface interfaceInstance = (Interface)context.getProperty(Interface.class.getName());
        model.setDevID(interfaceInstance.getDevID());
        model.setInterfaceName(interfaceInstance.getIfName());
        model.setVrID(interfaceInstance.getVrID());
        qasnDhcpRelaySpecTranslator.decodeKeyProperties(qasnDhcpRelay, model, context);

        // 解析QAsnDhcpRelay及其子类
        decodeDhcpRelayIfCfg(qasnDhcpRelay, model, context);

        // The option 82 format reference is decoded before the delete check, so a deleted record
        // still carries it.
        qasnDhcpRelaySpecTranslator.decodeKeyRefMoDhcpIntfOpt82Formate(qasnDhcpRelay, model, context);

        // 有删除操作后，不需要再进行后续操作
        if (isDelete(0, qasnDhcpRelay.poOperMask, context))
        {
            return;
        }

        // The option 82 mode is decoded only for records that are not being deleted.
        qasnDhcpRelaySpecTranslator.decodePoOption82Mode(qasnDhcpRelay, model, context);

        // The VPN instance is optional; the deploy status is copied only when one is present.
        L3vpnInstance vpninstance = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (null != vpninstance)
        {
            model.setDeployStatus(vpninstance.getDeployStatus());
        }
    }

    /**
     * 解析QAsnDhcpRelay及其对应的子类对象
     */
    public void decodeDhcpRelayIfCfg(QAsnDhcpRelay qasnDhcpRelay, DhcpRelayIfCfg model, IAsnTranslationContext context)
        throws VMFException
    {
        // Spec keys are decoded before the operation type is known, so a deleted model still
        // carries its keys.
        qasnDhcpRelaySpecTranslator.decodeQAsnDhcpRelaySpecKeys(qasnDhcpRelay, model, context);

        // setAddOrDeleted derives the operation from poOperMask; on DELETE the attributes, address
        // lists and change mask are all skipped.
        EOperationType operType = setAddOrDeleted(model, 0, 0, qasnDhcpRelay.poOperMask, context);
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        Utility.deleteBeforeCreate(model, operType);

        // 解析QAsnDhcpRelay中的属性
        model.setIsEnable(AsnTranslatorUtil.parseBoolean(qasnDhcpRelay.enableState));
        // 模型中的VLAN广播标志与设备侧取值相反
        Boolean vlanBroadcastFlag = AsnTranslatorUtil.parseBoolean(qasnDhcpRelay.poEnableVlanBroadcast);
        // A missing value stays null, and a parsed true is stored as false (and false as true).
        model.setVlanBroadcastFlag(vlanBroadcastFlag == null ? null : !vlanBroadcastFlag);

        // The model is stored in the context under its class name before the address lists are
        // decoded, so it can be reached through the context during that step.
        context.addProperty(DhcpRelayIfCfg.class.getName(), model);

        decodeServerAddrList(qasnDhcpRelay, model, context);

        decodeIpRelayGiaddrList(qasnDhcpRelay, model, context);

        // 设置变化属性掩码
        setChanged(model, Utility.z_dhcpRelayIfCfgMasks, qasnDhcpRelay.poOperMask, context);
    }
    
    /**
     * A null gateway list leaves the model untouched, and an empty list adds an empty collection.
     * Otherwise each entry is cast to QAsnDhcpAddress, decoded by a new QAsnDhcpAddressTranslator,
     * and passed to addDhcpRelayGiaddrs as its own one-element list. Three entries therefore make
     * three add calls.
     */
    private void decodeIpRelayGiaddrList(QAsnDhcpRelay qasnDhcpRelay, DhcpRelayIfCfg model,
        IAsnTranslationContext context) throws VMFException
    {
        if (null == qasnDhcpRelay.ipRelayGiaddrList)
        {
            return;
        }

        if (CollectionUtils.isEmpty(qasnDhcpRelay.ipRelayGiaddrList))
        {
            List<DhcpRelayGiaddr> dhcpRelayGiaddrs = new ArrayList<DhcpRelayGiaddr>();
            model.addDhcpRelayGiaddrs(dhcpRelayGiaddrs);
        }
        else
        {
            for (Object object : qasnDhcpRelay.ipRelayGiaddrList)
            {
                DhcpRelayGiaddr dhcpRelayGiaddr = new DhcpRelayGiaddr();
                new QAsnDhcpAddressTranslator().decodeDhcpRelayGiaddr((QAsnDhcpAddress)object,
                    dhcpRelayGiaddr,
                    context);
                List<DhcpRelayGiaddr> dhcpRelayGiaddrs = new ArrayList<DhcpRelayGiaddr>();
                dhcpRelayGiaddrs.add(dhcpRelayGiaddr);
  
                model.addDhcpRelayGiaddrs(dhcpRelayGiaddrs);
            }
        }
    }

    /**
     * A null server list leaves the model untouched. An empty list adds an empty collection, and
     * the loop then runs zero times. Each other entry is decoded by a new translator and added as
     * a one-element list.
     */
    private void decodeServerAddrList(QAsnDhcpRelay qasnDhcpRelay,
        DhcpRelayIfCfg model,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == qasnDhcpRelay.serverAddrList)
        {
            return;
        }

        if (CollectionUtils.isEmpty(qasnDhcpRelay.serverAddrList))
        {
            List<DhcpRelayServerAddr> dhcpRelayServerAddrs = new ArrayList<DhcpRelayServerAddr>();
            model.addDhcpRelayServerAddrs(dhcpRelayServerAddrs);
        }
        
        for (Object object : qasnDhcpRelay.serverAddrList)
        {
            DhcpRelayServerAddr dhcpRelayServerAddr = new DhcpRelayServerAddr();
            new QAsnDhcpAddressTranslator().decodeDhcpRelayServerAddr((QAsnDhcpAddress)object,
                dhcpRelayServerAddr,
                context);
            List<DhcpRelayServerAddr> dhcpRelayServerAddrs = new ArrayList<DhcpRelayServerAddr>();
            dhcpRelayServerAddrs.add(dhcpRelayServerAddr);
            
            model.addDhcpRelayServerAddrs(dhcpRelayServerAddrs);
        }
    }

    /**
     * A null argument returns without writing anything. Otherwise keys are encoded first, then the
     * relay attributes and lists, then the option 82 format reference and mode.
     */
    @Override
    public void encode(DhcpRelayIfCfg model, QAsnDhcpRelay qasnDhcpRelay, IAsnTranslationContext context)
        throws VMFException
    {
        if (qasnDhcpRelay == null || model == null)
        {
            return;
        }

        qasnDhcpRelaySpecTranslator.encodeKeyProperties(model, qasnDhcpRelay, context);
        encodeDhcpRelayIfCfg(model, qasnDhcpRelay, context);
        qasnDhcpRelaySpecTranslator.encodeKeyRefMoDhcpIntfOpt82Formate(model, qasnDhcpRelay, context);
        qasnDhcpRelaySpecTranslator.encodePoOption82Mode(model, qasnDhcpRelay, context);
    }

    public void encodeDhcpRelayIfCfg(DhcpRelayIfCfg model, QAsnDhcpRelay qasnDhcpRelay, IAsnTranslationContext context)
        throws VMFException
    {
        // enableState is always written from the model, whether or not the flag is set.
        qasnDhcpRelay.enableState = intValue(model.getIsEnable());
        // 设备侧的VLAN广播取值与模型中的标志相反，未设置时不下发
        Boolean vlanBroadcastFlag = model.getVlanBroadcastFlag();
        if (null != vlanBroadcastFlag)
        {
            qasnDhcpRelay.poEnableVlanBroadcast = intValue(!vlanBroadcastFlag);
        }

        // The base mask comes from the model's change flags. The masks for the two address lists
        // are OR-ed in after each list has been filled, so the list order matters only for the
        // order of entries, not for the mask.
        int operType = setChangeMask(model, context, Utility.z_dhcpRelayIfCfgMasks, 0, 0);
        encodeServerAddrList(model, qasnDhcpRelay, context);

        operType |= getChangeMask(qasnDhcpRelay.serverAddrList, z_qasnDhcpRelayMasks, "serverAddrList");

        encodeIpRelayGiaddrList(model, qasnDhcpRelay, context);
        operType |= getChangeMask(qasnDhcpRelay.ipRelayGiaddrList, z_qasnDhcpRelayMasks, "ipRelayGiaddrList");

        // The final mask combines any mask already on the record with the collected operation
        // bits.
        qasnDhcpRelay.poOperMask = getOperMask(qasnDhcpRelay.poOperMask, operType);
    }
    
    /**
     * A null or empty gateway collection leaves ipRelayGiaddrList as it was, possibly null.
     * Otherwise the list is created if needed and new entries are appended after any existing
     * ones. Each entry is added first and filled afterwards; because the list holds the same
     * object, the filled values end up in the list.
     */
    private void encodeIpRelayGiaddrList(DhcpRelayIfCfg model, QAsnDhcpRelay qasnDhcpRelay,
        IAsnTranslationContext context) throws VMFException
    {
        Collection<DhcpRelayGiaddr> dhcpServer = model.getDhcpRelayGiaddrs();

        if (!CollectionUtils.isEmpty(dhcpServer))
        {
            if (qasnDhcpRelay.ipRelayGiaddrList == null)
            {
                qasnDhcpRelay.ipRelayGiaddrList = new QAsnDhcpAddressList();
            }

            for (DhcpRelayGiaddr dhcpRelayGiaddr : dhcpServer)
            {
                QAsnDhcpAddress qasnDhcpAddress = new QAsnDhcpAddress();
                qasnDhcpRelay.ipRelayGiaddrList.add(qasnDhcpAddress);
                // Defaults are set before the address encoder runs, so every field the encoder
                // writes overrides its default.
                AsnUtil.setDefaultAsnValue(qasnDhcpAddress);
                new QAsnDhcpAddressTranslator().encodeDhcpRelayGiaddr(dhcpRelayGiaddr,
                    qasnDhcpAddress,
                    context);
            }
        }
    }
    
    /**
     * Mirrors the gateway encoding for server addresses: an empty model collection leaves
     * serverAddrList untouched, and otherwise each address is appended, defaulted and then
     * encoded.
     */
    private void encodeServerAddrList(DhcpRelayIfCfg model, QAsnDhcpRelay qasnDhcpRelay,
        IAsnTranslationContext context) throws VMFException
    {
        Collection<DhcpRelayServerAddr> dhcpServer = model.getDhcpRelayServerAddrs();

        if (!CollectionUtils.isEmpty(dhcpServer))
        {
            if (qasnDhcpRelay.serverAddrList == null)
            {
                qasnDhcpRelay.serverAddrList = new QAsnDhcpAddressList();
            }

            for (DhcpRelayServerAddr dhcpRelayServerAddr : dhcpServer)
            {
                QAsnDhcpAddress qasnDhcpAddress = new QAsnDhcpAddress();
                qasnDhcpRelay.serverAddrList.add(qasnDhcpAddress);
                AsnUtil.setDefaultAsnValue(qasnDhcpAddress);
                new QAsnDhcpAddressTranslator().encodeDhcpRelayServerAddr(dhcpRelayServerAddr,
                    qasnDhcpAddress,
                    context);
            }
        }
    }

    /**
     * Returns the device-side record type handled here; getMoClass returns the matching model
     * type.
     */
    public Class<QAsnDhcpRelay> getAsnClass()
    {
        return QAsnDhcpRelay.class;
    }

    public Class<DhcpRelayIfCfg> getMoClass()
    {
        return DhcpRelayIfCfg.class;
    }

}
