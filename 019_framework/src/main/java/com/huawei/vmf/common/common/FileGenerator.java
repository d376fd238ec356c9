package com.huawei.vmf.common.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Creates files and streams only for paths that pass the path check, so that no path climbs out
 * of its folder with "..".
 */
public final class FileGenerator
{
    private FileGenerator()
    {
    }

    /**
     * @param path file path
     * @return the file
     * @throws IllegalArgumentException when the path is null or holds a ".." step
     */
    public static File generate(String path)
    {
        // A null path reaches the check as a null file, so it fails with IllegalArgumentException
        // rather than NullPointerException.
        File file = null == path ? null : new File(path);
        if (!isValidedPath(file))
        {
            throw new IllegalArgumentException("invalid file path: " + path);
        }
        return file;
    }

    /**
     * @param path file path
     * @return a stream reading the file
     * @throws FileNotFoundException when the file can't be opened
     */
    public static FileInputStream generateInputStream(String path) throws FileNotFoundException
    {
        return new FileInputStream(generate(path));
    }

    /**
     * @param path file path
     * @return a stream writing the file
     * @throws FileNotFoundException when the file can't be opened
     */
    public static FileOutputStream generateFileOutputStream(String path) throws FileNotFoundException
    {
        return new FileOutputStream(generate(path));
    }

    /**
     * @param file the file
     * @return false for null, a NUL character or a ".." step in the path
     */
    public static boolean isValidedPath(File file)
    {
        // A NUL character never belongs in a file path, so it is refused before the steps are
        // looked at.
        if (null == file || file.getPath().indexOf('\0') >= 0)
        {
            return false;
        }
        // Both separators are split on, whatever the platform, so "a\..\b" is caught on Unix too;
        // only a whole ".." step counts, so "a..b" passes.
        for (String step : file.getPath().split("[/\\\\]"))
        {
            if ("..".equals(step))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that a file name, such as a zip entry, stays inside its folder.
     *
     * @param fileName the name, relative to dir
     * @param dir the folder
     * @throws IllegalArgumentException when the name leads out of the folder
     */
    public static void validateFileName(String fileName, String dir)
    {
        try
        {
            // Canonical paths resolve "." and ".." steps, so "sub/../../x" is judged by where it
            // really ends up.
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, fileName).getCanonicalPath();
            // The separator is appended so that a sibling such as "/data/dir2" does not pass as
            // inside "/data/dir"; the folder itself, from an empty name or ".", also fails.
            if (!target.startsWith(base + File.separator))
            {
                throw new IllegalArgumentException("file name leaves its folder: " + fileName);
            }
        }
        catch (IOException e)
        {
            // Any I/O failure while resolving counts as an invalid name.
            throw new IllegalArgumentException("invalid file name: " + fileName, e);
        }
    }
}
