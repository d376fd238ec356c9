/*
 * Converts a tunnel FDN of NE, an optional VR and a TUNNEL segment read by position: protocol type
 * at 1, destination address at 3, tunnel id at 4 and tunnel name at 5. Both serialize and
 * getTunnelName first ask the switch-tunnel extension point, and use the local fields only when it
 * is absent or returns null. The local encoding writes the tunnel name but leaves the tunnel id
 * slot empty. tunnelID therefore comes only from deserialize or the setter, and it feeds the
 * extension point's name lookup.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.extendpoint.framework.ISwitchTunnelName;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class TunnelUniResIDParser extends AbstractUniResIDParser {

    private static final int DEST_IP_INDEX = 3;

    private static final int PROTOCOL_TYPE_INDEX = 1;

    private static final int TUNNEL_ID_INDEX = 4;

    private static final Logger logger = LoggerFactory.getLogger(TunnelUniResIDParser.class);

    private static final int TUNNEL_INDEX = 5;

    public static final String MOC_TYPE = "TUNNEL";

    private String lspDestAddr;

    private Integer protocolType;

    private String tunnelID;

    private String tunnelName;

    public TunnelUniResIDParser() {
        super();
    }

    public TunnelUniResIDParser(int devID, int vrID, String tunnelName) {
        this.devID = devID;
        this.vrID = vrID;
        this.tunnelName = tunnelName;
    }

    @Override
    public Object deserialize(String fdn) {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, MOC_TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        StrSpliter spliter = parseFragment(parser.strValue(MOC_TYPE));
        setTnlParas(spliter);
        return null;
    }

    public String getLspDestAddr() {
        return lspDestAddr;
    }

    @Override
    public String getMOType() {
        return MOC_TYPE;
    }

    public Integer getProtocolType() {
        return protocolType;
    }

    public String getTunnelID() {
        return tunnelID;
    }

    public String getTunnelName() {
        // The service is looked up on every call and given tunnelID, and its non-null answer takes
        // precedence over the stored name.
        ISwitchTunnelName switchTunnelName = (ISwitchTunnelName) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(ISwitchTunnelName.class);

        if (switchTunnelName != null) {
            String tunnelName = switchTunnelName.convertToVrpTunnelName(tunnelID);
            if (tunnelName != null)
                return tunnelName;
        }
        return this.tunnelName;
    }

    @Override
    public String serialize() {
        ISwitchTunnelName switchTunnelName = (ISwitchTunnelName) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(ISwitchTunnelName.class);
        if(switchTunnelName != null){
            // Any exception from the extension point is logged, and the local encoding below is
            // used instead.
            try{
                String tunnelFdn = switchTunnelName.convertToTunnelFdnByDomain(devID, vrID, tunnelName);
                if(tunnelFdn != null)
                    return tunnelFdn;
            }catch (Exception e){
                logger.error("construct tunnelFdn failed!", e);
            }
        }
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // VR is omitted when it is 0, the read default, or -1.
        if (0 != vrID && -1 != vrID) {
            factory.append("VR", vrID);
        }
        StrLinker linker = new StrLinker();
        // Position 0 is always written as 1, and setTnlParas never reads it back.
        linker.append(1L);
        if (getProtocolType() != null) {
            linker.append(getProtocolType().intValue());
        } else {
            linker.append("");
        }
        linker.append("");
        if (null != lspDestAddr) {
            linker.append(lspDestAddr);
        } else {
            linker.append("");
        }
        // Positions 4 to 6 follow: an empty tunnel id slot, then the name or an empty slot, then a
        // final empty slot, giving seven fragments in all.
        if (null == tunnelName)
            linker.append("").append("").append("");
        else
            linker.append("").append(tunnelName).append("");
        factory.append(MOC_TYPE, linker.getStr());

        return factory.getStr();
    }

    public void setLspDestAddr(String lspDestAddr) {
        this.lspDestAddr = lspDestAddr;
    }

    public void setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
    }

    public void setTunnelID(String tunnelID) {
        this.tunnelID = tunnelID;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    private void setTnlParas(StrSpliter spliter) {
        // i is the fragment position. Positions 0 and 2 are skipped, and the loop stops at
        // position 5, so anything after the name is ignored.
        int i = 0;
        String str;
        while (spliter.next()) {
            if (DEST_IP_INDEX == i) {
                // Stored as is, so an empty fragment yields an empty string rather than null.
                this.lspDestAddr = spliter.strValue();
            } else if (TUNNEL_ID_INDEX == i) {
                setTunnelID(spliter.strValue());
            } else if (PROTOCOL_TYPE_INDEX == i) {
                str = spliter.strValue();
                // A blank protocol fragment leaves protocolType unchanged, and non-numeric text
                // throws NumberFormatException.
                if (StringUtils.hasText(str))
                    setProtocolType(Integer.valueOf(str));
              // 最后一个参数
            } else if (TUNNEL_INDEX == i) {
                this.tunnelName = spliter.strValue();
                break;
            }
            i++;
        }
    }
}
