package de.tellero.carnet.app.state.persistence;

/**
 * A row of a table whose columns no code reads yet, so it holds only its id.
 */
public class IdRow {
    public long id;
}
