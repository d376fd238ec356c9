/*
 * Keeps board capability data as a map from unique file ID to FuncUnit, which the setter can
 * replace as a whole.
 */
package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

import java.util.HashMap;
import java.util.Map;

public class BoardCap
{
    
    //用于生成boardcap数据唯一key
    public static final String BOARD_CAP_TYPE_SEP = "-";
    
    /**
     * 文件ID与文件单元信息Map
     * key是文件Id（唯一），value是文件信息
     */
    private Map< String, FuncUnit > funcUnitMap = new HashMap< String, FuncUnit >();
    
    /**
     * Returns null for an unknown ID, and also for an ID mapped to null, so the two cases cannot
     * be told apart.
     */
    public FuncUnit getFuncUnit( String Id )
    {
        if ( funcUnitMap.containsKey( Id ) )
        {
            return funcUnitMap.get( Id );
        }
        return null;
    }
    
    public Map< String, FuncUnit > getFuncUnitMap()
    {
        return funcUnitMap;
    }
    
    public void setFuncUnitMap( Map< String, FuncUnit > funcUnitMap )
    {
        this.funcUnitMap = funcUnitMap;
    }
    
}
