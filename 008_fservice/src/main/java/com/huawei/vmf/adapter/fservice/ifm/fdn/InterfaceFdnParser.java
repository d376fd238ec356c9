/*
 * Converts between Interface index objects and FDN strings. Each conversion first asks
 * ExtendPointServiceMgr for a registered IInterfaceFdnParserExtPoit and hands the whole call to it
 * when one exists. Without an extension, getFdn picks a port, logical-interface or sub-interface
 * parser from the interface type derived from the name. getIndexMo picks a parser from the FDN
 * type, fills in the IDs and names, then calls getFdn to regenerate the stored FDN. getIndexMos
 * and the QAsnUniResID overload both route through these methods.
 */
package com.huawei.vmf.adapter.fservice.ifm.fdn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.NEUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubInterfaceResIDParser;
import com.huawei.vmf.adapter.common.fdn.UniResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 说明: 接口FDN的解析,优先使用扩展点提供的解析实现
 */
public class InterfaceFdnParser extends AbstractFdnParser<Interface>
{
    /**
     * VR ID assigned whenever the FDN format carries none, as for NE, port and port-based
     * sub-interface FDNs.
     */
    private static final int ADMIN_VR = 0;
    
    /**
     * Returned by getFdn when the interface type is INVALID_IF_TYPE, as a value distinct from the
     * null returned for other unmatched types.
     */
    private static final String DEFAULT_BANK = "";
    /**
     * 接口类型无效
     */
    private static final int INVALID_IF_TYPE = 0;
    
    /**
     * After the base class builds the index, its FDN is replaced by one regenerated through
     * getFdn. Unlike in getIndexMo(String), the regenerated value is stored even when it is null.
     */
    @Override
    public Interface getIndexMo(QAsnUniResID resID)
    {
        Interface mo = super.getIndexMo(resID);
        if (null != mo)
        {
            String newFdn  = getFdn(mo);
            mo.setFdn(newFdn);
        }
        return mo;
    }
    
    /**
     * Collects each distinct NE ID in first-seen order; for IDs 5, 7, 5 the list is [5, 7].
     */
    public List<Integer> getDevIDList(QAsnUniResIDList fdnLst)
    {
        List<Integer> devIDs = new ArrayList<Integer>();
        Iterator<QAsnUniResID> fdn = fdnLst.iterator();
        while (fdn.hasNext())
        {
            QAsnUniResID asnUniResID = fdn.next();
            
            if (!devIDs.contains(asnUniResID.neID))
            {
                devIDs.add(Integer.valueOf(asnUniResID.neID));
            }
            
        }
        return devIDs;
    }

    
    @Override
    public String getFdn(Interface mo)
    {   
        // A registered extension replaces all of the logic below, including the type-based choice
        // of parser.
        IInterfaceFdnParserExtPoit interfaceFdnParserExtPoit = (IInterfaceFdnParserExtPoit)ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        if (null != interfaceFdnParserExtPoit)
        {
            return interfaceFdnParserExtPoit.getFdn(mo);
        }
        
        UniResIDParser parser = null;
        // The physical set is tested first, so a type found in both sets is treated as a physical
        // port, whose FDN carries no VR ID.
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        // 物理端口
        if (U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(type))
        {
            parser = new PortUniResIDParser(mo.getDevID(), mo.getIfName());
        }
        else if (U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(type))
        {
            // 子接口
            if (mo.getIfName().contains("."))
            {
                parser = new SubInterfaceResIDParser(mo.getDevID(), mo.getVrID(), mo.getIfName());
            }
            else
            {
            	parser = new InterfaceUniResIDParser(mo.getDevID(), mo.getVrID(), mo.getIfName());
            }
        }
        else if (INVALID_IF_TYPE == type)
        {
            getLogger().debug("InterfaceFdnParser getFdn is error. ifType is not exsit. ifName = " + mo.getIfName());
            return DEFAULT_BANK;
        }
        else
        {
            // Types in neither set still get a sub-interface FDN when the name contains a dot; an
            // undotted name gives null.
            if (mo.getIfName().contains("."))
            {
                // 子接口
                parser = new SubInterfaceResIDParser(mo.getDevID(), mo.getVrID(), mo.getIfName());
            }
            else
            {
                return null;
            }
        }
        
        // Every branch that reaches here has assigned parser, so serialize always has an object to
        // run on.
        return parser.serialize();
    }

    /**
     * Lets an extension use the FDN-to-interface map. Without an extension the map is ignored and
     * the call falls through to getIndexMo(String).
     */
    public Interface getIndexMo(String fdn, Map<String, Interface> fdnToInfMap)
    {
        if (fdn == null || fdn.equals(""))
        {
            return null;
        }
        IInterfaceFdnParserExtPoit interfaceFdnParserExtPoit = (IInterfaceFdnParserExtPoit)ExtendPointServiceMgr
            .getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        if (null != interfaceFdnParserExtPoit)
        {
            return interfaceFdnParserExtPoit.getIndexMo(fdn, fdnToInfMap);
        }
        return getIndexMo(fdn);
    }
 
