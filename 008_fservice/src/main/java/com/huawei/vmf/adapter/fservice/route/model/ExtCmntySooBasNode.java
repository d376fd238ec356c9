/*
 * Models one entry of a SOO list: the owning list's name, an ordering number, a permit or deny
 * mode, and sixteen string value slots, of which only the first has a documented format. equals
 * and hashCode use the inherited state plus nodeSequence and sooName. UNIQUE_FIELDS is a wider set
 * of field-name strings: devID, sooName, nodeSequence, matchMode and all sixteen values. Every
 * value is a plain nullable field with a getter and setter and no validation. In this class
 * MATCH_MODE_ENUM gives PERMIT as 1 and DENY as 2.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 扩展团体SOO节点，从属于SOO列表
 * 
 */
public class ExtCmntySooBasNode extends VmfMO
{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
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
     * sooName
     */
    public static final String SOO_NAME = "sooName";

    /**
     * UNIQUE_FIELDS
     */
    public static final String[] UNIQUE_FIELDS = {"devID", "sooName", "nodeSequence", "matchMode", "stringValue1", "stringValue2", "stringValue3",
        "stringValue4", "stringValue5", "stringValue6", "stringValue7", "stringValue8", "stringValue9", "stringValue10", "stringValue11",
        "stringValue12", "stringValue13", "stringValue14", "stringValue15", "stringValue16"};
    
    /**
     * SOO列表名称 <br/>
     * 取值范围：字符串 <br/>
     */
    private String sooName;
    
    /**
     * 列表中节点的编号，用于排序 <br/>
     */
    private Long nodeSequence;
    
    /**
     * 规则类型，取值参考 MATCH_MODE_ENUM <br/>
     */
    private Integer matchMode;
    
    /**
     * 扩展团体SOO，支持两种格式：<br/>
     * type:IP地址:AS编号。<br/>
     * type:2字节AS号:用户自定义的低4字节。<br/>
     * 取值范围：字符串，无默认值。<br/>
     * 支持通配符匹配。<br/>
     * 示例：1:1.1.1.1:20<br/>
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
     * getSooName
     * @return 返回sooName
     */
    public String getSooName()
    {
        // Holds the same kind of list name as ExtCmntySoo.sooName. Nothing in this class checks it
        // against an existing list.
        return sooName;
    }
    
    /**
     * setSooName
     * @param sooName 要设置的sooName
     */
    public void setSooName(String sooName)
    {
        this.sooName = sooName;
    }
    
    /**
     * @return 返回 getFeatureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Reports FeatureName.RTP, as the other route-policy models here do; FibRoute reports FIB
        // instead.
        return FeatureName.RTP;
    }
    
    /**
     * getNodeSequence
     * @return 返回nodeSequence
     */
    public Long getNodeSequence()
    {
        // nodeSequence orders nodes within a list and is one of the two fields, with sooName, that
        // equals and hashCode compare. Because it is a boxed Long it can be null, and two null
        // sequences count as equal.
        return nodeSequence;
    }
    
    /**
     * getMatchMode
     * @return 返回matchMode
     */
    public Integer getMatchMode()
    {
        // Returns the raw Integer. Values are meant to come from MATCH_MODE_ENUM, where 1 is
        // PERMIT and 2 is DENY, but any Integer or null can be stored.
        return matchMode;
    }
    
    /**
     * getStringValue1
     * @return 返回stringValue1
     */
    public String getStringValue1()
    {
        // Returns the string exactly as it was set. Wildcards and format errors are not checked
        // here.
        return stringValue1;
    }
    
    /**
     * getStringValue2
     * @return 返回stringValue2
     */
    public String getStringValue2()
    {
        // stringValue2 to stringValue16 follow the same pattern as stringValue1 but have no
        // documented format. None of them takes part in equals, hashCode or toString.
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
        // This is the last of the sixteen slots. Like every value slot, it appears in
        // UNIQUE_FIELDS but not in the identity comparison.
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
        // nodeSequence is folded in before sooName, so swapping the two values gives a different
        // hash. A null field adds 0. Long.hashCode of a small non-negative value is the value
        // itself, so 10L adds 10.
        result = prime * result + ((nodeSequence == null) ? 0 : nodeSequence.hashCode());
        // Worked example: with super.hashCode() = h, nodeSequence 10 and sooName "a" (hash 97),
        // the result is 31*(31*h + 10) + 97, which is 961*h + 407, with int overflow wrapping
        // silently.
        result = prime * result + ((sooName == null) ? 0 : sooName.hashCode());
        return result;
    }
    
    /**
     * @return 返回 toString
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Prints only the identity-related fields plus devID and vrID. matchMode and the sixteen
        // values do not appear, so two nodes with different contents can print the same.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", sooName=");
        builder.append(sooName);
        builder.append(", nodeSequence=");
        builder.append(nodeSequence);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * setNodeSequence
     * 
     * @param nodeSequence
     *            nodeSequence
     */
    public void setNodeSequence(Long nodeSequence)
    {
        // Changing nodeSequence, or sooName, after the node has been placed in a hash-based
        // collection changes its hashCode, and a lookup there will then miss the node.
        this.nodeSequence = nodeSequence;
    }
    
