/*
 * String constants shared across the batch code: config and PID file paths, bean and key names, a
 * status word and a script suffix.
 */
package com.dalralia.batch.common;

public class Consts {
public static final String CONTEXT_FILE = "config/batch/internal/batch-context.xml";
public static final String PID_FILE = "tmp/server.pid";
public static final String JOB_NAME = "jobName";
public static final String BATCH_SERVER_BEAN = "batchServer";
public static final String READY = "READY";
public static final String GROOVY_SCRIPT_EXTENTSION = ".groovy";
public static final String CURRENT_TIME = "currentTime";
}
