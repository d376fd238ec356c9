/*
 * Converts a physical port between its ID fields and a string FDN, and between its fields and a
 * slash-separated position. Constructors fill the frame, slot, subslot, port and split IDs either
 * directly or by splitting a position through setPostion. serialize calls encode, which writes NE,
 * FR, S, CP, an optional SS/SC pair and a final PP or LP segment. deserialize checks the class
 * tag, then decode walks each segment through setEntityIDs and setPPInfo. When an ISwitchPortName
 * extension service is registered, it takes over both encode and getCliName. The tag in MOC_TYPE
 * is shared by getMOType, deserialize and encode, so switching it to LP changes all three.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.extendpoint.framework.ISwitchPortName;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * 物理接口FDN解析器
 * 
 */
public class PortUniResIDParser extends PhysicalEntityResIDParser {

    /**
     * chassis索引下标
     */
    public static final int CHASSIS_ID = 0;

    /**
     * slot索引下标
     */
    public static final int SLOT_ID = 1;

    /**
     * subslot索引下标
     */
    public static final int SUBSLOT_ID = 2;

    /**
     * port层次, 最后一级,索引下标
     */
    public static final int PORT_ID = 3;

    /**
     * MOC名, 物理端口
     */
    public static final String TYPE = "PP";

    /**
     * 带通道号的端口ID编码的高位标记： (0xfff << 16) + (splitID << 8) + portID
     */
    public static final int FUN_DOMAIN_PTN_SPLIT = 0xfff;

    private static final Logger logger = LoggerFactory.getLogger(PortUniResIDParser.class);

    
    /**
     * Instance field despite its constant-style name: it starts as PP and becomes LP through the
     * boolean constructor or setMocType. deserialize requires it as the FDN class, encode writes
     * it as the last segment's tag, and setEntityIDs matches it to find the port fragment.
     */
    private String MOC_TYPE = TYPE;

    private int frameID;

    private int slotID;

    private int boardID;
    /**
     * A null subSlotID means there is no subslot: encode then writes neither SS nor SC, while
     * getPostion still prints 0 in that place.
     */
    private Integer subSlotID;

    /**
     * Null unless a value is given; getCliName and getSubCardID both read null as 0.
     */
    private Integer subCardID;

    private int portID;

    /**
     * portDomain and portType become the first two fragments of the port segment, written as empty
     * strings when null. setPPInfo skips those two fragments, so deserialize never restores them.
     */
    private Integer portDomain;

    private Integer portType;
    /**
     * ifName格式为"<端口号>:<通道号>"时的<通道号>
     */
    private Integer splitID;

    /**
     * setPostion and the splitting constructor read this name's interface type to decide how a ':'
     * suffix is parsed. encode checks it before writing S and appends it as the last fragment.
     */
    private String cliName;

    /**
     * 构造默认值
     */
    public PortUniResIDParser()
    {
        // Passes -1 for devID, frameID, slotID and the port ID, so serialize throws on an instance
        // left in this state until the IDs are set or deserialize fills them.
        this(-1, -1, -1, -1, (String) null);
    }

    /**
     * 构造方法
     * 
     * @param devID
     * @param frameID
     * @param slotID
     * @param boardID
     * @param subSlotID
     * @param subCardID
     * @param portID
     * @param portDomain
     * @param portType
     * @param cliName
     */
    public PortUniResIDParser(int devID, int frameID, int slotID, int boardID, Integer subSlotID, Integer subCardID,
        int portID, Integer portDomain, Integer portType, String cliName)
    {
        this(devID, frameID, slotID, boardID, subSlotID, subCardID, portID, portDomain, portType, cliName, null);
    }

    /**
     * 物理端口构造方法
     * 
     * @param devID
     * @param frameID
     * @param slotID
     * @param boardID
     * @param subSlotID
     * @param subCardID
     * @param portID
     * @param portDomain
     * @param portType
     * @param cliName
     * @param splitId
     */
    public PortUniResIDParser(int devID, int frameID, int slotID, int boardID, Integer subSlotID, Integer subCardID,
        int portID, Integer portDomain, Integer portType, String cliName, Integer splitId)
    {
        this.devID = devID;
        this.frameID = frameID;
        this.slotID = slotID;
        this.boardID = boardID;
        this.subSlotID = subSlotID;
        this.subCardID = subCardID;
        this.portID = portID;
        this.portDomain = portDomain;
        this.portType = portType;
        this.cliName = cliName;
        // If no split is passed and the name's interface type is 1025, the split is taken from the
        // text after the first ':'. For example, a name ending in 3/0/1:2 gives splitID 2, and
        // parseInt throws NumberFormatException if that text is not a number. A name without ':'
        // leaves splitID null. In every other case the argument, possibly null, is stored.
        if (null == splitId && null != cliName && 1025 == U2KInterfaceTypeMapping
            .getInterfaceTypeFromIfName(cliName))
        {
            if (cliName.contains(":"))
            {
                this.splitID = Integer.parseInt(cliName.substring(cliName.indexOf(":") + 1));
            }
        }
        else
        {
            this.splitID = splitId;
        }
    }

