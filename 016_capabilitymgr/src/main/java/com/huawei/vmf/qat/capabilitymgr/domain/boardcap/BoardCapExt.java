/*
 * Wraps a map of FuncUnitExt entries keyed by file ID and, at construction, builds two extra
 * lookups over the same entries, one by feature-tree ID and one by board menu ID. The getters by
 * those IDs read only these lookups, which are filled once in the constructor. Replacing the main
 * map through its setter leaves the lookups as they were, so the three maps stay consistent only
 * if the index setters are given matching maps too.
 */
package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

import com.huawei.vmf.qat.common.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class BoardCapExt
{
    
    /**
     * 文件ID与文件单元信息Map
     */
    private Map< String, FuncUnitExt > funcUnitExtMap = new HashMap< String, FuncUnitExt >();
    
    private Map< String, FuncUnitExt > funcTreeIdToFuncUnitExtMap = new HashMap< String, FuncUnitExt >();
    
    private Map< String, FuncUnitExt > boardMenuIdToFuncUnitExtMap = new HashMap< String, FuncUnitExt >();
    
    /**
     * Stores the given map itself, not a copy, so later changes the caller makes to it show
     * through getFuncUnitExtMap but not through the two ID lookups.
     */
    public BoardCapExt( Map< String, FuncUnitExt > funcUnitExtMap )
    {
        this.funcUnitExtMap = funcUnitExtMap;
        
        // 构建funcTreeId和boardMenuId到FuncUnitExt的索引，跳过为空的Id
        for ( Map.Entry< String, FuncUnitExt > entity : this.funcUnitExtMap.entrySet() )
        {
            FuncUnitExt funcUnitExt = entity.getValue();
            
            String funcTreeId = funcUnitExt.getFuncTreeId();
            String boardMenuId = funcUnitExt.getBoardMenuId();
            
            // When two entries share a funcTreeId, the one visited later in the map's iteration
            // order overwrites the earlier one; the same holds for boardMenuId below.
            if ( CommonUtil.isEmpty( funcTreeId ) == false )
            {
                funcTreeIdToFuncUnitExtMap.put( funcTreeId, funcUnitExt );
            }
            
            if ( CommonUtil.isEmpty( boardMenuId ) == false )
            {
                boardMenuIdToFuncUnitExtMap.put( boardMenuId, funcUnitExt );
            }
        }
    }
    
    /**
     * Returns null when no entry has this feature-tree ID, including IDs that were empty and so
     * never indexed.
     */
    public FuncUnitExt getFuncUnitExtByFuncTreeId( String funcTreeId )
    {
        if ( funcTreeIdToFuncUnitExtMap.containsKey( funcTreeId ) )
        {
            return funcTreeIdToFuncUnitExtMap.get( funcTreeId );
        }
        return null;
    }
    
    /**
     * Same lookup by board menu ID; it returns null for an unknown ID or one that was skipped as
     * empty.
     */
    public FuncUnitExt getFuncUnitExtByBoardMenuId( String boardMenuId )
    {
        if ( boardMenuIdToFuncUnitExtMap.containsKey( boardMenuId ) )
        {
            return boardMenuIdToFuncUnitExtMap.get( boardMenuId );
        }
        return null;
    }
    
    public Map< String, FuncUnitExt > getFuncUnitExtMap()
    {
        return funcUnitExtMap;
    }
    
    public void setFuncUnitExtMap( Map< String, FuncUnitExt > funcUnitExtMap )
    {
        this.funcUnitExtMap = funcUnitExtMap;
    }
    
    
    public Map< String, FuncUnitExt > getFuncTreeIdToFuncUnitExtMap()
    {
        return funcTreeIdToFuncUnitExtMap;
    }

    
    public void setFuncTreeIdToFuncUnitExtMap( Map< String, FuncUnitExt > funcTreeIdToFuncUnitExtMap )
    {
        this.funcTreeIdToFuncUnitExtMap = funcTreeIdToFuncUnitExtMap;
    }

    
    public Map< String, FuncUnitExt > getBoardMenuIdToFuncUnitExtMap()
    {
        return boardMenuIdToFuncUnitExtMap;
    }

    
    public void setBoardMenuIdToFuncUnitExtMap( Map< String, FuncUnitExt > boardMenuIdToFuncUnitExtMap )
    {
        this.boardMenuIdToFuncUnitExtMap = boardMenuIdToFuncUnitExtMap;
    }

    
    
    
}
