/*
 * Builds and reads "VRF" identifiers made of device, optional VR and a VRF id with a name.
 * serialize writes NE, VR when non-zero, and VRF as id and name joined by '|', with null fields
 * first replaced by "". deserialize splits the VRF value with StrSpliterExt: part 0 is the id and
 * every later part is joined back with "|" into the name. It returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 描述: L3VPN 解析器
 * </p>
 * <p>
 * 功能: L3VPN 解析器
 * </p>
 */
public class L3vpnUniResIDParser extends AbstractUniResIDParser {
    /**
     * 解析器类型
     */
    public static final String TYPE = "VRF";

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * vrfID
     */
    private String vrfID;

    @Override
    public Object deserialize(String sFdn) throws UIDParseException {
        checkFDN(sFdn);
        StrUIDParser idParser = parseFdn(sFdn, TYPE);

        this.setDevID(intValue(idParser.strValue("NE"), -1));

        this.setVrID(intValue(idParser.strValue("VR"), 0));
        StrSpliterExt spliter = new StrSpliterExt();
        spliter.parse(idParser.strValue("VRF"));
        List<String> vrfNameList = new ArrayList<>();
        int index = 0;
        while (spliter.next()) {
            if (0 == index) {
                String currentId = spliter.strValue();
                // A blank id part leaves vrfID unchanged, which is null on a fresh parser.
                if (StringUtils.hasText(currentId)) {
                    this.setVrfID(spliter.strValue());
                }
            }
            // Example: parts "7","a","b" give id "7" and name "a|b".
            if (index >= 1) {
                vrfNameList.add(spliter.strValue());
            }
            index++;
        }
        // When there are no name parts, vrfName keeps its previous value.
        if (!CollectionUtils.isEmpty(vrfNameList)) {
            setVrfName(String.join("|", vrfNameList));
        }

        return null;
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
     * get vrfID
     *
     * @return vrfID
     */
    public String getVrfID() {
        return vrfID;
    }

    /**
     * get vrfName
     *
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory strUIDFactory = new StrUIDFactory();

        // ne
        strUIDFactory.append("NE", devID);

        // VR
        if (0 != vrID) {
            strUIDFactory.append("VR", vrID);
        }

        // VRFID
        if (null == vrfID) {
            vrfID = "";
        }
        if (null == vrfName) {
            vrfName = "";
        }
        strUIDFactory.append("VRF", vrfID + '|' + vrfName);

        return strUIDFactory.getStr();
    }

    /**
     * set vrfID
     *
     * @param vrfID
     *            vrfID
     */
    public void setVrfID(String vrfID) {
        this.vrfID = vrfID;
    }

    /**
     * set vrfName
     *
     * @param vrfName
     *            vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}
