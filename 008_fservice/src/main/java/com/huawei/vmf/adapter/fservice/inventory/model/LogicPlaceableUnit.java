/*
 * Concrete logical entity that adds no fields; its copy constructor passes the source up to
 * LogicEntity's copy and has nothing of its own to copy.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 网元上物理对象基类.<br>
 * 
 */
public class LogicPlaceableUnit extends LogicEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The constructor.<br>
     * 
     */
    public LogicPlaceableUnit() {
    }

    /**
     * The copy constructor.<br>
     * 
     */
    public LogicPlaceableUnit(LogicPlaceableUnit mo) {
        super(mo);
        if (null == mo) {
            return;
        }

    }
}
