/*
 * Declares port license work: requesting licenses for a set of new interfaces given the previous
 * interface count, releasing licenses by count, and answering a license query into a supplied
 * response object, each able to fail with VMFException.
 */
package com.huawei.vmf.adapter.fservice.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseReq;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseRsp;

import java.util.Collection;

public interface IPortLicenseService {

    void applyPortLic(Collection<Interface> newIfSet, int oldIfCount) throws VMFException;

    void releasePortLic(int ifCount) throws VMFException;

    void queryPortLic(AsnApplyLicenseReq licReq, AsnApplyLicenseRsp licRsp) throws VMFException;
}
