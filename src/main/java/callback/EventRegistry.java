package callback;

/**
 * The pay result registry (app.pay.EventRegistry) as this package's callers name it.
 */
public class EventRegistry extends app.pay.EventRegistry {
}
