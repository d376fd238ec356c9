package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

import java.util.List;

/**
 * A function unit as the device package describes it: the function-tree node and board menu it
 * stands for, and the schema objects it covers.
 */
public class FuncUnitExt
{
    private String id;

    private String funcTreeId;

    private String boardMenuId;

    /**
     * Null until set, not an empty list. The setter keeps the list it is given, not a copy.
     */
    private List<SchemaInfo> schemaInfos;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFuncTreeId()
    {
        return funcTreeId;
    }

    public void setFuncTreeId(String funcTreeId)
    {
        this.funcTreeId = funcTreeId;
    }

    public String getBoardMenuId()
    {
        return boardMenuId;
    }

    public void setBoardMenuId(String boardMenuId)
    {
        this.boardMenuId = boardMenuId;
    }

    public List<SchemaInfo> getSchemaInfos()
    {
        return schemaInfos;
    }

    public void setSchemaInfos(List<SchemaInfo> schemaInfos)
    {
        this.schemaInfos = schemaInfos;
    }
}