    /**
     * 物理机箱构造方法
     * @param devID
     * @param frameID
     * @param slotID
     * @param postID
     * @param cliName
     */
    public PortUniResIDParser(int devID, int frameID, int slotID, int postID, String cliName){
        // Board ID is -1 and subslot, subcard and domain are null; the port type is derived from
        // cliName and the split is resolved by the full constructor.
        this(devID, frameID, slotID, -1, null, null, postID, null, U2KInterfaceTypeMapping
            .getInterfaceTypeFromIfName(cliName), cliName);
    }

    /**
     * 物理机箱构造方法
     * @param devID
     * @param frameID
     * @param slotID
     * @param subSlotID
     * @param postID
     * @param cliName
     */
    public PortUniResIDParser(int devID, int frameID, int slotID, Integer subSlotID, int postID, String cliName){
        // Same as the four-ID form, but with a subslot and with subCardID set to -1 instead of
        // null.
        this(devID, frameID, slotID, -1, subSlotID, -1, postID, null, U2KInterfaceTypeMapping
            .getInterfaceTypeFromIfName(cliName), cliName);
    }

    /**
     * 物理机箱构造方法
     * @param devID
     * @param cliName
     */
    public PortUniResIDParser(int devID, String cliName){
        // Takes the position from the interface name with FDNUtil and hands it to the frameslot
        // constructor, which repeats the same lookup if the result is null or empty.
        this(devID, FDNUtil.getPostionFromIfName(cliName), cliName);
    }
    
    /**
     * pp,lp 都有该构造函数
     * @param devID
     * @param cliName
     * @param isLP
     */
    public PortUniResIDParser(int devID, String cliName,boolean isLP){
        this(devID, FDNUtil.getPostionFromIfName(cliName), cliName);
        // The tag is switched only after the position has been parsed; setPostion does not read
        // MOC_TYPE, so the order does not matter here.
        if (isLP) {
            this.MOC_TYPE = "LP";
        }
    }
    
    /**
     *  物理机箱构造方法
     *  frameslot格式为3/0/1，分别表示框、槽、子槽
     * @param devID
     * @param frameslot
     * @param cliName
     */
    public PortUniResIDParser(int devID, String frameslot, String cliName) {
        // Spring's Assert.hasText throws IllegalArgumentException for a null, empty or
        // whitespace-only name before any field is set.
        Assert.hasText(cliName, String.format("ifName=[%s] is illegal.", cliName));
        this.devID = devID;
        // cliName must be assigned before setPostion runs, because setPostion derives the
        // interface type from it to decide how a ':' in the port part is read.
        this.cliName = cliName;
        this.portType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(cliName);
        // boardID stays 0, and subCardID and portDomain stay null, since no position format
        // carries them.
        if (frameslot == null || "".equals(frameslot)) {
            setPostion(FDNUtil.getPostionFromIfName(cliName));
        } else {
            setPostion(frameslot);
        }
    }

    /**
     * 反序列化
     * 
     * @param deservalue 反序列化值
     * @return PortUniResIDParser
     * @throws UIDParseException UID解析异常
     */
    @Override
    public Object deserialize(String deservalue) throws UIDParseException {
        StrUIDParser uid = new StrUIDParser();

        // A string that StrUIDParser cannot parse is rejected with UIDParseException before any
        // field changes.
        if (!uid.parse(deservalue)) {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", deservalue));
        }
        // The FDN class must equal the current MOC_TYPE, so an LP instance refuses a PP FDN and
        // the reverse.
        if (!this.MOC_TYPE.equals(uid.getMOC())) {
            throw new UIDParseException("expect PP, but actual is " + uid.getMOC());
        }

        // Fields are overwritten in place as segments are read, and the same instance is returned.
        decode(uid);

        return this;
    }

