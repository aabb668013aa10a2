package subscription.settings.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class PushSubscriptionSettings {
}
