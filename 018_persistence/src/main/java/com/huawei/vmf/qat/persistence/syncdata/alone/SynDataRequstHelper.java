/*
 * Loads a device's full-sync data from zip packages into the database. getFullSyncData opens a
 * package, and parseZipFile collects its plain entries. On the first nested zip, parseZipFile has
 * unZipFiles extract the whole package beside it and feed each extracted zip back into
 * getFullSyncData, so nesting is handled by recursion. Before loading, checkErrorMessage fails the
 * sync if any entry is an error file. The remaining entries are ordered by their numeric suffix,
 * and each is parsed as an RPC reply whose VR selects the DevConfig handed to SyncData. waitFile
 * separately polls until a file appears.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.SyncData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.util.FileCopyUtils;

/**
 * Holds only static methods and constants, so no instance state is shared between calls.
 */
public class SynDataRequstHelper {
    
    private static Logger logger = RunLogger.getRunLogger();
    
    //600s
    private static final int CHECK_TIMES = 300;
    
    /**
     * Pause in milliseconds between two existence checks in waitFile.
     */
    private static final int CHECK_INTERVAL = 2000;
    
    /**
     * Any entry whose name contains this text marks a failed sync, and checkErrorMessage rejects
     * the whole package when one is present.
     */
    private static final String FULL_SYNC_ERROR_FILE_NAME = "error.xml";

    
    /**
     * Splits the entries of one package. Each non-directory entry whose name does not end in "zip"
     * is appended to entries for later loading. The first nested zip triggers one unZipFiles call
     * over the whole file at zipFilePath, which extracts and loads every nested zip at once, and
     * the extracted flag stops later nested entries from repeating that work. The target is the
     * path minus its four-character ".zip" suffix, so C/S/Sf/xxx_0.zip gives C/S/Sf/xxx_0.
     */
    private static void parseZipFile(SyncData syncData,
                                     DevChange.DevInfo dev,
                                     List<ZipEntry> entries,
                                     Enumeration<? extends ZipEntry> en,
                                     String zipFilePath)
        throws IOException, PersistenceException
    {
        //zipFilePath:C/S/Sf/xxx_0.zip原文件路径，
        boolean extracted = false;
        while (en.hasMoreElements())
        {
            //              en.nextElement()的返回的是：服业务名/子业务zip包或者服务名.zip 业务名/xxx_0.xml
            ZipEntry zipEntry = en.nextElement();
            if (!zipEntry.isDirectory() && !zipEntry.toString().endsWith("zip"))
            {
                entries.add(zipEntry);
            }
            else if (zipEntry.toString().endsWith("zip") && !extracted)
            {
                extracted = true;
                File zipFile = new File(zipFilePath);
                //递归子业务zip包
                SynDataRequstHelper.unZipFiles(syncData,
                                               dev,
                                               zipFile,
                                               zipFilePath.substring(0, zipFilePath.length() - 4));
            }
        }
    }
    
    /**
     * 将压缩文件解压进descDir目录，并对每个解压出的文件做全同步处理
     * @param syncData
     * @param dev
     * @param zipFile
     * @param descDir
     * @throws IOException
     * @throws PersistenceException
     */
    @SuppressWarnings("unchecked")
    public static void unZipFiles(SyncData syncData,
                                              DevChange.DevInfo dev,
                                              File zipFile,
                                              String descDir)
        throws IOException, PersistenceException
    {
        // Each entry is written to descDir plus its name, with asterisks turned into slashes. When
        // descDir has no trailing slash, C/S/Sf/xxx_0 and svc/a_1.zip give
        // C/S/Sf/xxx_0svc/a_1.zip.
        ZipFile zip = new ZipFile(zipFile);
        for (Enumeration entries = zip.entries(); entries.hasMoreElements();)
        {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            String zipEntryName = entry.getName();
            // 指定解压后的文件夹+当前zip文件的名称
            String outPath = (descDir + zipEntryName).replaceAll("\\*", "/");
            // Checks where the entry resolves before anything is written for it. The zip is closed
            // by hand before throwing because no try/finally guards it.
            if (!isInsideDir(descDir, outPath))
            {
                zip.close();
                throw new IOException("zip entry is outside of target dir: " + zipEntryName);
            }
            InputStream in = zip.getInputStream(entry);
            // 判断路径是否存在,不存在则创建文件路径

            File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));

            // Creates the parent folders so the FileOutputStream below can open the file. For a
            // directory entry such as svc/ this creates the directory itself, and the isDirectory
            // check then skips it.
            if (!file.exists())
            {
                file.mkdirs();
            }
            // 判断文件全路径是否为文件夹,如果是上面已经创建,不需要解压

            if (new File(outPath).isDirectory())
            {
                continue;
            }
            System.out.println(outPath);
            // 输出文件路径信息

