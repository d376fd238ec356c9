/*
 * Turns a sub-interface into an FDN string and back, modelling it as a parent resource plus a
 * sub-interface number stored under the SUBIF segment. The parent is handled by a port parser (PP)
 * or by a logical-interface parser (LP). The constructors and decode each set only one of the two,
 * and weave prefers the port parser if the setters leave both set. deserialize has the chosen
 * parent parser decode the FDN and then scans for SUBIF. serialize goes through weave, which lets
 * the switch-port extension point supply the whole result before falling back to the parent
 * encoding plus SUBIF.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.extendpoint.framework.ISwitchPortName;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

public class SubInterfaceResIDParser implements UniResIDParser {
    /**
     * 0:父接口名 自然数; 1:子接口号
     */
    public static final int iParentNameIndex = 0;
    public static final int iSubIfNumIndex = 1;
    public final static String TYPE = "SUBIF";
    private int devID;
    private int vrID;
    private PortUniResIDParser ppUniResParser;
    private InterfaceUniResIDParser lpUniResParser;
    private int subIfNum;
    
    /**
     * Any dot anywhere in the name counts, and a null name throws NullPointerException.
     */
    public static boolean isSubIf(String ifName) {
        return ifName.contains(".");
    }

    public SubInterfaceResIDParser(){  }
    /**
     * The name must have the form "parent.number": for "Eth0/1.100" the parent is "Eth0/1" and
     * subIfNum is 100. A name with no dot makes index 1 of the split out of bounds, and a
     * non-numeric suffix makes parseInt throw; in "a.1.2" only "a" and 1 are used.
     */
    public SubInterfaceResIDParser (int devID,int vrID,String ifName){
        this.devID=devID;
        this.vrID=vrID;
        String postion = FDNUtil.getPostionFromIfName(ifName);
        String parentifName = ifName.split("\\.")[0];
        int subifNumber = Integer.parseInt(ifName.split("\\.")[1]);
        int parentType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(parentifName);
        // 端口类型
        if (U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(parentType)) {
        	ppUniResParser = new PortUniResIDParser(devID,parentifName);
        } 
        // 带位置信息且类型不为65543的父接口按PP处理
        else if (!"".equals(postion) && 65543 != parentType) {
        	ppUniResParser = new PortUniResIDParser(devID, parentifName, true);
        } else {
        	lpUniResParser = new InterfaceUniResIDParser (devID,vrID,parentifName); 
        }
        this.subIfNum=subifNumber;
    }
    
    /**
     * Always treats the parent as a logical interface, with no position or type check.
     */
    public SubInterfaceResIDParser(int devID,int vrID,String parentIfName,int subIfNum){
        this.devID=devID;
        this.vrID=vrID;
        this.lpUniResParser=new InterfaceUniResIDParser(devID, vrID, parentIfName); 
        this.subIfNum=subIfNum;
    }
    
    /**
     * This constructor takes no vrID, so vrID stays at 0. weave() passes it to
     * the switch-port extension point.
     */
    public SubInterfaceResIDParser(int devID,String position,String parentIfName,int subIfNum){
        this.devID=devID;
        this.ppUniResParser=new PortUniResIDParser(devID, position, parentIfName); 
        this.subIfNum=subIfNum;
    }
    
    /**
     * The result goes into this object's fields and the return value is always null. A "PP"
     * substring anywhere in the FDN selects the port parser for the parent.
     */
    public Object deserialize(String fdn) throws UIDParseException {
        if (fdn == null) {
            throw new UIDParseException("can't deserialize null fdn.");
        }
        StrUIDParser parser = new StrUIDParser();
        if (!parser.parse(fdn)) {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }
        decode(parser, fdn.contains("PP"));

        return null;
    }

    public InterfaceUniResIDParser getLpUniResParser() {
        return lpUniResParser;
    }

    public PortUniResIDParser getPpUniResParser() {
        return ppUniResParser;
    }

    public int getSubIfNum() {
        return subIfNum;
    }

    public String serialize() throws UIDParseException {
       return weave().getStr();
        
        
    }

    public void setLpUniResParser(InterfaceUniResIDParser lpUniResParser) {
        this.lpUniResParser = lpUniResParser;
    }

    public void setPpUniResParser(PortUniResIDParser ppUniResParser) {
        this.ppUniResParser = ppUniResParser;
    }

    public void setSubIfNum(int subIfNum) {
        this.subIfNum = subIfNum;
    }
    
    @SuppressWarnings("unchecked")
    void decode(StrUIDParser parser, boolean isPP){
        if (isPP) {
            ppUniResParser = new PortUniResIDParser();
            ppUniResParser.decode(parser);
        } else {
            lpUniResParser = new InterfaceUniResIDParser();
            lpUniResParser.decode(parser);
        }
        // Rewinds so that the SUBIF scan covers every segment, wherever the parent decode left the
        // cursor. The last SUBIF segment wins, and if there is none, subIfNum keeps its previous
        // value.
        parser.setCurToFirst();
        while (parser.next()) {
            if (TYPE.equals(parser.type())) {
                subIfNum = (int) parser.intValue();
            }
        }
        
    }

    @SuppressWarnings("unchecked")
    StrUIDFactory weave() throws UIDParseException{
        StrUIDFactory factory = null;
        ISwitchPortName portName = (ISwitchPortName) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(ISwitchPortName.class);
        if (portName != null) {
        	// A non-null factory from the extension point is returned as is, so no parent segments
        	// or SUBIF are added here.
        	factory = portName.convertToVlanSubPortNameByDomain(devID, vrID, subIfNum);
        	if (factory != null)
        		return factory;
        }
		if (ppUniResParser!=null){
			factory=ppUniResParser.encode();
		}else if (lpUniResParser!=null){
			factory=lpUniResParser.encode();
		}else{
			throw new UIDParseException ("this sub interface parent is not pp or lp.");
		}
		// SUBIF is appended after all of the parent's segments, so it is always the last segment
		// of the local encoding.
		factory.append(TYPE, subIfNum);
		return factory;
		
    }

}
