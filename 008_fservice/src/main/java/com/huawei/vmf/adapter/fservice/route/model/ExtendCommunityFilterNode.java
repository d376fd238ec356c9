/*
 * Models one entry of an extended-community filter list: the list name in indexView, a sequence
 * number, a match mode, and sixteen string value slots, of which only the first is documented with
 * formats and wildcards. equals and hashCode use the inherited state plus nodeSequence and
 * indexView. UNIQUE_FIELDS names devID, indexView, matchMode and the sixteen values but not
 * nodeSequence, so the two describe different field sets. In this class MATCH_MODE_ENUM gives
 * PERMIT as 2 and DENY as 1, the opposite of the numbering in ExtCmntySooBasNode. All fields are
 * plain nullable values with no validation.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 扩展基础团体过滤列表
 * 
 */
public class ExtendCommunityFilterNode extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3259185035248683470L;
    
    /**
     * nodeSequence
     */
    public static final String NODE_SEQUENCE = "nodeSequence";
    
    /**
     * matchMode
     */
    public static final String MATCH_MODE = "matchMode";
    
    /**
     * stringValue1
     */
    public static final String STRING_VALUE1 = "stringValue1";
    
    /**
     * stringValue2
     */
    public static final String STRING_VALUE2 = "stringValue2";
    
    /**
     * stringValue3
     */
    public static final String STRING_VALUE3 = "stringValue3";
    
    /**
     * stringValue4
     */
    public static final String STRING_VALUE4 = "stringValue4";
    
    /**
     * stringValue5
     */
    public static final String STRING_VALUE5 = "stringValue5";
    
    /**
     * stringValue6
     */
    public static final String STRING_VALUE6 = "stringValue6";
    
    /**
     * stringValue7
     */
    public static final String STRING_VALUE7 = "stringValue7";
    
    /**
     * stringValue8
     */
    public static final String STRING_VALUE8 = "stringValue8";
    
    /**
     * stringValue9
     */
    public static final String STRING_VALUE9 = "stringValue9";
    
    /**
     * stringValue10
     */
    public static final String STRING_VALUE10 = "stringValue10";
    
    /**
     * stringValue11
     */
    public static final String STRING_VALUE11 = "stringValue11";
    
    /**
     * stringValue12
     */
    public static final String STRING_VALUE12 = "stringValue12";
    
    /**
     * stringValue13
     */
    public static final String STRING_VALUE13 = "stringValue13";
    
    /**
     * stringValue14
     */
    public static final String STRING_VALUE14 = "stringValue14";
    
    /**
     * stringValue15
     */
    public static final String STRING_VALUE15 = "stringValue15";
    
    /**
     * stringValue16
     */
    public static final String STRING_VALUE16 = "stringValue16";
    
    /**
     * indexView
     */
    public static final String INDEX_VIEW = "indexView";
    
    /**
     * UNIQUE_FIELDS
     */
    public static final String[] UNIQUE_FIELDS =
    {"devID", "indexView", "matchMode", "stringValue1", "stringValue2",
            "stringValue3", "stringValue4", "stringValue5", "stringValue6", "stringValue7",
            "stringValue8", "stringValue9", "stringValue10", "stringValue11", "stringValue12",
            "stringValue13", "stringValue14", "stringValue15", "stringValue16",};
    
    /**
     * 列表名 <br/>
     * 取值范围：字符串 <br/>
     */
    private String indexView;
    
    /**
     * 条目序号
     */
    private Long nodeSequence;
    
    /**
     * 规则类型，取值参考 MATCH_MODE_ENUM <br/>
     */
    private Integer matchMode;
    
    /**
     * 扩展公共体，支持四种格式：<br/>
     * type（0～65535）:IP地址:（0～65535）<br/>
     * type（0～65535）:4字节AS号:（0～65535）<br/>
     * type（0～65535）:2字节AS号:（0～4294967295）<br/>
     * 0x6738:0x87654321<br/>
     * 取值范围：字符串，无默认值。<br/>
     * 支持通配符匹配。<br/>
     * 0x6738:0x87654321中的0x6738就是2字节AS号“26424”十六进制的表达形式。<br/>
     * 配置示例:<br/>
     * [sysname] ip extcommunity-filter advanced abc<br/>
     * [sysname-filter-extcomm-advanced-abc] permit 6:7.7.7.7:71<br/>
     * [sysname-filter-extcomm-advanced-abc] quit<br/>
     * [sysname] route-policy a permit 100<br/>
     * [sysname-route-policy-a-100] community-filter abc index 10<br/>
     * [sysname-route-policy-a-100] apply extcommunity soo 100:100 identification-continue<br/>
     * 
     * 说明：<br/>
     * 此属性配置record-list时，支持输入通配符，使用方法如下：<br/>
     * （1）“*”为通配符。<br/>
     * （2）“*:IP地址:AS编号”中，“*”表示type字段。<br/>
     * （3）“type:IP地址:*”中，“*” 表示AS号。<br/>
     */
    private String stringValue1;
    
    /**
     * stringValue2
     */
    private String stringValue2;
    
    /**
     * stringValue3
     */
    private String stringValue3;
    
    /**
     * stringValue4
     */
    private String stringValue4;
    
    /**
     * stringValue5
     */
    private String stringValue5;
    
    /**
     * stringValue6
     */
    private String stringValue6;
    
    /**
     * stringValue7
     */
    private String stringValue7;
    
    /**
     * stringValue8
     */
    private String stringValue8;
    
    /**
     * stringValue9
     */
    private String stringValue9;
    
    /**
     * stringValue10
     */
    private String stringValue10;
    
    /**
     * stringValue11
     */
    private String stringValue11;
    
    /**
     * stringValue12
     */
    private String stringValue12;
    
    /**
     * stringValue13
     */
    private String stringValue13;
    
    /**
     * stringValue14
     */
    private String stringValue14;
    
    /**
     * stringValue15
     */
    private String stringValue15;
    
    /**
     * stringValue16
     */
    private String stringValue16;
    
    /**
     * 
     * MatchMode
     * 
     */
    public static final class MATCH_MODE_ENUM
    {
        /**
         * PERMIT 允许规则
         */
        public static final Integer PERMIT = 2;
        
        /**
         * DENY 拒绝规则
         */
        public static final Integer DENY = 1;
        
    }
    
    /**
     * getIndexView
     * @return 返回indexView
     */
    public String getIndexView()
    {
        // Holds the same kind of list key as ExtendCommunityFilter.indexView. Nothing in this
        // class checks that such a list exists.
        return indexView;
    }
    
    /**
     * setIndexView
     * @param indexView 要设置的indexView
     */
    public void setIndexView(String indexView)
    {
        // indexView is one of the two fields, with nodeSequence, that identity compares. Changing
        // it on a node stored in a hash-based collection makes a lookup there miss the node.
        this.indexView = indexView;
    }
    
    /**
     * @return 返回 getFeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Reports FeatureName.RTP, the same value as its parent ExtendCommunityFilter.
        return FeatureName.RTP;
    }
    
    /**
     * getNodeSequence
     * @return 返回nodeSequence
     */
    public Long getNodeSequence()
    {
        // The boxed Long may be null, and two null sequences compare equal in equals.
        return nodeSequence;
    }
    
    /**
     * getMatchMode
     * @return 返回matchMode
     */
    public Integer getMatchMode()
    {
        // The raw Integer is meant to come from this class's MATCH_MODE_ENUM, where 2 means PERMIT
        // and 1 means DENY. Those values are not interchangeable with the SOO node's constants of
        // the same name.
        return matchMode;
    }
    
    /**
     * getStringValue1
     * @return 返回stringValue1
     */
    public String getStringValue1()
    {
        // Returns the string unparsed; the wildcard forms described on the field are not checked
        // or expanded here.
        return stringValue1;
    }
    
    /**
     * getStringValue2
     * @return 返回stringValue2
     */
    public String getStringValue2()
    {
        // stringValue2 to stringValue16 have no documented format. Each is listed in UNIQUE_FIELDS
        // but plays no part in equals, hashCode or toString.
        return stringValue2;
    }
    
    /**
     * getStringValue3
     * @return 返回stringValue3
     */
    public String getStringValue3()
    {
        return stringValue3;
    }
    
    /**
     * getStringValue4
     * @return 返回stringValue4
     */
    public String getStringValue4()
    {
        return stringValue4;
    }
    
    /**
     * getStringValue5
     * @return 返回stringValue5
     */
    public String getStringValue5()
    {
        return stringValue5;
    }
    
    /**
     * getStringValue6
     * @return 返回stringValue6
     */
    public String getStringValue6()
    {
        return stringValue6;
    }
    
    /**
     * getStringValue7
     * @return 返回stringValue7
     */
    public String getStringValue7()
    {
        return stringValue7;
    }
    
    /**
     * getStringValue8
     * @return 返回stringValue8
     */
    public String getStringValue8()
    {
        return stringValue8;
    }
    
    /**
     * getStringValue9
     * @return 返回stringValue9
     */
    public String getStringValue9()
    {
        return stringValue9;
    }
    
    /**
     * getStringValue10
     * @return 返回stringValue10
     */
    public String getStringValue10()
    {
        return stringValue10;
    }
    
    /**
     * getStringValue11
     * @return 返回stringValue11
     */
    public String getStringValue11()
    {
        return stringValue11;
    }
    
    /**
     * getStringValue12
     * @return 返回stringValue12
     */
    public String getStringValue12()
    {
        return stringValue12;
    }
    
    /**
     * getStringValue13
     * @return 返回stringValue13
     */
    public String getStringValue13()
    {
        return stringValue13;
    }
    
    /**
     * getStringValue14
     * @return 返回stringValue14
     */
    public String getStringValue14()
    {
        return stringValue14;
    }
    
    /**
     * getStringValue15
     * @return 返回stringValue15
     */
    public String getStringValue15()
    {
        return stringValue15;
    }
    
    /**
     * getStringValue16
     * @return 返回stringValue16
     */
    public String getStringValue16()
    {
        // This is the final value slot; like the other fifteen, it is a plain stored string.
        return stringValue16;
    }
    
    /**
     * @return 返回hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // nodeSequence is folded in before indexView, with null fields adding 0. Example: with
        // super.hashCode() = h, nodeSequence 10 and indexView "abc" (hash 96354), the result is
        // 31*(31*h + 10) + 96354, which is 961*h + 96664, in wrapping int arithmetic.
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        result = prime * result + ((indexView == null) ? 0 : indexView.hashCode());
        return result;
    }
    
    /**
     * @return 返回 toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        // Shows devID, vrID, indexView and nodeSequence only; matchMode and the value slots are
        // omitted, so this text alone cannot tell entries with different contents apart.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", indexView=");
        builder.append(indexView);
        builder.append(", nodeSequence=");
        builder.append(nodeSequence);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * setNodeSequence
     * @param nodeSequence nodeSequence
     */
    public void setNodeSequence(Long nodeSequence)
    {
        // Changing the sequence changes both equality and hash, so set it before the node goes
        // into any hash-based collection.
        this.nodeSequence = nodeSequence;
    }
    
    /**
     * setMatchMode
     * @param matchMode matchMode
     */
    public void setMatchMode(Integer matchMode)
    {
        // Accepts any Integer, including null. Compare against the MATCH_MODE_ENUM constants with
        // equals, not with ==.
        this.matchMode = matchMode;
    }
    
    /**
     * setStringValue1
     * @param stringValue1 stringValue1
     */
    public void setStringValue1(String stringValue1)
    {
        // Stores the value exactly as passed, including any wildcard characters.
        this.stringValue1 = stringValue1;
    }
    
    /**
     * setStringValue2
     * @param stringValue2 stringValue2
     */
    public void setStringValue2(String stringValue2)
    {
        // The remaining setters assign their slot directly, so each slot can be null
        // independently.
        this.stringValue2 = stringValue2;
    }
    
    /**
     * setStringValue3
     * @param stringValue3 stringValue3
     */
    public void setStringValue3(String stringValue3)
    {
        this.stringValue3 = stringValue3;
    }
    
    /**
     * setStringValue4
     * @param stringValue4 stringValue4
     */
    public void setStringValue4(String stringValue4)
    {
        this.stringValue4 = stringValue4;
    }
    
    /**
     * setStringValue5
     * @param stringValue5 stringValue5
     */
    public void setStringValue5(String stringValue5)
    {
        this.stringValue5 = stringValue5;
    }
    
    /**
     * setStringValue6
     * @param stringValue6 stringValue6
     */
    public void setStringValue6(String stringValue6)
    {
        this.stringValue6 = stringValue6;
    }
    
    /**
     * setStringValue7
     * @param stringValue7 stringValue7
     */
    public void setStringValue7(String stringValue7)
    {
        this.stringValue7 = stringValue7;
    }
    
    /**
     * setStringValue8
     * @param stringValue8 stringValue8
     */
    public void setStringValue8(String stringValue8)
    {
        this.stringValue8 = stringValue8;
    }
    
    /**
     * setStringValue9
     * @param stringValue9 stringValue9
     */
    public void setStringValue9(String stringValue9)
    {
        this.stringValue9 = stringValue9;
    }
    
    /**
     * setStringValue10
     * @param stringValue10 stringValue10
     */
    public void setStringValue10(String stringValue10)
    {
        this.stringValue10 = stringValue10;
    }
    
    /**
     * setStringValue11
     * @param stringValue11 stringValue11
     */
    public void setStringValue11(String stringValue11)
    {
        this.stringValue11 = stringValue11;
    }
    
    /**
     * setStringValue12
     * @param stringValue12 stringValue12
     */
    public void setStringValue12(String stringValue12)
    {
        this.stringValue12 = stringValue12;
    }
    
    /**
     * setStringValue13
     * @param stringValue13 stringValue13
     */
    public void setStringValue13(String stringValue13)
    {
        this.stringValue13 = stringValue13;
    }
    
    /**
     * setStringValue14
     * @param stringValue14 stringValue14
     */
    public void setStringValue14(String stringValue14)
    {
        this.stringValue14 = stringValue14;
    }
    
    /**
     * setStringValue15
     * @param stringValue15 stringValue15
     */
    public void setStringValue15(String stringValue15)
    {
        this.stringValue15 = stringValue15;
    }
    
    /**
     * setStringValue16
     * @param stringValue16 stringValue16
     */
    public void setStringValue16(String stringValue16)
    {
        // Setting any value slot leaves hashCode unchanged, so doing so is harmless for a node
        // already held in a hash-based collection.
        this.stringValue16 = stringValue16;
    }
    
    /**
     * @return 返回 equals
     * @param obj obj
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison is checked first; only after it passes do the subclass fields
        // decide.
        if (!super.equals(obj))
        {
            return false;
        }
        // The classes must match exactly, so a subclass never equals a plain
        // ExtendCommunityFilterNode.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ExtendCommunityFilterNode other = (ExtendCommunityFilterNode) obj;
        // Sequence numbers are compared first. Nodes in different lists with the same number are
        // still separated by the indexView check that follows.
        if (!Objects.equals(nodeSequence, other.nodeSequence))
        {
            return false;
        }
        // Two nodes with the same sequence and list are equal even when their matchMode or string
        // values differ.
        if (!Objects.equals(indexView, other.indexView))
        {
            return false;
        }
        return true;
    }
    
}