            FileOutputStream out = new FileOutputStream(outPath);
            // Copies in 1 KB chunks until read returns no more bytes.
            byte[] buf1 = new byte[1024];
            int len;
            while ((len = in.read(buf1)) > 0)
            {
                out.write(buf1, 0, len);
            }
            in.close();
            out.close();
            //getFullSyncData就是把全同步数据存入到数据库中
            if (outPath.endsWith("zip") && !SynDataRequstHelper.getFullSyncData(syncData,
                                   dev,
                                   outPath))
            {
                // Reached when an extracted nested zip, loaded right after being written, reports
                // failure from getFullSyncData; plain extracted files are only written, not
                // loaded.
                zip.close();
                throw new PersistenceException("getFullSyncData failed: " + zipEntryName);
            }

        }
        zip.close();
        System.out.println("******************解压完毕********************");
    }

    /**
     * Resolves both paths canonically and requires the entry path to start with the base plus a
     * separator. When descDir does not end in a separator it acts as a filename prefix, so its
     * parent is the base: descDir C/S/Sf/xxx_0 gives base C/S/Sf/, which accepts
     * C/S/Sf/xxx_0svc/a.zip and rejects anything resolving above C/S/Sf. The appended separator
     * keeps a sibling such as C/S/Sfx from matching.
     */
    private static boolean isInsideDir(String descDir, String outPath)
        throws IOException
    {
        File base = new File(descDir).getAbsoluteFile();
        if (!descDir.isEmpty() && !descDir.endsWith("/") && !descDir.endsWith(File.separator))
        {
            base = base.getParentFile();
        }
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator))
        {
            basePath = basePath + File.separator;
        }
        return new File(outPath).getCanonicalPath().startsWith(basePath);
    }
    
    /***
     * 调用函数SynDataRequstHelper.readFile把数据从xml文件里取出来，
     * 调用IRpcReply reply = new RspCmd(content)取出其中的VR信息，
     * 调用SyncData.syncAllFromStream(com.huawei.vmf.qat.persistence.domain.DevConfig, java.io.InputStream)
     * @param syncData
     * @param dev
     * @param strFileName
     * @return
     * @throws PersistenceException
     */
    public static boolean getFullSyncData(SyncData syncData,
                                          DevChange.DevInfo dev,
                                          String strFileName)
        throws PersistenceException
    {
        // Nested packages are loaded inside parseZipFile before any chunk of this package. The
        // method returns false as soon as SyncData rejects a chunk, leaving later chunks unloaded,
        // and IO or Netconf failures become PersistenceException.
        ZipFile zipFile = null;
        try
        {
            // filePath:C/s/Sf/xxx_0.zip
            zipFile = new ZipFile(strFileName);
            Enumeration<?extends ZipEntry> en = zipFile.entries();
            List<ZipEntry> entries = new ArrayList<ZipEntry>();
            parseZipFile(syncData, dev, entries, en, strFileName);
            
            // 检查子业务的同步结果，如果有错误文件则抛出异常
            checkErrorMessage(entries, zipFile);

            //按文件名中最后一个_之后的序号对条目排序
            Collections.sort(entries, new Comparator<ZipEntry>()
            {
                @Override
                public int compare(ZipEntry entry1, ZipEntry entry2)
                {
                    return getFileIndex(entry1) - getFileIndex(entry2);
                }

                // Reads the number between the last underscore and the first dot, so
                // svc/cfg_12.xml gives 12 and sorts after cfg_2.xml. An error.xml entry has no
                // such number, which is why checkErrorMessage must run before sorting.
                private int getFileIndex(ZipEntry entry)
                {
                    String fileName = entry.getName();
                    int startIndex = fileName.lastIndexOf("_");
                    String num = fileName.substring(startIndex + 1, fileName.indexOf("."));

                    return Integer.parseInt(num);
                }
            });
            
            //遍历每一个xml文件块，依次同步入库
            for (ZipEntry zipEntry : entries)
            {
                InputStream stream = null;
                try
                {
                    stream = zipFile.getInputStream(zipEntry);
                    String content = SynDataRequstHelper.readFile(stream);

                    IRpcReply reply = new RspCmd(content);
                    // A reply without a VR id is treated as VR 0.
                    Integer vrID = reply.getVrID() == null ? 0 : reply.getVrID();

                    DevConfig cfg = Activator.svcFactory.getDevChangeService()
                        .constructCfgsWithDev(dev.devIdentify, vrID.intValue());

                    // Chunks for configs that DevMgr does not persist are logged and skipped
                    // rather than counted as failures.
                    if (!DevMgr.instance().isPersistDevCfg(cfg))
                    {
                        String errMsg = "cfg[" + cfg + "] had been synced, but hadn't been persisted!";
                        logger.warn(errMsg);
                        continue;
                    }
                    // The text is re-encoded as UTF-8, the charset readFile decoded it with. On a
                    // false result the finally blocks still close the stream and the zip.
                    if (!syncData.syncAllFromStream(cfg, new ByteArrayInputStream(content.getBytes("UTF-8"))))
                    {
                        return false;
                    }
                }
                catch (NetconfException e)
                {
                    throw new PersistenceException("getFullSyncData RspCmd exception");
                }
                finally
                {
                    if (stream != null)
                    {
                        stream.close();
                    }
                }
            }
        }
        catch (IOException e)
        {
            // Covers opening the package and reading its entries; only a fixed message is passed
            // on.
            throw new PersistenceException("getFullSyncData exception happend");
        }
        finally
        {
            if (zipFile != null)
            {
                try
                {
                    zipFile.close();
                }
                catch (IOException e)
                {
                    throw new PersistenceException("getFullSyncData close zipFile exception happend");
                }
            }
        }
        return true;
    }

    /**
     * Reads the whole file with FileReader, which uses the platform default charset. It logs and
     * returns null if the file cannot be opened or read, so callers must handle null.
     */
    public static String readFile(File filePath)
    {
        try
        {
            return FileCopyUtils.copyToString(new FileReader(filePath));
        }
        catch (FileNotFoundException e)
        {
            logger.error("read file to string exception.", e);
        }
        catch (IOException e)
        {
            logger.error("read file to string exception.", e);
        }

        return null;
    }
    
    public static String readFile(InputStream in)
        throws IOException
    {
        // available() only sizes the initial buffer, which grows as needed. FileCopyUtils.copy
        // closes both streams, and the bytes are decoded as UTF-8.
        ByteArrayOutputStream out = new ByteArrayOutputStream(in.available());
        FileCopyUtils.copy(in, out);
        return out.toString("UTF-8");
    }

    // 等待目标文件生成
    public static boolean waitFile(SyncData syncData,DevChange.DevInfo dev,String absoulateFileName)
    {
        // Returns true as soon as the file exists, or false after CHECK_TIMES misses of
        // CHECK_INTERVAL each. An interrupted sleep is logged and polling goes on. The logged
        // waiting time is the file's modification time minus the start time.
        long start = System.currentTimeMillis();
        logger.info("waiting for ftp data:{}", absoulateFileName);

        File goalFile = new File(absoulateFileName);
        // The post-increment test lets the body run exactly CHECK_TIMES times.
        for (int i = 0; i++ < CHECK_TIMES;)
        {
            if (goalFile.exists())
            {
                logger.info(absoulateFileName + " is exist, waiting time={} (ms)", goalFile.lastModified()
                    - start);
                return true;
            }
            try
            {
                Thread.sleep(CHECK_INTERVAL);
            }
            catch (Exception e)
            {
                logger.error("waitFile interrupted!!!");
            }
        }
        return false;
    }

    /**
     * 如果zip文档中包含错误文件，记录错误消息并抛出异常
     * 
     * @param zipEntrys
     * @param zipFile
     * @throws PersistenceException
     */
    private static void checkErrorMessage(List<ZipEntry> zipEntrys, ZipFile zipFile)
        throws PersistenceException
    {
        // A null or empty list passes. The first entry whose name contains error.xml has its
        // content logged and then always ends the check with a PersistenceException, so at most
        // one error file is reported. A failure while reading it throws with a different message.
        if (CollectionUtils.isEmpty(zipEntrys))
        {
            return;
        }
        
        for(ZipEntry zipEntry:zipEntrys)
        {
            String name = zipEntry.getName();
            if (!name.contains(FULL_SYNC_ERROR_FILE_NAME))
            {
                continue;
            }
            InputStream stream = null;
            try
            {
                stream = zipFile.getInputStream(zipEntry);
                String content = SynDataRequstHelper.readFile(stream);
                logger.error("full sync zip file[" + zipFile.getName() + "] return error.xml:" + content);
            }
            catch (Exception e)
            {
                logger.error("parse full sync error file error. fileName=" + name, e);
                throw new PersistenceException("checkErrorMessage RspCmd exception");
            }
            finally
            {
                if (null != stream)
                {
                    try
                    {
                        stream.close();
                    }
                    catch (IOException e)
                    {
                        logger.error("close full sync error.xml error. zipFile=" + zipFile.getName());
                    }
                }
            }
            
            throw new PersistenceException("checkErrorMessage exception");
        }
    }

    //解析业务名
    private static String extractFeatureName(ZipEntry zipEntry)
    {
        // Returns the text between the first slash and the next underscore, so svc/cfg_0.xml gives
        // cfg. With no slash, slash is -1 and the search and substring start at index 0.
        String name = zipEntry.getName();
        int slash = name.indexOf('/');
        int underline = name.indexOf('_', slash);

        return name.substring(slash + 1, underline);
    }
}
