package de.tellero.carnet.app.e2e;

import de.tellero.carnet.app.evreza.diagnosis.ActionName;
import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.diagnosis.UseCaseHolder;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.utils.L;

/**
 * End-to-end diagnosis of the digital key: unless the debug setting is off, each step of a use case is
 * recorded under the use case's current run id.
 */
public class E2eManager {
    DebugPreferences_ debugPreferences;

    public void sendE2eData(UseCase useCase, ActionName actionName, String result) {
        if (debugPreferences.useE2e().getOr(Boolean.TRUE)) {
            L.d("E2E " + useCase + " [" + UseCaseHolder.getInstance().getIdFor(useCase) + "] " + actionName + ": " + result);
        }
    }
}
