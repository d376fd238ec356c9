/*
 * Converts between a Bd and its fdn string through BdResIDParser: getFdn copies the device, VR and
 * BD ids into a new parser and serializes them, and getIndexMo deserializes an fdn and copies the
 * same three ids onto a new Bd that also keeps the fdn.
 */
package com.huawei.vmf.adapter.fservice.evc.fdn;

import com.huawei.vmf.adapter.common.fdn.BdResIDParser;
import com.huawei.vmf.adapter.fservice.evc.model.Bd;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * <p>Description: The parser of {@link Bd} fdn</p>
 */
public class BdFdnParser extends AbstractFdnParser<Bd> {

    /***
     * {@inheritDoc}
     */
    @Override
    public String getFdn(Bd mo) {
        BdResIDParser bdResIDParser = new BdResIDParser();
        bdResIDParser.setDevID(mo.getDevID());
        bdResIDParser.setVrID(mo.getVrID());
        bdResIDParser.setBdID(mo.getBdId());
        return bdResIDParser.serialize();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Bd getIndexMo(String fdn) {
        Bd mo = new Bd();
        mo.setFdn(fdn);
        // A fresh parser on each call means no parsing state carries over between calls.
        BdResIDParser bdResIDParser = new BdResIDParser();
        bdResIDParser.deserialize(fdn);
        mo.setDevID(bdResIDParser.getDevID());
        mo.setVrID(bdResIDParser.getVrID());
        mo.setBdId(bdResIDParser.getBdID());
        return mo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Bd> getMoClass() {
        return Bd.class;
    }

}
