package com.huawei.vmf.qat.common.infomgr.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The random ids the client downloads exported files by, each standing for the folder name of the
 * export, so the client never sees a real file name.
 */
public final class RamdomFileIdMgr
{
    private static final RamdomFileIdMgr INSTANCE = new RamdomFileIdMgr();

    /**
     * Concurrent requests add ids; a null id or folder name throws NullPointerException.
     */
    private final Map<String, String> fileIds = new ConcurrentHashMap<String, String>();

    private RamdomFileIdMgr()
    {
    }

    public static RamdomFileIdMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param fileId the random id given to the client
     * @param fileName the folder name of the export it stands for
     */
    public void addFileId(String fileId, String fileName)
    {
        // An id given twice keeps only the last folder name.
        fileIds.put(fileId, fileName);
    }
}
