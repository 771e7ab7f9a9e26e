/*
 * Stores a file under a numeric id, then reads or removes the stored content by that id.
 */
package com.dalralia.batch.domain.filestore;

import java.io.File;
import java.io.InputStream;

public interface FileStoreDao {
	Number storeFileAndReturnId(File sql) throws Exception;
	InputStream getStoredFile(Number fileId);
	int removeStoredFile(Number fileId);
}