    /**
     * @return the boardID
     */
    public int getBoardID() {
        return boardID;
    }

    public String getCliName() {
        // When an ISwitchPortName service is registered, the name is rebuilt from devID, slotID,
        // subCardID (null read as 0) and portID, and the stored cliName is ignored. Otherwise the
        // stored name is returned.
        ISwitchPortName extendPoitService = (ISwitchPortName) FrameExtendPointServiceMgr
                .getInstance().getExtendPoitService(ISwitchPortName.class);
        if (null != extendPoitService) {
            return extendPoitService.convertToVrpPortName(this.devID, this.slotID, this.subCardID == null ? 0
                    : this.subCardID, this.portID);
        }
        return cliName;
    }

    /**
     * @return the frameID
     */
    public int getFrameID() {
        return frameID;
    }

    /**
     * 获取MOC类型
     */
    @Override
    public String getMOType() {
        return MOC_TYPE;
    }

    /**
     * @return the portDomain
     */
    public Integer getPortDomain() {
        return portDomain;
    }

    /**
     * @return the portID
     */
    public int getPortID() {
        return portID;
    }

    /**
     * @return the portType
     */
    public Integer getPortType() {
        return portType;
    }

    /**
     * @return the postion
     */
    @Override
    public final String getPostion() {
        // Builds the position from the fields. The frame is written only when frameID is above 0,
        // a null or negative subslot is written as 0, and a non-negative split is added after ':'.
        // For example, frame 1, slot 3, no subslot, port 7 and split 2 give 1/3/0/7:2; frame 0
        // with the same values gives 3/0/7:2.
        StringBuilder stringBuilder = new StringBuilder();
        if (frameID <= 0) {
            stringBuilder.append(slotID);
        } else {
            stringBuilder.append(frameID);
            stringBuilder.append('/');
            stringBuilder.append(slotID);
        }

        if (subSlotID == null || subSlotID < 0) {
            stringBuilder.append('/');
            stringBuilder.append(0);
        } else {
            stringBuilder.append('/');
            stringBuilder.append(subSlotID);
        }
        stringBuilder.append('/');
        stringBuilder.append(portID);

        if (splitID != null && splitID >= 0) {
            stringBuilder.append(':');
            stringBuilder.append(splitID);
        }

        return stringBuilder.toString();
    }

    /**
     * @return slotID
     */
    public int getSlotID() {
        return slotID;
    }

    public int getSubCardID() {
        // A null subCardID, which is the default for most constructors, is returned as 0.
        return subCardID == null ? 0 : subCardID;
    }

    /**
     * @return the subSlotID
     */
    public Integer getSubSlotID() {
        return subSlotID;
    }

    @Override
    public String serialize() throws UIDParseException {
        // A negative devID, frameID or portID, such as the -1 defaults, stops serialization with
        // UIDParseException. slotID is not checked.
        if (devID < 0 || frameID < 0 || portID < 0) {
            throw new UIDParseException("can't serialize to fdn by:" + this.toString());
        }
        return encode().getStr();
    }

    /**
     * @param boardID 要设置的 boardID
     */
    public void setBoardID(int boardID) {
        this.boardID = boardID;
    }

    public void setCliName(String cliName) {
        this.cliName = cliName;
    }

    /**
     * @param frameID 要设置的 frameID
     */
    public void setFrameID(int frameID) {
        this.frameID = frameID;
    }

    /**
     * Changes the tag used by getMOType, deserialize and encode together.
     */
    public void setMocType(String mocType) {
        this.MOC_TYPE = mocType;
    }

    /**
     * @param portDomain 要设置的 portDomain
     */
    public void setPortDomain(Integer portDomain) {
        this.portDomain = portDomain;
    }

    /**
     * @param portID 要设置的 portID
     */
    public void setPortID(int portID) {
        this.portID = portID;
    }

    /**
     * @param portType 要设置的 portType
     */
    public void setPortType(Integer portType) {
        this.portType = portType;
    }

    /**
     * postion格式为三元格式、四元格式。 三元格式为slot/subslot/port[:split]； 四元格式为frame/slot/subslot/port[:split]。
     * @param postion 位置
     */

