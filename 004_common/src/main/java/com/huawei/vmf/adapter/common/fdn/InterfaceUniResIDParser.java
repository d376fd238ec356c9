/*
 * Builds and reads "LP" resource identifiers for a single interface. The three-argument
 * constructor derives port type, frame, slot, subslot and port numbers from an interface name: a
 * name without "/" gets only a port number, while a name with "/" is split by position into four
 * or three parts, with a separate path for one port type whose port part may carry a ":" suffix.
 * serialize writes NE, an optional VR, optional FR/S/CP/SS/SC position keys and an LP fragment.
 * deserialize reads NE, VR and LP back but leaves frame, slot and subslot untouched. In both
 * directions a registered ISwitchPortName extension service takes over part of the work.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.common.commonutil.CommonUtil;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.extendpoint.framework.IPTNDefaultMgr;
import com.huawei.vmf.extendpoint.framework.ISwitchPortName;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 描述: PORT 解析器
 * </p>
 * <p>
 * 功能: PORT 解析器
 * </p>
 */
public class InterfaceUniResIDParser extends PhysicalEntityResIDParser {
    private static final Logger logger = LoggerFactory.getLogger(InterfaceUniResIDParser.class);
    /**
     * 接口解析的类型
     */
    public static final String TYPE = "LP";

    /**
     * Port type that sends position parsing through initInterfaceUniResIDParser, where the last
     * part may read "a:b".
     */
    private static final int SERIAL_TYPE = 65543;

    /**
     * Number of "/" parts when the position holds slot, subslot and port but no frame.
     */
    private static final int POSITION_WITHOUT_FRAME = 3;

    /**
     * Serves two roles: a two-part position count in the serial path, and the index of the port
     * part in a three-part position.
     */
    private static final int POSITION_TRUNK_SERIAL = 2;

    /**
     * Number of "/" parts when the position holds frame, slot, subslot and port.
     */
    private static final int POSITION_FRAME = 4;

    private static final int ILLEGAL_PORT_NUMBER = -1;

    /**
     * Set to -1 for names without "/". It defaults to 1 for positioned names and is replaced only
     * when a four-part position supplies a frame.
     */
    private int frameID;

    private int slotID;

    private long subslotID;

    private long portID;

    private int portType;

    private String ifName;

    /**
     * Set only through setDomainID. encode writes an empty first LP part when it is null, and
     * decode skips that part, so decoding never restores it.
     */
    private Integer domainID;

    /**
     * A null value means no VR. getVrID reports null as 0, and encode omits the VR key when the
     * value is null or 0.
     */
    private Integer vrID;
    /**
     * True when the interface name carries a "/" position, except for the two-part serial case. It
     * decides whether encode writes the FR/S/CP/SS/SC keys.
     */
    private boolean bPortType;

    /**
     * 构造函数
     */
    public InterfaceUniResIDParser() {
        // Delegates with device -1, no VR and a null name, so the constructor takes its
        // no-position branch.
        this(-1, null, null);
    }

    /**
     * 接口解析器构造
     *
     * @param devId 设备编号
     * @param vrId VR
     * @param ifName 接口名
     */
    public InterfaceUniResIDParser(int devId, final Integer vrId, final String ifName) {
        this.devID = devId;
        this.vrID = vrId;
        this.ifName = ifName;
        // Computed before any splitting because the port type chooses between the serial path and
        // the generic position parsing.
        this.portType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // Without a "/" there are no coordinates, so all position numbers are -1 and FDNUtil
        // extracts the port number from the name alone.
        if (null == ifName || !ifName.contains("/")) {
            bPortType = false;
            frameID = -1;
            slotID = -1;
            subslotID = -1L;
            portID = FDNUtil.getPortNumFromIfName(ifName);
        } else {
            bPortType = true;
            frameID = 1;

            String position = FDNUtil.getPostionFromIfName(ifName);
            // Example: position "1/0/2/3" gives four parts, so a non-serial name yields frame 1,
            // slot 0, subslot 2 and port 3.
            String[] coordinate = position.split("/");

            if (SERIAL_TYPE == portType) {
                initInterfaceUniResIDParser(coordinate);
            } else if (POSITION_FRAME == coordinate.length) {
                // Frame and slot are int fields, so values above Integer.MAX_VALUE reset all four
                // numbers to -1 and end parsing before Integer.parseInt is reached. Subslot and
                // port are longs and are not range-checked.
                if (Long.parseLong(coordinate[0]) > new Long(Integer.MAX_VALUE)
                        || Long.parseLong(coordinate[1]) > new Long(Integer.MAX_VALUE)) {
                    frameID = -1;
                    slotID = -1;
                    subslotID = -1L;
                    portID = -1L;
                    logger.error("Not support interface: frameID or slotID" + StringUtil.filterLog(ifName));
                    return;
                }
                frameID = Integer.parseInt(coordinate[0]);
                slotID = Integer.parseInt(coordinate[1]);
                subslotID = Long.parseLong(coordinate[2]);
                portID = Long.parseLong(coordinate[3]);
            } else if (POSITION_WITHOUT_FRAME == coordinate.length) {
                // A ":" in the port part of a three-part non-serial position is only logged. Slot,
                // subslot and port then keep their Java defaults of 0 and frame stays 1; the same
                // holds for any part count other than three or four.
                if (coordinate[2].contains(":")) {
                    logger.info("Not support interface: " + StringUtil.filterLog(ifName));
                } else {
                    slotID = Integer.parseInt(coordinate[0]);
                    subslotID = Long.parseLong(coordinate[1]);
                    portID = Long.parseLong(coordinate[2]);
                }
            }
        }
    }

