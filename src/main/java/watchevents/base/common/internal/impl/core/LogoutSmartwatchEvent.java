package watchevents.base.common.internal.impl.core;

/**
 * Posted at logout; the watch is told to drop its state.
 */
public class LogoutSmartwatchEvent {
}
