/*
 * Checks NetConfParaTranslator's conversions between ASN.1 message objects and stored NETCONF
 * parameter and template objects. The template helper builds messages whose secrets are encrypted
 * with FrameCihperTool. Decoding is expected to hand them back encrypted with PlatformCipherTool,
 * so each decoded secret is checked by decrypting it with that tool. The value "---" marks a
 * secret that was not sent: decoding turns it into a default or null, and encoding writes it in
 * place of every secret.
 */
package com.huawei.vmf.netconf.para.asn.translator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfBasePara;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplate;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/**
 * The rules of turning NETCONF parameters and templates between messages and stored objects.
 */
class NetConfParaTranslatorTest
{
    /**
     * Builds a template message with fixed name, auth mode 3, timeouts, user, encrypted password
     * and passphrase; only the id, port and private key vary between tests.
     */
    private static AsnNetconfTemplate template(int id, int port, byte[] key)
    {
        AsnNetconfTemplate asn = new AsnNetconfTemplate();
        asn.iTemplID = BigInteger.valueOf(id);
        asn.strTemplName = "t1".getBytes();
        asn.oNetconfBasePara.iAuthMode = BigInteger.valueOf(3);
        asn.oNetconfBasePara.iLoginTimeout = BigInteger.TEN;
        asn.oNetconfBasePara.iResponseTimeout = BigInteger.TEN;
        asn.oNetconfBasePara.iPort = BigInteger.valueOf(port);
        asn.oNetconfBasePara.strLoginUser = "admin".getBytes();
        // Message secrets are FrameCihperTool ciphertext, while decoded objects are checked
        // against PlatformCipherTool, so a decoded value that was merely copied would fail the
        // decrypt assertions.
        asn.oNetconfBasePara.strLoginPwd = FrameCihperTool.encrypt("pw".getBytes());
        asn.oNetconfBasePara.strUsePrivateKey = key;
        asn.oNetconfBasePara.passwordPhrase = FrameCihperTool.encrypt("phrase".getBytes());
        return asn;
    }

    @Test
    void decodedTemplateTakesDefaultsAndReEncryptsSecrets()
    {
        // Id -1, port 0 and a "---" key each fall back: the id to the hash of the name "t1", the
        // port to 22 and the key to a single space, and the passphrase comes out empty though the
        // message carried one.
        NetconfTemplate withoutKey = NetConfParaTranslator.decodeAsnNetconfTemplate(template(-1, 0, "---".getBytes()));
        assertEquals("t1".hashCode(), withoutKey.getTemplateID());
        assertEquals(22, withoutKey.getPort());
        assertEquals(" ", withoutKey.getPrivateKey());
        assertEquals("", withoutKey.getPasswordPhrase());
        assertArrayEquals("pw".getBytes(), PlatformCipherTool.decrypt(withoutKey.getPassword()));

        // With a real id, port and encrypted key nothing is defaulted, and both the key and the
        // passphrase come back re-encrypted.
        NetconfTemplate withKey = NetConfParaTranslator.decodeAsnNetconfTemplate(
            template(5, 830, FrameCihperTool.encrypt("key".getBytes())));
        assertEquals(5, withKey.getTemplateID());
        assertEquals(830, withKey.getPort());
        assertArrayEquals("key".getBytes(), PlatformCipherTool.decrypt(withKey.getPrivateKey()));
        assertArrayEquals("phrase".getBytes(), PlatformCipherTool.decrypt(withKey.getPasswordPhrase()));
    }

    @Test
    void decodedParaMarksMissingValuesAndSkipsAnUnsentPassword()
    {
        // A null message still yields an object, but its auth mode is null rather than the -1 used
        // for unset numbers below.
        assertNull(NetConfParaTranslator.decodeAsnNetconfBasePara(null).getAuthMode());

        // Only the password and IP are set: unset numbers read as -1, the "---" password stays
        // null instead of being decrypted, and the unset key becomes a single space.
        AsnNetconfBasePara asn = new AsnNetconfBasePara();
        asn.strLoginPwd = "---".getBytes();
        asn.strDevIP = "127.0.0.1".getBytes();
        NetConfPara para = NetConfParaTranslator.decodeAsnNetconfBasePara(asn);
        assertEquals(-1, para.getAuthMode());
        assertEquals(-1, para.getLoginTimeout());
        assertNull(para.getPassword());
        assertEquals(" ", para.getPrivateKey());
        assertEquals("127.0.0.1", para.getDevIP());
    }

    @Test
    void encodedParaAndTemplateMaskTheirSecrets()
    {
        NetConfPara para = new NetConfPara();
        para.setAuthMode(1);
        para.setPort(830);
        para.setPassword(PlatformCipherTool.encrypt("pw".getBytes()));
        // Encoding never carries secrets: the set password and the never-set key both go out as
        // "---", while plain values such as the port are copied.
        AsnNetconfBasePara asn = NetConfParaTranslator.encodeAsnNetconfBasePara(para);
        assertEquals(BigInteger.valueOf(830), asn.iPort);
        assertArrayEquals("---".getBytes(), asn.strLoginPwd);
        assertArrayEquals("---".getBytes(), asn.strUsePrivateKey);

        // Round trip: a decoded template is encoded again, keeping its id 7 but masking the
        // password and passphrase.
        NetconfTemplate template = NetConfParaTranslator.decodeAsnNetconfTemplate(template(7, 830, "---".getBytes()));
        AsnNetconfTemplate encoded = NetConfParaTranslator.encodeAsnNetconfTemplatesn(template);
        assertEquals(BigInteger.valueOf(7), encoded.iTemplID);
        assertArrayEquals("---".getBytes(), encoded.oNetconfBasePara.strLoginPwd);
        assertArrayEquals("---".getBytes(), encoded.oNetconfBasePara.passwordPhrase);
    }
}