    /**
     * Serial-type parsing. With four parts, the layout depends on the extension service: without
     * an IPTNDefaultMgr service they are frame/slot/subslot/port, and with one the first two are
     * slot and subslot while frame stays 1. Three parts are slot/subslot/port. Two parts are
     * treated like an unpositioned name, and only the port is taken from the second part. Example:
     * "0/1/2:5" gives slot 0, subslot 1, port 5.
     */
    private void initInterfaceUniResIDParser(final String[] coordinate) {
        String[] serialport = null;

        if (POSITION_FRAME == coordinate.length) {
            // Only the presence of the service matters here; the returned object itself is not
            // used.
            Object isPTN = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IPTNDefaultMgr.class);
            if (null == isPTN) {
                frameID = Integer.parseInt(coordinate[0]);
                slotID = Integer.parseInt(coordinate[1]);
                subslotID = Long.parseLong(coordinate[2]);
            } else {
                slotID = Integer.parseInt(coordinate[0]);
                subslotID = Long.parseLong(coordinate[1]);
            }
            serialport = coordinate[3].split(":");
        } else if (POSITION_WITHOUT_FRAME == coordinate.length) {
            slotID = Integer.parseInt(coordinate[0]);
            subslotID = Long.parseLong(coordinate[1]);
            serialport = coordinate[POSITION_TRUNK_SERIAL].split(":");

        } else if (POSITION_TRUNK_SERIAL == coordinate.length) {
            bPortType = false;
            frameID = -1;
            slotID = -1;
            subslotID = -1L;
            serialport = coordinate[1].split(":");
        }
        // serialport is still null when the part count matched no branch, and the port number is
        // then left as it was.
        if (!CommonUtil.isEmpty(serialport)) {
            // 带冒号时取冒号后的编号作为端口号
            if (1 < serialport.length) {
                portID = Long.parseLong(serialport[1]);
            } else {
                portID = Long.parseLong(serialport[0]);
            }
        }
    }

    @Override
    public Object deserialize(String sFdn) {
        // decode overwrites the fields of this instance, and the same instance is returned, unlike
        // the VRF/FRR parsers, which return null.
        StrUIDParser parser = parseFdn(sFdn, TYPE);
        decode(parser);

        return this;
    }

    /**
     * get domainID
     *
     * @return domainID
     */
    public Integer getDomainID() {
        return domainID;
    }

    /**
     * get ifName
     *
     * @return ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * getMOType
     *
     * @return typeId
     */
    public String getMOType() {
        return TYPE;
    }

    @Override
    public final String getPostion() {
        // Recomputed from ifName on every call rather than from the numeric fields, so setPostion
        // has no effect on the result.
        return FDNUtil.getPostionFromIfName(ifName);
    }

    /**
     * get vrID
     *
     * @return vrID
     */
    public int getVrID() {
        return (null == vrID) ? 0 : vrID;
    }

    @Override
    public String serialize() {
        return encode().getStr();
    }

    /**
     * set SubSlotID
     *
     * @param subSlotID
     *            subSlotID
     */
    public void setSubSlotID(Integer subSlotID) {
        // The Integer is widened into the long field.
        this.subslotID = subSlotID;
    }

    /**
     * set domainID
     *
     * @param domainID
     *            domainID
     */
    public void setDomainID(Integer domainID) {
        this.domainID = domainID;
    }

    /**
     * set ifName
     *
     * @param ifName
     *            ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * Left empty because the position is always derived from ifName; final prevents subclasses
     * from storing one.
     */
    @Override
    public final void setPostion(String postion) {

    }

    /**
     * set vrID
     *
     * @param vrID
     *            vrID
     */
    public void setVrID(int vrID) {
        this.vrID = vrID;
    }

    /**
     * Missing NE becomes -1 and missing VR becomes 0, which encode later omits. The LP fragment is
     * read positionally as domain, port type, port number and name, and absent trailing parts
     * leave their fields unchanged. When ISwitchPortName is registered, the decoded name is
     * replaced by the one the service builds from device, port and type.
     */
    void decode(StrUIDParser idParser) {
        this.setDevID(intValue(idParser.strValue("NE"), -1));

        // VR
        this.setVrID(intValue(idParser.strValue("VR"), 0));

        // LP
        String strLp = idParser.strValue("LP");
        StrSpliter spliterLP = parseFragment(strLp);
        // domainId
        spliterLP.next();
        // portType
        if (spliterLP.next()) {
            this.portType = intValue(spliterLP, -1);
        }
        // portID
        if (spliterLP.next()) {
            // longValue accepts only int-range text; anything larger or non-numeric gives -1 and a
            // warning.
            this.portID = longValue(spliterLP, -1L);
        }
        // ifName
        if (spliterLP.next()) {
            this.ifName = spliterLP.strValue();
        }
        ISwitchPortName service = (ISwitchPortName) FrameExtendPointServiceMgr.getInstance()
                .getExtendPoitService(ISwitchPortName.class);
        if (service != null) {
            ifName = service.convertToVrpVlanSubPortName(devID, portID, portType);
        }
    }

    /**
     * A non-null factory from a registered ISwitchPortName service is returned as is. Otherwise
     * the identifier is built here. Example: device 5, no VR, positioned name with frame 1, slot
     * 0, subslot 2, port 3 gives NE 5, FR 1, S 0, CP -1, SS 2, SC -1, then LP.
     */
    StrUIDFactory encode() {
        ISwitchPortName service = (ISwitchPortName) FrameExtendPointServiceMgr.getInstance()
                .getExtendPoitService(ISwitchPortName.class);
        if (service != null) {
            // portID is narrowed to int for the service call.
            StrUIDFactory factory = service.convertToPortFdnByDomain(devID, slotID, (int) portID, portType);
            if (factory != null) {
                return factory;
            }
        }
        StrUIDFactory strUIDFactory = new StrUIDFactory();

        // ne
        strUIDFactory.append("NE", devID);

        // VR
        if ((null != vrID) && !vrID.equals(0)) {
            strUIDFactory.append("VR", vrID.intValue());
        }

        // 接口编号信息
        if (bPortType) {
            strUIDFactory.append("FR", frameID);
            strUIDFactory.append("S", slotID);
            strUIDFactory.append("CP", -1L);
            strUIDFactory.append("SS", subslotID);
            strUIDFactory.append("SC", -1L);
        }

        // port name
        StrLinker portLinker = new StrLinker();
        // A null domain is written as an empty part so that type, port and name keep the positions
        // decode expects. LagUniResIDParser uses the same first three parts.
        portLinker.append((null == domainID) ? "" : domainID.toString()).append(portType).append(portID).append(ifName);
        strUIDFactory.append("LP", portLinker.getStr());

        return strUIDFactory;
    }

    /**
     * Parses with Integer.parseInt even though the result is a long. Blank text returns the
     * default without a warning.
     */
    private long longValue(StrSpliter spliter, final long defaultValue) {
        String value = spliter.strValue();
        long ret = defaultValue;
        if (StringUtils.hasText(value)) {
            try {
                ret = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                logger.warn("parse string to integer exception, return default value:{}", value);
            }
        }
        return ret;
    }

    public boolean isbPortType() {
        return bPortType;
    }

    public void setbPortType(boolean bPortType) {
        this.bPortType = bPortType;
    }
}