    @Override
    public final void setPostion(String postion) {
        // A null position leaves every field unchanged. Any parse failure is caught and only
        // logged, so fields assigned before the failing part keep their new values and no
        // exception reaches the caller.
        try {
            if (postion == null) {
                return;
            }
            String[] coordinate = postion.split("/");

            // Four parts carry the frame; three parts set frameID to SINGLE_FRAME_ID (1). Any
            // other part count is only logged and changes nothing.
            if (4 == coordinate.length) {
                // frame/slot/subslot/port[:split]
                this.frameID = Integer.parseInt(coordinate[0]);
                this.slotID = Integer.parseInt(coordinate[1]);
                this.subSlotID = Integer.parseInt(coordinate[2]);
                String portPostion = coordinate[3];

                // With interface type 1025, the text after ':' is the split and the text before it
                // is the port, so 1/3/0/7:2 gives port 7 and split 2. For any other type only the
                // text after ':' is kept as the port, so 7:2 gives port 2 and splitID is left
                // untouched.
                if (portPostion.contains(":")) {
                    int fromIfName = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(cliName);
                    if (1025 == fromIfName) {
                        this.splitID = Integer.parseInt(portPostion.substring(portPostion.indexOf(":") + 1));
                        portPostion = portPostion.substring(0, portPostion.indexOf(":"));
                    } else {
                        portPostion = portPostion.substring(portPostion.indexOf(":") + 1);
                    }
                }
                this.portID = Integer.parseInt(portPostion);

            } else if (3 == coordinate.length) {
                // slot/subslot/port[:split]
                this.slotID = Integer.parseInt(coordinate[0]);
                this.subSlotID = Integer.parseInt(coordinate[1]);
                String portPostion = coordinate[2];

                // Same ':' handling as the four-part branch. For example, 3/0/1:2 with type 1025
                // gives slot 3, subslot 0, port 1, split 2 and frame 1.
                if (portPostion.contains(":")) {
                    int fromIfName = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(cliName);
                    if (1025 == fromIfName) {
                        this.splitID = Integer.parseInt(portPostion.substring(portPostion.indexOf(":") + 1));
                        portPostion = portPostion.substring(0, portPostion.indexOf(":"));
                    } else {
                        portPostion = portPostion.substring(portPostion.indexOf(":") + 1);
                    }
                }
                this.portID = Integer.parseInt(portPostion);
                this.frameID = SINGLE_FRAME_ID;
            } else {
                logger.error("invalid interface postion:{}", StringUtil.filterLog(postion));
            }
        } catch (Exception ex) {
            logger.error("invalid interface postion:{}", StringUtil.filterLog(postion));
        }

    }

    /**
     * @param slotID 要设置的 slotID
     */
    public void setSlotID(int slotID) {
        this.slotID = slotID;
    }

    public void setSubCardID(int subcardID) {
        this.subCardID = subcardID;
    }

    public void setSubCardID(Integer subCardID) {
        this.subCardID = subCardID;
    }

    /**
     * @param subSlotID 要设置的 subSlotID
     */
    public void setSubSlotID(Integer subSlotID) {
        this.subSlotID = subSlotID;
    }

    /**
     * cliName and MOC_TYPE are not included in this text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PortUniResIDParser [devID=");
        builder.append(devID);
        builder.append(", frameID=");
        builder.append(frameID);
        builder.append(", slotID=");
        builder.append(slotID);
        builder.append(", boardID=");
        builder.append(boardID);
        builder.append(", subSlotID=");
        builder.append(subSlotID);
        builder.append(", subcardID=");
        builder.append(subCardID);
        builder.append(", portID=");
        builder.append(portID);
        builder.append(", portDomain=");
        builder.append(portDomain);
        builder.append(", portType=");
        builder.append(portType);
        builder.append(", splitID=");
        builder.append(splitID);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Walks every segment in order. Each known type overwrites one field, so a type that appears
     * twice keeps its later value.
     */
    void decode(StrUIDParser uid) {
        String type;
        while (uid.next()) {
            type = uid.type();
            setEntityIDs(type, uid);
        }
    }

