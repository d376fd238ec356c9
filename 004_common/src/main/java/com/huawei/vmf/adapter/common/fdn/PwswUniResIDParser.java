/*
 * Converts a PW switch resource between its fields and an FDN string with an NE key, an optional
 * VR key and a PWSW key whose value is a ten-part fragment. deserialize checks and parses the
 * string and sets the device and VR IDs; setPwswParas then fills the ten fields by position.
 * serialize links the same ten fields in the same order, so the positions in the two methods must
 * change together. The parts run from the switch ID, through a left and a right group of PW ID,
 * peer IP, transmit label and receive label, to the PW type last.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * PWSW FDN解析类
 */
public class PwswUniResIDParser  extends AbstractUniResIDParser
{
    /** PW交换机ID */
    private String pwSwitchID;
    
    /** 左侧ID */
    private Long leftPwID;
    
    /** 左侧对端IP */
    private String leftPeerIP;
    
    /** 左侧发送虚链路标签 */
    private Long leftTransmitLabel;
    
    /** 左侧接收虚链路标签 */
    private Long leftReceiLabel;
    
    /** 右侧ID */
    private Long rightPwID;
    
    /** 右侧对端IP */
    private String rightPeerIP;
    
    /** 右侧发送虚链路标签 */
    private Long rightTransmitLabel;
    
    /** 右侧接收虚链路标签 */
    private Long rightReceiLabel;
    
    /** PW类型 */
    private int pwType;
    
    /**
     * fragment中各参数的索引
     */
    private static final int PW_SWITCH_ID_INDEX = 0;
    /**
     * Positions run from 0 to 9 in the order serialize links the fields. Renumbering a constant
     * without reordering serialize makes a written FDN read back into the wrong fields.
     */
    private static final int LEFT_PW_ID_INDEX = 1;
    private static final int LEFT_PEER_IP_INDEX = 2;
    private static final int LEFT_TRANSMIT_LABEL_INDEX = 3;
    private static final int LEFT_RECEI_LABEL_INDEX = 4;
    private static final int RIGHT_PW_ID_INDEX = 5;
    private static final int RIGHT_PEER_IP_INDEX = 6;
    private static final int RIGHT_TRANSMIT_LABEL_INDEX = 7;
    private static final int RIGHT_RECEI_LABEL_INDEX = 8;
    private static final int PW_TYPE_INDEX = 9;
    
