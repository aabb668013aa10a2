package de.tellero.carnet.app.state.persistence;


import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.Configuration_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserDAOTest {

    private Configuration configuration;

    @Before
    public void setUp() {
        configuration = Configuration_.getInstance_(DatabaseTestSupport.context());
    }

    private static User user(Stage stage, String email, String mbbToken, String identityToken) {
        User user = new User(stage, email, "profile-" + email, "mbb-" + email);
        user.setEncryptedRefreshTokenForMBB(mbbToken);
        user.setEncryptedRefreshTokenForIdentityProvider(identityToken);
        return user;
    }

    @Test
    public void storedUserWithTokensIsLoadedAgainAtStart() throws Exception {
        Stage current = configuration.getCurrentStage();
        UserDAO dao = new UserDAO();
        dao.storeOrUpdateUser(user(current, "a@example.org", "mbb-1", "idp-1"));
        // A later refresh stores the new tokens in the same row.
        dao.storeOrUpdateUser(user(current, "a@example.org", "mbb-2", "idp-2"));
        dao.storeOrUpdateUser(user(new Stage("retired", Stage.StageType.PRODUCTION, true), "b@example.org", "mbb-b", "idp-b"));

        // Next start: the database is opened again and ModApp loads the users.
        DatabaseTestSupport.awaitQueuedTransactions();
        DatabaseTestSupport.startDatabase();
        UserDAO atStart = new UserDAO();
        List<PersistentUser> users = atStart.loadPersistentUsers(configuration);

        assertEquals(1, users.size());
        PersistentUser loaded = users.get(0);
        assertEquals("a@example.org", loaded.email);
        assertEquals(current.getName(), loaded.stageName);
        assertEquals("mbb-2", loaded.getEncryptedRefreshTokenForMBB());
        assertEquals("idp-2", loaded.encryptedRefreshTokenForIdentityProvider);

        assertEquals("mbb-2", atStart.findUserWithEMail("a@example.org").getEncryptedRefreshTokenForMBB());
        assertNull(atStart.findUserWithEMail("nobody@example.org"));
    }
}
