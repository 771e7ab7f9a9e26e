/*
 * Lists queued jobs, saves one, and changes a job's state by id.
 */
package com.dalralia.batch.domain.queue;

import java.util.List;

public interface QueueDao {
	List<JobQueue> select();
	void saveJob(JobQueue job);
	int update(long id, long status, long newState);
}
