package de.tellero.carnet.app.start;

import org.junit.rules.ExternalResource;

/**
 * As a test class's @ClassRule: its StandInLogin with a user (e-mail, profile id, MBB user id, as
 * addUser takes them), started before its tests and stopped after them.
 */
public final class StandInLoginRule extends ExternalResource {
    private final String[] user;
    public StandInLogin login;

    public StandInLoginRule(String... user) {
        this.user = user;
    }

    @Override
    protected void before() throws Exception {
        login = new StandInLogin();
        login.addUser(user[0], user[1], user[2]);
    }

    @Override
    protected void after() {
        login.stop();
    }
}
