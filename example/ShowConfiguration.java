import java.io.File;

import org.geoserver.config.GeoServerDataDirectory;

import ca.bc.gov.nrs.cwms.gs.plugin.config.Configuration;

// Plays GeoServer's part: loads the plugin's settings from the data directory DIR and prints each.
// Run: java -cp target/classes example/ShowConfiguration.java DIR
public class ShowConfiguration {

	// Prints each setting as "key: value", or the error that reading it gives
	public static void main(String[] args) {
		try {
			final Configuration config = new Configuration(new GeoServerDataDirectory(new File(args[0])));
			System.out.println("cacheExpire: " + config.getCacheExpireMilliSec());
			System.out.println("cacheRefresh: " + config.getCacheRefreshMilliSec());
			System.out.println("cacheSize: " + config.getCacheSize());
			System.out.println("cacheDumpStatsPeriod: " + config.getCacheDumpStatsPeriod());
			System.out.println("userField: " + config.getUserField());
			System.out.println("userTypeField: " + config.getUserTypeField());
			System.out.println("applicableWorkspaces: " + config.getApplicableWorkspaces());
			System.out.println("webade_oauth2_ClientId: " + config.getWebade_oauth2_ClientId());
			System.out.println("webade_oauth2_ClientSecret: " + config.getWebade_oauth2_ClientSecret());
			System.out.println("webade_oauth2_TokenUrl: " + config.getWebade_oauth2_TokenUrl());
			System.out.println("cwms_rest_Url: " + config.getCwms_rest_Url());
		} catch (Exception exc) {
			System.err.println(exc);
			System.exit(1);
		}
	}
}
