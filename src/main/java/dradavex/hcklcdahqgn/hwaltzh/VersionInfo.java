package dradavex.hcklcdahqgn.hwaltzh;

import common.annotation.marker.Generated;

@Generated
public final class VersionInfo {

	public static final String VERSION_NAME = "4.1.0.fc600c0e";

}
