/*
 * Declares queries on board capability: whether a feature-tree node or a board menu is supported
 * for a card model and version under a product-and-software cap type, and fetching the BoardCapExt
 * for a card.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.BoardCapExt;

/**
 * 查询板卡能力层
 */
public interface BoardCapabilityMgr
{
    
    /**
     * 判断特性树节点在相应的板卡中是否支持
     * @param cardModel 板卡model
     * @param cardVersion 板卡版本
     * @param funcTreeId 特性树node ID
     * @param capType  产品类型+软件类型
     * @return true:表示支持；false:表示不支持
     */
    boolean isFuncTreeSupport( final String cardModel, final String cardVersion, final String funcTreeId,
            final String capType, final String operVersionId );
    
    /**
     * Overload of the support check above that takes no operVersionId.
     */
    boolean isFuncTreeSupport( final String cardModel, final String cardVersion, final String funcTreeId,
            final String capType );
    
    /**
     * Support check keyed by a board menu ID instead of a feature-tree ID; BoardCapExt offers a
     * lookup by this ID.
     */
    boolean isBoardMenuSupport( final String cardModel, final String cardVersion, final String boardMenuId,
            final String capType, final String operVersionId );
    
    BoardCapExt getBoardCapExt( final String cardModel, final String cardVersion );
    
    /**
     * Overload of getBoardCapExt that also takes the cap type.
     */
    BoardCapExt getBoardCapExt( final String cardModel, final String cardVersion, final String capType );
}