    /**
     * setMatchMode
     * 
     * @param matchMode
     *            matchMode
     */
    public void setMatchMode(Integer matchMode)
    {
        // Accepts any Integer, including null. Compare against the MATCH_MODE_ENUM constants with
        // equals, because they are boxed Integer values.
        this.matchMode = matchMode;
    }
    
    /**
     * setStringValue1
     * 
     * @param stringValue1
     *            stringValue1
     */
    public void setStringValue1(String stringValue1)
    {
        // Stores the string as given, with no trimming, parsing or wildcard check.
        this.stringValue1 = stringValue1;
    }
    
    /**
     * setStringValue2
     * 
     * @param stringValue2
     *            stringValue2
     */
    public void setStringValue2(String stringValue2)
    {
        // The setters for stringValue2 through stringValue16 assign directly, so any slot can be
        // left null independently of the others.
        this.stringValue2 = stringValue2;
    }
    
    /**
     * setStringValue3
     * 
     * @param stringValue3
     *            stringValue3
     */
    public void setStringValue3(String stringValue3)
    {
        this.stringValue3 = stringValue3;
    }
    
    /**
     * setStringValue4
     * 
     * @param stringValue4
     *            stringValue4
     */
    public void setStringValue4(String stringValue4)
    {
        this.stringValue4 = stringValue4;
    }
    
    /**
     * setStringValue5
     * 
     * @param stringValue5
     *            stringValue5
     */
    public void setStringValue5(String stringValue5)
    {
        this.stringValue5 = stringValue5;
    }
    
    /**
     * setStringValue6
     * 
     * @param stringValue6
     *            stringValue6
     */
    public void setStringValue6(String stringValue6)
    {
        this.stringValue6 = stringValue6;
    }
    
    /**
     * setStringValue7
     * 
     * @param stringValue7
     *            stringValue7
     */
    public void setStringValue7(String stringValue7)
    {
        this.stringValue7 = stringValue7;
    }
    
    /**
     * setStringValue8
     * 
     * @param stringValue8
     *            stringValue8
     */
    public void setStringValue8(String stringValue8)
    {
        this.stringValue8 = stringValue8;
    }
    
    /**
     * setStringValue9
     * 
     * @param stringValue9
     *            stringValue9
     */
    public void setStringValue9(String stringValue9)
    {
        this.stringValue9 = stringValue9;
    }
    
    /**
     * setStringValue10
     * 
     * @param stringValue10
     *            stringValue10
     */
    public void setStringValue10(String stringValue10)
    {
        this.stringValue10 = stringValue10;
    }
    
    /**
     * setStringValue11
     * 
     * @param stringValue11
     *            stringValue11
     */
    public void setStringValue11(String stringValue11)
    {
        this.stringValue11 = stringValue11;
    }
    
    /**
     * setStringValue12
     * 
     * @param stringValue12
     *            stringValue12
     */
    public void setStringValue12(String stringValue12)
    {
        this.stringValue12 = stringValue12;
    }
    
    /**
     * setStringValue13
     * 
     * @param stringValue13
     *            stringValue13
     */
    public void setStringValue13(String stringValue13)
    {
        this.stringValue13 = stringValue13;
    }
    
    /**
     * setStringValue14
     * 
     * @param stringValue14
     *            stringValue14
     */
    public void setStringValue14(String stringValue14)
    {
        this.stringValue14 = stringValue14;
    }
    
    /**
     * setStringValue15
     * 
     * @param stringValue15
     *            stringValue15
     */
    public void setStringValue15(String stringValue15)
    {
        this.stringValue15 = stringValue15;
    }
    
    /**
     * setStringValue16
     * 
     * @param stringValue16
     *            stringValue16
     */
    public void setStringValue16(String stringValue16)
    {
        // Setting any value slot leaves equals and hashCode unchanged, because only nodeSequence,
        // sooName and the inherited state feed them.
        this.stringValue16 = stringValue16;
    }
    
    /**
     * @return 返回 equals
     * @param obj
     *            obj
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited state is compared first; only when it matches do nodeSequence and sooName
        // decide.
        if (!super.equals(obj))
        {
            return false;
        }
        // The classes must match exactly, so a subclass never equals a plain ExtCmntySooBasNode.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ExtCmntySooBasNode other = (ExtCmntySooBasNode) obj;
        // nodeSequence is checked before sooName. Nodes in different lists that share a sequence
        // number are still told apart by the name check below.
        if (!Objects.equals(nodeSequence, other.nodeSequence))
        {
            return false;
        }
        // Two nodes with the same sequence and list name are equal even when their matchMode or
        // string values differ.
        if (!Objects.equals(sooName, other.sooName))
        {
            return false;
        }
        return true;
    }
    
    /**
     * 
     * MATCH_MODE
     * 
     */
    public static final class MATCH_MODE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * PERMIT: 允许规则。<br/>
         * 
         */
        public static final Integer PERMIT = 1;
        
        /**
         * DENY: 拒绝规则。<br/>
         * 
         */
        public static final Integer DENY = 2;
        
    }
}
