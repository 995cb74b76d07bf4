package ca.bc.gov.nrs.cwms.gs.plugin.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

import org.geoserver.config.GeoServerDataDirectory;

public class Configuration implements Serializable, Cloneable {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	// Defaulted properties
	private static final String DefaultCacheSize = "1000";
	/**
	 * 30000 ms refresh and 60000 ms expiry mean 30 and 60 seconds.
	 */
	private static final String DefaultCacheRefreshMilliSec = "30000";
	private static final String DefaultCacheExpireMilliSec = "60000";
	private static final String DefaultCacheDumpStatsPeriod = "100";
	private static final String DefaultUserField = "SMGOV_USERGUID";
	private static final String DefaultUserTypeField = "SMGOV_USERTYPE";
	/**
	 * With no default, getApplicableWorkspaces returns null when the property is absent.
	 */
	private static final String DefaultApplicableWorkspaces = null;
	private static final String DefaultWebade_oauth2_ClientId = "GS-CWMS-CLIENT";
	
	// The properties
	private Properties properties;

	// Loads the plugin properties from the GeoServer data directory
	public Configuration(GeoServerDataDirectory data) throws IOException {
		final File propertiesFile = data.findFile("cwms-gs-plugin.properties");

		// A missing file is raised as an unchecked exception, not as an IOException.
		if (propertiesFile == null)
			throw new RuntimeException("Could not find 'cwms-gs-plugin.properties'.");

		try (final InputStream is = new FileInputStream(propertiesFile)) {
			properties = new Properties();
			// Properties.load(InputStream) reads the file as ISO-8859-1.
			properties.load(is);
		}
	}

	// Get the entry expiry time
	public long getCacheExpireMilliSec() {
		// Values are parsed on every call, not at load, so a non-numeric entry throws
		// NumberFormatException here rather than in the constructor.
		return Long.valueOf(properties.getProperty("cacheExpire", DefaultCacheExpireMilliSec));
	}

	// Get the cache refresh time
	public long getCacheRefreshMilliSec() {
		return Long.valueOf(properties.getProperty("cacheRefresh", DefaultCacheRefreshMilliSec));
	}

	// Get the cache size
	public long getCacheSize() {
		return Long.valueOf(properties.getProperty("cacheSize", DefaultCacheSize));
	}
	
	// Get the cache stats dump period
	public long getCacheDumpStatsPeriod() {
		return Long.valueOf(properties.getProperty("cacheDumpStatsPeriod", DefaultCacheDumpStatsPeriod));
	}
	
	// Get the name of the User ID field
	public String getUserField() {
		return properties.getProperty("userField", DefaultUserField);
	}
	
	// Get the name of the User Type field
	public String getUserTypeField() {
		return properties.getProperty("userTypeField", DefaultUserTypeField);
	}

	// Get the workspaces to recognize for using this plugin
	public String getApplicableWorkspaces () {
		return properties.getProperty("applicableWorkspaces", DefaultApplicableWorkspaces);
	}
	
	// Get the WebADE OAuth2 Client ID
	public String getWebade_oauth2_ClientId () {
		return properties.getProperty("webade_oauth2_ClientId", DefaultWebade_oauth2_ClientId);
	}
	
	// Get the WebADE OAuth2 Client Secret
	public String getWebade_oauth2_ClientSecret () {
		// There is no default here or in the two getters below, so each returns null when its key
		// is missing.
		return properties.getProperty("webade_oauth2_ClientSecret");
	}
	
	// Get the WebADE OAuth2 Token URL
	public String getWebade_oauth2_TokenUrl () {
		return properties.getProperty("webade_oauth2_TokenUrl");
	}
	
	// Get the REST API URL
	public String getCwms_rest_Url () {
		return properties.getProperty("cwms_rest_Url");
	}
	
}
