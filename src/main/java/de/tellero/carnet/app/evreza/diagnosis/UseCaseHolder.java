package de.tellero.carnet.app.evreza.diagnosis;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public final class UseCaseHolder {
    private static final UseCaseHolder INSTANCE = new UseCaseHolder();

    private final Map<UseCase, String> ids = new EnumMap<>(UseCase.class);

    private UseCaseHolder() {
    }

    public static UseCaseHolder getInstance() {
        return INSTANCE;
    }

    /** Starts a new run of the use case: diagnosis data sent from now on carries a fresh id. */
    public synchronized void updateIdFor(UseCase useCase) {
        ids.put(useCase, UUID.randomUUID().toString());
    }

    public synchronized String getIdFor(UseCase useCase) {
        if (!ids.containsKey(useCase)) {
            updateIdFor(useCase);
        }
        return ids.get(useCase);
    }
}