    /**
     * parse Fdn
     */
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, getMOType());
        // NE is read with -1 and VR with 0 as the second intValue argument; 0 is also the VR value
        // that serialize omits.
        this.setDevID(intValue(uid.strValue("NE"), -1));
        this.setVrID(intValue(uid.strValue("VR"), 0));
        
        StrSpliter strAsn = parseFragment(uid.strValue(getMOType()));
        setPwswParas(strAsn);
        // Parsed values stay in the fields for the getters; the method itself returns null.
        return null;
    }
    
    /**
     * 获取左侧对端IP
     * @return 左侧对端IP
     */
    public String getLeftPeerIP()
    {
        return leftPeerIP;
    }
    
    /**
     * 获取左侧ID
     * @return 左侧ID
     */
    public Long getLeftPwID()
    {
        return leftPwID;
    }
    
    /**
     * 获取左侧接收虚链路标签
     * @return 左侧接收虚链路标签
     */
    public Long getLeftReceiLabel()
    {
        return leftReceiLabel;
    }
    
    /**
     * 获取左侧发送虚链路标签
     * @return 左侧发送虚链路标签
     */
    public Long getLeftTransmitLabel()
    {
        return leftTransmitLabel;
    }
    
    /**
     * 获取 PW 交换机类型
     * @return PW 交换机类型
     */
    public String getMOType()
    {
        return "PWSW";
    }
    
    /**
     * 获取PW类型
     * @return PW类型
     */
    public int getPwType()
    {
        // pwType is a primitive, so it reads 0 until it is parsed or set, and serialize then
        // writes that 0.
        return pwType;
    }
    
    /**
     * 获取右侧对端IP
     * @return 右侧对端IP
     */
    public String getRightPeerIP()
    {
        return rightPeerIP;
    }
    
    /**
     * 获取右侧ID
     * @return 右侧ID
     */
    public Long getRightPwID()
    {
        return rightPwID;
    }
    
    /**
     * 获取右侧接收虚链路标签
     * @return 右侧接收虚链路标签
     */
    public Long getRightReceiLabel()
    {
        return rightReceiLabel;
    }
    
    /**
     * 获取右侧发送虚链路标签
     * @return 右侧发送虚链路标签
     */
    public Long getRightTransmitLabel()
    {
        return rightTransmitLabel;
    }

    /**
     * serialize to Fdn
     */
    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // The VR key is written only when vrID is nonzero.
        if(0 != this.vrID)
        {
            descFact.append("VR", this.vrID);
        }
        StrLinker pwswfdn = new StrLinker();
        // This order is the contract with setPwswParas: switch ID, then left ID, IP, transmit and
        // receive labels, then the same four for the right side, then PW type.
        AsnUtil.linkFdnFragment(pwswfdn, pwSwitchID);
        AsnUtil.linkFdnFragment(pwswfdn, leftPwID);
        AsnUtil.linkFdnFragment(pwswfdn, leftPeerIP);
        AsnUtil.linkFdnFragment(pwswfdn, leftTransmitLabel);
        AsnUtil.linkFdnFragment(pwswfdn, leftReceiLabel);
        AsnUtil.linkFdnFragment(pwswfdn, rightPwID);
        AsnUtil.linkFdnFragment(pwswfdn, rightPeerIP);
        AsnUtil.linkFdnFragment(pwswfdn, rightTransmitLabel);
        AsnUtil.linkFdnFragment(pwswfdn, rightReceiLabel);
        AsnUtil.linkFdnFragment(pwswfdn, pwType);
        descFact.append(getMOType(), pwswfdn.getStr());
        
        return descFact.getStr();
    }
    
    /**
     * 设置左侧对端IP
     * @param leftPeerIP 左侧对端IP
     */
    public void setLeftPeerIP(String leftPeerIP)
    {
        this.leftPeerIP = leftPeerIP;
    }
    
    /**
     * 设置左侧ID
     * @param leftPwID 左侧ID
     */
    public void setLeftPwID(Long leftPwID)
    {
        this.leftPwID = leftPwID;
    }
    
    /**
     * 设置左侧接收虚链路标签
     * @param leftReceiLabel 左侧接收虚链路标签
     */
    public void setLeftReceiLabel(Long leftReceiLabel)
    {
        this.leftReceiLabel = leftReceiLabel;
    }
    
    /**
     * 设置左侧发送虚链路标签
     * @param leftTransmitLabel 左侧发送虚链路标签
     */
    public void setLeftTransmitLabel(Long leftTransmitLabel)
    {
        this.leftTransmitLabel = leftTransmitLabel;
    }
    
    /**
     * 设置PW类型
     * @param pwType PW类型
     */
    public void setPwType(int pwType)
    {
        // Any int is stored; no range is checked here.
        this.pwType = pwType;
    }
    
    /**
     * 设置右侧对端IP
     * @param rightPeerIP 右侧对端IP
     */
    public void setRightPeerIP(String rightPeerIP)
    {
        this.rightPeerIP = rightPeerIP;
    }
    
    /**
     * 设置右侧ID
     * @param rightPwID 右侧ID
     */
    public void setRightPwID(Long rightPwID)
    {
        this.rightPwID = rightPwID;
    }
    
    /**
     * 设置右侧接收虚链路标签
     * @param rightReceiLabel 右侧接收虚链路标签
     */
    public void setRightReceiLabel(Long rightReceiLabel)
    {
        this.rightReceiLabel = rightReceiLabel;
    }
    
    /**
     * 设置右侧发送虚链路标签
     * @param rightTransmitLabel 右侧发送虚链路标签
     */
    public void setRightTransmitLabel(Long rightTransmitLabel)
    {
        this.rightTransmitLabel = rightTransmitLabel;
    }

    /**
     * 获取PW交换机ID
     * @return PW交换机ID
     */
    public String getPwSwitchID()
    {
        return pwSwitchID;
    }
    
    /**
     * 设置PW交换机ID
     * @param pwSwitchID PW交换机ID
     */
    public void setPwSwitchID(String pwSwitchID)
    {
        this.pwSwitchID = pwSwitchID;
    }

    /**
     * 解析fragment
     * @param strAsn fragment
     */
    private void setPwswParas(StrSpliter strAsn)
    {
        // Positions 1, 3, 4, 5, 7 and 8 go through AsnUtil.longValue, position 9 goes through
        // AsnUtil.intValue, and positions 0, 2 and 6 stay strings. Parts past position 9 are
        // skipped.
        int index = 0;
        while (strAsn.next())
        {
            if (PW_SWITCH_ID_INDEX == index)
            {
                // A short fragment fills only the first fields. With six parts, positions 0 to 5
                // set pwSwitchID through rightPwID, while rightPeerIP, both right labels and
                // pwType keep their earlier values.
                pwSwitchID = strAsn.strValue();
            }
            else if (LEFT_PW_ID_INDEX == index)
            {
                leftPwID = AsnUtil.longValue(strAsn.strValue());
            }
            else if (LEFT_PEER_IP_INDEX == index)
            {
                leftPeerIP = strAsn.strValue();
            }
            else if (LEFT_TRANSMIT_LABEL_INDEX == index)
            {
                leftTransmitLabel = AsnUtil.longValue(strAsn.strValue());
            }
            else if (LEFT_RECEI_LABEL_INDEX == index)
            {
                leftReceiLabel = AsnUtil.longValue(strAsn.strValue());
            }
            else if (RIGHT_PW_ID_INDEX == index)
            {
                rightPwID = AsnUtil.longValue(strAsn.strValue());
            }
            else if (RIGHT_PEER_IP_INDEX == index)
            {
                rightPeerIP = strAsn.strValue();
            }
            else if (RIGHT_TRANSMIT_LABEL_INDEX == index)
            {
                rightTransmitLabel = AsnUtil.longValue(strAsn.strValue());
            }
            else if (RIGHT_RECEI_LABEL_INDEX == index)
            {
                rightReceiLabel = AsnUtil.longValue(strAsn.strValue());
            }
            else if (PW_TYPE_INDEX == index)
            {
                pwType = AsnUtil.intValue(strAsn.strValue());
            }
            // The counter advances on every part, including skipped ones, so each value lands by
            // its absolute position.
            index++;
        }
    }
}
