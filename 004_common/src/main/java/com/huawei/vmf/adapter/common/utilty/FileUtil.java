/*
 * Wraps file-system work for the adapter: copying, moving, deleting and creating files and
 * directories, reading files or streams into strings, and reading the declared encoding from a zip
 * entry's first line. Failures in copy and mkdir become VMFException, with paths shortened through
 * CommonUtil.getRelativePath. The File and zip readers instead log failures and fall back to null
 * or UTF-8. The stream readers go through readBytes, which copies the whole stream into memory and
 * closes the buffer, and the input unless told not to, before the string is decoded.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.common.common.FileGenerator;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.FileSystemUtils;

/**
 * 调用spring封装的文件类方法<br/>
 * 
 * 
 */
public class FileUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);
    
    private static final int SINGLE_FEATURE_MAX_SIZE = 300000000;

    /**
     * @param src
     * @param dest
     * @throws VMFException VMFException
     */
    public static void copy(File src, File dest) throws VMFException
    {

        try
        {
            // copyRecursively handles a whole directory tree as well as a single file. getFilePath
            // falls back to an empty string, so the error message is still built when a canonical
            // path cannot be resolved.
            FileSystemUtils.copyRecursively(src, dest);
        }
        catch (IOException e)
        {
            LOGGER.error("Copy file error. SrcFilePath="
                    + CommonUtil.getRelativePath(getFilePath(src)) + ", destFilePath="
                    + CommonUtil.getRelativePath(getFilePath(dest)), e);
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "Copy file error. SrcFilePath="
                    + CommonUtil.getRelativePath(getFilePath(src)) + ", destFilePath="
                    + CommonUtil.getRelativePath(getFilePath(dest)), e);
        }
    }

    /**
     * @param file
     */
    public static void deleteFile(File file)
    {
		
		//VRP V8 上删除文件
        if ("nemgr_v8trans".equalsIgnoreCase(System.getProperty("appName")))
        {
            // When the appName system property matches, ignoring case, directories are removed
            // together with their contents. Otherwise only File.delete is called, which removes a
            // directory only when it is already empty.
            deleteFileForVrp(file);
            return;
        }
        
        if (file == null)
        {
            return;
        }

        try
        {
            // File.delete signals failure by returning false, not by throwing, so this catch only
            // sees runtime errors such as a SecurityException.
            file.delete();
        }
        catch (Exception e)
        {
            LOGGER.error("delete failed");
        }
    }

    /**
     * 删除文件，兼容VRP V8
     * @param file 文件
     */
    private static void deleteFileForVrp(File file)
    {
        if (file == null)
        {
            return;
        }

        // Children are deleted first, depth first, because a directory can only be deleted once it
        // is empty.
        if (file.isDirectory())
        {
            String[] children = file.list();
            //递归删除目录中的子文件和子目录
            for (int i = 0; i < children.length; i++)
            {
                deleteFileForVrp(new File(file, children[i]));
            }
        }
        
        try
        {
            file.delete();
        }
        catch (Exception e)
        {
            LOGGER.error("delete failed");
        }
    }

    /**
     * @param parentFile
     * @return File[]
     */
    public static File[] listFiles(File parentFile)
    {
        // File.listFiles returns null when parentFile is not a directory or cannot be read; that
        // case becomes an exception, so callers always get an array.
        File[] childrenFiles = parentFile.listFiles();
        if (null == childrenFiles)
        {
            throw new IllegalArgumentException("Could not list files in directory: " + parentFile.getName());
        }
        return childrenFiles;
    }

    /**
     * @param dir
     * @throws VMFException VMFException
     */
    public static void mkdir(File dir) throws VMFException
    {
        if (dir == null)
        {
            return;
        }
        // An existing directory returns early, so its permissions are left as they are.
        if (dir.exists())
        {
            return;
        }
        try
        {
            // forceMkdir also creates missing parent directories. The permission calls below touch
            // only dir itself, and passing false as ownerOnly grants read and write to all users.
            FileUtils.forceMkdir(dir);
            dir.setReadable(true, false);
            if (dir.setWritable(true, false) == false)
            {
                LOGGER.error("unable set write permission to dir:{}", CommonUtil.getRelativePath(dir.toString()));
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "set dir writable error. dir="
                        + CommonUtil.getRelativePath(dir.toString()));
            }
        }
        catch (IOException e)
        {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR, "mkdir error. dir="
                    + CommonUtil.getRelativePath(dir.toString()), e);
        }
    }

    /**
     * @param src
     * @param dest
     * @throws VMFException VMFException
     */
    public static void move(File src, File dest) throws VMFException
    {
        // The source is deleted only after copy returns, so a failed copy throws and leaves the
        // source in place.
        copy(src, dest);
        FileSystemUtils.deleteRecursively(src);
    }

    /**
     * @param file
     * @return String
     */
    public static String readFile(File file)
    {
        // 输入路径和名称校验
        if (!FileGenerator.isValidedPath(file))
        {
            // A path rejected by FileGenerator.isValidedPath gives null, the same as a read
            // failure, so callers see null in both cases.
            LOGGER.error("read invalid file. fileName="
                    + com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(file));
            return null;
        }

        FileReader fileReader = null;
        try
        {
            // FileReader decodes with the platform default charset, while the stream readers below
            // use UTF-8 or a named charset.
            fileReader = new FileReader(file);
            return FileCopyUtils.copyToString(fileReader);
        }
        catch (IOException e)
        {
            LOGGER.error("read file to string exception, fileName = {}.",
                    com.huawei.vmf.common.commonutil.CommonUtil.getRelativePath(file));
            return null;
        }
        finally
        {
            if (null != fileReader)
            {
                try
                {
                    fileReader.close();
                }
                catch (IOException e)
                {
                    LOGGER.error("Close FileReader failed! ", e.toString());
                }
            }
        }
    }

    /**
     * Closes the stream and decodes the bytes as UTF-8.
     */
    public static String readFile(InputStream in) throws IOException
    {
        return readFile(in, true);
    }

    public static String readFile(InputStream in, boolean closeIn) throws IOException
    {
        // available() is only an estimate used for the initial buffer size; the buffer grows as
        // needed. The size limit is checked against the count readBytes returns, after the whole
        // stream has been read.
        ByteArrayOutputStream out = new ByteArrayOutputStream(in.available());
        int maxSize = readBytes(in, out, closeIn);
        if (maxSize > 900000000)
        {
            throw new IllegalStateException("the file is too big!");
        }
        return out.toString("UTF-8");
    }

    /**
     * Always closes the stream. An unknown charSetName surfaces as UnsupportedEncodingException
     * from toString.
     */
    public static String readFile(InputStream in, String charSetName) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(in.available());

        int maxSize = readBytes(in, out, true);
        if (maxSize > 900000000)
        {
            throw new IllegalStateException("the file is too big!");
        }
        return out.toString(charSetName);
    }

    public static String getCharSetNameFromZipFile(ZipFile zipFile, String zipEntryFileName)
    {
        // Stays UTF-8 whenever no declaration is found or reading fails.
        String encoding = "UTF-8";
        ZipEntry zipEntry = null;
        InputStream inputStream = null;
        BufferedReader bufferReader = null;
        try
        {
            zipEntry = zipFile.getEntry(zipEntryFileName);
            VMFAssertNull.validateNullObject(zipEntry);
            FileGenerator.validateFileName(zipEntry.getName(), ".");

            inputStream = zipFile.getInputStream(zipEntry);
            // The first line is decoded with the platform default charset.
            bufferReader = new BufferedReader(new InputStreamReader(inputStream));

            String firstLine = bufferReader.readLine();
            // 跳过开头的空行
            while (firstLine != null && firstLine.isEmpty())
            {
                firstLine = bufferReader.readLine();
            }
            if (!StringUtil.isEmpty(firstLine))
            {
                // end is the quote inside encoding=" itself and charEnd is the closing quote, so
                // for <?xml version="1.0" encoding="GBK"?> the text between them, GBK, is taken. A
                // missing closing quote or a single-quoted value leaves UTF-8, and only the first
                // non-empty line is searched.
                int begin = firstLine.indexOf("encoding=\"");
                if (begin != -1)
                {
                    int end = firstLine.indexOf("\"", begin);
                    // 编码值的结束引号
                    int charEnd = firstLine.indexOf("\"", end + 1);
                    if (end > begin + 1 && charEnd > end)
                    {
                        encoding = firstLine.substring(end + 1, charEnd);
                    }
                }
            }
        }
        catch (IOException e)
        {
            LOGGER.error("get charsetaname from zip error. zipEntryFileName=" + zipEntryFileName + ", zipFilePath="
                    + CommonUtil.getRelativePath(zipFile.getName()), e);
        }
        finally
        {
            // closeQuietly skips nulls and swallows close errors, so a failure before either
            // stream was opened needs no extra check.
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(bufferReader);
        }
        return encoding;
    }

    /**
     * 读取InputStream中的字节并写入到OutputStream
     * 
     * @throws IOException IOException
     * @param in in
     * @param out 一般为一个ByteArrayOutputStream，除read/write方法外其它方法均是空实现。
     * @param closeIn 是否需要关闭输入流
     * @return 读取的字节数
     */
    private static int readBytes(InputStream in, OutputStream out, boolean closeIn) throws IOException
    {
        try
        {
            // Copies in 4096-byte chunks until read returns -1 and returns the total byte count;
            // an empty stream gives 0.
            int byteCount = 0;
            byte[] buffer = new byte[4096];
            int bytesRead = in.read(buffer);
            while (bytesRead != -1)
            {
                out.write(buffer, 0, bytesRead);
                byteCount += bytesRead;
                bytesRead = in.read(buffer);
            }
            out.flush();
            return byteCount;
        }
        finally
        {
            // Close errors are logged rather than thrown, so they never replace the result or an
            // exception from the copy.
            if (closeIn)
            {
                try
                {
                    in.close();
                }
                catch (IOException ex)
                {
                    LOGGER.error("Error occurs while close InputStream.", ex);
                }
            }
            try
            {
                // Closing a ByteArrayOutputStream has no effect, so readFile can still call
                // toString on it afterwards.
                out.close();
            }
            catch (IOException ex)
            {
                LOGGER.error("Error occurs while close OutputStream.", ex);
            }
        }
    }

    public static String getFilePath(File file)
    {
        try
        {
            // Returns the canonical path, or an empty string if it cannot be resolved.
            return file.getCanonicalPath();
        }
        catch (Exception e)
        {
            LOGGER.error("get file path failed. filename : {}", file.getName());
        }
        return "";
    }

    public static Boolean isFileExist(String path)
    {
        File ff = FileGenerator.generate(path);
        
        // Directories give FALSE, because isFile is true only for existing regular files.
        if (ff.isFile() && ff.exists())
        {         
           return Boolean.TRUE;
        }
        else
        {
           
            return Boolean.FALSE;
        }
     
    }
}
