package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.PersistentUser_Table;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the stored users, one row per e-mail address, with their encrypted refresh tokens.
 */
public class UserDAO {

    /**
     * Loads the stored users of the stages the configuration lists, as stored now; rows of stages
     * no longer listed are left out.
     */
    public List<PersistentUser> loadPersistentUsers(Configuration configuration) {
        List<PersistentUser> users = new ArrayList<>();
        for (PersistentUser user : SQLite.select().from(PersistentUser.class).queryList()) {
            if (configuration.getStage(user.stageName) != null) {
                users.add(user);
            }
        }
        L.d("Loaded %d stored users", users.size());
        return users;
    }

    /** Returns the stored user with this e-mail address, or null. */
    public PersistentUser findUserWithEMail(String email) {
        return SQLite.select()
                .from(PersistentUser.class)
                .where(PersistentUser_Table.email.eq(email))
                .querySingle();
    }

    /** Stores the user, or updates the row of its e-mail address; runs on the calling thread. */
    public void storeOrUpdateUser(User user) {
        final PersistentUser persistentUser = new PersistentUser();
        persistentUser.email = user.getEmail();
        persistentUser.stageName = user.getStage().getName();
        persistentUser.userProfileId = user.getUserProfileId();
        persistentUser.mbbUserId = user.getMbbUserId();
        persistentUser.activeVehicleVin = user.getActiveVehicleVin();
        persistentUser.encryptedRefreshTokenForMBB = user.getEncryptedRefreshTokenForMBB();
        persistentUser.encryptedRefreshTokenForIdentityProvider = user.getEncryptedRefreshTokenForIdentityProvider();
        FlowManager.getDatabase(PersistenceConfiguration.class).executeTransaction(
                databaseWrapper -> FlowManager.getModelAdapter(PersistentUser.class).save(persistentUser, databaseWrapper));
    }
}