    @Override
    public Interface getIndexMo(String fdn)
    {
        if (fdn == null || fdn.equals(""))
        {
            return null;
        }
		
        IInterfaceFdnParserExtPoit interfaceFdnParserExtPoit = (IInterfaceFdnParserExtPoit)ExtendPointServiceMgr
            .getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        if (null != interfaceFdnParserExtPoit)
        {
            return interfaceFdnParserExtPoit.getIndexMo(fdn);
        }
        
        Interface index = new Interface();
        // The type tag read from the FDN picks the parser. The input FDN is stored first, so it
        // remains on the result if regeneration does not replace it.
        String moType = FDNUtil.getFdnType(fdn);
        index.setFdn(fdn);
        
        try {
        if ("NE".equals(moType))
        {
            NEUniResIDParser parser = new NEUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            index.setVrID(ADMIN_VR);
        }
        else if ("PP".equals(moType))
        {
            PortUniResIDParser parser = new PortUniResIDParser();
            parser.deserialize(fdn);
            
            index.setDevID(parser.getDevID());
            index.setVrID(ADMIN_VR);
            index.setIfName(parser.getCliName());
        }
        else if ("LP".equals(moType))
        {
            InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
            parser.deserialize(fdn);
            index.setDevID(parser.getDevID());
            index.setVrID(parser.getVrID());
            index.setIfName(parser.getIfName());
        }
        else if ("S".equals(moType) || "SS".equals(moType) || "FR".equals(moType))
        {
            // The S, SS and FR types give null; every other unmatched tag, known or not, is parsed
            // as a sub-interface FDN below.
            return null;
        }
        else
        {
            SubInterfaceResIDParser parser = new SubInterfaceResIDParser();
            parser.deserialize(fdn);
            
            this.parseSubInterface(parser, index);
        }
        
        //将FDN部分信息重新生成
        String newFdn  = getFdn(index);
         
        // The regenerated FDN replaces the original only when StringUtil.isEmpty reports it as
        // non-empty.
        if (!StringUtil.isEmpty(newFdn))
        {
				index.setFdn(newFdn); 
		}       
           
        } catch (Exception e) {
			// Any exception from parsing or regeneration is logged with the FDN as the message,
			// and the partly filled index is still returned.
			getLogger().error(fdn, e);
		}
        return index;
    }
    public List<Interface> getIndexMos(Collection<QAsnUniResID> fdns)
    {
        IInterfaceFdnParserExtPoit interfaceFdnParserExtPoit = (IInterfaceFdnParserExtPoit)ExtendPointServiceMgr
            .getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        if (null != interfaceFdnParserExtPoit)
        {
            return interfaceFdnParserExtPoit.getIndexMos(fdns);
        }
        
        List<Interface> filterMos = new ArrayList<Interface>();
        for (QAsnUniResID asn : fdns)
        {
            // Each raw FDN is converted with StringUtil.globalString. Null results are dropped, so
            // the list may be shorter than the input but keeps its order.
            Interface mo = getIndexMo(StringUtil.globalString(asn.strFDN));
            if (null != mo)
            {
                filterMos.add(mo);
            }
        }
        return filterMos;
    }
    @Override
    public Class<Interface> getMoClass()
    {
        return Interface.class;
    }
    
    private void parseSubInterface(SubInterfaceResIDParser parser,Interface index)
    {
        String parentIfName = null;
        index.setIfNumber(String.valueOf(parser.getSubIfNum()));
            
        // The sub-interface number is already stored. A port parent gives ADMIN_VR, while a
        // logical-interface parent supplies its own VR ID. With neither parent, the device ID, VR
        // ID and name stay unset.
        if (parser.getPpUniResParser() != null)
        {
            parentIfName = parser.getPpUniResParser().getCliName();
            index.setDevID(parser.getPpUniResParser().getDevID());
            index.setIfParentIfName(parentIfName);
            index.setVrID(ADMIN_VR);
        }
        else if (parser.getLpUniResParser() != null)
        {
            parentIfName = parser.getLpUniResParser().getIfName();
            index.setDevID(parser.getLpUniResParser().getDevID());
            index.setVrID(parser.getLpUniResParser().getVrID());
            index.setIfParentIfName(parentIfName);
        }
            
        if (parentIfName != null)
        {
            // The name is the parent plus a dot plus the number. For example, parent
            // GigabitEthernet0/1/0 with sub-interface number 100 gives GigabitEthernet0/1/0.100.
            index.setIfName(parentIfName + "." + index.getIfNumber());
        }
         
    }
      
}
