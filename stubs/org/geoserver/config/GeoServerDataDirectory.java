// Stands in for GeoServer's class of this name, which no served package holds: a data directory
// over a plain folder, with only the call that Configuration makes.
package org.geoserver.config;

import java.io.File;

public class GeoServerDataDirectory {

	// The folder of the data directory
	private final File root;

	// Sets the data directory over a folder
	public GeoServerDataDirectory(File root) {
		this.root = root;
	}

	// Get the file of that name in the data directory, or null when there is none
	public File findFile(String name) {
		final File file = new File(root, name);
		return file.exists() ? file : null;
	}
}
