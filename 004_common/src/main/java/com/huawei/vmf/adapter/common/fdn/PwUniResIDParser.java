/*
 * Converts a pseudowire reference between its fields and an FDN made of NE, an optional VR and a
 * PW segment. serialize links pwID, pwType, transmitLabel, receiveLabel and peerIP through
 * AsnUtil, then appends an empty fragment. deserialize validates and parses the string with the
 * inherited helpers and passes the PW segment's fragments to setPwParas, which assigns them by
 * position using the index constants. Every tag comes from getMOType, so a subclass that overrides
 * it changes both the class checked on parse and the tag written.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * PTN 的PW UNI通解析器
 * 
 */
public class PwUniResIDParser extends AbstractUniResIDParser
{
    /**
     * 参数pw id
     */
    protected static final int PW_ID_INDEX = 0;
    
    /**
     * 参数pw type
     */
    protected static final int PW_TYPE_INDEX = 1;
    
    /**
     * 参数transmit label
     */
    protected static final int TRANSMIT_LABEL_INDEX = 2;
    
    /**
     * 参数 receive label
     */
    protected static final int RECEIVE_LABEL_INDEX = 3;
    
    /**
     * 参数 peer IP
     */
    protected static final int PEERIP_INDEX = 4;
    
    /**
     * 参数 vsiname
     */
    protected static final int VSINAME_INDEX = 5;
    
    /**
     * Every field except pwType is boxed, so the ID and labels stay null after the no-argument
     * constructor until they are set or parsed.
     */
    private Long pwID;
    
    /**
     * No constructor sets VSIName and serialize never writes it. It is set only by setVSIName or
     * from the fragment at position 5 in setPwParas.
     */
    private String VSIName;
    
    private int pwType;
    
    private Long transmitLabel;
    
    private Long receiveLabel;
    
    private String peerIP;
    

    /**
     * 构造
     * 
     */
    public PwUniResIDParser()
    {
        
    }
    
    /**
     * 构造
     * @param devID
     * @param vrid
     * @param pwid
     * @param pwtype
     * @param transmitlabel
     * @param receivelabel
     */
    public PwUniResIDParser(int devID, int vrid, Long pwid, int pwtype, Long transmitlabel, Long receivelabel)
    {
        // peerIP and VSIName are left null by this constructor.
        this.devID = devID;
        this.vrID = vrid;
        this.pwID = pwid;
        this.pwType = pwtype;
        this.transmitLabel = transmitlabel;
        this.receiveLabel = receivelabel;
    }
    
    /**
     * 逆向序列化
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#deserialize()
     */
    @Override
    public Object deserialize(String fdn)
        throws UIDParseException
    {
        // -1 and 0 are passed to intValue as the fallbacks for NE and VR. Parsed values are left
        // on this instance and null is returned.
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, this.getMOType());
        
        setDevID(intValue(uid.strValue("NE"), -1));
        setVrID(intValue(uid.strValue("VR"), 0));
        
        StrSpliter spliter = parseFragment(uid.strValue(this.getMOType()));
        
        this.setPwParas(spliter);
        return null;
    }
    
    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#getMOType()
     */
    @Override
    public String getMOType()
    {
        return "PW";
    }
    
    /**
     * @return the peerIP
     */
    public String getPeerIP()
    {
        return peerIP;
    }
    
    /**
     * @return the pwID
     */
    public Long getPwID()
    {
        return pwID;
    }
    
    /**
     * @return the pwType
     */
    public int getPwType()
    {
        return pwType;
    }
    
    /**
     * @return the receiveLabel
     */
    public Long getReceiveLabel()
    {
        return receiveLabel;
    }
    
    /**
     * @return the transmitLabel
     */
    public Long getTransmitLabel()
    {
        return transmitLabel;
    }
    
    /**
     * @return the VSIName
     */
    public String getVSIName()
    {
        return VSIName;
    }
    
    
    
    /**
     * 利用FDN工厂来进行序列化
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#serialize()
     */
    @Override
    public String serialize()
        throws UIDParseException
    {
        StrUIDFactory fdnFactory = new StrUIDFactory();
        
        fdnFactory.append("NE", devID);
        
        // VR is omitted when vrID is 0, but written when it is -1.
        if (0 != vrID)
        {
            fdnFactory.append("VR", vrID);
        }
        
        StrLinker linker = new StrLinker();
        // The fragment order is the one setPwParas reads: ID, type, transmit label, receive label,
        // peer IP.
        AsnUtil.linkFdnFragment(linker, pwID);
        AsnUtil.linkFdnFragment(linker, Integer.valueOf(pwType));
        AsnUtil.linkFdnFragment(linker, transmitLabel);
        AsnUtil.linkFdnFragment(linker, receiveLabel);
        AsnUtil.linkFdnFragment(linker, peerIP);
        // This trailing empty fragment sits at position 5, the position setPwParas reads as
        // VSIName.
        linker.append("");
        
        fdnFactory.append(this.getMOType(), linker.getStr());
        
        return fdnFactory.getStr();
    }
    
    /**
     * @param peerIP the peerIP to set
     */
    public void setPeerIP(String peerIP)
    {
        this.peerIP = peerIP;
    }
    
    /**
     * @param pwID the pwID to set
     */
    public void setPwID(Long pwID)
    {
        this.pwID = pwID;
    }
    
    /**
     * @param pwType the pwType to set
     */
    public void setPwType(int pwType)
    {
        this.pwType = pwType;
    }
    
    /**
     * @param receiveLabel the receiveLabel to set
     */
    public void setReceiveLabel(Long receiveLabel)
    {
        this.receiveLabel = receiveLabel;
    }
    
    /**
     * @param transmitLabel the transmitLabel to set
     */
    public void setTransmitLabel(Long transmitLabel)
    {
        this.transmitLabel = transmitLabel;
    }
    
    /**
     * @param vSIName the vSIName to set
     */
    public void setVSIName(String vSIName)
    {
        VSIName = vSIName;
    }
    
    /**
     * 反序列化设置pw的参数值
     * @param spliter StrSpliter
     */
    protected void setPwParas(StrSpliter spliter)
    {
        // Each fragment is assigned by its zero-based position, so fields past the last fragment
        // present stay unchanged and positions beyond 5 are ignored. Numbers are converted by
        // AsnUtil.longValue and AsnUtil.intValue.
        int index = 0;
        while (spliter.next())
        {
            switch (index)
            {
                case PW_ID_INDEX:
                    this.pwID = AsnUtil.longValue(spliter.strValue());
                    break;
                case PW_TYPE_INDEX:
                    this.pwType = AsnUtil.intValue(spliter.strValue());
                    break;
                case TRANSMIT_LABEL_INDEX:
                    this.transmitLabel = AsnUtil.longValue(spliter.strValue());
                    break;
                case RECEIVE_LABEL_INDEX:
                    this.receiveLabel = AsnUtil.longValue(spliter.strValue());
                    break;
                case PEERIP_INDEX:
                    this.peerIP = spliter.strValue();
                    break;
                case VSINAME_INDEX:
                    this.VSIName = spliter.strValue();
                    break;
                default:
                    break;
            }
            index++;
        }
    }
}