    /**
     * PP型编码
     * @return StrUIDFactory
     */
    StrUIDFactory encode() {
        
        // A registered ISwitchPortName service may supply the whole FDN from devID, slotID and
        // portID; only a null result falls through to the default layout.
        ISwitchPortName extendPoitService = (ISwitchPortName) FrameExtendPointServiceMgr
                .getInstance().getExtendPoitService(ISwitchPortName.class);
        if (null != extendPoitService) {
            StrUIDFactory pf = extendPoitService.convertToPortFdnByDomain(this.devID,
                    this.slotID, this.portID);
            if (pf != null) {
                return pf;
            }
        }
        StrUIDFactory pf = new StrUIDFactory();
        pf.append("NE", devID);
        pf.append("FR", frameID);

        // If the first '0/' in cliName follows a character that is neither '/' nor a digit, slotID
        // is reset to 0 on this object before S is written, so serializing changes the instance.
        // For example, in Eth0/0/1 the match is at index 3 with 'h' before it, so slot 0 is
        // written. A match at index 0 is ignored.
        if (null != this.cliName) {
            char tmpChar = ' ';
            int iPot = cliName.indexOf("0/");
            if (iPot > 0) {
                tmpChar = cliName.charAt(iPot - 1);
                if ('/' != tmpChar && (tmpChar > '9' || tmpChar < '0')) {
                    this.slotID = 0;
                }
            }
        }
        pf.append("S", slotID);
        pf.append("CP", -1L);

        // SS and SC are written only when a subslot is set, so the FDN has two layouts depending
        // on subSlotID.
        if (null != this.subSlotID) {
            pf.append("SS", subSlotID.intValue());
            pf.append("SC", -1L);
        }
        StrLinker pl = new StrLinker();
        pl.append(portDomain == null ? "" : String.valueOf(portDomain));
        pl.append(portType == null ? "" : String.valueOf(portType));
        // A non-negative split is packed with the port as (0xFFF << 16) + (split << 8) + port, so
        // split 2 and port 5 give 0xFFF0205. setPPInfo recovers both by masking, so they
        // round-trip only while each stays within 0 to 255.
        if (splitID != null && splitID >= 0) {
            int fucPtnId = FUN_DOMAIN_PTN_SPLIT;
            fucPtnId = (fucPtnId << 8) + this.splitID;
            fucPtnId = (fucPtnId << 8) + this.portID;
            pl.append(fucPtnId);
        } else {
            pl.append(portID);
        }

        // setPPInfo relies on this fragment order when reading back: domain, type, port code, then
        // name.
        pl.append(cliName == null ? "" : cliName);

        pf.append(this.MOC_TYPE, pl.getStr());

        return pf;
    }

    /**
     * Maps a segment type to its setter; CP, SC and any unknown type are ignored. SS goes through
     * strValue and Long.parseLong, which throws NumberFormatException on non-numeric text, and the
     * long is then cast to int.
     */
    private void setEntityIDs(String type, StrUIDParser uid) {
        if ("NE".equals(type)) {
            setDevID((int) uid.intValue());

        } else if ("FR".equals(type)) {
            setFrameID((int) uid.intValue());

        } else if ("S".equals(type)) {
            setSlotID((int) uid.intValue());

        } else if ("SS".equals(type)) {
            setSubSlotID((int) Long.parseLong(uid.strValue()));
        } else if (this.MOC_TYPE.equals(type)) {
            setPPInfo(uid);
        }

    }

    private void setPPInfo(StrUIDParser uid) {
        StrSpliter spliter = new StrSpliter();
        String fdn = uid.strValue();
        // A fragment that StrSpliter cannot parse leaves all port fields as they were.
        if (!spliter.parse(fdn)) {
            return;
        }
        // The first two fragments are the domain and type written by encode, and they are skipped
        // without being read.
        spliter.next();
        spliter.next();
        if (spliter.next()) {
            try {
                int tmpID = (int) spliter.longValue();
                // A value with bits 16 to 27 all set is a packed port: the low byte is the port
                // and the next byte is the split, so 0xFFF0205 gives port 5 and split 2. Otherwise
                // the whole value is the port and splitID is left as it was.
                if ((tmpID & 0xFFF0000) == 0xFFF0000) {
                    this.portID = tmpID & 0xFF;
                    this.splitID = (tmpID & 0xFF00) >> 8;
                } else {
                    this.portID = (int) spliter.longValue();
                }
            } catch (NumberFormatException e) {
                // A non-numeric port fragment only produces a log entry; portID keeps its previous
                // value and reading continues with the name fragment.
                logger.error("spliter.longValue() parse failed");
            }
        }
        if (spliter.next()) {
            this.cliName = spliter.strValue();
        }
    }

    public Integer getSplitID() {
        return splitID;
    }

    public void setSplitID(Integer splitID) {
        this.splitID = splitID;
    }

}
