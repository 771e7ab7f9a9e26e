package com.dalralia.batch.domain.queue;

/**
 * One queued job: a job element of the jobs file, or a row that QueueDao selects and updates.
 */
public class JobQueue {
	public long id;
	public String jobName;
	public long status;
}
