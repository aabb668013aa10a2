package de.tellero.carnet.app.psp.model;

import org.simpleframework.xml.Root;

/**
 * The online appointment (OTV) configuration of a vehicle; storing it switches the automatic
 * service scheduling on at the OTV backend.
 */
@Root(name = "onlineTerminvereinbarung")
public class OTVConfigurationData {
}
