/*
 * Prints each job in the jobs file named by the first argument as its id, name and status.
 */
import com.dalralia.batch.domain.queue.JobQueue;
import com.dalralia.batch.domain.queue.internal.XmlJobsFileParser;

public class PrintJobs {
	public static void main(String[] args) {
		for (JobQueue job : new XmlJobsFileParser().getJobs(args[0])) {
			System.out.println(job.id + " " + job.jobName + " " + job.status);
		}
	}
}
