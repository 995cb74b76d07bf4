/*
 * Tests Configuration by writing a properties file into a temporary folder, building a
 * Configuration over a GeoServerDataDirectory on that folder, and checking what its getters
 * return. The TemporaryFolder rule gives each test its own empty folder, so a file written in one
 * test is never seen by another. The cases cover all keys absent, all keys set, no file, and a
 * word where a number belongs.
 */
package ca.bc.gov.nrs.cwms.gs.plugin.config;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.geoserver.config.GeoServerDataDirectory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationTest {

	// The data directory
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	// Writes the properties file and loads it
	private Configuration load(String text) throws IOException {
		// The file name must match the one Configuration looks up, or the constructor fails as in
		// missingFile.
		Files.write(new File(data.getRoot(), "cwms-gs-plugin.properties").toPath(), text.getBytes());
		return new Configuration(new GeoServerDataDirectory(data.getRoot()));
	}

	// Each key absent gives its default
	@Test
	public void defaults() throws IOException {
		// An empty file holds no keys, so every getter falls back to its default.
		final Configuration config = load("");
		assertEquals(60000, config.getCacheExpireMilliSec());
		assertEquals(30000, config.getCacheRefreshMilliSec());
		assertEquals(1000, config.getCacheSize());
		assertEquals(100, config.getCacheDumpStatsPeriod());
		assertEquals("SMGOV_USERGUID", config.getUserField());
		assertEquals("SMGOV_USERTYPE", config.getUserTypeField());
		assertNull(config.getApplicableWorkspaces());
		assertEquals("GS-CWMS-CLIENT", config.getWebade_oauth2_ClientId());
		assertNull(config.getWebade_oauth2_ClientSecret());
		assertNull(config.getWebade_oauth2_TokenUrl());
		assertNull(config.getCwms_rest_Url());
	}

	// Each key set gives its own value
	@Test
	public void values() throws IOException {
		// Each key gets a distinct value, so a getter reading the wrong key fails its assertion.
		final Configuration config = load("cacheExpire=1\ncacheRefresh=2\ncacheSize=3\ncacheDumpStatsPeriod=4\n"
				+ "userField=U\nuserTypeField=T\napplicableWorkspaces=W\nwebade_oauth2_ClientId=I\n"
				+ "webade_oauth2_ClientSecret=S\nwebade_oauth2_TokenUrl=http://localhost/t\ncwms_rest_Url=http://localhost/r\n");
		assertEquals(1, config.getCacheExpireMilliSec());
		assertEquals(2, config.getCacheRefreshMilliSec());
		assertEquals(3, config.getCacheSize());
		assertEquals(4, config.getCacheDumpStatsPeriod());
		assertEquals("U", config.getUserField());
		assertEquals("T", config.getUserTypeField());
		assertEquals("W", config.getApplicableWorkspaces());
		assertEquals("I", config.getWebade_oauth2_ClientId());
		assertEquals("S", config.getWebade_oauth2_ClientSecret());
		assertEquals("http://localhost/t", config.getWebade_oauth2_TokenUrl());
		assertEquals("http://localhost/r", config.getCwms_rest_Url());
	}

	// No properties file fails with its message
	@Test
	public void missingFile() throws IOException {
		try {
			new Configuration(new GeoServerDataDirectory(data.getRoot()));
			// fail throws AssertionError, which the RuntimeException catch does not take, so a
			// constructor that returns makes the test fail.
			fail();
		} catch (RuntimeException exc) {
			assertEquals("Could not find 'cwms-gs-plugin.properties'.", exc.getMessage());
		}
	}

	// A word where a number belongs loads, then throws on that call
	@Test(expected = NumberFormatException.class)
	public void notANumber() throws IOException {
		final Configuration config = load("cacheSize=big");
		// This getter still works, so the file loaded and the expected NumberFormatException can
		// only come from the cacheSize call.
		assertEquals(60000, config.getCacheExpireMilliSec());
		config.getCacheSize();
	}
}
