package de.tellero.carnet.app.evreza.manager;

import common.annotation.marker.Generated;

@Generated
public enum CardletSetupState {
    UNKNOWN,
     CARDLET_SETUP_FINISHED,
     CARDLET_SETUP_UNFINISHED

}
