/*
 * Drives the default DAO from DaoFactory through whole write and read cycles. Each test fills a
 * Context's change record for TestPort, merges it, and reads the result back by key fields, by
 * device ID or through SQLHelper queries. The tests use distinct device IDs (6 to 12) so that rows
 * one test writes do not meet the lookups of another.
 */
package com.huawei.vmf.adapter.framework.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.TestMOs.TestPort;
import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.Collection;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The store rules of the DAO: merge writes a context's change records, queries find them, a
 * transaction's writes can be undone.
 */
class DefaultDaoTest
{
    /**
     * The fields a lookup compares; queryByFields matches each probe port on these two only, so
     * the probe's description does not matter.
     */
    private static final String[] KEY = {"devID", "name"};

    /**
     * Takes a DAO with no context because it only reads, and returns every stored port whose
     * device and name equal the arguments.
     */
    private static Collection<TestPort> find(int devID, String name) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(TestPort.class, KEY,
            Collections.singletonList(new TestPort(devID, name, null)), false);
    }

    @Test
    void createIsFoundByFieldsModifyChangesItAndDeleteRemovesIt() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(7, "GE1", "uplink"));
        DaoFactory.getInstance().getDefaultVmfDao(create).merge(TestPort.class, false);
        assertEquals("uplink", find(7, "GE1").iterator().next().getDescr());

        Context modify = new Context();
        // Only "descr" is named as changed, so the stored port with key 7/GE1 gets the new
        // description and keeps its other fields.
        modify.addChangeRecord(TestPort.class).addModify(new TestPort(7, "GE1", "core"),
            Collections.singletonList("descr"));
        // Uses the merge overload that takes the flag first and the types as varargs; it is
        // expected to write just as the single-type form does.
        DaoFactory.getInstance().getDefaultVmfDao(modify).merge(false, TestPort.class);
        assertEquals("core", find(7, "GE1").iterator().next().getDescr());

        Context delete = new Context();
        // A delete needs only the key, so the description is left null.
        delete.addChangeRecord(TestPort.class).addDelete(new TestPort(7, "GE1", null));
        DaoFactory.getInstance().getDefaultVmfDao(delete).merge(TestPort.class, false);
        assertTrue(find(7, "GE1").isEmpty());
    }

    @Test
    void modifyOfAnUnknownOrPartKeyAddsNoRowAndChangesNoOther() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(11, "Eth9", "old"));
        DaoFactory.getInstance().getDefaultVmfDao(create).merge(TestPort.class, false);

        Context modify = new Context();
        // No port Eth10 exists on device 11, so this modify must not insert one.
        modify.addChangeRecord(TestPort.class).addModify(new TestPort(11, "Eth10", "stray"),
            Collections.singletonList("descr"));
        // A null name leaves only half the key, and the modify must not reach Eth9 through the
        // device ID alone.
        modify.addChangeRecord(TestPort.class).addModify(new TestPort(11, null, "part"),
            Collections.singletonList("descr"));
        DaoFactory.getInstance().getDefaultVmfDao(modify).merge(TestPort.class, false);

        assertTrue(find(11, "Eth10").isEmpty());
        // One port, Eth9, remains on device 11 after both modifies.
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(TestPort.class, Collections.singletonList(11), false).size());
        assertEquals("old", find(11, "Eth9").iterator().next().getDescr());
    }

    @Test
    void changeRecordAskedForBeforeAnyChangeIsTheOneMergeWrites() throws Exception
    {
        // A fresh context hands out an empty record, and the record getChangeRecord returns is the
        // same one merge reads, so changes added through it are written just as those added
        // through addChangeRecord are.
        Context context = new Context();
        assertTrue(context.getChangeRecord(TestPort.class).getAllChanges().isEmpty());
        context.getChangeRecord(TestPort.class).addCreate(new TestPort(6, "P1", "got"));
        DaoFactory.getInstance().getDefaultVmfDao(context).merge(TestPort.class, false);
        assertEquals("got", find(6, "P1").iterator().next().getDescr());
    }

    @Test
    void rollbackUndoesTheWritesOfATransaction() throws Exception
    {
        Context keep = new Context();
        keep.addChangeRecord(TestPort.class).addCreate(new TestPort(8, "GE2", "old"));
        DaoFactory.getInstance().getDefaultVmfDao(keep).merge(TestPort.class, false);

        // Built with true so that this context's writes form a transaction; the DAO is kept in a
        // variable because rollback must be called on the one that merged.
        Context transaction = new Context(true);
        transaction.addChangeRecord(TestPort.class).addCreate(new TestPort(8, "GE3", "new"));
        transaction.addChangeRecord(TestPort.class).addModify(new TestPort(8, "GE2", "changed"),
            Collections.singletonList("descr"));
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(transaction);
        dao.merge(TestPort.class, false);
        assertEquals(1, find(8, "GE3").size());
        // The create of GE3 was visible just before this call.
        dao.rollback();

        // Both writes are undone: the created GE3 is gone, and GE2 has its description "old" again
        // instead of "changed".
        assertTrue(find(8, "GE3").isEmpty());
        assertEquals("old", find(8, "GE2").iterator().next().getDescr());
    }

    @Test
    void queryHelperSelectsCountsAndGroups() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(9, "GE1", "a"));
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(9, "GE2", "b"));
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(10, "Eth1", "c"));
        DaoFactory.getInstance().getDefaultVmfDao(create).merge(TestPort.class, false);
        DefaultDao dao = (DefaultDao) DaoFactory.getInstance().getDefaultVmfDao(null);

        // Two conditions joined by AND: devID at least 9, and a name that begins with the keyword
        // after DaoUtils.encodeLikeKeyWords, with % appended; GE1 and GE2 of device 9 match both,
        // while Eth1 of device 10 fails the LIKE.
        SQLHelper like = SQLHelper.query(TestPort.class, null).selectAll(TestPort.class)
            .where(TestPort.class, "devID", CompareOperator.GE, 9).where(CompareOperator.AND)
            .where(TestPort.class, "name", CompareOperator.LIKE, DaoUtils.encodeLikeKeyWords("GE") + "%");
        assertEquals(2, dao.executeQuery(TestPort.class, like, false, true).size());

        // Restricted to devices 9 and 10, selecting devID and a count, grouped by devID: one row
        // per device, [9, 2] and [10, 1].
        SQLHelper count = SQLHelper.query(TestPort.class, null).initQueryByNeID(TestPort.class, java.util.Arrays.asList(9, 10))
            .select(TestPort.class, "devID").selectCount(TestPort.class).groupBy(TestPort.class, "devID");
        Collection<Object[]> rows = dao.executeQuery(count);
        assertEquals(2, rows.size());
        // The count comes back as a Long in the second column; the expected 2 is the row of device
        // 9.
        assertEquals(2L, rows.iterator().next()[1]);
    }

    @Test
    void queryByNoKeysFindsNothing() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(12, "GE1", "a"));
        DaoFactory.getInstance().getDefaultVmfDao(create).merge(TestPort.class, false);
        // Given an empty key list, the query is expected to find nothing rather than every port,
        // although device 12's port is stored.
        SQLHelper none = SQLHelper.query(TestPort.class, null).initQueryByKey(TestPort.class, Collections.emptyList())
            .selectAll(TestPort.class);
        DefaultDao dao = (DefaultDao) DaoFactory.getInstance().getDefaultVmfDao(null);
        assertTrue(dao.executeQuery(TestPort.class, none, false, true).isEmpty());
    }
}
