/*
 * Converts a tunnel FDN made of NE, an optional VR and a TUNNEL segment whose value holds seven
 * positional fields: transport type, protocol type, ingress LSR id, egress LSR id, tunnel id, an
 * unused slot and LSR role. deserialize relies on the base class helpers to check and split the
 * FDN, then setTnlParas maps each fragment by its position. serialize writes the fields back in
 * the same order, and getParamValue turns null or -1 into an empty fragment so that positions
 * never shift. Integer fields stay null when their fragment is blank.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class TunnelUniResIDForPtnParser extends AbstractUniResIDParser {
    
    private static final int TRANSPORT_TYPE_INDEX = 0;
    private static final int PROTOCOL_TYPE_INDEX = 1;
    private static final int EGRESS_LSR_ID_INDEX = 3;
    private static final int INGRESS_LSR_ID_INDEX = 2;
    private static final int TUNNEL_ID_INDEX = 4;
    private static final int LSR_ROLE_INDEX = 6;
    /**
     * Serves as the NE fallback when reading, and as the unset marker that getParamValue and the
     * VR check skip when writing.
     */
    private static final int INVALID_VALUE = -1;
    private Integer transportType;
    private Integer protocolType;
    private String egressLsrId;
    private String ingressLsrId;
    private Integer tunnelID;
    private Integer lsrRole;
    
    /**
     * For example, a tunnelID of -1 or null is written as an empty fragment, which setTnlParas
     * then reads back as null.
     */
    private String getParamValue(Integer param){
        if(param == null || INVALID_VALUE == param.intValue())
            return "";
        return param.toString();
    }
    
    private String getParamValue(String param){
        if(param == null )
            return "";
        return param;
    }
    
    public static final String MOC_TYPE = "TUNNEL";
    
    @Override
    public Object deserialize(String fdn){
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, MOC_TYPE);
        setDevID(intValue(parser.strValue("NE"), INVALID_VALUE));
        setVrID(intValue(parser.strValue("VR"), 0));
        StrSpliter spliter = parseFragment(parser.strValue(MOC_TYPE));
        setTnlParas(spliter);
        return null;
    }

    @Override
    public String getMOType(){
        return MOC_TYPE;
    }
    
    public Integer getProtocolType(){
        return protocolType;
    }


    public Integer getTunnelID(){
        return tunnelID;
    }


    
    @Override
    public String serialize(){
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // VR is left out when it is 0, the read default, or -1.
        if (0 != vrID && INVALID_VALUE != vrID) {
            factory.append("VR", vrID);
        }
        StrLinker linker = new StrLinker();
        linker.append(getParamValue(transportType));
        linker.append(getParamValue(protocolType));
        linker.append(getParamValue(ingressLsrId));
        linker.append(getParamValue(egressLsrId));
        linker.append(getParamValue(tunnelID));
        // Position 5 carries no field: it is written empty, and setTnlParas only logs it.
        linker.append("");
        linker.append(getParamValue(lsrRole));
        factory.append(MOC_TYPE, linker.getStr());
        
       return factory.getStr();
    }
    
    private void setTnlParas(StrSpliter spliter){
        // i is the zero-based fragment position. Fragments past position 6 fall into the logging
        // branch and are ignored.
        int i = 0;
        String str ;
        while (spliter.next()) {
            if (TRANSPORT_TYPE_INDEX == i) {
                str = spliter.strValue();
                // A blank fragment leaves the field unchanged, and non-numeric text makes
                // Integer.valueOf throw NumberFormatException.
                if(StringUtils.hasText(str))
                    setTransportType(Integer.valueOf(str));
            } else if (PROTOCOL_TYPE_INDEX == i) {
                str = spliter.strValue();
                if(StringUtils.hasText(str))
                    setProtocolType(Integer.valueOf(str));
            } else if (INGRESS_LSR_ID_INDEX == i) {
                // LSR ids are kept as raw strings, so an empty fragment is stored as an empty
                // string rather than null.
                setIngressLsrId(spliter.strValue());
            } else if(EGRESS_LSR_ID_INDEX == i) {
                setEgressLsrId(spliter.strValue());
            } else if (TUNNEL_ID_INDEX == i) {
                str = spliter.strValue();
                if(StringUtils.hasText(str))
                    setTunnelID(Integer.valueOf(str));
            } else if (LSR_ROLE_INDEX == i) {
                str = spliter.strValue();
                if(StringUtils.hasText(str)){
                    Integer lsrType = Integer.valueOf(str);
                    setLsrRole(lsrType);
                }
                //最后一个参数
            } else{
                LoggerFactory.getLogger(TunnelUniResIDForPtnParser.class).debug("setTnlParas else branch.");
            }
            i++;
        }
    }
    
    public Integer getTransportType(){
        return transportType;
    }
    
    public void setTransportType(Integer transportType){
        this.transportType = transportType;
    }
    
    public String getEgressLsrId(){
        return egressLsrId;
    }
    
    public void setEgressLsrId(String egressLsrId){
        this.egressLsrId = egressLsrId;
    }
    
    public String getIngressLsrId(){
        return ingressLsrId;
    }
    
    public void setIngressLsrId(String ingressLsrId){
        this.ingressLsrId = ingressLsrId;
    }
    
    public Integer getLsrRole(){
        return lsrRole;
    }
    
    
    public void setLsrRole(Integer lsrRole){
        this.lsrRole = lsrRole;
    }

    public void setProtocolType(Integer protocolType){
        this.protocolType = protocolType;
    }

    public void setTunnelID(Integer tunnelID){
        this.tunnelID = tunnelID;
    }
    
    

}
