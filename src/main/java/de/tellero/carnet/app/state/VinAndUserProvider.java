package de.tellero.carnet.app.state;

import de.tellero.carnet.app.sync.RequestOriginator;

/**
 * Gives the vehicle and user that backend requests are currently made for.
 */
public interface VinAndUserProvider {
    RequestOriginator currentVinAndUser();
}
