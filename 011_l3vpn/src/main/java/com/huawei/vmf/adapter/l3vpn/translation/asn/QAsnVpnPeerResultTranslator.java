/*
 * Declares an empty class; it has no fields, methods or behavior.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

public class QAsnVpnPeerResultTranslator {
}
