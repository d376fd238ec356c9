package com.huawei.vmf.adapter.ifm.translation.asn.util;

import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.common.CommonDefine;

import java.util.List;
import java.util.Objects;

/**
 * Converts the port enumerations between their northbound values (Q, in the port detail
 * messages) and the values of the models (F). Where the two sides number an enumeration alike the
 * value passes unchanged; the mappings below are the ones the models and messages number
 * differently.
 */
public final class ConvertEnumUtil
{
    /**
     * Northbound Ethernet work modes with their model values, pairwise.
     */
    private static final int[][] WORK_MODES = {{4, 4}, {6, 6}, {7, 10}, {9, 9}, {12, 11}, {13, 12}, {16, 13}};

    private ConvertEnumUtil()
    {
    }

    /**
     * @param mediumType the inventory port's medium (1 copper, 2 fiber)
     * @return the northbound medium, -1 when not known
     */
    public static Integer getMediumType(Integer mediumType)
    {
        // Anything but the two known media, null included, gives -1.
        if (Port.MEDIUM_TYPE_ENUM.COPPER.equals(mediumType))
        {
            return CommonDefine.QMediumType.COPPER;
        }
        return Port.MEDIUM_TYPE_ENUM.FIBER.equals(mediumType) ? CommonDefine.QMediumType.FIBER : -1;
    }

    public static Integer getFLoopbackMode(int loopbackMode)
    {
        return loopbackMode;
    }

    public static Integer getQLoopbackMode(Integer loopbackMode)
    {
        // null goes out as -1. Any other value passes unchanged.
        return null == loopbackMode ? -1 : loopbackMode;
    }

    /**
     * Sets the work mode of a northbound value that has a model value; with the PTN extension point
     * present the extension has already converted it, so the value is taken as it is.
     */
    public static void setEthWorkMode(EthernetPort ethPort, Port port, int workMode, List<String> changes,
        Object extPointService)
    {
        // Without the extension point, the value goes through WORK_MODES matched on column 0. For
        // example, 7 becomes 10 and 12 becomes 11. A mode not in the table gives null and leaves
        // the port unchanged.
        Integer mode = null != extPointService ? Integer.valueOf(workMode) : convert(WORK_MODES, 0, workMode);
        // A change is recorded only when the mode differs from the port's, so resending the same
        // mode adds no WORK_MODE entry.
        if (null != ethPort && null != mode && !mode.equals(ethPort.getWorkMode()))
        {
            ethPort.setWorkMode(mode);
            changes.add(EthernetPort.WORK_MODE);
        }
    }

    /**
     * @return the northbound work mode, -1 when it has none
     */
    public static Integer getEthWorkMode(EthernetPort ethPort)
    {
        // This looks up the model side, column 1. For example, model 10 gives 7 and 13 gives 16. A
        // model mode with no pair, or no mode at all, gives -1.
        Integer mode = null == ethPort.getWorkMode() ? null : convert(WORK_MODES, 1, ethPort.getWorkMode());
        return null == mode ? -1 : mode;
    }

    /**
     * The port mode is the LAN/WAN transmission mode of the port.
     */
    public static void setPortMode(EthernetPort ethPort, Port port, int portMode, List<String> changes)
    {
        // The value passes unchanged. It is recorded only when it differs from the port's
        // transmission mode.
        if (null != ethPort && !Integer.valueOf(portMode).equals(ethPort.getTransMode()))
        {
            ethPort.setTransMode(portMode);
            changes.add(EthernetPort.TRANS_MODE);
        }
    }

    public static Integer getPortMode(EthernetPort ethPort)
    {
        return ethPort.getTransMode();
    }

    /**
     * Northbound link types 1 to 3 (tag-aware, access, hybrid) are the model's trunk, access and
     * hybrid; 4 (QinQ) is the model's dot1q tunnel.
     */
    public static void setLinkType(EthernetIf ethIf, int linkType, List<String> changes)
    {
        // Values outside tag-aware to QinQ are ignored, with no change recorded.
        if (linkType < CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE
            || linkType > CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ)
        {
            return;
        }
        // Only QinQ is renumbered. Tag-aware, access and hybrid pass as they are.
        Integer type = CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ == linkType
            ? EthernetIf.LINK_TYPE_ENUM.DOT1QTUNNEL : Integer.valueOf(linkType);
        if (!type.equals(ethIf.getLinkType()))
        {
            ethIf.setLinkType(type);
            changes.add(EthernetIf.LINK_TYPE);
        }
    }

    /**
     * @return the northbound link type, null when the interface has none
     */
    public static Integer getEthLinkType(EthernetIf ethIf)
    {
        Integer type = ethIf.getLinkType();
        // Only the dot1q tunnel is mapped back to QinQ. Other types, and null, are returned as
        // they are.
        if (EthernetIf.LINK_TYPE_ENUM.DOT1QTUNNEL.equals(type))
        {
            return CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ;
        }
        return type;
    }

    public static Integer getPosFScramble(int scramble)
    {
        return scramble;
    }

    public static Integer getPosFFrameFormat(int frameFormat)
    {
        return frameFormat;
    }

    public static Integer getPosFClock(int clock)
    {
        return clock;
    }

    public static Integer getPosFCrc(int crc)
    {
        return crc;
    }

    public static Integer getTrunkWorkMode(int workMode)
    {
        return workMode;
    }

    public static Integer getAutoLAGType(Integer workMode)
    {
        return workMode;
    }

    public static Integer getHashType(int hashType)
    {
        return hashType;
    }

    public static Integer getLoadBalanceMode(Integer hashType)
    {
        return hashType;
    }

    public static Boolean getFSupportPrmpt(int supportPrmpt)
    {
        // Only 1 means true. 0, -1 and any other value give false.
        return 1 == supportPrmpt;
    }

    public static Integer getQSupportPrmpt(Boolean supportPrmpt)
    {
        // null gives -1, true gives 1 and false gives 0.
        return null == supportPrmpt ? -1 : (supportPrmpt ? 1 : 0);
    }

    public static Integer getRcvTimeoutType(int rcvTimeoutType)
    {
        return rcvTimeoutType;
    }

    public static Integer getLacpTimeout(Integer rcvTimeoutType)
    {
        return rcvTimeoutType;
    }

    /**
     * Northbound port selection 1 (speed) and 2 (priority) are the model's 0 and 1.
     */
    public static Integer getSelectPortSTD(int selectPortStd)
    {
        // Any value other than the northbound speed, invalid ones included, maps to priority.
        return Objects.equals(TrunkIf.NBI_SELECT_PORT_STD_ENUM.SPEED, selectPortStd)
            ? TrunkIf.SELECT_PORT_STD_ENUM.SPEED : TrunkIf.SELECT_PORT_STD_ENUM.PRORITY;
    }

    public static Integer getSelectPortSTD4NBI(Integer selectPortStd)
    {
        // null and any model value other than speed go out as priority.
        return TrunkIf.SELECT_PORT_STD_ENUM.SPEED.equals(selectPortStd)
            ? TrunkIf.NBI_SELECT_PORT_STD_ENUM.SPEED : TrunkIf.NBI_SELECT_PORT_STD_ENUM.PRORITY;
    }

    /**
     * A linear search of the pairs. `from` is the column matched and 1 - from the column returned.
     * The first match wins, and no match gives null.
     */
    private static Integer convert(int[][] pairs, int from, int value)
    {
        for (int[] pair : pairs)
        {
            if (pair[from] == value)
            {
                return pair[1 - from];
            }
        }
        return null;
    }
}
