/*
 * Exercises VmfMO through four small subclasses: Main and Ref, plus OtherMain and SubRef, which
 * extend them, so the tests can show that a lookup by a subclass does not find what was filed
 * under its parent. Error options are registered through the static addKeyRefMoConfigErrorOption
 * and read back through a Main instance, so they are not held by any one MO. Each test registers
 * under its own operations (DEPLOY, MODIFY, SYNC), so the tests do not see each other's entries,
 * whatever order they run in.
 */
package com.huawei.vmf.adapter.fservice.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

/**
 * The rules VmfMO gives every model: key-ref error options, key-ref MOs, clone and equality.
 */
class VmfMOTest {

    /**
     * Serves both as the main class of the registrations and as the MO that holds key refs.
     */
    static class Main extends VmfMO {
        @Override
        public FeatureName getFeatureName() {
            return FeatureName.L3VPN;
        }
    }

    /**
     * A second main class with its own registration; in the clone test it is an MO of another
     * class with the same device and vr ids.
     */
    static class OtherMain extends Main {
    }

    static class Ref extends VmfMO {
        @Override
        public FeatureName getFeatureName() {
            return FeatureName.L3VPN;
        }
    }

    /**
     * Filed and looked up apart from Ref, never through it.
     */
    static class SubRef extends Ref {
    }

    @Test
    void errorOptionIsKeptPerMainClassKeyRefClassAndOperation() {
        // Same key-ref class and operation under two main classes: the main class is part of the
        // key, so the second call adds an entry instead of replacing this one.
        VmfMO.addKeyRefMoConfigErrorOption(Ref.class, EOperationType.DEPLOY, EErrorOption.STOP_ON_ERROR, Main.class);
        VmfMO.addKeyRefMoConfigErrorOption(Ref.class, EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                OtherMain.class);
        Main mo = new Main();

        assertEquals(EErrorOption.STOP_ON_ERROR, mo.getConfigErrorOption(Ref.class, EOperationType.DEPLOY, Main.class, null));
        assertEquals(EErrorOption.ROLLBACK_ON_ERROR,
                mo.getConfigErrorOption(Ref.class, EOperationType.DEPLOY, OtherMain.class, null));
        // UNDEPLOY has no entry, so the result is null; the DEPLOY entries are not used for
        // another operation.
        assertNull(mo.getConfigErrorOption(Ref.class, EOperationType.UNDEPLOY, Main.class, null));
        // SubRef extends Ref, yet the lookup finds nothing, because the key-ref class is matched
        // exactly.
        assertNull(mo.getConfigErrorOption(SubRef.class, EOperationType.DEPLOY, Main.class, null));
    }

    @Test
    void keyRefOperationOptionFallsBackToTheOptionWithoutIt() {
        // Registered without a key-ref operation; this entry answers MODIFY lookups whose key-ref
        // operation has no entry of its own.
        VmfMO.addKeyRefMoConfigErrorOption(Ref.class, EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, Main.class);
        VmfMO.addKeyRefMoConfigErrorOption(Ref.class, EOperationType.MODIFY, EErrorOption.STOP_ON_ERROR_KEYREF_FIRST,
                Main.class, EOperationType.DELETE);
        // Passing null as the key-ref operation files the same kind of entry as the overload
        // without it, as the SYNC lookup with CREATE shows.
        VmfMO.addKeyRefMoConfigErrorOption(Ref.class, EOperationType.SYNC, EErrorOption.CONTINUE_ON_ERROR, Main.class,
                null);
        Main mo = new Main();

        assertEquals(EErrorOption.STOP_ON_ERROR_KEYREF_FIRST,
                mo.getConfigErrorOption(Ref.class, EOperationType.MODIFY, Main.class, EOperationType.DELETE));
        // CREATE has no entry of its own, so the MODIFY option without a key-ref operation is
        // returned.
        assertEquals(EErrorOption.ROLLBACK_ON_ERROR,
                mo.getConfigErrorOption(Ref.class, EOperationType.MODIFY, Main.class, EOperationType.CREATE));
        assertEquals(EErrorOption.ROLLBACK_ON_ERROR, mo.getConfigErrorOption(Ref.class, EOperationType.MODIFY, Main.class, null));
        assertEquals(EErrorOption.CONTINUE_ON_ERROR,
                mo.getConfigErrorOption(Ref.class, EOperationType.SYNC, Main.class, EOperationType.CREATE));
    }

