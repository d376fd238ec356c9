/*
 * Appends JSON records of a queue's current and total length to a per-application .dat file under
 * the application log directory. There is one shared instance, reached through getLogger.
 * writeQueueLog builds a QueueLogInfo record and serializes it with Jackson, then hands the text
 * to info. info makes sure the file exists and rolls it over when it has grown past 20 MiB. It
 * then appends the line. The directory and file paths are built once from environment variables
 * when the class loads.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QueueLogger
 *
 */
public final class QueueLogger {

    /**
     * QUEUE_LOGGER
     */
    private static final QueueLogger QUEUE_LOGGER = new QueueLogger();

    /**
     * LOGGER
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueueLogger.class);


    /**
     * SERVER_IP
     */
    private static final String SERVER_IP = "HOSTING_SERVER_IP";

    /**
     * APP_NAME
     */
    private static final String APP_NAME = "APP_NAME";

    /**
     * APP
     */
    private static final String APP = SystemUtil.getenv(APP_NAME);

    /**
     * PROCESS_INSTANCE_ID
     */
    private static final String PROCESS_INSTANCE_ID = "NFW";

    /**
     * QUEUE_LOG_DIR
     */
    private static final String QUEUE_LOG_DIR = SystemUtil.getenv("_APP_LOG_DIR") + File.separator + "talcmon"
        + File.separator + "SMP" + File.separator + "queue";

    /**
     * DIR
     */
    private static final File DIR = new File(QUEUE_LOG_DIR);

    /**
     * QUEUE_LOG_FILE_PATH
     */
    private static final String QUEUE_LOG_FILE_PATH = QUEUE_LOG_DIR + File.separator + APP + "_talc.dat";

    /**
     * MAX_SIZE
     */
    private static final int MAX_SIZE = 20 * 1024 * 1024;

    /**
     * MAX_BACKUP_INDEX
     */
    private static final int MAX_BACKUP_INDEX = 20;

    /**
     * The class is a singleton, so the constructor is private and QUEUE_LOGGER is the only
     * instance.
     */
    private QueueLogger() {

    }

    /**
     * getLogger
     * @return QUEUE_LOGGER
     */
    public static QueueLogger getLogger() {
        // Every call returns the same eagerly created instance.
        return QUEUE_LOGGER;
    }

    /**
     * info
     * @param msg msg
     */
    private void info(String msg) {
        File file = new File(QUEUE_LOG_FILE_PATH);
        // The file is created first so that length() reports its real size.
        createFile(file);
        long fileSize = file.length();
        // Rollover happens only when the size is strictly above 20 * 1024 * 1024 = 20,971,520
        // bytes.
        if (fileSize > MAX_SIZE) {
            try {
                //如果大于20M，删除掉20份之前的文件
                deleteTimeOutArchives();
                // The current file is archived as APP_talc_<datetime>.dat in the same directory.
                String desetLogFileName = QUEUE_LOG_DIR + File.separator + APP + "_talc_"
                    + com.huawei.vmf.common.commonutil.CommonUtil.getDatetimeStr() + ".dat";
                File fileDest = new File(desetLogFileName);
                // If the move fails, the error is only logged and the append below still goes to
                // the oversized file.
                FileUtil.move(file, fileDest);
            } catch (VMFException e) {
                //不处理
                LOGGER.error("move file Exception", e);
            }
        }
        // After a successful move, the CREATE option starts a new file at the same path.
        Path path = Paths.get(QUEUE_LOG_FILE_PATH);
        // Each record is one UTF-8 line ending in the platform line separator.
        byte[] data = msg.concat(System.lineSeparator()).getBytes(StandardCharsets.UTF_8);
        // try-with-resources closes the stream even when the write fails. Write errors are only
        // logged.
        try (OutputStream out = new BufferedOutputStream(
            Files.newOutputStream(path, StandardOpenOption.CREATE, StandardOpenOption.APPEND))) {
            out.write(data, 0, data.length);
            out.flush();
        } catch (IOException e) {
            //不处理
            LOGGER.error("write IOException.{}", e.getMessage());
        }
    }

    /**
     * createFile
     * @param file file
     */
    private void createFile(File file) {
        // An existing file is left untouched.
        if (file.exists()) {
            return;
        }
        // The missing parent directories are created first, because createNewFile cannot create
        // them.
        if (!file.getParentFile().mkdirs()) {
            LOGGER.error("Create dir failed.");
        }
        try {
            if (!file.createNewFile()) {
                LOGGER.error("Create file failed.");
            }
        } catch (IOException e) {
            LOGGER.error("Create file failed.");
        }

    }

    /**
     * deleteTimeOutArchives
     */
    private void deleteTimeOutArchives() {
        // The listing covers every file in the queue directory, not only the archives.
        File[] archives = DIR.listFiles();
        // Fewer than MAX_BACKUP_INDEX (20) files means there is nothing to prune.
        if (archives == null || archives.length < MAX_BACKUP_INDEX) {
            return;
        }
        // Files are sorted oldest first by last-modified time, so the deletions below remove the
        // oldest.
        Arrays.sort(archives, (file1, file2) -> Long.compare(file1.lastModified(), file2.lastModified()));

        // With 25 files, 25 - 20 = 5 of the oldest are deleted. With exactly 20, max(1, 0) = 1
        // deletes one.
        int timeOutFileLength = Math.max(1, archives.length - MAX_BACKUP_INDEX);
        for (int i = 0; i < timeOutFileLength; i++) {
            if (!archives[i].delete()) {
                LOGGER.error("deleteTimeOutArchives fail, the file is :{}", archives[i].getName());
            }
        }
    }

    /**
     * writeQueueLog
     * @param queueName queueName
     * @param currentLen currentLen
     * @param totalLen totalLen
     */
    public void writeQueueLog(String queueName, int currentLen, int totalLen) {
        // IP and service come from environment variables, and the instance comes from the NFW
        // system property.
        QueueLogInfo queueLogInfo = new QueueLogInfo();
        queueLogInfo.setTime(System.currentTimeMillis());
        queueLogInfo.setIp(SystemUtil.getenv(SERVER_IP));
        queueLogInfo.setService(SystemUtil.getenv(APP_NAME));
        queueLogInfo.setInstance(System.getProperty(PROCESS_INSTANCE_ID));
        queueLogInfo.setQueueName(queueName);
        queueLogInfo.setCurrentLength(currentLen);
        queueLogInfo.setTotalLength(totalLen);

        // ObjectMapper序列化
        ObjectMapper mapper = new ObjectMapper();
        try {
            // If serialization fails, the error is logged and nothing is written for this record.
            String queueLog = mapper.writeValueAsString(queueLogInfo);
            info(queueLog);
        } catch (JsonProcessingException e) {
            LOGGER.error("writeQueueLog JsonProcessingException.", e.getMessage());
        }
    }
}
