/*
 * Fills one inventory ASN record (AsnEmlEntityInvResInfo) from a Port model for the encode
 * direction; decode does nothing. encode returns early on null input, takes the device type name
 * from the context, then calls the private fill helpers in sequence, each writing its own fields.
 * Device, frame and slot numbers must be present on the port, since they are unboxed. Optical
 * fields and version strings get defaults when absent. Encoding also rewrites two operational
 * status codes on the Port object itself.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.cache.InventoryTypeMappingCache;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Build Port information
 */
public class FInventoryAsnPortInfoTranslator extends
    AbstractAsnTranslator<AsnEmlEntityInvResInfo, Port> {

    private static Logger logger =
        LoggerFactory.getLogger(FInventoryAsnPortInfoTranslator.class);

    @Override
    public void decode(AsnEmlEntityInvResInfo asn, Port mo,
        IAsnTranslationContext context) throws VMFException {

    }

    @Override
    public void encode(Port mo, AsnEmlEntityInvResInfo asn,
        IAsnTranslationContext context) throws VMFException {
        // Null input returns silently and leaves the target record untouched.
        if (null == mo || null == asn) {
            return;
        }

        // The device type name comes from the context. A missing property becomes "--", and a
        // non-String value would fail the cast.
        Object devTypenameProperty = context.getProperty("devTypeName");
        Port port = mo;
        AsnEmlEntityInvResInfo oEntityResInfo = asn;
        if (null == devTypenameProperty) {
            oEntityResInfo.strDevName = "--".getBytes();
        } else {
            oEntityResInfo.strDevName = ((String) devTypenameProperty)
                .getBytes();
        }
        // 填充port的硬件版本号
        fillHardVersion(port, oEntityResInfo);
        // 填充port的FDN
        fillPortFdn(port, oEntityResInfo);
        // 填充port的名字
        fillPortName(port, oEntityResInfo);
        // 填充port的端口号
        fillPortNum(port, oEntityResInfo);
        // 填充port的状态
        fillPortStatus(port, oEntityResInfo);
        // 填充port的type name
        fillPortTypeName(port, oEntityResInfo);
        // 填充port的序列号
        fillSerialNo(port, oEntityResInfo);
        // 填充port的软件版本
        fillSoftVersion(port, oEntityResInfo);
        // 填充port的subslot num
        fillSubSlotNum(port, oEntityResInfo);
        // 填充光口的介质，光口状态,和光口传输模式
        fillMediumType(port, oEntityResInfo);
        // Like fillMediumType, these two substitute a default when the port value is null, so
        // missing optical data never stops encoding.
        fillOpticalIsequipped(port, oEntityResInfo);
        fillTransferMode(port, oEntityResInfo);
    }

    @Override
    public Class<AsnEmlEntityInvResInfo> getAsnClass() {
        return AsnEmlEntityInvResInfo.class;
    }

    @Override
    public Class<Port> getMoClass() {
        return Port.class;
    }

    /**
     * 填充port的硬件版本号
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillHardVersion(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        String hardVersion = port.getHardwareVersion();
        // A null hardware version is sent as empty bytes.
        oEntityResInfo.strHardVersion =
            ((null == hardVersion) ? "".getBytes() : hardVersion.getBytes());

    }

    /**
     * 填充port的光口的介质类型
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillMediumType(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // A missing medium type is encoded as 0.
        oEntityResInfo.iMediumType =
            (port.getMediumType() == null ? BigInteger.valueOf(0) : BigInteger
                .valueOf(port.getMediumType()));

    }

    /**
     * 填充光口的状态
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillOpticalIsequipped(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // A missing optical-equipped flag is encoded as 0.
        oEntityResInfo.iOpticalIsEquipped =
            (port.getOpticalIsEquipped() == null ? BigInteger.valueOf(0)
                : BigInteger.valueOf(port.getOpticalIsEquipped()));

    }

    /**
     * 填充port FDN的值
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillPortFdn(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // Frame number comes from chassisID and slot from slotID; port number and subslot are
        // filled by fillPortNum and fillSubSlotNum. All three getters are unboxed here, so none
        // may be null.
        oEntityResInfo.iDevID =
            BigInteger.valueOf(port.getDevID().intValue());
        oEntityResInfo.iFrameNum =
            BigInteger.valueOf(port.getChassisID().intValue());
        oEntityResInfo.iSlotNum =
            BigInteger.valueOf(port.getSlotID().intValue());
    }

    /**
     * 填充port的名字
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillPortName(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // A missing name only logs a warning, and strDescr keeps its earlier content.
        if (null != port && null != port.getName()) {
            oEntityResInfo.strDescr = port.getName().getBytes();
        } else {
            logger.warn("[fillPortName]port or port.getName() is null");
        }

    }

    /**
     * 填充port的端口号
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillPortNum(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // The port number is the port's position within its parent, unboxed, so it must be set.
        oEntityResInfo.iPortNum =
            BigInteger.valueOf(port.getParentRelPosition());
    }

    /**
     * 填充port的状态
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillPortStatus(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) throws VMFException {
        // Admin status is passed through unchanged and must not be null. Oper status goes through
        // switchOperStatus, which may rewrite it.
        oEntityResInfo.iAdminStatus =
            BigInteger.valueOf(port.getAdminStatus());
        oEntityResInfo.iOperStatus =
            BigInteger.valueOf(switchOperStatus(port));
    }

    /**
     * 填充port的端口类型
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillPortTypeName(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // Unlike the frame translator, an unmapped port type is sent as "--" instead of leaving
        // the field unchanged.
        String portTypeName =
            InventoryTypeMappingCache.getTypeName(Port.class,
                port.getPortType());
        if (null != portTypeName) {
            oEntityResInfo.strTypeName = portTypeName.getBytes();
        } else {
            oEntityResInfo.strTypeName = "--".getBytes();
        }
    }

    /**
     * 填充port的序列号
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillSerialNo(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        String serialNo = port.getHardwareVersion();
        oEntityResInfo.strSerialNo =
            (null == serialNo ? "".getBytes() : serialNo.getBytes());
    }

    /**
     * 填充port的软件版本号
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillSoftVersion(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        String softVersion = port.getSoftwareVersion();
        // A null software version is sent as empty bytes.
        oEntityResInfo.strSoftVersion =
            (null == softVersion ? "".getBytes() : softVersion.getBytes());
    }

    /**
     * 填充port的子slot号
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillSubSlotNum(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // The subslot ID is unboxed, so a port without one cannot be encoded.
        oEntityResInfo.iSubSlotNum =
            BigInteger.valueOf(port.getSubSlotID().intValue());
    }

    /**
     * 填充port的传输方式
     * 
     * @param port
     * @param oEntityResInfo
     * @return void
     */
    private void fillTransferMode(Port port,
        AsnEmlEntityInvResInfo oEntityResInfo) {
        // A missing transfer mode is sent as the integer of the model's UNKNOWN enum value.
        oEntityResInfo.iTransferMode =
            (port.getOptTransMode() == null ? BigInteger
                .valueOf(Port.OPT_TRANS_MODE_ENUM.UNKNOWN.intValue()) : BigInteger
                .valueOf(port.getOptTransMode()));
    }

    /**
     * 转换操作状态
     * 
     * @param port
     * @return int
     */
    private int switchOperStatus(Port port) throws VMFException {
        // Maps oper status 2 to 19 and 3 to 20, and passes any other value through. The new value
        // is written back into the Port, so the caller's model changes too. A repeated encode sees
        // 19 or 20 and leaves it alone. A null status returns 1 without touching the port.
        if (null != port && null != port.getOperStatus()) {
            if (new Integer(2).equals(port.getOperStatus())) {
                port.setOperStatus(19);
            } else if (new Integer(3).equals(port.getOperStatus())) {
                port.setOperStatus(20);
            }

            // Example: status 3 is stored as 20 and 20 is returned; status 1 is returned as 1.
            return port.getOperStatus();
        } else {
            logger.warn("port or port.getOperStatus() is null "
                + "at switchOperStatus function.");
            return 1;
        }
    }

}
