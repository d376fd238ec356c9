package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * Implements UniResIDParser directly, so it keeps its own devID and vrID fields and uses its own
 * parsing loop instead of the base-class helpers.
 */
public class LspUniResIDParser implements UniResIDParser
{
    /**
     * 设备ID
     */
    private int devID;
    
    private String inLsrID;
    
    private Integer lspID;
    
    private String outLsrID;
    
    /**
     * 会话ID
     */
    private Integer sessionID;
    
    /**
     * VR ID
     */
    private int vrID;

    public LspUniResIDParser ()
    {

    }
    
    /**
     * 构造函数
     * @param inLsrID 入LSR ID
     * @param outLsrID 出LSR ID
     * @param lspID LSP ID
     * @param sessionID 会话ID
     * @param devID 设备ID
     * @param vrID VR ID
     */
    public LspUniResIDParser (String inLsrID, String outLsrID,
                              Integer lspID, Integer sessionID,
                              int devID, int vrID)
    {
        this.inLsrID = inLsrID;
        this.outLsrID = outLsrID;
        this.lspID = lspID;
        this.sessionID = sessionID;
        this.devID = devID;
        this.vrID = vrID;
    }

    @Override
    public Object deserialize (String fdn)
    {
        StrUIDParser parser = new StrUIDParser();
        // An unparsable FDN returns null and leaves every field unchanged. A successful parse also
        // returns null, so callers read the results through the getters.
        if (!parser.parse(fdn))
        {
            return null;
        }

        // Fragments are handled in whatever order they appear. Unknown types are skipped, and a
        // repeated type overwrites the earlier value.
        while (parser.next())
        {
            String type = parser.type();
            if ("NE".equals(type))
            {
                // The cast to int drops the high bits of a long value that falls outside the int
                // range.
                setDevID ((int) parser.intValue());
            }
            else if ("VR".equals(type))
            {
                setVrID ((int) parser.intValue());
            }
            else
            if ("LSP".equals(type))
            {
                StrSpliter spliter = new StrSpliter();
                String logicIf = parser.strValue();
                if (!spliter.parse(logicIf))
                {
                    // A failure here stops parsing partway through; NE and VR values read from
                    // earlier fragments have already been stored.
                    return null;
                }
                deserializeLspFiled(spliter);
            }
        }

        return null;
    }

    @Override
    public String serialize ()
    {
        StrUIDFactory factory = new StrUIDFactory();
        // append ne
        factory.append("NE", devID);
        // append vr
        if (0 != vrID)
        {
            factory.append("VR", vrID);
        }
        // append lsp
        StrLinker linker = new StrLinker();
        // Field order is inLsrID, sessionID, lspID, which must match deserializeLspFiled. Both
        // Integer fields must be non-null before this call or it throws NullPointerException.
        // outLsrID is not written, so it never survives a round trip.
        linker.append(inLsrID).append(sessionID.intValue()).append(lspID.intValue());
        factory.append("LSP", linker.getStr());

        return factory.getStr();
    }

    /**
     * 获取设备ID
     * @return 设备ID
     */
    protected int getDevID ()
    {
        return devID;
    }

    /**
     * 获取入LSR ID
     * @return 入LSR ID
     */
    protected String getInLsrID ()
    {
        return inLsrID;
    }

    /**
     * 获取LSP ID
     * @return LSP ID
     */
    protected Integer getLspID ()
    {
        return lspID;
    }

    /**
     * 获取出LSR ID
     * @return 出LSR ID
     */
    protected String getOutLsrID ()
    {
        return outLsrID;
    }

    /**
     * 获取会话ID
     * @return 会话ID
     */
    protected Integer getSessionID ()
    {
        return sessionID;
    }

    /**
     * 获取VR ID
     * @return VR ID
     */
    protected int getVrID ()
    {
        return vrID;
    }

    /**
     * 设置设备ID
     * @param devID 设备ID
     */
    protected void setDevID (int devID)
    {
        this.devID = devID;
    }

    /**
     * 设置入LSR ID
     * @param inLsrID 入LSR ID
     */
    protected void setInLsrID (String inLsrID)
    {
        this.inLsrID = inLsrID;
    }

    /**
     * 设置LSP ID
     * @param lspID LSP ID
     */
    protected void setLspID (Integer lspID)
    {
        this.lspID = lspID;
    }

    /**
     * 设置出LSR ID
     * @param outLsrID 出LSR ID
     */
    protected void setOutLsrID (String outLsrID)
    {
        this.outLsrID = outLsrID;
    }

    /**
     * 设置会话ID
     * @param sessionID 会话ID
     */
    protected void setSessionID (Integer sessionID)
    {
        this.sessionID = sessionID;
    }

    /**
     * 设置VR ID
     * @param vrID VR ID
     */
    protected void setVrID (int vrID)
    {
        this.vrID = vrID;
    }

    private void deserializeLspFiled (StrSpliter spliter)
    {
        int i = 0;
        while (spliter.next())
        {
            // The position is counted for every field, so any fields after the third are read and
            // ignored.
            switch (i++)
            {
            case 0:
                this.inLsrID = spliter.strValue();
                break;
                
            case 1:
                // The long is narrowed to int, and the result is autoboxed into the Integer field.
                this.sessionID = (int) spliter.longValue();
                break;
                
            case 2:
                this.lspID = (int) spliter.longValue();
                break;
                
            default:
                break;
            }
        }
    }
}
