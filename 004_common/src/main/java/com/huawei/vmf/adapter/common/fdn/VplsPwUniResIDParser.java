/*
 * Converts a PW FDN of NE, an optional VR and a PW segment whose value is read by position: pw id
 * at 0, encapsulation type at 1, peer IP at 4 and VSI name at 5. deserialize fills these fields
 * through setPwParas. serialize writes the pw id, three empty fragments, the peer IP and the VSI
 * name, so the encapsulation type is read in but never written back.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class VplsPwUniResIDParser extends AbstractUniResIDParser {
    
    private static final int PEER_IP_INDEX = 4;
    private static final int PW_ENCAPTYPE_INDEX = 1;
    private static final int VSI_NAME_INDEX = 5;
    private static final int PW_ID_INDEX = 0;
    private Long pwID;
    private int pwEncapType;
    private String peerIp;
    private String vsiName;
    
    public VplsPwUniResIDParser(){
        super();
    }
    
    public VplsPwUniResIDParser(int devID, int vrID, Long pwID, String peerIp, String vsiName){
        super();
        this.devID=devID;
        this.vrID=vrID;
        this.pwID = pwID;
        this.peerIp = peerIp;
        this.vsiName = vsiName;
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException{
        checkFDN(fdn);
        // getMOType supplies "PW" both as the segment key read here and as the key that serialize
        // writes.
        StrUIDParser parser = parseFdn(fdn, getMOType());
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        StrSpliter spliter = parseFragment(parser.strValue(getMOType()));
        setPwParas(spliter);
        return null;
    }
    
    @Override
    public String getMOType(){
        return "PW";
    }
    
    public String getPeerIp(){
        return peerIp;
    }
    
    public int getPwEncapType(){
        return pwEncapType;
    }
    
    public Long getPwID(){
        return pwID;
    }
    
    public String getVsiName(){
        return vsiName;
    }
    
    @Override
    public String serialize() throws UIDParseException{
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // VR is omitted only when it is 0.
        if (0 != vrID) {
            factory.append("VR", vrID);
        }
        StrLinker linker = new StrLinker();
        AsnUtil.linkFdnFragment(linker, pwID); 
        // Positions 1 to 3 are written empty, so a pwEncapType set through the setter does not
        // appear in the output.
        linker.append(""); 
        linker.append("");
        linker.append("");   
        AsnUtil.linkFdnFragment(linker, peerIp);
        AsnUtil.linkFdnFragment(linker, vsiName);
        factory.append(getMOType(), linker.getStr());

        return factory.getStr();
    }
    
    public void setPwEncapType(int pwEncapType){
        this.pwEncapType = pwEncapType;
    }
    
    public void setPwID(Long pwID){
        this.pwID = pwID;
    }
    
    
    private void setPwParas(StrSpliter spliter) {
        int i = 0;
        // i is the zero-based fragment position. Positions 2 and 3 and anything past 5 are
        // ignored, and fields whose positions are absent keep their previous values.
        while (spliter.next()) {
          switch (i) {
            case PW_ID_INDEX:
              pwID =  AsnUtil.longValue(spliter.strValue());
              break;
            case PW_ENCAPTYPE_INDEX:
              pwEncapType = AsnUtil.intValue(spliter.strValue());
              break;
            case PEER_IP_INDEX:
              peerIp = spliter.strValue();
              break;
            case VSI_NAME_INDEX:
              vsiName = spliter.strValue();
              break;
            default:
              break;
          }
          i++;
        }
    }    
    
}
