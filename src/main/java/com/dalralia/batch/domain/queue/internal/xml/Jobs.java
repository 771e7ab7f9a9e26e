/*
 * JAXB mapping of the root jobs element, where each child job element becomes one JobQueue in the
 * list.
 */
package com.dalralia.batch.domain.queue.internal.xml;

import com.dalralia.batch.domain.queue.JobQueue;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="jobs")
public class Jobs {
	@XmlElement(name="job")
	public List<JobQueue> jobs;
}
