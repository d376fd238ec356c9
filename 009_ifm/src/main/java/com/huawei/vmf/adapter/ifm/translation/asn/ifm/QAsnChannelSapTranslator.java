/*
 * Translates between a QAsnChannelSap message and an Interface model object, with the channel's
 * bandwidth, slice ID and VLAN ID carried on an EthSubIf attached to the Interface as a
 * key-referenced object. Decode fills the Interface's serial number, description and address, then
 * builds the EthSubIf, records it as created in the transaction context and links it to the
 * Interface; a delete mask stops either step early. Encode goes the other way, reading the first
 * attached EthSubIf back into the message. Both directions hand the address part to one
 * QAsnAddressTranslator held in a field, and when InterfaceService.isPtn() is false bandwidth is
 * stored divided by 1000 and sent multiplied by 1000.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSap;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QAsnChannelSapTranslator extends AbstractAsnTranslator<QAsnChannelSap, Interface> {
    Logger logger = LoggerFactory.getLogger(QAsnChannelSapTranslator.class);

    /**
     * Shared by decode and encode to handle the poIpAdress part of the message against the same
     * Interface.
     */
    private IAsnTranslator<QAsnAddress, Interface> qasnAddressTranslator = new QAsnAddressTranslator();

    @Override
    public void decode(QAsnChannelSap asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        // ctpKey
        mo.setSerialNum(StringUtil.globalString(asn.ctpKey.poSerialNum));

        // poOperMask
        EOperationType operType = setAddOrDeleted(mo, 1, 2, asn.poOperMask, context);
        // A delete mask leaves description, address and the sub-interface untouched, so a deleted
        // Interface only gets its serial number.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // poDescription
        if (null != asn.poDescription) {
            mo.setIfDescr(StringUtil.globalString(asn.poDescription));
        }

        // poIpAdress
        if (null != asn.poIpAdress) {
            qasnAddressTranslator.decode(asn.poIpAdress, mo, context);
        }

        // Runs even when poDescription and poIpAdress are absent, so every non-delete message
        // builds a sub-interface.
        decodeEthSubIf(asn, mo, context);
    }

    /**
     * 解析子接口
     *
     * @param asn asn
     * @param mo mo
     * @param context context
     */
    public void decodeEthSubIf(QAsnChannelSap asn, Interface mo, IAsnTranslationContext context) {
        // The sub-interface copies device, VR, name and FDN from mo, so these key fields must
        // already be set on mo because decode itself does not set them.
        EthSubIf subIfmo = new EthSubIf();
        subIfmo.setDevID(mo.getDevID());
        subIfmo.setVrID(mo.getVrID());
        subIfmo.setIfName(mo.getIfName());
        subIfmo.setFdn(mo.getFdn());

        // An empty bandwidth string leaves bandwidth unset; a non-numeric one makes
        // Integer.valueOf throw NumberFormatException.
        String bandWidth = StringUtil.globalString(asn.bandWidth);
        if (!StringUtils.isEmpty(bandWidth)) {
            subIfmo.setBandwidth(Integer.valueOf(bandWidth));
        }

        if (null != asn.poSliceID) {
            subIfmo.setSliceInstanceId(asn.poSliceID.intValue());
        }
        // ETH_CHANNEL is kept only when InterfaceService.isPtn() is true; otherwise the flow type
        // becomes VLAN_TYPE with the channel-mode flag set.
        subIfmo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.ETH_CHANNEL);
        if (!InterfaceService.isPtn()) {
            subIfmo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE);
            subIfmo.setModeChannelFlag(true);
            // Example: bandWidth "50000" is stored as 50000 when isPtn() is true and as 50
            // otherwise; integer division drops the remainder, so "1500" becomes 1.
            if (!StringUtils.isEmpty(bandWidth)) {
                // 非PTN场景下带宽除以1000进行单位换算
                subIfmo.setBandwidth(Integer.parseInt(bandWidth) / 1000);
            }
        }

        // vlanID is converted through its decimal string, so a value outside int range makes
        // Integer.valueOf throw.
        subIfmo.setVlanTypeVid(Integer.valueOf(asn.vlanID.toString()));
        // poOperMask
        EOperationType operType = setAddOrDeleted(subIfmo, 1, 2, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        context.getTransactionContext().getChangeRecord(EthSubIf.class).addCreate(subIfmo);

        // Linking lets encode later find this sub-interface under
        // getKeyRefMos().get(EthSubIf.class).
        mo.addKeyRefMo(subIfmo);

    }

    @Override
    public QAsnChannelSap encode(Interface mo, IAsnTranslationContext context) throws VMFException {
        QAsnChannelSap asn = new QAsnChannelSap();
        // Defaults are filled first, so any field not set by the steps below keeps the value
        // AsnUtil assigns.
        AsnUtil.setDefaultAsnValue(asn);
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();

        // ctpKey
        asn.ctpKey = fdnParser.getUniResID(mo);
        // The FDN parser builds the key, and its serial number is then overwritten from the
        // Interface.
        asn.ctpKey.poSerialNum = StringUtil.globalByte(mo.getSerialNum());

        // poDescription
        asn.poDescription = StringUtil.globalByte(mo.getIfDescr());
        Collection<Integer> neIDs = new ArrayList<>();
        neIDs.add(mo.getDevID());
        Map<String, String> boardlist = InterfaceUtil.getBoardInfoList(neIDs);
        // When this extension point is registered it may rewrite the Interface name from the board
        // list before the name is copied into poCtpName; the board list is fetched even if no
        // extension exists.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint) {
            ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packInterfaceNameForPTNAndBoard(mo, boardlist);
        }
        asn.poCtpName = StringUtil.globalByte(mo.getIfName());

        //从子接口寻找下层相关信息
        Map<Class<? extends VmfMO>, List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
        // Only the first EthSubIf is used; an empty list returns the message at once, before
        // poIpAdress is filled.
        if (mapRefMo.containsKey(EthSubIf.class)) {
            List<EthSubIf> subifs = (List<EthSubIf>) mapRefMo.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(subifs)) {
                return asn;
            }
            EthSubIf subif = subifs.iterator().next();
            if (null != subif.getBandwidth()) {
                long bandwidth = subif.getBandwidth();
                // Example: stored bandwidth 50 with isPtn() false is sent as "50000", and with
                // isPtn() true it is sent unchanged; the long variable keeps the multiplication
                // from overflowing int.
                if (!InterfaceService.isPtn()) {
                    // Non-PTN bandwidth is multiplied by 1000 to restore the unit used by decode
                    bandwidth = bandwidth * 1000L;
                }
                asn.bandWidth = StringUtil.globalByte(String.valueOf(bandwidth));
            }

            if (null != subif.getSliceInstanceId()) {
                asn.poSliceID = BigInteger.valueOf(subif.getSliceInstanceId());
            }

            if (null != subif.getVlanTypeVid()) {
                asn.vlanID = BigInteger.valueOf(subif.getVlanTypeVid());
            }
        }

        // poIpAdress
        if (null == asn.poIpAdress) {
            asn.poIpAdress = new QAsnAddress();
            AsnUtil.setDefaultAsnValue(asn.poIpAdress);
        }

        // The address translator writes straight into the message's own address object.
        qasnAddressTranslator.encode(mo, asn.poIpAdress, context);

        return asn;
    }

    @Override
    public void encode(Interface mo, QAsnChannelSap asn, IAsnTranslationContext context) throws VMFException {
        // nothing to do
    }

    public Class<QAsnChannelSap> getAsnClass() {
        return null;
    }

    public Class<Interface> getMoClass() {
        return null;
    }
}
