/*
 * Converts a BFD key between its string form and a device ID plus BFD name. serialize writes an NE
 * segment holding devID and a BFD segment of linked fragments, an empty first piece and then the
 * name. deserialize reads the same two segments back into the fields, so the name must sit at
 * fragment index 1 in both directions. Parsed values are read through the getters, since
 * deserialize itself returns null.
 */
package com.huawei.vmf.adapter.bfd.util;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser;

public class BfdKeyParser extends AbstractUniResIDParser
{
    
    /**
     * BFD节点类型
     */
    public static final String TYPE = "BFD";
    
    /**
     * BFD主键的下标索引
     */
    private static final int BFD_NAME_INDEX = 1;
    
    /**
     * 设备索引
     */
    private int devID;
    
    /**
     * VR节点索引
     */
    private int vrID;
    
    /**
     * BFD名称
     */
    private String strBfdName;
    
    public BfdKeyParser()
    {
        super();
    }
    
    /**
     * 构造方法
     * 
     * @param devID
     * @param strBfdName
     */
    public BfdKeyParser(int devID, String strBfdName)
    {
        super();
        this.devID = devID;
        this.strBfdName = strBfdName;
    }
    
    @Override
    public Object deserialize(String strIn) throws UIDParseException
    {
        // Null, empty or "--" input leaves both fields untouched and returns null.
        if (null == strIn || "".equals(strIn) || "--".equals(strIn))
        {
            return null;
        }
        
        StrUIDParser uidParser = parseFdn(strIn, TYPE);
        // The NE value becomes devID; -1 is passed to intValue as its second argument.
        setDevID(intValue(uidParser.strValue("NE"), -1));
        StrSpliter spliter = parseFragment(uidParser.strValue(TYPE));
        setBfdName(spliter);
        // Returns null even after a successful parse; the results are held in devID and
        // strBfdName.
        return null;
    }
    
    /**
     * @return 获取 strBfdName
     */
    public String getBfdName()
    {
        return strBfdName;
    }
    
    /**
     * @return 获取 devID
     */
    public int getDevID()
    {
        return devID;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        StrLinker linker = new StrLinker();
        // 首段为空，BFD名称位于下标1
        linker.append("");
        linker.append(strBfdName);
        factory.append(TYPE, linker.getStr());
        return factory.getStr();
    }
    
    /**
     * @param strBfdName
     *            要设置的 strBfdName
     */
    public void setBfdName(String strBfdName)
    {
        this.strBfdName = strBfdName;
    }
    
    /**
     * 解析BFD主键
     * 
     * @param spliter
     */
    public void setBfdName(StrSpliter spliter)
    {
        int i = 0;
        // Walks every fragment but keeps only the one at index 1; with fragments "" and "b1" the
        // name becomes "b1", and with a single fragment the previous name is kept.
        while (spliter.next())
        {
            if (BFD_NAME_INDEX == i)
            {
                strBfdName = spliter.strValue();
            }
            i++;
        }
        
    }
    
    /**
     * @param devID
     *            要设置的 devID
     */
    public void setDevID(int devID)
    {
        this.devID = devID;
    }
}
