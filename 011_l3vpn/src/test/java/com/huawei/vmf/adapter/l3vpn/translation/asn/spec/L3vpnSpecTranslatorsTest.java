/*
 * Tests the spec translators' own rules: allocating loopback keys for a VPN address family, and
 * the VRRP key of a static FRR. The capability() helper hands Activator a Spring context and must
 * run before a LoopBackKeyAllocator is built. The context holds a stub ICapabilityInfoMgr that
 * gives a maximum only for L3vpnLoopback.loopbackKey, or no manager at all when the maximum is
 * null. The allocator then steps through free keys, skipping the stored ones and those the address
 * family holds.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnLoopback;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The spec translators' own rules: the loopback keys allocated for a VPN address family and the
 * VRRP key of a static FRR.
 */
class L3vpnSpecTranslatorsTest
{
    private static final int DEV = 72;

    /**
     * A null maxKey registers no manager, which is the case the allocator constructor must reject
     * with GET_LOOPBACKKEY_CAP_FAIL.
     */
    private static void capability(Double maxKey)
    {
        GenericApplicationContext spring = new GenericApplicationContext();
        if (null != maxKey)
        {
            spring.registerBean(ICapabilityInfoMgr.class, () -> new ICapabilityInfoMgr()
            {
                @Override
                public CapabilityInfo getAdapterService(FeatureAdapterInfo info)
                {
                    return null;
                }

                @Override
                public AttrCapabilityInfo getAttrCapabilityInfoBySchema(Integer neID, FeatureName feature,
                    Class<?> moClass, String attrName)
                {
                    // The maximum is reported only for the loopbackKey attribute of L3vpnLoopback;
                    // every other attribute gets null.
                    return L3vpnLoopback.class == moClass && "loopbackKey".equals(attrName)
                        ? new AttrCapabilityInfo(attrName, null, null, maxKey) : null;
                }
            });
        }
        // The context must be refreshed before its beans can be looked up.
        spring.refresh();
        // Each test calls this again, replacing the context Activator serves services from.
        new Activator().setApplicationContext(spring);
    }

    private static L3vpnLoopback loopback(VpnInstAF af, long key)
    {
        L3vpnLoopback loopback = new L3vpnLoopback();
        loopback.setDevID(af.getDevID());
        loopback.setVrID(af.getVrID());
        loopback.setVrfName(af.getVrfName());
        loopback.setAfType(af.getAfType());
        loopback.setLoopbackKey(key);
        return loopback;
    }

    @Test
    void loopbackKeysSkipTheStoredAndHeldOnesUpToTheDeviceMaximum() throws Exception
    {
        capability(5.0);
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        af.setVrID(0);
        af.setVrfName("lbvpn");
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        Context db = new Context();
        // Key 1 is stored in the DAO for the same device, VRF and address family.
        db.addDBChangeRecord(L3vpnLoopback.class).addCreate(loopback(af, 1));
        DaoFactory.getInstance().getDefaultVmfDao(db).merge(L3vpnLoopback.class, false);
        // Key 3 is held by the address family itself, so the allocator must skip it too.
        af.setL3vpnLoopbacks(Arrays.asList(loopback(af, 3)));

        LoopBackKeyAllocator allocator = new LoopBackKeyAllocator(af);
        // With 1 and 3 taken and a maximum of 5, the keys come out as 2, 4 and 5, and a fourth
        // call throws LOOPBACKKEY_USE_OUT.
        assertEquals(2L, allocator.getNext().longValue());
        assertEquals(4L, allocator.getNext().longValue());
        assertEquals(5L, allocator.getNext().longValue());
        assertEquals(ErrorCode.LOOPBACKKEY_USE_OUT,
            assertThrows(VMFException.class, allocator::getNext).getErrorCode());
    }

    @Test
    void loopbackKeysNeedTheCapabilityManager()
    {
        capability(null);
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        assertEquals(ErrorCode.GET_LOOPBACKKEY_CAP_FAIL,
            assertThrows(VMFException.class, () -> new LoopBackKeyAllocator(af)).getErrorCode());
    }

    @Test
    void vrrpKeyOfAStaticFrrIsEncodedAndDecodedBack()
    {
        StaticFrr frr = new StaticFrr();
        frr.setDevID(DEV);
        frr.setVrID(0);
        frr.setVrrpIfName("GigabitEthernet0/0/7");
        frr.setVrrpId(9);
        QAsnVpnFrr asn = new QAsnVpnFrr();
        QAsnVpnFrrSpecTranslator spec = new QAsnVpnFrrSpecTranslator();
        // The translation context is passed as null in both directions; only the interface name
        // and VRRP ID pass through the ASN object.
        spec.encodePoVRRPKey(frr, asn, null);

        StaticFrr decoded = new StaticFrr();
        spec.decodePoVRRPKey(asn, decoded, null);
        assertEquals("GigabitEthernet0/0/7", decoded.getVrrpIfName());
        assertEquals(9, decoded.getVrrpId().intValue());
    }
}