    @Test
    void keyRefMosAreFiledByExactClassAndReadAsCopies() {
        Main mo = new Main();
        // A null key-ref MO is dropped, not stored.
        mo.addKeyRefMo(null);
        assertTrue(mo.getKeyRefMos().isEmpty());

        Ref ref = new Ref();
        SubRef subRef = new SubRef();
        mo.addKeyRefMo(ref);
        mo.addKeyRefMos(Arrays.asList(subRef));

        // Each MO is filed under its exact class: the Ref lookup does not return subRef, whether
        // addKeyRefMo or addKeyRefMos added it.
        assertEquals(Arrays.asList(ref), mo.getKeyRefMos(Ref.class));
        assertEquals(Arrays.asList(subRef), mo.getKeyRefMos(SubRef.class));
        assertEquals(Arrays.asList(subRef), mo.getKeyRefVmfMos(SubRef.class));

        // Clearing the returned lists leaves the stored MOs in place, which shows the getters hand
        // out copies.
        mo.getKeyRefMos(Ref.class).clear();
        mo.getKeyRefMos().clear();
        assertEquals(1, mo.getKeyRefMos(Ref.class).size());

        mo.removeKeyRefMos(Ref.class);
        assertTrue(mo.getKeyRefMos(Ref.class).isEmpty());
        assertEquals(1, mo.getKeyRefMos(SubRef.class).size());
    }

    @Test
    void keyRefMosAddedFromManyThreadsAreAllKept() throws Exception {
        // The pool must have as many threads as the barrier has parties; otherwise the barrier
        // waits for a task that never starts, and the test hangs.
        final int threads = 8;
        final int perThread = 20;
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
            for (int round = 0; round < 500; round++) {
                Main mo = new Main();
                // Releases all eight tasks at once so that their adds overlap.
                CyclicBarrier start = new CyclicBarrier(threads);
                List<Future<?>> futures = new ArrayList<>();
                for (int t = 0; t < threads; t++) {
                    futures.add(pool.submit(() -> {
                        start.await();
                        for (int i = 0; i < perThread; i++) {
                            mo.addKeyRefMo(new Ref());
                            // Reads are mixed in with the writes, so copying the list happens
                            // while other threads are adding.
                            mo.getKeyRefMos();
                        }
                        return null;
                    }));
                }
                for (Future<?> future : futures) {
                    // get rethrows a task's failure wrapped in ExecutionException, so an exception
                    // in any thread fails the test.
                    future.get();
                }
                // 8 threads times 20 adds: every round must end with exactly 160 Ref entries.
                assertEquals(threads * perThread, mo.getKeyRefMos(Ref.class).size());
            }
        }
        finally {
            // Runs even when an assertion fails, so no pool threads are left running.
            pool.shutdownNow();
        }
    }

    @Test
    void cloneAndEqualityFollowClassDevIdAndVrId() {
        Main mo = new Main();
        mo.setDevID(7);
        mo.addKeyRefMo(new Ref());

        Main copy = (Main) mo.clone();
        assertNotSame(mo, copy);
        assertEquals(mo, copy);
        assertEquals(mo.hashCode(), copy.hashCode());
        // The key-ref list is copied, but its MOs are shared: the original and the clone return
        // the very same Ref.
        assertSame(mo.getKeyRefMos(Ref.class).get(0), copy.getKeyRefMos(Ref.class).get(0));

        // A new Main has vr id 0, so setting 1 on the copy alone breaks equality.
        copy.setVrID(1);
        assertNotEquals(mo, copy);
        // With null set on both, they compare equal again.
        copy.setVrID(null);
        mo.setVrID(null);
        assertEquals(mo, copy);

        copy.setDevID(8);
        assertNotEquals(mo, copy);

        OtherMain other = new OtherMain();
        other.setDevID(7);
        other.setVrID(null);
        // Same device 7 and null vr id as mo, but a different class, so the two are not equal.
        assertNotEquals(mo, other);
        assertEquals(0, new Main().getVrID());
    }
}
