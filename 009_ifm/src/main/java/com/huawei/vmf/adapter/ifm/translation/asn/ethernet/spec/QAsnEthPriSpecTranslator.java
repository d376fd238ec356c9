/*
 * Binds the generic ASN spec translator base to QAsnEthPriTranslator and adds no members of its
 * own.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet.spec;

import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnEthPriTranslator;

public class QAsnEthPriSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnEthPriTranslator>
{}
