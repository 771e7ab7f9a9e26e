/*
 * Reads a jobs XML file at a given path into JobQueue objects through JAXB, using a SAX reader set
 * up to skip external entities and external DTDs. getJobs is the public entry point and delegates
 * to parse. parse builds a fresh JAXB context and XML reader on each call, so calls share nothing
 * except the static logger.
 */
package com.dalralia.batch.domain.queue.internal;

import com.dalralia.batch.domain.queue.JobQueue;
import com.dalralia.batch.domain.queue.internal.xml.Jobs;

import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmlJobsFileParser {
	private static Log log = LogFactory.getLog(XmlJobsFileParser.class);

	/**
	 * Logs and rethrows any JAXB, parser-setup or SAX failure as an IllegalStateException.
	 */
	private Jobs parse(String jobsFilePath) {
		try {
			JAXBContext jc = JAXBContext.newInstance(Jobs.class);
			Unmarshaller u = jc.createUnmarshaller();
			// parser with external entities and external DTDs disabled
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Namespace awareness is needed so JAXB can match element names arriving through the
			// SAX source.
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader xr = spf.newSAXParser().getXMLReader();
			// The path becomes a file URI that serves as the input's system id, so the reader
			// opens the file itself and resolves relative references against its location.
			SAXSource source = new SAXSource(xr, new InputSource(new File(jobsFilePath).toURI().toString()));
			return (Jobs) u.unmarshal(source);
		} catch (JAXBException e) {
			log.error("Error parsing job file", e);
			throw new IllegalStateException("Error parsing job file", e);
		} catch (ParserConfigurationException e) {
			log.error("Error parsing job file", e);
			throw new IllegalStateException("Error parsing job file", e);
		} catch (SAXException e) {
			log.error("Error parsing job file", e);
			throw new IllegalStateException("Error parsing job file", e);
		}
	}
	
	public List<JobQueue> getJobs(String jobsFilePath) {
		// Any parse failure reaches the caller as the IllegalStateException thrown by parse.
		return parse(jobsFilePath).jobs;
	}
}
