/*
 * Bean wrapping a list of per-NE duplex settings; the list starts empty so callers can add to it
 * directly.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Duplex settings of the ports of several NEs.
 */
public class NesIfmDuplexs {
    private List<NeIfmDuplexs> nesIfmDuplex = new ArrayList<>();

    public List<NeIfmDuplexs> getNesIfmDuplex() {
        return nesIfmDuplex;
    }

    public void setNesIfmDuplex(List<NeIfmDuplexs> nesIfmDuplex) {
        this.nesIfmDuplex = nesIfmDuplex;
    }
}
