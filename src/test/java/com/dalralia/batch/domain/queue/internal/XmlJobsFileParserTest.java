/*
 * Tests XmlJobsFileParser.getJobs by writing XML text to a temporary file and checking the
 * JobQueue list it returns. Each case goes through parse, so every file lands in the rule's
 * folder, which JUnit deletes after each test.
 */
package com.dalralia.batch.domain.queue.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.dalralia.batch.domain.queue.JobQueue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlJobsFileParserTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * getJobs takes a path rather than text, so the XML is first written as UTF-8 bytes to a new
	 * temporary file.
	 */
	private List<JobQueue> parse(String xml) throws Exception {
		File file = tmp.newFile();
		Files.write(file.toPath(), xml.getBytes("UTF-8"));
		return new XmlJobsFileParser().getJobs(file.getPath());
	}

	@Test
	public void getJobsReturnsOneJobQueuePerJobElement() throws Exception {
		List<JobQueue> jobs = parse("<jobs><job><id>1</id><jobName>report</jobName><status>0</status></job>"
				+ "<job><id>2</id><jobName>cleanup</jobName><status>3</status></job></jobs>");
		assertEquals(2, jobs.size());
		assertEquals(1, jobs.get(0).id);
		assertEquals("report", jobs.get(0).jobName);
		assertEquals(0, jobs.get(0).status);
		assertEquals(2, jobs.get(1).id);
		assertEquals("cleanup", jobs.get(1).jobName);
		assertEquals(3, jobs.get(1).status);
	}

	@Test
	public void externalEntityIsNotReadIntoJobName() throws Exception {
		File secret = tmp.newFile();
		Files.write(secret.toPath(), "MARKER".getBytes("UTF-8"));
		// Entity x points at the MARKER file's URI, so resolving it would make jobName read
		// aMARKER.
		List<JobQueue> jobs = parse("<!DOCTYPE jobs [<!ENTITY x SYSTEM \"" + secret.toURI() + "\">]>"
				+ "<jobs><job><id>1</id><jobName>a&x;</jobName><status>0</status></job></jobs>");
		// String.valueOf turns a null jobName into the text null instead of throwing.
		assertFalse(String.valueOf(jobs.get(0).jobName).contains("MARKER"));
	}

	@Test
	public void malformedJobsFileThrowsWithTheParseErrorAsCause() throws Exception {
		try {
			parse("<jobs><job>");
		} catch (IllegalStateException e) {
			assertNotNull(e.getCause());
			return;
		}
		// Reached only when the unclosed document parses without an IllegalStateException.
		fail();
	}
}
