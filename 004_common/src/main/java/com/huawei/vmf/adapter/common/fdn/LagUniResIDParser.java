/*
 * Builds and reads "LP" identifiers for a port given by domain, type and number, using the same LP
 * key as InterfaceUniResIDParser. encode writes NE and an LP fragment of domain, type, port number
 * and an empty name, filling a missing domain with PTNDOMAIN and a missing type with a fixed type
 * number. decode reads NE and the first three LP parts, uses -1 for unparsable values, and steps
 * past the name. No VR is written or read. deserialize returns this.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * <p>
 * 描述: LAG 解析器
 * </p>
 * <p>
 * 功能: LAG 解析器
 * </p>
 */
public class LagUniResIDParser extends AbstractUniResIDParser {
    /**
     * 接口解析的类型
     */
    public static final String TYPE = "LP";


    /**
     * 端口ID
     */
    private int portID;

    /**
     * 端口域
     */

    private Integer portDomain;

    /**
     * 端口类型
     */

    private Integer portType;

    /**
     * PTN 端口域
     */
    private int PTNDOMAIN = 16;

    /**
     * 构造函数
     */
    public LagUniResIDParser() {
    }

    /**
     * 接口解析器构造
     *
     * @param devID 设备编号
     * @param portType 端口类型
     * @param portID 端口ID
     */
    public LagUniResIDParser(int devID, final Integer portType, int portID) {
        // portDomain is not a constructor argument; it stays null until set, so encode falls back
        // to PTNDOMAIN.
        this.devID = devID;
        this.portType = portType;
        this.portID = portID;

    }

    @Override
    public Object deserialize(String sFdn) {
        StrUIDParser parser = parseFdn(sFdn, TYPE);

        decode(parser);

        return this;
    }

    /**
     * getMOType
     *
     * @return typeId
     */
    public String getMOType() {
        return TYPE;
    }

    /**
     * get portDomain
     * portDomain
     * @return portDomain
     */
    public Integer getPortDomain() {
        return portDomain;
    }

    /**
     * portID
     * @return portID
     */
    public long getPortID() {
        return portID;
    }

    /**
     * portType
     * @return portType
     */
    public Integer getPortType() {
        return portType;
    }

    @Override
    public String serialize() {
        return encode().getStr();
    }

    /**
     * 设置端口域
     * @param portDomain 端口域
     */
    public void setPortDomain(Integer portDomain) {
        this.portDomain = portDomain;
    }

    /**
     * 设置端口ID
     * @param portID 端口ID
     */
    public void setPortID(int portID) {
        this.portID = portID;
    }

    /**
     * 设置端口类型
     * @param portType 端口类型
     */
    public void setPortType(Integer portType) {
        this.portType = portType;
    }

    /**
     * Absent trailing parts leave their fields unchanged; unparsable ones become -1.
     */
    void decode(StrUIDParser idParser) {
        this.setDevID(intValue(idParser.strValue("NE"), -1));

        // LP
        String strLp = idParser.strValue("LP");

        // 以下和域有关
        StrSpliter spliterLP = parseFragment(strLp);
        // 分割portDomain
        if (spliterLP.next()) {
            this.portDomain = intValue(spliterLP, -1);
        }
        // 分割portType
        if (spliterLP.next()) {
            this.portType = intValue(spliterLP, -1);
        }
        // 分割portID
        if (spliterLP.next()) {
            this.portID = intValue(spliterLP, -1);
        }

        // 去除portName

        spliterLP.next();

    }

    StrUIDFactory encode() {
        StrUIDFactory strUIDFactory = new StrUIDFactory();

        // ne
        strUIDFactory.append("NE", devID);

        // port name
        StrLinker portLinker = new StrLinker();
        if (null != portDomain) {
            portLinker.append(portDomain.intValue());
        } else {
            portLinker.append(PTNDOMAIN);
        }
        if (null != portType) {
            portLinker.append(portType.intValue());
        } else {
            // Type number written when portType is null.
            portLinker.append(65539L);
        }
        // The empty fourth part keeps the four-part layout, with the name last, that the LP
        // readers step through.
        portLinker.append(portID).append("");
        strUIDFactory.append("LP", portLinker.getStr());

        return strUIDFactory;
    }
}
